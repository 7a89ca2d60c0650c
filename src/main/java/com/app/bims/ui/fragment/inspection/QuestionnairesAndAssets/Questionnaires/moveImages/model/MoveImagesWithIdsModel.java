/*
 * Pairs one MoveImageLayout target with the list of PropertyImage items meant for it, as a plain
 * holder with no logic.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model;

import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;

import java.util.ArrayList;

/**
 * Images chosen for a move together with the target (layout / object / section) they go to.
 */
public class MoveImagesWithIdsModel {

    private MoveImageLayout moveImageLayout;
    /**
     * The getter returns the same ArrayList that was set, not a copy, so a change through either
     * reference shows in both; it stays null until set.
     */
    private ArrayList<PropertyImage> propertyImages;

    public MoveImageLayout getMoveImageLayout() {
        return moveImageLayout;
    }

    public void setMoveImageLayout(MoveImageLayout moveImageLayout) {
        this.moveImageLayout = moveImageLayout;
    }

    public ArrayList<PropertyImage> getPropertyImages() {
        return propertyImages;
    }

    public void setPropertyImages(ArrayList<PropertyImage> propertyImages) {
        this.propertyImages = propertyImages;
    }
}
