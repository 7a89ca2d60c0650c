/*
 * Stores and reads InspectionNonHomeLayout rows through Room. The constructor builds three
 * reusable statements: an insert, an update matched on layoutTypeId, and a two-column update keyed
 * by inspectionId and layoutId. Each write method runs its statement inside a transaction that
 * commits only if the statement returns without throwing. Each read method binds its arguments to
 * a pooled RoomSQLiteQuery, maps the six columns of each row onto a new entity, and closes the
 * cursor and releases the query in a finally block. Any text column whose getter returns null is
 * bound as NULL.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calls made through them are unchecked.
 */
@SuppressWarnings("unchecked")
public final class InspectionLayoutNonHomeDao_Impl implements InspectionLayoutNonHomeDao {
  /**
   * All statements and transactions in this class go through this database, which is supplied once
   * to the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, which only insert uses.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInspectionNonHomeLayout;

  /**
   * Holds the UPDATE statement matched on layoutTypeId, which only update uses.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspectionNonHomeLayout;

  /**
   * Statement shared between calls to updateNoOfObjectsCount; it is acquired before binding and
   * released afterwards so that the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNoOfObjectsCount;

  public InspectionLayoutNonHomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionNonHomeLayout = new EntityInsertionAdapter<InspectionNonHomeLayout>(__db) {
      @Override
      public String createQuery() {
        // nullif binds NULL in place of a layoutTypeId of 0 rather than the value 0. OR REPLACE
        // deletes any existing row that conflicts on a unique constraint and writes this one in
        // its place.
        return "INSERT OR REPLACE INTO `InspectionNonHomeLayout`(`layoutTypeId`,`layoutId`,`inspectionId`,`layoutName`,`noOfObjects`,`isOffline`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionNonHomeLayout value) {
        // Placeholders are bound in the order the columns are listed in the query, so changing
        // either list means changing the other.
        stmt.bindLong(1, value.layoutTypeId);
        if (value.getLayoutId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLayoutId());
        }
        if (value.getInspectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInspectionId());
        }
        if (value.getLayoutName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayoutName());
        }
        if (value.getNoOfObjects() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoOfObjects());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsOffline());
        }
      }
    };
    this.__updateAdapterOfInspectionNonHomeLayout = new EntityDeletionOrUpdateAdapter<InspectionNonHomeLayout>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement and undoes its changes on a constraint violation. If no row
        // has the given layoutTypeId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `InspectionNonHomeLayout` SET `layoutTypeId` = ?,`layoutId` = ?,`inspectionId` = ?,`layoutName` = ?,`noOfObjects` = ?,`isOffline` = ? WHERE `layoutTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionNonHomeLayout value) {
        stmt.bindLong(1, value.layoutTypeId);
        if (value.getLayoutId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLayoutId());
        }
        if (value.getInspectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInspectionId());
        }
        if (value.getLayoutName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayoutName());
        }
        if (value.getNoOfObjects() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoOfObjects());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsOffline());
        }
        // Placeholder 7 is the WHERE key, so the row is found by the entity's current
        // layoutTypeId, the same value that is written to placeholder 1.
        stmt.bindLong(7, value.layoutTypeId);
      }
    };
    this.__preparedStmtOfUpdateNoOfObjectsCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run noOfObjects, isOffline, inspectionId, layoutId, which is not the
        // order of the method parameters. The binding code below follows the query order.
        final String _query = "UPDATE InspectionNonHomeLayout SET noOfObjects = ? , isOffline = ? where inspectionId = ? AND layoutId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(InspectionNonHomeLayout inspectionNonHomeLayout) {
    // The insert commits only once setTransactionSuccessful runs; if insertAndReturnId throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the row that was written.
      long _result = __insertionAdapterOfInspectionNonHomeLayout.insertAndReturnId(inspectionNonHomeLayout);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(InspectionNonHomeLayout inspectionNonHomeLayout) {
    __db.beginTransaction();
    try {
      __updateAdapterOfInspectionNonHomeLayout.handle(inspectionNonHomeLayout);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNoOfObjectsCount(String inspectionId, String layoutId, String noOfObjects,
      String isOffline) {
    // The statement is acquired before the transaction starts and released in finally after the
    // transaction ends, so it is returned for reuse even if binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNoOfObjectsCount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (noOfObjects == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, noOfObjects);
      }
      _argIndex = 2;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 3;
      // A null inspectionId or layoutId is bound as NULL, and SQL's = never matches NULL, so such
      // a call updates no rows.
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 4;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      // The count of affected rows is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNoOfObjectsCount.release(_stmt);
    }
  }

  @Override
  public InspectionNonHomeLayout getInspectionNonHomeLayoutFromInspectionID(String inspectionId) {
    // The query has no ORDER BY, so it does not define which row comes first when several rows
    // share the inspectionId.
    final String _sql = "SELECT * from InspectionNonHomeLayout Where inspectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column, which
      // exposes a schema mismatch instead of reading the wrong column.
      final int _cursorIndexOfLayoutTypeId = _cursor.getColumnIndexOrThrow("layoutTypeId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutName = _cursor.getColumnIndexOrThrow("layoutName");
      final int _cursorIndexOfNoOfObjects = _cursor.getColumnIndexOrThrow("noOfObjects");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionNonHomeLayout _result;
      // Only the first row is mapped. Any further matching rows are ignored, and an empty result
      // yields null.
      if(_cursor.moveToFirst()) {
        _result = new InspectionNonHomeLayout();
        _result.layoutTypeId = _cursor.getLong(_cursorIndexOfLayoutTypeId);
        _result.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
        _result.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
        _result.setLayoutName(_cursor.getString(_cursorIndexOfLayoutName));
        _result.setNoOfObjects(_cursor.getString(_cursorIndexOfNoOfObjects));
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

  @Override
  public List<InspectionNonHomeLayout> getInspectionNonHomeLayoutListFromInspectionID(
      String inspectionId) {
    final String _sql = "SELECT * from InspectionNonHomeLayout Where inspectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLayoutTypeId = _cursor.getColumnIndexOrThrow("layoutTypeId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutName = _cursor.getColumnIndexOrThrow("layoutName");
      final int _cursorIndexOfNoOfObjects = _cursor.getColumnIndexOrThrow("noOfObjects");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // The list is presized to the row count. When nothing matches, an empty list is returned
      // rather than null.
      final List<InspectionNonHomeLayout> _result = new ArrayList<InspectionNonHomeLayout>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final InspectionNonHomeLayout _item;
        _item = new InspectionNonHomeLayout();
        _item.layoutTypeId = _cursor.getLong(_cursorIndexOfLayoutTypeId);
        _item.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
        _item.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
        _item.setLayoutName(_cursor.getString(_cursorIndexOfLayoutName));
        _item.setNoOfObjects(_cursor.getString(_cursorIndexOfNoOfObjects));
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
  public InspectionNonHomeLayout getIsOffline(long inspectionId, String isOffline) {
    final String _sql = "Select * from InspectionNonHomeLayout where inspectionId = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    // A null isOffline is bound as NULL, which = never matches, so the method then returns null.
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLayoutTypeId = _cursor.getColumnIndexOrThrow("layoutTypeId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutName = _cursor.getColumnIndexOrThrow("layoutName");
      final int _cursorIndexOfNoOfObjects = _cursor.getColumnIndexOrThrow("noOfObjects");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionNonHomeLayout _result;
      // Maps the first row that matches both conditions, or yields null when no row matches.
      if(_cursor.moveToFirst()) {
        _result = new InspectionNonHomeLayout();
        _result.layoutTypeId = _cursor.getLong(_cursorIndexOfLayoutTypeId);
        _result.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
        _result.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
        _result.setLayoutName(_cursor.getString(_cursorIndexOfLayoutName));
        _result.setNoOfObjects(_cursor.getString(_cursorIndexOfNoOfObjects));
        _result.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
