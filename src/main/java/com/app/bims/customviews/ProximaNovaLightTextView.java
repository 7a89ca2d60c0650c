/*
 * Makes a TextView whose constructors all store the context and call init, which applies the light
 * typeface from the application object.
 */
package com.app.bims.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.bims.ApplicationBIMS;

public class ProximaNovaLightTextView extends TextView {
    private Context context = null;

    public ProximaNovaLightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public ProximaNovaLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ProximaNovaLightTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // Skipped in the layout editor preview, where the application context is not
        // ApplicationBIMS and the cast would fail.
        if (!isInEditMode()) {
            setTypeface(((ApplicationBIMS) context.getApplicationContext()).getProximaNovaLightTypeface());
        }
    }
}
