/*
 * Wraps the "message_contacts" array as an ArrayList of MessageContact; null when the key is
 * missing from the reply.
 */
package com.app.bims.api.models.messages.contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    @SerializedName("message_contacts")
    @Expose
    private ArrayList<MessageContact> messageContacts;

    public ArrayList<MessageContact> getMessageContacts() {
        return messageContacts;
    }

}
