/*
 * Connects the note row's views to the holder's fields by id, casting each to its field type, and
 * sets all of them back to null on unbind so the holder drops its view references.
 * findRequiredView fails the bind when an id is absent from the row layout.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.daimajia.swipe.SwipeLayout;

public class ContactNotesListAdapter$MyViewHolder$$ViewBinder<T extends ContactNotesListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object arg) {
        holder.textView = (TextView) finder.castView((View) finder.findRequiredView(arg, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
        holder.txtCreatedTime = (TextView) finder.castView((View) finder.findRequiredView(arg, R.id.txtCreatedTime, "field 'txtCreatedTime'"), R.id.txtCreatedTime, "field 'txtCreatedTime'");
        holder.swipe = (SwipeLayout) finder.castView((View) finder.findRequiredView(arg, R.id.swipe, "field 'swipe'"), R.id.swipe, "field 'swipe'");
        holder.relativeSwipeDelete = (RelativeLayout) finder.castView((View) finder.findRequiredView(arg, R.id.relativeSwipeDelete, "field 'relativeSwipeDelete'"), R.id.relativeSwipeDelete, "field 'relativeSwipeDelete'");
        // The header is kept as a plain View, so no cast is needed.
        holder.layoutHeader = (View) finder.findRequiredView(arg, R.id.layoutHeader, "field 'layoutHeader'");
    }

    @Override
    public void unbind(T holder) {
        // Unbind clears the same five fields that bind set.
        holder.textView = null;
        holder.txtCreatedTime = null;
        holder.swipe = null;
        holder.relativeSwipeDelete = null;
        holder.layoutHeader = null;
    }
}
