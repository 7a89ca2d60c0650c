/*
 * Holds one inspection template as Gson parses it, with every field a String read through a
 * getter.
 */
package com.app.bims.api.models.inspection.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspectionTemplate {

    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A String flag, not a boolean: callers compare the text themselves, and null means the key
     * was absent.
     */
    @SerializedName("is_house_layout")
    @Expose
    private String isHouseLayout;
    /**
     * Raw text of the "modified" key; no date parsing or time zone is applied here.
     */
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("template_id")
    @Expose
    private String templateId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type_of_inspection")
    @Expose
    private String typeOfInspection;

    public String getDescription() {
        return description;
    }

    public String getIsHouseLayout() {
        return isHouseLayout;
    }

    public String getModified() {
        return modified;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeOfInspection() {
        return typeOfInspection;
    }

}
