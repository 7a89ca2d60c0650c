/*
 * Stores and reads InspectionNonHomeObjectLayout rows through Room. Each write binds the entity's
 * fields to positional SQL parameters, and each read maps cursor columns back onto a new entity.
 * The insert adapter, the update adapter and the shared delete statement are built once in the
 * constructor and kept for the life of the instance. Each read instead takes a pooled
 * RoomSQLiteQuery per call and releases it together with its cursor in a finally block. Every
 * write runs in a transaction that is marked successful only if the statement returns without
 * throwing.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class InspectionLayoutNonHomeObjectDao_Impl implements InspectionLayoutNonHomeObjectDao {
    /**
     * Database that runs every statement and query here, and that begins and ends the transactions
     * around the writes.
     */
    private final RoomDatabase __db;

    /**
     * Compiled INSERT OR REPLACE for one entity; insert uses it to get the new row id.
     */
    private final EntityInsertionAdapter __insertionAdapterOfInspectionNonHomeObjectLayout;

    /**
     * Compiled UPDATE keyed on layoutTypeObjectId; update runs it through handle.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspectionNonHomeObjectLayout;

    /**
     * One compiled DELETE reused across calls; it must be acquired before binding and released
     * afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteInspectionNonHomeObjectLayoutFromInspectionID;

    public InspectionLayoutNonHomeObjectDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInspectionNonHomeObjectLayout = new EntityInsertionAdapter<InspectionNonHomeObjectLayout>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL when layoutTypeObjectId is 0, so if that column is the
                // table's integer primary key SQLite assigns a fresh id instead of storing 0. OR
                // REPLACE deletes any row that conflicts on a unique key and writes this one in
                // its place, rather than failing.
                return "INSERT OR REPLACE INTO `InspectionNonHomeObjectLayout`(`layoutTypeObjectId`,`layoutId`,`inspectionId`,`objectIds`,`objectName`,`isOffline`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InspectionNonHomeObjectLayout value) {
                // Parameter indexes 1 to 6 follow the column order in the INSERT text, so adding
                // or reordering a column means renumbering every bind below. The primitive long id
                // needs no null check.
                stmt.bindLong(1, value.layoutTypeObjectId);
                // bindString does not accept null, so each nullable String field is checked and
                // written as SQL NULL through bindNull instead.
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
                if (value.getObjectIds() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getObjectIds());
                }
                if (value.getObjectName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getObjectName());
                }
                if (value.getIsOffline() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIsOffline());
                }
            }
        };
        this.__updateAdapterOfInspectionNonHomeObjectLayout = new EntityDeletionOrUpdateAdapter<InspectionNonHomeObjectLayout>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops this one statement on a constraint violation, and handle then
                // throws. The SET list writes all six columns, including the key.
                return "UPDATE OR ABORT `InspectionNonHomeObjectLayout` SET `layoutTypeObjectId` = ?,`layoutId` = ?,`inspectionId` = ?,`objectIds` = ?,`objectName` = ?,`isOffline` = ? WHERE `layoutTypeObjectId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InspectionNonHomeObjectLayout value) {
                stmt.bindLong(1, value.layoutTypeObjectId);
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
                if (value.getObjectIds() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getObjectIds());
                }
                if (value.getObjectName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getObjectName());
                }
                if (value.getIsOffline() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIsOffline());
                }
                // Parameter 7 is the WHERE key, and it gets the same value as parameter 1. The key
                // column is therefore rewritten with its current value and never changes here.
                stmt.bindLong(7, value.layoutTypeObjectId);
            }
        };
        this.__preparedStmtOfDeleteInspectionNonHomeObjectLayoutFromInspectionID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both placeholders are bound on every call before execution, so values from an
                // earlier call never carry over.
                String _query = "DELETE from InspectionNonHomeObjectLayout Where inspectionId = ? AND layoutId =?";
                return _query;
            }
        };
    }

    @Override
    public long insert(InspectionNonHomeObjectLayout inspectionLayout) {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the insert back.
        __db.beginTransaction();
        try {
            // Returns the row id of the written row. With REPLACE, a row that displaced an older
            // one still reports the id of the new row.
            long _result = __insertionAdapterOfInspectionNonHomeObjectLayout.insertAndReturnId(inspectionLayout);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(InspectionNonHomeObjectLayout inspectionLayout) {
        __db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so updating an entity whose key
            // matches no row silently changes nothing.
            __updateAdapterOfInspectionNonHomeObjectLayout.handle(inspectionLayout);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteInspectionNonHomeObjectLayoutFromInspectionID(String inspectionId,
            String layoutId) {
        // Acquired outside the transaction and released in the finally block only after
        // endTransaction, so the shared statement is handed back even when binding or execution
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspectionNonHomeObjectLayoutFromInspectionID.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null argument is bound as SQL NULL, and "inspectionId = NULL" is never true in
            // SQL. A call with either id null therefore deletes no rows and returns 0.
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
            // Number of rows removed: for example, three rows sharing both ids gives 3. Those
            // three rows are not restored if the commit fails.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteInspectionNonHomeObjectLayoutFromInspectionID.release(_stmt);
        }
    }

    @Override
    public InspectionNonHomeObjectLayout getInspectionNonHomeObjectLayoutFromInspectionID(
            String inspectionId, String layoutId) {
        final String _sql = "SELECT * from InspectionNonHomeObjectLayout Where inspectionId = ? AND layoutId =?";
        // Takes a pooled query object sized for 2 arguments. It is released in the finally block
        // so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Null arguments become SQL NULL, which matches no row, so this lookup returns null.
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
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved once before reading. getColumnIndexOrThrow throws
            // IllegalArgumentException if the result set lacks a column, such as after a schema
            // change.
            final int _cursorIndexOfLayoutTypeObjectId = _cursor.getColumnIndexOrThrow("layoutTypeObjectId");
            final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
            final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
            final int _cursorIndexOfObjectIds = _cursor.getColumnIndexOrThrow("objectIds");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("objectName");
            final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
            final InspectionNonHomeObjectLayout _result;
            // Only the first row is mapped and any further matches are ignored; with no ORDER BY,
            // which row comes first is up to SQLite. No match returns null rather than an empty
            // entity.
            if(_cursor.moveToFirst()) {
                _result = new InspectionNonHomeObjectLayout();
                _result.layoutTypeObjectId = _cursor.getLong(_cursorIndexOfLayoutTypeObjectId);
                _result.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
                _result.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
                _result.setObjectIds(_cursor.getString(_cursorIndexOfObjectIds));
                _result.setObjectName(_cursor.getString(_cursorIndexOfObjectName));
                _result.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query both run even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public InspectionNonHomeObjectLayout getInspectionNonHomeObjectLayoutFromInspectionID(
            String inspectionId) {
        // Filters on inspectionId alone, so when an inspection has several layouts this returns
        // just one of them, in no set order.
        final String _sql = "SELECT * from InspectionNonHomeObjectLayout Where inspectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (inspectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, inspectionId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfLayoutTypeObjectId = _cursor.getColumnIndexOrThrow("layoutTypeObjectId");
            final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
            final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
            final int _cursorIndexOfObjectIds = _cursor.getColumnIndexOrThrow("objectIds");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("objectName");
            final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
            final InspectionNonHomeObjectLayout _result;
            // Same mapping as the two-argument lookup: first row or null.
            if(_cursor.moveToFirst()) {
                _result = new InspectionNonHomeObjectLayout();
                _result.layoutTypeObjectId = _cursor.getLong(_cursorIndexOfLayoutTypeObjectId);
                _result.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
                _result.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
                _result.setObjectIds(_cursor.getString(_cursorIndexOfObjectIds));
                _result.setObjectName(_cursor.getString(_cursorIndexOfObjectName));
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
    public List<InspectionNonHomeObjectLayout> getInspectionNonHomeObjectListLayoutFromInspectionID(
            String inspectionId, String layoutId) {
        final String _sql = "SELECT * from InspectionNonHomeObjectLayout Where inspectionId = ? AND layoutId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfLayoutTypeObjectId = _cursor.getColumnIndexOrThrow("layoutTypeObjectId");
            final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
            final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
            final int _cursorIndexOfObjectIds = _cursor.getColumnIndexOrThrow("objectIds");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("objectName");
            final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
            // Capacity is presized to the row count. No match gives an empty list, never null.
            final List<InspectionNonHomeObjectLayout> _result = new ArrayList<InspectionNonHomeObjectLayout>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while(_cursor.moveToNext()) {
                final InspectionNonHomeObjectLayout _item;
                _item = new InspectionNonHomeObjectLayout();
                _item.layoutTypeObjectId = _cursor.getLong(_cursorIndexOfLayoutTypeObjectId);
                _item.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
                _item.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
                _item.setObjectIds(_cursor.getString(_cursorIndexOfObjectIds));
                _item.setObjectName(_cursor.getString(_cursorIndexOfObjectName));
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
    public String[] getInspectionNonHomeLayoutObjectIdsFromInspectionID(String inspectionId,
            String layoutId) {
        // Selects only objectIds, so the value is read by position 0 instead of by looking up a
        // column name.
        final String _sql = "SELECT objectIds from InspectionNonHomeObjectLayout Where inspectionId = ? AND layoutId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
        final Cursor _cursor = __db.query(_statement);
        try {
            // The array is sized from getCount and each row fills the next slot. Two matching rows
            // give a length-2 array, and no match gives a zero-length array.
            final String[] _result = new String[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
                _result[_index] = _cursor.getString(0);
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String[] getInspectionNonHomeLayoutObjectNamesFromInspectionID(String inspectionId,
            String layoutId) {
        // Same shape as the objectIds query but returns the objectName column, one entry per
        // matching row in cursor order.
        final String _sql = "SELECT objectName from InspectionNonHomeObjectLayout Where inspectionId = ? AND layoutId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
        final Cursor _cursor = __db.query(_statement);
        try {
            final String[] _result = new String[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
                _result[_index] = _cursor.getString(0);
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public InspectionNonHomeObjectLayout getIsOffline(long inspectionId, String isOffline) {
        // inspectionId is a primitive long here, bound with bindLong and so never null. isOffline
        // is still null-checked, and a null value matches nothing.
        final String _sql = "Select * from InspectionNonHomeObjectLayout where inspectionId = ? AND isOffline = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, inspectionId);
        _argIndex = 2;
        if (isOffline == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, isOffline);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfLayoutTypeObjectId = _cursor.getColumnIndexOrThrow("layoutTypeObjectId");
            final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
            final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
            final int _cursorIndexOfObjectIds = _cursor.getColumnIndexOrThrow("objectIds");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("objectName");
            final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
            final InspectionNonHomeObjectLayout _result;
            // Maps only the first row that matches both filters, or returns null when none does.
            if(_cursor.moveToFirst()) {
                _result = new InspectionNonHomeObjectLayout();
                _result.layoutTypeObjectId = _cursor.getLong(_cursorIndexOfLayoutTypeObjectId);
                _result.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
                _result.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
                _result.setObjectIds(_cursor.getString(_cursorIndexOfObjectIds));
                _result.setObjectName(_cursor.getString(_cursorIndexOfObjectName));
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
