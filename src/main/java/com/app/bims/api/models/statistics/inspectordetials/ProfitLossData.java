/*
 * Aggregate profit and loss figures for one inspector, as delivered inside InspectorDetail:
 * completed inspection count, distance travelled, inspector cost, client amount and profit. Each
 * total except the count and inspector cost comes in a plain form and an "_in_year" form, and
 * every value is a String that Gson copies without parsing.
 */
package com.app.bims.api.models.statistics.inspectordetials;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfitLossData implements Serializable {

    /**
     * A count held as a String; callers must parse it, and null or non-numeric text will fail a
     * parse such as Integer.parseInt.
     */
    @SerializedName("total_completed_inspection")
    private String totalCompletedInspection;
    @SerializedName("total_distance_travelled")
    private String totalDistanceTravelled;
    @SerializedName("total_distance_travelled_in_year")
    private String totalDistanceTravelledInYear;
    /**
     * Unlike client amount and profit, inspector cost has no yearly variant, so a yearly profit
     * cannot be rebuilt here from yearly client amount minus cost.
     */
    @SerializedName("total_cost_of_inspector")
    private String totalCostOfInspector;
    @SerializedName("total_client_amount")
    private String totalClientAmount;
    @SerializedName("total_client_amount_in_year")
    private String totalClientAmountInYear;
    /**
     * Profit is taken from the JSON, not derived from the client amount and inspector cost fields,
     * so the values can disagree without any check here.
     */
    @SerializedName("total_profit")
    private String totalProfit;
    @SerializedName("total_profit_in_year")
    private String totalProfitInYear;

    public String getTotalCompletedInspection() {
        return totalCompletedInspection;
    }

    public void setTotalCompletedInspection(String totalCompletedInspection) {
        this.totalCompletedInspection = totalCompletedInspection;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getTotalProfitInYear() {
        return totalProfitInYear;
    }

    public void setTotalProfitInYear(String totalProfitInYear) {
        this.totalProfitInYear = totalProfitInYear;
    }

    public String getTotalDistanceTravelled() {
        return totalDistanceTravelled;
    }

    public void setTotalDistanceTravelled(String totalDistanceTravelled) {
        this.totalDistanceTravelled = totalDistanceTravelled;
    }

    public String getTotalDistanceTravelledInYear() {
        return totalDistanceTravelledInYear;
    }

    public void setTotalDistanceTravelledInYear(String totalDistanceTravelledInYear) {
        this.totalDistanceTravelledInYear = totalDistanceTravelledInYear;
    }

    public String getTotalCostOfInspector() {
        return totalCostOfInspector;
    }

    public void setTotalCostOfInspector(String totalCostOfInspector) {
        this.totalCostOfInspector = totalCostOfInspector;
    }

    public String getTotalClientAmount() {
        return totalClientAmount;
    }

    public void setTotalClientAmount(String totalClientAmount) {
        this.totalClientAmount = totalClientAmount;
    }

    public String getTotalClientAmountInYear() {
        return totalClientAmountInYear;
    }

    public void setTotalClientAmountInYear(String totalClientAmountInYear) {
        this.totalClientAmountInYear = totalClientAmountInYear;
    }

}
