/*
 * Stores and reads one AddressInformation row per inspectionId in the AddressInformation table
 * through Room's SQLite layer. The constructor builds two statement adapters on the shared
 * RoomDatabase: an insert-or-replace writer and an update writer matched on inspectionId. insert
 * and update each run their adapter inside a database transaction. The two readers bind their
 * arguments into a pooled query, copy only the first matching row column by column onto a new
 * AddressInformation, and return null when nothing matches. Each text column binds SQL NULL for a
 * null field, so nulls survive the round trip.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.inspection.addressinfo.AddressInformation;

@SuppressWarnings("unchecked")
public final class InspectionAddreessInformationDao_Impl implements InspectionAddreessInformationDao {
  /**
   * Database that both adapters and both queries run against; it also supplies the transaction
   * calls that insert and update wrap around their writes.
   */
  private final RoomDatabase __db;

  /**
   * Insert writer created once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddressInformation;

  /**
   * Update writer created once in the constructor; its statement matches the row to change by
   * inspectionId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAddressInformation;

  public InspectionAddreessInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressInformation = new EntityInsertionAdapter<AddressInformation>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a uniqueness constraint is removed and this one
        // is stored in its place, so inserting an existing key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `AddressInformation`(`inspectionId`,`propertyId`,`title`,`address1`,`address2`,`city`,`state`,`country`,`zipcode`,`coordinates`,`isOffline`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressInformation value) {
        // Placeholders are 1-based and follow the column list above: 1 is inspectionId and 12 is
        // image. Reordering either the list or these binds shifts values into the wrong columns.
        stmt.bindLong(1, value.getInspectionId());
        // bindString rejects a null value, so each nullable text field binds SQL NULL instead.
        if (value.getPropertyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPropertyId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZipcode());
        }
        if (value.getCoordinates() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoordinates());
        }
        // isOffline is read as a public field rather than through a getter, and it is stored as
        // text.
        if (value.isOffline == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.isOffline);
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
      }
    };
    this.__updateAdapterOfAddressInformation = new EntityDeletionOrUpdateAdapter<AddressInformation>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // update and rolls the write back. SET writes inspectionId with the same value used in
        // WHERE, so this statement cannot move a row to another id.
        return "UPDATE OR ABORT `AddressInformation` SET `inspectionId` = ?,`propertyId` = ?,`title` = ?,`address1` = ?,`address2` = ?,`city` = ?,`state` = ?,`country` = ?,`zipcode` = ?,`coordinates` = ?,`isOffline` = ?,`image` = ? WHERE `inspectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressInformation value) {
        stmt.bindLong(1, value.getInspectionId());
        if (value.getPropertyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPropertyId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZipcode());
        }
        if (value.getCoordinates() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoordinates());
        }
        if (value.isOffline == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.isOffline);
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        // The thirteenth placeholder is the WHERE key, taken from the same getter as placeholder
        // 1. If no row has that inspectionId, nothing changes and no error is raised.
        stmt.bindLong(13, value.getInspectionId());
      }
    };
  }

  @Override
  public long insert(final AddressInformation addressInformation) {
    // setTransactionSuccessful is reached only if insertAndReturnId does not throw, so
    // endTransaction in finally commits on success and rolls back otherwise.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the stored row.
      long _result = __insertionAdapterOfAddressInformation.insertAndReturnId(addressInformation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AddressInformation addressInformation) {
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, but the count is dropped, so a caller cannot tell
      // whether any row matched.
      __updateAdapterOfAddressInformation.handle(addressInformation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AddressInformation getAddreessInformation(final long inspectionid) {
    final String _sql = "Select * from AddressInformation where inspectionId = ?";
    // Takes a pooled statement sized for one argument. It must be released once the cursor is
    // done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, inspectionid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfCoordinates = _cursor.getColumnIndexOrThrow("coordinates");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final AddressInformation _result;
      // Only the first row is read. If no row exists for the id, for example id 42 with no stored
      // address, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new AddressInformation();
        // getString returns null for a NULL column, so fields stored as NULL come back as null.
        _result.setInspectionId(_cursor.getLong(_cursorIndexOfInspectionId));
        _result.setPropertyId(_cursor.getString(_cursorIndexOfPropertyId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
        _result.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setState(_cursor.getString(_cursorIndexOfState));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setZipcode(_cursor.getString(_cursorIndexOfZipcode));
        _result.setCoordinates(_cursor.getString(_cursorIndexOfCoordinates));
        _result.isOffline=_cursor.getString(_cursorIndexOfIsOffline);
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled statement
      // always goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AddressInformation getIsOffline(final long inspectionId, final String isOffline) {
    final String _sql = "Select * from AddressInformation where inspectionId = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, inspectionId);
    // A null argument binds NULL, and isOffline = NULL is never true in SQLite. So a null argument
    // always finds no row and returns null; only a non-null string can match a stored flag.
    if (isOffline == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfCoordinates = _cursor.getColumnIndexOrThrow("coordinates");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final AddressInformation _result;
      if(_cursor.moveToFirst()) {
        _result = new AddressInformation();
        _result.setInspectionId(_cursor.getLong(_cursorIndexOfInspectionId));
        _result.setPropertyId(_cursor.getString(_cursorIndexOfPropertyId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
        _result.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setState(_cursor.getString(_cursorIndexOfState));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setZipcode(_cursor.getString(_cursorIndexOfZipcode));
        _result.setCoordinates(_cursor.getString(_cursorIndexOfCoordinates));
        _result.isOffline=_cursor.getString(_cursorIndexOfIsOffline);
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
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
