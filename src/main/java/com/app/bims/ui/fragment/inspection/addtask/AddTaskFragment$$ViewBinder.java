/*
 * Wires the fragment's four widget fields to views in an inflated layout, and later releases them.
 * bind looks up each view by resource id and casts it into the matching field on the target.
 * unbind sets the same fields back to null so the fragment no longer holds those views.
 */
package com.app.bims.ui.fragment.inspection.addtask;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.customviews.ExpandableHeightGridView;

public class AddTaskFragment$$ViewBinder<T extends com.app.bims.ui.fragment.inspection.addtask.AddTaskFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the quoted text
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.txtComapnyName, "field 'txtComapnyName'");
    target.txtComapnyName = (EditText) finder.castView(view, R.id.txtComapnyName, "field 'txtComapnyName'");
    view = finder.findRequiredView(source, R.id.edtRequest, "field 'edtRequest'");
    target.edtRequest = (EditText) finder.castView(view, R.id.edtRequest, "field 'edtRequest'");
    view = finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'");
    target.lnContent = (LinearLayout) finder.castView(view, R.id.lnContent, "field 'lnContent'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (ExpandableHeightGridView) finder.castView(view, R.id.gridview, "field 'gridview'");
  }

  @Override
  public void unbind(T target) {
    target.txtComapnyName = null;
    target.edtRequest = null;
    target.lnContent = null;
    target.gridview = null;
  }
}
