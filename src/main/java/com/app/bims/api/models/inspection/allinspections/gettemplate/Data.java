/*
 * Wraps the payload's "inspection_workflow_template" object, which Gson reads into a TemplateList;
 * the field stays null when that key is absent, so the getter may return null.
 */
package com.app.bims.api.models.inspection.allinspections.gettemplate;

import com.app.bims.api.models.inspection.allinspections.TemplateList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("inspection_workflow_template")
    @Expose
    private TemplateList inspectionWorkflowTemplate;

    public TemplateList getInspectionWorkflowTemplate() {
        return inspectionWorkflowTemplate;
    }

    public void setInspectionWorkflowTemplate(TemplateList inspectionWorkflowTemplate) {
        this.inspectionWorkflowTemplate = inspectionWorkflowTemplate;
    }
}
