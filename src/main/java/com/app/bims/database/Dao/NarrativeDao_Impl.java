/*
 * Implements NarrativeDao over a RoomDatabase. The constructor builds a replace-on-conflict insert
 * adapter, an update adapter keyed on id and a shared DELETE statement, and each is reused for the
 * object's lifetime. insert, update and deleteNarrative each run their statement inside a
 * transaction of its own. The three read methods bind their argument into a pooled query, map the
 * rows field by field into Narratives objects, and always close the cursor and release the query.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.Narratives;

import java.util.ArrayList;
import java.util.List;

public final class NarrativeDao_Impl implements NarrativeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Narratives> __insertionAdapterOfNarratives;

  private final EntityDeletionOrUpdateAdapter<Narratives> __updateAdapterOfNarratives;

  /**
   * Shared statement for deleteNarrative. Each acquire must be paired with a release, and the
   * finally block in deleteNarrative provides it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNarrative;

  public NarrativeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNarratives = new EntityInsertionAdapter<Narratives>(__db) {
      @Override
      public String createQuery() {
        // The `order` column is backquoted because ORDER is an SQL keyword; the same quoting is
        // needed anywhere this column is named in SQL.
        return "INSERT OR REPLACE INTO `Narratives`(`id`,`templateId`,`categoryId`,`comment`,`order`,`isOffline`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Narratives value) {
        // id, templateId, categoryId and order are primitive longs and are bound as they are.
        // comment and isOffline are nullable strings and fall back to bindNull.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.templateId);
        stmt.bindLong(3, value.categoryId);
        if (value.comment == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.comment);
        }
        stmt.bindLong(5, value.order);
        if (value.isOffline == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isOffline);
        }
      }
    };
    this.__updateAdapterOfNarratives = new EntityDeletionOrUpdateAdapter<Narratives>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id, which is also bound at parameter 7. Parameter 1 writes the same
        // id back, so an update never moves a row to another id.
        return "UPDATE OR ABORT `Narratives` SET `id` = ?,`templateId` = ?,`categoryId` = ?,`comment` = ?,`order` = ?,`isOffline` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Narratives value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.templateId);
        stmt.bindLong(3, value.categoryId);
        if (value.comment == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.comment);
        }
        stmt.bindLong(5, value.order);
        if (value.isOffline == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isOffline);
        }
        stmt.bindLong(7, value.id);
      }
    };
    this.__preparedStmtOfDeleteNarrative = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Narratives";
        return _query;
      }
    };
  }

  @Override
  public long insert(Narratives narratives) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row. If the call throws, the
      // transaction was never marked successful, so endTransaction rolls it back.
      long _result = __insertionAdapterOfNarratives.insertAndReturnId(narratives);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Narratives narratives) {
    __db.beginTransaction();
    try {
      // handle runs UPDATE OR ABORT, so a constraint failure throws and rolls the transaction
      // back. An id that has no row changes nothing.
      __updateAdapterOfNarratives.handle(narratives);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNarrative() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNarrative.acquire();
    __db.beginTransaction();
    try {
      // Clears the whole table, offline rows included; the count of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNarrative.release(_stmt);
    }
  }

  @Override
  public Narratives checkNarrativesIDExists(String nId) {
    final String _sql = "Select * from Narratives where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // nId is bound as a string. A null nId is bound as NULL, and id = NULL is never true in SQL,
    // so the method then returns null.
    if (nId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final Narratives _result;
      // Only the first row is mapped. With no match the result is null, so checking whether an id
      // exists comes down to a null test on the result.
      if(_cursor.moveToFirst()) {
        _result = new Narratives();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.templateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _result.comment = _cursor.getString(_cursorIndexOfComment);
        _result.order = _cursor.getLong(_cursorIndexOfOrder);
        _result.isOffline = _cursor.getString(_cursorIndexOfIsOffline);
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
  public List<Narratives> getAllNarrative(long templateId) {
    final String _sql = "Select * FROM Narratives WHERE templateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // templateId fills the single placeholder. Each row with that template becomes one list entry,
    // in whatever order SQLite returns them, since the query has no ORDER BY.
    _statement.bindLong(_argIndex, templateId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // The list is presized to the cursor's row count. An empty result gives an empty list, not
      // null.
      final List<Narratives> _result = new ArrayList<Narratives>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Narratives _item;
        _item = new Narratives();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.templateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _item.comment = _cursor.getString(_cursorIndexOfComment);
        _item.order = _cursor.getLong(_cursorIndexOfOrder);
        _item.isOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Narratives> getAllOfflineNarrative(String isOfline) {
    final String _sql = "Select * FROM Narratives WHERE isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null flag is bound as NULL, which matches no row. The list then comes back empty, even if
    // some rows have a NULL isOffline.
    if (isOfline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOfline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final List<Narratives> _result = new ArrayList<Narratives>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Narratives _item;
        _item = new Narratives();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.templateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _item.comment = _cursor.getString(_cursorIndexOfComment);
        _item.order = _cursor.getLong(_cursorIndexOfOrder);
        _item.isOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on every exit, including a getColumnIndexOrThrow failure, so the pooled query
      // is always returned.
      _cursor.close();
      _statement.release();
    }
  }
}
