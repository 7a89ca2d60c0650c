/*
 * Binds the recycler and search views of a SingleSelectDialogFragment into its fields by id, and
 * sends clicks on the close button to onButtonClick. unbind clears the two fields, and a missing
 * id fails during bind.
 */
package com.app.bims.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class SingleSelectDialogFragment$$ViewBinder<T extends SingleSelectDialogFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerView) finder.castView(
                (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'");
        target.searchView = (SearchView) finder.castView(
                (View) finder.findRequiredView(source, R.id.searchView, "field 'searchView'"),
                R.id.searchView, "field 'searchView'");
        // imgBtnRight keeps no field and is wired only for clicks, which are debounced so that a
        // burst of taps reaches onButtonClick once.
        View view = (View) finder.findRequiredView(source, R.id.imgBtnRight, "method 'onButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onButtonClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.searchView = null;
    }
}
