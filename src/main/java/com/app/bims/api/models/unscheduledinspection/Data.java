/*
 * Holds the list of unscheduled inspections from a response. Gson fills it from the key
 * "unschedule_inspections", which is spelled differently from the field, so the annotation must
 * keep that exact text.
 */
package com.app.bims.api.models.unscheduledinspection;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {

	@SerializedName("unschedule_inspections")
	private List<UnscheduledInspection> unscheduledInspections = new ArrayList<UnscheduledInspection>();

	/**
	 * @return The unscheduledInspections
	 */
	public List<UnscheduledInspection> getUnscheduledInspections() {
		return unscheduledInspections;
	}

	/**
	 * @param unscheduledInspections
	 *            The unschedule_inspections
	 */
	public void setUnscheduledInspections(List<UnscheduledInspection> unscheduledInspections) {
		this.unscheduledInspections = unscheduledInspections;
	}

}
