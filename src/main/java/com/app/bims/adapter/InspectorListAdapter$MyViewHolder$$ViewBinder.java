/*
 * Looks up the name, fixed-rate, hourly-rate and new-rate text views and the two rate check boxes
 * of an inspector row, and assigns them to the holder. Unbind clears all six fields. Every lookup
 * is required, so the inspector row layout must contain each of these ids.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class InspectorListAdapter$MyViewHolder$$ViewBinder<T extends InspectorListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The name field is read from the view with the txtAddress id, while the description string
    // still names txtName.
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtAddress, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtFixed, "field 'txtFixed'");
    target.txtFixed = finder.castView(view, R.id.txtFixed, "field 'txtFixed'");
    view = finder.findRequiredView(source, R.id.txtHourly, "field 'txtHourly'");
    target.txtHourly = finder.castView(view, R.id.txtHourly, "field 'txtHourly'");
    // castView converts the view to the field's declared type, CheckBox for both chkHourly and
    // chkFixed.
    view = finder.findRequiredView(source, R.id.chkHourly, "field 'chkHourly'");
    target.chkHourly = finder.castView(view, R.id.chkHourly, "field 'chkHourly'");
    view = finder.findRequiredView(source, R.id.chkFixed, "field 'chkFixed'");
    target.chkFixed = finder.castView(view, R.id.chkFixed, "field 'chkFixed'");
    view = finder.findRequiredView(source, R.id.txtNewRate, "field 'txtNewRate'");
    target.txtNewRate = finder.castView(view, R.id.txtNewRate, "field 'txtNewRate'");
  }

  @Override
  public void unbind(T target) {
    target.txtName = null;
    target.txtFixed = null;
    target.txtHourly = null;
    target.chkHourly = null;
    target.chkFixed = null;
    target.txtNewRate = null;
  }
}
