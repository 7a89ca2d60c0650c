/*
 * Wires the fragment's two tab buttons and its root layout from an inflated view. bind looks up
 * each required view by id, casts it into the target's field, and gives both buttons a debouncing
 * click listener that passes the clicked view to target.buttonClick, which tells the tabs apart by
 * id. unbind sets the three fields back to null so the fragment no longer holds the views.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class AssetsAndDetailFragment$$ViewBinder<T extends AssetsAndDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and this text names the field and method in
    // that failure message.
    view = finder.findRequiredView(source, R.id.btnDetail, "field 'btnDetail' and method 'buttonClick'");
    target.btnDetail = finder.<Button>castView(view, R.id.btnDetail, "field 'btnDetail'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.buttonClick(clickedView
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btnAsset, "field 'btnAsset' and method 'buttonClick'");
    target.btnAsset = finder.<Button>castView(view, R.id.btnAsset, "field 'btnAsset'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.buttonClick(clickedView
        );
      }
    });
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.rootLayout = finder.<LinearLayout>castView(view, R.id.rootLayout, "field 'rootLayout'");
  }

  @Override
  public void unbind(T target) {
    target.btnDetail = null;
    target.btnAsset = null;
    target.rootLayout = null;
  }
}
