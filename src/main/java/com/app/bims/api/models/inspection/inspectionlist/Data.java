/*
 * Wraps the inspections_list array of a response body as a list of InspectionsList entries that
 * Gson builds from that key.
 */
package com.app.bims.api.models.inspection.inspectionlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {

    /**
     * Starts as an empty list, so when Gson builds the object through its no-argument constructor
     * and the key is missing, callers get an empty list rather than null.
     */
    @SerializedName("inspections_list")
    private List<InspectionsList> inspectionsList = new ArrayList<>();

    public List<InspectionsList> getInspectionsList() {
        return inspectionsList;
    }

    public void setInspectionsList(List<InspectionsList> inspectionsList) {
        this.inspectionsList = inspectionsList;
    }
}
