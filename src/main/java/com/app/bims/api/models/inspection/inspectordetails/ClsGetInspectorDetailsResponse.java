/*
 * Gson target for the inspector-details reply, holding the "data" object and a Boolean "status"
 * that is null rather than false when the key is missing.
 */
package com.app.bims.api.models.inspection.inspectordetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsGetInspectorDetailsResponse {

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
