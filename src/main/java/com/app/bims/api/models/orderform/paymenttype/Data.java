/*
 * Wraps the "payment_type" array, which Gson turns into PaymentType objects; a missing key leaves
 * the list null.
 */
package com.app.bims.api.models.orderform.paymenttype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("payment_type")
    @Expose
    private List<PaymentType> paymentType;

    public List<PaymentType> getPaymentType() {
        return paymentType;
    }

}
