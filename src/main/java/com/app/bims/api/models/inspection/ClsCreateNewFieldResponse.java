/*
 * Gson model of the reply to creating a new template field: a success flag, a message, the new
 * template layout id and the details of the created options.
 */
package com.app.bims.api.models.inspection;

import com.app.bims.api.models.inspection.questionnaire.QuestionOptionNew;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClsCreateNewFieldResponse implements Serializable
{

    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("template_layout_id")
    private String templateLayoutId;
    /**
     * Though named optionIds, the field holds full QuestionOptionNew objects read from
     * "option_details", not bare ids.
     */
    @SerializedName("option_details")
    private List<QuestionOptionNew> optionIds;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTemplateLayoutId() {
        return templateLayoutId;
    }

    public void setTemplateLayoutId(String templateLayoutId) {
        this.templateLayoutId = templateLayoutId;
    }

    public List<QuestionOptionNew> getOptionIds() {
        return optionIds;
    }

    public void setOptionIds(List<QuestionOptionNew> optionIds) {
        this.optionIds = optionIds;
    }
}
