/*
 * Builds and opens the app's local SQLite store through Room. createOpenHelper gives
 * RoomOpenHelper a delegate that does four jobs: it creates all 38 tables and their indexes on a
 * fresh file, drops them when a destructive rebuild is needed, checks after migrations that each
 * table's columns, keys and indexes match what is expected, and turns on foreign-key enforcement
 * whenever the file opens. createInvalidationTracker names the same tables so observers hear about
 * writes to any of them. clearAllTables empties them in one transaction and then compacts the
 * file. Each DAO accessor builds its implementation once per database instance and passes this
 * object to it, so every DAO shares the one open helper set up here.
 */
package com.app.bims.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.bims.database.Dao.AssetCategoryDao;
import com.app.bims.database.Dao.AssetCategoryDao_Impl;
import com.app.bims.database.Dao.AssetQuestionOptionsDao;
import com.app.bims.database.Dao.AssetQuestionOptionsDao_Impl;
import com.app.bims.database.Dao.AssetQuestionsDao;
import com.app.bims.database.Dao.AssetQuestionsDao_Impl;
import com.app.bims.database.Dao.AttachmentDao;
import com.app.bims.database.Dao.AttachmentDao_Impl;
import com.app.bims.database.Dao.CompletedSectionDao;
import com.app.bims.database.Dao.CompletedSectionDao_Impl;
import com.app.bims.database.Dao.DeletedImageDao;
import com.app.bims.database.Dao.DeletedImageDao_Impl;
import com.app.bims.database.Dao.GeneralImageDao;
import com.app.bims.database.Dao.GeneralImageDao_Impl;
import com.app.bims.database.Dao.GenericDropDownDao;
import com.app.bims.database.Dao.GenericDropDownDao_Impl;
import com.app.bims.database.Dao.GetAllInspectionsDao;
import com.app.bims.database.Dao.GetAllInspectionsDao_Impl;
import com.app.bims.database.Dao.GetInspectionColor;
import com.app.bims.database.Dao.GetInspectionColor_Impl;
import com.app.bims.database.Dao.InspectionAddreessInformationDao;
import com.app.bims.database.Dao.InspectionAddreessInformationDao_Impl;
import com.app.bims.database.Dao.InspectionAssetCategoryDao;
import com.app.bims.database.Dao.InspectionAssetCategoryDao_Impl;
import com.app.bims.database.Dao.InspectionAssetNotesDao;
import com.app.bims.database.Dao.InspectionAssetNotesDao_Impl;
import com.app.bims.database.Dao.InspectionAssetQuestionAnswerDao;
import com.app.bims.database.Dao.InspectionAssetQuestionAnswerDao_Impl;
import com.app.bims.database.Dao.InspectionDao;
import com.app.bims.database.Dao.InspectionDao_Impl;
import com.app.bims.database.Dao.InspectionInspectAssetsDao;
import com.app.bims.database.Dao.InspectionInspectAssetsDao_Impl;
import com.app.bims.database.Dao.InspectionLayoutHomeDao;
import com.app.bims.database.Dao.InspectionLayoutHomeDao_Impl;
import com.app.bims.database.Dao.InspectionLayoutHomeObjectDao;
import com.app.bims.database.Dao.InspectionLayoutHomeObjectDao_Impl;
import com.app.bims.database.Dao.InspectionLayoutNonHomeDao;
import com.app.bims.database.Dao.InspectionLayoutNonHomeDao_Impl;
import com.app.bims.database.Dao.InspectionLayoutNonHomeObjectDao;
import com.app.bims.database.Dao.InspectionLayoutNonHomeObjectDao_Impl;
import com.app.bims.database.Dao.InspectionPropertyInformationDao;
import com.app.bims.database.Dao.InspectionPropertyInformationDao_Impl;
import com.app.bims.database.Dao.InspectionQuestionDao;
import com.app.bims.database.Dao.InspectionQuestionDao_Impl;
import com.app.bims.database.Dao.InspectionQuestionOptionDao;
import com.app.bims.database.Dao.InspectionQuestionOptionDao_Impl;
import com.app.bims.database.Dao.InspectionSectionDao;
import com.app.bims.database.Dao.InspectionSectionDao_Impl;
import com.app.bims.database.Dao.InspectionWheaterInformationDao;
import com.app.bims.database.Dao.InspectionWheaterInformationDao_Impl;
import com.app.bims.database.Dao.InspectorDao;
import com.app.bims.database.Dao.InspectorDao_Impl;
import com.app.bims.database.Dao.InvoiceInformationDao;
import com.app.bims.database.Dao.InvoiceInformationDao_Impl;
import com.app.bims.database.Dao.InvoiceOtherChargesDao;
import com.app.bims.database.Dao.InvoiceOtherChargesDao_Impl;
import com.app.bims.database.Dao.LayoutDao;
import com.app.bims.database.Dao.LayoutDao_Impl;
import com.app.bims.database.Dao.LocationSettingsDao;
import com.app.bims.database.Dao.LocationSettingsDao_Impl;
import com.app.bims.database.Dao.NarrativeCategoryDao;
import com.app.bims.database.Dao.NarrativeCategoryDao_Impl;
import com.app.bims.database.Dao.NarrativeDao;
import com.app.bims.database.Dao.NarrativeDao_Impl;
import com.app.bims.database.Dao.PaymentTypeDao;
import com.app.bims.database.Dao.PaymentTypeDao_Impl;
import com.app.bims.database.Dao.QuestionDao;
import com.app.bims.database.Dao.QuestionDao_Impl;
import com.app.bims.database.Dao.QuestionOptionsDao;
import com.app.bims.database.Dao.QuestionOptionsDao_Impl;
import com.app.bims.database.Dao.SectionDao;
import com.app.bims.database.Dao.SectionDao_Impl;
import com.app.bims.database.Dao.TempleteDao;
import com.app.bims.database.Dao.TempleteDao_Impl;
import com.app.bims.database.Dao.UserDao;
import com.app.bims.database.Dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database behind AppDataBase. It supplies the schema callbacks, the table list for
 * change tracking, a bulk clear and lazily created DAOs. Besides its own volatile DAO fields, it
 * relies on state inherited from RoomDatabase, such as mDatabase and mCallbacks, which the open
 * callbacks below fill in or read.
 */
