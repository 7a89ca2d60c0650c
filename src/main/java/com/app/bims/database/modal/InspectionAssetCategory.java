/*
 * Holds one asset category entry for an inspection, tied to it by inspection, layout and object
 * ids. It also carries the asset's name and id, an offline flag and the category details. The four
 * fields declared public can be set directly or through their setters; the others are private and
 * reachable only through accessors.
 */
package com.app.bims.database.modal;

public class InspectionAssetCategory {

    /**
     * Kept as a String, unlike the long inspection, layout and object ids beside it.
     */
    public String categoryId;

    public long inspectionId;

    public long layoutId;

    public long objectId;

    /**
     * Starts at 0 until setTableAssetCategoryID is called. It is stored separately from categoryId
     * and autoId, and setting one leaves the others unchanged.
     */
    private long tableAssetCategoryID;



    private int autoId;

    private String categoryName;

    private int categoryType;

    private String assetName;

    /**
     * Held as text rather than a boolean, and null until it is set.
     */
    private String isOffline;

    private String assetsID;

    public InspectionAssetCategory() {

    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String is_offline) {
        this.isOffline = is_offline;
    }

    public long getTableAssetCategoryID() {
        return tableAssetCategoryID;
    }

    public void setTableAssetCategoryID(long tableAssetCategoryID) {
        this.tableAssetCategoryID = tableAssetCategoryID;
    }

    public long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(long inspectionId) {
        this.inspectionId = inspectionId;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public int getAutoId() {
        return autoId;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAssetsID() {
        return assetsID;
    }

    public void setAssetsID(String assetsID) {
        this.assetsID = assetsID;
    }
}
