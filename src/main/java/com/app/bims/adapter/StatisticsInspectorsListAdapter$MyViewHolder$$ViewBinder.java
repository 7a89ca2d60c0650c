/*
 * Fills the six TextView fields of a StatisticsInspectorsListAdapter row holder from the inflated
 * row, and nulls them in unbind. Each lookup goes through findRequiredView, so a row that lacks
 * one of these ids fails binding. castView then assigns the found view to its field.
 */
package com.app.bims.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

public class StatisticsInspectorsListAdapter$MyViewHolder$$ViewBinder<T extends StatisticsInspectorsListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Field names and view ids differ in this mapping: txtAddress takes txtRateType, txtCost
        // takes txtReportFile, txtLabel takes txtProfit and txtName takes txtAddress. Only
        // txtMiles and txtDateInitial match their ids.
        view = finder.findRequiredView(source, R.id.txtRateType, "field 'txtAddress'");
        target.txtAddress = finder.castView(view, R.id.txtRateType, "field 'txtAddress'");
        view = finder.findRequiredView(source, R.id.txtReportFile, "field 'txtCost'");
        target.txtCost = finder.castView(view, R.id.txtReportFile, "field 'txtCost'");
        view = finder.findRequiredView(source, R.id.txtProfit, "field 'txtLabel'");
        target.txtLabel = finder.castView(view, R.id.txtProfit, "field 'txtLabel'");
        view = finder.findRequiredView(source, R.id.txtMiles, "field 'txtMiles'");
        target.txtMiles = finder.castView(view, R.id.txtMiles, "field 'txtMiles'");
        view = finder.findRequiredView(source, R.id.txtDateInitial, "field 'txtDateInitial'");
        target.txtDateInitial = finder.castView(view, R.id.txtDateInitial, "field 'txtDateInitial'");
        view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtName'");
        target.txtName = finder.castView(view, R.id.txtAddress, "field 'txtName'");
    }

    @Override
    public void unbind(T target) {
        target.txtAddress = null;
        target.txtCost = null;
        target.txtLabel = null;
        target.txtMiles = null;
        target.txtDateInitial = null;
        target.txtName = null;
    }
}
