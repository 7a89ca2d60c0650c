/*
 * Looks up each widget of a TenantInfoCustomClass by its resource id through the ButterKnife
 * Finder and stores it in the matching package-private field, then sets those fields back to null
 * on unbind. The target's fields stay null until bind runs, which is why TenantInfoCustomClass
 * calls ButterKnife.bind right after inflating its layout and before it registers any listener on
 * these views.
 */
package com.app.bims.ui.fragment.orederform;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

public class TenantInfoCustomClass$$ViewBinder<T extends com.app.bims.ui.fragment.orederform.TenantInfoCustomClass> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is missing from the inflated
    // layout, so every id looked up here must exist in order_form_tenant_info.
    view = finder.findRequiredView(source, R.id.radGrpTenant, "field 'radGrpTenant'");
    target.radGrpTenant = finder.castView(view, R.id.radGrpTenant, "field 'radGrpTenant'");
    view = finder.findRequiredView(source, R.id.radYesByOwner, "field 'radYesByOwner'");
    target.radYesByOwner = finder.castView(view, R.id.radYesByOwner, "field 'radYesByOwner'");
    view = finder.findRequiredView(source, R.id.radYesByTenant, "field 'radYesByTenant'");
    target.radYesByTenant = finder.castView(view, R.id.radYesByTenant, "field 'radYesByTenant'");
    view = finder.findRequiredView(source, R.id.radNoTenant, "field 'radNoTenant'");
    target.radNoTenant = finder.castView(view, R.id.radNoTenant, "field 'radNoTenant'");
    view = finder.findRequiredView(source, R.id.llTenant, "field 'llTenant'");
    // llTenant is declared as a plain View, so the found view is assigned directly and needs no
    // cast.
    target.llTenant = view;
    view = finder.findRequiredView(source, R.id.edtTenantFirstName, "field 'edtTenantFirstName'");
    target.edtTenantFirstName = finder.castView(view, R.id.edtTenantFirstName, "field 'edtTenantFirstName'");
    view = finder.findRequiredView(source, R.id.edtTenantLastName, "field 'edtTenantLastName'");
    target.edtTenantLastName = finder.castView(view, R.id.edtTenantLastName, "field 'edtTenantLastName'");
    view = finder.findRequiredView(source, R.id.edtTenantEmail, "field 'edtTenantEmail'");
    target.edtTenantEmail = finder.castView(view, R.id.edtTenantEmail, "field 'edtTenantEmail'");
    view = finder.findRequiredView(source, R.id.edtTenantPhone, "field 'edtTenantPhone'");
    target.edtTenantPhone = finder.castView(view, R.id.edtTenantPhone, "field 'edtTenantPhone'");
    view = finder.findRequiredView(source, R.id.txtIsOccupied, "field 'txtIsOccupied'");
    target.txtIsOccupied = finder.castView(view, R.id.txtIsOccupied, "field 'txtIsOccupied'");
    view = finder.findRequiredView(source, R.id.linRdGrp, "field 'linRdGrp'");
    target.linRdGrp = finder.castView(view, R.id.linRdGrp, "field 'linRdGrp'");
  }

  /**
   * Clears every bound field so the target keeps no view references after unbinding; any later use
   * of these fields would meet null.
   */
  @Override public void unbind(T target) {
    target.radGrpTenant = null;
    target.radYesByOwner = null;
    target.radYesByTenant = null;
    target.radNoTenant = null;
    target.llTenant = null;
    target.edtTenantFirstName = null;
    target.edtTenantLastName = null;
    target.edtTenantEmail = null;
    target.edtTenantPhone = null;
    target.txtIsOccupied = null;
    target.linRdGrp = null;
  }
}
