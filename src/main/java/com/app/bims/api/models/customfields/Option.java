package com.app.bims.api.models.customfields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option {

    /**
     * Selection flag of the option on the task form: "true" or "false".
     */
    public String isSelected = "false";
    @SerializedName("option_id")
    @Expose
    private String optionId;
    @SerializedName("option_text")
    @Expose
    private String optionText;

    public String getOptionId() {
        return optionId;
    }

    public String getOptionText() {
        return optionText;
    }

}
