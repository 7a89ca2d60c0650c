/*
 * Binds the inspection info screen's views to the fields of an InspectionInfoFragment and hooks
 * its clickable views up to the fragment's buttonClick handler. ButterKnife calls bind with the
 * inflated view as source, and unbind later clears every reference it set.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class InspectionInfoFragment$$ViewBinder<T extends InspectionInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so each of
    // these views must exist in the layout given to bind.
    view = finder.findRequiredView(source, R.id.edtTempFahrenheit, "field 'edtTempFahrenheit'");
    target.edtTempFahrenheit = finder.castView(view, R.id.edtTempFahrenheit, "field 'edtTempFahrenheit'");
    view = finder.findRequiredView(source, R.id.edtTempCelsius, "field 'edtTempCelsius'");
    target.edtTempCelsius = finder.castView(view, R.id.edtTempCelsius, "field 'edtTempCelsius'");
    view = finder.findRequiredView(source, R.id.radYesRecent, "field 'radYesRecent'");
    target.radYesRecent = finder.castView(view, R.id.radYesRecent, "field 'radYesRecent'");
    view = finder.findRequiredView(source, R.id.radNoRecent, "field 'radNoRecent'");
    target.radNoRecent = finder.castView(view, R.id.radNoRecent, "field 'radNoRecent'");
    view = finder.findRequiredView(source, R.id.edtAllPersons, "field 'edtAllPersons'");
    target.edtAllPersons = finder.castView(view, R.id.edtAllPersons, "field 'edtAllPersons'");
    // Weather condition, ground cover and save each do double duty: the view is stored in a field
    // and also gets a click listener, so buttonClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.txtWeatherCondition, "field 'txtWeatherCondition' and method 'buttonClick'");
    target.txtWeatherCondition = finder.castView(view, R.id.txtWeatherCondition, "field 'txtWeatherCondition'");
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap on a dropdown or save
    // runs buttonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.txtGroundCover, "field 'txtGroundCover' and method 'buttonClick'");
    target.txtGroundCover = finder.castView(view, R.id.txtGroundCover, "field 'txtGroundCover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'buttonClick'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    view = finder.findRequiredView(source, R.id.scrollViewInspectionInfo, "field 'scrollViewInspectionInfo'");
    target.scrollViewInspectionInfo = finder.castView(view, R.id.scrollViewInspectionInfo, "field 'scrollViewInspectionInfo'");
    view = finder.findRequiredView(source, R.id.swipeToRefresh, "field 'swipeToRefresh'");
    target.swipeToRefresh = finder.castView(view, R.id.swipeToRefresh, "field 'swipeToRefresh'");
  }

  /**
   * Nulls every bound field so the fragment holds no views after its layout is torn down; no
   * listener is removed here, as the views themselves are discarded.
   */
  @Override
  public void unbind(T target) {
    target.edtTempFahrenheit = null;
    target.edtTempCelsius = null;
    target.radYesRecent = null;
    target.radNoRecent = null;
    target.edtAllPersons = null;
    target.txtWeatherCondition = null;
    target.txtGroundCover = null;
    target.btnSave = null;
    target.scrollToTopView = null;
    target.scrollViewInspectionInfo = null;
    target.swipeToRefresh = null;
  }
}
