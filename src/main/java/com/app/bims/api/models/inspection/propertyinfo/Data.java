/*
 * Wraps the "property_information" JSON object as a PropertyInformation exposed through one getter
 * and setter.
 */
package com.app.bims.api.models.inspection.propertyinfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    /**
     * Stays null when the JSON has no "property_information" key.
     */
    @SerializedName("property_information")
    private PropertyInformation propertyInformation;

    public PropertyInformation getPropertyInformation() {
        return propertyInformation;
    }

    public void setPropertyInformation(PropertyInformation propertyInformation) {
        this.propertyInformation = propertyInformation;
    }
}
