/*
 * Pairs option text with the fieldId it belongs to; isSelected starts false and id starts at 0.
 */
package com.app.bims.database.modal;

public class AssetQuestionsOptions {

    public long fieldId;
    public String optionText;
    public boolean isSelected;
    public long id;


    public AssetQuestionsOptions(long fieldId, String optionText) {
        this.fieldId = fieldId;
        this.optionText = optionText;
    }



}
