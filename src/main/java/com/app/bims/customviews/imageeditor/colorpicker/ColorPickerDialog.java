/*
 * Keeps the colour being edited in one HSV array shared by the dialog and both inner views.
 * Touches on the square write saturation and brightness, and touches on the bar write hue. Each
 * change calls updatePreview, which repaints the preview strip and redraws both views so their
 * markers follow. The constructor fills the array before onCreate builds the whole layout in code,
 * so the first frame already shows the starting colour. The array is turned back into a colour
 * only when OK is pressed.
 */
package com.app.bims.customviews.imageeditor.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Colour picker dialog: a saturation/brightness square, a hue bar and a preview of the colour.
 * OK reports the picked colour to OnColorSelectedListener; Cancel (or the back key) reports
 * OnColorDeSelectedListener. Both close the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public interface OnColorDeSelectedListener {
        void onDeColorSelected();
    }

    private final OnColorSelectedListener onColorSelectedListener;
    private final OnColorDeSelectedListener onColorDeSelectedListener;
    /**
     * hsv[0] is the hue in degrees, kept below 359.9 by the bar; hsv[1] is saturation and hsv[2]
     * is brightness, both from 0 to 1.
     */
    private final float[] hsv = new float[3];

    private SaturationValueView saturationValueView;
    private HueView hueView;
    private View previewView;

    /**
     * @param initialColor colour shown when the dialog opens.
     */
    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener onColorSelectedListener,
                             OnColorDeSelectedListener onColorDeSelectedListener) {
        super(context);
        this.onColorSelectedListener = onColorSelectedListener;
        this.onColorDeSelectedListener = onColorDeSelectedListener;
        // For example, pure red gives hue 0 with saturation and brightness 1, so the markers start
        // at the top right of the square and the top of the bar.
        Color.colorToHSV(initialColor, hsv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        saturationValueView = new SaturationValueView(context);
        hueView = new HueView(context);
        pickers.addView(saturationValueView, new LinearLayout.LayoutParams(dp(220), dp(220)));
        LinearLayout.LayoutParams hueParams = new LinearLayout.LayoutParams(dp(32), dp(220));
        hueParams.leftMargin = dp(12);
        pickers.addView(hueView, hueParams);
        root.addView(pickers, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        previewView = new View(context);
        LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36));
        previewParams.topMargin = dp(12);
        root.addView(previewView, previewParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button btnCancel = new Button(context);
        btnCancel.setText(android.R.string.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel(), unlike dismiss(), fires the OnCancelListener set below, so this button
                // reports de-selection the same way the back key does.
                cancel();
            }
        });
        Button btnOk = new Button(context);
        btnOk.setText(android.R.string.ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onColorSelectedListener != null)
                    onColorSelectedListener.onColorSelected(Color.HSVToColor(hsv));
                // dismiss() does not fire the cancel listener, so OK reports only the picked
                // colour and never also a de-selection.
                dismiss();
            }
        });
        buttons.addView(btnCancel);
        buttons.addView(btnOk);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(8);
        root.addView(buttons, buttonParams);

        setContentView(root);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(android.content.DialogInterface dialog) {
                if (onColorDeSelectedListener != null)
                    onColorDeSelectedListener.onDeColorSelected();
            }
        });
        // Paints the preview with the starting colour, since no touch has happened yet.
        updatePreview();
    }

    /**
     * Reads the shared array each time, so the preview and both markers always show the latest
     * touch.
     */
    private void updatePreview() {
        if (previewView != null)
            previewView.setBackgroundColor(Color.HSVToColor(hsv));
        if (saturationValueView != null)
            saturationValueView.invalidate();
        if (hueView != null)
            hueView.invalidate();
    }

    /**
     * Converts dp to whole pixels; for example, at density 2 dp(16) gives 32 px.
     */
    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics()));
    }

    /**
     * Square of the current hue: saturation grows to the right, brightness upwards.
     */
    private class SaturationValueView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SaturationValueView(Context context) {
            super(context);
            markerPaint.setStyle(Paint.Style.STROKE);
            markerPaint.setStrokeWidth(dp(2));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            // The colour of the current hue at full saturation and brightness, which becomes the
            // top right corner of the square.
            int hueColor = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
            Shader saturation = new LinearGradient(0, 0, w, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
            Shader value = new LinearGradient(0, 0, 0, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
            // MULTIPLY combines a left-to-right white-to-hue gradient with a top-to-bottom
            // white-to-black gradient. The top row runs from white to the pure hue and the bottom
            // row is black, so a point matches saturation x/w and brightness 1 - y/h.
            paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
            canvas.drawRect(0, 0, w, h, paint);
            float x = hsv[1] * w;
            float y = (1f - hsv[2]) * h;
            // The marker is black on the bright upper half and white on the dark lower half, so it
            // stays visible.
            markerPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(x, y, dp(6), markerPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Before layout the size is zero, and dividing by it would give NaN or infinite
            // values.
            if (getWidth() <= 0 || getHeight() <= 0)
                return false;
            // Values are clamped, so a drag past an edge stays on that edge; x = 300 on a 220 px
            // square gives saturation 1.
            hsv[1] = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
            hsv[2] = Math.max(0f, Math.min(1f, 1f - event.getY() / getHeight()));
            updatePreview();
            return true;
        }
    }

    /**
     * Vertical hue bar, red at the top.
     */
    private class HueView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        HueView(Context context) {
            super(context);
            markerPaint.setStyle(Paint.Style.STROKE);
            markerPaint.setStrokeWidth(dp(2));
            markerPaint.setColor(Color.BLACK);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int h = getHeight();
            // The stops are hues 0, 60 … 300 and then red again. With no positions given, the
            // stops are evenly spaced and the bar wraps from red at the top to red at the bottom.
            int[] colors = new int[7];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
            }
            colors[6] = Color.HSVToColor(new float[]{0f, 1f, 1f});
            paint.setShader(new LinearGradient(0, 0, 0, h, colors, null, Shader.TileMode.CLAMP));
            rect.set(0, 0, getWidth(), h);
            canvas.drawRect(rect, paint);
            // The marker's position comes from the hue; for example, 180 degrees on a 220 px bar
            // gives y = 110.
            float y = hsv[0] / 360f * h;
            canvas.drawRect(0, y - dp(2), getWidth(), y + dp(2), markerPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (getHeight() <= 0)
                return false;
            float fraction = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
            // The cap keeps the hue below a full turn; a touch at the bottom edge gives 359.9
            // instead of 360.
            hsv[0] = Math.min(359.9f, fraction * 360f);
            updatePreview();
            return true;
        }
    }
}
