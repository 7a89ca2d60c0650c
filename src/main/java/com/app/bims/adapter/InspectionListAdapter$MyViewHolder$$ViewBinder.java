/*
 * Connects each field of the inspection list row holder to a view found by id in the inflated row,
 * and clears those fields again. bind runs when ButterKnife.bind is called on the holder. It looks
 * each id up with findRequiredView, which fails with an error carrying the given field description
 * when the id is missing. It then casts to TextView, LinearLayout or ImageView where the field is
 * typed that way, while fields typed plain View take the found view as is. unbind sets each field
 * that bind assigned back to null, so the holder stops referencing the row's views.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class InspectionListAdapter$MyViewHolder$$ViewBinder<T extends InspectionListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The txtAddress field is filled from the txtRateType id, and further down txtName is filled
    // from the txtAddress id. The adapter writes the address into txtAddress and the time text
    // into txtName, so any layout change has to keep these id pairings in mind.
    view = finder.findRequiredView(source, R.id.txtRateType, "field 'txtAddress'");
    target.txtAddress = finder.<TextView>castView(view, R.id.txtRateType, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.linTemplateName, "field 'linTemplateName'");
    target.linTemplateName = finder.<LinearLayout>castView(view, R.id.linTemplateName, "field 'linTemplateName'");
    view = finder.findRequiredView(source, R.id.txtTemplateName, "field 'txtTemplateName'");
    target.txtTemplateName = finder.<TextView>castView(view, R.id.txtTemplateName, "field 'txtTemplateName'");
    view = finder.findRequiredView(source, R.id.txtSubStatus, "field 'txtSubStatus'");
    target.txtSubStatus = finder.<TextView>castView(view, R.id.txtSubStatus, "field 'txtSubStatus'");
    view = finder.findRequiredView(source, R.id.txtInspectors, "field 'txtInspectors'");
    target.txtInspectors = finder.<TextView>castView(view, R.id.txtInspectors, "field 'txtInspectors'");
    // view1, view2 and view3 are kept as plain View with no cast; the adapter only shows or hides
    // them as separators between the inspector initials.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = view;
    view = finder.findRequiredView(source, R.id.txtInspector1, "field 'txtInspector1'");
    target.txtInspector1 = finder.<TextView>castView(view, R.id.txtInspector1, "field 'txtInspector1'");
    view = finder.findRequiredView(source, R.id.imgGroup, "field 'imgGroup'");
    target.imgGroup = view;
    view = finder.findRequiredView(source, R.id.txtInspector2, "field 'txtInspector2'");
    target.txtInspector2 = finder.<TextView>castView(view, R.id.txtInspector2, "field 'txtInspector2'");
    view = finder.findRequiredView(source, R.id.txtInspector3, "field 'txtInspector3'");
    target.txtInspector3 = finder.<TextView>castView(view, R.id.txtInspector3, "field 'txtInspector3'");
    view = finder.findRequiredView(source, R.id.txtInspector4, "field 'txtInspector4'");
    target.txtInspector4 = finder.<TextView>castView(view, R.id.txtInspector4, "field 'txtInspector4'");
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtName'");
    target.txtName = finder.<TextView>castView(view, R.id.txtAddress, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtClientName, "field 'txtClientName'");
    target.txtClientName = finder.<TextView>castView(view, R.id.txtClientName, "field 'txtClientName'");
    view = finder.findRequiredView(source, R.id.linClientName, "field 'linClientName'");
    target.linClientName = finder.<LinearLayout>castView(view, R.id.linClientName, "field 'linClientName'");
    view = finder.findRequiredView(source, R.id.txtSection, "field 'txtSection'");
    target.txtSection = finder.<TextView>castView(view, R.id.txtSection, "field 'txtSection'");
    view = finder.findRequiredView(source, R.id.imgPerformInspection, "field 'imgPerformInspection'");
    target.imgPerformInspection = finder.<ImageView>castView(view, R.id.imgPerformInspection, "field 'imgPerformInspection'");
    // The four action views are also plain View, since the adapter only sets their visibility and
    // click listeners; imgPerformInspection above is cast to ImageView to match its field type.
    view = finder.findRequiredView(source, R.id.imgPDFSettings, "field 'imgPDFSettings'");
    target.imgPDFSettings = view;
    view = finder.findRequiredView(source, R.id.imgTemplatePriview, "field 'imgTemplatePriview'");
    target.imgTemplatePriview = view;
    view = finder.findRequiredView(source, R.id.imgGeneratePDF, "field 'imgGeneratePDF'");
    target.imgGeneratePDF = view;
    view = finder.findRequiredView(source, R.id.imgOptions, "field 'imgOptions'");
    target.imgOptions = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields here releases the holder's references to the row views, so after unbind
    // the holder must be bound again before its fields are used.
    target.txtAddress = null;
    target.linTemplateName = null;
    target.txtTemplateName = null;
    target.txtSubStatus = null;
    target.txtInspectors = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.ll2 = null;
    target.txtInspector1 = null;
    target.imgGroup = null;
    target.txtInspector2 = null;
    target.txtInspector3 = null;
    target.txtInspector4 = null;
    target.txtName = null;
    target.txtClientName = null;
    target.linClientName = null;
    target.txtSection = null;
    target.imgPerformInspection = null;
    target.imgPDFSettings = null;
    target.imgTemplatePriview = null;
    target.imgGeneratePDF = null;
    target.imgOptions = null;
  }
}
