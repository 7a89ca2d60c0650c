/*
 * Maps one saved answer from a property-layout response, identified by template layout, object
 * entity and serial number, with its answer text, hidden and important flags, comment and modified
 * stamp. All values stay Strings exactly as Gson reads them; nothing here parses the date or the
 * flags.
 */
package com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers;

import com.google.gson.annotations.SerializedName;

public class PropertyLayoutAnswer {


    public String getTemplateLayoutId() {
        return templateLayoutId;
    }

    public void setTemplateLayoutId(String templateLayoutId) {
        this.templateLayoutId = templateLayoutId;
    }

    public String getObjectEntityId() {
        return objectEntityId;
    }

    public void setObjectEntityId(String objectEntityId) {
        this.objectEntityId = objectEntityId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @SerializedName("template_layout_id")
    private String templateLayoutId;
    @SerializedName("object_entity_id")
    private String objectEntityId;

    @SerializedName("serial_number")
    private String serialNumber;

    @SerializedName("answer")
    private String answer;

    /**
     * The JSON key is just modified; the Java side calls it answerModifiedDate and keeps it as
     * unparsed text.
     */
    @SerializedName("modified")
    private String answerModifiedDate;

    @SerializedName("is_hidden")
    private String isHidden;

    @SerializedName("comment")
    private String comment;

    @SerializedName("marked_as_important")
    private String markedAsImportant;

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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The accessors are named getIsHide and setIsHide while the field is isHidden and the JSON key
     * is_hidden; only the annotation fixes the wire name, so search for all three spellings when
     * renaming.
     */
    public String getIsHide() {
        return isHidden;
    }

    public void setIsHide(String isHidden) {
        this.isHidden = isHidden;
    }

    public String getMarkedAsImportant() {
        return markedAsImportant;
    }

    public void setMarkedAsImportant(String markedAsImportant) {
        this.markedAsImportant = markedAsImportant;
    }

}
