/*
 * Pairs a display label with a total-time value for an inspector's monthly time. Gson reads both
 * as text from the "total_time_label" and "total_time" keys.
 */
package com.app.bims.api.models.statistics.statisticsmain;

import com.google.gson.annotations.SerializedName;

public class MonthlyTimeForInspector {

	@SerializedName("total_time_label")
	private String totalTimeLabel;

	/**
	 * Kept as a string, so whatever duration format the response uses passes through unparsed.
	 */
	@SerializedName("total_time")
	private String totalTime;

	/**
	 * @return The totalTimeLabel
	 */
	public String getTotalTimeLabel() {
		return totalTimeLabel;
	}

	/**
	 * @param totalTimeLabel
	 *            The total_time_label
	 */
	public void setTotalTimeLabel(String totalTimeLabel) {
		this.totalTimeLabel = totalTimeLabel;
	}

	/**
	 * @return The totalTime
	 */
	public String getTotalTime() {
		return totalTime;
	}

	/**
	 * @param totalTime
	 *            The total_time
	 */
	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}
}
