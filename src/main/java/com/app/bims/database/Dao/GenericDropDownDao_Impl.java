/*
 * Implements GenericDropDownDao on a Room database. The constructor prepares an insert adapter, an
 * update adapter and a reusable delete statement. Each write method wraps its single statement in
 * a transaction that commits only once setTransactionSuccessful is reached. The lookup binds one
 * argument, walks the cursor and copies the key, value and type columns into new GenericDropDown
 * objects.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.GenericDropDown;

import java.util.ArrayList;
import java.util.List;

public final class GenericDropDownDao_Impl implements GenericDropDownDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfGenericDropDown;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfGenericDropDown;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public GenericDropDownDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGenericDropDown = new EntityInsertionAdapter<GenericDropDown>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that conflicts with an existing unique key is
                // replaced rather than rejected; placeholders 1 to 3 match the bind order below.
                return "INSERT OR REPLACE INTO `GenericDropDown`(`key`,`value`,`type`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GenericDropDown value) {
                // Null strings must go through bindNull, and each bind index follows the column
                // order in the INSERT text.
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.value == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.value);
                }
                // type is bound with bindLong and has no null check.
                stmt.bindLong(3, value.type);
            }
        };
        this.__updateAdapterOfGenericDropDown = new EntityDeletionOrUpdateAdapter<GenericDropDown>(__db) {
            @Override
            public String createQuery() {
                // Parameter 4 repeats the key for the WHERE clause, so an update rewrites the row
                // that has the same key and cannot move it to a different key. A null key binds
                // NULL there, and key = NULL matches no row, so nothing is updated.
                return "UPDATE OR ABORT `GenericDropDown` SET `key` = ?,`value` = ?,`type` = ? WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GenericDropDown value) {
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.value == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.value);
                }
                stmt.bindLong(3, value.type);
                if (value.key == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.key);
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The statement has no WHERE clause, so it removes every row in the table.
                String _query = "DELETE FROM GenericDropDown";
                return _query;
            }
        };
    }

    @Override
    public long insert(GenericDropDown model) {
        // endTransaction sits in finally, so if insertAndReturnId throws, setTransactionSuccessful
        // is skipped and the transaction is rolled back.
        __db.beginTransaction();
        try {
            // insertAndReturnId returns the SQLite row id of the new row, or -1 if the insert
            // fails without throwing.
            long _result = __insertionAdapterOfGenericDropDown.insertAndReturnId(model);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(GenericDropDown model) {
        __db.beginTransaction();
        try {
            // handle returns the number of affected rows, but that count is discarded here, so an
            // update that matches no row passes silently.
            __updateAdapterOfGenericDropDown.handle(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        // The shared statement is acquired before the transaction and released after
        // endTransaction, so later calls can reuse the same compiled DELETE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<GenericDropDown> getGenericDropdownByType(int type) {
        final String _sql = "select * from GenericDropDown where type = ?";
        // The 1 reserves one bind argument, matching the single placeholder in the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // The list is sized from getCount up front; an empty result gives an empty list, never
            // null.
            final List<GenericDropDown> _result = new ArrayList<GenericDropDown>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GenericDropDown _item;
                _item = new GenericDropDown();
                _item.key = _cursor.getString(_cursorIndexOfKey);
                _item.value = _cursor.getString(_cursorIndexOfValue);
                _item.type = _cursor.getInt(_cursorIndexOfType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released in finally even if reading fails,
            // for example when getColumnIndexOrThrow finds no such column.
            _cursor.close();
            _statement.release();
        }
    }
}
