/*
 * Connects the views of the inflated client-information layout to the public fields of
 * ClientInformationCustomClass. bind looks up each view by resource id, casts it to the field's
 * type and stores it. Clicks on the country text and on the search-address view are routed to the
 * target's onClick. unbind clears the same fourteen fields. bind has to run before the target
 * reads any of these fields.
 */
package com.app.bims.ui.fragment.orederform;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class ClientInformationCustomClass$$ViewBinder<T extends com.app.bims.ui.fragment.orederform.ClientInformationCustomClass> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the given description when the id
   * is not in source. A layout missing any of these ids therefore fails here, not later as a null
   * field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the two views that need both a field and a click listener. It is reused for each of
    // them.
    View view;
    target.edtCompany = finder.castView((View) finder.findRequiredView(source, R.id.edtCompany, "field 'edtCompany'"), R.id.edtCompany, "field 'edtCompany'");
    target.edtHiringFirstName = finder.castView((View) finder.findRequiredView(source, R.id.edtHiringFirstName, "field 'edtHiringFirstName'"), R.id.edtHiringFirstName, "field 'edtHiringFirstName'");
    target.edtHiringLastName = finder.castView((View) finder.findRequiredView(source, R.id.edtHiringLastName, "field 'edtHiringLastName'"), R.id.edtHiringLastName, "field 'edtHiringLastName'");
    // The description names both the field and the method, so a failure message shows that the
    // listener depends on this id too.
    view = (View) finder.findRequiredView(source, R.id.txtHiringCountry, "field 'txtHiringCountry' and method 'onClick'");
    target.txtHiringCountry = finder.castView(view, R.id.txtHiringCountry, "field 'txtHiringCountry'");
    // The debouncing listener drops a click that arrives right after another one. It hands the
    // clicked view to onClick, which picks its branch by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linSearchAddress = finder.castView((View) finder.findRequiredView(source, R.id.linSearchAddress, "field 'linSearchAddress'"), R.id.linSearchAddress, "field 'linSearchAddress'");
    view = (View) finder.findRequiredView(source, R.id.autoSearchAddress, "field 'autoSearchAddress' and method 'onClick'");
    target.autoSearchAddress = finder.castView(view, R.id.autoSearchAddress, "field 'autoSearchAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtHiringAddress1 = finder.castView((View) finder.findRequiredView(source, R.id.edtHiringAddress1, "field 'edtHiringAddress1'"), R.id.edtHiringAddress1, "field 'edtHiringAddress1'");
    target.edtHiringAddress2 = finder.castView((View) finder.findRequiredView(source, R.id.edtHiringAddress2, "field 'edtHiringAddress2'"), R.id.edtHiringAddress2, "field 'edtHiringAddress2'");
    target.edtHiringCity = finder.castView((View) finder.findRequiredView(source, R.id.edtHiringCity, "field 'edtHiringCity'"), R.id.edtHiringCity, "field 'edtHiringCity'");
    target.txtHiringState = finder.castView((View) finder.findRequiredView(source, R.id.txtHiringState, "field 'txtHiringState'"), R.id.txtHiringState, "field 'txtHiringState'");
    target.edtHiringZip = finder.castView((View) finder.findRequiredView(source, R.id.edtHiringZip, "field 'edtHiringZip'"), R.id.edtHiringZip, "field 'edtHiringZip'");
    target.edtHiringEmail = finder.castView((View) finder.findRequiredView(source, R.id.edtHiringEmail, "field 'edtHiringEmail'"), R.id.edtHiringEmail, "field 'edtHiringEmail'");
    target.edtHiringPhone = finder.castView((View) finder.findRequiredView(source, R.id.edtHiringPhone, "field 'edtHiringPhone'"), R.id.edtHiringPhone, "field 'edtHiringPhone'");
    target.chkAddressInspected = finder.castView((View) finder.findRequiredView(source, R.id.chkAddressInspected, "field 'chkAddressInspected'"), R.id.chkAddressInspected, "field 'chkAddressInspected'");
  }

  /**
   * Nulling every field stops the target from holding views after unbinding. Calling any of its
   * view methods before the next bind would then throw NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.edtCompany = null;
    target.edtHiringFirstName = null;
    target.edtHiringLastName = null;
    target.txtHiringCountry = null;
    target.linSearchAddress = null;
    target.autoSearchAddress = null;
    target.edtHiringAddress1 = null;
    target.edtHiringAddress2 = null;
    target.edtHiringCity = null;
    target.txtHiringState = null;
    target.edtHiringZip = null;
    target.edtHiringEmail = null;
    target.edtHiringPhone = null;
    target.chkAddressInspected = null;
  }
}
