/*
 * Gson wrapper of a reply that is read only for its "data" object; getData returns null when the
 * key is missing.
 */
package com.app.bims.api.models.Narrative;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsGetMasterTemplateWithNarrativeResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
