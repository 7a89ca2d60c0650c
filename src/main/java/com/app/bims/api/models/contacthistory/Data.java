/*
 * Maps the data part of the contact history response to the one contact_all_detail object, which
 * carries the contact and its inspection lists.
 */
package com.app.bims.api.models.contacthistory;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("contact_all_detail")
    private ContactAllDetail contactAllDetail;

    public ContactAllDetail getContactAllDetail() {
        return contactAllDetail;
    }

    public void setContactAllDetail(ContactAllDetail contactAllDetail) {
        this.contactAllDetail = contactAllDetail;
    }

}
