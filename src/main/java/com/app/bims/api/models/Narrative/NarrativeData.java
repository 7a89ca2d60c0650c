/*
 * Gson model of one narrative comment: its text, its own id, the category and template it belongs
 * to, and comment_order, the number to sort by within a category. The ids and the order are boxed
 * Longs, so each may be null.
 */
package com.app.bims.api.models.Narrative;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NarrativeData {

    @SerializedName("category_id")
    @Expose
    private Long categoryId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("comment_id")
    @Expose
    private Long commentId;
    @SerializedName("comment_order")
    @Expose
    private Long commentOrder;
    @SerializedName("template_id")
    @Expose
    private Long templateId;

    public Long getCategoryId() {
        return categoryId;
    }

    public String getComment() {
        return comment;
    }

    public Long getCommentId() {
        return commentId;
    }

    public Long getCommentOrder() {
        return commentOrder;
    }

    public Long getTemplateId() {
        return templateId;
    }

}
