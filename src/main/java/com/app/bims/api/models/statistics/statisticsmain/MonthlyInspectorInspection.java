package com.app.bims.api.models.statistics.statisticsmain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthlyInspectorInspection {

    @SerializedName("label")
    @Expose
    private String label;
    /**
     * JSON object {"<inspector>": "n,n,n"}; Gson gives a LinkedTreeMap.
     */
    @SerializedName("value")
    @Expose
    private Object value;

    public String getLabel() {
        return label;
    }

    public Object getValue() {
        return value;
    }

}
