/*
 * Reads only a Boolean "status" and a "message" from the reply; there is no data part, and status
 * is null rather than false when absent.
 */
package com.app.bims.api.models.contacts.saveContact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsSaveContactResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
