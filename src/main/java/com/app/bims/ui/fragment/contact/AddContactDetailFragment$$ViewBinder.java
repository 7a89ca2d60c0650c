/*
 * Wires the contact form layout to its fragment. bind looks up each view by id, stores seven of
 * them in the fragment's fields and attaches click handlers, and unbind clears those fields. Four
 * views forward clicks to buttonClick, which tells them apart by view id, so these ids and its
 * switch must agree.
 */
package com.app.bims.ui.fragment.contact;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

/**
 * Binds the fields of fragment_add_contact_detail; the type picker, both add links and the save
 * button route to buttonClick.
 */
public class AddContactDetailFragment$$ViewBinder<T extends AddContactDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is missing from the layout, and
   * castView fails when the view has the wrong type, so a layout change shows up at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'edtFirstName'");
    target.edtFirstName = finder.castView(view, R.id.edtFirstName, "field 'edtFirstName'");
    view = finder.findRequiredView(source, R.id.edtLastName, "field 'edtLastName'");
    target.edtLastName = finder.castView(view, R.id.edtLastName, "field 'edtLastName'");
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edtCompany, "field 'edtCompany'");
    target.edtCompany = finder.castView(view, R.id.edtCompany, "field 'edtCompany'");
    // The contact type view is both a field and a click source, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.txtContactType, "field 'txtContactType' and method 'buttonClick'");
    target.txtContactType = finder.castView(view, R.id.txtContactType, "field 'txtContactType'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap does not reach
    // buttonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linPhoneNumbers, "field 'linPhoneNumbers'");
    target.linPhoneNumbers = finder.castView(view, R.id.linPhoneNumbers, "field 'linPhoneNumbers'");
    view = finder.findRequiredView(source, R.id.linContactAddresses, "field 'linContactAddresses'");
    target.linContactAddresses = finder.castView(view, R.id.linContactAddresses, "field 'linContactAddresses'");
    // The add links and the save button have no fields; they are looked up only to attach the
    // listener.
    view = finder.findRequiredView(source, R.id.txtAddPhoneNumber, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txtAddAddress, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSaveContact, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtCompany = null;
    target.txtContactType = null;
    target.linPhoneNumbers = null;
    target.linContactAddresses = null;
  }
}
