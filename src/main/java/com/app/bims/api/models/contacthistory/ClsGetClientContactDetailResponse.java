/*
 * Wraps a reply in three parts: Gson builds "data" as this package's Data type and copies the
 * "message" string and Boolean "status"; each getter returns null when its key is absent.
 */
package com.app.bims.api.models.contacthistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsGetClientContactDetailResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
