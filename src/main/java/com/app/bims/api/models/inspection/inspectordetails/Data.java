/*
 * Wraps the "inspectors" JSON array; getInspectors returns the list Gson built, or null when the
 * key is absent.
 */
package com.app.bims.api.models.inspection.inspectordetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("inspectors")
    @Expose
    private List<Inspector> inspectors;

    public List<Inspector> getInspectors() {
        return inspectors;
    }

}
