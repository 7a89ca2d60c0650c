/*
 * Connects SettingsFragment's view fields and click handling to an inflated layout. bind looks up
 * each id in the source view, casts the view to the field's type and stores it on the target. It
 * then gives the calendar-view row and the theme row a debouncing click listener that forwards to
 * buttonClick. unbind clears the three fields again.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.txtCalenderView = finder.castView((View) finder.findRequiredView(source, R.id.txtCalenderView, "field 'txtCalenderView'"), R.id.txtCalenderView, "field 'txtCalenderView'");
    target.txtTheme = finder.castView((View) finder.findRequiredView(source, R.id.txtTheme, "field 'txtTheme'"), R.id.txtTheme, "field 'txtTheme'");
    target.chkOfflineMode = finder.castView((View) finder.findRequiredView(source, R.id.checkbox_offlineMode, "field 'chkOfflineMode'"), R.id.checkbox_offlineMode, "field 'chkOfflineMode'");
    View view;
    // findRequiredView fails with the quoted description if the id is absent. Both rows call the
    // same buttonClick, which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.llCalenderView, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.txtCalenderView = null;
    target.txtTheme = null;
    target.chkOfflineMode = null;
  }
}
