package com.app.bims.api.models.tasklist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskList {

    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("selected_contact")
    @Expose
    private List<SelectedContact> selectedContact;
    @SerializedName("selected_inspector")
    @Expose
    private List<SelectedInspector> selectedInspector;
    @SerializedName("status_id")
    @Expose
    private String statusId;
    @SerializedName("status_text")
    @Expose
    private String statusText;
    @SerializedName("task_id")
    @Expose
    private String taskId;
    @SerializedName("title")
    @Expose
    private String title;

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDescription() {
        return description;
    }

    public List<SelectedContact> getSelectedContact() {
        return selectedContact;
    }

    public List<SelectedInspector> getSelectedInspector() {
        return selectedInspector;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

}
