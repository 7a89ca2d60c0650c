/*
 * Connects the three view fields of an InspectionListFragment to views in its inflated layout, and
 * clears them again. bind looks up each view by id as a required view and casts it to the field's
 * type. unbind sets the same three fields back to null.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.customviews.ScrollToTopClass;

public class InspectionListFragment$$ViewBinder<T extends InspectionListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so ButterKnife throws with the quoted field description if the id
    // is absent from the layout, and the fragment never receives a null view from here.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    view = finder.findRequiredView(source, R.id.swipeToRefresh, "field 'swipeToRefresh'");
    target.swipeToRefresh = finder.castView(view, R.id.swipeToRefresh, "field 'swipeToRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clearing drops the fragment's references to the inflated views; bind must run again before
    // any code touches these fields.
    target.recyclerView = null;
    target.scrollToTopView = null;
    target.swipeToRefresh = null;
  }
}
