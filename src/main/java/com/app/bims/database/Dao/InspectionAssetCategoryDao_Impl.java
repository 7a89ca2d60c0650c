/*
 * Stores and reads InspectionAssetCategory rows in a SQLite table through Room, offering inserts,
 * targeted updates, deletes, single-row lookups, lists, a count and a maximum. The constructor
 * prepares one reusable write statement per write method and keeps it in a final field. Each write
 * acquires its statement, binds arguments in placeholder order, runs it inside a transaction and
 * then releases it. Each read builds a pooled RoomSQLiteQuery per call, binds it the same way and
 * copies the cursor's columns into new entities. Nearly all filters take Strings, and a null
 * String is bound as SQL NULL.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.InspectionAssetCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements InspectionAssetCategoryDao over a single RoomDatabase. Every field is final and set
 * only in the constructor, so all methods share one database handle and one fixed set of prepared
 * write statements. Instances keep no per-call state of their own.
 */
public final class InspectionAssetCategoryDao_Impl implements InspectionAssetCategoryDao {
  /**
   * Database that every method runs on. It supplies the begin, mark-successful and end transaction
   * calls that wrap each write, and the query call that each read uses to get a Cursor.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper used only by insert(). It holds the INSERT OR REPLACE text and the binding from
   * entity getters and public fields to its eleven placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInspectionAssetCategory;

  /**
   * Each SharedSQLiteStatement field below serves exactly one write method. A method takes the
   * statement with acquire() and must hand it back with release() so later calls can reuse it. Its
   * SQL is fixed in the constructor.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearInspectionAddAssetCategory;

  private final SharedSQLiteStatement __preparedStmtOfClearInspectionAssetCategory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNonHomeRecord;

  /**
   * The _1 suffix marks the statement for the updateNonHomeRecord overload that takes
   * tableAssetCategoryID. The two overloads need separate statements because their SQL has ten and
   * eleven placeholders.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNonHomeRecord_1;

  /**
   * Despite the field name, this statement filters on assetsID. The delete keyed on
   * tableAssetCategoryID is held in the next field.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemFromTableAssetCategoryID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemFromTableID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInspectionAssetIsOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Touches no table. Each anonymous subclass only returns SQL text from createQuery, and Room
   * compiles that text when a statement is acquired or an insert runs. The RoomDatabase passed in
   * must be the same one used by every method, because all statements and queries are tied to it.
   */
  public InspectionAssetCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionAssetCategory = new EntityInsertionAdapter<InspectionAssetCategory>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholder order must match the bind() calls below one for one.
        // nullif(?, 0) turns a tableAssetCategoryID of 0 into NULL, so a new entity that still has
        // the default id is stored without an explicit id value. A nonzero id such as 42 is
        // written as given. OR REPLACE then removes any existing row that conflicts on a key or
        // unique column before inserting this one.
        return "INSERT OR REPLACE INTO `InspectionAssetCategory`(`tableAssetCategoryID`,`assetsID`,`inspectionId`,`layoutId`,`objectId`,`categoryId`,`categoryType`,`categoryName`,`assetName`,`autoId`,`isOffline`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionAssetCategory value) {
        // Placeholder 1 always gets a long here, even when it is 0. Converting 0 to NULL is the
        // job of nullif in the SQL, not of this binding.
        stmt.bindLong(1, value.getTableAssetCategoryID());
        // String values go through an explicit null check because Android's bindString does not
        // accept null. A missing value is stored as SQL NULL instead of failing the insert.
        if (value.getAssetsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssetsID());
        }
        // inspectionId, layoutId and objectId are primitive long fields read directly from the
        // entity. They cannot be null, so they are bound without a check; an unset field is stored
        // as 0.
        stmt.bindLong(3, value.inspectionId);
        stmt.bindLong(4, value.layoutId);
        stmt.bindLong(5, value.objectId);
        if (value.categoryId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.categoryId);
        }
        // categoryType comes from an int getter and is widened to long for bindLong. No null case
        // exists for it.
        stmt.bindLong(7, value.getCategoryType());
        if (value.getCategoryName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryName());
        }
        if (value.getAssetName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssetName());
        }
        // autoId is also taken from a numeric getter. getMaxCount later reads the highest stored
        // autoId back from this column.
        stmt.bindLong(10, value.getAutoId());
        // isOffline is stored as text, not as a boolean. The offline filters in the read methods
        // compare it with the exact string the caller passes, so every caller must use the same
        // spelling.
        if (value.getIsOffline() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsOffline());
        }
      }
    };
    this.__preparedStmtOfClearInspectionAddAssetCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row under one inspection, layout and object triple, whatever its asset or
        // category.
        String _query = "DELETE FROM InspectionAssetCategory WHERE inspectionId = ? AND layoutId = ? AND objectId =?";
        return _query;
      }
    };
    this.__preparedStmtOfClearInspectionAssetCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same triple as the previous delete, plus tableAssetCategoryID, so it matches at most the
        // rows that carry that row id.
        String _query = "DELETE FROM InspectionAssetCategory WHERE inspectionId = ? AND layoutId = ? AND objectId =? AND tableAssetCategoryID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SET takes placeholders 1 to 6, in the order categoryId, categoryType, categoryName,
        // assetName, isOffline, autoId. WHERE takes placeholders 7 to 10 for inspection, layout,
        // object and asset. This order, not the Java signature, decides which argument goes into
        // which slot.
        String _query = "UPDATE InspectionAssetCategory SET categoryId = ?, categoryType = ? , categoryName = ? ,assetName = ? , isOffline = ?,autoId = ? where inspectionId = ? AND layoutId = ? AND objectId =? AND assetsID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNonHomeRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike updateRecord, layoutId and objectId appear in SET here, so they are new values,
        // not filters. Rows are found by inspectionId and assetsID alone. Every row of that asset
        // within the inspection is moved to the given layout and object.
        String _query = "UPDATE InspectionAssetCategory SET categoryId = ?, categoryType = ? , categoryName = ? ,assetName = ? , isOffline = ?,autoId = ? , layoutId = ? , objectId =? where inspectionId = ? AND assetsID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNonHomeRecord_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds tableAssetCategoryID as an eleventh placeholder, limiting the rewrite to that row
        // id within the inspection and asset.
        String _query = "UPDATE InspectionAssetCategory SET categoryId = ?, categoryType = ? , categoryName = ? ,assetName = ? , isOffline = ?,autoId = ? , layoutId = ? , objectId =? where inspectionId = ? AND assetsID = ? AND tableAssetCategoryID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemFromTableAssetCategoryID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters only on assetsID, so it deletes that asset's rows in every inspection, layout
        // and object at once.
        String _query = "DELETE FROM InspectionAssetCategory WHERE assetsID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemFromTableID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by row id alone, without checking inspection, layout or object.
        String _query = "DELETE FROM InspectionAssetCategory WHERE tableAssetCategoryID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInspectionAssetIsOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // assetsID appears in SET, so this statement both flips isOffline and gives the row a new
        // asset id. The row itself is located by its row id plus the inspection, layout and object
        // triple.
        String _query = "UPDATE InspectionAssetCategory SET isOffline = ?, assetsID = ? where tableAssetCategoryID = ? AND inspectionId = ? AND layoutId = ? AND objectId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite column names are case-insensitive, so categoryID names the same column that other
        // statements call categoryId. There is no other filter, so the rewrite covers the whole
        // table across all inspections.
        String _query = "UPDATE InspectionAssetCategory SET  categoryID =? WHERE categoryID = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(InspectionAssetCategory obj) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInspectionAssetCategory.insertAndReturnId(obj);
      // Called only after the insert returns. If binding or inserting throws, this line is skipped
      // and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearInspectionAddAssetCategory(String inspectionId, String layoutId, String objectId) {
    // The statement is acquired before the transaction starts. It is released in finally, after
    // endTransaction, so it is returned to the shared slot even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearInspectionAddAssetCategory.acquire();
    __db.beginTransaction();
    try {
      // Placeholders are numbered from 1. Every index here and below must match the position of
      // its ? in the statement's SQL.
      int _argIndex = 1;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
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
      // The affected-row count returned here is discarded. A call that matches nothing completes
      // silently, just like one that deletes rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement out of reuse until this call's
      // transaction is fully closed.
      __preparedStmtOfClearInspectionAddAssetCategory.release(_stmt);
    }
  }

  @Override
  public void clearInspectionAssetCategory(String inspectionId, String layoutId, String objectId,
      String tableAssetCategoryID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearInspectionAssetCategory.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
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
      if (tableAssetCategoryID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tableAssetCategoryID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearInspectionAssetCategory.release(_stmt);
    }
  }

  @Override
  public void updateRecord(String inspectionId, String layoutId, String objectId, String assetsId,
      String categoryId, String categoryName, String categoryType, String assetName,
      String isOffline, String autoId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecord.acquire();
    __db.beginTransaction();
    try {
      // Binding starts with the SET values and ends with the WHERE keys. Reordering these blocks
      // without also editing the SQL would write filter values into data columns.
      int _argIndex = 1;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryId);
      }
      _argIndex = 2;
      if (categoryType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryType);
      }
      _argIndex = 3;
      if (categoryName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryName);
      }
      _argIndex = 4;
      if (assetName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetName);
      }
      _argIndex = 5;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 6;
      if (autoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, autoId);
      }
      // From here the arguments fill the WHERE clause. layoutId and objectId only select rows in
      // this method and are never written.
      _argIndex = 7;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 8;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 9;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _argIndex = 10;
      if (assetsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsId);
      }
      // Zero matching rows is not an error here. Callers that need to know whether a row exists
      // can first look it up with checkRecordInDB or getInspectionAssetCategory.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecord.release(_stmt);
    }
  }

  @Override
  public void updateNonHomeRecord(String inspectionId, String layoutId, String objectId,
      String assetsId, String categoryId, String categoryName, String categoryType,
      String assetName, String isOffline, String autoId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNonHomeRecord.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryId);
      }
      _argIndex = 2;
      if (categoryType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryType);
      }
      _argIndex = 3;
      if (categoryName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryName);
      }
      _argIndex = 4;
      if (assetName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetName);
      }
      _argIndex = 5;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 6;
      if (autoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, autoId);
      }
      // Slots 7 and 8 belong to SET, so layoutId and objectId become stored values. Only
      // inspectionId and assetsId in slots 9 and 10 act as filters.
      _argIndex = 7;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 8;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _argIndex = 9;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 10;
      if (assetsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNonHomeRecord.release(_stmt);
    }
  }

  @Override
  public void updateNonHomeRecord(String tableAssetCategoryID, String inspectionId, String layoutId,
      String objectId, String assetsId, String categoryId, String categoryName, String categoryType,
      String assetName, String isOffline, String autoId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNonHomeRecord_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryId);
      }
      _argIndex = 2;
      if (categoryType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryType);
      }
      _argIndex = 3;
      if (categoryName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryName);
      }
      _argIndex = 4;
      if (assetName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetName);
      }
      _argIndex = 5;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 6;
      if (autoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, autoId);
      }
      _argIndex = 7;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 8;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _argIndex = 9;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 10;
      if (assetsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsId);
      }
      // The row id is bound last because its ? is the final placeholder in the WHERE clause.
      _argIndex = 11;
      if (tableAssetCategoryID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tableAssetCategoryID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNonHomeRecord_1.release(_stmt);
    }
  }

  @Override
  public void deleteItemFromTableAssetCategoryID(String assetsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemFromTableAssetCategoryID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (assetsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemFromTableAssetCategoryID.release(_stmt);
    }
  }

  @Override
  public void deleteItemFromTableID(String tableAssetCategoryID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemFromTableID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (tableAssetCategoryID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tableAssetCategoryID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemFromTableID.release(_stmt);
    }
  }

  @Override
  public void updateInspectionAssetIsOffline(String assetsId, String tableAssetCategoryID,
      String inspectionId, String layoutId, String objectId, String isOffline) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInspectionAssetIsOffline.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 2;
      if (assetsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsId);
      }
      _argIndex = 3;
      if (tableAssetCategoryID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tableAssetCategoryID);
      }
      _argIndex = 4;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 5;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 6;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInspectionAssetIsOffline.release(_stmt);
    }
  }

  @Override
  public void update(int categoryID, int categoryID1) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, categoryID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, categoryID1);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public InspectionAssetCategory getInspectionAddAssetCategory(String inspectionId, String layoutId,
      String objectId, String categoryID) {
    final String _sql = "SELECT * from  InspectionAssetCategory WHERE inspectionId = ? AND layoutId = ? AND objectId =? AND categoryId = ?";
    // The second argument of acquire must equal the number of ? in the SQL. The query object comes
    // from Room's shared pool and is returned by release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 4;
    if (categoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryID);
    }
    // The read runs without an explicit transaction. The cursor holds the result rows until
    // close() in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once, before any row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a named column, so a renamed column fails
      // here instead of silently returning wrong data.
      final int _cursorIndexOfTableAssetCategoryID = _cursor.getColumnIndexOrThrow("tableAssetCategoryID");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionAssetCategory _result;
      // moveToFirst returns false for an empty result, which yields null. When several rows match,
      // only the first one the database returns is copied, and without ORDER BY that row is not
      // fixed.
      if(_cursor.moveToFirst()) {
        _result = new InspectionAssetCategory();
        // Some fields go through setters and others are assigned directly as public fields. Every
        // one of the eleven columns is copied, so the returned entity mirrors the stored row.
        _result.setTableAssetCategoryID(_cursor.getLong(_cursorIndexOfTableAssetCategoryID));
        _result.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _result.inspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _result.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _result.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setAssetName(_cursor.getString(_cursorIndexOfAssetName));
        _result.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
        _result.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen on every path, including
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InspectionAssetCategory getInspectionAddAssetCategory(String inspectionId, String layoutId,
      String objectId, String categoryID, String assetsID) {
    final String _sql = "SELECT * from  InspectionAssetCategory WHERE inspectionId = ? AND layoutId = ? AND objectId =? AND categoryId = ?  AND assetsID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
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
    _argIndex = 4;
    if (categoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryID);
    }
    _argIndex = 5;
    if (assetsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetsID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTableAssetCategoryID = _cursor.getColumnIndexOrThrow("tableAssetCategoryID");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionAssetCategory _result;
      if(_cursor.moveToFirst()) {
        _result = new InspectionAssetCategory();
        _result.setTableAssetCategoryID(_cursor.getLong(_cursorIndexOfTableAssetCategoryID));
        _result.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _result.inspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _result.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _result.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setAssetName(_cursor.getString(_cursorIndexOfAssetName));
        _result.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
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
  public List<InspectionAssetCategory> getInspectionAddAssetCategory(String inspectionId) {
    final String _sql = "SELECT * from  InspectionAssetCategory WHERE inspectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTableAssetCategoryID = _cursor.getColumnIndexOrThrow("tableAssetCategoryID");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // The list is sized from the cursor's row count, so it does not need to grow while rows are
      // added.
      final List<InspectionAssetCategory> _result = new ArrayList<InspectionAssetCategory>(_cursor.getCount());
      // A new cursor starts before the first row, so the first moveToNext lands on row one. The
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final InspectionAssetCategory _item;
        _item = new InspectionAssetCategory();
        _item.setTableAssetCategoryID(_cursor.getLong(_cursorIndexOfTableAssetCategoryID));
        _item.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _item.inspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _item.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setAssetName(_cursor.getString(_cursorIndexOfAssetName));
        _item.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
        _item.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
        _result.add(_item);
      }
      // An inspection with no rows gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InspectionAssetCategory> getOfflineInspectionAddAssetCategory(String inspectionId,
      String isOffline) {
    final String _sql = "SELECT * from  InspectionAssetCategory WHERE inspectionId = ? AND isOffline = ?";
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
      final int _cursorIndexOfTableAssetCategoryID = _cursor.getColumnIndexOrThrow("tableAssetCategoryID");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final List<InspectionAssetCategory> _result = new ArrayList<InspectionAssetCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionAssetCategory _item;
        _item = new InspectionAssetCategory();
        _item.setTableAssetCategoryID(_cursor.getLong(_cursorIndexOfTableAssetCategoryID));
        _item.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _item.inspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _item.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setAssetName(_cursor.getString(_cursorIndexOfAssetName));
        _item.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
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
  public InspectionAssetCategory checkRecordInDB(String inspectionId, String layoutId,
      String objectId, String assetsID) {
    final String _sql = "SELECT * from  InspectionAssetCategory WHERE inspectionId = ? AND layoutId = ? AND objectId =? AND assetsID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 4;
    if (assetsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetsID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTableAssetCategoryID = _cursor.getColumnIndexOrThrow("tableAssetCategoryID");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionAssetCategory _result;
      if(_cursor.moveToFirst()) {
        _result = new InspectionAssetCategory();
        _result.setTableAssetCategoryID(_cursor.getLong(_cursorIndexOfTableAssetCategoryID));
        _result.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _result.inspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _result.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _result.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setAssetName(_cursor.getString(_cursorIndexOfAssetName));
        _result.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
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
  public List<InspectionAssetCategory> getAssetsCategoryList(String inspectionId, String layoutId,
      String objectId) {
    final String _sql = "SELECT * from  InspectionAssetCategory WHERE inspectionId = ? AND layoutId = ? AND objectId =?";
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
      final int _cursorIndexOfTableAssetCategoryID = _cursor.getColumnIndexOrThrow("tableAssetCategoryID");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final List<InspectionAssetCategory> _result = new ArrayList<InspectionAssetCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionAssetCategory _item;
        _item = new InspectionAssetCategory();
        _item.setTableAssetCategoryID(_cursor.getLong(_cursorIndexOfTableAssetCategoryID));
        _item.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _item.inspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _item.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setAssetName(_cursor.getString(_cursorIndexOfAssetName));
        _item.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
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
  public List<InspectionAssetCategory> getAssetsCategoryList(String inspectionId) {
    final String _sql = "SELECT * from  InspectionAssetCategory WHERE inspectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTableAssetCategoryID = _cursor.getColumnIndexOrThrow("tableAssetCategoryID");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final List<InspectionAssetCategory> _result = new ArrayList<InspectionAssetCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionAssetCategory _item;
        _item = new InspectionAssetCategory();
        _item.setTableAssetCategoryID(_cursor.getLong(_cursorIndexOfTableAssetCategoryID));
        _item.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _item.inspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _item.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setAssetName(_cursor.getString(_cursorIndexOfAssetName));
        _item.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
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
  public int getNoOfIsOfflineRecord(String inspectionId, String isOffline) {
    final String _sql = "SELECT Count(*) FROM InspectionAssetCategory WHERE inspectionId = ? AND isOffline = ?";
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
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column, the count. For example, three matching rows give 3 and none
        // give 0.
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

  @Override
  public int getMaxCount() {
    final String _sql = "SELECT MAX(autoId) from  InspectionAssetCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // MAX over an empty table still yields one row, holding NULL. In that case the result is
        // whatever getInt returns for a NULL column, not the 0 from the else branch.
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

  @Override
  public InspectionAssetCategory getInspectionAssetCategory(String inspectionId, String layoutId,
      String objectId, String assetsID) {
    final String _sql = "SELECT * from  InspectionAssetCategory WHERE inspectionId = ? AND layoutId = ? AND objectId =? AND assetsID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 4;
    if (assetsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetsID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTableAssetCategoryID = _cursor.getColumnIndexOrThrow("tableAssetCategoryID");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionAssetCategory _result;
      if(_cursor.moveToFirst()) {
        _result = new InspectionAssetCategory();
        _result.setTableAssetCategoryID(_cursor.getLong(_cursorIndexOfTableAssetCategoryID));
        _result.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _result.inspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _result.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _result.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setAssetName(_cursor.getString(_cursorIndexOfAssetName));
        _result.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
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
  public InspectionAssetCategory getInspectionAssetCategory(String inspectionId, String assetsID) {
    final String _sql = "SELECT * from  InspectionAssetCategory WHERE inspectionId = ? AND assetsID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (assetsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetsID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTableAssetCategoryID = _cursor.getColumnIndexOrThrow("tableAssetCategoryID");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionAssetCategory _result;
      if(_cursor.moveToFirst()) {
        _result = new InspectionAssetCategory();
        _result.setTableAssetCategoryID(_cursor.getLong(_cursorIndexOfTableAssetCategoryID));
        _result.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _result.inspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _result.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _result.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setAssetName(_cursor.getString(_cursorIndexOfAssetName));
        _result.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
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
  public InspectionAssetCategory getInspectionAory(String inspectionId,
      String tableAssetCategoryID) {
    final String _sql = "SELECT * from  InspectionAssetCategory WHERE inspectionId = ? AND tableAssetCategoryID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (tableAssetCategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableAssetCategoryID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTableAssetCategoryID = _cursor.getColumnIndexOrThrow("tableAssetCategoryID");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionAssetCategory _result;
      if(_cursor.moveToFirst()) {
        _result = new InspectionAssetCategory();
        _result.setTableAssetCategoryID(_cursor.getLong(_cursorIndexOfTableAssetCategoryID));
        _result.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _result.inspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _result.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _result.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setAssetName(_cursor.getString(_cursorIndexOfAssetName));
        _result.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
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
  public InspectionAssetCategory getIsOffline(String inspectionId, String isOffline) {
    final String _sql = "Select * from InspectionAssetCategory where inspectionId = ? AND isOffline = ?";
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
      final int _cursorIndexOfTableAssetCategoryID = _cursor.getColumnIndexOrThrow("tableAssetCategoryID");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("categoryType");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfAssetName = _cursor.getColumnIndexOrThrow("assetName");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionAssetCategory _result;
      // Only the first matching row is copied. The rest of the result is dropped when the cursor
      // is closed in finally.
      if(_cursor.moveToFirst()) {
        _result = new InspectionAssetCategory();
        _result.setTableAssetCategoryID(_cursor.getLong(_cursorIndexOfTableAssetCategoryID));
        _result.setAssetsID(_cursor.getString(_cursorIndexOfAssetsID));
        _result.inspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _result.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _result.objectId = _cursor.getLong(_cursorIndexOfObjectId);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryType(_cursor.getInt(_cursorIndexOfCategoryType));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setAssetName(_cursor.getString(_cursorIndexOfAssetName));
        _result.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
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
