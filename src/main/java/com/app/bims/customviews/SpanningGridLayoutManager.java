/*
 * Sizes each cell from the RecyclerView's current size so the whole grid fits on screen without
 * scrolling. Every path that creates layout params goes through spanLayoutSize. checkLayoutParams
 * rejects params whose size no longer matches, so RecyclerView regenerates them after a resize or
 * a change in item count. Scrolling is turned off in both directions.
 */
package com.app.bims.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical grid whose cells are stretched so that all rows together fill the height of the
 * RecyclerView (and the columns its width), e.g. the dashboard tiles.
 */
public class SpanningGridLayoutManager extends GridLayoutManager {

    public SpanningGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return spanLayoutSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return spanLayoutSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return spanLayoutSize(super.generateLayoutParams(lp));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Params are regenerated when the wanted cell size changed (e.g. after a size change).
        RecyclerView.LayoutParams wanted = spanLayoutSize(new RecyclerView.LayoutParams(lp));
        return super.checkLayoutParams(lp) && wanted.width == lp.width && wanted.height == lp.height;
    }

    private RecyclerView.LayoutParams spanLayoutSize(RecyclerView.LayoutParams layoutParams) {
        // At least one span, so the divisions below never divide by zero.
        int spanCount = Math.max(1, getSpanCount());
        // This is the number of rows the items need. For example, 7 items in 3 spans give
        // ceil(2.33) = 3 rows, so a 900 px padded height makes each cell 300 px minus its vertical
        // margins.
        int rows = (int) Math.ceil(getItemCount() / (double) spanCount);
        int horizontalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
        int verticalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before the first layout the size is 0, and with no items rows is 0. In those cases the
        // params keep the width or height they came with.
        if (horizontalSpace > 0) {
            layoutParams.width = Math.round(horizontalSpace / (float) spanCount)
                    - layoutParams.leftMargin - layoutParams.rightMargin;
        }
        if (verticalSpace > 0 && rows > 0) {
            layoutParams.height = Math.round(verticalSpace / (float) rows)
                    - layoutParams.topMargin - layoutParams.bottomMargin;
        }
        return layoutParams;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
