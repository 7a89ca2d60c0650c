/*
 * Holds one asset field detail row, made of the field it belongs to, an input id and the option
 * text, each bound by Gson to the snake_case key named on it.
 */
package com.app.bims.api.models.inspection.assetsfixturesquestionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetFieldsDetail {

    /**
     * Kept as a primitive long, unlike the String field ids in AssetsField, so an absent key
     * yields 0 rather than null.
     */
    @SerializedName("field_id")
    @Expose
    private long fieldId;
    @SerializedName("input_id")
    @Expose
    private String inputId;
    @SerializedName("option_text")
    @Expose
    private String optionText;

    public long getFieldId() {
        return fieldId;
    }

    public void setFieldId(long fieldId) {
        this.fieldId = fieldId;
    }

    public String getInputId() {
        return inputId;
    }

    public void setInputId(String inputId) {
        this.inputId = inputId;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }
}
