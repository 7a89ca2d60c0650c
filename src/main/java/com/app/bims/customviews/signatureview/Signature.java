package com.app.bims.customviews.signatureview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Drawing pad for a hand-written signature: finger strokes are drawn in black on a white
 * background. save(View) returns a bitmap of the given container, or null while nothing has been
 * drawn.
 */
public class Signature extends View {

    private static final float STROKE_WIDTH = 5f;

    private final Paint paint = new Paint();
    private final Path path = new Path();
    private float lastTouchX;
    private float lastTouchY;
    private boolean isSigned = false;

    public Signature(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH);
        setBackgroundColor(Color.WHITE);
        // Fills the container it is added to (the dialog's signature area).
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Draws the container (with this pad in it) into a new bitmap. Returns null when nothing has
     * been drawn yet or the container has no size.
     */
    public Bitmap save(View v) {
        if (!isSigned || v == null || v.getWidth() <= 0 || v.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Removes every stroke.
     */
    public void clear() {
        path.reset();
        isSigned = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        // Keeps the parent (e.g. a scroll view) from taking the stroke.
        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(true);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(eventX, eventY);
                lastTouchX = eventX;
                lastTouchY = eventY;
                return true;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Historical points give smooth strokes on fast moves.
                int historySize = event.getHistorySize();
                for (int i = 0; i < historySize; i++) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                path.lineTo(eventX, eventY);
                if (eventX != lastTouchX || eventY != lastTouchY || event.getAction() == MotionEvent.ACTION_UP) {
                    isSigned = true;
                }
                lastTouchX = eventX;
                lastTouchY = eventY;
                break;

            default:
                return false;
        }
        invalidate();
        return true;
    }
}
