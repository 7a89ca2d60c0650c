/*
 * Implements LayoutDao on a Room database with an insertion adapter, an update adapter, and three
 * read queries built by hand. Both adapters are created once in the constructor and bind the same
 * five fields in the same order. The update adds a sixth parameter, uID, for its WHERE clause.
 * insert and update each run inside a transaction that rolls back if the write throws. The reads
 * map columns to Layout's public fields. The list query returns every row of a template, and the
 * other two return the first match or null.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.Layout;

import java.util.ArrayList;
import java.util.List;

public final class LayoutDao_Impl implements LayoutDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLayout;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLayout;

  public LayoutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLayout = new EntityInsertionAdapter<Layout>(__db) {
      @Override
      public String createQuery() {
        // Unlike the invoice tables, uID is bound as given, not passed through nullif, so a uID of
        // 0 is stored as 0.
        return "INSERT OR REPLACE INTO `Layout`(`uID`,`layoutId`,`templateId`,`categoryName`,`imageCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Layout value) {
        // The three ids are primitive longs bound directly. Only categoryName and imageCount can
        // be null, and they are then stored as SQL NULL.
        stmt.bindLong(1, value.uID);
        stmt.bindLong(2, value.layoutId);
        stmt.bindLong(3, value.templateId);
        if (value.categoryName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryName);
        }
        if (value.imageCount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageCount);
        }
      }
    };
    this.__updateAdapterOfLayout = new EntityDeletionOrUpdateAdapter<Layout>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws on a constraint violation, and the
        // transaction in update then rolls back. uID is set to itself, since the same value fills
        // parameters 1 and 6.
        return "UPDATE OR ABORT `Layout` SET `uID` = ?,`layoutId` = ?,`templateId` = ?,`categoryName` = ?,`imageCount` = ? WHERE `uID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Layout value) {
        stmt.bindLong(1, value.uID);
        stmt.bindLong(2, value.layoutId);
        stmt.bindLong(3, value.templateId);
        if (value.categoryName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryName);
        }
        if (value.imageCount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageCount);
        }
        // Parameter 6 selects the row to change, so a Layout whose uID is not in the table updates
        // nothing.
        stmt.bindLong(6, value.uID);
      }
    };
  }

  @Override
  public long insert(final Layout layout) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLayout.insertAndReturnId(layout);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Layout layout) {
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. The count of changed rows it yields is not
      // passed on.
      __updateAdapterOfLayout.handle(layout);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Layout> getLayoutList(long templateId) {
    final String _sql = "Select * from Layout where templateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUID = _cursor.getColumnIndexOrThrow("uID");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfImageCount = _cursor.getColumnIndexOrThrow("imageCount");
      // Returns an empty list, never null, when the template has no layouts.
      final List<Layout> _result = new ArrayList<Layout>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Layout _item;
        _item = new Layout();
        _item.uID = _cursor.getLong(_cursorIndexOfUID);
        _item.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _item.templateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.imageCount = _cursor.getString(_cursorIndexOfImageCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Layout getLayoutListLa(long templateId, long layoutId) {
    // Both ids are bound as integers, and both must match for a row to be returned.
    final String _sql = "Select * from Layout where templateId = ? AND layoutId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, layoutId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUID = _cursor.getColumnIndexOrThrow("uID");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfImageCount = _cursor.getColumnIndexOrThrow("imageCount");
      final Layout _result;
      // Only the first matching row is read. When several rows share this templateId and layoutId,
      // the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Layout();
        _result.uID = _cursor.getLong(_cursorIndexOfUID);
        _result.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _result.templateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.imageCount = _cursor.getString(_cursorIndexOfImageCount);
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
  public Layout getLayoutFromUId(long uId) {
    // Looks up by the same uID column that update uses in its WHERE clause, and returns null when
    // no row has it.
    final String _sql = "Select * from Layout where uID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUID = _cursor.getColumnIndexOrThrow("uID");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfImageCount = _cursor.getColumnIndexOrThrow("imageCount");
      final Layout _result;
      if(_cursor.moveToFirst()) {
        _result = new Layout();
        _result.uID = _cursor.getLong(_cursorIndexOfUID);
        _result.layoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _result.templateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.imageCount = _cursor.getString(_cursorIndexOfImageCount);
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
