/*
 * Gson model of the reply to a layout image update: a message and a boxed status flag that is null
 * when the key is missing.
 */
package com.app.bims.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePropertyLayoutImages {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
