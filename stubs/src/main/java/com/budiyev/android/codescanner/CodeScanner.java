// Stand-in for com.budiyev.android.codescanner.CodeScanner (library not served by any Maven repository reachable here).
// There is no camera here: frames or pictures are handed in through decodeBitmap(Bitmap), the stand-in's entry for
// "a frame arrived". While the preview runs, each frame is decoded with zxing core (all formats); the first code found
// stops the preview (single-scan mode, as the library's default) and calls the DecodeCallback on the main thread.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public final class CodeScanner {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    /** The view only shows the viewfinder; frames come through decodeBitmap. */
    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.decodeCallback = callback;
    }

    /** Starts scanning: frames given to decodeBitmap are decoded from now on. */
    public void startPreview() {
        previewActive = true;
    }

    /** Stops scanning and drops the decoder's state. */
    public void releaseResources() {
        previewActive = false;
        reader.reset();
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /**
     * A frame arrived. Returns true if a code was found in it (the callback is then posted to the main thread and
     * the preview stops); false if the preview is not running or the frame holds no readable code.
     */
    public synchronized boolean decodeBitmap(Bitmap frame) {
        if (!previewActive) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        final Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return false;
        } finally {
            reader.reset();
        }
        previewActive = false;
        final DecodeCallback callback = decodeCallback;
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onDecoded(result);
                }
            });
        }
        return true;
    }
}
