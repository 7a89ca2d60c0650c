/*
 * Connects an OrderFormFragment to its inflated layout: bind looks up each required view by id,
 * casts it to the type of the matching field and stores it, then attaches a debounced click
 * listener to btnOnTheGo that forwards to the fragment's onClick. unbind later clears the ten view
 * fields. bind must run before the fragment touches any of these fields.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class OrderFormFragment$$ViewBinder<T extends OrderFormFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; findRequiredView fails with an
        // exception carrying the quoted description when the id is absent from source, so a layout
        // lacking any of these views cannot be bound.
        View view;
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
        target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
        view = finder.findRequiredView(source, R.id.existingClient, "field 'existingClient'");
        target.existingClient = finder.castView(view, R.id.existingClient, "field 'existingClient'");
        view = finder.findRequiredView(source, R.id.clientInformation, "field 'clientInformation'");
        target.clientInformation = finder.castView(view, R.id.clientInformation, "field 'clientInformation'");
        // The layout id is spelled realEtsateAgent while the field is realEstateAgent; the lookup
        // uses the id exactly as it stands.
        view = finder.findRequiredView(source, R.id.realEtsateAgent, "field 'realEstateAgent'");
        target.realEstateAgent = finder.castView(view, R.id.realEtsateAgent, "field 'realEstateAgent'");
        view = finder.findRequiredView(source, R.id.propertyDetails, "field 'propertyDetails'");
        target.propertyDetails = finder.castView(view, R.id.propertyDetails, "field 'propertyDetails'");
        view = finder.findRequiredView(source, R.id.siteContact, "field 'siteContact'");
        target.siteContact = finder.castView(view, R.id.siteContact, "field 'siteContact'");
        view = finder.findRequiredView(source, R.id.ownerInfo, "field 'ownerInfo'");
        target.ownerInfo = finder.castView(view, R.id.ownerInfo, "field 'ownerInfo'");
        view = finder.findRequiredView(source, R.id.tenantInfo, "field 'tenantInfo'");
        target.tenantInfo = finder.castView(view, R.id.tenantInfo, "field 'tenantInfo'");
        view = finder.findRequiredView(source, R.id.dateAndTimeInspection, "field 'dateAndTimeInspection'");
        target.dateAndTimeInspection = finder.castView(view, R.id.dateAndTimeInspection, "field 'dateAndTimeInspection'");
        view = finder.findRequiredView(source, R.id.btnOnTheGo, "method 'onClick'");
        // DebouncingOnClickListener drops further clicks that arrive before the next frame, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are cleared; the button's listener stays attached and still refers
        // to target.
        target.scrollView = null;
        target.scrollToTopView = null;
        target.existingClient = null;
        target.clientInformation = null;
        target.realEstateAgent = null;
        target.propertyDetails = null;
        target.siteContact = null;
        target.ownerInfo = null;
        target.tenantInfo = null;
        target.dateAndTimeInspection = null;
    }
}
