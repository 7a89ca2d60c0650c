/*
 * Holds one inspection's address, used both as the object Gson fills from the server's JSON and as
 * a stored row. Every field has a plain getter and setter that do no checks. isOffline has no Gson
 * annotations, so a Gson instance that skips fields without @Expose never reads or writes it.
 */
package com.app.bims.api.models.inspection.addressinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Address of one inspection (address_information); also the row of the Room table
 * AddressInformation, keyed by inspectionId.
 */
public class AddressInformation implements Serializable {

    /**
     * A long, so an absent or null inspection_id leaves 0, and that 0 is then the key the row is
     * stored under.
     */
    @SerializedName("inspection_id")
    @Expose
    private long inspectionId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    /**
     * Kept as one string exactly as received; nothing here splits it or parses it into numbers.
     */
    @SerializedName("coordinates")
    @Expose
    private String coordinates;
    /**
     * "true" while the address is changed on the device and not yet sent; public because the DAO
     * reads and writes the field directly.
     */
    public String isOffline;
    /**
     * A plain string as received; this class does not load or check it.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public long getInspectionId() {
        return inspectionId;
    }

    /**
     * Changing the id changes which row the object maps to, since the table is keyed on it.
     */
    public void setInspectionId(long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Returns the flag as text, or null for an address that was never marked, rather than "false".
     */
    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
