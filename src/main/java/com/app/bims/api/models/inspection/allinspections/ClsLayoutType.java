/*
 * Gson container that receives a response's layouts as two separate lists, one from
 * "non_home_layouts" and one from "home_layouts". Both start null and stay null when the key is
 * missing, so callers must check before iterating.
 */
package com.app.bims.api.models.inspection.allinspections;

import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClsLayoutType {
    @SerializedName("non_home_layouts")
    @Expose
    private List<Layout> nonHomeLayouts = null;
    @SerializedName("home_layouts")
    @Expose
    private List<Layout> homeLayouts = null;

    public List<Layout> getNonHomeLayouts() {
        return nonHomeLayouts;
    }

    public void setNonHomeLayouts(List<Layout> nonHomeLayouts) {
        this.nonHomeLayouts = nonHomeLayouts;
    }

    public List<Layout> getHomeLayouts() {
        return homeLayouts;
    }

    public void setHomeLayouts(List<Layout> homeLayouts) {
        this.homeLayouts = homeLayouts;
    }
}
