/*
 * Attaches the four views of a dashboard tile to the fields of DashBoardAdapter.DataObjectHolder.
 * bind finds each required view by id and casts it to the field's type, and ButterKnife throws if
 * an id is missing. unbind sets the same fields back to null.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class DashBoardAdapter$DataObjectHolder$$ViewBinder<T extends DashBoardAdapter.DataObjectHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.frmRootDesh = finder.castView((View) finder.findRequiredView(source, R.id.frmRootDesh, "field 'frmRootDesh'"), R.id.frmRootDesh, "field 'frmRootDesh'");
    target.imgBackDashItem = finder.castView((View) finder.findRequiredView(source, R.id.imgBackDashItem, "field 'imgBackDashItem'"), R.id.imgBackDashItem, "field 'imgBackDashItem'");
    target.imgDashItem = finder.castView((View) finder.findRequiredView(source, R.id.imgDashItem, "field 'imgDashItem'"), R.id.imgDashItem, "field 'imgDashItem'");
    target.txtDashItemName = finder.castView((View) finder.findRequiredView(source, R.id.txtDashItemName, "field 'txtDashItemName'"), R.id.txtDashItemName, "field 'txtDashItemName'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.frmRootDesh = null;
    target.imgBackDashItem = null;
    target.imgDashItem = null;
    target.txtDashItemName = null;
  }
}
