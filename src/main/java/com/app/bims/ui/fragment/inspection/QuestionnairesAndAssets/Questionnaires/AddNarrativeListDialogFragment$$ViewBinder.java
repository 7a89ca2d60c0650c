/*
 * Binds the narrative dialog's two view fields and routes three clickable views to the dialog's
 * buttonClick, which switches on view id. bind and unbind work as a pair on the same target:
 * unbind nulls the fields that bind set and leaves the click listeners in place.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class AddNarrativeListDialogFragment$$ViewBinder<T extends AddNarrativeListDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The category label is both stored in a field and clickable. A missing id, or a view of the
    // wrong type, makes bind fail with this description.
    view = finder.findRequiredView(source, R.id.txtSpinnerCategoryName, "field 'txtSpinnerCategoryName' and method 'buttonClick'");
    target.txtSpinnerCategoryName = finder.castView(view, R.id.txtSpinnerCategoryName, "field 'txtSpinnerCategoryName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edtNarrative, "field 'edtNarrative'");
    target.edtNarrative = finder.castView(view, R.id.edtNarrative, "field 'edtNarrative'");
    // The close and done buttons are looked up only to attach listeners. They have no field, so
    // unbind skips them.
    view = finder.findRequiredView(source, R.id.imgBtnRightNarrative, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBtnDoneNarative, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buttonClick(p0);
      }
    });
  }

  /**
   * Clears just the two fields; the listeners keep calling buttonClick for as long as the views
   * live.
   */
  @Override
  public void unbind(T target) {
    target.txtSpinnerCategoryName = null;
    target.edtNarrative = null;
  }
}
