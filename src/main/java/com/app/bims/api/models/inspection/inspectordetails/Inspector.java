/*
 * Describes one inspector, with identity, name and rate fields filled by Gson from JSON keys and
 * extra unannotated fields for selection state, a uID and the inspection it belongs to. The name
 * fields accept several JSON spellings, so payloads using different key styles map to one object.
 * Defaults on requestedAs and companyId survive when their keys are absent, since the field
 * initializers run before Gson sets values.
 */
package com.app.bims.api.models.inspection.inspectordetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Inspector implements Serializable {


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Defaults to false; without SerializedName it maps to the key "isSelected" under Gson's
     * default naming, so a selection toggled through setSelected is also written out if the object
     * is serialized.
     */
    private boolean isSelected = false;

    public long getuID() {
        return uID;
    }

    public void setuID(long uID) {
        this.uID = uID;
    }

    /**
     * Public as well as exposed through getuID and setuID, so it can be changed without the
     * setter; it stays 0 unless set.
     */
    public long uID;

    /**
     * Filled from the JSON key "id", distinct from uID and inspectionId.
     */
    @SerializedName("id")
    private long inspectorID;


    /**
     * Written out as "firstName" but read from any of firstName, first_name or first; if a payload
     * holds more than one, the one Gson reads last wins.
     */
    @SerializedName(value = "firstName", alternate = {"first_name", "first"})
    private String firstName;


    @SerializedName(value = "lastName", alternate = {"last_name", "last"})
    private String lastName;


    @SerializedName("fixed_rate")
    private String fixedRate;


    @SerializedName("hourly_rate")
    private String hourlyRate;


    /**
     * Defaults to "0" and keeps that value when the key is missing.
     */
    @SerializedName("requested_as")
    private String requestedAs = "0";

    /**
     * Defaults to an empty string, so a missing company_id key gives "" rather than null.
     */
    @SerializedName("company_id")
    private String companyId = "";


    public long getInspectorID() {
        return inspectorID;
    }

    public void setInspectorID(long inspectorID) {
        this.inspectorID = inspectorID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFixedRate() {
        return fixedRate;
    }

    public void setFixedRate(String fixedRate) {
        this.fixedRate = fixedRate;
    }

    public String getHourlyRate() {
        return hourlyRate;
    }

    public void setHourlyRate(String hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public String getRequestedAs() {
        return requestedAs;
    }

    public void setRequestedAs(String requestedAs) {
        this.requestedAs = requestedAs;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }


    /**
     * Not annotated, so it stays 0 unless set in code or a key named inspectionId is present.
     */
    private long inspectionId;

    public long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(long inspectionId) {
        this.inspectionId = inspectionId;
    }
}
