/*
 * Holds one contact entry for the hiring person: name, postal address, email, phone and company,
 * each read by Gson from the snake_case key in its annotation. It implements Serializable, and
 * because every field is a String, the whole object can go through Java serialization. The
 * accessors store and return each value as given, with no trimming, format checks or defaults, so
 * any field is null when its key is missing from the JSON.
 */
package com.app.bims.api.models.orderform.contactlisting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Contact implements Serializable{

    /**
     * Held as a String even if the JSON sends a number; Gson's String adapter accepts numeric
     * values and stores their text.
     */
    @SerializedName("contact_listing_id")
    private String contactListingId;

    @SerializedName("hiring_person_firstname")
    private String hiringPersonFirstName;

    @SerializedName("hiring_person_lastname")
    private String hiringPersonLastName;

    /**
     * Country and state each arrive as an id plus a name; the setters of a pair are independent,
     * so a caller changing one must also change the other to keep them matched.
     */
    @SerializedName("hiring_person_country_id")
    private String hiringPersonCountryId;

    @SerializedName("hiring_person_country_name")
    private String hiringPersonCountryName;

    /**
     * The two address lines are separate fields; no code here joins them, and either is null when
     * its key is missing.
     */
    @SerializedName("hiring_person_address1")
    private String hiringPersonAddress1;

    @SerializedName("hiring_person_address2")
    private String hiringPersonAddress2;

    @SerializedName("hiring_person_city")
    private String hiringPersonCity;

    /**
     * Zip code is a String, so leading zeros and letters in postal codes sent as JSON strings are
     * kept.
     */
    @SerializedName("hiring_person_zipcode")
    private String hiringPersonZipcode;

    @SerializedName("hiring_person_state_id")
    private String hiringPersonStateId;

    @SerializedName("hiring_person_state_name")
    private String hiringPersonStateName;

    /**
     * Email and phone are stored as raw text; nothing here checks their format, so a caller that
     * needs valid values must check them itself.
     */
    @SerializedName("hiring_person_email")
    private String hiringPersonEmail;

    @SerializedName("hiring_person_phone_number")
    private String hiringPersonPhoneNumber;

    /**
     * Bound to the plain "company" key, without the hiring_person_ prefix the other keys share.
     */
    @SerializedName("company")
    private String company;

    public String getContactListingId() {
        return contactListingId;
    }

    public void setContactListingId(String contactListingId) {
        this.contactListingId = contactListingId;
    }

    public String getHiringPersonFirstName() {
        return hiringPersonFirstName;
    }

    public void setHiringPersonFirstName(String hiringPersonFirstName) {
        this.hiringPersonFirstName = hiringPersonFirstName;
    }

    public String getHiringPersonLastName() {
        return hiringPersonLastName;
    }

    public void setHiringPersonLastName(String hiringPersonLastName) {
        this.hiringPersonLastName = hiringPersonLastName;
    }

    public String getHiringPersonCountryId() {
        return hiringPersonCountryId;
    }

    public void setHiringPersonCountryId(String hiringPersonCountryId) {
        this.hiringPersonCountryId = hiringPersonCountryId;
    }

    public String getHiringPersonCountryName() {
        return hiringPersonCountryName;
    }

    public void setHiringPersonCountryName(String hiringPersonCountryName) {
        this.hiringPersonCountryName = hiringPersonCountryName;
    }

    public String getHiringPersonAddress1() {
        return hiringPersonAddress1;
    }

    public void setHiringPersonAddress1(String hiringPersonAddress1) {
        this.hiringPersonAddress1 = hiringPersonAddress1;
    }

    public String getHiringPersonAddress2() {
        return hiringPersonAddress2;
    }

    public void setHiringPersonAddress2(String hiringPersonAddress2) {
        this.hiringPersonAddress2 = hiringPersonAddress2;
    }

    public String getHiringPersonCity() {
        return hiringPersonCity;
    }

    public void setHiringPersonCity(String hiringPersonCity) {
        this.hiringPersonCity = hiringPersonCity;
    }

    public String getHiringPersonZipcode() {
        return hiringPersonZipcode;
    }

    public void setHiringPersonZipcode(String hiringPersonZipcode) {
        this.hiringPersonZipcode = hiringPersonZipcode;
    }

    public String getHiringPersonStateId() {
        return hiringPersonStateId;
    }

    public void setHiringPersonStateId(String hiringPersonStateId) {
        this.hiringPersonStateId = hiringPersonStateId;
    }

    public String getHiringPersonStateName() {
        return hiringPersonStateName;
    }

    public void setHiringPersonStateName(String hiringPersonStateName) {
        this.hiringPersonStateName = hiringPersonStateName;
    }

    public String getHiringPersonEmail() {
        return hiringPersonEmail;
    }

    public void setHiringPersonEmail(String hiringPersonEmail) {
        this.hiringPersonEmail = hiringPersonEmail;
    }

    public String getHiringPersonPhoneNumber() {
        return hiringPersonPhoneNumber;
    }

    public void setHiringPersonPhoneNumber(String hiringPersonPhoneNumber) {
        this.hiringPersonPhoneNumber = hiringPersonPhoneNumber;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
