/*
 * Stores and reads rows of the Section table, which are grouped by layoutID. The constructor
 * builds an INSERT OR REPLACE adapter and an UPDATE OR ABORT adapter that share one RoomDatabase.
 * insert and update wrap their adapter call in a transaction, committing when it succeeds and
 * rolling back when it throws. getSectionList binds a layout ID, maps each row to a Section, and
 * closes the cursor and releases the query in a finally block.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.Section;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SectionDao_Impl implements SectionDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfSection;

  private final EntityDeletionOrUpdateAdapter updateAdapterOfSection;

  public SectionDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfSection = new EntityInsertionAdapter<Section>(db) {
      @Override
      public String createQuery() {
        // The six columns must stay in the same order as the positions 1 to 6 in bind. OR REPLACE
        // makes a row with a conflicting unique key replace the stored one instead of failing.
        return "INSERT OR REPLACE INTO `Section`(`sectionId`,`layoutID`,`categoryName`,`sectionBreadcrumb`,`imageCount`,`is_hidden`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        // The sectionId and layoutID fields are primitive longs and are always bound. The text
        // fields, including imageCount and is_hidden, are stored as strings and become NULL when
        // null.
        stmt.bindLong(1, value.sectionId);
        stmt.bindLong(2, value.layoutID);
        if (value.categoryName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryName);
        }
        if (value.sectionBreadcrumb == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sectionBreadcrumb);
        }
        if (value.imageCount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageCount);
        }
        if (value.is_hidden == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_hidden);
        }
      }
    };
    this.updateAdapterOfSection = new EntityDeletionOrUpdateAdapter<Section>(db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values followed by the sectionId that selects the row to
        // change.
        return "UPDATE OR ABORT `Section` SET `sectionId` = ?,`layoutID` = ?,`categoryName` = ?,`sectionBreadcrumb` = ?,`imageCount` = ?,`is_hidden` = ? WHERE `sectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        stmt.bindLong(1, value.sectionId);
        stmt.bindLong(2, value.layoutID);
        if (value.categoryName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryName);
        }
        if (value.sectionBreadcrumb == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sectionBreadcrumb);
        }
        if (value.imageCount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageCount);
        }
        if (value.is_hidden == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_hidden);
        }
        // Repeating sectionId in the WHERE clause means the update reaches only the row with that
        // key. An ID that has no row changes nothing and does not throw.
        stmt.bindLong(7, value.sectionId);
      }
    };
  }

  @Override
  public long insert(Section section) {
    // Opening the transaction before the insert lets endTransaction in the finally block roll back
    // if insertAndReturnId throws.
    db.beginTransaction();
    try {
      // The value handed back is the rowid of the row just written.
      long _result = insertionAdapterOfSection.insertAndReturnId(section);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(Section section) {
    db.beginTransaction();
    try {
      // The count of updated rows returned by handle is dropped, so update gives no sign of
      // whether a section matched.
      updateAdapterOfSection.handle(section);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Section> getSectionList(long layoutID) {
    final String _sql = "Select * from Section where layoutID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, layoutID);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are resolved by name once, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfLayoutID = _cursor.getColumnIndexOrThrow("layoutID");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfSectionBreadcrumb = _cursor.getColumnIndexOrThrow("sectionBreadcrumb");
      final int _cursorIndexOfImageCount = _cursor.getColumnIndexOrThrow("imageCount");
      // The is_hidden column name is read as it stands and stored into the is_hidden field as
      // text.
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("is_hidden");
      // Presized to the row count, the list comes back empty, not null, when the layout has no
      // sections.
      final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Section _item;
        _item = new Section();
        _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
        _item.layoutID = _cursor.getLong(_cursorIndexOfLayoutID);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.sectionBreadcrumb = _cursor.getString(_cursorIndexOfSectionBreadcrumb);
        _item.imageCount = _cursor.getString(_cursorIndexOfImageCount);
        _item.is_hidden = _cursor.getString(_cursorIndexOfIsHidden);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
