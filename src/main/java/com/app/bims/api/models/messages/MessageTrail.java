/*
 * Holds one entry of an Inbox message_trail: created text, message, sender id and name, and
 * recipient name. Unlike Inbox, every field here has a setter, so an entry can also be built or
 * changed by the app.
 */
package com.app.bims.api.models.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageTrail implements Serializable {

    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Mapped from the JSON key "receiptent_name", the same spelling Inbox uses.
     */
    @SerializedName("receiptent_name")
    @Expose
    private String receiptentName;
    /**
     * senderId is text, so comparing it with another id needs String equality.
     */
    @SerializedName("sender_id")
    @Expose
    private String senderId;
    @SerializedName("sender_name")
    @Expose
    private String senderName;

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReceiptentName() {
        return receiptentName;
    }

    public void setReceiptentName(String receiptentName) {
        this.receiptentName = receiptentName;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

}
