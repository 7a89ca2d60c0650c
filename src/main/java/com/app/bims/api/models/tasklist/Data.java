package com.app.bims.api.models.tasklist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("contact_list")
    @Expose
    private List<SelectedContact> contactList;
    @SerializedName("inspector_list")
    @Expose
    private List<SelectedInspector> inspectorList;
    @SerializedName("status_list")
    @Expose
    private List<StatusList> statusList;
    @SerializedName("task_list")
    @Expose
    private List<TaskList> taskList;

    public List<SelectedContact> getContactList() {
        return contactList;
    }

    public List<SelectedInspector> getInspectorList() {
        return inspectorList;
    }

    public List<StatusList> getStatusList() {
        return statusList;
    }

    public List<TaskList> getTaskList() {
        return taskList;
    }

}
