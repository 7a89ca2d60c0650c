/*
 * Reads and writes PropertyImage rows with fixed SQL. The constructor prepares an insert adapter,
 * an update adapter keyed on mainId and one reusable statement for each UPDATE or DELETE. Each
 * method binds its arguments in the order of the SQL placeholders, not in the order of its own
 * parameters. Every condition is a plain `=`, so a null argument binds NULL and matches no row: a
 * read then returns nothing and a write changes nothing. Whole rows are mapped by
 * __readPropertyImages, while id, flag and count queries read column 0 directly, all on the
 * caller's thread.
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

import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of GeneralImageDao over the PropertyImage table. imageType tells the kind of
 * image: 1 general pictures, 2 layout (property) images, 3 section or question images, 4 asset
 * images. The is* flags are the strings "true"/"false": isOffline marks a change not yet sent,
 * isDeleted an image deleted on the device, isMove a server image moved on the device,
 * isCaptionAdded a caption not yet sent. Parameters are named after the column they are compared
 * with, as the callers use them. Writes run in their own transaction; reads release their cursor
 * and query in finally. Lists come in display order (`order`, then insertion).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralImageDao_Impl implements GeneralImageDao {
  // The database every method queries and opens its transactions on. All adapters and statements
  // below are built against it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE of a whole PropertyImage. Only insert uses it.
  private final EntityInsertionAdapter __insertionAdapterOfPropertyImage;

  // Writes every column of a PropertyImage onto the row whose mainId equals the object's. Only
  // update uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPropertyImage;

  // Each SharedSQLiteStatement holds one fixed UPDATE or DELETE. acquire hands out its compiled
  // statement, and every method calls release in finally. Without that release, later acquires
  // would keep compiling fresh statements instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSectionImages;

  // Deletes by layout object and offline flag rather than by image id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSectionImagesForOfflineContent;

  // Holds the same SQL as the statement of deleteSectionImages, but as a separate object of its
  // own.
  private final SharedSQLiteStatement __preparedStmtOfDeletePropertyImages;

  // Deletes by id and type only, ignoring every flag.
  private final SharedSQLiteStatement __preparedStmtOfDeleteImage;

  // Used by the updateCaptionToImage overload without a type, so it can change rows of several
  // types.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCaptionToImage;

  // The _1 suffix marks the overload whose SQL adds a condition, here imageType.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCaptionToImage_1;

  // Changes isOffline for every image that shares one propertyInfoId within an inspection and
  // type.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageIsOffline;

  // This and the next five statements relocate an image within its inspection by rewriting its
  // type, its flags and some of its location columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageTypeToGI;

  // This statement and the next hold identical SQL. Which way an image moves depends only on the
  // sectionId and imageType the caller binds.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePImageToSImage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSImageToPImage;

  // Changes the flags and type but leaves the location columns as they are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSIToSI;

  // Sets layout and object but not section.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageTypeToPI;

  // Sets layout, object and section together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageTypeToSI;

  // Rewrites mainId, the key that update and getPropertyImage look rows up by.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMainIdOfImage;

  // The three deleteImages overloads use DeleteImages, _1 and _2. They range from a single id with
  // flags up to a whole layout object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteImages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImages_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImages_2;

  // Hard-deletes every row of one type carrying a given isDeleted value in an inspection.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeletedImagesByInspectionId;

  // This statement and _1 delete rows whose id is the text '0'; _1 also checks isDeleted.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGeneralImagesForIdZero;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGeneralImagesForIdZero_1;

  // The five deleteImagesByImageIdOfGeneralImages overloads map to this statement and to _1
  // through _4, in declaration order. Their WHERE clauses differ, and _2 does not match on the
  // image id at all.
  private final SharedSQLiteStatement __preparedStmtOfDeleteImagesByImageIdOfGeneralImages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_2;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_3;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_4;

  // Bulk delete over a whole inspection, filtered by all three flags and the type.
  private final SharedSQLiteStatement __preparedStmtOfDeleteImagesByInspectionIdOfGeneralImages;

  // Sets the sort position that every ordered list reads.
  private final SharedSQLiteStatement __preparedStmtOfChangeOrderImage;

  // Changes the type only where the row currently has the expected old type.
  private final SharedSQLiteStatement __preparedStmtOfMoveImageFromPropertyToGeneral;

  // Flags a row as deleted or offline instead of removing it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeletedImageInDatabase;

  // Only the adapter and statement objects are created here; no SQL runs against the database yet.
  // Each SQL string is compiled when its statement is first acquired.
  public GeneralImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter. Its createQuery and bind must list the same 26 columns in the same
    // order.
    this.__insertionAdapterOfPropertyImage = new EntityInsertionAdapter<PropertyImage>(__db) {
      @Override
      public String createQuery() {
        // A mainId of 0 is sent as NULL so the database assigns one. A row with the same (id,
        // inspectionId) is replaced.
        return "INSERT OR REPLACE INTO `PropertyImage`(`mainId`,`id`,`imageName`,`layoutId`,`inspectionId`,`objectId`,`sectionId`,`imageData`,`isDeleted`,`isOffline`,`isEdited`,`isMove`,`isSelected`,`propertyInfoId`,`isCaptionAdded`,`caption`,`status`,`order`,`isPropertyImageDeleted`,`questionId`,`serialNumber`,`isSectionImageDeleted`,`imageType`,`propertyId`,`isFavoutrite`,`isCameraImage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the values in the column order of the INSERT: position 1 is mainId and 26 is
      // isCameraImage. A new column has to be added to the query and here, at matching positions.
      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyImage value) {
        stmt.bindLong(1, value.getMainId());
        // Nullable String fields bind NULL explicitly, because SQLite's bindString rejects a null
        // value.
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
        // isSelected is stored as 1 or 0. When reading, __readPropertyImages turns any non-zero
        // value back into true.
        stmt.bindLong(13, value.isSelected() ? 1 : 0);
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
        // order, imageType and isFavoutrite come from primitive getters, so they are never bound
        // as NULL. order is also the first key that the lists sort by.
        stmt.bindLong(18, value.getOrder());
        if (value.getIsPropertyImageDeleted() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIsPropertyImageDeleted());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuestionId());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSerialNumber());
        }
        if (value.getIsSectionImageDeleted() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsSectionImageDeleted());
        }
        // imageType is bound as a number, and every type condition in this class compares it as a
        // number.
        stmt.bindLong(23, value.getImageType());
        if (value.getPropertyId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPropertyId());
        }
        stmt.bindLong(25, value.getIsFavoutrite());
        if (value.getIsCameraImage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIsCameraImage());
        }
      }
    };
    // The update adapter. With UPDATE OR ABORT, a constraint conflict undoes the statement and
    // throws. The exception reaches update, which then ends its transaction without committing.
    this.__updateAdapterOfPropertyImage = new EntityDeletionOrUpdateAdapter<PropertyImage>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, so a PropertyImage read earlier and changed in only one
        // field still writes back all the others as they were read.
        return "UPDATE OR ABORT `PropertyImage` SET `mainId` = ?,`id` = ?,`imageName` = ?,`layoutId` = ?,`inspectionId` = ?,`objectId` = ?,`sectionId` = ?,`imageData` = ?,`isDeleted` = ?,`isOffline` = ?,`isEdited` = ?,`isMove` = ?,`isSelected` = ?,`propertyInfoId` = ?,`isCaptionAdded` = ?,`caption` = ?,`status` = ?,`order` = ?,`isPropertyImageDeleted` = ?,`questionId` = ?,`serialNumber` = ?,`isSectionImageDeleted` = ?,`imageType` = ?,`propertyId` = ?,`isFavoutrite` = ?,`isCameraImage` = ? WHERE `mainId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyImage value) {
        // mainId is written back to itself here and bound again at position 27 for the WHERE, so
        // the row's key stays the same.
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
        stmt.bindLong(13, value.isSelected() ? 1 : 0);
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
        stmt.bindLong(18, value.getOrder());
        if (value.getIsPropertyImageDeleted() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIsPropertyImageDeleted());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuestionId());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSerialNumber());
        }
        if (value.getIsSectionImageDeleted() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsSectionImageDeleted());
        }
        stmt.bindLong(23, value.getImageType());
        if (value.getPropertyId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPropertyId());
        }
        stmt.bindLong(25, value.getIsFavoutrite());
        if (value.getIsCameraImage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIsCameraImage());
        }
        // If no row holds this mainId, the update changes nothing and raises no error.
        stmt.bindLong(27, value.getMainId());
      }
    };
    // Used by deleteSectionImages.
    this.__preparedStmtOfDeleteSectionImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row goes only if all five values match exactly. For example, id "15" with "false",
        // "true", "false" and type 3 removes the type-3 image with id 15 and those flags, and
        // leaves a row of another type with id 15.
        final String _query = "DELETE FROM PropertyImage WHERE id = ? AND isDeleted = ? AND isOffline = ? AND isMove = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSectionImagesForOfflineContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects rows by place, meaning inspection, layout and object, so one call can remove
        // many images.
        final String _query = "DELETE FROM PropertyImage WHERE inspectionId = ? AND layoutId = ? AND objectId = ? AND isOffline = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePropertyImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the delete above, kept under its own statement for deletePropertyImages.
        final String _query = "DELETE FROM PropertyImage WHERE id = ? AND isDeleted = ? AND isOffline = ? AND isMove = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the id and the type must match. The flags are not checked.
        final String _query = "DELETE FROM PropertyImage WHERE id = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCaptionToImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no imageType condition, so every row with this id, of any type, receives the
        // new text.
        final String _query = "UPDATE PropertyImage SET imageData = ?, isCaptionAdded = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCaptionToImage_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same update limited to one type, for the case where the same id exists under more
        // than one type.
        final String _query = "UPDATE PropertyImage SET imageData = ?, isCaptionAdded = ? WHERE id = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageIsOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the flag for a group of images at once. The group is chosen by propertyInfoId,
        // not by image id.
        final String _query = "UPDATE PropertyImage SET isOffline = ? WHERE propertyInfoId = ? AND inspectionId = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageTypeToGI = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the flags and the type change. layoutId, objectId and sectionId keep their old
        // values.
        final String _query = "UPDATE PropertyImage SET isMove = ?, isOffline = ?, imageType = ? WHERE inspectionId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePImageToSImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites sectionId but keeps layoutId and objectId, so the image stays under the same
        // layout object.
        final String _query = "UPDATE PropertyImage SET sectionId = ?, isMove = ?, isOffline = ?, imageType = ? WHERE inspectionId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSImageToPImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Identical to the SQL above, so both move methods behave the same for the same arguments.
        final String _query = "UPDATE PropertyImage SET sectionId = ?, isMove = ?, isOffline = ?, imageType = ? WHERE inspectionId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSIToSI = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PropertyImage SET isMove = ?, isOffline = ?, imageType = ? WHERE inspectionId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageTypeToPI = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the new layout and object, but sectionId keeps whatever value it had before.
        final String _query = "UPDATE PropertyImage SET layoutId = ?, objectId = ?, isMove = ?, isOffline = ?, imageType = ? WHERE inspectionId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageTypeToSI = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites the full location, which makes this the widest of the move updates.
        final String _query = "UPDATE PropertyImage SET layoutId = ?, objectId = ?, sectionId = ?, isMove = ?, isOffline = ?, imageType = ? WHERE inspectionId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMainIdOfImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is found by id and type, not by its current mainId.
        final String _query = "UPDATE PropertyImage SET mainId = ? WHERE id = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the statement of deleteSectionImages, this one does not check isMove.
        final String _query = "DELETE FROM PropertyImage WHERE id = ? AND isDeleted = ? AND isOffline = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImages_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven conditions. isEdited is left out here and added by the _2 statement below.
        final String _query = "DELETE FROM PropertyImage WHERE inspectionId = ? AND layoutId = ? AND objectId = ? AND imageType = ? AND isOffline = ? AND isDeleted = ? AND isMove = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImages_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Requires isEdited to match as well, so edited and unedited images at the same place can
        // be deleted separately.
        final String _query = "DELETE FROM PropertyImage WHERE inspectionId = ? AND layoutId = ? AND objectId = ? AND imageType = ? AND isOffline = ? AND isDeleted = ? AND isMove = ? AND isEdited = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeletedImagesByInspectionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isOffline and isMove are not checked, so flagged rows go whatever their other flags are.
        final String _query = "DELETE FROM PropertyImage WHERE inspectionId = ? AND isDeleted = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGeneralImagesForIdZero = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is fixed in the SQL as the text '0'. Every zero-id row of the inspection with the
        // given flag and type goes at once.
        final String _query = "DELETE FROM PropertyImage WHERE inspectionId = ? AND id = '0' AND isOffline = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGeneralImagesForIdZero_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds isDeleted to the zero-id delete.
        final String _query = "DELETE FROM PropertyImage WHERE inspectionId = ? AND id = '0' AND isOffline = ? AND isDeleted = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImagesByImageIdOfGeneralImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Identical SQL to the statement of deleteImage.
        final String _query = "DELETE FROM PropertyImage WHERE id = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImagesByImageIdOfGeneralImages_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no type or flag condition, so rows of every type with this id are deleted.
        final String _query = "DELETE FROM PropertyImage WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImagesByImageIdOfGeneralImages_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by propertyInfoId within one inspection and type, rather than by image id.
        final String _query = "DELETE FROM PropertyImage WHERE propertyInfoId = ? AND inspectionId = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImagesByImageIdOfGeneralImages_3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by id, offline flag and type, in any inspection.
        final String _query = "DELETE FROM PropertyImage WHERE id = ? AND isOffline = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImagesByImageIdOfGeneralImages_4 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Also limits the delete by id to one inspection.
        final String _query = "DELETE FROM PropertyImage WHERE id = ? AND inspectionId = ? AND isOffline = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImagesByInspectionIdOfGeneralImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All five values must match, so rows with any other combination of flags remain.
        final String _query = "DELETE FROM PropertyImage WHERE inspectionId = ? AND isOffline = ? AND isDeleted = ? AND isMove = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeOrderImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `order` needs back-quotes because ORDER is an SQL keyword. There is no type condition,
        // so every row with this id takes the new position.
        final String _query = "UPDATE PropertyImage SET `order` = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMoveImageFromPropertyToGeneral = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The old type sits in the WHERE, so nothing changes for a row that does not currently
        // have that type.
        final String _query = "UPDATE PropertyImage SET imageType = ? WHERE id = ? AND imageType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeletedImageInDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks the row instead of removing it. The id and type pair selects which row.
        final String _query = "UPDATE PropertyImage SET isDeleted = ?, isOffline = ? WHERE id = ? AND imageType = ?";
        return _query;
      }
    };
  }

  // Returns the rowid SQLite gives the written row. If the insert throws, setTransactionSuccessful
  // is never reached and endTransaction rolls the insert back.
  @Override
  public long insert(final PropertyImage propertyImage) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPropertyImage.insertAndReturnId(propertyImage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All images of the inspection whose type is in the list, whatever their flags (used to send the display order).
   */
  @Override
  public List<PropertyImage> getImageListOfInspectionId(final long inspectionId, final List<Integer> imageTypes) {
    // Builds the IN list to fit the argument. For imageTypes [1, 3] the SQL ends in "imageType IN
    // (?,?) ORDER BY `order`, mainId", and _argCount is 3: inspectionId at 1 and the two types at
    // 2 and 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PropertyImage WHERE inspectionId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND imageType IN (");
    // An empty list gives IN (), which SQLite accepts and which matches no row. A null list throws
    // at size().
    final int _inputSize = imageTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY `order`, mainId");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    // The query object is taken from Room's pool, sized for the arguments counted above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    for (Integer _item : imageTypes) {
      // A null element binds NULL and matches nothing. The other types in the list still match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // release comes only after the cursor is closed, because release hands the query object back
    // to Room's pool for reuse by other queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The long inspectionId is bound as an integer. SQLite converts it to text when comparing it
  // with a text column, so 42 matches '42' but not '042'.
  @Override
  public List<PropertyImage> getImageListOfInspectionId(final long inspectionId, final String isDeleted, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query as the long-keyed overload.
   */
  @Override
  public List<PropertyImage> getImageListOfInspectionId(final String inspectionId, final String isDeleted, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // There is no isDeleted condition, so images flagged as deleted on the device are returned too.
  @Override
  public List<PropertyImage> getImageListOfInspectionId(final long inspectionId, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Asset images (type 4) keep the local asset row id in propertyInfoId.
   */
  @Override
  public List<PropertyImage> getImageListOfInspectionId(final String assetAutoId, final long inspectionId, final String isDeleted, final int imageType) {
    // All four values must match. A null assetAutoId or isDeleted returns an empty list.
    final String _sql = "SELECT * FROM PropertyImage WHERE propertyInfoId = ? AND inspectionId = ? AND isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (assetAutoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAutoId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 3;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL, with the same bindings, as getImageListOfInspectionId(long, String, int)
  // and getDeletedPropertyImages.
  @Override
  public List<PropertyImage> getImageListFromInspectionId(final long inspectionId, final String isDeleted, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * With ("true", "false") these are the images added offline and still to be uploaded.
   */
  @Override
  public List<PropertyImage> getImageListFromInspectionId(final long inspectionId, final String isOffline, final String isDeleted, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isOffline = ? AND isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    _argIndex = 3;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the offline and deleted filter to one layout object. sectionId is not checked, so
  // images of every section of that object are included.
  @Override
  public List<PropertyImage> getImageListFromInspectionIdLayoutId(final long inspectionId, final String layoutId, final String objectId, final String isOffline, final String isDeleted, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND layoutId = ? AND objectId = ? AND isOffline = ? AND isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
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
    _argIndex = 5;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds isMove to the filter. For example, ("false", "false", "true") selects server images that
  // were moved on the device and are not deleted.
  @Override
  public List<PropertyImage> getImageListFromInspectionIdMove(final long inspectionId, final String isOffline, final String isDeleted, final String isMove, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isOffline = ? AND isDeleted = ? AND isMove = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    _argIndex = 3;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 4;
    if (isMove == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isMove);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One image per distinct layout, object and section.
   */
  @Override
  public List<PropertyImage> getSectionIdsListFromInspectionId(final long inspectionId, final String isOffline, final String isDeleted, final int imageType) {
    // GROUP BY without an aggregate lets SQLite pick which row stands for each group. With no
    // ORDER BY, the groups come back in no set order. Rows with NULL in these columns share a
    // group.
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isOffline = ? AND isDeleted = ? AND imageType = ? GROUP BY layoutId, objectId, sectionId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    _argIndex = 3;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes the local copy of an offline image once the server has stored it.
   */
  @Override
  public int deleteSectionImages(final String id, final String isDeleted, final String isOffline, final String isMove, final int imageType) {
    // acquire comes before beginTransaction, and release comes after endTransaction in finally.
    // The statement therefore goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSectionImages.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 2;
      if (isDeleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeleted);
      }
      _argIndex = 3;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 4;
      if (isMove == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isMove);
      }
      _argIndex = 5;
      _stmt.bindLong(_argIndex, imageType);
      // executeUpdateDelete returns the number of rows deleted, which is 0 when nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSectionImages.release(_stmt);
    }
  }

  // inspectionId is a String here and is bound as text, unlike the reads that take a long.
  @Override
  public int deleteSectionImagesForOfflineContent(final String inspectionId, final String layoutId, final String objectId, final String isOffline, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSectionImagesForOfflineContent.acquire();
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
      _argIndex = 5;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSectionImagesForOfflineContent.release(_stmt);
    }
  }

  // Same SQL and bindings as deleteSectionImages, run through its own statement object.
  @Override
  public int deletePropertyImages(final String id, final String isDeleted, final String isOffline, final String isMove, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePropertyImages.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 2;
      if (isDeleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeleted);
      }
      _argIndex = 3;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 4;
      if (isMove == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isMove);
      }
      _argIndex = 5;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePropertyImages.release(_stmt);
    }
  }

  /**
   * Images of one asset row, whose local id asset images keep in propertyInfoId.
   */
  @Override
  public List<PropertyImage> getImageListFromAutoId(final String assetAutoId) {
    // There is no inspection, type or flag condition. A null assetAutoId returns an empty list.
    final String _sql = "SELECT * FROM PropertyImage WHERE propertyInfoId = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetAutoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAutoId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Callers pass the layout id first here.
   */
  @Override
  public List<PropertyImage> getImageListOfInspectionId(final String layoutId, final String inspectionId, final String objectId, final String isDeleted, final int imageType) {
    // Matches the same rows as getImageListOfLayoutId for the same values; only the SQL parameter
    // order differs.
    final String _sql = "SELECT * FROM PropertyImage WHERE layoutId = ? AND inspectionId = ? AND objectId = ? AND isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 2;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 4;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on isOffline instead of isDeleted, and narrows to one section of a layout object.
  @Override
  public List<PropertyImage> getImageListOfInspectionIdOffline(final String inspectionId, final String layoutId, final String objectId, final String sectionId, final String isOffline, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND isOffline = ? AND imageType = ? ORDER BY `order`, mainId";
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
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Images of one layout object across all its sections, filtered by isDeleted.
  @Override
  public List<PropertyImage> getImageListOfLayoutId(final String inspectionId, final String layoutId, final String objectId, final String isDeleted, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND layoutId = ? AND objectId = ? AND isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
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
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds sectionId to the filter of getImageListOfLayoutId.
  @Override
  public List<PropertyImage> getImageListOfSectionId(final String inspectionId, final String layoutId, final String objectId, final String sectionId, final String isDeleted, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND layoutId = ? AND objectId = ? AND sectionId = ? AND isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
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
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Also matches questionId and serialNumber. A null serialNumber matches nothing; it does not
  // mean any serial.
  @Override
  public List<PropertyImage> getImageListOfQuestion(final String inspectionId, final String layoutId, final String objectId, final String questionId, final String serialNumber, final String isDeleted, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND layoutId = ? AND objectId = ? AND questionId = ? AND serialNumber = ? AND isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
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
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    _argIndex = 5;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 6;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the update adapter, keyed on mainId, inside a transaction. The count of changed rows is
  // dropped.
  @Override
  public void update(final PropertyImage propertyImage) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPropertyImage.handle(propertyImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were deleted.
  @Override
  public int deleteImage(final String id, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImage.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImage.release(_stmt);
    }
  }

  /**
   * The caption text is kept in imageData; isCaptionAdded "true" marks it as not yet sent.
   */
  @Override
  public void updateCaptionToImage(final String id, final String caption, final String isCaptionAdded) {
    // Binding follows the SQL, not the parameter list: caption goes to position 1 (imageData),
    // isCaptionAdded to 2, and id last.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCaptionToImage.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (caption == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, caption);
      }
      _argIndex = 2;
      if (isCaptionAdded == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isCaptionAdded);
      }
      _argIndex = 3;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The row count is discarded, so a caller cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCaptionToImage.release(_stmt);
    }
  }

  // Same order of binding as the overload above, with imageType added at position 4.
  @Override
  public void updateCaptionToImage(final String id, final String caption, final String isCaptionAdded, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCaptionToImage_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (caption == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, caption);
      }
      _argIndex = 2;
      if (isCaptionAdded == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isCaptionAdded);
      }
      _argIndex = 3;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, imageType);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCaptionToImage_1.release(_stmt);
    }
  }

  // Binding follows the SQL: isOffline first for the SET, then assetAutoId, inspectionId and
  // imageType. The last Java parameter is therefore bound first.
  @Override
  public void updateImageIsOffline(final String assetAutoId, final long inspectionId, final int imageType, final String isOffline) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageIsOffline.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 2;
      if (assetAutoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetAutoId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, inspectionId);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, imageType);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageIsOffline.release(_stmt);
    }
  }

  // Considers rows of any type. With LIMIT 1 and no ORDER BY, which matching row comes back is not
  // defined. A non-null result only shows that at least one row carries the flag.
  @Override
  public PropertyImage getIsOffline(final long inspectionId, final String isOffline) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isOffline = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<PropertyImage> _list = __readPropertyImages(_cursor);
      // An empty list becomes null, so callers must check for null instead of an empty result.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Image ids flagged deleted on the device.
   */
  @Override
  public List<String> getDeletedImagesList(final long inspectionId, final String isDeleted) {
    // Returns ids only, across every type. A matching row with a NULL id adds a null entry to the
    // list.
    final String _sql = "SELECT id FROM PropertyImage WHERE inspectionId = ? AND isDeleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same list of ids, limited to one type.
  @Override
  public List<String> getDeletedImagesList(final long inspectionId, final String isDeleted, final int imageType) {
    final String _sql = "SELECT id FROM PropertyImage WHERE inspectionId = ? AND isDeleted = ? AND imageType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Changes only the two flags and the type of the image with this id in the inspection. Its
  // location columns stay as they were.
  @Override
  public void updateImageTypeToGI(final long inspectionId, final String id, final String isMove, final String isOffline, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageTypeToGI.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (isMove == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isMove);
      }
      _argIndex = 2;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      // The three SET values are bound first, then inspectionId and id for the WHERE.
      _argIndex = 3;
      _stmt.bindLong(_argIndex, imageType);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, inspectionId);
      _argIndex = 5;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageTypeToGI.release(_stmt);
    }
  }

  // sectionId and imageType come from the arguments and give the image its target section, while
  // layout and object stay the same.
  @Override
  public void updatePImageToSImage(final long inspectionId, final String id, final String sectionId, final String isMove, final String isOffline, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePImageToSImage.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (sectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sectionId);
      }
      _argIndex = 2;
      if (isMove == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isMove);
      }
      _argIndex = 3;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, imageType);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, inspectionId);
      _argIndex = 6;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePImageToSImage.release(_stmt);
    }
  }

  // Same SQL as updatePImageToSImage. Pass the section and the type the image should end up with.
  @Override
  public void updateSImageToPImage(final long inspectionId, final String id, final String sectionId, final String isMove, final String isOffline, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSImageToPImage.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (sectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sectionId);
      }
      _argIndex = 2;
      if (isMove == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isMove);
      }
      _argIndex = 3;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, imageType);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, inspectionId);
      _argIndex = 6;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSImageToPImage.release(_stmt);
    }
  }

  // Moved images with the given offline flag. isDeleted is not checked, so moved images that were
  // later deleted are included too.
  @Override
  public List<PropertyImage> getMovedImagesList(final long inspectionId, final String isMove, final String isOffline, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isMove = ? AND isOffline = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isMove == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isMove);
    }
    _argIndex = 3;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes no target layout, object or section, so only the flags and the type change.
   */
  @Override
  public void updateSIToSI(final long inspectionId, final String id, final String isMove, final String isOffline, final int imageType) {
    // inspectionId goes to position 4 and id to 5, after the three SET values.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSIToSI.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (isMove == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isMove);
      }
      _argIndex = 2;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, imageType);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, inspectionId);
      _argIndex = 5;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSIToSI.release(_stmt);
    }
  }

  // Seven placeholders: five SET values, then inspectionId and id for the WHERE.
  @Override
  public void updateImageTypeToPI(final long inspectionId, final String layoutId, final String objectId, final String id, final String isMove, final String isOffline, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageTypeToPI.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 2;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _argIndex = 3;
      if (isMove == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isMove);
      }
      _argIndex = 4;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 5;
      _stmt.bindLong(_argIndex, imageType);
      _argIndex = 6;
      _stmt.bindLong(_argIndex, inspectionId);
      _argIndex = 7;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageTypeToPI.release(_stmt);
    }
  }

  // Eight placeholders: six SET values, then inspectionId and id.
  @Override
  public void updateImageTypeToSI(final long inspectionId, final String layoutId, final String objectId, final String sectionId, final String id, final String isMove, final String isOffline, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageTypeToSI.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (layoutId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, layoutId);
      }
      _argIndex = 2;
      if (objectId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, objectId);
      }
      _argIndex = 3;
      if (sectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sectionId);
      }
      _argIndex = 4;
      if (isMove == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isMove);
      }
      _argIndex = 5;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 6;
      _stmt.bindLong(_argIndex, imageType);
      _argIndex = 7;
      _stmt.bindLong(_argIndex, inspectionId);
      _argIndex = 8;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageTypeToSI.release(_stmt);
    }
  }

  // mainId is an int here and is bound as a long. It replaces the key of every row with this id
  // and type.
  @Override
  public void updateMainIdOfImage(final String id, final int mainId, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMainIdOfImage.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, mainId);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, imageType);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMainIdOfImage.release(_stmt);
    }
  }

  // Looks a row up by its key within one inspection. Returns null when no such row exists.
  @Override
  public PropertyImage getPropertyImage(final long inspectionId, final int mainId) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND mainId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mainId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<PropertyImage> _list = __readPropertyImages(_cursor);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Null when no image of any type has this id.
   */
  @Override
  public PropertyImage checkGeneralImageIDExists(final String id) {
    final String _sql = "SELECT * FROM PropertyImage WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<PropertyImage> _list = __readPropertyImages(_cursor);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with this id and type in the inspection, or null.
  @Override
  public PropertyImage getPropertyImageFromInspectionImageId(final long inspectionId, final String id, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND id = ? AND imageType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<PropertyImage> _list = __readPropertyImages(_cursor);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches id together with isDeleted and isOffline. isMove is not checked, unlike in
  // deleteSectionImages.
  @Override
  public int deleteImages(final String id, final String isDeleted, final String isOffline, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImages.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 2;
      if (isDeleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeleted);
      }
      _argIndex = 3;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImages.release(_stmt);
    }
  }

  // imageType is the fourth Java parameter, matching its place in the SQL, and is bound as a
  // number among the text values.
  @Override
  public int deleteImages(final String inspectionId, final String layoutId, final String objectId, final int imageType, final String isOffline, final String isDeleted, final String isMove) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImages_1.acquire();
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
      _stmt.bindLong(_argIndex, imageType);
      _argIndex = 5;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 6;
      if (isDeleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeleted);
      }
      _argIndex = 7;
      if (isMove == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isMove);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImages_1.release(_stmt);
    }
  }

  // Works like the seven-argument overload, but isEdited must also match.
  @Override
  public int deleteImages(final String inspectionId, final String layoutId, final String objectId, final int imageType, final String isOffline, final String isDeleted, final String isMove, final String isEdited) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImages_2.acquire();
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
      _stmt.bindLong(_argIndex, imageType);
      _argIndex = 5;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 6;
      if (isDeleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeleted);
      }
      _argIndex = 7;
      if (isMove == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isMove);
      }
      _argIndex = 8;
      if (isEdited == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isEdited);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImages_2.release(_stmt);
    }
  }

  // Removes every row of the type that carries the given isDeleted value in one inspection, and
  // returns the count.
  @Override
  public int deleteDeletedImagesByInspectionId(final String inspectionId, final String isDeleted, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeletedImagesByInspectionId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 2;
      if (isDeleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeleted);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeletedImagesByInspectionId.release(_stmt);
    }
  }

  /**
   * Removes the images of the inspection whose id is "0".
   */
  @Override
  public int deleteGeneralImagesForIdZero(final String inspectionId, final String isOffline, final int imageType) {
    // The zero id is fixed in the SQL, so only the inspection, flag and type are bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeneralImagesForIdZero.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 2;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGeneralImagesForIdZero.release(_stmt);
    }
  }

  // Also requires isDeleted to match.
  @Override
  public int deleteGeneralImagesForIdZero(final String inspectionId, final String isOffline, final String isDeleted, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeneralImagesForIdZero_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 2;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 3;
      if (isDeleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeleted);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGeneralImagesForIdZero_1.release(_stmt);
    }
  }

  // Same SQL as deleteImage. Returns the number of rows removed.
  @Override
  public int deleteImagesByImageIdOfGeneralImages(final String id, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImagesByImageIdOfGeneralImages.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImagesByImageIdOfGeneralImages.release(_stmt);
    }
  }

  // Deletes every row with this id, of all types and all flags.
  @Override
  public int deleteImagesByImageIdOfGeneralImages(final String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_1.release(_stmt);
    }
  }

  /**
   * Callers pass the local asset row id, which asset images keep in propertyInfoId.
   */
  @Override
  public int deleteImagesByImageIdOfGeneralImages(final String assetAutoId, final long inspectionId, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_2.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (assetAutoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assetAutoId);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, inspectionId);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_2.release(_stmt);
    }
  }

  // Deletes by id and offline flag within one type, across all inspections.
  @Override
  public int deleteImagesByImageIdOfGeneralImages(final String id, final String isOffline, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_3.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 2;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_3.release(_stmt);
    }
  }

  // Works like the three-argument form, limited to one inspection that is given as text.
  @Override
  public int deleteImagesByImageIdOfGeneralImages(final String id, final String inspectionId, final String isOffline, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_4.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 2;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 3;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImagesByImageIdOfGeneralImages_4.release(_stmt);
    }
  }

  /**
   * Clears the stored server copies, keeping images with changes not yet sent.
   */
  @Override
  public int deleteImagesByInspectionIdOfGeneralImages(final String inspectionId, final String isOffline, final String isDeleted, final String isMove, final int imageType) {
    // All three flags must equal the arguments for a row to be removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImagesByInspectionIdOfGeneralImages.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (inspectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectionId);
      }
      _argIndex = 2;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 3;
      if (isDeleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeleted);
      }
      _argIndex = 4;
      if (isMove == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isMove);
      }
      _argIndex = 5;
      _stmt.bindLong(_argIndex, imageType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImagesByInspectionIdOfGeneralImages.release(_stmt);
    }
  }

  // Rows with this imageName and type, from any inspection.
  @Override
  public List<PropertyImage> getDetailsFromImageName(final String imageName, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE imageName = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (imageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of one type and one isDeleted value from every inspection on the device.
  @Override
  public List<PropertyImage> getAllDetails(final String isDeleted, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets the sort position that the lists order by. When positions are equal, rows fall back to
  // mainId order.
  @Override
  public void changeOrderImage(final String id, final int order) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeOrderImage.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, order);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeOrderImage.release(_stmt);
    }
  }

  /**
   * Images whose caption was changed offline when isCaptionAdded is "true".
   */
  @Override
  public List<PropertyImage> getCaptionsList(final String inspectionId, final String isCaptionAdded, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isCaptionAdded = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (isCaptionAdded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isCaptionAdded);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // There is no imageType condition, so captions of every type come back, filtered by isDeleted
  // instead.
  @Override
  public List<PropertyImage> getCaptionsList(final String inspectionId, final String isCaptionAdded, final String isDeleted) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isCaptionAdded = ? AND isDeleted = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    if (isCaptionAdded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isCaptionAdded);
    }
    _argIndex = 3;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row of any type with the caption flag, or null. Which row that is is not
  // defined.
  @Override
  public PropertyImage getIsOfflineCaption(final long inspectionId, final String isCaptionAdded) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isCaptionAdded = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isCaptionAdded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isCaptionAdded);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<PropertyImage> _list = __readPropertyImages(_cursor);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tests isEdited, which only this read and the eight-argument deleteImages filter on.
  @Override
  public PropertyImage getIsOfflineEdited(final long inspectionId, final String isEdited) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isEdited = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isEdited == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isEdited);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<PropertyImage> _list = __readPropertyImages(_cursor);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row of any type with the given isDeleted value, or null.
  @Override
  public PropertyImage getIsOfflineDeleted(final long inspectionId, final String isDeleted) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isDeleted = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<PropertyImage> _list = __readPropertyImages(_cursor);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Null when no such image exists.
   */
  @Override
  public String getIsOffline(final long inspectionId, final String id, final int imageType) {
    // Returns only the isOffline string of one image. The result is also null when the row holds
    // NULL, so a missing image and a NULL flag look the same.
    final String _sql = "SELECT isOffline FROM PropertyImage WHERE inspectionId = ? AND id = ? AND imageType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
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

  // Same pattern as getIsOffline, for isCaptionAdded: null for a missing row and for a NULL value.
  @Override
  public String getIsCaptionAdded(final long inspectionId, final String id, final int imageType) {
    final String _sql = "SELECT isCaptionAdded FROM PropertyImage WHERE inspectionId = ? AND id = ? AND imageType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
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

  // Same SQL as getImageListFromInspectionId(long, String, int).
  @Override
  public List<PropertyImage> getDeletedPropertyImages(final long inspectionId, final String isDeleted, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isDeleted = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(*) without GROUP BY returns exactly one row, so the result is a count that is 0 when
  // nothing matches.
  @Override
  public int getNoOfIsOfflineRecord(final String inspectionId, final int imageType, final String isOffline) {
    final String _sql = "SELECT COUNT(*) FROM PropertyImage WHERE inspectionId = ? AND imageType = ? AND isOffline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, imageType);
    _argIndex = 3;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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

  // For example, ("15", 1, 2) turns the type-2 row with id 15 into type 1, while a type-3 row with
  // id 15 stays as it is. Flags and location columns do not change.
  @Override
  public void moveImageFromPropertyToGeneral(final String id, final int newImageType, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveImageFromPropertyToGeneral.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, newImageType);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, imageType);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveImageFromPropertyToGeneral.release(_stmt);
    }
  }

  // Sets both flags on the row with this id and type. The row stays in the table, and lists that
  // filter on isDeleted stop or start showing it.
  @Override
  public void updateDeletedImageInDatabase(final String id, final String isDeleted, final String isOffline, final int imageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeletedImageInDatabase.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (isDeleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isDeleted);
      }
      _argIndex = 2;
      if (isOffline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isOffline);
      }
      _argIndex = 3;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, imageType);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeletedImageInDatabase.release(_stmt);
    }
  }

  // Uses the full set of flags plus one layout object. sectionId is not checked.
  @Override
  public List<PropertyImage> getPropertyImagesByObjectId(final long inspectionId, final String objectId, final String layoutId, final String isOffline, final String isDeleted, final String isMove, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND objectId = ? AND layoutId = ? AND isOffline = ? AND isDeleted = ? AND isMove = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 3;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 4;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    _argIndex = 5;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 6;
    if (isMove == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isMove);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same condition as getNoOfIsOfflineRecord, with the parameters in a different order: here
  // isOffline comes before imageType.
  @Override
  public int getOfflineAssetImages(final String inspectionId, final String isOffline, final int imageType) {
    final String _sql = "SELECT COUNT(*) FROM PropertyImage WHERE inspectionId = ? AND isOffline = ? AND imageType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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

  // The narrowest list: one section of one layout object, with all three flags.
  @Override
  public List<PropertyImage> getSectionImagesBySectionId(final long inspectionId, final String sectionId, final String objectId, final String layoutId, final String isOffline, final String isDeleted, final String isMove, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND sectionId = ? AND objectId = ? AND layoutId = ? AND isOffline = ? AND isDeleted = ? AND isMove = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 3;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 4;
    if (layoutId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layoutId);
    }
    _argIndex = 5;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    _argIndex = 6;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 7;
    if (isMove == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isMove);
    }
    _argIndex = 8;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All three flags across the whole inspection, for any layout, object or section.
  @Override
  public List<PropertyImage> getSectionImages(final long inspectionId, final String isOffline, final String isDeleted, final String isMove, final int imageType) {
    final String _sql = "SELECT * FROM PropertyImage WHERE inspectionId = ? AND isOffline = ? AND isDeleted = ? AND isMove = ? AND imageType = ? ORDER BY `order`, mainId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    if (isOffline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffline);
    }
    _argIndex = 3;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isDeleted);
    }
    _argIndex = 4;
    if (isMove == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isMove);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, imageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readPropertyImages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of a SELECT * cursor into PropertyImage objects; an empty list, never null,
   * when nothing matched.
   */
  private static List<PropertyImage> __readPropertyImages(final Cursor _cursor) {
    // Column indexes are looked up by name, so only SELECT * cursors fit this method. A cursor
    // missing any of these columns makes getColumnIndexOrThrow throw.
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
    final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
    final int _cursorIndexOfIsPropertyImageDeleted = _cursor.getColumnIndexOrThrow("isPropertyImageDeleted");
    final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
    final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serialNumber");
    final int _cursorIndexOfIsSectionImageDeleted = _cursor.getColumnIndexOrThrow("isSectionImageDeleted");
    final int _cursorIndexOfImageType = _cursor.getColumnIndexOrThrow("imageType");
    final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("propertyId");
    final int _cursorIndexOfIsFavoutrite = _cursor.getColumnIndexOrThrow("isFavoutrite");
    final int _cursorIndexOfIsCameraImage = _cursor.getColumnIndexOrThrow("isCameraImage");
    // The list is sized from getCount, which makes SQLite walk through the result once to count
    // its rows.
    final List<PropertyImage> _result = new ArrayList<PropertyImage>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final PropertyImage _item = new PropertyImage();
      // mainId is read as an int, although it is bound as a long when written.
      _item.setMainId(_cursor.getInt(_cursorIndexOfMainId));
      _item.setId(_cursor.getString(_cursorIndexOfId));
      _item.setImageName(_cursor.getString(_cursorIndexOfImageName));
      _item.setLayoutId(_cursor.getString(_cursorIndexOfLayoutId));
      _item.setInspectionId(_cursor.getString(_cursorIndexOfInspectionId));
      _item.setObjectId(_cursor.getString(_cursorIndexOfObjectId));
      _item.setSectionId(_cursor.getString(_cursorIndexOfSectionId));
      _item.setImageData(_cursor.getString(_cursorIndexOfImageData));
      _item.setIsDeleted(_cursor.getString(_cursorIndexOfIsDeleted));
      _item.setIsOffline(_cursor.getString(_cursorIndexOfIsOffline));
      _item.setIsEdited(_cursor.getString(_cursorIndexOfIsEdited));
      _item.setIsMove(_cursor.getString(_cursorIndexOfIsMove));
      // Reverses the 1 or 0 encoding used when binding. Any non-zero value reads as selected.
      _item.setSelected(_cursor.getInt(_cursorIndexOfIsSelected) != 0);
      _item.setPropertyInfoId(_cursor.getString(_cursorIndexOfPropertyInfoId));
      _item.setIsCaptionAdded(_cursor.getString(_cursorIndexOfIsCaptionAdded));
      _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
      _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
      _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
      _item.setIsPropertyImageDeleted(_cursor.getString(_cursorIndexOfIsPropertyImageDeleted));
      _item.setQuestionId(_cursor.getString(_cursorIndexOfQuestionId));
      _item.setSerialNumber(_cursor.getString(_cursorIndexOfSerialNumber));
      _item.setIsSectionImageDeleted(_cursor.getString(_cursorIndexOfIsSectionImageDeleted));
      _item.setImageType(_cursor.getInt(_cursorIndexOfImageType));
      _item.setPropertyId(_cursor.getString(_cursorIndexOfPropertyId));
      _item.setIsFavoutrite(_cursor.getInt(_cursorIndexOfIsFavoutrite));
      _item.setIsCameraImage(_cursor.getString(_cursorIndexOfIsCameraImage));
      _result.add(_item);
    }
    // Returns an empty list, never null, when the cursor has no rows.
    return _result;
  }
}
