/*
 * Wires the two option views of the perform-inspection screen, llNewIns and llContinueIns, to the
 * fragment's buttonClick through debouncing listeners. No fields are bound, which is why unbind
 * has nothing to clear.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class PerformInspectionMainFragment$$ViewBinder<T extends PerformInspectionMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llNewIns, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llContinueIns, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
  }

  /**
   * Empty because bind stores no view references on the target.
   */
  @Override public void unbind(T target) {
  }
}
