/*
 * One selectable option kept as a "key" string and a "value" string; both are set only by Gson and
 * are null when not sent.
 */
package com.app.bims.api.models.dropdownoptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherConditionOption {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
