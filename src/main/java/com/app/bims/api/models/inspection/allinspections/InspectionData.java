/*
 * Holds one inspection both as received from the server and as kept in a local table, mixing
 * fields Gson maps from JSON with local fields the app computes. Annotated fields come from the
 * server's snake_case keys. dateOfInspection, inspectionStartTime, isOffline, companyID,
 * inspectionTimeText and inspectors have no annotations, so a Gson instance that skips fields
 * without @Expose leaves them to the setters. Every accessor is a plain get or set with no checks
 * or conversions. All fields except inspectionId, companyID and inspectorNames are strings, so
 * flags, amounts and most ids stay in the server's text form.
 */
package com.app.bims.api.models.inspection.allinspections;

import com.app.bims.api.models.inspection.inspectordetails.Inspector;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The inspection_data of one inspections_list entry; also the row of the Room table InspectionData,
 * keyed by inspectionId.
 */
public class InspectionData implements Serializable {

    /**
     * A primitive long. Gson parses the JSON number, or a numeric string, into it, and an absent
     * or null inspection_id leaves 0, which then serves as the table key.
     */
    @SerializedName("inspection_id")
    @Expose
    private long inspectionId;
    /**
     * Like most ids below, kept as a string: the class never parses it, and a non-numeric value
     * passes through unchanged.
     */
    @SerializedName("order_form_id")
    @Expose
    private String orderFormId;
    /**
     * A flag kept as text with no default; null when the reply omits assets_enable.
     */
    @SerializedName("assets_enable")
    @Expose
    private String assetsEnable;
    @SerializedName("template_id")
    @Expose
    private String templateId;
    /**
     * First and last names are kept apart; any joining for display happens outside this class.
     */
    @SerializedName("owner_firstname")
    @Expose
    private String ownerFirstname;
    @SerializedName("owner_lastname")
    @Expose
    private String ownerLastname;
    /**
     * Stored exactly as sent, with no unit or format applied here.
     */
    @SerializedName("inspection_estimated_time")
    @Expose
    private String inspectionEstimatedTime;
    /**
     * Local: the inspection date and time in the company's time, set by the sync code.
     */
    private String dateOfInspection;
    /**
     * Local: the time part of dateOfInspection.
     */
    private String inspectionStartTime;
    /**
     * The raw date-time string from the server. dateOfInspection and inspectionStartTime are
     * separate local fields that this class does not derive, so changing this one leaves them as
     * they were until outside code sets them again.
     */
    @SerializedName("inspection_date_time")
    @Expose
    private String inspectionDateTime;
    @SerializedName("property_title")
    @Expose
    private String propertyTitle;
    /**
     * These address fields hold the list entry's own values and are not linked here to the
     * AddressInformation row for the same inspection.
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
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    /**
     * State and country come both as ids and as names or codes, each stored on its own; the class
     * does not keep them consistent.
     */
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    /**
     * Stored as the server sends it; nothing here fetches or checks the file.
     */
    @SerializedName("contract_file")
    @Expose
    private String contractFile;
    @SerializedName("is_new")
    @Expose
    private String isNew;
    /**
     * The server's status as a string. subStatusName and subStatusID below carry a second level;
     * all three are set separately and never cross-checked here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("inspection_workflow_template_name")
    @Expose
    private String inspectionWorkflowTemplateName;
    /**
     * The three bypass flags and hideEmptySection are strings as received, not booleans, so any
     * test on them is a string comparison made outside this class.
     */
    @SerializedName("bypass_property_information")
    @Expose
    private String bypassPropertyInformation;
    @SerializedName("bypass_inspection_information")
    @Expose
    private String bypassInspectionInformation;
    @SerializedName("bypass_invoice")
    @Expose
    private String bypassInvoice;
    @SerializedName("hide_empty_section")
    @Expose
    private String hideEmptySection;
    @SerializedName("client_name")
    @Expose
    private String clientName;
    @SerializedName("sub_status_name")
    @Expose
    private String subStatusName;
    /**
     * Typed as String despite the ID suffix, unlike inspectionId, so it stays in the server's text
     * form.
     */
    @SerializedName("sub_status_id")
    @Expose
    private String subStatusID;
    /**
     * Local: "true" while changes made on the device are not yet sent.
     */
    private String isOffline;
    /**
     * Money and payment fields stay strings; no rounding, currency handling or number parsing
     * happens here.
     */
    @SerializedName("amount_due")
    @Expose
    private String amountDue;
    @SerializedName("payment_type_id")
    @Expose
    private String paymentTypeId;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("inspection_type")
    @Expose
    private String inspectionType;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    @SerializedName("empty_layout")
    @Expose
    private String emptyLayout;
    /**
     * A second template id kept beside templateId; the class stores both without relating them.
     */
    @SerializedName("master_template_id")
    @Expose
    private String masterTemplateId;
    /**
     * The creating company's id as text, separate from the local companyID long; the two are not
     * compared here.
     */
    @SerializedName("inspection_creator_company_id")
    @Expose
    private String inspectionCreatorCompanyId;
    /**
     * locationValidation, distance and canPerform are likewise raw strings; nothing in this class
     * combines them or computes a distance.
     */
    @SerializedName("location_validation")
    @Expose
    private String locationValidation;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("can_perform")
    @Expose
    private String canPerform;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Local: the company of the logged-in user when the row was stored. Public because the DAO
     * writes the field directly.
     */
    public long companyID;
    /**
     * Local: display text of the inspection time, built by the sync code.
     */
    private String inspectionTimeText;
    /**
     * Local: the inspector names joined for display, built from inspectorNames.
     */
    private String inspectors;
    /**
     * Sent by the server; not a column (the inspectors are stored in the Inspector table).
     */
    @SerializedName("inspector_names")
    @Expose
    private List<Inspector> inspectorNames;

