/*
 * Describes one property-layout image as Gson parses it: id, file name, caption and status are
 * Strings, while display_order is a primitive int.
 */
package com.app.bims.api.models.inspection.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsPropertyLayoutImages {

    /**
     * A primitive, so a missing key leaves 0, which cannot be told apart from an explicit order of
     * 0.
     */
    @SerializedName("display_order")
    @Expose
    private int display_order;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image_caption")
    @Expose
    private String imageCaption;
    @SerializedName("image_name")
    @Expose
    private String imageName;
    @SerializedName("status")
    @Expose
    private String status;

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

    public String getStatus() {
        return status;
    }

}
