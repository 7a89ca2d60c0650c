package com.app.bims.customviews.imageeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.bims.customviews.imageeditor.moveimage.Photograph;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Bitmap, file and geometry helpers of the image editor.
 */
public class EditorUtility {

    private EditorUtility() {
    }

    public static DisplayMetrics getDeviceHeightWidthMatrix(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Straight-line distance between two points.
     */
    public static float getDistance(int x1, int y1, int x2, int y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Angle in degrees (-180..180) of the line from the first point to the second, measured from
     * the x axis in screen coordinates (clockwise, as y grows downwards).
     */
    public static float getInclination(int x1, int y1, int x2, int y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    public static Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, newWidth), Math.max(1, newHeight), true);
    }

    /**
     * Draws the layout as it is shown into a new bitmap. Sticker selection frames are switched off
     * first, so they do not end up in the picture.
     */
    public static Bitmap getScreenshotBmp(RelativeLayout layout) {
        clearHighlights(layout);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, layout.getWidth()), Math.max(1, layout.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        return bitmap;
    }

    private static void clearHighlights(View view) {
        if (view instanceof Photograph) {
            ((Photograph) view).isHighlighted = false;
            ((Photograph) view).isMarked = false;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clearHighlights(group.getChildAt(i));
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG named fileName into the app folder (FILE_BASE_PATH) and returns
     * its absolute path, or null when it could not be written.
     */
    public static String saveImage(Bitmap bitmap, String fileName) {
        try {
            File folder = new File(KeyInterface.FILE_BASE_PATH);
            if (!folder.exists())
                folder.mkdirs();
            File file = new File(folder, fileName);
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Utility.logError(e);
            return null;
        }
    }

    /**
     * Draws the sticker's text in its colour and font size (pixels) on a transparent bitmap just
     * large enough for it.
     */
    public static Bitmap textAsBitmap(ClsView clsView) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(clsView.getFontSize());
        paint.setColor(clsView.getFontColor());
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.LEFT);
        String text = clsView.getUserText() == null ? "" : clsView.getUserText();
        float baseline = -paint.ascent();
        int width = (int) (paint.measureText(text) + 0.5f);
        int height = (int) (baseline + paint.descent() + 0.5f);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        width = Math.max(1, Math.max(width, bounds.width()));
        height = Math.max(1, height);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }
}
