/*
 * Holds only the "settings" object. getSettings gives null when the response omits it.
 */
package com.app.bims.api.models.reportfinishing.getreportsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("settings")
    @Expose
    private Settings settings;

    public Settings getSettings() {
        return settings;
    }

}
