/*
 * Declares the Room access to InspectionSectionList rows: insert or replace a section, overwrite
 * it by its key, list the sections of one object within an inspection layout, or fetch one by
 * sectionId. InspectionSectionDao_Impl carries out each of these with explicit SQL.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.database.modal.InspectionSectionList;

import java.util.List;

@Dao
public interface InspectionSectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(InspectionSectionList inspectionSectionList);

    @Update
    public void update(InspectionSectionList inspectionSectionList);

    @Query("Select * from InspectionSectionList where inspectionId = :inspectionId AND layoutId = :layoutId AND objectId = :objectId")
    public List<InspectionSectionList> getSectionList(String inspectionId, String layoutId, String objectId);

    @Query("Select * from InspectionSectionList where sectionId = :sectionId")
    public InspectionSectionList getSection(String sectionId);
}
