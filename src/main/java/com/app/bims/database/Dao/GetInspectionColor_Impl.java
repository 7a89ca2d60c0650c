/*
 * Implements GetInspectionColor on a Room database. An insert adapter writes all six ClsColor
 * columns, a shared statement clears the table, and getAllColorDB reads rows back. Writes run
 * inside transactions that roll back if a step throws. The read maps only the first row of an
 * unordered query, and insertColor never removes earlier rows, so only a prior deleteAllColor
 * keeps the table down to the one row that will be read.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.getInspections.ClsColor;

public final class GetInspectionColor_Impl implements GetInspectionColor {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfClsColor;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllColor;

    public GetInspectionColor_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClsColor = new EntityInsertionAdapter<ClsColor>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL instead of 0 for the id. For example, a ClsColor with id
                // 0 is inserted with a NULL id, while one with id 5 is inserted as 5. OR ABORT
                // makes a conflicting insert fail instead of replacing the existing row.
                return "INSERT OR ABORT INTO `ClsColor`(`id`,`all`,`toSchedule`,`schedule`,`inProgress`,`completed`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClsColor value) {
                stmt.bindLong(1, value.getId());
                // Each string column is null-checked because bindString does not accept null;
                // nulls go through bindNull instead.
                if (value.getAll() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAll());
                }
                if (value.getToSchedule() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getToSchedule());
                }
                if (value.getSchedule() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSchedule());
                }
                if (value.getInProgress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getInProgress());
                }
                if (value.getCompleted() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCompleted());
                }
            }
        };
        this.__preparedStmtOfDeleteAllColor = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM ClsColor";
                return _query;
            }
        };
    }

    @Override
    public void insertColor(ClsColor color) {
        __db.beginTransaction();
        try {
            // The new row id is not returned. If OR ABORT rejects the row, the exception skips
            // setTransactionSuccessful and the transaction rolls back.
            __insertionAdapterOfClsColor.insert(color);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllColor() {
        // The statement is acquired before the transaction and released after it, so the compiled
        // DELETE is reused across calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllColor.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllColor.release(_stmt);
        }
    }

    @Override
    public ClsColor getAllColorDB() {
        final String _sql = "SELECT * FROM ClsColor";
        // The query is acquired with 0 arguments because it has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfAll = _cursor.getColumnIndexOrThrow("all");
            final int _cursorIndexOfToSchedule = _cursor.getColumnIndexOrThrow("toSchedule");
            final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("schedule");
            final int _cursorIndexOfInProgress = _cursor.getColumnIndexOrThrow("inProgress");
            final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
            final ClsColor _result;
            // Only the first row is mapped. When the table is empty the method returns null rather
            // than an empty ClsColor, so callers must check for null.
            if(_cursor.moveToFirst()) {
                _result = new ClsColor();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setAll(_cursor.getString(_cursorIndexOfAll));
                _result.setToSchedule(_cursor.getString(_cursorIndexOfToSchedule));
                _result.setSchedule(_cursor.getString(_cursorIndexOfSchedule));
                _result.setInProgress(_cursor.getString(_cursorIndexOfInProgress));
                _result.setCompleted(_cursor.getString(_cursorIndexOfCompleted));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and statement are released in finally, even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
