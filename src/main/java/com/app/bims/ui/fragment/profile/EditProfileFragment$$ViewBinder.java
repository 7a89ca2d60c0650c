/*
 * Binds the edit-profile layout's views to the fragment's fields by resource id and sends taps on
 * the profile image and on the save button to the fragment's buttonClick. bind must run before the
 * fragment touches any of these fields. unbind clears the same fields afterward, so the fragment
 * no longer holds views from a discarded layout.
 */
package com.app.bims.ui.fragment.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

/**
 * Because T is bounded by EditProfileFragment, these direct field writes also compile for any
 * subclass of the fragment.
 */
public class EditProfileFragment$$ViewBinder<T extends EditProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so after each findRequiredView it holds the view just
    // found. This is why the setOnClickListener calls further down attach to the right views.
    View view;
    // findRequiredView fails at bind time if the layout lacks the id, and puts the description
    // string in the error, so a renamed layout id shows up at bind time and not later as a null
    // field.
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'edtFirstName'");
    target.edtFirstName = finder.castView(view, R.id.edtFirstName, "field 'edtFirstName'");
    view = finder.findRequiredView(source, R.id.edtLastName, "field 'edtLastName'");
    target.edtLastName = finder.castView(view, R.id.edtLastName, "field 'edtLastName'");
    view = finder.findRequiredView(source, R.id.edtAddress1, "field 'edtAddress1'");
    target.edtAddress1 = finder.castView(view, R.id.edtAddress1, "field 'edtAddress1'");
    view = finder.findRequiredView(source, R.id.edtAddress2, "field 'edtAddress2'");
    target.edtAddress2 = finder.castView(view, R.id.edtAddress2, "field 'edtAddress2'");
    view = finder.findRequiredView(source, R.id.spinnerCountry, "field 'spinnerCountry'");
    target.spinnerCountry = finder.castView(view, R.id.spinnerCountry, "field 'spinnerCountry'");
    view = finder.findRequiredView(source, R.id.spinnerState, "field 'spinnerState'");
    target.spinnerState = finder.castView(view, R.id.spinnerState, "field 'spinnerState'");
    view = finder.findRequiredView(source, R.id.edtCity, "field 'edtCity'");
    target.edtCity = finder.castView(view, R.id.edtCity, "field 'edtCity'");
    view = finder.findRequiredView(source, R.id.edtZipCode, "field 'edtZipCode'");
    target.edtZipCode = finder.castView(view, R.id.edtZipCode, "field 'edtZipCode'");
    view = finder.findRequiredView(source, R.id.edtPhone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edtPhone, "field 'edtPhone'");
    // The description names both the field and the method because this one view is stored and also
    // has its click handled.
    view = finder.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'buttonClick'");
    target.imgProfile = finder.castView(view, R.id.imgProfile, "field 'imgProfile'");
    // The listener goes on the imgProfile view found just above. DebouncingOnClickListener ignores
    // a second click that arrives before the first has been handled, so a double tap cannot open
    // two action sheets.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // buttonClick switches on view.getId(), so this tap takes its imgProfile branch.
          target.buttonClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.imgBgColor, "field 'imgBgColor'");
    target.imgBgColor = finder.castView(view, R.id.imgBgColor, "field 'imgBgColor'");
    view = finder.findRequiredView(source, R.id.imgBtnLeft, "field 'imgBtnLeft'");
    target.imgBtnLeft = finder.castView(view, R.id.imgBtnLeft, "field 'imgBtnLeft'");
    view = finder.findRequiredView(source, R.id.linMobileNumber, "field 'linMobileNumber'");
    target.linMobileNumber = finder.castView(view, R.id.linMobileNumber, "field 'linMobileNumber'");
    view = finder.findRequiredView(source, R.id.imgEdit, "field 'imgEdit'");
    target.imgEdit = finder.castView(view, R.id.imgEdit, "field 'imgEdit'");
    view = finder.findRequiredView(source, R.id.scrollViewEditProfile, "field 'scrollViewEditProfile'");
    target.scrollViewEditProfile = finder.castView(view, R.id.scrollViewEditProfile, "field 'scrollViewEditProfile'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    // btnSave has no matching field; only its click is bound, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btnSave, "method 'buttonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // Same entry point as the image click; the id of btnSave selects the validate-and-save
          // branch.
          target.buttonClick(view);
        }
      });
  }

  /**
   * Every field assigned in bind is set to null here. The click listeners stay attached to the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtAddress1 = null;
    target.edtAddress2 = null;
    target.spinnerCountry = null;
    target.spinnerState = null;
    target.edtCity = null;
    target.edtZipCode = null;
    target.edtPhone = null;
    target.imgProfile = null;
    target.imgBgColor = null;
    target.imgBtnLeft = null;
    target.linMobileNumber = null;
    target.imgEdit = null;
    target.scrollViewEditProfile = null;
    target.scrollToTopView = null;
  }
}
