/*
 * Holds one selectable question option with its selection state and the inspection, object and
 * layout it belongs to. It has no Gson annotations, so any JSON mapping would use the field names
 * as keys, and every value, ids and flags alike, is a String that no method here interprets.
 */
package com.app.bims.api.models.inspection.questionnaire;

import java.io.Serializable;

public class QuestionOptions implements Serializable {

    public String getTemplateLayoutId() {
        return templateLayoutId;
    }

    public void setTemplateLayoutId(String templateLayoutId) {
        this.templateLayoutId = templateLayoutId;
    }

    private String templateLayoutId;
    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    private String optionText;
    private String isSelected;

    /**
     * Named like a boolean test but returns the raw String; it is null until setSelected runs, so
     * callers must null-check before comparing its value.
     */
    public String isSelected() {
        return isSelected;
    }

    public void setSelected(String selected) {
        this.isSelected = selected;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    /**
     * The ids and flags below are plain Strings read and written only through their accessors;
     * none has a default, so each stays null until set.
     */
    private String inspectionId;
    private String objectId;
    private String layoutId;
    private String isDefault;
    private String isSynced;
    private String temp;
    private String autoId;
    private String mainLayoutId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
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

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getMainLayoutId() {
        return mainLayoutId;
    }

    public void setMainLayoutId(String mainLayoutId) {
        this.mainLayoutId = mainLayoutId;
    }
}
