/*
 * Binds the fragment's llLayouts field to the view with id R.id.llLayouts when the fragment is
 * bound. The finder fails if that view is missing. Unbinding sets the field back to null.
 */
package com.app.bims.ui.fragment.inspection;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.app.bims.R;

public class ShowInspectionTemplate$$ViewBinder<T extends ShowInspectionTemplate> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.llLayouts = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llLayouts, "field 'llLayouts'"), R.id.llLayouts, "field 'llLayouts'");
    }

    @Override
    public void unbind(T target) {
        target.llLayouts = null;
    }
}
