/*
 * Holds one sent message as Gson parses it: created, message, name and subject Strings, with a
 * setter only for created.
 */
package com.app.bims.api.models.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SentMessage implements Serializable {

    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("subject")
    @Expose
    private String subject;

    public String getCreated() {
        return created;
    }

    /**
     * The only mutator: it overwrites the parsed "created" text, leaving the other three fields as
     * parsed.
     */
    public void setCreated(String created) {
        this.created = created;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

}
