/*
 * Implements the asset category data access on a Room database. Each write method opens a
 * transaction on __db, runs either an entity adapter or one of the shared prepared statements,
 * marks the transaction successful and ends it in finally, so an exception thrown before the
 * success mark rolls the change back. Shared statements are acquired before the transaction and
 * released after it ends, which lets one compiled statement be reused across calls. Read methods
 * bind their arguments into a pooled RoomSQLiteQuery and copy each cursor row column by column
 * into a new AssetCategory. They close the cursor and release the query in finally, and booleans
 * are stored as integer 1 or 0 throughout.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.AssetCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the unchecked warnings raised when the raw-typed adapter fields below are called with
 * an AssetCategory argument.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetCategoryDao_Impl implements AssetCategoryDao {
  // Database that every statement and query runs on; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls bracket each write method.
  private final RoomDatabase __db;

  // Binds all eight columns and runs INSERT OR REPLACE, so inserting a row whose key already
  // exists replaces that row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfAssetCategory;

  // Writes all eight columns of the row whose categoryId matches the entity's own categoryId.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAssetCategory;

  // Sets isSync on the single row with a given categoryId.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Rewrites isSync only on rows currently marked 1: passing true leaves every row as it was, and
  // passing false clears the flag on all of them.
  private final SharedSQLiteStatement __preparedStmtOfUpdateisSync;

  // Sets autoId on the row with a given categoryId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoID;

  // Sets autoId on every row whose autoId is currently 1.
  private final SharedSQLiteStatement __preparedStmtOfUpdatedAutoID;

  // Changes a row's categoryId from an old value to a new one.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCategoryID;

  // Rewrites parentCategoryID on every row that points at an old parent value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateParentCategoryID;

  // Deletes a category row together with its direct children.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetCategory;

  public AssetCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetCategory = new EntityInsertionAdapter<AssetCategory>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes 1 to 8 in bind below; swapping either
        // side silently writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `AssetCategory`(`categoryId`,`parentCategoryID`,`categoryName`,`companyID`,`isSelected`,`isSync`,`autoId`,`parentCategoryName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetCategory value) {
        stmt.bindLong(1, value.categoryId);
        stmt.bindLong(2, value.parentCategoryID);
        // A null name is stored as SQL NULL instead of being passed to bindString.
        if (value.categoryName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryName);
        }
        stmt.bindLong(4, value.companyID);
        final int _tmp;
        // Booleans become 1 or 0 because SQLite has no boolean type; the read methods turn any
        // nonzero value back into true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSync ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getAutoId());
        // Same null handling as the name, applied to the parent category name read through its
        // getter.
        if (value.getParentCategoryName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentCategoryName());
        }
      }
    };
    this.__updateAdapterOfAssetCategory = new EntityDeletionOrUpdateAdapter<AssetCategory>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict throws out of the statement,
        // setTransactionSuccessful in update is skipped, and the transaction rolls back.
        return "UPDATE OR ABORT `AssetCategory` SET `categoryId` = ?,`parentCategoryID` = ?,`categoryName` = ?,`companyID` = ?,`isSelected` = ?,`isSync` = ?,`autoId` = ?,`parentCategoryName` = ? WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetCategory value) {
        stmt.bindLong(1, value.categoryId);
        stmt.bindLong(2, value.parentCategoryID);
        if (value.categoryName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryName);
        }
        stmt.bindLong(4, value.companyID);
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSync ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getAutoId());
        if (value.getParentCategoryName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentCategoryName());
        }
        // The WHERE key is the same categoryId bound to column 1, so this adapter cannot change a
        // row's key; updateCategoryID does that.
        stmt.bindLong(9, value.categoryId);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AssetCategory SET isSync = ? WHERE categoryId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateisSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AssetCategory SET isSync = ? WHERE isSync = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AssetCategory SET autoId = ? WHERE categoryId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatedAutoID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AssetCategory SET autoId = ? WHERE autoId = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCategoryID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only this row's key changes; rows whose parentCategoryID holds the old value keep it
        // until updateParentCategoryID runs with the same pair, e.g. (500, 7) on both re-points
        // row 7 and its children to 500.
        final String _query = "UPDATE AssetCategory SET categoryId = ? WHERE categoryId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateParentCategoryID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AssetCategory SET parentCategoryID = ? WHERE parentCategoryID =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssetCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same id fills both placeholders, so deleting 7 removes row 7 and every row whose
        // parent is 7, but a row whose parent is one of those children stays.
        final String _query = "DELETE FROM AssetCategory WHERE categoryId = ? OR parentCategoryID = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AssetCategory assetCategory) {
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the SQLite row id of the inserted or replacing row, and that
      // value is returned after the commit succeeds.
      long _result = __insertionAdapterOfAssetCategory.insertAndReturnId(assetCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssetCategory assetCategory) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so an entity with no
      // matching categoryId updates nothing and raises no error.
      __updateAdapterOfAssetCategory.handle(assetCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final boolean isSync, final int categoryId) {
    // The statement is acquired outside the transaction and released in finally only after
    // endTransaction, so it is returned for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The flag is bound as 1 or 0 to match how the insert adapter stores it.
      _tmp = isSync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, categoryId);
      // A categoryId that matches no row changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateisSync(final boolean isSync) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateisSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = isSync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      // With one placeholder only the new value is bound; the row filter isSync = 1 is fixed in
      // the SQL.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateisSync.release(_stmt);
    }
  }

  @Override
  public void updateAutoID(final int autoId, final int categoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutoID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // autoId is bound first because the SET placeholder comes before the WHERE placeholder in
      // the SQL.
      _stmt.bindLong(_argIndex, autoId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, categoryId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAutoID.release(_stmt);
    }
  }

  @Override
  public void updatedAutoID(final int autoId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatedAutoID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Only the new value is bound; the filter on autoId = 1 is written into the SQL.
      _stmt.bindLong(_argIndex, autoId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatedAutoID.release(_stmt);
    }
  }

  @Override
  public void updateCategoryID(final int categoryID, final int oldCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The new key goes to placeholder 1 (SET) and the old key to placeholder 2 (WHERE); swapping
      // the arguments would re-key the wrong row.
      _stmt.bindLong(_argIndex, categoryID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, oldCategoryId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategoryID.release(_stmt);
    }
  }

  @Override
  public void updateParentCategoryID(final int categoryID, final int oldCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentCategoryID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Same argument order as updateCategoryID, applied to the parent column of every matching
      // child.
      _stmt.bindLong(_argIndex, categoryID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, oldCategoryId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateParentCategoryID.release(_stmt);
    }
  }

  @Override
  public void deleteAssetCategory(final long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetCategory.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The long id is bound twice, once for the categoryId test and once for the parentCategoryID
      // test.
      _stmt.bindLong(_argIndex, id);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAssetCategory.release(_stmt);
    }
  }

  @Override
  public List<AssetCategory> getAllAssetCategories() {
    // SELECT * with no ORDER BY, so the order of the returned rows is whatever SQLite yields.
    final String _sql = "SELECT *  FROM AssetCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the table.
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfParentCategoryID = _cursor.getColumnIndexOrThrow("parentCategoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfParentCategoryName = _cursor.getColumnIndexOrThrow("parentCategoryName");
      // The list is presized from the cursor count; an empty table gives an empty list, never
      // null.
      final List<AssetCategory> _result = new ArrayList<AssetCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetCategory _item;
        _item = new AssetCategory();
        _item.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.parentCategoryID = _cursor.getInt(_cursorIndexOfParentCategoryID);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.companyID = _cursor.getInt(_cursorIndexOfCompanyID);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero stored value reads back as selected.
        _item.setSelected(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _item.isSync = _tmp_1 != 0;
        // autoId and parentCategoryName go through setters, while the other columns are assigned
        // to fields directly, mirroring how the adapters read them.
        _item.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
        _item.setParentCategoryName(_cursor.getString(_cursorIndexOfParentCategoryName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AssetCategory getAssetCategoryByCategoryId(final String id) {
    // The id is bound as text against the categoryId column.
    final String _sql = "SELECT *  FROM AssetCategory WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and since = NULL matches no row, the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfParentCategoryID = _cursor.getColumnIndexOrThrow("parentCategoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfParentCategoryName = _cursor.getColumnIndexOrThrow("parentCategoryName");
      final AssetCategory _result;
      // Only the first matching row is read; when there is none the result is null, so callers
      // must check for null.
      if(_cursor.moveToFirst()) {
        _result = new AssetCategory();
        _result.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.parentCategoryID = _cursor.getInt(_cursorIndexOfParentCategoryID);
        _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.companyID = _cursor.getInt(_cursorIndexOfCompanyID);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.setSelected(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _result.isSync = _tmp_1 != 0;
        _result.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
        _result.setParentCategoryName(_cursor.getString(_cursorIndexOfParentCategoryName));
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
  public AssetCategory checCategoryIDExists(final int categoryId) {
    // Same single-row mapping as the String lookup, but the id is bound as an integer; the result
    // is null when the id is absent.
    final String _sql = "Select * from AssetCategory where categoryId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfParentCategoryID = _cursor.getColumnIndexOrThrow("parentCategoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfParentCategoryName = _cursor.getColumnIndexOrThrow("parentCategoryName");
      final AssetCategory _result;
      if(_cursor.moveToFirst()) {
        _result = new AssetCategory();
        _result.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.parentCategoryID = _cursor.getInt(_cursorIndexOfParentCategoryID);
        _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.companyID = _cursor.getInt(_cursorIndexOfCompanyID);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.setSelected(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _result.isSync = _tmp_1 != 0;
        _result.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
        _result.setParentCategoryName(_cursor.getString(_cursorIndexOfParentCategoryName));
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
  public List<AssetCategory> getUnSyncAssetCategoryByCategoryId(final int categoryID,
      final boolean isSync) {
    // Returns the direct children of a parent that have the given sync flag, e.g. (12, false)
    // lists rows with parentCategoryID 12 and isSync 0.
    final String _sql = "SELECT *  FROM AssetCategory WHERE parentCategoryID = ? AND isSync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryID);
    _argIndex = 2;
    final int _tmp;
    // The flag is turned into 1 or 0 to match how isSync is stored.
    _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfParentCategoryID = _cursor.getColumnIndexOrThrow("parentCategoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfParentCategoryName = _cursor.getColumnIndexOrThrow("parentCategoryName");
      final List<AssetCategory> _result = new ArrayList<AssetCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetCategory _item;
        _item = new AssetCategory();
        _item.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.parentCategoryID = _cursor.getInt(_cursorIndexOfParentCategoryID);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.companyID = _cursor.getInt(_cursorIndexOfCompanyID);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
        _item.isSync = _tmp_2 != 0;
        _item.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
        _item.setParentCategoryName(_cursor.getString(_cursorIndexOfParentCategoryName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssetCategory> getAssetCategoryByParentCategoryId(final String categoryId) {
    // The parent id is bound as text; a null value binds NULL, which matches nothing, so the list
    // comes back empty.
    final String _sql = "SELECT *  FROM AssetCategory WHERE parentCategoryID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfParentCategoryID = _cursor.getColumnIndexOrThrow("parentCategoryID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfParentCategoryName = _cursor.getColumnIndexOrThrow("parentCategoryName");
      final List<AssetCategory> _result = new ArrayList<AssetCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetCategory _item;
        _item = new AssetCategory();
        _item.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.parentCategoryID = _cursor.getInt(_cursorIndexOfParentCategoryID);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.companyID = _cursor.getInt(_cursorIndexOfCompanyID);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setSelected(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _item.isSync = _tmp_1 != 0;
        _item.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
        _item.setParentCategoryName(_cursor.getString(_cursorIndexOfParentCategoryName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
