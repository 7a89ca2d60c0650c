/*
 * Declares Room access to the Questions table: a replace-on-conflict insert, an update, reads of a
 * section's questions, reads of single columns by question id, and a read of a section's questions
 * filtered by isRequired.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.database.modal.Questions;

import java.util.List;

@Dao
public interface QuestionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Questions questions);

    @Update
    void update(Questions questions);

    @Query("Select * FROM Questions WHERE sectionId = :sectionId")
    List<Questions> getQuestionList(long sectionId);

    @Query("SELECT id FROM Questions WHERE id = :qId")
    long getSectionId(long qId);

    @Query("SELECT question FROM Questions WHERE id = :qId")
    String getQuestion(long qId);

    /**
     * isRequired is compared as a string, so the caller's value must match the stored text
     * exactly.
     */
    @Query("Select * FROM Questions WHERE sectionId = :sectionId AND isRequired =:isRequired")
    List<Questions> getRequiredQuestionList(long sectionId, String isRequired);
}
