/*
 * Wires AddContactNoteFragment's views once its layout is inflated. bind finds the contact-name
 * text view and the notes field by id and stores them in the target's fields. It sends taps on the
 * save button through a debouncing listener to buttonClick. unbind clears the two fields but
 * leaves the save listener attached to the view.
 */
package com.app.bims.ui.fragment.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class AddContactNoteFragment$$ViewBinder<T extends com.app.bims.ui.fragment.profile.AddContactNoteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtContactName, "field 'txtContactName'");
    target.txtContactName = finder.castView(view, R.id.txtContactName, "field 'txtContactName'");
    view = finder.findRequiredView(source, R.id.edtNotes, "field 'edtNotes'");
    target.edtNotes = finder.castView(view, R.id.edtNotes, "field 'edtNotes'");
    // The save button is looked up only to attach the click listener, so no field on the target
    // holds it.
    view = finder.findRequiredView(source, R.id.btnSave, "method 'buttonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.buttonClick(clickedView);
        }
      });
  }

  @Override public void unbind(T target) {
    target.txtContactName = null;
    target.edtNotes = null;
  }
}
