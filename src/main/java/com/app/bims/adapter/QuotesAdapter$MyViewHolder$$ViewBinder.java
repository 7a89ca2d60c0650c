/*
 * Binds the views of one QuotesAdapter row into its holder's fields with ButterKnife and clears
 * them again on unbind. For each field, bind looks the view up by resource id through the finder,
 * which fails with the quoted field description when the view is missing. It then casts the view
 * to the field's type.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class QuotesAdapter$MyViewHolder$$ViewBinder<T extends QuotesAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields and ids are paired as written, not by matching names: txtAddress takes the
    // txtRateType view, and txtCost, txtLabel and txtName below likewise take differently named
    // ids.
    view = finder.findRequiredView(source, R.id.txtRateType, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txtRateType, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.linTemplateName, "field 'linTemplateName'");
    target.linTemplateName = finder.castView(view, R.id.linTemplateName, "field 'linTemplateName'");
    view = finder.findRequiredView(source, R.id.txtReportFile, "field 'txtCost'");
    target.txtCost = finder.castView(view, R.id.txtReportFile, "field 'txtCost'");
    view = finder.findRequiredView(source, R.id.txtMiles, "field 'txtMiles'");
    target.txtMiles = finder.castView(view, R.id.txtMiles, "field 'txtMiles'");
    view = finder.findRequiredView(source, R.id.txtProfit, "field 'txtLabel'");
    target.txtLabel = finder.castView(view, R.id.txtProfit, "field 'txtLabel'");
    view = finder.findRequiredView(source, R.id.txtDateInitial, "field 'txtDateInitial'");
    target.txtDateInitial = finder.castView(view, R.id.txtDateInitial, "field 'txtDateInitial'");
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtAddress, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.imgSendToClient, "field 'imgSendToClient'");
    // imgSendToClient is declared as a plain View, so it is assigned without a cast.
    target.imgSendToClient = view;
    view = finder.findRequiredView(source, R.id.imgBtnPopup, "field 'imgBtnPopup'");
    target.imgBtnPopup = finder.castView(view, R.id.imgBtnPopup, "field 'imgBtnPopup'");
  }

  @Override public void unbind(T target) {
    // Nulling every field lets the holder drop its references to the row's views.
    target.txtAddress = null;
    target.linTemplateName = null;
    target.txtCost = null;
    target.txtMiles = null;
    target.txtLabel = null;
    target.txtDateInitial = null;
    target.txtName = null;
    target.imgSendToClient = null;
    target.imgBtnPopup = null;
  }
}
