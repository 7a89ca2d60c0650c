/*
 * Binds TaskListFragment's task RecyclerView and scroll-to-top view by id from the inflated
 * source, failing with the quoted field description if either id is missing. unbind sets both
 * fields back to null.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

public class TaskListFragment$$ViewBinder<T extends TaskListFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvAttachments = finder.castView((View) finder.findRequiredView(source, R.id.rvAttachments, "field 'rvAttachments'"), R.id.rvAttachments, "field 'rvAttachments'");
    target.scrollToTopView = finder.castView((View) finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'"), R.id.scrollToTopView, "field 'scrollToTopView'");
  }

  @Override
  public void unbind(T target) {
    target.rvAttachments = null;
    target.scrollToTopView = null;
  }
}
