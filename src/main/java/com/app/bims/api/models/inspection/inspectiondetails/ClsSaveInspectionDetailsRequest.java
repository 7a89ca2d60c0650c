/*
 * Request body for saving an inspection's details: the inspection id, amount, estimated time, date
 * and time, and the chosen inspector with a rate type and new, fixed and hourly rate values. Every
 * field is a String, so numbers and dates are formatted by the caller before being set. None has
 * an initial value, and because Gson by default does not write null fields, anything left unset is
 * dropped from the body.
 */
package com.app.bims.api.models.inspection.inspectiondetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClsSaveInspectionDetailsRequest implements Serializable {

    @SerializedName("inspection_id")
    private String inspectionId;

    /**
     * No number handling happens here; a value such as "150.00" is sent exactly as it was set.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("estimated_time")
    private String estimatedTime;

    @SerializedName("inspectors_id")
    private String inspectorsId;

    /**
     * Only the string is stored; nothing here ties the rate type to which of the three rate fields
     * below is filled, so the caller must keep them consistent.
     */
    @SerializedName("inspectors_rate_type")
    private String inspectorsRateType;

    @SerializedName("inspectors_new_rate")
    private String inspectorsNewRate;

    @SerializedName("inspectors_fixed_rate")
    private String inspectorsFixedRate;

    @SerializedName("inspectors_hourly_rate")
    private String inspectorsHourlyRate;

    /**
     * Sent as the exact text given, so its date format must match what the receiving side parses.
     */
    @SerializedName("inspection_date_time")
    private String inspectionDateTime;

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getInspectorsId() {
        return inspectorsId;
    }

    public void setInspectorsId(String inspectorsId) {
        this.inspectorsId = inspectorsId;
    }

    public String getInspectorsRateType() {
        return inspectorsRateType;
    }

    public void setInspectorsRateType(String inspectorsRateType) {
        this.inspectorsRateType = inspectorsRateType;
    }

    public String getInspectorsNewRate() {
        return inspectorsNewRate;
    }

    public void setInspectorsNewRate(String inspectorsNewRate) {
        this.inspectorsNewRate = inspectorsNewRate;
    }

    public String getInspectorsFixedRate() {
        return inspectorsFixedRate;
    }

    public void setInspectorsFixedRate(String inspectorsFixedRate) {
        this.inspectorsFixedRate = inspectorsFixedRate;
    }

    public String getInspectorsHourlyRate() {
        return inspectorsHourlyRate;
    }

    public void setInspectorsHourlyRate(String inspectorsHourlyRate) {
        this.inspectorsHourlyRate = inspectorsHourlyRate;
    }

    public String getInspectionDateTime() {
        return inspectionDateTime;
    }

    public void setInspectionDateTime(String inspectionDateTime) {
        this.inspectionDateTime = inspectionDateTime;
    }
}
