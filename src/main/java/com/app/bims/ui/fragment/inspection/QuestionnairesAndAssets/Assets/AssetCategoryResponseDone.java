/*
 * Carries a message and an asset id; the dialog's server callback reads assetID for its listener.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

public class AssetCategoryResponseDone {
    String message;
    int assetID;

    public AssetCategoryResponseDone(String message, int assetID) {
        this.message = message;
        this.assetID = assetID;
    }
}
