/*
 * Carries the request body for saving a property layout. Gson binds each field to the snake_case
 * JSON key in its annotation. Every value, flags and ids included, is a String, so it is written
 * as a JSON string, and the accessors store and return values as given, with no checks or
 * conversion.
 */
package com.app.bims.api.models.inspection.questionnaire.savelayoutrequest;

import com.google.gson.annotations.SerializedName;

public class QuestionnaireSavePropertyLayoutRequest {

    /**
     * A String rather than a boolean, so whatever marker the caller sets is sent as text exactly
     * as given.
     */
    @SerializedName("is_encoded")
    private String isEncoded;

    @SerializedName("type_of_inspection")
    private String typeOfInspection;

    @SerializedName("inspection_id")
    private String inspectionId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("object_entity_id")
    private String objectEntityId;

    /**
     * One String, not a list: structured question data must be turned into text before it is set,
     * and Gson then emits it as a single quoted JSON string rather than an array.
     */
    @SerializedName("questions")
    private String questions;

    public String getIsEncoded() {
        return isEncoded;
    }

    public void setIsEncoded(String isEncoded) {
        this.isEncoded = isEncoded;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getObjectEntityId() {
        return objectEntityId;
    }

    public void setObjectEntityId(String objectEntityId) {
        this.objectEntityId = objectEntityId;
    }

    public String getTypeOfInspection() {
        return typeOfInspection;
    }

    public void setTypeOfInspection(String typeOfInspection) {
        this.typeOfInspection = typeOfInspection;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }
}
