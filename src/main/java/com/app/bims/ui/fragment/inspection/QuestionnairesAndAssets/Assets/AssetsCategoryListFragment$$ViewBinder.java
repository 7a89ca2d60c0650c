/*
 * Connects the fragment's list, scroll-to-top control and pull-to-refresh layout to views found in
 * an inflated layout, and lets go of them again. bind must run before the fragment uses these
 * fields, and unbind sets all three back to null.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.customviews.ScrollToTopClass;

public class AssetsCategoryListFragment$$ViewBinder<T extends com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsCategoryListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field if the id is absent, so a layout
        // that lacks any one of these three ids cannot be bound.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");

        view = finder.findRequiredView(source, R.id.scrollToTopView, "field 'scrollToTopView'");
        target.scrollToTopView = finder.castView(view, R.id.scrollToTopView, "field 'scrollToTopView'");

        view = finder.findRequiredView(source, R.id.swipeToRefresh, "field 'swipeToRefresh'");
        target.swipeToRefresh = finder.castView(view, R.id.swipeToRefresh, "field 'swipeToRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.scrollToTopView = null;
        target.swipeToRefresh = null;
    }
}
