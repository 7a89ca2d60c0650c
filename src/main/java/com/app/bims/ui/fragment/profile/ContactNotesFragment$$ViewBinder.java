/*
 * Binds ContactNotesFragment's recyclerView field to the view with that id in the inflated layout.
 * unbind sets it back to null so the fragment drops its reference to the view.
 */
package com.app.bims.ui.fragment.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

public class ContactNotesFragment$$ViewBinder<T extends com.app.bims.ui.fragment.profile.ContactNotesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
