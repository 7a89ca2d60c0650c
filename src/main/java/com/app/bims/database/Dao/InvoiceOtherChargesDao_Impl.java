/*
 * Implements the other-charges interface by hand-wiring Room pieces. A reusable insertion adapter
 * writes rows, a shared prepared statement deletes all charges of one inspection, and two pooled
 * queries read rows back. Writes run inside a transaction that is marked successful only after the
 * statement finishes, so a failure rolls back. The list query maps every matching row to an
 * OtherCharges object, while getIsOffline keeps only the first. Cursors and statements are
 * returned to Room in finally blocks.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.inspection.invoicedetails.OtherCharges;

import java.util.ArrayList;
import java.util.List;

public final class InvoiceOtherChargesDao_Impl implements InvoiceOtherChargesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOtherCharges;

  /**
   * A single compiled DELETE that Room hands out through acquire and takes back through release.
   * Callers must release it, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOtherCharges;

  public InvoiceOtherChargesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherCharges = new EntityInsertionAdapter<OtherCharges>(__db) {
      @Override
      public String createQuery() {
        // As with the invoice table, an otherChargesID of 0 is written as NULL, and any nonzero id
        // is written as given. A conflicting row is replaced.
        return "INSERT OR REPLACE INTO `OtherCharges`(`otherChargesID`,`inspectionId`,`otherChargesFor`,`otherChargesAmount`,`operator`,`isOffline`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherCharges value) {
        // Positions 1 to 6 must match the column list in createQuery above. Null text fields
        // become SQL NULL.
        stmt.bindLong(1, value.getOtherChargesID());
        if (value.getInspectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInspectionId());
        }
        if (value.getOtherChargesFor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOtherChargesFor());
        }
        if (value.getOtherChargesAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOtherChargesAmount());
        }
        if (value.getOperator() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOperator());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsOffline());
        }
      }
    };
    this.__preparedStmtOfDeleteAllOtherCharges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OtherCharges WHERE inspectionId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OtherCharges memo) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOtherCharges.insertAndReturnId(memo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOtherCharges(final String inspectionId) {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it is never handed out while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOtherCharges.acquire();
    __db.beginTransaction();
    try {
      // A null inspectionId deletes nothing, because inspectionId = NULL never matches in SQL.
      if (inspectionId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, inspectionId);
      }
      // The number of deleted rows is discarded. Deleting for an inspection with no charges is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes last so the shared statement can be reused even when the delete threw.
      __preparedStmtOfDeleteAllOtherCharges.release(_stmt);
    }
  }

  @Override
  public List<OtherCharges> getInvoiceOtherChargesFromInspectionID(String id) {
    final String _sql = "SELECT * from OtherCharges Where inspectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOtherChargesID = _cursor.getColumnIndexOrThrow("otherChargesID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfOtheChargesFor = _cursor.getColumnIndexOrThrow("otherChargesFor");
      final int _cursorIndexOfOtherChargesAmount = _cursor.getColumnIndexOrThrow("otherChargesAmount");
      final int _cursorIndexOfOperator = _cursor.getColumnIndexOrThrow("operator");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // The list is sized to the cursor's row count. For example, 3 matching rows give a list of
      // 3, and no rows give an empty list.
      final List<OtherCharges> _result = new ArrayList<OtherCharges>(_cursor.getCount());
      // moveToNext starts before the first row, so each row, including the first, is visited
      // exactly once.
      while(_cursor.moveToNext()) {
        final OtherCharges _item;
        _item = new OtherCharges();
        _item.setOtherChargesID(_cursor.getLong(_cursorIndexOfOtherChargesID));
        _item.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
        _item.setOtherChargesFor(_cursor.getString(_cursorIndexOfOtheChargesFor));
        _item.setOtherChargesAmount(_cursor.getString(_cursorIndexOfOtherChargesAmount));
        _item.setOperator(_cursor.getString(_cursorIndexOfOperator));
        _item.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OtherCharges getIsOffline(long id, String isOffline) {
    final String _sql = "Select * from OtherCharges where inspectionId = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The inspection id is bound as an integer here, while getInvoiceOtherChargesFromInspectionID
    // binds it as text.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOtherChargesID = _cursor.getColumnIndexOrThrow("otherChargesID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfOtheChargesFor = _cursor.getColumnIndexOrThrow("otherChargesFor");
      final int _cursorIndexOfOtherChargesAmount = _cursor.getColumnIndexOrThrow("otherChargesAmount");
      final int _cursorIndexOfOperator = _cursor.getColumnIndexOrThrow("operator");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final OtherCharges _result;
      // Only the first matching row is mapped. Further matches are ignored, and no match gives
      // null.
      if(_cursor.moveToFirst()) {
        _result = new OtherCharges();
        _result.setOtherChargesID(_cursor.getLong(_cursorIndexOfOtherChargesID));
        _result.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
        _result.setOtherChargesFor(_cursor.getString(_cursorIndexOfOtheChargesFor));
        _result.setOtherChargesAmount(_cursor.getString(_cursorIndexOfOtherChargesAmount));
        _result.setOperator(_cursor.getString(_cursorIndexOfOperator));
        _result.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
