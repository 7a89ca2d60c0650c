/*
 * Wraps the single "statistics_detail" object of the main statistics response. The field stays
 * null when the response lacks that key.
 */
package com.app.bims.api.models.statistics.statisticsmain;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("statistics_detail")
	private StatisticsDetail statisticsDetail;

	/**
	 * @return The statisticsDetail
	 */
	public StatisticsDetail getStatisticsDetail() {
		return statisticsDetail;
	}

	/**
	 * @param statisticsDetail
	 *            The statistics_detail
	 */
	public void setStatisticsDetail(StatisticsDetail statisticsDetail) {
		this.statisticsDetail = statisticsDetail;
	}

}