@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Holds the UserDao built on the first call to userDao(). It is volatile so that a thread which
   * sees a non-null value also sees the fully constructed object, which the unlocked first check
   * in each accessor depends on. Every DAO field below follows the same rule and stays null until
   * its accessor first runs.
   */
  private volatile UserDao _userDao;

  /**
   * Filled by assetCategoryDao() and reused for the life of this database instance.
   */
  private volatile AssetCategoryDao _assetCategoryDao;

  private volatile AssetQuestionsDao _assetQuestionsDao;

  private volatile AssetQuestionOptionsDao _assetQuestionOptionsDao;

  private volatile GenericDropDownDao _genericDropDownDao;

  private volatile PaymentTypeDao _paymentTypeDao;

  /**
   * Filled by templateDao(), whose method name is spelled differently from this field and its
   * TempleteDao type, so a search for one spelling will not find the other.
   */
  private volatile TempleteDao _templeteDao;

  private volatile LayoutDao _layoutDao;

  private volatile SectionDao _sectionDao;

  private volatile QuestionDao _questionDao;

  private volatile QuestionOptionsDao _questionOptionsDao;

  /**
   * Filled by inspectionDao(); like every field here, it is never reset, not even by
   * clearAllTables, which only removes rows.
   */
  private volatile InspectionDao _inspectionDao;

  private volatile InspectorDao _inspectorDao;

  private volatile InspectionAddreessInformationDao _inspectionAddreessInformationDao;

  private volatile InspectionPropertyInformationDao _inspectionPropertyInformationDao;

  private volatile InspectionWheaterInformationDao _inspectionWheaterInformationDao;

  private volatile GetAllInspectionsDao _getAllInspectionsDao;

  /**
   * Typed GetInspectionColor, with no Dao suffix, and filled by getInspectionColor().
   */
  private volatile GetInspectionColor _getInspectionColor;

  private volatile InspectionLayoutHomeDao _inspectionLayoutHomeDao;

  private volatile InspectionLayoutNonHomeDao _inspectionLayoutNonHomeDao;

  private volatile InspectionLayoutHomeObjectDao _inspectionLayoutHomeObjectDao;

  private volatile InspectionLayoutNonHomeObjectDao _inspectionLayoutNonHomeObjectDao;

  private volatile InvoiceInformationDao _invoiceInformationDao;

  private volatile InvoiceOtherChargesDao _invoiceOtherChargesDao;

  private volatile InspectionAssetCategoryDao _inspectionAssetCategoryDao;

  private volatile InspectionAssetNotesDao _inspectionAssetNotesDao;

  private volatile InspectionAssetQuestionAnswerDao _inspectionAssetQuestionAnswerDao;

  private volatile GeneralImageDao _generalImageDao;

  private volatile DeletedImageDao _deletedImageDao;

  private volatile InspectionSectionDao _inspectionSectionDao;

  private volatile InspectionQuestionDao _inspectionQuestionDao;

  private volatile InspectionQuestionOptionDao _inspectionQuestionOptionDao;

  private volatile LocationSettingsDao _locationSettingsDao;

  private volatile InspectionInspectAssetsDao _inspectionInspectAssetsDao;

  /**
   * Filled by getNarrativeCategoryDao(). This and the next three accessors use a get prefix,
   * unlike the accessors above them.
   */
  private volatile NarrativeCategoryDao _narrativeCategoryDao;

  private volatile NarrativeDao _narrativeDao;

  private volatile CompletedSectionDao _completedSectionDao;

  /**
   * Last of the 38 lazily built DAO references, filled by getAttachmentDao().
   */
  private volatile AttachmentDao _attachmentDao;

  /**
   * Wires the schema delegate into a RoomOpenHelper callback and asks the configured factory for
   * the SupportSQLiteOpenHelper that RoomDatabase keeps for all later reads and writes. No file is
   * opened here; the callback methods run only when a readable or writable database is first
   * requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 37 passed to the Delegate is the schema version. When the file on disk is older,
    // RoomOpenHelper runs the configured migrations and then validateMigration, or, if destructive
    // fallback is allowed, calls dropAllTables and then createAllTables. The two strings passed
    // after the delegate are the identity values RoomOpenHelper compares with the one stored in
    // room_master_table on open. The first of them is the same string that createAllTables writes
    // there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(37) {
      // Runs on a brand-new file to lay down every entity table, then the identity row. SQLite
      // accepts a REFERENCES clause that names a table not yet created, so the order here is not
      // enforced. Even so, a parent row must exist before a child row points at it once foreign
      // keys are switched on in onOpen.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uID is an AUTOINCREMENT key, so SQLite never reuses a value, even after the highest row
        // is deleted. The other 20 columns are nullable TEXT with no index or foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`uID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roleId` TEXT, `userId` TEXT, `firstname` TEXT, `lastname` TEXT, `email` TEXT, `companyId` TEXT, `companyName` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `countryId` TEXT, `country` TEXT, `stateId` TEXT, `state` TEXT, `stateCode` TEXT, `zipcode` TEXT, `mobileNumber` TEXT, `profilePicture` TEXT, `vendorCompanyIds` TEXT, `password` TEXT)");
        // categoryId is the primary key without AUTOINCREMENT, so callers must supply it. The NOT
        // NULL INTEGER columns (parentCategoryID, companyID, isSelected, isSync, autoId) reject an
        // insert that leaves them null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssetCategory` (`categoryId` INTEGER NOT NULL, `parentCategoryID` INTEGER NOT NULL, `categoryName` TEXT, `companyID` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `autoId` INTEGER NOT NULL, `parentCategoryName` TEXT, PRIMARY KEY(`categoryId`))");
        // Pairs categoryId with companyID. Because categoryId is already unique as the primary
        // key, any row the key accepts also passes this index. validateMigration expects the index
        // under exactly this name and column order, so renaming it breaks validation after an
        // upgrade.
        _db.execSQL("CREATE UNIQUE INDEX `index_AssetCategory_categoryId_companyID` ON `AssetCategory` (`categoryId`, `companyID`)");
        // Standalone table. fieldId is a plain NOT NULL integer with no foreign key or index, so
        // nothing in the schema removes these rows when a category or question is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssetQuestionsOptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fieldId` INTEGER NOT NULL, `optionText` TEXT)");
        // `key` is a TEXT primary key declared NOT NULL, so every row needs a key string and no
        // two rows can share one. `type` is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GenericDropDown` (`key` TEXT NOT NULL, `value` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // Unique over (key, value). With key already unique this adds no further restriction, and
        // validateMigration still requires the index to exist with this name.
        _db.execSQL("CREATE UNIQUE INDEX `index_GenericDropDown_key_value` ON `GenericDropDown` (`key`, `value`)");
        // id is a caller-supplied integer key. The unique (id, paymentType) index in the next
        // statement is likewise satisfied whenever the key is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentType` (`id` INTEGER NOT NULL, `paymentType` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_PaymentType_id_paymentType` ON `PaymentType` (`id`, `paymentType`)");
        // While foreign keys are on, categoryID must match an existing AssetCategory.categoryId.
        // ON DELETE CASCADE removes every question of a category when that category row goes.
        // Updates are NO ACTION, so changing the categoryId of a category that still has questions
        // fails the constraint check. originalCategoryID carries no constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssetQuestionsNew` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fieldId` INTEGER NOT NULL, `fieldText` TEXT, `inputMethod` TEXT, `inputMethodType` TEXT, `categoryID` INTEGER NOT NULL, `originalCategoryID` INTEGER NOT NULL, `isRequired` TEXT, FOREIGN KEY(`categoryID`) REFERENCES `AssetCategory`(`categoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over (fieldId, categoryID). The same fieldId may appear under several categories,
        // so (5, 1) and (5, 2) coexist, but a second (5, 1) row violates the index, and the DAO's
        // conflict strategy decides whether it fails or replaces.
        _db.execSQL("CREATE UNIQUE INDEX `index_AssetQuestionsNew_fieldId_categoryID` ON `AssetQuestionsNew` (`fieldId`, `categoryID`)");
        // Root of the template chain. templateId is supplied by callers and is the parent key that
        // Layout rows point at. The table has no index beyond its primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Templete` (`templateId` INTEGER NOT NULL, `isHouseLayout` TEXT, `typeOfInspection` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `companyID` INTEGER NOT NULL, `modified` TEXT, PRIMARY KEY(`templateId`))");
        // uID is the key that Section rows reference. templateId points at Templete with ON DELETE
        // CASCADE, so deleting a template deletes its layouts and, through the next tables, their
        // sections, questions and question options.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Layout` (`uID` INTEGER NOT NULL, `layoutId` INTEGER NOT NULL, `templateId` INTEGER NOT NULL, `categoryName` TEXT, `imageCount` TEXT, PRIMARY KEY(`uID`), FOREIGN KEY(`templateId`) REFERENCES `Templete`(`templateId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the child key templateId. Without it, each cascading delete from
        // Templete would have to scan the whole Layout table to find matching rows.
        _db.execSQL("CREATE  INDEX `index_Layout_templateId` ON `Layout` (`templateId`)");
        // layoutID references Layout.uID, not Layout.layoutId, so a section must store its
        // layout's uID value to satisfy the constraint and to be removed with that layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`sectionId` INTEGER NOT NULL, `layoutID` INTEGER NOT NULL, `categoryName` TEXT, `sectionBreadcrumb` TEXT, `imageCount` TEXT, `is_hidden` TEXT, PRIMARY KEY(`sectionId`), FOREIGN KEY(`layoutID`) REFERENCES `Layout`(`uID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets cascades and lookups coming from Layout find sections by layoutID without a full
        // table scan.
        _db.execSQL("CREATE  INDEX `index_Section_layoutID` ON `Section` (`layoutID`)");
        // sectionId references Section.sectionId with cascade delete. questionsID is
        // caller-supplied and is the parent key for QuestionsOptions. numberOFOption and
        // noOfOptions are two separate TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Questions` (`questionsID` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, `inputMethod` TEXT, `inputType` TEXT, `numberOFOption` TEXT, `isForImportant` TEXT, `serialNumber` TEXT, `sectionText` TEXT, `inputMethodType` TEXT, `isRequired` TEXT, `noOfOptions` TEXT, PRIMARY KEY(`questionsID`), FOREIGN KEY(`sectionId`) REFERENCES `Section`(`sectionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the child key so that deleting a Section finds its questions quickly.
        _db.execSQL("CREATE  INDEX `index_Questions_sectionId` ON `Questions` (`sectionId`)");
        // id is AUTOINCREMENT, so options get fresh local ids. questionsID ties each option to a
        // Questions row, and the option is deleted with that row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionsOptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `optionId` TEXT, `questionsID` INTEGER NOT NULL, `optionText` TEXT, FOREIGN KEY(`questionsID`) REFERENCES `Questions`(`questionsID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over (questionsID, optionText), so the same text cannot repeat under one
        // question. SQLite treats NULLs as distinct in unique indexes, so several options with a
        // null optionText under one question are all accepted.
        _db.execSQL("CREATE UNIQUE INDEX `index_QuestionsOptions_questionsID_optionText` ON `QuestionsOptions` (`questionsID`, `optionText`)");
        // Parent row for the four per-inspection detail tables that follow. inspectionId is a
        // caller-supplied primary key. Apart from it and companyID, every column is nullable TEXT,
        // including ids such as templateId and paymentTypeId, so those values have text affinity
        // in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionData` (`inspectionId` INTEGER NOT NULL, `orderFormId` TEXT, `assetsEnable` TEXT, `templateId` TEXT, `ownerFirstname` TEXT, `ownerLastname` TEXT, `inspectionEstimatedTime` TEXT, `dateOfInspection` TEXT, `inspectionStartTime` TEXT, `inspectionDateTime` TEXT, `propertyTitle` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `zipcode` TEXT, `stateId` TEXT, `stateName` TEXT, `stateCode` TEXT, `countryId` TEXT, `countryName` TEXT, `contractFile` TEXT, `isNew` TEXT, `status` TEXT, `inspectionWorkflowTemplateName` TEXT, `bypassPropertyInformation` TEXT, `bypassInspectionInformation` TEXT, `bypassInvoice` TEXT, `hideEmptySection` TEXT, `clientName` TEXT, `subStatusName` TEXT, `subStatusID` TEXT, `isOffline` TEXT, `amountDue` TEXT, `paymentTypeId` TEXT, `paymentType` TEXT, `inspectionType` TEXT, `propertyId` TEXT, `emptyLayout` TEXT, `masterTemplateId` TEXT, `inspectionCreatorCompanyId` TEXT, `locationValidation` TEXT, `distance` TEXT, `canPerform` TEXT, `notes` TEXT, `companyID` INTEGER NOT NULL, `inspectionTimeText` TEXT, `inspectors` TEXT, PRIMARY KEY(`inspectionId`))");
        // uID is AUTOINCREMENT. inspectionId must name an existing InspectionData row and cascades
        // on delete, so removing an inspection removes its inspectors.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Inspector` (`uID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspectorID` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `fixedRate` TEXT, `hourlyRate` TEXT, `inspectionId` INTEGER NOT NULL, FOREIGN KEY(`inspectionId`) REFERENCES `InspectionData`(`inspectionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over (inspectionId, inspectorID). One inspector appears at most once per
        // inspection but may be attached to any number of inspections.
        _db.execSQL("CREATE UNIQUE INDEX `index_Inspector_inspectionId_inspectorID` ON `Inspector` (`inspectionId`, `inspectorID`)");
        // inspectionId is both the primary key and the foreign key to InspectionData. That makes
        // this a one-to-one extension: at most one address row per inspection, deleted together
        // with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressInformation` (`inspectionId` INTEGER NOT NULL, `propertyId` TEXT, `title` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `zipcode` TEXT, `coordinates` TEXT, `isOffline` TEXT, `image` TEXT, PRIMARY KEY(`inspectionId`), FOREIGN KEY(`inspectionId`) REFERENCES `InspectionData`(`inspectionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same one-to-one shape as AddressInformation, keyed and cascaded on inspectionId, with 26
        // columns of which only inspectionId is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PropertyInformation` (`inspectionId` INTEGER NOT NULL, `propertyId` TEXT, `isHomeCurrentlyOccupied` TEXT, `tenantFirstName` TEXT, `tenantLastName` TEXT, `sameAsTenant` TEXT, `tenantPhoneNumber` TEXT, `tenantEmail` TEXT, `ownerFirstName` TEXT, `ownerLastName` TEXT, `ownerPhoneNumber` TEXT, `ownerEmail` TEXT, `estimatedSquareFootage` TEXT, `alarmInformation` TEXT, `keyLocation` TEXT, `directionHomeFaces` TEXT, `notes` TEXT, `propertyImage` TEXT, `projectNumber` TEXT, `useMapSnippetAsCoverPhoto` TEXT, `siteContactFirstName` TEXT, `siteContactLastName` TEXT, `siteContactPhoneNumber` TEXT, `siteContactNote` TEXT, `sameAsClient` TEXT, `isOffline` TEXT, PRIMARY KEY(`inspectionId`), FOREIGN KEY(`inspectionId`) REFERENCES `InspectionData`(`inspectionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Third one-to-one child of InspectionData, again keyed by inspectionId and deleted with
        // its parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionInformation` (`inspectionId` INTEGER NOT NULL, `propertyId` TEXT, `weatherCondition` TEXT, `tempretureF` TEXT, `tempretureC` TEXT, `groundCover` TEXT, `recentRainOrSnow` TEXT, `personsPresent` TEXT, `isOffline` TEXT, PRIMARY KEY(`inspectionId`), FOREIGN KEY(`inspectionId`) REFERENCES `InspectionData`(`inspectionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // `all` is quoted with backticks because ALL is an SQL keyword; without the quotes this
        // statement, and any query naming the column, would fail to parse. id is AUTOINCREMENT,
        // and no other constraint applies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClsColor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `all` TEXT, `toSchedule` TEXT, `schedule` TEXT, `inProgress` TEXT, `completed` TEXT)");
        // id is caller-supplied. Nothing in the schema links these rows to InspectionData, so
        // deleting one does not affect the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClsInspection` (`id` INTEGER NOT NULL, `orderFormId` TEXT, `inspectionNumber` TEXT, `inspectionDateTime` TEXT, `clientName` TEXT, `addesss` TEXT, `inspectorsName` TEXT, `contractFileName` TEXT, `reportFileName` TEXT, `status` TEXT, `companyName` TEXT, `color` TEXT, `inspectionWorkflowTemplateName` TEXT, `inspectionCreatorCompanyId` TEXT, `locationValidation` TEXT, `distance` TEXT, `canPerform` TEXT, `subStatusName` TEXT, `subStatusID` TEXT, PRIMARY KEY(`id`))");
        // inspectionId is nullable TEXT with no foreign key, while InspectionData keys on an
        // INTEGER. Deleting an inspection therefore does not remove these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionHomeLayout` (`layoutTypeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `layoutId` TEXT, `inspectionId` TEXT, `layoutName` TEXT, `noOfObjects` TEXT, `isOffline` TEXT)");
        // Unique over (layoutId, inspectionId). A row in which either value is null never
        // conflicts, because SQLite unique indexes treat NULLs as distinct.
        _db.execSQL("CREATE UNIQUE INDEX `index_InspectionHomeLayout_layoutId_inspectionId` ON `InspectionHomeLayout` (`layoutId`, `inspectionId`)");
        // Same columns as InspectionHomeLayout but a separate table, so the same layoutId and
        // inspectionId pair may exist once here and once there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionNonHomeLayout` (`layoutTypeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `layoutId` TEXT, `inspectionId` TEXT, `layoutName` TEXT, `noOfObjects` TEXT, `isOffline` TEXT)");
        // Same uniqueness rule as the home layout table, applied to this table only.
        _db.execSQL("CREATE UNIQUE INDEX `index_InspectionNonHomeLayout_layoutId_inspectionId` ON `InspectionNonHomeLayout` (`layoutId`, `inspectionId`)");
        // Object rows for home layouts. objectIds is a single nullable TEXT column, and the index
        // below adds it to the layout and inspection pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionHomeObjectLayout` (`layoutTypeObjectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `layoutId` TEXT, `inspectionId` TEXT, `objectIds` TEXT, `objectName` TEXT, `isOffline` TEXT)");
        // Unique over (layoutId, inspectionId, objectIds). One layout may hold many objects per
        // inspection, but each objectIds value appears only once within it.
        _db.execSQL("CREATE UNIQUE INDEX `index_InspectionHomeObjectLayout_layoutId_inspectionId_objectIds` ON `InspectionHomeObjectLayout` (`layoutId`, `inspectionId`, `objectIds`)");
        // Non-home counterpart of InspectionHomeObjectLayout, with identical columns and rules.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionNonHomeObjectLayout` (`layoutTypeObjectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `layoutId` TEXT, `inspectionId` TEXT, `objectIds` TEXT, `objectName` TEXT, `isOffline` TEXT)");
        // Three-column uniqueness matching the home object table, under its own index name.
        _db.execSQL("CREATE UNIQUE INDEX `index_InspectionNonHomeObjectLayout_layoutId_inspectionId_objectIds` ON `InspectionNonHomeObjectLayout` (`layoutId`, `inspectionId`, `objectIds`)");
        // invoiceInfoID is AUTOINCREMENT. Amounts such as amountDue and totalAmount are TEXT, so
        // SQL comparisons on them are textual; for example, '9' sorts after '10'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InvoiceInformation` (`invoiceInfoID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspectionId` TEXT, `propertyId` TEXT, `amountDue` TEXT, `totalAmount` TEXT, `paymentTypeId` TEXT, `paymentType` TEXT, `paidYet` TEXT, `ownerTimestamp` TEXT, `signatureOwnerImage` TEXT, `inspectorTimestamp` TEXT, `signatureInspectorImage` TEXT, `isOffline` TEXT)");
        // Unique on inspectionId alone: at most one invoice per inspection id string, while any
        // number of rows with a null inspectionId are allowed.
        _db.execSQL("CREATE UNIQUE INDEX `index_InvoiceInformation_inspectionId` ON `InvoiceInformation` (`inspectionId`)");
        // No index or foreign key, so many charges may share one inspectionId, and they are not
        // removed with an invoice or an inspection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OtherCharges` (`otherChargesID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspectionId` TEXT, `otherChargesFor` TEXT, `otherChargesAmount` TEXT, `operator` TEXT, `isOffline` TEXT)");
        // inspectionId, layoutId and objectId are NOT NULL INTEGER here, whereas the layout and
        // image tables keep the same ids as nullable TEXT. categoryId, by contrast, is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionAssetCategory` (`tableAssetCategoryID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assetsID` TEXT, `inspectionId` INTEGER NOT NULL, `layoutId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `categoryId` TEXT, `categoryType` INTEGER NOT NULL, `categoryName` TEXT, `assetName` TEXT, `autoId` INTEGER NOT NULL, `isOffline` TEXT)");
        // notesId is a NOT NULL integer without any index, so the schema allows two notes with the
        // same notesId for one asset.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionAssetNotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assetsID` TEXT, `inspectionId` INTEGER NOT NULL, `layoutId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `notesId` INTEGER NOT NULL, `notesText` TEXT, `isOffline` TEXT)");
        // No unique index, so repeated answers to the same question for the same asset are stored
        // as separate rows unless the DAO replaces or deletes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionAssetQuestionAnswer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assetsID` TEXT, `inspectionId` INTEGER NOT NULL, `layoutId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `categoryId` TEXT, `questionId` TEXT, `questionText` TEXT, `answer` TEXT, `isOffline` TEXT)");
        // `order` needs backticks because ORDER is reserved in SQL. mainId is the local
        // AUTOINCREMENT key, while id is a nullable TEXT that forms the unique pair below together
        // with inspectionId. Besides mainId, only isSelected, order, imageType and isFavoutrite
        // are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PropertyImage` (`mainId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `imageName` TEXT, `layoutId` TEXT, `inspectionId` TEXT, `objectId` TEXT, `sectionId` TEXT, `imageData` TEXT, `isDeleted` TEXT, `isOffline` TEXT, `isEdited` TEXT, `isMove` TEXT, `isSelected` INTEGER NOT NULL, `propertyInfoId` TEXT, `isCaptionAdded` TEXT, `caption` TEXT, `status` TEXT, `order` INTEGER NOT NULL, `isPropertyImageDeleted` TEXT, `questionId` TEXT, `serialNumber` TEXT, `isSectionImageDeleted` TEXT, `imageType` INTEGER NOT NULL, `propertyId` TEXT, `isFavoutrite` INTEGER NOT NULL, `isCameraImage` TEXT)");
        // Unique over (id, inspectionId). The same id string can exist under different
        // inspections, and rows with a null id never collide with each other.
        _db.execSQL("CREATE UNIQUE INDEX `index_PropertyImage_id_inspectionId` ON `PropertyImage` (`id`, `inspectionId`)");
        // Same columns as PropertyImage minus `order`, isFavoutrite and isCameraImage (23 columns
        // against 26), with the same unique (id, inspectionId) rule set in the next statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeleteImage` (`mainId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `imageName` TEXT, `layoutId` TEXT, `inspectionId` TEXT, `objectId` TEXT, `sectionId` TEXT, `imageData` TEXT, `isDeleted` TEXT, `isOffline` TEXT, `isEdited` TEXT, `isMove` TEXT, `isSelected` INTEGER NOT NULL, `propertyInfoId` TEXT, `isCaptionAdded` TEXT, `caption` TEXT, `status` TEXT, `isPropertyImageDeleted` TEXT, `questionId` TEXT, `serialNumber` TEXT, `isSectionImageDeleted` TEXT, `imageType` INTEGER NOT NULL, `propertyId` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_DeleteImage_id_inspectionId` ON `DeleteImage` (`id`, `inspectionId`)");
        // sectionId is a NOT NULL INTEGER, while the other identifying columns (inspectionId,
        // layoutId, layoutUId, objectId) are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionSectionList` (`mainId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspectionId` TEXT, `layoutId` TEXT, `layoutUId` TEXT, `objectId` TEXT, `sectionId` INTEGER NOT NULL, `sectionName` TEXT, `sectionBreadcrumb` TEXT, `isOffline` TEXT, `numberOfImageRequired` TEXT, `is_hidden` TEXT)");
        // Unique over five columns in the order inspectionId, layoutId, objectId, layoutUId,
        // sectionId. validateMigration compares this exact order, and only queries that filter on
        // a leading part of it, such as inspectionId then layoutId, can use the index.
        _db.execSQL("CREATE UNIQUE INDEX `index_InspectionSectionList_inspectionId_layoutId_objectId_layoutUId_sectionId` ON `InspectionSectionList` (`inspectionId`, `layoutId`, `objectId`, `layoutUId`, `sectionId`)");
        // Per-inspection copy of a question with its answer, comment and flags. Every column other
        // than mainId is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionQuestion` (`mainId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspectionId` TEXT, `layoutId` TEXT, `layoutUId` TEXT, `objectId` TEXT, `sectionId` TEXT, `isForImportant` TEXT, `id` TEXT, `serialNumber` TEXT, `sectionText` TEXT, `inputMethod` TEXT, `inputMethodType` TEXT, `noOfOptions` TEXT, `isOffline` TEXT, `answer` TEXT, `answerModifiedDate` TEXT, `comment` TEXT, `isHidden` TEXT, `markedAsImportant` TEXT, `isFromMasterTable` TEXT, `isCustomQuestionFromServer` TEXT)");
        // Extends the section key with the question id, so one id may repeat across sections,
        // objects or inspections but not within one section of one object.
        _db.execSQL("CREATE UNIQUE INDEX `index_InspectionQuestion_inspectionId_layoutId_objectId_layoutUId_sectionId_id` ON `InspectionQuestion` (`inspectionId`, `layoutId`, `objectId`, `layoutUId`, `sectionId`, `id`)");
        // Per-inspection option rows for InspectionQuestion. They have no foreign key, so they are
        // not removed with their question.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionQuestionOption` (`mainId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `optionText` TEXT, `isSelected` TEXT, `inspectionId` TEXT, `layoutId` TEXT, `layoutUId` TEXT, `objectId` TEXT, `sectionId` TEXT, `questionId` TEXT, `isDefault` TEXT, `isSynced` TEXT, `temp` TEXT, `isFromMasterTable` TEXT, `isOffline` TEXT)");
        // Seven-column unique index that puts layoutUId before objectId, the reverse of
        // InspectionQuestion's index. Copying one table's index definition onto the other would
        // therefore fail validateMigration.
        _db.execSQL("CREATE UNIQUE INDEX `index_InspectionQuestionOption_inspectionId_layoutId_layoutUId_objectId_sectionId_questionId_id` ON `InspectionQuestionOption` (`inspectionId`, `layoutId`, `layoutUId`, `objectId`, `sectionId`, `questionId`, `id`)");
        // companyId is a NOT NULL TEXT primary key, so there is exactly one settings row per
        // company string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationSettings` (`companyId` TEXT NOT NULL, `locationValidation` TEXT, `distance` TEXT, PRIMARY KEY(`companyId`))");
        // inspectionId, layoutId, objectId, inspectAssetsId and assetCondition are NOT NULL
        // integers. creatorInspectionId is a separate nullable TEXT, and nothing here is unique
        // apart from id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InspectionInspectAssets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assetsID` TEXT, `inspectionId` INTEGER NOT NULL, `creatorInspectionId` TEXT, `layoutId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `inspectAssetsId` INTEGER NOT NULL, `assetCondition` INTEGER NOT NULL, `assetConditionValue` TEXT, `notesText` TEXT, `modified` TEXT, `createdBy` TEXT, `isOffline` TEXT, `isDeleted` TEXT)");
        // The primary key is categoryId, not id. id is still NOT NULL but may repeat, so two rows
        // with the same categoryId conflict even if their id values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NarativeCategory` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `templateId` INTEGER NOT NULL, `categoryName` TEXT, `parentCategoryId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
        // id is the caller-supplied key. `order` is backticked as a reserved word and is NOT NULL,
        // so every narrative must carry one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Narratives` (`id` INTEGER NOT NULL, `templateId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `comment` TEXT, `order` INTEGER NOT NULL, `isOffline` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT id with no unique index over userID, inspectionId, layoutId and objectId,
        // so the schema allows several rows for one combination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompletedSection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userID` INTEGER NOT NULL, `inspectionId` INTEGER NOT NULL, `layoutId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `dateOfCompletion` TEXT, `completedStatus` INTEGER NOT NULL)");
        // localId is the local AUTOINCREMENT key, and id is a separate nullable TEXT governed by
        // the index below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Attachment` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `companyId` TEXT, `fileName` TEXT, `attachmentType` TEXT, `templateId` TEXT, `inspectionId` TEXT, `displayOrder` TEXT, `templateName` TEXT, `inspectionNumber` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `zipcode` TEXT, `stateName` TEXT, `stateCode` TEXT, `hiringPersonName` TEXT, `isDeleted` TEXT, `isOffline` TEXT, `isDeletedOffline` TEXT, `isReordered` TEXT)");
        // Unique on id alone. Many rows may have a null id at once, because NULLs never conflict
        // in SQLite unique indexes.
        _db.execSQL("CREATE UNIQUE INDEX `index_Attachment_id` ON `Attachment` (`id`)");
        // Bookkeeping table that RoomOpenHelper reads on open. It is not an entity, so it is
        // absent from dropAllTables, clearAllTables and the invalidation tracker list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity string under a fixed id, so INSERT OR REPLACE keeps a single row.
        // Later opens compare this stored value with the one passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ff5f0258397f6f0b154898bd47e8240d\")");
      }

      // Removes every entity table when RoomOpenHelper rebuilds the schema destructively, and
      // createAllTables runs right after. Indexes go with their tables. room_master_table stays in
      // place, and its row is overwritten by the INSERT OR REPLACE in createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing on a file where a table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `AssetCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `AssetQuestionsOptions`");
        _db.execSQL("DROP TABLE IF EXISTS `GenericDropDown`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentType`");
        _db.execSQL("DROP TABLE IF EXISTS `AssetQuestionsNew`");
        _db.execSQL("DROP TABLE IF EXISTS `Templete`");
        _db.execSQL("DROP TABLE IF EXISTS `Layout`");
        _db.execSQL("DROP TABLE IF EXISTS `Section`");
        _db.execSQL("DROP TABLE IF EXISTS `Questions`");
        _db.execSQL("DROP TABLE IF EXISTS `QuestionsOptions`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionData`");
        _db.execSQL("DROP TABLE IF EXISTS `Inspector`");
        _db.execSQL("DROP TABLE IF EXISTS `AddressInformation`");
        _db.execSQL("DROP TABLE IF EXISTS `PropertyInformation`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionInformation`");
        _db.execSQL("DROP TABLE IF EXISTS `ClsColor`");
        _db.execSQL("DROP TABLE IF EXISTS `ClsInspection`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionHomeLayout`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionNonHomeLayout`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionHomeObjectLayout`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionNonHomeObjectLayout`");
        _db.execSQL("DROP TABLE IF EXISTS `InvoiceInformation`");
        _db.execSQL("DROP TABLE IF EXISTS `OtherCharges`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionAssetCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionAssetNotes`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionAssetQuestionAnswer`");
        _db.execSQL("DROP TABLE IF EXISTS `PropertyImage`");
        _db.execSQL("DROP TABLE IF EXISTS `DeleteImage`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionSectionList`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionQuestionOption`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `InspectionInspectAssets`");
        _db.execSQL("DROP TABLE IF EXISTS `NarativeCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `Narratives`");
        _db.execSQL("DROP TABLE IF EXISTS `CompletedSection`");
        _db.execSQL("DROP TABLE IF EXISTS `Attachment`");
      }

      // RoomOpenHelper calls this after createAllTables on a fresh file. It forwards the event to
      // each callback registered on the builder, in list order. The null check skips the loop when
      // no callback list was supplied.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any create or upgrade step, and prepares the
      // connection before any DAO query runs.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database in RoomDatabase's mDatabase first, so that the tracker setup
        // and the callbacks below see the database as open.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection, so that writes to the tables listed
        // in createInvalidationTracker can be reported to observers. It needs the open connection,
        // so it cannot run earlier.
        internalInitInvalidationTracker(_db);
        // Builder callbacks run last, once foreign keys and change tracking are already active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks the file against the expected schema after migrations bring it to version 37. For
      // each table it builds the expected TableInfo, reads the actual one with TableInfo.read and
      // throws IllegalStateException at the first table that differs, in creation order. The
      // exception aborts the open, so any schema change here needs a migration that produces
      // exactly the same shape.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The last two Column arguments are the NOT NULL flag and the 1-based position in the
        // primary key, where 0 means not part of it. Here uID is the sole key column at position
        // 1, and the other 20 are nullable TEXT. The map keys must equal the column names, because
        // the comparison matches columns by name.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(21);
        _columnsUser.put("uID", new TableInfo.Column("uID", "INTEGER", true, 1));
        _columnsUser.put("roleId", new TableInfo.Column("roleId", "TEXT", false, 0));
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsUser.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsUser.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUser.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0));
        _columnsUser.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0));
        _columnsUser.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsUser.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsUser.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsUser.put("stateId", new TableInfo.Column("stateId", "TEXT", false, 0));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsUser.put("stateCode", new TableInfo.Column("stateCode", "TEXT", false, 0));
        _columnsUser.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0));
        _columnsUser.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0));
        _columnsUser.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0));
        _columnsUser.put("vendorCompanyIds", new TableInfo.Column("vendorCompanyIds", "TEXT", false, 0));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        // User declares no foreign keys or indexes, so both sets stay empty, and the file must
        // match them as empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // Any difference, such as an extra or missing column, a changed type, NOT NULL flag or key
        // position, or a missing index, fails here. The message prints both descriptions so the
        // mismatch can be read off directly.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(com.app.bims.api.models.login.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Expected shape of AssetCategory: categoryId at key position 1, and isSelected, isSync
        // and autoId as NOT NULL INTEGER, exactly as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAssetCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsAssetCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1));
        _columnsAssetCategory.put("parentCategoryID", new TableInfo.Column("parentCategoryID", "INTEGER", true, 0));
        _columnsAssetCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsAssetCategory.put("companyID", new TableInfo.Column("companyID", "INTEGER", true, 0));
        _columnsAssetCategory.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsAssetCategory.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsAssetCategory.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 0));
        _columnsAssetCategory.put("parentCategoryName", new TableInfo.Column("parentCategoryName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetCategory = new HashSet<TableInfo.ForeignKey>(0);
        // One index is expected. The Index arguments are the name, the unique flag and the ordered
        // column list, so a file whose index lists companyID before categoryId would not match.
        final HashSet<TableInfo.Index> _indicesAssetCategory = new HashSet<TableInfo.Index>(1);
        _indicesAssetCategory.add(new TableInfo.Index("index_AssetCategory_categoryId_companyID", true, Arrays.asList("categoryId","companyID")));
        final TableInfo _infoAssetCategory = new TableInfo("AssetCategory", _columnsAssetCategory, _foreignKeysAssetCategory, _indicesAssetCategory);
        final TableInfo _existingAssetCategory = TableInfo.read(_db, "AssetCategory");
        if (! _infoAssetCategory.equals(_existingAssetCategory)) {
          throw new IllegalStateException("Migration didn't properly handle AssetCategory(com.app.bims.database.modal.AssetCategory).\n"
                  + " Expected:\n" + _infoAssetCategory + "\n"
                  + " Found:\n" + _existingAssetCategory);
        }
        // AssetQuestionsOptions expects three columns with id as the only key column and no
        // foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsAssetQuestionsOptions = new HashMap<String, TableInfo.Column>(3);
        _columnsAssetQuestionsOptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAssetQuestionsOptions.put("fieldId", new TableInfo.Column("fieldId", "INTEGER", true, 0));
        _columnsAssetQuestionsOptions.put("optionText", new TableInfo.Column("optionText", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetQuestionsOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetQuestionsOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetQuestionsOptions = new TableInfo("AssetQuestionsOptions", _columnsAssetQuestionsOptions, _foreignKeysAssetQuestionsOptions, _indicesAssetQuestionsOptions);
        final TableInfo _existingAssetQuestionsOptions = TableInfo.read(_db, "AssetQuestionsOptions");
        if (! _infoAssetQuestionsOptions.equals(_existingAssetQuestionsOptions)) {
          throw new IllegalStateException("Migration didn't properly handle AssetQuestionsOptions(com.app.bims.database.modal.AssetQuestionsOptions).\n"
                  + " Expected:\n" + _infoAssetQuestionsOptions + "\n"
                  + " Found:\n" + _existingAssetQuestionsOptions);
        }
        // key is TEXT yet still the primary key at position 1 and NOT NULL, matching the explicit
        // NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGenericDropDown = new HashMap<String, TableInfo.Column>(3);
        _columnsGenericDropDown.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsGenericDropDown.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsGenericDropDown.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenericDropDown = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenericDropDown = new HashSet<TableInfo.Index>(1);
        _indicesGenericDropDown.add(new TableInfo.Index("index_GenericDropDown_key_value", true, Arrays.asList("key","value")));
        final TableInfo _infoGenericDropDown = new TableInfo("GenericDropDown", _columnsGenericDropDown, _foreignKeysGenericDropDown, _indicesGenericDropDown);
        final TableInfo _existingGenericDropDown = TableInfo.read(_db, "GenericDropDown");
        if (! _infoGenericDropDown.equals(_existingGenericDropDown)) {
          throw new IllegalStateException("Migration didn't properly handle GenericDropDown(com.app.bims.database.modal.GenericDropDown).\n"
                  + " Expected:\n" + _infoGenericDropDown + "\n"
                  + " Found:\n" + _existingGenericDropDown);
        }
        // PaymentType: id at key position 1, nullable paymentType, and the unique (id,
        // paymentType) index.
        final HashMap<String, TableInfo.Column> _columnsPaymentType = new HashMap<String, TableInfo.Column>(2);
        _columnsPaymentType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPaymentType.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentType = new HashSet<TableInfo.Index>(1);
        _indicesPaymentType.add(new TableInfo.Index("index_PaymentType_id_paymentType", true, Arrays.asList("id","paymentType")));
        final TableInfo _infoPaymentType = new TableInfo("PaymentType", _columnsPaymentType, _foreignKeysPaymentType, _indicesPaymentType);
        final TableInfo _existingPaymentType = TableInfo.read(_db, "PaymentType");
        if (! _infoPaymentType.equals(_existingPaymentType)) {
          throw new IllegalStateException("Migration didn't properly handle PaymentType(com.app.bims.api.models.orderform.paymenttype.PaymentType).\n"
                  + " Expected:\n" + _infoPaymentType + "\n"
                  + " Found:\n" + _existingPaymentType);
        }
        // AssetQuestionsNew: id is the AUTOINCREMENT key, and fieldId, categoryID and
        // originalCategoryID must all be NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAssetQuestionsNew = new HashMap<String, TableInfo.Column>(8);
        _columnsAssetQuestionsNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAssetQuestionsNew.put("fieldId", new TableInfo.Column("fieldId", "INTEGER", true, 0));
        _columnsAssetQuestionsNew.put("fieldText", new TableInfo.Column("fieldText", "TEXT", false, 0));
        _columnsAssetQuestionsNew.put("inputMethod", new TableInfo.Column("inputMethod", "TEXT", false, 0));
        _columnsAssetQuestionsNew.put("inputMethodType", new TableInfo.Column("inputMethodType", "TEXT", false, 0));
        _columnsAssetQuestionsNew.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", true, 0));
        _columnsAssetQuestionsNew.put("originalCategoryID", new TableInfo.Column("originalCategoryID", "INTEGER", true, 0));
        _columnsAssetQuestionsNew.put("isRequired", new TableInfo.Column("isRequired", "TEXT", false, 0));
        // A set of size one holds the single foreign key checked below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetQuestionsNew = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns. This states categoryID referencing AssetCategory.categoryId
        // with CASCADE on delete and NO ACTION on update, so a migration that rebuilds the table
        // without the cascade fails here.
        _foreignKeysAssetQuestionsNew.add(new TableInfo.ForeignKey("AssetCategory", "CASCADE", "NO ACTION", Arrays.asList("categoryID"), Arrays.asList("categoryId")));
        final HashSet<TableInfo.Index> _indicesAssetQuestionsNew = new HashSet<TableInfo.Index>(1);
        // The expected unique index over fieldId then categoryID, in that order.
        _indicesAssetQuestionsNew.add(new TableInfo.Index("index_AssetQuestionsNew_fieldId_categoryID", true, Arrays.asList("fieldId","categoryID")));
        final TableInfo _infoAssetQuestionsNew = new TableInfo("AssetQuestionsNew", _columnsAssetQuestionsNew, _foreignKeysAssetQuestionsNew, _indicesAssetQuestionsNew);
        final TableInfo _existingAssetQuestionsNew = TableInfo.read(_db, "AssetQuestionsNew");
        if (! _infoAssetQuestionsNew.equals(_existingAssetQuestionsNew)) {
          throw new IllegalStateException("Migration didn't properly handle AssetQuestionsNew(com.app.bims.database.modal.AssetQuestionsNew).\n"
                  + " Expected:\n" + _infoAssetQuestionsNew + "\n"
                  + " Found:\n" + _existingAssetQuestionsNew);
        }
        // Templete: templateId at key position 1, with typeOfInspection and companyID as NOT NULL
        // INTEGER. There are no foreign keys or indexes of its own.
        final HashMap<String, TableInfo.Column> _columnsTemplete = new HashMap<String, TableInfo.Column>(7);
        _columnsTemplete.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 1));
        _columnsTemplete.put("isHouseLayout", new TableInfo.Column("isHouseLayout", "TEXT", false, 0));
        _columnsTemplete.put("typeOfInspection", new TableInfo.Column("typeOfInspection", "INTEGER", true, 0));
        _columnsTemplete.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTemplete.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsTemplete.put("companyID", new TableInfo.Column("companyID", "INTEGER", true, 0));
        _columnsTemplete.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplete = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplete = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplete = new TableInfo("Templete", _columnsTemplete, _foreignKeysTemplete, _indicesTemplete);
        final TableInfo _existingTemplete = TableInfo.read(_db, "Templete");
        if (! _infoTemplete.equals(_existingTemplete)) {
          throw new IllegalStateException("Migration didn't properly handle Templete(com.app.bims.database.modal.Templete).\n"
                  + " Expected:\n" + _infoTemplete + "\n"
                  + " Found:\n" + _existingTemplete);
        }
        // Layout: uID at key position 1, while layoutId and templateId are NOT NULL INTEGER
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsLayout = new HashMap<String, TableInfo.Column>(5);
        _columnsLayout.put("uID", new TableInfo.Column("uID", "INTEGER", true, 1));
        _columnsLayout.put("layoutId", new TableInfo.Column("layoutId", "INTEGER", true, 0));
        _columnsLayout.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0));
        _columnsLayout.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsLayout.put("imageCount", new TableInfo.Column("imageCount", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLayout = new HashSet<TableInfo.ForeignKey>(1);
        // templateId referencing Templete.templateId, with CASCADE on delete and NO ACTION on
        // update.
        _foreignKeysLayout.add(new TableInfo.ForeignKey("Templete", "CASCADE", "NO ACTION", Arrays.asList("templateId"), Arrays.asList("templateId")));
        final HashSet<TableInfo.Index> _indicesLayout = new HashSet<TableInfo.Index>(1);
        // The false flag marks index_Layout_templateId as non-unique, so a migration that made it
        // unique would fail this check.
        _indicesLayout.add(new TableInfo.Index("index_Layout_templateId", false, Arrays.asList("templateId")));
        final TableInfo _infoLayout = new TableInfo("Layout", _columnsLayout, _foreignKeysLayout, _indicesLayout);
        final TableInfo _existingLayout = TableInfo.read(_db, "Layout");
        if (! _infoLayout.equals(_existingLayout)) {
          throw new IllegalStateException("Migration didn't properly handle Layout(com.app.bims.database.modal.Layout).\n"
                  + " Expected:\n" + _infoLayout + "\n"
                  + " Found:\n" + _existingLayout);
        }
        // Section: sectionId at key position 1, with layoutID as a NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(6);
        _columnsSection.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1));
        _columnsSection.put("layoutID", new TableInfo.Column("layoutID", "INTEGER", true, 0));
        _columnsSection.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsSection.put("sectionBreadcrumb", new TableInfo.Column("sectionBreadcrumb", "TEXT", false, 0));
        _columnsSection.put("imageCount", new TableInfo.Column("imageCount", "TEXT", false, 0));
        _columnsSection.put("is_hidden", new TableInfo.Column("is_hidden", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(1);
        // The child column layoutID is matched against the parent column uID of Layout, not
        // layoutId.
        _foreignKeysSection.add(new TableInfo.ForeignKey("Layout", "CASCADE", "NO ACTION", Arrays.asList("layoutID"), Arrays.asList("uID")));
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(1);
        _indicesSection.add(new TableInfo.Index("index_Section_layoutID", false, Arrays.asList("layoutID")));
        final TableInfo _infoSection = new TableInfo("Section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "Section");
        if (! _infoSection.equals(_existingSection)) {
          throw new IllegalStateException("Migration didn't properly handle Section(com.app.bims.database.modal.Section).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        // Questions: eleven columns with questionsID as the key and sectionId as the NOT NULL link
        // to Section.
        final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(11);
        _columnsQuestions.put("questionsID", new TableInfo.Column("questionsID", "INTEGER", true, 1));
        _columnsQuestions.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 0));
        _columnsQuestions.put("inputMethod", new TableInfo.Column("inputMethod", "TEXT", false, 0));
        _columnsQuestions.put("inputType", new TableInfo.Column("inputType", "TEXT", false, 0));
        _columnsQuestions.put("numberOFOption", new TableInfo.Column("numberOFOption", "TEXT", false, 0));
        _columnsQuestions.put("isForImportant", new TableInfo.Column("isForImportant", "TEXT", false, 0));
        _columnsQuestions.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0));
        _columnsQuestions.put("sectionText", new TableInfo.Column("sectionText", "TEXT", false, 0));
        _columnsQuestions.put("inputMethodType", new TableInfo.Column("inputMethodType", "TEXT", false, 0));
        _columnsQuestions.put("isRequired", new TableInfo.Column("isRequired", "TEXT", false, 0));
        _columnsQuestions.put("noOfOptions", new TableInfo.Column("noOfOptions", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<TableInfo.ForeignKey>(1);
        // sectionId referencing Section.sectionId with cascade delete.
        _foreignKeysQuestions.add(new TableInfo.ForeignKey("Section", "CASCADE", "NO ACTION", Arrays.asList("sectionId"), Arrays.asList("sectionId")));
        final HashSet<TableInfo.Index> _indicesQuestions = new HashSet<TableInfo.Index>(1);
        _indicesQuestions.add(new TableInfo.Index("index_Questions_sectionId", false, Arrays.asList("sectionId")));
        final TableInfo _infoQuestions = new TableInfo("Questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final TableInfo _existingQuestions = TableInfo.read(_db, "Questions");
        if (! _infoQuestions.equals(_existingQuestions)) {
          throw new IllegalStateException("Migration didn't properly handle Questions(com.app.bims.database.modal.Questions).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        // QuestionsOptions: AUTOINCREMENT id as the key and questionsID as a NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsQuestionsOptions = new HashMap<String, TableInfo.Column>(4);
        _columnsQuestionsOptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsQuestionsOptions.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0));
        _columnsQuestionsOptions.put("questionsID", new TableInfo.Column("questionsID", "INTEGER", true, 0));
        _columnsQuestionsOptions.put("optionText", new TableInfo.Column("optionText", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionsOptions = new HashSet<TableInfo.ForeignKey>(1);
        // questionsID referencing Questions.questionsID, so options depend on the chain that
        // starts at Templete.
        _foreignKeysQuestionsOptions.add(new TableInfo.ForeignKey("Questions", "CASCADE", "NO ACTION", Arrays.asList("questionsID"), Arrays.asList("questionsID")));
        final HashSet<TableInfo.Index> _indicesQuestionsOptions = new HashSet<TableInfo.Index>(1);
        // Unique over questionsID then optionText.
        _indicesQuestionsOptions.add(new TableInfo.Index("index_QuestionsOptions_questionsID_optionText", true, Arrays.asList("questionsID","optionText")));
        final TableInfo _infoQuestionsOptions = new TableInfo("QuestionsOptions", _columnsQuestionsOptions, _foreignKeysQuestionsOptions, _indicesQuestionsOptions);
        final TableInfo _existingQuestionsOptions = TableInfo.read(_db, "QuestionsOptions");
        if (! _infoQuestionsOptions.equals(_existingQuestionsOptions)) {
          throw new IllegalStateException("Migration didn't properly handle QuestionsOptions(com.app.bims.database.modal.QuestionsOptions).\n"
                  + " Expected:\n" + _infoQuestionsOptions + "\n"
                  + " Found:\n" + _existingQuestionsOptions);
        }
        // 47 expected columns, matching the CREATE statement one for one. Only inspectionId and
        // companyID are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsInspectionData = new HashMap<String, TableInfo.Column>(47);
        _columnsInspectionData.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 1));
        _columnsInspectionData.put("orderFormId", new TableInfo.Column("orderFormId", "TEXT", false, 0));
        _columnsInspectionData.put("assetsEnable", new TableInfo.Column("assetsEnable", "TEXT", false, 0));
        _columnsInspectionData.put("templateId", new TableInfo.Column("templateId", "TEXT", false, 0));
        _columnsInspectionData.put("ownerFirstname", new TableInfo.Column("ownerFirstname", "TEXT", false, 0));
        _columnsInspectionData.put("ownerLastname", new TableInfo.Column("ownerLastname", "TEXT", false, 0));
        _columnsInspectionData.put("inspectionEstimatedTime", new TableInfo.Column("inspectionEstimatedTime", "TEXT", false, 0));
        _columnsInspectionData.put("dateOfInspection", new TableInfo.Column("dateOfInspection", "TEXT", false, 0));
        _columnsInspectionData.put("inspectionStartTime", new TableInfo.Column("inspectionStartTime", "TEXT", false, 0));
        _columnsInspectionData.put("inspectionDateTime", new TableInfo.Column("inspectionDateTime", "TEXT", false, 0));
        _columnsInspectionData.put("propertyTitle", new TableInfo.Column("propertyTitle", "TEXT", false, 0));
        _columnsInspectionData.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsInspectionData.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsInspectionData.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsInspectionData.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0));
        _columnsInspectionData.put("stateId", new TableInfo.Column("stateId", "TEXT", false, 0));
        _columnsInspectionData.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0));
        _columnsInspectionData.put("stateCode", new TableInfo.Column("stateCode", "TEXT", false, 0));
        _columnsInspectionData.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0));
        _columnsInspectionData.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0));
        _columnsInspectionData.put("contractFile", new TableInfo.Column("contractFile", "TEXT", false, 0));
        _columnsInspectionData.put("isNew", new TableInfo.Column("isNew", "TEXT", false, 0));
        _columnsInspectionData.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsInspectionData.put("inspectionWorkflowTemplateName", new TableInfo.Column("inspectionWorkflowTemplateName", "TEXT", false, 0));
        _columnsInspectionData.put("bypassPropertyInformation", new TableInfo.Column("bypassPropertyInformation", "TEXT", false, 0));
        _columnsInspectionData.put("bypassInspectionInformation", new TableInfo.Column("bypassInspectionInformation", "TEXT", false, 0));
        _columnsInspectionData.put("bypassInvoice", new TableInfo.Column("bypassInvoice", "TEXT", false, 0));
        _columnsInspectionData.put("hideEmptySection", new TableInfo.Column("hideEmptySection", "TEXT", false, 0));
        _columnsInspectionData.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0));
        _columnsInspectionData.put("subStatusName", new TableInfo.Column("subStatusName", "TEXT", false, 0));
        _columnsInspectionData.put("subStatusID", new TableInfo.Column("subStatusID", "TEXT", false, 0));
        _columnsInspectionData.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        _columnsInspectionData.put("amountDue", new TableInfo.Column("amountDue", "TEXT", false, 0));
        _columnsInspectionData.put("paymentTypeId", new TableInfo.Column("paymentTypeId", "TEXT", false, 0));
        _columnsInspectionData.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0));
        _columnsInspectionData.put("inspectionType", new TableInfo.Column("inspectionType", "TEXT", false, 0));
        _columnsInspectionData.put("propertyId", new TableInfo.Column("propertyId", "TEXT", false, 0));
        _columnsInspectionData.put("emptyLayout", new TableInfo.Column("emptyLayout", "TEXT", false, 0));
        _columnsInspectionData.put("masterTemplateId", new TableInfo.Column("masterTemplateId", "TEXT", false, 0));
        _columnsInspectionData.put("inspectionCreatorCompanyId", new TableInfo.Column("inspectionCreatorCompanyId", "TEXT", false, 0));
        _columnsInspectionData.put("locationValidation", new TableInfo.Column("locationValidation", "TEXT", false, 0));
        _columnsInspectionData.put("distance", new TableInfo.Column("distance", "TEXT", false, 0));
        _columnsInspectionData.put("canPerform", new TableInfo.Column("canPerform", "TEXT", false, 0));
        _columnsInspectionData.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsInspectionData.put("companyID", new TableInfo.Column("companyID", "INTEGER", true, 0));
        _columnsInspectionData.put("inspectionTimeText", new TableInfo.Column("inspectionTimeText", "TEXT", false, 0));
        _columnsInspectionData.put("inspectors", new TableInfo.Column("inspectors", "TEXT", false, 0));
        // The parent declares no foreign keys or indexes; its links to other tables are declared
        // only on the child tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionData = new TableInfo("InspectionData", _columnsInspectionData, _foreignKeysInspectionData, _indicesInspectionData);
        final TableInfo _existingInspectionData = TableInfo.read(_db, "InspectionData");
        if (! _infoInspectionData.equals(_existingInspectionData)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionData(com.app.bims.api.models.inspection.allinspections.InspectionData).\n"
                  + " Expected:\n" + _infoInspectionData + "\n"
                  + " Found:\n" + _existingInspectionData);
        }
        // Inspector: uID at key position 1, with inspectorID and inspectionId as NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsInspector = new HashMap<String, TableInfo.Column>(7);
        _columnsInspector.put("uID", new TableInfo.Column("uID", "INTEGER", true, 1));
        _columnsInspector.put("inspectorID", new TableInfo.Column("inspectorID", "INTEGER", true, 0));
        _columnsInspector.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsInspector.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsInspector.put("fixedRate", new TableInfo.Column("fixedRate", "TEXT", false, 0));
        _columnsInspector.put("hourlyRate", new TableInfo.Column("hourlyRate", "TEXT", false, 0));
        _columnsInspector.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspector = new HashSet<TableInfo.ForeignKey>(1);
        // inspectionId referencing InspectionData.inspectionId with cascade delete.
        _foreignKeysInspector.add(new TableInfo.ForeignKey("InspectionData", "CASCADE", "NO ACTION", Arrays.asList("inspectionId"), Arrays.asList("inspectionId")));
        final HashSet<TableInfo.Index> _indicesInspector = new HashSet<TableInfo.Index>(1);
        // Unique over inspectionId then inspectorID.
        _indicesInspector.add(new TableInfo.Index("index_Inspector_inspectionId_inspectorID", true, Arrays.asList("inspectionId","inspectorID")));
        final TableInfo _infoInspector = new TableInfo("Inspector", _columnsInspector, _foreignKeysInspector, _indicesInspector);
        final TableInfo _existingInspector = TableInfo.read(_db, "Inspector");
        if (! _infoInspector.equals(_existingInspector)) {
          throw new IllegalStateException("Migration didn't properly handle Inspector(com.app.bims.api.models.inspection.inspectordetails.Inspector).\n"
                  + " Expected:\n" + _infoInspector + "\n"
                  + " Found:\n" + _existingInspector);
        }
        // AddressInformation: inspectionId is both primary-key position 1 and the child column of
        // the foreign key below.
        final HashMap<String, TableInfo.Column> _columnsAddressInformation = new HashMap<String, TableInfo.Column>(12);
        _columnsAddressInformation.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 1));
        _columnsAddressInformation.put("propertyId", new TableInfo.Column("propertyId", "TEXT", false, 0));
        _columnsAddressInformation.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsAddressInformation.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsAddressInformation.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsAddressInformation.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsAddressInformation.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsAddressInformation.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsAddressInformation.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0));
        _columnsAddressInformation.put("coordinates", new TableInfo.Column("coordinates", "TEXT", false, 0));
        _columnsAddressInformation.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        _columnsAddressInformation.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressInformation = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading link that makes the address row disappear with its inspection.
        _foreignKeysAddressInformation.add(new TableInfo.ForeignKey("InspectionData", "CASCADE", "NO ACTION", Arrays.asList("inspectionId"), Arrays.asList("inspectionId")));
        final HashSet<TableInfo.Index> _indicesAddressInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressInformation = new TableInfo("AddressInformation", _columnsAddressInformation, _foreignKeysAddressInformation, _indicesAddressInformation);
        final TableInfo _existingAddressInformation = TableInfo.read(_db, "AddressInformation");
        if (! _infoAddressInformation.equals(_existingAddressInformation)) {
          throw new IllegalStateException("Migration didn't properly handle AddressInformation(com.app.bims.api.models.inspection.addressinfo.AddressInformation).\n"
                  + " Expected:\n" + _infoAddressInformation + "\n"
                  + " Found:\n" + _existingAddressInformation);
        }
        // PropertyInformation: 26 columns, inspectionId as both key and foreign key, and every
        // other column nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPropertyInformation = new HashMap<String, TableInfo.Column>(26);
        _columnsPropertyInformation.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 1));
        _columnsPropertyInformation.put("propertyId", new TableInfo.Column("propertyId", "TEXT", false, 0));
        _columnsPropertyInformation.put("isHomeCurrentlyOccupied", new TableInfo.Column("isHomeCurrentlyOccupied", "TEXT", false, 0));
        _columnsPropertyInformation.put("tenantFirstName", new TableInfo.Column("tenantFirstName", "TEXT", false, 0));
        _columnsPropertyInformation.put("tenantLastName", new TableInfo.Column("tenantLastName", "TEXT", false, 0));
        _columnsPropertyInformation.put("sameAsTenant", new TableInfo.Column("sameAsTenant", "TEXT", false, 0));
        _columnsPropertyInformation.put("tenantPhoneNumber", new TableInfo.Column("tenantPhoneNumber", "TEXT", false, 0));
        _columnsPropertyInformation.put("tenantEmail", new TableInfo.Column("tenantEmail", "TEXT", false, 0));
        _columnsPropertyInformation.put("ownerFirstName", new TableInfo.Column("ownerFirstName", "TEXT", false, 0));
        _columnsPropertyInformation.put("ownerLastName", new TableInfo.Column("ownerLastName", "TEXT", false, 0));
        _columnsPropertyInformation.put("ownerPhoneNumber", new TableInfo.Column("ownerPhoneNumber", "TEXT", false, 0));
        _columnsPropertyInformation.put("ownerEmail", new TableInfo.Column("ownerEmail", "TEXT", false, 0));
        _columnsPropertyInformation.put("estimatedSquareFootage", new TableInfo.Column("estimatedSquareFootage", "TEXT", false, 0));
        _columnsPropertyInformation.put("alarmInformation", new TableInfo.Column("alarmInformation", "TEXT", false, 0));
        _columnsPropertyInformation.put("keyLocation", new TableInfo.Column("keyLocation", "TEXT", false, 0));
        _columnsPropertyInformation.put("directionHomeFaces", new TableInfo.Column("directionHomeFaces", "TEXT", false, 0));
        _columnsPropertyInformation.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsPropertyInformation.put("propertyImage", new TableInfo.Column("propertyImage", "TEXT", false, 0));
        _columnsPropertyInformation.put("projectNumber", new TableInfo.Column("projectNumber", "TEXT", false, 0));
        _columnsPropertyInformation.put("useMapSnippetAsCoverPhoto", new TableInfo.Column("useMapSnippetAsCoverPhoto", "TEXT", false, 0));
        _columnsPropertyInformation.put("siteContactFirstName", new TableInfo.Column("siteContactFirstName", "TEXT", false, 0));
        _columnsPropertyInformation.put("siteContactLastName", new TableInfo.Column("siteContactLastName", "TEXT", false, 0));
        _columnsPropertyInformation.put("siteContactPhoneNumber", new TableInfo.Column("siteContactPhoneNumber", "TEXT", false, 0));
        _columnsPropertyInformation.put("siteContactNote", new TableInfo.Column("siteContactNote", "TEXT", false, 0));
        _columnsPropertyInformation.put("sameAsClient", new TableInfo.Column("sameAsClient", "TEXT", false, 0));
        _columnsPropertyInformation.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyInformation = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascading link to InspectionData as the address table.
        _foreignKeysPropertyInformation.add(new TableInfo.ForeignKey("InspectionData", "CASCADE", "NO ACTION", Arrays.asList("inspectionId"), Arrays.asList("inspectionId")));
        final HashSet<TableInfo.Index> _indicesPropertyInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyInformation = new TableInfo("PropertyInformation", _columnsPropertyInformation, _foreignKeysPropertyInformation, _indicesPropertyInformation);
        final TableInfo _existingPropertyInformation = TableInfo.read(_db, "PropertyInformation");
        if (! _infoPropertyInformation.equals(_existingPropertyInformation)) {
          throw new IllegalStateException("Migration didn't properly handle PropertyInformation(com.app.bims.api.models.inspection.propertyinfo.PropertyInformation).\n"
                  + " Expected:\n" + _infoPropertyInformation + "\n"
                  + " Found:\n" + _existingPropertyInformation);
        }
        // InspectionInformation: nine columns, keyed and linked by inspectionId.
        final HashMap<String, TableInfo.Column> _columnsInspectionInformation = new HashMap<String, TableInfo.Column>(9);
        _columnsInspectionInformation.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 1));
        _columnsInspectionInformation.put("propertyId", new TableInfo.Column("propertyId", "TEXT", false, 0));
        _columnsInspectionInformation.put("weatherCondition", new TableInfo.Column("weatherCondition", "TEXT", false, 0));
        _columnsInspectionInformation.put("tempretureF", new TableInfo.Column("tempretureF", "TEXT", false, 0));
        _columnsInspectionInformation.put("tempretureC", new TableInfo.Column("tempretureC", "TEXT", false, 0));
        _columnsInspectionInformation.put("groundCover", new TableInfo.Column("groundCover", "TEXT", false, 0));
        _columnsInspectionInformation.put("recentRainOrSnow", new TableInfo.Column("recentRainOrSnow", "TEXT", false, 0));
        _columnsInspectionInformation.put("personsPresent", new TableInfo.Column("personsPresent", "TEXT", false, 0));
        _columnsInspectionInformation.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionInformation = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading link to InspectionData for the third one-to-one child.
        _foreignKeysInspectionInformation.add(new TableInfo.ForeignKey("InspectionData", "CASCADE", "NO ACTION", Arrays.asList("inspectionId"), Arrays.asList("inspectionId")));
        final HashSet<TableInfo.Index> _indicesInspectionInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionInformation = new TableInfo("InspectionInformation", _columnsInspectionInformation, _foreignKeysInspectionInformation, _indicesInspectionInformation);
        final TableInfo _existingInspectionInformation = TableInfo.read(_db, "InspectionInformation");
        if (! _infoInspectionInformation.equals(_existingInspectionInformation)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionInformation(com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation).\n"
                  + " Expected:\n" + _infoInspectionInformation + "\n"
                  + " Found:\n" + _existingInspectionInformation);
        }
        // ClsColor: the map key is the bare name all, because quoting only matters inside SQL
        // text.
        final HashMap<String, TableInfo.Column> _columnsClsColor = new HashMap<String, TableInfo.Column>(6);
        _columnsClsColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsClsColor.put("all", new TableInfo.Column("all", "TEXT", false, 0));
        _columnsClsColor.put("toSchedule", new TableInfo.Column("toSchedule", "TEXT", false, 0));
        _columnsClsColor.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0));
        _columnsClsColor.put("inProgress", new TableInfo.Column("inProgress", "TEXT", false, 0));
        _columnsClsColor.put("completed", new TableInfo.Column("completed", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClsColor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClsColor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClsColor = new TableInfo("ClsColor", _columnsClsColor, _foreignKeysClsColor, _indicesClsColor);
        final TableInfo _existingClsColor = TableInfo.read(_db, "ClsColor");
        if (! _infoClsColor.equals(_existingClsColor)) {
          throw new IllegalStateException("Migration didn't properly handle ClsColor(com.app.bims.api.models.getInspections.ClsColor).\n"
                  + " Expected:\n" + _infoClsColor + "\n"
                  + " Found:\n" + _existingClsColor);
        }
        // ClsInspection: 19 columns with id as the key, and no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsClsInspection = new HashMap<String, TableInfo.Column>(19);
        _columnsClsInspection.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsClsInspection.put("orderFormId", new TableInfo.Column("orderFormId", "TEXT", false, 0));
        _columnsClsInspection.put("inspectionNumber", new TableInfo.Column("inspectionNumber", "TEXT", false, 0));
        _columnsClsInspection.put("inspectionDateTime", new TableInfo.Column("inspectionDateTime", "TEXT", false, 0));
        _columnsClsInspection.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0));
        _columnsClsInspection.put("addesss", new TableInfo.Column("addesss", "TEXT", false, 0));
        _columnsClsInspection.put("inspectorsName", new TableInfo.Column("inspectorsName", "TEXT", false, 0));
        _columnsClsInspection.put("contractFileName", new TableInfo.Column("contractFileName", "TEXT", false, 0));
        _columnsClsInspection.put("reportFileName", new TableInfo.Column("reportFileName", "TEXT", false, 0));
        _columnsClsInspection.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsClsInspection.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0));
        _columnsClsInspection.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsClsInspection.put("inspectionWorkflowTemplateName", new TableInfo.Column("inspectionWorkflowTemplateName", "TEXT", false, 0));
        _columnsClsInspection.put("inspectionCreatorCompanyId", new TableInfo.Column("inspectionCreatorCompanyId", "TEXT", false, 0));
        _columnsClsInspection.put("locationValidation", new TableInfo.Column("locationValidation", "TEXT", false, 0));
        _columnsClsInspection.put("distance", new TableInfo.Column("distance", "TEXT", false, 0));
        _columnsClsInspection.put("canPerform", new TableInfo.Column("canPerform", "TEXT", false, 0));
        _columnsClsInspection.put("subStatusName", new TableInfo.Column("subStatusName", "TEXT", false, 0));
        _columnsClsInspection.put("subStatusID", new TableInfo.Column("subStatusID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClsInspection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClsInspection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClsInspection = new TableInfo("ClsInspection", _columnsClsInspection, _foreignKeysClsInspection, _indicesClsInspection);
        final TableInfo _existingClsInspection = TableInfo.read(_db, "ClsInspection");
        if (! _infoClsInspection.equals(_existingClsInspection)) {
          throw new IllegalStateException("Migration didn't properly handle ClsInspection(com.app.bims.api.models.getInspections.ClsInspection).\n"
                  + " Expected:\n" + _infoClsInspection + "\n"
                  + " Found:\n" + _existingClsInspection);
        }
        // InspectionHomeLayout: layoutTypeId is the AUTOINCREMENT key, and every other column is
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsInspectionHomeLayout = new HashMap<String, TableInfo.Column>(6);
        _columnsInspectionHomeLayout.put("layoutTypeId", new TableInfo.Column("layoutTypeId", "INTEGER", true, 1));
        _columnsInspectionHomeLayout.put("layoutId", new TableInfo.Column("layoutId", "TEXT", false, 0));
        _columnsInspectionHomeLayout.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsInspectionHomeLayout.put("layoutName", new TableInfo.Column("layoutName", "TEXT", false, 0));
        _columnsInspectionHomeLayout.put("noOfObjects", new TableInfo.Column("noOfObjects", "TEXT", false, 0));
        _columnsInspectionHomeLayout.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionHomeLayout = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionHomeLayout = new HashSet<TableInfo.Index>(1);
        // Unique over layoutId then inspectionId.
        _indicesInspectionHomeLayout.add(new TableInfo.Index("index_InspectionHomeLayout_layoutId_inspectionId", true, Arrays.asList("layoutId","inspectionId")));
        final TableInfo _infoInspectionHomeLayout = new TableInfo("InspectionHomeLayout", _columnsInspectionHomeLayout, _foreignKeysInspectionHomeLayout, _indicesInspectionHomeLayout);
        final TableInfo _existingInspectionHomeLayout = TableInfo.read(_db, "InspectionHomeLayout");
        if (! _infoInspectionHomeLayout.equals(_existingInspectionHomeLayout)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionHomeLayout(com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout).\n"
                  + " Expected:\n" + _infoInspectionHomeLayout + "\n"
                  + " Found:\n" + _existingInspectionHomeLayout);
        }
        // InspectionNonHomeLayout: the same expected shape as the home table, under its own table
        // and index names.
        final HashMap<String, TableInfo.Column> _columnsInspectionNonHomeLayout = new HashMap<String, TableInfo.Column>(6);
        _columnsInspectionNonHomeLayout.put("layoutTypeId", new TableInfo.Column("layoutTypeId", "INTEGER", true, 1));
        _columnsInspectionNonHomeLayout.put("layoutId", new TableInfo.Column("layoutId", "TEXT", false, 0));
        _columnsInspectionNonHomeLayout.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsInspectionNonHomeLayout.put("layoutName", new TableInfo.Column("layoutName", "TEXT", false, 0));
        _columnsInspectionNonHomeLayout.put("noOfObjects", new TableInfo.Column("noOfObjects", "TEXT", false, 0));
        _columnsInspectionNonHomeLayout.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionNonHomeLayout = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionNonHomeLayout = new HashSet<TableInfo.Index>(1);
        _indicesInspectionNonHomeLayout.add(new TableInfo.Index("index_InspectionNonHomeLayout_layoutId_inspectionId", true, Arrays.asList("layoutId","inspectionId")));
        final TableInfo _infoInspectionNonHomeLayout = new TableInfo("InspectionNonHomeLayout", _columnsInspectionNonHomeLayout, _foreignKeysInspectionNonHomeLayout, _indicesInspectionNonHomeLayout);
        final TableInfo _existingInspectionNonHomeLayout = TableInfo.read(_db, "InspectionNonHomeLayout");
        if (! _infoInspectionNonHomeLayout.equals(_existingInspectionNonHomeLayout)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionNonHomeLayout(com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout).\n"
                  + " Expected:\n" + _infoInspectionNonHomeLayout + "\n"
                  + " Found:\n" + _existingInspectionNonHomeLayout);
        }
        // InspectionHomeObjectLayout: layoutTypeObjectId is the key, and the unique index covers
        // three columns.
        final HashMap<String, TableInfo.Column> _columnsInspectionHomeObjectLayout = new HashMap<String, TableInfo.Column>(6);
        _columnsInspectionHomeObjectLayout.put("layoutTypeObjectId", new TableInfo.Column("layoutTypeObjectId", "INTEGER", true, 1));
        _columnsInspectionHomeObjectLayout.put("layoutId", new TableInfo.Column("layoutId", "TEXT", false, 0));
        _columnsInspectionHomeObjectLayout.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsInspectionHomeObjectLayout.put("objectIds", new TableInfo.Column("objectIds", "TEXT", false, 0));
        _columnsInspectionHomeObjectLayout.put("objectName", new TableInfo.Column("objectName", "TEXT", false, 0));
        _columnsInspectionHomeObjectLayout.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionHomeObjectLayout = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionHomeObjectLayout = new HashSet<TableInfo.Index>(1);
        // Unique over layoutId, inspectionId, objectIds, in that order.
        _indicesInspectionHomeObjectLayout.add(new TableInfo.Index("index_InspectionHomeObjectLayout_layoutId_inspectionId_objectIds", true, Arrays.asList("layoutId","inspectionId","objectIds")));
        final TableInfo _infoInspectionHomeObjectLayout = new TableInfo("InspectionHomeObjectLayout", _columnsInspectionHomeObjectLayout, _foreignKeysInspectionHomeObjectLayout, _indicesInspectionHomeObjectLayout);
        final TableInfo _existingInspectionHomeObjectLayout = TableInfo.read(_db, "InspectionHomeObjectLayout");
        if (! _infoInspectionHomeObjectLayout.equals(_existingInspectionHomeObjectLayout)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionHomeObjectLayout(com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout).\n"
                  + " Expected:\n" + _infoInspectionHomeObjectLayout + "\n"
                  + " Found:\n" + _existingInspectionHomeObjectLayout);
        }
        // InspectionNonHomeObjectLayout: the same shape as the home object table.
        final HashMap<String, TableInfo.Column> _columnsInspectionNonHomeObjectLayout = new HashMap<String, TableInfo.Column>(6);
        _columnsInspectionNonHomeObjectLayout.put("layoutTypeObjectId", new TableInfo.Column("layoutTypeObjectId", "INTEGER", true, 1));
        _columnsInspectionNonHomeObjectLayout.put("layoutId", new TableInfo.Column("layoutId", "TEXT", false, 0));
        _columnsInspectionNonHomeObjectLayout.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsInspectionNonHomeObjectLayout.put("objectIds", new TableInfo.Column("objectIds", "TEXT", false, 0));
        _columnsInspectionNonHomeObjectLayout.put("objectName", new TableInfo.Column("objectName", "TEXT", false, 0));
        _columnsInspectionNonHomeObjectLayout.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionNonHomeObjectLayout = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionNonHomeObjectLayout = new HashSet<TableInfo.Index>(1);
        _indicesInspectionNonHomeObjectLayout.add(new TableInfo.Index("index_InspectionNonHomeObjectLayout_layoutId_inspectionId_objectIds", true, Arrays.asList("layoutId","inspectionId","objectIds")));
        final TableInfo _infoInspectionNonHomeObjectLayout = new TableInfo("InspectionNonHomeObjectLayout", _columnsInspectionNonHomeObjectLayout, _foreignKeysInspectionNonHomeObjectLayout, _indicesInspectionNonHomeObjectLayout);
        final TableInfo _existingInspectionNonHomeObjectLayout = TableInfo.read(_db, "InspectionNonHomeObjectLayout");
        if (! _infoInspectionNonHomeObjectLayout.equals(_existingInspectionNonHomeObjectLayout)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionNonHomeObjectLayout(com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout).\n"
                  + " Expected:\n" + _infoInspectionNonHomeObjectLayout + "\n"
                  + " Found:\n" + _existingInspectionNonHomeObjectLayout);
        }
        // InvoiceInformation: 13 columns, with invoiceInfoID as the only NOT NULL one.
        final HashMap<String, TableInfo.Column> _columnsInvoiceInformation = new HashMap<String, TableInfo.Column>(13);
        _columnsInvoiceInformation.put("invoiceInfoID", new TableInfo.Column("invoiceInfoID", "INTEGER", true, 1));
        _columnsInvoiceInformation.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsInvoiceInformation.put("propertyId", new TableInfo.Column("propertyId", "TEXT", false, 0));
        _columnsInvoiceInformation.put("amountDue", new TableInfo.Column("amountDue", "TEXT", false, 0));
        _columnsInvoiceInformation.put("totalAmount", new TableInfo.Column("totalAmount", "TEXT", false, 0));
        _columnsInvoiceInformation.put("paymentTypeId", new TableInfo.Column("paymentTypeId", "TEXT", false, 0));
        _columnsInvoiceInformation.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0));
        _columnsInvoiceInformation.put("paidYet", new TableInfo.Column("paidYet", "TEXT", false, 0));
        _columnsInvoiceInformation.put("ownerTimestamp", new TableInfo.Column("ownerTimestamp", "TEXT", false, 0));
        _columnsInvoiceInformation.put("signatureOwnerImage", new TableInfo.Column("signatureOwnerImage", "TEXT", false, 0));
        _columnsInvoiceInformation.put("inspectorTimestamp", new TableInfo.Column("inspectorTimestamp", "TEXT", false, 0));
        _columnsInvoiceInformation.put("signatureInspectorImage", new TableInfo.Column("signatureInspectorImage", "TEXT", false, 0));
        _columnsInvoiceInformation.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoiceInformation = new HashSet<TableInfo.Index>(1);
        // Unique over inspectionId alone.
        _indicesInvoiceInformation.add(new TableInfo.Index("index_InvoiceInformation_inspectionId", true, Arrays.asList("inspectionId")));
        final TableInfo _infoInvoiceInformation = new TableInfo("InvoiceInformation", _columnsInvoiceInformation, _foreignKeysInvoiceInformation, _indicesInvoiceInformation);
        final TableInfo _existingInvoiceInformation = TableInfo.read(_db, "InvoiceInformation");
        if (! _infoInvoiceInformation.equals(_existingInvoiceInformation)) {
          throw new IllegalStateException("Migration didn't properly handle InvoiceInformation(com.app.bims.api.models.inspection.invoicedetails.InvoiceInformation).\n"
                  + " Expected:\n" + _infoInvoiceInformation + "\n"
                  + " Found:\n" + _existingInvoiceInformation);
        }
        // OtherCharges: six columns with no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsOtherCharges = new HashMap<String, TableInfo.Column>(6);
        _columnsOtherCharges.put("otherChargesID", new TableInfo.Column("otherChargesID", "INTEGER", true, 1));
        _columnsOtherCharges.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsOtherCharges.put("otherChargesFor", new TableInfo.Column("otherChargesFor", "TEXT", false, 0));
        _columnsOtherCharges.put("otherChargesAmount", new TableInfo.Column("otherChargesAmount", "TEXT", false, 0));
        _columnsOtherCharges.put("operator", new TableInfo.Column("operator", "TEXT", false, 0));
        _columnsOtherCharges.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherCharges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherCharges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherCharges = new TableInfo("OtherCharges", _columnsOtherCharges, _foreignKeysOtherCharges, _indicesOtherCharges);
        final TableInfo _existingOtherCharges = TableInfo.read(_db, "OtherCharges");
        if (! _infoOtherCharges.equals(_existingOtherCharges)) {
          throw new IllegalStateException("Migration didn't properly handle OtherCharges(com.app.bims.api.models.inspection.invoicedetails.OtherCharges).\n"
                  + " Expected:\n" + _infoOtherCharges + "\n"
                  + " Found:\n" + _existingOtherCharges);
        }
        // InspectionAssetCategory: tableAssetCategoryID is the key, and inspectionId, layoutId,
        // objectId, categoryType and autoId must be NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsInspectionAssetCategory = new HashMap<String, TableInfo.Column>(11);
        _columnsInspectionAssetCategory.put("tableAssetCategoryID", new TableInfo.Column("tableAssetCategoryID", "INTEGER", true, 1));
        _columnsInspectionAssetCategory.put("assetsID", new TableInfo.Column("assetsID", "TEXT", false, 0));
        _columnsInspectionAssetCategory.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 0));
        _columnsInspectionAssetCategory.put("layoutId", new TableInfo.Column("layoutId", "INTEGER", true, 0));
        _columnsInspectionAssetCategory.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 0));
        _columnsInspectionAssetCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        _columnsInspectionAssetCategory.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", true, 0));
        _columnsInspectionAssetCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsInspectionAssetCategory.put("assetName", new TableInfo.Column("assetName", "TEXT", false, 0));
        _columnsInspectionAssetCategory.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 0));
        _columnsInspectionAssetCategory.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionAssetCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionAssetCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionAssetCategory = new TableInfo("InspectionAssetCategory", _columnsInspectionAssetCategory, _foreignKeysInspectionAssetCategory, _indicesInspectionAssetCategory);
        final TableInfo _existingInspectionAssetCategory = TableInfo.read(_db, "InspectionAssetCategory");
        if (! _infoInspectionAssetCategory.equals(_existingInspectionAssetCategory)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionAssetCategory(com.app.bims.database.modal.InspectionAssetCategory).\n"
                  + " Expected:\n" + _infoInspectionAssetCategory + "\n"
                  + " Found:\n" + _existingInspectionAssetCategory);
        }
        // InspectionAssetNotes: id is the key, and inspectionId, layoutId, objectId and notesId
        // are NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsInspectionAssetNotes = new HashMap<String, TableInfo.Column>(8);
        _columnsInspectionAssetNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInspectionAssetNotes.put("assetsID", new TableInfo.Column("assetsID", "TEXT", false, 0));
        _columnsInspectionAssetNotes.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 0));
        _columnsInspectionAssetNotes.put("layoutId", new TableInfo.Column("layoutId", "INTEGER", true, 0));
        _columnsInspectionAssetNotes.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 0));
        _columnsInspectionAssetNotes.put("notesId", new TableInfo.Column("notesId", "INTEGER", true, 0));
        _columnsInspectionAssetNotes.put("notesText", new TableInfo.Column("notesText", "TEXT", false, 0));
        _columnsInspectionAssetNotes.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionAssetNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionAssetNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionAssetNotes = new TableInfo("InspectionAssetNotes", _columnsInspectionAssetNotes, _foreignKeysInspectionAssetNotes, _indicesInspectionAssetNotes);
        final TableInfo _existingInspectionAssetNotes = TableInfo.read(_db, "InspectionAssetNotes");
        if (! _infoInspectionAssetNotes.equals(_existingInspectionAssetNotes)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionAssetNotes(com.app.bims.database.modal.InspectionAssetNotes).\n"
                  + " Expected:\n" + _infoInspectionAssetNotes + "\n"
                  + " Found:\n" + _existingInspectionAssetNotes);
        }
        // InspectionAssetQuestionAnswer: ten columns, no indexes and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsInspectionAssetQuestionAnswer = new HashMap<String, TableInfo.Column>(10);
        _columnsInspectionAssetQuestionAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInspectionAssetQuestionAnswer.put("assetsID", new TableInfo.Column("assetsID", "TEXT", false, 0));
        _columnsInspectionAssetQuestionAnswer.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 0));
        _columnsInspectionAssetQuestionAnswer.put("layoutId", new TableInfo.Column("layoutId", "INTEGER", true, 0));
        _columnsInspectionAssetQuestionAnswer.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 0));
        _columnsInspectionAssetQuestionAnswer.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        _columnsInspectionAssetQuestionAnswer.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0));
        _columnsInspectionAssetQuestionAnswer.put("questionText", new TableInfo.Column("questionText", "TEXT", false, 0));
        _columnsInspectionAssetQuestionAnswer.put("answer", new TableInfo.Column("answer", "TEXT", false, 0));
        _columnsInspectionAssetQuestionAnswer.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionAssetQuestionAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionAssetQuestionAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionAssetQuestionAnswer = new TableInfo("InspectionAssetQuestionAnswer", _columnsInspectionAssetQuestionAnswer, _foreignKeysInspectionAssetQuestionAnswer, _indicesInspectionAssetQuestionAnswer);
        final TableInfo _existingInspectionAssetQuestionAnswer = TableInfo.read(_db, "InspectionAssetQuestionAnswer");
        if (! _infoInspectionAssetQuestionAnswer.equals(_existingInspectionAssetQuestionAnswer)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionAssetQuestionAnswer(com.app.bims.database.modal.InspectionAssetQuestionAnswer).\n"
                  + " Expected:\n" + _infoInspectionAssetQuestionAnswer + "\n"
                  + " Found:\n" + _existingInspectionAssetQuestionAnswer);
        }
        // PropertyImage: 26 columns, with mainId as the key and four other NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsPropertyImage = new HashMap<String, TableInfo.Column>(26);
        _columnsPropertyImage.put("mainId", new TableInfo.Column("mainId", "INTEGER", true, 1));
        _columnsPropertyImage.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsPropertyImage.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0));
        _columnsPropertyImage.put("layoutId", new TableInfo.Column("layoutId", "TEXT", false, 0));
        _columnsPropertyImage.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsPropertyImage.put("objectId", new TableInfo.Column("objectId", "TEXT", false, 0));
        _columnsPropertyImage.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0));
        _columnsPropertyImage.put("imageData", new TableInfo.Column("imageData", "TEXT", false, 0));
        _columnsPropertyImage.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsPropertyImage.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        _columnsPropertyImage.put("isEdited", new TableInfo.Column("isEdited", "TEXT", false, 0));
        _columnsPropertyImage.put("isMove", new TableInfo.Column("isMove", "TEXT", false, 0));
        _columnsPropertyImage.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsPropertyImage.put("propertyInfoId", new TableInfo.Column("propertyInfoId", "TEXT", false, 0));
        _columnsPropertyImage.put("isCaptionAdded", new TableInfo.Column("isCaptionAdded", "TEXT", false, 0));
        _columnsPropertyImage.put("caption", new TableInfo.Column("caption", "TEXT", false, 0));
        _columnsPropertyImage.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        // order is a plain map key here; only the SQL text needed backticks.
        _columnsPropertyImage.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
        _columnsPropertyImage.put("isPropertyImageDeleted", new TableInfo.Column("isPropertyImageDeleted", "TEXT", false, 0));
        _columnsPropertyImage.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0));
        _columnsPropertyImage.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0));
        _columnsPropertyImage.put("isSectionImageDeleted", new TableInfo.Column("isSectionImageDeleted", "TEXT", false, 0));
        _columnsPropertyImage.put("imageType", new TableInfo.Column("imageType", "INTEGER", true, 0));
        _columnsPropertyImage.put("propertyId", new TableInfo.Column("propertyId", "TEXT", false, 0));
        _columnsPropertyImage.put("isFavoutrite", new TableInfo.Column("isFavoutrite", "INTEGER", true, 0));
        _columnsPropertyImage.put("isCameraImage", new TableInfo.Column("isCameraImage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyImage = new HashSet<TableInfo.Index>(1);
        // Unique over id then inspectionId.
        _indicesPropertyImage.add(new TableInfo.Index("index_PropertyImage_id_inspectionId", true, Arrays.asList("id","inspectionId")));
        final TableInfo _infoPropertyImage = new TableInfo("PropertyImage", _columnsPropertyImage, _foreignKeysPropertyImage, _indicesPropertyImage);
        final TableInfo _existingPropertyImage = TableInfo.read(_db, "PropertyImage");
        if (! _infoPropertyImage.equals(_existingPropertyImage)) {
          throw new IllegalStateException("Migration didn't properly handle PropertyImage(com.app.bims.api.models.inspection.propertyinfo.PropertyImage).\n"
                  + " Expected:\n" + _infoPropertyImage + "\n"
                  + " Found:\n" + _existingPropertyImage);
        }
        // DeleteImage: 23 columns, the PropertyImage set without order, isFavoutrite and
        // isCameraImage.
        final HashMap<String, TableInfo.Column> _columnsDeleteImage = new HashMap<String, TableInfo.Column>(23);
        _columnsDeleteImage.put("mainId", new TableInfo.Column("mainId", "INTEGER", true, 1));
        _columnsDeleteImage.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsDeleteImage.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0));
        _columnsDeleteImage.put("layoutId", new TableInfo.Column("layoutId", "TEXT", false, 0));
        _columnsDeleteImage.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsDeleteImage.put("objectId", new TableInfo.Column("objectId", "TEXT", false, 0));
        _columnsDeleteImage.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0));
        _columnsDeleteImage.put("imageData", new TableInfo.Column("imageData", "TEXT", false, 0));
        _columnsDeleteImage.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsDeleteImage.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        _columnsDeleteImage.put("isEdited", new TableInfo.Column("isEdited", "TEXT", false, 0));
        _columnsDeleteImage.put("isMove", new TableInfo.Column("isMove", "TEXT", false, 0));
        _columnsDeleteImage.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsDeleteImage.put("propertyInfoId", new TableInfo.Column("propertyInfoId", "TEXT", false, 0));
        _columnsDeleteImage.put("isCaptionAdded", new TableInfo.Column("isCaptionAdded", "TEXT", false, 0));
        _columnsDeleteImage.put("caption", new TableInfo.Column("caption", "TEXT", false, 0));
        _columnsDeleteImage.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsDeleteImage.put("isPropertyImageDeleted", new TableInfo.Column("isPropertyImageDeleted", "TEXT", false, 0));
        _columnsDeleteImage.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0));
        _columnsDeleteImage.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0));
        _columnsDeleteImage.put("isSectionImageDeleted", new TableInfo.Column("isSectionImageDeleted", "TEXT", false, 0));
        _columnsDeleteImage.put("imageType", new TableInfo.Column("imageType", "INTEGER", true, 0));
        _columnsDeleteImage.put("propertyId", new TableInfo.Column("propertyId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeleteImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeleteImage = new HashSet<TableInfo.Index>(1);
        // Same unique pair as PropertyImage, under its own name.
        _indicesDeleteImage.add(new TableInfo.Index("index_DeleteImage_id_inspectionId", true, Arrays.asList("id","inspectionId")));
        final TableInfo _infoDeleteImage = new TableInfo("DeleteImage", _columnsDeleteImage, _foreignKeysDeleteImage, _indicesDeleteImage);
        final TableInfo _existingDeleteImage = TableInfo.read(_db, "DeleteImage");
        if (! _infoDeleteImage.equals(_existingDeleteImage)) {
          throw new IllegalStateException("Migration didn't properly handle DeleteImage(com.app.bims.api.models.inspection.propertyinfo.DeleteImage).\n"
                  + " Expected:\n" + _infoDeleteImage + "\n"
                  + " Found:\n" + _existingDeleteImage);
        }
        // InspectionSectionList: mainId is the key, and sectionId is the only other NOT NULL
        // column.
        final HashMap<String, TableInfo.Column> _columnsInspectionSectionList = new HashMap<String, TableInfo.Column>(11);
        _columnsInspectionSectionList.put("mainId", new TableInfo.Column("mainId", "INTEGER", true, 1));
        _columnsInspectionSectionList.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsInspectionSectionList.put("layoutId", new TableInfo.Column("layoutId", "TEXT", false, 0));
        _columnsInspectionSectionList.put("layoutUId", new TableInfo.Column("layoutUId", "TEXT", false, 0));
        _columnsInspectionSectionList.put("objectId", new TableInfo.Column("objectId", "TEXT", false, 0));
        _columnsInspectionSectionList.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 0));
        _columnsInspectionSectionList.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0));
        _columnsInspectionSectionList.put("sectionBreadcrumb", new TableInfo.Column("sectionBreadcrumb", "TEXT", false, 0));
        _columnsInspectionSectionList.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        _columnsInspectionSectionList.put("numberOfImageRequired", new TableInfo.Column("numberOfImageRequired", "TEXT", false, 0));
        _columnsInspectionSectionList.put("is_hidden", new TableInfo.Column("is_hidden", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionSectionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionSectionList = new HashSet<TableInfo.Index>(1);
        // The five-column order here must match the CREATE INDEX statement exactly.
        _indicesInspectionSectionList.add(new TableInfo.Index("index_InspectionSectionList_inspectionId_layoutId_objectId_layoutUId_sectionId", true, Arrays.asList("inspectionId","layoutId","objectId","layoutUId","sectionId")));
        final TableInfo _infoInspectionSectionList = new TableInfo("InspectionSectionList", _columnsInspectionSectionList, _foreignKeysInspectionSectionList, _indicesInspectionSectionList);
        final TableInfo _existingInspectionSectionList = TableInfo.read(_db, "InspectionSectionList");
        if (! _infoInspectionSectionList.equals(_existingInspectionSectionList)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionSectionList(com.app.bims.database.modal.InspectionSectionList).\n"
                  + " Expected:\n" + _infoInspectionSectionList + "\n"
                  + " Found:\n" + _existingInspectionSectionList);
        }
        // InspectionQuestion: 21 columns, all nullable TEXT except mainId.
        final HashMap<String, TableInfo.Column> _columnsInspectionQuestion = new HashMap<String, TableInfo.Column>(21);
        _columnsInspectionQuestion.put("mainId", new TableInfo.Column("mainId", "INTEGER", true, 1));
        _columnsInspectionQuestion.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsInspectionQuestion.put("layoutId", new TableInfo.Column("layoutId", "TEXT", false, 0));
        _columnsInspectionQuestion.put("layoutUId", new TableInfo.Column("layoutUId", "TEXT", false, 0));
        _columnsInspectionQuestion.put("objectId", new TableInfo.Column("objectId", "TEXT", false, 0));
        _columnsInspectionQuestion.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0));
        _columnsInspectionQuestion.put("isForImportant", new TableInfo.Column("isForImportant", "TEXT", false, 0));
        _columnsInspectionQuestion.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsInspectionQuestion.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0));
        _columnsInspectionQuestion.put("sectionText", new TableInfo.Column("sectionText", "TEXT", false, 0));
        _columnsInspectionQuestion.put("inputMethod", new TableInfo.Column("inputMethod", "TEXT", false, 0));
        _columnsInspectionQuestion.put("inputMethodType", new TableInfo.Column("inputMethodType", "TEXT", false, 0));
        _columnsInspectionQuestion.put("noOfOptions", new TableInfo.Column("noOfOptions", "TEXT", false, 0));
        _columnsInspectionQuestion.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        _columnsInspectionQuestion.put("answer", new TableInfo.Column("answer", "TEXT", false, 0));
        _columnsInspectionQuestion.put("answerModifiedDate", new TableInfo.Column("answerModifiedDate", "TEXT", false, 0));
        _columnsInspectionQuestion.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsInspectionQuestion.put("isHidden", new TableInfo.Column("isHidden", "TEXT", false, 0));
        _columnsInspectionQuestion.put("markedAsImportant", new TableInfo.Column("markedAsImportant", "TEXT", false, 0));
        _columnsInspectionQuestion.put("isFromMasterTable", new TableInfo.Column("isFromMasterTable", "TEXT", false, 0));
        _columnsInspectionQuestion.put("isCustomQuestionFromServer", new TableInfo.Column("isCustomQuestionFromServer", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionQuestion = new HashSet<TableInfo.Index>(1);
        // Six columns, with objectId before layoutUId.
        _indicesInspectionQuestion.add(new TableInfo.Index("index_InspectionQuestion_inspectionId_layoutId_objectId_layoutUId_sectionId_id", true, Arrays.asList("inspectionId","layoutId","objectId","layoutUId","sectionId","id")));
        final TableInfo _infoInspectionQuestion = new TableInfo("InspectionQuestion", _columnsInspectionQuestion, _foreignKeysInspectionQuestion, _indicesInspectionQuestion);
        final TableInfo _existingInspectionQuestion = TableInfo.read(_db, "InspectionQuestion");
        if (! _infoInspectionQuestion.equals(_existingInspectionQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionQuestion(com.app.bims.database.modal.InspectionQuestion).\n"
                  + " Expected:\n" + _infoInspectionQuestion + "\n"
                  + " Found:\n" + _existingInspectionQuestion);
        }
        // InspectionQuestionOption: 15 columns, all nullable TEXT except mainId.
        final HashMap<String, TableInfo.Column> _columnsInspectionQuestionOption = new HashMap<String, TableInfo.Column>(15);
        _columnsInspectionQuestionOption.put("mainId", new TableInfo.Column("mainId", "INTEGER", true, 1));
        _columnsInspectionQuestionOption.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("optionText", new TableInfo.Column("optionText", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("isSelected", new TableInfo.Column("isSelected", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("layoutId", new TableInfo.Column("layoutId", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("layoutUId", new TableInfo.Column("layoutUId", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("objectId", new TableInfo.Column("objectId", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("isDefault", new TableInfo.Column("isDefault", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("isSynced", new TableInfo.Column("isSynced", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("temp", new TableInfo.Column("temp", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("isFromMasterTable", new TableInfo.Column("isFromMasterTable", "TEXT", false, 0));
        _columnsInspectionQuestionOption.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionQuestionOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionQuestionOption = new HashSet<TableInfo.Index>(1);
        // Seven columns, with layoutUId before objectId, unlike InspectionQuestion.
        _indicesInspectionQuestionOption.add(new TableInfo.Index("index_InspectionQuestionOption_inspectionId_layoutId_layoutUId_objectId_sectionId_questionId_id", true, Arrays.asList("inspectionId","layoutId","layoutUId","objectId","sectionId","questionId","id")));
        final TableInfo _infoInspectionQuestionOption = new TableInfo("InspectionQuestionOption", _columnsInspectionQuestionOption, _foreignKeysInspectionQuestionOption, _indicesInspectionQuestionOption);
        final TableInfo _existingInspectionQuestionOption = TableInfo.read(_db, "InspectionQuestionOption");
        if (! _infoInspectionQuestionOption.equals(_existingInspectionQuestionOption)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionQuestionOption(com.app.bims.database.modal.InspectionQuestionOption).\n"
                  + " Expected:\n" + _infoInspectionQuestionOption + "\n"
                  + " Found:\n" + _existingInspectionQuestionOption);
        }
        // LocationSettings: companyId is TEXT, NOT NULL and at key position 1.
        final HashMap<String, TableInfo.Column> _columnsLocationSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsLocationSettings.put("companyId", new TableInfo.Column("companyId", "TEXT", true, 1));
        _columnsLocationSettings.put("locationValidation", new TableInfo.Column("locationValidation", "TEXT", false, 0));
        _columnsLocationSettings.put("distance", new TableInfo.Column("distance", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationSettings = new TableInfo("LocationSettings", _columnsLocationSettings, _foreignKeysLocationSettings, _indicesLocationSettings);
        final TableInfo _existingLocationSettings = TableInfo.read(_db, "LocationSettings");
        if (! _infoLocationSettings.equals(_existingLocationSettings)) {
          throw new IllegalStateException("Migration didn't properly handle LocationSettings(com.app.bims.api.models.inspection.allinspections.LocationSettings).\n"
                  + " Expected:\n" + _infoLocationSettings + "\n"
                  + " Found:\n" + _existingLocationSettings);
        }
        // InspectionInspectAssets: 14 columns with six NOT NULL integers including the key, and no
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsInspectionInspectAssets = new HashMap<String, TableInfo.Column>(14);
        _columnsInspectionInspectAssets.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInspectionInspectAssets.put("assetsID", new TableInfo.Column("assetsID", "TEXT", false, 0));
        _columnsInspectionInspectAssets.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 0));
        _columnsInspectionInspectAssets.put("creatorInspectionId", new TableInfo.Column("creatorInspectionId", "TEXT", false, 0));
        _columnsInspectionInspectAssets.put("layoutId", new TableInfo.Column("layoutId", "INTEGER", true, 0));
        _columnsInspectionInspectAssets.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 0));
        _columnsInspectionInspectAssets.put("inspectAssetsId", new TableInfo.Column("inspectAssetsId", "INTEGER", true, 0));
        _columnsInspectionInspectAssets.put("assetCondition", new TableInfo.Column("assetCondition", "INTEGER", true, 0));
        _columnsInspectionInspectAssets.put("assetConditionValue", new TableInfo.Column("assetConditionValue", "TEXT", false, 0));
        _columnsInspectionInspectAssets.put("notesText", new TableInfo.Column("notesText", "TEXT", false, 0));
        _columnsInspectionInspectAssets.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
        _columnsInspectionInspectAssets.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsInspectionInspectAssets.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        _columnsInspectionInspectAssets.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionInspectAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionInspectAssets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionInspectAssets = new TableInfo("InspectionInspectAssets", _columnsInspectionInspectAssets, _foreignKeysInspectionInspectAssets, _indicesInspectionInspectAssets);
        final TableInfo _existingInspectionInspectAssets = TableInfo.read(_db, "InspectionInspectAssets");
        if (! _infoInspectionInspectAssets.equals(_existingInspectionInspectAssets)) {
          throw new IllegalStateException("Migration didn't properly handle InspectionInspectAssets(com.app.bims.database.modal.InspectionInspectAssets).\n"
                  + " Expected:\n" + _infoInspectionInspectAssets + "\n"
                  + " Found:\n" + _existingInspectionInspectAssets);
        }
        // NarativeCategory: five columns with no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsNarativeCategory = new HashMap<String, TableInfo.Column>(5);
        // id has position 0 and categoryId position 1. Swapping them would no longer match the
        // PRIMARY KEY(categoryId) clause in the file.
        _columnsNarativeCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsNarativeCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1));
        _columnsNarativeCategory.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0));
        _columnsNarativeCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsNarativeCategory.put("parentCategoryId", new TableInfo.Column("parentCategoryId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNarativeCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNarativeCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNarativeCategory = new TableInfo("NarativeCategory", _columnsNarativeCategory, _foreignKeysNarativeCategory, _indicesNarativeCategory);
        final TableInfo _existingNarativeCategory = TableInfo.read(_db, "NarativeCategory");
        if (! _infoNarativeCategory.equals(_existingNarativeCategory)) {
          throw new IllegalStateException("Migration didn't properly handle NarativeCategory(com.app.bims.database.modal.NarativeCategory).\n"
                  + " Expected:\n" + _infoNarativeCategory + "\n"
                  + " Found:\n" + _existingNarativeCategory);
        }
        // Narratives: id at key position 1, and templateId, categoryId and order as NOT NULL
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsNarratives = new HashMap<String, TableInfo.Column>(6);
        _columnsNarratives.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNarratives.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0));
        _columnsNarratives.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        _columnsNarratives.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsNarratives.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
        _columnsNarratives.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNarratives = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNarratives = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNarratives = new TableInfo("Narratives", _columnsNarratives, _foreignKeysNarratives, _indicesNarratives);
        final TableInfo _existingNarratives = TableInfo.read(_db, "Narratives");
        if (! _infoNarratives.equals(_existingNarratives)) {
          throw new IllegalStateException("Migration didn't properly handle Narratives(com.app.bims.database.modal.Narratives).\n"
                  + " Expected:\n" + _infoNarratives + "\n"
                  + " Found:\n" + _existingNarratives);
        }
        // CompletedSection: seven columns with no indexes, so duplicate combinations are expected
        // to be allowed.
        final HashMap<String, TableInfo.Column> _columnsCompletedSection = new HashMap<String, TableInfo.Column>(7);
        _columnsCompletedSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCompletedSection.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0));
        _columnsCompletedSection.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 0));
        _columnsCompletedSection.put("layoutId", new TableInfo.Column("layoutId", "INTEGER", true, 0));
        _columnsCompletedSection.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 0));
        _columnsCompletedSection.put("dateOfCompletion", new TableInfo.Column("dateOfCompletion", "TEXT", false, 0));
        _columnsCompletedSection.put("completedStatus", new TableInfo.Column("completedStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletedSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletedSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompletedSection = new TableInfo("CompletedSection", _columnsCompletedSection, _foreignKeysCompletedSection, _indicesCompletedSection);
        final TableInfo _existingCompletedSection = TableInfo.read(_db, "CompletedSection");
        if (! _infoCompletedSection.equals(_existingCompletedSection)) {
          throw new IllegalStateException("Migration didn't properly handle CompletedSection(com.app.bims.api.models.inspection.allinspections.CompletedSection).\n"
                  + " Expected:\n" + _infoCompletedSection + "\n"
                  + " Found:\n" + _existingCompletedSection);
        }
        // Attachment: 21 columns, with localId as the only NOT NULL one.
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(21);
        _columnsAttachment.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsAttachment.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsAttachment.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0));
        _columnsAttachment.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        _columnsAttachment.put("attachmentType", new TableInfo.Column("attachmentType", "TEXT", false, 0));
        _columnsAttachment.put("templateId", new TableInfo.Column("templateId", "TEXT", false, 0));
        _columnsAttachment.put("inspectionId", new TableInfo.Column("inspectionId", "TEXT", false, 0));
        _columnsAttachment.put("displayOrder", new TableInfo.Column("displayOrder", "TEXT", false, 0));
        _columnsAttachment.put("templateName", new TableInfo.Column("templateName", "TEXT", false, 0));
        _columnsAttachment.put("inspectionNumber", new TableInfo.Column("inspectionNumber", "TEXT", false, 0));
        _columnsAttachment.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsAttachment.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsAttachment.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsAttachment.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0));
        _columnsAttachment.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0));
        _columnsAttachment.put("stateCode", new TableInfo.Column("stateCode", "TEXT", false, 0));
        _columnsAttachment.put("hiringPersonName", new TableInfo.Column("hiringPersonName", "TEXT", false, 0));
        _columnsAttachment.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsAttachment.put("isOffline", new TableInfo.Column("isOffline", "TEXT", false, 0));
        _columnsAttachment.put("isDeletedOffline", new TableInfo.Column("isDeletedOffline", "TEXT", false, 0));
        _columnsAttachment.put("isReordered", new TableInfo.Column("isReordered", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(1);
        // Unique over id alone; this is the last table checked.
        _indicesAttachment.add(new TableInfo.Index("index_Attachment_id", true, Arrays.asList("id")));
        final TableInfo _infoAttachment = new TableInfo("Attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final TableInfo _existingAttachment = TableInfo.read(_db, "Attachment");
        if (! _infoAttachment.equals(_existingAttachment)) {
          throw new IllegalStateException("Migration didn't properly handle Attachment(com.app.bims.api.models.attachments.getattchments.response.Attachment).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
      }
    }, "ff5f0258397f6f0b154898bd47e8240d", "2b6f04ef80de4de2314db020739187bd");
    // Bundles the context, the database file name and the callback above. With a null name, the
    // helper keeps the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so this delegate works with whichever
    // SupportSQLiteOpenHelper implementation was chosen. The helper returned here is what
    // getOpenHelper() later returns in clearAllTables.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every entity table, the same 38 names in the same order as createAllTables, so
   * observable queries on any of them can be re-run after a write. A table left out here would
   * never trigger its observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "User","AssetCategory","AssetQuestionsOptions","GenericDropDown","PaymentType","AssetQuestionsNew","Templete","Layout","Section","Questions","QuestionsOptions","InspectionData","Inspector","AddressInformation","PropertyInformation","InspectionInformation","ClsColor","ClsInspection","InspectionHomeLayout","InspectionNonHomeLayout","InspectionHomeObjectLayout","InspectionNonHomeObjectLayout","InvoiceInformation","OtherCharges","InspectionAssetCategory","InspectionAssetNotes","InspectionAssetQuestionAnswer","PropertyImage","DeleteImage","InspectionSectionList","InspectionQuestion","InspectionQuestionOption","LocationSettings","InspectionInspectAssets","NarativeCategory","Narratives","CompletedSection","Attachment");
  }

  /**
   * Deletes every row from all 38 entity tables in one transaction while keeping the tables,
   * indexes and room_master_table, then checkpoints and compacts the file. The final VACUUM only
   * happens when the call is not nested inside another open transaction.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses how foreign keys are handled during the deletes. From Lollipop (API 21) on, checks
    // are deferred to commit; on older devices enforcement is switched off instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys lasts only for the current transaction, so it is set after beginning.
      // By commit every table is empty, no reference is left dangling, and the deferred check
      // passes.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables are emptied in creation order, which puts parents such as Templete and
      // InspectionData before their children. On API 21 and later enforcement stays on, so
      // deleting a parent cascades into its children at once, and their own DELETE statements then
      // find fewer rows or none.
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `AssetCategory`");
      _db.execSQL("DELETE FROM `AssetQuestionsOptions`");
      _db.execSQL("DELETE FROM `GenericDropDown`");
      _db.execSQL("DELETE FROM `PaymentType`");
      _db.execSQL("DELETE FROM `AssetQuestionsNew`");
      _db.execSQL("DELETE FROM `Templete`");
      _db.execSQL("DELETE FROM `Layout`");
      _db.execSQL("DELETE FROM `Section`");
      _db.execSQL("DELETE FROM `Questions`");
      _db.execSQL("DELETE FROM `QuestionsOptions`");
      _db.execSQL("DELETE FROM `InspectionData`");
      _db.execSQL("DELETE FROM `Inspector`");
      _db.execSQL("DELETE FROM `AddressInformation`");
      _db.execSQL("DELETE FROM `PropertyInformation`");
      _db.execSQL("DELETE FROM `InspectionInformation`");
      _db.execSQL("DELETE FROM `ClsColor`");
      _db.execSQL("DELETE FROM `ClsInspection`");
      _db.execSQL("DELETE FROM `InspectionHomeLayout`");
      _db.execSQL("DELETE FROM `InspectionNonHomeLayout`");
      _db.execSQL("DELETE FROM `InspectionHomeObjectLayout`");
      _db.execSQL("DELETE FROM `InspectionNonHomeObjectLayout`");
      _db.execSQL("DELETE FROM `InvoiceInformation`");
      _db.execSQL("DELETE FROM `OtherCharges`");
      _db.execSQL("DELETE FROM `InspectionAssetCategory`");
      _db.execSQL("DELETE FROM `InspectionAssetNotes`");
      _db.execSQL("DELETE FROM `InspectionAssetQuestionAnswer`");
      _db.execSQL("DELETE FROM `PropertyImage`");
      _db.execSQL("DELETE FROM `DeleteImage`");
      _db.execSQL("DELETE FROM `InspectionSectionList`");
      _db.execSQL("DELETE FROM `InspectionQuestion`");
      _db.execSQL("DELETE FROM `InspectionQuestionOption`");
      _db.execSQL("DELETE FROM `LocationSettings`");
      _db.execSQL("DELETE FROM `InspectionInspectAssets`");
      _db.execSQL("DELETE FROM `NarativeCategory`");
      _db.execSQL("DELETE FROM `Narratives`");
      _db.execSQL("DELETE FROM `CompletedSection`");
      _db.execSQL("DELETE FROM `Attachment`");
      // Marks success only after every delete has run. If any of them throws, endTransaction rolls
      // all tables back to their earlier contents.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is always closed, committed or rolled back, even when a
      // DELETE fails.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full WAL checkpoint so the deletions reach the main database file. The returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction remains open
      // on this connection. If clearAllTables was called within another transaction, the freed
      // space is not reclaimed here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lazily creates the UserDao using double-checked locking. The unsynchronised read returns the
   * cached instance on the fast path, and only early callers take the lock on this database
   * object, where the null check is repeated so that two threads racing past the first check still
   * build just one instance.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // All 38 accessors lock the same monitor, this database, so building one DAO briefly blocks
      // the first-time creation of any other. Calls that find a DAO already cached never lock.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy, locked construction as userDao(). The AssetCategoryDao_Impl is bound to this
   * database and reused for every later call.
   */
  @Override
  public AssetCategoryDao assetCategoryDao() {
    if (_assetCategoryDao != null) {
      return _assetCategoryDao;
    } else {
      synchronized(this) {
        if(_assetCategoryDao == null) {
          _assetCategoryDao = new AssetCategoryDao_Impl(this);
        }
        return _assetCategoryDao;
      }
    }
  }

  /**
   * Builds AssetQuestionsDao_Impl once and then hands back the cached instance.
   */
  @Override
  public AssetQuestionsDao assetQuestionsDao() {
    if (_assetQuestionsDao != null) {
      return _assetQuestionsDao;
    } else {
      synchronized(this) {
        if(_assetQuestionsDao == null) {
          _assetQuestionsDao = new AssetQuestionsDao_Impl(this);
        }
        return _assetQuestionsDao;
      }
    }
  }

  /**
   * Builds AssetQuestionOptionsDao_Impl once, under the shared lock, on its first call.
   */
  @Override
  public AssetQuestionOptionsDao assetQuestionOptionsDao() {
    if (_assetQuestionOptionsDao != null) {
      return _assetQuestionOptionsDao;
    } else {
      synchronized(this) {
        if(_assetQuestionOptionsDao == null) {
          _assetQuestionOptionsDao = new AssetQuestionOptionsDao_Impl(this);
        }
        return _assetQuestionOptionsDao;
      }
    }
  }

  /**
   * Returns the single GenericDropDownDao for this database, creating it on first use.
   */
  @Override
  public GenericDropDownDao genericDropDownDao() {
    if (_genericDropDownDao != null) {
      return _genericDropDownDao;
    } else {
      synchronized(this) {
        if(_genericDropDownDao == null) {
          _genericDropDownDao = new GenericDropDownDao_Impl(this);
        }
        return _genericDropDownDao;
      }
    }
  }

  /**
   * Returns the single PaymentTypeDao for this database, creating it on first use.
   */
  @Override
  public PaymentTypeDao paymentTypeDao() {
    if (_paymentTypeDao != null) {
      return _paymentTypeDao;
    } else {
      synchronized(this) {
        if(_paymentTypeDao == null) {
          _paymentTypeDao = new PaymentTypeDao_Impl(this);
        }
        return _paymentTypeDao;
      }
    }
  }

  /**
   * Fills _templeteDao with a TempleteDao_Impl on first use, following the same double-checked
   * pattern.
   */
  @Override
  public TempleteDao templateDao() {
    if (_templeteDao != null) {
      return _templeteDao;
    } else {
      synchronized(this) {
        if(_templeteDao == null) {
          _templeteDao = new TempleteDao_Impl(this);
        }
        return _templeteDao;
      }
    }
  }

  /**
   * Returns the single LayoutDao, built once with this database as its argument.
   */
  @Override
  public LayoutDao layoutDao() {
    if (_layoutDao != null) {
      return _layoutDao;
    } else {
      synchronized(this) {
        if(_layoutDao == null) {
          _layoutDao = new LayoutDao_Impl(this);
        }
        return _layoutDao;
      }
    }
  }

  /**
   * Returns the single SectionDao, built once with this database as its argument.
   */
  @Override
  public SectionDao sectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }

  /**
   * Returns the single QuestionDao, created inside the lock only while the field is still null.
   */
  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  /**
   * Returns the single QuestionOptionsDao, created inside the lock only while the field is still
   * null.
   */
  @Override
  public QuestionOptionsDao questionOptionsDao() {
    if (_questionOptionsDao != null) {
      return _questionOptionsDao;
    } else {
      synchronized(this) {
        if(_questionOptionsDao == null) {
          _questionOptionsDao = new QuestionOptionsDao_Impl(this);
        }
        return _questionOptionsDao;
      }
    }
  }

  /**
   * Returns the single InspectionDao; the instance survives clearAllTables, because only rows are
   * removed.
   */
  @Override
  public InspectionDao inspectionDao() {
    if (_inspectionDao != null) {
      return _inspectionDao;
    } else {
      synchronized(this) {
        if(_inspectionDao == null) {
          _inspectionDao = new InspectionDao_Impl(this);
        }
        return _inspectionDao;
      }
    }
  }

  /**
   * Returns the single InspectorDao, built on first call and cached afterwards.
   */
  @Override
  public InspectorDao inspectorDao() {
    if (_inspectorDao != null) {
      return _inspectorDao;
    } else {
      synchronized(this) {
        if(_inspectorDao == null) {
          _inspectorDao = new InspectorDao_Impl(this);
        }
        return _inspectorDao;
      }
    }
  }

  /**
   * Returns the single InspectionAddreessInformationDao, built on first call and cached
   * afterwards.
   */
  @Override
  public InspectionAddreessInformationDao inspectionAddreessInformationDao() {
    if (_inspectionAddreessInformationDao != null) {
      return _inspectionAddreessInformationDao;
    } else {
      synchronized(this) {
        if(_inspectionAddreessInformationDao == null) {
          _inspectionAddreessInformationDao = new InspectionAddreessInformationDao_Impl(this);
        }
        return _inspectionAddreessInformationDao;
      }
    }
  }

  /**
   * Returns the single InspectionPropertyInformationDao, built lazily under the shared lock.
   */
  @Override
  public InspectionPropertyInformationDao inspectionPropertyInformationDao() {
    if (_inspectionPropertyInformationDao != null) {
      return _inspectionPropertyInformationDao;
    } else {
      synchronized(this) {
        if(_inspectionPropertyInformationDao == null) {
          _inspectionPropertyInformationDao = new InspectionPropertyInformationDao_Impl(this);
        }
        return _inspectionPropertyInformationDao;
      }
    }
  }

  /**
   * Returns the single InspectionWheaterInformationDao, built lazily under the shared lock.
   */
  @Override
  public InspectionWheaterInformationDao inspectionWheaterInformationDao() {
    if (_inspectionWheaterInformationDao != null) {
      return _inspectionWheaterInformationDao;
    } else {
      synchronized(this) {
        if(_inspectionWheaterInformationDao == null) {
          _inspectionWheaterInformationDao = new InspectionWheaterInformationDao_Impl(this);
        }
        return _inspectionWheaterInformationDao;
      }
    }
  }

  /**
   * Returns the single GetAllInspectionsDao, created the first time any thread asks for it.
   */
  @Override
  public GetAllInspectionsDao getAllInspectionsDao() {
    if (_getAllInspectionsDao != null) {
      return _getAllInspectionsDao;
    } else {
      synchronized(this) {
        if(_getAllInspectionsDao == null) {
          _getAllInspectionsDao = new GetAllInspectionsDao_Impl(this);
        }
        return _getAllInspectionsDao;
      }
    }
  }

  /**
   * Returns the single GetInspectionColor implementation, created the first time any thread asks
   * for it.
   */
  @Override
  public GetInspectionColor getInspectionColor() {
    if (_getInspectionColor != null) {
      return _getInspectionColor;
    } else {
      synchronized(this) {
        if(_getInspectionColor == null) {
          _getInspectionColor = new GetInspectionColor_Impl(this);
        }
        return _getInspectionColor;
      }
    }
  }

  /**
   * Returns the single InspectionLayoutHomeDao, with one instance per database object.
   */
  @Override
  public InspectionLayoutHomeDao inspectionLayoutHomeDao() {
    if (_inspectionLayoutHomeDao != null) {
      return _inspectionLayoutHomeDao;
    } else {
      synchronized(this) {
        if(_inspectionLayoutHomeDao == null) {
          _inspectionLayoutHomeDao = new InspectionLayoutHomeDao_Impl(this);
        }
        return _inspectionLayoutHomeDao;
      }
    }
  }

  /**
   * Returns the single InspectionLayoutNonHomeDao, with one instance per database object.
   */
  @Override
  public InspectionLayoutNonHomeDao inspectionLayoutNonHomeDao() {
    if (_inspectionLayoutNonHomeDao != null) {
      return _inspectionLayoutNonHomeDao;
    } else {
      synchronized(this) {
        if(_inspectionLayoutNonHomeDao == null) {
          _inspectionLayoutNonHomeDao = new InspectionLayoutNonHomeDao_Impl(this);
        }
        return _inspectionLayoutNonHomeDao;
      }
    }
  }

  /**
   * Returns the single InspectionLayoutHomeObjectDao, lazily created and then reused.
   */
  @Override
  public InspectionLayoutHomeObjectDao inspectionLayoutHomeObjectDao() {
    if (_inspectionLayoutHomeObjectDao != null) {
      return _inspectionLayoutHomeObjectDao;
    } else {
      synchronized(this) {
        if(_inspectionLayoutHomeObjectDao == null) {
          _inspectionLayoutHomeObjectDao = new InspectionLayoutHomeObjectDao_Impl(this);
        }
        return _inspectionLayoutHomeObjectDao;
      }
    }
  }

  /**
   * Returns the single InspectionLayoutNonHomeObjectDao, lazily created and then reused.
   */
  @Override
  public InspectionLayoutNonHomeObjectDao inspectionLayoutNonHomeObjectDao() {
    if (_inspectionLayoutNonHomeObjectDao != null) {
      return _inspectionLayoutNonHomeObjectDao;
    } else {
      synchronized(this) {
        if(_inspectionLayoutNonHomeObjectDao == null) {
          _inspectionLayoutNonHomeObjectDao = new InspectionLayoutNonHomeObjectDao_Impl(this);
        }
        return _inspectionLayoutNonHomeObjectDao;
      }
    }
  }

  /**
   * Returns the single InvoiceInformationDao; the second null check stops a duplicate being built
   * under contention.
   */
  @Override
  public InvoiceInformationDao invoiceInformationDao() {
    if (_invoiceInformationDao != null) {
      return _invoiceInformationDao;
    } else {
      synchronized(this) {
        if(_invoiceInformationDao == null) {
          _invoiceInformationDao = new InvoiceInformationDao_Impl(this);
        }
        return _invoiceInformationDao;
      }
    }
  }

  /**
   * Returns the single InvoiceOtherChargesDao; the second null check stops a duplicate being built
   * under contention.
   */
  @Override
  public InvoiceOtherChargesDao invoiceOtherChargesDao() {
    if (_invoiceOtherChargesDao != null) {
      return _invoiceOtherChargesDao;
    } else {
      synchronized(this) {
        if(_invoiceOtherChargesDao == null) {
          _invoiceOtherChargesDao = new InvoiceOtherChargesDao_Impl(this);
        }
        return _invoiceOtherChargesDao;
      }
    }
  }

  /**
   * Returns the single InspectionAssetCategoryDao, created on first use.
   */
  @Override
  public InspectionAssetCategoryDao inspectionAssetCategoryDao() {
    if (_inspectionAssetCategoryDao != null) {
      return _inspectionAssetCategoryDao;
    } else {
      synchronized(this) {
        if(_inspectionAssetCategoryDao == null) {
          _inspectionAssetCategoryDao = new InspectionAssetCategoryDao_Impl(this);
        }
        return _inspectionAssetCategoryDao;
      }
    }
  }

  /**
   * Returns the single InspectionAssetNotesDao, created on first use.
   */
  @Override
  public InspectionAssetNotesDao inspectionAssetNotesDao() {
    if (_inspectionAssetNotesDao != null) {
      return _inspectionAssetNotesDao;
    } else {
      synchronized(this) {
        if(_inspectionAssetNotesDao == null) {
          _inspectionAssetNotesDao = new InspectionAssetNotesDao_Impl(this);
        }
        return _inspectionAssetNotesDao;
      }
    }
  }

  /**
   * Returns the single InspectionAssetQuestionAnswerDao, created on first use.
   */
  @Override
  public InspectionAssetQuestionAnswerDao inspectionAssetQuestionAnswerDao() {
    if (_inspectionAssetQuestionAnswerDao != null) {
      return _inspectionAssetQuestionAnswerDao;
    } else {
      synchronized(this) {
        if(_inspectionAssetQuestionAnswerDao == null) {
          _inspectionAssetQuestionAnswerDao = new InspectionAssetQuestionAnswerDao_Impl(this);
        }
        return _inspectionAssetQuestionAnswerDao;
      }
    }
  }

  /**
   * Returns the single GeneralImageDao, built once and bound to this database.
   */
  @Override
  public GeneralImageDao generalImageDao() {
    if (_generalImageDao != null) {
      return _generalImageDao;
    } else {
      synchronized(this) {
        if(_generalImageDao == null) {
          _generalImageDao = new GeneralImageDao_Impl(this);
        }
        return _generalImageDao;
      }
    }
  }

  /**
   * Returns the single DeletedImageDao, built once and bound to this database.
   */
  @Override
  public DeletedImageDao deletedImageDao() {
    if (_deletedImageDao != null) {
      return _deletedImageDao;
    } else {
      synchronized(this) {
        if(_deletedImageDao == null) {
          _deletedImageDao = new DeletedImageDao_Impl(this);
        }
        return _deletedImageDao;
      }
    }
  }

  /**
   * Returns the single InspectionSectionDao, cached in its volatile field after the first call.
   */
  @Override
  public InspectionSectionDao inspectionSectionDao() {
    if (_inspectionSectionDao != null) {
      return _inspectionSectionDao;
    } else {
      synchronized(this) {
        if(_inspectionSectionDao == null) {
          _inspectionSectionDao = new InspectionSectionDao_Impl(this);
        }
        return _inspectionSectionDao;
      }
    }
  }

  /**
   * Returns the single InspectionQuestionDao, cached in its volatile field after the first call.
   */
  @Override
  public InspectionQuestionDao inspectionQuestionDao() {
    if (_inspectionQuestionDao != null) {
      return _inspectionQuestionDao;
    } else {
      synchronized(this) {
        if(_inspectionQuestionDao == null) {
          _inspectionQuestionDao = new InspectionQuestionDao_Impl(this);
        }
        return _inspectionQuestionDao;
      }
    }
  }

  /**
   * Returns the single InspectionQuestionOptionDao, cached in its volatile field after the first
   * call.
   */
  @Override
  public InspectionQuestionOptionDao inspectionQuestionOptionDao() {
    if (_inspectionQuestionOptionDao != null) {
      return _inspectionQuestionOptionDao;
    } else {
      synchronized(this) {
        if(_inspectionQuestionOptionDao == null) {
          _inspectionQuestionOptionDao = new InspectionQuestionOptionDao_Impl(this);
        }
        return _inspectionQuestionOptionDao;
      }
    }
  }

  /**
   * Returns the single LocationSettingsDao, created lazily under the database lock.
   */
  @Override
  public LocationSettingsDao locationSettingsDao() {
    if (_locationSettingsDao != null) {
      return _locationSettingsDao;
    } else {
      synchronized(this) {
        if(_locationSettingsDao == null) {
          _locationSettingsDao = new LocationSettingsDao_Impl(this);
        }
        return _locationSettingsDao;
      }
    }
  }

  /**
   * Returns the single InspectionInspectAssetsDao, created lazily under the database lock.
   */
  @Override
  public InspectionInspectAssetsDao inspectionInspectAssetsDao() {
    if (_inspectionInspectAssetsDao != null) {
      return _inspectionInspectAssetsDao;
    } else {
      synchronized(this) {
        if(_inspectionInspectAssetsDao == null) {
          _inspectionInspectAssetsDao = new InspectionInspectAssetsDao_Impl(this);
        }
        return _inspectionInspectAssetsDao;
      }
    }
  }

  /**
   * Returns the single NarrativeCategoryDao; the method carries a get prefix but behaves like the
   * other accessors.
   */
  @Override
  public NarrativeCategoryDao getNarrativeCategoryDao() {
    if (_narrativeCategoryDao != null) {
      return _narrativeCategoryDao;
    } else {
      synchronized(this) {
        if(_narrativeCategoryDao == null) {
          _narrativeCategoryDao = new NarrativeCategoryDao_Impl(this);
        }
        return _narrativeCategoryDao;
      }
    }
  }

  /**
   * Returns the single NarrativeDao, built on first call with the same locking.
   */
  @Override
  public NarrativeDao getNarrativeDao() {
    if (_narrativeDao != null) {
      return _narrativeDao;
    } else {
      synchronized(this) {
        if(_narrativeDao == null) {
          _narrativeDao = new NarrativeDao_Impl(this);
        }
        return _narrativeDao;
      }
    }
  }

  /**
   * Returns the single CompletedSectionDao, built on first call with the same locking.
   */
  @Override
  public CompletedSectionDao getCompletedSectionDao() {
    if (_completedSectionDao != null) {
      return _completedSectionDao;
    } else {
      synchronized(this) {
        if(_completedSectionDao == null) {
          _completedSectionDao = new CompletedSectionDao_Impl(this);
        }
        return _completedSectionDao;
      }
    }
  }

  /**
   * Returns the single AttachmentDao, the last of the lazily built DAOs, created once per database
   * instance.
   */
  @Override
  public AttachmentDao getAttachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }
}
