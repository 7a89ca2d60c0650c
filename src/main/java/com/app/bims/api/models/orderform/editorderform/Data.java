/*
 * Holds the data part of an order-form edit response as Gson maps it: the order form detail, a
 * contract PDF string, inspector histories and email summary users, each set and read only through
 * its setter and getter.
 */
package com.app.bims.api.models.orderform.editorderform;

import com.app.bims.api.models.inspection.inspectiondetails.InspectorDetail;
import com.app.bims.api.models.inspection.inspectiondetails.UserDetail;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Data implements Serializable {

    @SerializedName("order_form_detail")
    private OrderFormDetail orderFormDetail;

    @SerializedName("contract_pdf")
    private String contractPdf;

    /**
     * Both lists start as null and stay null when their keys are missing from the JSON, so callers
     * must check for null before they iterate.
     */
    @SerializedName("inspector_histories")
    private ArrayList<InspectorDetail> inspectorHistories = null;

    @SerializedName("email_summary_users")
    private ArrayList<UserDetail> emailSummaryUsers = null;

    public OrderFormDetail getOrderFormDetail() {
        return orderFormDetail;
    }

    public void setOrderFormDetail(OrderFormDetail orderFormDetail) {
        this.orderFormDetail = orderFormDetail;
    }

    public String getContractPdf() {
        return contractPdf;
    }

    public void setContractPdf(String contractPdf) {
        this.contractPdf = contractPdf;
    }

    public ArrayList<InspectorDetail> getInspectorHistories() {
        return inspectorHistories;
    }

    public void setInspectorHistories(ArrayList<InspectorDetail> inspectorHistories) {
        this.inspectorHistories = inspectorHistories;
    }

    public ArrayList<UserDetail> getEmailSummaryUsers() {
        return emailSummaryUsers;
    }

    public void setEmailSummaryUsers(ArrayList<UserDetail> emailSummaryUsers) {
        this.emailSummaryUsers = emailSummaryUsers;
    }
}
