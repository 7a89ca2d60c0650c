/*
 * Gson fills the contacts list from the JSON array "contacts"; the list stays null when that key
 * is absent.
 */
package com.app.bims.api.models.orderform.contactlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("contacts")
    @Expose
    private List<Contact> contacts;

    public List<Contact> getContacts() {
        return contacts;
    }

}
