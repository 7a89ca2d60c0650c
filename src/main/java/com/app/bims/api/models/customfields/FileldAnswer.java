/*
 * Pairs a field id with its answer, input method, required flag and options, built in code through
 * its constructor.
 */
package com.app.bims.api.models.customfields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FileldAnswer {

    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("field_id")
    @Expose
    private String fieldId;
    @SerializedName("input_method")
    @Expose
    private String inputMethod;
    @SerializedName("is_required")
    @Expose
    private String isRequired;
    @SerializedName("options")
    @Expose
    private List<Option> options;

    /**
     * Parameter order (fieldId, answer, isRequired, inputMethod, options) differs from field
     * order, and four are Strings, so swapped arguments still compile; options is stored as the
     * given list, not copied.
     */
    public FileldAnswer(String fieldId, String answer, String isRequired, String inputMethod, List<Option> options) {
        this.fieldId = fieldId;
        this.answer = answer;
        this.isRequired = isRequired;
        this.inputMethod = inputMethod;
        this.options = options;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * answer is the only field with a setter, so it alone can change after construction.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getInputMethod() {
        return inputMethod;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public List<Option> getOptions() {
        return options;
    }

}
