/*
 * Gson model of an inspection-list response: a ClsCount summary, the list of ClsInspection rows
 * under "inspections", and a ClsColor object under "color".
 */
package com.app.bims.api.models.getInspections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClsInspectionData {
    @SerializedName("count")
    @Expose
    private ClsCount count;

    @SerializedName("inspections")
    @Expose
    private List<ClsInspection> inspections = null;

    @SerializedName("color")
    @Expose
    private ClsColor color;

    public ClsCount getCount() {
        return count;
    }

    public void setCount(ClsCount count) {
        this.count = count;
    }

    public List<ClsInspection> getInspections() {
        return inspections;
    }

    public void setInspections(List<ClsInspection> inspections) {
        this.inspections = inspections;
    }

    public ClsColor getColor() {
        return color;
    }

    public void setColor(ClsColor color) {
        this.color = color;
    }
}
