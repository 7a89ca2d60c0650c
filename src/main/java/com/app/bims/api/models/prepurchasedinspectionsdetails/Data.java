/*
 * Wraps the pre-purchased inspections details list that Gson reads from the
 * pre_purchased_inspections_details key.
 */
package com.app.bims.api.models.prepurchasedinspectionsdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    /**
     * Stays null when the key is missing, so callers must check for null before they read the
     * list.
     */
    @Expose
    @SerializedName("pre_purchased_inspections_details")
    private List<PrePurchasedInspectionsDetail> prePurchasedInspectionsDetails = null;

    public List<PrePurchasedInspectionsDetail> getPrePurchasedInspectionsDetails() {
        return prePurchasedInspectionsDetails;
    }

    public void setPrePurchasedInspectionsDetails(List<PrePurchasedInspectionsDetail> prePurchasedInspectionsDetails) {
        this.prePurchasedInspectionsDetails = prePurchasedInspectionsDetails;
    }

}
