/*
 * Declares the queries on the AssetQuestionsNew table: insert with replace on conflict, whole-row
 * update, moving rows between categories, deleting a category's rows, and reading questions by
 * category or one field's isRequired value.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.database.modal.AssetQuestionsNew;

import java.util.List;

@Dao
public interface AssetQuestionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(AssetQuestionsNew aqn);

    @Update
    void update(AssetQuestionsNew aqn);

    /**
     * Moves every row from oldCategoryID to newCategoryID; the implementation binds the second
     * argument to SET and the first to WHERE.
     */
    @Query("UPDATE AssetQuestionsNew SET  categoryID =? WHERE categoryID = ?")
    void update(int oldCategoryID, int newCategoryID);

    @Query("DELETE FROM AssetQuestionsNew WHERE categoryID = ?")
    void deleteItemFromTableID(int categoryID);

    //get the question list from specific categoryID
    @Query("SELECT *  FROM AssetQuestionsNew WHERE categoryID = ?")
    List<AssetQuestionsNew> getQuestionListFromCategoryId(String categoryID);


    //get the question list from specific categoryID and originalCategoryID
    @Query("SELECT *  FROM AssetQuestionsNew WHERE categoryID = ? AND originalCategoryID = ?")
    List<AssetQuestionsNew> getCommonQuestionListFromCategoryId(String categoryID, int originalCategoryID);

    /**
     * Returns isRequired of the first row with this fieldId, or null when none matches.
     */
    @Query("Select isRequired from AssetQuestionsNew where fieldId = ?")
    String getQuestion(long fieldId);
}
