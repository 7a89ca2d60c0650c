/*
 * Gson target for the GetInspections reply: a status flag and the data object, read through
 * getters only, since nothing here sets them.
 */
package com.app.bims.api.models.getInspections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsGetInspectionsResponse {

    @SerializedName("data")
    @Expose
    private ClsInspectionData inspectionData;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public ClsInspectionData getInspectionData() {
        return inspectionData;
    }

    public Boolean getStatus() {
        return status;
    }

}
