/*
 * Holds one payment type as an int id and a text name; Gson fills both from "id" and
 * "payment_type", and both also have setters.
 */
package com.app.bims.api.models.orderform.paymenttype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One payment type of GetPaymentTypeListing; also a row of the Room table PaymentType.
 */
public class PaymentType implements Serializable {

    /**
     * An element without "id" parses as 0, which cannot be told apart from an id of 0 that was
     * sent.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
