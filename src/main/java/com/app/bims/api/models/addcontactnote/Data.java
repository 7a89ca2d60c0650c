/*
 * Maps the data part of the reply to adding a contact note. It carries only the contact_note_id
 * value, kept as a string.
 */
package com.app.bims.api.models.addcontactnote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    @SerializedName("contact_note_id")
    private String contactNoteId;

    public String getContactNoteId() {
        return contactNoteId;
    }

    public void setContactNoteId(String contactNoteId) {
        this.contactNoteId = contactNoteId;
    }

}
