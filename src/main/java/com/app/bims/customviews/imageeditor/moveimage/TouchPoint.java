package com.app.bims.customviews.imageeditor.moveimage;

/**
 * Last known position of one finger. extra carries the tag of the sticker the finger holds;
 * a point is valid while it is moving a sticker.
 */
public class TouchPoint {

    public int pointerId;
    public int pointerIndex;
    public Object extra;
    public boolean isDown;

    private int x;
    private int y;
    private boolean isValid = true;

    public TouchPoint(int x, int y, int pointerId, int pointerIndex, Object extra) {
        this.x = x;
        this.y = y;
        this.pointerId = pointerId;
        this.pointerIndex = pointerIndex;
        this.extra = extra;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void putXY(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValidity(boolean isValid) {
        this.isValid = isValid;
    }
}
