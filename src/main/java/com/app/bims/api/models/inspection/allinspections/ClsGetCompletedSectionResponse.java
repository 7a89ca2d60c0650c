/*
 * Reply that names the completed sections: a status flag, a message and a list of CompletedSection
 * entries parsed by Gson.
 */
package com.app.bims.api.models.inspection.allinspections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClsGetCompletedSectionResponse {

    /**
     * Declared as List, so Gson fills it with its own list type. Null when the key is absent.
     */
    @SerializedName("completed_sections")
    @Expose
    private List<CompletedSection> completedSections;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<CompletedSection> getCompletedSections() {
        return completedSections;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
