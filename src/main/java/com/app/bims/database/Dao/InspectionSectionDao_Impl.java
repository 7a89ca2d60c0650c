/*
 * Carries out InspectionSectionDao against a RoomDatabase with explicit SQL and cursor mapping.
 * The constructor builds one insert and one update adapter that bind the eleven
 * InspectionSectionList columns in a fixed order, and insert and update run them inside a
 * transaction. The two queries take a pooled statement, bind each argument, build one
 * InspectionSectionList per row, and close the cursor and release the statement in finally. Column
 * order in the SQL, the bind indexes and the getters and setters must stay aligned, or values land
 * in the wrong columns.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.InspectionSectionList;

import java.util.ArrayList;
import java.util.List;

public final class InspectionSectionDao_Impl implements InspectionSectionDao {
  /**
   * Database handle used by every method here, both for transactions and for queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInspectionSectionList;

  /**
   * Built once in the constructor and reused by every update call.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspectionSectionList;

  /**
   * Builds both adapters up front against the same database the queries use, so later calls only
   * bind values and run them.
   */
  public InspectionSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 11 follow the column list order, and bind fills them in that same order.
    this.__insertionAdapterOfInspectionSectionList = new EntityInsertionAdapter<InspectionSectionList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a mainId of 0 into NULL so the database assigns a new key; a nonzero
        // mainId targets that row, and OR REPLACE swaps out an existing one with the same key.
        return "INSERT OR REPLACE INTO `InspectionSectionList`(`mainId`,`inspectionId`,`layoutId`,`layoutUId`,`objectId`,`sectionId`,`sectionName`,`sectionBreadcrumb`,`isOffline`,`numberOfImageRequired`,`is_hidden`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionSectionList value) {
        // mainId and sectionId are bound as longs with no null check, while every String field
        // binds NULL when null because bindString rejects null.
        stmt.bindLong(1, value.getMainId());
        if (value.getInspectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInspectionId());
        }
        if (value.getLayoutId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayoutId());
        }
        if (value.getLayoutUId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayoutUId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObjectId());
        }
        stmt.bindLong(6, value.getSectionId());
        if (value.getSectionName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSectionName());
        }
        if (value.getSectionBreadcrumb() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSectionBreadcrumb());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsOffline());
        }
        if (value.getNumberOfImageRequired() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNumberOfImageRequired());
        }
        if (value.getIs_hidden() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIs_hidden());
        }
      }
    };
    // Uses the insert adapter's bind layout for parameters 1 to 11 and adds parameter 12, the
    // mainId that selects the row.
    this.__updateAdapterOfInspectionSectionList = new EntityDeletionOrUpdateAdapter<InspectionSectionList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation stops the statement with an exception, and the
        // transaction in update then rolls back.
        return "UPDATE OR ABORT `InspectionSectionList` SET `mainId` = ?,`inspectionId` = ?,`layoutId` = ?,`layoutUId` = ?,`objectId` = ?,`sectionId` = ?,`sectionName` = ?,`sectionBreadcrumb` = ?,`isOffline` = ?,`numberOfImageRequired` = ?,`is_hidden` = ? WHERE `mainId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionSectionList value) {
        // mainId is bound twice, as the new value at 1 and as the WHERE key at 12, so an update
        // never moves a row to another key.
        stmt.bindLong(1, value.getMainId());
        if (value.getInspectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInspectionId());
        }
        if (value.getLayoutId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayoutId());
        }
        if (value.getLayoutUId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayoutUId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObjectId());
        }
        stmt.bindLong(6, value.getSectionId());
        if (value.getSectionName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSectionName());
        }
        if (value.getSectionBreadcrumb() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSectionBreadcrumb());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsOffline());
        }
        if (value.getNumberOfImageRequired() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNumberOfImageRequired());
        }
        if (value.getIs_hidden() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIs_hidden());
        }
        // Parameter 12 fills WHERE mainId = ?, choosing the row to overwrite.
        stmt.bindLong(12, value.getMainId());
      }
    };
  }

  @Override
  public long insert(final InspectionSectionList inspectionSectionList) {
    // Changes are committed only if setTransactionSuccessful is reached; if insertAndReturnId
    // throws, endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      // Holds the row id of the row just written, whether newly created or replacing an existing
      // one.
      long _result = __insertionAdapterOfInspectionSectionList.insertAndReturnId(inspectionSectionList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InspectionSectionList inspectionSectionList) {
    // Same commit-or-roll-back pattern as insert.
    __db.beginTransaction();
    try {
      // handle runs the update for this entity; a mainId that matches no row updates nothing and
      // the transaction still commits.
      __updateAdapterOfInspectionSectionList.handle(inspectionSectionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InspectionSectionList> getSectionList(String inspectionId, String layoutId,
      String objectId) {
    // Arguments are bound by position 1 to 3; a null argument binds NULL, and because = NULL is
    // never true in SQL that filter then matches nothing.
    final String _sql = "Select * from InspectionSectionList where inspectionId = ? AND layoutId = ? AND objectId = ?";
    // acquire takes a statement from Room's shared pool sized for 3 arguments; release in finally
    // hands it back, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a column is renamed or missing from the table.
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
      final int _cursorIndexOfSectionBreadcrumb = _cursor.getColumnIndexOrThrow("sectionBreadcrumb");
      // isOffline, numberOfImageRequired and is_hidden are stored and read as text, not as
      // numbers.
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfNumberOfImageRequired = _cursor.getColumnIndexOrThrow("numberOfImageRequired");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("is_hidden");
      // Presized to the row count; an empty result gives an empty list, never null.
      final List<InspectionSectionList> _result = new ArrayList<InspectionSectionList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionSectionList _item;
        _item = new InspectionSectionList();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
        final String _tmpInspectionId;
        // getString gives null for a NULL column, so String fields stored as NULL by insert come
        // back as null.
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _item.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final long _tmpSectionId;
        // sectionId is read as a long, matching the bindLong used when writing it.
        _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _item.setSectionName(_tmpSectionName);
        final String _tmpSectionBreadcrumb;
        _tmpSectionBreadcrumb = _cursor.getString(_cursorIndexOfSectionBreadcrumb);
        _item.setSectionBreadcrumb(_tmpSectionBreadcrumb);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpNumberOfImageRequired;
        _tmpNumberOfImageRequired = _cursor.getString(_cursorIndexOfNumberOfImageRequired);
        _item.setNumberOfImageRequired(_tmpNumberOfImageRequired);
        final String _tmpIs_hidden;
        _tmpIs_hidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIs_hidden(_tmpIs_hidden);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, including exceptions thrown while mapping rows, so the cursor is
      // closed and the pooled statement returned each time.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InspectionSectionList getSection(String sectionId) {
    // Same binding rule as getSectionList: a null sectionId binds NULL and finds no row.
    final String _sql = "Select * from InspectionSectionList where sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
      final int _cursorIndexOfSectionBreadcrumb = _cursor.getColumnIndexOrThrow("sectionBreadcrumb");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfNumberOfImageRequired = _cursor.getColumnIndexOrThrow("numberOfImageRequired");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("is_hidden");
      final InspectionSectionList _result;
      // Only the first row is mapped; if several sections share this sectionId the rest are
      // ignored, and with no row the result is null.
      if(_cursor.moveToFirst()) {
        _result = new InspectionSectionList();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _result.setMainId(_tmpMainId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _result.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _result.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _result.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final long _tmpSectionId;
        _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        _result.setSectionId(_tmpSectionId);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _result.setSectionName(_tmpSectionName);
        final String _tmpSectionBreadcrumb;
        _tmpSectionBreadcrumb = _cursor.getString(_cursorIndexOfSectionBreadcrumb);
        _result.setSectionBreadcrumb(_tmpSectionBreadcrumb);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
        final String _tmpNumberOfImageRequired;
        _tmpNumberOfImageRequired = _cursor.getString(_cursorIndexOfNumberOfImageRequired);
        _result.setNumberOfImageRequired(_tmpNumberOfImageRequired);
        final String _tmpIs_hidden;
        _tmpIs_hidden = _cursor.getString(_cursorIndexOfIsHidden);
        _result.setIs_hidden(_tmpIs_hidden);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Also runs when mapping throws, so the statement always goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
