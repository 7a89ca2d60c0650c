/*
 * Declares InspectionData persistence: insert and update, deletion by numeric key, and lists
 * filtered by user, status, search text or offline flag. It also declares a single lookup by
 * inspection id and updates of status and offline flag.
 */
package com.app.bims.database.Dao;

import com.app.bims.api.models.inspection.allinspections.InspectionData;

import java.util.List;

public interface InspectionDao {

    long insert(InspectionData inspectionData);

    void update(InspectionData inspectionData);

    /**
     * Takes the inspection key as a long, while the lookups and updates below take it as a String.
     */
    void deleteInspection(long inspectionsID);

    List<InspectionData> getAllInspections();

    List<InspectionData> getAllInspection(String userId);

    List<InspectionData> getAllInspection(String userId, String status);

    /**
     * Takes an array of statuses, unlike the single-status overloads.
     */
    List<InspectionData> getAllCalenderInspection(String[] status, String userId);

    List<InspectionData> getAllInspection(String userId, String status, String searchText);

    List<InspectionData> getInspectionListFromInspectionStatus(String status);

    InspectionData getInspectionFromInspectionID(String inspectionId);

    void updateIsOffline(String inspectionId, String isOffline);

    void updateStatus(String inspectionId, String status);

    List<InspectionData> getOfflineInspectionList(String isOffline);
}
