/*
 * Gson fills the server's account fields from snake_case keys, while uID and password are plain
 * fields with no @SerializedName or @Expose. Unlike the response wrappers, every field has a
 * setter, so the app can fill or change the object before storing it and edit it afterwards. Every
 * field but uID is a String or a list, and ids such as userId, companyId and stateId stay text.
 * Because the class is Serializable, serializing it needs PhoneNumber, held in the phoneNumber
 * list, to be serializable as well.
 */
package com.app.bims.api.models.login;

import com.app.bims.api.models.contacts.PhoneNumber;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in account: the "data" of the login and edit-profile responses, and the single row
 * of the Room table User.
 */
public class User implements Serializable {

    /**
     * Local row key (AUTOINCREMENT); 0 until the row is stored.
     */
    private int uID;
    /**
     * roleId and userId stay text even when the server sends digits, so comparisons need String
     * equality.
     */
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * companyId and companyName come from separate keys, and this class does not keep them in
     * step.
     */
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("company_name")
    @Expose
    private String companyName;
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
     * Country and state each come as both an id and a display name, plus stateCode; setting one of
     * them does not update the others.
     */
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    /**
     * One String for the "vendor_company_ids" key, not a list; any splitting into separate ids is
     * left to the caller.
     */
    @SerializedName("vendor_company_ids")
    @Expose
    private String vendorCompanyIds;
    /**
     * Not part of the login response: set by the app before the user is stored, so the
     * stored row can be checked offline.
     */
    private String password;
    /**
     * Sent with the profile only; not a column of the User table.
     */
    @SerializedName("phone_number")
    @Expose
    private List<PhoneNumber> phoneNumber;

    public int getUID() {
        return uID;
    }

    /**
     * uID has no Gson annotations, so whether JSON carries it depends on how the Gson instance is
     * built; the value here is only the last one set.
     */
    public void setUID(int uID) {
        this.uID = uID;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getVendorCompanyIds() {
        return vendorCompanyIds;
    }

    public void setVendorCompanyIds(String vendorCompanyIds) {
        this.vendorCompanyIds = vendorCompanyIds;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns the held list itself, so changes made through it change this User.
     */
    public List<PhoneNumber> getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Replaces the list reference itself; no copy is made.
     */
    public void setPhoneNumber(List<PhoneNumber> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
