/*
 * Stores and reads per-question answers in the InspectionAssetQuestionAnswer table through a Room
 * database. The constructor builds one insertion adapter and five reusable delete or update
 * statements. Each write method acquires its statement, binds String arguments (a null argument
 * becomes SQL NULL), runs it inside a transaction and releases the statement in finally. Each read
 * method builds a pooled RoomSQLiteQuery, maps cursor columns by name onto new entity objects,
 * then closes the cursor and releases the query. Rows are located by assetsID, inspectionId,
 * layoutId and objectId, plus questionId for a single answer.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.database.modal.InspectionAssetQuestionAnswer;

import java.util.ArrayList;
import java.util.List;

public final class InspectionAssetQuestionAnswerDao_Impl implements InspectionAssetQuestionAnswerDao {
  /**
   * Database whose transactions wrap every write below and whose query method runs every read.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole InspectionAssetQuestionAnswer row. INSERT OR REPLACE means a row that conflicts
   * on a key replaces the stored row instead of raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInspectionAssetQuestionAnswer;

  /**
   * Deletes one answer, keyed by asset, inspection, layout, object and question.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearQueAns;

  /**
   * Deletes every answer of one inspection, layout and object, whatever the asset.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllInspectionQueAns;

  /**
   * Same scope as the statement above, narrowed to a single asset by a fourth placeholder.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllInspectionQueAnsWithAssetsId;

  /**
   * Deletes by assetsID alone, so matching rows go from every inspection, layout and object.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearQueAnsWithTableAssetCategoryId;

  /**
   * Sets isOffline on all answers of one asset within one inspection, layout and object.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQueAnsIsOffline;

  /**
   * All statements are only prepared here. Each one's SQL is compiled when it is first acquired
   * and is then shared by later calls.
   */
  public InspectionAssetQuestionAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionAssetQuestionAnswer = new EntityInsertionAdapter<InspectionAssetQuestionAnswer>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is 0 is not written with key 0.
        // The placeholder order must match bind indexes 1 to 10 below.
        return "INSERT OR REPLACE INTO `InspectionAssetQuestionAnswer`(`id`,`assetsID`,`inspectionId`,`layoutId`,`objectId`,`categoryId`,`questionId`,`questionText`,`answer`,`isOffline`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionAssetQuestionAnswer value) {
        // id, inspectionId, layoutId and objectId are bound as numbers. Each String field is
        // checked first, so a null value is stored as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.getAssetsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssetsID());
        }
        stmt.bindLong(3, value.inspectionId);
        stmt.bindLong(4, value.layoutId);
        stmt.bindLong(5, value.objectId);
        if (value.categoryId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.categoryId);
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestionId());
        }
        if (value.getQuestionText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuestionText());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnswer());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsOffline());
        }
      }
    };
    this.__preparedStmtOfClearQueAns = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InspectionAssetQuestionAnswer WHERE assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =? AND questionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllInspectionQueAns = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InspectionAssetQuestionAnswer WHERE inspectionId = ? AND layoutId = ? AND objectId =?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllInspectionQueAnsWithAssetsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InspectionAssetQuestionAnswer WHERE inspectionId = ? AND layoutId = ? AND objectId =? AND assetsID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearQueAnsWithTableAssetCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InspectionAssetQuestionAnswer WHERE assetsID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQueAnsIsOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE InspectionAssetQuestionAnswer SET isOffline = ? where assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final InspectionAssetQuestionAnswer data) {
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls back, leaving the table unchanged. Otherwise the row id
    // reported by the insert is returned.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInspectionAssetQuestionAnswer.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearQueAns(String assetsID, String inspectionId, String layoutId, String objectId,
      String questionId) {
    // The shared statement is acquired before the transaction starts. Releasing it in finally
    // returns it for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearQueAns.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null key binds SQL NULL, and assetsID = NULL is never true in SQL. So a call with any
      // null key deletes nothing.
      if (assetsID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsID);
      }
      _argIndex = 2;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 3;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 4;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _argIndex = 5;
      if (questionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, questionId);
      }
      // The affected-row count is discarded, so callers cannot tell whether a matching answer
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearQueAns.release(_stmt);
    }
  }

  @Override
  public void clearAllInspectionQueAns(String inspectionId, String layoutId, String objectId) {
    // Same acquire, bind, execute, commit and release sequence as clearQueAns, with only three
    // keys bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllInspectionQueAns.acquire();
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllInspectionQueAns.release(_stmt);
    }
  }

  @Override
  public void clearAllInspectionQueAns(String inspectionId, String layoutId, String objectId,
      String assetsId) {
    // Overload that binds assetsId as the fourth placeholder, so only that asset's answers for the
    // inspection, layout and object are removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllInspectionQueAnsWithAssetsId.acquire();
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
      if (assetsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllInspectionQueAnsWithAssetsId.release(_stmt);
    }
  }

  @Override
  public void clearQueAnsWithTableAssetCategoryId(String assetsID) {
    // Removes every answer stored for the asset across all inspections. A null assetsID matches no
    // row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearQueAnsWithTableAssetCategoryId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (assetsID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearQueAnsWithTableAssetCategoryId.release(_stmt);
    }
  }

  @Override
  public void updateQueAnsIsOffline(String assetsID, String inspectionId, String layoutId,
      String objectId, String isOffline) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQueAnsIsOffline.acquire();
    __db.beginTransaction();
    try {
      // isOffline is the last method argument but binds at index 1, because the SET placeholder
      // comes before the WHERE placeholders in the SQL. For example, ("A7","12","3","4","1") sets
      // isOffline to "1" where assetsID is "A7", inspectionId 12, layoutId 3 and objectId 4.
      int _argIndex = 1;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 2;
      if (assetsID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetsID);
      }
      _argIndex = 3;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 4;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 5;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      // The UPDATE touches every answer row of the asset at once. The number of rows changed is
      // not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQueAnsIsOffline.release(_stmt);
    }
  }

  @Override
  public List<InspectionAssetQuestionAnswer> getAllQueAnsList(String assetsID, String inspectionId,
      String layoutId, String objectId) {
    final String _sql = "SELECT * from  InspectionAssetQuestionAnswer WHERE assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =?";
    // Takes a pooled query with four argument slots. It must be released after the cursor is
    // closed, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (assetsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetsID);
    }
    _argIndex = 2;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 3;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 4;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    // The read runs outside any explicit transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, so the mapping does not depend on table column
      // order. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfQuestionText = _cursor.getColumnIndexOrThrow("questionText");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      // Presized to the cursor's row count. With no matching rows the loop never runs, and an
      // empty list, not null, is returned.
      final List<InspectionAssetQuestionAnswer> _result = new ArrayList<InspectionAssetQuestionAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspectionAssetQuestionAnswer _item;
        final String _tmpAssetsID;
        _tmpAssetsID = _cursor.getString(_cursorIndexOfAssetsID);
        // A new entity is built for each row. The four numeric columns are read with getLong and
        // the text columns with getString.
        _item = new InspectionAssetQuestionAnswer();
        _item.setAssetsID(_tmpAssetsID);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpInspectionId;
        _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item.inspectionId = _tmpInspectionId;
        final long _tmpLayoutId;
        _tmpLayoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _item.layoutId = _tmpLayoutId;
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.objectId = _tmpObjectId;
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.categoryId = _tmpCategoryId;
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpQuestionText;
        _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        _item.setQuestionText(_tmpQuestionText);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before returning the pooled query, on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InspectionAssetQuestionAnswer getAnswer(String assetsId, String inspectionId,
      String layoutId, String objectId, String questionId) {
    final String _sql = "SELECT * from InspectionAssetQuestionAnswer WHERE assetsID = ? AND inspectionId = ? AND layoutId = ? AND objectId =? AND questionId = ?";
    // Five slots, one for each key including questionId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (assetsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetsId);
    }
    _argIndex = 2;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 3;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 4;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 5;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssetsID = _cursor.getColumnIndexOrThrow("assetsID");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfQuestionText = _cursor.getColumnIndexOrThrow("questionText");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final InspectionAssetQuestionAnswer _result;
      // Only the first matching row is mapped. If several rows share the five keys, the rest are
      // ignored, and with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpAssetsID;
        _tmpAssetsID = _cursor.getString(_cursorIndexOfAssetsID);
        _result = new InspectionAssetQuestionAnswer();
        _result.setAssetsID(_tmpAssetsID);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpInspectionId;
        _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _result.inspectionId = _tmpInspectionId;
        final long _tmpLayoutId;
        _tmpLayoutId = _cursor.getLong(_cursorIndexOfLayoutId);
        _result.layoutId = _tmpLayoutId;
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        _result.objectId = _tmpObjectId;
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.categoryId = _tmpCategoryId;
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmpQuestionId);
        final String _tmpQuestionText;
        _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        _result.setQuestionText(_tmpQuestionText);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmpAnswer);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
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
  public int getNoOfIsOfflineRecord(String inspectionId, String isOffline) {
    // Counts the rows of one inspection whose isOffline text equals the given value. A null
    // isOffline binds NULL and counts nothing.
    final String _sql = "SELECT Count(*) FROM InspectionAssetQuestionAnswer WHERE inspectionId = ? AND isOffline = ?";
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
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only covers an empty cursor. With three
      // matching rows, getInt(0) returns 3.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
