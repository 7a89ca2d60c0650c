/*
 * Implements NarrativeCategoryDao against a RoomDatabase. The constructor builds an insert
 * adapter, an update adapter and a shared DELETE statement once. insert, update and
 * deleteNarrativeCategory each run one of these inside a transaction of its own.
 * getAllNarrativeCategory binds the template and parent ids into a pooled query and copies every
 * matching row into a new list.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.NarativeCategory;

import java.util.ArrayList;
import java.util.List;

public final class NarrativeCategoryDao_Impl implements NarrativeCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NarativeCategory> __insertionAdapterOfNarativeCategory;

  private final EntityDeletionOrUpdateAdapter<NarativeCategory> __updateAdapterOfNarativeCategory;

  /**
   * This statement is reused across calls. acquire hands it out and release must return it;
   * deleteNarrativeCategory does the release in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNarrativeCategory;

  public NarrativeCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNarativeCategory = new EntityInsertionAdapter<NarativeCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NarativeCategory`(`id`,`categoryId`,`templateId`,`categoryName`,`parentCategoryId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NarativeCategory value) {
        // The three id columns and parentCategoryId are primitive longs and are bound directly.
        // Only categoryName can be null, and then it gets bindNull.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.categoryId);
        stmt.bindLong(3, value.templateId);
        if (value.categoryName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryName);
        }
        stmt.bindLong(5, value.parentCategoryId);
      }
    };
    this.__updateAdapterOfNarativeCategory = new EntityDeletionOrUpdateAdapter<NarativeCategory>(__db) {
      @Override
      public String createQuery() {
        // Rows are located by categoryId, not id, and parameter 6 repeats categoryId. The id value
        // at parameter 1 is written into every row that carries that categoryId.
        return "UPDATE OR ABORT `NarativeCategory` SET `id` = ?,`categoryId` = ?,`templateId` = ?,`categoryName` = ?,`parentCategoryId` = ? WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NarativeCategory value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.categoryId);
        stmt.bindLong(3, value.templateId);
        if (value.categoryName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryName);
        }
        stmt.bindLong(5, value.parentCategoryId);
        stmt.bindLong(6, value.categoryId);
      }
    };
    this.__preparedStmtOfDeleteNarrativeCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NarativeCategory";
        return _query;
      }
    };
  }

  @Override
  public long insert(NarativeCategory narativeCategory) {
    // If insertAndReturnId fails, setTransactionSuccessful is skipped and endTransaction rolls
    // back. On success the new row id is returned.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNarativeCategory.insertAndReturnId(narativeCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(NarativeCategory narativeCategory) {
    __db.beginTransaction();
    try {
      // handle runs UPDATE OR ABORT. A constraint violation aborts the statement with an
      // exception, which leaves the transaction unmarked so it rolls back.
      __updateAdapterOfNarativeCategory.handle(narativeCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNarrativeCategory() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNarrativeCategory.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows regardless of template; the count of affected rows that it returns is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction in the finally block, so the shared statement is handed
      // back whether or not the delete threw.
      __preparedStmtOfDeleteNarrativeCategory.release(_stmt);
    }
  }

  @Override
  public List<NarativeCategory> getAllNarrativeCategory(long templateId, long parentCategoryId) {
    final String _sql = "Select * FROM NarativeCategory WHERE templateId = ? AND parentCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The two placeholders are bound in SQL order: templateId at index 1 and parentCategoryId at
    // index 2.
    _statement.bindLong(_argIndex, templateId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentCategoryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfParentCategoryId = _cursor.getColumnIndexOrThrow("parentCategoryId");
      // The list is presized to the row count. When nothing matches, it comes back empty, never
      // null.
      final List<NarativeCategory> _result = new ArrayList<NarativeCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NarativeCategory _item;
        _item = new NarativeCategory();
        // Column values are copied straight into the public fields; a NULL categoryName comes back
        // as null.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _item.templateId = _cursor.getLong(_cursorIndexOfTemplateId);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.parentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
