/*
 * Declares Room insert, update and read-all operations on the PaymentType table.
 */
package com.app.bims.database.Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.bims.api.models.orderform.paymenttype.PaymentType;

import java.util.List;

@Dao
public interface PaymentTypeDao {

    /**
     * On a key conflict the old row is replaced, and the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(PaymentType paymentType);

    @Update
    void update(PaymentType paymentType);

    @Query("SELECT * from PaymentType")
    List<PaymentType> getAllPaymentTypeList();
}
