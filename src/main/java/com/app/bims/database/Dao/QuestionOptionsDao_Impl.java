/*
 * Stores and reads QuestionsOptions rows, the option entries linked to a question by questionsID.
 * The constructor prepares an insert adapter and an update adapter on the shared RoomDatabase.
 * insert and update each run their adapter inside a transaction that commits only if the statement
 * succeeds. getQuestionsOptionsList binds a question ID, copies every matching row into
 * QuestionsOptions objects, and always closes the cursor and releases the query afterwards.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.QuestionsOptions;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class QuestionOptionsDao_Impl implements QuestionOptionsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfQuestionsOptions;

  private final EntityDeletionOrUpdateAdapter updateAdapterOfQuestionsOptions;

  public QuestionOptionsDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfQuestionsOptions = new EntityInsertionAdapter<QuestionsOptions>(db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL. For example, id 0 is stored as NULL, which lets
        // SQLite choose the key when id is an integer primary key, while id 7 is stored as 7.
        // Because of OR REPLACE, it then overwrites any row that conflicts with it.
        return "INSERT OR REPLACE INTO `QuestionsOptions`(`id`,`optionId`,`questionsID`,`optionText`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionsOptions value) {
        // The id is bound as given. A value of 0 here is what the nullif in the SQL turns into
        // NULL.
        stmt.bindLong(1, value.id);
        if (value.optionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.optionId);
        }
        stmt.bindLong(3, value.questionsID);
        if (value.optionText == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.optionText);
        }
      }
    };
    this.updateAdapterOfQuestionsOptions = new EntityDeletionOrUpdateAdapter<QuestionsOptions>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `QuestionsOptions` SET `id` = ?,`optionId` = ?,`questionsID` = ?,`optionText` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionsOptions value) {
        stmt.bindLong(1, value.id);
        if (value.optionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.optionId);
        }
        stmt.bindLong(3, value.questionsID);
        if (value.optionText == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.optionText);
        }
        // The fifth placeholder is the WHERE key, so update changes only the row whose id equals
        // the object's id.
        stmt.bindLong(5, value.id);
      }
    };
  }

  @Override
  public long insert(QuestionsOptions questionsOptions) {
    db.beginTransaction();
    try {
      // Returns the rowid of the stored row, which is how a caller learns the key SQLite picked
      // when id was 0.
      long _result = insertionAdapterOfQuestionsOptions.insertAndReturnId(questionsOptions);
      db.setTransactionSuccessful();
      // The return happens only after the transaction is marked successful, so the value handed
      // back belongs to a committed insert.
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(QuestionsOptions questionsOptions) {
    db.beginTransaction();
    try {
      // Any constraint violation from UPDATE OR ABORT throws here and skips
      // setTransactionSuccessful, so the change rolls back.
      updateAdapterOfQuestionsOptions.handle(questionsOptions);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<QuestionsOptions> getQuestionsOptionsList(long questionsID) {
    final String _sql = "Select * from QuestionsOptions where questionsID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionsID);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionId = _cursor.getColumnIndexOrThrow("optionId");
      final int _cursorIndexOfQuestionsID = _cursor.getColumnIndexOrThrow("questionsID");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      // The list is presized to the number of rows, and it is empty rather than null when the
      // question has no options.
      final List<QuestionsOptions> _result = new ArrayList<QuestionsOptions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionsOptions _item;
        _item = new QuestionsOptions();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.optionId = _cursor.getString(_cursorIndexOfOptionId);
        _item.questionsID = _cursor.getLong(_cursorIndexOfQuestionsID);
        _item.optionText = _cursor.getString(_cursorIndexOfOptionText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and returns the pooled query even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
