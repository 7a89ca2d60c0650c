/*
 * One ordered inspection in a contact's history. Gson fills the address, order form id, status and
 * status name as plain strings straight from the JSON.
 */
package com.app.bims.api.models.contacthistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InspectionOrderdDetail implements Serializable {

    @SerializedName("address")
    private String address;
    @SerializedName("order_form_id")
    private String orderFormId;
    /**
     * status and statusName come from separate keys. Nothing here keeps them in step, so each
     * holds only what the server sent for it.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("status_name")
    private String statusName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

}
