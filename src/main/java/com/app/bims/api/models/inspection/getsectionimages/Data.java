/*
 * Typed as Object, so Gson yields a map, list, string or number per the JSON shape; callers check
 * the type.
 */
package com.app.bims.api.models.inspection.getsectionimages;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("section_images")
    private Object sectionImages = null;

    public Object getSectionImages() {
        return sectionImages;
    }

    public void setSectionImages(Object sectionImages) {
        this.sectionImages = sectionImages;
    }

}
