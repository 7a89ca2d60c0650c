/*
 * Declares the database operations on InspectionNonHomeLayout rows; Room generates the class that
 * runs them and binds each :name in a query to the argument of the same name.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;

import java.util.List;

@Dao
public interface InspectionLayoutNonHomeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(InspectionNonHomeLayout layout);

    @Update
    void update(InspectionNonHomeLayout layout);

    /**
     * Changes only NoOfObjectsCount, and only on rows matching all three keys; if no row matches,
     * nothing changes.
     */
    @Query("update InspectionNonHomeLayout set NoOfObjectsCount = :NoOfObjectsCount where inspectionId = :inspectionId and layoutId =:layoutId and objectIds =:objectIds")
    void updateNoOfObjectsCount(String inspectionId, String layoutId, String objectIds, String NoOfObjectsCount);

    /**
     * Room returns the first matching row, or null when none match.
     */
    @Query("Select * from InspectionNonHomeLayout Where inspectionId = :inspection_ID")
    InspectionNonHomeLayout getInspectionNonHomeLayoutFromInspectionID(String inspection_ID);

    @Query("Select * from InspectionNonHomeLayout Where inspectionId = :inspection_ID")
    List<InspectionNonHomeLayout> getInspectionNonHomeLayoutListFromInspectionID(String inspection_ID);

    /**
     * SQLite column names ignore case, so InspectionId refers to the inspectionId column.
     */
    @Query("Select * from InspectionNonHomeLayout where InspectionId = :inspectionId AND isOffline = :isOffline")
    InspectionNonHomeLayout getIsOffline(long inspectionId, String isOffline);
}
