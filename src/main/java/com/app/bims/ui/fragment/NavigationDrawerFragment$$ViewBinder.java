/*
 * Connects NavigationDrawerFragment to its inflated drawer layout. bind looks up each view by
 * resource id and stores every view that has a field on the fragment. For each menu entry it also
 * attaches a click listener that forwards to the fragment's navigateFragments, which tells the
 * entries apart by the clicked view's id. bind must run on a fully inflated layout before the
 * fragment reads any field, and unbind clears the stored fields afterward.
 */
package com.app.bims.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

/**
 * The type parameter lets the same binder fill the fragment or any subclass of it, and ButterKnife
 * finds this class from the target's class name plus the $$ViewBinder suffix.
 */
public class NavigationDrawerFragment$$ViewBinder<T extends com.app.bims.ui.fragment.NavigationDrawerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the layout and puts the quoted description
   * in the message, so a layout that drops any of these ids fails here instead of later with a
   * null field; castView then converts the view to the field's declared type, such as TextView for
   * txtMenuVersion.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view found under the id txtAddress is the one stored in txtName, which initControls
    // later fills with the user's full name.
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtAddress, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtMenuVersion, "field 'txtMenuVersion'");
    target.txtMenuVersion = finder.castView(view, R.id.txtMenuVersion, "field 'txtMenuVersion'");
    view = finder.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'navigateFragments'");
    target.imgProfile = finder.castView(view, R.id.imgProfile, "field 'imgProfile'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap cannot run navigateFragments twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSyncNow, "field 'llSyncNow' and method 'navigateFragments'");
    // Row containers go straight into fields declared as plain View, so no cast is needed.
    target.llSyncNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llOrderForm, "field 'llOrderForm' and method 'navigateFragments'");
    target.llOrderForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lineOrderForm, "field 'lineOrderForm'");
    target.lineOrderForm = view;
    view = finder.findRequiredView(source, R.id.llLeadsAndQuotes, "field 'llLeadsAndQuotes' and method 'navigateFragments'");
    target.llLeadsAndQuotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTasks, "field 'llTasks' and method 'navigateFragments'");
    target.llTasks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lineLeadsAndQuotes, "field 'lineLeadsAndQuotes'");
    target.lineLeadsAndQuotes = view;
    view = finder.findRequiredView(source, R.id.llAttachments, "field 'llAttachments' and method 'navigateFragments'");
    target.llAttachments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtLeadsQuotes, "field 'txtLeadsQuotes'");
    target.txtLeadsQuotes = finder.castView(view, R.id.txtLeadsQuotes, "field 'txtLeadsQuotes'");
    view = finder.findRequiredView(source, R.id.switch_OfflineMode, "field 'switchOfflineMode'");
    target.switchOfflineMode = finder.castView(view, R.id.switch_OfflineMode, "field 'switchOfflineMode'");
    // From here on the entries have no field on the fragment, so each view is looked up only to
    // attach its listener and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.llDashboard, "method 'navigateFragments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llPerformInspection, "method 'navigateFragments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llReportFinishing, "method 'navigateFragments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCalender, "method 'navigateFragments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llContacts, "method 'navigateFragments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llMessageBoard, "method 'navigateFragments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTemplateMngt, "method 'navigateFragments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSettings, "method 'navigateFragments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llLogout, "method 'navigateFragments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFragments(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, dropping the fragment's references to the destroyed
   * views, but the click listeners are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.txtName = null;
    target.txtMenuVersion = null;
    target.imgProfile = null;
    target.llSyncNow = null;
    target.llOrderForm = null;
    target.lineOrderForm = null;
    target.llLeadsAndQuotes = null;
    target.llTasks = null;
    target.lineLeadsAndQuotes = null;
    target.llAttachments = null;
    target.txtLeadsQuotes = null;
    target.switchOfflineMode = null;
  }
}
