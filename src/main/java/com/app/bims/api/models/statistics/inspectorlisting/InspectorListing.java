/*
 * Describes one inspector's row in the statistics listing, as Gson builds it from a JSON object,
 * with each field bound to the snake_case key in its annotation. Every value is held as text,
 * including the id, both rates, distance, cost and completed count. Callers that compute with
 * these values must parse the strings themselves and must handle null when a key is missing from
 * the response.
 */
package com.app.bims.api.models.statistics.inspectorlisting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InspectorListing implements Serializable {

	/**
	 * The annotation strings must match the response keys exactly, so renaming a Java field is
	 * harmless but editing a SerializedName value breaks that field's binding.
	 */
	@SerializedName("inspector_id")
	private String inspectorId;
	@SerializedName("inspector_first_name")
	private String inspectorFirstName;
	@SerializedName("inspector_last_name")
	private String inspectorLastName;
	/**
	 * Both rates arrive as separate text values. Nothing in this class combines them with distance
	 * into the total cost, which is read from its own key.
	 */
	@SerializedName("inspector_fixed_rate")
	private String inspectorFixedRate;
	@SerializedName("inspector_hourly_rate")
	private String inspectorHourlyRate;
	/**
	 * No unit is attached here, so the distance is whatever text the response carries.
	 */
	@SerializedName("total_distance_travelled")
	private String totalDistanceTravelled;
	@SerializedName("total_cost_of_inspector")
	private String totalCostOfInspector;

	/**
	 * The completed count is also a string, so a caller must tell "0" apart from a missing key,
	 * which leaves this field null.
	 */
	@SerializedName("total_completed_inspection")
	private String totalCompletedInspection;

	/**
	 * @return The inspectorId
	 */
	public String getInspectorId() {
		return inspectorId;
	}

	/**
	 * @param inspectorId
	 *            The inspector_id
	 */
	public void setInspectorId(String inspectorId) {
		this.inspectorId = inspectorId;
	}

	/**
	 * @return The inspectorFirstName
	 */
	public String getInspectorFirstName() {
		return inspectorFirstName;
	}

	/**
	 * @param inspectorFirstName
	 *            The inspector_first_name
	 */
	public void setInspectorFirstName(String inspectorFirstName) {
		this.inspectorFirstName = inspectorFirstName;
	}

	/**
	 * @return The inspectorLastName
	 */
	public String getInspectorLastName() {
		return inspectorLastName;
	}

	/**
	 * @param inspectorLastName
	 *            The inspector_last_name
	 */
	public void setInspectorLastName(String inspectorLastName) {
		this.inspectorLastName = inspectorLastName;
	}

	/**
	 * @return The inspectorFixedRate
	 */
	public String getInspectorFixedRate() {
		return inspectorFixedRate;
	}

	/**
	 * @param inspectorFixedRate
	 *            The inspector_fixed_rate
	 */
	public void setInspectorFixedRate(String inspectorFixedRate) {
		this.inspectorFixedRate = inspectorFixedRate;
	}

	/**
	 * @return The inspectorHourlyRate
	 */
	public String getInspectorHourlyRate() {
		return inspectorHourlyRate;
	}

	/**
	 * @param inspectorHourlyRate
	 *            The inspector_hourly_rate
	 */
	public void setInspectorHourlyRate(String inspectorHourlyRate) {
		this.inspectorHourlyRate = inspectorHourlyRate;
	}

	/**
	 * @return The totalDistanceTravelled
	 */
	public String getTotalDistanceTravelled() {
		return totalDistanceTravelled;
	}

	/**
	 * @param totalDistanceTravelled
	 *            The total_distance_travelled
	 */
	public void setTotalDistanceTravelled(String totalDistanceTravelled) {
		this.totalDistanceTravelled = totalDistanceTravelled;
	}

	/**
	 * @return The totalCostOfInspector
	 */
	public String getTotalCostOfInspector() {
		return totalCostOfInspector;
	}

	/**
	 * @param totalCostOfInspector
	 *            The total_cost_of_inspector
	 */
	public void setTotalCostOfInspector(String totalCostOfInspector) {
		this.totalCostOfInspector = totalCostOfInspector;
	}

	/**
	 * @return The totalCompletedInspection
	 */
	public String getTotalCompletedInspection() {
		return totalCompletedInspection;
	}

	/**
	 * @param totalCompletedInspection
	 *            The total_completed_inspection
	 */
	public void setTotalCompletedInspection(String totalCompletedInspection) {
		this.totalCompletedInspection = totalCompletedInspection;
	}

}
