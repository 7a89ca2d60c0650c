/*
 * Holds the "property_listing" array as a List. A missing key leaves it null rather than empty, so
 * callers check before iterating.
 */
package com.app.bims.api.models.statistics.propertylisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("property_listing")
    @Expose
    private List<PropertyListing> propertyListing;

    public List<PropertyListing> getPropertyListing() {
        return propertyListing;
    }

}
