/*
 * Binds the single recyclerView field of StatisticsPropertyDetailFragment when ButterKnife.bind
 * runs, and sets it back to null on ButterKnife.unbind.
 */
package com.app.bims.ui.fragment.profile;

import android.view.View;

import com.app.bims.R;

public class StatisticsPropertyDetailFragment$$ViewBinder<T extends com.app.bims.ui.fragment.profile.StatisticsPropertyDetailFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
