/*
 * Reply whose "data" is read as ClsGetQRAssetData beside a Boolean "status"; no message is parsed,
 * and missing keys leave null.
 */
package com.app.bims.api.models.getAsset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsGetQRAssetResponse {

    @SerializedName("data")
    @Expose
    private ClsGetQRAssetData data;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public ClsGetQRAssetData getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

}
