/*
 * Declares the Room queries on the Attachment table: insert with replace on conflict, whole-row
 * update, lookups by inspection and type filtered by the isOffline, isReordered and deleteOffline
 * flags, setting the reordered flag in bulk, deletes by appUrl or by updated_at, and the largest
 * display_order.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.api.models.attachments.getattchments.response.Attachment;

import java.util.List;

/**
 * AttachmentDao
 * queries of attachments
 */

@Dao
public interface AttachmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Attachment attachment);

    /**
     * Returns the number of rows updated, 0 when no row matches the entity's key.
     */
    @Update
    int update(Attachment attachment);

    @Query("Select * from Attachment where inspectionId =:inspectionId")
    List<Attachment> getInspectionAttachments(long inspectionId);

    /**
     * Same filter as getInspectionAttachments, ordered by display_order ascending.
     */
    @Query("Select * from Attachment where inspectionId =:inspectionId ORDER BY display_order")
    List<Attachment> getInspectionAttachmentsSorted(long inspectionId);

    @Query("Select * from Attachment")
    List<Attachment> getAllAttachments();

    @Query("Select * from Attachment where isOffline =1 and inspectionId =:inspectionId and type =:type")
    List<Attachment> getIsOffline(long inspectionId, String type);

    @Query("Select * from Attachment where isReordered =1 and inspectionId =:inspectionId and type =:type")
    List<Attachment> getIsReorderedOffline(long inspectionId, String type);

    @Query("Select * from Attachment where deleteOffline =1 and inspectionId =:inspectionId and type =:type")
    List<Attachment> getIsDeletedOffline(long inspectionId, String type);

    /**
     * Selects the same rows as getIsOffline; only the order of the conditions differs.
     */
    @Query("Select * from Attachment where inspectionId =:inspectionId and type =:type and isOffline =1")
    List<Attachment> getOfflineAttachmentsFromInspectionId(long inspectionId, String type);

    /**
     * Flags every attachment of the inspection and type as reordered, which getIsReorderedOffline
     * then returns.
     */
    @Query("UPDATE Attachment SET isReordered =1 WHERE inspectionId =:inspectionId and type =:type")
    void setIsReorderedOffline(long inspectionId, String type);

    //offline deleted Attachment by inspection id, type and url
    @Query("Select * from Attachment where inspectionId =:inspectionId and type = :type and appUrl =:appUrl and deleteOffline =1")
    List<Attachment> getOfflineDeletedAttachmentsByInspectionId(long inspectionId, String type, String appUrl);


    /**
     * Removes all rows with this appUrl, whatever their inspection or type.
     */
    @Query("DELETE FROM Attachment WHERE appUrl =:appUrl")
    void deleteAttachment(String appUrl);

    @Query("DELETE FROM Attachment WHERE appUrl =:appUrl and fileName =:fileName")
    void deleteAttachmentOffline(String appUrl, String fileName);

    /**
     * Takes the maximum over all attachments, not just one inspection's.
     */
    @Query("Select MAX(display_order) from Attachment")
    int getMaxDisplayOrder();

    /**
     * cutoffDate is compared with updated_at using <, so it must be written in the same form as
     * the stored values for the older rows to be picked.
     */
    @Query("DELETE FROM Attachment WHERE updated_at < :cutoffDate ")
    void deleteOldAttachments(String cutoffDate);
}
