/*
 * Implements PaymentTypeDao on a RoomDatabase. The constructor prepares a replace-on-conflict
 * insert adapter and an update adapter keyed on id. insert and update each run one adapter inside
 * a transaction of its own, and getAllPaymentTypeList reads the whole table into a list.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.orderform.paymenttype.PaymentType;

import java.util.ArrayList;
import java.util.List;

public final class PaymentTypeDao_Impl implements PaymentTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentType> __insertionAdapterOfPaymentType;

  private final EntityDeletionOrUpdateAdapter<PaymentType> __updateAdapterOfPaymentType;

  public PaymentTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentType = new EntityInsertionAdapter<PaymentType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PaymentType`(`id`,`paymentType`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentType value) {
        // id is a primitive and is bound with bindLong; only the paymentType string may be null.
        stmt.bindLong(1, value.getId());
        if (value.getPaymentType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaymentType());
        }
      }
    };
    this.__updateAdapterOfPaymentType = new EntityDeletionOrUpdateAdapter<PaymentType>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id, which is bound again at parameter 3. Parameter 1 writes the same
        // id value, so the key stays unchanged.
        return "UPDATE OR ABORT `PaymentType` SET `id` = ?,`paymentType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentType value) {
        stmt.bindLong(1, value.getId());
        if (value.getPaymentType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaymentType());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public long insert(PaymentType paymentType) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back;
    // otherwise the row id is returned.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPaymentType.insertAndReturnId(paymentType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PaymentType paymentType) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPaymentType.handle(paymentType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PaymentType> getAllPaymentTypeList() {
    final String _sql = "SELECT * from PaymentType";
    // The query takes zero bind arguments: it has no placeholders and returns every row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymentType");
      final List<PaymentType> _result = new ArrayList<PaymentType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentType _item;
        // Each row becomes a new PaymentType filled through its setters. The list is empty, not
        // null, when the table has no rows.
        _item = new PaymentType();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPaymentType(_cursor.getString(_cursorIndexOfPaymentType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
