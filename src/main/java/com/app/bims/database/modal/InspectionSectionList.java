/*
 * Serializable bean describing one inspection section: the inspection, layout, object and section
 * ids it belongs to, its display name and breadcrumb, and several status values. Every field is
 * private and reached only through a plain getter and setter pair. There is no validation and no
 * default beyond Java's own, which is null for strings and 0 for the numeric ids, so callers fill
 * it field by field and read the values back unchanged.
 */
package com.app.bims.database.modal;

import java.io.Serializable;

public class InspectionSectionList implements Serializable {

    private String inspectionId;
    /**
     * Two separate string ids are declared together here; layoutUId is a value distinct from
     * layoutId, and each has its own accessors.
     */
    private String layoutId,layoutUId;
    private String objectId;
    private long sectionId;
    private int mainId;
    private String sectionName;
    private String sectionBreadcrumb;
    /**
     * The status values isOffline, is_hidden and numberOfImageRequired are kept as strings, so
     * callers compare or parse them rather than test a boolean.
     */
    private String isOffline;
    private String is_hidden;
    private String numberOfImageRequired;

    public String getNumberOfImageRequired() {
        return numberOfImageRequired;
    }

    public void setNumberOfImageRequired(String numberOfImageRequired) {
        this.numberOfImageRequired = numberOfImageRequired;
    }

    public String getIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(String is_hidden) {
        this.is_hidden = is_hidden;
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

    public long getSectionId() {
        return sectionId;
    }

    public void setSectionId(long sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionBreadcrumb() {
        return sectionBreadcrumb;
    }

    public void setSectionBreadcrumb(String sectionBreadcrumb) {
        this.sectionBreadcrumb = sectionBreadcrumb;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }
}
