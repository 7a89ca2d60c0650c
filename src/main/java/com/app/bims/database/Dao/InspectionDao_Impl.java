/*
 * Stores InspectionData objects as rows of a SQLite table managed by Room and reads them back,
 * implementing InspectionDao. The constructor builds one insert adapter, one update adapter and
 * three shared single-column statements against the RoomDatabase it is given. Every write method
 * runs its statement inside a transaction on that database. Every read method builds a pooled
 * RoomSQLiteQuery, binds its filter values in placeholder order, and copies all 47 columns of each
 * cursor row into a fresh InspectionData through its setters. Readers close their cursor and
 * release their query in a finally block, and the shared statements are released the same way, so
 * pooled objects go back even when a call throws.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.inspection.allinspections.InspectionData;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below use raw types, so unchecked warnings are suppressed for the whole class
 * rather than at each use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionDao_Impl implements InspectionDao {
  // Database that every adapter, shared statement and query in this class runs against. The write
  // methods also use it for beginTransaction, setTransactionSuccessful and endTransaction, so all
  // writes share its transaction handling.
  private final RoomDatabase __db;

  // Writes a whole InspectionData as one row using INSERT OR REPLACE. Only insert uses it, and it
  // returns the row id of the new row.
  private final EntityInsertionAdapter __insertionAdapterOfInspectionData;

  // Rewrites every column of the row whose inspectionId equals the object's inspectionId. Only
  // update uses it. A row with no match is left untouched, and no row is created.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInspectionData;

  // Reusable statement that changes only the status column of one row, found by inspectionId as
  // text. It is acquired and released around each updateStatus call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Reusable statement that changes only the isOffline column of one row, found by inspectionId as
  // text. It is acquired and released around each updateIsOffline call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsOffline;

  // Reusable statement that removes the row or rows whose inspectionId equals a long value. It is
  // acquired and released around each deleteInspection call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInspection;

  // Builds all five writers against the given database and stores them in final fields, so one
  // instance serves every call. No SQL is run inside the constructor itself.
  public InspectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the INSERT text with a binder. The library calls createQuery for
    // the SQL and bind for each object that is written.
    this.__insertionAdapterOfInspectionData = new EntityInsertionAdapter<InspectionData>(__db) {
      @Override
      public String createQuery() {
        // Lists 47 columns and exactly 47 placeholders in the same order. With OR REPLACE, if the
        // new row clashes with an existing one on a primary key or unique constraint, SQLite
        // deletes the old row before inserting. Re-inserting a known inspection therefore
        // overwrites every column, including ones the new object leaves null, and never fails on
        // that clash.
        return "INSERT OR REPLACE INTO `InspectionData`(`inspectionId`,`orderFormId`,`assetsEnable`,`templateId`,`ownerFirstname`,`ownerLastname`,`inspectionEstimatedTime`,`dateOfInspection`,`inspectionStartTime`,`inspectionDateTime`,`propertyTitle`,`address1`,`address2`,`city`,`zipcode`,`stateId`,`stateName`,`stateCode`,`countryId`,`countryName`,`contractFile`,`isNew`,`status`,`inspectionWorkflowTemplateName`,`bypassPropertyInformation`,`bypassInspectionInformation`,`bypassInvoice`,`hideEmptySection`,`clientName`,`subStatusName`,`subStatusID`,`isOffline`,`amountDue`,`paymentTypeId`,`paymentType`,`inspectionType`,`propertyId`,`emptyLayout`,`masterTemplateId`,`inspectionCreatorCompanyId`,`locationValidation`,`distance`,`canPerform`,`notes`,`companyID`,`inspectionTimeText`,`inspectors`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 47 in the exact column order of the INSERT text. Moving a column
      // in the string without moving its bind call here would store every later value in the wrong
      // column, with no error, because most columns are text.
      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionData value) {
        // inspectionId is bound as an integer with no null check, unlike the text columns that
        // follow. Its value is written exactly as the getter returns it.
        stmt.bindLong(1, value.getInspectionId());
        // Each text field uses the same rule: SQL NULL when the getter returns null, otherwise the
        // string as is. Positions 2 through 44, 46 and 47 all follow it, and only position 45
        // differs.
        if (value.getOrderFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderFormId());
        }
        if (value.getAssetsEnable() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAssetsEnable());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemplateId());
        }
        if (value.getOwnerFirstname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwnerFirstname());
        }
        if (value.getOwnerLastname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOwnerLastname());
        }
        if (value.getInspectionEstimatedTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInspectionEstimatedTime());
        }
        // Dates and times such as dateOfInspection are kept as plain text, unparsed, so whatever
        // format the object holds is what the column holds.
        if (value.getDateOfInspection() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOfInspection());
        }
        if (value.getInspectionStartTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInspectionStartTime());
        }
        if (value.getInspectionDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInspectionDateTime());
        }
        if (value.getPropertyTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPropertyTitle());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZipcode());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStateId());
        }
        if (value.getStateName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStateName());
        }
        if (value.getStateCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStateCode());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCountryName());
        }
        if (value.getContractFile() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContractFile());
        }
        // isNew is stored as a string rather than a boolean. A later comparison on it must use the
        // same string form that was written here.
        if (value.getIsNew() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsNew());
        }
        // Position 23 is the status column. updateStatus, getAllCalenderInspection, two
        // getAllInspection overloads and getInspectionListFromInspectionStatus all filter or
        // change rows by this value. Their arguments must equal this stored text exactly, because
        // SQLite's default text comparison is case-sensitive.
        if (value.getStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatus());
        }
        if (value.getInspectionWorkflowTemplateName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getInspectionWorkflowTemplateName());
        }
        if (value.getBypassPropertyInformation() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBypassPropertyInformation());
        }
        if (value.getBypassInspectionInformation() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBypassInspectionInformation());
        }
        if (value.getBypassInvoice() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBypassInvoice());
        }
        if (value.getHideEmptySection() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHideEmptySection());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getClientName());
        }
        if (value.getSubStatusName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSubStatusName());
        }
        if (value.getSubStatusID() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSubStatusID());
        }
        // Position 32 is isOffline, stored as text. updateIsOffline rewrites it, and the
        // three-argument getAllInspection and getOfflineInspectionList select on it. A later match
        // needs the identical string.
        if (value.getIsOffline() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getIsOffline());
        }
        // Amounts and payment fields are written as text too, so any arithmetic on them happens
        // outside this class after reading.
        if (value.getAmountDue() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAmountDue());
        }
        if (value.getPaymentTypeId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPaymentTypeId());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPaymentType());
        }
        if (value.getInspectionType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getInspectionType());
        }
        if (value.getPropertyId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPropertyId());
        }
        if (value.getEmptyLayout() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getEmptyLayout());
        }
        if (value.getMasterTemplateId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getMasterTemplateId());
        }
        if (value.getInspectionCreatorCompanyId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getInspectionCreatorCompanyId());
        }
        if (value.getLocationValidation() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getLocationValidation());
        }
        // distance is another text column, kept without conversion to a number.
        if (value.getDistance() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDistance());
        }
        if (value.getCanPerform() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCanPerform());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getNotes());
        }
        // companyID is read straight from the public field, not through a getter, and is bound as
        // an integer at position 45. It is the only column besides inspectionId with no null
        // branch. The query methods receive their companyID filter as a String and bind it as
        // text.
        stmt.bindLong(45, value.companyID);
        if (value.getInspectionTimeText() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getInspectionTimeText());
        }
        // Position 47 is the last column and the last placeholder. Any new column must be added
        // both to the INSERT text and after this call.
        if (value.getInspectors() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getInspectors());
        }
      }
    };
    // The update adapter pairs an UPDATE covering the same 47 columns with a binder that also
    // supplies the key for the WHERE clause.
    this.__updateAdapterOfInspectionData = new EntityDeletionOrUpdateAdapter<InspectionData>(__db) {
      @Override
      public String createQuery() {
        // Has 48 placeholders: 47 for the SET list and one for the WHERE clause. OR ABORT makes a
        // constraint violation abort this statement with an exception, and the transaction in
        // update then rolls back. A missing inspectionId simply matches no row.
        return "UPDATE OR ABORT `InspectionData` SET `inspectionId` = ?,`orderFormId` = ?,`assetsEnable` = ?,`templateId` = ?,`ownerFirstname` = ?,`ownerLastname` = ?,`inspectionEstimatedTime` = ?,`dateOfInspection` = ?,`inspectionStartTime` = ?,`inspectionDateTime` = ?,`propertyTitle` = ?,`address1` = ?,`address2` = ?,`city` = ?,`zipcode` = ?,`stateId` = ?,`stateName` = ?,`stateCode` = ?,`countryId` = ?,`countryName` = ?,`contractFile` = ?,`isNew` = ?,`status` = ?,`inspectionWorkflowTemplateName` = ?,`bypassPropertyInformation` = ?,`bypassInspectionInformation` = ?,`bypassInvoice` = ?,`hideEmptySection` = ?,`clientName` = ?,`subStatusName` = ?,`subStatusID` = ?,`isOffline` = ?,`amountDue` = ?,`paymentTypeId` = ?,`paymentType` = ?,`inspectionType` = ?,`propertyId` = ?,`emptyLayout` = ?,`masterTemplateId` = ?,`inspectionCreatorCompanyId` = ?,`locationValidation` = ?,`distance` = ?,`canPerform` = ?,`notes` = ?,`companyID` = ?,`inspectionTimeText` = ?,`inspectors` = ? WHERE `inspectionId` = ?";
      }

      // Positions 1 to 47 repeat the insert binder one for one. Position 48 adds the key that
      // picks the row.
      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionData value) {
        // inspectionId is both set at position 1 and matched at position 48, using the same getter
        // value. The row's key is rewritten to itself. For example, an object with id 7 runs SET
        // inspectionId = 7, ..., WHERE inspectionId = 7.
        stmt.bindLong(1, value.getInspectionId());
        // Same null-or-string rule as the insert binder, so a field that is null on the object
        // clears that column in the stored row instead of keeping the old value.
        if (value.getOrderFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderFormId());
        }
        if (value.getAssetsEnable() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAssetsEnable());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemplateId());
        }
        if (value.getOwnerFirstname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwnerFirstname());
        }
        if (value.getOwnerLastname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOwnerLastname());
        }
        if (value.getInspectionEstimatedTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInspectionEstimatedTime());
        }
        if (value.getDateOfInspection() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOfInspection());
        }
        if (value.getInspectionStartTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInspectionStartTime());
        }
        if (value.getInspectionDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInspectionDateTime());
        }
        if (value.getPropertyTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPropertyTitle());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZipcode());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStateId());
        }
        if (value.getStateName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStateName());
        }
        if (value.getStateCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStateCode());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCountryName());
        }
        if (value.getContractFile() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContractFile());
        }
        if (value.getIsNew() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsNew());
        }
        // status at position 23 is overwritten along with everything else, so a full update can
        // undo an earlier updateStatus if the object still carries the old status.
        if (value.getStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatus());
        }
        if (value.getInspectionWorkflowTemplateName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getInspectionWorkflowTemplateName());
        }
        if (value.getBypassPropertyInformation() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBypassPropertyInformation());
        }
        if (value.getBypassInspectionInformation() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBypassInspectionInformation());
        }
        if (value.getBypassInvoice() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBypassInvoice());
        }
        if (value.getHideEmptySection() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHideEmptySection());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getClientName());
        }
        if (value.getSubStatusName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSubStatusName());
        }
        if (value.getSubStatusID() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSubStatusID());
        }
        // isOffline is likewise rewritten from the object, so the value last set by
        // updateIsOffline survives only if the object holds it too.
        if (value.getIsOffline() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getIsOffline());
        }
        if (value.getAmountDue() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAmountDue());
        }
        if (value.getPaymentTypeId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPaymentTypeId());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPaymentType());
        }
        if (value.getInspectionType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getInspectionType());
        }
        if (value.getPropertyId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPropertyId());
        }
        if (value.getEmptyLayout() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getEmptyLayout());
        }
        if (value.getMasterTemplateId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getMasterTemplateId());
        }
        if (value.getInspectionCreatorCompanyId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getInspectionCreatorCompanyId());
        }
        if (value.getLocationValidation() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getLocationValidation());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDistance());
        }
        if (value.getCanPerform() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCanPerform());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getNotes());
        }
        // companyID goes in as an integer from the public field, the same as in the insert binder.
        stmt.bindLong(45, value.companyID);
        if (value.getInspectionTimeText() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getInspectionTimeText());
        }
        if (value.getInspectors() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getInspectors());
        }
        // Fills the WHERE placeholder. Without it the 48th parameter would stay unbound.
        stmt.bindLong(48, value.getInspectionId());
      }
    };
    // Shared statement for updateStatus. Placeholder 1 is the new status and placeholder 2 is the
    // inspection id.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only status changes, and every other column of the matched row keeps its value.
        final String _query = "UPDATE InspectionData SET  status = ? WHERE inspectionId = ?";
        return _query;
      }
    };
    // Shared statement for updateIsOffline, with the same two-placeholder layout: new value first,
    // then the id.
    this.__preparedStmtOfUpdateIsOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only isOffline changes on the matched row.
        final String _query = "UPDATE InspectionData SET  isOffline = ? WHERE inspectionId = ?";
        return _query;
      }
    };
    // Shared statement for deleteInspection, with a single placeholder for the id.
    this.__preparedStmtOfDeleteInspection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose inspectionId equals the bound value. If none matches, nothing
        // happens and no error is raised.
        final String _query = "DELETE FROM InspectionData WHERE inspectionId = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row and returns the id that the insert reports. insertAndReturnId
  // returns -1 if the insert fails without throwing.
  @Override
  public long insert(final InspectionData data) {
    // The transaction groups the single write so that endTransaction can commit or roll it back.
    __db.beginTransaction();
    try {
      // The adapter binds the object through the binder above and runs the INSERT OR REPLACE.
      long _result = __insertionAdapterOfInspectionData.insertAndReturnId(data);
      // Marks the transaction for commit. This is only reached if the insert did not throw.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits when setTransactionSuccessful was reached and rolls back otherwise. The exception
      // itself still propagates to the caller.
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the object's inspectionId with all of its current field
  // values.
  @Override
  public void update(final InspectionData data) {
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE. The number of rows it changed is not
      // returned, so a caller cannot tell a match from no match.
      __updateAdapterOfInspectionData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only after handle returned normally. An OR ABORT failure leaves the table
      // unchanged.
      __db.endTransaction();
    }
  }

  // Sets the status column of the rows whose inspectionId matches. The id arrives as a String and
  // is bound as text, whereas deleteInspection takes a long.
  @Override
  public void updateStatus(final String status, final String inspectionId) {
    // The statement is acquired before the transaction begins, and it is released after the
    // transaction ends in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null status binds SQL NULL, which clears the column rather than being skipped.
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      // A null inspectionId binds NULL. The condition inspectionId = NULL is never true in SQL, so
      // no row changes.
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      // Runs the UPDATE. The count of changed rows it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, so the statement goes back to its
      // holder only after the write has been committed or rolled back.
      __db.endTransaction();
      // Returning the statement lets the next updateStatus call reuse it. Skipping this release
      // would force a new statement to be made on the next acquire.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Sets the isOffline column of the rows whose inspectionId matches. It has the same shape and
  // ordering as updateStatus.
  @Override
  public void updateIsOffline(final String isOffline, final String inspectionId) {
    // The statement is acquired first, and the matching release is in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsOffline.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null isOffline clears the column to NULL. Afterwards no isOffline = ? query can find
      // that row again, because NULL never equals anything.
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 2;
      // A null inspectionId matches nothing, so the call has no effect.
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      // Runs the UPDATE, and its row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first and the shared statement is released second, the same order as
      // in updateStatus.
      __db.endTransaction();
      __preparedStmtOfUpdateIsOffline.release(_stmt);
    }
  }

  // Deletes by a numeric inspectionId bound as an integer, so no null case arises here.
  @Override
  public void deleteInspection(final long inspectionId) {
    // Acquired before the transaction and released in the finally block after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspection.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, inspectionId);
      // Runs the DELETE. Deleting an id that is not stored is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits the delete, or rolls it back if executeUpdateDelete threw.
      __db.endTransaction();
      __preparedStmtOfDeleteInspection.release(_stmt);
    }
  }

  // Returns the rows whose status is any of the given values and whose companyID equals the given
  // text. The SQL is assembled at call time because the number of placeholders depends on the
  // array length.
  @Override
  public List<InspectionData> getAllCalenderInspection(final String[] status,
      final String companyID) {
    // The builder collects the SQL text piece by piece, ready for a variable-length IN list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from InspectionData Where status IN(");
    // A null array throws NullPointerException here, before any query is built.
    final int _inputSize = status.length;
    // Writes one placeholder per array element, separated by commas. For two statuses the text
    // becomes "SELECT * from InspectionData Where status IN(?,?) AND companyID = ?". With an empty
    // array it becomes IN(), which SQLite treats as false, so no rows come back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND companyID = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Placeholder count is the status count plus one for companyID. For example, three statuses
    // give 4 parameters.
    final int _argCount = _inputSize + 1;
    // Gets a pooled query object sized for _argCount parameters. It is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the statuses to placeholders 1 through _inputSize in array order. Order does not
    // affect the result, because IN only tests membership.
    for (String _item : status) {
      // A null element binds NULL, which never equals any status, so it adds no matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // companyID always takes the last placeholder. For example, with two statuses it is
    // placeholder 3.
    _argIndex = 1 + _inputSize;
    // A null companyID binds NULL, and companyID = NULL is never true, so the whole result is
    // empty.
    if (companyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyID);
    }
    // The query runs with no transaction, which reads do not need here.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks one of these 47 columns, so SELECT * must
      // return all of them. Their physical order does not matter.
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfAssetsEnable = _cursor.getColumnIndexOrThrow("assetsEnable");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfOwnerFirstname = _cursor.getColumnIndexOrThrow("ownerFirstname");
      final int _cursorIndexOfOwnerLastname = _cursor.getColumnIndexOrThrow("ownerLastname");
      final int _cursorIndexOfInspectionEstimatedTime = _cursor.getColumnIndexOrThrow("inspectionEstimatedTime");
      final int _cursorIndexOfDateOfInspection = _cursor.getColumnIndexOrThrow("dateOfInspection");
      final int _cursorIndexOfInspectionStartTime = _cursor.getColumnIndexOrThrow("inspectionStartTime");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfPropertyTitle = _cursor.getColumnIndexOrThrow("propertyTitle");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("countryId");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("countryName");
      final int _cursorIndexOfContractFile = _cursor.getColumnIndexOrThrow("contractFile");
      final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfBypassPropertyInformation = _cursor.getColumnIndexOrThrow("bypassPropertyInformation");
      final int _cursorIndexOfBypassInspectionInformation = _cursor.getColumnIndexOrThrow("bypassInspectionInformation");
      final int _cursorIndexOfBypassInvoice = _cursor.getColumnIndexOrThrow("bypassInvoice");
      final int _cursorIndexOfHideEmptySection = _cursor.getColumnIndexOrThrow("hideEmptySection");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAmountDue = _cursor.getColumnIndexOrThrow("amountDue");
      final int _cursorIndexOfPaymentTypeId = _cursor.getColumnIndexOrThrow("paymentTypeId");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymentType");
      final int _cursorIndexOfInspectionType = _cursor.getColumnIndexOrThrow("inspectionType");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfEmptyLayout = _cursor.getColumnIndexOrThrow("emptyLayout");
      final int _cursorIndexOfMasterTemplateId = _cursor.getColumnIndexOrThrow("masterTemplateId");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfInspectionTimeText = _cursor.getColumnIndexOrThrow("inspectionTimeText");
      final int _cursorIndexOfInspectors = _cursor.getColumnIndexOrThrow("inspectors");
      // The list is sized from the cursor's row count to avoid regrowth. It stays empty when no
      // row matches.
      final List<InspectionData> _result = new ArrayList<InspectionData>(_cursor.getCount());
      // moveToNext starts before the first row, so every matching row is visited once. The loop
      // ends when the cursor is exhausted.
      while (_cursor.moveToNext()) {
        final InspectionData _item_1;
        // A new object is made for each row, so the returned items share no state with one another
        // or with any earlier call.
        _item_1 = new InspectionData();
        final long _tmpInspectionId;
        // inspectionId is read as a long, matching how the binders write it.
        _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item_1.setInspectionId(_tmpInspectionId);
        final String _tmpOrderFormId;
        // Text columns are copied into the object as the cursor returns them, without trimming or
        // conversion.
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item_1.setOrderFormId(_tmpOrderFormId);
        final String _tmpAssetsEnable;
        _tmpAssetsEnable = _cursor.getString(_cursorIndexOfAssetsEnable);
        _item_1.setAssetsEnable(_tmpAssetsEnable);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item_1.setTemplateId(_tmpTemplateId);
        final String _tmpOwnerFirstname;
        _tmpOwnerFirstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
        _item_1.setOwnerFirstname(_tmpOwnerFirstname);
        final String _tmpOwnerLastname;
        _tmpOwnerLastname = _cursor.getString(_cursorIndexOfOwnerLastname);
        _item_1.setOwnerLastname(_tmpOwnerLastname);
        final String _tmpInspectionEstimatedTime;
        _tmpInspectionEstimatedTime = _cursor.getString(_cursorIndexOfInspectionEstimatedTime);
        _item_1.setInspectionEstimatedTime(_tmpInspectionEstimatedTime);
        final String _tmpDateOfInspection;
        _tmpDateOfInspection = _cursor.getString(_cursorIndexOfDateOfInspection);
        _item_1.setDateOfInspection(_tmpDateOfInspection);
        final String _tmpInspectionStartTime;
        _tmpInspectionStartTime = _cursor.getString(_cursorIndexOfInspectionStartTime);
        _item_1.setInspectionStartTime(_tmpInspectionStartTime);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item_1.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpPropertyTitle;
        _tmpPropertyTitle = _cursor.getString(_cursorIndexOfPropertyTitle);
        _item_1.setPropertyTitle(_tmpPropertyTitle);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item_1.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item_1.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item_1.setZipcode(_tmpZipcode);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _item_1.setStateId(_tmpStateId);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item_1.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item_1.setStateCode(_tmpStateCode);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item_1.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item_1.setCountryName(_tmpCountryName);
        final String _tmpContractFile;
        _tmpContractFile = _cursor.getString(_cursorIndexOfContractFile);
        _item_1.setContractFile(_tmpContractFile);
        final String _tmpIsNew;
        _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
        _item_1.setIsNew(_tmpIsNew);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item_1.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpBypassPropertyInformation;
        _tmpBypassPropertyInformation = _cursor.getString(_cursorIndexOfBypassPropertyInformation);
        _item_1.setBypassPropertyInformation(_tmpBypassPropertyInformation);
        final String _tmpBypassInspectionInformation;
        _tmpBypassInspectionInformation = _cursor.getString(_cursorIndexOfBypassInspectionInformation);
        _item_1.setBypassInspectionInformation(_tmpBypassInspectionInformation);
        final String _tmpBypassInvoice;
        _tmpBypassInvoice = _cursor.getString(_cursorIndexOfBypassInvoice);
        _item_1.setBypassInvoice(_tmpBypassInvoice);
        final String _tmpHideEmptySection;
        _tmpHideEmptySection = _cursor.getString(_cursorIndexOfHideEmptySection);
        _item_1.setHideEmptySection(_tmpHideEmptySection);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item_1.setClientName(_tmpClientName);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item_1.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item_1.setSubStatusID(_tmpSubStatusID);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item_1.setIsOffline(_tmpIsOffline);
        final String _tmpAmountDue;
        _tmpAmountDue = _cursor.getString(_cursorIndexOfAmountDue);
        _item_1.setAmountDue(_tmpAmountDue);
        final String _tmpPaymentTypeId;
        _tmpPaymentTypeId = _cursor.getString(_cursorIndexOfPaymentTypeId);
        _item_1.setPaymentTypeId(_tmpPaymentTypeId);
        final String _tmpPaymentType;
        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        _item_1.setPaymentType(_tmpPaymentType);
        final String _tmpInspectionType;
        _tmpInspectionType = _cursor.getString(_cursorIndexOfInspectionType);
        _item_1.setInspectionType(_tmpInspectionType);
        final String _tmpPropertyId;
        _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        _item_1.setPropertyId(_tmpPropertyId);
        final String _tmpEmptyLayout;
        _tmpEmptyLayout = _cursor.getString(_cursorIndexOfEmptyLayout);
        _item_1.setEmptyLayout(_tmpEmptyLayout);
        final String _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getString(_cursorIndexOfMasterTemplateId);
        _item_1.setMasterTemplateId(_tmpMasterTemplateId);
        final String _tmpInspectionCreatorCompanyId;
        _tmpInspectionCreatorCompanyId = _cursor.getString(_cursorIndexOfInspectionCreatorCompanyId);
        _item_1.setInspectionCreatorCompanyId(_tmpInspectionCreatorCompanyId);
        final String _tmpLocationValidation;
        _tmpLocationValidation = _cursor.getString(_cursorIndexOfLocationValidation);
        _item_1.setLocationValidation(_tmpLocationValidation);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item_1.setDistance(_tmpDistance);
        final String _tmpCanPerform;
        _tmpCanPerform = _cursor.getString(_cursorIndexOfCanPerform);
        _item_1.setCanPerform(_tmpCanPerform);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item_1.setNotes(_tmpNotes);
        final long _tmpCompanyID;
        // companyID is read as a long and assigned to the public field directly, mirroring how the
        // binders read it from that field.
        _tmpCompanyID = _cursor.getLong(_cursorIndexOfCompanyID);
        _item_1.companyID = _tmpCompanyID;
        final String _tmpInspectionTimeText;
        _tmpInspectionTimeText = _cursor.getString(_cursorIndexOfInspectionTimeText);
        _item_1.setInspectionTimeText(_tmpInspectionTimeText);
        final String _tmpInspectors;
        _tmpInspectors = _cursor.getString(_cursorIndexOfInspectors);
        _item_1.setInspectors(_tmpInspectors);
        // Rows are appended in the order the cursor yields them. With no ORDER BY, SQL does not
        // guarantee that order.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor in finally frees it even when a column lookup or setter throws.
      _cursor.close();
      // Returns the pooled query so RoomSQLiteQuery.acquire can reuse it. This happens after the
      // cursor is closed, once the query is no longer needed.
      _statement.release();
    }
  }

  // Returns rows that match all three of isOffline, status and companyID at once, each compared as
  // text.
  @Override
  public List<InspectionData> getAllInspection(final String isOffline, final String status,
      final String companyID) {
    // Placeholders 1, 2 and 3 stand for isOffline, status and companyID, in that order. The three
    // bind steps below must keep it.
    final String _sql = "SELECT * from InspectionData Where isOffline = ? AND status = ? AND companyID = ?";
    // Declares exactly 3 parameters, matching the three placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null for any of the three arguments binds NULL, and that equality can never hold, so the
    // result is empty.
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (companyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyID);
    }
    // Runs the read. Row mapping below is identical to getAllCalenderInspection.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looks up each needed column by name and fails fast if one is missing from the result set.
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfAssetsEnable = _cursor.getColumnIndexOrThrow("assetsEnable");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfOwnerFirstname = _cursor.getColumnIndexOrThrow("ownerFirstname");
      final int _cursorIndexOfOwnerLastname = _cursor.getColumnIndexOrThrow("ownerLastname");
      final int _cursorIndexOfInspectionEstimatedTime = _cursor.getColumnIndexOrThrow("inspectionEstimatedTime");
      final int _cursorIndexOfDateOfInspection = _cursor.getColumnIndexOrThrow("dateOfInspection");
      final int _cursorIndexOfInspectionStartTime = _cursor.getColumnIndexOrThrow("inspectionStartTime");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfPropertyTitle = _cursor.getColumnIndexOrThrow("propertyTitle");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("countryId");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("countryName");
      final int _cursorIndexOfContractFile = _cursor.getColumnIndexOrThrow("contractFile");
      final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfBypassPropertyInformation = _cursor.getColumnIndexOrThrow("bypassPropertyInformation");
      final int _cursorIndexOfBypassInspectionInformation = _cursor.getColumnIndexOrThrow("bypassInspectionInformation");
      final int _cursorIndexOfBypassInvoice = _cursor.getColumnIndexOrThrow("bypassInvoice");
      final int _cursorIndexOfHideEmptySection = _cursor.getColumnIndexOrThrow("hideEmptySection");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAmountDue = _cursor.getColumnIndexOrThrow("amountDue");
      final int _cursorIndexOfPaymentTypeId = _cursor.getColumnIndexOrThrow("paymentTypeId");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymentType");
      final int _cursorIndexOfInspectionType = _cursor.getColumnIndexOrThrow("inspectionType");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfEmptyLayout = _cursor.getColumnIndexOrThrow("emptyLayout");
      final int _cursorIndexOfMasterTemplateId = _cursor.getColumnIndexOrThrow("masterTemplateId");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfInspectionTimeText = _cursor.getColumnIndexOrThrow("inspectionTimeText");
      final int _cursorIndexOfInspectors = _cursor.getColumnIndexOrThrow("inspectors");
      // The list is presized to the row count, so an empty list means nothing matched all three
      // filters.
      final List<InspectionData> _result = new ArrayList<InspectionData>(_cursor.getCount());
      // One InspectionData is built and filled per row, through the same setters the other readers
      // use.
      while (_cursor.moveToNext()) {
        final InspectionData _item_1;
        _item_1 = new InspectionData();
        final long _tmpInspectionId;
        _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item_1.setInspectionId(_tmpInspectionId);
        final String _tmpOrderFormId;
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item_1.setOrderFormId(_tmpOrderFormId);
        final String _tmpAssetsEnable;
        _tmpAssetsEnable = _cursor.getString(_cursorIndexOfAssetsEnable);
        _item_1.setAssetsEnable(_tmpAssetsEnable);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item_1.setTemplateId(_tmpTemplateId);
        final String _tmpOwnerFirstname;
        _tmpOwnerFirstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
        _item_1.setOwnerFirstname(_tmpOwnerFirstname);
        final String _tmpOwnerLastname;
        _tmpOwnerLastname = _cursor.getString(_cursorIndexOfOwnerLastname);
        _item_1.setOwnerLastname(_tmpOwnerLastname);
        final String _tmpInspectionEstimatedTime;
        _tmpInspectionEstimatedTime = _cursor.getString(_cursorIndexOfInspectionEstimatedTime);
        _item_1.setInspectionEstimatedTime(_tmpInspectionEstimatedTime);
        final String _tmpDateOfInspection;
        _tmpDateOfInspection = _cursor.getString(_cursorIndexOfDateOfInspection);
        _item_1.setDateOfInspection(_tmpDateOfInspection);
        final String _tmpInspectionStartTime;
        _tmpInspectionStartTime = _cursor.getString(_cursorIndexOfInspectionStartTime);
        _item_1.setInspectionStartTime(_tmpInspectionStartTime);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item_1.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpPropertyTitle;
        _tmpPropertyTitle = _cursor.getString(_cursorIndexOfPropertyTitle);
        _item_1.setPropertyTitle(_tmpPropertyTitle);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item_1.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item_1.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item_1.setZipcode(_tmpZipcode);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _item_1.setStateId(_tmpStateId);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item_1.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item_1.setStateCode(_tmpStateCode);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item_1.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item_1.setCountryName(_tmpCountryName);
        final String _tmpContractFile;
        _tmpContractFile = _cursor.getString(_cursorIndexOfContractFile);
        _item_1.setContractFile(_tmpContractFile);
        final String _tmpIsNew;
        _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
        _item_1.setIsNew(_tmpIsNew);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item_1.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpBypassPropertyInformation;
        _tmpBypassPropertyInformation = _cursor.getString(_cursorIndexOfBypassPropertyInformation);
        _item_1.setBypassPropertyInformation(_tmpBypassPropertyInformation);
        final String _tmpBypassInspectionInformation;
        _tmpBypassInspectionInformation = _cursor.getString(_cursorIndexOfBypassInspectionInformation);
        _item_1.setBypassInspectionInformation(_tmpBypassInspectionInformation);
        final String _tmpBypassInvoice;
        _tmpBypassInvoice = _cursor.getString(_cursorIndexOfBypassInvoice);
        _item_1.setBypassInvoice(_tmpBypassInvoice);
        final String _tmpHideEmptySection;
        _tmpHideEmptySection = _cursor.getString(_cursorIndexOfHideEmptySection);
        _item_1.setHideEmptySection(_tmpHideEmptySection);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item_1.setClientName(_tmpClientName);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item_1.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item_1.setSubStatusID(_tmpSubStatusID);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item_1.setIsOffline(_tmpIsOffline);
        final String _tmpAmountDue;
        _tmpAmountDue = _cursor.getString(_cursorIndexOfAmountDue);
        _item_1.setAmountDue(_tmpAmountDue);
        final String _tmpPaymentTypeId;
        _tmpPaymentTypeId = _cursor.getString(_cursorIndexOfPaymentTypeId);
        _item_1.setPaymentTypeId(_tmpPaymentTypeId);
        final String _tmpPaymentType;
        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        _item_1.setPaymentType(_tmpPaymentType);
        final String _tmpInspectionType;
        _tmpInspectionType = _cursor.getString(_cursorIndexOfInspectionType);
        _item_1.setInspectionType(_tmpInspectionType);
        final String _tmpPropertyId;
        _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        _item_1.setPropertyId(_tmpPropertyId);
        final String _tmpEmptyLayout;
        _tmpEmptyLayout = _cursor.getString(_cursorIndexOfEmptyLayout);
        _item_1.setEmptyLayout(_tmpEmptyLayout);
        final String _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getString(_cursorIndexOfMasterTemplateId);
        _item_1.setMasterTemplateId(_tmpMasterTemplateId);
        final String _tmpInspectionCreatorCompanyId;
        _tmpInspectionCreatorCompanyId = _cursor.getString(_cursorIndexOfInspectionCreatorCompanyId);
        _item_1.setInspectionCreatorCompanyId(_tmpInspectionCreatorCompanyId);
        final String _tmpLocationValidation;
        _tmpLocationValidation = _cursor.getString(_cursorIndexOfLocationValidation);
        _item_1.setLocationValidation(_tmpLocationValidation);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item_1.setDistance(_tmpDistance);
        final String _tmpCanPerform;
        _tmpCanPerform = _cursor.getString(_cursorIndexOfCanPerform);
        _item_1.setCanPerform(_tmpCanPerform);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item_1.setNotes(_tmpNotes);
        final long _tmpCompanyID;
        _tmpCompanyID = _cursor.getLong(_cursorIndexOfCompanyID);
        // companyID goes into the public field, as in every other reader.
        _item_1.companyID = _tmpCompanyID;
        final String _tmpInspectionTimeText;
        _tmpInspectionTimeText = _cursor.getString(_cursorIndexOfInspectionTimeText);
        _item_1.setInspectionTimeText(_tmpInspectionTimeText);
        final String _tmpInspectors;
        _tmpInspectors = _cursor.getString(_cursorIndexOfInspectors);
        _item_1.setInspectors(_tmpInspectors);
        // Each filled object is added in cursor order.
        _result.add(_item_1);
      }
      // Never returns null, only a list that may be empty.
      return _result;
    } finally {
      // The cursor is closed, then the query is released, both in the finally block so that
      // neither leaks on an exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows that match both status and companyID. Unlike the three-argument overload, it
  // ignores isOffline.
  @Override
  public List<InspectionData> getAllInspection(final String status, final String companyID) {
    // Two placeholders: status first, companyID second.
    final String _sql = "SELECT * from InspectionData Where status = ? AND companyID = ?";
    // The parameter count of 2 must stay in step with the placeholders above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null status binds NULL and no row will match.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // A null companyID likewise leads to an empty result.
    if (companyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyID);
    }
    // Executes the filtered SELECT. The mapping that follows copies all 47 columns.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfAssetsEnable = _cursor.getColumnIndexOrThrow("assetsEnable");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfOwnerFirstname = _cursor.getColumnIndexOrThrow("ownerFirstname");
      final int _cursorIndexOfOwnerLastname = _cursor.getColumnIndexOrThrow("ownerLastname");
      final int _cursorIndexOfInspectionEstimatedTime = _cursor.getColumnIndexOrThrow("inspectionEstimatedTime");
      final int _cursorIndexOfDateOfInspection = _cursor.getColumnIndexOrThrow("dateOfInspection");
      final int _cursorIndexOfInspectionStartTime = _cursor.getColumnIndexOrThrow("inspectionStartTime");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfPropertyTitle = _cursor.getColumnIndexOrThrow("propertyTitle");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("countryId");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("countryName");
      final int _cursorIndexOfContractFile = _cursor.getColumnIndexOrThrow("contractFile");
      final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfBypassPropertyInformation = _cursor.getColumnIndexOrThrow("bypassPropertyInformation");
      final int _cursorIndexOfBypassInspectionInformation = _cursor.getColumnIndexOrThrow("bypassInspectionInformation");
      final int _cursorIndexOfBypassInvoice = _cursor.getColumnIndexOrThrow("bypassInvoice");
      final int _cursorIndexOfHideEmptySection = _cursor.getColumnIndexOrThrow("hideEmptySection");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAmountDue = _cursor.getColumnIndexOrThrow("amountDue");
      final int _cursorIndexOfPaymentTypeId = _cursor.getColumnIndexOrThrow("paymentTypeId");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymentType");
      final int _cursorIndexOfInspectionType = _cursor.getColumnIndexOrThrow("inspectionType");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfEmptyLayout = _cursor.getColumnIndexOrThrow("emptyLayout");
      final int _cursorIndexOfMasterTemplateId = _cursor.getColumnIndexOrThrow("masterTemplateId");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfInspectionTimeText = _cursor.getColumnIndexOrThrow("inspectionTimeText");
      final int _cursorIndexOfInspectors = _cursor.getColumnIndexOrThrow("inspectors");
      // Capacity comes from the cursor's count, so no resizing happens while filling.
      final List<InspectionData> _result = new ArrayList<InspectionData>(_cursor.getCount());
      // Each remaining row becomes one new object.
      while (_cursor.moveToNext()) {
        final InspectionData _item_1;
        _item_1 = new InspectionData();
        final long _tmpInspectionId;
        _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item_1.setInspectionId(_tmpInspectionId);
        final String _tmpOrderFormId;
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item_1.setOrderFormId(_tmpOrderFormId);
        final String _tmpAssetsEnable;
        _tmpAssetsEnable = _cursor.getString(_cursorIndexOfAssetsEnable);
        _item_1.setAssetsEnable(_tmpAssetsEnable);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item_1.setTemplateId(_tmpTemplateId);
        final String _tmpOwnerFirstname;
        _tmpOwnerFirstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
        _item_1.setOwnerFirstname(_tmpOwnerFirstname);
        final String _tmpOwnerLastname;
        _tmpOwnerLastname = _cursor.getString(_cursorIndexOfOwnerLastname);
        _item_1.setOwnerLastname(_tmpOwnerLastname);
        final String _tmpInspectionEstimatedTime;
        _tmpInspectionEstimatedTime = _cursor.getString(_cursorIndexOfInspectionEstimatedTime);
        _item_1.setInspectionEstimatedTime(_tmpInspectionEstimatedTime);
        final String _tmpDateOfInspection;
        _tmpDateOfInspection = _cursor.getString(_cursorIndexOfDateOfInspection);
        _item_1.setDateOfInspection(_tmpDateOfInspection);
        final String _tmpInspectionStartTime;
        _tmpInspectionStartTime = _cursor.getString(_cursorIndexOfInspectionStartTime);
        _item_1.setInspectionStartTime(_tmpInspectionStartTime);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item_1.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpPropertyTitle;
        _tmpPropertyTitle = _cursor.getString(_cursorIndexOfPropertyTitle);
        _item_1.setPropertyTitle(_tmpPropertyTitle);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item_1.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item_1.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item_1.setZipcode(_tmpZipcode);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _item_1.setStateId(_tmpStateId);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item_1.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item_1.setStateCode(_tmpStateCode);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item_1.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item_1.setCountryName(_tmpCountryName);
        final String _tmpContractFile;
        _tmpContractFile = _cursor.getString(_cursorIndexOfContractFile);
        _item_1.setContractFile(_tmpContractFile);
        final String _tmpIsNew;
        _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
        _item_1.setIsNew(_tmpIsNew);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item_1.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpBypassPropertyInformation;
        _tmpBypassPropertyInformation = _cursor.getString(_cursorIndexOfBypassPropertyInformation);
        _item_1.setBypassPropertyInformation(_tmpBypassPropertyInformation);
        final String _tmpBypassInspectionInformation;
        _tmpBypassInspectionInformation = _cursor.getString(_cursorIndexOfBypassInspectionInformation);
        _item_1.setBypassInspectionInformation(_tmpBypassInspectionInformation);
        final String _tmpBypassInvoice;
        _tmpBypassInvoice = _cursor.getString(_cursorIndexOfBypassInvoice);
        _item_1.setBypassInvoice(_tmpBypassInvoice);
        final String _tmpHideEmptySection;
        _tmpHideEmptySection = _cursor.getString(_cursorIndexOfHideEmptySection);
        _item_1.setHideEmptySection(_tmpHideEmptySection);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item_1.setClientName(_tmpClientName);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item_1.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item_1.setSubStatusID(_tmpSubStatusID);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item_1.setIsOffline(_tmpIsOffline);
        final String _tmpAmountDue;
        _tmpAmountDue = _cursor.getString(_cursorIndexOfAmountDue);
        _item_1.setAmountDue(_tmpAmountDue);
        final String _tmpPaymentTypeId;
        _tmpPaymentTypeId = _cursor.getString(_cursorIndexOfPaymentTypeId);
        _item_1.setPaymentTypeId(_tmpPaymentTypeId);
        final String _tmpPaymentType;
        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        _item_1.setPaymentType(_tmpPaymentType);
        final String _tmpInspectionType;
        _tmpInspectionType = _cursor.getString(_cursorIndexOfInspectionType);
        _item_1.setInspectionType(_tmpInspectionType);
        final String _tmpPropertyId;
        _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        _item_1.setPropertyId(_tmpPropertyId);
        final String _tmpEmptyLayout;
        _tmpEmptyLayout = _cursor.getString(_cursorIndexOfEmptyLayout);
        _item_1.setEmptyLayout(_tmpEmptyLayout);
        final String _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getString(_cursorIndexOfMasterTemplateId);
        _item_1.setMasterTemplateId(_tmpMasterTemplateId);
        final String _tmpInspectionCreatorCompanyId;
        _tmpInspectionCreatorCompanyId = _cursor.getString(_cursorIndexOfInspectionCreatorCompanyId);
        _item_1.setInspectionCreatorCompanyId(_tmpInspectionCreatorCompanyId);
        final String _tmpLocationValidation;
        _tmpLocationValidation = _cursor.getString(_cursorIndexOfLocationValidation);
        _item_1.setLocationValidation(_tmpLocationValidation);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item_1.setDistance(_tmpDistance);
        final String _tmpCanPerform;
        _tmpCanPerform = _cursor.getString(_cursorIndexOfCanPerform);
        _item_1.setCanPerform(_tmpCanPerform);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item_1.setNotes(_tmpNotes);
        final long _tmpCompanyID;
        _tmpCompanyID = _cursor.getLong(_cursorIndexOfCompanyID);
        // Sets the public companyID field directly, since the mapping code does not use a setter
        // for it.
        _item_1.companyID = _tmpCompanyID;
        final String _tmpInspectionTimeText;
        _tmpInspectionTimeText = _cursor.getString(_cursorIndexOfInspectionTimeText);
        _item_1.setInspectionTimeText(_tmpInspectionTimeText);
        final String _tmpInspectors;
        _tmpInspectors = _cursor.getString(_cursorIndexOfInspectors);
        _item_1.setInspectors(_tmpInspectors);
        _result.add(_item_1);
      }
      // The list may be empty but is never null.
      return _result;
    } finally {
      // Resources are freed in the same order as in the other readers: cursor first, then the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for one companyID, whatever its status or isOffline value.
  @Override
  public List<InspectionData> getAllInspection(final String companyID) {
    // A single placeholder, filled by the companyID text.
    final String _sql = "SELECT * from InspectionData Where companyID = ?";
    // The pooled query is sized for one parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null companyID matches nothing, so the list comes back empty.
    if (companyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyID);
    }
    // Runs the query, and the same field-by-field mapping follows.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfAssetsEnable = _cursor.getColumnIndexOrThrow("assetsEnable");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfOwnerFirstname = _cursor.getColumnIndexOrThrow("ownerFirstname");
      final int _cursorIndexOfOwnerLastname = _cursor.getColumnIndexOrThrow("ownerLastname");
      final int _cursorIndexOfInspectionEstimatedTime = _cursor.getColumnIndexOrThrow("inspectionEstimatedTime");
      final int _cursorIndexOfDateOfInspection = _cursor.getColumnIndexOrThrow("dateOfInspection");
      final int _cursorIndexOfInspectionStartTime = _cursor.getColumnIndexOrThrow("inspectionStartTime");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfPropertyTitle = _cursor.getColumnIndexOrThrow("propertyTitle");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("countryId");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("countryName");
      final int _cursorIndexOfContractFile = _cursor.getColumnIndexOrThrow("contractFile");
      final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfBypassPropertyInformation = _cursor.getColumnIndexOrThrow("bypassPropertyInformation");
      final int _cursorIndexOfBypassInspectionInformation = _cursor.getColumnIndexOrThrow("bypassInspectionInformation");
      final int _cursorIndexOfBypassInvoice = _cursor.getColumnIndexOrThrow("bypassInvoice");
      final int _cursorIndexOfHideEmptySection = _cursor.getColumnIndexOrThrow("hideEmptySection");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAmountDue = _cursor.getColumnIndexOrThrow("amountDue");
      final int _cursorIndexOfPaymentTypeId = _cursor.getColumnIndexOrThrow("paymentTypeId");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymentType");
      final int _cursorIndexOfInspectionType = _cursor.getColumnIndexOrThrow("inspectionType");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfEmptyLayout = _cursor.getColumnIndexOrThrow("emptyLayout");
      final int _cursorIndexOfMasterTemplateId = _cursor.getColumnIndexOrThrow("masterTemplateId");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfInspectionTimeText = _cursor.getColumnIndexOrThrow("inspectionTimeText");
      final int _cursorIndexOfInspectors = _cursor.getColumnIndexOrThrow("inspectors");
      // An empty list means no row carries this companyID.
      final List<InspectionData> _result = new ArrayList<InspectionData>(_cursor.getCount());
      // Every row of the company is turned into an object. The result size equals the company's
      // row count.
      while (_cursor.moveToNext()) {
        final InspectionData _item_1;
        _item_1 = new InspectionData();
        final long _tmpInspectionId;
        _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item_1.setInspectionId(_tmpInspectionId);
        final String _tmpOrderFormId;
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item_1.setOrderFormId(_tmpOrderFormId);
        final String _tmpAssetsEnable;
        _tmpAssetsEnable = _cursor.getString(_cursorIndexOfAssetsEnable);
        _item_1.setAssetsEnable(_tmpAssetsEnable);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item_1.setTemplateId(_tmpTemplateId);
        final String _tmpOwnerFirstname;
        _tmpOwnerFirstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
        _item_1.setOwnerFirstname(_tmpOwnerFirstname);
        final String _tmpOwnerLastname;
        _tmpOwnerLastname = _cursor.getString(_cursorIndexOfOwnerLastname);
        _item_1.setOwnerLastname(_tmpOwnerLastname);
        final String _tmpInspectionEstimatedTime;
        _tmpInspectionEstimatedTime = _cursor.getString(_cursorIndexOfInspectionEstimatedTime);
        _item_1.setInspectionEstimatedTime(_tmpInspectionEstimatedTime);
        final String _tmpDateOfInspection;
        _tmpDateOfInspection = _cursor.getString(_cursorIndexOfDateOfInspection);
        _item_1.setDateOfInspection(_tmpDateOfInspection);
        final String _tmpInspectionStartTime;
        _tmpInspectionStartTime = _cursor.getString(_cursorIndexOfInspectionStartTime);
        _item_1.setInspectionStartTime(_tmpInspectionStartTime);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item_1.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpPropertyTitle;
        _tmpPropertyTitle = _cursor.getString(_cursorIndexOfPropertyTitle);
        _item_1.setPropertyTitle(_tmpPropertyTitle);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item_1.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item_1.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item_1.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item_1.setZipcode(_tmpZipcode);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _item_1.setStateId(_tmpStateId);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item_1.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item_1.setStateCode(_tmpStateCode);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item_1.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item_1.setCountryName(_tmpCountryName);
        final String _tmpContractFile;
        _tmpContractFile = _cursor.getString(_cursorIndexOfContractFile);
        _item_1.setContractFile(_tmpContractFile);
        final String _tmpIsNew;
        _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
        _item_1.setIsNew(_tmpIsNew);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item_1.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpBypassPropertyInformation;
        _tmpBypassPropertyInformation = _cursor.getString(_cursorIndexOfBypassPropertyInformation);
        _item_1.setBypassPropertyInformation(_tmpBypassPropertyInformation);
        final String _tmpBypassInspectionInformation;
        _tmpBypassInspectionInformation = _cursor.getString(_cursorIndexOfBypassInspectionInformation);
        _item_1.setBypassInspectionInformation(_tmpBypassInspectionInformation);
        final String _tmpBypassInvoice;
        _tmpBypassInvoice = _cursor.getString(_cursorIndexOfBypassInvoice);
        _item_1.setBypassInvoice(_tmpBypassInvoice);
        final String _tmpHideEmptySection;
        _tmpHideEmptySection = _cursor.getString(_cursorIndexOfHideEmptySection);
        _item_1.setHideEmptySection(_tmpHideEmptySection);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item_1.setClientName(_tmpClientName);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item_1.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item_1.setSubStatusID(_tmpSubStatusID);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item_1.setIsOffline(_tmpIsOffline);
        final String _tmpAmountDue;
        _tmpAmountDue = _cursor.getString(_cursorIndexOfAmountDue);
        _item_1.setAmountDue(_tmpAmountDue);
        final String _tmpPaymentTypeId;
        _tmpPaymentTypeId = _cursor.getString(_cursorIndexOfPaymentTypeId);
        _item_1.setPaymentTypeId(_tmpPaymentTypeId);
        final String _tmpPaymentType;
        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        _item_1.setPaymentType(_tmpPaymentType);
        final String _tmpInspectionType;
        _tmpInspectionType = _cursor.getString(_cursorIndexOfInspectionType);
        _item_1.setInspectionType(_tmpInspectionType);
        final String _tmpPropertyId;
        _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        _item_1.setPropertyId(_tmpPropertyId);
        final String _tmpEmptyLayout;
        _tmpEmptyLayout = _cursor.getString(_cursorIndexOfEmptyLayout);
        _item_1.setEmptyLayout(_tmpEmptyLayout);
        final String _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getString(_cursorIndexOfMasterTemplateId);
        _item_1.setMasterTemplateId(_tmpMasterTemplateId);
        final String _tmpInspectionCreatorCompanyId;
        _tmpInspectionCreatorCompanyId = _cursor.getString(_cursorIndexOfInspectionCreatorCompanyId);
        _item_1.setInspectionCreatorCompanyId(_tmpInspectionCreatorCompanyId);
        final String _tmpLocationValidation;
        _tmpLocationValidation = _cursor.getString(_cursorIndexOfLocationValidation);
        _item_1.setLocationValidation(_tmpLocationValidation);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item_1.setDistance(_tmpDistance);
        final String _tmpCanPerform;
        _tmpCanPerform = _cursor.getString(_cursorIndexOfCanPerform);
        _item_1.setCanPerform(_tmpCanPerform);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item_1.setNotes(_tmpNotes);
        final long _tmpCompanyID;
        _tmpCompanyID = _cursor.getLong(_cursorIndexOfCompanyID);
        _item_1.companyID = _tmpCompanyID;
        final String _tmpInspectionTimeText;
        _tmpInspectionTimeText = _cursor.getString(_cursorIndexOfInspectionTimeText);
        _item_1.setInspectionTimeText(_tmpInspectionTimeText);
        final String _tmpInspectors;
        _tmpInspectors = _cursor.getString(_cursorIndexOfInspectors);
        _item_1.setInspectors(_tmpInspectors);
        _result.add(_item_1);
      }
      // Returns the filled list in cursor order.
      return _result;
    } finally {
      // Closes the cursor even if mapping failed part way through.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single inspection by id, passed as text, and returns null when none is stored.
  @Override
  public InspectionData getInspectionFromInspectionID(final String inspectionId) {
    // There is no LIMIT, so if several rows matched, the cursor would hold all of them but only
    // the first would be read.
    final String _sql = "SELECT * from InspectionData Where inspectionId = ?";
    // One parameter, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which never matches, so the method returns null.
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    // Runs the lookup. Column positions are still resolved even when the result is empty.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfAssetsEnable = _cursor.getColumnIndexOrThrow("assetsEnable");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfOwnerFirstname = _cursor.getColumnIndexOrThrow("ownerFirstname");
      final int _cursorIndexOfOwnerLastname = _cursor.getColumnIndexOrThrow("ownerLastname");
      final int _cursorIndexOfInspectionEstimatedTime = _cursor.getColumnIndexOrThrow("inspectionEstimatedTime");
      final int _cursorIndexOfDateOfInspection = _cursor.getColumnIndexOrThrow("dateOfInspection");
      final int _cursorIndexOfInspectionStartTime = _cursor.getColumnIndexOrThrow("inspectionStartTime");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfPropertyTitle = _cursor.getColumnIndexOrThrow("propertyTitle");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("countryId");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("countryName");
      final int _cursorIndexOfContractFile = _cursor.getColumnIndexOrThrow("contractFile");
      final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfBypassPropertyInformation = _cursor.getColumnIndexOrThrow("bypassPropertyInformation");
      final int _cursorIndexOfBypassInspectionInformation = _cursor.getColumnIndexOrThrow("bypassInspectionInformation");
      final int _cursorIndexOfBypassInvoice = _cursor.getColumnIndexOrThrow("bypassInvoice");
      final int _cursorIndexOfHideEmptySection = _cursor.getColumnIndexOrThrow("hideEmptySection");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAmountDue = _cursor.getColumnIndexOrThrow("amountDue");
      final int _cursorIndexOfPaymentTypeId = _cursor.getColumnIndexOrThrow("paymentTypeId");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymentType");
      final int _cursorIndexOfInspectionType = _cursor.getColumnIndexOrThrow("inspectionType");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfEmptyLayout = _cursor.getColumnIndexOrThrow("emptyLayout");
      final int _cursorIndexOfMasterTemplateId = _cursor.getColumnIndexOrThrow("masterTemplateId");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfInspectionTimeText = _cursor.getColumnIndexOrThrow("inspectionTimeText");
      final int _cursorIndexOfInspectors = _cursor.getColumnIndexOrThrow("inspectors");
      // _result is final but assigned on both branches below, so every path sets it exactly once.
      final InspectionData _result;
      // moveToFirst is false on an empty result, which sends control to the null branch. When
      // true, only that first row is mapped.
      if(_cursor.moveToFirst()) {
        // Builds the single returned object from the first matching row.
        _result = new InspectionData();
        final long _tmpInspectionId;
        _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _result.setInspectionId(_tmpInspectionId);
        final String _tmpOrderFormId;
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _result.setOrderFormId(_tmpOrderFormId);
        final String _tmpAssetsEnable;
        _tmpAssetsEnable = _cursor.getString(_cursorIndexOfAssetsEnable);
        _result.setAssetsEnable(_tmpAssetsEnable);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _result.setTemplateId(_tmpTemplateId);
        final String _tmpOwnerFirstname;
        _tmpOwnerFirstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
        _result.setOwnerFirstname(_tmpOwnerFirstname);
        final String _tmpOwnerLastname;
        _tmpOwnerLastname = _cursor.getString(_cursorIndexOfOwnerLastname);
        _result.setOwnerLastname(_tmpOwnerLastname);
        final String _tmpInspectionEstimatedTime;
        _tmpInspectionEstimatedTime = _cursor.getString(_cursorIndexOfInspectionEstimatedTime);
        _result.setInspectionEstimatedTime(_tmpInspectionEstimatedTime);
        final String _tmpDateOfInspection;
        _tmpDateOfInspection = _cursor.getString(_cursorIndexOfDateOfInspection);
        _result.setDateOfInspection(_tmpDateOfInspection);
        final String _tmpInspectionStartTime;
        _tmpInspectionStartTime = _cursor.getString(_cursorIndexOfInspectionStartTime);
        _result.setInspectionStartTime(_tmpInspectionStartTime);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _result.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpPropertyTitle;
        _tmpPropertyTitle = _cursor.getString(_cursorIndexOfPropertyTitle);
        _result.setPropertyTitle(_tmpPropertyTitle);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _result.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _result.setZipcode(_tmpZipcode);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _result.setStateId(_tmpStateId);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _result.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _result.setStateCode(_tmpStateCode);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _result.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _result.setCountryName(_tmpCountryName);
        final String _tmpContractFile;
        _tmpContractFile = _cursor.getString(_cursorIndexOfContractFile);
        _result.setContractFile(_tmpContractFile);
        final String _tmpIsNew;
        _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
        _result.setIsNew(_tmpIsNew);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _result.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpBypassPropertyInformation;
        _tmpBypassPropertyInformation = _cursor.getString(_cursorIndexOfBypassPropertyInformation);
        _result.setBypassPropertyInformation(_tmpBypassPropertyInformation);
        final String _tmpBypassInspectionInformation;
        _tmpBypassInspectionInformation = _cursor.getString(_cursorIndexOfBypassInspectionInformation);
        _result.setBypassInspectionInformation(_tmpBypassInspectionInformation);
        final String _tmpBypassInvoice;
        _tmpBypassInvoice = _cursor.getString(_cursorIndexOfBypassInvoice);
        _result.setBypassInvoice(_tmpBypassInvoice);
        final String _tmpHideEmptySection;
        _tmpHideEmptySection = _cursor.getString(_cursorIndexOfHideEmptySection);
        _result.setHideEmptySection(_tmpHideEmptySection);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _result.setClientName(_tmpClientName);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _result.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _result.setSubStatusID(_tmpSubStatusID);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _result.setIsOffline(_tmpIsOffline);
        final String _tmpAmountDue;
        _tmpAmountDue = _cursor.getString(_cursorIndexOfAmountDue);
        _result.setAmountDue(_tmpAmountDue);
        final String _tmpPaymentTypeId;
        _tmpPaymentTypeId = _cursor.getString(_cursorIndexOfPaymentTypeId);
        _result.setPaymentTypeId(_tmpPaymentTypeId);
        final String _tmpPaymentType;
        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        _result.setPaymentType(_tmpPaymentType);
        final String _tmpInspectionType;
        _tmpInspectionType = _cursor.getString(_cursorIndexOfInspectionType);
        _result.setInspectionType(_tmpInspectionType);
        final String _tmpPropertyId;
        _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        _result.setPropertyId(_tmpPropertyId);
        final String _tmpEmptyLayout;
        _tmpEmptyLayout = _cursor.getString(_cursorIndexOfEmptyLayout);
        _result.setEmptyLayout(_tmpEmptyLayout);
        final String _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getString(_cursorIndexOfMasterTemplateId);
        _result.setMasterTemplateId(_tmpMasterTemplateId);
        final String _tmpInspectionCreatorCompanyId;
        _tmpInspectionCreatorCompanyId = _cursor.getString(_cursorIndexOfInspectionCreatorCompanyId);
        _result.setInspectionCreatorCompanyId(_tmpInspectionCreatorCompanyId);
        final String _tmpLocationValidation;
        _tmpLocationValidation = _cursor.getString(_cursorIndexOfLocationValidation);
        _result.setLocationValidation(_tmpLocationValidation);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final String _tmpCanPerform;
        _tmpCanPerform = _cursor.getString(_cursorIndexOfCanPerform);
        _result.setCanPerform(_tmpCanPerform);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final long _tmpCompanyID;
        _tmpCompanyID = _cursor.getLong(_cursorIndexOfCompanyID);
        // companyID is copied into the public field, as in the list readers.
        _result.companyID = _tmpCompanyID;
        final String _tmpInspectionTimeText;
        _tmpInspectionTimeText = _cursor.getString(_cursorIndexOfInspectionTimeText);
        _result.setInspectionTimeText(_tmpInspectionTimeText);
        final String _tmpInspectors;
        _tmpInspectors = _cursor.getString(_cursorIndexOfInspectors);
        _result.setInspectors(_tmpInspectors);
      } else {
        // No matching row gives a null return. Callers must check for null before using the
        // result.
        _result = null;
      }
      // Returns either the mapped object or null.
      return _result;
    } finally {
      // The cursor is closed in finally, so a throwing setter does not leak it.
      _cursor.close();
      // The pooled query is released after the cursor is closed.
      _statement.release();
    }
  }

  // Returns every row with the given status across all companies, since this query has no
  // companyID filter.
  @Override
  public List<InspectionData> getInspectionListFromInspectionStatus(final String status) {
    // Status is the only condition.
    final String _sql = "SELECT * from InspectionData Where status = ?";
    // Parameter count is 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL and gives an empty list.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Executes the SELECT, and the mapping below uses _item in place of _item_1 with the same
    // effect.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfAssetsEnable = _cursor.getColumnIndexOrThrow("assetsEnable");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfOwnerFirstname = _cursor.getColumnIndexOrThrow("ownerFirstname");
      final int _cursorIndexOfOwnerLastname = _cursor.getColumnIndexOrThrow("ownerLastname");
      final int _cursorIndexOfInspectionEstimatedTime = _cursor.getColumnIndexOrThrow("inspectionEstimatedTime");
      final int _cursorIndexOfDateOfInspection = _cursor.getColumnIndexOrThrow("dateOfInspection");
      final int _cursorIndexOfInspectionStartTime = _cursor.getColumnIndexOrThrow("inspectionStartTime");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfPropertyTitle = _cursor.getColumnIndexOrThrow("propertyTitle");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("countryId");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("countryName");
      final int _cursorIndexOfContractFile = _cursor.getColumnIndexOrThrow("contractFile");
      final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfBypassPropertyInformation = _cursor.getColumnIndexOrThrow("bypassPropertyInformation");
      final int _cursorIndexOfBypassInspectionInformation = _cursor.getColumnIndexOrThrow("bypassInspectionInformation");
      final int _cursorIndexOfBypassInvoice = _cursor.getColumnIndexOrThrow("bypassInvoice");
      final int _cursorIndexOfHideEmptySection = _cursor.getColumnIndexOrThrow("hideEmptySection");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAmountDue = _cursor.getColumnIndexOrThrow("amountDue");
      final int _cursorIndexOfPaymentTypeId = _cursor.getColumnIndexOrThrow("paymentTypeId");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymentType");
      final int _cursorIndexOfInspectionType = _cursor.getColumnIndexOrThrow("inspectionType");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfEmptyLayout = _cursor.getColumnIndexOrThrow("emptyLayout");
      final int _cursorIndexOfMasterTemplateId = _cursor.getColumnIndexOrThrow("masterTemplateId");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfInspectionTimeText = _cursor.getColumnIndexOrThrow("inspectionTimeText");
      final int _cursorIndexOfInspectors = _cursor.getColumnIndexOrThrow("inspectors");
      // Presized to the number of rows that have this status.
      final List<InspectionData> _result = new ArrayList<InspectionData>(_cursor.getCount());
      // Walks the cursor from before its first row to past its last.
      while (_cursor.moveToNext()) {
        final InspectionData _item;
        _item = new InspectionData();
        final long _tmpInspectionId;
        _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpOrderFormId;
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item.setOrderFormId(_tmpOrderFormId);
        final String _tmpAssetsEnable;
        _tmpAssetsEnable = _cursor.getString(_cursorIndexOfAssetsEnable);
        _item.setAssetsEnable(_tmpAssetsEnable);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpOwnerFirstname;
        _tmpOwnerFirstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
        _item.setOwnerFirstname(_tmpOwnerFirstname);
        final String _tmpOwnerLastname;
        _tmpOwnerLastname = _cursor.getString(_cursorIndexOfOwnerLastname);
        _item.setOwnerLastname(_tmpOwnerLastname);
        final String _tmpInspectionEstimatedTime;
        _tmpInspectionEstimatedTime = _cursor.getString(_cursorIndexOfInspectionEstimatedTime);
        _item.setInspectionEstimatedTime(_tmpInspectionEstimatedTime);
        final String _tmpDateOfInspection;
        _tmpDateOfInspection = _cursor.getString(_cursorIndexOfDateOfInspection);
        _item.setDateOfInspection(_tmpDateOfInspection);
        final String _tmpInspectionStartTime;
        _tmpInspectionStartTime = _cursor.getString(_cursorIndexOfInspectionStartTime);
        _item.setInspectionStartTime(_tmpInspectionStartTime);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpPropertyTitle;
        _tmpPropertyTitle = _cursor.getString(_cursorIndexOfPropertyTitle);
        _item.setPropertyTitle(_tmpPropertyTitle);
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
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _item.setStateId(_tmpStateId);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item.setStateCode(_tmpStateCode);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpContractFile;
        _tmpContractFile = _cursor.getString(_cursorIndexOfContractFile);
        _item.setContractFile(_tmpContractFile);
        final String _tmpIsNew;
        _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
        _item.setIsNew(_tmpIsNew);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpBypassPropertyInformation;
        _tmpBypassPropertyInformation = _cursor.getString(_cursorIndexOfBypassPropertyInformation);
        _item.setBypassPropertyInformation(_tmpBypassPropertyInformation);
        final String _tmpBypassInspectionInformation;
        _tmpBypassInspectionInformation = _cursor.getString(_cursorIndexOfBypassInspectionInformation);
        _item.setBypassInspectionInformation(_tmpBypassInspectionInformation);
        final String _tmpBypassInvoice;
        _tmpBypassInvoice = _cursor.getString(_cursorIndexOfBypassInvoice);
        _item.setBypassInvoice(_tmpBypassInvoice);
        final String _tmpHideEmptySection;
        _tmpHideEmptySection = _cursor.getString(_cursorIndexOfHideEmptySection);
        _item.setHideEmptySection(_tmpHideEmptySection);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item.setClientName(_tmpClientName);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item.setSubStatusID(_tmpSubStatusID);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAmountDue;
        _tmpAmountDue = _cursor.getString(_cursorIndexOfAmountDue);
        _item.setAmountDue(_tmpAmountDue);
        final String _tmpPaymentTypeId;
        _tmpPaymentTypeId = _cursor.getString(_cursorIndexOfPaymentTypeId);
        _item.setPaymentTypeId(_tmpPaymentTypeId);
        final String _tmpPaymentType;
        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        _item.setPaymentType(_tmpPaymentType);
        final String _tmpInspectionType;
        _tmpInspectionType = _cursor.getString(_cursorIndexOfInspectionType);
        _item.setInspectionType(_tmpInspectionType);
        final String _tmpPropertyId;
        _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        _item.setPropertyId(_tmpPropertyId);
        final String _tmpEmptyLayout;
        _tmpEmptyLayout = _cursor.getString(_cursorIndexOfEmptyLayout);
        _item.setEmptyLayout(_tmpEmptyLayout);
        final String _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getString(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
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
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final long _tmpCompanyID;
        _tmpCompanyID = _cursor.getLong(_cursorIndexOfCompanyID);
        // companyID is read as a long into the public field.
        _item.companyID = _tmpCompanyID;
        final String _tmpInspectionTimeText;
        _tmpInspectionTimeText = _cursor.getString(_cursorIndexOfInspectionTimeText);
        _item.setInspectionTimeText(_tmpInspectionTimeText);
        final String _tmpInspectors;
        _tmpInspectors = _cursor.getString(_cursorIndexOfInspectors);
        _item.setInspectors(_tmpInspectors);
        // Each row's object is appended in cursor order.
        _result.add(_item);
      }
      // The result may be empty but is never null.
      return _result;
    } finally {
      // Closes the cursor first and then releases the query, both in finally.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose isOffline text equals the argument, across all companies and statuses.
  @Override
  public List<InspectionData> getOfflineInspectionList(final String isOffline) {
    // The only condition is an exact text match on isOffline.
    final String _sql = "SELECT * from InspectionData Where isOffline = ?";
    // One parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, so rows whose isOffline is NULL are not returned. In SQL, = NULL
    // matches nothing.
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    // Runs the query, and the usual full-row mapping follows.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfAssetsEnable = _cursor.getColumnIndexOrThrow("assetsEnable");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfOwnerFirstname = _cursor.getColumnIndexOrThrow("ownerFirstname");
      final int _cursorIndexOfOwnerLastname = _cursor.getColumnIndexOrThrow("ownerLastname");
      final int _cursorIndexOfInspectionEstimatedTime = _cursor.getColumnIndexOrThrow("inspectionEstimatedTime");
      final int _cursorIndexOfDateOfInspection = _cursor.getColumnIndexOrThrow("dateOfInspection");
      final int _cursorIndexOfInspectionStartTime = _cursor.getColumnIndexOrThrow("inspectionStartTime");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfPropertyTitle = _cursor.getColumnIndexOrThrow("propertyTitle");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("countryId");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("countryName");
      final int _cursorIndexOfContractFile = _cursor.getColumnIndexOrThrow("contractFile");
      final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfBypassPropertyInformation = _cursor.getColumnIndexOrThrow("bypassPropertyInformation");
      final int _cursorIndexOfBypassInspectionInformation = _cursor.getColumnIndexOrThrow("bypassInspectionInformation");
      final int _cursorIndexOfBypassInvoice = _cursor.getColumnIndexOrThrow("bypassInvoice");
      final int _cursorIndexOfHideEmptySection = _cursor.getColumnIndexOrThrow("hideEmptySection");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAmountDue = _cursor.getColumnIndexOrThrow("amountDue");
      final int _cursorIndexOfPaymentTypeId = _cursor.getColumnIndexOrThrow("paymentTypeId");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymentType");
      final int _cursorIndexOfInspectionType = _cursor.getColumnIndexOrThrow("inspectionType");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfEmptyLayout = _cursor.getColumnIndexOrThrow("emptyLayout");
      final int _cursorIndexOfMasterTemplateId = _cursor.getColumnIndexOrThrow("masterTemplateId");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfInspectionTimeText = _cursor.getColumnIndexOrThrow("inspectionTimeText");
      final int _cursorIndexOfInspectors = _cursor.getColumnIndexOrThrow("inspectors");
      // An empty list means no row holds that isOffline value.
      final List<InspectionData> _result = new ArrayList<InspectionData>(_cursor.getCount());
      // One new object per row, with every column copied.
      while (_cursor.moveToNext()) {
        final InspectionData _item;
        _item = new InspectionData();
        final long _tmpInspectionId;
        _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpOrderFormId;
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item.setOrderFormId(_tmpOrderFormId);
        final String _tmpAssetsEnable;
        _tmpAssetsEnable = _cursor.getString(_cursorIndexOfAssetsEnable);
        _item.setAssetsEnable(_tmpAssetsEnable);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpOwnerFirstname;
        _tmpOwnerFirstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
        _item.setOwnerFirstname(_tmpOwnerFirstname);
        final String _tmpOwnerLastname;
        _tmpOwnerLastname = _cursor.getString(_cursorIndexOfOwnerLastname);
        _item.setOwnerLastname(_tmpOwnerLastname);
        final String _tmpInspectionEstimatedTime;
        _tmpInspectionEstimatedTime = _cursor.getString(_cursorIndexOfInspectionEstimatedTime);
        _item.setInspectionEstimatedTime(_tmpInspectionEstimatedTime);
        final String _tmpDateOfInspection;
        _tmpDateOfInspection = _cursor.getString(_cursorIndexOfDateOfInspection);
        _item.setDateOfInspection(_tmpDateOfInspection);
        final String _tmpInspectionStartTime;
        _tmpInspectionStartTime = _cursor.getString(_cursorIndexOfInspectionStartTime);
        _item.setInspectionStartTime(_tmpInspectionStartTime);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpPropertyTitle;
        _tmpPropertyTitle = _cursor.getString(_cursorIndexOfPropertyTitle);
        _item.setPropertyTitle(_tmpPropertyTitle);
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
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _item.setStateId(_tmpStateId);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item.setStateCode(_tmpStateCode);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpContractFile;
        _tmpContractFile = _cursor.getString(_cursorIndexOfContractFile);
        _item.setContractFile(_tmpContractFile);
        final String _tmpIsNew;
        _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
        _item.setIsNew(_tmpIsNew);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpBypassPropertyInformation;
        _tmpBypassPropertyInformation = _cursor.getString(_cursorIndexOfBypassPropertyInformation);
        _item.setBypassPropertyInformation(_tmpBypassPropertyInformation);
        final String _tmpBypassInspectionInformation;
        _tmpBypassInspectionInformation = _cursor.getString(_cursorIndexOfBypassInspectionInformation);
        _item.setBypassInspectionInformation(_tmpBypassInspectionInformation);
        final String _tmpBypassInvoice;
        _tmpBypassInvoice = _cursor.getString(_cursorIndexOfBypassInvoice);
        _item.setBypassInvoice(_tmpBypassInvoice);
        final String _tmpHideEmptySection;
        _tmpHideEmptySection = _cursor.getString(_cursorIndexOfHideEmptySection);
        _item.setHideEmptySection(_tmpHideEmptySection);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item.setClientName(_tmpClientName);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item.setSubStatusID(_tmpSubStatusID);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAmountDue;
        _tmpAmountDue = _cursor.getString(_cursorIndexOfAmountDue);
        _item.setAmountDue(_tmpAmountDue);
        final String _tmpPaymentTypeId;
        _tmpPaymentTypeId = _cursor.getString(_cursorIndexOfPaymentTypeId);
        _item.setPaymentTypeId(_tmpPaymentTypeId);
        final String _tmpPaymentType;
        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        _item.setPaymentType(_tmpPaymentType);
        final String _tmpInspectionType;
        _tmpInspectionType = _cursor.getString(_cursorIndexOfInspectionType);
        _item.setInspectionType(_tmpInspectionType);
        final String _tmpPropertyId;
        _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        _item.setPropertyId(_tmpPropertyId);
        final String _tmpEmptyLayout;
        _tmpEmptyLayout = _cursor.getString(_cursorIndexOfEmptyLayout);
        _item.setEmptyLayout(_tmpEmptyLayout);
        final String _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getString(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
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
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final long _tmpCompanyID;
        _tmpCompanyID = _cursor.getLong(_cursorIndexOfCompanyID);
        // Stores companyID straight into the public field.
        _item.companyID = _tmpCompanyID;
        final String _tmpInspectionTimeText;
        _tmpInspectionTimeText = _cursor.getString(_cursorIndexOfInspectionTimeText);
        _item.setInspectionTimeText(_tmpInspectionTimeText);
        final String _tmpInspectors;
        _tmpInspectors = _cursor.getString(_cursorIndexOfInspectors);
        _item.setInspectors(_tmpInspectors);
        // Adds the row's object in cursor order.
        _result.add(_item);
      }
      // Returns the list, which is never null.
      return _result;
    } finally {
      // Frees the cursor, then the query, in finally.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored row, with no filter at all.
  @Override
  public List<InspectionData> getAllInspections() {
    // Has no WHERE clause and no placeholders, so nothing is bound.
    final String _sql = "SELECT * from InspectionData";
    // Declares zero parameters, which matches the placeholder-free SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Executes the full-table read. The cost grows with the size of the table.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfOrderFormId = _cursor.getColumnIndexOrThrow("orderFormId");
      final int _cursorIndexOfAssetsEnable = _cursor.getColumnIndexOrThrow("assetsEnable");
      final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
      final int _cursorIndexOfOwnerFirstname = _cursor.getColumnIndexOrThrow("ownerFirstname");
      final int _cursorIndexOfOwnerLastname = _cursor.getColumnIndexOrThrow("ownerLastname");
      final int _cursorIndexOfInspectionEstimatedTime = _cursor.getColumnIndexOrThrow("inspectionEstimatedTime");
      final int _cursorIndexOfDateOfInspection = _cursor.getColumnIndexOrThrow("dateOfInspection");
      final int _cursorIndexOfInspectionStartTime = _cursor.getColumnIndexOrThrow("inspectionStartTime");
      final int _cursorIndexOfInspectionDateTime = _cursor.getColumnIndexOrThrow("inspectionDateTime");
      final int _cursorIndexOfPropertyTitle = _cursor.getColumnIndexOrThrow("propertyTitle");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfStateName = _cursor.getColumnIndexOrThrow("stateName");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
      final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("countryId");
      final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("countryName");
      final int _cursorIndexOfContractFile = _cursor.getColumnIndexOrThrow("contractFile");
      final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInspectionWorkflowTemplateName = _cursor.getColumnIndexOrThrow("inspectionWorkflowTemplateName");
      final int _cursorIndexOfBypassPropertyInformation = _cursor.getColumnIndexOrThrow("bypassPropertyInformation");
      final int _cursorIndexOfBypassInspectionInformation = _cursor.getColumnIndexOrThrow("bypassInspectionInformation");
      final int _cursorIndexOfBypassInvoice = _cursor.getColumnIndexOrThrow("bypassInvoice");
      final int _cursorIndexOfHideEmptySection = _cursor.getColumnIndexOrThrow("hideEmptySection");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfSubStatusName = _cursor.getColumnIndexOrThrow("subStatusName");
      final int _cursorIndexOfSubStatusID = _cursor.getColumnIndexOrThrow("subStatusID");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfAmountDue = _cursor.getColumnIndexOrThrow("amountDue");
      final int _cursorIndexOfPaymentTypeId = _cursor.getColumnIndexOrThrow("paymentTypeId");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymentType");
      final int _cursorIndexOfInspectionType = _cursor.getColumnIndexOrThrow("inspectionType");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      final int _cursorIndexOfEmptyLayout = _cursor.getColumnIndexOrThrow("emptyLayout");
      final int _cursorIndexOfMasterTemplateId = _cursor.getColumnIndexOrThrow("masterTemplateId");
      final int _cursorIndexOfInspectionCreatorCompanyId = _cursor.getColumnIndexOrThrow("inspectionCreatorCompanyId");
      final int _cursorIndexOfLocationValidation = _cursor.getColumnIndexOrThrow("locationValidation");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfCanPerform = _cursor.getColumnIndexOrThrow("canPerform");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfCompanyID = _cursor.getColumnIndexOrThrow("companyID");
      final int _cursorIndexOfInspectionTimeText = _cursor.getColumnIndexOrThrow("inspectionTimeText");
      final int _cursorIndexOfInspectors = _cursor.getColumnIndexOrThrow("inspectors");
      // Presized to the full row count, and empty only when the table has no rows.
      final List<InspectionData> _result = new ArrayList<InspectionData>(_cursor.getCount());
      // Visits every row of the table once.
      while (_cursor.moveToNext()) {
        final InspectionData _item;
        _item = new InspectionData();
        final long _tmpInspectionId;
        _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpOrderFormId;
        _tmpOrderFormId = _cursor.getString(_cursorIndexOfOrderFormId);
        _item.setOrderFormId(_tmpOrderFormId);
        final String _tmpAssetsEnable;
        _tmpAssetsEnable = _cursor.getString(_cursorIndexOfAssetsEnable);
        _item.setAssetsEnable(_tmpAssetsEnable);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        _item.setTemplateId(_tmpTemplateId);
        final String _tmpOwnerFirstname;
        _tmpOwnerFirstname = _cursor.getString(_cursorIndexOfOwnerFirstname);
        _item.setOwnerFirstname(_tmpOwnerFirstname);
        final String _tmpOwnerLastname;
        _tmpOwnerLastname = _cursor.getString(_cursorIndexOfOwnerLastname);
        _item.setOwnerLastname(_tmpOwnerLastname);
        final String _tmpInspectionEstimatedTime;
        _tmpInspectionEstimatedTime = _cursor.getString(_cursorIndexOfInspectionEstimatedTime);
        _item.setInspectionEstimatedTime(_tmpInspectionEstimatedTime);
        final String _tmpDateOfInspection;
        _tmpDateOfInspection = _cursor.getString(_cursorIndexOfDateOfInspection);
        _item.setDateOfInspection(_tmpDateOfInspection);
        final String _tmpInspectionStartTime;
        _tmpInspectionStartTime = _cursor.getString(_cursorIndexOfInspectionStartTime);
        _item.setInspectionStartTime(_tmpInspectionStartTime);
        final String _tmpInspectionDateTime;
        _tmpInspectionDateTime = _cursor.getString(_cursorIndexOfInspectionDateTime);
        _item.setInspectionDateTime(_tmpInspectionDateTime);
        final String _tmpPropertyTitle;
        _tmpPropertyTitle = _cursor.getString(_cursorIndexOfPropertyTitle);
        _item.setPropertyTitle(_tmpPropertyTitle);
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
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _item.setStateId(_tmpStateId);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        _item.setStateName(_tmpStateName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item.setStateCode(_tmpStateCode);
        final String _tmpCountryId;
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpContractFile;
        _tmpContractFile = _cursor.getString(_cursorIndexOfContractFile);
        _item.setContractFile(_tmpContractFile);
        final String _tmpIsNew;
        _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
        _item.setIsNew(_tmpIsNew);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpInspectionWorkflowTemplateName;
        _tmpInspectionWorkflowTemplateName = _cursor.getString(_cursorIndexOfInspectionWorkflowTemplateName);
        _item.setInspectionWorkflowTemplateName(_tmpInspectionWorkflowTemplateName);
        final String _tmpBypassPropertyInformation;
        _tmpBypassPropertyInformation = _cursor.getString(_cursorIndexOfBypassPropertyInformation);
        _item.setBypassPropertyInformation(_tmpBypassPropertyInformation);
        final String _tmpBypassInspectionInformation;
        _tmpBypassInspectionInformation = _cursor.getString(_cursorIndexOfBypassInspectionInformation);
        _item.setBypassInspectionInformation(_tmpBypassInspectionInformation);
        final String _tmpBypassInvoice;
        _tmpBypassInvoice = _cursor.getString(_cursorIndexOfBypassInvoice);
        _item.setBypassInvoice(_tmpBypassInvoice);
        final String _tmpHideEmptySection;
        _tmpHideEmptySection = _cursor.getString(_cursorIndexOfHideEmptySection);
        _item.setHideEmptySection(_tmpHideEmptySection);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _item.setClientName(_tmpClientName);
        final String _tmpSubStatusName;
        _tmpSubStatusName = _cursor.getString(_cursorIndexOfSubStatusName);
        _item.setSubStatusName(_tmpSubStatusName);
        final String _tmpSubStatusID;
        _tmpSubStatusID = _cursor.getString(_cursorIndexOfSubStatusID);
        _item.setSubStatusID(_tmpSubStatusID);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpAmountDue;
        _tmpAmountDue = _cursor.getString(_cursorIndexOfAmountDue);
        _item.setAmountDue(_tmpAmountDue);
        final String _tmpPaymentTypeId;
        _tmpPaymentTypeId = _cursor.getString(_cursorIndexOfPaymentTypeId);
        _item.setPaymentTypeId(_tmpPaymentTypeId);
        final String _tmpPaymentType;
        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        _item.setPaymentType(_tmpPaymentType);
        final String _tmpInspectionType;
        _tmpInspectionType = _cursor.getString(_cursorIndexOfInspectionType);
        _item.setInspectionType(_tmpInspectionType);
        final String _tmpPropertyId;
        _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        _item.setPropertyId(_tmpPropertyId);
        final String _tmpEmptyLayout;
        _tmpEmptyLayout = _cursor.getString(_cursorIndexOfEmptyLayout);
        _item.setEmptyLayout(_tmpEmptyLayout);
        final String _tmpMasterTemplateId;
        _tmpMasterTemplateId = _cursor.getString(_cursorIndexOfMasterTemplateId);
        _item.setMasterTemplateId(_tmpMasterTemplateId);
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
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final long _tmpCompanyID;
        _tmpCompanyID = _cursor.getLong(_cursorIndexOfCompanyID);
        // companyID is copied from the cursor into the public field.
        _item.companyID = _tmpCompanyID;
        final String _tmpInspectionTimeText;
        _tmpInspectionTimeText = _cursor.getString(_cursorIndexOfInspectionTimeText);
        _item.setInspectionTimeText(_tmpInspectionTimeText);
        final String _tmpInspectors;
        _tmpInspectors = _cursor.getString(_cursorIndexOfInspectors);
        _item.setInspectors(_tmpInspectors);
        // Appends each row's object. The order comes from the cursor because there is no ORDER BY.
        _result.add(_item);
      }
      // The full table comes back as new objects, and the list is never null.
      return _result;
    } finally {
      // Closes the cursor even if mapping throws.
      _cursor.close();
      // Releases the pooled query last, so a later acquire can reuse it.
      _statement.release();
    }
  }
}
