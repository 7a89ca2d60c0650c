/*
 * Declares insert, update, and questionsID lookup operations for QuestionsOptions rows.
 */
package com.app.bims.database.Dao;

import com.app.bims.database.modal.QuestionsOptions;

import java.util.List;

public interface QuestionOptionsDao {

    long insert(QuestionsOptions questionsOptions);

    void update(QuestionsOptions questionsOptions);

    List<QuestionsOptions> getQuestionsOptionsList(long questionsID);
}
