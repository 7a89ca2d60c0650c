/*
 * Looks up the title and status text views of a history row by id and assigns them to the order
 * holder's fields. Unbind sets both fields back to null.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class HistoryOrderDetailListAdapter$MyViewHolder$$ViewBinder<T extends HistoryOrderDetailListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so item_history_row must contain both textView and txtStatus.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.txtStatus, "field 'txtStatus'");
    target.txtStatus = finder.castView(view, R.id.txtStatus, "field 'txtStatus'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.txtStatus = null;
  }
}
