/*
 * Holds one template-layout entry from Gson: an Integer id plus String category name, image count,
 * layout id and template id.
 */
package com.app.bims.api.models.inspection.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemplateLayoutDetail {

    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * Only id is numeric; layoutId and templateId are Strings, so matching them against Integer
     * ids needs a conversion first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image_count")
    @Expose
    private String imageCount;
    @SerializedName("layout_id")
    @Expose
    private String layoutId;
    @SerializedName("template_id")
    @Expose
    private String templateId;

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getId() {
        return id;
    }

    public String getImageCount() {
        return imageCount;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public String getTemplateId() {
        return templateId;
    }

}
