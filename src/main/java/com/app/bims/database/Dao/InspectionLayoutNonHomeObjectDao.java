/*
 * Declares the data-access operations for InspectionNonHomeObjectLayout records: an insert
 * returning a long, an update, lookups by inspectionId with or without layoutId, a lookup by
 * object id and offline flag, a delete, and queries returning ids and names as arrays.
 */
package com.app.bims.database.Dao;

import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;

import java.util.List;

public interface InspectionLayoutNonHomeObjectDao {
    long insert(InspectionNonHomeObjectLayout inspectionNonHomeLayout);

    void update(InspectionNonHomeObjectLayout InspectionNonHomeObjectLayout);

    InspectionNonHomeObjectLayout getInspectionNonHomeObjectLayoutFromInspectionID(String inspectionId, String layoutId);

    /**
     * Overload of the lookup above that takes only inspectionId.
     */
    InspectionNonHomeObjectLayout getInspectionNonHomeObjectLayoutFromInspectionID(String inspectionId);

    List<InspectionNonHomeObjectLayout> getInspectionNonHomeObjectListLayoutFromInspectionID(String inspectionId, String layoutId);

    InspectionNonHomeObjectLayout getIsOffline(long inspectionLayoutObjectID, String isOffline);

    int deleteInspectionNonHomeObjectLayoutFromInspectionID(String inspectionId, String layoutId);

    String[] getInspectionNonHomeLayoutObjectIdsFromInspectionID(String inspectionId, String layoutId);
    String[] getInspectionNonHomeLayoutObjectNamesFromInspectionID(String inspectionId, String layoutId);
}
