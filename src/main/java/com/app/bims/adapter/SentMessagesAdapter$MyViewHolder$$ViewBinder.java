/*
 * Fills the text view fields of SentMessagesAdapter.MyViewHolder from the row layout when
 * ButterKnife.bind runs on the holder, and nulls them again on unbind. Each field is looked up by
 * id as a required view and then cast to the field's type.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class SentMessagesAdapter$MyViewHolder$$ViewBinder<T extends SentMessagesAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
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
    // The txtName field is filled from the view with id txtAddress, so the layout needs that id.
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
