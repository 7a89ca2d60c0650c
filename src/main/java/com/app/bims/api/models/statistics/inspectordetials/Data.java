/*
 * Gson wrapper for the "inspector_detail" object. Java serialization of it requires every nested
 * type to be Serializable, as InspectorDetail and its shown parts are.
 */
package com.app.bims.api.models.statistics.inspectordetials;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    @SerializedName("inspector_detail")
    private InspectorDetail inspectorDetail;

    public InspectorDetail getInspectorDetail() {
        return inspectorDetail;
    }

    public void setInspectorDetail(InspectorDetail inspectorDetail) {
        this.inspectorDetail = inspectorDetail;
    }
}
