/*
 * Declares the Room queries for the InspectionQuestion table, which holds each question's answer,
 * comment and hidden flag. Rows are found by the combination of inspectionId, layoutId, layoutUId,
 * objectId, sectionId and questionId. Callers insert or replace whole rows, patch single columns
 * by mainId, and read or delete rows by smaller or larger subsets of those identifiers. The
 * is_for_important and is_hidden text columns split rows into the default list and the visible
 * non-default list. Parameters bind to each query by name, so Java argument order differs between
 * methods and callers must follow each signature exactly.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.database.modal.InspectionQuestion;

import java.util.List;

@Dao
public interface InspectionQuestionDao {

    /**
     * REPLACE means any existing row that clashes with the new one on a unique constraint is
     * deleted before the insert; the returned long is the row id of the row just written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(InspectionQuestion inspectionQuestion);

    /**
     * Finds the stored row by the entity's primary key and overwrites every column; if no row
     * matches, nothing changes and no error is raised.
     */
    @Update
    public void update(InspectionQuestion inspectionQuestion);

    /**
     * Writes only the comment column and leaves the rest of the row alone, so it needs the mainId
     * of an existing row; an unknown id changes nothing.
     */
    @Query("update InspectionQuestion set questionComment=:comment where mainId = :id")
    public void updateComment(String comment, long id);

    /**
     * The hidden flag is stored as text; getImportantQuestionsList and getQuestionListNotSynced
     * return only rows whose is_hidden is exactly '0', so any other value drops a row from both
     * lists.
     */
    @Query("update InspectionQuestion set is_hidden=:isHidden where mainId = :id")
    public void updateHiddenStatus(String isHidden, long id);

    /**
     * Arguments come in the order question, layout, layout UId, object, unlike getQuestion, which
     * runs the same filter with questionId last; a single-row return gives the first match or
     * null.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND questionId = :questionId AND layoutId = :layoutId AND objectId = :objectId AND layoutUId = :layoutUId")
    InspectionQuestion getInspectionQuestion(String inspectionId, String questionId, String layoutId,String layoutUId, String objectId);

    /**
     * Same five-column match as getInspectionQuestion and checkQuestionIDExists; only the
     * parameter order differs.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId")
    InspectionQuestion getQuestion(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId);

    /**
     * Leaves out layoutUId, so rows for every layoutUId under this layout and object come back
     * together.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND objectId = :objectId")
    List<InspectionQuestion> getQuestionsList(String inspectionId, String layoutId, String objectId);

    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId")
    List<InspectionQuestion> getQuestionsList(String inspectionId, String layoutId, String layoutUId, String objectId);

    /**
     * Widest lookup: every row in one layout of an inspection, across all objects and layout UIds,
     * the same filter as getOptionListFromInspectionId.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId")
    List<InspectionQuestion> getOfflineQuestionListFromInspectionQuestionTable(String inspectionId, String layoutId);

    /**
     * Signature ends with sectionId then questionId; the SQL binds by name, so swapping the two
     * arguments silently searches for the wrong rows.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId AND sectionId = :sectionId")
    List<InspectionQuestion> getOfflineQuestionListFromInspectionQuestionTable(String inspectionId, String layoutId, String layoutUId, String objectId, String sectionId, String questionId);

    /**
     * Adds an exact text match on is_for_important, so the value passed must equal the stored
     * text, for example '0' for the rows getDefaultQuestionsList returns.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId AND sectionId = :sectionId AND is_for_important = :questionType")
    List<InspectionQuestion> getOfflineQuestionListFromInspectionQuestionTable(String inspectionId, String layoutId, String layoutUId, String objectId, String sectionId, String questionId, String questionType);

    /**
     * Same SQL as the seven-argument getOfflineQuestionListFromInspectionQuestionTable, but this
     * signature takes questionId before sectionId.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId AND sectionId = :sectionId AND is_for_important = :questionType")
    List<InspectionQuestion> getQuestionIsForImportant(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId, String sectionId, String questionType);

    /**
     * Gives null when no row has this five-part key.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId")
    InspectionQuestion checkQuestionIDExists(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId);

    /**
     * Matches questionId alone, across all inspections, layouts and objects, so the row returned
     * may belong to any of them.
     */
    @Query("select * from InspectionQuestion where questionId = :questionId")
    InspectionQuestion checkQuestionExists(String questionId);

    /**
     * Rows with is_for_important '0' form the default list, ordered by uniqueQuestionId for a
     * stable display order; hidden rows are not filtered here, unlike getImportantQuestionsList.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND objectId = :objectId AND is_for_important = '0' ORDER BY uniqueQuestionId")
    List<InspectionQuestion> getDefaultQuestionsList(String inspectionId, String layoutId, String objectId);

    /**
     * Opposite split to getDefaultQuestionsList with hidden rows removed: is_for_important
     * anything but '0' and is_hidden exactly '0'; a NULL in either column makes the comparison
     * unknown in SQL, so such rows are left out.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND objectId = :objectId AND is_for_important != '0' AND is_hidden = '0' ORDER BY uniqueQuestionId")
    List<InspectionQuestion> getImportantQuestionsList(String inspectionId, String layoutId, String objectId);

    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId")
    List<InspectionQuestion> getOptionListFromInspectionId(String inspectionId, String layoutId);

    /**
     * Returns the answer column alone, or null when no row matches.
     */
    @Query("select answer from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId")
    String getAnswer(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId);

    /**
     * The returned int is the number of rows deleted, 0 when nothing matched.
     */
    @Query("delete from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId")
    int deleteQuestion(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId);

    /**
     * Reads from InspectionSectionList, not InspectionQuestion, turning a section's mainId within
     * an inspection layout into its sectionId.
     */
    @Query("select sectionId from InspectionSectionList where mainId = :mainId AND  layoutId = :layoutId AND  layoutUId = :layoutUId AND  inspectionId = :inspectionId ")
    long getSectionId(String inspectionId, String layoutId, String layoutUId, long mainId);

    /**
     * Collects visible rows whose answer is '' or '0', ordered by id.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND (answer = NULL OR answer = '' OR answer = '0') AND is_hidden = '0' ORDER BY id")
    List<InspectionQuestion> getQuestionListNotSynced(String inspectionId, String layoutId, String layoutUId, String objectId);

    /**
     * Deletes only non-default rows (is_for_important not '0') for this question in this section;
     * default rows stay.
     */
    @Query("delete from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND sectionId = :sectionId AND questionId = :questionId AND is_for_important != '0'")
    int deleteQuestionIsForImportant(String inspectionId, String layoutId, String layoutUId, String objectId, String sectionId, String questionId);

    /**
     * Narrows the delete to one exact is_for_important value.
     */
    @Query("delete from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND sectionId = :sectionId AND questionId = :questionId AND is_for_important = :questionType")
    int deleteQuestionIsForImportant(String inspectionId, String layoutId, String layoutUId, String objectId, String sectionId, String questionId, String questionType);

    /**
     * Further limits the delete to one question_response value, so rows with other responses for
     * the same question stay.
     */
    @Query("delete from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND sectionId = :sectionId AND questionId = :questionId AND is_for_important = :questionType AND question_response = :responseType")
    int deleteQuestionIsForImportant(String inspectionId, String layoutId, String layoutUId, String objectId, String sectionId, String questionId, String questionType, String responseType);

    /**
     * Runs the same delete as deleteQuestion, with no is_for_important or sectionId condition.
     */
    @Query("delete from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND questionId = :questionId")
    int deleteQuestionIsForImportant(String inspectionId, String layoutId, String layoutUId, String objectId, String questionId);

    @Query("delete from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND sectionId = :sectionId AND questionId = :questionId")
    int deleteQuestionFromSectionId(String inspectionId, String layoutId, String layoutUId, String objectId, String sectionId, String questionId);

    /**
     * The maximum is taken only over rows already filtered to is_for_important = questionType, so
     * when rows match it is that value read as an int, e.g. '2' gives 2.
     */
    @Query("Select  MAX(is_for_important) from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutUId = :layoutUId AND objectId = :objectId AND sectionId = :sectionId AND questionId = :questionId AND is_for_important = :questionType")
    int getMaxCountSerialNumber(String inspectionId, String layoutId, String layoutUId, String objectId, String sectionId, String questionId, String questionType);

    /**
     * Single-row result: with several rows under this inspection and layoutUId only the first is
     * returned.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutUId = :layoutUId")
    InspectionQuestion getIsOffline(String inspectionId, String layoutUId);

    /**
     * Returns whole rows, not just layoutUId, for a layout other than '0' whose is_optional is
     * anything but 'Yes'; rows with NULL is_optional are left out because that comparison is
     * unknown.
     */
    @Query("select * from InspectionQuestion where inspectionId = :inspectionId AND layoutId = :layoutId AND layoutId != '0' AND is_optional !='Yes'")
    List<InspectionQuestion> getLayoutUId(String inspectionId, String layoutId);
}
