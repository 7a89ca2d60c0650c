/*
 * A property in the statistics listing: its address, a first and last name, and the inspections
 * recorded for it. It is Serializable like its detail elements, so the record and its nested list
 * can be written out whole.
 */
package com.app.bims.api.models.statistics.propertylisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PropertyListing implements Serializable {

    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * Nested PropertyInspectionDetail elements. The list is null when the key is missing and empty
     * when the server sends an empty array.
     */
    @SerializedName("property_inspection_detail")
    @Expose
    private List<PropertyInspectionDetail> propertyInspectionDetail;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public List<PropertyInspectionDetail> getPropertyInspectionDetail() {
        return propertyInspectionDetail;
    }

}
