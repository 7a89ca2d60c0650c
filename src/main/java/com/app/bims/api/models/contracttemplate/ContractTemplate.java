/*
 * One template with id, title and description; Gson reads "id" into contractTemplateId.
 * description can be set but has no getter, so only the id and title are readable from this class.
 */
package com.app.bims.api.models.contracttemplate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractTemplate {

    @SerializedName("id")
    @Expose
    private String contractTemplateId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;

    public String getContractTemplateId() {
        return contractTemplateId;
    }

    public void setContractTemplateId(String contractTemplateId) {
        this.contractTemplateId = contractTemplateId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
