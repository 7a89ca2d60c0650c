/*
 * Reply that lists inspections: a status flag plus this package's data object, parsed by Gson and
 * read through getters only.
 */
package com.app.bims.api.models.inspection.allinspections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsGetAllInspectionResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Data getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

}
