/*
 * Room interface for PropertyInformation rows: an insert that replaces on key conflict and returns
 * the row id, an update matched by primary key, and two single-row lookups by inspectionId, one
 * also filtered on isOffline.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;

@Dao
public interface InspectionPropertyInformationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(PropertyInformation propertyInformation);

    @Update
    void update(PropertyInformation propertyInformation);

    @Query("Select * from PropertyInformation where inspectionId = :inspectionId")
    PropertyInformation getPropertyInformation(long inspectionId);

    @Query("Select * from PropertyInformation where inspectionId = :inspectionId And isOffline = :isSelected")
    PropertyInformation getIsOffline(long inspectionId, String isSelected);

}
