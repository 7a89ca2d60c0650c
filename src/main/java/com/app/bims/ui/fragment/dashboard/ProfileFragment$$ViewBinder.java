/*
 * Wires the views of an inflated profile layout into the fields of a ProfileFragment, routes taps
 * on selected views to its buttonClick method, and later clears those fields. bind looks up each
 * id through the ButterKnife Finder on the given source. Where the field type is narrower than
 * View it casts the view, and on clickable views it installs a DebouncingOnClickListener that
 * forwards the tapped view. unbind nulls the fields bind assigned, so the fragment no longer holds
 * the view tree. bind must run after the layout is inflated and before any of these fields is
 * read.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails instead of returning null when the id is absent from the
   * source. The description string names the field or method so the failure message points at what
   * needed the view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup. Each field or listener must be set
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.llInspectionContractDetails, "field 'llInspectionContractDetails' and method 'buttonClick'");
    target.llInspectionContractDetails = (View) view;
    // DebouncingOnClickListener ignores further clicks, across all such listeners, until the main
    // thread has handled the current one. A quick double tap on a row therefore opens its screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llInspectionOrderDetails, "field 'llInspectionOrderDetails' and method 'buttonClick'");
    target.llInspectionOrderDetails = (View) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llNotes, "field 'llNotes' and method 'buttonClick'");
    target.llNotes = (View) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llChangePassword, "field 'llChangePassword' and method 'buttonClick'");
    target.llChangePassword = (View) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // llCompany is bound as a field only; tapping it triggers nothing.
    view = finder.findRequiredView(source, R.id.llCompany, "field 'llCompany'");
    target.llCompany = (View) view;
    view = finder.findRequiredView(source, R.id.llStatistics, "field 'llStatistics' and method 'buttonClick'");
    target.llStatistics = (View) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBgColor, "field 'imgBgColor'");
    // castView converts the found view to the field's declared type, here ImageView. If the view
    // in the layout has another type, it fails with this description.
    target.imgBgColor = finder.castView(view, R.id.imgBgColor, "field 'imgBgColor'");
    view = finder.findRequiredView(source, R.id.imgBtnLeft, "field 'imgBtnLeft'");
    target.imgBtnLeft = finder.castView(view, R.id.imgBtnLeft, "field 'imgBtnLeft'");
    // The txtName field is filled from the view with id txtAddress. The same id is passed to
    // castView, so a type error reports that id.
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtAddress, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtCall, "field 'txtCall'");
    target.txtCall = finder.castView(view, R.id.txtCall, "field 'txtCall'");
    view = finder.findRequiredView(source, R.id.txtCompany, "field 'txtCompany'");
    target.txtCompany = finder.castView(view, R.id.txtCompany, "field 'txtCompany'");
    view = finder.findRequiredView(source, R.id.txtEmail, "field 'txtEmail'");
    target.txtEmail = finder.castView(view, R.id.txtEmail, "field 'txtEmail'");
    view = finder.findRequiredView(source, R.id.txtLocation, "field 'txtLocation'");
    target.txtLocation = finder.castView(view, R.id.txtLocation, "field 'txtLocation'");
    view = finder.findRequiredView(source, R.id.imgProfile, "field 'imgProfile'");
    target.imgProfile = finder.castView(view, R.id.imgProfile, "field 'imgProfile'");
    view = finder.findRequiredView(source, R.id.imgEditBg, "field 'imgEditBg'");
    target.imgEditBg = finder.castView(view, R.id.imgEditBg, "field 'imgEditBg'");
    view = finder.findRequiredView(source, R.id.imgBgImage, "field 'imgBgImage'");
    // imgBgImage is kept as a plain View, so no cast or type check applies.
    target.imgBgImage = (View) view;
    view = finder.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'buttonClick'");
    target.imgRight = finder.castView(view, R.id.imgRight, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'buttonClick'");
    target.imgEdit = finder.castView(view, R.id.imgEdit, "field 'imgEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // llMessage, llCall and llLocation get click listeners but no fields, and the lookup still
    // requires each id to exist in the layout. unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.llMessage, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCall, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llLocation, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  /**
   * Nulls the same nineteen fields bind assigned. The listeners set in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.llInspectionContractDetails = null;
    target.llInspectionOrderDetails = null;
    target.llNotes = null;
    target.llChangePassword = null;
    target.llCompany = null;
    target.llStatistics = null;
    target.imgBgColor = null;
    target.imgBtnLeft = null;
    target.txtName = null;
    target.txtCall = null;
    target.txtCompany = null;
    target.txtEmail = null;
    target.txtLocation = null;
    target.imgProfile = null;
    target.imgEditBg = null;
    target.imgBgImage = null;
    target.imgRight = null;
    target.txtTitle = null;
    target.imgEdit = null;
  }
}
