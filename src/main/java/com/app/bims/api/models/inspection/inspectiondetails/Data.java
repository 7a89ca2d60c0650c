/*
 * Response payload for inspection details: one InspectionDetail under "inspection_detail" and the
 * list of InspectorDetail entries under "inspector_detail".
 */
package com.app.bims.api.models.inspection.inspectiondetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {

    @SerializedName("inspection_detail")
    private InspectionDetail inspectionDetail;

    /**
     * Starts as an empty list, so a missing key still gives an iterable list; an explicit JSON
     * null would replace it with null.
     */
    @SerializedName("inspector_detail")
    private List<InspectorDetail> inspectorDetail = new ArrayList<>();

    public InspectionDetail getInspectionDetail() {
        return inspectionDetail;
    }

    public void setInspectionDetail(InspectionDetail inspectionDetail) {
        this.inspectionDetail = inspectionDetail;
    }

    public List<InspectorDetail> getInspectorDetail() {
        return inspectorDetail;
    }

    public void setInspectorDetail(List<InspectorDetail> inspectorDetail) {
        this.inspectorDetail = inspectorDetail;
    }
}
