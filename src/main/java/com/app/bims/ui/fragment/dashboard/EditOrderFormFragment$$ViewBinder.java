/*
 * Connects EditOrderFormFragment's twelve view fields to their layout views and routes clicks on
 * three buttons (save as lead, save and generate quote, on the go) to the fragment's single
 * onClick method. bind must run before the fragment uses these fields. unbind later sets the
 * twelve fields back to null but leaves the click listeners on the button views.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class EditOrderFormFragment$$ViewBinder<T extends EditOrderFormFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing from the layout, and castView converts each
    // view to the field's declared type.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    view = finder.findRequiredView(source, R.id.linDisableViews, "field 'linDisableViews'");
    target.linDisableViews = finder.castView(view, R.id.linDisableViews, "field 'linDisableViews'");
    view = finder.findRequiredView(source, R.id.existingClient, "field 'existingClient'");
    target.existingClient = finder.castView(view, R.id.existingClient, "field 'existingClient'");
    view = finder.findRequiredView(source, R.id.clientInformation, "field 'clientInformation'");
    target.clientInformation = finder.castView(view, R.id.clientInformation, "field 'clientInformation'");
    // The resource id realEtsateAgent feeds the realEstateAgent field, so a rename of either the
    // id or the field has to keep this pairing.
    view = finder.findRequiredView(source, R.id.realEtsateAgent, "field 'realEstateAgent'");
    target.realEstateAgent = finder.castView(view, R.id.realEtsateAgent, "field 'realEstateAgent'");
    view = finder.findRequiredView(source, R.id.propertyDetails, "field 'propertyDetails'");
    target.propertyDetails = finder.castView(view, R.id.propertyDetails, "field 'propertyDetails'");
    view = finder.findRequiredView(source, R.id.siteContact, "field 'siteContact'");
    target.siteContact = finder.castView(view, R.id.siteContact, "field 'siteContact'");
    view = finder.findRequiredView(source, R.id.ownerInfo, "field 'ownerInfo'");
    target.ownerInfo = finder.castView(view, R.id.ownerInfo, "field 'ownerInfo'");
    view = finder.findRequiredView(source, R.id.tenantInfo, "field 'tenantInfo'");
    target.tenantInfo = finder.castView(view, R.id.tenantInfo, "field 'tenantInfo'");
    view = finder.findRequiredView(source, R.id.dateAndTimeInspection, "field 'dateAndTimeInspection'");
    target.dateAndTimeInspection = finder.castView(view, R.id.dateAndTimeInspection, "field 'dateAndTimeInspection'");
    // The resource id classReScheduleInspection is bound to the reScheduleInspection field; the id
    // and the field name differ.
    view = finder.findRequiredView(source, R.id.classReScheduleInspection, "field 'reScheduleInspection'");
    target.reScheduleInspection = finder.castView(view, R.id.classReScheduleInspection, "field 'reScheduleInspection'");
    // All three buttons call the same target.onClick, which receives the clicked view and can tell
    // the buttons apart by its id. DebouncingOnClickListener ignores a click that follows another
    // too quickly, so a fast double tap runs onClick only once.
    view = finder.findRequiredView(source, R.id.btnSaveAsLead, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSaveGenerateQuote, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btnOnTheGo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the twelve fields are cleared; the buttons keep their listeners, which still refer to the
   * target.
   */
  @Override
  public void unbind(T target) {
    target.scrollView = null;
    target.scrollToTopView = null;
    target.linDisableViews = null;
    target.existingClient = null;
    target.clientInformation = null;
    target.realEstateAgent = null;
    target.propertyDetails = null;
    target.siteContact = null;
    target.ownerInfo = null;
    target.tenantInfo = null;
    target.dateAndTimeInspection = null;
    target.reScheduleInspection = null;
  }
}
