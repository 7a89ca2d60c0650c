/*
 * Wires the report-finishing settings layout to its fragment. bind finds each required view in the
 * source by resource id and casts it into the matching field on the target. For the color, font,
 * primary-inspector and add-section views, bind also installs a debounced click listener that
 * forwards to the target's buttonClick. unbind clears the same ten fields so the target holds no
 * view references once its layout is gone.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class ReportFinishingSettingsFragment$$ViewBinder<T extends ReportFinishingSettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so every view bound here has to exist in that layout.
    view = finder.findRequiredView(source, R.id.edtReportTitle, "field 'edtReportTitle'");
    target.edtReportTitle = finder.castView(view, R.id.edtReportTitle, "field 'edtReportTitle'");
    view = finder.findRequiredView(source, R.id.edtInspectionNumber, "field 'edtInspectionNumber'");
    target.edtInspectionNumber = finder.castView(view, R.id.edtInspectionNumber, "field 'edtInspectionNumber'");
    // The description names both the field and the method because this one lookup serves the field
    // assignment and the click listener set just below.
    view = finder.findRequiredView(source, R.id.edtColor, "field 'edtColor' and method 'buttonClick'");
    target.edtColor = finder.castView(view, R.id.edtColor, "field 'edtColor'");
    // The listener goes on the found view rather than the cast field, and all four clickable views
    // share one target method that tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtFont, "field 'txtFont' and method 'buttonClick'");
    target.txtFont = finder.castView(view, R.id.txtFont, "field 'txtFont'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edtFontSize, "field 'edtFontSize'");
    target.edtFontSize = finder.castView(view, R.id.edtFontSize, "field 'edtFontSize'");
    view = finder.findRequiredView(source, R.id.txtPrimaryInspector, "field 'txtPrimaryInspector' and method 'buttonClick'");
    target.txtPrimaryInspector = finder.castView(view, R.id.txtPrimaryInspector, "field 'txtPrimaryInspector'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgAddSection, "field 'imgAddSection' and method 'buttonClick'");
    target.imgAddSection = finder.castView(view, R.id.imgAddSection, "field 'imgAddSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lnCustomSection, "field 'lnCustomSection'");
    target.lnCustomSection = finder.castView(view, R.id.lnCustomSection, "field 'lnCustomSection'");
    view = finder.findRequiredView(source, R.id.scrollViewRFSettings, "field 'scrollViewRFSettings'");
    target.scrollViewRFSettings = finder.castView(view, R.id.scrollViewRFSettings, "field 'scrollViewRFSettings'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
  }

  /**
   * Nulls exactly the fields assigned in bind, so any field added to bind needs a matching line
   * here.
   */
  @Override
  public void unbind(T target) {
    target.edtReportTitle = null;
    target.edtInspectionNumber = null;
    target.edtColor = null;
    target.txtFont = null;
    target.edtFontSize = null;
    target.txtPrimaryInspector = null;
    target.imgAddSection = null;
    target.lnCustomSection = null;
    target.scrollViewRFSettings = null;
    target.scrollToTopView = null;
  }
}
