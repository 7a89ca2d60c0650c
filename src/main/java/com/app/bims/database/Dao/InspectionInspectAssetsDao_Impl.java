/*
 * Stores and reads InspectionInspectAssets rows through Room. It offers one insert-or-replace
 * path, several DELETE and UPDATE paths keyed by asset, inspection, layout and object ids, three
 * filtered SELECTs that map every column back into entities, and a row count. The constructor
 * prepares the insertion adapter and seven reusable write statements once. Each write method
 * acquires its statement, binds arguments by position, runs it inside its own transaction and
 * releases it afterwards. Reads borrow a pooled RoomSQLiteQuery and close the cursor and release
 * the query in finally. A null String argument is bound as SQL NULL, and since "column = NULL" is
 * never true in SQL, a filter given null matches no rows.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.InspectionInspectAssets;

import java.util.ArrayList;
import java.util.List;

/**
 * The "unchecked" entry covers the raw EntityInsertionAdapter field declared below, which is used
 * without a type argument.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionInspectAssetsDao_Impl implements InspectionInspectAssetsDao {
  // Database handle that owns every transaction opened here; all statements below are created
  // against it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the binding of one entity; insert() is its only caller in
  // this class.
  private final EntityInsertionAdapter __insertionAdapterOfInspectionInspectAssets;

  // Deletes every row with a given assetsID. Both clearInspectionNotesWithTableAssetCategoryId and
  // clearInspectionInspectAssetsWithTableAssetCategoryId acquire this same statement.
  private final SharedSQLiteStatement __preparedStmtOfClearInspectionNotesWithTableAssetCategoryId;

  // Deletes rows matching all five of assetsID, inspectionId, layoutId, objectId and
  // inspectAssetsId.
  private final SharedSQLiteStatement __preparedStmtOfClearInspectionInspectAssets;

  // Deletes rows whose isDeleted text equals the given marker.
  private final SharedSQLiteStatement __preparedStmtOfRemoveDeletedInspectAssets;

  // Deletes by inspection, layout and object with no asset filter.
  private final SharedSQLiteStatement __preparedStmtOfClearAllInspectionNotes;

  // Deletes by inspection, layout, object and asset.
  private final SharedSQLiteStatement __preparedStmtOfClearAllInspectionInspectAssets;

  // Sets isOffline on rows picked by asset, inspection, layout and object.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInspectAssetsIsOffline;

  // Same as the statement above, but also requires a creatorInspectionId match.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInspectAssetsIsOfflineCreatorOnly;

  // Only the SQL text holders are built here. Each SharedSQLiteStatement compiles its query when
  // first acquired, so constructing the DAO does not touch the database.
  public InspectionInspectAssetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionInspectAssets = new EntityInsertionAdapter<InspectionInspectAssets>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders follow the column list in order, and bind() must use the same
        // positions. nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set
        // is not written with a literal 0 key. A nonzero id that clashes with an existing row
        // makes REPLACE delete that row and insert the new one.
        return "INSERT OR REPLACE INTO `InspectionInspectAssets`(`id`,`assetsID`,`inspectionId`,`creatorInspectionId`,`layoutId`,`objectId`,`inspectAssetsId`,`assetCondition`,`assetConditionValue`,`notesText`,`modified`,`createdBy`,`isOffline`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionInspectAssets value) {
        // Primitive fields (id, inspectionId, layoutId, objectId, inspectAssetsId, assetCondition)
        // are bound directly and can never be NULL. Each String field gets an explicit bindNull,
        // because bindString does not accept a null value.
        stmt.bindLong(1, value.id);
        if (value.getAssetsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssetsID());
        }
        // inspectionId is stored as a number here, while creatorInspectionId in slot 4 is a
        // nullable String.
        stmt.bindLong(3, value.inspectionId);
        if (value.creatorInspectionId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.creatorInspectionId);
        }
        stmt.bindLong(5, value.layoutId);
        stmt.bindLong(6, value.objectId);
        stmt.bindLong(7, value.getInspectAssetsId());
        // The int assetCondition is widened to long for bindLong; the read paths convert it back
        // with getInt.
        stmt.bindLong(8, value.getAssetCondition());
        if (value.getAssetConditionValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssetConditionValue());
        }
        if (value.getNotesText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNotesText());
        }
        if (value.getModified() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModified());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedBy());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsOffline());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsDeleted());
        }
      }
    };
    // The id parameter fills the single assetsID placeholder.
    this.__preparedStmtOfClearInspectionNotesWithTableAssetCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM InspectionInspectAssets WHERE assetsID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearInspectionInspectAssets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is assetsID, inspectionId, layoutId, objectId, inspectAssetsId;
        // clearInspectionInspectAssets binds its arguments in exactly this order.
        String _query = "DELETE FROM InspectionInspectAssets WHERE assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =? AND inspectAssetsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveDeletedInspectAssets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose stored isDeleted string equals the argument exactly are removed.
        String _query = "DELETE FROM InspectionInspectAssets WHERE isDeleted = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllInspectionNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no assetsID condition, so every asset row under the inspection, layout and
        // object triple goes.
        String _query = "DELETE FROM InspectionInspectAssets WHERE inspectionId = ? AND layoutId = ? AND objectId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllInspectionInspectAssets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Here the asset id is the last placeholder, unlike the other deletes where it comes
        // first; the method binds assetID at position 4 to match.
        String _query = "DELETE FROM InspectionInspectAssets WHERE inspectionId = ? AND layoutId = ? AND objectId =? AND assetsID = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInspectAssetsIsOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new isOffline value. Placeholders 2 to 5 are the filters, which is
        // why the calling method binds its last parameter first.
        String _query = "UPDATE InspectionInspectAssets SET isOffline = ? where assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInspectAssetsIsOfflineCreatorOnly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A sixth placeholder compares creatorInspectionId in addition to the five used by the
        // plain update.
        String _query = "UPDATE InspectionInspectAssets SET isOffline = ? where assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =? AND creatorInspectionId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(InspectionInspectAssets data) {
    // The single insert runs in its own transaction, so a failure inside the adapter leaves
    // nothing half written.
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row, taken from executeInsert on the
      // adapter's statement.
      long _result = __insertionAdapterOfInspectionInspectAssets.insertAndReturnId(data);
      // Marking success before returning means the finally block commits instead of rolling back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; an exception from
      // the insert skips it and the work is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void clearInspectionNotesWithTableAssetCategoryId(String id) {
    // acquire hands back the cached compiled statement when it is free, or a newly compiled one if
    // another caller holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearInspectionNotesWithTableAssetCategoryId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id becomes "assetsID = NULL", which deletes nothing rather than every row with a
      // null assetsID.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The number of deleted rows is returned by executeUpdateDelete but discarded; callers
      // cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is closed before the statement goes back to its holder, so the statement
      // stays reserved until the write has committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfClearInspectionNotesWithTableAssetCategoryId.release(_stmt);
    }
  }

  @Override
  public void clearInspectionInspectAssets(String id, String inspectionID, String layoutId,
      String objectId, long getInspectAssetsId) {
    // Arguments are bound in the placeholder order assetsID, inspectionId, layoutId, objectId,
    // inspectAssetsId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearInspectionInspectAssets.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 2;
      if (inspectionID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionID);
      }
      _argIndex = 3;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 4;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _argIndex = 5;
      // getInspectAssetsId is a primitive long, so this slot is always a real number and never
      // NULL.
      _stmt.bindLong(_argIndex, getInspectAssetsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearInspectionInspectAssets.release(_stmt);
    }
  }

  @Override
  public void removeDeletedInspectAssets(String deleted) {
    // Example: passing "1" deletes every row whose isDeleted column holds the text "1"; passing
    // null deletes none.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDeletedInspectAssets.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (deleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, deleted);
      }
      // Rows already removed are simply not found, so repeating the call with the same marker is
      // harmless.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveDeletedInspectAssets.release(_stmt);
    }
  }

  @Override
  public void clearAllInspectionNotes(String inspectionID, String layoutId, String objectId) {
    // Three-placeholder delete; all asset rows sharing the inspection, layout and object values
    // are removed in one statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllInspectionNotes.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (inspectionID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionID);
      }
      _argIndex = 2;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 3;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      // Like the other writes, the count of affected rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllInspectionNotes.release(_stmt);
    }
  }

  @Override
  public void clearAllInspectionInspectAssets(String inspectionID, String layoutId, String objectId,
      String assetID) {
    // The fourth argument, assetID, fills the trailing assetsID placeholder, matching the
    // statement's order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllInspectionInspectAssets.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (inspectionID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionID);
      }
      _argIndex = 2;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 3;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _argIndex = 4;
      if (assetID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllInspectionInspectAssets.release(_stmt);
    }
  }

  @Override
  public void clearInspectionInspectAssetsWithTableAssetCategoryId(String assetIID) {
    // Acquires the same statement as clearInspectionNotesWithTableAssetCategoryId, so both methods
    // run the identical "DELETE ... WHERE assetsID = ?" and differ only in their parameter name.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearInspectionNotesWithTableAssetCategoryId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (assetIID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetIID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing returns the shared statement so either of its two users can reuse it without
      // recompiling.
      __preparedStmtOfClearInspectionNotesWithTableAssetCategoryId.release(_stmt);
    }
  }

  @Override
  public void updateInspectAssetsIsOffline(String assetsID, String inspectionID, String inspectAssetsId,
      String getInspectAssetsId, String getAssetCondition) {
    // Parameters map to placeholders by position, not by name. getAssetCondition becomes the new
    // isOffline value, assetsID and inspectionID filter their own columns, inspectAssetsId fills
    // the layoutId placeholder and getInspectAssetsId fills the objectId placeholder. For example,
    // ("A1", "7", "3", "9", "1") sets isOffline to "1" where assetsID = 'A1', inspectionId = '7',
    // layoutId = '3' and objectId = '9'.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInspectAssetsIsOffline.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The value being written is bound first because the SET clause precedes the WHERE clause in
      // the SQL.
      if (getAssetCondition == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, getAssetCondition);
      }
      _argIndex = 2;
      if (assetsID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsID);
      }
      _argIndex = 3;
      if (inspectionID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionID);
      }
      _argIndex = 4;
      if (inspectAssetsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectAssetsId);
      }
      _argIndex = 5;
      if (getInspectAssetsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, getInspectAssetsId);
      }
      // Rows that do not match all four filters keep their isOffline value; no row is inserted
      // when nothing matches.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInspectAssetsIsOffline.release(_stmt);
    }
  }

  @Override
  public void updateInspectAssetsIsOfflineCreatorOnly(String assetsID, String inspectionID,
      String inspectAssetsId, String getInspectAssetsId, String getAssetCondition) {
    // The argument-to-placeholder mapping for slots 1 to 5 is the same as in
    // updateInspectAssetsIsOffline.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInspectAssetsIsOfflineCreatorOnly.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (getAssetCondition == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, getAssetCondition);
      }
      _argIndex = 2;
      if (assetsID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsID);
      }
      _argIndex = 3;
      if (inspectionID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionID);
      }
      _argIndex = 4;
      if (inspectAssetsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectAssetsId);
      }
      _argIndex = 5;
      if (getInspectAssetsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, getInspectAssetsId);
      }
      _argIndex = 6;
      // The sixth slot, compared with creatorInspectionId, is filled from inspectionID again. A
      // row therefore changes only when both inspectionId and creatorInspectionId equal that one
      // string.
      if (inspectionID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInspectAssetsIsOfflineCreatorOnly.release(_stmt);
    }
  }

  @Override
  public List<InspectionInspectAssets> getAllINspectAssets(String assetsID, String inspectionID,
      String layoutId, String objectId) {
    // SELECT * returns every column, and the mapping below finds each one by name rather than by
    // position.
    final String _sql = "SELECT * from  InspectionInspectAssets WHERE assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =?";
    // Borrows a pooled query object sized for four arguments; the count must equal the number of
    // "?" in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (assetsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetsID);
    }
    _argIndex = 2;
    if (inspectionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionID);
    }
    _argIndex = 3;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 4;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    // The query runs outside any explicit transaction; the returned list is a snapshot of the
    // matching rows at that moment.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // result, so a schema without any of these fourteen columns fails here before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionID = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfMobileInspectionID = _cursor.getColumnIndexOrThrow("creatorInspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfGetInspectAssetsId = _cursor.getColumnIndexOrThrow("inspectAssetsId");
      final int _cursorIndexOfGetAssetCondition = _cursor.getColumnIndexOrThrow("assetCondition");
      final int _cursorIndexOfGetAssetConditionValue = _cursor.getColumnIndexOrThrow("assetConditionValue");
      final int _cursorIndexOfGetNotesText = _cursor.getColumnIndexOrThrow("notesText");
      final int _cursorIndexOfGetModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfGetCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfGetIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfGetIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      // The list is presized to the cursor's row count. No match yields an empty list, never null.
      final List<InspectionInspectAssets> _result = new ArrayList<InspectionInspectAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionInspectAssets _item;
        _item = new InspectionInspectAssets();
        // Numeric columns are read with getLong or getInt, which on Android return 0 for a NULL
        // cell. String columns come back as null when the cell is NULL.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _item.inspectionId = _cursor.getLong(_cursorIndexOfInspectionID);
        // creatorInspectionId is assigned as a public field while most other columns go through
        // setters; both paths leave one value per column on the new entity.
        _item.creatorInspectionId = _cursor.getString(_cursorIndexOfMobileInspectionID);
        _item.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _item.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.setInspectAssetsId(_cursor.getLong(_cursorIndexOfGetInspectAssetsId));
        _item.setAssetCondition(_cursor.getInt(_cursorIndexOfGetAssetCondition));
        _item.setAssetConditionValue(_cursor.getString(_cursorIndexOfGetAssetConditionValue));
        _item.setNotesText(_cursor.getString(_cursorIndexOfGetNotesText));
        _item.setModified(_cursor.getString(_cursorIndexOfGetModified));
        _item.setCreatedBy(_cursor.getString(_cursorIndexOfGetCreatedBy));
        _item.setIsOffline(_cursor.getString(_cursorIndexOfGetIsOffline));
        _item.setIsDeleted(_cursor.getString(_cursorIndexOfGetIsDeleted));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to the pool, and both run
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InspectionInspectAssets> getAllINspectAssets(String assetsID, String inspectionID,
      String layoutId, String objectId, String getIsOffline, String getIsDeleted) {
    // Adds exact matches on isOffline and isDeleted to the four id filters, so six arguments are
    // bound in the order the placeholders appear.
    final String _sql = "SELECT * from  InspectionInspectAssets WHERE assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =? AND isOffline =? AND isDeleted =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (assetsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetsID);
    }
    _argIndex = 2;
    if (inspectionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionID);
    }
    _argIndex = 3;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 4;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 5;
    if (getIsOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getIsOffline);
    }
    _argIndex = 6;
    if (getIsDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getIsDeleted);
    }
    // Row mapping from here on is identical to the four-argument overload; only the WHERE clause
    // differs.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionID = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfMobileInspectionID = _cursor.getColumnIndexOrThrow("creatorInspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfGetInspectAssetsId = _cursor.getColumnIndexOrThrow("inspectAssetsId");
      final int _cursorIndexOfGetAssetCondition = _cursor.getColumnIndexOrThrow("assetCondition");
      final int _cursorIndexOfGetAssetConditionValue = _cursor.getColumnIndexOrThrow("assetConditionValue");
      final int _cursorIndexOfGetNotesText = _cursor.getColumnIndexOrThrow("notesText");
      final int _cursorIndexOfGetModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfGetCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfGetIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfGetIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final List<InspectionInspectAssets> _result = new ArrayList<InspectionInspectAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionInspectAssets _item;
        _item = new InspectionInspectAssets();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _item.inspectionId = _cursor.getLong(_cursorIndexOfInspectionID);
        _item.creatorInspectionId = _cursor.getString(_cursorIndexOfMobileInspectionID);
        _item.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _item.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.setInspectAssetsId(_cursor.getLong(_cursorIndexOfGetInspectAssetsId));
        _item.setAssetCondition(_cursor.getInt(_cursorIndexOfGetAssetCondition));
        _item.setAssetConditionValue(_cursor.getString(_cursorIndexOfGetAssetConditionValue));
        _item.setNotesText(_cursor.getString(_cursorIndexOfGetNotesText));
        _item.setModified(_cursor.getString(_cursorIndexOfGetModified));
        _item.setCreatedBy(_cursor.getString(_cursorIndexOfGetCreatedBy));
        _item.setIsOffline(_cursor.getString(_cursorIndexOfGetIsOffline));
        _item.setIsDeleted(_cursor.getString(_cursorIndexOfGetIsDeleted));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InspectionInspectAssets> getAllINspectAssets(String assetsID, String inspectionID,
      String layoutId, String objectId, String getIsDeleted) {
    // Filters on the four ids plus isDeleted and ignores isOffline, so offline and synced rows are
    // both returned.
    final String _sql = "SELECT * from  InspectionInspectAssets WHERE assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =? AND isDeleted =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (assetsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetsID);
    }
    _argIndex = 2;
    if (inspectionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionID);
    }
    _argIndex = 3;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 4;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 5;
    if (getIsDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getIsDeleted);
    }
    // The mapping block below repeats the column-by-column copy used by the other overloads.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionID = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfMobileInspectionID = _cursor.getColumnIndexOrThrow("creatorInspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfGetInspectAssetsId = _cursor.getColumnIndexOrThrow("inspectAssetsId");
      final int _cursorIndexOfGetAssetCondition = _cursor.getColumnIndexOrThrow("assetCondition");
      final int _cursorIndexOfGetAssetConditionValue = _cursor.getColumnIndexOrThrow("assetConditionValue");
      final int _cursorIndexOfGetNotesText = _cursor.getColumnIndexOrThrow("notesText");
      final int _cursorIndexOfGetModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfGetCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfGetIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfGetIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final List<InspectionInspectAssets> _result = new ArrayList<InspectionInspectAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionInspectAssets _item;
        _item = new InspectionInspectAssets();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _item.inspectionId = _cursor.getLong(_cursorIndexOfInspectionID);
        _item.creatorInspectionId = _cursor.getString(_cursorIndexOfMobileInspectionID);
        _item.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _item.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.setInspectAssetsId(_cursor.getLong(_cursorIndexOfGetInspectAssetsId));
        _item.setAssetCondition(_cursor.getInt(_cursorIndexOfGetAssetCondition));
        _item.setAssetConditionValue(_cursor.getString(_cursorIndexOfGetAssetConditionValue));
        _item.setNotesText(_cursor.getString(_cursorIndexOfGetNotesText));
        _item.setModified(_cursor.getString(_cursorIndexOfGetModified));
        _item.setCreatedBy(_cursor.getString(_cursorIndexOfGetCreatedBy));
        _item.setIsOffline(_cursor.getString(_cursorIndexOfGetIsOffline));
        _item.setIsDeleted(_cursor.getString(_cursorIndexOfGetIsDeleted));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InspectionInspectAssets> getAllINspectAssetsCreatorOnly(String assetsID,
      String inspectionID, String layoutId, String objectId, String getIsDeleted) {
    // The sixth condition compares creatorInspectionId, making this the creator-only variant of
    // the five-argument lookup.
    final String _sql = "SELECT * from  InspectionInspectAssets WHERE assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =? AND isDeleted =? AND creatorInspectionId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (assetsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetsID);
    }
    _argIndex = 2;
    if (inspectionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionID);
    }
    _argIndex = 3;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 4;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 5;
    if (getIsDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getIsDeleted);
    }
    _argIndex = 6;
    // inspectionID is bound a second time here for the creatorInspectionId placeholder. Rows are
    // returned only when both inspectionId and creatorInspectionId equal that value.
    if (inspectionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionID = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfMobileInspectionID = _cursor.getColumnIndexOrThrow("creatorInspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfGetInspectAssetsId = _cursor.getColumnIndexOrThrow("inspectAssetsId");
      final int _cursorIndexOfGetAssetCondition = _cursor.getColumnIndexOrThrow("assetCondition");
      final int _cursorIndexOfGetAssetConditionValue = _cursor.getColumnIndexOrThrow("assetConditionValue");
      final int _cursorIndexOfGetNotesText = _cursor.getColumnIndexOrThrow("notesText");
      final int _cursorIndexOfGetModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfGetCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfGetIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfGetIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final List<InspectionInspectAssets> _result = new ArrayList<InspectionInspectAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionInspectAssets _item;
        _item = new InspectionInspectAssets();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _item.inspectionId = _cursor.getLong(_cursorIndexOfInspectionID);
        _item.creatorInspectionId = _cursor.getString(_cursorIndexOfMobileInspectionID);
        _item.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _item.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.setInspectAssetsId(_cursor.getLong(_cursorIndexOfGetInspectAssetsId));
        _item.setAssetCondition(_cursor.getInt(_cursorIndexOfGetAssetCondition));
        _item.setAssetConditionValue(_cursor.getString(_cursorIndexOfGetAssetConditionValue));
        _item.setNotesText(_cursor.getString(_cursorIndexOfGetNotesText));
        _item.setModified(_cursor.getString(_cursorIndexOfGetModified));
        _item.setCreatedBy(_cursor.getString(_cursorIndexOfGetCreatedBy));
        _item.setIsOffline(_cursor.getString(_cursorIndexOfGetIsOffline));
        _item.setIsDeleted(_cursor.getString(_cursorIndexOfGetIsDeleted));
        _result.add(_item);
      }
      // As in the other reads, an empty result gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNoOfIsOfflineRecord(String InspectionId, String IsOffline) {
    // Counts rows for one inspection whose isOffline text equals the given marker, across all
    // layouts, objects and assets.
    final String _sql = "SELECT Count(*) FROM InspectionInspectAssets WHERE inspectionId = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (InspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, InspectionId);
    }
    _argIndex = 2;
    if (IsOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, IsOffline);
    }
    // The count query reads only, so like the SELECTs it opens no transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, even when nothing matches, so this normally reads
      // 0 from that row. The else branch covers a cursor that has no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query in finally frees both even when
      // getInt throws.
      _cursor.close();
      _statement.release();
    }
  }
}
