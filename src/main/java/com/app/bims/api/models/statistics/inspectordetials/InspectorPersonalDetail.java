/*
 * An inspector's personal record as Gson reads it: name, email, mobile number, address, profile
 * picture, two pay rates and a status. All are strings with getters only. It is Serializable, so
 * it can be passed whole, for example as an Intent extra.
 */
package com.app.bims.api.models.statistics.inspectordetials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InspectorPersonalDetail implements Serializable {

    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Both rates stay as server strings. Nothing here parses or checks them, so a blank or
     * non-numeric value comes through as is.
     */
    @SerializedName("inspector_fixed_rate")
    @Expose
    private String inspectorFixedRate;
    @SerializedName("inspector_hourly_rate")
    @Expose
    private String inspectorHourlyRate;
    @SerializedName("inspector_name")
    @Expose
    private String inspectorName;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    /**
     * status is text here, unlike the int status of Quote.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getInspectorFixedRate() {
        return inspectorFixedRate;
    }

    public String getInspectorHourlyRate() {
        return inspectorHourlyRate;
    }

    public String getInspectorName() {
        return inspectorName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getStatus() {
        return status;
    }

}
