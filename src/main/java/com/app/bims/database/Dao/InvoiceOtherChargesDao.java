/*
 * Room interface for the other-charges rows of an inspection: insert with replace, delete by
 * inspection, and lookups by inspection.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.bims.api.models.inspection.invoicedetails.OtherCharges;

import java.util.List;

@Dao
public interface InvoiceOtherChargesDao {

    /**
     * On a key conflict the existing row is replaced, and the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OtherCharges memo);

    /**
     * Clears the charges of one inspection; other inspections keep theirs.
     */
    @Query("DELETE FROM OtherCharges WHERE inspectionId = :inspectionId")
    void deleteAllOtherCharges(String inspectionId);
    /**
     * Returns every charge of the inspection. The result is empty, not null, when there are none.
     */
    @Query("SELECT * from OtherCharges Where inspectionId = :id")
    List<OtherCharges> getInvoiceOtherChargesFromInspectionID(String id);

    /**
     * Returns only the first matching row, or null.
     */
    @Query("Select * from OtherCharges where inspectionId = :id AND isOffline = :isOffline")
    OtherCharges getIsOffline(long id,String isOffline);
}
