/*
 * Maps Templete objects to and from the Templete table through one RoomDatabase. The constructor
 * builds three reusable statements once: an insert-or-replace, an update keyed on templateId, and
 * a delete by templateId. Each write method runs one of these inside its own transaction, which
 * commits only if no exception escapes. The two read methods bind their arguments into a pooled
 * RoomSQLiteQuery and copy every column of each row into a new Templete. They close the cursor and
 * release the query in finally blocks, so callers get detached objects and no open database
 * resources.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.Templete;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TempleteDao_Impl implements TempleteDao {
  // The database shared by every statement and query here; all transactions begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTemplete;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTemplete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTemplate;

  public TempleteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplete = new EntityInsertionAdapter<Templete>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a primary or unique key
        // deletes that row and is inserted in its place, instead of failing.
        return "INSERT OR REPLACE INTO `Templete`(`templateId`,`isHouseLayout`,`typeOfInspection`,`title`,`description`,`companyID`,`modified`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Templete value) {
        // Placeholders are 1-based and follow the column list in the query. Each nullable String
        // gets bindNull, so a null field is stored as SQL NULL, while the numeric fields are
        // always bound.
        stmt.bindLong(1, value.templateId);
        if (value.isHouseLayout == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.isHouseLayout);
        }
        stmt.bindLong(3, value.typeOfInspection);
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        stmt.bindLong(6, value.companyID);
        if (value.modified == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.modified);
        }
      }
    };
    this.__updateAdapterOfTemplete = new EntityDeletionOrUpdateAdapter<Templete>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes.
        return "UPDATE OR ABORT `Templete` SET `templateId` = ?,`isHouseLayout` = ?,`typeOfInspection` = ?,`title` = ?,`description` = ?,`companyID` = ?,`modified` = ? WHERE `templateId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Templete value) {
        stmt.bindLong(1, value.templateId);
        if (value.isHouseLayout == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.isHouseLayout);
        }
        stmt.bindLong(3, value.typeOfInspection);
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        stmt.bindLong(6, value.companyID);
        if (value.modified == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.modified);
        }
        // The eighth placeholder is the WHERE key. It gets the same templateId as the first, so
        // the key value never changes, and an object whose id matches no row updates nothing.
        stmt.bindLong(8, value.templateId);
      }
    };
    this.__preparedStmtOfDeleteTemplate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Templete WHERE templateId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Templete model) {
    // The insert commits only when setTransactionSuccessful runs. An exception from the insert
    // skips that call, so endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row.
      long _result = __insertionAdapterOfTemplete.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Templete model) {
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but update returns void, so that count is
      // dropped here.
      __updateAdapterOfTemplete.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTemplate(final long templateId) {
    // The shared statement is acquired before the transaction and handed back in finally, after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTemplate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, templateId);
      // Deleting an id that has no row is not an error; zero rows are affected.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTemplate.release(_stmt);
    }
  }

  @Override
  public Templete getTemplateInformation(final long templateId) {
    final String _sql = "Select * from Templete where templateId = ?";
    // Reserves a pooled query with room for one argument; the finally block releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are resolved once by name before any row is read. getColumnIndexOrThrow
      // throws if the table lacks a column, rather than reading the wrong one.
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfIsHouseLayout = _cursor.getColumnIndexOrThrow("isHouseLayout");
      final int _cursorIndexOfTypeOfInspection = _cursor.getColumnIndexOrThrow("typeOfInspection");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final Templete _result;
      // Only the first matching row is read. When nothing matches, the method returns null, so
      // callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new Templete();
        _result.templateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.isHouseLayout = _cursor.getString(_cursorIndexOfIsHouseLayout);
        _result.typeOfInspection = _cursor.getInt(_cursorIndexOfTypeOfInspection);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.companyID = _cursor.getInt(_cursorIndexOfCompanyID);
        _result.modified = _cursor.getString(_cursorIndexOfModified);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Templete> getAllTemplate() {
    final String _sql = "Select * from Templete";
    // The query takes no arguments, so the pooled query is reserved with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfIsHouseLayout = _cursor.getColumnIndexOrThrow("isHouseLayout");
      final int _cursorIndexOfTypeOfInspection = _cursor.getColumnIndexOrThrow("typeOfInspection");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null, and with no ORDER BY the rows come in whatever order SQLite returns them.
      final List<Templete> _result = new ArrayList<Templete>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Templete _item;
        _item = new Templete();
        _item.templateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.isHouseLayout = _cursor.getString(_cursorIndexOfIsHouseLayout);
        _item.typeOfInspection = _cursor.getInt(_cursorIndexOfTypeOfInspection);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.companyID = _cursor.getInt(_cursorIndexOfCompanyID);
        _item.modified = _cursor.getString(_cursorIndexOfModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
