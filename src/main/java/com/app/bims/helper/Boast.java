package com.app.bims.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * A Toast that replaces the one still on screen instead of queueing behind it.
 */
public class Boast {

    private static Toast currentToast;

    public static void showText(Context context, String text) {
        if (context == null) {
            return;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        currentToast.show();
    }
}
