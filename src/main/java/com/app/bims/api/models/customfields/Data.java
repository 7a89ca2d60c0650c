/*
 * Payload holding the "custom_field_list" array as CustomField objects and a
 * "customer_company_name" string; the list is null, not empty, when its key is missing.
 */
package com.app.bims.api.models.customfields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("custom_field_list")
    @Expose
    private List<CustomField> customFieldList;
    @SerializedName("customer_company_name")
    @Expose
    private String customer_company_name;

    public List<CustomField> getCustomFieldList() {
        return customFieldList;
    }

    public String getCustomer_company_name() {
        return customer_company_name;
    }

}
