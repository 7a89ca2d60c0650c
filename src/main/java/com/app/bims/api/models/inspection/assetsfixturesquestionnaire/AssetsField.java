/*
 * Describes one questionnaire field definition: the category it sits in, its label, how its answer
 * is entered, how many options it offers and whether it is required. Every value, counts and flags
 * included, arrives and is held as a String, so any arithmetic or boolean test needs parsing by
 * the caller.
 */
package com.app.bims.api.models.inspection.assetsfixturesquestionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetsField {

    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("field_id")
    @Expose
    private String fieldId;
    @SerializedName("field_text")
    @Expose
    private String fieldText;
    @SerializedName("input_method")
    @Expose
    private String inputMethod;
    @SerializedName("input_method_type")
    @Expose
    private String inputMethodType;
    /**
     * Stored as text; a caller comparing option counts must parse it, turning "3" into 3 for
     * example, and must handle null when the key is absent.
     */
    @SerializedName("no_of_options")
    @Expose
    private String noOfOptions;
    /**
     * Nothing here converts this to a boolean, so callers compare the string value themselves.
     */
    @SerializedName("is_required")
    @Expose
    private String isRequired;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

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

    public String getInputMethodType() {
        return inputMethodType;
    }

    public void setInputMethodType(String inputMethodType) {
        this.inputMethodType = inputMethodType;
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
}
