/*
 * Binds GetInspectionsFragment's five view fields to the views in a layout source, and clears them
 * again. bind finds each id with findRequiredView, passing a description of the field for the
 * error if the view is missing, then casts it to the field's type. unbind sets the same five
 * fields to null so the fragment no longer holds those views.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.ui.fragment.GetInspectionsHeaderCustomClass;
import com.app.bims.ui.fragment.SearchViewCustomClass;

public class GetInspectionsFragment$$ViewBinder<T extends GetInspectionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.getInspectionsHeaderView, "field 'getInspectionsHeaderView'");
    target.getInspectionsHeaderView = finder.castView(view, R.id.getInspectionsHeaderView, "field 'getInspectionsHeaderView'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
    // The layout id is recyclerView but the field is rvGetInspections, so the description names
    // the field to make a lookup failure point at it.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'rvGetInspections'");
    target.rvGetInspections = finder.castView(view, R.id.recyclerView, "field 'rvGetInspections'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    view = finder.findRequiredView(source, R.id.swipeToRefresh, "field 'swipeToRefresh'");
    target.swipeToRefresh = finder.castView(view, R.id.swipeToRefresh, "field 'swipeToRefresh'");
  }

  /**
   * Must mirror bind: every field assigned there is nulled here.
   */
  @Override public void unbind(T target) {
    target.getInspectionsHeaderView = null;
    target.searchView = null;
    target.rvGetInspections = null;
    target.scrollToTopView = null;
    target.swipeToRefresh = null;
  }
}
