/*
 * Gson fills the five colour strings from camelCase keys, and every field has a getter and setter,
 * so the same object can also be filled field by field when loaded from storage.
 */
package com.app.bims.api.models.getInspections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status colours sent with GetInspections; also the single row of the Room table ClsColor.
 * The JSON keys are camelCase.
 */
public class ClsColor implements Serializable {

    /**
     * Local row key (AUTOINCREMENT).
     */
    private int id;
    /**
     * The colour values are kept as received with no format check; a missing key leaves null.
     */
    @SerializedName("all")
    @Expose
    private String all;
    @SerializedName("toSchedule")
    @Expose
    private String toSchedule;
    @SerializedName("schedule")
    @Expose
    private String schedule;
    @SerializedName("inProgress")
    @Expose
    private String inProgress;
    @SerializedName("completed")
    @Expose
    private String completed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getToSchedule() {
        return toSchedule;
    }

    public void setToSchedule(String toSchedule) {
        this.toSchedule = toSchedule;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getInProgress() {
        return inProgress;
    }

    public void setInProgress(String inProgress) {
        this.inProgress = inProgress;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }
}
