/*
 * Binds the fragment's view fields to views found by id in the inflated layout and sends taps on
 * the save button to the fragment's click handler. bind must run after inflation and before any of
 * these fields are read. unbind clears the same four fields so the fragment keeps no view
 * references after its view is gone.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class LayoutListFragment$$ViewBinder<T extends LayoutListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'buttonClick'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    // The debouncing listener suppresses repeated taps in quick succession, so a fast double tap
    // does not reach buttonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeToRefresh, "field 'swipeToRefresh'");
    target.swipeToRefresh = finder.castView(view, R.id.swipeToRefresh, "field 'swipeToRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.scrollToTopView = null;
    target.btnSave = null;
    target.swipeToRefresh = null;
  }
}
