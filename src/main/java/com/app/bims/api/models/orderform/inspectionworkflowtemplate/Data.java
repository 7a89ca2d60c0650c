/*
 * Wraps the inspection workflow template list of a response body, which Gson fills from the
 * inspection_workflow_template_list key.
 */
package com.app.bims.api.models.orderform.inspectionworkflowtemplate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {

    /**
     * Starts as an empty ArrayList, which stays in place when the key is missing; the setter can
     * still put null here.
     */
    @SerializedName("inspection_workflow_template_list")
    private List<InspectionWorkflowTemplateList> inspectionWorkflowTemplateList = new ArrayList<>();

    public List<InspectionWorkflowTemplateList> getInspectionWorkflowTemplateList() {
        return inspectionWorkflowTemplateList;
    }

    public void setInspectionWorkflowTemplateList(List<InspectionWorkflowTemplateList> inspectionWorkflowTemplateList) {
        this.inspectionWorkflowTemplateList = inspectionWorkflowTemplateList;
    }
}
