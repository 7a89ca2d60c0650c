/*
 * Gson response for a saved edited image: the "edited_image" string and its numeric "image_id".
 */
package com.app.bims.api.models.reportfinishing.saveeditedimage;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("edited_image")
    private String editedImage;
    /**
     * Boxed Integer, so it is null rather than zero when the key is missing.
     */
    @SerializedName("image_id")
    private Integer imageId;

    public String getEditedImage() {
        return editedImage;
    }

    public void setEditedImage(String editedImage) {
        this.editedImage = editedImage;
    }

    public Integer getImageId() {
        return imageId;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

}
