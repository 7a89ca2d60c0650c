/*
 * Fills the eight view fields of UnscheduledInspectionAdapter.MyViewHolder when ButterKnife.bind
 * runs. Each view is fetched as a required view by id and cast to the field's type, and unbind
 * sets every field back to null. Three fields take views whose ids carry other names: txtAddress
 * reads R.id.txtRateType, txtCost reads R.id.txtReportFile and txtName reads R.id.txtAddress. The
 * layout ids, not the field names, decide which text lands in which view.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class UnscheduledInspectionAdapter$MyViewHolder$$ViewBinder<T extends UnscheduledInspectionAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If an id is missing from the inflated layout, binding fails with a message that names
        // the quoted field.
        view = (View) finder.findRequiredView(source, R.id.txtProfit, "field 'txtProfit'");
        target.txtProfit = (TextView) finder.castView(view, R.id.txtProfit, "field 'txtProfit'");
        view = (View) finder.findRequiredView(source, R.id.txtRateType, "field 'txtAddress'");
        target.txtAddress = (TextView) finder.castView(view, R.id.txtRateType, "field 'txtAddress'");
        view = (View) finder.findRequiredView(source, R.id.txtReportFile, "field 'txtCost'");
        target.txtCost = (TextView) finder.castView(view, R.id.txtReportFile, "field 'txtCost'");
        view = (View) finder.findRequiredView(source, R.id.txtMiles, "field 'txtMiles'");
        target.txtMiles = (TextView) finder.castView(view, R.id.txtMiles, "field 'txtMiles'");
        view = (View) finder.findRequiredView(source, R.id.txtDateInitial, "field 'txtDateInitial'");
        target.txtDateInitial = (TextView) finder.castView(view, R.id.txtDateInitial, "field 'txtDateInitial'");
        view = (View) finder.findRequiredView(source, R.id.txtAddress, "field 'txtName'");
        target.txtName = (TextView) finder.castView(view, R.id.txtAddress, "field 'txtName'");
        view = (View) finder.findRequiredView(source, R.id.linTemplateName, "field 'linTemplateName'");
        target.linTemplateName = (LinearLayout) finder.castView(view, R.id.linTemplateName, "field 'linTemplateName'");
        view = (View) finder.findRequiredView(source, R.id.txtTemplateName, "field 'txtTemplateName'");
        target.txtTemplateName = (TextView) finder.castView(view, R.id.txtTemplateName, "field 'txtTemplateName'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any use of these fields by the holder throws a NullPointerException.
        target.txtProfit = null;
        target.txtAddress = null;
        target.txtCost = null;
        target.txtMiles = null;
        target.txtDateInitial = null;
        target.txtName = null;
        target.linTemplateName = null;
        target.txtTemplateName = null;
    }
}
