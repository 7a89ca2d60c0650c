/*
 * Declares the Room queries over the inspection_asset_category table. Each record is found by
 * inspectionId, propertyId, assetCategoryId and recordId, and an isOffline text flag is used by
 * some lookups and updates as a filter. Most filters use SQL IS instead of =, so a null argument
 * matches rows whose column is NULL rather than matching nothing. Single-object lookups return the
 * first matching row or null, and list lookups return an empty list when nothing matches. Writes
 * are insert-or-replace, targeted UPDATEs, and DELETEs that range from a whole inspection down to
 * one record.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.bims.database.modal.InspectionAssetCategory;

import java.util.List;

@Dao
public interface InspectionAssetCategoryDao {

    /**
     * distinct drops rows that are identical in every column.
     */
    @Query("Select distinct * from inspection_asset_category where inspectionId IS :inspectionId")
    public List<InspectionAssetCategory> getInspectionAddAssetCategory(String inspectionId);

    /**
     * Matches one record on all four keys; if several rows match, only the first is returned.
     */
    @Query("Select distinct * from inspection_asset_category where inspectionId IS :inspectionId AND propertyId IS :id AND assetCategoryId IS :categoryid AND recordId IS :assetId")
    public InspectionAssetCategory getInspectionAddAssetCategory(String inspectionId, String id, String categoryid,String assetId);

    /**
     * Same four-key match, limited to rows whose isOffline equals the argument; a null argument
     * matches rows with a NULL flag.
     */
    @Query("Select distinct * from inspection_asset_category where inspectionId IS :inspectionId AND propertyId IS :id AND assetCategoryId IS :categoryid AND recordId IS :assetId AND isOffline IS :isOffline")
    public InspectionAssetCategory getInspectionAddAssetCategory(String inspectionId, String id, String categoryid,String assetId, String isOffline);

    @Query("Select distinct * from inspection_asset_category where inspectionId IS :inspectionId AND propertyId IS :id")
    public List<InspectionAssetCategory> getOfflineInspectionAddAssetCategory(String inspectionId, String id);

    @Query("Select distinct * from inspection_asset_category where inspectionId IS :inspectionId AND propertyId IS :id")
    public InspectionAssetCategory getInspectionAory(String inspectionId, String id);

    /**
     * There is no distinct here, so duplicate rows come back as many times as they are stored.
     */
    @Query("Select * from inspection_asset_category where inspectionId IS :inspectionId")
    List<InspectionAssetCategory> getAssetsCategoryList(final String inspectionId);

    @Query("Select distinct * from inspection_asset_category where inspectionId IS :inspectionId AND propertyId IS :id")
    public InspectionAssetCategory getInspectionAssetCategory(String inspectionId, String id);

    @Query("Select distinct * from inspection_asset_category where inspectionId IS :inspectionId AND recordId IS :id AND propertyId IS :propertyId AND assetCategoryId IS :categoryId")
    public InspectionAssetCategory getInspectionAssetCategory(String inspectionId, String id, String propertyId,String categoryId);

    @Query("Select * from inspection_asset_category where inspectionId IS :inspectionId AND propertyId IS :id AND isOffline IS :isOffline")
    public List<InspectionAssetCategory> getAssetsCategoryList(final String inspectionId, final String id, final String isOffline);

    /**
     * Returns the highest recordId in the whole table, across all inspections, or 900 when the
     * table is empty or every recordId is NULL. For example, recordIds 905 and 912 give 912, and
     * an empty table gives 900.
     */
    @Query("Select ifnull(max(recordId),900) from inspection_asset_category")
    int getMaxCount();

    /**
     * Uses = on datasetId and writes max into recordId for each row that carries datasetid.
     */
    @Query("update inspection_asset_category set recordId=:max where datasetId=:datasetid")
    void update(int max, int datasetid);

    /**
     * Only rows that currently hold the old isOffline value get the new status; rows with any
     * other flag are left as they are.
     */
    @Query("update inspection_asset_category set isOffline=:status where inspectionId IS :inspectionId AND propertyId IS :propertyId AND assetCategoryId IS :categoryId AND recordId IS :assetId AND isOffline IS :isOffline")
    void updateInspectionAssetIsOffline(String inspectionId, String propertyId, String categoryId, String assetId, String isOffline, String status);

    /**
     * On a key conflict the existing row is replaced; the return value is the rowid of the stored
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(InspectionAssetCategory assetCategory);

    /**
     * Returns a row whose isOffline equals the argument or is an empty string. Rows with a NULL
     * flag are not matched, because comparing with = null is never true in SQL.
     */
    @Query("Select * from inspection_asset_category    where isOffline = :isOffline OR isOffline = null OR isOffline = ''")
    InspectionAssetCategory getIsOffline(String isOffline, String msg);

    /**
     * Removes every category row of the inspection, across all its properties.
     */
    @Query("DELETE from inspection_asset_category where inspectionId IS :inspectionId")
    public void deleteItemFromTableID(String inspectionId);

    /**
     * Deletes by category alone, across all inspections and properties.
     */
    @Query("DELETE from inspection_asset_category where assetCategoryId IS :assetCategoryId")
    public void deleteItemFromTableAssetCategoryID(String assetCategoryId);

    /**
     * Clears every record of one category within a property, whatever its recordId.
     */
    @Query("DELETE from inspection_asset_category where inspectionId IS :inspectionId AND propertyId IS :propertyId AND assetCategoryId IS :assetCategoryId")
    public void clearInspectionAddAssetCategory(String inspectionId, String propertyId, String assetCategoryId);

    @Query("DELETE from inspection_asset_category where inspectionId IS :inspectionId AND propertyId IS :propertyId AND assetCategoryId IS :assetCategoryId AND recordId IS :assetId")
    public void clearInspectionAssetCategory(String inspectionId,String propertyId,String assetCategoryId,String assetId);

    /**
     * Overwrites six descriptive columns of one record; remarks, isOffline and the key columns are
     * unchanged.
     */
    @Query("UPDATE inspection_asset_category SET name =:name ,description =:description ,status =:status ,date =:date ,time =:time ,notes =:notes "  +
            "where inspectionId IS :inspectionId AND propertyId IS :propertyId AND assetCategoryId IS :assetCategoryId AND recordId IS :assetId")
    public void updateRecord(String inspectionId,String propertyId,String assetCategoryId,String assetId,String name,String description,String status,String date,String time,String notes);

    @Query("UPDATE inspection_asset_category SET name =:name ,description =:description ,status =:status ,date =:date ,time =:time ,notes =:notes "  +
            "where inspectionId IS :inspectionId AND propertyId IS :propertyId AND assetCategoryId IS :assetCategoryId AND recordId IS :assetId")
    public void updateNonHomeRecord(String inspectionId,String propertyId,String assetCategoryId,String assetId,String name,String description,String status,String date,String time,String notes);

    @Query("UPDATE inspection_asset_category SET name =:name ,description =:description ,status =:status ,date =:date ,time =:time ,notes =:notes ,remarks =:remarks "  +
            "where inspectionId IS :inspectionId AND propertyId IS :propertyId AND assetCategoryId IS :assetCategoryId AND isoffline IS :status")
    public void updateNonHomeRecord(String inspectionId,String propertyId,String assetCategoryId,String assetId,String name,String description,String status,String date,String time,String notes,String remarks);
    
    /**
     * count(*) returns 0 when nothing matches, never null.
     */
    @Query("SELECT count(*) from inspection_asset_category where isoffline IS :status AND inspectionId IS :inspectionid")
    public int getNoOfIsOfflineRecord(String inspectionid,String status);

    /**
     * Uses the same match as the four-argument getInspectionAddAssetCategory and returns null when
     * the record is absent.
     */
    @Query("SELECT distinct * from inspection_asset_category where inspectionId IS :inspectionId AND propertyId IS :id AND assetCategoryId IS :categoryId and recordId IS :assetId")
    InspectionAssetCategory checkRecordInDB(String inspectionId, String id, String categoryId,String assetId);

}
