/*
 * Gives Glide a blurred copy of the image at 1/SAMPLING of its width and height. The source is
 * drawn scaled into a pooled ARGB_8888 bitmap, and its pixels are copied to an int array. They go
 * through three rounds of horizontal and vertical box passes and are written back. boxBlur keeps a
 * running sum per channel, so the work per pixel does not grow with the radius. equals, hashCode
 * and the disk cache key all include the radius.
 */
package com.app.bims.customviews.blurtransformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the loaded image (used for the profile header background). The
 * image is first scaled down by SAMPLING, then blurred with three box-blur passes of the given
 * radius, which is close to a Gaussian blur.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.app.bims.customviews.blurtransformation.BlurTransformation";
    private static final int SAMPLING = 4;

    private final int radius;

    public BlurTransformation(Context context, int radius) {
        // A radius below 1 is raised to 1, so every pass averages at least 3 pixels.
        this.radius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, a 1080 x 720 source gives a 270 x 180 result; a side under 4 px still gets
        // 1 px.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);

        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas makes the full-size source fill the small bitmap, and the filter flag
        // smooths the downscale.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Each round blurs rows from pixels into buffer, then columns from buffer back into
        // pixels, so after three rounds the result is in pixels again.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, from src into dst, channel by channel.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = r * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int sa = 0, sr = 0, sg = 0, sb = 0;
            // Seeds the window for position 0. Clamping repeats the edge pixel; with radius 2 the
            // first pixel is counted three times.
            for (int i = -r; i <= r; i++) {
                int c = src[index(line, clamp(i, length), width, horizontal)];
                sa += (c >>> 24);
                sr += (c >> 16) & 0xff;
                sg += (c >> 8) & 0xff;
                sb += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, width, horizontal)] = ((sa / window) << 24) | ((sr / window) << 16)
                        | ((sg / window) << 8) | (sb / window);
                // After position i is written, the window slides one step: the pixel at i - r
                // leaves and the one at i + r + 1 enters, both clamped to the line.
                int out = src[index(line, clamp(i - r, length), width, horizontal)];
                int in = src[index(line, clamp(i + r + 1, length), width, horizontal)];
                sa += (in >>> 24) - (out >>> 24);
                sr += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                sg += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                sb += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius and sampling are both part of the key, so results with a different radius or
        // sampling get different cache keys.
        messageDigest.update((ID + radius + SAMPLING).getBytes(Charset.forName("UTF-8")));
    }
}
