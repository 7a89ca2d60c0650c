/*
 * Connects the views of one inspection list row to the matching fields of
 * GetInspectionsAdapter.MyViewHolder, and clears those fields again. bind looks up each view by
 * its resource id inside source, casts it to the field's declared type and stores it on target.
 * unbind sets the same thirteen fields back to null. MyViewHolder's constructor calls
 * ButterKnife.bind, which runs bind, so the fields are filled before the holder attaches its click
 * listeners.
 */
package com.app.bims.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

public class GetInspectionsAdapter$MyViewHolder$$ViewBinder<T extends GetInspectionsAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.txtInspectionNo, "field 'txtInspectionNo'");
    // castView converts the found view to the field's declared type, for example TextView here, so
    // a layout that uses a different widget class for an id fails at this step.
    target.txtInspectionNo = finder.castView(view, R.id.txtInspectionNo, "field 'txtInspectionNo'");
    view = (View) finder.findRequiredView(source, R.id.txtTemplateName, "field 'txtTemplateName'");
    target.txtTemplateName = finder.castView(view, R.id.txtTemplateName, "field 'txtTemplateName'");
    view = (View) finder.findRequiredView(source, R.id.txtInspectionDate, "field 'txtInspectionDate'");
    target.txtInspectionDate = finder.castView(view, R.id.txtInspectionDate, "field 'txtInspectionDate'");
    view = (View) finder.findRequiredView(source, R.id.itemViewLeft, "field 'itemViewLeft'");
    // itemViewLeft is declared as a plain View, so the found view is stored without castView.
    target.itemViewLeft = view;
    view = (View) finder.findRequiredView(source, R.id.relMain, "field 'relMain'");
    target.relMain = finder.castView(view, R.id.relMain, "field 'relMain'");
    view = (View) finder.findRequiredView(source, R.id.txtInspectionTime, "field 'txtInspectionTime'");
    target.txtInspectionTime = finder.castView(view, R.id.txtInspectionTime, "field 'txtInspectionTime'");
    view = (View) finder.findRequiredView(source, R.id.txtSubStatus, "field 'txtSubStatus'");
    target.txtSubStatus = finder.castView(view, R.id.txtSubStatus, "field 'txtSubStatus'");
    view = (View) finder.findRequiredView(source, R.id.txtClientName, "field 'txtClientName'");
    target.txtClientName = finder.castView(view, R.id.txtClientName, "field 'txtClientName'");
    view = (View) finder.findRequiredView(source, R.id.txtCompanyName, "field 'txtCompanyName'");
    target.txtCompanyName = finder.castView(view, R.id.txtCompanyName, "field 'txtCompanyName'");
    view = (View) finder.findRequiredView(source, R.id.txtAddress, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txtAddress, "field 'txtAddress'");
    view = (View) finder.findRequiredView(source, R.id.txtInspectorName, "field 'txtInspectorName'");
    target.txtInspectorName = finder.castView(view, R.id.txtInspectorName, "field 'txtInspectorName'");
    view = (View) finder.findRequiredView(source, R.id.layoutDetail, "field 'layoutDetail'");
    target.layoutDetail = finder.castView(view, R.id.layoutDetail, "field 'layoutDetail'");
    view = (View) finder.findRequiredView(source, R.id.imgOptions, "field 'imgOptions'");
    target.imgOptions = finder.castView(view, R.id.imgOptions, "field 'imgOptions'");
  }

  /**
   * Drops every view reference that bind set, in the same order, so the holder stops referring to
   * the row's views.
   */
  @Override public void unbind(T target) {
    target.txtInspectionNo = null;
    target.txtTemplateName = null;
    target.txtInspectionDate = null;
    target.itemViewLeft = null;
    target.relMain = null;
    target.txtInspectionTime = null;
    target.txtSubStatus = null;
    target.txtClientName = null;
    target.txtCompanyName = null;
    target.txtAddress = null;
    target.txtInspectorName = null;
    target.layoutDetail = null;
    target.imgOptions = null;
  }
}
