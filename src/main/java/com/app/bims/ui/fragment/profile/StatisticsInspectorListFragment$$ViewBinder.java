/*
 * Binds the two views StatisticsInspectorListFragment uses from its inflated layout and releases
 * them again. ButterKnife.bind calls bind with the root view as source, and ButterKnife.unbind
 * calls unbind.
 */
package com.app.bims.ui.fragment.profile;

import android.view.View;

import com.app.bims.R;

public class StatisticsInspectorListFragment$$ViewBinder<T extends com.app.bims.ui.fragment.profile.StatisticsInspectorListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming this field, if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.scrollToTopView = null;
  }
}
