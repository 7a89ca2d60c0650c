package com.app.bims.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value store over one SharedPreferences file, reached through
 * ApplicationBIMS.preferenceData. Every key is a string literal at its call site.
 */
public class PreferenceData {

    private static final String PREFERENCE_NAME = "bims_preferences";

    /**
     * "calender_mode" starts in week mode (1), the same value logout writes back.
     */
    private static final int DEFAULT_CALENDAR_MODE = 1;

    private final SharedPreferences sharedPreferences;

    public PreferenceData(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored text, or null when nothing is stored under the key.
     */
    public String getValueFromKey(String key) {
        return sharedPreferences.getString(key, null);
    }

    public boolean getValueBooleanFromKey(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * @return the stored number, or 0 when nothing is stored under the key.
     */
    public int getValueIntFromKey(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Same as getValueIntFromKey, but an unset calendar mode reads as week mode.
     */
    public int getValueIntFromKeyCalendar(String key) {
        return sharedPreferences.getInt(key, DEFAULT_CALENDAR_MODE);
    }

    public void setValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void setValueBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void setValueInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }
}
