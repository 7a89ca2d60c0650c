// Stand-in for com.google.android.libraries.places.api.Places (not served: only Places 6.x is on Central, and it has
// no Autocomplete widget). Records the initialisation the stand-in Autocomplete widget runs under.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static Context applicationContext;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        Places.applicationContext = context.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }
}
