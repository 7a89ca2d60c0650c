/*
 * Carries one asset condition record for the sync assets request: the condition id and text, a
 * note, a modified stamp, the inspection it belongs to, who created it and the record's own id.
 * Every value is a String, and Serializable lets instances pass through Java serialization.
 */
package com.app.bims.api.models.inspection.assetsfixturesquestionnaire.syncassetsrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConditionsOfAsset implements Serializable {

    @SerializedName("asset_condition_id")
    @Expose
    private String assetConditionId;
    @SerializedName("asset_condition")
    @Expose
    private String assetCondition;
    /**
     * Starts null; with Gson's default settings a null field is left out of serialized JSON, so a
     * record whose id was never set is written with no "id" key at all.
     */
    @SerializedName("id")
    @Expose
    private String id = null;
    @SerializedName("note")
    @Expose
    private String note;
    /**
     * Stored as given; this class neither formats nor checks the timestamp text.
     */
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("inspection_id")
    @Expose
    private String inspectionId;
    @SerializedName("created_by")
    @Expose
    private String createdBy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssetConditionId() {
        return assetConditionId;
    }

    public void setAssetConditionId(String assetConditionId) {
        this.assetConditionId = assetConditionId;
    }

    public String getAssetCondition() {
        return assetCondition;
    }

    public void setAssetCondition(String assetCondition) {
        this.assetCondition = assetCondition;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

}
