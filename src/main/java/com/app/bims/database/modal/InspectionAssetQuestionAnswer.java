package com.app.bims.database.modal;

/**
 * Answer to one additional asset question of an asset in an inspection's layout object (table
 * InspectionAssetQuestionAnswer). The numeric ids and categoryId are public, used directly by the
 * DAO.
 */
public class InspectionAssetQuestionAnswer {

    public long id;

    public long inspectionId;

    public long layoutId;

    public long objectId;

    public String categoryId;

    private String assetsID;

    private String questionId;

    private String questionText;

    private String answer;

    /**
     * Stored as text ("true"/"false"), null until set.
     */
    private String isOffline;

    public void setInspectionId(long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public void setLayoutId(long layoutId) {
        this.layoutId = layoutId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getAssetsID() {
        return assetsID;
    }

    public void setAssetsID(String assetsID) {
        this.assetsID = assetsID;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }
}
