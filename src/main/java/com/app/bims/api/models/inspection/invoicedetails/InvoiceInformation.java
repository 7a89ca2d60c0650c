/*
 * Carries one invoice as Gson reads it from invoice_information: amounts, payment type, paid flag,
 * signature images with their timestamps and a list of extra charges. Every value stays a string
 * as received, so no totals are computed or checked here; amountDue and totalAmount are
 * independent of the listed charges. The invoiceInfoID and isOffline fields have no JSON key
 * annotation and hold state that is set in code.
 */
package com.app.bims.api.models.inspection.invoicedetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceInformation {


    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaidYet() {
        return paidYet;
    }

    public void setPaidYet(String paidYet) {
        this.paidYet = paidYet;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    public String getSignatureOwnerImage() {
        return signatureOwnerImage;
    }

    public void setSignatureOwnerImage(String signatureOwnerImage) {
        this.signatureOwnerImage = signatureOwnerImage;
    }

    public String getSignatureInspectorImage() {
        return signatureInspectorImage;
    }

    public void setSignatureInspectorImage(String signatureInspectorImage) {
        this.signatureInspectorImage = signatureInspectorImage;
    }

    /**
     * The element type is written fully qualified because the field holding the list is named
     * OtherCharges, like its element class.
     */
    public List<com.app.bims.api.models.inspection.invoicedetails.OtherCharges> getOtherCharges() {
        return OtherCharges;
    }

    public void setOtherCharges(List<com.app.bims.api.models.inspection.invoicedetails.OtherCharges> otherCharges) {
        // Assigns without this., which works because the parameter name otherCharges differs from
        // the field name OtherCharges by case.
        OtherCharges = otherCharges;
    }

    public String getOwnerTimestamp() {
        return ownerTimestamp;
    }

    public void setOwnerTimestamp(String ownerTimestamp) {
        this.ownerTimestamp = ownerTimestamp;
    }

    public String getInspectorTimestamp() {
        return inspectorTimestamp;
    }

    public void setInspectorTimestamp(String inspectorTimestamp) {
        this.inspectorTimestamp = inspectorTimestamp;
    }

    @SerializedName("inspection_id")
    private String inspectionId;

    @SerializedName("property_id")
    private String propertyId;

    /**
     * Kept as a string such as "150.00"; a caller doing arithmetic must parse it and handle empty
     * or malformed values itself.
     */
    @SerializedName("amount_due")
    private String amountDue;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("payment_type_id")
    private String paymentTypeId;

    @SerializedName("payment_type")
    private String paymentType;

    /**
     * Stored as the raw string from paid_yet; no boolean conversion happens here.
     */
    @SerializedName("paid_yet")
    private String paidYet;

    /**
     * Has no SerializedName, so under Gson's default naming it maps to the key "isOffline" and
     * stays null when that key is absent.
     */
    private String isOffline;

    /**
     * The owner and inspector timestamps are kept as unparsed strings, each beside its signature
     * image field.
     */
    @SerializedName("owner_timestamp")
    private String ownerTimestamp;

    @SerializedName("inspector_timestamp")
    private String inspectorTimestamp;

    @SerializedName("signature_owner_image")
    private String signatureOwnerImage;

    @SerializedName("signature_inspector_image")
    private String signatureInspectorImage;

    /**
     * Has no initializer, so it is null rather than empty when other_charges is missing; callers
     * iterating it must check for null first.
     */
    @SerializedName("other_charges")
    private List<com.app.bims.api.models.inspection.invoicedetails.OtherCharges> OtherCharges;


    public long getInvoiceInfoID() {
        return invoiceInfoID;
    }

    public void setInvoiceInfoID(long invoiceInfoID) {
        this.invoiceInfoID = invoiceInfoID;
    }

    /**
     * Not mapped from any annotated key, so it stays 0 until set in code.
     */
    private long invoiceInfoID;

}
