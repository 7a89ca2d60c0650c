/*
 * Top-level body for saving questionnaire assets, filled through setters and serialized by Gson
 * under the listed snake_case keys.
 */
package com.app.bims.api.models.inspection.assetsfixturesquestionnaire.syncassetsrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionnaireSaveAssetRequest {

    /**
     * A single String, not a list of Asset objects, so whatever text the caller passes is sent as
     * one quoted JSON string, not as a nested array.
     */
    @SerializedName("assets")
    @Expose
    private String assets;
    @SerializedName("layout_id")
    @Expose
    private String layoutId;
    @SerializedName("object_entity_id")
    @Expose
    private String objectEntityId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setAssets(String assets) {
        this.assets = assets;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public void setObjectEntityId(String objectEntityId) {
        this.objectEntityId = objectEntityId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
