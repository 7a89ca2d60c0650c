package com.app.bims.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * GridView that measures itself to the full height of its rows, so it can sit inside a ScrollView
 * without scrolling on its own. It also keeps the answer chosen in its option grid (the grid
 * adapters report it through setSelectedAnswer).
 */
public class ExpandableHeightGridView extends GridView {

    private String selectedAnswer = "";

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST height makes the grid lay out every row at once.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = getMeasuredHeight();
        }
    }

    /**
     * A null answer is kept as "", so readers can call length() on it.
     */
    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer == null ? "" : selectedAnswer;
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }
}
