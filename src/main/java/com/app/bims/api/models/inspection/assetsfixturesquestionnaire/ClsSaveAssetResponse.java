/*
 * Reply to saving an asset: a status flag and the asset id the server returns as a string, null
 * when absent.
 */
package com.app.bims.api.models.inspection.assetsfixturesquestionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsSaveAssetResponse {

    @SerializedName("asset_id")
    @Expose
    private String assetId;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getAssetId() {
        return assetId;
    }

    public Boolean getStatus() {
        return status;
    }

}
