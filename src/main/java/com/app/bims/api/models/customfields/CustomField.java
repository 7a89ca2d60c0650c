/*
 * Describes one custom field read from JSON: its id, label text, input method and method type,
 * option count, required flag and a list of Option choices. Every scalar value arrives as a
 * string, so callers convert it before using it as a number or flag.
 */
package com.app.bims.api.models.customfields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomField {

    @SerializedName("field_id")
    @Expose
    private String fieldId;
    @SerializedName("field_text")
    @Expose
    private String fieldText;
    @SerializedName("input_method")
    @Expose
    private String inputMethod;

    /**
     * These accessors sit above the inputMethodType field they serve. Gson maps the value by the
     * field's annotation, so the order has no effect.
     */
    public String getInputMethodType() {
        return inputMethodType;
    }

    public void setInputMethodType(String inputMethodType) {
        this.inputMethodType = inputMethodType;
    }

    @SerializedName("input_method_type")
    @Expose
    private String inputMethodType;
    /**
     * noOfOptions is text, and nothing here ties it to the size of options, so the two may
     * disagree. Loops over the choices are bounded by the list itself.
     */
    @SerializedName("no_of_options")
    @Expose
    private String noOfOptions;
    /**
     * isRequired is a string, not a boolean, so callers compare its text rather than test it
     * directly.
     */
    @SerializedName("is_required")
    @Expose
    private String isRequired;
    /**
     * options stays null when its key is absent, so check for null before iterating.
     */
    @SerializedName("options")
    @Expose
    private List<Option> options = null;

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldText() {
        return fieldText;
    }

    public void setFieldText(String fieldText) {
        this.fieldText = fieldText;
    }

    public String getInputMethod() {
        return inputMethod;
    }

    public void setInputMethod(String inputMethod) {
        this.inputMethod = inputMethod;
    }

    public String getNoOfOptions() {
        return noOfOptions;
    }

    public void setNoOfOptions(String noOfOptions) {
        this.noOfOptions = noOfOptions;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

}
