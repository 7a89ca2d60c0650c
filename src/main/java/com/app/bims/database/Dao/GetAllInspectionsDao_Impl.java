/*
 * Stores and reads inspection records in a single SQLite table through Room. Writes go through
 * prepared statements that are built once in the constructor and reused: an insert-or-replace and
 * a full-row update bind all nineteen inspection fields, and two shared statements delete every
 * row or change only status and color. The five read methods each run a SELECT, map every row back
 * into a new ClsInspection with the same column order and null handling the writers use, and
 * return a list. Every write runs in its own transaction, and each borrowed statement or query
 * object is handed back in a finally block.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.getInspections.ClsInspection;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GetAllInspectionsDao on top of one RoomDatabase. The write statement holders are
 * fields shared by all calls on this instance, while each read builds its query per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GetAllInspectionsDao_Impl implements GetAllInspectionsDao {
  // Database that owns every statement and cursor here; each write method opens and closes its
  // transaction on it.
  private final RoomDatabase __db;

  // Writes a whole ClsInspection with INSERT OR REPLACE, so a row that hits a key or unique
  // conflict is replaced rather than causing an error.
  private final EntityInsertionAdapter __insertionAdapterOfClsInspection;

  // Rewrites every column of the row whose id matches the entity passed in.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfClsInspection;

  // Reusable statement with no parameters that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInspections;

  // Reusable statement with three parameters in this order: status, color, id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Builds the four statement holders once per instance. The anonymous subclasses only supply SQL
  // text and binding code, and the parent classes run them.
  public GetAllInspectionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClsInspection = new EntityInsertionAdapter<ClsInspection>(__db) {
      @Override
      public String createQuery() {
        // The nineteen columns and nineteen placeholders must stay in the same order as the bind
        // indexes below. Adding a field means changing the column list, the placeholder count and
        // the bind code together.
        return "INSERT OR REPLACE INTO `ClsInspection`(`id`,`orderFormId`,`inspectionNumber`,`inspectionDateTime`,`clientName`,`addesss`,`inspectorsName`,`contractFileName`,`reportFileName`,`status`,`companyName`,`color`,`inspectionWorkflowTemplateName`,`inspectionCreatorCompanyId`,`locationValidation`,`distance`,`canPerform`,`subStatusName`,`subStatusID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClsInspection value) {
        // The id is a primitive long, so it is always bound and needs no null check. SQLite
        // parameter indexes start at 1, not 0.
        stmt.bindLong(1, value.getId());
        // Every String field uses this pattern. bindString on Android's SQLite statements does not
        // accept null, so a missing value is stored as SQL NULL through bindNull, and the read
        // methods map it back to null with getString.
        if (value.getOrderFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderFormId());
        }
        if (value.getInspectionNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInspectionNumber());
        }
        if (value.getInspectionDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInspectionDateTime());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientName());
        }
        // The column name is spelled addesss, matching the getter. A rename would have to change
        // the entity, this SQL and the cursor lookups together.
        if (value.getAddesss() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddesss());
        }
        if (value.getInspectorsName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInspectorsName());
        }
        if (value.getContractFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContractFileName());
        }
        if (value.getReportFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReportFileName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompanyName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColor());
        }
        if (value.getInspectionWorkflowTemplateName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInspectionWorkflowTemplateName());
        }
        if (value.getInspectionCreatorCompanyId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInspectionCreatorCompanyId());
        }
        if (value.getLocationValidation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocationValidation());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDistance());
        }
        if (value.getCanPerform() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCanPerform());
        }
        if (value.getSubStatusName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubStatusName());
        }
        if (value.getSubStatusID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSubStatusID());
        }
      }
    };
    this.__updateAdapterOfClsInspection = new EntityDeletionOrUpdateAdapter<ClsInspection>(__db) {
      @Override
      public String createQuery() {
        // Uses twenty placeholders: nineteen for the SET list in the same order as the insert,
        // plus one more in the WHERE clause. OR ABORT makes a constraint violation fail this
        // statement and throw, which the caller's transaction then rolls back.
        return "UPDATE OR ABORT `ClsInspection` SET `id` = ?,`orderFormId` = ?,`inspectionNumber` = ?,`inspectionDateTime` = ?,`clientName` = ?,`addesss` = ?,`inspectorsName` = ?,`contractFileName` = ?,`reportFileName` = ?,`status` = ?,`companyName` = ?,`color` = ?,`inspectionWorkflowTemplateName` = ?,`inspectionCreatorCompanyId` = ?,`locationValidation` = ?,`distance` = ?,`canPerform` = ?,`subStatusName` = ?,`subStatusID` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClsInspection value) {
        // Indexes 1 to 19 mirror the insert binding exactly, so both adapters write a field to the
        // same column.
        stmt.bindLong(1, value.getId());
        if (value.getOrderFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderFormId());
        }
        if (value.getInspectionNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInspectionNumber());
        }
        if (value.getInspectionDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInspectionDateTime());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientName());
        }
        if (value.getAddesss() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddesss());
        }
        if (value.getInspectorsName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInspectorsName());
        }
        if (value.getContractFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContractFileName());
        }
        if (value.getReportFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReportFileName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompanyName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColor());
        }
        if (value.getInspectionWorkflowTemplateName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInspectionWorkflowTemplateName());
        }
        if (value.getInspectionCreatorCompanyId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInspectionCreatorCompanyId());
        }
        if (value.getLocationValidation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocationValidation());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDistance());
        }
        if (value.getCanPerform() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCanPerform());
        }
        if (value.getSubStatusName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubStatusName());
        }
        if (value.getSubStatusID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSubStatusID());
        }
        // The twentieth parameter picks the row to change. For an inspection with id 42, the
        // statement becomes SET id = 42, … WHERE id = 42, so the key is rewritten to its own
        // value. If no row has that id, nothing changes and no error is raised.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllInspections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every inspection row is removed.
        String _query = "DELETE FROM ClsInspection";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only status and color change. Every other column of the matched row keeps its value.
        String _query = "UPDATE ClsInspection SET  status = ?, color = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one inspection and returns the SQLite row id that executeInsert reports
  // for the written row.
  @Override
  public long insert(ClsInspection songs) {
    // Wrapping the single statement in a transaction means a failed insert leaves the table as it
    // was.
    __db.beginTransaction();
    try {
      // The adapter binds the entity through the bind method above and runs the statement it owns.
      long _result = __insertionAdapterOfClsInspection.insertAndReturnId(songs);
      // This must run before endTransaction. If an exception skips it, endTransaction rolls the
      // work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // This runs on both success and failure so the transaction is always closed. Leaving it open
      // would block later writes on this database.
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same id as inspection. The affected-row count from
  // handle is discarded, so a missing row cannot be told apart from a successful update.
  @Override
  public void update(ClsInspection inspection) {
    __db.beginTransaction();
    try {
      // handle binds all twenty parameters, runs the UPDATE, and returns the number of rows
      // changed.
      __updateAdapterOfClsInspection.handle(inspection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table inside one transaction.
  @Override
  public void deleteAllInspections() {
    // The shared statement is acquired before the transaction starts and released only after it
    // ends. Between those points, no other caller can use this compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInspections.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets later calls reuse it. It is released after endTransaction so
      // the statement is not handed back while the write is still pending.
      __preparedStmtOfDeleteAllInspections.release(_stmt);
    }
  }

  // Sets status and color on the rows whose id equals id, binding all three arguments as text.
  @Override
  public void updateStatus(String status, String color, String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      // Indexes follow the placeholder order in the SQL: 1 is status, 2 is color, 3 is id. Null
      // arguments are stored as SQL NULL.
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (color == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, color);
      }
      _argIndex = 3;
      // A null id is bound as NULL. Because id = NULL is never true in SQL, that call updates no
      // rows and raises no error.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The number of changed rows is not returned, so callers cannot tell whether the id matched
      // anything.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Returns every stored inspection. There is no ORDER BY, so the row order is whatever SQLite
  // yields and should not be relied on.
  @Override
  public List<ClsInspection> getAllInspectionListDB() {
    final String _sql = "SELECT * FROM ClsInspection";
    // The second argument is the number of bind parameters, which is zero here. The query object
    // comes from a shared pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads do not open a transaction, unlike the writes above.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up once, before the loop. If any expected column is missing
      // from the table, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfAddesss = _cursor.getColumnIndexOrThrow("addesss");
      final int _cursorIndexOfInspectorsName = _cursor.getColumnIndexOrThrow("inspectorsName");
      final int _cursorIndexOfContractFileName = _cursor.getColumnIndexOrThrow("contractFileName");
      final int _cursorIndexOfReportFileName = _cursor.getColumnIndexOrThrow("reportFileName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      // Sizes the list to the row count up front. An empty table gives an empty list, never null.
      final List<ClsInspection> _result = new ArrayList<ClsInspection>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call moves to row 0 and the loop ends
      // after the last row.
      while(_cursor.moveToNext()) {
        final ClsInspection _item;
        _item = new ClsInspection();
        final long _tmpId;
        // The id is read as a long to match the bindLong used when writing.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderFormId;
        // getString returns null for a SQL NULL, so a field stored through bindNull comes back as
        // null. Every field therefore round-trips with the same value.
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item.setOrderFormId(_tmpOrderFormId);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item.setClientName(_tmpClientName);
        final String _tmpAddesss;
        _tmpAddesss = _cursor.getString(_cursorIndexOfAddesss);
        _item.setAddesss(_tmpAddesss);
        final String _tmpInspectorsName;
        _tmpInspectorsName = _cursor.getString(_cursorIndexOfInspectorsName);
        _item.setInspectorsName(_tmpInspectorsName);
        final String _tmpContractFileName;
        _tmpContractFileName = _cursor.getString(_cursorIndexOfContractFileName);
        _item.setContractFileName(_tmpContractFileName);
        final String _tmpReportFileName;
        _tmpReportFileName = _cursor.getString(_cursorIndexOfReportFileName);
        _item.setReportFileName(_tmpReportFileName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpInspectionCreatorCompanyId;
        _tmpInspectionCreatorCompanyId = _cursor.getString(_cursorIndexOfInspectionCreatorCompanyId);
        _item.setInspectionCreatorCompanyId(_tmpInspectionCreatorCompanyId);
        final String _tmpLocationValidation;
        _tmpLocationValidation = _cursor.getString(_cursorIndexOfLocationValidation);
        _item.setLocationValidation(_tmpLocationValidation);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpCanPerform;
        _tmpCanPerform = _cursor.getString(_cursorIndexOfCanPerform);
        _item.setCanPerform(_tmpCanPerform);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item.setSubStatusID(_tmpSubStatusID);
        _result.add(_item);
      }
      // The list holds new objects that are independent of the cursor, so it stays valid after the
      // cursor closes.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws. Missing either
      // step would leak a cursor or a pool slot.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose status equals status and whose inspectionDateTime matches the LIKE pattern
  // inspectionDateTime. It is the complement of getScheduledListDB within the same status.
  @Override
  public List<ClsInspection> getToScheduledListDB(String status,
      String inspectionDateTime) {
    // The argument is used as a LIKE pattern, not an exact value. In it, % matches any run of
    // characters and _ matches a single character, and plain ASCII letters match regardless of
    // case.
    final String _sql = "SELECT * FROM ClsInspection WHERE status = ? AND inspectionDateTime LIKE ?";
    // The query takes two parameters: status and the date-time pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // A caller who wants a prefix match must include the wildcard. For example, "AB%" matches
    // "AB1" and "ab9", but "AB" alone matches only a value equal to "AB" ignoring case. A null
    // pattern makes LIKE yield NULL, so no rows are returned.
    if (inspectionDateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionDateTime);
    }
    // The status = ? test is exact and case-sensitive. A null status therefore matches nothing and
    // the result is an empty list.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfAddesss = _cursor.getColumnIndexOrThrow("addesss");
      final int _cursorIndexOfInspectorsName = _cursor.getColumnIndexOrThrow("inspectorsName");
      final int _cursorIndexOfContractFileName = _cursor.getColumnIndexOrThrow("contractFileName");
      final int _cursorIndexOfReportFileName = _cursor.getColumnIndexOrThrow("reportFileName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      // The mapping below is identical to getAllInspectionListDB. A column change must be applied
      // to all five read methods.
      final List<ClsInspection> _result = new ArrayList<ClsInspection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClsInspection _item;
        _item = new ClsInspection();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderFormId;
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item.setOrderFormId(_tmpOrderFormId);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item.setClientName(_tmpClientName);
        final String _tmpAddesss;
        _tmpAddesss = _cursor.getString(_cursorIndexOfAddesss);
        _item.setAddesss(_tmpAddesss);
        final String _tmpInspectorsName;
        _tmpInspectorsName = _cursor.getString(_cursorIndexOfInspectorsName);
        _item.setInspectorsName(_tmpInspectorsName);
        final String _tmpContractFileName;
        _tmpContractFileName = _cursor.getString(_cursorIndexOfContractFileName);
        _item.setContractFileName(_tmpContractFileName);
        final String _tmpReportFileName;
        _tmpReportFileName = _cursor.getString(_cursorIndexOfReportFileName);
        _item.setReportFileName(_tmpReportFileName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpInspectionCreatorCompanyId;
        _tmpInspectionCreatorCompanyId = _cursor.getString(_cursorIndexOfInspectionCreatorCompanyId);
        _item.setInspectionCreatorCompanyId(_tmpInspectionCreatorCompanyId);
        final String _tmpLocationValidation;
        _tmpLocationValidation = _cursor.getString(_cursorIndexOfLocationValidation);
        _item.setLocationValidation(_tmpLocationValidation);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpCanPerform;
        _tmpCanPerform = _cursor.getString(_cursorIndexOfCanPerform);
        _item.setCanPerform(_tmpCanPerform);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item.setSubStatusID(_tmpSubStatusID);
        _result.add(_item);
      }
      // Rows whose inspectionDateTime is NULL appear neither here nor in getScheduledListDB,
      // because both LIKE and NOT LIKE yield NULL for them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows with the given status whose inspectionDateTime does not match the pattern. It
  // uses the same arguments as getToScheduledListDB and selects the opposite set within that
  // status.
  @Override
  public List<ClsInspection> getScheduledListDB(String status,
      String inspectionDateTime) {
    // NOT LIKE flips the same pattern rule. With "AB%", it keeps "XY1" and drops "ab9".
    final String _sql = "SELECT * FROM ClsInspection WHERE status = ? AND inspectionDateTime NOT LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (inspectionDateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null pattern makes NOT LIKE yield NULL as well, so the result is empty, not every row.
      _statement.bindString(_argIndex, inspectionDateTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfAddesss = _cursor.getColumnIndexOrThrow("addesss");
      final int _cursorIndexOfInspectorsName = _cursor.getColumnIndexOrThrow("inspectorsName");
      final int _cursorIndexOfContractFileName = _cursor.getColumnIndexOrThrow("contractFileName");
      final int _cursorIndexOfReportFileName = _cursor.getColumnIndexOrThrow("reportFileName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      // This list is filled by the same mapping loop as the other reads, so an empty match gives
      // an empty list.
      final List<ClsInspection> _result = new ArrayList<ClsInspection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClsInspection _item;
        _item = new ClsInspection();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderFormId;
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item.setOrderFormId(_tmpOrderFormId);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item.setClientName(_tmpClientName);
        final String _tmpAddesss;
        _tmpAddesss = _cursor.getString(_cursorIndexOfAddesss);
        _item.setAddesss(_tmpAddesss);
        final String _tmpInspectorsName;
        _tmpInspectorsName = _cursor.getString(_cursorIndexOfInspectorsName);
        _item.setInspectorsName(_tmpInspectorsName);
        final String _tmpContractFileName;
        _tmpContractFileName = _cursor.getString(_cursorIndexOfContractFileName);
        _item.setContractFileName(_tmpContractFileName);
        final String _tmpReportFileName;
        _tmpReportFileName = _cursor.getString(_cursorIndexOfReportFileName);
        _item.setReportFileName(_tmpReportFileName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpInspectionCreatorCompanyId;
        _tmpInspectionCreatorCompanyId = _cursor.getString(_cursorIndexOfInspectionCreatorCompanyId);
        _item.setInspectionCreatorCompanyId(_tmpInspectionCreatorCompanyId);
        final String _tmpLocationValidation;
        _tmpLocationValidation = _cursor.getString(_cursorIndexOfLocationValidation);
        _item.setLocationValidation(_tmpLocationValidation);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpCanPerform;
        _tmpCanPerform = _cursor.getString(_cursorIndexOfCanPerform);
        _item.setCanPerform(_tmpCanPerform);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item.setSubStatusID(_tmpSubStatusID);
        _result.add(_item);
      }
      // The order of results is unspecified because the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose status exactly equals status. The SQL is the same as
  // getCompletedListDB, so only the status value the caller passes tells the two apart.
  @Override
  public List<ClsInspection> getInProgressListDB(String status) {
    // The comparison is exact and case-sensitive, with no pattern matching, unlike the date-time
    // filters above.
    final String _sql = "SELECT * FROM ClsInspection WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null turns the filter into status = NULL, which matches no row and gives an empty
    // list.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfAddesss = _cursor.getColumnIndexOrThrow("addesss");
      final int _cursorIndexOfInspectorsName = _cursor.getColumnIndexOrThrow("inspectorsName");
      final int _cursorIndexOfContractFileName = _cursor.getColumnIndexOrThrow("contractFileName");
      final int _cursorIndexOfReportFileName = _cursor.getColumnIndexOrThrow("reportFileName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      final List<ClsInspection> _result = new ArrayList<ClsInspection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClsInspection _item;
        _item = new ClsInspection();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderFormId;
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item.setOrderFormId(_tmpOrderFormId);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item.setClientName(_tmpClientName);
        final String _tmpAddesss;
        _tmpAddesss = _cursor.getString(_cursorIndexOfAddesss);
        _item.setAddesss(_tmpAddesss);
        final String _tmpInspectorsName;
        _tmpInspectorsName = _cursor.getString(_cursorIndexOfInspectorsName);
        _item.setInspectorsName(_tmpInspectorsName);
        final String _tmpContractFileName;
        _tmpContractFileName = _cursor.getString(_cursorIndexOfContractFileName);
        _item.setContractFileName(_tmpContractFileName);
        final String _tmpReportFileName;
        _tmpReportFileName = _cursor.getString(_cursorIndexOfReportFileName);
        _item.setReportFileName(_tmpReportFileName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpInspectionCreatorCompanyId;
        _tmpInspectionCreatorCompanyId = _cursor.getString(_cursorIndexOfInspectionCreatorCompanyId);
        _item.setInspectionCreatorCompanyId(_tmpInspectionCreatorCompanyId);
        final String _tmpLocationValidation;
        _tmpLocationValidation = _cursor.getString(_cursorIndexOfLocationValidation);
        _item.setLocationValidation(_tmpLocationValidation);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpCanPerform;
        _tmpCanPerform = _cursor.getString(_cursorIndexOfCanPerform);
        _item.setCanPerform(_tmpCanPerform);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item.setSubStatusID(_tmpSubStatusID);
        _result.add(_item);
      }
      // A fresh list is returned on every call, so changing it does not affect the table or later
      // calls.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same single-status query as getInProgressListDB. Which rows come back depends only on
  // the status string supplied.
  @Override
  public List<ClsInspection> getCompletedListDB(String status) {
    // The query has one parameter. Rows whose status column is NULL can never match it.
    final String _sql = "SELECT * FROM ClsInspection WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfInspectionNumber = _cursor.getColumnIndexOrThrow("inspectionNumber");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfAddesss = _cursor.getColumnIndexOrThrow("addesss");
      final int _cursorIndexOfInspectorsName = _cursor.getColumnIndexOrThrow("inspectorsName");
      final int _cursorIndexOfContractFileName = _cursor.getColumnIndexOrThrow("contractFileName");
      final int _cursorIndexOfReportFileName = _cursor.getColumnIndexOrThrow("reportFileName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      // The list is sized from the cursor count, and each loop pass adds one fully populated
      // ClsInspection.
      final List<ClsInspection> _result = new ArrayList<ClsInspection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClsInspection _item;
        _item = new ClsInspection();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderFormId;
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item.setOrderFormId(_tmpOrderFormId);
        final String _tmpInspectionNumber;
        _tmpInspectionNumber = _cursor.getString(_cursorIndexOfInspectionNumber);
        _item.setInspectionNumber(_tmpInspectionNumber);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item.setClientName(_tmpClientName);
        final String _tmpAddesss;
        _tmpAddesss = _cursor.getString(_cursorIndexOfAddesss);
        _item.setAddesss(_tmpAddesss);
        final String _tmpInspectorsName;
        _tmpInspectorsName = _cursor.getString(_cursorIndexOfInspectorsName);
        _item.setInspectorsName(_tmpInspectorsName);
        final String _tmpContractFileName;
        _tmpContractFileName = _cursor.getString(_cursorIndexOfContractFileName);
        _item.setContractFileName(_tmpContractFileName);
        final String _tmpReportFileName;
        _tmpReportFileName = _cursor.getString(_cursorIndexOfReportFileName);
        _item.setReportFileName(_tmpReportFileName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpInspectionCreatorCompanyId;
        _tmpInspectionCreatorCompanyId = _cursor.getString(_cursorIndexOfInspectionCreatorCompanyId);
        _item.setInspectionCreatorCompanyId(_tmpInspectionCreatorCompanyId);
        final String _tmpLocationValidation;
        _tmpLocationValidation = _cursor.getString(_cursorIndexOfLocationValidation);
        _item.setLocationValidation(_tmpLocationValidation);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpCanPerform;
        _tmpCanPerform = _cursor.getString(_cursorIndexOfCanPerform);
        _item.setCanPerform(_tmpCanPerform);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item.setSubStatusID(_tmpSubStatusID);
        _result.add(_item);
      }
      // The result is empty when no row has exactly this status.
      return _result;
    } finally {
      // Both resources are released here on return or on any exception thrown during mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
