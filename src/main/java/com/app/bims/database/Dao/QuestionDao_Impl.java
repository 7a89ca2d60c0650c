/*
 * Stores and reads rows of the Questions table for the Questions model through a RoomDatabase. The
 * constructor builds one insert adapter and one update adapter, and both share the same database
 * handle. insert and update each run their adapter inside a transaction, so a failed statement is
 * rolled back. The four query methods bind their arguments, run a SELECT, and copy cursor columns
 * into Questions objects or single values. They always close the cursor and release the pooled
 * query object before returning, and they do this even when an exception is thrown.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.Questions;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class QuestionDao_Impl implements QuestionDao {
  /**
   * The database that every method here runs its statements and transactions against; it is passed
   * in once and never replaced.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfQuestions;

  private final EntityDeletionOrUpdateAdapter updateAdapterOfQuestions;

  public QuestionDao_Impl(RoomDatabase db) {
    this.db = db;
    // Adapter used by insert. Because of INSERT OR REPLACE, a row that collides with an existing
    // row on a unique key replaces that row instead of failing. The eleven columns and the eleven
    // placeholders must stay in the same order as the positions used in bind.
    this.insertionAdapterOfQuestions = new EntityInsertionAdapter<Questions>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Questions`(`questionsID`,`sectionId`,`inputMethod`,`inputType`,`numberOFOption`,`isForImportant`,`serialNumber`,`sectionText`,`inputMethodType`,`isRequired`,`noOfOptions`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Questions value) {
        // The questionsID and sectionId fields are primitive longs, so they are always bound as
        // numbers. Each String field is bound as SQL NULL when it is null and as text otherwise,
        // so no column ever receives an unbound placeholder.
        stmt.bindLong(1, value.questionsID);
        stmt.bindLong(2, value.sectionId);
        if (value.inputMethod == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.inputMethod);
        }
        if (value.inputType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.inputType);
        }
        if (value.numberOFOption == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.numberOFOption);
        }
        if (value.isForImportant == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isForImportant);
        }
        if (value.serialNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.serialNumber);
        }
        if (value.sectionText == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.sectionText);
        }
        if (value.inputMethodType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.inputMethodType);
        }
        if (value.isRequired == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isRequired);
        }
        if (value.noOfOptions == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.noOfOptions);
        }
      }
    };
    // Adapter used by update. UPDATE OR ABORT makes a constraint violation throw, which leaves the
    // surrounding transaction unmarked so that it rolls back. The statement has twelve
    // placeholders: eleven SET values and one WHERE key.
    this.updateAdapterOfQuestions = new EntityDeletionOrUpdateAdapter<Questions>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Questions` SET `questionsID` = ?,`sectionId` = ?,`inputMethod` = ?,`inputType` = ?,`numberOFOption` = ?,`isForImportant` = ?,`serialNumber` = ?,`sectionText` = ?,`inputMethodType` = ?,`isRequired` = ?,`noOfOptions` = ? WHERE `questionsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Questions value) {
        stmt.bindLong(1, value.questionsID);
        stmt.bindLong(2, value.sectionId);
        if (value.inputMethod == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.inputMethod);
        }
        if (value.inputType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.inputType);
        }
        if (value.numberOFOption == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.numberOFOption);
        }
        if (value.isForImportant == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isForImportant);
        }
        if (value.serialNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.serialNumber);
        }
        if (value.sectionText == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.sectionText);
        }
        if (value.inputMethodType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.inputMethodType);
        }
        if (value.isRequired == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isRequired);
        }
        if (value.noOfOptions == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.noOfOptions);
        }
        // Binds the same questionsID to the WHERE clause. Only the row whose key equals the
        // object's questionsID is changed, and if no row has that ID, nothing is updated and no
        // error is raised.
        stmt.bindLong(12, value.questionsID);
      }
    };
  }

  @Override
  public long insert(Questions questions) {
    // setTransactionSuccessful is reached only if the insert does not throw, and endTransaction in
    // the finally block commits in that case and rolls back otherwise.
    db.beginTransaction();
    try {
      // This is the rowid that SQLite assigned to the newly written row, and it is returned to the
      // caller unchanged.
      long _result = insertionAdapterOfQuestions.insertAndReturnId(questions);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(Questions questions) {
    db.beginTransaction();
    try {
      // handle runs the UPDATE for this one object, and the count of affected rows is discarded,
      // so the caller cannot tell whether a row matched.
      updateAdapterOfQuestions.handle(questions);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Questions> getQuestionList(long sectionID) {
    final String _sql = "Select * from Questions where sectionId = ? ";
    // Borrows a pooled query that has one argument slot, which is filled with the section ID; the
    // pooled query is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionID);
    final Cursor _cursor = db.query(_statement);
    try {
      // Each column position is looked up by name once, before the loop. If the table lacks any of
      // these columns, this throws IllegalArgumentException.
      final int _cursorIndexOfQuestionsID = _cursor.getColumnIndexOrThrow("questionsID");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputType = _cursor.getColumnIndexOrThrow("inputType");
      final int _cursorIndexOfNumberOFOption = _cursor.getColumnIndexOrThrow("numberOFOption");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfIsRequired = _cursor.getColumnIndexOrThrow("isRequired");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      // The list is sized to the row count, and it is returned empty, never null, when no question
      // has this sectionId.
      final List<Questions> _result = new ArrayList<Questions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Questions _item;
        _item = new Questions();
        // Numeric columns are read with getLong and text columns with getString, so a NULL text
        // column arrives as a null field.
        _item.questionsID = _cursor.getLong(_cursorIndexOfQuestionsID);
        _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
        _item.inputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.inputType = _cursor.getString(_cursorIndexOfInputType);
        _item.numberOFOption = _cursor.getString(_cursorIndexOfNumberOFOption);
        _item.isForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.sectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.inputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.isRequired = _cursor.getString(_cursorIndexOfIsRequired);
        _item.noOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen whether the loop
      // finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Questions> getRequiredQuestionList(long sectionId, String isRequired) {
    // Both conditions must hold, so the result contains only rows of this section whose isRequired
    // text equals the argument exactly.
    final String _sql = "Select * from Questions where sectionId = ? AND isRequired = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    // A null argument is bound as NULL. Because isRequired = NULL is never true in SQL,
    // getRequiredQuestionList(5, null) returns an empty list even if rows with a NULL isRequired
    // exist.
    if (isRequired == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isRequired);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfQuestionsID = _cursor.getColumnIndexOrThrow("questionsID");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputType = _cursor.getColumnIndexOrThrow("inputType");
      final int _cursorIndexOfNumberOFOption = _cursor.getColumnIndexOrThrow("numberOFOption");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfIsRequired = _cursor.getColumnIndexOrThrow("isRequired");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final List<Questions> _result = new ArrayList<Questions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Questions _item;
        _item = new Questions();
        _item.questionsID = _cursor.getLong(_cursorIndexOfQuestionsID);
        _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
        _item.inputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.inputType = _cursor.getString(_cursorIndexOfInputType);
        _item.numberOFOption = _cursor.getString(_cursorIndexOfNumberOFOption);
        _item.isForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.sectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.inputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.isRequired = _cursor.getString(_cursorIndexOfIsRequired);
        _item.noOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getSectionId(long questionID) {
    final String _sql = "Select sectionId from Questions where questionsID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionID);
    final Cursor _cursor = db.query(_statement);
    try {
      final long _result;
      // Only the first matching row is read. If no question has this ID, 0 is returned, so a
      // missing question and a stored sectionId of 0 produce the same result.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getQuestion(long id) {
    // Although the method is named getQuestion, it selects only the isRequired column of the row
    // whose questionsID matches.
    final String _sql = "Select isRequired from Questions where questionsID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      final String _result;
      // The result is null when no row matches and also when the stored isRequired is NULL;
      // callers cannot tell these two cases apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
