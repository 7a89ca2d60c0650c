/*
 * Connects the views of a SearchViewCustomClass to its fields and its click handler. bind looks up
 * each required view by id in the given source, casts it into the matching field of the target,
 * and sends clicks on the search icon, cancel button and clear button to the target's buttonClick.
 * unbind sets the four fields back to null, so bind must run before the view uses any of them.
 */
package com.app.bims.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class SearchViewCustomClass$$ViewBinder<T extends SearchViewCustomClass>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description when the id is absent, so a layout missing
        // any of these ids breaks at bind time rather than at first use.
        view = (View) finder.findRequiredView(source, R.id.imgOnlySearch, "field 'imgOnlySearch' and method 'buttonClick'");
        target.imgOnlySearch = (ImageView) finder.castView(view, R.id.imgOnlySearch, "field 'imgOnlySearch'");
        // The debouncing listener drops clicks that arrive while an earlier one is still pending,
        // so a quick double tap reaches buttonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'buttonClick'");
        target.btnCancel = (Button) finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
        target.edtSearchText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtSearchText, "field 'edtSearchText'"), R.id.edtSearchText, "field 'edtSearchText'");
        target.layoutSearchView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layoutSearchView, "field 'layoutSearchView'"), R.id.layoutSearchView, "field 'layoutSearchView'");
        // The clear button has no field on the target and only its click is wired, which is why
        // unbind has nothing to reset for it.
        view = (View) finder.findRequiredView(source, R.id.imgBtnClear, "method 'buttonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.imgOnlySearch = null;
        target.btnCancel = null;
        target.edtSearchText = null;
        target.layoutSearchView = null;
    }
}
