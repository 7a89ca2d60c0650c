/*
 * Stores and reads InspectionHomeLayout rows in a Room-backed SQLite table through one
 * RoomDatabase handle. The constructor builds three reusable statement holders: an
 * insert-or-replace adapter, an update-by-layoutTypeId adapter and a shared UPDATE for noOfObjects
 * and isOffline. Each write method runs one of these inside its own transaction. Each read method
 * builds a pooled RoomSQLiteQuery, binds its filters, and copies the same six columns of each
 * cursor row, by column name, onto a new InspectionHomeLayout. Every method closes its cursor or
 * releases its statement in a finally block, so pooled objects go back even when a query throws.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionLayoutHomeDao_Impl implements InspectionLayoutHomeDao {
  // Database on which all statements and transactions run; it is set once in the constructor.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binding of an entity's six fields; only insert
  // uses it.
  private final EntityInsertionAdapter __insertionAdapterOfInspectionHomeLayout;

  // Holds the UPDATE statement keyed on layoutTypeId; only update uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspectionHomeLayout;

  // Reusable partial-column UPDATE that updateNoOfObjectsCount acquires and releases on each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNoOfObjectsCount;

  public InspectionLayoutHomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionHomeLayout = new EntityInsertionAdapter<InspectionHomeLayout>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a layoutTypeId of 0 into NULL, so an entity whose id is still 0 is
        // stored with NULL in that column rather than 0. OR REPLACE deletes any row that clashes
        // on a unique or key constraint before writing this one.
        return "INSERT OR REPLACE INTO `InspectionHomeLayout`(`layoutTypeId`,`layoutId`,`inspectionId`,`layoutName`,`noOfObjects`,`isOffline`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionHomeLayout value) {
        // Placeholders are 1-based and follow the column order of the query; string fields bind
        // NULL when absent, so a null getter value is never passed to bindString.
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
    this.__updateAdapterOfInspectionHomeLayout = new EntityDeletionOrUpdateAdapter<InspectionHomeLayout>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement instead of replacing another row.
        return "UPDATE OR ABORT `InspectionHomeLayout` SET `layoutTypeId` = ?,`layoutId` = ?,`inspectionId` = ?,`layoutName` = ?,`noOfObjects` = ?,`isOffline` = ? WHERE `layoutTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionHomeLayout value) {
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
        // The seventh placeholder is the WHERE key, so the row is found by the entity's own
        // layoutTypeId; slot 1 writes that same value back, so the key itself is not changed by
        // this update.
        stmt.bindLong(7, value.layoutTypeId);
      }
    };
    this.__preparedStmtOfUpdateNoOfObjectsCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order (count, isOffline, inspectionId, layoutId) differs from the
        // method's parameter order, which is why the binding starts with count.
        String _query = "UPDATE InspectionHomeLayout SET noOfObjects = ? , isOffline = ? where inspectionId = ? AND layoutId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(InspectionHomeLayout inspectionHomeLayout) {
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the written row.
      long _result = __insertionAdapterOfInspectionHomeLayout.insertAndReturnId(inspectionHomeLayout);
      // Marks the transaction for commit; endTransaction in the finally then commits, or rolls the
      // insert back if an exception skipped this line.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(InspectionHomeLayout layout) {
    __db.beginTransaction();
    try {
      // handle runs the update once for this entity and its changed-row count is dropped, so an
      // entity whose layoutTypeId matches no row changes nothing and raises no error.
      __updateAdapterOfInspectionHomeLayout.handle(layout);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNoOfObjectsCount(String inspectionId, String layoutId, String count,
      String isOffline) {
    // Acquired before the transaction opens and released only after it ends in the finally, so the
    // shared statement is handed back even if binding or execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNoOfObjectsCount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (count == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, count);
      }
      _argIndex = 2;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 3;
      // Binding NULL makes the test "inspectionId = NULL", which SQL never treats as true, so a
      // null inspectionId or layoutId updates no rows.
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
      // Writes to every row with the matching inspectionId and layoutId; for example count "3" and
      // isOffline "1" land on each such row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNoOfObjectsCount.release(_stmt);
    }
  }

  @Override
  public InspectionHomeLayout getInspectionHomeLayoutFromInspectionID(String inspectionId) {
    // With no ORDER BY, SQLite decides which of several matching rows comes first.
    final String _sql = "SELECT * from InspectionHomeLayout Where inspectionId = ?";
    // The second argument is the number of placeholders; the pooled query is released in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inspectionId == null) {
      // A null inspectionId binds NULL, and "inspectionId = NULL" matches nothing, so the method
      // then returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
      // schema mismatch fails here instead of returning a partly filled object.
      final int _cursorIndexOfLayoutTypeId = _cursor.getColumnIndexOrThrow("layoutTypeId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutName = _cursor.getColumnIndexOrThrow("layoutName");
      final int _cursorIndexOfNoOfObjects = _cursor.getColumnIndexOrThrow("noOfObjects");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionHomeLayout _result;
      // Only the first row is mapped, and null is returned when there is none; for example, two
      // layouts for one inspection yield just one of them.
      if(_cursor.moveToFirst()) {
        _result = new InspectionHomeLayout();
        _result.layoutTypeId = _cursor.getLong(_cursorIndexOfLayoutTypeId);
        final String _tmpLayoutId;
        // getString gives null for a NULL column, so missing values reach the setters as null.
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _result.setLayoutId(_tmpLayoutId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _result.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutName;
        _tmpLayoutName = _cursor.getString(_cursorIndexOfLayoutName);
        _result.setLayoutName(_tmpLayoutName);
        final String _tmpNoOfObjects;
        _tmpNoOfObjects = _cursor.getString(_cursorIndexOfNoOfObjects);
        _result.setNoOfObjects(_tmpNoOfObjects);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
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
  public List<InspectionHomeLayout> getInspectionHomeLayoutListFromInspectionID(String inspectionId) {
    // Same query as the single-row lookup, but every matching row is collected.
    final String _sql = "SELECT * from InspectionHomeLayout Where inspectionId = ?";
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
      // The list is sized from getCount so it need not grow; with no match it is returned empty,
      // never null.
      final List<InspectionHomeLayout> _result = new ArrayList<InspectionHomeLayout>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionHomeLayout _item;
        _item = new InspectionHomeLayout();
        _item.layoutTypeId = _cursor.getLong(_cursorIndexOfLayoutTypeId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutName;
        _tmpLayoutName = _cursor.getString(_cursorIndexOfLayoutName);
        _item.setLayoutName(_tmpLayoutName);
        final String _tmpNoOfObjects;
        _tmpNoOfObjects = _cursor.getString(_cursorIndexOfNoOfObjects);
        _item.setNoOfObjects(_tmpNoOfObjects);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InspectionHomeLayout> getOfflineInspectionHomeLayoutList(String inspectionId,
      String isOffline) {
    // Both filters must match; a null for either binds NULL, and then no row is returned.
    final String _sql = "SELECT * from InspectionHomeLayout Where inspectionId = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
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
      final List<InspectionHomeLayout> _result = new ArrayList<InspectionHomeLayout>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionHomeLayout _item;
        _item = new InspectionHomeLayout();
        _item.layoutTypeId = _cursor.getLong(_cursorIndexOfLayoutTypeId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutName;
        _tmpLayoutName = _cursor.getString(_cursorIndexOfLayoutName);
        _item.setLayoutName(_tmpLayoutName);
        final String _tmpNoOfObjects;
        _tmpNoOfObjects = _cursor.getString(_cursorIndexOfNoOfObjects);
        _item.setNoOfObjects(_tmpNoOfObjects);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InspectionHomeLayout getIsOffline(long inspectionId, String isOffline) {
    final String _sql = "Select * from InspectionHomeLayout where inspectionId = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Unlike the other lookups, inspectionId is bound here as an integer rather than as text.
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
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
      final InspectionHomeLayout _result;
      // As in the single-row lookup, only the first matching row is mapped, and null is returned
      // when there is none.
      if(_cursor.moveToFirst()) {
        _result = new InspectionHomeLayout();
        _result.layoutTypeId = _cursor.getLong(_cursorIndexOfLayoutTypeId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _result.setLayoutId(_tmpLayoutId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _result.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutName;
        _tmpLayoutName = _cursor.getString(_cursorIndexOfLayoutName);
        _result.setLayoutName(_tmpLayoutName);
        final String _tmpNoOfObjects;
        _tmpNoOfObjects = _cursor.getString(_cursorIndexOfNoOfObjects);
        _result.setNoOfObjects(_tmpNoOfObjects);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including a throw from
      // getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }
}
