/*
 * Binds the statistics fragment's view fields to the views in its inflated layout and connects
 * three section headers to the fragment's buttonClick handler. bind looks up each id with
 * findRequiredView, which raises an error naming the field or method when the id is missing.
 * castView then converts the view to the field's declared type. unbind later nulls the same
 * fields. Every click goes through a DebouncingOnClickListener, which in ButterKnife ignores
 * further clicks until the main thread has handled the first one.
 */
package com.app.bims.ui.fragment.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

/**
 * The generic bound lets this binder serve StatisticsInspectorDetailsFragment and any subclass,
 * since it only touches fields declared on that fragment.
 */
public class StatisticsInspectorDetailsFragment$$ViewBinder<T extends com.app.bims.ui.fragment.profile.StatisticsInspectorDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind. The lookups run in a fixed order, and the
   * first missing required id stops the whole bind, leaving later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only appears in the error thrown when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.txtTotalProfit, "field 'txtTotalProfit'");
    target.txtTotalProfit = finder.castView(view, R.id.txtTotalProfit, "field 'txtTotalProfit'");
    view = finder.findRequiredView(source, R.id.txtTotalProfitInYear, "field 'txtTotalProfitInYear'");
    target.txtTotalProfitInYear = finder.castView(view, R.id.txtTotalProfitInYear, "field 'txtTotalProfitInYear'");
    view = finder.findRequiredView(source, R.id.txtTotalDistanceTravelled, "field 'txtTotalDistanceTravelled'");
    target.txtTotalDistanceTravelled = finder.castView(view, R.id.txtTotalDistanceTravelled, "field 'txtTotalDistanceTravelled'");
    view = finder.findRequiredView(source, R.id.txtTotalDistanceTravelledInYear, "field 'txtTotalDistanceTravelledInYear'");
    target.txtTotalDistanceTravelledInYear = finder.castView(view, R.id.txtTotalDistanceTravelledInYear, "field 'txtTotalDistanceTravelledInYear'");
    view = finder.findRequiredView(source, R.id.txtTotalCompletedInspections, "field 'txtTotalCompletedInspections'");
    target.txtTotalCompletedInspections = finder.castView(view, R.id.txtTotalCompletedInspections, "field 'txtTotalCompletedInspections'");
    view = finder.findRequiredView(source, R.id.txtAverageCostPerInspection, "field 'txtAverageCostPerInspection'");
    target.txtAverageCostPerInspection = finder.castView(view, R.id.txtAverageCostPerInspection, "field 'txtAverageCostPerInspection'");
    view = finder.findRequiredView(source, R.id.txtAverageProfitPerInspection, "field 'txtAverageProfitPerInspection'");
    target.txtAverageProfitPerInspection = finder.castView(view, R.id.txtAverageProfitPerInspection, "field 'txtAverageProfitPerInspection'");
    // castView produces the CircleImageView type declared for imgInspector, so the layout must use
    // that view class for this id.
    view = finder.findRequiredView(source, R.id.imgInspector, "field 'imgInspector'");
    target.imgInspector = finder.castView(view, R.id.imgInspector, "field 'imgInspector'");
    view = finder.findRequiredView(source, R.id.txtStatus, "field 'txtStatus'");
    target.txtStatus = finder.castView(view, R.id.txtStatus, "field 'txtStatus'");
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtAddress, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtRateType, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txtRateType, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txtEmail, "field 'txtEmail'");
    target.txtEmail = finder.castView(view, R.id.txtEmail, "field 'txtEmail'");
    view = finder.findRequiredView(source, R.id.txtPhone, "field 'txtPhone'");
    target.txtPhone = finder.castView(view, R.id.txtPhone, "field 'txtPhone'");
    view = finder.findRequiredView(source, R.id.txtFixed, "field 'txtFixed'");
    target.txtFixed = finder.castView(view, R.id.txtFixed, "field 'txtFixed'");
    view = finder.findRequiredView(source, R.id.txtHourly, "field 'txtHourly'");
    target.txtHourly = finder.castView(view, R.id.txtHourly, "field 'txtHourly'");
    view = finder.findRequiredView(source, R.id.arrow1, "field 'arrow1'");
    target.arrow1 = finder.castView(view, R.id.arrow1, "field 'arrow1'");
    view = finder.findRequiredView(source, R.id.arrow2, "field 'arrow2'");
    target.arrow2 = finder.castView(view, R.id.arrow2, "field 'arrow2'");
    view = finder.findRequiredView(source, R.id.arrow3, "field 'arrow3'");
    target.arrow3 = finder.castView(view, R.id.arrow3, "field 'arrow3'");
    // The panel fields are declared as plain View, so the result is assigned without a cast.
    view = finder.findRequiredView(source, R.id.llProfitLossDetails, "field 'llProfitLossDetails'");
    target.llProfitLossDetails = view;
    view = finder.findRequiredView(source, R.id.llInspectorDetails, "field 'llInspectorDetails'");
    target.llInspectorDetails = view;
    // The description names both the field and the handler because this one view is stored on the
    // target and also receives a click listener.
    view = finder.findRequiredView(source, R.id.llCompletedInspectionDetailsSection, "field 'llCompletedInspectionDetailsSection' and method 'buttonClick'");
    target.llCompletedInspectionDetailsSection = view;
    // The clicked view is passed through so buttonClick can tell the three headers apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.buttonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // This header is looked up only to attach the click handler, and no field on the target keeps
    // it.
    view = finder.findRequiredView(source, R.id.llProfiltLossDetailsSection, "method 'buttonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.buttonClick(p0);
        }
      });
    // Same as above for the inspector-details header, which likewise has no field.
    view = finder.findRequiredView(source, R.id.llInspectorDetailsSection, "method 'buttonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.buttonClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared, and the click listeners stay attached to the views. The fragment
   * holds no view references once this runs.
   */
  @Override public void unbind(T target) {
    target.txtTotalProfit = null;
    target.txtTotalProfitInYear = null;
    target.txtTotalDistanceTravelled = null;
    target.txtTotalDistanceTravelledInYear = null;
    target.txtTotalCompletedInspections = null;
    target.txtAverageCostPerInspection = null;
    target.txtAverageProfitPerInspection = null;
    target.imgInspector = null;
    target.txtStatus = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtEmail = null;
    target.txtPhone = null;
    target.txtFixed = null;
    target.txtHourly = null;
    target.arrow1 = null;
    target.arrow2 = null;
    target.arrow3 = null;
    target.llProfitLossDetails = null;
    target.llInspectorDetails = null;
    target.llCompletedInspectionDetailsSection = null;
    target.recyclerView = null;
  }
}
