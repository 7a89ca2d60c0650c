/*
 * Maps the data part of the contact notes response to one list of ContactNote items. The list
 * stays null, not empty, when contact_notes is missing.
 */
package com.app.bims.api.models.contactnotes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Data implements Serializable {

    @SerializedName("contact_notes")
    private ArrayList<ContactNote> contactNotes = null;

    public ArrayList<ContactNote> getContactNotes() {
        return contactNotes;
    }

    public void setContactNotes(ArrayList<ContactNote> contactNotes) {
        this.contactNotes = contactNotes;
    }

}
