/*
 * Declares storage for assets inspected within an inspection, identified by inspection, layout,
 * object and category ids passed as Strings. It covers inserts, several filtered lists, deletes by
 * varying key sets, offline-flag updates and a count of rows per offline value.
 */
package com.app.bims.database.Dao;

import com.app.bims.database.modal.InspectionInspectAssets;

import java.util.List;

public interface InspectionInspectAssetsDao {
    long insert(InspectionInspectAssets inspectAssets);

    List<InspectionInspectAssets> getAllINspectAssets(String inspectionID, String layoutId, String objectId, String InspectionCatId);

    List<InspectionInspectAssets> getAllINspectAssetsCreatorOnly(String inspectionID, String layoutId, String objectId, String InspectionCatId, String creatorUserId);

    /**
     * The getAllINspectAssets overloads share the first four identifying arguments. Each further
     * overload appends one more String filter: isCheckedYes, then isOffline.
     */
    List<InspectionInspectAssets> getAllINspectAssets(String inspectionID, String layoutId, String objectId, String InspectionCatId, String isCheckedYes);

    List<InspectionInspectAssets> getAllINspectAssets(String inspectionID, String layoutId, String objectId, String InspectionCatId, String isCheckedYes, String isOffline);

    void clearAllInspectionInspectAssets(String inspectionID, String layoutId, String objectId, String InspectionCatId);

    /**
     * Identifies the asset by a long, while all other identifiers here are Strings.
     */
    void clearInspectionInspectAssets(String inspectionID, String layoutId, String objectId, String InspectionCatId, long assetId);

    void clearAllInspectionNotes(String inspectionID, String layoutId, String objectId);

    void removeDeletedInspectAssets(String inspectionID);

    void clearInspectionInspectAssetsWithTableAssetCategoryId(String inspectionID);

    void clearInspectionNotesWithTableAssetCategoryId(String inspectionID);

    void updateInspectAssetsIsOffline(String inspectionId, String layoutId, String objectId, String InspectionCatId, String isOffline);

    /**
     * Variant of the offline-flag update named for creator-only rows, with the same arguments.
     */
    void updateInspectAssetsIsOfflineCreatorOnly(String inspectionId, String layoutId, String objectId, String InspectionCatId, String isOffline);

    int getNoOfIsOfflineRecord(String inspectionId, String isOffline);
}
