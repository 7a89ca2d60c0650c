/*
 * Turns fling gestures on a view into four swipe callbacks. onTouch passes every event to a
 * GestureDetector, whose listener compares the fling's start and end points. The larger of the two
 * axis moves decides between horizontal and vertical, and the sign of that move decides the
 * direction. The four onSwipe methods do nothing here and are meant to be overridden.
 */
package com.app.bims.utility;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;


    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());

    }

    /**
     * Returns whether the detector consumed the event, which tells the view whether to keep
     * sending the gesture.
     */
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * With both limits at 1, almost any fling counts: a move of 2 pixels at a speed of 2
         * pixels per second is enough.
         */
        private static final int SWIPE_THRESHOLD = 1;
        private static final int SWIPE_VELOCITY_THRESHOLD = 1;

        /**
         * Returning true here claims the gesture, so the detector keeps getting the later events
         * and can report onFling.
         */
        @Override
        public boolean onDown(MotionEvent eve) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent eve1, MotionEvent event2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = event2.getY() - eve1.getY();
                float diffX = event2.getX() - eve1.getX();
                // Example: diffX = -120 and diffY = 30 make the move horizontal, and the negative
                // diffX calls onSwipeLeft. If the two moves are equal, the vertical branch is
                // taken.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom();
                        } else {
                            onSwipeTop();
                        }
                    }
                }
                // The fling is reported as handled even when it was too small to call any
                // callback.
                result = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }

    /**
     * These are empty hooks; subclasses override the directions they need.
     */
    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }
}
