/*
 * Carries out the AssetQuestionsNew queries against the RoomDatabase handed to the constructor.
 * The constructor builds the statements once: insert and update adapters that bind every entity
 * field in column order, and two shared statements for the category move and the category delete.
 * Each write method opens a transaction, runs one statement, marks success and ends the
 * transaction in finally, so a failure rolls back; shared statements are acquired before and
 * released after. Each read binds its arguments to a pooled RoomSQLiteQuery, copies the cursor
 * rows into new objects, and always closes the cursor and releases the query.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.AssetQuestionsNew;

import java.util.ArrayList;
import java.util.List;

public final class AssetQuestionsDao_Impl implements AssetQuestionsDao {
    private final RoomDatabase __db;

    /**
     * Insert adapter using INSERT OR REPLACE, so a row that conflicts on a unique key is replaced
     * instead of the insert failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAssetQuestionsNew;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAssetQuestionsNew;

    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    private final SharedSQLiteStatement __preparedStmtOfDeleteItemFromTableID;

    public AssetQuestionsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAssetQuestionsNew = new EntityInsertionAdapter<AssetQuestionsNew>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a question still holding the default
                // id is not written under the key 0; the eight placeholders follow the column list
                // that bind fills in order.
                return "INSERT OR REPLACE INTO `AssetQuestionsNew`(`id`,`fieldId`,`fieldText`,`inputMethod`,`inputMethodType`,`categoryID`,`originalCategoryID`,`isRequired`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AssetQuestionsNew value) {
                // Binding positions must match the column order in createQuery; a null string
                // field is bound as SQL NULL because bindString does not accept null.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.fieldId);
                if (value.fieldText == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.fieldText);
                }
                if (value.inputMethod == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.inputMethod);
                }
                if (value.inputMethodType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.inputMethodType);
                }
                // categoryID and originalCategoryID are ints widened to long for bindLong.
                stmt.bindLong(6, value.categoryID);
                stmt.bindLong(7, value.originalCategoryID);
                if (value.isRequired == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.isRequired);
                }
            }
        };
        this.__updateAdapterOfAssetQuestionsNew = new EntityDeletionOrUpdateAdapter<AssetQuestionsNew>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops this statement on a constraint conflict and undoes its
                // changes.
                return "UPDATE OR ABORT `AssetQuestionsNew` SET `id` = ?,`fieldId` = ?,`fieldText` = ?,`inputMethod` = ?,`inputMethodType` = ?,`categoryID` = ?,`originalCategoryID` = ?,`isRequired` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AssetQuestionsNew value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.fieldId);
                if (value.fieldText == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.fieldText);
                }
                if (value.inputMethod == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.inputMethod);
                }
                if (value.inputMethodType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.inputMethodType);
                }
                stmt.bindLong(6, value.categoryID);
                stmt.bindLong(7, value.originalCategoryID);
                if (value.isRequired == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.isRequired);
                }
                // The ninth binding is the WHERE id, taken from the same field as the first, so
                // the row is matched by its current id and that id stays unchanged.
                stmt.bindLong(9, value.id);
            }
        };
        // Shared statement for moving rows between categories; its first placeholder is the new
        // value and its second the value to match.
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE AssetQuestionsNew SET  categoryID =? WHERE categoryID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteItemFromTableID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AssetQuestionsNew WHERE categoryID = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(AssetQuestionsNew aqn) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfAssetQuestionsNew.insertAndReturnId(aqn);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(AssetQuestionsNew aqn) {
        __db.beginTransaction();
        try {
            __updateAdapterOfAssetQuestionsNew.handle(aqn);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(int oldCategoryID, int newCategoryID) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        __db.beginTransaction();
        try {
            // Index 2 is the WHERE placeholder, so oldCategoryID selects the rows; index 1 is the
            // SET placeholder and gets newCategoryID. For update(5, 9), rows with categoryID 5 end
            // up with categoryID 9; equal ids leave the rows as they are.
            int _argIndex = 2;
            long _tmpOldCategoryID;
            _tmpOldCategoryID = oldCategoryID;
            _stmt.bindLong(_argIndex, _tmpOldCategoryID);
            _argIndex = 1;
            long _tmpNewCategoryID;
            _tmpNewCategoryID = newCategoryID;
            _stmt.bindLong(_argIndex, _tmpNewCategoryID);
            // The count of changed rows is discarded here; no matching rows is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    @Override
    public void deleteItemFromTableID(int categoryID) {
        // Acquired outside the try but released in finally, after endTransaction, so the shared
        // statement is handed back even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemFromTableID.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            long _tmpCategoryID;
            _tmpCategoryID = categoryID;
            _stmt.bindLong(_argIndex, _tmpCategoryID);
            // Deletes all questions of the category in one statement, inside the transaction.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteItemFromTableID.release(_stmt);
        }
    }

    @Override
    public List<AssetQuestionsNew> getQuestionListFromCategoryId(String categoryID) {
        final String _sql = "SELECT * " + " FROM AssetQuestionsNew WHERE categoryID = ?";
        // acquire takes a pooled query sized for one argument; release in finally returns it to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null categoryID binds NULL, and because categoryID = NULL is never true in SQL, the
        // result is then an empty list.
        if (categoryID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryID);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if
            // the result lacks any of the eight columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfFieldId = _cursor.getColumnIndexOrThrow("fieldId");
            final int _cursorIndexOfFieldText = _cursor.getColumnIndexOrThrow("fieldText");
            final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
            final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
            final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("categoryID");
            final int _cursorIndexOfOriginalCategoryID = _cursor.getColumnIndexOrThrow("originalCategoryID");
            final int _cursorIndexOfIsRequired = _cursor.getColumnIndexOrThrow("isRequired");
            // The list is sized from the row count and is empty, not null, when no row matches.
            final List<AssetQuestionsNew> _result = new ArrayList<AssetQuestionsNew>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AssetQuestionsNew _item;
                _item = new AssetQuestionsNew();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.fieldId = _cursor.getLong(_cursorIndexOfFieldId);
                _item.fieldText = _cursor.getString(_cursorIndexOfFieldText);
                _item.inputMethod = _cursor.getString(_cursorIndexOfInputMethod);
                _item.inputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
                // The two category columns are read with getInt, matching the int fields they
                // fill.
                _item.categoryID = _cursor.getInt(_cursorIndexOfCategoryID);
                _item.originalCategoryID = _cursor.getInt(_cursorIndexOfOriginalCategoryID);
                _item.isRequired = _cursor.getString(_cursorIndexOfIsRequired);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AssetQuestionsNew> getCommonQuestionListFromCategoryId(String categoryID,
                                                                       int originalCategoryID) {
        final String _sql = "SELECT * " + " FROM AssetQuestionsNew WHERE categoryID = ? AND originalCategoryID = ?";
        // Two arguments: categoryID as text, where null again yields no rows, and
        // originalCategoryID as a number.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (categoryID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryID);
        }
        _argIndex = 2;
        // originalCategoryID is widened for bindLong; a row is returned only when both conditions
        // hold.
        _statement.bindLong(_argIndex, originalCategoryID);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfFieldId = _cursor.getColumnIndexOrThrow("fieldId");
            final int _cursorIndexOfFieldText = _cursor.getColumnIndexOrThrow("fieldText");
            final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
            final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
            final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("categoryID");
            final int _cursorIndexOfOriginalCategoryID = _cursor.getColumnIndexOrThrow("originalCategoryID");
            final int _cursorIndexOfIsRequired = _cursor.getColumnIndexOrThrow("isRequired");
            final List<AssetQuestionsNew> _result = new ArrayList<AssetQuestionsNew>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AssetQuestionsNew _item;
                _item = new AssetQuestionsNew();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.fieldId = _cursor.getLong(_cursorIndexOfFieldId);
                _item.fieldText = _cursor.getString(_cursorIndexOfFieldText);
                _item.inputMethod = _cursor.getString(_cursorIndexOfInputMethod);
                _item.inputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
                _item.categoryID = _cursor.getInt(_cursorIndexOfCategoryID);
                _item.originalCategoryID = _cursor.getInt(_cursorIndexOfOriginalCategoryID);
                _item.isRequired = _cursor.getString(_cursorIndexOfIsRequired);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getQuestion(long fieldId) {
        final String _sql = "Select isRequired from AssetQuestionsNew where fieldId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fieldId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final String _result;
            // Only the first row is read, from column 0, the single selected isRequired column;
            // further rows for the same fieldId are ignored, and with no row the method returns
            // null.
            if(_cursor.moveToFirst()) {
                // getString gives null for a stored NULL, so a null result can mean either no row
                // or no value.
                _result = _cursor.getString(0);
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
