/*
 * Wraps the layout_data object of a questionnaire response so Gson can map it to a LayoutData,
 * which stays null when the key is absent.
 */
package com.app.bims.api.models.inspection.questionnaire;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    @SerializedName("layout_data")
    private LayoutData layoutData;

    public LayoutData getLayoutData() {
        return layoutData;
    }

    public void setLayoutData(LayoutData layoutData) {
        this.layoutData = layoutData;
    }
}
