/*
 * Top-level payload of an inspections response. It combines the full inspection entries, four
 * lists of plain strings for the cancelled, completed, unassigned and display groups, the template
 * catalogue, and company-level settings. Lists and templateList start null, while the string flags
 * start as "", so a missing key reads as empty text rather than null. companySummarySetting has no
 * initializer and is null when absent.
 */
package com.app.bims.api.models.inspection.allinspections;

import com.app.bims.api.models.inspection.allinspections.emailsummarysection.CompanySummarySetting;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Each element is a full InspectionsList entry, unlike the string lists that follow.
     */
    @SerializedName("inspections_list")
    @Expose
    private List<InspectionsList> inspectionsList = null;
    /**
     * These four lists hold bare strings rather than objects; each one is null, not empty, when
     * its key is missing.
     */
    @SerializedName("cancelled_inspections")
    @Expose
    private List<String> cancelledInspections = null;
    @SerializedName("completed_inspections")
    @Expose
    private List<String> completedInspections = null;
    @SerializedName("unassigned_inspections")
    @Expose
    private List<String> unassignedInspections = null;
    @SerializedName("display_inspections")
    @Expose
    private List<String> displayInspections = null;
    /**
     * Carries the whole template catalogue as the flat lists in TemplateList.
     */
    @SerializedName("template_list")
    @Expose
    private TemplateList templateList = null;
    /**
     * Kept as strings rather than booleans or times. The "" default means a missing key is read as
     * empty, so callers should compare against expected strings and not test for null.
     */
    @SerializedName("use_quote_process")
    @Expose
    private String useQuoteProcess = "";
    @SerializedName("default_inspection_start_time")
    @Expose
    private String defaultInspectionStartTime = "";
    /**
     * No initializer, so unlike the string settings it is null when the key is missing.
     */
    @SerializedName("company_summary_setting")
    @Expose
    private CompanySummarySetting companySummarySetting;
    /**
     * The JSON key "cancel_inspection" maps to a differently named field. Renaming the field keeps
     * the wire key, but editing the annotation changes what JSON is read.
     */
    @SerializedName("cancel_inspection")
    @Expose
    private String usersCanCancelInspection="";

    public List<String> getCompletedInspections() {
        return completedInspections;
    }

    public void setCompletedInspections(List<String> completedInspections) {
        this.completedInspections = completedInspections;
    }

    public List<String> getUnassignedInspections() {
        return unassignedInspections;
    }

    public void setUnassignedInspections(List<String> unassignedInspections) {
        this.unassignedInspections = unassignedInspections;
    }

    public List<String> getDisplayInspections() {
        return displayInspections;
    }

    public void setDisplayInspections(List<String> displayInspections) {
        this.displayInspections = displayInspections;
    }

    public List<InspectionsList> getInspectionsList() {
        return inspectionsList;
    }

    public void setInspectionsList(List<InspectionsList> inspectionsList) {
        this.inspectionsList = inspectionsList;
    }

    public List<String> getCancelledInspections() {
        return cancelledInspections;
    }

    public void setCancelledInspections(List<String> cancelledInspections) {
        this.cancelledInspections = cancelledInspections;
    }

    public TemplateList getTemplateList() {
        return templateList;
    }

    public void setTemplateList(TemplateList templateList) {
        this.templateList = templateList;
    }

    public String getUseQuoteProcess() {
        return useQuoteProcess;
    }

    public void setUseQuoteProcess(String useQuoteProcess) {
        this.useQuoteProcess = useQuoteProcess;
    }

    public String getDefaultInspectionStartTime() {
        return defaultInspectionStartTime;
    }

    public void setDefaultInspectionStartTime(String defaultInspectionStartTime) {
        this.defaultInspectionStartTime = defaultInspectionStartTime;
    }
    public CompanySummarySetting getCompanySummarySetting() {
        return companySummarySetting;
    }

    public void setCompanySummarySetting(CompanySummarySetting companySummarySetting) {
        this.companySummarySetting = companySummarySetting;
    }

    public String getUsersCanCancelInspection() {
        return usersCanCancelInspection;
    }

    public void setUsersCanCancelInspection(String usersCanCancelInspection) {
        this.usersCanCancelInspection = usersCanCancelInspection;
    }
}
