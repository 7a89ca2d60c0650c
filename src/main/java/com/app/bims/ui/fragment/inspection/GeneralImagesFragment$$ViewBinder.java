/*
 * Binds the general images layout to the fragment by id, filling its root layout, move-images
 * control and grid fields; ButterKnife's required lookup fails the bind when any of the three
 * views is missing.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

public class GeneralImagesFragment$$ViewBinder<T extends GeneralImagesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linRoot, "field 'linRoot'");
    target.linRoot = finder.castView(view, R.id.linRoot, "field 'linRoot'");
    view = finder.findRequiredView(source, R.id.classMoveImages, "field 'moveImagesClass'");
    target.moveImagesClass = finder.castView(view, R.id.classMoveImages, "field 'moveImagesClass'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
  }

  /**
   * Clears all three bound fields so the fragment holds no views once its layout is gone; after
   * this the fields are null until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.linRoot = null;
    target.moveImagesClass = null;
    target.gridView = null;
  }
}
