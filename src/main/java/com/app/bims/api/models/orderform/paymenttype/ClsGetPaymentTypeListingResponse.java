/*
 * Gson target for the payment-type listing reply: "data" holds the wrapper for the payment type
 * list, and "status" is a Boolean that is null if omitted.
 */
package com.app.bims.api.models.orderform.paymenttype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsGetPaymentTypeListingResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Data getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

}
