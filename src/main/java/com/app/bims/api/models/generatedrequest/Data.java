/*
 * Gson model for a generated-request payload that pairs a list of LeadRequestes entries with one
 * inspection id.
 */
package com.app.bims.api.models.generatedrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("lead_requestes")
    @Expose
    private List<LeadRequestes> lead_requestes = null;

    @SerializedName("inspection_id")
    @Expose
    private String inspectionId = "";


    public List<LeadRequestes> getLead_requestes() {
        return lead_requestes;
    }

    public void setLead_requestes(List<LeadRequestes> lead_requestes) {
        this.lead_requestes = lead_requestes;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }
}
