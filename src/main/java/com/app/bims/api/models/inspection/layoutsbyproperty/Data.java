/*
 * Wraps a layouts payload: a ClsLayoutType under "layouts" and an "empty_layout" text flag, each
 * with a plain getter and setter.
 */
package com.app.bims.api.models.inspection.layoutsbyproperty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    @SerializedName("layouts")
    private ClsLayoutType layouts;

    /**
     * Starts as "1" and keeps that value when the JSON has no "empty_layout" key, because Gson
     * runs the implicit no-arg constructor.
     */
    @SerializedName("empty_layout")
    private String emptyLayout = "1";

    public ClsLayoutType getLayouts() {
        return layouts;
    }

    public void setLayouts(ClsLayoutType layouts) {
        this.layouts = layouts;
    }

    public String getEmptyLayout() {
        return emptyLayout;
    }

    public void setEmptyLayout(String emptyLayout) {
        this.emptyLayout = emptyLayout;
    }
}
