/*
 * Gson target for the login reply: its "data" key is parsed straight into User, next to a text
 * "message" and a Boolean "status" that is null when absent.
 */
package com.app.bims.api.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsLoginResponse {

    @SerializedName("data")
    @Expose
    private User data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public User getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
