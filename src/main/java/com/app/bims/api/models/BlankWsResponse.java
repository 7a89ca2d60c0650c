/*
 * Gson model of a reply carrying a status flag and a message, plus a master password and a url
 * when the server sends them; keys absent from the JSON leave their fields null.
 */
package com.app.bims.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlankWsResponse {

    @SerializedName("master_password")
    @Expose
    private String masterPassword;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean: a reply without "status" gives null, which throws if unboxed in a condition.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("url")
    @Expose
    private String url;

    public String getMasterPassword() {
        return masterPassword;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

}
