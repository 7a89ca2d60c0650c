/*
 * Describes one extra charge on an invoice, read by Gson from snake_case keys: the inspection it
 * belongs to, what it is for, its amount as text and an operator string. The operator and amount
 * are stored as given and nothing here applies one to the other. The otherChargesID and isOffline
 * fields have no JSON key annotation and hold state that is set in code.
 */
package com.app.bims.api.models.inspection.invoicedetails;

import com.google.gson.annotations.SerializedName;

public class OtherCharges {

    @SerializedName("inspection_id")
    private String inspectionId;

    @SerializedName("other_charges_for")
    private String otherChargesFor;

    @SerializedName("other_charges_amount")
    private String otherChargesAmount;

    /**
     * Kept as a string; interpreting it against otherChargesAmount is left to the caller.
     */
    @SerializedName("operator")
    private String operator;

    /**
     * Unannotated, so it defaults to 0 and is filled only if a key named otherChargesID is present
     * or code sets it.
     */
    private long otherChargesID;

    private String isOffline;

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getOtherChargesFor() {
        return otherChargesFor;
    }

    public void setOtherChargesFor(String otherChargesFor) {
        this.otherChargesFor = otherChargesFor;
    }

    public String getOtherChargesAmount() {
        return otherChargesAmount;
    }

    public void setOtherChargesAmount(String otherChargesAmount) {
        this.otherChargesAmount = otherChargesAmount;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public long getOtherChargesID() {
        return otherChargesID;
    }

    public void setOtherChargesID(long otherChargesID) {
        this.otherChargesID = otherChargesID;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }
}
