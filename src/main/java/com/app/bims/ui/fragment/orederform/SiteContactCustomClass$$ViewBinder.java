/*
 * Binds the views of the inflated site-contact layout to the twelve package-visible fields of
 * SiteContactCustomClass, and releases them again. bind looks up each view by its resource id and
 * casts it to the field's declared type. unbind clears those same fields, so the target no longer
 * holds the views. ButterKnife.bind on the custom view is what reaches bind.
 */
package com.app.bims.ui.fragment.orederform;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

/**
 * The type is generic over T, so a subclass of SiteContactCustomClass gets the same bindings
 * without a binder of its own.
 */
public class SiteContactCustomClass$$ViewBinder<T extends SiteContactCustomClass> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair looks the view up under source and fails when the id is absent, since every
    // binding here is required. It then casts the view to the field's type. The quoted text names
    // the field in the failure message. The order of the lookups does not change the result.
    View view;
    view = finder.findRequiredView(source, R.id.radGrpSiteContact, "field 'radGrpSiteContact'");
    target.radGrpSiteContact = finder.castView(view, R.id.radGrpSiteContact, "field 'radGrpSiteContact'");
    view = finder.findRequiredView(source, R.id.radYesSiteContact, "field 'radYesSiteContact'");
    target.radYesSiteContact = finder.castView(view, R.id.radYesSiteContact, "field 'radYesSiteContact'");
    view = finder.findRequiredView(source, R.id.radNoSiteContact, "field 'radNoSiteContact'");
    target.radNoSiteContact = finder.castView(view, R.id.radNoSiteContact, "field 'radNoSiteContact'");
    view = finder.findRequiredView(source, R.id.txtSiteContactFirstName, "field 'txtSiteContactFirstName'");
    target.txtSiteContactFirstName = finder.castView(view, R.id.txtSiteContactFirstName, "field 'txtSiteContactFirstName'");
    view = finder.findRequiredView(source, R.id.edtSiteContactFirstName, "field 'edtSiteContactFirstName'");
    target.edtSiteContactFirstName = finder.castView(view, R.id.edtSiteContactFirstName, "field 'edtSiteContactFirstName'");
    view = finder.findRequiredView(source, R.id.txtSiteContactLastName, "field 'txtSiteContactLastName'");
    target.txtSiteContactLastName = finder.castView(view, R.id.txtSiteContactLastName, "field 'txtSiteContactLastName'");
    view = finder.findRequiredView(source, R.id.edtSiteContactLastName, "field 'edtSiteContactLastName'");
    target.edtSiteContactLastName = finder.castView(view, R.id.edtSiteContactLastName, "field 'edtSiteContactLastName'");
    view = finder.findRequiredView(source, R.id.edtSiteContactPhone, "field 'edtSiteContactPhone'");
    target.edtSiteContactPhone = finder.castView(view, R.id.edtSiteContactPhone, "field 'edtSiteContactPhone'");
    view = finder.findRequiredView(source, R.id.edtSightContactNotes, "field 'edtSightContactNotes'");
    target.edtSightContactNotes = finder.castView(view, R.id.edtSightContactNotes, "field 'edtSightContactNotes'");
    view = finder.findRequiredView(source, R.id.txtIsClientSiteContact, "field 'txtIsClientSiteContact'");
    target.txtIsClientSiteContact = finder.castView(view, R.id.txtIsClientSiteContact, "field 'txtIsClientSiteContact'");
    view = finder.findRequiredView(source, R.id.linRadioGroup, "field 'linRadioGroup'");
    target.linRadioGroup = finder.castView(view, R.id.linRadioGroup, "field 'linRadioGroup'");
    view = finder.findRequiredView(source, R.id.linContainer, "field 'linContainer'");
    target.linContainer = finder.castView(view, R.id.linContainer, "field 'linContainer'");
  }

  @Override
  public void unbind(T target) {
    // Sets each field that bind assigned back to null, one for one, so a field added to bind needs
    // a matching line here.
    target.radGrpSiteContact = null;
    target.radYesSiteContact = null;
    target.radNoSiteContact = null;
    target.txtSiteContactFirstName = null;
    target.edtSiteContactFirstName = null;
    target.txtSiteContactLastName = null;
    target.edtSiteContactLastName = null;
    target.edtSiteContactPhone = null;
    target.edtSightContactNotes = null;
    target.txtIsClientSiteContact = null;
    target.linRadioGroup = null;
    target.linContainer = null;
  }
}
