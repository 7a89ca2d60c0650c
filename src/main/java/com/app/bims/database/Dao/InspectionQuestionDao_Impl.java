/*
 * Stores and reads InspectionQuestion rows in a Room-managed SQLite table. Rows are keyed
 * internally by mainId and found by string columns such as inspectionId, layoutId, objectId,
 * sectionId, id, serialNumber and the text flags isForImportant, isOffline and
 * isCustomQuestionFromServer. Every write is built once in the constructor as an adapter or shared
 * statement and reused. A write method acquires its statement, opens a transaction, binds
 * arguments by position, executes, marks success, then ends the transaction and releases the
 * statement in finally. Reads build a pooled RoomSQLiteQuery per call, run it without opening a
 * transaction, copy each row into a new InspectionQuestion through its setters, and close the
 * cursor and return the query in finally. Each String argument that is null is bound as SQL NULL,
 * and because an equality test against NULL is never true, a null filter argument matches no rows.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.InspectionQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements InspectionQuestionDao against the RoomDatabase handed to the constructor. The
 * instance keeps no per-call state of its own, so a call's only state is its arguments, the shared
 * statement it acquires and the pooled query it builds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionQuestionDao_Impl implements InspectionQuestionDao {
  // Database that every method runs against. Writes use its beginTransaction,
  // setTransactionSuccessful and endTransaction, and reads use its query method; it is also the
  // owner passed to each adapter and shared statement below.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE for a whole InspectionQuestion and binds all 21 columns from the
  // entity's getters; only insert uses it.
  private final EntityInsertionAdapter __insertionAdapterOfInspectionQuestion;

  // Holds the UPDATE that rewrites all 21 columns of the row whose mainId equals the entity's
  // mainId; only update uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspectionQuestion;

  // Backs the seven-argument deleteQuestionIsForImportant, which matches on inspection, layout,
  // object, section, id, serial number and the isForImportant flag.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionIsForImportant;

  // Backs the eight-argument deleteQuestionIsForImportant: the same filter as the seven-argument
  // form plus an isOffline match, so it removes a subset of what that form would remove.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionIsForImportant_1;

  // Backs the six-argument deleteQuestionIsForImportant, which leaves out sectionId and so can
  // remove matching rows from several sections at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionIsForImportant_2;

  // Backs the five-argument deleteQuestionIsForImportant, which leaves out both sectionId and id
  // and so is the widest of the four deletes with this name.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionIsForImportant_3;

  // Backs deleteQuestionFromSectionId, which clears a whole section for one inspection, layout and
  // object, limited by two flag columns rather than by question id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionFromSectionId;

  // Backs deleteQuestion, which removes rows by the five-part address inspection, layout, object,
  // section and id, with no flag columns involved.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestion;

  // Backs updateComment; the statement sets one column and matches by id alone.
  private final SharedSQLiteStatement __preparedStmtOfUpdateComment;

  // Backs updateHiddenStatus; like updateComment it sets one column and matches by id alone.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHiddenStatus;

  // Wires each write statement to __db. The createQuery bodies only return SQL text; the library
  // compiles that text when a statement is first acquired, so constructing this object runs no
  // SQL.
  public InspectionQuestionDao_Impl(RoomDatabase __db) {
    // Kept before the adapters are built because each method later opens its transactions on this
    // same database.
    this.__db = __db;
    // The insert adapter turns one InspectionQuestion into one row. Its placeholder positions must
    // stay in step with the column list in createQuery.
    this.__insertionAdapterOfInspectionQuestion = new EntityInsertionAdapter<InspectionQuestion>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 21 follow the column list in order. nullif(?, 0) stores a mainId of 0 as
        // NULL, which lets SQLite choose the key value, while any other mainId is written as
        // given. OR REPLACE means a row that conflicts on a key or unique column is deleted and
        // the new row takes its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `InspectionQuestion`(`mainId`,`inspectionId`,`layoutId`,`layoutUId`,`objectId`,`sectionId`,`isForImportant`,`id`,`serialNumber`,`sectionText`,`inputMethod`,`inputMethodType`,`noOfOptions`,`isOffline`,`answer`,`answerModifiedDate`,`comment`,`isHidden`,`markedAsImportant`,`isFromMasterTable`,`isCustomQuestionFromServer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for every insert, after the statement has been compiled or reused.
      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionQuestion value) {
        // mainId is a primitive, so it is bound as a long and never as NULL here. For example, 0
        // becomes NULL through nullif and gets a key chosen by SQLite, while 42 is stored as 42
        // and, through OR REPLACE, displaces an existing row with mainId 42 if that column is the
        // table's key.
        stmt.bindLong(1, value.getMainId());
        // Android's bindString rejects a null value, so each nullable field is tested first and
        // written as SQL NULL instead. The same pattern repeats for positions 2 to 21.
        if (value.getInspectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInspectionId());
        }
        if (value.getLayoutId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayoutId());
        }
        if (value.getLayoutUId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayoutUId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObjectId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectionId());
        }
        // The flag is stored as text. Later filters compare it with exact string equality, so the
        // spelling written here has to match the strings that callers pass to the queries and
        // deletes.
        if (value.getIsForImportant() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsForImportant());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSerialNumber());
        }
        if (value.getSectionText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSectionText());
        }
        if (value.getInputMethod() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInputMethod());
        }
        if (value.getInputMethodType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInputMethodType());
        }
        if (value.getNoOfOptions() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNoOfOptions());
        }
        // isOffline is also stored as text. The not-synced and offline queries later select rows
        // by an exact match on this value.
        if (value.getIsOffline() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsOffline());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAnswer());
        }
        if (value.getAnswerModifiedDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAnswerModifiedDate());
        }
        if (value.getComment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComment());
        }
        if (value.getIsHidden() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsHidden());
        }
        if (value.getMarkedAsImportant() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMarkedAsImportant());
        }
        if (value.getIsFromMasterTable() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIsFromMasterTable());
        }
        // Position 21 is the last placeholder. Adding a column to the entity means adding a
        // position here and a placeholder in createQuery, or the bind would run past the
        // statement's parameters.
        if (value.getIsCustomQuestionFromServer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsCustomQuestionFromServer());
        }
      }
    };
    // The update adapter finds the target row by mainId and overwrites every column with the
    // entity's current values, including nulls.
    this.__updateAdapterOfInspectionQuestion = new EntityDeletionOrUpdateAdapter<InspectionQuestion>(__db) {
      @Override
      public String createQuery() {
        // The statement has 22 placeholders: 21 for the SET list in column order and a final one
        // for the WHERE clause. OR ABORT makes a constraint conflict stop the statement with an
        // exception rather than replace a row, so the surrounding transaction in update then rolls
        // back.
        return "UPDATE OR ABORT `InspectionQuestion` SET `mainId` = ?,`inspectionId` = ?,`layoutId` = ?,`layoutUId` = ?,`objectId` = ?,`sectionId` = ?,`isForImportant` = ?,`id` = ?,`serialNumber` = ?,`sectionText` = ?,`inputMethod` = ?,`inputMethodType` = ?,`noOfOptions` = ?,`isOffline` = ?,`answer` = ?,`answerModifiedDate` = ?,`comment` = ?,`isHidden` = ?,`markedAsImportant` = ?,`isFromMasterTable` = ?,`isCustomQuestionFromServer` = ? WHERE `mainId` = ?";
      }

      // Binds one entity per call in the same column order as the insert adapter, then appends the
      // key for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionQuestion value) {
        // Position 1 writes mainId back into itself in the SET list. The row is chosen by the copy
        // bound at position 22, so both positions receive the same value.
        stmt.bindLong(1, value.getMainId());
        if (value.getInspectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInspectionId());
        }
        if (value.getLayoutId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayoutId());
        }
        if (value.getLayoutUId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayoutUId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObjectId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectionId());
        }
        if (value.getIsForImportant() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsForImportant());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSerialNumber());
        }
        if (value.getSectionText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSectionText());
        }
        if (value.getInputMethod() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInputMethod());
        }
        if (value.getInputMethodType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInputMethodType());
        }
        if (value.getNoOfOptions() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNoOfOptions());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsOffline());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAnswer());
        }
        if (value.getAnswerModifiedDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAnswerModifiedDate());
        }
        if (value.getComment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComment());
        }
        if (value.getIsHidden() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsHidden());
        }
        if (value.getMarkedAsImportant() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMarkedAsImportant());
        }
        if (value.getIsFromMasterTable() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIsFromMasterTable());
        }
        if (value.getIsCustomQuestionFromServer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsCustomQuestionFromServer());
        }
        // Position 22 feeds WHERE mainId = ?. If no row has this mainId, the update changes
        // nothing and raises no error; for instance, an entity whose mainId is still 0 matches
        // only a row stored with mainId 0.
        stmt.bindLong(22, value.getMainId());
      }
    };
    // Each shared statement below holds one fixed DELETE or UPDATE. Its placeholders are filled by
    // position in the method that acquires it.
    this.__preparedStmtOfDeleteQuestionIsForImportant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders, bound in order: inspectionId, layoutId, objectId, sectionId, id,
        // serialNumber and isForImportant.
        String _query = "DELETE from InspectionQuestion Where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND id = ? AND serialNumber = ? AND isForImportant = ?";
        return _query;
      }
    };
    // Same shape as the statement above with isOffline as an eighth placeholder, so only rows in
    // that offline state are removed.
    this.__preparedStmtOfDeleteQuestionIsForImportant_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders; the eighth is compared with the isOffline column.
        String _query = "DELETE from InspectionQuestion Where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND id = ? AND serialNumber = ? AND isForImportant = ? AND isOffline = ?";
        return _query;
      }
    };
    // Six placeholders with no sectionId term, so one call can delete matching rows from any
    // section of the object.
    this.__preparedStmtOfDeleteQuestionIsForImportant_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: inspectionId, layoutId, objectId, id, serialNumber,
        // isForImportant.
        String _query = "DELETE from InspectionQuestion Where inspectionId = ? AND layoutId = ? AND objectId = ? AND id = ? AND serialNumber = ? AND isForImportant = ?";
        return _query;
      }
    };
    // Five placeholders with neither sectionId nor id, so rows are found only by their serial
    // number and flag within an object.
    this.__preparedStmtOfDeleteQuestionIsForImportant_3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: inspectionId, layoutId, objectId, serialNumber, isForImportant.
        String _query = "DELETE from InspectionQuestion Where inspectionId = ? AND layoutId = ? AND objectId = ? AND serialNumber = ? AND isForImportant = ?";
        return _query;
      }
    };
    // Six placeholders that address a whole section. There is no id or serialNumber term, so every
    // question in the section that matches the two flags goes.
    this.__preparedStmtOfDeleteQuestionFromSectionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The last two placeholders are compared with isForImportant and isOffline, in that order.
        String _query = "DELETE from InspectionQuestion Where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND isForImportant = ? AND isOffline = ?";
        return _query;
      }
    };
    // Five placeholders addressing rows by inspection, layout, object, section and id. The same
    // address is used by getQuestion and getAnswer.
    this.__preparedStmtOfDeleteQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No flag columns take part here, so online and offline copies at the same address are
        // both deleted.
        String _query = "DELETE from InspectionQuestion Where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND id = ?";
        return _query;
      }
    };
    // Two placeholders: the new comment first, then the id to match.
    this.__preparedStmtOfUpdateComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone, so the comment changes on every row with that id in any inspection,
        // layout or section.
        String _query = "UPDATE InspectionQuestion SET  comment = ? where id = ?";
        return _query;
      }
    };
    // Two placeholders: the new isHidden text first, then the id to match.
    this.__preparedStmtOfUpdateHiddenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the comment update, this matches by id alone and can touch rows in several
        // inspections at once.
        String _query = "UPDATE InspectionQuestion SET  isHidden = ? where id = ?";
        return _query;
      }
    };
  }

  // Writes one question and returns the row ID that SQLite reports for the inserted row. A zero
  // mainId lets SQLite assign that ID through nullif in the adapter's SQL.
  @Override
  public long insert(InspectionQuestion inspectionQuestion) {
    // With Android's SQLite, a transaction opened while the caller already holds one nests inside
    // it, and a failure here then makes the outer transaction roll back as well.
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter's bind method, executes the insert and hands back the
      // new row ID.
      long _result = __insertionAdapterOfInspectionQuestion.insertAndReturnId(inspectionQuestion);
      // Reached only when the insert did not throw. Without this call, endTransaction would undo
      // the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally so that the transaction is always closed. It commits after a success and rolls
      // back if the insert threw.
      __db.endTransaction();
    }
  }

  // Overwrites the stored row whose mainId equals the entity's mainId. Nothing is returned, so a
  // call that matched no row looks the same to the caller as one that did.
  @Override
  public void update(InspectionQuestion inspectionQuestion) {
    // The update runs inside its own transaction, so an OR ABORT conflict leaves the table as it
    // was.
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. It returns a count of changed rows, which
      // this method discards.
      __updateAdapterOfInspectionQuestion.handle(inspectionQuestion);
      // Marks success only after handle returned normally, so a thrown conflict rolls the update
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Closes the transaction on both paths; leaving this out would keep the database locked for
      // later writers.
      __db.endTransaction();
    }
  }

  // Deletes by the full seven-part match and returns how many rows went. A null in any argument
  // matches nothing and returns 0. The seriesNumber parameter fills the serialNumber placeholder.
  @Override
  public int deleteQuestionIsForImportant(String inspectionId, String layoutId, String objectId,
      String sectionId, String id, String seriesNumber, String isForImportant) {
    // Taken before the transaction opens, so a failure to acquire leaves no transaction behind.
    // The matching release in finally lets the same compiled statement be handed out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionIsForImportant.acquire();
    // The transaction wraps bind and execute, so a failed delete removes nothing.
    __db.beginTransaction();
    try {
      // Positions count from 1 and follow the placeholder order in the statement's SQL. Rebinding
      // every position on each call also overwrites values left from the previous use of the
      // shared statement.
      int _argIndex = 1;
      // bindString rejects null, so null becomes SQL NULL. Since inspectionId = NULL is never
      // true, passing null here deletes no rows.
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
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 6;
      if (seriesNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, seriesNumber);
      }
      _argIndex = 7;
      if (isForImportant == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isForImportant);
      }
      // executeUpdateDelete returns the number of rows the DELETE removed. For example, two rows
      // at the same address and flag give 2, and a call with no match gives 0.
      final int _result = _stmt.executeUpdateDelete();
      // Marks success only after the delete ran, so an exception during binding or execution rolls
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction before the statement is released, so the statement stays in use until
      // the work is committed or undone.
      __db.endTransaction();
      // Gives the shared statement back on every path. Leaving it out would leave the cached
      // statement marked in use, so later calls could no longer reuse it.
      __preparedStmtOfDeleteQuestionIsForImportant.release(_stmt);
    }
  }

  // Same delete as the seven-argument overload with isOffline added, so rows that differ only in
  // their isOffline value survive. It returns the count of removed rows, which is 0 if any
  // argument is null.
  @Override
  public int deleteQuestionIsForImportant(String inspectionId, String layoutId, String objectId,
      String sectionId, String id, String seriesNumber, String isForImportant, String isOffline) {
    // Uses the statement whose SQL has the extra isOffline term; the overloads never share a
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionIsForImportant_1.acquire();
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
      if (sectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sectionId);
      }
      _argIndex = 5;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 6;
      if (seriesNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, seriesNumber);
      }
      _argIndex = 7;
      if (isForImportant == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isForImportant);
      }
      // Position 8 is the isOffline term that the seven-argument form lacks.
      _argIndex = 8;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      // The count covers only rows that matched all eight terms.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestionIsForImportant_1.release(_stmt);
    }
  }

  // Deletes rows that match on inspection, layout, object, id, serial number and flag in any
  // section, and returns how many went. For example, the same id and serial number stored under
  // two sections gives 2.
  @Override
  public int deleteQuestionIsForImportant(String inspectionId, String layoutId, String objectId,
      String id, String seriesNumber, String isForImportant) {
    // Acquires the statement without a sectionId term; because there is no sectionId placeholder,
    // positions 4 to 6 shift down by one compared with the seven-argument form.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionIsForImportant_2.acquire();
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
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 5;
      if (seriesNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, seriesNumber);
      }
      _argIndex = 6;
      if (isForImportant == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isForImportant);
      }
      // Returns the total count removed across all sections of the object.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestionIsForImportant_2.release(_stmt);
    }
  }

  // The widest delete with this name: inspection, layout, object, serial number and flag, whatever
  // the id or section. It returns the count of removed rows.
  @Override
  public int deleteQuestionIsForImportant(String inspectionId, String layoutId, String objectId,
      String seriesNumber, String isForImportant) {
    // Acquires the five-placeholder statement. Positions here end at 5, so the bind order differs
    // from the other overloads even though the argument names look alike.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionIsForImportant_3.acquire();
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
      if (seriesNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, seriesNumber);
      }
      _argIndex = 5;
      if (isForImportant == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isForImportant);
      }
      // Every row in the object with this serial number and flag is counted, even rows with
      // different ids.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestionIsForImportant_3.release(_stmt);
    }
  }

  // Removes the whole set of questions in one section that match the two flag arguments and
  // returns how many were deleted. Questions are not addressed one by one, so this can clear many
  // rows in one call.
  @Override
  public int deleteQuestionFromSectionId(String inspectionId, String layoutId, String objectId,
      String sectionId, String isForImportant, String customQuestion) {
    // Acquires the section-wide statement; its last two placeholders take the last two arguments,
    // in order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionFromSectionId.acquire();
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
      if (sectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sectionId);
      }
      _argIndex = 5;
      if (isForImportant == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isForImportant);
      }
      _argIndex = 6;
      if (customQuestion == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, customQuestion);
      }
      // The count is every row in the section that matched both flags, possibly 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestionFromSectionId.release(_stmt);
    }
  }

  // Deletes rows at one five-part address, whatever their flags, and returns the count removed.
  // getQuestion and getAnswer read the same address.
  @Override
  public int deleteQuestion(String inspectionId, String layoutId, String objectId,
      String sectionId, String id) {
    // Acquires the statement with no flag terms; its five placeholders follow the argument order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestion.acquire();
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
      if (sectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sectionId);
      }
      _argIndex = 5;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // More than one row can share an address, for example online and offline copies, and all of
      // them are counted here.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestion.release(_stmt);
    }
  }

  // Writes the comment on every row whose id matches Id. It returns nothing, so a call that
  // matched no row cannot be told apart from one that did.
  @Override
  public void updateComment(String comment, long Id) {
    // Acquires before opening the transaction, as the delete methods do, and releases in finally
    // after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComment.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null comment is stored as SQL NULL, which clears any earlier comment on the matched
      // rows.
      if (comment == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, comment);
      }
      _argIndex = 2;
      // Id is a primitive long, so no null test is needed and it is bound with bindLong at
      // position 2.
      _stmt.bindLong(_argIndex, Id);
      // The changed-row count that executeUpdateDelete returns is not kept, so the method is void.
      _stmt.executeUpdateDelete();
      // Marks success only after the UPDATE ran; an exception before this point rolls the change
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateComment.release(_stmt);
    }
  }

  // Writes isHidden on every row whose id matches Id. Like updateComment, it returns nothing about
  // how many rows changed.
  @Override
  public void updateHiddenStatus(String isHidden, long Id) {
    // Same acquire, transaction and release order as updateComment, on a separate shared
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHiddenStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (isHidden == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isHidden);
      }
      _argIndex = 2;
      // Position 2 takes the numeric Id, bound as a long.
      _stmt.bindLong(_argIndex, Id);
      // The result count is ignored; callers that need to know whether anything changed have to
      // read the row back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHiddenStatus.release(_stmt);
    }
  }

  // Lists every question in one section of an inspection's layout and object, ordered by
  // sectionText from highest to lowest. A null argument gives an empty list, never null.
  @Override
  public List<InspectionQuestion> getQuestionsList(String inspectionId, String layoutId,
      String objectId, String sectionId) {
    // ORDER BY sectionText DESC sorts text values in reverse character order, for example "B"
    // before "A", and "9" before "10" when they are stored as text.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? Order By sectionText desc";
    // Takes a reusable query object sized for four arguments; the count must match the
    // placeholders in _sql. release in finally returns it for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Null becomes SQL NULL, and inspectionId = NULL never matches, so a null inspectionId yields
    // an empty list rather than every inspection.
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
    // Runs the SELECT without a transaction. The cursor holds the result set until it is closed in
    // finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the SELECT * result lacks one of these columns.
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      // Sized from the cursor's row count so the list does not grow during the loop.
      final List<InspectionQuestion> _result = new ArrayList<InspectionQuestion>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext visits each row once and returns
      // false when none are left, or at once when the result is empty.
      while(_cursor.moveToNext()) {
        final InspectionQuestion _item;
        // A fresh entity for each row, so the returned items share no state with one another.
        _item = new InspectionQuestion();
        final int _tmpMainId;
        // getInt returns 0 for a NULL mainId, so a 0 read here means either a stored 0 or no
        // value.
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
        final String _tmpInspectionId;
        // getString returns null for a NULL column, so fields left empty at insert come back as
        // null.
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _item.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _item.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _item.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _item.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
        // Rows are added in cursor order, which here is the ORDER BY order.
        _result.add(_item);
      }
      // Returns an empty list, not null, when no row matched.
      return _result;
    } finally {
      // Closes the cursor on both the success and the exception path, releasing the result set
      // held by the query.
      _cursor.close();
      // Returns the query object for reuse. It is released after the cursor is closed because the
      // cursor was produced from it.
      _statement.release();
    }
  }

  // Lists all questions for one inspection, layout and object across every section, with no ORDER
  // BY, so the list order is whatever SQLite yields.
  @Override
  public List<InspectionQuestion> getQuestionsList(String inspectionId, String layoutId,
      String objectId) {
    // Three placeholders: inspectionId, layoutId, objectId. There is no sectionId term, unlike the
    // four-argument form.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND layoutId = ? AND objectId = ?";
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
    // Runs the query on __db without a transaction; the mapping below copies every column into the
    // entity.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      // Empty when nothing matched; the loop then adds no items.
      final List<InspectionQuestion> _result = new ArrayList<InspectionQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestion _item;
        _item = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _item.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _item.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _item.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _item.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
        _result.add(_item);
      }
      // The returned list is never null; no match yields an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the questions of one section for an inspection and layout across all objects, ordered by
  // mainId ascending. It takes no objectId, so rows from different objects in that section come
  // back together.
  @Override
  public List<InspectionQuestion> getDefaultQuestionsList(String inspectionId, String layoutId,
      String sectionId) {
    // ORDER BY mainId ASC puts smaller keys first; for example, keys 3, 1 and 2 come back as 1, 2,
    // 3.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND layoutId = ? AND sectionId = ? Order By mainId asc";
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
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    // Same cursor handling as the other list queries: positions resolved once, one entity built
    // per row.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      final List<InspectionQuestion> _result = new ArrayList<InspectionQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestion _item;
        _item = new InspectionQuestion();
        final int _tmpMainId;
        // getInt on mainId is also the sort key, so the list's mainId values rise from one item to
        // the next.
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _item.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _item.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _item.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _item.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
        _result.add(_item);
      }
      // Empty when no row matched; never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every row of one inspection with the given isForImportant and isOffline values, across
  // all layouts, objects and sections, in no set order.
  @Override
  public List<InspectionQuestion> getImportantQuestionsList(String inspectionId,
      String isForImportant, String isOffline) {
    // Three placeholders: inspectionId, isForImportant, isOffline. Both flags are matched as exact
    // text.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND isForImportant = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (isForImportant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isForImportant);
    }
    _argIndex = 3;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    // The result can span many layouts and objects, so the list can be large for a big inspection.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      final List<InspectionQuestion> _result = new ArrayList<InspectionQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestion _item;
        _item = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _item.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _item.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _item.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _item.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the questions of one inspection, layout and object whose isOffline equals the given
  // value, across every section and in no set order.
  @Override
  public List<InspectionQuestion> getQuestionListNotSynced(String inspectionId, String layoutId,
      String objectId, String isOffline) {
    // Four placeholders; the fourth is compared with isOffline, so the selection depends on the
    // exact string the caller passes.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND layoutId = ? AND objectId = ? AND isOffline = ?";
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
    // An empty list comes back when every row at the address has a different isOffline value.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      final List<InspectionQuestion> _result = new ArrayList<InspectionQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestion _item;
        _item = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _item.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _item.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _item.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _item.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first question at a five-part address, or null when there is none. The SQL has no
  // ORDER BY, so if several rows share the address, which one comes back is not fixed.
  @Override
  public InspectionQuestion getQuestion(String inspectionId, String layoutId, String objectId,
      String sectionId, String Id) {
    // The five placeholders follow the argument order: inspectionId, layoutId, objectId,
    // sectionId, Id.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND id = ?";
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
    if (Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Id);
    }
    // Runs the lookup without a transaction; only the first row of the result is read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      // Declared final so that both branches below must assign it exactly once.
      final InspectionQuestion _result;
      // moveToFirst returns false on an empty result, which selects the null branch.
      if(_cursor.moveToFirst()) {
        // Built only when a row exists; every column is copied the same way as in the list
        // queries.
        _result = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _result.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _result.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _result.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _result.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _result.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _result.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _result.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _result.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _result.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _result.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
      } else {
        // No matching row, or any null argument, gives null rather than an empty entity.
        _result = null;
      }
      // Callers have to test for null before using the result.
      return _result;
    } finally {
      // Closes the cursor before the query is released, on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL as getQuestion and returns the same row, or null. The two methods differ
  // only in name.
  @Override
  public InspectionQuestion getInspectionQuestion(String inspectionId, String layoutId,
      String objectId, String sectionId, String Id) {
    // Identical filter to getQuestion: inspection, layout, object, section and id.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND id = ?";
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
    if (Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      final InspectionQuestion _result;
      if(_cursor.moveToFirst()) {
        _result = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _result.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _result.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _result.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _result.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _result.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _result.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _result.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _result.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _result.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _result.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
      } else {
        // Null when no row has this address.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a question by id alone across every inspection, layout and section, and returns the
  // first match or null. A non-null result means at least one row carries this id.
  @Override
  public InspectionQuestion checkQuestionExists(String id) {
    // One placeholder and no ORDER BY, so with several matches, the row returned is whichever
    // SQLite yields first.
    final String _sql = "Select * from InspectionQuestion where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Only the first row is read even if the id appears under many inspections.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      final InspectionQuestion _result;
      // An empty result yields null, which callers use to tell that no row has this id.
      if(_cursor.moveToFirst()) {
        _result = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _result.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _result.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _result.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _result.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _result.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _result.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _result.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _result.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _result.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _result.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
      } else {
        // A null id also lands here, because id = NULL matches no row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Checks whether a question exists at a five-part address by returning the stored row, or null
  // if there is none. It uses the same SQL as getQuestion, so the result is a full entity rather
  // than a boolean.
  @Override
  public InspectionQuestion checkQuestionIDExists(String inspectionId, String layoutId,
      String objectId, String sectionId, String Id) {
    // Same five placeholders as getQuestion, in the same order.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND id = ?";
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
    if (Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      final InspectionQuestion _result;
      // A row found means the question exists, and its fields are copied so that the caller can
      // also read them.
      if(_cursor.moveToFirst()) {
        _result = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _result.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _result.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _result.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _result.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _result.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _result.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _result.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _result.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _result.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _result.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
      } else {
        // null signals that no such question exists at this address.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists rows matching the same seven terms as the seven-argument delete. Calling this before
  // that delete shows which rows the delete would remove.
  @Override
  public List<InspectionQuestion> getQuestionIsForImportant(String inspectionId, String layoutId,
      String objectId, String sectionId, String id, String seriesNumber, String isForImportant) {
    // Seven placeholders in the same order as the matching delete; seriesNumber fills
    // serialNumber.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND id = ? AND serialNumber = ? AND isForImportant = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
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
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 6;
    if (seriesNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesNumber);
    }
    _argIndex = 7;
    if (isForImportant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isForImportant);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      // Usually empty or small, since all seven columns must match.
      final List<InspectionQuestion> _result = new ArrayList<InspectionQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestion _item;
        _item = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _item.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _item.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _item.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _item.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row of an inspection whose isOffline equals the given value, or null. A
  // non-null result shows that at least one such row exists, though which row comes back is not
  // fixed.
  @Override
  public InspectionQuestion getIsOffline(String inspectionId, String isOffline) {
    // Two placeholders: inspectionId and isOffline, with no layout, object or section terms.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND isOffline = ?";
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
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      final InspectionQuestion _result;
      // Only the first matching row becomes the result; any others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _result.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _result.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _result.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _result.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _result.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _result.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _result.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _result.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _result.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _result.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _result.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
      } else {
        // null when the inspection has no row with this isOffline value.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a MAX(serialNumber) over the rows matching the seven arguments and returns it as an int.
  // If no row matches, the result is 0.
  @Override
  public int getMaxCountSerialNumber(String inspectionId, String layoutId, String objectId,
      String sectionId, String id, String serialNumber, String isForImportant) {
    // An aggregate with no GROUP BY returns exactly one row even when nothing matches, and its
    // value is then NULL.
    final String _sql = "Select MAX(serialNumber) from InspectionQuestion where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND id = ? AND serialNumber = ? AND isForImportant = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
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
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 6;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 7;
    if (isForImportant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isForImportant);
    }
    // The result is read by position 0 because the query selects a single unnamed column.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // True for any aggregate of this form, since the query yields one row whether or not rows
      // matched.
      if(_cursor.moveToFirst()) {
        // getInt turns a NULL maximum into 0, so an empty match returns 0 through this branch.
        _result = _cursor.getInt(0);
      } else {
        // Covers a cursor with no rows; with this aggregate query that case does not come up, and
        // the result would still be 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists questions in one section of an inspection, layout and object that match both the
  // isOffline and isForImportant values, in no set order.
  @Override
  public List<InspectionQuestion> getOfflineQuestionListFromInspectionQuestionTable(
      String inspectionId, String layoutId, String objectId, String sectionId, String isOffline,
      String isForImportant) {
    // Six placeholders: the four address columns, then isOffline and then isForImportant, in that
    // order.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND isOffline = ? AND isForImportant = ?";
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
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    _argIndex = 6;
    if (isForImportant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isForImportant);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      // Empty list when nothing in the section matches both flags.
      final List<InspectionQuestion> _result = new ArrayList<InspectionQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestion _item;
        _item = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _item.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _item.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _item.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _item.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the six-argument form with isCustomQuestionFromServer as a seventh exact-match term,
  // so it returns a subset of what that form would return.
  @Override
  public List<InspectionQuestion> getOfflineQuestionListFromInspectionQuestionTable(
      String inspectionId, String layoutId, String objectId, String sectionId, String isOffline,
      String isForImportant, String customQuestionFromServer) {
    // Seven placeholders; the last is compared with isCustomQuestionFromServer as text.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND isOffline = ? AND isForImportant = ? AND isCustomQuestionFromServer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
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
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    _argIndex = 6;
    if (isForImportant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isForImportant);
    }
    // Position 7 takes the customQuestionFromServer argument; null here gives an empty list.
    _argIndex = 7;
    if (customQuestionFromServer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customQuestionFromServer);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      final List<InspectionQuestion> _result = new ArrayList<InspectionQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestion _item;
        _item = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _item.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _item.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _item.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _item.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists rows of one inspection whose isCustomQuestionFromServer equals the second argument,
  // across every layout, object and section, in no set order.
  @Override
  public List<InspectionQuestion> getOfflineQuestionListFromInspectionQuestionTable(
      String inspectionId, String isOffline) {
    // Two placeholders: inspectionId and the isCustomQuestionFromServer value.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND isCustomQuestionFromServer = ?";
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
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      // Can hold rows from many layouts, since only the inspection and one flag are matched.
      final List<InspectionQuestion> _result = new ArrayList<InspectionQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestion _item;
        _item = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _item.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _item.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _item.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _item.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every row of one inspection whose isOffline equals the given value, across all layouts,
  // objects and sections. It returns the same rows as getIsOffline, but all of them rather than
  // only the first.
  @Override
  public List<InspectionQuestion> getOptionListFromInspectionId(String inspectionId,
      String isOffline) {
    // Two placeholders: inspectionId and isOffline, matched as exact text.
    final String _sql = "Select * from InspectionQuestion where inspectionId =? AND isOffline = ?";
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
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      // Empty when the inspection has no rows with this isOffline value.
      final List<InspectionQuestion> _result = new ArrayList<InspectionQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestion _item;
        _item = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _item.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _item.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _item.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _item.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the answer column of the first row at a five-part address. It returns null both
  // when no row exists and when the stored answer is NULL, so callers cannot tell those two cases
  // apart.
  @Override
  public String getAnswer(String inspectionId, String layoutId, String objectId, String sectionId,
      String id) {
    // Selecting one column avoids building a full entity; the same address is used by getQuestion
    // and deleteQuestion.
    final String _sql = "Select answer from InspectionQuestion where  inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND id =?";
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
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Without ORDER BY, the row whose answer is read is not fixed when several rows share the
    // address.
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // False only on an empty result, which gives null.
      if(_cursor.moveToFirst()) {
        // Column 0 is answer, the only column selected; getString yields null for a NULL answer.
        _result = _cursor.getString(0);
      } else {
        // No matching row, including any null argument, returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the sectionId of the first row matching inspection, layout, object and a numeric id, and
  // returns it as a long. It returns 0 when no row matches.
  @Override
  public long getSectionId(String inspectionId, String layoutId, String objectId, long id) {
    // Four placeholders; only sectionId is selected, so the value sits at column 0.
    final String _sql = "Select sectionId from InspectionQuestion where inspectionId = ? AND layoutId = ? AND objectId = ? AND id = ? ";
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
    // id is a primitive long and is bound with bindLong, unlike the String ids bound elsewhere in
    // this class.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // An empty result takes the else branch and returns 0.
      if(_cursor.moveToFirst()) {
        // getLong on column 0 gives 0 for a NULL sectionId, so a return of 0 can also mean a row
        // that has no section.
        _result = _cursor.getLong(0);
      } else {
        // No match returns 0L, the same value as a NULL sectionId, so 0 alone does not show
        // whether a row exists.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists rows of one inspection whose layoutId column equals the second argument, across all
  // objects and sections, in no set order.
  @Override
  public List<InspectionQuestion> getLayoutUId(String inspectionId, String layoutUId) {
    // Two placeholders: inspectionId, then the value compared with the layoutId column.
    final String _sql = "Select * from InspectionQuestion where inspectionId = ? AND layoutId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (layoutUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutUId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfLayoutUId = _cursor.getColumnIndexOrThrow("layoutUId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfIsForImportant = _cursor.getColumnIndexOrThrow("isForImportant");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfSectionText = _cursor.getColumnIndexOrThrow("sectionText");
      final int _cursorIndexOfInputMethod = _cursor.getColumnIndexOrThrow("inputMethod");
      final int _cursorIndexOfInputMethodType = _cursor.getColumnIndexOrThrow("inputMethodType");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("noOfOptions");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfAnswerModifiedDate = _cursor.getColumnIndexOrThrow("answerModifiedDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfMarkedAsImportant = _cursor.getColumnIndexOrThrow("markedAsImportant");
      final int _cursorIndexOfIsFromMasterTable = _cursor.getColumnIndexOrThrow("isFromMasterTable");
      final int _cursorIndexOfIsCustomQuestionFromServer = _cursor.getColumnIndexOrThrow("isCustomQuestionFromServer");
      // Sized from the row count; empty when nothing matched.
      final List<InspectionQuestion> _result = new ArrayList<InspectionQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionQuestion _item;
        _item = new InspectionQuestion();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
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
        final String _tmpIsForImportant;
        _tmpIsForImportant = _cursor.getString(_cursorIndexOfIsForImportant);
        _item.setIsForImportant(_tmpIsForImportant);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpSectionText;
        _tmpSectionText = _cursor.getString(_cursorIndexOfSectionText);
        _item.setSectionText(_tmpSectionText);
        final String _tmpInputMethod;
        _tmpInputMethod = _cursor.getString(_cursorIndexOfInputMethod);
        _item.setInputMethod(_tmpInputMethod);
        final String _tmpInputMethodType;
        _tmpInputMethodType = _cursor.getString(_cursorIndexOfInputMethodType);
        _item.setInputMethodType(_tmpInputMethodType);
        final String _tmpNoOfOptions;
        _tmpNoOfOptions = _cursor.getString(_cursorIndexOfNoOfOptions);
        _item.setNoOfOptions(_tmpNoOfOptions);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpAnswerModifiedDate;
        _tmpAnswerModifiedDate = _cursor.getString(_cursorIndexOfAnswerModifiedDate);
        _item.setAnswerModifiedDate(_tmpAnswerModifiedDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpIsHidden;
        _tmpIsHidden = _cursor.getString(_cursorIndexOfIsHidden);
        _item.setIsHidden(_tmpIsHidden);
        final String _tmpMarkedAsImportant;
        _tmpMarkedAsImportant = _cursor.getString(_cursorIndexOfMarkedAsImportant);
        _item.setMarkedAsImportant(_tmpMarkedAsImportant);
        final String _tmpIsFromMasterTable;
        _tmpIsFromMasterTable = _cursor.getString(_cursorIndexOfIsFromMasterTable);
        _item.setIsFromMasterTable(_tmpIsFromMasterTable);
        final String _tmpIsCustomQuestionFromServer;
        _tmpIsCustomQuestionFromServer = _cursor.getString(_cursorIndexOfIsCustomQuestionFromServer);
        _item.setIsCustomQuestionFromServer(_tmpIsCustomQuestionFromServer);
        _result.add(_item);
      }
      // Returns an empty list rather than null when nothing matched, as the other list queries do.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
