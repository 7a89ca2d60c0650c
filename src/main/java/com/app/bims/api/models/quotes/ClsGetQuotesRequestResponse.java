/*
 * Envelope of the quotes response: "data" holds the quote list, with "message", "status" and a
 * "no_records" flag. Both flags are Boolean objects, so a missing key reads as null rather than
 * false.
 */
package com.app.bims.api.models.quotes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsGetQuotesRequestResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("no_records")
    @Expose
    private Boolean noRecords;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getNoRecords() {
        return noRecords;
    }

    public Boolean getStatus() {
        return status;
    }

}
