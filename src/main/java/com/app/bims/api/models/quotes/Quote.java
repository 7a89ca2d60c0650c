/*
 * One quote request as Gson reads it: the property address, the hiring person's name, the owner's
 * email, the amount and the request date. These are kept as raw strings, beside a numeric status
 * and a contract flag. Only requestedOn and status have setters, so they are the two fields the
 * app can rewrite after parsing.
 */
package com.app.bims.api.models.quotes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quote {

    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    /**
     * The amount arrives as text. Nothing here parses it, so it must be converted before any
     * arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("hiring_person_first_name")
    @Expose
    private String hiringPersonFirstName;
    @SerializedName("hiring_person_last_name")
    @Expose
    private String hiringPersonLastName;
    /**
     * A primitive boolean, so a missing or null "is_contract_generated" key leaves it false.
     */
    @SerializedName("is_contract_generated")
    @Expose
    private boolean is_contract_generated;
    @SerializedName("order_form_id")
    @Expose
    private String orderFormId;
    @SerializedName("owner_email")
    @Expose
    private String ownerEmail;
    @SerializedName("requested_on")
    @Expose
    private String requestedOn;
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    /**
     * A primitive int, so a missing "status" key reads as 0, unlike the Boolean status flags of
     * the response envelopes.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("unscheduled_inspection")
    @Expose
    private String unscheduled_inspection;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAmount() {
        return amount;
    }

    public String getCity() {
        return city;
    }

    public String getHiringPersonFirstName() {
        return hiringPersonFirstName;
    }

    public String getHiringPersonLastName() {
        return hiringPersonLastName;
    }

    public boolean getIs_contract_generated() {
        return is_contract_generated;
    }

    public String getOrderFormId() {
        return orderFormId;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public String getRequestedOn() {
        return requestedOn;
    }

    public void setRequestedOn(String requestedOn) {
        this.requestedOn = requestedOn;
    }

    public String getStateCode() {
        return stateCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUnscheduled_inspection() {
        return unscheduled_inspection;
    }

    public String getZipcode() {
        return zipcode;
    }

}
