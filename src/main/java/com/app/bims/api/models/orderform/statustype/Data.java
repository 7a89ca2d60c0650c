/*
 * Wraps the status type list that Gson reads from the status_type key of a response.
 */
package com.app.bims.api.models.orderform.statustype;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {
    /**
     * Starts empty, so a missing key leaves an empty list.
     */
    @SerializedName("status_type")
    private List<StatusType> statusType = new ArrayList<>();

    public List<StatusType> getStatusType() {
        return statusType;
    }

    public void setStatusType(List<StatusType> statusType) {
        this.statusType = statusType;
    }
}
