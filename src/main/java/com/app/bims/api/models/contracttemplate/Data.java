/*
 * Holds the "contract_templates" JSON array as a list; the getter returns null, not an empty list,
 * when the key is missing.
 */
package com.app.bims.api.models.contracttemplate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("contract_templates")
    @Expose
    private List<ContractTemplate> contractTemplates;

    public List<ContractTemplate> getContractTemplates() {
        return contractTemplates;
    }

}
