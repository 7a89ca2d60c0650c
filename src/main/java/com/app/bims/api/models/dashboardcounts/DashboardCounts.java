/*
 * Carries the dashboard counts: inspection requests, quotes, and scheduled, unscheduled, daily,
 * current week and current month inspections. Every count is a string, so callers convert it
 * before doing arithmetic or comparisons.
 */
package com.app.bims.api.models.dashboardcounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DashboardCounts implements Serializable {

    /**
     * A count missing from the JSON stays null. Integer.parseInt throws on null and on any
     * non-numeric text, so guard before parsing. For example, "12" parses to 12, but a null count
     * throws NumberFormatException.
     */
    @SerializedName("inspection_request_count")
    private String inspectionRequestCount;
    @SerializedName("quotes_count")
    private String quotesCount;
    @SerializedName("scheduled_inspections_count")
    private String scheduledInspectionsCount;

    /**
     * The accessor pairs for the week, month, unscheduled and daily counts sit above their fields.
     * Gson matches values by each field's annotation, so this placement does not affect parsing.
     */
    public String getCurrentWeekInspectionsCount() {
        return currentWeekInspectionsCount;
    }

    public void setCurrentWeekInspectionsCount(String currentWeekInspectionsCount) {
        this.currentWeekInspectionsCount = currentWeekInspectionsCount;
    }

    public String getCurrentMonthInspectionsCount() {
        return currentMonthInspectionsCount;
    }

    public void setCurrentMonthInspectionsCount(String currentMonthInspectionsCount) {
        this.currentMonthInspectionsCount = currentMonthInspectionsCount;
    }

    public String getUnscheduledInspectionsCount() {
        return unscheduledInspectionsCount;
    }

    public void setUnscheduledInspectionsCount(String unscheduledInspectionsCount) {
        this.unscheduledInspectionsCount = unscheduledInspectionsCount;
    }

    public String getDailyInspectionsCount() {
        return dailyInspectionsCount;
    }

    public void setDailyInspectionsCount(String dailyInspectionsCount) {
        this.dailyInspectionsCount = dailyInspectionsCount;
    }

    /**
     * Comparing counts as strings orders them by text, so "9" sorts after "10". Convert them to
     * numbers before comparing.
     */
    @SerializedName("current_week_inspections_count")
    private String currentWeekInspectionsCount;
    @SerializedName("current_month_inspections_count")
    private String currentMonthInspectionsCount;
    @SerializedName("unscheduled_inspections_count")
    private String unscheduledInspectionsCount;
    @SerializedName("daily_inspections_count")
    private String dailyInspectionsCount;

    public String getInspectionRequestCount() {
        return inspectionRequestCount;
    }

    public void setInspectionRequestCount(String inspectionRequestCount) {
        this.inspectionRequestCount = inspectionRequestCount;
    }

    public String getQuotesCount() {
        return quotesCount;
    }

    public void setQuotesCount(String quotesCount) {
        this.quotesCount = quotesCount;
    }

    public String getScheduledInspectionsCount() {
        return scheduledInspectionsCount;
    }

    public void setScheduledInspectionsCount(String scheduledInspectionsCount) {
        this.scheduledInspectionsCount = scheduledInspectionsCount;
    }

}
