/*
 * Room interface for Layout rows of a template: insert with replace, update by key, and lookups by
 * template, by template plus layout, or by uID.
 */
package com.app.bims.database.Dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.database.modal.Layout;

import java.util.List;

@Dao
public interface LayoutDao {
    @Insert(onConflict = REPLACE)
    long insert(Layout layout);

    /**
     * Matches the row by its uID. If no row has that uID, nothing changes.
     */
    @Update
    void update(Layout layout);
    @Query("Select * from Layout where templateId = :templateId")
    List<Layout> getLayoutList(long templateId);

    /**
     * Returns a single Layout, the first match, or null if none.
     */
    @Query("Select * from Layout where templateId = :templateId AND layoutId = :layoutId")
    Layout getLayoutListLa(long templateId,long layoutId);
    @Query("Select * from Layout where uID = :uId")
    Layout getLayoutFromUId(long uId);
}
