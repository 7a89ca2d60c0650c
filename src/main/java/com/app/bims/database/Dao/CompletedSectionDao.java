/*
 * Declares the Room queries on CompletedSection rows, keyed by inspection, layout and section:
 * insert with replace, update, listing one inspection's rows, and finding or deleting a row by
 * those three ids or by its id.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.api.models.inspection.allinspections.CompletedSection;

import java.util.List;

@Dao
public interface CompletedSectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CompletedSection section);

    @Update
    void update(CompletedSection section);

    @Query("Select * from CompletedSection where inspectionId =:inspectionId")
    List<CompletedSection> getAllCompletedSectionOFInspection(long inspectionId);

    /**
     * Room returns null here when no row has all three ids.
     */
    @Query("Select * from CompletedSection where inspectionId =:inspectionId and layoutId =:layoutId and sectionId=:sectionId")
    CompletedSection getCompletedSectionOFInspectionByLayout(long inspectionId, long layoutId, long sectionId);

    /**
     * Removes every row matching all three ids, while the overload below removes only the row with
     * the given id.
     */
    @Query("DELETE from CompletedSection where inspectionId =:inspectionId and layoutId =:layoutId and sectionId=:sectionId")
    void deleteCompletedSection(long inspectionId, long layoutId, long sectionId);

    @Query("DELETE from CompletedSection where id =:id")
    void deleteCompletedSection(long id);
}
