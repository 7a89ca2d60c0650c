/*
 * Maps InspectionHomeObjectLayout entities to and from the InspectionHomeObjectLayout table
 * through Room. The constructor builds three reusable statement holders on one RoomDatabase: an
 * insert-or-replace adapter, an update adapter keyed on layoutTypeObjectId, and a shared delete
 * statement. Each write method runs its statement inside a transaction that commits only after
 * setTransactionSuccessful. Each read method builds a pooled RoomSQLiteQuery per call and binds
 * its parameters left to right. It copies each cursor row into a new entity through its setters,
 * then closes the cursor and returns the query to the pool in a finally block.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionLayoutHomeObjectDao_Impl implements InspectionLayoutHomeObjectDao {
  // Database that every statement and transaction in this class runs against; it is passed in once
  // and shared by all three statement holders.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInspectionHomeObjectLayout;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspectionHomeObjectLayout;

  // Holds one compiled DELETE that acquire hands out for reuse; every acquire in this class is
  // paired with a release so the cached statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInspectionHomeObjectLayoutFromInspectionID;

  public InspectionLayoutHomeObjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionHomeObjectLayout = new EntityInsertionAdapter<InspectionHomeObjectLayout>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, letting the database generate the
        // key. OR REPLACE removes any row that conflicts on a key or unique column before
        // inserting, so saving an existing id overwrites that row. Example: id 0 is bound as NULL
        // and gets a generated key, while id 12 replaces any existing row 12.
        return "INSERT OR REPLACE INTO `InspectionHomeObjectLayout`(`layoutTypeObjectId`,`layoutId`,`inspectionId`,`objectIds`,`objectName`,`isOffline`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionHomeObjectLayout value) {
        // Parameter positions follow the column order in the query: position 1 is the numeric id,
        // and positions 2 to 6 are the string fields, each bound as NULL when its getter returns
        // null.
        stmt.bindLong(1, value.layoutTypeObjectId);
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
        if (value.getObjectIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectIds());
        }
        if (value.getObjectName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObjectName());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsOffline());
        }
      }
    };
    this.__updateAdapterOfInspectionHomeObjectLayout = new EntityDeletionOrUpdateAdapter<InspectionHomeObjectLayout>(__db) {
      @Override
      public String createQuery() {
        // The id appears in both SET and WHERE, so a row is found by its current id and every
        // column is rewritten. OR ABORT undoes this statement on a constraint violation, and an id
        // that matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `InspectionHomeObjectLayout` SET `layoutTypeObjectId` = ?,`layoutId` = ?,`inspectionId` = ?,`objectIds` = ?,`objectName` = ?,`isOffline` = ? WHERE `layoutTypeObjectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionHomeObjectLayout value) {
        stmt.bindLong(1, value.layoutTypeObjectId);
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
        if (value.getObjectIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectIds());
        }
        if (value.getObjectName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObjectName());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsOffline());
        }
        // The seventh parameter feeds the WHERE clause; it is the same id as position 1, so the
        // update never changes a row's key.
        stmt.bindLong(7, value.layoutTypeObjectId);
      }
    };
    // Only the SQL text is supplied here; the arguments are bound per call in
    // deleteInspectionHomeObjectLayoutFromInspectionID.
    this.__preparedStmtOfDeleteInspectionHomeObjectLayoutFromInspectionID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE from InspectionHomeObjectLayout Where inspectionId = ? AND layoutId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(InspectionHomeObjectLayout inspectionHomeObjectLayout) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; with OR REPLACE this is the new row's id
      // even when an old row was replaced.
      long _result = __insertionAdapterOfInspectionHomeObjectLayout.insertAndReturnId(inspectionHomeObjectLayout);
      // Without this call, endTransaction in the finally block would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(InspectionHomeObjectLayout inspectionHomeObjectLayout) {
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE once for this entity; its affected-row count is not
      // returned, so callers cannot tell whether a row matched.
      __updateAdapterOfInspectionHomeObjectLayout.handle(inspectionHomeObjectLayout);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteInspectionHomeObjectLayoutFromInspectionID(String inspection_ID, String layoutId) {
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block. It is therefore returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspectionHomeObjectLayoutFromInspectionID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds SQL NULL, and inspectionId = NULL is never true, so a null id
      // deletes nothing and returns 0.
      if (inspection_ID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspection_ID);
      }
      _argIndex = 2;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      // Number of rows removed; it is 0 when no row has this inspectionId and layoutId pair.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInspectionHomeObjectLayoutFromInspectionID.release(_stmt);
    }
  }

  // Runs the same filter as the list variant below but keeps only the first row the cursor
  // returns. With several matches the query does not fix which row comes first, and with no match
  // the result is null.
  @Override
  public InspectionHomeObjectLayout getInspectionHomeObjectLayoutFromInspectionID(String inspection_ID,
      String layoutId) {
    final String _sql = "SELECT * from InspectionHomeObjectLayout Where inspectionId = ? AND layoutId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inspection_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspection_ID);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    // The query runs outside any transaction, and the cursor is closed in the finally block below
    // to free its resources.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before any row is read; a missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException instead of reading the wrong column.
      final int _cursorIndexOfLayoutTypeObjectId = _cursor.getColumnIndexOrThrow("layoutTypeObjectId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfObjectIds = _cursor.getColumnIndexOrThrow("objectIds");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("objectName");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionHomeObjectLayout _result;
      if(_cursor.moveToFirst()) {
        _result = new InspectionHomeObjectLayout();
        _result.layoutTypeObjectId = _cursor.getLong(_cursorIndexOfLayoutTypeObjectId);
        _result.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
        _result.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
        _result.setObjectIds(_cursor.getString(_cursorIndexOfObjectIds));
        _result.setObjectName(_cursor.getString(_cursorIndexOfObjectName));
        _result.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to RoomSQLiteQuery's shared pool; it must not be used after this
      // call.
      _statement.release();
    }
  }

  // Returns every row that matches both ids, in the order SQLite yields them; no match gives an
  // empty list, never null.
  @Override
  public List<InspectionHomeObjectLayout> getInspectionHomeObjectListLayoutFromInspectionID(
      String inspection_ID, String layoutId) {
    final String _sql = "SELECT * from InspectionHomeObjectLayout Where inspectionId = ? AND layoutId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inspection_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspection_ID);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLayoutTypeObjectId = _cursor.getColumnIndexOrThrow("layoutTypeObjectId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfObjectIds = _cursor.getColumnIndexOrThrow("objectIds");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("objectName");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // Capacity is set to the row count so the list does not grow while it fills.
      final List<InspectionHomeObjectLayout> _result = new ArrayList<InspectionHomeObjectLayout>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final InspectionHomeObjectLayout _item;
        _item = new InspectionHomeObjectLayout();
        _item.layoutTypeObjectId = _cursor.getLong(_cursorIndexOfLayoutTypeObjectId);
        _item.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
        _item.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
        _item.setObjectIds(_cursor.getString(_cursorIndexOfObjectIds));
        _item.setObjectName(_cursor.getString(_cursorIndexOfObjectName));
        _item.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds the isOffline string as a third equality filter; all three values must match exactly, and
  // a null for any of them matches no row.
  @Override
  public List<InspectionHomeObjectLayout> getOfflineInspectionHomeObjectList(String inspection_ID,
      String layoutId, String isOffline) {
    final String _sql = "SELECT * from InspectionHomeObjectLayout Where inspectionId = ? AND layoutId =? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (inspection_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspection_ID);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLayoutTypeObjectId = _cursor.getColumnIndexOrThrow("layoutTypeObjectId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfObjectIds = _cursor.getColumnIndexOrThrow("objectIds");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("objectName");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final List<InspectionHomeObjectLayout> _result = new ArrayList<InspectionHomeObjectLayout>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionHomeObjectLayout _item;
        _item = new InspectionHomeObjectLayout();
        _item.layoutTypeObjectId = _cursor.getLong(_cursorIndexOfLayoutTypeObjectId);
        _item.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
        _item.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
        _item.setObjectIds(_cursor.getString(_cursorIndexOfObjectIds));
        _item.setObjectName(_cursor.getString(_cursorIndexOfObjectName));
        _item.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on inspectionId and isOffline only, and returns the first match or null; layoutId is
  // not part of the filter.
  @Override
  public InspectionHomeObjectLayout getIsOffline(long sharedLocationInspectionObjectId,
      String isOffline) {
    final String _sql = "Select * from InspectionHomeObjectLayout where inspectionId = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The long is bound with bindLong, so unlike the string arguments it is never null and needs
    // no null check.
    _statement.bindLong(_argIndex, sharedLocationInspectionObjectId);
    _argIndex = 2;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLayoutTypeObjectId = _cursor.getColumnIndexOrThrow("layoutTypeObjectId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfObjectIds = _cursor.getColumnIndexOrThrow("objectIds");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("objectName");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionHomeObjectLayout _result;
      if(_cursor.moveToFirst()) {
        _result = new InspectionHomeObjectLayout();
        _result.layoutTypeObjectId = _cursor.getLong(_cursorIndexOfLayoutTypeObjectId);
        _result.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
        _result.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
        _result.setObjectIds(_cursor.getString(_cursorIndexOfObjectIds));
        _result.setObjectName(_cursor.getString(_cursorIndexOfObjectName));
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
