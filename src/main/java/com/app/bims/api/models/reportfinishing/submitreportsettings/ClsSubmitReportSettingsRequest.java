/*
 * Request body that Gson serializes to submit report settings: company and inspection ids identify
 * the target, followed by the same snake_case keys that Settings reads, plus an is_encoded flag.
 * The custom sections use the same CustomSection type as Settings, so a list read there can be
 * placed here unchanged.
 */
package com.app.bims.api.models.reportfinishing.submitreportsettings;

import com.app.bims.api.models.reportfinishing.getreportsettings.CustomSection;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClsSubmitReportSettingsRequest {

    /**
     * company_id and inspection_id have no counterpart in Settings and must be set by the caller;
     * Gson by default omits null fields, so an unset id is simply left out of the JSON.
     */
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("inspection_id")
    private String inspectionId;
    @SerializedName("report_title")
    private String reportTitle;
    @SerializedName("inspection_number")
    private String inspectionNumber;
    @SerializedName("front_outline_cover")
    private String frontOutlineCover;
    @SerializedName("header_font")
    private String headerFont;
    @SerializedName("header_font_size")
    private String headerFontSize;
    /**
     * Long text fields such as the introduction letter, definitions and disclaimer are sent as
     * single Strings, with no length limit enforced here.
     */
    @SerializedName("introduction_letter")
    private String introductionLetter;
    @SerializedName("definitions")
    private String definitions;
    @SerializedName("disclaimer")
    private String disclaimer;
    /**
     * Only the inspector id is sent; there is no field for the display name that Settings carries.
     */
    @SerializedName("primary_inspector_id")
    private String  primaryInspectorId;

    /**
     * The field keeps the JSON-style name custom_sections, so its accessors are getCustom_sections
     * and setCustom_sections rather than the camel-case form used elsewhere.
     */
    @SerializedName("custom_sections")
    private ArrayList<CustomSection>custom_sections;

    /**
     * A String flag sent alongside the text fields; nothing in this class encodes those fields or
     * checks this value against their content.
     */
    @SerializedName("is_encoded")
    private String isEncoded;


    public String getIsEncoded() {
        return isEncoded;
    }

    public void setIsEncoded(String isEncoded) {
        this.isEncoded = isEncoded;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public String getInspectionNumber() {
        return inspectionNumber;
    }

    public void setInspectionNumber(String inspectionNumber) {
        this.inspectionNumber = inspectionNumber;
    }

    public String getFrontOutlineCover() {
        return frontOutlineCover;
    }

    public void setFrontOutlineCover(String frontOutlineCover) {
        this.frontOutlineCover = frontOutlineCover;
    }

    public String getHeaderFont() {
        return headerFont;
    }

    public void setHeaderFont(String headerFont) {
        this.headerFont = headerFont;
    }

    public String getHeaderFontSize() {
        return headerFontSize;
    }

    public void setHeaderFontSize(String headerFontSize) {
        this.headerFontSize = headerFontSize;
    }

    public String getIntroductionLetter() {
        return introductionLetter;
    }

    public void setIntroductionLetter(String introductionLetter) {
        this.introductionLetter = introductionLetter;
    }

    public String getDefinitions() {
        return definitions;
    }

    public void setDefinitions(String definitions) {
        this.definitions = definitions;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getPrimaryInspectorId() {
        return primaryInspectorId;
    }

    public void setPrimaryInspectorId(String primaryInspectorId) {
        this.primaryInspectorId = primaryInspectorId;
    }

    public ArrayList<CustomSection> getCustom_sections() {
        return custom_sections;
    }

    public void setCustom_sections(ArrayList<CustomSection> custom_sections) {
        this.custom_sections = custom_sections;
    }
}
