/*
 * Holds one questionnaire section entry as Gson parses it: a numeric id, its category name, image
 * count, hidden flag, parent id and breadcrumb text.
 */
package com.app.bims.api.models.inspection.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SectionList {

    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * Boxed Integer, so an absent id is null, and comparing two ids with == tests object identity;
     * equals compares the values.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The image count arrives as a String, unlike id, and must be parsed before use as a number.
     */
    @SerializedName("image_count")
    @Expose
    private String imageCount;
    @SerializedName("is_hidden")
    @Expose
    private String is_hidden;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("section_breadcrumb")
    @Expose
    private String sectionBreadcrumb;

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getId() {
        return id;
    }

    public String getImageCount() {
        return imageCount;
    }

    public String getIs_hidden() {
        return is_hidden;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSectionBreadcrumb() {
        return sectionBreadcrumb;
    }

}
