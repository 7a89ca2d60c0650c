/*
 * Stores and reads the answer options of an asset question field in the AssetQuestionsOptions
 * table. The constructor prepares an insert adapter, an update adapter and a shared delete
 * statement once on the given database. Each write method runs one statement inside its own
 * transaction and marks it successful only after the statement returns, so an exception leaves
 * endTransaction to roll the change back. Reads bind a pooled query, copy the cursor rows into new
 * option objects, and always close both in a finally block.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.AssetQuestionsOptions;

import java.util.ArrayList;
import java.util.List;

public final class AssetQuestionOptionsDao_Impl implements AssetQuestionOptionsDao {
    private final RoomDatabase __db;

    /**
     * Writes one option with INSERT OR REPLACE, so a row that clashes on a unique key is replaced
     * instead of failing the insert.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAssetQuestionsOptions;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAssetQuestionsOptions;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAssetQuestionOptions;

    public AssetQuestionOptionsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAssetQuestionsOptions = new EntityInsertionAdapter<AssetQuestionsOptions>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL in place of an id of 0, so an option that has no id yet
                // is not stored under the key 0.
                return "INSERT OR REPLACE INTO `AssetQuestionsOptions`(`id`,`fieldId`,`optionText`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AssetQuestionsOptions value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.fieldId);
                if (value.optionText == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.optionText);
                }
            }
        };
        this.__updateAdapterOfAssetQuestionsOptions = new EntityDeletionOrUpdateAdapter<AssetQuestionsOptions>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `AssetQuestionsOptions` SET `id` = ?,`fieldId` = ?,`optionText` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AssetQuestionsOptions value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.fieldId);
                if (value.optionText == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.optionText);
                }
                // Index 4 fills the WHERE clause with the same id as index 1, so the row keeps its
                // key; when no row has that id, nothing changes and no error is raised.
                stmt.bindLong(4, value.id);
            }
        };
        // One compiled DELETE shared by every call to deleteAssetQuestionOptions; it is acquired
        // before use and released afterwards.
        this.__preparedStmtOfDeleteAssetQuestionOptions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AssetQuestionsOptions WHERE fieldId = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(AssetQuestionsOptions options) {
        __db.beginTransaction();
        try {
            // insertAndReturnId yields the row id of the inserted or replacing row, which is what
            // the caller receives.
            long _result = __insertionAdapterOfAssetQuestionsOptions.insertAndReturnId(options);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(AssetQuestionsOptions options) {
        __db.beginTransaction();
        try {
            __updateAdapterOfAssetQuestionsOptions.handle(options);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAssetQuestionOptions(long fieldID) {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetQuestionOptions.acquire();
        __db.beginTransaction();
        try {
            _stmt.bindLong(1, fieldID);
            // Removes every option whose fieldId matches; a fieldID with no options deletes
            // nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAssetQuestionOptions.release(_stmt);
        }
    }

    @Override
    public List<AssetQuestionsOptions> getAssetQuestionOptions(long fieldID) {
        final String _sql = "SELECT * " + " FROM AssetQuestionsOptions WHERE fieldId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fieldID);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfFieldId = _cursor.getColumnIndexOrThrow("fieldId");
            final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
            final List<AssetQuestionsOptions> _result = new ArrayList<AssetQuestionsOptions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final long _tmpFieldId;
                _tmpFieldId = _cursor.getLong(_cursorIndexOfFieldId);
                final String _tmpOptionText;
                _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
                // The constructor takes only fieldId and optionText, so id is assigned afterwards
                // from the row.
                final AssetQuestionsOptions _item = new AssetQuestionsOptions(_tmpFieldId,_tmpOptionText);
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _result.add(_item);
            }
            // An empty result gives an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
