/*
 * Describes one user tied to an inspection or order form, with a selection flag;
 * CompanySummarySetting nests one of these under "user_detail".
 */
package com.app.bims.api.models.inspection.inspectiondetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDetail implements Serializable {
    /**
     * Left null when "user_id" is absent, unlike the defaulted fields below.
     */
    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    /**
     * These defaults give non-null values when keys are absent: "0" here and empty strings for the
     * order form and inspection ids below.
     */
    @SerializedName("requested_as")
    private String requestedAs = "0";

    @SerializedName("order_form_id")
    private String orderFormId = "";

    @SerializedName("inspection_id")
    private String inspectionId = "";

    private boolean isSelected = false;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRequestedAs() {
        return requestedAs;
    }

    public void setRequestedAs(String requestedAs) {
        this.requestedAs = requestedAs;
    }

    public String getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
