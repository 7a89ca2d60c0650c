/*
 * One image entry of the AddSectionImages reply, filled by Gson and read through getters.
 */
package com.app.bims.api.models.inspection.addSectionImages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsAddSectionImagesData {

    /**
     * A primitive int, so an absent or null display_order leaves 0, and 0 cannot be told apart
     * from a missing value.
     */
    @SerializedName("display_order")
    @Expose
    private int display_order;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("caption")
    @Expose
    private String imageCaption;
    @SerializedName("image_name")
    @Expose
    private String imageName;
    /**
     * Also an int, so a missing is_important reads as 0.
     */
    @SerializedName("is_important")
    @Expose
    private int isImageImporatant;

    public int getDisplay_order() {
        return display_order;
    }

    public String getId() {
        return id;
    }

    public String getImageCaption() {
        return imageCaption;
    }

    public String getImageName() {
        return imageName;
    }

    public int getIsImageImporatant() {
        return isImageImporatant;
    }

}
