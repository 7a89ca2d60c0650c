/*
 * Holds one stored layout image from the answers reply: id, file name, caption and status as
 * Strings, with display_order and is_important as ints.
 */
package com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyLayoutImage {

    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("display_order")
    @Expose
    private int display_order;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image_name")
    @Expose
    private String imageName;
    /**
     * An int flag parsed from the JSON number; a missing key leaves 0, the same as an explicit 0,
     * and display_order behaves alike.
     */
    @SerializedName("is_important")
    @Expose
    private int isImportant;
    @SerializedName("status")
    @Expose
    private String status;

    public String getCaption() {
        return caption;
    }

    public int getDisplay_order() {
        return display_order;
    }

    public String getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public int getIsImportant() {
        return isImportant;
    }

    public String getStatus() {
        return status;
    }

}
