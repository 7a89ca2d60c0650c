/*
 * ButterKnife binder for the category dialog row holder. It looks up textView and radioButton by
 * id in the row view and assigns them to the holder. findRequiredView fails when an id is absent
 * from the layout. unbind nulls both fields so the holder stops referencing the views.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class AssetsCategoryDialogAdapter$MyViewHolder$$ViewBinder<T extends AssetsCategoryDialogAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.radioButton = null;
  }
}
