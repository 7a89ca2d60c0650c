package com.app.bims.api.models.tasklist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusList {

    @SerializedName("status_id")
    @Expose
    private String statusId;
    @SerializedName("status_text")
    @Expose
    private String statusText;

    public String getStatusId() {
        return statusId;
    }

    public String getStatusText() {
        return statusText;
    }

}
