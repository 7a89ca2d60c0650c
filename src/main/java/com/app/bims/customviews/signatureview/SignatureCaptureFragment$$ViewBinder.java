package com.app.bims.customviews.signatureview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

/**
 * findRequiredView fails binding if any of the four ids is missing from the layout; both buttons
 * route to buttonClick.
 */
public class SignatureCaptureFragment$$ViewBinder<T extends SignatureCaptureFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mysignature, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.mysignature, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.txtCurrentDate, "field 'txtCurrentDate'");
    target.txtCurrentDate = finder.castView(view, R.id.txtCurrentDate, "field 'txtCurrentDate'");
    view = finder.findRequiredView(source, R.id.btnSave, "method 'buttonClick'");
    // The debouncing listener drops clicks that come right after another, which limits repeated
    // saves from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btnClear, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mContent = null;
    target.txtCurrentDate = null;
  }
}
