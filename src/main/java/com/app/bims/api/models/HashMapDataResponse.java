/*
 * Gson model of a reply whose "data" object is read into a string-keyed map instead of a typed
 * class. Nested values therefore arrive as Gson's generic map, list, string, number or boolean
 * values.
 */
package com.app.bims.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class HashMapDataResponse {

    @SerializedName("data")
    @Expose
    private HashMap<String, Object> data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public HashMap<String, Object> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
