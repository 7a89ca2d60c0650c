/*
 * Declares insert, update, delete-by-option-id and list-by-question-id operations for asset
 * question options; insert returns a long.
 */
package com.app.bims.database.Dao;

import com.app.bims.database.modal.AssetQuestionsOptions;

import java.util.List;

public interface AssetQuestionOptionsDao {

    long insert(AssetQuestionsOptions assetQuestionsOptions);

    void update(AssetQuestionsOptions assetQuestionsOptions);

    void deleteAssetQuestionOptions(long optionId);

    List<AssetQuestionsOptions> getAssetQuestionOptions(long questionId);

}
