/*
 * Stores, changes, deletes and reads CompletedSection rows in the Room database passed to the
 * constructor, which every method shares. The constructor builds two entity adapters and two
 * reusable delete statements once. Each write then runs inside its own transaction, which is
 * marked successful only after the statement returns, so a thrown exception leaves endTransaction
 * to roll it back. Reads bind their arguments into a pooled RoomSQLiteQuery, copy each cursor row
 * into a new CompletedSection, and close the cursor and release the query in a finally block.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.inspection.allinspections.CompletedSection;

import java.util.ArrayList;
import java.util.List;

public final class CompletedSectionDao_Impl implements CompletedSectionDao {
  /**
   * Database that owns every statement and transaction below; all adapters and shared statements
   * are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes one CompletedSection with INSERT OR REPLACE; built once in the constructor and reused
   * by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCompletedSection;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCompletedSection;

  /**
   * Deletes every row of one inspection; acquired and released around each call so its compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompletedSection;

  /**
   * Same reuse pattern, but narrows the delete to one inspection, layout and object triple.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompletedSection_1;

  public CompletedSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletedSection = new EntityInsertionAdapter<CompletedSection>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a bound id of 0 as NULL instead of 0, while any nonzero id is written as
        // given. OR REPLACE makes a clash with an existing row on a unique or key column replace
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `CompletedSection`(`id`,`userID`,`inspectionId`,`layoutId`,`objectId`,`dateOfCompletion`,`completedStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompletedSection value) {
        // Parameter positions 1 to 7 follow the column list in createQuery; reordering either one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getInspectionId());
        stmt.bindLong(4, value.getLayoutId());
        stmt.bindLong(5, value.getObjectId());
        // A null date is bound as SQL NULL through its own branch instead of going to bindString.
        if (value.getDateOfCompletion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateOfCompletion());
        }
        stmt.bindLong(7, value.getCompletedStatus());
      }
    };
    this.__updateAdapterOfCompletedSection = new EntityDeletionOrUpdateAdapter<CompletedSection>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT cancels the statement on a constraint clash. The row is found by id, so
        // an object whose id matches no row changes nothing.
        return "UPDATE OR ABORT `CompletedSection` SET `id` = ?,`userID` = ?,`inspectionId` = ?,`layoutId` = ?,`objectId` = ?,`dateOfCompletion` = ?,`completedStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompletedSection value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getUserID());
        stmt.bindLong(3, value.getInspectionId());
        stmt.bindLong(4, value.getLayoutId());
        stmt.bindLong(5, value.getObjectId());
        if (value.getDateOfCompletion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateOfCompletion());
        }
        stmt.bindLong(7, value.getCompletedStatus());
        // Position 8 fills the WHERE clause; because id is also written in position 1 with the
        // same value, the SET leaves the key unchanged.
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteCompletedSection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CompletedSection WHERE inspectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompletedSection_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CompletedSection WHERE inspectionId = ? AND layoutId = ? AND objectId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CompletedSection completedSection) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back. The return inside try still runs the finally before the caller gets
    // the row id.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCompletedSection.insertAndReturnId(completedSection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CompletedSection completedSection) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE and reports the changed row count, which this method discards.
      __updateAdapterOfCompletedSection.handle(completedSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCompletedSection(final long inspectionId) {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction in the finally, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompletedSection.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, inspectionId);
      // Deletes all rows with this inspection id; when nothing matches, the call simply changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompletedSection.release(_stmt);
    }
  }

  @Override
  public void deleteCompletedSection(final long inspectionId, final long layoutId,
      final long objectId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompletedSection_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, inspectionId);
      _stmt.bindLong(2, layoutId);
      _stmt.bindLong(3, objectId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompletedSection_1.release(_stmt);
    }
  }

  @Override
  public CompletedSection getCompletedSectionOFInspectionByLayout(final long inspectionId,
      final long layoutId, final long objectId) {
    final String _sql = "Select * FROM CompletedSection WHERE inspectionId = ? AND layoutId = ? AND objectId = ?";
    // 3 is the number of ? placeholders; each bindLong below fills the slot named by _argIndex, in
    // the order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, layoutId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, objectId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before reading; a missing column throws
      // instead of reading a wrong value.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("userID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfDateOfCompletion = _cursor.getColumnIndexOrThrow("dateOfCompletion");
      final int _cursorIndexOfCompletedStatus = _cursor.getColumnIndexOrThrow("completedStatus");
      final CompletedSection _result;
      // Only the first matching row is used. If several rows share the same inspection, layout and
      // object, the rest are ignored, and when no row matches the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        final int _tmpInspectionId;
        _tmpInspectionId = _cursor.getInt(_cursorIndexOfInspectionId);
        final int _tmpLayoutId;
        _tmpLayoutId = _cursor.getInt(_cursorIndexOfLayoutId);
        final int _tmpObjectId;
        _tmpObjectId = _cursor.getInt(_cursorIndexOfObjectId);
        final String _tmpDateOfCompletion;
        _tmpDateOfCompletion = _cursor.getString(_cursorIndexOfDateOfCompletion);
        final int _tmpCompletedStatus;
        _tmpCompletedStatus = _cursor.getInt(_cursorIndexOfCompletedStatus);
        // The constructor takes every field but the id, so the key is assigned afterwards, read as
        // a long.
        _result = new CompletedSection(_tmpUserID,_tmpInspectionId,_tmpLayoutId,_tmpObjectId,_tmpDateOfCompletion,_tmpCompletedStatus);
        _result.id = _cursor.getLong(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query in finally frees both even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CompletedSection> getAllCompletedSectionOFInspection(final long inspectionId) {
    final String _sql = "Select * FROM CompletedSection WHERE inspectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("userID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfDateOfCompletion = _cursor.getColumnIndexOrThrow("dateOfCompletion");
      final int _cursorIndexOfCompletedStatus = _cursor.getColumnIndexOrThrow("completedStatus");
      // Sized to the row count; with no rows the loop never runs and an empty list, not null, is
      // returned.
      final List<CompletedSection> _result = new ArrayList<CompletedSection>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final CompletedSection _item;
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        final int _tmpInspectionId;
        _tmpInspectionId = _cursor.getInt(_cursorIndexOfInspectionId);
        final int _tmpLayoutId;
        _tmpLayoutId = _cursor.getInt(_cursorIndexOfLayoutId);
        final int _tmpObjectId;
        _tmpObjectId = _cursor.getInt(_cursorIndexOfObjectId);
        final String _tmpDateOfCompletion;
        _tmpDateOfCompletion = _cursor.getString(_cursorIndexOfDateOfCompletion);
        final int _tmpCompletedStatus;
        _tmpCompletedStatus = _cursor.getInt(_cursorIndexOfCompletedStatus);
        _item = new CompletedSection(_tmpUserID,_tmpInspectionId,_tmpLayoutId,_tmpObjectId,_tmpDateOfCompletion,_tmpCompletedStatus);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
