/*
 * Attaches the views of a conversation row to the fields of ConversationListAdapter.MyViewHolder
 * and clears them again. bind looks up each required view by id and casts it to the field's type.
 * ButterKnife's findRequiredView throws when an id is missing from the row, and the quoted field
 * text is used in that error. unbind sets every bound field back to null.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class ConversationListAdapter$MyViewHolder$$ViewBinder<T extends ConversationListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.txtDate = finder.castView((View) finder.findRequiredView(source, R.id.txtDate, "field 'txtDate'"), R.id.txtDate, "field 'txtDate'");
    target.txtMsg = finder.castView((View) finder.findRequiredView(source, R.id.txtMsg, "field 'txtMsg'"), R.id.txtMsg, "field 'txtMsg'");
    // txtName is filled from the view with id txtAddress, so the row layout needs that id and not
    // one called txtName.
    target.txtName = finder.castView((View) finder.findRequiredView(source, R.id.txtAddress, "field 'txtName'"), R.id.txtAddress, "field 'txtName'");
    target.llConversation = finder.castView((View) finder.findRequiredView(source, R.id.llConversation, "field 'llConversation'"), R.id.llConversation, "field 'llConversation'");
  }

  @Override public void unbind(T target) {
    target.txtDate = null;
    target.txtMsg = null;
    target.txtName = null;
    target.llConversation = null;
  }
}
