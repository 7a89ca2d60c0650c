/*
 * One postal address with ids and names for its state, country and property type, mapped by Gson
 * from snake_case keys that the field names repeat. The type is shared: Contact reads lists of it
 * under "addresses" and SaveContactDetail holds them under the same key, so one parsed list can be
 * reused when writing a SaveContactDetail. Every field is a String and stays null when its key is
 * missing.
 */
package com.app.bims.api.models.contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactAddress implements Serializable {

    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country_id")
    @Expose
    private String country_id;
    /**
     * country_name and state_code have getters but no setters, so code can only keep what was
     * parsed; under Gson's default settings they are written back out whenever non-null.
     */
    @SerializedName("country_name")
    @Expose
    private String country_name;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("property_type_id")
    @Expose
    private String property_type_id;
    @SerializedName("state_code")
    @Expose
    private String state_code;
    /**
     * state_id and state_name are independent strings; setting one never updates the other or
     * state_code.
     */
    @SerializedName("state_id")
    @Expose
    private String state_id;
    @SerializedName("state_name")
    @Expose
    private String state_name;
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

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProperty_type_id() {
        return property_type_id;
    }

    public void setProperty_type_id(String property_type_id) {
        this.property_type_id = property_type_id;
    }

    public String getState_code() {
        return state_code;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

}
