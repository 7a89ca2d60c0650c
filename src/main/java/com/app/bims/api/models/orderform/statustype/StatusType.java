/*
 * One status type as Gson reads it: the "id" key and its "status_type" label, both kept as
 * strings. The setters let the app replace either after parsing.
 */
package com.app.bims.api.models.orderform.statustype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusType implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("status_type")
    @Expose
    private String statusType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

}
