/*
 * Connects an OwnerInfoCustomClass to the nine child views it needs after its layout is inflated,
 * and detaches them again. bind looks up each view by resource id under source through the
 * ButterKnife finder. Where the field is narrower than View, it casts the view to the field's
 * type, then stores it on the target. unbind sets the same nine fields back to null.
 */
package com.app.bims.ui.fragment.orederform;

import android.view.View;

import butterknife.ButterKnife;

import com.app.bims.R;

public class OwnerInfoCustomClass$$ViewBinder<T extends OwnerInfoCustomClass> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is not found under
        // source, so each of these ids must exist in the inflated layout.
        View view;
        view = finder.findRequiredView(source, R.id.llRadGrpHiringOwner, "field 'llRadGrpHiringOwner'");
        target.llRadGrpHiringOwner = view;
        view = finder.findRequiredView(source, R.id.radGrpHiringOwner, "field 'radGrpHiringOwner'");
        target.radGrpHiringOwner = finder.castView(view, R.id.radGrpHiringOwner, "field 'radGrpHiringOwner'");
        view = finder.findRequiredView(source, R.id.radYesHiringOwner, "field 'radYesHiringOwner'");
        target.radYesHiringOwner = finder.castView(view, R.id.radYesHiringOwner, "field 'radYesHiringOwner'");
        view = finder.findRequiredView(source, R.id.radNoHiringOwner, "field 'radNoHiringOwner'");
        target.radNoHiringOwner = finder.castView(view, R.id.radNoHiringOwner, "field 'radNoHiringOwner'");
        view = finder.findRequiredView(source, R.id.llHiringOwner, "field 'llHiringOwner'");
        target.llHiringOwner = view;
        view = finder.findRequiredView(source, R.id.edtOwnerFirstName, "field 'edtOwnerFirstName'");
        target.edtOwnerFirstName = finder.castView(view, R.id.edtOwnerFirstName, "field 'edtOwnerFirstName'");
        view = finder.findRequiredView(source, R.id.edtOwnerLastName, "field 'edtOwnerLastName'");
        target.edtOwnerLastName = finder.castView(view, R.id.edtOwnerLastName, "field 'edtOwnerLastName'");
        view = finder.findRequiredView(source, R.id.edtOwnerPhone, "field 'edtOwnerPhone'");
        target.edtOwnerPhone = finder.castView(view, R.id.edtOwnerPhone, "field 'edtOwnerPhone'");
        view = finder.findRequiredView(source, R.id.edtOwnerEmail, "field 'edtOwnerEmail'");
        target.edtOwnerEmail = finder.castView(view, R.id.edtOwnerEmail, "field 'edtOwnerEmail'");
    }

    /**
     * Dropping the references lets the views be collected once the target no longer holds them;
     * reading any of these fields after this gives null.
     */
    @Override
    public void unbind(T target) {
        target.llRadGrpHiringOwner = null;
        target.radGrpHiringOwner = null;
        target.radYesHiringOwner = null;
        target.radNoHiringOwner = null;
        target.llHiringOwner = null;
        target.edtOwnerFirstName = null;
        target.edtOwnerLastName = null;
        target.edtOwnerPhone = null;
        target.edtOwnerEmail = null;
    }
}
