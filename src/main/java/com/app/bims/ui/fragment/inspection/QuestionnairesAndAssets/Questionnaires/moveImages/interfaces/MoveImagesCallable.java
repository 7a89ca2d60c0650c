/*
 * Declares a one-method callback, onMove, which receives a MoveImagesWithIdsModel that pairs a
 * list of images with a target layout.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.interfaces;

import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model.MoveImagesWithIdsModel;

public interface MoveImagesCallable {

    public void onMove(MoveImagesWithIdsModel moveImagesWithIdsModel);
}
