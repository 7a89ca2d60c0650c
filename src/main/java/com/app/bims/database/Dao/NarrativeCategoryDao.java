/*
 * Declares the Room operations on the NarativeCategory table: a replace-on-conflict insert, an
 * update, a lookup by template and parent category, and a full-table delete.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.database.modal.NarativeCategory;

import java.util.List;

@Dao
public interface NarrativeCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(NarativeCategory narativeCategory);

    @Update
    void update(NarativeCategory narativeCategory);

    @Query("Select * FROM NarativeCategory WHERE templateId = :templateId AND parentCategoryId = :parentCategoryId")
    List<NarativeCategory> getAllNarrativeCategory(long templateId, long parentCategoryId);

    /**
     * Removes every NarativeCategory row, across all templates.
     */
    @Query("DELETE FROM NarativeCategory")
    void deleteNarrativeCategory();
}
