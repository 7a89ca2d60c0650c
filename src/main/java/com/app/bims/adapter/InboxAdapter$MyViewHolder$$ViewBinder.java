/*
 * Looks up the five text views of an inbox message row and assigns them to the holder fields, and
 * unbind sets each field back to null. Every lookup is required, so the message row layout must
 * contain all five ids.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class InboxAdapter$MyViewHolder$$ViewBinder<T extends InboxAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtMsg, "field 'txtMsg'");
    target.txtMsg = finder.castView(view, R.id.txtMsg, "field 'txtMsg'");
    view = finder.findRequiredView(source, R.id.txtDesc, "field 'txtDesc'");
    target.txtDesc = finder.castView(view, R.id.txtDesc, "field 'txtDesc'");
    view = finder.findRequiredView(source, R.id.txtDate, "field 'txtDate'");
    target.txtDate = finder.castView(view, R.id.txtDate, "field 'txtDate'");
    view = finder.findRequiredView(source, R.id.txtNameInitial, "field 'txtNameInitial'");
    target.txtNameInitial = finder.castView(view, R.id.txtNameInitial, "field 'txtNameInitial'");
    // txtName is filled from the view with the txtAddress id. The description string names
    // txtName, so a missing view is reported under that field.
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtAddress, "field 'txtName'");
  }

  @Override
  public void unbind(T target) {
    target.txtMsg = null;
    target.txtDesc = null;
    target.txtDate = null;
    target.txtNameInitial = null;
    target.txtName = null;
  }
}
