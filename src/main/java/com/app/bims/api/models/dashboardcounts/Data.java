/*
 * Maps the data part of the dashboard counts response to one DashboardCounts object. That object
 * stays null if the dashboard_counts key is missing.
 */
package com.app.bims.api.models.dashboardcounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    @SerializedName("dashboard_counts")
    private DashboardCounts dashboardCounts;

    public DashboardCounts getDashboardCounts() {
        return dashboardCounts;
    }

    public void setDashboardCounts(DashboardCounts dashboardCounts) {
        this.dashboardCounts = dashboardCounts;
    }

}
