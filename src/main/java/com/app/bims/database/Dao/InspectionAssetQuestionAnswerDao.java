/*
 * Declares Room data access for question answers saved against an asset during an inspection,
 * keyed by assetsID, inspectionId, layoutId, objectId and queId. Room runs the annotated SQL,
 * binding each named placeholder to the parameter of the same name, so parameter order need not
 * follow the SQL order.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.bims.database.modal.InspectionAssetQuestionAnswer;

import java.util.List;

@Dao
public interface InspectionAssetQuestionAnswerDao {
    /**
     * A conflicting row is replaced; the returned long is the row id of the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(InspectionAssetQuestionAnswer pInspectionAssetQuestionAnswer);

    /**
     * Removes one question's answer; the overloads below clear every answer for an object,
     * optionally only for one asset.
     */
    @Query("DELETE FROM InspectionAssetQuestionAnswer WHERE assetsID = :assetsID AND inspectionId = :inspectionId AND layoutId = :layoutId AND objectId =:objectId AND queId = :queId")
    void clearQueAns(String assetsID, String inspectionId, String layoutId, String objectId, String queId);

    @Query("DELETE FROM InspectionAssetQuestionAnswer WHERE inspectionId = :inspectionId AND layoutId = :layoutId AND objectId =:objectId ")
    void clearAllInspectionQueAns(String inspectionId, String layoutId, String objectId);

    @Query("DELETE FROM InspectionAssetQuestionAnswer WHERE inspectionId = :inspectionId AND layoutId = :layoutId AND objectId =:objectId AND assetsID = :assetsID ")
    void clearAllInspectionQueAns(String inspectionId,  String layoutId, String objectId, String assetsID);

    /**
     * Removes an asset's answers across every inspection, layout and object.
     */
    @Query("DELETE FROM InspectionAssetQuestionAnswer WHERE assetsID = :assetsID")
    void clearQueAnsWithTableAssetCategoryId(String assetsID);

    @Query("UPDATE InspectionAssetQuestionAnswer SET isOffline = :isOffline where  assetsID = :assetsID AND inspectionId =:inspectionId AND layoutId = :layoutId AND objectId =:objectId")
    void updateQueAnsIsOffline(String isOffline, String assetsID, String inspectionId, String layoutId, String objectId);

    /**
     * When no row matches, the result is null.
     */
    @Query("SELECT * from InspectionAssetQuestionAnswer WHERE assetsID = :assetsID AND inspectionId = :inspectionId AND layoutId = :layoutId AND objectId =:objectId AND queId = :queId")
    InspectionAssetQuestionAnswer getAnswer(String assetsID,  String inspectionId, String layoutId, String objectId, String queId);

    @Query("SELECT * from  InspectionAssetQuestionAnswer WHERE assetsID = :assetsID AND inspectionId = :inspectionId AND layoutId = :layoutId AND objectId =:objectId")
    List<InspectionAssetQuestionAnswer> getAllQueAnsList(String assetsID, String inspectionId, String layoutId, String objectId);

    /**
     * Counts one inspection's answers whose isOffline equals the given flag.
     */
    @Query("SELECT Count(*) FROM InspectionAssetQuestionAnswer WHERE inspectionId = :pInspectionId AND isOffline = :pIsOffline")
    int getNoOfIsOfflineRecord(String pInspectionId, String pIsOffline);

}
