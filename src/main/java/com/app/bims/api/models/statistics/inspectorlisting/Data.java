/*
 * Holds the inspector listing of a statistics response. Gson fills it from JSON, and each element
 * of the "inspector_listing" array becomes one InspectorListing entry.
 */
package com.app.bims.api.models.statistics.inspectorlisting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {

	@SerializedName("inspector_listing")
	private List<InspectorListing> inspectorListing = new ArrayList<InspectorListing>();

	/**
	 * @return The inspectorListing
	 */
	public List<InspectorListing> getInspectorListing() {
		return inspectorListing;
	}

	/**
	 * @param inspectorListing
	 *            The inspector_listing
	 */
	public void setInspectorListing(List<InspectorListing> inspectorListing) {
		// Stores the given reference as is, so passing null replaces the empty starting list with
		// null.
		this.inspectorListing = inspectorListing;
	}

}
