/*
 * Connects DashboardFragment's layout to its fields and click handler. bind looks up each required
 * view by id in the source, casts it to the field's type and stores it on the target; four panels
 * get a click listener that forwards to target.buttonClick. unbind releases the field references
 * afterwards, so bind must run before any code that reads these fields.
 */
package com.app.bims.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class DashboardFragment$$ViewBinder<T extends DashboardFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if the id is absent, so the layout must
   * contain every id listed here or binding stops at the first one missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (View) view;
    view = finder.findRequiredView(source, R.id.txtTodayCount, "field 'txtTodayCount'");
    target.txtTodayCount = finder.castView(view, R.id.txtTodayCount, "field 'txtTodayCount'");
    view = finder.findRequiredView(source, R.id.txtWeekCount, "field 'txtWeekCount'");
    target.txtWeekCount = finder.castView(view, R.id.txtWeekCount, "field 'txtWeekCount'");
    view = finder.findRequiredView(source, R.id.txtUnscheduledCount, "field 'txtUnscheduledCount'");
    target.txtUnscheduledCount = finder.castView(view, R.id.txtUnscheduledCount, "field 'txtUnscheduledCount'");
    view = finder.findRequiredView(source, R.id.txtQuotesCount, "field 'txtQuotesCount'");
    target.txtQuotesCount = finder.castView(view, R.id.txtQuotesCount, "field 'txtQuotesCount'");
    // This panel is stored as a field and also wired for clicks, because the fragment hides or
    // shows it by role as well as handling taps on it.
    view = finder.findRequiredView(source, R.id.llQuotesCount, "field 'llQuotesCount' and method 'buttonClick'");
    target.llQuotesCount = (View) view;
    // The debouncing listener drops rapid repeated taps, so one tap does not open the target
    // screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.buttonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lineQuotesCount, "field 'lineQuotesCount'");
    target.lineQuotesCount = (View) view;
    view = finder.findRequiredView(source, R.id.recyclerViewDashBord, "field 'recyclerViewDashBord'");
    target.recyclerViewDashBord = finder.castView(view, R.id.recyclerViewDashBord, "field 'recyclerViewDashBord'");
    view = finder.findRequiredView(source, R.id.txtOfflineModeBanner, "field 'txtOfflineModeBanner'");
    target.txtOfflineModeBanner = finder.castView(view, R.id.txtOfflineModeBanner, "field 'txtOfflineModeBanner'");
    // The today, week and unscheduled panels are only wired for clicks and are not kept as fields;
    // buttonClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.llTodayCount, "method 'buttonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.buttonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llWeekCount, "method 'buttonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.buttonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llUnscheduledCount, "method 'buttonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.buttonClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views, which are
   * released along with the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.content = null;
    target.txtTodayCount = null;
    target.txtWeekCount = null;
    target.txtUnscheduledCount = null;
    target.txtQuotesCount = null;
    target.llQuotesCount = null;
    target.lineQuotesCount = null;
    target.recyclerViewDashBord = null;
    target.txtOfflineModeBanner = null;
  }
}
