/*
 * Declares the Room queries for the InspectionQuestionOption table, the options attached to
 * inspection questions. Rows are found by the chain inspectionId, layoutId, layoutUId, objectId,
 * questionId and optionId, or by optionId, questionUId or uniqueOptionId alone. Many lookups and
 * deletes are overloads whose scope shrinks with each extra argument, so choosing the wrong
 * overload widens or narrows a delete. Lists keyed by questionUId are ordered by uniqueOptionId
 * for display.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.database.modal.InspectionQuestionOption;

import java.util.List;

@Dao
public interface InspectionQuestionOptionDao {

    /**
     * REPLACE deletes any row that clashes on a unique key before inserting, and the long returned
     * is the id of the row written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(InspectionQuestionOption question);

    /**
     * Overwrites every column of the row matched by the entity's primary key; no match means no
     * change.
     */
    @Update
    void update(InspectionQuestionOption question);

    /**
     * Matches questionId alone, so options of that question from every inspection and layout are
     * returned.
     */
    @Query("select * from InspectionQuestionOption where questionId = :questionId")
    List<InspectionQuestionOption> getQuestionOptionsList(String questionId);

    /**
     * All options in one layout of an inspection, across every object and layout UId.
     */
    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId")
    List<InspectionQuestionOption> getOptionListFromInspectionId(String inspectionId, String layoutId);

    /**
     * Binding is by name, so the Java order with layoutUId before objectId need not follow the SQL
     * order.
     */
    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND objectId = :objectId AND layoutUId = :layoutUId AND questionId = :questionId")
    List<InspectionQuestionOption> getQuestionOptionsList(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId);

    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND objectId = :objectId AND layoutUId = :layoutUId AND questionId = :questionId AND optionId = :optionId")
    List<InspectionQuestionOption> getQuestionOptionsList(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId, String optionId);

    /**
     * Same SQL as the four-argument getAllQuestionOptions.
     */
    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId")
    List<InspectionQuestionOption> getQuestionOptionsList(String inspectionId, String layoutId, String layoutUId, String objectId);

    /**
     * Clears every option of every question for one object in a layout; the int is the number of
     * rows removed, 0 if none.
     */
    @Query("delete from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId")
    int deleteQuestionOption(String inspectionId, String layoutId, String layoutUId, String objectId);

    /**
     * Leaves out layoutUId, so options under all layout UIds of the object come back together.
     */
    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND objectId = :objectId")
    List<InspectionQuestionOption> getAllQuestionOptions(String inspectionId, String layoutId, String objectId);

    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId")
    List<InspectionQuestionOption> getAllQuestionOptions(String inspectionId, String layoutId, String layoutUId, String objectId);

    /**
     * Narrows the delete to the options of one question.
     */
    @Query("delete from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId")
    int deleteQuestionOption(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId);

    /**
     * Narrows further to a single option of that question.
     */
    @Query("delete from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId AND optionId = :optionId")
    int deleteQuestionOption(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId, String optionId);

    /**
     * The value is compared with uniqueOptionId, not questionId, so this deletes one option by its
     * own unique id.
     */
    @Query("Delete from InspectionQuestionOption where uniqueOptionId = :questionId")
    int deleteQuestion(String questionId);

    /**
     * Matches optionId across all inspections and layouts and returns the first row or null;
     * getOptionFromId and checkGeneralImageIDExists run the same query.
     */
    @Query("select * from InspectionQuestionOption where optionId = :optionId")
    InspectionQuestionOption checkQuestionOptionIDExists(String optionId);

    @Query("select * from InspectionQuestionOption where optionId = :optionId")
    InspectionQuestionOption getOptionFromId(String optionId);

    /**
     * Scoped version of getOptionFromId: the full six-part key, first match or null.
     */
    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId AND optionId = :optionId")
    InspectionQuestionOption getOptionFromId(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId, String optionId);

    /**
     * Returns only the option column, or null when no row has this optionId.
     */
    @Query("select option from InspectionQuestionOption where optionId = :optionId")
    String getOptionText(String optionId);

    /**
     * Leaves out questionId, so if several questions of one object share this optionId only the
     * first row is returned.
     */
    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND optionId = :optionId")
    InspectionQuestionOption checkQuestionOptionsExists(String inspectionId, String layoutId, String layoutUId, String objectId, String optionId);

    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId AND optionId = :optionId")
    InspectionQuestionOption checkQuestionOptionsExists(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId, String optionId);

    @Query("select * from InspectionQuestionOption where optionId = :optionId")
    InspectionQuestionOption checkGeneralImageIDExists(String optionId);

    /**
     * Same filter as the five-argument getQuestionOptionsList, returned as a list for an emptiness
     * check.
     */
    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId")
    List<InspectionQuestionOption> checkQuestionOptionsListExists(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId);

    /**
     * questionUId ties options to a question row by its own id rather than by questionId;
     * layoutUId is not filtered, and ordering by uniqueOptionId keeps display order stable.
     */
    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND objectId = :objectId AND questionUId = :questionAutoId ORDER BY uniqueOptionId")
    List<InspectionQuestionOption> getQuestionOptionsListBasedOnAutoId(String inspectionId, String layoutId, String objectId, String questionAutoId);

    /**
     * Same as getQuestionOptionsListBasedOnAutoId but keeps only rows whose questionType is
     * exactly 'custom'.
     */
    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutId = :layoutId AND objectId = :objectId AND questionUId = :questionAutoId AND questionType = 'custom' ORDER BY uniqueOptionId")
    List<InspectionQuestionOption> getQuestionOptionsListBasedOnAutoIdCustomQuestion(String inspectionId, String layoutId, String objectId, String questionAutoId);

    /**
     * Single-row lookup: with several options under this layoutUId only the first is returned,
     * null if none.
     */
    @Query("select * from InspectionQuestionOption where inspectionId = :inspectionId AND layoutUId = :layoutUId")
    InspectionQuestionOption getIsOffline(String inspectionId, String layoutUId);
}
