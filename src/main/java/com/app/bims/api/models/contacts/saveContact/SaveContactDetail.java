/*
 * A contact record that code fills through setters and Gson writes out, with flat address fields,
 * a list of ContactAddress under "addresses" and a list of PhoneNumber under "phone_numbers". All
 * seventeen fields have a getter and a setter. Under Gson's default settings a null field is left
 * out of the output, so unset fields are simply absent rather than sent as null. Unlike Contact it
 * is not Serializable, and it carries company_id, country_id, state_id and status while lacking
 * profile picture, state code and country name.
 */
package com.app.bims.api.models.contacts.saveContact;

import com.app.bims.api.models.contacts.ContactAddress;
import com.app.bims.api.models.contacts.PhoneNumber;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveContactDetail {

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
     * company holds the name text and company_id a separate id; setting one does not touch the
     * other.
     */
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("company_id")
    @Expose
    private String company_id;
    /**
     * Can take Contact.getContactAddresses directly, since both use the same element type and the
     * same key.
     */
    @SerializedName("addresses")
    @Expose
    private List<ContactAddress> contactAddresses;
    @SerializedName("contact_group_id")
    @Expose
    private String contact_group_id;
    @SerializedName("country_id")
    @Expose
    private String country_id;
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
    private String mobile_number;
    /**
     * Serialized under "phone_numbers", while Contact reads "phone_number"; both fields are a List
     * of PhoneNumber, so passing Contact.getPhoneNumber to setPhoneNumber carries the entries over
     * and the key changes on output.
     */
    @SerializedName("phone_numbers")
    @Expose
    private List<PhoneNumber> phoneNumber;
    @SerializedName("state_id")
    @Expose
    private String state_id;
    /**
     * status here is a String, unlike the Boolean status of the response classes, so it is written
     * as a JSON string.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;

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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public List<ContactAddress> getContactAddresses() {
        return contactAddresses;
    }

    public void setContactAddresses(List<ContactAddress> contactAddresses) {
        this.contactAddresses = contactAddresses;
    }

    public String getContact_group_id() {
        return contact_group_id;
    }

    public void setContact_group_id(String contact_group_id) {
        this.contact_group_id = contact_group_id;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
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

    public void setId(String id) {
        this.id = id;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public List<PhoneNumber> getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(List<PhoneNumber> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

}
