/*
 * Stores and reads PropertyInformation rows in a Room-managed SQLite table, picking rows by
 * inspectionId in every statement. The constructor builds two statement adapters over the shared
 * database: one for an insert-or-replace and one for an update matched on inspectionId. Each
 * copies the entity's 26 fields into positional parameters in the same column order. insert and
 * update each run their adapter inside a database transaction that commits only when the adapter
 * returns normally. The two lookups build a pooled query, copy the first matching row onto a new
 * PropertyInformation through its setters, and return null when no row matches.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;

/**
 * Implements the DAO interface by spelling out each SQL statement and each getter-to-column and
 * column-to-setter mapping. A column added to the entity must therefore be added to both adapters'
 * SQL, both bind methods and both read methods, in matching positions.
 */
public final class InspectionPropertyInformationDao_Impl implements InspectionPropertyInformationDao {
    /**
     * Database shared by both adapters and both queries; it supplies the transactions for the
     * writes and runs the read cursors.
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT OR REPLACE statement and its binder; insert relies on it to report the row
     * id that SQLite assigned.
     */
    private final EntityInsertionAdapter<PropertyInformation> __insertionAdapterOfPropertyInformation;
    /**
     * Holds the UPDATE statement, whose 27th parameter selects the row by inspectionId.
     */
    private final EntityDeletionOrUpdateAdapter<PropertyInformation> __updateAdapterOfPropertyInformation;

