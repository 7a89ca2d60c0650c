/*
 * Binds the inspection details layout to its fragment. bind looks up each required view in the
 * given source by resource id, casts it and stores it in the matching field of the target. It also
 * attaches debounced click listeners that route taps to the target's buttonClick or setMapViews.
 * unbind clears the same view fields back to null, so it pairs with an earlier bind on the same
 * target. The finder and source come from ButterKnife, and the description string passed with each
 * lookup is used in the error message raised when a view is missing or has the wrong type.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;
import com.app.bims.utility.ScrollableRecyclerView;

/**
 * Generic over T, so the same binder serves the fragment and any subclass of it. The fields are
 * assigned directly, which requires them to be non-private in the fragment.
 */
public class InspectionDetailsFragment$$ViewBinder<T extends InspectionDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each looked-up view until it is cast into a field or given a
    // listener.
    View view;
    // findRequiredView throws when the id is absent from the source, so every view bound here must
    // exist in the inflated layout or binding stops at the first missing one.
    view = finder.findRequiredView(source, R.id.txtPhoneTenant, "field 'txtPhoneTenant'");
    target.txtPhoneTenant = (TextView) finder.castView(view, R.id.txtPhoneTenant, "field 'txtPhoneTenant'");
    view = finder.findRequiredView(source, R.id.txtNameTenant, "field 'txtNameTenant'");
    target.txtNameTenant = (TextView) finder.castView(view, R.id.txtNameTenant, "field 'txtNameTenant'");
    // The txtAddress field is filled from the view whose id is txtRateType, so the layout view
    // shown as the property address must carry that id.
    view = finder.findRequiredView(source, R.id.txtRateType, "field 'txtAddress'");
    target.txtAddress = (TextView) finder.castView(view, R.id.txtRateType, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txtEmailTenant, "field 'txtEmailTenant'");
    target.txtEmailTenant = (TextView) finder.castView(view, R.id.txtEmailTenant, "field 'txtEmailTenant'");
    view = finder.findRequiredView(source, R.id.txtNameOwner, "field 'txtNameOwner'");
    target.txtNameOwner = (TextView) finder.castView(view, R.id.txtNameOwner, "field 'txtNameOwner'");
    view = finder.findRequiredView(source, R.id.txtPhoneOwner, "field 'txtPhoneOwner'");
    target.txtPhoneOwner = (TextView) finder.castView(view, R.id.txtPhoneOwner, "field 'txtPhoneOwner'");
    view = finder.findRequiredView(source, R.id.txtEmailOwner, "field 'txtEmailOwner'");
    target.txtEmailOwner = (TextView) finder.castView(view, R.id.txtEmailOwner, "field 'txtEmailOwner'");
    view = finder.findRequiredView(source, R.id.txtNameHiringPerson, "field 'txtNameHiringPerson'");
    target.txtNameHiringPerson = (TextView) finder.castView(view, R.id.txtNameHiringPerson, "field 'txtNameHiringPerson'");
    view = finder.findRequiredView(source, R.id.txtAddressHiringPerson, "field 'txtAddressHiringPerson'");
    target.txtAddressHiringPerson = (TextView) finder.castView(view, R.id.txtAddressHiringPerson, "field 'txtAddressHiringPerson'");
    view = finder.findRequiredView(source, R.id.txtPhoneHiringPerson, "field 'txtPhoneHiringPerson'");
    target.txtPhoneHiringPerson = (TextView) finder.castView(view, R.id.txtPhoneHiringPerson, "field 'txtPhoneHiringPerson'");
    view = finder.findRequiredView(source, R.id.txtEmailHiringPerson, "field 'txtEmailHiringPerson'");
    target.txtEmailHiringPerson = (TextView) finder.castView(view, R.id.txtEmailHiringPerson, "field 'txtEmailHiringPerson'");
    view = finder.findRequiredView(source, R.id.txtNameSiteContact, "field 'txtNameSiteContact'");
    target.txtNameSiteContact = (TextView) finder.castView(view, R.id.txtNameSiteContact, "field 'txtNameSiteContact'");
    view = finder.findRequiredView(source, R.id.txtPhoneSiteContact, "field 'txtPhoneSiteContact'");
    target.txtPhoneSiteContact = (TextView) finder.castView(view, R.id.txtPhoneSiteContact, "field 'txtPhoneSiteContact'");
    view = finder.findRequiredView(source, R.id.txtNotesSiteContact, "field 'txtNotesSiteContact'");
    target.txtNotesSiteContact = (TextView) finder.castView(view, R.id.txtNotesSiteContact, "field 'txtNotesSiteContact'");
    view = finder.findRequiredView(source, R.id.txtPropertyRelationship, "field 'txtPropertyRelationship'");
    target.txtPropertyRelationship = (TextView) finder.castView(view, R.id.txtPropertyRelationship, "field 'txtPropertyRelationship'");
    view = finder.findRequiredView(source, R.id.txtEstimatedSquareFootage, "field 'txtEstimatedSquareFootage'");
    target.txtEstimatedSquareFootage = (TextView) finder.castView(view, R.id.txtEstimatedSquareFootage, "field 'txtEstimatedSquareFootage'");
    view = finder.findRequiredView(source, R.id.txtKeyLocation, "field 'txtKeyLocation'");
    target.txtKeyLocation = (TextView) finder.castView(view, R.id.txtKeyLocation, "field 'txtKeyLocation'");
    view = finder.findRequiredView(source, R.id.txtAlarmInfo, "field 'txtAlarmInfo'");
    target.txtAlarmInfo = (TextView) finder.castView(view, R.id.txtAlarmInfo, "field 'txtAlarmInfo'");
    view = finder.findRequiredView(source, R.id.txtDistanceFromCompany, "field 'txtDistanceFromCompany'");
    target.txtDistanceFromCompany = (TextView) finder.castView(view, R.id.txtDistanceFromCompany, "field 'txtDistanceFromCompany'");
    // The view with id edtAmount must really be an EditText, or castView fails.
    view = finder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'");
    target.edtAmount = (EditText) finder.castView(view, R.id.edtAmount, "field 'edtAmount'");
    // This view is both stored in a field and made clickable, and the description names both uses
    // so a failure message covers either one.
    view = finder.findRequiredView(source, R.id.txtDateOfInspection, "field 'txtDateOfInspection' and method 'buttonClick'");
    target.txtDateOfInspection = (TextView) finder.castView(view, R.id.txtDateOfInspection, "field 'txtDateOfInspection'");
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the main
    // thread re-enables it, so a quick double tap reaches buttonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtInspectionStartingTime, "field 'txtInspectionStartingTime' and method 'buttonClick'");
    target.txtInspectionStartingTime = (TextView) finder.castView(view, R.id.txtInspectionStartingTime, "field 'txtInspectionStartingTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtEstimatedTime, "field 'txtEstimatedTime' and method 'buttonClick'");
    target.txtEstimatedTime = (TextView) finder.castView(view, R.id.txtEstimatedTime, "field 'txtEstimatedTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // The field recyclerView takes the view with id listviewInspectors, which must be a
    // ScrollableRecyclerView for the cast to succeed.
    view = finder.findRequiredView(source, R.id.listviewInspectors, "field 'recyclerView'");
    target.recyclerView = (ScrollableRecyclerView) finder.castView(view, R.id.listviewInspectors, "field 'recyclerView'");
    // The button bar is kept in a field so the fragment can raise it above its siblings.
    view = finder.findRequiredView(source, R.id.linButtons, "field 'linButtons'");
    target.linButtons = (LinearLayout) finder.castView(view, R.id.linButtons, "field 'linButtons'");
    view = finder.findRequiredView(source, R.id.btnSelectInspectors, "field 'btnSelectInspectors' and method 'buttonClick'");
    target.btnSelectInspectors = (Button) finder.castView(view, R.id.btnSelectInspectors, "field 'btnSelectInspectors'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'buttonClick'");
    target.btnSave = (Button) finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // The tenant, owner, client and site contact rows only receive click listeners and are not
    // kept in fields. buttonClick tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.linTenantPhoneNumber, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linOwnerPhoneNumber, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linClientPhoneNumber, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linSiteContactPhoneNumber, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linTenantEmailId, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linOwnerEmailId, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linClientEmailId, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // The map and satellite buttons share setMapViews, which switches on the clicked view's id to
    // choose the map type.
    view = finder.findRequiredView(source, R.id.btnMap, "method 'setMapViews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMapViews(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSatellite, "method 'setMapViews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMapViews(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields assigned in bind. The click listeners set in bind are left on their
   * views, and the rows that had only listeners have no field to clear.
   */
  @Override
  public void unbind(T target) {
    target.txtPhoneTenant = null;
    target.txtNameTenant = null;
    target.txtAddress = null;
    target.txtEmailTenant = null;
    target.txtNameOwner = null;
    target.txtPhoneOwner = null;
    target.txtEmailOwner = null;
    target.txtNameHiringPerson = null;
    target.txtAddressHiringPerson = null;
    target.txtPhoneHiringPerson = null;
    target.txtEmailHiringPerson = null;
    target.txtNameSiteContact = null;
    target.txtPhoneSiteContact = null;
    target.txtNotesSiteContact = null;
    target.txtPropertyRelationship = null;
    target.txtEstimatedSquareFootage = null;
    target.txtKeyLocation = null;
    target.txtAlarmInfo = null;
    target.txtDistanceFromCompany = null;
    target.edtAmount = null;
    target.txtDateOfInspection = null;
    target.txtInspectionStartingTime = null;
    target.txtEstimatedTime = null;
    target.recyclerView = null;
    target.linButtons = null;
    target.btnSelectInspectors = null;
    target.btnSave = null;
  }
}
