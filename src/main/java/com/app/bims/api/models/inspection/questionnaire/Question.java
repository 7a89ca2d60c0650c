/*
 * Holds one questionnaire question as parsed by Gson: its section, serial number, input method,
 * flags and answer options. Options come as two string lists, optionText and optionids, next to a
 * count noOfOptions that is itself a String.
 */
package com.app.bims.api.models.inspection.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {

    @SerializedName("input_method")
    @Expose
    private String inputMethod;
    @SerializedName("input_method_type")
    @Expose
    private String inputMethodType;
    /**
     * isForImportant and isRequired are Strings rather than booleans, so any test of them compares
     * text, and a missing key gives null.
     */
    @SerializedName("is_for_important")
    @Expose
    private String isForImportant;
    @SerializedName("is_required")
    @Expose
    private String isRequired;
    /**
     * Kept as text and not tied to the lengths of the lists below by this class; Integer.parseInt
     * on it throws NumberFormatException for null or non-numeric text.
     */
    @SerializedName("no_of_options")
    @Expose
    private String noOfOptions;
    /**
     * Gson fills this from the JSON array in its order; null when the key is absent.
     */
    @SerializedName("option_text")
    @Expose
    private List<String> optionText;
    @SerializedName("optionids")
    @Expose
    private List<String> optionids;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("section_text")
    @Expose
    private String sectionText;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("template_layout_id")
    @Expose
    private String templateLayoutId;

    public String getInputMethod() {
        return inputMethod;
    }

    public String getInputMethodType() {
        return inputMethodType;
    }

    public String getIsForImportant() {
        return isForImportant;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getNoOfOptions() {
        return noOfOptions;
    }

    public List<String> getOptionText() {
        return optionText;
    }

    public List<String> getOptionids() {
        return optionids;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionText() {
        return sectionText;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTemplateLayoutId() {
        return templateLayoutId;
    }

}
