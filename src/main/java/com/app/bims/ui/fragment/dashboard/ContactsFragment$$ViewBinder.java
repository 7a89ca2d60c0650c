/*
 * Connects ContactsFragment's three view fields to the views with matching ids when bind runs, and
 * sets them back to null in unbind so the fragment stops holding those views.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

public class ContactsFragment$$ViewBinder<T extends ContactsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing and castView converts the view to the field's
    // declared type, so the layout must contain views with all three ids.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sideBar, "field 'sideBar'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.scrollToTopView = null;
    target.sideBar = null;
  }
}
