/*
 * Declares the Room access for InspectionInformation rows stored per inspection: insert or replace
 * a row, overwrite it by its key, and read it by inspectionId alone or together with an isoffline
 * text value. Each read returns one row, the first match or null.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;

@Dao
public interface InspectionWheaterInformationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(InspectionInformation inspectionInformation);

    @Update
    void update(InspectionInformation inspectionInformation);

    @Query("select * from InspectionInformation where inspectionId = :inspectionId ")
    InspectionInformation getInspectionInformation(long inspectionId);

    /**
     * isOffline is compared as text, so the caller must pass exactly the stored string for a row
     * to match.
     */
    @Query("select * from InspectionInformation where inspectionId = :inspectionId AND isoffline = :isOffline ")
    InspectionInformation getIsOffline(long inspectionId, String isOffline);
}
