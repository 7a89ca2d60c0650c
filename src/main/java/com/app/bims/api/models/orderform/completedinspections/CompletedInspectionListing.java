/*
 * Describes one completed inspection entry, with the owner's contact details and the inspection
 * site's address, filled by Gson from the snake_case keys in its annotations. Implementing
 * Serializable lets a whole entry be written with Java serialization, and every field is a String,
 * which is itself serializable. Apart from inspectionSearchAddress, each field has a JSON key. The
 * accessors only store and return values, with no validation or derived fields.
 */
package com.app.bims.api.models.orderform.completedinspections;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompletedInspectionListing implements Serializable {

    /**
     * Identifier of the entry, kept separate from completedInspection below, which has its own
     * key.
     */
    @SerializedName("completed_inspection_id")
    private String completedInspectionId;

    /**
     * Owner fields hold raw text; first and last names stay split, and no combined display name is
     * built here.
     */
    @SerializedName("owner_firstname")
    private String ownerFirstName;

    @SerializedName("owner_lastname")
    private String ownerLastName;

    @SerializedName("owner_phone_number")
    private String ownerPhoneNumber;

    @SerializedName("owner_email")
    private String ownerEmail;

    @SerializedName("completed_inspection")
    private String completedInspection;

    /**
     * Country and state each come as an id and a display name in separate fields; the setters
     * update one at a time, so keeping a pair consistent is up to the caller.
     */
    @SerializedName("inspection_site_country_id")
    private String inspectionSiteCountryId;

    @SerializedName("inspection_site_country_name")
    private String inspectionSiteCountryName;

    /**
     * Two free-form address lines; either may be null or empty, since nothing here checks them.
     */
    @SerializedName("inspection_site_address1")
    private String inspectionSiteAddress1;

    @SerializedName("inspection_site_address2")
    private String inspectionSiteAddress2;

    @SerializedName("inspection_site_city")
    private String inspectionSiteCity;

    @SerializedName("inspection_site_zipcode")
    private String inspectionSiteZipcode;

    @SerializedName("inspection_site_state_id")
    private String inspectionSiteStateId;

    @SerializedName("inspection_site_state_name")
    private String inspectionSiteStateName;

    /**
     * Bound to "state_code", a key without the inspection_site_ prefix the neighbouring fields
     * use, so the annotation, not the field name, must match the JSON key.
     */
    @SerializedName("state_code")
    private String inspectionSiteStateCode;

    private String inspectionSearchAddress;


    public String getCompletedInspectionId() {
        return completedInspectionId;
    }

    public void setCompletedInspectionId(String completedInspectionId) {
        this.completedInspectionId = completedInspectionId;
    }

    public String getCompletedInspection() {
        return completedInspection;
    }

    public void setCompletedInspection(String completedInspection) {
        this.completedInspection = completedInspection;
    }

    public String getOwnerFirstName() {
        return ownerFirstName;
    }

    public void setOwnerFirstName(String ownerFirstName) {
        this.ownerFirstName = ownerFirstName;
    }

    public String getOwnerLastName() {
        return ownerLastName;
    }

    public void setOwnerLastName(String ownerLastName) {
        this.ownerLastName = ownerLastName;
    }

    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public void setOwnerPhoneNumber(String ownerPhoneNumber) {
        this.ownerPhoneNumber = ownerPhoneNumber;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public String getInspectionSiteCountryId() {
        return inspectionSiteCountryId;
    }

    public void setInspectionSiteCountryId(String inspectionSiteCountryId) {
        this.inspectionSiteCountryId = inspectionSiteCountryId;
    }

    public String getInspectionSiteCountryName() {
        return inspectionSiteCountryName;
    }

    public void setInspectionSiteCountryName(String inspectionSiteCountryName) {
        this.inspectionSiteCountryName = inspectionSiteCountryName;
    }

    public String getInspectionSiteAddress1() {
        return inspectionSiteAddress1;
    }

    public void setInspectionSiteAddress1(String inspectionSiteAddress1) {
        this.inspectionSiteAddress1 = inspectionSiteAddress1;
    }

    public String getInspectionSiteAddress2() {
        return inspectionSiteAddress2;
    }

    public void setInspectionSiteAddress2(String inspectionSiteAddress2) {
        this.inspectionSiteAddress2 = inspectionSiteAddress2;
    }

    public String getInspectionSiteCity() {
        return inspectionSiteCity;
    }

    public void setInspectionSiteCity(String inspectionSiteCity) {
        this.inspectionSiteCity = inspectionSiteCity;
    }

    public String getInspectionSiteZipcode() {
        return inspectionSiteZipcode;
    }

    public void setInspectionSiteZipcode(String inspectionSiteZipcode) {
        this.inspectionSiteZipcode = inspectionSiteZipcode;
    }

    public String getInspectionSiteStateId() {
        return inspectionSiteStateId;
    }

    public void setInspectionSiteStateId(String inspectionSiteStateId) {
        this.inspectionSiteStateId = inspectionSiteStateId;
    }

    public String getInspectionSiteStateName() {
        return inspectionSiteStateName;
    }

    public void setInspectionSiteStateName(String inspectionSiteStateName) {
        this.inspectionSiteStateName = inspectionSiteStateName;
    }

    public String getInspectionSiteStateCode() {
        return inspectionSiteStateCode;
    }

    public void setInspectionSiteStateCode(String inspectionSiteStateCode) {
        this.inspectionSiteStateCode = inspectionSiteStateCode;
    }

    /**
     * Returns null until a caller sets a value, unless the JSON carried an inspectionSearchAddress
     * key.
     */
    public String getInspectionSearchAddress() {
        return inspectionSearchAddress;
    }

    public void setInspectionSearchAddress(String inspectionSearchAddress) {
        this.inspectionSearchAddress = inspectionSearchAddress;
    }
}
