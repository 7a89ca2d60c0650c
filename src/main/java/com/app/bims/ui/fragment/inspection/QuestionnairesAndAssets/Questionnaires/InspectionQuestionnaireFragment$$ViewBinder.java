/*
 * Binds the inspection questionnaire screen's layout to InspectionQuestionnaireFragment: bind
 * looks up fourteen required views by id in the source, casts each to the field's type and assigns
 * it to the target. Only the save button and the move-to-layout text get click listeners, and both
 * forward to target.buttonClick, which tells them apart by view id. unbind nulls the same fourteen
 * fields once the views are released.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.MoveImagesClass;

public class InspectionQuestionnaireFragment$$ViewBinder<T extends InspectionQuestionnaireFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Has to complete before the fragment uses any of these fields. A missing id fails here, and the
   * description string names the field in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.mainLayout = finder.<LinearLayout>castView(view, R.id.mainLayout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.<ScrollView>castView(view, R.id.scrollView, "field 'scrollView'");
    // Save and move-to-layout share one debounced listener type, so quick repeat taps are dropped
    // before they reach buttonClick.
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'buttonClick'");
    target.btnSave = finder.<Button>castView(view, R.id.btnSave, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // The id gridViewProperty feeds the field gridview; the names differ, so a search by field
    // name will not find the layout id.
    view = finder.findRequiredView(source, R.id.gridViewProperty, "field 'gridview'");
    target.gridview = finder.<ExpandableHeightGridView>castView(view, R.id.gridViewProperty, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.txtSectionTitle, "field 'txtSectionTitle'");
    target.txtSectionTitle = finder.<TextView>castView(view, R.id.txtSectionTitle, "field 'txtSectionTitle'");
    view = finder.findRequiredView(source, R.id.llGeneralImages, "field 'llGeneralImages'");
    // This view is stored as a plain View without a cast, so any view type under that id is
    // accepted.
    target.llGeneralImages = view;
    // The general-images mover and the property-images mover bound below are separate views with
    // separate ids, classMoveImagesGeneral and classMoveImages.
    view = finder.findRequiredView(source, R.id.classMoveImagesGeneral, "field 'classMoveImagesGeneral'");
    target.classMoveImagesGeneral = finder.<MoveImagesClass>castView(view, R.id.classMoveImagesGeneral, "field 'classMoveImagesGeneral'");
    view = finder.findRequiredView(source, R.id.gridviewGeneralImages, "field 'gridviewGeneralImages'");
    target.gridviewGeneralImages = finder.<ExpandableHeightGridView>castView(view, R.id.gridviewGeneralImages, "field 'gridviewGeneralImages'");
    view = finder.findRequiredView(source, R.id.txtMoveToLayout, "field 'txtMoveToLayout' and method 'buttonClick'");
    target.txtMoveToLayout = finder.<TextView>castView(view, R.id.txtMoveToLayout, "field 'txtMoveToLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.<ScrollToTopClass>castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    view = finder.findRequiredView(source, R.id.swipeToRefresh, "field 'swipeToRefresh'");
    target.swipeToRefresh = finder.<SwipeRefreshLayout>castView(view, R.id.swipeToRefresh, "field 'swipeToRefresh'");
    view = finder.findRequiredView(source, R.id.txtPropertyImages, "field 'txtPropertyImages'");
    target.txtPropertyImages = finder.<TextView>castView(view, R.id.txtPropertyImages, "field 'txtPropertyImages'");
    view = finder.findRequiredView(source, R.id.relPropertyImagesHeader, "field 'relPropertyImagesHeader'");
    target.relPropertyImagesHeader = finder.<RelativeLayout>castView(view, R.id.relPropertyImagesHeader, "field 'relPropertyImagesHeader'");
    // The id classMoveImages is stored in the field moveImagesClass, another case where the field
    // and id names differ.
    view = finder.findRequiredView(source, R.id.classMoveImages, "field 'moveImagesClass'");
    target.moveImagesClass = finder.<MoveImagesClass>castView(view, R.id.classMoveImages, "field 'moveImagesClass'");
  }

  /**
   * Clears only the field references; the listeners set in bind stay on the save and
   * move-to-layout views.
   */
  @Override public void unbind(T target) {
    target.mainLayout = null;
    target.scrollView = null;
    target.btnSave = null;
    target.gridview = null;
    target.txtSectionTitle = null;
    target.llGeneralImages = null;
    target.classMoveImagesGeneral = null;
    target.gridviewGeneralImages = null;
    target.txtMoveToLayout = null;
    target.scrollToTopView = null;
    target.swipeToRefresh = null;
    target.txtPropertyImages = null;
    target.relPropertyImagesHeader = null;
    target.moveImagesClass = null;
  }
}
