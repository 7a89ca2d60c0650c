/*
 * Gson model for one lead request, which points at a place in an inspection template through four
 * string ids: template layout, object entity, category and section.
 */
package com.app.bims.api.models.generatedrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeadRequestes {

    @SerializedName("template_layout_id")
    @Expose
    private String template_layout_id = "";

    @SerializedName("object_entity_id")
    @Expose
    private String object_entity_id = "";

    @SerializedName("category_id")
    @Expose
    private String category_id = "";
    @SerializedName("section_id")
    @Expose
    private String section_id = "";

    /**
     * The only constructor takes all four ids in that order and stores them as given, replacing
     * the empty-string defaults; passing null stores null. With no no-arg constructor, Gson
     * allocates parsed instances without running constructors or field initializers, so ids
     * missing from the JSON stay null rather than empty.
     */
    public LeadRequestes(String template_layout_id, String object_entity_id, String category_id, String section_id) {
        this.template_layout_id = template_layout_id;
        this.object_entity_id = object_entity_id;
        this.category_id = category_id;
        this.section_id = section_id;
    }

    public String getTemplate_layout_id() {
        return template_layout_id;
    }

    public void setTemplate_layout_id(String template_layout_id) {
        this.template_layout_id = template_layout_id;
    }

    public String getObject_entity_id() {
        return object_entity_id;
    }

    public void setObject_entity_id(String object_entity_id) {
        this.object_entity_id = object_entity_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }
}
