/*
 * Stores and reads LocationSettings rows matched by companyId through Room. The constructor builds
 * one insert adapter and one update adapter against the shared RoomDatabase. insert and update
 * each run one adapter call inside a transaction of its own. getLocationSettings binds companyId
 * into a pooled one-argument query and maps at most one row back into a LocationSettings, or
 * returns null when no row matches.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.inspection.allinspections.LocationSettings;

public final class LocationSettingsDao_Impl implements LocationSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationSettings> __insertionAdapterOfLocationSettings;

  private final EntityDeletionOrUpdateAdapter<LocationSettings> __updateAdapterOfLocationSettings;

  public LocationSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the three nullable string columns in column order. With INSERT OR REPLACE, a row that
    // conflicts on a key or unique constraint is deleted and the new values are written in its
    // place.
    this.__insertionAdapterOfLocationSettings = new EntityInsertionAdapter<LocationSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationSettings`(`companyId`,`locationValidation`,`distance`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationSettings value) {
        if (value.getCompanyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyId());
        }
        if (value.getLocationValidation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationValidation());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistance());
        }
      }
    };
    this.__updateAdapterOfLocationSettings = new EntityDeletionOrUpdateAdapter<LocationSettings>(__db) {
      @Override
      public String createQuery() {
        // The row is found by companyId, and the same companyId is also written to column one, so
        // this update can never change a row's companyId.
        return "UPDATE OR ABORT `LocationSettings` SET `companyId` = ?,`locationValidation` = ?,`distance` = ? WHERE `companyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationSettings value) {
        if (value.getCompanyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyId());
        }
        if (value.getLocationValidation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationValidation());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistance());
        }
        // Parameter 4 feeds the WHERE clause and reuses companyId. A settings object whose
        // companyId matches no row updates nothing and raises no error.
        if (value.getCompanyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyId());
        }
      }
    };
  }

  @Override
  public long insert(LocationSettings data) {
    // setTransactionSuccessful must run before endTransaction in the finally block. If
    // insertAndReturnId throws, that step is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row just written.
      long _result = __insertionAdapterOfLocationSettings.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LocationSettings data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLocationSettings.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocationSettings getLocationSettings(String companyId) {
    final String _sql = "Select * FROM LocationSettings WHERE companyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL never treats companyId = NULL as true, so a null companyId matches no row and the method
    // returns null.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws at once if the result lacks any of these columns, rather than
      // reading from index -1.
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final LocationSettings _result;
      // Only the first matching row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new LocationSettings();
        _result.setCompanyId(_cursor.getString(_cursorIndexOfCompanyId));
        _result.setLocationValidation(_cursor.getString(_cursorIndexOfLocationValidation));
        _result.setDistance(_cursor.getString(_cursorIndexOfDistance));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws, so
      // the RoomSQLiteQuery always goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
