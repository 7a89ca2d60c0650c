/*
 * Holds one inspection's property details as Gson maps them to and from JSON: ids, occupancy,
 * tenant, owner and site-contact details, access notes, a project number and a property image
 * value. Each field pairs a snake_case key from @SerializedName with a plain getter and setter
 * that touch only that field, so calls may come in any order. Every value except the inspection id
 * is a String, flags included, and nothing here parses or checks them. Serializable lets the whole
 * object, including the unannotated offline marker, also go through Java serialization.
 */
package com.app.bims.api.models.inspection.propertyinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PropertyInformation implements Serializable {

    /**
     * A primitive long, so an absent or JSON-null inspection_id leaves 0 rather than null, and
     * callers cannot tell a missing id from zero.
     */
    @SerializedName("inspection_id")
    private long inspectionId;

    /**
     * Unlike the inspection id this id is text, so compare it with equals rather than ==.
     */
    @SerializedName("property_id")
    private String propertyId;

    /**
     * Yes/no answers here and below are raw Strings taken as sent; this class never turns them
     * into booleans, and an absent key leaves null.
     */
    @SerializedName("is_home_currently_occupied")
    private String isHomeCurrentlyOccupied;

    @SerializedName("same_as_tenant")
    private String sameAsTenant;

    @Expose
    @SerializedName("if_hiring_person_is_site_contact")
    private String sameAsClient;



    @Expose
    @SerializedName("site_contact_firstname")
    private String siteContactFirstName;

    @Expose
    @SerializedName("site_contact_lastname")
    private String siteContactLastName;

    @Expose
    @SerializedName("site_contact_phone_number")
    private String siteContactPhoneNumber;

    @Expose
    @SerializedName("site_contact_notes")
    private String siteContactNote;

    public String getSiteContactFirstName() {
        return siteContactFirstName;
    }

    public void setSiteContactFirstName(String siteContactFirstName) {
        this.siteContactFirstName = siteContactFirstName;
    }

    public String getSiteContactLastName() {
        return siteContactLastName;
    }

    public void setSiteContactLastName(String siteContactLastName) {
        this.siteContactLastName = siteContactLastName;
    }

    public String getSiteContactPhoneNumber() {
        return siteContactPhoneNumber;
    }

    public void setSiteContactPhoneNumber(String siteContactPhoneNumber) {
        this.siteContactPhoneNumber = siteContactPhoneNumber;
    }

    public String getSiteContactNote() {
        return siteContactNote;
    }

    public void setSiteContactNote(String siteContactNote) {
        this.siteContactNote = siteContactNote;
    }


    /**
     * The Java name sameAsClient maps to the JSON key if_hiring_person_is_site_contact; only the
     * annotation value decides the wire name, so the field and accessors can be renamed but the
     * key string cannot.
     */
    public String getSameAsClient() {
        return sameAsClient;
    }

    public void setSameAsClient(String sameAsClient) {
        this.sameAsClient = sameAsClient;
    }

    @Expose
    @SerializedName("use_map_snippet_as_cover_photo")
   private String useMapSnippetAsCoverPhoto;


    public String getUseMapSnippetAsCoverPhoto() {
        return useMapSnippetAsCoverPhoto;
    }

    public void setUseMapSnippetAsCoverPhoto(String useMapSnippetAsCoverPhoto) {
        this.useMapSnippetAsCoverPhoto = useMapSnippetAsCoverPhoto;
    }


    private String isOffline;

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    public long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getIsHomeCurrentlyOccupied() {
        return isHomeCurrentlyOccupied;
    }

    public void setIsHomeCurrentlyOccupied(String isHomeCurrentlyOccupied) {
        this.isHomeCurrentlyOccupied = isHomeCurrentlyOccupied;
    }

    public String getTenantFirstName() {
        return tenantFirstName;
    }

    public void setTenantFirstName(String tenantFirstName) {
        this.tenantFirstName = tenantFirstName;
    }

    public String getTenantLastName() {
        return tenantLastName;
    }

    public void setTenantLastName(String tenantLastName) {
        this.tenantLastName = tenantLastName;
    }

    public String getSameAsTenant() {
        return sameAsTenant;
    }

    public void setSameAsTenant(String sameAsTenant) {
        this.sameAsTenant = sameAsTenant;
    }

    public String getTenantPhoneNumber() {
        return tenantPhoneNumber;
    }

    public void setTenantPhoneNumber(String tenantPhoneNumber) {
        this.tenantPhoneNumber = tenantPhoneNumber;
    }

    public String getTenantEmail() {
        return tenantEmail;
    }

    public void setTenantEmail(String tenantEmail) {
        this.tenantEmail = tenantEmail;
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

    public String getEstimatedSquareFootage() {
        return estimatedSquareFootage;
    }

    public void setEstimatedSquareFootage(String estimatedSquareFootage) {
        this.estimatedSquareFootage = estimatedSquareFootage;
    }

    public String getAlarmInformation() {
        return alarmInformation;
    }

    public void setAlarmInformation(String alarmInformation) {
        this.alarmInformation = alarmInformation;
    }

    public String getKeyLocation() {
        return keyLocation;
    }

    public void setKeyLocation(String keyLocation) {
        this.keyLocation = keyLocation;
    }

    public String getDirectionHomeFaces() {
        return directionHomeFaces;
    }

    public void setDirectionHomeFaces(String directionHomeFaces) {
        this.directionHomeFaces = directionHomeFaces;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Java lets the accessors above use these fields even though they are declared further down.
     */
    @SerializedName("tenant_firstname")
    private String tenantFirstName;

    @SerializedName("tenant_lastname")
    private String tenantLastName;

    @SerializedName("tenant_phone_number")
    private String tenantPhoneNumber;

    @SerializedName("tenant_email")
    private String tenantEmail;

    @SerializedName("owner_firstname")
    private String ownerFirstName;

    @SerializedName("owner_lastname")
    private String ownerLastName;

    @SerializedName("owner_phone_number")
    private String ownerPhoneNumber;

    @SerializedName("owner_email")
    private String ownerEmail;

    /**
     * Kept as text, so any arithmetic needs parsing by the caller, and a non-numeric value reaches
     * it unchanged.
     */
    @SerializedName("estimated_square_footage")
    private String estimatedSquareFootage;


    @SerializedName("alarm_information")
    private String alarmInformation;

    @SerializedName("key_location")
    private String keyLocation;

    @SerializedName("direction_home_faces")
    private String directionHomeFaces;

    @SerializedName("notes")
    private String notes;

    @Expose
    @SerializedName("project_number")
    private String projectNumber;




    /**
     * Maps the plural property_images key onto one String, so the server has to send that key as a
     * single string value; Gson cannot fill a String from a JSON array.
     */
    @SerializedName("property_images")
    private String propertyImage;

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String getPropertyImage() {
        return propertyImage;
    }

    public void setPropertyImage(String propertyImage) {
        this.propertyImage = propertyImage;
    }
}
