/*
 * Binds the statistics screen's layout views into the fragment's fields and routes taps on six of
 * them (the inspectors and properties buttons, both date fields, Search and Reset) to the
 * fragment's single buttonClick method, which tells them apart by view id. bind must run after the
 * layout is inflated, with source being the inflated root, because every lookup searches inside
 * it. unbind clears the same twelve fields that bind fills, so the fragment stops holding
 * references to those views.
 */
package com.app.bims.ui.fragment.profile;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;
import com.app.bims.customviews.ScrollToTopClass;

public class StatisticsFragment$$ViewBinder<T extends StatisticsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is looked up with findRequiredView, so a layout lacking any of these ids makes bind
   * throw instead of leaving a field null; the quoted text names the field and method for that
   * error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBasedOnInspectors, "field 'btnBasedOnInspectors' and method 'buttonClick'");
    target.btnBasedOnInspectors = finder.castView(view, R.id.btnBasedOnInspectors, "field 'btnBasedOnInspectors'");
    // DebouncingOnClickListener drops taps that arrive before the previous tap has been
    // dispatched, so a quick double tap calls buttonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btnBasedOnProperties, "field 'btnBasedOnProperties' and method 'buttonClick'");
    target.btnBasedOnProperties = finder.castView(view, R.id.btnBasedOnProperties, "field 'btnBasedOnProperties'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    // The two chart WebViews, the totals, the scroll view and the scroll-to-top view only get
    // their fields set; taps on them are not forwarded to buttonClick.
    view = finder.findRequiredView(source, R.id.webView1, "field 'webView1'");
    target.webView1 = finder.castView(view, R.id.webView1, "field 'webView1'");
    view = finder.findRequiredView(source, R.id.webView2, "field 'webView2'");
    target.webView2 = finder.castView(view, R.id.webView2, "field 'webView2'");
    view = finder.findRequiredView(source, R.id.txtTotalDistance, "field 'txtTotalDistance'");
    target.txtTotalDistance = finder.castView(view, R.id.txtTotalDistance, "field 'txtTotalDistance'");
    view = finder.findRequiredView(source, R.id.txtTotalProfit, "field 'txtTotalProfit'");
    target.txtTotalProfit = finder.castView(view, R.id.txtTotalProfit, "field 'txtTotalProfit'");
    view = finder.findRequiredView(source, R.id.txtStartDate, "field 'txtStartDate' and method 'buttonClick'");
    target.txtStartDate = finder.castView(view, R.id.txtStartDate, "field 'txtStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txtEndDate, "field 'txtEndDate' and method 'buttonClick'");
    target.txtEndDate = finder.castView(view, R.id.txtEndDate, "field 'txtEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'buttonClick'");
    target.btnSearch = finder.castView(view, R.id.btnSearch, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'buttonClick'");
    target.btnReset = finder.castView(view, R.id.btnReset, "field 'btnReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollViewStatistics, "field 'scrollViewStatistics'");
    target.scrollViewStatistics = finder.castView(view, R.id.scrollViewStatistics, "field 'scrollViewStatistics'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.btnBasedOnInspectors = null;
    target.btnBasedOnProperties = null;
    target.webView1 = null;
    target.webView2 = null;
    target.txtTotalDistance = null;
    target.txtTotalProfit = null;
    target.txtStartDate = null;
    target.txtEndDate = null;
    target.btnSearch = null;
    target.btnReset = null;
    target.scrollViewStatistics = null;
    target.scrollToTopView = null;
  }
}
