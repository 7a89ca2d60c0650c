/*
 * Binds the add-question dialog's layout to AddQuestionQuestionnaireFragment: bind looks up each
 * required view by id in the inflated root, casts it and stores it in the matching package-visible
 * field of the target. Five clickable views (type selector, minus, plus, done and back) share one
 * handler, target.buttonClick, which switches on the clicked view's id. unbind only drops the
 * field references after the views are gone.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class AddQuestionQuestionnaireFragment$$ViewBinder<T extends AddQuestionQuestionnaireFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run before the fragment touches any bound field, because every field starts null until
   * this assignment. The description strings go into the error that findRequiredView raises when
   * an id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails here rather than leaving
    // a null field behind.
    view = finder.findRequiredView(source, R.id.edtQuestionText, "field 'edtQuestionText'");
    target.edtQuestionText = finder.<EditText>castView(view, R.id.edtQuestionText, "field 'edtQuestionText'");
    view = finder.findRequiredView(source, R.id.txtSelectQuestionType, "field 'txtSelectQuestionType' and method 'buttonClick'");
    target.txtSelectQuestionType = finder.<TextView>castView(view, R.id.txtSelectQuestionType, "field 'txtSelectQuestionType'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot open two type
    // pickers or step the option count twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnMinus, "field 'btnMinus' and method 'buttonClick'");
    target.btnMinus = finder.<ImageButton>castView(view, R.id.btnMinus, "field 'btnMinus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtCount, "field 'txtCount'");
    target.txtCount = finder.<TextView>castView(view, R.id.txtCount, "field 'txtCount'");
    view = finder.findRequiredView(source, R.id.btnPlus, "field 'btnPlus' and method 'buttonClick'");
    target.btnPlus = finder.<ImageButton>castView(view, R.id.btnPlus, "field 'btnPlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llLayouts, "field 'llLayouts'");
    target.llLayouts = finder.<LinearLayout>castView(view, R.id.llLayouts, "field 'llLayouts'");
    view = finder.findRequiredView(source, R.id.llDropdown, "field 'llDropdown'");
    target.llDropdown = finder.<LinearLayout>castView(view, R.id.llDropdown, "field 'llDropdown'");
    view = finder.findRequiredView(source, R.id.llMultipleOption, "field 'llMultipleOption'");
    target.llMultipleOption = finder.<LinearLayout>castView(view, R.id.llMultipleOption, "field 'llMultipleOption'");
    view = finder.findRequiredView(source, R.id.radYesMultiSelect, "field 'radYesMultiSelect'");
    target.radYesMultiSelect = finder.<RadioButton>castView(view, R.id.radYesMultiSelect, "field 'radYesMultiSelect'");
    // The done and back buttons are looked up only to attach the listener; the fragment keeps no
    // field for them.
    view = finder.findRequiredView(source, R.id.btnRightQuestion, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBtnLeftQuestion, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  /**
   * Clears the nine view fields so the fragment no longer holds the views. The click listeners
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.edtQuestionText = null;
    target.txtSelectQuestionType = null;
    target.btnMinus = null;
    target.txtCount = null;
    target.btnPlus = null;
    target.llLayouts = null;
    target.llDropdown = null;
    target.llMultipleOption = null;
    target.radYesMultiSelect = null;
  }
}
