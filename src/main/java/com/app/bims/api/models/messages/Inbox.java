/*
 * Holds one inbox conversation as Gson parses it: sender, recipient name, subject, a message text
 * and a message_trail list of MessageTrail entries. Only created has a setter, so it is the one
 * field the app can overwrite after parsing. The class is Serializable and its trail list holds
 * MessageTrail, which is Serializable too, so the whole graph can be serialized.
 */
package com.app.bims.api.models.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Inbox implements Serializable {

    @SerializedName("conversation_id")
    @Expose
    private String conversationId;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson builds this list from the JSON array in its order; null when the key is absent.
     */
    @SerializedName("message_trail")
    @Expose
    private List<MessageTrail> messageTrail;
    @SerializedName("message_type")
    @Expose
    private String messageType;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    /**
     * The JSON key is spelled "receiptent_name" and must stay so for the field to be filled.
     */
    @SerializedName("receiptent_name")
    @Expose
    private String receiptentName;
    @SerializedName("sender_email")
    @Expose
    private String senderEmail;
    @SerializedName("sender_id")
    @Expose
    private String senderId;
    @SerializedName("sender_name")
    @Expose
    private String senderName;
    @SerializedName("subject")
    @Expose
    private String subject;

    public String getConversationId() {
        return conversationId;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Overwrites the parsed "created" text on this instance only; no other field changes with it.
     */
    public void setCreated(String created) {
        this.created = created;
    }

    public String getMessage() {
        return message;
    }

    public List<MessageTrail> getMessageTrail() {
        return messageTrail;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getReceiptentName() {
        return receiptentName;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSubject() {
        return subject;
    }

}
