/*
 * Carries out InspectorDao against Room for rows that tie an inspector's name and rates to an
 * inspection. The constructor prepares four statements over the shared database: two entity
 * adapters, for insert and for whole-row update, and two reusable raw statements, for the field
 * update and for the per-inspection delete. Each write runs in its own transaction, which is
 * marked successful only after its statement finishes, so an exception rolls the write back. The
 * list read builds a pooled one-off query and maps every matching row.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.inspection.inspectordetails.Inspector;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class InspectorDao_Impl implements InspectorDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfInspector;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspector;

    /**
     * Reusable compiled statement for the name-and-rate update; acquire and release must bracket
     * each use so that it can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    private final SharedSQLiteStatement __preparedStmtOfDeleteInspectors;

    public InspectorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInspector = new EntityInsertionAdapter<Inspector>(__db) {
            public String createQuery() {
                // nullif(?, 0) writes NULL when the bound uID is 0, so an Inspector whose uID was
                // never set does not store the literal 0 as its uID.
                return "INSERT OR IGNORE INTO `Inspector`(`uID`,`inspectorID`,`firstName`,`lastName`,`fixedRate`,`hourlyRate`,`inspectionId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, Inspector value) {
                // uID is read straight from the field, while the other values go through getters.
                // The binds must follow the column list, with inspectionId last at position 7.
                stmt.bindLong(1, value.uID);
                stmt.bindLong(2, value.getInspectorID());
                if (value.getFirstName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLastName());
                }
                if (value.getFixedRate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFixedRate());
                }
                if (value.getHourlyRate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHourlyRate());
                }
                stmt.bindLong(7, value.getInspectionId());
            }
        };
        this.__updateAdapterOfInspector = new EntityDeletionOrUpdateAdapter<Inspector>(__db) {
            public String createQuery() {
                // Rows are matched by uID. insert never stores 0 there, so an Inspector that still
                // holds uID 0 matches no row written by insert.
                return "UPDATE OR ABORT `Inspector` SET `uID` = ?,`inspectorID` = ?,`firstName` = ?,`lastName` = ?,`fixedRate` = ?,`hourlyRate` = ?,`inspectionId` = ? WHERE `uID` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, Inspector value) {
                stmt.bindLong(1, value.uID);
                stmt.bindLong(2, value.getInspectorID());
                if (value.getFirstName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLastName());
                }
                if (value.getFixedRate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFixedRate());
                }
                if (value.getHourlyRate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHourlyRate());
                }
                stmt.bindLong(7, value.getInspectionId());
                // Position 8 feeds the WHERE clause from the same uID as position 1, so the row
                // keeps its uID while every other column is overwritten, inspectionId included.
                stmt.bindLong(8, value.uID);
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "UPDATE Inspector SET firstName = ?, lastName = ? , fixedRate =? , hourlyRate =? WHERE inspectorID = ? AND inspectionId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteInspectors = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "DELETE FROM Inspector WHERE inspectionId = ?";
                return _query;
            }
        };
    }

    /**
     * Returns the new row id, or -1 when OR IGNORE skipped the row because it clashed with an
     * existing one.
     */
    public long insert(Inspector inspector) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfInspector.insertAndReturnId(inspector);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    public void update(Inspector inspector) {
        __db.beginTransaction();
        try {
            __updateAdapterOfInspector.handle(inspector);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sets the four text columns on rows matching both inspectorID and inspectionId. When no row
     * matches, nothing changes and nothing is reported, because the count from executeUpdateDelete
     * is dropped.
     */
    public void update(final String firstName, final String lastName, final String fixedRate,
            final String hourlyRate, final long inspectorID, final long inspectionId) {
        // The statement is acquired before the transaction opens and released in finally after it
        // ends, so it goes back for reuse even when binding or execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null string is bound as SQL NULL and clears that column. Positions 1 to 4 follow
            // the SET list, and 5 and 6 follow the WHERE clause.
            if (firstName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, firstName);
            }
            _argIndex = 2;
            if (lastName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, lastName);
            }
            _argIndex = 3;
            if (fixedRate == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, fixedRate);
            }
            _argIndex = 4;
            if (hourlyRate == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, hourlyRate);
            }
            _argIndex = 5;
            _stmt.bindLong(_argIndex, inspectorID);
            _argIndex = 6;
            _stmt.bindLong(_argIndex, inspectionId);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    /**
     * Removes every inspector row of the inspection in one statement; an inspection with no rows
     * is a no-op.
     */
    public void deleteInspectors(final long inspectionId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspectors.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, inspectionId);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteInspectors.release(_stmt);
        }
    }

    /**
     * Returns all inspector rows for the inspection in cursor order; with no matching rows the
     * list is empty, never null.
     */
    public List<Inspector> getAllIspectorOFInspection(long inspectionId) {
        final String _sql = "Select * FROM Inspector WHERE inspectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, inspectionId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUID = _cursor.getColumnIndexOrThrow("uID");
            final int _cursorIndexOfInspectorID = _cursor.getColumnIndexOrThrow("inspectorID");
            final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
            final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
            final int _cursorIndexOfFixedRate = _cursor.getColumnIndexOrThrow("fixedRate");
            final int _cursorIndexOfHourlyRate = _cursor.getColumnIndexOrThrow("hourlyRate");
            final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
            // getCount sizes the list to the number of matched rows up front, so 3 inspectors
            // allocate room for exactly 3 items.
            final List<Inspector> _result = new ArrayList<Inspector>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Inspector _item;
                _item = new Inspector();
                // uID is copied back from the row, because it is the value that the entity update
                // later matches on.
                _item.uID = _cursor.getLong(_cursorIndexOfUID);
                _item.setInspectorID(_cursor.getLong(_cursorIndexOfInspectorID));
                _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _item.setFixedRate(_cursor.getString(_cursorIndexOfFixedRate));
                _item.setHourlyRate(_cursor.getString(_cursorIndexOfHourlyRate));
                _item.setInspectionId(_cursor.getLong(_cursorIndexOfInspectionId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
