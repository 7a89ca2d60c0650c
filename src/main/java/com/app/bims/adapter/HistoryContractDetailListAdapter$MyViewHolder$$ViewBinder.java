/*
 * Looks up the two text views of a history row by id and assigns them to the contract holder's
 * fields, and unbind sets both fields back to null so the holder no longer references the row
 * views.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class HistoryContractDetailListAdapter$MyViewHolder$$ViewBinder<T extends HistoryContractDetailListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the given field description if the layout lacks this id, so the row
    // layout must contain both ids.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.txtCreatedTime, "field 'txtCreatedTime'");
    target.txtCreatedTime = finder.castView(view, R.id.txtCreatedTime, "field 'txtCreatedTime'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.txtCreatedTime = null;
  }
}
