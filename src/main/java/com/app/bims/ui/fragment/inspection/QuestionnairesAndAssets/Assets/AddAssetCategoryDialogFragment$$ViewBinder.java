/*
 * Connects AddAssetCategoryDialogFragment to the views in its inflated layout. bind finds each
 * required view by id and casts it into the matching field. It sends clicks on three controls to
 * the fragment's buttonClick, which tells them apart by view id. unbind releases the field
 * references.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class AddAssetCategoryDialogFragment$$ViewBinder<T extends com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AddAssetCategoryDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // txtSelectCategory is both a bound field and a click source. The debouncing listener drops
    // rapid repeat clicks before they reach buttonClick.
    view = finder.findRequiredView(source, R.id.txtSelectCategory, "field 'txtSelectCategory' and method 'buttonClick'");
    target.txtSelectCategory = finder.castView(view, R.id.txtSelectCategory, "field 'txtSelectCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txtCategoryName, "field 'txtCategoryName'");
    target.txtCategoryName = finder.castView(view, R.id.txtCategoryName, "field 'txtCategoryName'");
    view = finder.findRequiredView(source, R.id.edtCategoryName, "field 'edtCategoryName'");
    target.edtCategoryName = finder.castView(view, R.id.edtCategoryName, "field 'edtCategoryName'");
    view = finder.findRequiredView(source, R.id.edtSectionName, "field 'edtSectionName'");
    target.edtSectionName = finder.castView(view, R.id.edtSectionName, "field 'edtSectionName'");
    // The close and add buttons get only a click listener and no field.
    view = finder.findRequiredView(source, R.id.imgBtnRightCategory, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBtnAddCategory, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four fields are cleared; the click listeners stay on the views.
    target.txtSelectCategory = null;
    target.txtCategoryName = null;
    target.edtCategoryName = null;
    target.edtSectionName = null;
  }
}
