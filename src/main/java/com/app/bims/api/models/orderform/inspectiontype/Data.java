package com.app.bims.api.models.orderform.inspectiontype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * The element shape of "inspection_types" is not known to the app; the value is handed on as parsed.
     */
    @SerializedName("inspection_types")
    @Expose
    private Object inspectionTypes;

    public Object getInspectionTypes() {
        return inspectionTypes;
    }

}
