/*
 * Connects HistoryFragment to its two lists: bind looks up the contract and order RecyclerViews by
 * id in the inflated layout and stores them on the target. unbind nulls both fields so the
 * fragment no longer holds the views.
 */
package com.app.bims.ui.fragment.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

public class HistoryFragment$$ViewBinder<T extends com.app.bims.ui.fragment.profile.HistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerViewContract, "field 'recyclerViewContract'");
    target.recyclerViewContract = finder.castView(view, R.id.recyclerViewContract, "field 'recyclerViewContract'");
    view = finder.findRequiredView(source, R.id.recyclerViewOrder, "field 'recyclerViewOrder'");
    target.recyclerViewOrder = finder.castView(view, R.id.recyclerViewOrder, "field 'recyclerViewOrder'");
  }

  @Override public void unbind(T target) {
    target.recyclerViewContract = null;
    target.recyclerViewOrder = null;
  }
}
