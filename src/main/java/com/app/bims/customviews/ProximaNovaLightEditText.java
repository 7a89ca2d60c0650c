/*
 * Makes an EditText whose constructors all store the context and call init, which applies the
 * light typeface held by the application object. The text field then matches the other custom
 * views that use that typeface.
 */
package com.app.bims.customviews;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import com.app.bims.ApplicationBIMS;

public class ProximaNovaLightEditText extends EditText {
    private Context context = null;

    public ProximaNovaLightEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public ProximaNovaLightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ProximaNovaLightEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // The typeface step is skipped in the layout editor preview, because the application
        // context there is not ApplicationBIMS and the cast would fail.
        if (!isInEditMode()) {
            setTypeface(((ApplicationBIMS) context.getApplicationContext()).getProximaNovaLightTypeface());
        }
    }

    private class EmojiExcludeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }
}
