/*
 * Binds the narrative dialog's views from its inflated layout to the fragment's fields and sends
 * clicks on seven of them to the single buttonClick handler. bind must run after the layout is
 * inflated and before any of the fields is used. unbind clears the six fields again. Each click
 * goes through ButterKnife's DebouncingOnClickListener, which ignores a repeat click that arrives
 * before the previous one has been handled.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class NarrativeListDialogFragment$$ViewBinder<T extends com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.NarrativeListDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is missing from the layout, and the quoted
    // text names the binding in that message.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.txtNoRecordFound, "field 'txtNoRecordFound'");
    target.txtNoRecordFound = finder.castView(view, R.id.txtNoRecordFound, "field 'txtNoRecordFound'");
    // The same view is stored in a field and also dispatches clicks, so buttonClick can rely on
    // imgOnlySearch being set when it is pressed.
    view = finder.findRequiredView(source, R.id.imgOnlySearch, "field 'imgOnlySearch' and method 'buttonClick'");
    target.imgOnlySearch = finder.castView(view, R.id.imgOnlySearch, "field 'imgOnlySearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'buttonClick'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edtSearchText, "field 'edtSearchText'");
    target.edtSearchText = finder.castView(view, R.id.edtSearchText, "field 'edtSearchText'");
    view = finder.findRequiredView(source, R.id.txtSpinnerCategoryName, "field 'txtSpinnerCategoryName' and method 'buttonClick'");
    target.txtSpinnerCategoryName = finder.castView(view, R.id.txtSpinnerCategoryName, "field 'txtSpinnerCategoryName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // These four views only dispatch clicks and have no field, so buttonClick tells them apart by
    // view id alone.
    view = finder.findRequiredView(source, R.id.imgBtnRightNarrative, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBtnDoneNarative, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBtnClear, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnAddNarative, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.recyclerView = null;
    target.txtNoRecordFound = null;
    target.imgOnlySearch = null;
    target.btnCancel = null;
    target.edtSearchText = null;
    target.txtSpinnerCategoryName = null;
  }
}
