/*
 * A RecyclerView that can measure to the full height of all its items, so it can sit inside a
 * scrolling parent without scrolling itself. While expanded, which is the default, onMeasure
 * ignores the parent's height limit and writes the measured height into the layout params. With
 * setExpanded(false) it measures normally.
 */
package com.app.bims.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollableRecyclerView extends RecyclerView {
    boolean expanded = true;

    public ScrollableRecyclerView(Context context) {
        super(context);
    }

    public ScrollableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {

        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
        // bits store the mode, so AT_MOST with it means there is in effect no height limit.
        if (isExpanded()) {
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));

            // The measured height is stored in the layout params so the parent lays the list out
            // at that height.
            final ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
