/*
 * Top-level payload of the assets and fixtures questionnaire: two AssetsCategories blocks, one
 * under "assets_categories" and one under "fixtures_categories", each with categories, fields and
 * field details, plus the "last_sync_time" string.
 */
package com.app.bims.api.models.inspection.assetsfixturesquestionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("assets_categories")
    private AssetsCategories assetsCategories;
    @Expose
    @SerializedName("fixtures_categories")
    private AssetsCategories fixturesCategories;
    /**
     * Kept as the raw string from the response; no parsing or time-zone handling happens in this
     * class.
     */
    @Expose
    @SerializedName("last_sync_time")
    private String lastSyncTime;


    public AssetsCategories getAssetsCategories() {
        return assetsCategories;
    }

    public void setAssetsCategories(AssetsCategories assetsCategories) {
        this.assetsCategories = assetsCategories;
    }

    public AssetsCategories getFixturesCategories() {
        return fixturesCategories;
    }

    public void setFixturesCategories(AssetsCategories fixturesCategories) {
        this.fixturesCategories = fixturesCategories;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }
}
