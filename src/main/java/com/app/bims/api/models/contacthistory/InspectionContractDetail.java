/*
 * One contract entry in a contact's history: the contract file name and its created value. Both
 * are kept as the raw strings from the JSON.
 */
package com.app.bims.api.models.contacthistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InspectionContractDetail implements Serializable {

    @SerializedName("contract_file_name")
    private String contractFileName;
    /**
     * created is kept as the raw text, so callers must parse it themselves before comparing or
     * sorting by date.
     */
    @SerializedName("created")
    private String created;

    public String getContractFileName() {
        return contractFileName;
    }

    public void setContractFileName(String contractFileName) {
        this.contractFileName = contractFileName;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

}
