/*
 * Generated ButterKnife binder for one layout row: bind looks up six child views by resource id
 * and stores them in the holder's package-level fields, and unbind clears them again.
 * findRequiredView fails if an id is missing from the row, and castView checks the view against
 * the field type. The views named in the adapter's holder code must exist in the row layout for
 * binding to work.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class PropertyLayoutsListAdapter$MyViewHolder$$ViewBinder<T extends com.app.bims.adapter.PropertyLayoutsListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = (TextView) finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.layoutButtons, "field 'layoutButtons'");
    target.layoutButtons = view;
    view = finder.findRequiredView(source, R.id.btnMinus, "field 'btnMinus'");
    target.btnMinus = view;
    view = finder.findRequiredView(source, R.id.txtCount, "field 'txtCount'");
    target.txtCount = (TextView) finder.castView(view, R.id.txtCount, "field 'txtCount'");
    view = finder.findRequiredView(source, R.id.btnPlus, "field 'btnPlus'");
    target.btnPlus = view;
    view = finder.findRequiredView(source, R.id.llLayouts, "field 'llLayouts'");
    target.llLayouts = (LinearLayout) finder.castView(view, R.id.llLayouts, "field 'llLayouts'");
  }

  /**
   * Nulls every field set in bind, so the holder keeps no references to the row views afterwards.
   */
  @Override public void unbind(T target) {
    target.textView = null;
    target.layoutButtons = null;
    target.btnMinus = null;
    target.txtCount = null;
    target.btnPlus = null;
    target.llLayouts = null;
  }
}
