/*
 * Connects the fragment's fields to the views of its inflated layout and sends clicks on the edit
 * and save views to the fragment's buttonClick; unbind later clears those same fields. Each view
 * is looked up with findRequiredView, which fails with the given description when the id is absent
 * from the layout. The click listeners are debouncing, so rapid repeated taps are collapsed.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class GeneratePdfFragment$$ViewBinder<T extends GeneratePdfFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.layoutHeader = finder.castView(view, R.id.layoutHeader, "field 'layoutHeader'");
    view = finder.findRequiredView(source, R.id.relNote, "field 'relNote'");
    target.relNote = finder.castView(view, R.id.relNote, "field 'relNote'");
    view = finder.findRequiredView(source, R.id.chkSelectAll, "field 'chkSelectAll'");
    target.chkSelectAll = finder.castView(view, R.id.chkSelectAll, "field 'chkSelectAll'");
    // viewEdit is both a field and a click source; its field is typed View, so it is stored
    // without castView.
    view = finder.findRequiredView(source, R.id.viewEdit, "field 'viewEdit' and method 'buttonClick'");
    target.viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.viewSave, "field 'viewSave' and method 'buttonClick'");
    target.viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    // The checked RadioButton in this group is later read through its tag when the PDF request is
    // built.
    view = finder.findRequiredView(source, R.id.radGrpIncludeAsset, "field 'radGrpIncludeAsset'");
    target.radGrpIncludeAsset = finder.castView(view, R.id.radGrpIncludeAsset, "field 'radGrpIncludeAsset'");
  }

  /**
   * Clears the seven fields set in bind so the fragment stops referencing views after teardown;
   * the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.layoutHeader = null;
    target.relNote = null;
    target.chkSelectAll = null;
    target.viewEdit = null;
    target.viewSave = null;
    target.radGrpIncludeAsset = null;
  }
}
