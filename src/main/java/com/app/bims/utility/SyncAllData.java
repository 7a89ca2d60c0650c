/*
 * Downloads inspection data from the server and stores it in the local Room database and shared
 * preferences. A full sync is a chain of callbacks: pre-purchased inspection details, then the
 * all-inspections call, then, when all inspections are requested, the my-inspections list and
 * finally the dropdown data through SyncOtherData. Each step starts the next from inside its own
 * completion callback, and the caller's OnApiCallCompleted is invoked once, by whichever step ends
 * the chain. dataManagementGetAllInspections writes each server response in a single transaction,
 * and callGetInspectionDetail reuses it for a single inspection.
 */
package com.app.bims.utility;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.app.bims.ApplicationBIMS;
import com.app.bims.api.models.getInspections.ClsGetInspectionsResponse;
import com.app.bims.api.models.inspection.allinspections.CompletedSection;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.allinspections.InspectionsList;
import com.app.bims.api.models.inspection.allinspections.TemplateList;
import com.app.bims.api.models.inspection.allinspections.emailsummarysection.CompanySummarySetting;
import com.app.bims.api.models.inspection.inspectordetails.Inspector;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.List;

public class SyncAllData {
    /**
     * Context used to build each ApiCallingMethods instance and to open the shared AppDataBase
     * singleton for every read and write.
     */
    Context mContext;

    public SyncAllData(Context context) {
        this.mContext = context;
    }

    //********************************* Get All Inspection *************************************//
    public void callGetAllInspectionWS(boolean isTemplatesRequired, boolean isProgressRequired, final boolean isAllInspections, final int viewMode, final OnApiCallCompleted onApiCallCompleted) {
        // Public entry point of the full sync chain; the pre-purchased details request is always
        // made first, whatever the flags are.
        Utility.logTime("onApiCallStart Time");
        callPrePurchasedInspectionDetails(isTemplatesRequired, isProgressRequired, isAllInspections, viewMode, onApiCallCompleted);
    }

    /**
     * Parameters are final because the anonymous callback below captures them and passes them on
     * to the next step.
     */
    private void callPrePurchasedInspectionDetails(final boolean isTemplatesRequired, final boolean isProgressRequired, final boolean isAllInspections, final int viewMode, final OnApiCallCompleted onApiCallCompleted) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(mContext);

