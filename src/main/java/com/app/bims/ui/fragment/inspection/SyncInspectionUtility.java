/*
 * Uploads an inspection's offline edits to the server as a chain of steps: property information,
 * inspection information, property layouts, asset questionnaire data, and finally an invoice step
 * that only reports completion. Each step reads rows from AppDataBase and uploads them only when
 * their offline flag is the string "true". On success it clears that flag, and it then calls the
 * next step whether or not the upload worked. The chain starts at callPropertyInformationAPI, and
 * syncIdentifier decides where it stops. A missing network at any checked step ends it early
 * through OnSyncCompleted. All steps share the ids held in the fields, so one instance serves one
 * inspection.
 */
package com.app.bims.ui.fragment.inspection;

import android.content.Context;

import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.ClsSaveAssetResponse;
import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionAssetCategory;
import com.app.bims.database.modal.Templete;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnSyncCompleted;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.FileUploadService;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.retrofietnetwork.RequestGenerator;
import com.app.bims.retrofietnetwork.ServiceGenerator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncInspectionUtility implements KeyInterface {

    /**
     * Passed on to every upload call in the chain; both constructors overwrite this initial value
     * with isFromMenuSync.
     */
    private boolean showProgress = true;
    private boolean isFromMenuSync = false;
    private Context context;
    /**
     * inspectionId is parsed with Long.valueOf or Long.parseLong in several steps, so a
     * non-numeric id throws there. The other four ids are set only by the longer constructor and
     * are read only by callSaveAssets, to pick the asset category and to scope the flag updates.
     */
    private String inspectionId, layoutId, objectId, assetId, categoryId;
    /**
     * Chooses the step at which the chain stops and reports completion. 2 stops before property
     * information, 3 before inspection information, 4 before layouts, 5 right after layouts, 6
     * before assets, and 7 after assets. Any other value runs every step, but the listener is then
     * called only when a network check fails.
     */
    private int syncIdentifier;
    /**
     * Receives syncCompleted once the chain ends at the step chosen by syncIdentifier or at a
     * failed network check.
     */
    private OnSyncCompleted onSyncCompleted;

    /**
     * Leaves layoutId, objectId, assetId and categoryId null, so callSaveAssets queries and
     * updates with null ids when it is reached from this constructor.
     */
    public SyncInspectionUtility(boolean isFromMenuSync, Context context, String formInspectionID, int syncIdentifier, OnSyncCompleted onSyncCompleted) {
        this.isFromMenuSync = isFromMenuSync;
        this.showProgress = isFromMenuSync;
        this.context = context;
        this.inspectionId = formInspectionID;
        this.syncIdentifier = syncIdentifier;
        this.onSyncCompleted = onSyncCompleted;
    }

    public SyncInspectionUtility(boolean isFromMenuSync, Context context, String formInspectionID, String formLayoutId, String formObjectId, String formAssetId, String formCategoryId, int syncIdentifier, OnSyncCompleted onSyncCompleted) {
        this.isFromMenuSync = isFromMenuSync;
        this.showProgress = isFromMenuSync;
        this.context = context;
        this.inspectionId = formInspectionID;
        this.layoutId = formLayoutId;
        this.objectId = formObjectId;
        this.assetId = formAssetId;
        this.categoryId = formCategoryId;
        this.syncIdentifier = syncIdentifier;
        this.onSyncCompleted = onSyncCompleted;
    }

    /**
     * Entry point of the chain. The property information row for inspectionId is dereferenced
     * directly, so it must exist before this is called.
     */
    public void callPropertyInformationAPI() {
        if (Utility.isNetworkAvailable(context)) {
            if (syncIdentifier != 2) {
                PropertyInformation propertyInformation = AppDataBase.getAppDatabase(context).inspectionPropertyInformationDao().getPropertyInformation(Long.valueOf(inspectionId));
                // Offline state is stored as text, and String.valueOf(true) is "true", so only a
                // row flagged exactly "true" is uploaded.
                if (propertyInformation.getIsOffline().equals(String.valueOf(true))) {
                    ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);
                    apiCallingMethods.callSubmitPropertyInformationFormWS(showProgress, propertyInformation, new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean status, Object o) {
                            // A failed upload leaves the row flagged "true", so a later sync sends
                            // it again. Either way the chain continues.
                            if (status) {
                                // The row is written back under this inspection's id with its flag
                                // set to "false", so the next sync skips it.
                                propertyInformation.setInspectionId(Long.valueOf(inspectionId));
                                propertyInformation.setIsOffline("false");
                                AppDataBase.getAppDatabase(context).inspectionPropertyInformationDao().insert(propertyInformation);
                                Utility.updateInspectionDataIsOfflineValue(context, Long.valueOf(inspectionId));
                            }
                            callInspectionInfoAPI();
                        }
                    });
                } else {
                    callInspectionInfoAPI();
                }
            } else {
                onSyncCompleted.syncCompleted();
            }
        } else {
            onSyncCompleted.syncCompleted();
        }
    }

    /**
     * Second step, reached only from callPropertyInformationAPI. Like the first step, it requires
     * the inspection information row to exist.
     */
    private void callInspectionInfoAPI() {
        if (Utility.isNetworkAvailable(context)) {
            if (syncIdentifier != 3) {
                InspectionInformation inspectionInformation = AppDataBase.getAppDatabase(context).inspectionWheaterInformationDao().getInspectionInformation(Long.parseLong(inspectionId));
                if (inspectionInformation.getIsOffline().equals(String.valueOf(true))) {
                    ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);
                    apiCallingMethods.callSubmitInspectionInformationFormWS(inspectionInformation, showProgress, new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean status, Object o) {
                            if (status) {
                                inspectionInformation.setInspectionId(Long.valueOf(inspectionId));
                                inspectionInformation.setIsOffline(String.valueOf(false));
                                AppDataBase.getAppDatabase(context).inspectionWheaterInformationDao().insert(inspectionInformation);
                                Utility.updateInspectionDataIsOfflineValue(context, Long.valueOf(inspectionId));
                            }
                            // The property id stored on the inspection information row is what the
                            // layout step sends along with the layouts.
                            callPropertyLayoutAPI(inspectionInformation.getPropertyId());
                        }
                    });
                } else {
                    callPropertyLayoutAPI(inspectionInformation.getPropertyId());
                }
            } else {
                onSyncCompleted.syncCompleted();
            }
        } else {
            onSyncCompleted.syncCompleted();
        }
    }

    private void checkHomeEnvironmentLayout(String formPropertyId) {
        InspectionData inspectionData = AppDataBase.getAppDatabase(context).inspectionDao().getInspectionFromInspectionID(inspectionId);
        Templete templete = AppDataBase.getAppDatabase(context).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));
        if (templete != null && templete.getIsHouseLayout().equalsIgnoreCase("0")) {
            if (syncIdentifier != 5) {
                callSaveAssetsAPI();
            } else {
                onSyncCompleted.syncCompleted();
            }
        } else {
            callPropertyLayoutAPI(formPropertyId);
        }
    }

    /**
     * Third step. It uploads home and non-home layouts together and then moves to the asset step
     * unless syncIdentifier is 5.
     */
    private void callPropertyLayoutAPI(String formPropertyId) {
        if (Utility.isNetworkAvailable(context)) {
            if (syncIdentifier != 4) {
                ArrayList<Layout> layouts = setListData(true);
                ArrayList<Layout> nonhomelayouts = setListData(false);
                // Only the first entry of each list is checked. For example, home layouts flagged
                // "false","true" with no offline non-home layout are not uploaded.
                if ((layouts != null && layouts.size() > 0 && layouts.get(0).isOffline().equals(String.valueOf(true)))
                        || (nonhomelayouts != null && nonhomelayouts.size() > 0 && nonhomelayouts.get(0).isOffline().equals(String.valueOf(true)))) {
                    ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);
                    // Both lists are sent even when only one of them is offline. The status is
                    // ignored, and the layout rows' flags are not changed here.
                    apiCallingMethods.callSaveLayoutByPropertyWS(layouts, nonhomelayouts, formPropertyId, inspectionId, showProgress, new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean status, Object o) {
                            if (syncIdentifier != 5) {
                                callSaveAssetsAPI();
                            } else {
                                onSyncCompleted.syncCompleted();
                            }
                        }
                    });
                } else {
                    if (syncIdentifier != 5) {
                        callSaveAssetsAPI();
                    } else {
                        onSyncCompleted.syncCompleted();
                    }
                }
            } else {
                onSyncCompleted.syncCompleted();
            }
        } else {
            onSyncCompleted.syncCompleted();
        }
    }

    /**
     * Builds the layout list sent by callPropertyLayoutAPI from either the non-home or the home
     * tables. For each layout it joins its objects' ids and names into comma-separated strings and
     * copies its offline flag.
     */
    private ArrayList<Layout> setListData(boolean isHome) {
        ArrayList<Layout> properties = new ArrayList<>();
        // This record is read only in the home branch, so a missing inspection row fails only when
        // isHome is true.
        InspectionData inspectionData = AppDataBase.getAppDatabase(context).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspectionId));
        if (!isHome) {
            ArrayList<InspectionNonHomeLayout> nonHomeLayouts = (ArrayList<InspectionNonHomeLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutNonHomeDao().getInspectionNonHomeLayoutListFromInspectionID(String.valueOf(inspectionId));
            if (nonHomeLayouts != null) {
                for (int counter = 0; counter < nonHomeLayouts.size(); counter++) {
                    InspectionNonHomeLayout nonHomeLayout = nonHomeLayouts.get(counter);
                    ArrayList<InspectionNonHomeObjectLayout> nonHomeObjectLayouts = (ArrayList<InspectionNonHomeObjectLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutNonHomeObjectDao().getInspectionNonHomeObjectListLayoutFromInspectionID(nonHomeLayout.getInspectionId(), nonHomeLayout.getLayoutId());
                    Layout layout = new Layout();
                    layout.setLayoutId(nonHomeLayout.getLayoutId());
                    layout.setLayoutName(nonHomeLayout.getLayoutName());
                    layout.setNoOfObjects(nonHomeLayout.getNoOfObjects());
                    String objectId = "", objectName = "";
                    // Non-home objects whose id Utility.isValueNull rejects are skipped, and the
                    // first accepted one starts the string. For ids rejected, "5", "8" the result
                    // is "5,8", with names joined the same way. With no accepted object both
                    // strings stay "".
                    for (int counter1 = 0; counter1 < nonHomeObjectLayouts.size(); counter1++) {
                        if (!Utility.isValueNull(nonHomeObjectLayouts.get(counter1).getObjectIds())) {
                            if (objectId.isEmpty()) {
                                objectId = nonHomeObjectLayouts.get(counter1).getObjectIds();
                                objectName = nonHomeObjectLayouts.get(counter1).getObjectName();
                            } else {
                                objectId += "," + nonHomeObjectLayouts.get(counter1).getObjectIds();
                                objectName += "," + nonHomeObjectLayouts.get(counter1).getObjectName();
                            }
                        }
                    }
                    layout.setObjectIds(objectId);
                    layout.setObjectName(objectName);
                    layout.setInspectionId(nonHomeLayout.getInspectionId());
                    layout.setOffline(nonHomeLayout.getIsOffline());
                    properties.add(layout);
                }
            }
        } else {
            // The home tables are queried with the id taken from the loaded inspection record, not
            // with the inspectionId field directly.
            ArrayList<InspectionHomeLayout> homeLayouts = (ArrayList<InspectionHomeLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutHomeDao().getInspectionHomeLayoutListFromInspectionID(String.valueOf(inspectionData.getInspectionId()));
            if (homeLayouts != null) {
                for (int counter = 0; counter < homeLayouts.size(); counter++) {
                    InspectionHomeLayout homeLayout = homeLayouts.get(counter);
                    ArrayList<InspectionHomeObjectLayout> homeObjectLayouts = (ArrayList<InspectionHomeObjectLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutHomeObjectDao().getInspectionHomeObjectListLayoutFromInspectionID(homeLayout.getInspectionId(), homeLayout.getLayoutId());
                    Layout layout = new Layout();
                    layout.setLayoutId(homeLayout.getLayoutId());
                    layout.setLayoutName(homeLayout.getLayoutName());
                    layout.setNoOfObjects(homeLayout.getNoOfObjects());
                    String objectId = "", objectName = "";
                    // Home objects are joined without any check. For ids "3" and "7" the result is
                    // "3,7", and an empty object list leaves "".
                    for (int counter1 = 0; counter1 < homeObjectLayouts.size(); counter1++) {
                        if (counter1 == 0) {
                            objectId = homeObjectLayouts.get(counter1).getObjectIds();
                            objectName = homeObjectLayouts.get(counter1).getObjectName();
                        } else {
                            objectId += "," + homeObjectLayouts.get(counter1).getObjectIds();
                            objectName += "," + homeObjectLayouts.get(counter1).getObjectName();
                        }
                    }
                    layout.setObjectIds(objectId);
                    layout.setObjectName(objectName);
                    layout.setInspectionId(homeLayout.getInspectionId());
                    layout.setOffline(homeLayout.getIsOffline());
                    properties.add(layout);
                }
            }
        }
        return properties;
    }

    /**
     * Fourth step. It starts an asset upload only when at least one of the five counts below shows
     * offline rows. Otherwise it goes straight to the invoice step.
     */
    private void callSaveAssetsAPI() {
        if (Utility.isNetworkAvailable(context)) {
            if (syncIdentifier != 6) {
                // Each count covers rows for this inspection whose offline flag is "true".
                int assetCategoryRecord = AppDataBase.getAppDatabase(context).inspectionAssetCategoryDao().getNoOfIsOfflineRecord(inspectionId, "true");
                int assetNoteRecord = AppDataBase.getAppDatabase(context).inspectionAssetNotesDao().getNoOfIsOfflineRecord(inspectionId, "true");
                int inspectAssetRecord = AppDataBase.getAppDatabase(context).inspectionInspectAssetsDao().getNoOfIsOfflineRecord(inspectionId, "true");
                int queAnsRecord = AppDataBase.getAppDatabase(context).inspectionAssetQuestionAnswerDao().getNoOfIsOfflineRecord(inspectionId, "true");
                // The image count uses the same type code 4 that callSaveAssets clears after a
                // successful save.
                int imageRecord = AppDataBase.getAppDatabase(context).generalImageDao().getOfflineAssetImages(inspectionId, "true", 4);
                if (assetCategoryRecord > 0 || assetNoteRecord > 0 || queAnsRecord > 0 || imageRecord > 0 || inspectAssetRecord > 0) {
                    InspectionData inspectionData = AppDataBase.getAppDatabase(context).inspectionDao().getInspectionFromInspectionID(inspectionId);
                    ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);
                    // The result of adding asset categories is ignored, and the questionnaire save
                    // always follows. The inspection record loaded above supplies the company and
                    // inspection ids for that save.
                    apiCallingMethods.callAddAssetCategories(false, 0, new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean status, Object data) {
                            callSaveAssets(inspectionData, showProgress);
                        }
                    });
                } else {
                    callInvoiceAPI();
                }
            } else {
                onSyncCompleted.syncCompleted();
            }
        } else {
            onSyncCompleted.syncCompleted();
        }
    }

    /**
     * Sends one asset category, picked by the four stored ids, as a multipart request with its
     * questionnaire JSON and any existing images. Every path out of this method, including
     * exceptions, reaches callInvoiceAPI, so the chain is never left without a next step.
     */
    public void callSaveAssets(final InspectionData inspectionData, boolean showProgress) {
        try {
            // With no network the asset upload is skipped, but the invoice step still runs.
            if (!Utility.isNetworkAvailable(context)) {
                callInvoiceAPI();
                return;
            }
            // A missing category makes the next line throw, which the catch at the end turns into
            // a call to the invoice step.
            final InspectionAssetCategory category = AppDataBase.getAppDatabase(context).inspectionAssetCategoryDao().getInspectionAddAssetCategory(inspectionId, layoutId, objectId, categoryId);
            String insCatId = String.valueOf(category.getTableAssetCategoryID());
            JsonObject assetRequestObject = RequestGenerator.createSyncAssetsQuestionnaireRequest(context, category, assetId, insCatId, inspectionId, layoutId, objectId);
            // A null request from RequestGenerator means nothing is sent for this category.
            if (assetRequestObject == null) {
                callInvoiceAPI();
                return;
            }
            ArrayList<PropertyImage> imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getImageListFromAutoId(String.valueOf(category.getTableAssetCategoryID()));

            final ArrayList<String> imagePathsList = new ArrayList<>();
            final ArrayList<String> captions = new ArrayList<>();
            // Only files still present on disk are attached. A caption is added only together with
            // its path, so both lists stay aligned by index.
            for (PropertyImage dbObj : imageList) {
                File fl = new File(dbObj.getImageName());
                boolean exists = fl.exists();
                if (exists) {
                    imagePathsList.add(dbObj.getImageName());
                    captions.add(Utility.checkAndGetNotNullString(dbObj.getImageData()));
                }
            }

            assetRequestObject.addProperty("company_id", inspectionData.getInspectionCreatorCompanyId());
            assetRequestObject.addProperty("inspection_id", Long.valueOf(inspectionData.getInspectionId()));
            JsonObject jsonObject = RequestGenerator.createRequest("SaveAsset", assetRequestObject);
            // The captions go as one text field holding a JSON array string, for example
            // ["front","back"]. The field is left out when no image file exists.
            if (captions.size() > 0) {
                jsonObject.addProperty("caption", new Gson().toJsonTree(captions).getAsJsonArray().toString());
            }

            // The image files are attached under the part name "asset_image" next to the JSON
            // request.
            RequestBody request = RequestGenerator.sendToServer(imagePathsList, jsonObject.toString(), "asset_image");
            FileUploadService uploadService = ServiceGenerator.createService(FileUploadService.class);
            Call<ClsSaveAssetResponse> uploadImageCall = uploadService.postSaveAssetsQuestionnaire(request);
            uploadImageCall.enqueue(new Callback<ClsSaveAssetResponse>() {
                @Override
                public void onResponse(Call<ClsSaveAssetResponse> call, Response<ClsSaveAssetResponse> response) {
                    // Local changes are treated as saved only for an HTTP 200 response with a
                    // non-null body whose status is true.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getStatus()) {
                                // Local image files are deleted only after the server has accepted
                                // them.
                                for (int i = 0; i < imagePathsList.size(); i++) {
                                    new File(imagePathsList.get(i)).delete();
                                }
                                String wsAssetId = String.valueOf(response.body().getAssetId());
                                // update record
                                AppDataBase.getAppDatabase(context).inspectionAssetCategoryDao().updateInspectionAssetIsOffline(wsAssetId, insCatId, inspectionId, layoutId, objectId, "false");
                                AppDataBase.getAppDatabase(context).inspectionAssetNotesDao().updateNotesIsOffline(insCatId, inspectionId, layoutId, objectId, "false");
                                // Unlike the surrounding updates, this call is not limited to this
                                // inspection, layout or object.
                                AppDataBase.getAppDatabase(context).inspectionInspectAssetsDao().removeDeletedInspectAssets("true");
                                AppDataBase.getAppDatabase(context).inspectionInspectAssetsDao().updateInspectAssetsIsOfflineCreatorOnly(String.valueOf(insCatId), String.valueOf(inspectionId), String.valueOf(layoutId), String.valueOf(objectId), "false");
                                AppDataBase.getAppDatabase(context).inspectionAssetQuestionAnswerDao().updateQueAnsIsOffline(insCatId, inspectionId, layoutId, objectId, "false");
                                // Clears the offline flag on the type 4 images of this category,
                                // matching the count checked in callSaveAssetsAPI.
                                AppDataBase.getAppDatabase(context).generalImageDao().updateImageIsOffline(insCatId, Long.parseLong(inspectionId), 4, "false");
                            }
                        }
                    }
                    // Every answer moves on to the invoice step; only a successful save clears the
                    // local rows' offline flags.
                    callInvoiceAPI();
                }

                @Override
                public void onFailure(Call<ClsSaveAssetResponse> call, Throwable t) {
                    // A network failure still moves on, leaving every local row flagged "true" for
                    // the next sync.
                    callInvoiceAPI();
                }
            });

        } catch (Exception ex) {
            // Any exception thrown while building or sending the request, such as a missing
            // category, ends this step the same way a failed upload does.
            callInvoiceAPI();
        }

    }

    /**
     * Last step of the chain. It reports completion only when syncIdentifier is 7, and for any
     * other value it does nothing.
     */
    private void callInvoiceAPI() {
        if (syncIdentifier == 7) {
            onSyncCompleted.syncCompleted();
        }
    }
}
