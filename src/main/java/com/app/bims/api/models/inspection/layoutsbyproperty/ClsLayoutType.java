/*
 * Holds the two Gson-mapped lists of Layout entries that a layouts response splits by the
 * "home_layouts" and "non_home_layouts" keys. Each list is exposed through a plain getter and
 * setter, and a list stays null when its key is absent from the JSON.
 */
package com.app.bims.api.models.inspection.layoutsbyproperty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClsLayoutType implements Serializable {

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
