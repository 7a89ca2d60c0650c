/*
 * Gson target for the sent-messages reply: "data" parses into the nested static SentData, whose
 * "messages" array becomes a list of SentMessage.
 */
package com.app.bims.api.models.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClsSentMessageResponse {

    @SerializedName("data")
    @Expose
    private SentData sentData;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public SentData getSentData() {
        return sentData;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * The "data" object of SentMessages.
     */
    public static class SentData {

        /**
         * getSentData and then getMessages can each return null when its key is missing from the
         * JSON.
         */
        @SerializedName("messages")
        @Expose
        private List<SentMessage> messages;

        public List<SentMessage> getMessages() {
            return messages;
        }
    }

}
