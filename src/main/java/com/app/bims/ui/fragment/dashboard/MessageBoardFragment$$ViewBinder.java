/*
 * Looks up the fragment's two tab buttons, its list and its scroll-to-top view in an inflated
 * layout by id, and stores them in the fragment's package-visible fields. Both button clicks go to
 * buttonClick through debouncing listeners, and unbind clears the same four fields so the detached
 * views are not held.
 */
package com.app.bims.ui.fragment.dashboard;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;
import com.app.bims.customviews.ScrollToTopClass;

public class MessageBoardFragment$$ViewBinder<T extends MessageBoardFragment> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view1;
        // The id is btnRequest although the field is btnInbox; buttonClick switches on this same
        // id to mean the inbox tab. findRequiredView throws if the layout lacks the id.
        view1 = (View) finder.findRequiredView(source, R.id.btnRequest, "field 'btnInbox' and method 'buttonClick'");
        target.btnInbox = (Button) finder.castView(view1, R.id.btnRequest, "field 'btnInbox'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.buttonClick(view);
            }
        });

        // btnQuotes backs the sent tab and matches the second case in buttonClick.
        view1 = (View) finder.findRequiredView(source, R.id.btnQuotes, "field 'btnSent' and method 'buttonClick'");
        target.btnSent = (Button) finder.castView(view1, R.id.btnQuotes, "field 'btnSent'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.buttonClick(view);
            }
        });

        view1 = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view1, R.id.recyclerView, "field 'recyclerView'");

        view1 = (View) finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
        target.scrollToTopView = (ScrollToTopClass) finder.castView(view1, R.id.scrollToTopView, "field 'scrollToTopView'");
    }

    @Override
    public void unbind(T target) {
        target.btnInbox = null;
        target.btnSent = null;
        target.recyclerView = null;
        target.scrollToTopView = null;
    }
}
