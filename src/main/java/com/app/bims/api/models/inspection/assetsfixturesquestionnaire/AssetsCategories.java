/*
 * Groups three parallel lists from one response block: categories, the fields defined under them,
 * and per-field detail rows; the Data class in this package holds one instance for assets and
 * another for fixtures.
 */
package com.app.bims.api.models.inspection.assetsfixturesquestionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetsCategories {

    /**
     * All three lists start null and stay null when their key is missing, so callers must check
     * for null before iterating; an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("assets_categories")
    private List<AssetsFixtureCategory> assetsCategories = null;
    @SerializedName("assets_fields")
    @Expose
    private List<AssetsField> assetsFields = null;
    @SerializedName("asset_fields_details")
    @Expose
    private List<AssetFieldsDetail> assetFieldsDetails = null;

    public List<AssetsFixtureCategory> getAssetsCategories() {
        return assetsCategories;
    }

    public void setAssetsCategories(List<AssetsFixtureCategory> assetsCategories) {
        this.assetsCategories = assetsCategories;
    }

    public List<AssetsField> getAssetsFields() {
        return assetsFields;
    }

    public void setAssetsFields(List<AssetsField> assetsFields) {
        this.assetsFields = assetsFields;
    }

    public List<AssetFieldsDetail> getAssetFieldsDetails() {
        return assetFieldsDetails;
    }

    public void setAssetFieldsDetails(List<AssetFieldsDetail> assetFieldsDetails) {
        this.assetFieldsDetails = assetFieldsDetails;
    }
}
