/*
 * Declares Room access to inspector rows, most of it scoped to one inspection id.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.api.models.inspection.inspectordetails.Inspector;

import java.util.List;

@Dao
public interface InspectorDao {
    /**
     * With IGNORE, an insert that clashes with an existing row keeps the old row and returns -1
     * instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(Inspector inspector);

    @Update
    void update(Inspector inspector);

    /**
     * Changes only the name and rate columns of the row matching both ids, so the same inspector
     * under another inspection is left unchanged.
     */
    @Query("UPDATE Inspector SET firstName = :firstName, lastName = :lastName , fixedRate =:fixedRate , hourlyRate =:hourlyRate WHERE inspectorID = :inspectorID AND inspectionId = :inspectionId")
    void update(String firstName, String lastName,String fixedRate,String hourlyRate,long inspectorID,long inspectionId);

    @Query("DELETE FROM Inspector WHERE inspectionId = :inspectionId")
    void deleteInspectors(long inspectionId);

    @Query("Select * FROM Inspector WHERE inspectionId = :inspectionId")
    List<Inspector> getAllIspectorOFInspection(long inspectionId);

}
