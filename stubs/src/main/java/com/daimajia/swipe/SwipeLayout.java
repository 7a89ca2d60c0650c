// Stand-in for com.daimajia.swipe.SwipeLayout (library not served by any Maven repository reachable here). A
// FrameLayout whose first child is the bottom view, laid out at the right edge, and whose last child is the surface.
// Dragging the surface to the left (or open()) slides it away to reveal the bottom view; close() slides it back.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Supports one arrangement only: the first child is the bottom view, pinned to the right edge, and
 * the last child is the surface. The surface drags left by up to the bottom view's width and
 * settles open once released past half of it. Unlike the library, there are no other drag edges,
 * no show modes, no swipe listeners, and no open or close overloads that take smooth or edge
 * arguments.
 */
public class SwipeLayout extends FrameLayout {

    private static final long SLIDE_DURATION_MS = 200;

    private final int touchSlop;
    private boolean swipeEnabled = true;
    private boolean rightSwipeEnabled = true;
    /** Whether the layout rests open (bottom view revealed) when no drag or slide runs. */
    private boolean open;
    /** Current horizontal offset of the surface: 0 closed, -bottom width open. */
    private int surfaceOffset;
    private boolean dragging;
    private float downX;
    private float downY;
    private int downOffset;
    private ValueAnimator slide;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /** Enables the swipe from the right edge, the one that reveals the bottom view. */
    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    public void open() {
        open = true;
        slideTo(-dragRange());
    }

    public void close() {
        open = false;
        slideTo(0);
    }

    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int dragRange() {
        View bottom = getBottomView();
        return bottom != null ? bottom.getMeasuredWidth() : 0;
    }

    private boolean canSwipe() {
        return swipeEnabled && rightSwipeEnabled && getBottomView() != null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            int end = getWidth() - getPaddingRight();
            bottomView.layout(end - bottomView.getMeasuredWidth(), bottomView.getTop(), end, bottomView.getBottom());
        }
        if (!dragging && (slide == null || !slide.isRunning())) {
            surfaceOffset = open ? -dragRange() : 0;
        }
        View surface = getSurfaceView();
        if (surface != null) {
            surface.offsetLeftAndRight(surfaceOffset);
        }
    }

    private void setSurfaceOffset(int offset) {
        View surface = getSurfaceView();
        if (surface != null) {
            surface.offsetLeftAndRight(offset - surfaceOffset);
        }
        surfaceOffset = offset;
        invalidate();
    }

    private void slideTo(int target) {
        if (slide != null) {
            slide.cancel();
        }
        if (!isLaidOut() || surfaceOffset == target) {
            setSurfaceOffset(target);
            return;
        }
        slide = ValueAnimator.ofInt(surfaceOffset, target);
        slide.setDuration(SLIDE_DURATION_MS);
        slide.addUpdateListener(animation -> setSurfaceOffset((Integer) animation.getAnimatedValue()));
        slide.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canSwipe()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = surfaceOffset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = surfaceOffset;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    int offset = downOffset + (int) (event.getX() - downX);
                    setSurfaceOffset(Math.max(-dragRange(), Math.min(0, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Released past half of the bottom view's width: open; otherwise closed.
                    if (surfaceOffset < -dragRange() / 2) {
                        open();
                    } else {
                        close();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag() {
        dragging = true;
        if (slide != null) {
            slide.cancel();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
