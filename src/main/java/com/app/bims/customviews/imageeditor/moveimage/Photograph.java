package com.app.bims.customviews.imageeditor.moveimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;

/**
 * A sticker (shape or text bitmap) in the image editor. The view fills its container and draws the
 * bitmap around a centre point, turned by an angle and scaled; one finger moves it, two fingers
 * turn and scale it (the editor activity does the touch handling and calls translate, setAngle
 * and setScale).
 * <p>
 * isHighQuality: draw the full bitmap instead of the lighter copy (while it is being handled).
 * isHighlighted: draw a dashed frame around it (the sticker last touched).
 * isMarked: keep a solid frame around it.
 * isLocked: it cannot be moved, turned or scaled.
 */
public class Photograph extends View {

    private static final float MIN_SCALE = 0.1f;
    private static final float MAX_SCALE = 10f;

    public boolean isHighQuality = false;
    public boolean isHighlighted = false;
    public boolean isMarked = false;
    public boolean isLocked = false;

    private final Bitmap image;
    private final Bitmap lowQualityImage;
    private final float baseWidth;
    private final float baseHeight;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ArrayList<TouchPoint> pointsOfContact = new ArrayList<>();

    private float centerX = Float.NaN;
    private float centerY = Float.NaN;
    private float angle;
    private float scale = 1f;

    /**
     * @param image           full bitmap of the sticker.
     * @param lowQualityImage lighter copy drawn while isHighQuality is off (may be the same bitmap).
     * @param angle           starting angle in degrees.
     * @param maxSize         the sticker is first shown no larger than this on its longer side
     *                        (it is never enlarged); it starts in the middle of the container.
     * @param borderWidth     stroke width of the frames.
     * @param isLocked        starts locked.
     */
    public Photograph(Context context, Bitmap image, Bitmap lowQualityImage, int angle, int maxSize,
                      int borderWidth, boolean isLocked) {
        super(context);
        this.image = image;
        this.lowQualityImage = lowQualityImage != null ? lowQualityImage : image;
        this.angle = angle;
        this.isLocked = isLocked;
        float width = image.getWidth();
        float height = image.getHeight();
        float longer = Math.max(width, height);
        float fit = (maxSize > 0 && longer > maxSize) ? maxSize / longer : 1f;
        baseWidth = Math.max(1f, width * fit);
        baseHeight = Math.max(1f, height * fit);

        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(Math.max(1, borderWidth / 2));
        framePaint.setPathEffect(new DashPathEffect(new float[]{borderWidth * 3f, borderWidth * 2f}, 0));
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setColor(Color.YELLOW);
        markPaint.setStrokeWidth(Math.max(1, borderWidth));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout puts the sticker in the middle of the container.
        if (Float.isNaN(centerX) && Float.isNaN(centerY) && w > 0 && h > 0) {
            centerX = w / 2f;
            centerY = h / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Float.isNaN(centerX) || Float.isNaN(centerY))
            return;
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(angle);
        canvas.scale(scale, scale);
        rect.set(-baseWidth / 2f, -baseHeight / 2f, baseWidth / 2f, baseHeight / 2f);
        canvas.drawBitmap(isHighQuality ? image : lowQualityImage, null, rect, bitmapPaint);
        if (isMarked) {
            canvas.drawRect(rect, markPaint);
        }
        if (isHighlighted) {
            canvas.drawRect(rect, framePaint);
        }
        canvas.restore();
    }

    /**
     * Whether the point (in this view's coordinates) lies on the sticker as currently moved,
     * turned and scaled.
     */
    public boolean isPointInROI(int x, int y) {
        double radians = Math.toRadians(-angle);
        float dx = x - centerX;
        float dy = y - centerY;
        double localX = (dx * Math.cos(radians) - dy * Math.sin(radians)) / scale;
        double localY = (dx * Math.sin(radians) + dy * Math.cos(radians)) / scale;
        return Math.abs(localX) <= baseWidth / 2f && Math.abs(localY) <= baseHeight / 2f;
    }

    public void translate(int dx, int dy) {
        if (isLocked)
            return;
        centerX += dx;
        centerY += dy;
        invalidate();
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        if (isLocked)
            return;
        this.angle = angle % 360;
        invalidate();
    }

    /**
     * Grows (positive stretch) or shrinks the sticker by stretch * factor.
     */
    public void setScale(int stretch, float factor) {
        if (isLocked)
            return;
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale + stretch * factor));
        invalidate();
    }

    public void addTouchPoint(TouchPoint touchPoint) {
        // A finger that touches again replaces its earlier point.
        removeTouchPoint(touchPoint.pointerId);
        pointsOfContact.add(touchPoint);
    }

    public void removeTouchPoint(int pointerId) {
        for (int i = pointsOfContact.size() - 1; i >= 0; i--) {
            if (pointsOfContact.get(i).pointerId == pointerId) {
                pointsOfContact.remove(i);
            }
        }
    }

    public int getCountPointsOfContact() {
        return pointsOfContact.size();
    }

    public TouchPoint[] getPointsOfContact() {
        return pointsOfContact.toArray(new TouchPoint[0]);
    }

    public void refresh() {
        invalidate();
    }
}
