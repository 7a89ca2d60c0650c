/*
 * Declares storage for ClsInspection records: an insert returning a long, update, four list
 * lookups keyed by a String id (two also take a start or end date string), a full listing,
 * delete-all and a status update.
 */
package com.app.bims.database.Dao;

import com.app.bims.api.models.getInspections.ClsInspection;

import java.util.List;

public interface GetAllInspectionsDao {

    long insert(ClsInspection clsInspection);

    void update(ClsInspection clsInspection);

    List<ClsInspection> getScheduledListDB(String id, String startDate);

    List<ClsInspection> getToScheduledListDB(String id, String endDate);

    List<ClsInspection> getCompletedListDB(String id);

    List<ClsInspection> getInProgressListDB(String id);

    List<ClsInspection> getAllInspectionListDB();

    void deleteAllInspections();

    void updateStatus(String id, String status, String id1);
}
