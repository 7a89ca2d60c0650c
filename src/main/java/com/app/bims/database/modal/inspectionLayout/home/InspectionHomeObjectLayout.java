/*
 * Holds one object entry inside an inspection layout: the inspection and layout ids, a numeric
 * layoutTypeObjectId, the object's name, an objectIds string and an offline flag. All of these are
 * set and read through plain accessors.
 */
package com.app.bims.database.modal.inspectionLayout.home;

public class InspectionHomeObjectLayout {

    private String inspectionId;

    /**
     * This field is public as well as accessor-backed, so direct writes bypass
     * setLayoutTypeObjectId.
     */
    public long layoutTypeObjectId;

    private String layoutId;
    private String objectName;
    /**
     * objectIds and isOffline are single strings, stored exactly as passed in with no parsing
     * here.
     */
    private String objectIds;
    private String isOffline;

    public long getLayoutTypeObjectId() {
        return layoutTypeObjectId;
    }

    public void setLayoutTypeObjectId(long layoutTypeObjectId) {
        this.layoutTypeObjectId = layoutTypeObjectId;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getObjectIds() {
        return objectIds;
    }

    public void setObjectIds(String objectIds) {
        this.objectIds = objectIds;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }
}
