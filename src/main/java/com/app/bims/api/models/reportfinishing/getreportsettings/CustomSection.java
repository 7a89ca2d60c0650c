/*
 * A custom report section: id, title, description and use_section as strings, plus an
 * inspection_id. Every field has a setter, so the app can edit a section after parsing.
 */
package com.app.bims.api.models.reportfinishing.getreportsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomSection {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * use_section is kept as text, so whatever value the server sends passes through unchanged,
     * with no conversion to a boolean.
     */
    @SerializedName("use_section")
    @Expose
    private String use_section;
    /**
     * inspection_id has a setter but no getter. Gson still reads and writes it through its
     * SerializedName key.
     */
    @SerializedName("inspection_id")
    @Expose
    private String inspection_id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUse_section() {
        return use_section;
    }

    public void setUse_section(String use_section) {
        this.use_section = use_section;
    }

    public void setInspection_id(String inspection_id) {
        this.inspection_id = inspection_id;
    }

}
