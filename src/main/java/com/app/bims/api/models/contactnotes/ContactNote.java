/*
 * One note parsed from "contact_note_id", "created" and "note", all kept as raw strings and
 * Java-serializable. Only created has a setter, so it alone can be rewritten after parsing; the
 * other two stay as received.
 */
package com.app.bims.api.models.contactnotes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactNote implements Serializable {

    @SerializedName("contact_note_id")
    @Expose
    private String contactNoteId;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("note")
    @Expose
    private String note;

    public String getContactNoteId() {
        return contactNoteId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getNote() {
        return note;
    }

}
