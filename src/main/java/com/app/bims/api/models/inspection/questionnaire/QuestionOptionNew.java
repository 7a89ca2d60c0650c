/*
 * Carries one answer option of a template question as read by Gson, tying the option text to its
 * template, template layout and input ids.
 */
package com.app.bims.api.models.inspection.questionnaire;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Cloneable lets Object.clone copy this object field by field without throwing; the
 * fields are immutable Strings, so such a shallow copy shares nothing that can change.
 */
public class QuestionOptionNew implements Serializable, Cloneable {


    public String getTemplateLayoutId() {
        return templateLayoutId;
    }

    public void setTemplateLayoutId(String templateLayoutId) {
        this.templateLayoutId = templateLayoutId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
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

    @SerializedName("template_layout_id")
    private String templateLayoutId;

    @SerializedName("template_id")
    private String templateId;

    @SerializedName("input_id")
    private String inputId;

    @SerializedName("option_text")
    private String optionText;
}
