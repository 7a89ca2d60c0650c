/*
 * Gson model wrapping the single ClsGetAssetData record found under "assets_detail", the same
 * record type that ClsGetAssetResponse returns as a list.
 */
package com.app.bims.api.models.getAsset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsGetQRAssetData {
    @SerializedName("assets_detail")
    @Expose
    private ClsGetAssetData assetData = null;

    public ClsGetAssetData getAssetData() {
        return assetData;
    }

    public void setAssetData(ClsGetAssetData assetData) {
        this.assetData = assetData;
    }
}
