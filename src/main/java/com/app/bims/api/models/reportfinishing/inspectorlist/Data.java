/*
 * Gson wrapper for the "inspector_list" JSON array, using the InspectorDetail type from the
 * inspection details models, not the statistics class of the same name.
 */
package com.app.bims.api.models.reportfinishing.inspectorlist;

import com.app.bims.api.models.inspection.inspectiondetails.InspectorDetail;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("inspector_list")
    private List<InspectorDetail> inspectorList = null;

    public List<InspectorDetail> getInspectorList() {
        return inspectorList;
    }

    public void setInspectorList(List<InspectorDetail> inspectorList) {
        this.inspectorList = inspectorList;
    }

}
