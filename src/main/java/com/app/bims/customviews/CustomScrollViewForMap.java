package com.app.bims.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView for layouts holding a map. It lets children keep touch gestures instead of stealing
 * them for scrolling.
 */
public class CustomScrollViewForMap extends ScrollView {

    public CustomScrollViewForMap(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomScrollViewForMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollViewForMap(Context context) {
        super(context);
    }

    // Passes down and cancel events to the scroll view but never intercepts,
    // so child views keep receiving their touches.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Feeding DOWN to onTouchEvent records the gesture start so the scroll view can
                // still scroll from touches children leave unhandled.
                super.onTouchEvent(ev);
                break;

            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(ev);
                break;
        }
        return false;
    }

    // Handles the touch event for dragging
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true keeps the rest of the gesture coming to this view.
        super.onTouchEvent(ev);
        return true;
    }
}
