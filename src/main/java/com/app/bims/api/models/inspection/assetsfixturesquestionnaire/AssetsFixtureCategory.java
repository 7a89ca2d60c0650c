/*
 * One category from the assets and fixtures questionnaire, read-only once Gson fills it.
 */
package com.app.bims.api.models.inspection.assetsfixturesquestionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetsFixtureCategory {

    /**
     * categoryId is an int while parentId is a String, so matching a child to its parent needs a
     * conversion.
     */
    @SerializedName("category_id")
    @Expose
    private int categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("parent_id")
    @Expose
    private String parentId;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getParentId() {
        return parentId;
    }

}
