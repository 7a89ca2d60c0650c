/*
 * Stores, reads and flags Attachment records in the Attachment table of a Room database, mapping
 * 21 columns onto the object's public localId field and its string getters and setters. Writes go
 * through two entity adapters and four reusable single statements. The adapters are
 * insert-or-replace and update-by-localId, and the statements set or delete rows by the id column.
 * Each write runs inside its own transaction on the shared database. Reads acquire a pooled query,
 * bind arguments in placeholder order and walk a cursor, copying every column into a fresh
 * Attachment before closing the cursor and releasing the query. Flag columns such as isOffline,
 * isDeletedOffline and isReordered hold text, and the SQL compares them as strings.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.attachments.getattchments.response.Attachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AttachmentDao with blocking methods: each one runs its SQL on the calling thread and
 * returns only when the statement or cursor work is finished.
 */
public final class AttachmentDao_Impl implements AttachmentDao {
  /**
   * The single database that every adapter, shared statement and query below is bound to; its
   * beginTransaction and endTransaction calls wrap every write, and its query method serves every
   * read.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert-or-replace writer built in the constructor; insert() is its only user in this
   * class.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAttachment;

  /**
   * Reusable writer that overwrites a whole row found by localId; update() is its only user.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAttachment;

  /**
   * Compiled once and reused by setIsReorderedOffline. acquire hands out the cached statement, and
   * release hands it back so the next call can reuse it instead of compiling the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetIsReorderedOffline;

  /**
   * Backs deleteAttachment, which removes rows outright by their id column.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttachment;

  /**
   * Backs deleteOldAttachments; its three placeholders all receive the same argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldAttachments;

  /**
   * Backs deleteAttachmentOffline, which only rewrites the isDeletedOffline column and removes no
   * row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttachmentOffline;

  /**
   * Builds every adapter and shared statement up front against the same database. Only the SQL
   * text is supplied here; a statement is compiled when it is first acquired, so constructing the
   * object runs no SQL.
   */
  public AttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills one Attachment's values into it before each
    // execution.
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers used in bind: localId is 1, id is 2, and
        // so on through isReordered at 21. With INSERT OR REPLACE, a row that clashes on a unique
        // constraint is deleted and the new one written in its place. nullif(?, 0) turns a bound
        // localId of 0 into NULL, so an object whose key is still 0 is not stored under the
        // literal key 0.
        return "INSERT OR REPLACE INTO `Attachment`(`localId`,`id`,`companyId`,`fileName`,`attachmentType`,`templateId`,`inspectionId`,`displayOrder`,`templateName`,`inspectionNumber`,`address1`,`address2`,`city`,`zipcode`,`stateName`,`stateCode`,`hiringPersonName`,`isDeleted`,`isOffline`,`isDeletedOffline`,`isReordered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // localId is a primitive long, so it has no null case and is bound directly. Every other
        // column is a nullable String and gets the null check that follows.
        stmt.bindLong(1, value.localId);
        // A missing field is bound as SQL NULL, because bindString does not accept a null value.
        // The same pattern repeats for every string column through index 21.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getAttachmentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttachmentType());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTemplateId());
        }
        if (value.getInspectionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInspectionId());
        }
        // displayOrder is written as text. The sorted read and getMaxDisplayOrder cast it back to
        // an integer inside SQL.
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayOrder());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTemplateName());
        }
        if (value.getInspectionNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInspectionNumber());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZipcode());
        }
        if (value.getStateName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStateName());
        }
        if (value.getStateCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStateCode());
        }
        if (value.getHiringPersonName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHiringPersonName());
        }
        // The four flag fields from here to index 21 are stored as strings. Several queries below
        // compare them by exact text, for example against 'true'.
        if (value.getIsDeleted() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsDeleted());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIsOffline());
        }
        if (value.getIsDeletedOffline() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIsDeletedOffline());
        }
        if (value.getIsReordered() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsReordered());
        }
      }
    };
    // Update adapter that finds a row by localId and overwrites all 21 columns with the object's
    // current values. A null getter writes NULL over the stored value; it does not keep the old
    // one.
    this.__updateAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation fails the statement and undoes its change,
        // and that failure reaches update() as an exception. localId is set to the same value it
        // is matched on, so the key itself never changes.
        return "UPDATE OR ABORT `Attachment` SET `localId` = ?,`id` = ?,`companyId` = ?,`fileName` = ?,`attachmentType` = ?,`templateId` = ?,`inspectionId` = ?,`displayOrder` = ?,`templateName` = ?,`inspectionNumber` = ?,`address1` = ?,`address2` = ?,`city` = ?,`zipcode` = ?,`stateName` = ?,`stateCode` = ?,`hiringPersonName` = ?,`isDeleted` = ?,`isOffline` = ?,`isDeletedOffline` = ?,`isReordered` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // Indexes 1 to 21 follow the SET list in order. Moving a column in the SQL without moving
        // its bind would write values into the wrong columns.
        stmt.bindLong(1, value.localId);
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getAttachmentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttachmentType());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTemplateId());
        }
        if (value.getInspectionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInspectionId());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayOrder());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTemplateName());
        }
        if (value.getInspectionNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInspectionNumber());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZipcode());
        }
        if (value.getStateName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStateName());
        }
        if (value.getStateCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStateCode());
        }
        if (value.getHiringPersonName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHiringPersonName());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsDeleted());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIsOffline());
        }
        if (value.getIsDeletedOffline() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIsDeletedOffline());
        }
        if (value.getIsReordered() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsReordered());
        }
        // Index 22 fills the WHERE clause with the same localId as index 1. An object with localId
        // 0, or one that was never inserted, matches no row, and update() then returns 0.
        stmt.bindLong(22, value.localId);
      }
    };
    // Single-column update of the reorder flag, matched on the id column rather than on localId.
    this.__preparedStmtOfSetIsReorderedOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 receives the new flag value and placeholder 2 the id;
        // setIsReorderedOffline binds them in that order.
        String _query = "UPDATE Attachment SET isReordered=? WHERE id = ?";
        return _query;
      }
    };
    // Hard delete of every row whose id column equals the bound value.
    this.__preparedStmtOfDeleteAttachment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is by id, not by key, so if several rows share one id, all of them are
        // removed.
        String _query = "delete  from Attachment where id = ?";
        return _query;
      }
    };
    // Purge statement that removes rows whose three flag columns each equal their bound value.
    this.__preparedStmtOfDeleteOldAttachments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A "column = ?" test is never true for a NULL column, so a row with any of these three
        // flags unset survives the purge.
        String _query = "DELETE FROM Attachment where isOffline = ? AND isDeletedOffline = ? AND isReordered = ?";
        return _query;
      }
    };
    // Soft delete: only isDeletedOffline is rewritten and the row stays in the table. Once the
    // value is 'true', the two inspection reads that filter on this flag no longer return the row.
    this.__preparedStmtOfDeleteAttachmentOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag value and placeholder 2 is the id.
        String _query = "UPDATE Attachment SET isDeletedOffline=? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one Attachment through the insert-or-replace adapter and returns the row id that SQLite
   * reports for the written row.
   */
  @Override
  public long insert(final Attachment attachment) {
    // Wrapping the single insert in a transaction means an exception during bind or execution
    // leaves nothing written.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the object, executes the insert and returns its row id in one
      // call.
      long _result = __insertionAdapterOfAttachment.insertAndReturnId(attachment);
      // Marking success before returning is what lets endTransaction commit. If an exception skips
      // this line, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so the transaction opened above is always closed, whether it is
      // committed or rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose localId matches and returns how many rows changed: 1 on a match, 0 when
   * no row has that localId. For example, an object read from getAllAttachments with a new
   * fileName set returns 1 and replaces all 21 columns of its row.
   */
  @Override
  public int update(final Attachment users) {
    // The running total starts at zero, so a call that matches nothing returns 0 rather than
    // failing.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the object into the update statement, runs it and returns the affected row
      // count, which is added to the total.
      _total += __updateAdapterOfAttachment.handle(users);
      __db.setTransactionSuccessful();
      // The count is returned only after success is marked, so a committed update always reports
      // its true count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the reorder flag on the rows whose id column equals the given number. The rows are
   * changed in place, and the number of rows changed is not reported to the caller.
   */
  @Override
  public void setIsReorderedOffline(long id, final String isReorderedOffline) {
    // Takes the shared compiled statement. It is released in the finally block so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsReorderedOffline.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null flag is stored as SQL NULL. getIsReorderedOffline compares with "isReordered = ?",
      // so it can never return such a row.
      if (isReorderedOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isReorderedOffline);
      }
      _argIndex = 2;
      // The id comes from the long parameter and is bound with bindLong, so SQL compares the id
      // column against an integer value here.
      _stmt.bindLong(_argIndex, id);
      // executeUpdateDelete returns how many rows changed; the value is discarded, so an id that
      // matches nothing passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The finally block closes the transaction and then returns the statement for reuse. Both
      // steps run even when binding or execution throws.
      __db.endTransaction();
      __preparedStmtOfSetIsReorderedOffline.release(_stmt);
    }
  }

  /**
   * Removes the rows with the given id inside one transaction. A null id binds NULL, and because
   * "id = NULL" is never true in SQL, nothing is deleted.
   */
  @Override
  public void deleteAttachment(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachment.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The id is bound as text here, unlike the numeric id in setIsReorderedOffline.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The affected row count is ignored, so deleting an id that is not stored is not reported as
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement after endTransaction keeps one compiled delete in use across
      // calls.
      __preparedStmtOfDeleteAttachment.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose isOffline, isDeletedOffline and isReordered all equal the single
   * argument. For example, passing "false" removes only rows with all three flags "false"; a row
   * whose isReordered is "true" stays.
   */
  @Override
  public void deleteOldAttachments(String isDeletedOffline) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldAttachments.acquire();
    __db.beginTransaction();
    try {
      // The one argument is bound to placeholder 1 (isOffline), then again below to 2
      // (isDeletedOffline) and 3 (isReordered), following the order of the SQL.
      int _argIndex = 1;
      if (isDeletedOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeletedOffline);
      }
      // Second binding of the same value, for the isDeletedOffline test.
      _argIndex = 2;
      if (isDeletedOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeletedOffline);
      }
      // Third binding of the same value, for the isReordered test.
      _argIndex = 3;
      if (isDeletedOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeletedOffline);
      }
      // A null argument binds NULL to all three placeholders and so matches no row, because "=
      // NULL" is never true.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the shared purge statement whether or not the delete succeeded.
      __preparedStmtOfDeleteOldAttachments.release(_stmt);
    }
  }

  /**
   * Marks the rows with the given id by writing the flag into isDeletedOffline; nothing is
   * removed. For example, passing ("true", "42") hides the row with id "42" from
   * getInspectionAttachments and getInspectionAttachmentsSorted, which skip rows whose flag is
   * 'true'.
   */
  @Override
  public void deleteAttachmentOffline(String isDeletedOffline, String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachmentOffline.acquire();
    __db.beginTransaction();
    try {
      // The first argument goes to placeholder 1 (the flag) and the second to placeholder 2 (the
      // id). The parameter order follows the SQL, with the flag before the id.
      int _argIndex = 1;
      if (isDeletedOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeletedOffline);
      }
      _argIndex = 2;
      // A null id binds NULL and therefore updates no row.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // As in the other single-statement writes, the count of changed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAttachmentOffline.release(_stmt);
    }
  }

  /**
   * Returns every attachment of one inspection that is not flagged as deleted offline, in the
   * order SQLite yields them. An inspection with no rows gives an empty list, never null.
   */
  @Override
  public List<Attachment> getInspectionAttachments(long inspectionId) {
    // IFNULL maps a missing flag to '' so those rows are kept. Without it, "NULL != 'true'"
    // evaluates to NULL and would drop rows that were never flagged. Only the exact text 'true'
    // hides a row; values such as 'TRUE' or '1' do not.
    final String _sql = "Select * from Attachment where inspectionId = ? AND IFNULL(isDeletedOffline, '') != 'true'";
    // Pooled query object sized for one argument. It is given back with release in the finally
    // block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The inspection id comes from the long parameter and is bound as an integer.
    _statement.bindLong(_argIndex, inspectionId);
    // The read runs outside any transaction. The finally block closes the cursor even if mapping a
    // row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. SELECT * must return all 21
      // names; if one is missing, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfAttachmentType = _cursor.getColumnIndexOrThrow("attachmentType");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfTemplateName = _cursor.getColumnIndexOrThrow("templateName");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfHiringPersonName = _cursor.getColumnIndexOrThrow("hiringPersonName");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfIsDeletedOffline = _cursor.getColumnIndexOrThrow("isDeletedOffline");
      final int _cursorIndexOfIsReordered = _cursor.getColumnIndexOrThrow("isReordered");
      // The list is sized to the row count, so it does not grow while it is filled.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attachment _item;
        // A new object for each row, so no two entries in the list share state.
        _item = new Attachment();
        // localId is read as a long. The other columns are read with getString, which yields null
        // for a SQL NULL, and that null is passed on to the setter.
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
        _item.setAttachmentType(_tmpAttachmentType);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        // inspectionId is read back as text, although it was matched with a numeric bind above.
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpTemplateName;
        _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item.setStateCode(_tmpStateCode);
        final String _tmpHiringPersonName;
        _tmpHiringPersonName = _cursor.getString(_cursorIndexOfHiringPersonName);
        _item.setHiringPersonName(_tmpHiringPersonName);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpIsDeletedOffline;
        _tmpIsDeletedOffline = _cursor.getString(_cursorIndexOfIsDeletedOffline);
        _item.setIsDeletedOffline(_tmpIsDeletedOffline);
        final String _tmpIsReordered;
        _tmpIsReordered = _cursor.getString(_cursorIndexOfIsReordered);
        _item.setIsReordered(_tmpIsReordered);
        _result.add(_item);
      }
      // The list is independent of the cursor, which is closed next, so the caller may keep and
      // change it freely.
      return _result;
    } finally {
      // Closing the cursor and releasing the query run on every exit, including exceptions from
      // the column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the same filter as getInspectionAttachments, but orders the rows by displayOrder taken
   * as a number.
   */
  @Override
  public List<Attachment> getInspectionAttachmentsSorted(long inspectionId) {
    // displayOrder is text, so a plain sort would give "1", "10", "2"; the CAST to INT gives 1, 2,
    // 10 instead. Text that does not start with digits casts to 0, and a NULL stays NULL, so both
    // sort ahead of real positions. Rows with equal values have no guaranteed order among
    // themselves.
    final String _sql = "Select * from Attachment where  inspectionId = ? AND IFNULL(isDeletedOffline, '') != 'true' order by CAST(displayOrder AS INT) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The inspection id is the only argument, bound to placeholder 1.
    _statement.bindLong(_argIndex, inspectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfAttachmentType = _cursor.getColumnIndexOrThrow("attachmentType");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfTemplateName = _cursor.getColumnIndexOrThrow("templateName");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfHiringPersonName = _cursor.getColumnIndexOrThrow("hiringPersonName");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfIsDeletedOffline = _cursor.getColumnIndexOrThrow("isDeletedOffline");
      final int _cursorIndexOfIsReordered = _cursor.getColumnIndexOrThrow("isReordered");
      // An empty result gives an empty list. SQLite applies the ORDER BY, and the loop adds rows
      // in cursor order, so the list keeps that order.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attachment _item;
        _item = new Attachment();
        // Each row is mapped exactly as in getInspectionAttachments; only the row order differs.
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
        _item.setAttachmentType(_tmpAttachmentType);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        // displayOrder is stored on the object as the original text, not as the integer used for
        // sorting.
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpTemplateName;
        _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item.setStateCode(_tmpStateCode);
        final String _tmpHiringPersonName;
        _tmpHiringPersonName = _cursor.getString(_cursorIndexOfHiringPersonName);
        _item.setHiringPersonName(_tmpHiringPersonName);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpIsDeletedOffline;
        _tmpIsDeletedOffline = _cursor.getString(_cursorIndexOfIsDeletedOffline);
        _item.setIsDeletedOffline(_tmpIsDeletedOffline);
        final String _tmpIsReordered;
        _tmpIsReordered = _cursor.getString(_cursorIndexOfIsReordered);
        _item.setIsReordered(_tmpIsReordered);
        _result.add(_item);
      }
      // The caller receives the rows already sorted and needs no sorting of its own.
      return _result;
    } finally {
      // Both resources are freed even if the loop throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest displayOrder in the whole table as an int, across every inspection and
   * including rows flagged as deleted offline. For example, stored values "3", "12" and "7" give
   * 12, where a text MAX would give "7".
   */
  @Override
  public int getMaxDisplayOrder() {
    // There is no WHERE clause, so the result is not limited to one inspection.
    final String _sql = "SELECT MAX(CAST(displayOrder AS INT)) FROM attachment";
    // The query has no placeholders, so the pooled object is acquired for zero arguments and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate without GROUP BY yields exactly one row, so moveToFirst normally succeeds;
      // the else branch covers a cursor that has no row.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single MAX expression in the select list.
        _result = _cursor.getInt(0);
      } else {
        // Fallback used when the cursor has no row to read.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed before the value reaches the caller.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of the table with no filter, including rows flagged as deleted offline, in the
   * order SQLite returns them.
   */
  @Override
  public List<Attachment> getAllAttachments() {
    final String _sql = "Select * from Attachment";
    // The query has no placeholders, so zero arguments are declared and none are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfAttachmentType = _cursor.getColumnIndexOrThrow("attachmentType");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfTemplateName = _cursor.getColumnIndexOrThrow("templateName");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfHiringPersonName = _cursor.getColumnIndexOrThrow("hiringPersonName");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfIsDeletedOffline = _cursor.getColumnIndexOrThrow("isDeletedOffline");
      final int _cursorIndexOfIsReordered = _cursor.getColumnIndexOrThrow("isReordered");
      // Nothing is filtered, so the whole table is loaded into memory in one list.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attachment _item;
        _item = new Attachment();
        // Every field is copied from its column, including all four flags, so callers can filter
        // on them in memory.
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
        _item.setAttachmentType(_tmpAttachmentType);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpTemplateName;
        _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item.setStateCode(_tmpStateCode);
        final String _tmpHiringPersonName;
        _tmpHiringPersonName = _cursor.getString(_cursorIndexOfHiringPersonName);
        _item.setHiringPersonName(_tmpHiringPersonName);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpIsDeletedOffline;
        _tmpIsDeletedOffline = _cursor.getString(_cursorIndexOfIsDeletedOffline);
        _item.setIsDeletedOffline(_tmpIsDeletedOffline);
        final String _tmpIsReordered;
        _tmpIsReordered = _cursor.getString(_cursorIndexOfIsReordered);
        _item.setIsReordered(_tmpIsReordered);
        _result.add(_item);
      }
      // An empty table gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one inspection whose isOffline text equals the argument. A null argument
   * binds NULL and yields an empty list, because "isOffline = NULL" never holds.
   */
  @Override
  public List<Attachment> getOfflineAttachmentsFromInspectionId(long inspectionId,
      String isOffline) {
    // Same SQL and binding as getIsOffline, so both methods return the same rows for the same
    // arguments.
    final String _sql = "Select * from Attachment where inspectionId = ? AND isOffline = ?";
    // Two arguments: the inspection id first and the flag second, matching the placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    // Unlike the two inspection reads above, rows flagged as deleted offline are not filtered out
    // here.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfAttachmentType = _cursor.getColumnIndexOrThrow("attachmentType");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfTemplateName = _cursor.getColumnIndexOrThrow("templateName");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfHiringPersonName = _cursor.getColumnIndexOrThrow("hiringPersonName");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfIsDeletedOffline = _cursor.getColumnIndexOrThrow("isDeletedOffline");
      final int _cursorIndexOfIsReordered = _cursor.getColumnIndexOrThrow("isReordered");
      // The list is sized from the cursor count, which is zero when no row matches both
      // conditions.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attachment _item;
        _item = new Attachment();
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
        _item.setAttachmentType(_tmpAttachmentType);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpTemplateName;
        _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item.setStateCode(_tmpStateCode);
        final String _tmpHiringPersonName;
        _tmpHiringPersonName = _cursor.getString(_cursorIndexOfHiringPersonName);
        _item.setHiringPersonName(_tmpHiringPersonName);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpIsDeletedOffline;
        _tmpIsDeletedOffline = _cursor.getString(_cursorIndexOfIsDeletedOffline);
        _item.setIsDeletedOffline(_tmpIsDeletedOffline);
        final String _tmpIsReordered;
        _tmpIsReordered = _cursor.getString(_cursorIndexOfIsReordered);
        _item.setIsReordered(_tmpIsReordered);
        _result.add(_item);
      }
      // The rows come back in the order SQLite returns them; no ordering is requested.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one inspection that match both the deleted-offline flag and the offline
   * flag. For example, (7, "true", "true") returns the rows of inspection 7 whose two flags are
   * both "true"; a row with isOffline NULL is never returned.
   */
  @Override
  public List<Attachment> getOfflineDeletedAttachmentsByInspectionId(long inspectionId,
      String isDeletedOffline, String isOffline) {
    final String _sql = "Select * from Attachment where inspectionId = ? AND isDeletedOffline=? AND isOffline = ?";
    // Three arguments, bound in the order inspectionId, isDeletedOffline, isOffline to match the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    // A null argument is bound as NULL, which makes that comparison, and so the whole AND, fail
    // for every row.
    if (isDeletedOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeletedOffline);
    }
    _argIndex = 3;
    // The offline flag goes to placeholder 3, after the deleted flag.
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    // The query is executed only after all three placeholders are bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfAttachmentType = _cursor.getColumnIndexOrThrow("attachmentType");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfTemplateName = _cursor.getColumnIndexOrThrow("templateName");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfHiringPersonName = _cursor.getColumnIndexOrThrow("hiringPersonName");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfIsDeletedOffline = _cursor.getColumnIndexOrThrow("isDeletedOffline");
      final int _cursorIndexOfIsReordered = _cursor.getColumnIndexOrThrow("isReordered");
      // Both flag tests must hold, so this list is never larger than the one getIsOffline returns
      // for the same inspection and isOffline value.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attachment _item;
        _item = new Attachment();
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
        _item.setAttachmentType(_tmpAttachmentType);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpTemplateName;
        _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item.setStateCode(_tmpStateCode);
        final String _tmpHiringPersonName;
        _tmpHiringPersonName = _cursor.getString(_cursorIndexOfHiringPersonName);
        _item.setHiringPersonName(_tmpHiringPersonName);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpIsDeletedOffline;
        _tmpIsDeletedOffline = _cursor.getString(_cursorIndexOfIsDeletedOffline);
        _item.setIsDeletedOffline(_tmpIsDeletedOffline);
        final String _tmpIsReordered;
        _tmpIsReordered = _cursor.getString(_cursorIndexOfIsReordered);
        _item.setIsReordered(_tmpIsReordered);
        _result.add(_item);
      }
      // Every row returned carries exactly the two flag values that were passed in.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one inspection whose isOffline equals the argument, with no filter on the
   * deleted-offline flag.
   */
  @Override
  public List<Attachment> getIsOffline(long inspectionId, String isOffline) {
    // The text is identical to the query in getOfflineAttachmentsFromInspectionId.
    final String _sql = "Select * from Attachment where inspectionId = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    // A null flag binds NULL and therefore returns an empty list.
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfAttachmentType = _cursor.getColumnIndexOrThrow("attachmentType");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfTemplateName = _cursor.getColumnIndexOrThrow("templateName");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfHiringPersonName = _cursor.getColumnIndexOrThrow("hiringPersonName");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfIsDeletedOffline = _cursor.getColumnIndexOrThrow("isDeletedOffline");
      final int _cursorIndexOfIsReordered = _cursor.getColumnIndexOrThrow("isReordered");
      // The mapping below copies all 21 columns, the same way as in the other reads.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attachment _item;
        _item = new Attachment();
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
        _item.setAttachmentType(_tmpAttachmentType);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpTemplateName;
        _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item.setStateCode(_tmpStateCode);
        final String _tmpHiringPersonName;
        _tmpHiringPersonName = _cursor.getString(_cursorIndexOfHiringPersonName);
        _item.setHiringPersonName(_tmpHiringPersonName);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpIsDeletedOffline;
        _tmpIsDeletedOffline = _cursor.getString(_cursorIndexOfIsDeletedOffline);
        _item.setIsDeletedOffline(_tmpIsDeletedOffline);
        final String _tmpIsReordered;
        _tmpIsReordered = _cursor.getString(_cursorIndexOfIsReordered);
        _item.setIsReordered(_tmpIsReordered);
        _result.add(_item);
      }
      // The list is empty when the inspection has no row with that isOffline value.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one inspection whose isDeletedOffline equals the argument exactly.
   */
  @Override
  public List<Attachment> getIsDeletedOffline(long inspectionId, String isDeletedOffline) {
    // This uses plain equality, while getInspectionAttachments treats a NULL flag as "not
    // deleted". Here a row with a NULL flag matches no argument at all.
    final String _sql = "Select * from Attachment where inspectionId = ? AND isDeletedOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    // A null argument binds NULL and matches nothing, so it cannot be used to find rows that were
    // never flagged.
    if (isDeletedOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeletedOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfAttachmentType = _cursor.getColumnIndexOrThrow("attachmentType");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfTemplateName = _cursor.getColumnIndexOrThrow("templateName");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfHiringPersonName = _cursor.getColumnIndexOrThrow("hiringPersonName");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfIsDeletedOffline = _cursor.getColumnIndexOrThrow("isDeletedOffline");
      final int _cursorIndexOfIsReordered = _cursor.getColumnIndexOrThrow("isReordered");
      // The result includes the rows that the two inspection reads hide when the argument is
      // 'true'.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attachment _item;
        _item = new Attachment();
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
        _item.setAttachmentType(_tmpAttachmentType);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpTemplateName;
        _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item.setStateCode(_tmpStateCode);
        final String _tmpHiringPersonName;
        _tmpHiringPersonName = _cursor.getString(_cursorIndexOfHiringPersonName);
        _item.setHiringPersonName(_tmpHiringPersonName);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpIsDeletedOffline;
        _tmpIsDeletedOffline = _cursor.getString(_cursorIndexOfIsDeletedOffline);
        _item.setIsDeletedOffline(_tmpIsDeletedOffline);
        final String _tmpIsReordered;
        _tmpIsReordered = _cursor.getString(_cursorIndexOfIsReordered);
        _item.setIsReordered(_tmpIsReordered);
        _result.add(_item);
      }
      // Rows come back unordered; use getInspectionAttachmentsSorted's ordering rule if order
      // matters.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one inspection whose reorder flag equals the argument. These are the rows
   * whose flag setIsReorderedOffline writes.
   */
  @Override
  public List<Attachment> getIsReorderedOffline(long inspectionId, String isReordered) {
    // Exact text match on isReordered; the deleted-offline flag is not considered, so rows flagged
    // as deleted are included.
    final String _sql = "Select * from Attachment where inspectionId = ? AND isReordered = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    // A null argument binds NULL and returns nothing. Rows that setIsReorderedOffline set to NULL
    // therefore cannot be found through this method.
    if (isReordered == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isReordered);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
      final int _cursorIndexOfAttachmentType = _cursor.getColumnIndexOrThrow("attachmentType");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfTemplateName = _cursor.getColumnIndexOrThrow("templateName");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfHiringPersonName = _cursor.getColumnIndexOrThrow("hiringPersonName");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfIsDeletedOffline = _cursor.getColumnIndexOrThrow("isDeletedOffline");
      final int _cursorIndexOfIsReordered = _cursor.getColumnIndexOrThrow("isReordered");
      // The list is sized from the count of matching rows; no match gives an empty list.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attachment _item;
        _item = new Attachment();
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
        _item.setAttachmentType(_tmpAttachmentType);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final String _tmpTemplateName;
        _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item.setStateCode(_tmpStateCode);
        final String _tmpHiringPersonName;
        _tmpHiringPersonName = _cursor.getString(_cursorIndexOfHiringPersonName);
        _item.setHiringPersonName(_tmpHiringPersonName);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpIsDeletedOffline;
        _tmpIsDeletedOffline = _cursor.getString(_cursorIndexOfIsDeletedOffline);
        _item.setIsDeletedOffline(_tmpIsDeletedOffline);
        final String _tmpIsReordered;
        _tmpIsReordered = _cursor.getString(_cursorIndexOfIsReordered);
        _item.setIsReordered(_tmpIsReordered);
        _result.add(_item);
      }
      // The list belongs to the caller and stays valid after the cursor is closed.
      return _result;
    } finally {
      _cursor.close();
      // Releasing hands the query object back to the shared pool, so _statement must not be used
      // after this line.
      _statement.release();
    }
  }
}
