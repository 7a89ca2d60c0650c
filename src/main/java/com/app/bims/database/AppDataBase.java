/*
 * Holds the app's single Room database and hands out its data access objects. getAppDatabase
 * builds the instance on first use with double-checked locking over a volatile field, and every
 * later call returns that same object. Room's generated subclass fills in each abstract accessor.
 * Callers therefore fetch the database through getAppDatabase first and then ask it for the data
 * access object they need; all of those objects work on this one instance.
 */
package com.app.bims.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.bims.database.Dao.AssetCategoryDao;
import com.app.bims.database.Dao.AssetQuestionOptionsDao;
import com.app.bims.database.Dao.AssetQuestionsDao;
import com.app.bims.database.Dao.AttachmentDao;
import com.app.bims.database.Dao.CompletedSectionDao;
import com.app.bims.database.Dao.DeletedImageDao;
import com.app.bims.database.Dao.GeneralImageDao;
import com.app.bims.database.Dao.GenericDropDownDao;
import com.app.bims.database.Dao.GetAllInspectionsDao;
import com.app.bims.database.Dao.GetInspectionColor;
import com.app.bims.database.Dao.InspectionAddreessInformationDao;
import com.app.bims.database.Dao.InspectionAssetCategoryDao;
import com.app.bims.database.Dao.InspectionAssetNotesDao;
import com.app.bims.database.Dao.InspectionAssetQuestionAnswerDao;
import com.app.bims.database.Dao.InspectionDao;
import com.app.bims.database.Dao.InspectionInspectAssetsDao;
import com.app.bims.database.Dao.InspectionLayoutHomeDao;
import com.app.bims.database.Dao.InspectionLayoutHomeObjectDao;
import com.app.bims.database.Dao.InspectionLayoutNonHomeDao;
import com.app.bims.database.Dao.InspectionLayoutNonHomeObjectDao;
import com.app.bims.database.Dao.InspectionPropertyInformationDao;
import com.app.bims.database.Dao.InspectionQuestionDao;
import com.app.bims.database.Dao.InspectionQuestionOptionDao;
import com.app.bims.database.Dao.InspectionSectionDao;
import com.app.bims.database.Dao.InspectionWheaterInformationDao;
import com.app.bims.database.Dao.InspectorDao;
import com.app.bims.database.Dao.InvoiceInformationDao;
import com.app.bims.database.Dao.InvoiceOtherChargesDao;
import com.app.bims.database.Dao.LayoutDao;
import com.app.bims.database.Dao.LocationSettingsDao;
import com.app.bims.database.Dao.NarrativeCategoryDao;
import com.app.bims.database.Dao.NarrativeDao;
import com.app.bims.database.Dao.PaymentTypeDao;
import com.app.bims.database.Dao.QuestionDao;
import com.app.bims.database.Dao.QuestionOptionsDao;
import com.app.bims.database.Dao.SectionDao;
import com.app.bims.database.Dao.TempleteDao;
import com.app.bims.database.Dao.UserDao;

/**
 * The app's Room database (schema version 37, 38 tables). AppDataBase_Impl is the generated
 * implementation; Room.databaseBuilder finds it by name. One instance serves the whole app.
 */
public abstract class AppDataBase extends RoomDatabase {

    /**
     * The name of the database file Room opens on the device. A different name opens a different,
     * empty file and leaves the old file unread.
     */
    private static final String DATABASE_NAME = "bims_database";

    /**
     * volatile makes sure a thread reading the field without the lock sees a fully built instance
     * and never a half-initialised one.
     */
    private static volatile AppDataBase INSTANCE;

    /**
     * Returns the single database instance, building it on first use. Callers query on whatever
     * thread they are on, including the main thread. No migrations are provided, so a file of an
     * older version is dropped and created anew.
     */
    public static AppDataBase getAppDatabase(Context context) {
        // This check runs without the lock, so once the instance exists, callers skip the
        // synchronized block entirely.
        if (INSTANCE == null) {
            // The lock is taken on the class object because the field is static and no instance
            // exists yet to lock on.
            synchronized (AppDataBase.class) {
                // Checked again under the lock because two threads can both pass the first check.
                // Only the first one to enter may build the instance; the second then finds it
                // set.
                if (INSTANCE == null) {
                    // The application context is stored instead of the one passed in, so an
                    // Activity handed to this method is not kept alive by the singleton.
                    // allowMainThreadQueries turns off Room's check, which would otherwise throw
                    // when a query runs on the main thread.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        // The context passed to later calls is ignored, because the instance already exists.
        return INSTANCE;
    }

    /**
     * Each accessor is implemented by Room's generated code. Every object it returns runs its
     * queries and transactions on this instance's connections.
     */
    public abstract UserDao userDao();

    public abstract AssetCategoryDao assetCategoryDao();

    public abstract AssetQuestionsDao assetQuestionsDao();

    public abstract AssetQuestionOptionsDao assetQuestionOptionsDao();

    public abstract GenericDropDownDao genericDropDownDao();

    public abstract PaymentTypeDao paymentTypeDao();

    public abstract TempleteDao templateDao();

    public abstract LayoutDao layoutDao();

    public abstract SectionDao sectionDao();

    public abstract QuestionDao questionDao();

    public abstract QuestionOptionsDao questionOptionsDao();

    public abstract InspectionDao inspectionDao();

    public abstract InspectorDao inspectorDao();

    public abstract InspectionAddreessInformationDao inspectionAddreessInformationDao();

    public abstract InspectionPropertyInformationDao inspectionPropertyInformationDao();

    public abstract InspectionWheaterInformationDao inspectionWheaterInformationDao();

    public abstract GetAllInspectionsDao getAllInspectionsDao();

    public abstract GetInspectionColor getInspectionColor();

    public abstract InspectionLayoutHomeDao inspectionLayoutHomeDao();

    public abstract InspectionLayoutNonHomeDao inspectionLayoutNonHomeDao();

    public abstract InspectionLayoutHomeObjectDao inspectionLayoutHomeObjectDao();

    public abstract InspectionLayoutNonHomeObjectDao inspectionLayoutNonHomeObjectDao();

    public abstract InvoiceInformationDao invoiceInformationDao();

    public abstract InvoiceOtherChargesDao invoiceOtherChargesDao();

    public abstract InspectionAssetCategoryDao inspectionAssetCategoryDao();

    public abstract InspectionAssetNotesDao inspectionAssetNotesDao();

    public abstract InspectionAssetQuestionAnswerDao inspectionAssetQuestionAnswerDao();

    public abstract GeneralImageDao generalImageDao();

    public abstract DeletedImageDao deletedImageDao();

    public abstract InspectionSectionDao inspectionSectionDao();

    public abstract InspectionQuestionDao inspectionQuestionDao();

    public abstract InspectionQuestionOptionDao inspectionQuestionOptionDao();

    public abstract LocationSettingsDao locationSettingsDao();

    public abstract InspectionInspectAssetsDao inspectionInspectAssetsDao();

    public abstract NarrativeCategoryDao getNarrativeCategoryDao();

    public abstract NarrativeDao getNarrativeDao();

    public abstract CompletedSectionDao getCompletedSectionDao();

    public abstract AttachmentDao getAttachmentDao();
}
