/*
 * Reply to AddSectionImages: a status flag, a message, and the returned images, each parsed into
 * ClsAddSectionImagesData.
 */
package com.app.bims.api.models.inspection.addSectionImages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClsAddSectionImagesResponse {

    /**
     * Null, not an empty list, when the reply has no images key.
     */
    @SerializedName("images")
    @Expose
    private ArrayList<ClsAddSectionImagesData> images;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public ArrayList<ClsAddSectionImagesData> getImages() {
        return images;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
