/*
 * Binds the views of InspectionAddressFragment's layout to its fields and wires its click
 * handlers. bind looks up each required view by id in the source, casts it to the field's type and
 * assigns it to the target; a missing view makes ButterKnife throw instead of leaving a null
 * field. Three buttons get debounced listeners: the confirm button forwards to buttonClick, and
 * the map and satellite buttons both forward to setMapViews. unbind clears the same field
 * references. The fragment must call bind before any code reads these fields.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class InspectionAddressFragment$$ViewBinder<T extends InspectionAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks the view up once, then casts it. The quoted description only feeds
    // ButterKnife's error message when the id is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.txtGeoLocation, "field 'txtGeoLocation'");
    target.txtGeoLocation = finder.castView(view, R.id.txtGeoLocation, "field 'txtGeoLocation'");
    view = finder.findRequiredView(source, R.id.txtAddress1, "field 'txtAddress1'");
    target.txtAddress1 = finder.castView(view, R.id.txtAddress1, "field 'txtAddress1'");
    view = finder.findRequiredView(source, R.id.txtAddress2, "field 'txtAddress2'");
    target.txtAddress2 = finder.castView(view, R.id.txtAddress2, "field 'txtAddress2'");
    view = finder.findRequiredView(source, R.id.txtCity, "field 'txtCity'");
    target.txtCity = finder.castView(view, R.id.txtCity, "field 'txtCity'");
    view = finder.findRequiredView(source, R.id.txtCountry, "field 'txtCountry'");
    target.txtCountry = finder.castView(view, R.id.txtCountry, "field 'txtCountry'");
    view = finder.findRequiredView(source, R.id.txtZip, "field 'txtZip'");
    target.txtZip = finder.castView(view, R.id.txtZip, "field 'txtZip'");
    view = finder.findRequiredView(source, R.id.txtState, "field 'txtState'");
    target.txtState = finder.castView(view, R.id.txtState, "field 'txtState'");
    // One lookup serves both the field and the click handler. That is why the description names
    // the field and the method together.
    view = finder.findRequiredView(source, R.id.btnConfirmAddress, "field 'btnConfirmAddress' and method 'buttonClick'");
    target.btnConfirmAddress = finder.castView(view, R.id.btnConfirmAddress, "field 'btnConfirmAddress'");
    // The debouncing listener drops rapid repeat taps, so a double tap cannot start two confirm
    // uploads from buttonClick at once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.buttonClick(p0);
        }
      });
    // mapContainer is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
    target.mapContainer = view;
    view = finder.findRequiredView(source, R.id.imgMap, "field 'imgMap'");
    target.imgMap = finder.castView(view, R.id.imgMap, "field 'imgMap'");
    view = finder.findRequiredView(source, R.id.linButtons, "field 'linButtons'");
    target.linButtons = finder.castView(view, R.id.linButtons, "field 'linButtons'");
    view = finder.findRequiredView(source, R.id.lnRetakeImage, "field 'lnRetakeImage'");
    target.lnRetakeImage = finder.castView(view, R.id.lnRetakeImage, "field 'lnRetakeImage'");
    view = finder.findRequiredView(source, R.id.relativeMapImage, "field 'relativeMapImage'");
    target.relativeMapImage = finder.castView(view, R.id.relativeMapImage, "field 'relativeMapImage'");
    view = finder.findRequiredView(source, R.id.rgImageSelection, "field 'rgImageSelection'");
    target.rgImageSelection = finder.castView(view, R.id.rgImageSelection, "field 'rgImageSelection'");
    view = finder.findRequiredView(source, R.id.relativeGrayBox, "field 'relativeGrayBox'");
    target.relativeGrayBox = finder.castView(view, R.id.relativeGrayBox, "field 'relativeGrayBox'");
    view = finder.findRequiredView(source, R.id.imageViewMap, "field 'imageViewMap'");
    target.imageViewMap = finder.castView(view, R.id.imageViewMap, "field 'imageViewMap'");
    // btnMap and btnSatellite have no fields. They exist only to route taps to setMapViews, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btnMap, "method 'setMapViews'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.setMapViews(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnSatellite, "method 'setMapViews'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.setMapViews(p0);
        }
      });
  }

  /**
   * Only the target's references are dropped here. The listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.txtTitle = null;
    target.txtGeoLocation = null;
    target.txtAddress1 = null;
    target.txtAddress2 = null;
    target.txtCity = null;
    target.txtCountry = null;
    target.txtZip = null;
    target.txtState = null;
    target.btnConfirmAddress = null;
    target.mapContainer = null;
    target.imgMap = null;
    target.linButtons = null;
    target.lnRetakeImage = null;
    target.relativeMapImage = null;
    target.rgImageSelection = null;
    target.relativeGrayBox = null;
    target.imageViewMap = null;
  }
}
