package com.app.bims.database.modal.inspectionLayout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One element of template_ids in the GetAllInspectionsList request: a stored template and its
 * last modified value, so the server sends only templates that changed.
 */
public class TemplateData {

    @SerializedName("template_id")
    @Expose
    private String templateId;
    @SerializedName("last_modified_date")
    @Expose
    private String lastModifiedDate;

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }
}
