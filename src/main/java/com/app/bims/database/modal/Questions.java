/*
 * Plain record of a question's id, section id and input settings, with every text value held as a
 * string without parsing.
 */
package com.app.bims.database.modal;

public class Questions {
    public long questionsID;
    public String serialNumber;
    public String sectionText;
    public String inputType;
    public String numberOFOption;
    public String noOfOptions;
    public String inputMethod;
    public String inputMethodType;
    public String isRequired;
    public String isForImportant;
    public long sectionId;
}
