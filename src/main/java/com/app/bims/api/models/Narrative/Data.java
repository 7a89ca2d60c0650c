/*
 * Maps the data part of a narrative response. Gson fills one list from the category_data key and
 * another from the narrative_data key.
 */
package com.app.bims.api.models.Narrative;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("category_data")
    @Expose
    private List<CategoryData> categoryData = null;
    @SerializedName("narrative_data")
    @Expose
    private List<NarrativeData> narrativeData = null;

    public List<CategoryData> getCategoryData() {
        return categoryData;
    }

    public void setCategoryData(List<CategoryData> categoryData) {
        this.categoryData = categoryData;
    }

    public List<NarrativeData> getNarrativeData() {
        return narrativeData;
    }

    public void setNarrativeData(List<NarrativeData> narrativeData) {
        this.narrativeData = narrativeData;
    }

}
