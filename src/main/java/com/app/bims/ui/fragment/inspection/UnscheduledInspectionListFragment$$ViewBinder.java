/*
 * Wires UnscheduledInspectionListFragment to its layout. bind finds the required recycler view and
 * tab strip in the inflated root and assigns them to the fragment's fields. unbind nulls both,
 * which the fragment's setAdapter checks before touching the list.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class UnscheduledInspectionListFragment$$ViewBinder<T extends com.app.bims.ui.fragment.inspection.UnscheduledInspectionListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.layoutTab, "field 'layoutTab'");
    // The tab strip is stored as a plain View, so no cast is needed.
    target.layoutTab = view;
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.layoutTab = null;
  }
}
