/*
 * Fills the text, container and completion-icon fields of a LayoutViewHolder from its row view and
 * releases them on unbind.
 */
package com.app.bims.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;

public class LayoutExpandableAdapter$LayoutViewHolder$$ViewBinder<T extends LayoutExpandableAdapter.LayoutViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup requires the id to exist in the row and the view to match the field's type;
     * otherwise it throws, naming the quoted field.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = finder.castView(view, R.id.textView, "field 'textView'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.imgMarkAsCompleted, "field 'imgMarkAsCompleted'");
        target.imgMarkAsCompleted = finder.castView(view, R.id.imgMarkAsCompleted, "field 'imgMarkAsCompleted'");
    }

    /**
     * After this the holder keeps no references to its row's views.
     */
    @Override public void unbind(T target) {
        target.textView = null;
        target.layout = null;
        target.imgMarkAsCompleted = null;
    }
}
