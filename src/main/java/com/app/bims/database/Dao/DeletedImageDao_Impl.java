/*
 * Implements DeletedImageDao over the Room database given to the constructor, which all its
 * methods share. The constructor builds a replacing insert adapter, an update adapter keyed on
 * mainId and one reusable delete statement. insert, update and deleteImage each wrap their
 * statement in a transaction that commits only when the statement returns. The read binds four
 * filters into a pooled query and turns each cursor row into a DeleteImage through its setters.
 * Nullable strings are bound as SQL NULL, and isSelected is stored as 1 or 0.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.inspection.propertyinfo.DeleteImage;

import java.util.ArrayList;
import java.util.List;

public final class DeletedImageDao_Impl implements DeletedImageDao {
  /**
   * Database that owns every statement and transaction in this class; all adapters and the shared
   * delete are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes one DeleteImage with INSERT OR REPLACE; built once and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDeleteImage;

  /**
   * Updates one DeleteImage row chosen by mainId; built once and reused by every update call.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDeleteImage;

  /**
   * Compiled delete matched on string id and imageType, acquired and released around each
   * deleteImage call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteImage;

  public DeletedImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeleteImage = new EntityInsertionAdapter<DeleteImage>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter positions 1 to 23 used by bind. nullif stores a
        // mainId of 0 as NULL, and OR REPLACE overwrites a row that clashes on a unique or key
        // column instead of failing.
        return "INSERT OR REPLACE INTO `DeleteImage`(`mainId`,`id`,`imageName`,`layoutId`,`inspectionId`,`objectId`,`sectionId`,`imageData`,`isDeleted`,`isOffline`,`isEdited`,`isMove`,`isSelected`,`propertyInfoId`,`isCaptionAdded`,`caption`,`status`,`isPropertyImageDeleted`,`questionId`,`serialNumber`,`isSectionImageDeleted`,`imageType`,`propertyId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeleteImage value) {
        // mainId is bound as a number; the string id in position 2 is a separate column, and it is
        // the one deleteImage matches on.
        stmt.bindLong(1, value.getMainId());
        // Each nullable string field gets its own null check, because a null is bound with
        // bindNull rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageName());
        }
        if (value.getLayoutId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayoutId());
        }
        if (value.getInspectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInspectionId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObjectId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSectionId());
        }
        if (value.getImageData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageData());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsDeleted());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsOffline());
        }
        if (value.getIsEdited() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsEdited());
        }
        if (value.getIsMove() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsMove());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read path maps
        // any nonzero value back to true.
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getPropertyInfoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPropertyInfoId());
        }
        if (value.getIsCaptionAdded() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsCaptionAdded());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCaption());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getIsPropertyImageDeleted() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsPropertyImageDeleted());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getQuestionId());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSerialNumber());
        }
        if (value.getIsSectionImageDeleted() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsSectionImageDeleted());
        }
        // imageType is a plain int, so it is bound without a null check.
        stmt.bindLong(22, value.getImageType());
        if (value.getPropertyId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPropertyId());
        }
      }
    };
    // Shares its binding order with the insert adapter above and adds one trailing parameter for
    // the row match.
    this.__updateAdapterOfDeleteImage = new EntityDeletionOrUpdateAdapter<DeleteImage>(__db) {
      @Override
      public String createQuery() {
        // 24 placeholders: the 23 SET values in column order, then mainId again for the WHERE
        // clause. OR ABORT cancels the statement on a constraint clash, and an object whose mainId
        // matches no row changes nothing.
        return "UPDATE OR ABORT `DeleteImage` SET `mainId` = ?,`id` = ?,`imageName` = ?,`layoutId` = ?,`inspectionId` = ?,`objectId` = ?,`sectionId` = ?,`imageData` = ?,`isDeleted` = ?,`isOffline` = ?,`isEdited` = ?,`isMove` = ?,`isSelected` = ?,`propertyInfoId` = ?,`isCaptionAdded` = ?,`caption` = ?,`status` = ?,`isPropertyImageDeleted` = ?,`questionId` = ?,`serialNumber` = ?,`isSectionImageDeleted` = ?,`imageType` = ?,`propertyId` = ? WHERE `mainId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeleteImage value) {
        // Positions 1 to 23 repeat the insert binding exactly; keep the two bind methods in step
        // whenever a column is added, removed or reordered.
        stmt.bindLong(1, value.getMainId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageName());
        }
        if (value.getLayoutId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayoutId());
        }
        if (value.getInspectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInspectionId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObjectId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSectionId());
        }
        if (value.getImageData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageData());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsDeleted());
        }
        if (value.getIsOffline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsOffline());
        }
        if (value.getIsEdited() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsEdited());
        }
        if (value.getIsMove() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsMove());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getPropertyInfoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPropertyInfoId());
        }
        if (value.getIsCaptionAdded() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsCaptionAdded());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCaption());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getIsPropertyImageDeleted() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsPropertyImageDeleted());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getQuestionId());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSerialNumber());
        }
        if (value.getIsSectionImageDeleted() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsSectionImageDeleted());
        }
        stmt.bindLong(22, value.getImageType());
        if (value.getPropertyId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPropertyId());
        }
        // Position 24 selects the row; because mainId is also written in position 1 with the same
        // value, the key does not move.
        stmt.bindLong(24, value.getMainId());
      }
    };
    // Deletes by the string id column together with imageType, not by mainId.
    this.__preparedStmtOfDeleteImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from DeleteImage Where id = ? AND imageType = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DeleteImage deleteImage) {
    // setTransactionSuccessful is reached only if the insert returns, so an exception leaves
    // endTransaction to roll back. The row id is handed to the caller after the finally has closed
    // the transaction.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDeleteImage.insertAndReturnId(deleteImage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DeleteImage deleteImage) {
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, but that count is dropped here.
      __updateAdapterOfDeleteImage.handle(deleteImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteImage(final String imageID, final int imageType) {
    // The shared compiled statement is taken before the transaction and given back in the finally
    // after endTransaction, so the next call can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImage.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null imageID is bound as NULL; because id = NULL is never true in SQL, such a call
      // deletes nothing and returns 0.
      if (imageID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, imageID);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, imageType);
      // executeUpdateDelete returns the number of rows removed. For example, two rows sharing the
      // same id and imageType give 2, and no match gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImage.release(_stmt);
    }
  }

  @Override
  public List<DeleteImage> getIsOfflineDeletedSectionImages(final long inspectionId,
      final String isDeleted, final String isOffline, final int imageType) {
    final String _sql = "Select * from DeleteImage where inspectionId = ? AND isDeleted = ? AND isOffline = ? AND imageType = ?";
    // 4 is the placeholder count; the slots are filled strictly in the order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    // isDeleted and isOffline are compared exactly as given. A null argument binds NULL, which no
    // row equals, so the result is then always empty.
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 3;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, imageType);
    // No transaction is opened for this single read; the cursor is consumed fully before the
    // method returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved by name once, before the loop. A renamed or missing column
      // makes getColumnIndexOrThrow throw rather than read another column.
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("mainId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfLayoutId = _cursor.getColumnIndexOrThrow("layoutId");
      final int _cursorIndexOfInspectionId = _cursor.getColumnIndexOrThrow("inspectionId");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfImageData = _cursor.getColumnIndexOrThrow("imageData");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("isOffline");
      final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
      final int _cursorIndexOfIsMove = _cursor.getColumnIndexOrThrow("isMove");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfPropertyInfoId = _cursor.getColumnIndexOrThrow("propertyInfoId");
      final int _cursorIndexOfIsCaptionAdded = _cursor.getColumnIndexOrThrow("isCaptionAdded");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsPropertyImageDeleted = _cursor.getColumnIndexOrThrow("isPropertyImageDeleted");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
      final int _cursorIndexOfIsSectionImageDeleted = _cursor.getColumnIndexOrThrow("isSectionImageDeleted");
      final int _cursorIndexOfImageType = _cursor.getColumnIndexOrThrow("imageType");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
      // Pre-sized to the row count; when nothing matches, an empty list is returned, never null.
      final List<DeleteImage> _result = new ArrayList<DeleteImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeleteImage _item;
        // DeleteImage is built empty and filled through setters, one per column, instead of
        // through a constructor.
        _item = new DeleteImage();
        final int _tmpMainId;
        _tmpMainId = _cursor.getInt(_cursorIndexOfMainId);
        _item.setMainId(_tmpMainId);
        final String _tmpId;
        // getString yields null for a NULL column, so a field that was stored as null comes back
        // as null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        _item.setImageName(_tmpImageName);
        final String _tmpLayoutId;
        _tmpLayoutId = _cursor.getString(_cursorIndexOfLayoutId);
        _item.setLayoutId(_tmpLayoutId);
        final String _tmpInspectionId;
        _tmpInspectionId = _cursor.getString(_cursorIndexOfInspectionId);
        _item.setInspectionId(_tmpInspectionId);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpImageData;
        _tmpImageData = _cursor.getString(_cursorIndexOfImageData);
        _item.setImageData(_tmpImageData);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpIsOffline;
        _tmpIsOffline = _cursor.getString(_cursorIndexOfIsOffline);
        _item.setIsOffline(_tmpIsOffline);
        final String _tmpIsEdited;
        _tmpIsEdited = _cursor.getString(_cursorIndexOfIsEdited);
        _item.setIsEdited(_tmpIsEdited);
        final String _tmpIsMove;
        _tmpIsMove = _cursor.getString(_cursorIndexOfIsMove);
        _item.setIsMove(_tmpIsMove);
        final boolean _tmpIsSelected;
        final int _tmp;
        // Reverses the 1/0 encoding: a stored 0 gives false, and any other stored integer gives
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpPropertyInfoId;
        _tmpPropertyInfoId = _cursor.getString(_cursorIndexOfPropertyInfoId);
        _item.setPropertyInfoId(_tmpPropertyInfoId);
        final String _tmpIsCaptionAdded;
        _tmpIsCaptionAdded = _cursor.getString(_cursorIndexOfIsCaptionAdded);
        _item.setIsCaptionAdded(_tmpIsCaptionAdded);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _item.setCaption(_tmpCaption);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpIsPropertyImageDeleted;
        _tmpIsPropertyImageDeleted = _cursor.getString(_cursorIndexOfIsPropertyImageDeleted);
        _item.setIsPropertyImageDeleted(_tmpIsPropertyImageDeleted);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpIsSectionImageDeleted;
        _tmpIsSectionImageDeleted = _cursor.getString(_cursorIndexOfIsSectionImageDeleted);
        _item.setIsSectionImageDeleted(_tmpIsSectionImageDeleted);
        final int _tmpImageType;
        _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        _item.setImageType(_tmpImageType);
        final String _tmpPropertyId;
        _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        _item.setPropertyId(_tmpPropertyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the pooled query is released, whether or not mapping the
      // rows succeeded.
      _cursor.close();
      _statement.release();
    }
  }
}
