/*
 * Gson model for an asset lookup response: a status flag plus a list of ClsGetAssetData records
 * under "asset_data".
 */
package com.app.bims.api.models.getAsset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClsGetAssetResponse {

    @SerializedName("asset_data")
    @Expose
    private List<ClsGetAssetData> assetData = null;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<ClsGetAssetData> getAssetData() {
        return assetData;
    }

    public void setAssetData(List<ClsGetAssetData> assetData) {
        this.assetData = assetData;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
