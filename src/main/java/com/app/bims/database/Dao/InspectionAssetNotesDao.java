/*
 * Declares the Room queries over inspection_asset_notes, where notes are attached to an
 * inspection, property, asset category and asset, and each note has its own noteId and an
 * isOffline flag. Filters use IS, so null arguments match NULL columns. Deletes range from a whole
 * category, to one asset, to a single note.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.bims.database.modal.InspectionAssetNotes;

import java.util.List;

@Dao
public interface InspectionAssetNotesDao {

    @Query("SELECT * from inspection_asset_notes where inspectionId IS :inspectionId AND propertyId IS :propertyId AND assetCategoryId IS :assetCategoryId AND assetId IS :assetId")
    public List<InspectionAssetNotes> getAllNotes(String inspectionId, String propertyId, String assetCategoryId, String assetId);

    /**
     * Returns 0 when no note of the inspection carries the given flag.
     */
    @Query("SELECT count(*) from inspection_asset_notes where isoffline IS :status AND inspectionId IS :inspectionid")
    public int getNoOfIsOfflineRecord(String inspectionid,String status);

    /**
     * A conflicting row is replaced; the return value is the rowid of the stored note.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(InspectionAssetNotes inspectionPropertyCharacteristic);

    @Query("DELETE from inspection_asset_notes where inspectionId IS :inspectionId AND propertyId IS :propertyId AND assetCategoryId IS :assetCategoryId AND assetId IS :assetId")
    public void clearAllInspectionNotes(String inspectionId, String propertyId, String assetCategoryId,String assetId);

    /**
     * Without an assetId, this clears the notes of every asset in the category.
     */
    @Query("DELETE from inspection_asset_notes where inspectionId IS :inspectionId AND propertyId IS :propertyId AND assetCategoryId IS :assetCategoryId")
    public void clearAllInspectionNotes(String inspectionId, String propertyId, String assetCategoryId);

    @Query("DELETE from inspection_asset_notes where inspectionId IS :inspectionId AND propertyId IS :propertyId AND assetCategoryId IS :assetCategoryId AND assetId IS :assetId AND noteId IS :noteId")
    public void clearInspectionNotes(String inspectionId, String propertyId, String assetCategoryId,String assetId,long noteId);

    /**
     * Writes the literal 0 into isOffline, but only for matching notes that currently hold the
     * given flag.
     */
    @Query("UPDATE inspection_asset_notes set isOffline = 0 where inspectionId IS :inspectionId AND propertyId IS :propertyId AND assetCategoryId IS :assetCategoryId AND assetId IS :assetId AND isOffline IS :isOffline")
    public void updateNotesIsOffline(String inspectionId, String propertyId, String assetCategoryId,String assetId,String isOffline);

    /**
     * Deletes by category alone, across all inspections and properties.
     */
    @Query("DELETE from inspection_asset_notes where assetCategoryId IS :assetCategoryId")
    public void clearInspectionNotesWithTableAssetCategoryId(String assetCategoryId);

}
