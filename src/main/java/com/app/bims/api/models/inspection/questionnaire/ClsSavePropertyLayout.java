/*
 * Gson target for the save-property-layout reply: a Boolean "status" and an "images" array parsed
 * into ClsPropertyLayoutImages entries.
 */
package com.app.bims.api.models.inspection.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClsSavePropertyLayout {

    /**
     * Declared as ArrayList, so Gson builds an ArrayList here; null when the key is absent.
     */
    @SerializedName("images")
    @Expose
    private ArrayList<ClsPropertyLayoutImages> images;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public ArrayList<ClsPropertyLayoutImages> getImages() {
        return images;
    }

    public Boolean getStatus() {
        return status;
    }

}
