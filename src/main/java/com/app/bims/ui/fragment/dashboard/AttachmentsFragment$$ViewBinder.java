/*
 * Connects the attachments screen's views to the fragment. bind looks up five required views by id
 * in the inflated source and stores each in the target's fields. It also gives the edit and save
 * views click listeners that both call the fragment's buttonClick. unbind clears the same fields,
 * and bind must run before the fragment uses any of them.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;
import com.app.bims.customviews.ScrollToTopClass;

public class AttachmentsFragment$$ViewBinder<T extends com.app.bims.ui.fragment.dashboard.AttachmentsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rvAttachments, "field 'rvAttachments'");
    target.rvAttachments = (RecyclerView) finder.castView(view, R.id.rvAttachments, "field 'rvAttachments'");
    view = (View) finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = (ScrollToTopClass) finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    view = (View) finder.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.layoutHeader = (LinearLayout) finder.castView(view, R.id.layoutHeader, "field 'layoutHeader'");
    // The description names both the field and the click method, so an error about a missing
    // viewEdit mentions both uses of the view.
    view = (View) finder.findRequiredView(source, R.id.viewEdit, "field 'viewEdit' and method 'buttonClick'");
    target.viewEdit = view;
    // Edit and save share one handler, and buttonClick tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.viewSave, "field 'viewSave' and method 'buttonClick'");
    target.viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the fragment outlive its views without keeping references to
    // them.
    target.rvAttachments = null;
    target.scrollToTopView = null;
    target.layoutHeader = null;
    target.viewEdit = null;
    target.viewSave = null;
  }
}
