/*
 * Reply to GetAddressInformation, with status and message at the top and the address nested one
 * level down under data.address_information, so a reader goes through
 * getData().getAddressInformation().
 */
package com.app.bims.api.models.inspection.addressinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsGetAddressInformationResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * The "data" object of GetAddressInformation.
     */
    public static class Data {

        @SerializedName("address_information")
        @Expose
        private AddressInformation addressInformation;

        /**
         * Null when the data object lacks address_information. getData() is itself null when the
         * reply lacks data, so both steps need a check.
         */
        public AddressInformation getAddressInformation() {
            return addressInformation;
        }
    }

}
