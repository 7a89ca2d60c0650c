package com.app.bims.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with the regular Roboto face (the platform sans-serif family).
 */
public class RobotoRegularTextView extends AppCompatTextView {

    public RobotoRegularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RobotoRegularTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
