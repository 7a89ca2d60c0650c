/*
 * Binds the invoice screen's twelve views from the inflated layout into the fragment's
 * package-private fields, and clears them again on unbind. Each view is looked up as required, so
 * a layout that lacks any listed id fails during bind instead of leaving a null field behind. Five
 * of the views (the payment type text, both signature images, the add-charges button and the
 * complete button) get a click listener. Each of those listeners sends the click to the fragment's
 * single buttonClick method, which then picks the action by view id.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class InvoiceFragment$$ViewBinder<T extends com.app.bims.ui.fragment.inspection.InvoiceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed over from onCreateView. Each pair of calls finds a view by id
   * and then casts it to the field's declared type. The quoted string only names the field, and
   * the method where there is one, in the error raised when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtDueAmount, "field 'txtDueAmount'");
    target.txtDueAmount = finder.castView(view, R.id.txtDueAmount, "field 'txtDueAmount'");
    view = finder.findRequiredView(source, R.id.llOtherCharges, "field 'llOtherCharges'");
    target.llOtherCharges = finder.castView(view, R.id.llOtherCharges, "field 'llOtherCharges'");
    view = finder.findRequiredView(source, R.id.edtTotalAmount, "field 'edtTotalAmount'");
    target.edtTotalAmount = finder.castView(view, R.id.edtTotalAmount, "field 'edtTotalAmount'");
    view = finder.findRequiredView(source, R.id.txtPaymentType, "field 'txtPaymentType' and method 'buttonClick'");
    target.txtPaymentType = finder.castView(view, R.id.txtPaymentType, "field 'txtPaymentType'");
    // ButterKnife's debouncing listener drops further clicks on any debounced view until the
    // current click has been handled on the main thread. A quick double tap therefore reaches
    // buttonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radYesPaid, "field 'radYesPaid'");
    target.radYesPaid = finder.castView(view, R.id.radYesPaid, "field 'radYesPaid'");
    view = finder.findRequiredView(source, R.id.imgSignatureInspector, "field 'imgSignatureInspector' and method 'buttonClick'");
    target.imgSignatureInspector = finder.castView(view, R.id.imgSignatureInspector, "field 'imgSignatureInspector'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgSignatureOwner, "field 'imgSignatureOwner' and method 'buttonClick'");
    target.imgSignatureOwner = finder.castView(view, R.id.imgSignatureOwner, "field 'imgSignatureOwner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnAddOtherChargesLayout, "field 'btnAddOtherChargesLayout' and method 'buttonClick'");
    target.btnAddOtherChargesLayout = finder.castView(view, R.id.btnAddOtherChargesLayout, "field 'btnAddOtherChargesLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnCompleteInspection, "field 'btnCompleteInspection' and method 'buttonClick'");
    target.btnCompleteInspection = finder.castView(view, R.id.btnCompleteInspection, "field 'btnCompleteInspection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linInvoiceDetail, "field 'linInvoiceDetail'");
    target.linInvoiceDetail = finder.castView(view, R.id.linInvoiceDetail, "field 'linInvoiceDetail'");
    view = finder.findRequiredView(source, R.id.scrollViewInvoice, "field 'scrollViewInvoice'");
    target.scrollViewInvoice = finder.castView(view, R.id.scrollViewInvoice, "field 'scrollViewInvoice'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
  }

  /**
   * Nulls the same twelve fields that bind filled, so the fragment keeps no view references once
   * its view is gone. The click listeners remain on the views themselves.
   */
  @Override public void unbind(T target) {
    target.txtDueAmount = null;
    target.llOtherCharges = null;
    target.edtTotalAmount = null;
    target.txtPaymentType = null;
    target.radYesPaid = null;
    target.imgSignatureInspector = null;
    target.imgSignatureOwner = null;
    target.btnAddOtherChargesLayout = null;
    target.btnCompleteInspection = null;
    target.linInvoiceDetail = null;
    target.scrollViewInvoice = null;
    target.scrollToTopView = null;
  }
}
