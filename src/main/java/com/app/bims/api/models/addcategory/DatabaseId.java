package com.app.bims.api.models.addcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pair from database_ids, matching a local id to a server id.
 */
public class DatabaseId {

    /**
     * Primitive ints: a missing key leaves 0, which cannot be told apart from an id of 0.
     */
    @SerializedName("local_id")
    @Expose
    private int localId;
    @SerializedName("server_id")
    @Expose
    private int serverId;

    public int getLocalId() {
        return localId;
    }

    public int getServerId() {
        return serverId;
    }

}
