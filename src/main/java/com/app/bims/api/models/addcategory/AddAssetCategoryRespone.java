/*
 * Gson model of the reply to adding asset categories. database_ids lists, for each category sent,
 * the local id paired with the id the server gave it. That pairing lets local rows be matched to
 * their server records.
 */
package com.app.bims.api.models.addcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddAssetCategoryRespone {

    @SerializedName("database_ids")
    @Expose
    private List<DatabaseId> databaseIds;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<DatabaseId> getDatabaseIds() {
        return databaseIds;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
