/*
 * One report section from the "section_id" and "section_name" keys, plus a selected flag for the
 * app's own use.
 */
package com.app.bims.api.models.reportfinishing.getreportsections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportSection {

    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("section_name")
    @Expose
    private String sectionName;
    /**
     * No Expose annotation. It starts false and changes through setSelected.
     */
    private boolean selected;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
