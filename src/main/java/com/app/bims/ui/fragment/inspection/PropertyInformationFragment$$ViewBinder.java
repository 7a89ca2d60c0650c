/*
 * Connects PropertyInformationFragment to its inflated layout through ButterKnife. bind looks up
 * each required view by resource id, casts it to the type of the matching fragment field and
 * stores it there; unbind sets those same fields back to null. Four views also get a click
 * listener that forwards to the fragment's buttonClick, which picks the action from the view id:
 * the direction text, the add-image area, the image and the save button. bind must run after the
 * layout is inflated and before the fragment touches any of these fields.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

/**
 * The type parameter lets the binder serve subclasses of the fragment too, since every field and
 * buttonClick are reached through T.
 */
public class PropertyInformationFragment$$ViewBinder<T extends PropertyInformationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view inflated by the fragment, and finder resolves ids against it.
   * findRequiredView throws an exception carrying the given description when an id is absent, so
   * binding stops at the first missing view and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chkUseMapSnipet, "field 'chkUseMapSnipet'");
    // castView checks the view against the declared field type, here CheckBox; a layout that uses
    // another widget for this id fails here, with the same description text in the message.
    target.chkUseMapSnipet = finder.castView(view, R.id.chkUseMapSnipet, "field 'chkUseMapSnipet'");
    view = finder.findRequiredView(source, R.id.relPropertyImage, "field 'relPropertyImage'");
    target.relPropertyImage = finder.castView(view, R.id.relPropertyImage, "field 'relPropertyImage'");
    view = finder.findRequiredView(source, R.id.edtOwnerFirstName, "field 'edtOwnerFirstName'");
    target.edtOwnerFirstName = finder.castView(view, R.id.edtOwnerFirstName, "field 'edtOwnerFirstName'");
    view = finder.findRequiredView(source, R.id.edtOwnerLastName, "field 'edtOwnerLastName'");
    target.edtOwnerLastName = finder.castView(view, R.id.edtOwnerLastName, "field 'edtOwnerLastName'");
    view = finder.findRequiredView(source, R.id.edtOwnerPhone, "field 'edtOwnerPhone'");
    target.edtOwnerPhone = finder.castView(view, R.id.edtOwnerPhone, "field 'edtOwnerPhone'");
    view = finder.findRequiredView(source, R.id.edtOwnerEmail, "field 'edtOwnerEmail'");
    target.edtOwnerEmail = finder.castView(view, R.id.edtOwnerEmail, "field 'edtOwnerEmail'");
    view = finder.findRequiredView(source, R.id.edtSiteFirstName, "field 'edtSiteFirstName'");
    target.edtSiteFirstName = finder.castView(view, R.id.edtSiteFirstName, "field 'edtSiteFirstName'");
    view = finder.findRequiredView(source, R.id.edtSiteLastName, "field 'edtSiteLastName'");
    target.edtSiteLastName = finder.castView(view, R.id.edtSiteLastName, "field 'edtSiteLastName'");
    view = finder.findRequiredView(source, R.id.edtSitePhone, "field 'edtSitePhone'");
    target.edtSitePhone = finder.castView(view, R.id.edtSitePhone, "field 'edtSitePhone'");
    view = finder.findRequiredView(source, R.id.edtSiteNote, "field 'edtSiteNote'");
    target.edtSiteNote = finder.castView(view, R.id.edtSiteNote, "field 'edtSiteNote'");
    // The three radio groups and their Yes/No buttons are bound one by one, because initControls
    // both listens on the groups and checks the buttons directly.
    view = finder.findRequiredView(source, R.id.radGrpSite, "field 'radGrpSite'");
    target.radGrpSite = finder.castView(view, R.id.radGrpSite, "field 'radGrpSite'");
    view = finder.findRequiredView(source, R.id.radYesSite, "field 'radYesSite'");
    target.radYesSite = finder.castView(view, R.id.radYesSite, "field 'radYesSite'");
    view = finder.findRequiredView(source, R.id.radNoSite, "field 'radNoSite'");
    target.radNoSite = finder.castView(view, R.id.radNoSite, "field 'radNoSite'");
    view = finder.findRequiredView(source, R.id.radGrpTenant, "field 'radGrpTenant'");
    target.radGrpTenant = finder.castView(view, R.id.radGrpTenant, "field 'radGrpTenant'");
    view = finder.findRequiredView(source, R.id.radNoTenant, "field 'radNoTenant'");
    target.radNoTenant = finder.castView(view, R.id.radNoTenant, "field 'radNoTenant'");
    view = finder.findRequiredView(source, R.id.radYesTenant, "field 'radYesTenant'");
    target.radYesTenant = finder.castView(view, R.id.radYesTenant, "field 'radYesTenant'");
    view = finder.findRequiredView(source, R.id.radGrpOwner, "field 'radGrpOwner'");
    target.radGrpOwner = finder.castView(view, R.id.radGrpOwner, "field 'radGrpOwner'");
    view = finder.findRequiredView(source, R.id.radNoOwner, "field 'radNoOwner'");
    target.radNoOwner = finder.castView(view, R.id.radNoOwner, "field 'radNoOwner'");
    view = finder.findRequiredView(source, R.id.radYesOwner, "field 'radYesOwner'");
    target.radYesOwner = finder.castView(view, R.id.radYesOwner, "field 'radYesOwner'");
    view = finder.findRequiredView(source, R.id.edtTenantFirstName, "field 'edtTenantFirstName'");
    target.edtTenantFirstName = finder.castView(view, R.id.edtTenantFirstName, "field 'edtTenantFirstName'");
    view = finder.findRequiredView(source, R.id.edtTenantLastName, "field 'edtTenantLastName'");
    target.edtTenantLastName = finder.castView(view, R.id.edtTenantLastName, "field 'edtTenantLastName'");
    view = finder.findRequiredView(source, R.id.edtTenantEmail, "field 'edtTenantEmail'");
    target.edtTenantEmail = finder.castView(view, R.id.edtTenantEmail, "field 'edtTenantEmail'");
    view = finder.findRequiredView(source, R.id.edtTenantPhone, "field 'edtTenantPhone'");
    target.edtTenantPhone = finder.castView(view, R.id.edtTenantPhone, "field 'edtTenantPhone'");
    // llTenant, llSameAsTenant and lnSiteFLName are declared as plain View fields, so they are
    // assigned without castView; the fragment only changes their visibility.
    view = finder.findRequiredView(source, R.id.llTenant, "field 'llTenant'");
    target.llTenant = view;
    view = finder.findRequiredView(source, R.id.llSameAsTenant, "field 'llSameAsTenant'");
    target.llSameAsTenant = view;
    view = finder.findRequiredView(source, R.id.lnSiteFLName, "field 'lnSiteFLName'");
    target.lnSiteFLName = view;
    // The description names both the field and buttonClick, so a failure message covers both uses
    // of this view.
    view = finder.findRequiredView(source, R.id.txtDirectionHome, "field 'txtDirectionHome' and method 'buttonClick'");
    target.txtDirectionHome = finder.castView(view, R.id.txtDirectionHome, "field 'txtDirectionHome'");
    // DebouncingOnClickListener drops a tap that arrives before an earlier tap has been handled,
    // so a quick double tap does not start the direction lookup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.edtEstimatedSquareFootage, "field 'edtEstimatedSquareFootage'");
    target.edtEstimatedSquareFootage = finder.castView(view, R.id.edtEstimatedSquareFootage, "field 'edtEstimatedSquareFootage'");
    view = finder.findRequiredView(source, R.id.edtProjectNumber, "field 'edtProjectNumber'");
    target.edtProjectNumber = finder.castView(view, R.id.edtProjectNumber, "field 'edtProjectNumber'");
    view = finder.findRequiredView(source, R.id.edtAlarmInfo, "field 'edtAlarmInfo'");
    target.edtAlarmInfo = finder.castView(view, R.id.edtAlarmInfo, "field 'edtAlarmInfo'");
    view = finder.findRequiredView(source, R.id.edtKeyLocation, "field 'edtKeyLocation'");
    target.edtKeyLocation = finder.castView(view, R.id.edtKeyLocation, "field 'edtKeyLocation'");
    // llAddImage and the image below both forward to buttonClick, which opens the same camera or
    // gallery choice for either id.
    view = finder.findRequiredView(source, R.id.llAddImage, "field 'llAddImage' and method 'buttonClick'");
    target.llAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    // linRotate is stored as a plain View; setImage only shows it once a picture is set.
    view = finder.findRequiredView(source, R.id.linRotate, "field 'linRotate'");
    target.linRotate = view;
    // The field imageView is bound from R.id.image, the same id that buttonClick checks.
    view = finder.findRequiredView(source, R.id.image, "field 'imageView' and method 'buttonClick'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    // The rotate icons get no listener here; setImage attaches their click handlers each time a
    // picture is shown.
    view = finder.findRequiredView(source, R.id.icRotateLeft, "field 'icRotateLeft'");
    target.icRotateLeft = finder.castView(view, R.id.icRotateLeft, "field 'icRotateLeft'");
    view = finder.findRequiredView(source, R.id.icRotateRight, "field 'icRotateRight'");
    target.icRotateRight = finder.castView(view, R.id.icRotateRight, "field 'icRotateRight'");
    // A tap on btnSave reaches saveDetails through buttonClick; debouncing drops a second tap that
    // lands before the first has been handled.
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'buttonClick'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.edtNotes, "field 'edtNotes'");
    target.edtNotes = finder.castView(view, R.id.edtNotes, "field 'edtNotes'");
    // The scroll view and scrollToTopView are bound separately; initControls later hands the
    // scroll view to scrollToTopView.setData.
    view = finder.findRequiredView(source, R.id.scrollViewPropertyInfo, "field 'scrollViewPropertyInfo'");
    target.scrollViewPropertyInfo = finder.castView(view, R.id.scrollViewPropertyInfo, "field 'scrollViewPropertyInfo'");
    view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
    target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
    // onCreateView attaches the refresh listener right after binding, so this field has to be set
    // before that point.
    view = finder.findRequiredView(source, R.id.swipeToRefresh, "field 'swipeToRefresh'");
    target.swipeToRefresh = finder.castView(view, R.id.swipeToRefresh, "field 'swipeToRefresh'");
  }

  /**
   * Clears every field set in bind, in the same order, so the fragment stops holding view
   * references once its view is gone. The click listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.chkUseMapSnipet = null;
    target.relPropertyImage = null;
    target.edtOwnerFirstName = null;
    target.edtOwnerLastName = null;
    target.edtOwnerPhone = null;
    target.edtOwnerEmail = null;
    target.edtSiteFirstName = null;
    target.edtSiteLastName = null;
    target.edtSitePhone = null;
    target.edtSiteNote = null;
    target.radGrpSite = null;
    target.radYesSite = null;
    target.radNoSite = null;
    target.radGrpTenant = null;
    target.radNoTenant = null;
    target.radYesTenant = null;
    target.radGrpOwner = null;
    target.radNoOwner = null;
    target.radYesOwner = null;
    target.edtTenantFirstName = null;
    target.edtTenantLastName = null;
    target.edtTenantEmail = null;
    target.edtTenantPhone = null;
    target.llTenant = null;
    target.llSameAsTenant = null;
    target.lnSiteFLName = null;
    target.txtDirectionHome = null;
    target.edtEstimatedSquareFootage = null;
    target.edtProjectNumber = null;
    target.edtAlarmInfo = null;
    target.edtKeyLocation = null;
    target.llAddImage = null;
    target.linRotate = null;
    target.imageView = null;
    target.icRotateLeft = null;
    target.icRotateRight = null;
    target.btnSave = null;
    target.edtNotes = null;
    target.scrollViewPropertyInfo = null;
    target.scrollToTopView = null;
    target.swipeToRefresh = null;
  }
}
