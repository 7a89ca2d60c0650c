/*
 * Gson target for the inbox reply: "data" parses into the nested InboxData, which in turn holds
 * the "inbox_list" array of Inbox messages, next to a Boolean "status".
 */
package com.app.bims.api.models.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClsInboxResponse {

    @SerializedName("data")
    @Expose
    private InboxData inboxData;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public InboxData getInboxData() {
        return inboxData;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * The "data" object of Inbox.
     */
    public static class InboxData {

        /**
         * Null when "inbox_list" is absent, so callers reach the list through two levels that can
         * each be null.
         */
        @SerializedName("inbox_list")
        @Expose
        private List<Inbox> inboxList;

        public List<Inbox> getInboxList() {
            return inboxList;
        }
    }

}
