/*
 * Connects the contact row's section header and name text fields by id and clears both on unbind,
 * so the holder keeps no references to the row's views.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class ContactsSectionAdapter$MyViewHolder$$ViewBinder<T extends ContactsSectionAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object arg) {
        holder.header = (LinearLayout) finder.castView((View) finder.findRequiredView(arg, R.id.section, "field 'header'"), R.id.section, "field 'header'");
        holder.textView = (TextView) finder.castView((View) finder.findRequiredView(arg, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    }

    @Override
    public void unbind(T holder) {
        holder.header = null;
        holder.textView = null;
    }
}
