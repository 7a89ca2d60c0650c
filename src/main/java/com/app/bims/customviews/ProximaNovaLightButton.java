/*
 * Makes a Button that turns off all-caps and, outside the layout editor, takes the light typeface
 * held by the application object. Every constructor stores the context and calls init.
 */
package com.app.bims.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.app.bims.ApplicationBIMS;

public class ProximaNovaLightButton extends Button {

    private Context context = null;

    public ProximaNovaLightButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public ProximaNovaLightButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ProximaNovaLightButton(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setAllCaps(false);
        // In the layout editor preview, the application context is not ApplicationBIMS, so the
        // cast and typeface lookup are skipped there.
        if (!isInEditMode()) {
            setTypeface(((ApplicationBIMS) context.getApplicationContext()).getProximaNovaLightTypeface());
        }
    }
}