        apiCallingMethods.callGetPrePurchasedInspectionsDetailsWS(isProgressRequired, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean success, Object myResponseObject) {
                // On success the details are saved as JSON. On failure an existing saved value is
                // kept, and only a null or empty one is normalised to an empty string, so later
                // readers of this key find a string.
                if (success) {
                    Data data = (Data) myResponseObject;
                    String prepurchasedInspectionDetailsString = new Gson().toJson(data);
                    ApplicationBIMS.preferenceData.setValue("pre_purchase_inspections_details", prepurchasedInspectionDetailsString);
                } else if (Utility.isValueNull(ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details"))) {
                    ApplicationBIMS.preferenceData.setValue("pre_purchase_inspections_details", "");
                }
                // The chain continues whether or not this request succeeded, so a failure here
                // never stops the inspection sync.
                callGetAllInspectionsWS(isTemplatesRequired, isProgressRequired, isAllInspections, viewMode, onApiCallCompleted);
            }
        });
    }

    /**
     * Second step of the chain. Its boolean flags decide whether the result is stored in the
     * background, whether the progress dialog is closed, and whether the chain goes on to the
     * my-inspections request.
     */
    private void callGetAllInspectionsWS(boolean isTemplatesRequired, final boolean isProgressRequired, final boolean isAllInspections, final int viewMode, final OnApiCallCompleted onApiCallCompleted) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(mContext);

        apiCallingMethods.callGetAllInspectionWS(isTemplatesRequired, isProgressRequired, viewMode, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean success, Object myResponseObject) {
                Utility.logTime("onApiCallDone Time");
                if (success) {
                    // With isAllInspections the response is stored on an AsyncTask worker thread.
                    // Otherwise it is stored synchronously on the callback's thread before the
                    // caller is notified.
                    if (isAllInspections)
                        new AsyncTaskGetAllInspection((com.app.bims.api.models.inspection.allinspections.Data) myResponseObject).execute();
                    else
                        dataManagementGetAllInspections((com.app.bims.api.models.inspection.allinspections.Data) myResponseObject);

                    if (isProgressRequired)
                        Utility.cancelProgress();

                    // Only for view mode 5: if any inspection is stored with offline value "true",
                    // the questionnaire sync service is started. On the AsyncTask path this query
                    // runs without waiting for that task to finish.
                    if (viewMode == 5) {
                        if (AppDataBase.getAppDatabase(mContext).inspectionDao().getOfflineInspectionList("true").size() > 0)
                            ApplicationBIMS.startSyncQuestionnaireService(mContext);
                    }
                    Utility.logTime("LocalDataSetUpEnd Time");
                } else if (isProgressRequired)
                    Utility.cancelProgress();

                // Without isAllInspections the caller gets the raw success flag and response now.
                // With it, the chain goes on to callGetInspectionsWS even after a failed request,
                // and the final callback comes from further down the chain.
                if (!isAllInspections)
                    onApiCallCompleted.onApiCallDone(success, myResponseObject);
                else
                    callGetInspectionsWS(mContext, isProgressRequired, onApiCallCompleted, isAllInspections);
            }
        });
    }

    /**
     * Runs dataManagementGetAllInspections off the calling thread. Nothing is returned to the
     * caller, and the pre- and post-execute overrides only call through to AsyncTask.
     */
    private class AsyncTaskGetAllInspection extends AsyncTask<String, String, String> {
        private com.app.bims.api.models.inspection.allinspections.Data data;

        AsyncTaskGetAllInspection(com.app.bims.api.models.inspection.allinspections.Data data) {
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            dataManagementGetAllInspections(data);
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Fetches one inspection by ID and stores it through the same transaction as the full list,
     * because the response is cast to the same Data type. The store runs synchronously before the
     * caller is told the request succeeded.
     */
    public void callGetInspectionDetail(boolean isProgressRequired, String inspectionID, final OnApiCallCompleted onApiCallCompleted) {
        Utility.logTime("onApiCallStart Time");
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(mContext);

        apiCallingMethods.callGetInspectionDetail(isProgressRequired, inspectionID, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean success, Object myResponseObject) {
                Utility.logTime("onApiCallDone Time");
                if (success) {
                    dataManagementGetAllInspections((com.app.bims.api.models.inspection.allinspections.Data) myResponseObject);
                    if (isProgressRequired)
                        Utility.cancelProgress();

                    onApiCallCompleted.onApiCallDone(true, myResponseObject);
                } else {
                    if (isProgressRequired)
                        Utility.cancelProgress();

                    onApiCallCompleted.onApiCallDone(false, myResponseObject);
                }
            }
        });
    }

    /**
     * Applies one all-inspections response inside a single Room transaction, so either every write
     * below is committed or none is. The order of steps is deletions first, then settings and
     * status updates, then inserting or updating each inspection.
     */
    private void dataManagementGetAllInspections(final com.app.bims.api.models.inspection.allinspections.Data object) {
        AppDataBase.getAppDatabase(mContext).runInTransaction(new Runnable() {
            @Override
            public void run() {
                //Check Quotation
                String useQuoteProcess = object.getUseQuoteProcess();
                // The quote process is off only when a non-empty value other than "1" arrives. For
                // example "1" gives true, "0" gives false, and null or empty also gives true.
                if (!Utility.isValueNull(useQuoteProcess)) {
                    if (useQuoteProcess.equals("1")) {
                        ApplicationBIMS.setUseQuoteProcess(true);
                    } else {
                        ApplicationBIMS.setUseQuoteProcess(false);
                    }
                } else {
                    ApplicationBIMS.setUseQuoteProcess(true);
                }

                //delete Cancelled Inspections
                List<String> cancelledInspections = object.getCancelledInspections();
                if (cancelledInspections != null) {
                    for (int i = 0; i < cancelledInspections.size(); i++) {
                        // Each ID is parsed and deleted separately, so a non-numeric ID such as
                        // "abc" only skips that entry instead of aborting the loop or the
                        // transaction.
                        try {
                            AppDataBase.getAppDatabase(mContext).inspectionDao().deleteInspection(Long.parseLong(cancelledInspections.get(i)));
                        } catch (Exception e) {
                            Log.e("Delete", " cancelled inspections from local db");
                        }
                    }
                }

                //delete Unassigned Inspections
                List<String> unassignedInspections = object.getUnassignedInspections();
                if (unassignedInspections != null) {
                    for (int i = 0; i < unassignedInspections.size(); i++) {
                        try {
                            AppDataBase.getAppDatabase(mContext).inspectionDao().deleteInspection(Long.parseLong(unassignedInspections.get(i)));
                        } catch (Exception e) {
                        }
                    }
                }

                //display Inspections
                List<String> displyInspections = object.getDisplayInspections();
                // The list is stored as a JSON array string. Both a null list and an empty list
                // clear the preference to an empty string.
                if (displyInspections != null && displyInspections.size() > 0) {
                    String inspections = new Gson().toJson(displyInspections);
                    ApplicationBIMS.preferenceData.setValue("display_inspections", inspections);
                    Log.e("Display Inspections -> ", "Stored Successfully.");
                } else {
                    ApplicationBIMS.preferenceData.setValue("display_inspections", "");
                }

                //Default Inspections Time
                String default_inspection_time = object.getDefaultInspectionStartTime();
                ApplicationBIMS.preferenceData.setValue("default_inspection_start_time", default_inspection_time);

                //Company Summary Setting
                CompanySummarySetting companySettings = object.getCompanySummarySetting();
                if (companySettings != null) {
                    String templateStr = new Gson().toJson(companySettings);
                    ApplicationBIMS.preferenceData.setValue("company_summary_setting", templateStr);
                } else {
                    ApplicationBIMS.preferenceData.setValue("company_summary_setting", "");
                }

                String usersCanCancelInspection = object.getUsersCanCancelInspection();
                ApplicationBIMS.preferenceData.setValue("users_can_cancel_inspection", usersCanCancelInspection);

                //update Completed Inspections Ids
                List<String> completedInspections = object.getCompletedInspections();
                if (completedInspections != null) {
                    for (int i = 0; i < completedInspections.size(); i++) {
                        try {
                            // Completed inspections only get their status set to "2"; their rows
                            // are neither deleted nor replaced here.
                            AppDataBase.getAppDatabase(mContext).inspectionDao().updateStatus("2", completedInspections.get(i));
                        } catch (Exception e) {
                        }
                    }
                }

                //Store Quotation TemplateList Data
                TemplateList templateList = object.getTemplateList();
                if (templateList != null) {
                    SyncInstectionUtility.handleTempleteListsData(mContext, templateList);
                }

                // if the inspection already exists it is updated, else it is inserted.
                // unless the stored inspection is marked offline, the inspection, address information,
                // property, weather information, home and non-home layouts and completed sections are stored.
                // inspectors are always replaced.
                List<InspectionsList> inspectionsList = object.getInspectionsList();

                if (inspectionsList != null) {
                    for (InspectionsList inspectionsList1 : inspectionsList) {
                        // Every inspection is tagged with the company ID of the user whose ID is
                        // saved under "user_id". This needs that user row to exist locally and its
                        // company ID to parse as an integer.
                        inspectionsList1.getInspectionData().setCompanyID(Integer.parseInt(AppDataBase.getAppDatabase(mContext).userDao()
                                .findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId()));

                        String inspection_date_time = inspectionsList1.getInspectionData().getInspectionDateTime();
                        if (!Utility.isValueNull(inspection_date_time)) {
                            // Only a value with exactly one space is split. For example "A B"
                            // stores the whole string as the date of inspection and "B" as the
                            // start time, while a value with no space or with two spaces leaves
                            // both fields as received.
                            if (inspection_date_time.split(" ").length == 2) {
                                inspectionsList1.getInspectionData().setDateOfInspection(inspection_date_time);
                                inspectionsList1.getInspectionData().setInspectionStartTime(inspection_date_time.split(" ")[1]);
                            }
                        }

                        InspectionData inspectionDataFromDB = AppDataBase.getAppDatabase(mContext).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspectionsList1.getInspectionData().getInspectionId()));

                        int isOffline = 0;
                        // An inspection counts as offline when a stored row exists and its offline
                        // value is non-null, non-empty and not the string "false". A new
                        // inspection, or one whose stored value is "false", is treated as online.
                        if (inspectionDataFromDB != null) {
                            if (!Utility.isValueNull(inspectionDataFromDB.getIsOffline())) {
                                if (!inspectionDataFromDB.getIsOffline().equals(String.valueOf(false)))
                                    isOffline = 1;
                                else
                                    isOffline = 0;
                            }
                        }

                        // Offline inspections keep their local row untouched, so local edits made
                        // while offline are not overwritten by the server copy.
                        if (isOffline == 0) {
                            inspectionsList1.getInspectionData().setInspectionTimeText(SyncInstectionUtility.getInspectionTimeText(inspectionsList1.getInspectionData().getInspectionDateTime(), inspectionsList1.getInspectionData().getInspectionEstimatedTime()));
                            inspectionsList1.getInspectionData().setIsOffline(String.valueOf(false));

                            StringBuilder InspctorsName = new StringBuilder();
                            // Builds a display string of inspector names joined by commas with no
                            // space after the comma. For example two inspectors give "Ann Lee,Bo
                            // Kim", and an empty list gives "".
                            for (int i = 0; i < inspectionsList1.getInspectionData().getInspectorNames().size(); i++) {
                                Inspector inspector = inspectionsList1.getInspectionData().getInspectorNames().get(i);

                                if (i == 0)
                                    InspctorsName.append(inspector.getFirstName()).append(" ").append(inspector.getLastName());
                                else
                                    InspctorsName.append(",").append(inspector.getFirstName()).append(" ").append(inspector.getLastName());
                            }

                            inspectionsList1.getInspectionData().setInspectors(String.valueOf(InspctorsName));

                            // An existing row is updated in place and a new one is inserted, based
                            // on the lookup by inspection ID above.
                            if (inspectionDataFromDB != null)
                                AppDataBase.getAppDatabase(mContext).inspectionDao().update(inspectionsList1.getInspectionData());
                            else
                                AppDataBase.getAppDatabase(mContext).inspectionDao().insert(inspectionsList1.getInspectionData());
                        }

                        // Inspectors are replaced for every inspection, offline or not. The old
                        // rows for this inspection ID are deleted before the server list is
                        // re-inserted.
                        AppDataBase.getAppDatabase(mContext).inspectorDao().deleteInspectors(inspectionsList1.getInspectionData().getInspectionId());

                        for (Inspector inspector : inspectionsList1.getInspectionData().getInspectorNames()) {
                            inspector.setInspectionId(inspectionsList1.getInspectionData().getInspectionId());
                            long inspectorID = AppDataBase.getAppDatabase(mContext).inspectorDao().insert(inspector);

                            // When the insert reports -1, the existing row for that inspector and
                            // inspection is updated with the server's names and rates instead.
                            if (inspectorID == -1) {
                                AppDataBase.getAppDatabase(mContext).inspectorDao().update(inspector.getFirstName(), inspector.getLastName(),
                                        inspector.getFixedRate(), inspector.getHourlyRate(),
                                        inspector.getInspectorID(), inspector.getInspectionId());
                            }
                        }

                        // The remaining related records are written only for online inspections,
                        // matching the guard used for the inspection row itself.
                        if (isOffline == 0) {
                            inspectionsList1.getAddressInformation().setInspectionId(inspectionsList1.getInspectionData().getInspectionId());
                            inspectionsList1.getAddressInformation().setIsOffline(String.valueOf(false));
                            AppDataBase.getAppDatabase(mContext).inspectionAddreessInformationDao().insert(inspectionsList1.getAddressInformation());


                            inspectionsList1.getPropertyInfo().setInspectionId(inspectionsList1.getInspectionData().getInspectionId());
                            inspectionsList1.getPropertyInfo().setPropertyId(inspectionsList1.getInspectionData().getPropertyId());
                            inspectionsList1.getPropertyInfo().setIsOffline("false");
                            try {
                                // Pre-downloads the property image into Glide's disk cache at
                                // original size so it can be shown offline. get() blocks until the
                                // download ends, and any failure is ignored so the property row is
                                // still inserted.
                                Glide.with(mContext)
                                        .downloadOnly()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .load(inspectionsList1.getPropertyInfo().getPropertyImage())
                                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                        .get();
                            } catch (Exception e) {
                            }
                            AppDataBase.getAppDatabase(mContext).inspectionPropertyInformationDao().insert(inspectionsList1.getPropertyInfo());

                            inspectionsList1.getInspectionInfo().setInspectionId(inspectionsList1.getInspectionData().getInspectionId());
                            inspectionsList1.getInspectionInfo().setPropertyId(inspectionsList1.getInspectionData().getPropertyId());
                            inspectionsList1.getInspectionInfo().setIsOffline(String.valueOf(false));
                            AppDataBase.getAppDatabase(mContext).inspectionWheaterInformationDao().insert(inspectionsList1.getInspectionInfo());

                            SyncInstectionUtility.updateHomeLayoutData(mContext, inspectionsList1.getLayouts().getHomeLayouts(), inspectionsList1.getInspectionData().getInspectionId());
                            SyncInstectionUtility.updateNonHomeLayoutData(mContext, inspectionsList1.getLayouts().getNonHomeLayouts(), inspectionsList1.getInspectionData().getInspectionId());
                            // Replaces the completed-section rows for this inspection with the
                            // ones from the server.
                            insertDataInTableCompletedRoom(mContext, String.valueOf(inspectionsList1.getInspectionData().getInspectionId()), inspectionsList1.getCompletedSections());
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears every completed section stored for the inspection and then inserts the given ones,
     * each marked with completed status 1. A null or empty list therefore leaves none, and a
     * non-numeric inspectionId throws before anything is deleted.
     */
    public static void insertDataInTableCompletedRoom(Context context, String inspectionId, List<CompletedSection> completedSections) {
        Log.d("aa", "aa");
        AppDataBase.getAppDatabase(context).getCompletedSectionDao().deleteCompletedSection(Long.parseLong(inspectionId));

        if (completedSections != null && completedSections.size() > 0) {
            for (CompletedSection completedSection : completedSections) {
                completedSection.setCompletedStatus(1);
                AppDataBase.getAppDatabase(context).getCompletedSectionDao().insert(completedSection);
            }
        }
    }

    //********************************* Get All Inspection *************************************//

    //********************************* All DropDown WS *************************************//
    public void callAllDropDownWebservice(final boolean isRequiredProgress, final boolean all_inspection, final OnApiCallCompleted onApiCallCompleted) {
        // Last step of the full chain; the dropdown requests and the final caller callback are
        // handled by SyncOtherData.
        SyncOtherData syncOtherData = new SyncOtherData(mContext);
        syncOtherData.callAllDropDownWebservice(isRequiredProgress, all_inspection, onApiCallCompleted);
    }
    //********************************* All DropDown WS *************************************//

    //********************************* Get My Inspection *************************************//
    public void callGetInspectionsWS(Context context, final boolean isRequiredProgress, final OnApiCallCompleted onApiCallCompleted, boolean all_inspections) {
        // Uses the passed-in context rather than mContext to build the API helper.
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);

        apiCallingMethods.callGetInspectionsWS(isRequiredProgress, new OnApiCallCompleted() {

            @Override
            public void onApiCallDone(boolean success, Object myResponseObject) {
                // Only a successful response is written to the database; a failed one leaves the
                // stored list as it was.
                if (success) {
                    ClsGetInspectionsResponse clsGetInspectionsResponse = (ClsGetInspectionsResponse) myResponseObject;
                    insertDataInTable(clsGetInspectionsResponse, context);
                }
                // With all_inspections the chain ends in the dropdown requests, which receive the
                // caller's callback. Otherwise the caller is notified here.
                if (!all_inspections)
                    onApiCallCompleted.onApiCallDone(true, myResponseObject);
                else
                    callAllDropDownWebservice(isRequiredProgress, true, onApiCallCompleted);
            }
        });
    }

    /**
     * Replaces the stored my-inspections list and colour data in one transaction, so readers never
     * see the list half deleted. Every existing row is removed and then the response's colour and
     * each inspection are inserted in order.
     */
    private void insertDataInTable(final ClsGetInspectionsResponse clsGetInspectionsResponse, final Context context) {
        AppDataBase.getAppDatabase(mContext).runInTransaction(new Runnable() {
            @Override
            public void run() {
                AppDataBase.getAppDatabase(context).getAllInspectionsDao().deleteAllInspections();
                AppDataBase.getAppDatabase(context).getInspectionColor().deleteAllColor();
                AppDataBase.getAppDatabase(context).getInspectionColor().insertColor(clsGetInspectionsResponse.getInspectionData().getColor());
                for (int i = 0; i < clsGetInspectionsResponse.getInspectionData().getInspections().size(); i++) {
                    AppDataBase.getAppDatabase(context).getAllInspectionsDao().insert(clsGetInspectionsResponse.getInspectionData().getInspections().get(i));
                }
            }
        });
    }
    //********************************* Get My Inspection *************************************//
}
