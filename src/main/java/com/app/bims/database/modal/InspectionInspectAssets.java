/*
 * Holds one inspected asset's record. It stores where the asset sits (inspection, layout and
 * object ids), which asset it is, its condition as both a number and a text value, notes, a
 * modified time and a creator. Offline and deleted flags are kept as Strings. The public id fields
 * can be used directly or through accessors; the rest are private, and their getters and setters
 * only store and return the value.
 */
package com.app.bims.database.modal;

public class InspectionInspectAssets {

    /**
     * A text id kept alongside the numeric inspectionId; neither is filled from the other.
     */
    public String creatorInspectionId;

    /**
     * Distinct from inspectAssetsId below; each has its own accessor pair.
     */
    public long id;

    public long inspectionId;

    public long layoutId;

    public long objectId;

    private long inspectAssetsId;

    private String assetsID;

    /**
     * assetCondition and assetConditionValue are stored independently. A caller that changes one
     * must set the other itself if the two are to agree.
     */
    private int assetCondition;

    private String assetConditionValue;

    private String notesText;

    private String modified;

    private String createdBy;

    private String isOffline;

    /**
     * Null until set, like every String field here, because the constructor assigns nothing.
     */
    private String isDeleted;

    public InspectionInspectAssets() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAssetsID() {
        return assetsID;
    }

    public void setAssetsID(String assetsID) {
        this.assetsID = assetsID;
    }

    public long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getCreatorInspectionId() {
        return creatorInspectionId;
    }

    public void setCreatorInspectionId(String creatorInspectionId) {
        this.creatorInspectionId = creatorInspectionId;
    }

    public long getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(long layoutId) {
        this.layoutId = layoutId;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public long getInspectAssetsId() {
        return inspectAssetsId;
    }

    public void setInspectAssetsId(long inspectAssetsId) {
        this.inspectAssetsId = inspectAssetsId;
    }

    public int getAssetCondition() {
        return assetCondition;
    }

    public void setAssetCondition(int assetCondition) {
        this.assetCondition = assetCondition;
    }

    public String getAssetConditionValue() {
        return assetConditionValue;
    }

    public void setAssetConditionValue(String assetConditionValue) {
        this.assetConditionValue = assetConditionValue;
    }

    public String getNotesText() {
        return notesText;
    }

    public void setNotesText(String notesText) {
        this.notesText = notesText;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

}
