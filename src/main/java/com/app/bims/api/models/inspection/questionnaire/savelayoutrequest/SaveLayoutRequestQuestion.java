/*
 * Models one question's answer entry, mapping each field to a snake_case JSON key through Gson;
 * all values are Strings, and the accessors pass them through unchanged.
 */
package com.app.bims.api.models.inspection.questionnaire.savelayoutrequest;

import com.google.gson.annotations.SerializedName;

public class SaveLayoutRequestQuestion {

    @SerializedName("template_layout_id")
    private String templateLayoutId;

    @SerializedName("answer")
    private String answer;

    /**
     * The Java name differs from the key: this field is read and written as "modified", so
     * renaming the field leaves the JSON unchanged, but editing the annotation changes the key.
     */
    @SerializedName("modified")
    private String answerModifiedDate;

    /**
     * This flag and the ones below are Strings, so their true and false markers travel as text in
     * whatever form the caller sets.
     */
    @SerializedName("is_date_field")
    private String isDateField;

    /**
     * Bound to "marked_as_important", without the is_ prefix that the field name carries.
     */
    @SerializedName("marked_as_important")
    private String isMarkedAsImportant;

    @SerializedName("comment")
    private String comment;

    @SerializedName("is_hidden")
    private String isHidden;


    public String getTemplateLayoutId() {
        return templateLayoutId;
    }

    public void setTemplateLayoutId(String templateLayoutId) {
        this.templateLayoutId = templateLayoutId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerModifiedDate() {
        return answerModifiedDate;
    }

    public void setAnswerModifiedDate(String answerModifiedDate) {
        this.answerModifiedDate = answerModifiedDate;
    }

    public String getIsDateField() {
        return isDateField;
    }

    public void setIsDateField(String isDateField) {
        this.isDateField = isDateField;
    }

    public String getIsMarkedAsImportant() {
        return isMarkedAsImportant;
    }

    public void setIsMarkedAsImportant(String isMarkedAsImportant) {
        this.isMarkedAsImportant = isMarkedAsImportant;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }
}
