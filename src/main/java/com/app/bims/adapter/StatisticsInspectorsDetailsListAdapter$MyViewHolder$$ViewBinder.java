/*
 * Connects the seven TextView fields of a StatisticsInspectorsDetailsListAdapter row holder to
 * their views in the inflated row, and clears them again. bind looks up each view by resource id
 * through the ButterKnife Finder, then casts it into the matching holder field. unbind sets the
 * same seven fields back to null.
 */
package com.app.bims.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

public class StatisticsInspectorsDetailsListAdapter$MyViewHolder$$ViewBinder<T extends StatisticsInspectorsDetailsListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the row has no view with this id. The quoted text only names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.txtRateType, "field 'txtRateType'");
        target.txtRateType = finder.castView(view, R.id.txtRateType, "field 'txtRateType'");
        view = finder.findRequiredView(source, R.id.txtReportFile, "field 'txtReportFile'");
        target.txtReportFile = finder.castView(view, R.id.txtReportFile, "field 'txtReportFile'");
        view = finder.findRequiredView(source, R.id.txtProfit, "field 'txtProfit'");
        target.txtProfit = finder.castView(view, R.id.txtProfit, "field 'txtProfit'");
        view = finder.findRequiredView(source, R.id.txtMiles, "field 'txtMiles'");
        target.txtMiles = finder.castView(view, R.id.txtMiles, "field 'txtMiles'");
        // The id and the field name differ here: txtName is filled from the view with id
        // txtAddress. The message still names txtName.
        view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtName'");
        target.txtName = finder.castView(view, R.id.txtAddress, "field 'txtName'");
        view = finder.findRequiredView(source, R.id.txtDate, "field 'txtDate'");
        target.txtDate = finder.castView(view, R.id.txtDate, "field 'txtDate'");
        view = finder.findRequiredView(source, R.id.txtRate, "field 'txtRate'");
        target.txtRate = finder.castView(view, R.id.txtRate, "field 'txtRate'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields that bind set, so the holder no longer refers to the
        // row's views.
        target.txtRateType = null;
        target.txtReportFile = null;
        target.txtProfit = null;
        target.txtMiles = null;
        target.txtName = null;
        target.txtDate = null;
        target.txtRate = null;
    }
}
