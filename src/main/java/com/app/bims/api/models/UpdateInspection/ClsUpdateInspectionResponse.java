/*
 * Gson model of a reply that is read only for its "message" text; Gson skips any other keys in the
 * JSON.
 */
package com.app.bims.api.models.UpdateInspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsUpdateInspectionResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
