/*
 * Connects the PropertyDetailsCustomClass layout to its fields through ButterKnife. bind looks up
 * eleven required views by id in the source, casts each one to its field's widget type and stores
 * it on the target. It also attaches debounced click handlers to the country text and the
 * search-address text, and both forward to the target's single onClick. unbind clears the same
 * eleven fields, so it must follow bind and undo exactly what bind assigned.
 */
package com.app.bims.ui.fragment.orederform;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class PropertyDetailsCustomClass$$ViewBinder<T extends PropertyDetailsCustomClass> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds each view that needs both a field and a click listener, so the listener is set on
        // the same instance that was cast into the field.
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // source. Renaming a layout id without updating this lookup therefore breaks binding at
        // runtime.
        view = (View) finder.findRequiredView(source, R.id.txtInspectionCountry, "field 'txtInspectionCountry' and method 'onClick'");
        target.txtInspectionCountry = (TextView) finder.castView(view, R.id.txtInspectionCountry, "field 'txtInspectionCountry'");
        // The debouncing listener ignores a repeated click until it is re-enabled on the main
        // thread, so a quick double tap reaches onClick only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.linSearchAddress = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linSearchAddress, "field 'linSearchAddress'"), R.id.linSearchAddress, "field 'linSearchAddress'");
        view = (View) finder.findRequiredView(source, R.id.autoSearchAddress, "field 'autoSearchAddress' and method 'onClick'");
        target.autoSearchAddress = (TextView) finder.castView(view, R.id.autoSearchAddress, "field 'autoSearchAddress'");
        // Uses the same handler as the country view. The target's onClick tells the two apart by
        // view id and opens the place-search screen for this one.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.edtInspectionSiteAddress1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtInspectionSiteAddress1, "field 'edtInspectionSiteAddress1'"), R.id.edtInspectionSiteAddress1, "field 'edtInspectionSiteAddress1'");
        target.edtInspectionSiteAddress2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtInspectionSiteAddress2, "field 'edtInspectionSiteAddress2'"), R.id.edtInspectionSiteAddress2, "field 'edtInspectionSiteAddress2'");
        target.edtInspectionSiteCity = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtInspectionSiteCity, "field 'edtInspectionSiteCity'"), R.id.edtInspectionSiteCity, "field 'edtInspectionSiteCity'");
        target.txtInspectionState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtInspectionState, "field 'txtInspectionState'"), R.id.txtInspectionState, "field 'txtInspectionState'");
        target.edtInspectionSiteZip = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtInspectionSiteZip, "field 'edtInspectionSiteZip'"), R.id.edtInspectionSiteZip, "field 'edtInspectionSiteZip'");
        target.edtEstimatedSquareFootage = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtEstimatedSquareFootage, "field 'edtEstimatedSquareFootage'"), R.id.edtEstimatedSquareFootage, "field 'edtEstimatedSquareFootage'");
        target.edtAlarmInfo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtAlarmInfo, "field 'edtAlarmInfo'"), R.id.edtAlarmInfo, "field 'edtAlarmInfo'");
        target.edtKeyLocation = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtKeyLocation, "field 'edtKeyLocation'"), R.id.edtKeyLocation, "field 'edtKeyLocation'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the target drop its view references. Any access to these
        // fields after unbind throws NullPointerException.
        target.txtInspectionCountry = null;
        target.linSearchAddress = null;
        target.autoSearchAddress = null;
        target.edtInspectionSiteAddress1 = null;
        target.edtInspectionSiteAddress2 = null;
        target.edtInspectionSiteCity = null;
        target.txtInspectionState = null;
        target.edtInspectionSiteZip = null;
        target.edtEstimatedSquareFootage = null;
        target.edtAlarmInfo = null;
        target.edtKeyLocation = null;
    }
}
