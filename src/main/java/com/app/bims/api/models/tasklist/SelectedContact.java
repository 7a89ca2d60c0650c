package com.app.bims.api.models.tasklist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedContact {

    @SerializedName("contact_id")
    @Expose
    private String contactId;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    private boolean selected;

    public String getContactId() {
        return contactId;
    }

    public String getFullname() {
        return fullname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
