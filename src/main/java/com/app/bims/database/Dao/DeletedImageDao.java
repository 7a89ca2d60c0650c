/*
 * Declares the Room operations on DeleteImage rows: a replacing insert returning the row id, an
 * update, a delete matched on string id and image type that returns the deleted count, and a
 * filtered list read for one inspection.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.api.models.inspection.propertyinfo.DeleteImage;

import java.util.List;

@Dao
public interface DeletedImageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DeleteImage deleteImage);

    @Update
    void update(DeleteImage deleteImage);

    @Query("DELETE from DeleteImage Where id = :imageID AND imageType = :imageType")
    int deleteImage(String imageID, int imageType);

    @Query("Select * from DeleteImage where inspectionId = :inspectionId AND isDeleted = :isDeleted AND isOffline = :isOffline AND imageType = :imageType")
    List<DeleteImage> getIsOfflineDeletedSectionImages(long inspectionId, String isDeleted, String isOffline, int imageType);
}
