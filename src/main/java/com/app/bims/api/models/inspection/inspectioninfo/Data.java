/*
 * Wraps the inspection_information object of a response body; Gson fills inspectionInformation
 * from that key and leaves it null when the key is absent.
 */
package com.app.bims.api.models.inspection.inspectioninfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    @SerializedName("inspection_information")
    private InspectionInformation inspectionInformation;

    public InspectionInformation getInspectionInformation() {
        return inspectionInformation;
    }

    public void setInspectionInformation(InspectionInformation inspectionInformation) {
        this.inspectionInformation = inspectionInformation;
    }
}
