/*
 * Gson model of one narrative category. category_parent_id points to another category's id, so the
 * categories can form a tree, and each category is tied to a layout and a template by id. Every id
 * is a boxed Long that is null when its key is absent.
 */
package com.app.bims.api.models.Narrative;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryData {

    @SerializedName("category_id")
    @Expose
    private Long categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_parent_id")
    @Expose
    private Long categoryParentId;
    @SerializedName("layout_id")
    @Expose
    private Long layoutId;
    @SerializedName("template_id")
    @Expose
    private Long templateId;

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Long getCategoryParentId() {
        return categoryParentId;
    }

    public Long getLayoutId() {
        return layoutId;
    }

    public Long getTemplateId() {
        return templateId;
    }

}
