/*
 * Wires the asset questionnaire screen's views to an AssetsQuestionnaireFragment. bind looks up
 * each view by id in the source, casts it to the type of the matching field and stores it, and
 * hooks eight clickable views to the fragment's single buttonClick handler. The steps repeat for
 * each view: find it, cast it into its field if it has one, then attach a debounced click listener
 * if it routes to buttonClick. unbind clears the thirteen view fields that bind set, so it only
 * makes sense after bind on the same target.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.customviews.ScrollToTopClass;

/**
 * Generic over the fragment and its subclasses; bind and unbind receive the target each time and
 * keep no state of their own.
 */
public class AssetsQuestionnaireFragment$$ViewBinder<T extends AssetsQuestionnaireFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each setOnClickListener call below attaches to the view returned
    // by the findRequiredView just before it.
    View view;
    // findRequiredView fails with the given description when the id is missing from the source,
    // and castView fails the same way when the view is not the field's type, so a layout mismatch
    // shows up here at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.radioAssets, "field 'radioAssets'");
    target.radioAssets = finder.castView(view, R.id.radioAssets, "field 'radioAssets'");
    view = finder.findRequiredView(source, R.id.radioFixture, "field 'radioFixture'");
    target.radioFixture = finder.castView(view, R.id.radioFixture, "field 'radioFixture'");
    view = finder.findRequiredView(source, R.id.txtSpinnerCategoryName, "field 'txtSpinnerCategoryName' and method 'buttonClick'");
    target.txtSpinnerCategoryName = finder.castView(view, R.id.txtSpinnerCategoryName, "field 'txtSpinnerCategoryName'");
    // The debounced listener drops a click that comes right after another one, so a quick double
    // tap reaches buttonClick once. buttonClick tells its sources apart by view id, because every
    // listener here passes the clicked view straight through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainLayoutNotes, "field 'mainLayoutNotes'");
    target.mainLayoutNotes = finder.castView(view, R.id.mainLayoutNotes, "field 'mainLayoutNotes'");
    view = finder.findRequiredView(source, R.id.mainLayoutInspectAssets, "field 'mainLayoutInspectAssets'");
    target.mainLayoutInspectAssets = finder.castView(view, R.id.mainLayoutInspectAssets, "field 'mainLayoutInspectAssets'");
    view = finder.findRequiredView(source, R.id.mainLayoutCategoryQuestions, "field 'mainLayoutCategoryQuestions'");
    target.mainLayoutCategoryQuestions = finder.castView(view, R.id.mainLayoutCategoryQuestions, "field 'mainLayoutCategoryQuestions'");
    view = finder.findRequiredView(source, R.id.linAddRoom, "field 'linAddRoom' and method 'buttonClick'");
    target.linAddRoom = finder.castView(view, R.id.linAddRoom, "field 'linAddRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linRoomLayout, "field 'linRoomLayout'");
    target.linRoomLayout = finder.castView(view, R.id.linRoomLayout, "field 'linRoomLayout'");
    // The field is named gridview while the layout id is gridViewAssets; the description strings
    // carry the field name, so an error names the field rather than the id.
    view = finder.findRequiredView(source, R.id.gridViewAssets, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridViewAssets, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.linContainer, "field 'linContainer'");
    target.linContainer = finder.castView(view, R.id.linContainer, "field 'linContainer'");
    view = finder.findRequiredView(source, R.id.scrollViewAssetQuestions, "field 'scrollViewAssetQuestions'");
    target.scrollViewAssetQuestions = finder.castView(view, R.id.scrollViewAssetQuestions, "field 'scrollViewAssetQuestions'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    view = finder.findRequiredView(source, R.id.txtSelectRoom, "field 'txtSelectRoom' and method 'buttonClick'");
    target.txtSelectRoom = finder.castView(view, R.id.txtSelectRoom, "field 'txtSelectRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buttonClick(p0);
      }
    });
    // From here on, views are looked up only to attach the click listener. No field keeps them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btnAddNotes, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtAddNewCatgory, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnAddInspectAssets, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtWarrantyExpirationDate, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtDateOfPurchase, "method 'buttonClick'");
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
   * Nulls only the fields. The click listeners stay on the views and still hold the target, so
   * they go away only when those views are dropped.
   */
  @Override
  public void unbind(T target) {
    target.radioAssets = null;
    target.radioFixture = null;
    target.txtSpinnerCategoryName = null;
    target.mainLayoutNotes = null;
    target.mainLayoutInspectAssets = null;
    target.mainLayoutCategoryQuestions = null;
    target.linAddRoom = null;
    target.linRoomLayout = null;
    target.gridview = null;
    target.linContainer = null;
    target.scrollViewAssetQuestions = null;
    target.scrollToTopView = null;
    target.txtSelectRoom = null;
  }
}
