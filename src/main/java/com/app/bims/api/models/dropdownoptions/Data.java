/*
 * Gson model for the wrapper object of a dropdown-options response: the "dropdown_options" JSON
 * key is read into and written from one DropdownOptions field.
 */
package com.app.bims.api.models.dropdownoptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("dropdown_options")
    @Expose
    private DropdownOptions dropdownOptions;

    public DropdownOptions getDropdownOptions() {
        return dropdownOptions;
    }

    public void setDropdownOptions(DropdownOptions dropdownOptions) {
        this.dropdownOptions = dropdownOptions;
    }

}
