/*
 * ButterKnife binder for the asset category list row holder. Six required views are looked up by
 * id and assigned to the holder: three text views, the SwipeLayout, the delete area and the
 * header. Each lookup fails if the id is missing from the inflated layout. unbind sets every field
 * back to null.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.daimajia.swipe.SwipeLayout;

public class AssetsCategoryListAdapter$MyViewHolder$$ViewBinder<T extends AssetsCategoryListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtAssetsName, "field 'txtAssetsName'");
    target.txtAssetsName = finder.castView(view, R.id.txtAssetsName, "field 'txtAssetsName'");
    view = finder.findRequiredView(source, R.id.txtCategoryType, "field 'txtCategoryType'");
    target.txtCategoryType = finder.castView(view, R.id.txtCategoryType, "field 'txtCategoryType'");
    view = finder.findRequiredView(source, R.id.txtCategoryName, "field 'txtCategoryName'");
    target.txtCategoryName = finder.castView(view, R.id.txtCategoryName, "field 'txtCategoryName'");
    // The view is cast to the swipe library's SwipeLayout, matching the holder's field type.
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.relativeSwipeDelete, "field 'relativeSwipeDelete'");
    target.relativeSwipeDelete = finder.castView(view, R.id.relativeSwipeDelete, "field 'relativeSwipeDelete'");
    // layoutHeader is stored as a plain View with no cast, so any view type with this id is
    // accepted.
    view = finder.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.layoutHeader = view;
  }

  @Override
  public void unbind(T target) {
    target.txtAssetsName = null;
    target.txtCategoryType = null;
    target.txtCategoryName = null;
    target.swipe = null;
    target.relativeSwipeDelete = null;
    target.layoutHeader = null;
  }
}
