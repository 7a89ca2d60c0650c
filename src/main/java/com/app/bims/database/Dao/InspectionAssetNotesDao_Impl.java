/*
 * Stores and reads per-asset inspection notes in the InspectionAssetNotes table through Room. The
 * constructor builds one insertion adapter and five reusable SQL statements and keeps them in
 * fields. Each write method acquires its statement, binds the arguments in placeholder order, runs
 * it inside a database transaction and releases it in finally, so the statement goes back for
 * reuse even when execution throws. The read methods build a one-off query, walk the cursor into
 * entity objects or a count, then close the cursor and release the query. Rows are addressed by
 * assetsID, inspectionId, layoutId and objectId together, and notesId narrows single-note deletes.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.InspectionAssetNotes;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class InspectionAssetNotesDao_Impl implements InspectionAssetNotesDao {
  /**
   * Database that owns every transaction and query run here; the statements below are tied to it.
   */
  private final RoomDatabase db;

  /**
   * Supplies the INSERT statement and the entity-to-placeholder binding used by insert().
   */
  private final EntityInsertionAdapter insertionAdapterOfInspectionAssetNotes;

  private final SharedSQLiteStatement preparedStmtOfClearInspectionNotes;

  private final SharedSQLiteStatement preparedStmtOfClearAllInspectionNotes;

  /**
   * Used by the four-argument clearAllInspectionNotes overload, which also filters on assetsID;
   * the three-argument overload uses the field above.
   */
  private final SharedSQLiteStatement preparedStmtOfClearAllInspectionNotes_1;

  /**
   * Deletes by assetsID alone, whatever the inspection, layout or object.
   */
  private final SharedSQLiteStatement preparedStmtOfClearInspectionNotesWithTableAssetCategoryId;

  private final SharedSQLiteStatement preparedStmtOfUpdateNotesIsOffline;

  public InspectionAssetNotesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfInspectionAssetNotes = new EntityInsertionAdapter<InspectionAssetNotes>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh row id; e.g. id 0
        // inserts a new row, while id 12 replaces any existing row 12 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `InspectionAssetNotes`(`id`,`assetsID`,`inspectionId`,`layoutId`,`objectId`,`notesId`,`notesText`,`isOffline`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionAssetNotes value) {
        // Bind positions 1 to 8 follow the column list in createQuery, so changing one means
        // changing the other in step.
        stmt.bindLong(1, value.id);
        // Nullable text fields are bound as SQL NULL instead of being passed to bindString.
        if (value.getAssetsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssetsID());
        }
        stmt.bindLong(3, value.inspectionId);
        stmt.bindLong(4, value.layoutId);
        stmt.bindLong(5, value.objectId);
        stmt.bindLong(6, value.getNotesId());
        if (value.getNotesText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotesText());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsOffline());
        }
      }
    };
    this.preparedStmtOfClearInspectionNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM InspectionAssetNotes WHERE assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =? AND notesId = ?";
        return _query;
      }
    };
    this.preparedStmtOfClearAllInspectionNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM InspectionAssetNotes WHERE inspectionId = ? AND layoutId = ? AND objectId =? ";
        return _query;
      }
    };
    this.preparedStmtOfClearAllInspectionNotes_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM InspectionAssetNotes WHERE inspectionId = ? AND layoutId = ? AND objectId =? AND assetsID = ? ";
        return _query;
      }
    };
    this.preparedStmtOfClearInspectionNotesWithTableAssetCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the method name, only the assetsID column is matched.
        String _query = "DELETE FROM InspectionAssetNotes WHERE assetsID = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateNotesIsOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE InspectionAssetNotes SET isOffline = ? where assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(InspectionAssetNotes inspectionAssetNotes) {
    // The insert commits only if setTransactionSuccessful is reached; an exception skips it and
    // endTransaction rolls the work back.
    db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = insertionAdapterOfInspectionAssetNotes.insertAndReturnId(inspectionAssetNotes);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearInspectionNotes(String pAssetsID, String pInspectionId, String pLayoutId, String pObjectId,
      long pNotesId) {
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement is handed back on success and on failure alike.
    final SupportSQLiteStatement _stmt = preparedStmtOfClearInspectionNotes.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL, and since "= NULL" is never true in SQL, a null value in any
      // filter makes the delete match no rows.
      if (pAssetsID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pAssetsID);
      }
      _argIndex = 2;
      if (pInspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pInspectionId);
      }
      _argIndex = 3;
      if (pLayoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pLayoutId);
      }
      _argIndex = 4;
      if (pObjectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pObjectId);
      }
      _argIndex = 5;
      // notesId is a primitive long, so it needs no null check; it narrows the delete to one note.
      _stmt.bindLong(_argIndex, pNotesId);
      // The affected-row count is not used; deleting zero rows is not an error.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfClearInspectionNotes.release(_stmt);
    }
  }

  @Override
  public void clearAllInspectionNotes(String pInspectionId, String pLayoutId, String pObjectId) {
    final SupportSQLiteStatement _stmt = preparedStmtOfClearAllInspectionNotes.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (pInspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pInspectionId);
      }
      _argIndex = 2;
      if (pLayoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pLayoutId);
      }
      _argIndex = 3;
      if (pObjectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pObjectId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfClearAllInspectionNotes.release(_stmt);
    }
  }

  @Override
  public void clearAllInspectionNotes(String pInspectionId, String pLayoutId, String pObjectId,
      String pAssetsId) {
    // Same flow as the three-argument overload, with assetsID bound as the fourth filter.
    final SupportSQLiteStatement _stmt = preparedStmtOfClearAllInspectionNotes_1.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (pInspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pInspectionId);
      }
      _argIndex = 2;
      if (pLayoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pLayoutId);
      }
      _argIndex = 3;
      if (pObjectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pObjectId);
      }
      _argIndex = 4;
      if (pAssetsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pAssetsId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfClearAllInspectionNotes_1.release(_stmt);
    }
  }

  @Override
  public void clearInspectionNotesWithTableAssetCategoryId(String pAssetsID) {
    final SupportSQLiteStatement _stmt = preparedStmtOfClearInspectionNotesWithTableAssetCategoryId.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (pAssetsID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pAssetsID);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfClearInspectionNotesWithTableAssetCategoryId.release(_stmt);
    }
  }

  @Override
  public void updateNotesIsOffline(String assetsID, String inspectionId, String layoutId, String objectId,
      String isOffLine) {
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateNotesIsOffline.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // isOffLine is bound first although it is the last parameter, because the SET placeholder
      // comes before the WHERE placeholders; e.g. updateNotesIsOffline("A1","5","2","9","1") binds
      // "1","A1","5","2","9" in positions 1 to 5.
      if (isOffLine == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffLine);
      }
      _argIndex = 2;
      if (assetsID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsID);
      }
      _argIndex = 3;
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
      _argIndex = 5;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfUpdateNotesIsOffline.release(_stmt);
    }
  }

  @Override
  public List<InspectionAssetNotes> getAllNotes(String assetsID, String inspectionId, String layoutId,
      String objectId) {
    final String _sql = "SELECT * from  InspectionAssetNotes WHERE assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =?";
    // Acquired with four argument slots, one per placeholder, and released in finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (assetsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetsID);
    }
    _argIndex = 2;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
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
    // This read runs without an explicit transaction.
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks a named column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfNotesId = _cursor.getColumnIndexOrThrow("notesId");
      final int _cursorIndexOfNotesText = _cursor.getColumnIndexOrThrow("notesText");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // Sized from the row count; when nothing matches, the method returns an empty list.
      final List<InspectionAssetNotes> _result = new ArrayList<InspectionAssetNotes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionAssetNotes _item;
        _item = new InspectionAssetNotes();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpAssetsID;
        // Text columns may come back null and are passed to the setters unchanged.
        _tmpAssetsID = _cursor.getString(_cursorIndexOfAssetsID);
        _item.setAssetsID(_tmpAssetsID);
        final long _tmpInspectionId;
        _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item.inspectionId = _tmpInspectionId;
        final long _tmpLayoutId;
        _tmpLayoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _item.layoutId = _tmpLayoutId;
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.objectId = _tmpObjectId;
        final long _tmpNotesId;
        _tmpNotesId = _cursor.getLong(_cursorIndexOfNotesId);
        _item.setNotesId(_tmpNotesId);
        final String _tmpNotesText;
        _tmpNotesText = _cursor.getString(_cursorIndexOfNotesText);
        _item.setNotesText(_tmpNotesText);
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
  public int getNoOfIsOfflineRecord(String pInspectionId, String pIsOffline) {
    // Counts notes of one inspection whose isOffline text equals the given flag.
    final String _sql = "SELECT Count(*) FROM InspectionAssetNotes WHERE inspectionId = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pInspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pInspectionId);
    }
    _argIndex = 2;
    if (pIsOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pIsOffline);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, giving 0; the else branch covers a
      // cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
