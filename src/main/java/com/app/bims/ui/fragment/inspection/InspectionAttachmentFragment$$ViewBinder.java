/*
 * Connects InspectionAttachmentFragment's view fields to its inflated layout. bind looks up each
 * view by ID, assigns it to the matching field, and sends clicks on the edit and save views to
 * buttonClick. unbind sets the same five fields back to null, so the fragment no longer holds the
 * views.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;
import com.app.bims.customviews.ScrollToTopClass;

public class InspectionAttachmentFragment$$ViewBinder<T extends InspectionAttachmentFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every view here is required: if the layout lacks one of these IDs, findRequiredView
        // fails with an error that names the field from the description string.
        view = finder.findRequiredView(source, R.id.rvAttachments, "field 'rvAttachments'");
        target.rvAttachments = finder.castView(view, R.id.rvAttachments, "field 'rvAttachments'");
        view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
        target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");
        view = finder.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
        target.layoutHeader = finder.castView(view, R.id.layoutHeader, "field 'layoutHeader'");
        view = finder.findRequiredView(source, R.id.viewEdit, "field 'viewEdit' and method 'buttonClick'");
        target.viewEdit = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap on edit or save reaches buttonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.viewSave, "field 'viewSave' and method 'buttonClick'");
        target.viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
    }

    @Override public void unbind(T target) {
        target.rvAttachments = null;
        target.scrollToTopView = null;
        target.layoutHeader = null;
        target.viewEdit = null;
        target.viewSave = null;
    }
}
