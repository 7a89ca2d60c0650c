/*
 * Connects the fragment to its inflated layout: bind looks up seven views by id and stores each in
 * the fragment's matching field. It also gives the status, inspector and contact selector views a
 * debounced click listener that forwards to the fragment's buttonClick. unbind clears the same
 * seven fields, so bind must run on a view before the fields are used, and unbind once that view
 * is gone.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class AddEditTaskFragment$$ViewBinder<T extends AddEditTaskFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // renamed or removed view surfaces here rather than as a null field later.
    view = finder.findRequiredView(source, R.id.txtSelectStatusData, "field 'txtSelectStatusData' and method 'buttonClick'");
    target.txtSelectStatusData = finder.castView(view, R.id.txtSelectStatusData, "field 'txtSelectStatusData'");
    // The debouncing listener ignores a click that arrives while another is still being handled,
    // so a quick double tap opens one selection dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtTaskTitle, "field 'txtTaskTitle'");
    target.txtTaskTitle = finder.castView(view, R.id.txtTaskTitle, "field 'txtTaskTitle'");
    view = finder.findRequiredView(source, R.id.txtSelectInspector, "field 'txtSelectInspector' and method 'buttonClick'");
    target.txtSelectInspector = finder.castView(view, R.id.txtSelectInspector, "field 'txtSelectInspector'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtSelectInspectorHeader, "field 'txtSelectInspectorHeader'");
    target.txtSelectInspectorHeader = finder.castView(view, R.id.txtSelectInspectorHeader, "field 'txtSelectInspectorHeader'");
    view = finder.findRequiredView(source, R.id.txtSelectContactData, "field 'txtSelectContactData' and method 'buttonClick'");
    target.txtSelectContactData = finder.castView(view, R.id.txtSelectContactData, "field 'txtSelectContactData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edtTitle, "field 'edtTitle'");
    target.edtTitle = finder.castView(view, R.id.edtTitle, "field 'edtTitle'");
    view = finder.findRequiredView(source, R.id.edtDescription, "field 'edtDescription'");
    target.edtDescription = finder.castView(view, R.id.edtDescription, "field 'edtDescription'");
  }

  /**
   * Drops the view references so the fragment no longer holds views from a layout that has been
   * torn down.
   */
  @Override
  public void unbind(T target) {
    target.txtSelectStatusData = null;
    target.txtTaskTitle = null;
    target.txtSelectInspector = null;
    target.txtSelectInspectorHeader = null;
    target.txtSelectContactData = null;
    target.edtTitle = null;
    target.edtDescription = null;
  }
}
