package com.app.bims.api.models.unscheduledinspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnscheduledInspection implements Serializable {

    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("inspection_creator_company_id")
    @Expose
    private String inspectionCreatorCompanyId;
    @SerializedName("inspection_id")
    @Expose
    private String inspectionId;
    @SerializedName("inspection_workflow_template_name")
    @Expose
    private String inspectionWorkflowTemplateName;
    @SerializedName("order_form_id")
    @Expose
    private String orderFormId;
    @SerializedName("owner_firstname")
    @Expose
    private String ownerFirstname;
    @SerializedName("owner_lastname")
    @Expose
    private String ownerLastname;
    @SerializedName("requested_on")
    @Expose
    private String requestedOn;
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getInspectionCreatorCompanyId() {
        return inspectionCreatorCompanyId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public String getInspectionWorkflowTemplateName() {
        return inspectionWorkflowTemplateName;
    }

    public String getOrderFormId() {
        return orderFormId;
    }

    public String getOwnerFirstname() {
        return ownerFirstname;
    }

    public String getOwnerLastname() {
        return ownerLastname;
    }

    public String getRequestedOn() {
        return requestedOn;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getZipcode() {
        return zipcode;
    }

}
