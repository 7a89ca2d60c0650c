/*
 * Stores and reads weather and site records for inspections in the InspectionInformation table
 * through Room. The constructor builds two statement adapters over the shared database. insert
 * writes through the INSERT OR REPLACE adapter and update through the UPDATE OR ABORT adapter,
 * each inside its own transaction. Both lookups build a pooled one-off query, copy the first
 * matching row column by column onto a new InspectionInformation, and return null when nothing
 * matches. The same nine columns are bound and read in the same order on every path, so a column
 * added to the entity has to be added to each statement, binder and mapper.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;

@SuppressWarnings("unchecked")
public final class InspectionWheaterInformationDao_Impl implements InspectionWheaterInformationDao {
    /**
     * Database that every statement and transaction in this class runs against; the caller
     * supplies it and it is never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Built once per instance; it binds an entity's nine fields into the INSERT OR REPLACE
     * statement used by insert.
     */
    private final EntityInsertionAdapter __insertionAdapterOfInspectionInformation;

    /**
     * Binds an entity into the UPDATE OR ABORT statement used by update, which finds the row by
     * inspectionId.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspectionInformation;

    public InspectionWheaterInformationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // OR REPLACE means an insert that clashes with an existing row on a uniqueness constraint
        // deletes the old row and writes the new one instead of throwing.
        this.__insertionAdapterOfInspectionInformation = new EntityInsertionAdapter<InspectionInformation>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `InspectionInformation`(`inspectionId`,`propertyId`,`weatherCondition`,`tempretureF`,`tempretureC`,`groundCover`,`recentRainOrSnow`,`personsPresent`,`isOffline`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based and follow the column list in createQuery. inspectionId is
            // a primitive long and is always bound. Each String field that is null is bound as SQL
            // NULL, because bindString does not accept null.
            public void bind(SupportSQLiteStatement stmt, InspectionInformation value) {
                stmt.bindLong(1, value.getInspectionId());
                if (value.getPropertyId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPropertyId());
                }
                if (value.getWeatherCondition() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWeatherCondition());
                }
                if (value.getTempretureF() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTempretureF());
                }
                if (value.getTempretureC() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTempretureC());
                }
                if (value.getGroundCover() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGroundCover());
                }
                if (value.getRecentRainOrSnow() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRecentRainOrSnow());
                }
                if (value.getPersonsPresent() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPersonsPresent());
                }
                // isOffline is stored as text, not as a boolean, so getIsOffline only finds the
                // row when it is given exactly the same string.
                if (value.getIsOffline() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIsOffline());
                }
            }
        };
        // OR ABORT makes a constraint violation fail this statement with an exception and undo
        // only its own changes; the transaction in update then ends without being marked
        // successful.
        this.__updateAdapterOfInspectionInformation = new EntityDeletionOrUpdateAdapter<InspectionInformation>(__db) {
            public String createQuery() {
                return "UPDATE OR ABORT `InspectionInformation` SET `inspectionId` = ?,`propertyId` = ?,`weatherCondition` = ?,`tempretureF` = ?,`tempretureC` = ?,`groundCover` = ?,`recentRainOrSnow` = ?,`personsPresent` = ?,`isOffline` = ? WHERE `inspectionId` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, InspectionInformation value) {
                stmt.bindLong(1, value.getInspectionId());
                if (value.getPropertyId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPropertyId());
                }
                if (value.getWeatherCondition() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWeatherCondition());
                }
                if (value.getTempretureF() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTempretureF());
                }
                if (value.getTempretureC() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTempretureC());
                }
                if (value.getGroundCover() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGroundCover());
                }
                if (value.getRecentRainOrSnow() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRecentRainOrSnow());
                }
                if (value.getPersonsPresent() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPersonsPresent());
                }
                if (value.getIsOffline() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIsOffline());
                }
                // The tenth placeholder feeds the WHERE clause from the same inspectionId as the
                // first, so this statement rewrites the row's fields but cannot move it to another
                // id. An entity whose id has no row updates nothing and raises no error.
                stmt.bindLong(10, value.getInspectionId());
            }
        };
    }

    /**
     * Returns the SQLite row id of the written row. The transaction is marked successful only
     * after the insert, so an exception skips that call and endTransaction in finally rolls the
     * insert back.
     */
    public long insert(InspectionInformation value) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfInspectionInformation.insertAndReturnId(value);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handle's count of changed rows is dropped, so a caller cannot tell whether any row matched.
     */
    public void update(InspectionInformation value) {
        __db.beginTransaction();
        try {
            __updateAdapterOfInspectionInformation.handle(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the stored record for the inspection id, or null when no row has that id; if several
     * rows match, only the first one the cursor yields is used.
     */
    public InspectionInformation getInspectionInformation(long id) {
        final String _sql = "Select * from InspectionInformation where inspectionId = ?";
        // acquire takes a query object from a shared pool, sized here for one argument; it is
        // handed back by release in finally, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before any row is read;
            // getColumnIndexOrThrow throws if the table lacks one of these columns.
            final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
            final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
            final int _cursorIndexOfWeatherCondition = _cursor.getColumnIndexOrThrow("weatherCondition");
            final int _cursorIndexOfTempretureF = _cursor.getColumnIndexOrThrow("tempretureF");
            final int _cursorIndexOfTempretureC = _cursor.getColumnIndexOrThrow("tempretureC");
            final int _cursorIndexOfGroundCover = _cursor.getColumnIndexOrThrow("groundCover");
            final int _cursorIndexOfRecentRainOrSnow = _cursor.getColumnIndexOrThrow("recentRainOrSnow");
            final int _cursorIndexOfPersonsPresent = _cursor.getColumnIndexOrThrow("personsPresent");
            final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
            final InspectionInformation _result;
            if (_cursor.moveToFirst()) {
                _result = new InspectionInformation();
                // getString returns null for a NULL text column, so values that were stored as
                // NULL come back as null fields.
                _result.setInspectionId(_cursor.getLong(_cursorIndexOfInspectionId));
                _result.setPropertyId(_cursor.getString(_cursorIndexOfPropertyId));
                _result.setWeatherCondition(_cursor.getString(_cursorIndexOfWeatherCondition));
                _result.setTempretureF(_cursor.getString(_cursorIndexOfTempretureF));
                _result.setTempretureC(_cursor.getString(_cursorIndexOfTempretureC));
                _result.setGroundCover(_cursor.getString(_cursorIndexOfGroundCover));
                _result.setRecentRainOrSnow(_cursor.getString(_cursorIndexOfRecentRainOrSnow));
                _result.setPersonsPresent(_cursor.getString(_cursorIndexOfPersonsPresent));
                _result.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both calls run even when mapping throws, and the returned object is already fully
            // built, so it stays valid after the cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same lookup as getInspectionInformation, but the row's isOffline must also equal the given
     * string: with id 42 and "1", the row is found only if its isOffline text is exactly "1".
     */
    @Override
    public InspectionInformation getIsOffline(long id,String offline) {
        final String _sql = "Select * from InspectionInformation where inspectionId = ? AND isOffline = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null flag is bound as SQL NULL, and isOffline = NULL is never true in SQL, so a null
        // argument always yields null, even for rows whose isOffline is NULL.
        if (offline == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, offline);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
            final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
            final int _cursorIndexOfWeatherCondition = _cursor.getColumnIndexOrThrow("weatherCondition");
            final int _cursorIndexOfTempretureF = _cursor.getColumnIndexOrThrow("tempretureF");
            final int _cursorIndexOfTempretureC = _cursor.getColumnIndexOrThrow("tempretureC");
            final int _cursorIndexOfGroundCover = _cursor.getColumnIndexOrThrow("groundCover");
            final int _cursorIndexOfRecentRainOrSnow = _cursor.getColumnIndexOrThrow("recentRainOrSnow");
            final int _cursorIndexOfPersonsPresent = _cursor.getColumnIndexOrThrow("personsPresent");
            final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
            final InspectionInformation _result;
            // Only the first match is mapped; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new InspectionInformation();
                _result.setInspectionId(_cursor.getLong(_cursorIndexOfInspectionId));
                _result.setPropertyId(_cursor.getString(_cursorIndexOfPropertyId));
                _result.setWeatherCondition(_cursor.getString(_cursorIndexOfWeatherCondition));
                _result.setTempretureF(_cursor.getString(_cursorIndexOfTempretureF));
                _result.setTempretureC(_cursor.getString(_cursorIndexOfTempretureC));
                _result.setGroundCover(_cursor.getString(_cursorIndexOfGroundCover));
                _result.setRecentRainOrSnow(_cursor.getString(_cursorIndexOfRecentRainOrSnow));
                _result.setPersonsPresent(_cursor.getString(_cursorIndexOfPersonsPresent));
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
