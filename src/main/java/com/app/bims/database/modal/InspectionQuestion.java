/*
 * Holds one question within an inspection together with its answer state. It stores location ids
 * (inspection, section, layout, layout uid and object) and display details such as the serial
 * number, section text, input method and option count. It also holds the answer, its modified date
 * and a comment. Yes/no flags are Strings, and several are preset to "false" or "true" so they are
 * not null on a new object. The class implements Serializable and Cloneable, and clone returns a
 * field-by-field copy.
 */
package com.app.bims.database.modal;

import java.io.Serializable;

public class InspectionQuestion implements Serializable, Cloneable {

    /**
     * This String id is separate from the int mainId; each has its own accessors, and neither is
     * derived from the other.
     */
    private String id;

    private String inspectionId;

    private String sectionId;

    private String layoutId;

    private String layoutUId;

    private String objectId;

    /**
     * Preset to the text "false" rather than null, so comparing it with "true" or "false" works on
     * a new object before any setter runs.
     */
    private String isForImportant = "false";


    private int mainId;


    private String serialNumber;

    private String sectionText;


    private String inputMethod;

    private String inputMethodType;

    private String noOfOptions;

    private String markedAsImportant;


    private String answer;



    /**
     * Starts as the empty string rather than null.
     */
    private String answerModifiedDate = "";

    private String comment;

    private String isHidden = "false";

    private String isFromMasterTable = "false";

    /**
     * The only flag preset to "true". isHidden and isFromMasterTable start at "false", while
     * isOffline and markedAsImportant start null.
     */
    private String isCustomQuestionFromServer = "true";

    private String isOffline;

    public InspectionQuestion() {

    }

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getLayoutUId() {
        return layoutUId;
    }

    public void setLayoutUId(String layoutUId) {
        this.layoutUId = layoutUId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getIsForImportant() {
        return isForImportant;
    }

    public void setIsForImportant(String isForImportant) {
        this.isForImportant = isForImportant;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSectionText() {
        return sectionText;
    }

    public void setSectionText(String sectionText) {
        this.sectionText = sectionText;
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

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String is_offline) {
        this.isOffline = is_offline;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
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

    public String getMarkedAsImportant() {
        return markedAsImportant;
    }

    public void setMarkedAsImportant(String markedAsImportant) {
        this.markedAsImportant = markedAsImportant;
    }

    public String getIsFromMasterTable() {
        return isFromMasterTable;
    }

    public void setIsFromMasterTable(String isFromMasterTable) {
        this.isFromMasterTable = isFromMasterTable;
    }

    public String getIsCustomQuestionFromServer() {
        return isCustomQuestionFromServer;
    }

    public void setIsCustomQuestionFromServer(String isCustomQuestionFromServer) {
        this.isCustomQuestionFromServer = isCustomQuestionFromServer;
    }
}