    /**
     * Builds both adapters once against the given database, so each write reuses the same SQL text
     * and binder rather than rebuilding them per call.
     */
    public InspectionPropertyInformationDao_Impl(RoomDatabase database) {
        this.__db = database;
        // The adapter itself calls createQuery and bind when insertAndReturnId runs; this class
        // never calls them directly.
        this.__insertionAdapterOfPropertyInformation = new EntityInsertionAdapter<PropertyInformation>(database) {
            public String createQuery() {
                // OR REPLACE means that when the new row clashes with an existing one on a
                // uniqueness constraint, the old row is deleted and the new values are written in
                // its place. If inspectionId is such a key, two inserts for inspectionId 42 leave
                // one row holding the second call's values, with no error raised.
                return "INSERT OR REPLACE INTO `PropertyInformation`(`inspectionId`,`propertyId`,`isHomeCurrentlyOccupied`,`tenantFirstName`,`tenantLastName`,`sameAsTenant`,`tenantPhoneNumber`,`tenantEmail`,`ownerFirstName`,`ownerLastName`,`ownerPhoneNumber`,`ownerEmail`,`estimatedSquareFootage`,`alarmInformation`,`keyLocation`,`directionHomeFaces`,`notes`,`propertyImage`,`projectNumber`,`useMapSnippetAsCoverPhoto`,`siteContactFirstName`,`siteContactLastName`,`siteContactPhoneNumber`,`siteContactNote`,`sameAsClient`,`isOffline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 26 placeholders in the order of the column list above: position 1 is
            // inspectionId, and positions 2 to 26 follow the list one for one. Reordering either
            // side stores values in the wrong columns without any error.
            public void bind(SupportSQLiteStatement statement, PropertyInformation value) {
                // inspectionId goes through bindLong with no null branch, so it is always written
                // as a number; every column after it is written as text.
                statement.bindLong(1, value.getInspectionId());
                // Each text field is bound as SQL NULL when its getter returns null, because
                // bindString rejects a null value. An empty string is stored as an empty string,
                // not as NULL.
                if (value.getPropertyId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPropertyId());
                }
                if (value.getIsHomeCurrentlyOccupied() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getIsHomeCurrentlyOccupied());
                }
                if (value.getTenantFirstName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTenantFirstName());
                }
                if (value.getTenantLastName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTenantLastName());
                }
                if (value.getSameAsTenant() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSameAsTenant());
                }
                if (value.getTenantPhoneNumber() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getTenantPhoneNumber());
                }
                if (value.getTenantEmail() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getTenantEmail());
                }
                if (value.getOwnerFirstName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getOwnerFirstName());
                }
                if (value.getOwnerLastName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getOwnerLastName());
                }
                if (value.getOwnerPhoneNumber() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getOwnerPhoneNumber());
                }
                if (value.getOwnerEmail() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getOwnerEmail());
                }
                if (value.getEstimatedSquareFootage() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getEstimatedSquareFootage());
                }
                if (value.getAlarmInformation() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getAlarmInformation());
                }
                if (value.getKeyLocation() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getKeyLocation());
                }
                if (value.getDirectionHomeFaces() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getDirectionHomeFaces());
                }
                if (value.getNotes() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getNotes());
                }
                if (value.getPropertyImage() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getPropertyImage());
                }
                if (value.getProjectNumber() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getProjectNumber());
                }
                if (value.getUseMapSnippetAsCoverPhoto() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getUseMapSnippetAsCoverPhoto());
                }
                if (value.getSiteContactFirstName() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getSiteContactFirstName());
                }
                if (value.getSiteContactLastName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getSiteContactLastName());
                }
                if (value.getSiteContactPhoneNumber() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getSiteContactPhoneNumber());
                }
                if (value.getSiteContactNote() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getSiteContactNote());
                }
                if (value.getSameAsClient() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getSameAsClient());
                }
                // isOffline is stored as text like the other fields, so getIsOffline must later be
                // given exactly the string written here to find this row.
                if (value.getIsOffline() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getIsOffline());
                }
            }
        };
        // The update binder repeats the insert binder for positions 1 to 26 and adds the WHERE key
        // at position 27.
        this.__updateAdapterOfPropertyInformation = new EntityDeletionOrUpdateAdapter<PropertyInformation>(database) {
            public String createQuery() {
                // OR ABORT makes a constraint violation cancel this statement and raise an
                // exception, which in update skips setTransactionSuccessful so the transaction
                // rolls back. When no row has the given inspectionId, the statement changes
                // nothing and raises no error, so update never creates a row; insert is needed for
                // that.
                return "UPDATE OR ABORT `PropertyInformation` SET `inspectionId` = ?,`propertyId` = ?,`isHomeCurrentlyOccupied` = ?,`tenantFirstName` = ?,`tenantLastName` = ?,`sameAsTenant` = ?,`tenantPhoneNumber` = ?,`tenantEmail` = ?,`ownerFirstName` = ?,`ownerLastName` = ?,`ownerPhoneNumber` = ?,`ownerEmail` = ?,`estimatedSquareFootage` = ?,`alarmInformation` = ?,`keyLocation` = ?,`directionHomeFaces` = ?,`notes` = ?,`propertyImage` = ?,`projectNumber` = ?,`useMapSnippetAsCoverPhoto` = ?,`siteContactFirstName` = ?,`siteContactLastName` = ?,`siteContactPhoneNumber` = ?,`siteContactNote` = ?,`sameAsClient` = ?,`isOffline` = ? WHERE `inspectionId` = ?";
            }

            public void bind(SupportSQLiteStatement statement, PropertyInformation value) {
                // Position 1 in the SET list and position 27 in the WHERE clause read the same
                // getter, so the key is rewritten with its own value and never moved. For
                // inspectionId 42 the statement sets inspectionId = 42 where inspectionId = 42.
                statement.bindLong(1, value.getInspectionId());
                if (value.getPropertyId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPropertyId());
                }
                if (value.getIsHomeCurrentlyOccupied() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getIsHomeCurrentlyOccupied());
                }
                if (value.getTenantFirstName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTenantFirstName());
                }
                if (value.getTenantLastName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTenantLastName());
                }
                if (value.getSameAsTenant() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSameAsTenant());
                }
                if (value.getTenantPhoneNumber() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getTenantPhoneNumber());
                }
                if (value.getTenantEmail() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getTenantEmail());
                }
                if (value.getOwnerFirstName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getOwnerFirstName());
                }
                if (value.getOwnerLastName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getOwnerLastName());
                }
                if (value.getOwnerPhoneNumber() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getOwnerPhoneNumber());
                }
                if (value.getOwnerEmail() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getOwnerEmail());
                }
                if (value.getEstimatedSquareFootage() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getEstimatedSquareFootage());
                }
                if (value.getAlarmInformation() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getAlarmInformation());
                }
                if (value.getKeyLocation() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getKeyLocation());
                }
                if (value.getDirectionHomeFaces() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getDirectionHomeFaces());
                }
                if (value.getNotes() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getNotes());
                }
                if (value.getPropertyImage() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getPropertyImage());
                }
                if (value.getProjectNumber() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getProjectNumber());
                }
                if (value.getUseMapSnippetAsCoverPhoto() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getUseMapSnippetAsCoverPhoto());
                }
                if (value.getSiteContactFirstName() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getSiteContactFirstName());
                }
                if (value.getSiteContactLastName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getSiteContactLastName());
                }
                if (value.getSiteContactPhoneNumber() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getSiteContactPhoneNumber());
                }
                if (value.getSiteContactNote() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getSiteContactNote());
                }
                if (value.getSameAsClient() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getSameAsClient());
                }
                if (value.getIsOffline() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getIsOffline());
                }
                // Position 27 binds the WHERE clause. Without it the placeholder would stay
                // unbound, which SQLite treats as NULL, and the statement would match no row.
                statement.bindLong(27, value.getInspectionId());
            }
        };
    }

    /**
     * Returns the SQLite row id of the written row; after a REPLACE on a clash, this is the id of
     * the replacement row. The value is captured inside the try and returned once the finally
     * block has ended the transaction.
     */
    public long insert(PropertyInformation entity) {
        // Wrapping the single statement in a transaction lets setTransactionSuccessful mark the
        // commit only after the insert succeeds. An exception skips that call, and endTransaction
        // then rolls the write back.
        this.__db.beginTransaction();
        try {
            // insertAndReturnId binds the entity through the insertion adapter's bind method
            // above, executes the statement and returns the row id.
            long _result = this.__insertionAdapterOfPropertyInformation.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path, committing only if the transaction was marked successful, so no
            // transaction is left open on the database after an exception.
            this.__db.endTransaction();
        }
    }

    /**
     * Overwrites every column of the row whose inspectionId matches the entity. The count of
     * changed rows is discarded, so callers cannot tell a missed match from a successful update.
     */
    public void update(PropertyInformation entity) {
        this.__db.beginTransaction();
        try {
            // handle binds the entity through the update adapter's binder and executes the
            // statement once.
            this.__updateAdapterOfPropertyInformation.handle(entity);
            // Reached only after handle returns, so a thrown constraint error leaves the update
            // uncommitted.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Reads the row for one inspection and returns null when no row has that inspectionId. If
     * several rows match, only the first one the cursor yields is mapped.
     */
    public PropertyInformation getPropertyInformation(long id) {
        PropertyInformation _result;
        // Acquires a pooled query object sized for one argument; the finally block releases it
        // after the cursor is closed.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("Select * from PropertyInformation where inspectionId = ?", 1);
        _sql.bindLong(1, id);
        // Runs synchronously on the calling thread and hands back a cursor that must be closed,
        // which the finally block does.
        Cursor _cursor = this.__db.query(_sql);
        try {
            // Column positions are looked up by name once before reading, so the mapping does not
            // depend on the order in which SELECT * returns columns. getColumnIndexOrThrow raises
            // an exception if the table lacks any of these 26 columns.
            int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
            int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
            int _cursorIndexOfIsHomeCurrentlyOccupied = _cursor.getColumnIndexOrThrow("isHomeCurrentlyOccupied");
            int _cursorIndexOfTenantFirstName = _cursor.getColumnIndexOrThrow("tenantFirstName");
            int _cursorIndexOfTenantLastName = _cursor.getColumnIndexOrThrow("tenantLastName");
            int _cursorIndexOfSameAsTenant = _cursor.getColumnIndexOrThrow("sameAsTenant");
            int _cursorIndexOfTenantPhoneNumber = _cursor.getColumnIndexOrThrow("tenantPhoneNumber");
            int _cursorIndexOfTenantEmail = _cursor.getColumnIndexOrThrow("tenantEmail");
            int _cursorIndexOfOwnerFirstName = _cursor.getColumnIndexOrThrow("ownerFirstName");
            int _cursorIndexOfOwnerLastName = _cursor.getColumnIndexOrThrow("ownerLastName");
            int _cursorIndexOfOwnerPhoneNumber = _cursor.getColumnIndexOrThrow("ownerPhoneNumber");
            int _cursorIndexOfOwnerEmail = _cursor.getColumnIndexOrThrow("ownerEmail");
            int _cursorIndexOfEstimatedSquareFootage = _cursor.getColumnIndexOrThrow("estimatedSquareFootage");
            int _cursorIndexOfAlarmInformation = _cursor.getColumnIndexOrThrow("alarmInformation");
            int _cursorIndexOfKeyLocation = _cursor.getColumnIndexOrThrow("keyLocation");
            int _cursorIndexOfDirectionHomeFaces = _cursor.getColumnIndexOrThrow("directionHomeFaces");
            int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
            int _cursorIndexOfPropertyImage = _cursor.getColumnIndexOrThrow("propertyImage");
            int _cursorIndexOfProjectNumber = _cursor.getColumnIndexOrThrow("projectNumber");
            int _cursorIndexOfUseMapSnippetAsCoverPhoto = _cursor.getColumnIndexOrThrow("useMapSnippetAsCoverPhoto");
            int _cursorIndexOfSiteContactFirstName = _cursor.getColumnIndexOrThrow("siteContactFirstName");
            int _cursorIndexOfSiteContactLastName = _cursor.getColumnIndexOrThrow("siteContactLastName");
            int _cursorIndexOfSiteContactPhoneNumber = _cursor.getColumnIndexOrThrow("siteContactPhoneNumber");
            int _cursorIndexOfSiteContactNote = _cursor.getColumnIndexOrThrow("siteContactNote");
            int _cursorIndexOfSameAsClient = _cursor.getColumnIndexOrThrow("sameAsClient");
            int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
            // moveToFirst returns false for an empty result, which sends the method to the null
            // branch instead of reading.
            if (_cursor.moveToFirst()) {
                _result = new PropertyInformation();
                // inspectionId is read with getLong to match the bindLong used when writing it.
                _result.setInspectionId(_cursor.getLong(_cursorIndexOfInspectionId));
                // getString returns null for a NULL column, so a text field written as NULL by the
                // binders comes back as null here.
                _result.setPropertyId(_cursor.getString(_cursorIndexOfPropertyId));
                _result.setIsHomeCurrentlyOccupied(_cursor.getString(_cursorIndexOfIsHomeCurrentlyOccupied));
                _result.setTenantFirstName(_cursor.getString(_cursorIndexOfTenantFirstName));
                _result.setTenantLastName(_cursor.getString(_cursorIndexOfTenantLastName));
                _result.setSameAsTenant(_cursor.getString(_cursorIndexOfSameAsTenant));
                _result.setTenantPhoneNumber(_cursor.getString(_cursorIndexOfTenantPhoneNumber));
                _result.setTenantEmail(_cursor.getString(_cursorIndexOfTenantEmail));
                _result.setOwnerFirstName(_cursor.getString(_cursorIndexOfOwnerFirstName));
                _result.setOwnerLastName(_cursor.getString(_cursorIndexOfOwnerLastName));
                _result.setOwnerPhoneNumber(_cursor.getString(_cursorIndexOfOwnerPhoneNumber));
                _result.setOwnerEmail(_cursor.getString(_cursorIndexOfOwnerEmail));
                _result.setEstimatedSquareFootage(_cursor.getString(_cursorIndexOfEstimatedSquareFootage));
                _result.setAlarmInformation(_cursor.getString(_cursorIndexOfAlarmInformation));
                _result.setKeyLocation(_cursor.getString(_cursorIndexOfKeyLocation));
                _result.setDirectionHomeFaces(_cursor.getString(_cursorIndexOfDirectionHomeFaces));
                _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
                _result.setPropertyImage(_cursor.getString(_cursorIndexOfPropertyImage));
                _result.setProjectNumber(_cursor.getString(_cursorIndexOfProjectNumber));
                _result.setUseMapSnippetAsCoverPhoto(_cursor.getString(_cursorIndexOfUseMapSnippetAsCoverPhoto));
                _result.setSiteContactFirstName(_cursor.getString(_cursorIndexOfSiteContactFirstName));
                _result.setSiteContactLastName(_cursor.getString(_cursorIndexOfSiteContactLastName));
                _result.setSiteContactPhoneNumber(_cursor.getString(_cursorIndexOfSiteContactPhoneNumber));
                _result.setSiteContactNote(_cursor.getString(_cursorIndexOfSiteContactNote));
                _result.setSameAsClient(_cursor.getString(_cursorIndexOfSameAsClient));
                _result.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
            } else {
                // No matching row yields null rather than an empty entity, so callers must check
                // for null before using the result.
                _result = null;
            }
        } finally {
            // The cursor is closed before the query is released, because release returns the query
            // object to a shared pool where other calls can reuse it.
            _cursor.close();
            _sql.release();
        }
        return _result;
    }

    /**
     * Same lookup as getPropertyInformation, plus an exact text match on isOffline. For a row
     * stored with inspectionId 42 and isOffline "1", passing (42, "1") returns it, while (42, "0")
     * returns null.
     */
    @Override
    public PropertyInformation getIsOffline(long id, String one) {
        PropertyInformation _result;
        // Two arguments are declared so the pooled query has slots for both the inspectionId and
        // the isOffline value.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("Select * from PropertyInformation where inspectionId = ? AND isOffline = ?", 2);
        _sql.bindLong(1, id);
        // A null argument binds SQL NULL, and isOffline = NULL is never true in SQL. A null
        // argument therefore returns null even for rows whose isOffline is NULL.
        if (one == null) {
            _sql.bindNull(2);
        } else {
            _sql.bindString(2, one);
        }
        Cursor _cursor = this.__db.query(_sql);
        try {
            // The column lookups and setter calls repeat getPropertyInformation's one for one, so
            // a column change has to be made in both methods.
            int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
            int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
            int _cursorIndexOfIsHomeCurrentlyOccupied = _cursor.getColumnIndexOrThrow("isHomeCurrentlyOccupied");
            int _cursorIndexOfTenantFirstName = _cursor.getColumnIndexOrThrow("tenantFirstName");
            int _cursorIndexOfTenantLastName = _cursor.getColumnIndexOrThrow("tenantLastName");
            int _cursorIndexOfSameAsTenant = _cursor.getColumnIndexOrThrow("sameAsTenant");
            int _cursorIndexOfTenantPhoneNumber = _cursor.getColumnIndexOrThrow("tenantPhoneNumber");
            int _cursorIndexOfTenantEmail = _cursor.getColumnIndexOrThrow("tenantEmail");
            int _cursorIndexOfOwnerFirstName = _cursor.getColumnIndexOrThrow("ownerFirstName");
            int _cursorIndexOfOwnerLastName = _cursor.getColumnIndexOrThrow("ownerLastName");
            int _cursorIndexOfOwnerPhoneNumber = _cursor.getColumnIndexOrThrow("ownerPhoneNumber");
            int _cursorIndexOfOwnerEmail = _cursor.getColumnIndexOrThrow("ownerEmail");
            int _cursorIndexOfEstimatedSquareFootage = _cursor.getColumnIndexOrThrow("estimatedSquareFootage");
            int _cursorIndexOfAlarmInformation = _cursor.getColumnIndexOrThrow("alarmInformation");
            int _cursorIndexOfKeyLocation = _cursor.getColumnIndexOrThrow("keyLocation");
            int _cursorIndexOfDirectionHomeFaces = _cursor.getColumnIndexOrThrow("directionHomeFaces");
            int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
            int _cursorIndexOfPropertyImage = _cursor.getColumnIndexOrThrow("propertyImage");
            int _cursorIndexOfProjectNumber = _cursor.getColumnIndexOrThrow("projectNumber");
            int _cursorIndexOfUseMapSnippetAsCoverPhoto = _cursor.getColumnIndexOrThrow("useMapSnippetAsCoverPhoto");
            int _cursorIndexOfSiteContactFirstName = _cursor.getColumnIndexOrThrow("siteContactFirstName");
            int _cursorIndexOfSiteContactLastName = _cursor.getColumnIndexOrThrow("siteContactLastName");
            int _cursorIndexOfSiteContactPhoneNumber = _cursor.getColumnIndexOrThrow("siteContactPhoneNumber");
            int _cursorIndexOfSiteContactNote = _cursor.getColumnIndexOrThrow("siteContactNote");
            int _cursorIndexOfSameAsClient = _cursor.getColumnIndexOrThrow("sameAsClient");
            int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
            if (_cursor.moveToFirst()) {
                _result = new PropertyInformation();
                _result.setInspectionId(_cursor.getLong(_cursorIndexOfInspectionId));
                _result.setPropertyId(_cursor.getString(_cursorIndexOfPropertyId));
                _result.setIsHomeCurrentlyOccupied(_cursor.getString(_cursorIndexOfIsHomeCurrentlyOccupied));
                _result.setTenantFirstName(_cursor.getString(_cursorIndexOfTenantFirstName));
                _result.setTenantLastName(_cursor.getString(_cursorIndexOfTenantLastName));
                _result.setSameAsTenant(_cursor.getString(_cursorIndexOfSameAsTenant));
                _result.setTenantPhoneNumber(_cursor.getString(_cursorIndexOfTenantPhoneNumber));
                _result.setTenantEmail(_cursor.getString(_cursorIndexOfTenantEmail));
                _result.setOwnerFirstName(_cursor.getString(_cursorIndexOfOwnerFirstName));
                _result.setOwnerLastName(_cursor.getString(_cursorIndexOfOwnerLastName));
                _result.setOwnerPhoneNumber(_cursor.getString(_cursorIndexOfOwnerPhoneNumber));
                _result.setOwnerEmail(_cursor.getString(_cursorIndexOfOwnerEmail));
                _result.setEstimatedSquareFootage(_cursor.getString(_cursorIndexOfEstimatedSquareFootage));
                _result.setAlarmInformation(_cursor.getString(_cursorIndexOfAlarmInformation));
                _result.setKeyLocation(_cursor.getString(_cursorIndexOfKeyLocation));
                _result.setDirectionHomeFaces(_cursor.getString(_cursorIndexOfDirectionHomeFaces));
                _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
                _result.setPropertyImage(_cursor.getString(_cursorIndexOfPropertyImage));
                _result.setProjectNumber(_cursor.getString(_cursorIndexOfProjectNumber));
                _result.setUseMapSnippetAsCoverPhoto(_cursor.getString(_cursorIndexOfUseMapSnippetAsCoverPhoto));
                _result.setSiteContactFirstName(_cursor.getString(_cursorIndexOfSiteContactFirstName));
                _result.setSiteContactLastName(_cursor.getString(_cursorIndexOfSiteContactLastName));
                _result.setSiteContactPhoneNumber(_cursor.getString(_cursorIndexOfSiteContactPhoneNumber));
                _result.setSiteContactNote(_cursor.getString(_cursorIndexOfSiteContactNote));
                _result.setSameAsClient(_cursor.getString(_cursorIndexOfSameAsClient));
                _result.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
            } else {
                // A missing inspectionId and a mismatched isOffline both end here, so a null
                // result does not say which test failed.
                _result = null;
            }
        } finally {
            // The cursor and the pooled query are freed in finally, so an exception while reading
            // still returns the query to the pool.
            _cursor.close();
            _sql.release();
        }
        // Returns either the entity built from the first row or null from the empty branch.
        return _result;
    }
}
