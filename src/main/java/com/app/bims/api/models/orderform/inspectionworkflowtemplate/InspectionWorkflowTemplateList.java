/*
 * Describes one inspection workflow template entry as Gson reads it: an id, a title, an inspection
 * type with no fixed JSON shape, and a house-layout value kept as text.
 */
package com.app.bims.api.models.orderform.inspectionworkflowtemplate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InspectionWorkflowTemplateList implements Serializable {

    @Expose
    @SerializedName("inspection_workflow_template_id")
    private String inspectionWorkflowTemplateId;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Because this is typed as Object, Gson by default stores whatever the JSON holds: a String, a
     * Double for a number, a map for an object, a list for an array, or null. Callers must check
     * the runtime type before casting.
     */
    @Expose
    @SerializedName("inspection_type")
    private Object inspectionType;
    @Expose
    @SerializedName("is_house_layout")
    private String isHouseLayout;

    public String getInspectionWorkflowTemplateId() {
        return inspectionWorkflowTemplateId;
    }

    public void setInspectionWorkflowTemplateId(String inspectionWorkflowTemplateId) {
        this.inspectionWorkflowTemplateId = inspectionWorkflowTemplateId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(Object inspectionType) {
        this.inspectionType = inspectionType;
    }

    public String getIsHouseLayout() {
        return isHouseLayout;
    }

    public void setIsHouseLayout(String isHouseLayout) {
        this.isHouseLayout = isHouseLayout;
    }
}
