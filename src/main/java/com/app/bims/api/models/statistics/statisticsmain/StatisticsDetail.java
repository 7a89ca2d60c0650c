/*
 * Groups the figures of the main statistics view. It holds three nested objects, for monthly
 * inspections, monthly revenue and monthly inspector time, plus total travel distance and total
 * profit as text. Gson builds each nested object from its matching JSON key. A key missing from
 * the response leaves its field null, so callers must check each getter before reaching into a
 * nested object.
 */
package com.app.bims.api.models.statistics.statisticsmain;

import com.google.gson.annotations.SerializedName;

public class StatisticsDetail {

	@SerializedName("monthly_inspector_inspection")
	private MonthlyInspectorInspection	monthlyInspectorInspection;

	@SerializedName("monthly_total_revenue_of_company")
	private MonthlyTotalRevenueOfCompany	monthlyTotalRevenueOfCompany;

	@SerializedName("monthly_time_for_inspector")
	private MonthlyTimeForInspector	monthlyTimeForInspector;

	/**
	 * Travel distance and profit are flat strings on this object, unlike the monthly figures,
	 * which each arrive wrapped in their own object with a label.
	 */
	@SerializedName("total_travel_distance")
	private String	totalTravelDistance;

	@SerializedName("total_profit")
	private String	totalProfit;

	/**
	 * @return The monthlyInspectorInspection
	 */
	public MonthlyInspectorInspection getMonthlyInspectorInspection() {
		// The getters return, and the setters store, the nested objects by reference, so changes a
		// caller makes to them show through this object.
		return monthlyInspectorInspection;
	}

	/**
	 * @param monthlyInspectorInspection
	 *            The monthly_inspector_inspection
	 */
	public void setMonthlyInspectorInspection(MonthlyInspectorInspection monthlyInspectorInspection) {
		this.monthlyInspectorInspection = monthlyInspectorInspection;
	}

	/**
	 * @return The monthlyTimeForInspector
	 */
	public MonthlyTimeForInspector getMonthlyTimeForInspector() {
		return monthlyTimeForInspector;
	}

	/**
	 * @param monthlyTimeForInspector
	 *            The monthly_time_for_inspector
	 */
	public void setMonthlyTimeForInspector(MonthlyTimeForInspector monthlyTimeForInspector) {
		this.monthlyTimeForInspector = monthlyTimeForInspector;
	}

	/**
	 * @return The monthlyTotalRevenueOfCompany
	 */
	public MonthlyTotalRevenueOfCompany getMonthlyTotalRevenueOfCompany() {
		return monthlyTotalRevenueOfCompany;
	}

	/**
	 * @param monthlyTotalRevenueOfCompany
	 *            The monthly_total_revenue_of_company
	 */
	public void setMonthlyTotalRevenueOfCompany(MonthlyTotalRevenueOfCompany monthlyTotalRevenueOfCompany) {
		this.monthlyTotalRevenueOfCompany = monthlyTotalRevenueOfCompany;
	}

	/**
	 * @return The totalTravelDistance
	 */
	public String getTotalTravelDistance() {
		return totalTravelDistance;
	}

	/**
	 * @param totalTravelDistance
	 *            The total_travel_distance
	 */
	public void setTotalTravelDistance(String totalTravelDistance) {
		this.totalTravelDistance = totalTravelDistance;
	}

	/**
	 * @return The totalProfit
	 */
	public String getTotalProfit() {
		return totalProfit;
	}

	/**
	 * @param totalProfit
	 *            The total_profit
	 */
	public void setTotalProfit(String totalProfit) {
		this.totalProfit = totalProfit;
	}

}
