/*
 * Reads and writes rows of the InspectionQuestionOption table through one RoomDatabase, mapping
 * the fifteen columns of each row to and from an InspectionQuestionOption object. The constructor
 * prepares one insert adapter, one update adapter and four shared DELETE statements. Each write
 * method acquires one of these, binds its arguments by position and runs it inside a transaction,
 * which is marked successful only when execution returns normally. Each read method builds a
 * pooled RoomSQLiteQuery, binds its string filters, walks the cursor, copies every column by name
 * into a new object, and closes the cursor and releases the query in finally. Every filter is an
 * SQL equality test, so a null argument binds NULL and matches no row.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.InspectionQuestionOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements InspectionQuestionOptionDao against one database. An instance holds only the database
 * handle and the statements built in the constructor, never row data, so each method's result
 * depends only on its arguments and the current table contents.
 */
public final class InspectionQuestionOptionDao_Impl implements InspectionQuestionOptionDao {
  /**
   * The database that every statement and query here runs against. The write methods also use it
   * to begin, mark and end their transactions, while the read methods use it only to run their
   * query.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built once in the constructor. Only insert uses it: it binds an
   * InspectionQuestionOption into the INSERT OR REPLACE below and reports the rowid of the written
   * row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInspectionQuestionOption;

  /**
   * Update adapter whose statement rewrites all fifteen columns of the row whose mainId equals the
   * object's own mainId. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspectionQuestionOption;

  /**
   * Shared DELETE narrowed by inspection, layout, object, section, question and offline flag. The
   * six-argument deleteQuestionOption uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionOption;

  /**
   * Shared DELETE narrowed only by inspection, layout, object and offline flag, so it covers every
   * section and question of that object. The four-argument deleteQuestionOption uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionOption_1;

  /**
   * Shared DELETE that matches on the option's id column alone. deleteQuestion uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestion;

  /**
   * Same filter as __preparedStmtOfDeleteQuestionOption_1 with an isFromMasterTable test added.
   * The five-argument deleteQuestionOption uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionOption_2;

  /**
   * Builds every adapter and shared statement once against the given database. Each one only
   * records its SQL text through createQuery and its binding rules for later calls, so nothing is
   * written to the table during construction.
   */
  public InspectionQuestionOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Its bind method fills the fifteen placeholders in the same order as the
    // column list in the INSERT text, so the column list and the bind positions must always change
    // together.
    this.__insertionAdapterOfInspectionQuestionOption = new EntityInsertionAdapter<InspectionQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a primary key or unique
        // constraint deletes that row first instead of failing. nullif(?, 0) turns a mainId of 0
        // into NULL. If mainId is an integer primary key, SQLite then picks a fresh key for the
        // row. Any other mainId is written as given and may replace the row that already holds it.
        return "INSERT OR REPLACE INTO `InspectionQuestionOption`(`mainId`,`id`,`optionText`,`isSelected`,`inspectionId`,`layoutId`,`layoutUId`,`objectId`,`sectionId`,`questionId`,`isDefault`,`isSynced`,`temp`,`isFromMasterTable`,`isOffline`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds position 1 from getMainId with bindLong, then positions 2 to 15 from the string
      // getters in the order of the column list. bindString does not accept null, so each null
      // field is bound with bindNull instead and stored as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionQuestionOption value) {
        // mainId is bound as a number with no null check. A value of 0 becomes NULL through the
        // nullif in the statement text, and any non-zero value is kept as the key to write or
        // replace.
        stmt.bindLong(1, value.getMainId());
        // Position 2 is the id column, which every ordered query below sorts on after casting it
        // to a number. A NULL id casts to NULL and sorts ahead of all numeric ids in SQLite's
        // ascending order.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getOptionText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionText());
        }
        // isSelected and the other flag-like fields are strings, not booleans, so the table holds
        // whatever text the caller set. No statement in this class filters on isSelected.
        if (value.getIsSelected() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsSelected());
        }
        // inspectionId, layoutId, objectId, sectionId and questionId (positions 5, 6, 8, 9 and 10)
        // are the columns the queries and deletes below filter on. A NULL stored in any of them
        // hides the row from every filter that tests that column, because NULL never equals
        // anything.
        if (value.getInspectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInspectionId());
        }
        if (value.getLayoutId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLayoutId());
        }
        // layoutUId at position 7 is stored here and copied back by the queries, but no query or
        // delete in this class filters on it.
        if (value.getLayoutUId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLayoutUId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjectId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSectionId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuestionId());
        }
        // isDefault at position 11 is matched only by the six-argument getQuestionOptionsList.
        // That method finds a row only when the stored text equals its isDefault argument.
        if (value.getIsDefault() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsDefault());
        }
        // isSynced at position 12 is only stored and read back. No statement here selects or
        // deletes by it.
        if (value.getIsSynced() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsSynced());
        }
        // temp at position 13 is likewise only stored and read back, with no filter in this class
        // using it.
        if (value.getTemp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTemp());
        }
        // isFromMasterTable at position 14 is used only by the five-argument deleteQuestionOption,
        // which keeps rows whose value differs from its argument.
        if (value.getIsFromMasterTable() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsFromMasterTable());
        }
        // isOffline at position 15 is the flag the deletes, getAllQuestionOptions,
        // getOptionListFromInspectionId and getIsOffline filter on. A row stored with NULL here is
        // never matched by any of them.
        if (value.getIsOffline() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsOffline());
        }
      }
    };
    // Update adapter. It binds the same fifteen values as the insert adapter, in the same order,
    // and then binds the mainId a second time at position 16 for the WHERE clause.
    this.__updateAdapterOfInspectionQuestionOption = new EntityDeletionOrUpdateAdapter<InspectionQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement's changes. The row
        // is located by mainId, and SET writes that same mainId back, so the key never changes. An
        // object whose mainId has no row matches nothing, changes nothing and raises no error.
        return "UPDATE OR ABORT `InspectionQuestionOption` SET `mainId` = ?,`id` = ?,`optionText` = ?,`isSelected` = ?,`inspectionId` = ?,`layoutId` = ?,`layoutUId` = ?,`objectId` = ?,`sectionId` = ?,`questionId` = ?,`isDefault` = ?,`isSynced` = ?,`temp` = ?,`isFromMasterTable` = ?,`isOffline` = ? WHERE `mainId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionQuestionOption value) {
        // Position 1 sets mainId to its current value. Position 16 below repeats the same value
        // for the WHERE test, so both must come from getMainId.
        stmt.bindLong(1, value.getMainId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getOptionText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionText());
        }
        if (value.getIsSelected() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsSelected());
        }
        // Positions 2 to 15 follow exactly the column order of the SET list above. Moving a column
        // in that list requires moving its bind here as well, or values would land in the wrong
        // columns.
        if (value.getInspectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInspectionId());
        }
        if (value.getLayoutId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLayoutId());
        }
        if (value.getLayoutUId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLayoutUId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjectId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSectionId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuestionId());
        }
        if (value.getIsDefault() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsDefault());
        }
        if (value.getIsSynced() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsSynced());
        }
        if (value.getTemp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTemp());
        }
        if (value.getIsFromMasterTable() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsFromMasterTable());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsOffline());
        }
        // Position 16 is the WHERE mainId = ? placeholder. It must carry the same mainId as
        // position 1 so the statement targets the row this object was read from.
        stmt.bindLong(16, value.getMainId());
      }
    };
    // Deletes the options of one question of one object. Its six placeholders are filled in the
    // order inspectionId, layoutId, objectId, sectionId, questionId, isOffline.
    this.__preparedStmtOfDeleteQuestionOption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filters are joined with AND, so a row is removed only when all six columns equal
        // their arguments. A row that differs in any one of them, including its offline flag, is
        // kept.
        String _query = "DELETE from InspectionQuestionOption Where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND questionId = ? AND isOffline = ?";
        return _query;
      }
    };
    // Broader delete with no sectionId or questionId test. It removes every option of the object
    // that carries the given offline flag, across all of that object's sections and questions.
    this.__preparedStmtOfDeleteQuestionOption_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE from InspectionQuestionOption Where inspectionId = ? AND layoutId = ? AND objectId = ? AND isOffline = ?";
        return _query;
      }
    };
    // Removes every row of InspectionQuestionOption whose id column equals the bound value. If the
    // same id appears under several inspections, all of those rows go.
    this.__preparedStmtOfDeleteQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE from InspectionQuestionOption Where id = ?";
        return _query;
      }
    };
    // Same as the four-filter delete with isFromMasterTable added, so rows whose isFromMasterTable
    // holds a different value, or NULL, survive the call.
    this.__preparedStmtOfDeleteQuestionOption_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE from InspectionQuestionOption Where inspectionId = ? AND layoutId = ? AND objectId = ? AND isOffline = ? AND isFromMasterTable = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row inside a transaction and returns the rowid that SQLite reports for
   * it. If anything throws before setTransactionSuccessful, endTransaction rolls the write back
   * and the exception reaches the caller.
   */
  @Override
  public long insert(final InspectionQuestionOption inspectionQuestionOption) {
    __db.beginTransaction();
    try {
      // The adapter binds the object through its bind method above and runs the INSERT OR REPLACE.
      // When mainId is the table's integer primary key, the returned rowid equals mainId, so a
      // caller that passed 0 gets the newly assigned key here.
      long _result = __insertionAdapterOfInspectionQuestionOption.insertAndReturnId(inspectionQuestionOption);
      // Marks the transaction successful. This must come after the write and before
      // endTransaction, otherwise endTransaction discards the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether the insert succeeded or threw, so the transaction begun above is always
      // ended, either committed or rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row whose mainId equals the object's mainId, inside a transaction. handle's count
   * of changed rows is not passed on, so the caller cannot tell a matched row from no match.
   */
  @Override
  public void update(final InspectionQuestionOption inspectionQuestionOption) {
    __db.beginTransaction();
    try {
      // handle binds all sixteen positions through the update adapter's bind and runs the UPDATE
      // OR ABORT.
      __updateAdapterOfInspectionQuestionOption.handle(inspectionQuestionOption);
      // Reached only when handle returns normally. An abort raised by a constraint skips this
      // line, so the transaction rolls back in finally.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the options that match all six arguments and returns how many rows were removed. For
   * example, arguments ("5","2","9","3","14","1") remove only rows with inspectionId "5", layoutId
   * "2", objectId "9", sectionId "3", questionId "14" and isOffline "1", and the method returns 0
   * if no such row exists.
   */
  @Override
  public int deleteQuestionOption(final String inspectionId, final String layoutId,
      final String objectId, final String sectionId, final String questionId,
      final String isOffline) {
    // Takes the shared compiled DELETE before the transaction begins. The finally block hands it
    // back only after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionOption.acquire();
    __db.beginTransaction();
    try {
      // Placeholders are 1-based and follow the order of the ? marks in the SQL. Each null
      // argument is bound as NULL, which the = test never matches, so a single null argument makes
      // the whole delete remove nothing.
      int _argIndex = 1;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 2;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 3;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _argIndex = 4;
      if (sectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sectionId);
      }
      _argIndex = 5;
      if (questionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, questionId);
      }
      _argIndex = 6;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      // executeUpdateDelete returns the number of rows this DELETE removed, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction first, committing it on success or rolling it back if binding or
      // execution threw.
      __db.endTransaction();
      // Hands the shared statement back. This runs in finally so it still happens when the delete
      // fails.
      __preparedStmtOfDeleteQuestionOption.release(_stmt);
    }
  }

  /**
   * Deletes every option of one inspection, layout and object that has the given isOffline value,
   * whatever its section or question. Returns the number of rows removed.
   */
  @Override
  public int deleteQuestionOption(final String inspectionId, final String layoutId,
      final String objectId, final String isOffline) {
    // Uses the four-placeholder statement, so binding stops at index 4 to match its ? count.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionOption_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 2;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 3;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      // isOffline is bound last because it is the fourth ? in this statement's text.
      _argIndex = 4;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      // The removed row count. It is zero when no row matched or when any argument was null.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestionOption_1.release(_stmt);
    }
  }

  /**
   * Removes every option row whose id equals the argument, across all inspections, and returns how
   * many were removed. A null id removes nothing and returns 0.
   */
  @Override
  public int deleteQuestion(final String id) {
    // Shared statement with a single placeholder, acquired before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestion.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, which id = ? never matches, so executeUpdateDelete then reports 0.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // Number of rows whose id matched and were deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction before the statement is released, following the same order as the
      // other deletes.
      __db.endTransaction();
      __preparedStmtOfDeleteQuestion.release(_stmt);
    }
  }

  /**
   * Works like the four-argument delete but also requires isFromMasterTable to equal the fifth
   * argument, so one kind of option can be cleared for an object while the other is kept. Returns
   * the removed count.
   */
  @Override
  public int deleteQuestionOption(final String inspectionId, final String layoutId,
      final String objectId, final String isOffline, final String isFromMasterTable) {
    // Acquires the five-placeholder statement; the bind indexes below run from 1 to 5 to match it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionOption_2.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 2;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 3;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _argIndex = 4;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      // Position 5 binds isFromMasterTable. Rows whose stored value is NULL never match, even when
      // the argument itself is null.
      _argIndex = 5;
      if (isFromMasterTable == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isFromMasterTable);
      }
      // Count of rows that matched all five filters and were deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits or rolls back before the shared statement is handed back on the next line.
      __db.endTransaction();
      __preparedStmtOfDeleteQuestionOption_2.release(_stmt);
    }
  }

  /**
   * Returns the options of one question within one inspection, layout, object and section, sorted
   * by id read as a number. The result is an empty list, never null, when nothing matches.
   */
  @Override
  public List<InspectionQuestionOption> getQuestionOptionsList(final String inspectionId,
      final String layoutId, final String objectId, final String sectionId, final String questionId) {
    // CAST(id AS unsigned) names a type SQLite does not define. Under SQLite's affinity rules such
    // a name gets NUMERIC affinity, so ids sort by number: "2" comes before "10", where text order
    // would put "10" first. Ids that are not numbers cast to 0 and sort together with no fixed
    // order among themselves.
    final String _sql = "Select * from InspectionQuestionOption where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND questionId = ? Order By CAST(id AS unsigned)";
    // The 5 is the number of placeholders in the SQL. The query object is taken from a shared pool
    // and given back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Binds the five filters in placeholder order. A null filter binds NULL and makes the result
    // empty.
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 4;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 5;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    // Runs the SELECT and returns a cursor positioned before the first row. Cursor close and query
    // release sit in finally, so both happen even if mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. SELECT * returns all fifteen
      // columns, and getColumnIndexOrThrow throws rather than returning -1 if a name is missing.
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // Sized to the cursor's row count, so adding every row never has to grow the list.
      final List<InspectionQuestionOption> _result = new ArrayList<InspectionQuestionOption>(_cursor.getCount());
      // moveToNext returns false once past the last row, and at once on an empty cursor, so zero
      // rows leave the list empty.
      while(_cursor.moveToNext()) {
        final InspectionQuestionOption _item;
        _item = new InspectionQuestionOption();
        // mainId is read with getInt and arrives as a Java int. Every other column is read with
        // getString and set unchanged.
        _item.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _item.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _item.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        // Each row becomes its own new object; no item is shared or reused between rows.
        _result.add(_item);
      }
      // Items follow the cursor order, which is the numeric id order set by the SQL.
      return _result;
    } finally {
      // Closes the cursor before the pooled query is handed back. Both run even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every option with the given questionId, from any inspection, layout, object or
   * section, sorted numerically by id. A null questionId yields an empty list.
   */
  @Override
  public List<InspectionQuestionOption> getQuestionOptionsList(final String questionId) {
    // questionId is the only filter here, so options of the same question stored under several
    // inspections all come back in one list.
    final String _sql = "Select * from InspectionQuestionOption where questionId = ? Order By CAST(id AS unsigned)";
    // The SQL has one placeholder, so the pooled query is acquired with a count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    // Runs the single-filter SELECT. The rest follows the same mapping as the other list queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // Stays empty when no option has this questionId.
      final List<InspectionQuestionOption> _result = new ArrayList<InspectionQuestionOption>(_cursor.getCount());
      // One pass over the rows in numeric id order, creating a new object for each.
      while(_cursor.moveToNext()) {
        final InspectionQuestionOption _item;
        _item = new InspectionQuestionOption();
        _item.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _item.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _item.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      // The list is in numeric id order, with NULL ids first.
      return _result;
    } finally {
      // Closed here on success or failure, before the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the options of one question in one inspection, layout and section, with no objectId
   * filter. Matching options under every object of that layout are merged into one list in numeric
   * id order.
   */
  @Override
  public List<InspectionQuestionOption> getQuestionOptionsList(final String inspectionId,
      final String layoutId, final String sectionId, final String questionId) {
    // Same WHERE as the five-argument version without the objectId test. The four placeholders
    // match the count of 4 passed to acquire.
    final String _sql = "Select * from InspectionQuestionOption where inspectionId = ? AND layoutId = ? AND sectionId = ? AND questionId = ? Order By CAST(id AS unsigned)";
    // The count must stay equal to the number of ? marks; adding a filter to the SQL means raising
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 4;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    // Runs the four-filter SELECT. A null in any filter returns no rows.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // Holds one new InspectionQuestionOption per row in cursor order.
      final List<InspectionQuestionOption> _result = new ArrayList<InspectionQuestionOption>(_cursor.getCount());
      // Loops until moveToNext returns false, so an empty result skips the body entirely.
      while(_cursor.moveToNext()) {
        final InspectionQuestionOption _item;
        _item = new InspectionQuestionOption();
        _item.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _item.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _item.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      // Same content and order as getQuestionOptionsListBasedOnAutoId and
      // getQuestionOptionsListBasedOnAutoIdCustomQuestion return for equal arguments.
      return _result;
    } finally {
      // Releases the cursor, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL and mapping as the four-argument getQuestionOptionsList, so for equal
   * arguments both return the same rows in the same order. mainId plays no part here beyond being
   * copied into each item.
   */
  @Override
  public List<InspectionQuestionOption> getQuestionOptionsListBasedOnAutoId(
      final String inspectionId, final String layoutId, final String sectionId,
      final String questionId) {
    // Ordering is still by the id column cast to a number, not by mainId.
    final String _sql = "Select * from InspectionQuestionOption where inspectionId = ? AND layoutId = ? AND sectionId = ? AND questionId = ? Order By CAST(id AS unsigned)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 4;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    // Runs against the same four filters: inspection, layout, section and question.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final List<InspectionQuestionOption> _result = new ArrayList<InspectionQuestionOption>(_cursor.getCount());
      // Walks every matching row. An empty cursor leaves the list empty rather than null.
      while(_cursor.moveToNext()) {
        final InspectionQuestionOption _item;
        _item = new InspectionQuestionOption();
        // mainId is copied into each item, so passing an item back to update targets exactly the
        // row it was read from.
        _item.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _item.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _item.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      // Result in numeric id order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Also identical in SQL and mapping to the four-argument getQuestionOptionsList. Nothing in this
   * query tells custom questions apart from any other.
   */
  @Override
  public List<InspectionQuestionOption> getQuestionOptionsListBasedOnAutoIdCustomQuestion(
      final String inspectionId, final String layoutId, final String sectionId,
      final String questionId) {
    // Same four filters and numeric id ordering as getQuestionOptionsListBasedOnAutoId.
    final String _sql = "Select * from InspectionQuestionOption where inspectionId = ? AND layoutId = ? AND sectionId = ? AND questionId = ? Order By CAST(id AS unsigned)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 4;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    // Cursor over every option that matches the four filters.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // An empty list when no option matches.
      final List<InspectionQuestionOption> _result = new ArrayList<InspectionQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestionOption _item;
        _item = new InspectionQuestionOption();
        _item.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _item.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _item.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      // Returns the options in numeric id order; the list is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up an option by id alone and returns it, or null when no row has that id, so callers
   * test the result against null. A null id always returns null.
   */
  @Override
  public InspectionQuestionOption checkQuestionOptionIDExists(final String id) {
    // There is no ORDER BY and no LIMIT. If several rows share this id, only the first row the
    // cursor gives is mapped, and which row that is is not fixed.
    final String _sql = "Select * from InspectionQuestionOption where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cursor may hold more than one row; only the first is used.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // Assigned exactly once, in one branch or the other.
      final InspectionQuestionOption _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch.
      if(_cursor.moveToFirst()) {
        _result = new InspectionQuestionOption();
        // Only the first row's columns are copied; any further rows are ignored.
        _result.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _result.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _result.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _result.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _result.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _result.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _result.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _result.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _result.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
      } else {
        // No row has this id.
        _result = null;
      }
      // Either the first matching row or null.
      return _result;
    } finally {
      // Closed whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like the five-argument getQuestionOptionsList, but keeps only rows whose isDefault equals the
   * sixth argument. The list is ordered numerically by id and is empty when nothing matches.
   */
  @Override
  public List<InspectionQuestionOption> getQuestionOptionsList(final String inspectionId,
      final String layoutId, final String objectId, final String sectionId, final String questionId,
      final String isDefault) {
    // isDefault is the sixth placeholder, after questionId.
    final String _sql = "Select * from InspectionQuestionOption where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND questionId = ? AND isDefault = ? Order By CAST(id AS unsigned)";
    // Six placeholders, so the pooled query is acquired with a count of 6.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 4;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 5;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    // Position 6 binds isDefault. A null here returns an empty list even when rows with a NULL
    // isDefault exist.
    _argIndex = 6;
    if (isDefault == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDefault);
    }
    // Runs the six-filter SELECT.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // Sized to the matching row count.
      final List<InspectionQuestionOption> _result = new ArrayList<InspectionQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestionOption _item;
        _item = new InspectionQuestionOption();
        _item.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _item.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _item.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every option of one object in one inspection and layout with the given isOffline
   * value, across all sections and questions. These are exactly the rows the four-argument
   * deleteQuestionOption removes.
   */
  @Override
  public List<InspectionQuestionOption> getAllQuestionOptions(final String inspectionId,
      final String layoutId, final String objectId, final String isOffline) {
    // The WHERE clause matches __preparedStmtOfDeleteQuestionOption_1 exactly, with numeric
    // ordering by id added.
    final String _sql = "Select * from InspectionQuestionOption Where inspectionId = ? AND layoutId = ? AND objectId = ? AND isOffline = ? Order By CAST(id AS unsigned)";
    // Four placeholders: inspectionId, layoutId, objectId, isOffline.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 4;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // Empty when nothing matches or any filter is null.
      final List<InspectionQuestionOption> _result = new ArrayList<InspectionQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestionOption _item;
        _item = new InspectionQuestionOption();
        _item.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _item.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _item.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      // All matching options in numeric id order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every option of one object in one inspection and layout regardless of isOffline, in
   * numeric id order.
   */
  @Override
  public List<InspectionQuestionOption> getAllQuestionOptions(final String inspectionId,
      final String layoutId, final String objectId) {
    // There is no isOffline filter, so rows with a NULL isOffline are included here, while the
    // four-argument form never returns them.
    final String _sql = "Select * from InspectionQuestionOption Where inspectionId = ? AND layoutId = ? AND objectId = ? Order By CAST(id AS unsigned)";
    // Three placeholders, matched by the count of 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // One entry per matching row.
      final List<InspectionQuestionOption> _result = new ArrayList<InspectionQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestionOption _item;
        _item = new InspectionQuestionOption();
        _item.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _item.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _item.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same id lookup as checkQuestionOptionIDExists and the one-argument getOptionFromId,
   * returning the first matching InspectionQuestionOption row or null.
   */
  @Override
  public InspectionQuestionOption checkGeneralImageIDExists(final String id) {
    // Unordered match on id alone. Duplicate ids make the returned row whichever the cursor gives
    // first.
    final String _sql = "Select * from InspectionQuestionOption where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs the lookup; the cursor is empty when no row has this id.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionQuestionOption _result;
      // false on no match, which leads to the null result.
      if(_cursor.moveToFirst()) {
        _result = new InspectionQuestionOption();
        _result.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _result.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _result.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _result.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _result.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _result.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _result.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _result.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _result.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
      } else {
        // No option has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one option by its full path plus its id and returns it, or null when that exact
   * combination is absent. Uses the same SQL as the six-argument getOptionFromId.
   */
  @Override
  public InspectionQuestionOption checkQuestionOptionsExists(final String inspectionId,
      final String layoutId, final String objectId, final String sectionId, final String questionId,
      final String id) {
    // Six equality tests joined with AND. With no ORDER BY, duplicates of the combination would
    // make the returned row whichever comes first.
    final String _sql = "Select * from InspectionQuestionOption where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND questionId =? AND id =?";
    // The count of 6 matches the six placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 4;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 5;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    _argIndex = 6;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionQuestionOption _result;
      // Takes the null branch when no row matches all six values.
      if(_cursor.moveToFirst()) {
        _result = new InspectionQuestionOption();
        _result.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _result.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _result.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _result.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _result.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _result.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _result.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _result.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _result.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
      } else {
        // The combination is absent, or one of the arguments was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first option of one question under one inspection, layout, object and section, or
   * null if it has none. A question with several options still yields one object, taken from
   * whichever row the cursor gives first, because there is no ORDER BY.
   */
  @Override
  public InspectionQuestionOption checkQuestionOptionsExists(final String inspectionId,
      final String layoutId, final String objectId, final String sectionId,
      final String questionId) {
    // Same filter as checkQuestionOptionsListExists, but unordered and reading only one row.
    final String _sql = "Select * from InspectionQuestionOption where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND questionId =?";
    // Five placeholders bound below in the order of the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 4;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 5;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionQuestionOption _result;
      // Only the first row is mapped, even if several options match.
      if(_cursor.moveToFirst()) {
        _result = new InspectionQuestionOption();
        _result.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _result.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _result.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _result.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _result.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _result.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _result.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _result.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _result.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
      } else {
        // The question has no options under this path.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all options of one question under one inspection, layout, object and section in
   * numeric id order. Its SQL and result match the five-argument getQuestionOptionsList, and an
   * empty list, not null, means none exist.
   */
  @Override
  public List<InspectionQuestionOption> checkQuestionOptionsListExists(final String inspectionId,
      final String layoutId, final String objectId, final String sectionId,
      final String questionId) {
    // Ordering by id cast to a number gives a repeatable order for numeric ids. Non-numeric ids
    // all cast to 0 and have no fixed order among themselves.
    final String _sql = "Select * from InspectionQuestionOption where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND questionId =? Order By CAST(id AS unsigned)";
    // Five placeholders, matched by the count of 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 4;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 5;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // Empty when the question has no options here.
      final List<InspectionQuestionOption> _result = new ArrayList<InspectionQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestionOption _item;
        _item = new InspectionQuestionOption();
        _item.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _item.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _item.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      // Options in numeric id order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the optionText of the first option with the given questionId, or null when there is
   * none. It reads a single column rather than mapping a whole object.
   */
  @Override
  public String getOptionText(final String questionId) {
    // Only optionText is selected, so the cursor has one column. With no ORDER BY, when a question
    // has several options, the text of whichever row comes first is returned.
    final String _sql = "Select optionText from InspectionQuestionOption where questionId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    // The cursor holds only the optionText column.
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // moveToFirst returns false when nothing matches, which gives null.
      if(_cursor.moveToFirst()) {
        // Index 0 is the only column in this SELECT. Adding a column ahead of optionText in the
        // SQL would shift it.
        _result = _cursor.getString(0);
      } else {
        // No option has this questionId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every option of one inspection that carries the given isOffline value, across all
   * layouts, objects, sections and questions, in numeric id order. The list is empty when nothing
   * matches or either argument is null.
   */
  @Override
  public List<InspectionQuestionOption> getOptionListFromInspectionId(final String inspectionId,
      final String isOffline) {
    // Two placeholders: inspectionId, then isOffline.
    final String _sql = "Select * from InspectionQuestionOption where inspectionId =? AND isOffline = ? Order By CAST(id AS unsigned)";
    // Count of 2 to match them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // Sized to all matching rows of the inspection.
      final List<InspectionQuestionOption> _result = new ArrayList<InspectionQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestionOption _item;
        _item = new InspectionQuestionOption();
        _item.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _item.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _item.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first option whose id equals the argument, or null. Apart from spacing, the SQL is
   * the same as in checkQuestionOptionIDExists.
   */
  @Override
  public InspectionQuestionOption getOptionFromId(final String id) {
    // Ids are matched across every inspection, so the same id under two inspections returns
    // whichever row the cursor gives first.
    final String _sql = "Select * from InspectionQuestionOption where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionQuestionOption _result;
      // The null branch covers an unknown id or a null argument.
      if(_cursor.moveToFirst()) {
        _result = new InspectionQuestionOption();
        _result.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _result.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _result.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _result.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _result.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _result.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _result.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _result.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _result.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
      } else {
        // No row has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one option of the inspection whose isOffline equals the argument, or null when none
   * has it. Callers get a single row even when many match, so a non-null result shows that at
   * least one such option exists.
   */
  @Override
  public InspectionQuestionOption getIsOffline(final String inspectionId, final String isOffline) {
    // There is no ORDER BY, so which matching row is returned is not fixed.
    final String _sql = "Select * from InspectionQuestionOption where inspectionId = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionQuestionOption _result;
      // Maps only the first matching row.
      if(_cursor.moveToFirst()) {
        _result = new InspectionQuestionOption();
        _result.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _result.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _result.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _result.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _result.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _result.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _result.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _result.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _result.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
      } else {
        // The inspection has no option with this isOffline value.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the option addressed by inspection, layout, object, section, question and id together,
   * or returns null. Uses the same SQL as the six-argument checkQuestionOptionsExists.
   */
  @Override
  public InspectionQuestionOption getOptionFromId(final String inspectionId, final String layoutId,
      final String objectId, final String sectionId, final String questionId, final String id) {
    // All six filters must equal their arguments; a null in any one of them returns null.
    final String _sql = "Select * from InspectionQuestionOption where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND questionId =? AND id =?";
    // Six placeholders, matched by the count of 6.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 4;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 5;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    _argIndex = 6;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptionText = _cursor.getColumnIndexOrThrow("optionText");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfTemp = _cursor.getColumnIndexOrThrow("temp");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionQuestionOption _result;
      // false when the combination is absent.
      if(_cursor.moveToFirst()) {
        _result = new InspectionQuestionOption();
        _result.setMainId(_cursor.getInt(_cursorIndexOfMainId));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOptionText;
        _tmpOptionText = _cursor.getString(_cursorIndexOfOptionText);
        _result.setOptionText(_tmpOptionText);
        final String _tmpIsSelected;
        _tmpIsSelected = _cursor.getString(_cursorIndexOfIsSelected);
        _result.setIsSelected(_tmpIsSelected);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _result.setInspectionId(_tmpInspectionId);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _result.setLayoutId(_tmpLayoutId);
        final String _tmpLayoutUId;
        _tmpLayoutUId = _cursor.getString(_cursorIndexOfLayoutUId);
        _result.setLayoutUId(_tmpLayoutUId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _result.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmpQuestionId);
        final String _tmpIsDefault;
        _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        _result.setIsDefault(_tmpIsDefault);
        final String _tmpIsSynced;
        _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpTemp;
        _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
        _result.setTemp(_tmpTemp);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
      } else {
        // No option matches this full path and id.
        _result = null;
      }
      // The first matching option or null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
