/*
 * Holds one question field as plain data: its id and text, its input method and type, a required
 * flag kept as a String, and current and original category ids. Every field is public, so callers
 * may use the accessors or the fields directly; both reach the same storage.
 */
package com.app.bims.database.modal;

public class AssetQuestionsNew {

    public long fieldId;
    public String fieldText;
    public String inputMethodType;
    public String inputMethod;
    public String isRequired;
    public int categoryID;
    public int originalCategoryID;
    /**
     * id has no accessor, so it is read and written only as a public field; it starts at 0.
     */
    public long id;


    public AssetQuestionsNew() {
    }

    public long getFieldId() {
        return fieldId;
    }

    public void setFieldId(long fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldText() {
        return fieldText;
    }

    public void setFieldText(String fieldText) {
        this.fieldText = fieldText;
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

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public int getOriginalCategoryID() {
        return originalCategoryID;
    }

    public void setOriginalCategoryID(int originalCategoryID) {
        this.originalCategoryID = originalCategoryID;
    }



}
