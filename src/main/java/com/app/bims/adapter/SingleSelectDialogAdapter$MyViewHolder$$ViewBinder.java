/*
 * Fills SingleSelectDialogAdapter.MyViewHolder's textView with the required view of that id when
 * ButterKnife.bind runs on the holder, and clears it on unbind.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class SingleSelectDialogAdapter$MyViewHolder$$ViewBinder<T extends SingleSelectDialogAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
  }
}
