/*
 * Binds the dialog's RecyclerView by id into the target field, failing if that view is absent, and
 * unbind sets the field back to null.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class AssetsCategoryListDialogFragment$$ViewBinder<T extends AssetsCategoryListDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
