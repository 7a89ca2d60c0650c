/*
 * Gson builds the services list from the "services" array; an absent key leaves the list null, not
 * empty.
 */
package com.app.bims.api.models.orderform.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("services")
    @Expose
    private List<Service> services;

    public List<Service> getServices() {
        return services;
    }

}
