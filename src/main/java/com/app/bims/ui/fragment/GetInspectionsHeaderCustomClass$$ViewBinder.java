/*
 * Connects the inspection header layout to the fields of GetInspectionsHeaderCustomClass through
 * ButterKnife. bind looks up five clickable tab containers and five count labels by resource id,
 * stores each in its target field, and routes clicks on every container to the target's single
 * onClick method. unbind clears the same ten fields so the target no longer holds those view
 * references. bind has to run after the layout has been inflated, because every lookup is
 * required.
 */
package com.app.bims.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class GetInspectionsHeaderCustomClass$$ViewBinder<T extends GetInspectionsHeaderCustomClass> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids makes bind throw, with
   * the description string naming the field. The field is never left null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single variable view is reused for each lookup. The listener below is attached to this
    // container before view is reassigned, so each listener belongs to the tab it was created for.
    view = finder.findRequiredView(source, R.id.llAllInspection, "field 'llAllInspection' and method 'onClick'");
    target.llAllInspection = finder.castView(view, R.id.llAllInspection, "field 'llAllInspection'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching, so a fast double tap calls onClick once. All five containers share
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count labels get no listener; only the containers react to taps.
    view = finder.findRequiredView(source, R.id.txtAllInspection, "field 'txtAllInspection'");
    target.txtAllInspection = finder.castView(view, R.id.txtAllInspection, "field 'txtAllInspection'");
    view = finder.findRequiredView(source, R.id.llToScheduledInspection, "field 'llToScheduledInspection' and method 'onClick'");
    target.llToScheduledInspection = finder.castView(view, R.id.llToScheduledInspection, "field 'llToScheduledInspection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtToScheduledInspection, "field 'txtToScheduledInspection'");
    target.txtToScheduledInspection = finder.castView(view, R.id.txtToScheduledInspection, "field 'txtToScheduledInspection'");
    view = finder.findRequiredView(source, R.id.llScheduledInspection, "field 'llScheduledInspection' and method 'onClick'");
    target.llScheduledInspection = finder.castView(view, R.id.llScheduledInspection, "field 'llScheduledInspection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtScheduledInspection, "field 'txtScheduledInspection'");
    target.txtScheduledInspection = finder.castView(view, R.id.txtScheduledInspection, "field 'txtScheduledInspection'");
    view = finder.findRequiredView(source, R.id.llInProgressInspection, "field 'llInProgressInspection' and method 'onClick'");
    target.llInProgressInspection = finder.castView(view, R.id.llInProgressInspection, "field 'llInProgressInspection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtInProgressInspection, "field 'txtInProgressInspection'");
    target.txtInProgressInspection = finder.castView(view, R.id.txtInProgressInspection, "field 'txtInProgressInspection'");
    view = finder.findRequiredView(source, R.id.llCompletedInspection, "field 'llCompletedInspection' and method 'onClick'");
    target.llCompletedInspection = finder.castView(view, R.id.llCompletedInspection, "field 'llCompletedInspection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtCompletedInspection, "field 'txtCompletedInspection'");
    target.txtCompletedInspection = finder.castView(view, R.id.txtCompletedInspection, "field 'txtCompletedInspection'");
  }

  /**
   * Only the fields are nulled here; the click listeners attached in bind stay set on the views.
   */
  @Override public void unbind(T target) {
    target.llAllInspection = null;
    target.txtAllInspection = null;
    target.llToScheduledInspection = null;
    target.txtToScheduledInspection = null;
    target.llScheduledInspection = null;
    target.txtScheduledInspection = null;
    target.llInProgressInspection = null;
    target.txtInProgressInspection = null;
    target.llCompletedInspection = null;
    target.txtCompletedInspection = null;
  }
}
