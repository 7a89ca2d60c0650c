/*
 * Wraps a list of completed inspection entries as the payload read from JSON.
 */
package com.app.bims.api.models.orderform.completedinspections;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {

    /**
     * Starts empty, so a missing key yields an empty list, though a JSON null or the setter can
     * make it null; the getter returns this live list, not a copy.
     */
    @SerializedName("completed_inspection_listing")
    private List<CompletedInspectionListing> completedInspectionListing = new ArrayList<CompletedInspectionListing>();


    public List<CompletedInspectionListing> getCompletedInspectionListing() {
        return completedInspectionListing;
    }

    public void setCompletedInspectionListing(List<CompletedInspectionListing> completedInspectionListing) {
        this.completedInspectionListing = completedInspectionListing;
    }
}
