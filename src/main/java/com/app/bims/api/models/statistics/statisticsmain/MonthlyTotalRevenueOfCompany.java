/*
 * Pairs a label with a revenue value for the company's monthly revenue. Gson fills both from the
 * "revenue_data_label" and "revenue_data" keys.
 */
package com.app.bims.api.models.statistics.statisticsmain;

import com.google.gson.annotations.SerializedName;

public class MonthlyTotalRevenueOfCompany {

	@SerializedName("revenue_data_label")
	private String	revenueDataLabel;

	/**
	 * Held as text rather than a number, so any sum or chart built from it must parse it first and
	 * must cope with null when the key is absent.
	 */
	@SerializedName("revenue_data")
	private String	revenueData;

	/**
	 * @return The revenueDataLabel
	 */
	public String getRevenueDataLabel() {
		return revenueDataLabel;
	}

	/**
	 * @param revenueDataLabel
	 *            The revenue_data_label
	 */
	public void setRevenueDataLabel(String revenueDataLabel) {
		this.revenueDataLabel = revenueDataLabel;
	}

	/**
	 * @return The revenueData
	 */
	public String getRevenueData() {
		return revenueData;
	}

	/**
	 * @param revenueData
	 *            The revenue_data
	 */
	public void setRevenueData(String revenueData) {
		this.revenueData = revenueData;
	}

}
