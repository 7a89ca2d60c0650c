/*
 * Connects a MyViewHolder's text and check-icon fields to views in its row and clears them on
 * unbind.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class NarrativesDialogAdapter$MyViewHolder$$ViewBinder<T extends NarrativesDialogAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id or a view of the wrong type fails here, and the quoted field name appears in
     * the error.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = finder.castView(view, R.id.textView, "field 'textView'");
        view = finder.findRequiredView(source, R.id.imgCheck, "field 'imgCheck'");
        target.imgCheck = finder.castView(view, R.id.imgCheck, "field 'imgCheck'");
    }

    @Override public void unbind(T target) {
        target.textView = null;
        target.imgCheck = null;
    }
}
