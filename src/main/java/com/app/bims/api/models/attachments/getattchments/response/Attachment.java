/*
 * Gson and Room model of one attachment. The server's values, ids included, are all kept as
 * strings and arrive under their snake_case keys; each has a plain getter and setter. localId and
 * the four flags are filled on the device. Serializable lets a whole attachment travel as an
 * Intent or Bundle extra.
 */
package com.app.bims.api.models.attachments.getattchments.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One attachment of GetAttachmentListing / AddAttachment; also a row of the Room table Attachment.
 * The is* flags are local state only.
 */
public class Attachment implements Serializable {

    /**
     * Local row key (AUTOINCREMENT); public because the DAO reads and writes the field directly.
     */
    public long localId;
    /**
     * The server's id as text; localId is a separate local key, and the two are not required to
     * match.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("attachment_type")
    @Expose
    private String attachmentType;
    @SerializedName("template_id")
    @Expose
    private String templateId;
    @SerializedName("inspection_id")
    @Expose
    private String inspectionId;
    /**
     * Held as text, so sorting by it needs parsing first: compared as strings, "10" comes before
     * "9".
     */
    @SerializedName("display_order")
    @Expose
    private String displayOrder;
    @SerializedName("template_name")
    @Expose
    private String templateName;
    @SerializedName("inspection_number")
    @Expose
    private String inspectionNumber;
    /**
     * The address fields, the state and the hiring person's name come flat with each attachment,
     * not as a nested object.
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
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    @SerializedName("hiring_person_name")
    @Expose
    private String hiringPersonName;
    private String isDeleted;
    /**
     * Each flag is text, not a boolean, and is null until set, so any check has to cover null as
     * well as the text it compares against.
     */
    private String isOffline;
    private String isDeletedOffline;
    private String isReordered;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getInspectionNumber() {
        return inspectionNumber;
    }

    public void setInspectionNumber(String inspectionNumber) {
        this.inspectionNumber = inspectionNumber;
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

    public String getHiringPersonName() {
        return hiringPersonName;
    }

    public void setHiringPersonName(String hiringPersonName) {
        this.hiringPersonName = hiringPersonName;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Returns null for an attachment whose offline flag was never set.
     */
    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    public String getIsDeletedOffline() {
        return isDeletedOffline;
    }

    public void setIsDeletedOffline(String isDeletedOffline) {
        this.isDeletedOffline = isDeletedOffline;
    }

    public String getIsReordered() {
        return isReordered;
    }

    public void setIsReordered(String isReordered) {
        this.isReordered = isReordered;
    }
}