    public long getInspectionId() {
        return inspectionId;
    }

    /**
     * Changing the id moves the object to another key in the table, since rows are keyed on it.
     */
    public void setInspectionId(long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public String getAssetsEnable() {
        return assetsEnable;
    }

    public void setAssetsEnable(String assetsEnable) {
        this.assetsEnable = assetsEnable;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getOwnerFirstname() {
        return ownerFirstname;
    }

    public void setOwnerFirstname(String ownerFirstname) {
        this.ownerFirstname = ownerFirstname;
    }

    public String getOwnerLastname() {
        return ownerLastname;
    }

    public void setOwnerLastname(String ownerLastname) {
        this.ownerLastname = ownerLastname;
    }

    public String getInspectionEstimatedTime() {
        return inspectionEstimatedTime;
    }

    public void setInspectionEstimatedTime(String inspectionEstimatedTime) {
        this.inspectionEstimatedTime = inspectionEstimatedTime;
    }

    /**
     * Not filled from inspection_date_time by this class; null until setDateOfInspection is
     * called.
     */
    public String getDateOfInspection() {
        return dateOfInspection;
    }

    /**
     * Does not touch inspectionStartTime, which holds the time part, so the two stay in step only
     * if callers set both.
     */
    public void setDateOfInspection(String dateOfInspection) {
        this.dateOfInspection = dateOfInspection;
    }

    /**
     * Null until set; not parsed out of dateOfInspection here.
     */
    public String getInspectionStartTime() {
        return inspectionStartTime;
    }

    public void setInspectionStartTime(String inspectionStartTime) {
        this.inspectionStartTime = inspectionStartTime;
    }

    public String getInspectionDateTime() {
        return inspectionDateTime;
    }

    public void setInspectionDateTime(String inspectionDateTime) {
        this.inspectionDateTime = inspectionDateTime;
    }

    public String getPropertyTitle() {
        return propertyTitle;
    }

    public void setPropertyTitle(String propertyTitle) {
        this.propertyTitle = propertyTitle;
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

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getContractFile() {
        return contractFile;
    }

    public void setContractFile(String contractFile) {
        this.contractFile = contractFile;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInspectionWorkflowTemplateName() {
        return inspectionWorkflowTemplateName;
    }

    public void setInspectionWorkflowTemplateName(String inspectionWorkflowTemplateName) {
        this.inspectionWorkflowTemplateName = inspectionWorkflowTemplateName;
    }

    public String getBypassPropertyInformation() {
        return bypassPropertyInformation;
    }

    public void setBypassPropertyInformation(String bypassPropertyInformation) {
        this.bypassPropertyInformation = bypassPropertyInformation;
    }

    public String getBypassInspectionInformation() {
        return bypassInspectionInformation;
    }

    public void setBypassInspectionInformation(String bypassInspectionInformation) {
        this.bypassInspectionInformation = bypassInspectionInformation;
    }

    public String getBypassInvoice() {
        return bypassInvoice;
    }

    public void setBypassInvoice(String bypassInvoice) {
        this.bypassInvoice = bypassInvoice;
    }

    public String getHideEmptySection() {
        return hideEmptySection;
    }

    public void setHideEmptySection(String hideEmptySection) {
        this.hideEmptySection = hideEmptySection;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getSubStatusName() {
        return subStatusName;
    }

    public void setSubStatusName(String subStatusName) {
        this.subStatusName = subStatusName;
    }

    public String getSubStatusID() {
        return subStatusID;
    }

    public void setSubStatusID(String subStatusID) {
        this.subStatusID = subStatusID;
    }

    /**
     * Returns the text flag, or null when it was never set, which differs from any "false" value.
     */
    public String getIsOffline() {
        return isOffline;
    }

    /**
     * Takes a string, so marking a row as pending means passing "true" as text, matching how the
     * value is stored.
     */
    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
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

    public String getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getEmptyLayout() {
        return emptyLayout;
    }

    public void setEmptyLayout(String emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public String getMasterTemplateId() {
        return masterTemplateId;
    }

    public void setMasterTemplateId(String masterTemplateId) {
        this.masterTemplateId = masterTemplateId;
    }

    public String getInspectionCreatorCompanyId() {
        return inspectionCreatorCompanyId;
    }

    public void setInspectionCreatorCompanyId(String inspectionCreatorCompanyId) {
        this.inspectionCreatorCompanyId = inspectionCreatorCompanyId;
    }

    public String getLocationValidation() {
        return locationValidation;
    }

    public void setLocationValidation(String locationValidation) {
        this.locationValidation = locationValidation;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCanPerform() {
        return canPerform;
    }

    public void setCanPerform(String canPerform) {
        this.canPerform = canPerform;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * A primitive long, so a row whose company was never set reads 0.
     */
    public long getCompanyID() {
        return companyID;
    }

    /**
     * Sets only the local company tag; inspectionCreatorCompanyId is left as it was.
     */
    public void setCompanyID(long companyID) {
        this.companyID = companyID;
    }

    /**
     * Display text as last set; nothing here derives it from inspectionDateTime.
     */
    public String getInspectionTimeText() {
        return inspectionTimeText;
    }

    public void setInspectionTimeText(String inspectionTimeText) {
        this.inspectionTimeText = inspectionTimeText;
    }

    /**
     * Returns only the stored display text. It is not rebuilt from inspectorNames here, so it can
     * lag behind a later setInspectorNames call.
     */
    public String getInspectors() {
        return inspectors;
    }

    public void setInspectors(String inspectors) {
        this.inspectors = inspectors;
    }

    /**
     * Returns the list Gson built, or null when inspector_names was absent. The list is not
     * copied, so edits made through it change this object.
     */
    public List<Inspector> getInspectorNames() {
        return inspectorNames;
    }

    /**
     * Keeps a reference to the caller's list and does not update the inspectors text.
     */
    public void setInspectorNames(List<Inspector> inspectorNames) {
        this.inspectorNames = inspectorNames;
    }
}
