package com.app.bims.helper.logger;

import android.util.Log;

/**
 * Writes to logcat unless the level is NONE. Long messages (request JSON) are written in parts,
 * because logcat cuts a single entry at about 4000 characters.
 */
public class Logger {

    private static final int MAX_ENTRY_LENGTH = 4000;

    private static LogLevel logLevel = LogLevel.FULL;

    public static void e(String tag, String msg) {
        if (logLevel == LogLevel.NONE) {
            return;
        }
        String text = String.valueOf(msg);
        int start = 0;
        do {
            Log.e(tag, text.substring(start, Math.min(text.length(), start + MAX_ENTRY_LENGTH)));
            start += MAX_ENTRY_LENGTH;
        } while (start < text.length());
    }
}
