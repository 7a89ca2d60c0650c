/*
 * Declares the Room queries for InspectionHomeObjectLayout rows, which are looked up, deleted and
 * filtered by inspectionId together with layoutId or isOffline; Room supplies the implementation
 * from these annotations.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;

import java.util.List;

@Dao
public interface InspectionLayoutHomeObjectDao {

    /**
     * A row that clashes on a key or unique constraint is replaced, and the returned long is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(InspectionHomeObjectLayout objectLayouts);

    /**
     * Room finds the row to change by the entity's primary key.
     */
    @Update
    void update(InspectionHomeObjectLayout objectLayout);

    /**
     * Returns only one of the matching rows, or null when none match.
     */
    @Query("SELECT * from InspectionHomeObjectLayout Where inspectionId = :inspectionId AND layoutId = :layoutId")
    InspectionHomeObjectLayout getInspectionHomeObjectLayoutFromInspectionID(String inspectionId, String layoutId);

    @Query("SELECT * from InspectionHomeObjectLayout Where inspectionId = :inspectionId AND layoutId = :layoutId")
    List<InspectionHomeObjectLayout> getInspectionHomeObjectListLayoutFromInspectionID(String inspectionId, String layoutId);

    /**
     * Returns how many rows were deleted, which is zero when nothing matched.
     */
    @Query("DELETE from InspectionHomeObjectLayout Where inspectionId = :inspectionId AND layoutId = :layoutId")
    int deleteInspectionHomeObjectLayoutFromInspectionID(String inspectionId, String layoutId);

    /**
     * inspectionId is passed as a long here, while the other queries take it as a String.
     */
    @Query("Select * from InspectionHomeObjectLayout where inspectionId = :inspectionId AND isOffline = :isOffline")
    InspectionHomeObjectLayout getIsOffline(long inspectionId, String isOffline);

    @Query("Select * from InspectionHomeObjectLayout where inspectionId = :inspectionId AND layoutId = :layoutId AND isOffline = :isOffline")
    List<InspectionHomeObjectLayout> getOfflineInspectionHomeObjectList(String inspectionId, String layoutId , String isOffline);

}
