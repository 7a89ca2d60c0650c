/*
 * Three location-related settings from JSON, keyed company_id, location_validation and distance,
 * all kept as strings. A caller that needs distance as a number must parse it, and each field is
 * null when its key is missing.
 */
package com.app.bims.api.models.inspection.allinspections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationSettings {

    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("location_validation")
    @Expose
    private String locationValidation;
    /**
     * A string even though it is named distance; parsing it with a numeric parser throws on null
     * or non-numeric text.
     */
    @SerializedName("distance")
    @Expose
    private String distance;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getLocationValidation() {
        return locationValidation;
    }

    public void setLocationValidation(String locationValidation) {
        this.locationValidation = locationValidation;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
