/*
 * Holds one layout row for an inspection: its inspection id, numeric layoutTypeId, string
 * layoutId, name, object count and offline flag. Each value is set and read through a getter and
 * setter with no checks.
 */
package com.app.bims.database.modal.inspectionLayout.home;

public class InspectionHomeLayout {

    private String inspectionId;

    /**
     * layoutTypeId is public as well as exposed through accessors, so code can write it directly
     * without going through setLayoutTypeId.
     */
    public long layoutTypeId;

    private String layoutId;
    private String layoutName;
    /**
     * The object count is a string, so callers must parse it before doing any arithmetic.
     */
    private String noOfObjects;
    private String isOffline;

    public long getLayoutTypeId() {
        return layoutTypeId;
    }

    public void setLayoutTypeId(long layoutTypeId) {
        this.layoutTypeId = layoutTypeId;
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

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public String getNoOfObjects() {
        return noOfObjects;
    }

    public void setNoOfObjects(String noOfObjects) {
        this.noOfObjects = noOfObjects;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }
}
