/*
 * Declares Room access to invoice rows, looked up by inspection id and, optionally, by their
 * isOffline text.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.bims.api.models.inspection.invoicedetails.InvoiceInformation;

@Dao
public interface InvoiceInformationDao {

    /**
     * REPLACE overwrites a clashing row instead of failing, and returns the written row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(InvoiceInformation invoiceInformation);
    @Query("Select * from InvoiceInformation where inspectionId = :id")
    InvoiceInformation getInvoiceInformationFromInspectionID(String id );

    @Query("Select * from InvoiceInformation where inspectionId = :id AND isOffline = :isOffline")
    InvoiceInformation getIsOffline(long id,String isOffline);


}
