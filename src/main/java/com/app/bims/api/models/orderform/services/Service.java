/*
 * Holds one service entry parsed by Gson, with id, name and price all as text, plus a selected
 * flag that has no JSON key of its own.
 */
package com.app.bims.api.models.orderform.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("service_name")
    @Expose
    private String serviceName;
    /**
     * The price is text: Gson reads a JSON number such as 25 as the String "25".
     */
    @SerializedName("service_price")
    @Expose
    private String servicePrice;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
