package com.app.bims.ui.fragment.orederform;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

/**
 * ButterKnife binder that assigns the view fields of SiteContactCustomClass. It can do this
 * because those fields are package-private and in the same package.
 */
public class SiteContactCustomClass$$ViewBinder<T extends SiteContactCustomClass> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view is required, so an id missing from the layout makes bind throw instead of leaving
    // the field null. castView fails if the view's type does not match the field's type.
    view = finder.findRequiredView(source, R.id_2.radGrpSiteContact, "field 'radGrpSiteContact'");
    target.radGrpSiteContact = finder.castView(view, R.id_2.radGrpSiteContact, "field 'radGrpSiteContact'");
    view = finder.findRequiredView(source, R.id_2.radYesSiteContact, "field 'radYesSiteContact'");
    target.radYesSiteContact = finder.castView(view, R.id_2.radYesSiteContact, "field 'radYesSiteContact'");
    view = finder.findRequiredView(source, R.id_2.radNoSiteContact, "field 'radNoSiteContact'");
    target.radNoSiteContact = finder.castView(view, R.id_2.radNoSiteContact, "field 'radNoSiteContact'");
    view = finder.findRequiredView(source, R.id_2.txtSiteContactFirstName, "field 'txtSiteContactFirstName'");
    target.txtSiteContactFirstName = finder.castView(view, R.id_2.txtSiteContactFirstName, "field 'txtSiteContactFirstName'");
    view = finder.findRequiredView(source, R.id_2.edtSiteContactFirstName, "field 'edtSiteContactFirstName'");
    target.edtSiteContactFirstName = finder.castView(view, R.id_2.edtSiteContactFirstName, "field 'edtSiteContactFirstName'");
    view = finder.findRequiredView(source, R.id_2.txtSiteContactLastName, "field 'txtSiteContactLastName'");
    target.txtSiteContactLastName = finder.castView(view, R.id_2.txtSiteContactLastName, "field 'txtSiteContactLastName'");
    view = finder.findRequiredView(source, R.id_2.edtSiteContactLastName, "field 'edtSiteContactLastName'");
    target.edtSiteContactLastName = finder.castView(view, R.id_2.edtSiteContactLastName, "field 'edtSiteContactLastName'");
    view = finder.findRequiredView(source, R.id_2.edtSiteContactPhone, "field 'edtSiteContactPhone'");
    target.edtSiteContactPhone = finder.castView(view, R.id_2.edtSiteContactPhone, "field 'edtSiteContactPhone'");
    view = finder.findRequiredView(source, R.id_2.edtSightContactNotes, "field 'edtSightContactNotes'");
    target.edtSightContactNotes = finder.castView(view, R.id_2.edtSightContactNotes, "field 'edtSightContactNotes'");
    view = finder.findRequiredView(source, R.id_2.txtIsClientSiteContact, "field 'txtIsClientSiteContact'");
    target.txtIsClientSiteContact = finder.castView(view, R.id_2.txtIsClientSiteContact, "field 'txtIsClientSiteContact'");
    view = finder.findRequiredView(source, R.id_2.linRadioGroup, "field 'linRadioGroup'");
    target.linRadioGroup = finder.castView(view, R.id_2.linRadioGroup, "field 'linRadioGroup'");
    view = finder.findRequiredView(source, R.id_2.linContainer, "field 'linContainer'");
    target.linContainer = finder.castView(view, R.id_2.linContainer, "field 'linContainer'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every field is null, so any later call into the view's methods throws a
    // NullPointerException. SiteContactCustomClass binds but never calls unbind itself.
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
