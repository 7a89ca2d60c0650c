/*
 * Implements invoice-information storage on a Room database: one insert that writes a whole
 * InvoiceInformation row, and two lookups that read a single row back into a new object. The
 * constructor builds the insertion adapter once. It holds the INSERT OR REPLACE text and the
 * mapping of each getter to its numbered parameter, and insert then runs it inside a transaction.
 * Both lookups follow the same steps: acquire a pooled query, bind the arguments, resolve every
 * column index by name, copy the first matching row through the setters, and return null when
 * nothing matches. Each lookup closes its cursor and releases its query in a finally block, so
 * pooled objects go back even when reading throws.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.inspection.invoicedetails.InvoiceInformation;

public final class InvoiceInformationDao_Impl implements InvoiceInformationDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call, so the SQL text and the binding
   * order live in one place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInvoiceInformation;

  public InvoiceInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceInformation = new EntityInsertionAdapter<InvoiceInformation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an invoiceInfoID of 0 into NULL before it is stored, and passes any
        // other value such as 7 through unchanged. OR REPLACE deletes a row that conflicts on a
        // unique constraint before writing the new one, instead of failing.
        return "INSERT OR REPLACE INTO `InvoiceInformation`(`invoiceInfoID`,`inspectionId`,`propertyId`,`amountDue`,`totalAmount`,`paymentTypeId`,`paymentType`,`paidYet`,`ownerTimestamp`,`signatureOwnerImage`,`inspectorTimestamp`,`signatureInspectorImage`,`isOffline`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceInformation value) {
        // Parameter positions start at 1 and must follow the column order in createQuery. Adding a
        // column means extending both the SQL and this method at the same index.
        stmt.bindLong(1, value.getInvoiceInfoID());
        // Every text field follows this pattern. A null value is bound with bindNull because
        // Android's bindString rejects null, and the column is stored as SQL NULL. Any other value
        // is bound as text.
        if (value.getInspectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInspectionId());
        }
        if (value.getPropertyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPropertyId());
        }
        if (value.getAmountDue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAmountDue());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTotalAmount());
        }
        if (value.getPaymentTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentTypeId());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentType());
        }
        if (value.getPaidYet() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPaidYet());
        }
        if (value.getOwnerTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOwnerTimestamp());
        }
        if (value.getSignatureOwnerImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSignatureOwnerImage());
        }
        if (value.getInspectorTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInspectorTimestamp());
        }
        if (value.getSignatureInspectorImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSignatureInspectorImage());
        }
        // isOffline is stored as text, not as a boolean. The lookups below compare it by string
        // equality.
        if (value.getIsOffline() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsOffline());
        }
      }
    };
  }

  @Override
  public long insert(final InvoiceInformation memo) {
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, which is -1 if the insert did not take
      // place.
      long _result = __insertionAdapterOfInvoiceInformation.insertAndReturnId(memo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public InvoiceInformation getInvoiceInformationFromInspectionID(String id) {
    // Returns at most one invoice per inspection, even if several rows share this inspectionId.
    final String _sql = "SELECT * from InvoiceInformation Where inspectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because inspectionId = NULL is never true in SQL, the query
    // matches nothing and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails with an exception if the table lacks a column. The indexes are
      // resolved once, before any row is read.
      final int _cursorIndexOfInvoiceInfoID = _cursor.getColumnIndexOrThrow("invoiceInfoID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfAmountDue = _cursor.getColumnIndexOrThrow("amountDue");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("totalAmount");
      final int _cursorIndexOfPaymentTypeId = _cursor.getColumnIndexOrThrow("paymentTypeId");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymentType");
      final int _cursorIndexOfPaidYet = _cursor.getColumnIndexOrThrow("paidYet");
      final int _cursorIndexOfOwnerTimestamp = _cursor.getColumnIndexOrThrow("ownerTimestamp");
      final int _cursorIndexOfSignatureOwnerImage = _cursor.getColumnIndexOrThrow("signatureOwnerImage");
      final int _cursorIndexOfInspectorTimestamp = _cursor.getColumnIndexOrThrow("inspectorTimestamp");
      final int _cursorIndexOfSignatureInspectorImage = _cursor.getColumnIndexOrThrow("signatureInspectorImage");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InvoiceInformation _result;
      // moveToFirst is false on an empty result, so a miss gives null rather than an exception.
      // When several rows match, only the first is read.
      if(_cursor.moveToFirst()) {
        _result = new InvoiceInformation();
        _result.setInvoiceInfoID(_cursor.getLong(_cursorIndexOfInvoiceInfoID));
        _result.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
        _result.setPropertyId(_cursor.getString(_cursorIndexOfPropertyId));
        _result.setAmountDue(_cursor.getString(_cursorIndexOfAmountDue));
        _result.setTotalAmount(_cursor.getString(_cursorIndexOfTotalAmount));
        _result.setPaymentTypeId(_cursor.getString(_cursorIndexOfPaymentTypeId));
        _result.setPaymentType(_cursor.getString(_cursorIndexOfPaymentType));
        _result.setPaidYet(_cursor.getString(_cursorIndexOfPaidYet));
        _result.setOwnerTimestamp(_cursor.getString(_cursorIndexOfOwnerTimestamp));
        _result.setSignatureOwnerImage(_cursor.getString(_cursorIndexOfSignatureOwnerImage));
        _result.setInspectorTimestamp(_cursor.getString(_cursorIndexOfInspectorTimestamp));
        _result.setSignatureInspectorImage(_cursor.getString(_cursorIndexOfSignatureInspectorImage));
        _result.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool, because a released
      // query may be reused by another caller.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InvoiceInformation getIsOffline(long id, String isOffline) {
    // Both conditions must hold. The id is bound as an integer and isOffline as text, and a null
    // isOffline matches no row.
    final String _sql = "Select * from InvoiceInformation where inspectionId = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInvoiceInfoID = _cursor.getColumnIndexOrThrow("invoiceInfoID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfAmountDue = _cursor.getColumnIndexOrThrow("amountDue");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("totalAmount");
      final int _cursorIndexOfPaymentTypeId = _cursor.getColumnIndexOrThrow("paymentTypeId");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymentType");
      final int _cursorIndexOfPaidYet = _cursor.getColumnIndexOrThrow("paidYet");
      final int _cursorIndexOfOwnerTimestamp = _cursor.getColumnIndexOrThrow("ownerTimestamp");
      final int _cursorIndexOfSignatureOwnerImage = _cursor.getColumnIndexOrThrow("signatureOwnerImage");
      final int _cursorIndexOfInspectorTimestamp = _cursor.getColumnIndexOrThrow("inspectorTimestamp");
      final int _cursorIndexOfSignatureInspectorImage = _cursor.getColumnIndexOrThrow("signatureInspectorImage");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InvoiceInformation _result;
      // The row is copied field by field exactly as in getInvoiceInformationFromInspectionID, so a
      // column added to one method must be added to the other too.
      if(_cursor.moveToFirst()) {
        _result = new InvoiceInformation();
        _result.setInvoiceInfoID(_cursor.getLong(_cursorIndexOfInvoiceInfoID));
        _result.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
        _result.setPropertyId(_cursor.getString(_cursorIndexOfPropertyId));
        _result.setAmountDue(_cursor.getString(_cursorIndexOfAmountDue));
        _result.setTotalAmount(_cursor.getString(_cursorIndexOfTotalAmount));
        _result.setPaymentTypeId(_cursor.getString(_cursorIndexOfPaymentTypeId));
        _result.setPaymentType(_cursor.getString(_cursorIndexOfPaymentType));
        _result.setPaidYet(_cursor.getString(_cursorIndexOfPaidYet));
        _result.setOwnerTimestamp(_cursor.getString(_cursorIndexOfOwnerTimestamp));
        _result.setSignatureOwnerImage(_cursor.getString(_cursorIndexOfSignatureOwnerImage));
        _result.setInspectorTimestamp(_cursor.getString(_cursorIndexOfInspectorTimestamp));
        _result.setSignatureInspectorImage(_cursor.getString(_cursorIndexOfSignatureInspectorImage));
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
