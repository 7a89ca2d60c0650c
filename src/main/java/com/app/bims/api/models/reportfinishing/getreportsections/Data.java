/*
 * Gson wrapper for the "report_sections" JSON array, deserialized into an ArrayList of
 * ReportSection.
 */
package com.app.bims.api.models.reportfinishing.getreportsections;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    /**
     * Null by default, so callers must null-check when the response omits the key.
     */
    @SerializedName("report_sections")
    private ArrayList<ReportSection> reportSections = null;

    public ArrayList<ReportSection> getReportSections() {
        return reportSections;
    }

    public void setReportSections(ArrayList<ReportSection> reportSections) {
        this.reportSections = reportSections;
    }

}
