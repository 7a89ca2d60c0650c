package com.app.bims.customviews.imageeditor.moveimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Transparent layer over the editor that shows a ring under every finger that holds a sticker.
 */
public class Slate extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<int[]> points = new ArrayList<>();

    public Slate(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.argb(140, 255, 255, 255));
        paint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Takes the current touch points; only those that are down on a sticker are drawn.
     */
    public void update(Hashtable<Integer, TouchPoint> touchPoints) {
        points.clear();
        if (touchPoints != null) {
            for (TouchPoint touchPoint : touchPoints.values()) {
                if (touchPoint != null && touchPoint.isDown && touchPoint.isValid()) {
                    points.add(new int[]{touchPoint.getX(), touchPoint.getY()});
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 24f * getResources().getDisplayMetrics().density;
        for (int[] point : points) {
            canvas.drawCircle(point[0], point[1], radius, paint);
        }
    }
}
