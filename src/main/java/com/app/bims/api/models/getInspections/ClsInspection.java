/*
 * Gson model of one inspection row as listed by the server: ids, number, date, company, client,
 * address, inspector, contract and report file names, status, colour, sub-status and workflow
 * data. Every value is a string except the numeric id. The class implements Serializable, so a
 * whole instance can be passed through Java serialization. Three fields carry string defaults,
 * "0", "0" and "1", that stay in place when their keys are missing from the parsed JSON.
 */
package com.app.bims.api.models.getInspections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClsInspection implements Serializable {
    /**
     * Primitive long, so a missing "id" leaves 0 instead of null, and callers cannot tell an
     * absent id from a zero id.
     */
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("order_form_id")
    @Expose
    private String orderFormId;

    @SerializedName("inspection_number")
    @Expose
    private String inspectionNumber;

    @SerializedName("inspection_date_time")
    @Expose
    private String inspectionDateTime;

    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("client_name")
    @Expose
    private String clientName;

    /**
     * The JSON key is spelled "addesss"; the field and its accessors use the same spelling, and
     * changing the string would change which key fills the address.
     */
    @SerializedName("addesss")
    @Expose
    private String addesss;

    @SerializedName("inspectors_name")
    @Expose
    private String inspectorsName;

    @SerializedName("contract_file_name")
    @Expose
    private String contractFileName;

    @SerializedName("report_file_name")
    @Expose
    private String reportFileName;

    /**
     * Status and color are stored independently; setting one never changes the other.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("sub_status_id")
    private String subStatusID;

    @SerializedName("sub_status_name")
    private String subStatusName;

    @SerializedName("inspection_workflow_template_name")
    @Expose
    private String inspectionWorkflowTemplateName;

    @SerializedName("inspection_creator_company_id")
    @Expose
    private String inspectionCreatorCompanyId;

    /**
     * Defaults to "0" when the key is absent; the value is a string, so any check against it
     * compares text.
     */
    @SerializedName("location_validation")
    private String locationValidation ="0";

    /**
     * Distance is kept as the raw string from the server, default "0"; it has to be parsed before
     * any arithmetic.
     */
    @SerializedName("distance")
    private String distance ="0";

    /**
     * Defaults to "1", so an inspection whose response lacks "can_perform" keeps that value.
     */
    @SerializedName("can_perform")
    private String canPerform ="1";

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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public String getInspectionNumber() {
        return inspectionNumber;
    }

    public void setInspectionNumber(String inspectionNumber) {
        this.inspectionNumber = inspectionNumber;
    }

    public String getInspectionDateTime() {
        return inspectionDateTime;
    }

    public void setInspectionDateTime(String inspectionDateTime) {
        this.inspectionDateTime = inspectionDateTime;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getAddesss() {
        return addesss;
    }

    public void setAddesss(String addesss) {
        this.addesss = addesss;
    }

    public String getInspectorsName() {
        return inspectorsName;
    }

    public void setInspectorsName(String inspectorsName) {
        this.inspectorsName = inspectorsName;
    }

    public String getContractFileName() {
        return contractFileName;
    }

    public void setContractFileName(String contractFileName) {
        this.contractFileName = contractFileName;
    }

    public String getReportFileName() {
        return reportFileName;
    }

    public void setReportFileName(String reportFileName) {
        this.reportFileName = reportFileName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getInspectionWorkflowTemplateName() {
        return inspectionWorkflowTemplateName;
    }

    public void setInspectionWorkflowTemplateName(String inspectionWorkflowTemplateName) {
        this.inspectionWorkflowTemplateName = inspectionWorkflowTemplateName;
    }

    public String getInspectionCreatorCompanyId() {
        return inspectionCreatorCompanyId;
    }

    public void setInspectionCreatorCompanyId(String inspectionCreatorCompanyId) {
        this.inspectionCreatorCompanyId = inspectionCreatorCompanyId;
    }

    /**
     * Getters for the three defaulted fields return "0", "0" or "1" until parsing or a setter
     * replaces them.
     */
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
}
