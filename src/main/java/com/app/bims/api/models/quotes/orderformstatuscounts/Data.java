/*
 * Gson payload wrapper that maps the "order_form_status_counts" JSON object onto an
 * OrderFormStatusCounts instance; a missing key leaves the field null.
 */
package com.app.bims.api.models.quotes.orderformstatuscounts;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("order_form_status_counts")
    private OrderFormStatusCounts orderFormStatusCounts;

    public OrderFormStatusCounts getOrderFormStatusCounts() {
        return orderFormStatusCounts;
    }

    public void setOrderFormStatusCounts(OrderFormStatusCounts orderFormStatusCounts) {
        this.orderFormStatusCounts = orderFormStatusCounts;
    }

}
