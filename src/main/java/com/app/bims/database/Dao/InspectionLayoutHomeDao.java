/*
 * Declares storage for home layout records of an inspection: insert, update, lists by inspection
 * and offline flag, and an update of the object count.
 */
package com.app.bims.database.Dao;

import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;

import java.util.List;

public interface InspectionLayoutHomeDao {
    long insert(InspectionHomeLayout layoutHome);

    void update(InspectionHomeLayout layoutHome);

    List<InspectionHomeLayout> getInspectionHomeLayoutListFromInspectionID(String inspectionID);

    void updateNoOfObjectsCount(String inspectionId, String layoutId, String objectId, String noOfObjects);

    InspectionHomeLayout getInspectionHomeLayoutFromInspectionID(String inspectionId);

    List<InspectionHomeLayout> getOfflineInspectionHomeLayoutList(String inspectionID, String isOffline);

    /**
     * Takes objectId as a long, unlike updateNoOfObjectsCount, which takes it as a String.
     */
    InspectionHomeLayout getIsOffline(long objectId, String inspectionId);
}
