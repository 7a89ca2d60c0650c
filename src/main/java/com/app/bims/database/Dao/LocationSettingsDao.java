/*
 * Room interface for the location settings of an inspection: insert, update and lookup by
 * inspection id.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.api.models.inspection.allinspections.LocationSettings;

@Dao
public interface LocationSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(LocationSettings locationSettings);

    /**
     * Updates the row with the same key, and uses REPLACE if the update hits a conflict.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(LocationSettings locationSettings);

    /**
     * The column is inspection_id. Null is returned when nothing matches.
     */
    @Query("SELECT * from LocationSettings Where inspection_id = :id")
    LocationSettings getLocationSettings(String id);
}
