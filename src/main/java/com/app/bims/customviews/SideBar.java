/*
 * Shows an adapter's sections as evenly spaced labels down the view and scrolls the list when they
 * are touched. setRecyclerView takes the adapter as a SectionIndexer and copies its sections as
 * strings. onDraw and onTouchEvent split the padded height by the same count, so the band a label
 * is drawn in is also the band that selects it. A touch or drag asks the indexer for that band's
 * first position and scrolls the list there.
 */
package com.app.bims.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.R;

/**
 * Vertical letter index beside a list. The letters are the sections of the list's adapter (which
 * must be a SectionIndexer); touching or dragging over a letter scrolls the list to the first row
 * of that section.
 */
public class SideBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private SectionIndexer sectionIndexer;
    private String[] sections = new String[0];

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint.setColor(ContextCompat.getColor(getContext(), R.color.caldroid_middle_gray));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    /**
     * Reads the sections of the list's current adapter; call again after a new adapter is set.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Reset first, so a null list or an adapter that is not a SectionIndexer leaves an empty
        // bar instead of the old letters.
        sectionIndexer = null;
        sections = new String[0];
        if (recyclerView != null && recyclerView.getAdapter() instanceof SectionIndexer) {
            sectionIndexer = (SectionIndexer) recyclerView.getAdapter();
            Object[] objects = sectionIndexer.getSections();
            if (objects != null) {
                sections = new String[objects.length];
                for (int i = 0; i < objects.length; i++) {
                    sections[i] = String.valueOf(objects[i]);
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sections.length == 0)
            return;
        // Each label gets an equal band. For example, a 540 px tall view with no padding and 27
        // sections gives 20 px bands, so the text size is 16 px unless the view is narrower than
        // 20 px.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) sections.length;
        paint.setTextSize(Math.min(itemHeight * 0.8f, getWidth() * 0.8f));
        float x = getWidth() / 2f;
        for (int i = 0; i < sections.length; i++) {
            // This baseline puts the text's vertical middle on the band's middle. Ascent is
            // negative, so subtracting half of descent plus ascent moves the baseline down.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(sections[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sections.length == 0 || sectionIndexer == null || recyclerView == null)
            return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) sections.length;
            // The finger is mapped to a band with the same split as onDraw; with 20 px bands and
            // no top padding, y 105 gives index 5. Clamping keeps a drag above or below the bar on
            // the first or last letter.
            int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
            index = Math.max(0, Math.min(sections.length - 1, index));
            int position = sectionIndexer.getPositionForSection(index);
            if (position >= 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // With a LinearLayoutManager the section's first row is placed at the top edge;
                // other managers only scroll until the row is visible.
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
            }
            // Consuming ACTION_DOWN is what makes the following ACTION_MOVE events arrive, so a
            // drag keeps jumping.
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || super.onTouchEvent(event);
    }
}
