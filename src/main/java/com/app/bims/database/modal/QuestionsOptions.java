/*
 * Plain record of one option's text, ids and string selection flag.
 */
package com.app.bims.database.modal;

public class QuestionsOptions {
    public String optionText;
    public String isSelected;
    public long id;
    public long questionsID;
    public String optionId;
}
