/*
 * Holds one answer option for an inspection question: its text and the question it belongs to,
 * through questionId. It also carries the same inspection, layout, layout uid, object and section
 * ids that place a question. Default, synced, master-table, selected and offline states are kept
 * as String flags. It implements Serializable but not Cloneable.
 */
package com.app.bims.database.modal;

import java.io.Serializable;

public class InspectionQuestionOption implements Serializable {

    /**
     * No constructor is declared, so a new option has mainId 0 and every String field null.
     */
    private String id;

    /**
     * The int mainId sits beside the String id, and the two are stored separately.
     */
    private int mainId;
    private String layoutUId;

    private String optionText;


    private String inspectionId;

    private String layoutId;

    private String objectId;

    private String sectionId;

    private String questionId;

    /**
     * Unlike InspectionQuestion, no flag here has a preset value; each stays null until its setter
     * runs, so "true".equals(getIsSelected()) is false on a fresh option, while calling equals on
     * the flag itself would throw.
     */
    private String isDefault;

    private String isSynced;

    private String isFromMasterTable;

    private String temp;

    private String isSelected;

    private String isOffline;

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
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

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

    public String getIsFromMasterTable() {
        return isFromMasterTable;
    }

    public void setIsFromMasterTable(String isFromMasterTable) {
        this.isFromMasterTable = isFromMasterTable;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String is_offline) {
        this.isOffline = is_offline;
    }

}
