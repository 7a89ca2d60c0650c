/*
 * One contact as Gson reads it from JSON, with flat address fields plus nested lists of
 * PhoneNumber and ContactAddress objects. Contact and both element types implement Serializable,
 * and Gson fills List fields with ArrayList, so a parsed contact can be Java-serialized together
 * with its lists. A key absent from the JSON leaves its field null. Most fields have both
 * accessors; id has only a getter and countryName only a setter, so no getter here exposes the
 * country name.
 */
package com.app.bims.api.models.contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Contact implements Serializable {

    /**
     * These flat address fields sit beside the "addresses" list; nothing in this class keeps them
     * in step with its entries.
     */
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * The JSON key "company" lands in companyField; the annotation, not the field name, decides
     * which key is read.
     */
    @SerializedName("company")
    @Expose
    private String companyField;
    @SerializedName("contact_group_id")
    @Expose
    private String contactGroupId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    /**
     * Despite the singular key "phone_number", the value is read as a JSON array of PhoneNumber
     * objects, so a plain string there makes Gson throw; SaveContactDetail writes its list under
     * "phone_numbers" instead.
     */
    @SerializedName("phone_number")
    @Expose
    private List<PhoneNumber> phoneNumber;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    /**
     * Filled from "country_name" but has no getter; per-address country names are readable through
     * ContactAddress.getCountry_name.
     */
    @SerializedName("country_name")
    @Expose
    private String countryName;
    /**
     * The element type and the "addresses" key match SaveContactDetail, so a parsed list can be
     * handed to it without conversion.
     */
    @SerializedName("addresses")
    @Expose
    private List<ContactAddress> contactAddresses;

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

    public String getCompanyField() {
        return companyField;
    }

    public void setCompanyField(String companyField) {
        this.companyField = companyField;
    }

    public String getContactGroupId() {
        return contactGroupId;
    }

    public void setContactGroupId(String contactGroupId) {
        this.contactGroupId = contactGroupId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public List<PhoneNumber> getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(List<PhoneNumber> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public List<ContactAddress> getContactAddresses() {
        return contactAddresses;
    }

    public void setContactAddresses(List<ContactAddress> contactAddresses) {
        this.contactAddresses = contactAddresses;
    }

}
