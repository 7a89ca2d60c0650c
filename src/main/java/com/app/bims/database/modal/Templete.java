package com.app.bims.database.modal;

/**
 * A workflow template (table Templete, keyed by templateId); Layout rows hang off it. Public
 * fields, used directly by the DAO; modified is the server's last-modified value, sent back when
 * templates are requested again.
 */
public class Templete {

    public long templateId;

    /**
     * "1" when the template uses the house layout, "0" otherwise.
     */
    public String isHouseLayout;

    public int typeOfInspection;

    public String title;

    public String description;

    public int companyID;

    public String modified;

    public long getTemplateId() {
        return templateId;
    }

    public String getIsHouseLayout() {
        return isHouseLayout;
    }

    public String getTitle() {
        return title;
    }

    public String getModified() {
        return modified;
    }
}
