/*
 * Holds the report settings returned by the server, as Gson maps them from snake_case JSON keys:
 * title, inspection number, cover, header font details, introduction letter, definitions,
 * disclaimer, the primary inspector and a list of CustomSection entries. All scalar values stay as
 * Strings. The same CustomSection type is sent back in ClsSubmitReportSettingsRequest, which
 * mirrors most of these fields but has no header_font_value or primary_inspector name, so those
 * two values are only read through this class.
 */
package com.app.bims.api.models.reportfinishing.getreportsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Settings {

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
     * Read alongside header_font and header_font_size but not carried by the submit request, so a
     * value here is not sent back through that class.
     */
    @SerializedName("header_font_value")
    private String headerFontValue;
    @SerializedName("introduction_letter")
    private String introductionLetter;
    @SerializedName("definitions")
    private String definitions;
    @SerializedName("disclaimer")
    private String disclaimer;
    /**
     * Display name of the primary inspector; only the matching id below has a counterpart in the
     * submit request.
     */
    @SerializedName("primary_inspector")
    private String primaryInspector;
    @SerializedName("primary_inspector_id")
    private String primaryInspectorId;

    @Expose
    @SerializedName("custom_sections")
    private ArrayList<CustomSection> customSectionArrayList = new ArrayList<>();

    public ArrayList<CustomSection> getCustomSectionArrayList() {
        return customSectionArrayList;
    }

    public void setCustomSectionArrayList(ArrayList<CustomSection> customSectionArrayList) {
        this.customSectionArrayList = customSectionArrayList;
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

    public String getPrimaryInspector() {
        return primaryInspector;
    }

    public void setPrimaryInspector(String primaryInspector) {
        this.primaryInspector = primaryInspector;
    }

    public String getPrimaryInspectorId() {
        return primaryInspectorId;
    }

    public void setPrimaryInspectorId(String primaryInspectorId) {
        this.primaryInspectorId = primaryInspectorId;
    }

    public String getHeaderFontValue() {
        return headerFontValue;
    }

    public void setHeaderFontValue(String headerFontValue) {
        this.headerFontValue = headerFontValue;
    }
}
