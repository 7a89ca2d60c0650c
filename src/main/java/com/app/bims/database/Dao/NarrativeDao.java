/*
 * Declares the Room operations on the Narratives table: a replace-on-conflict insert, an update,
 * lookups by template, by isOffline and by id, and a full-table delete.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.database.modal.Narratives;

import java.util.List;

@Dao
public interface NarrativeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Narratives narratives);

    @Update
    void update(Narratives narratives);

    @Query("Select * FROM Narratives WHERE templateId = :templateId")
    List<Narratives> getAllNarrative(long templateId);

    /**
     * isOffline is matched as a string, exactly as it is stored.
     */
    @Query("Select * FROM Narratives WHERE isOffline = :isOfline")
    List<Narratives> getAllOfflineNarrative(String isOfline);

    @Query("DELETE FROM Narratives")
    void deleteNarrative();

    /**
     * Returns the matching row, or null when no row has that id.
     */
    @Query("Select * from Narratives where id =:nId")
    Narratives checkNarrativesIDExists(String nId);
}
