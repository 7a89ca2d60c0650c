/*
 * Copies views from an inflated QuotesFragment layout into the fragment's package-private fields,
 * and clears them again on unbind. bind must run before any of those fields is read. unbind drops
 * the references so the fragment stops holding the old view tree.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.customviews.ScrollToTopClass;

public class QuotesFragment$$ViewBinder<T extends QuotesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutTab, "field 'layoutTab'");
    target.layoutTab = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    // castView returns the found view typed as the field's declared class, here RecyclerView.
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
  }

  @Override public void unbind(T target) {
    target.layoutTab = null;
    target.recyclerView = null;
    target.scrollToTopView = null;
  }
}
