/*
 * Connects PropertyLayoutsFragment to its inflated layout. bind looks up the list, scroll-to-top
 * and swipe-refresh views by id, casts them into the fragment's fields, and routes save button
 * clicks to buttonClick. unbind clears those fields so the fragment stops holding the views.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class PropertyLayoutsFragment$$ViewBinder<T extends PropertyLayoutsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    view = finder.findRequiredView(source, R.id.swipeToRefresh, "field 'swipeToRefresh'");
    target.swipeToRefresh = finder.castView(view, R.id.swipeToRefresh, "field 'swipeToRefresh'");
    // The save button is not stored in a field. Its DebouncingOnClickListener only forwards clicks
    // to buttonClick, so rapid repeated taps are filtered.
    view = finder.findRequiredView(source, R.id.btnSave, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.buttonClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.scrollToTopView = null;
    target.swipeToRefresh = null;
  }
}
