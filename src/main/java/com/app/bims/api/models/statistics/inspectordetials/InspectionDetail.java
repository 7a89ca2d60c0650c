/*
 * One inspection row in an inspector's statistics: when it happened, the report file, the rate
 * applied, the inspector and client amounts and profit, the property address and the distance.
 * Gson fills every field from JSON as a String, and the class is Serializable so it can be carried
 * inside InspectorDetail's list.
 */
package com.app.bims.api.models.statistics.inspectordetials;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InspectionDetail implements Serializable {

    /**
     * The Java name differs from the JSON key "inspection_date_time"; the value is kept as the
     * server's string and is never parsed here.
     */
    @SerializedName("inspection_date_time")
    private String dateOfInspection;


    @SerializedName("report_file_name")
    private String reportFileName;
    @SerializedName("rate_type")
    private String rateType;
    @SerializedName("rate")
    private String rate;
    /**
     * Amounts and profit are Strings, so no relation such as profit equal to client amount minus
     * inspector amount is computed or checked in this class.
     */
    @SerializedName("inspector_amount")
    private String inspectorAmount;
    @SerializedName("client_amount")
    private String clientAmount;
    @SerializedName("profit")
    private String profit;

    @SerializedName("property_address")
    private String propertyAddress;

    @SerializedName("distance")
    private String distance;

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }


    public String getReportFileName() {
        return reportFileName;
    }

    public void setReportFileName(String reportFileName) {
        this.reportFileName = reportFileName;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getDateOfInspection() {
        return dateOfInspection;
    }

    public void setDateOfInspection(String dateOfInspection) {
        this.dateOfInspection = dateOfInspection;
    }

    public String getInspectorAmount() {
        return inspectorAmount;
    }

    public void setInspectorAmount(String inspectorAmount) {
        this.inspectorAmount = inspectorAmount;
    }

    public String getClientAmount() {
        return clientAmount;
    }

    public void setClientAmount(String clientAmount) {
        this.clientAmount = clientAmount;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

}
