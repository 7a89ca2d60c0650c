/*
 * Gson fills this object from one inspection's JSON, mapping snake_case keys such as "owner_email"
 * onto private fields that are read through getters only. Every field is a String, so amounts,
 * coordinates, sizes and the date-time arrive as raw text for the caller to parse, and any absent
 * key leaves its field null. Since every field is a String, Java serialization through
 * Serializable needs no other type to be serializable.
 */
package com.app.bims.api.models.inspection.inspectiondetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InspectionDetail implements Serializable {

    @SerializedName("alarm_information")
    @Expose
    private String alarmInformation;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("coordinates")
    @Expose
    private String coordinates;
    @SerializedName("distance_from_company")
    @Expose
    private String distanceFromCompany;
    @SerializedName("estimated_square_footage")
    @Expose
    private String estimatedSquareFootage;
    @SerializedName("estimated_time")
    @Expose
    private String estimatedTime;
    /**
     * Only one address line is mapped for the hiring person; "hiring_person_address1" is the sole
     * address key read.
     */
    @SerializedName("hiring_person_address1")
    @Expose
    private String hiringPersonAddress1;
    @SerializedName("hiring_person_email")
    @Expose
    private String hiringPersonEmail;
    @SerializedName("hiring_person_first_name")
    @Expose
    private String hiringPersonFirstName;
    @SerializedName("hiring_person_last_name")
    @Expose
    private String hiringPersonLastName;
    @SerializedName("hiring_person_phone_number")
    @Expose
    private String hiringPersonPhoneNumber;
    @SerializedName("inspection_date_time")
    @Expose
    private String inspectionDateTime;
    @SerializedName("key_location")
    @Expose
    private String keyLocation;
    @SerializedName("owner_email")
    @Expose
    private String ownerEmail;
    @SerializedName("owner_first_name")
    @Expose
    private String ownerFirstName;
    @SerializedName("owner_last_name")
    @Expose
    private String ownerLastName;
    @SerializedName("owner_phone_number")
    @Expose
    private String ownerPhoneNumber;
    @SerializedName("property_address")
    @Expose
    private String propertyAddress;
    @SerializedName("property_relationship")
    @Expose
    private String propertyRelationship;
    @SerializedName("site_contact_first_name")
    @Expose
    private String siteContactFirstName;
    @SerializedName("site_contact_last_name")
    @Expose
    private String siteContactLastName;
    /**
     * Free text; this class neither limits its length nor trims it.
     */
    @SerializedName("site_contact_notes")
    @Expose
    private String siteContactNotes;
    @SerializedName("site_contact_phone_number")
    @Expose
    private String siteContactPhoneNumber;
    @SerializedName("tenant_email")
    @Expose
    private String tenantEmail;
    @SerializedName("tenant_first_name")
    @Expose
    private String tenantFirstName;
    @SerializedName("tenant_last_name")
    @Expose
    private String tenantLastName;
    @SerializedName("tenant_phone_number")
    @Expose
    private String tenantPhoneNumber;

    /**
     * Each getter returns its field as stored, without defaulting or trimming, so a missing JSON
     * key comes back as null; there are no setters, so values change only by parsing again.
     */
    public String getAlarmInformation() {
        return alarmInformation;
    }

    public String getAmount() {
        return amount;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public String getDistanceFromCompany() {
        return distanceFromCompany;
    }

    public String getEstimatedSquareFootage() {
        return estimatedSquareFootage;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getHiringPersonAddress1() {
        return hiringPersonAddress1;
    }

    public String getHiringPersonEmail() {
        return hiringPersonEmail;
    }

    public String getHiringPersonFirstName() {
        return hiringPersonFirstName;
    }

    public String getHiringPersonLastName() {
        return hiringPersonLastName;
    }

    public String getHiringPersonPhoneNumber() {
        return hiringPersonPhoneNumber;
    }

    public String getInspectionDateTime() {
        return inspectionDateTime;
    }

    public String getKeyLocation() {
        return keyLocation;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public String getOwnerFirstName() {
        return ownerFirstName;
    }

    public String getOwnerLastName() {
        return ownerLastName;
    }

    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public String getPropertyRelationship() {
        return propertyRelationship;
    }

    public String getSiteContactFirstName() {
        return siteContactFirstName;
    }

    public String getSiteContactLastName() {
        return siteContactLastName;
    }

    public String getSiteContactNotes() {
        return siteContactNotes;
    }

    public String getSiteContactPhoneNumber() {
        return siteContactPhoneNumber;
    }

    public String getTenantEmail() {
        return tenantEmail;
    }

    public String getTenantFirstName() {
        return tenantFirstName;
    }

    public String getTenantLastName() {
        return tenantLastName;
    }

    public String getTenantPhoneNumber() {
        return tenantPhoneNumber;
    }

}
