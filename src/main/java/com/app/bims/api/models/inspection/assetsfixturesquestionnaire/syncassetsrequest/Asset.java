/*
 * One asset in a sync request, built through setters and serialized by Gson with nested lists of
 * AdditionalField and ConditionsOfAsset entries. Nothing here reads it back.
 */
package com.app.bims.api.models.inspection.assetsfixturesquestionnaire.syncassetsrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Asset {

    @SerializedName("additional_fields")
    @Expose
    private List<AdditionalField> additionalFields;
    /**
     * A string id. With Gson's default settings, an unset id is left out of the JSON rather than
     * sent as null.
     */
    @SerializedName("asset_id")
    @Expose
    private String assetId;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_type")
    @Expose
    private String categoryType;
    @SerializedName("conditions_of_assets")
    @Expose
    private List<ConditionsOfAsset> conditionsOfAssets;
    /**
     * A single string rather than a list, so several ids reach it already joined into one string.
     */
    @SerializedName("deleted_asset_history_ids")
    @Expose
    private String deletedAssetHistoryIds;
    /**
     * Notes go out as a JSON array of strings.
     */
    @SerializedName("notes")
    @Expose
    private List<String> notes;

    /**
     * Keeps the caller's list, not a copy, so later changes to that list appear in JSON written
     * afterwards.
     */
    public void setAdditionalFields(List<AdditionalField> additionalFields) {
        this.additionalFields = additionalFields;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setConditionsOfAssets(List<ConditionsOfAsset> conditionsOfAssets) {
        this.conditionsOfAssets = conditionsOfAssets;
    }

    public void setDeletedAssetHistoryIds(String deletedAssetHistoryIds) {
        this.deletedAssetHistoryIds = deletedAssetHistoryIds;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

}
