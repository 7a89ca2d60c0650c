/*
 * Pushes inspections edited offline to the server and marks the local database rows as synced as
 * each server call succeeds, with one asynchronous chain per inspection.
 * syncInspectionQuestionnaire starts each chain. The chain passes through address confirmation,
 * pre-purchase details, property and inspection information, layouts, custom fields and
 * questionnaire answers, assets, images of several types, image moves and deletions, attachments
 * and finally the invoice. Each step usually starts the next one from its callback whether or not
 * its call succeeded, so a failed call leaves its rows flagged for a later run. Several steps fan
 * out into parallel calls, and more than one branch ends in callInvoiceAPI, so late steps can run
 * more than once per inspection. Rows keep their offline, synced and moved state as the strings
 * "true" and "false", and images are told apart by the integer image type passed to the image DAO.
 */
package com.app.bims.utility;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.app.bims.ApplicationBIMS;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.attachments.addattachments.AddAttachmentsResponse;
import com.app.bims.api.models.attachments.getattchments.response.Attachment;
import com.app.bims.api.models.inspection.ClsCreateNewFieldRequest;
import com.app.bims.api.models.inspection.ClsCreateNewFieldResponse;
import com.app.bims.api.models.inspection.addSectionImages.ClsAddSectionImagesData;
import com.app.bims.api.models.inspection.addSectionImages.ClsAddSectionImagesResponse;
import com.app.bims.api.models.inspection.addressinfo.AddressInformation;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.ClsSaveAssetResponse;
import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;
import com.app.bims.api.models.inspection.invoicedetails.InvoiceInformation;
import com.app.bims.api.models.inspection.invoicedetails.OtherCharges;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.DeleteImage;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.api.models.inspection.questionnaire.ClsPropertyLayoutImages;
import com.app.bims.api.models.inspection.questionnaire.ClsSavePropertyLayout;
import com.app.bims.api.models.inspection.questionnaire.QuestionOptionNew;
import com.app.bims.api.models.inspection.questionnaire.savelayoutrequest.QuestionnaireSavePropertyLayoutRequest;
import com.app.bims.api.models.inspection.questionnaire.savelayoutrequest.SaveLayoutRequestQuestion;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionAssetCategory;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.database.modal.Templete;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.Utility;
import com.app.bims.helper.logger.Logger;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.FileUploadService;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.retrofietnetwork.RequestGenerator;
import com.app.bims.retrofietnetwork.ServiceGenerator;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only the Context and the last inspection started. Per-inspection data travels in method
 * parameters and callback captures, so chains for several inspections can be in flight on one
 * instance at once.
 */
public class SyncUtility implements KeyInterface {


    /**
     * Used by getConfirmAddressRequestCompleted and by every step from callInspectionInfoAPI
     * onward. syncInspectionQuestionnaire and callPropertyInformationWS work with the Context
     * passed to them instead.
     */
    private Context context;
    /**
     * Reassigned at the start of each loop pass in syncInspectionQuestionnaire. Once the loop ends
     * it refers to the last inspection, while callbacks for earlier inspections are still arriving
     * with their own captured inspection.
     */
    private InspectionData currentSyncInspection;

    /**
     * Stores the Context only; no database or network work happens until a sync method is called.
     */
    public SyncUtility(Context context) {
        this.context = context;
    }

    /**
     * Loads every inspection flagged offline and starts its chain within a single loop pass, so
     * the chains for different inspections run interleaved. It does nothing with a null context or
     * without network. An inspection whose address row is flagged offline first confirms its
     * address; every other inspection goes straight to the pre-purchase details step.
     */
    public void syncInspectionQuestionnaire(Context context, boolean isFromMainScreen) {

        if (context == null)
            return;
        //Offline syncing of all inspections
        if (Utility.isNetworkAvailable(context)) {

            // The query flag is the string "true", matching how offline state is stored. The
            // result is cast to ArrayList, so the DAO has to return that type.
            ArrayList<InspectionData> syncInspection = (ArrayList<InspectionData>) AppDataBase.getAppDatabase(context).inspectionDao().getOfflineInspectionList("true");

            for (InspectionData inspection : syncInspection) {
                currentSyncInspection = inspection;
                AddressInformation addreessInformation = AppDataBase.getAppDatabase(context).inspectionAddreessInformationDao().getAddreessInformation(inspection.getInspectionId());
                // getIsOffline is dereferenced directly, so a stored address row needs a non-null
                // flag. A missing row skips confirmation.
                if (addreessInformation != null && addreessInformation.getIsOffline().equalsIgnoreCase("true")) {
                    // On success the response goes to getConfirmAddressRequestCompleted, which
                    // continues the chain itself. On failure the chain moves on to pre-purchase
                    // details and the address row keeps its offline flag.
                    new ApiCallingMethods(context).callConfirmAddressWS(false, context, String.valueOf(addreessInformation.getInspectionId()), "", new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean isSuccess, Object responseData) {
                            if (isSuccess) {
                                getConfirmAddressRequestCompleted(inspection, (BlankWsResponse) responseData, String.valueOf(addreessInformation.getInspectionId()), addreessInformation.getImage());
                            } else
                                callPrePurchasedInspectionDetails(inspection, context);
                        }
                    });
                } else
                    callPrePurchasedInspectionDetails(inspection, context);
            }
        }

    }

    /**
     * When the server status is true, this clears the address row's offline flag, removes the
     * local address image file and refreshes the inspection's overall flag, then continues with
     * pre-purchase details. A false status or any exception also continues the chain and leaves
     * the row flagged. Only a null response stops the chain for this inspection.
     */
    private void getConfirmAddressRequestCompleted(final InspectionData inspection, BlankWsResponse response, String inspectionId, String image) {

        if (response == null) {
            return;
        } else {
            try {
                // getStatus is the server's own result flag. It is separate from the call-level
                // success that led here.
                if (response.getStatus()) {

                    // The row is reloaded instead of reusing the one read in the loop. The
                    // inspection id is set again before saving so the stored row stays attached to
                    // this inspection.
                    AddressInformation addreessInformation = AppDataBase.getAppDatabase(context).inspectionAddreessInformationDao().getAddreessInformation(Long.valueOf(inspectionId));

                    addreessInformation.setInspectionId(Long.valueOf(inspectionId));
                    addreessInformation.setIsOffline("false");

                    // Once the server has accepted the address, the local image file is removed.
                    // An empty path or a file that is already gone is skipped.
                    if (image != null && image.length() > 0) {

                        File f = new File(image);
                        if (f.exists()) {
                            f.delete();
                        }
                    }

                    AppDataBase.getAppDatabase(context).inspectionAddreessInformationDao().insert(addreessInformation);

                    // Recomputes the inspection-level offline flag after its rows change; most
                    // later steps call this helper the same way after clearing their own rows.
                    Utility.updateInspectionDataIsOfflineValue(context,Long.valueOf(inspectionId));

                    callPrePurchasedInspectionDetails(inspection, context);


                } else {
                    callPrePurchasedInspectionDetails(inspection, context);
                }

            } catch (Exception ex) {
                Utility.logError(ex);
                callPrePurchasedInspectionDetails(inspection, context);
            }
        }


    }

    /**
     * Fetches pre-purchase inspection details and caches them as JSON in preferences under one
     * shared key, which each inspection's run overwrites on success. When the call fails or
     * returns null, the key is set to the empty string only if Utility.isValueNull flags the
     * stored value, so an earlier cached value is kept. Whatever happens, including an exception,
     * the chain moves on to property information.
     */
    private void callPrePurchasedInspectionDetails(InspectionData inspection, Context context) {
        // The API object is built from the field context, while the next step receives the context
        // parameter.
        new ApiCallingMethods(SyncUtility.this.context).callGetPrePurchasedInspectionsDetailsWS(false, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object responseResult) {
                try {
                    if (isSuccess) {
                        Data response = (Data) responseResult;
                        if (response != null) {
                            // Gson serializes the whole Data object, so readers of this key have
                            // to deserialize it back into the same type.
                            Gson gson = new Gson();
                            String userJson = gson.toJson(response);
                            ApplicationBIMS.preferenceData.setValue("pre_purchase_inspections_details", userJson);
                        } else if (Utility.isValueNull(ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details"))) {
                            ApplicationBIMS.preferenceData.setValue("pre_purchase_inspections_details", "");
                        }
                    } else if (Utility.isValueNull(ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details"))) {
                        ApplicationBIMS.preferenceData.setValue("pre_purchase_inspections_details", "");
                    }

                    callPropertyInformationWS(inspection, context);
                } catch (Exception ex) {
                    callPropertyInformationWS(inspection, context);
                }
            }
        });
    }

    /**
     * Uploads the property information form when its row is flagged offline. On success the row is
     * saved with the flag cleared and the inspection flag is refreshed. Success or not, the chain
     * then moves on to inspection information. If the network is gone at this point, the chain for
     * this inspection stops silently and its rows keep their flags.
     */
    private void callPropertyInformationWS(InspectionData inspection, Context context) {
        if (Utility.isNetworkAvailable(context)) {

            final PropertyInformation propertyInformation = AppDataBase.getAppDatabase(context).inspectionPropertyInformationDao().getPropertyInformation(inspection.getInspectionId());

            if (propertyInformation != null && propertyInformation.getIsOffline().equalsIgnoreCase("true")) {
                new ApiCallingMethods(context).callSubmitPropertyInformationFormWS(false, propertyInformation, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object result) {
                        if (isSuccess) {
                            // The inspection id is set from the inspection being synced before
                            // saving, so the stored row stays tied to it.
                            propertyInformation.setInspectionId(inspection.getInspectionId());
                            propertyInformation.setIsOffline("false");
                            AppDataBase.getAppDatabase(context).inspectionPropertyInformationDao().insert(propertyInformation);
                            Utility.updateInspectionDataIsOfflineValue(context, inspection.getInspectionId());
                        }
                        callInspectionInfoAPI(inspection);
                    }
                });
            } else {
                callInspectionInfoAPI(inspection);
            }
        }
    }

    /**
     * Applies the same pattern to the row read through inspectionWheaterInformationDao: upload it
     * when it is flagged offline, clear the flag on success, then continue. The property id taken
     * from that row is carried into the layout step, or null when no row exists.
     */
    private void callInspectionInfoAPI(InspectionData inspection) {
        if (Utility.isNetworkAvailable(context)) {
            final InspectionInformation inspectionInfo = AppDataBase.getAppDatabase(context).inspectionWheaterInformationDao().getInspectionInformation(Long.parseLong(String.valueOf(inspection.getInspectionId())));
            if (inspectionInfo != null && inspectionInfo.getIsOffline().equalsIgnoreCase("true")) {
                new ApiCallingMethods(context).callSubmitInspectionInformationFormWS(inspectionInfo, false, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object responseData) {
                        if (isSuccess) {
                            inspectionInfo.setInspectionId(inspection.getInspectionId());
                            // String.valueOf(false) gives "false", the same text the other steps
                            // write for the flag.
                            inspectionInfo.setIsOffline(String.valueOf(false));
                            AppDataBase.getAppDatabase(context).inspectionWheaterInformationDao().insert(inspectionInfo);
                            Utility.updateInspectionDataIsOfflineValue(context, inspection.getInspectionId());
                        }
                        // Continues even when the upload failed. inspectionInfo is non-null here
                        // because this branch is entered only for an existing row.
                        callPropertyLayoutAPI(inspection, inspectionInfo.getPropertyId());
                    }
                });
            } else {
                callPropertyLayoutAPI(inspection, inspectionInfo != null ? inspectionInfo.getPropertyId() : null);
            }
        }
    }

    /**
     * Chooses a step from the inspection's template. An is-house-layout value of "0" goes straight
     * to the questionnaire step. Any other value, or a missing template, goes to the layout step.
     */
    private void checkHomeEnvironmentLayout(InspectionData inspection, String propertyId) {
        InspectionData inspectionData = AppDataBase.getAppDatabase(context).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspection.getInspectionId()));

        Templete templete = AppDataBase.getAppDatabase(context).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));
        if (templete != null && templete.getIsHouseLayout().equalsIgnoreCase("0")) {
            callSyncLayoutQuestionnaireWS(inspectionData, propertyId);
        } else {
            callPropertyLayoutAPI(inspection, propertyId);
        }
    }

    /**
     * Sends the inspection's home and non-home layouts in one save call whenever either list is
     * non-empty; both lists are rebuilt from the database by setListData. The callback ignores
     * success, fires a completed-sections update and continues to the questionnaire step. The
     * questionnaire step also runs directly when there are no layouts.
     */
    private void callPropertyLayoutAPI(InspectionData inspection, String propertyId) {
        if (Utility.isNetworkAvailable(context)) {
            final ArrayList<Layout> offlineHomeLayoutList = setListData(inspection, true);
            final ArrayList<Layout> offlineNonHomeLayoutList = setListData(inspection, false);

            if ((offlineHomeLayoutList != null && offlineHomeLayoutList.size() > 0) || (offlineNonHomeLayoutList != null && offlineNonHomeLayoutList.size() > 0)) {

                // Both lists are sent even if one of them is empty. The property id is null when
                // no inspection information row was found.
                new ApiCallingMethods(context).callSaveLayoutByPropertyWS(offlineHomeLayoutList, offlineNonHomeLayoutList, propertyId, String.valueOf(inspection.getInspectionId()), false, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object responseData) {
                        // The completed-sections update is fire and forget: its result is not
                        // checked, and its order relative to the questionnaire requests is not
                        // fixed.
                        new ApiCallingMethods(context).callUpdateCompletedSectionsWS(String.valueOf(inspection.getInspectionId()), new OnApiCallCompleted() {
                            @Override
                            public void onApiCallDone(boolean isSuccess, Object responseRequest) {

                            }
                        });
                        callSyncLayoutQuestionnaireWS(inspection, propertyId);
                    }
                });


            } else {
                callSyncLayoutQuestionnaireWS(inspection, propertyId);
            }
        }
    }

    /**
     * Builds server Layout objects from the local layout tables, one per home or non-home layout
     * row. The ids and names of each layout's object rows are joined into comma-separated strings.
     * Example: a non-home layout with object rows whose ids are 5 and 9 and names Door and Window
     * gives objectIds "5,9" and objectName "Door,Window". The result is always a new list, empty
     * when there are no layout rows.
     */
    private ArrayList<Layout> setListData(InspectionData inspection, boolean isHome) {

        ArrayList<Layout> offlineArrayListLayout = new ArrayList<>();

        // Loaded only to supply the inspection id for the home query. The non-home branch uses the
        // passed inspection's id directly.
        InspectionData offlineInspectionList = AppDataBase.getAppDatabase(context).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspection.getInspectionId()));

        if (!isHome) {
            ArrayList<InspectionNonHomeLayout> nonHomeLayouts = (ArrayList<InspectionNonHomeLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutNonHomeDao().getInspectionNonHomeLayoutListFromInspectionID(String.valueOf(inspection.getInspectionId()));
            if (nonHomeLayouts != null) {
                for (int j = 0; j < nonHomeLayouts.size(); j++) {
                    InspectionNonHomeLayout nonHomeLayout = nonHomeLayouts.get(j);
                    ArrayList<InspectionNonHomeObjectLayout> nonHomeObjectLayouts = (ArrayList<InspectionNonHomeObjectLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutNonHomeObjectDao().getInspectionNonHomeObjectListLayoutFromInspectionID(nonHomeLayout.getInspectionId(), nonHomeLayout.getLayoutId());

                    Layout layout = new Layout();
                    layout.setLayoutId(nonHomeLayout.getLayoutId());
                    layout.setLayoutName(nonHomeLayout.getLayoutName());
                    layout.setNoOfObjects(nonHomeLayout.getNoOfObjects());

                    String objectIds = "";
                    String objectName = "";
                    // objectIds.isEmpty() rather than i == 0 marks the first entry, so skipped
                    // leading rows leave no leading comma. Rows whose id Utility.isValueNull flags
                    // are dropped together with their name.
                    for (int i = 0; i < nonHomeObjectLayouts.size(); i++) {
                        if (!Utility.isValueNull(nonHomeObjectLayouts.get(i).getObjectIds())) {
                            if (objectIds.isEmpty()) {
                                objectIds = nonHomeObjectLayouts.get(i).getObjectIds();
                                objectName = nonHomeObjectLayouts.get(i).getObjectName();
                            } else {
                                objectIds = objectIds + "," + nonHomeObjectLayouts.get(i).getObjectIds();
                                objectName = objectName + "," + nonHomeObjectLayouts.get(i).getObjectName();
                            }
                        }
                    }
                    layout.setObjectIds(objectIds);
                    layout.setObjectName(objectName);
                    layout.setInspectionId(nonHomeLayout.getInspectionId());
                    layout.setOffline(nonHomeLayout.getIsOffline());
                    offlineArrayListLayout.add(layout);
                }
            }
        } else {
            ArrayList<InspectionHomeLayout> homeLayouts = (ArrayList<InspectionHomeLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutHomeDao().getInspectionHomeLayoutListFromInspectionID(String.valueOf(offlineInspectionList.getInspectionId()));
            if (homeLayouts != null) {
                for (int j = 0; j < homeLayouts.size(); j++) {
                    InspectionHomeLayout homeLayout = homeLayouts.get(j);
                    ArrayList<InspectionHomeObjectLayout> homeObjectLists = (ArrayList<InspectionHomeObjectLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutHomeObjectDao().getInspectionHomeObjectListLayoutFromInspectionID(homeLayout.getInspectionId(), homeLayout.getLayoutId());

                    Layout layout = new Layout();
                    layout.setLayoutId(homeLayout.getLayoutId());
                    layout.setLayoutName(homeLayout.getLayoutName());
                    layout.setNoOfObjects(homeLayout.getNoOfObjects());
                    String objectIds = "";
                    String objectName = "";
                    // Home object rows are joined by position with no empty check, so each row
                    // adds one id and one name.
                    for (int i = 0; i < homeObjectLists.size(); i++) {
                        if (i == 0) {
                            objectIds = homeObjectLists.get(i).getObjectIds();
                            objectName = homeObjectLists.get(i).getObjectName();
                        } else {
                            objectIds = objectIds + "," + homeObjectLists.get(i).getObjectIds();
                            objectName = objectName + "," + homeObjectLists.get(i).getObjectName();
                        }
                    }
                    layout.setObjectIds(objectIds);
                    layout.setObjectName(objectName);
                    layout.setInspectionId(homeLayout.getInspectionId());
                    layout.setOffline(homeLayout.getIsOffline());
                    offlineArrayListLayout.add(layout);
                }
            }
        }
        return offlineArrayListLayout;
    }

    /**
     * Starts two branches without waiting between them. One runs custom questions, then answers,
     * then property and section images. The other runs asset categories, then general images and
     * attachments. Both branches can end in callInvoiceAPI.
     */
    public void callSyncLayoutQuestionnaireWS(InspectionData inspection, String propertyId) {
        if (Utility.isNetworkAvailable(context)) {
            syncCustomQuestionFirst(inspection);
            callSaveAssetsAPI(inspection, false);
        }
    }

    /**
     * Creates server fields for the questions the DAO returns for the flag "false", one request
     * per question, all issued in the same loop. The questionnaire step is left to the callback of
     * the last index. With no such questions it goes straight to callSyncQuestionnarrie.
     */
    private void syncCustomQuestionFirst(InspectionData inspection) {
        ArrayList<InspectionQuestion> newOfflineCustomQuestionList = (ArrayList<InspectionQuestion>) AppDataBase.getAppDatabase(context).inspectionQuestionDao().getOfflineQuestionListFromInspectionQuestionTable(String.valueOf(inspection.getInspectionId()), "false");

        if (newOfflineCustomQuestionList.size() > 0) {
            //-- call API for save created new field for each question ---- //
            for (int index = 0; index < newOfflineCustomQuestionList.size(); index++) {
                InspectionQuestion finalNewQuestion = newOfflineCustomQuestionList.get(index);
                // index and size let each callback tell whether it belongs to the last request.
                // All requests are issued before any response arrives, so the next step waits only
                // for the last-issued request, not for all of them.
                callCreateNewFieldWS(inspection, finalNewQuestion, index, newOfflineCustomQuestionList.size());
            }
        } else {
            callSyncQuestionnarrie(inspection);
        }
    }

    /**
     * Sends one locally created question and its option texts to the create-field API. It then
     * rewrites the local question and option rows with the ids the server returned. The question
     * is stored as not from the master table and as a custom question from the server. When the
     * network is gone, nothing is sent for this question.
     */
    private void callCreateNewFieldWS(final InspectionData inspectionData, final InspectionQuestion finalNewQuestion, final int index, final int size) {

        Templete templete = AppDataBase.getAppDatabase(context).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));

        //-- call Create new Field API --//
        ArrayList<InspectionQuestionOption> finalInspectionQuestionOptions = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(context).inspectionQuestionOptionDao().getQuestionOptionsList(finalNewQuestion.getId());

        final ClsCreateNewFieldRequest requestParameters = new ClsCreateNewFieldRequest();
        requestParameters.setCategoryId(finalNewQuestion.getSectionId());
        requestParameters.setParentCategoryId(finalNewQuestion.getLayoutId());
        requestParameters.setCompanyId(ApplicationBIMS.getCompanyId());
        requestParameters.setInputMethod(finalNewQuestion.getInputMethod());
        // A null input method type is sent as "0"; any other value passes through unchanged.
        requestParameters.setInputMethodType(finalNewQuestion.getInputMethodType() == null ? "0" : finalNewQuestion.getInputMethodType());
        requestParameters.setInspectionId(finalNewQuestion.getInspectionId());
        requestParameters.setNoOfOptions(finalNewQuestion.getNoOfOptions());
        requestParameters.setObjectEntityId(finalNewQuestion.getObjectId());
        // templete is dereferenced without a check, so the inspection's template row has to exist
        // locally.
        requestParameters.setTemplateId(String.valueOf(templete.getTemplateId()));
        requestParameters.setSectionText(finalNewQuestion.getSectionText());
        requestParameters.setUserId(ApplicationBIMS.getLoggedInUserId());

        List<String> strings = new ArrayList<>();
        // Option texts keep the DAO's order, which is also the order used below to map the
        // returned option ids back to rows.
        if (finalInspectionQuestionOptions != null)
            for (InspectionQuestionOption questionOption : finalInspectionQuestionOptions) {
                strings.add(questionOption.getOptionText());
            }
        requestParameters.setOptionText(strings);

        if (Utility.isNetworkAvailable(context)) {
            new ApiCallingMethods(context).callCreateNewFieldWS(false, requestParameters, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object responseResult) {
                    if (isSuccess) {
                        ClsCreateNewFieldResponse response = (ClsCreateNewFieldResponse) responseResult;
                        // A null body ends this question's handling. If it was the last index, the
                        // questionnaire step is not started from here.
                        if (response == null) {
                            return;
                        } else {
                            //--- Insert into InspectionQuestions Table ---//
                            finalNewQuestion.setId(response.getTemplateLayoutId());
                            // The id set just above is the server's template layout id, so the
                            // question is stored under the id that
                            // createSyncLayoutQuestionnaireRequest later sends as
                            // templateLayoutId.
                            finalNewQuestion.setIsFromMasterTable("false");
                            finalNewQuestion.setIsCustomQuestionFromServer("true");
                            AppDataBase.getAppDatabase(context).inspectionQuestionDao().insert(finalNewQuestion);
                            Utility.updateInspectionDataIsOfflineValue(context, inspectionData.getInspectionId());

                            //--- Insert into InspectionQuestionsOption Table ---//
                            if (finalInspectionQuestionOptions != null && finalInspectionQuestionOptions.size() > 0) {
                                for (int z = 0; z < finalInspectionQuestionOptions.size(); z++) {
                                    InspectionQuestionOption optionsAnswers = finalInspectionQuestionOptions.get(z);
                                    // Option z takes the z-th returned input id. The response
                                    // therefore has to list at least as many option ids as there
                                    // are local options, in the same order. The elements are
                                    // untyped, hence the cast to QuestionOptionNew.
                                    optionsAnswers.setId(((QuestionOptionNew) response.getOptionIds().get(z)).getInputId());
                                    optionsAnswers.setQuestionId(response.getTemplateLayoutId());
                                    optionsAnswers.setIsFromMasterTable("false");
                                    AppDataBase.getAppDatabase(context).inspectionQuestionOptionDao().insert(optionsAnswers);
                                }
                                Utility.updateInspectionDataIsOfflineValue(context, inspectionData.getInspectionId());
                            }
                            // continue with the questionnaire once the last question has been created
                            int lastIndex = size;
                            // Worked example: with size 3 the requests carry index 0, 1 and 2.
                            // lastIndex becomes 2, so only the callback for index 2 starts
                            // callSyncQuestionnarrie, whatever order the responses arrive in.
                            if (lastIndex != 0) {
                                lastIndex = lastIndex - 1;
                                if (lastIndex == index) {
                                    callSyncQuestionnarrie(inspectionData);
                                }
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Sends questionnaire answers for each question flagged "true" that has at least one stored
     * option row, using the first matching option as the key for its layout and object. Without
     * such questions it falls back to the first option flagged "true" for the inspection. The
     * uploads are only queued, and image sync starts right after.
     */
    private void callSyncQuestionnarrie(InspectionData inspection) {

        List<InspectionQuestion> newOfflineQuestionList = AppDataBase.getAppDatabase(context).inspectionQuestionDao().getOptionListFromInspectionId(String.valueOf(inspection.getInspectionId()), "true");

        if (newOfflineQuestionList.size() > 0) {
            //-- call API for save Questionnaire for each question ---- //
            for (int index = 0; index < newOfflineQuestionList.size(); index++) {

                InspectionQuestion inspectionQuestionOptions = (InspectionQuestion) newOfflineQuestionList.get(index);

                // The lookup key is inspection, layout, object, section and question id. An empty
                // result means the question has no option row, and no request is made for it.
                List<InspectionQuestionOption> isInspectionPresent = AppDataBase.getAppDatabase(context).inspectionQuestionOptionDao().checkQuestionOptionsListExists(inspectionQuestionOptions.getInspectionId(), inspectionQuestionOptions.getLayoutId(), inspectionQuestionOptions.getObjectId(), inspectionQuestionOptions.getSectionId(), inspectionQuestionOptions.getId());

                if (isInspectionPresent.size() > 0) {
                    InspectionQuestionOption optionNotSync = isInspectionPresent.get(0);
                    syncLayoutQuestionnare(index, optionNotSync);
                }
            }
        } else {
            // This one request still covers every question and option of that option's layout and
            // object, since syncLayoutQuestionnare loads them all.
            List<InspectionQuestionOption> newOptionOfflineQuestion = AppDataBase.getAppDatabase(context).inspectionQuestionOptionDao().getOptionListFromInspectionId(String.valueOf(inspection.getInspectionId()), "true");
            if (newOptionOfflineQuestion.size() > 0)
                syncLayoutQuestionnare(0, newOptionOfflineQuestion.get(0));
        }
        // Runs as soon as the requests are queued, not after their responses.
        callSectionPropertyImagesAPI(inspection);

    }

    /**
     * Uploads pending type 2 images grouped by object and layout id. The first image of each pair
     * triggers one request carrying every pending image of that pair, and later images of the same
     * pair are skipped. Example: images A and B with object 1 and layout 4, and C with object 2
     * and layout 4, give two requests: one with A and B, one with C.
     */
    private void callSectionPropertyImagesAPI(InspectionData inspection) {
        final ArrayList<PropertyImage> offlineDistinctGeneralImageList = new ArrayList<>();

        final ArrayList<PropertyImage> offlineGeneralImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getImageListFromInspectionIdMove(inspection.getInspectionId(), "true", "false", "false", 2);

        if (offlineGeneralImageList.size() != 0) {
            // The loop runs one step past the end. The extra pass with i equal to size starts
            // callDeletePropertyImageAPI once after all groups are queued; an empty list starts it
            // directly below.
            for (int i = 0; i <= offlineGeneralImageList.size(); i++) {
                if (i != offlineGeneralImageList.size()) {
                    boolean isSectionImage = false;

                    for (int j = 0; j < offlineDistinctGeneralImageList.size(); j++) {
                        if (offlineDistinctGeneralImageList.get(j).getObjectId().equals(offlineGeneralImageList.get(i).getObjectId()) && offlineDistinctGeneralImageList.get(j).getLayoutId().equals(offlineGeneralImageList.get(i).getLayoutId())) {
                            isSectionImage = true;
                            break;
                        }
                    }
                    if (!isSectionImage) {
                        offlineDistinctGeneralImageList.add(offlineGeneralImageList.get(i));

                        ArrayList<PropertyImage> propertyImageArrayList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getPropertyImagesByObjectId(inspection.getInspectionId(), offlineGeneralImageList.get(i).getObjectId(), offlineGeneralImageList.get(i).getLayoutId(), "true", "false", "false", 2);
                        // Passes a null section id and no single image, so callAddSectionImagesWS
                        // builds the request from the grouped list.
                        callAddSectionImagesWS(2, inspection, null, offlineGeneralImageList.get(i).getObjectId(), offlineGeneralImageList.get(i).getLayoutId(), null, false, propertyImageArrayList, true);
                    }
                } else {
                    callDeletePropertyImageAPI(inspection);
                }
            }
        } else {
            callDeletePropertyImageAPI(inspection);
        }

        // The inspection flag is recomputed before the uploads return, so it reflects only rows
        // already cleared at this moment. The invoice step starts right away as well.
        Utility.updateInspectionDataIsOfflineValue(context, inspection.getInspectionId());
        callInvoiceAPI(inspection.getInspectionId());
    }

    /**
     * Sends a delete for each type 2 image the DAO reports as deleted, one call per image with no
     * waiting. The same one-past-the-end loop then starts callSectionImagesApi once. With nothing
     * to delete it goes straight to section images.
     */
    private void callDeletePropertyImageAPI(final InspectionData inspection) {
        final ArrayList<PropertyImage> offlinePropertyImageArrayList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getDeletedPropertyImages(inspection.getInspectionId(), "true", 2);
        if (offlinePropertyImageArrayList != null && offlinePropertyImageArrayList.size() > 0)
            for (int i = 0; i <= offlinePropertyImageArrayList.size(); i++) {
                if (i < offlinePropertyImageArrayList.size()) {
                    deletePropertyImage(inspection, offlinePropertyImageArrayList.get(i));
                } else {
                    callSectionImagesApi(inspection);
                }
            }
        else {
            callSectionImagesApi(inspection);
        }
    }

    /**
     * Deletes one image on the server by id and file name. On success, the String in responseData
     * is the key used to remove the local type 2 rows, and the inspection flag is refreshed. A
     * failure leaves the local row in place, and the chain does not wait for this call.
     */
    public void deletePropertyImage(final InspectionData inspection, final PropertyImage image) {
        if (Utility.isNetworkAvailable(context)) {
            new ApiCallingMethods(context).callDeleteImageWS(false, image.getId(), image.getImageName(), new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object responseData) {
                    if (isSuccess) {
                        // The cast throws if responseData holds anything other than a String.
                        String inspectionID = (String) responseData;
                        AppDataBase.getAppDatabase(context).generalImageDao().deleteImagesByImageIdOfGeneralImages(inspectionID, 2);
                        Utility.updateInspectionDataIsOfflineValue(context, Long.parseLong(String.valueOf(inspection.getInspectionId())));
                    }
                }
            });
        }
    }

    /**
     * Uses the same grouping as callSectionPropertyImagesAPI, but for type 3 images and keyed on
     * section, layout and object id together, so an image differing in any of the three starts a
     * new request. Each request's 200 response continues with deleteSectionImages, so that step
     * can run once per group. With no pending section images it runs once directly.
     */
    private void callSectionImagesApi(InspectionData inspection) {
        final ArrayList<PropertyImage> offlineDistinctGeneralImageList = new ArrayList<>();

        final ArrayList<PropertyImage> offlineGeneralImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getSectionImages(inspection.getInspectionId(), "true", "false", "false", 3);

        if (offlineGeneralImageList != null && offlineGeneralImageList.size() > 0)
            for (int i = 0; i < offlineGeneralImageList.size(); i++) {
                boolean isSectionImage = false;

                for (int j = 0; j < offlineDistinctGeneralImageList.size(); j++) {
                    if (offlineDistinctGeneralImageList.get(j).getSectionId().equals(offlineGeneralImageList.get(i).getSectionId()) && offlineDistinctGeneralImageList.get(j).getLayoutId().equals(offlineGeneralImageList.get(i).getLayoutId()) && offlineDistinctGeneralImageList.get(j).getObjectId().equals(offlineGeneralImageList.get(i).getObjectId())) {
                        isSectionImage = true;
                        break;
                    }
                }
                if (!isSectionImage) {
                    offlineDistinctGeneralImageList.add(offlineGeneralImageList.get(i));
                    // All pending type 3 images sharing this section, object and layout go in one
                    // request.
                    ArrayList<PropertyImage> propertyImageArrayList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getSectionImagesBySectionId(inspection.getInspectionId(), offlineGeneralImageList.get(i).getSectionId(), offlineGeneralImageList.get(i).getObjectId(), offlineGeneralImageList.get(i).getLayoutId(), "true", "false", "false", 3);
                    callAddSectionImagesWS(3, inspection, offlineGeneralImageList.get(i).getSectionId(), offlineGeneralImageList.get(i).getObjectId(), offlineGeneralImageList.get(i).getLayoutId(), null, false, propertyImageArrayList, true);
                }
            }
        else {
            deleteSectionImages(inspection);
        }
    }

    /**
     * Sends a server delete for each type 3 row that the deleted-image table returns for "true",
     * "true", without waiting. The move step starts once after all deletes are queued; an empty or
     * null list starts it directly.
     */
    private void deleteSectionImages(final InspectionData inspection) {
        ArrayList<DeleteImage> offlineImages = (ArrayList<DeleteImage>) AppDataBase.getAppDatabase(context).deletedImageDao().getIsOfflineDeletedSectionImages(inspection.getInspectionId(), "true", "true", 3);
        if (offlineImages != null && offlineImages.size() > 0)
            for (int i = 0; i <= offlineImages.size(); i++) {
                if (i < offlineImages.size())
                    callDeleteSectionImageWS(offlineImages.get(i));
                else {
                    callMoveImagesAPI(inspection);
                }
            }
        else {
            callMoveImagesAPI(inspection);
        }
    }

    /**
     * Syncs images moved between types. Moved type 3 rows are sent first with moveImg 0, and the
     * moved type 2 rows follow after that request returns. If there are no moved type 3 rows, the
     * type 2 rows are sent directly with moveImg 1. With neither, this branch ends here.
     */
    private void callMoveImagesAPI(InspectionData inspection) {
        final ArrayList<PropertyImage> offlineMovedImageList;

        offlineMovedImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getMovedImagesList(inspection.getInspectionId(), "true", "true", 3);

        if (offlineMovedImageList != null && offlineMovedImageList.size() > 0) {
            movePImageToSImageOnline(inspection, offlineMovedImageList, 0);
        } else {
            final ArrayList<PropertyImage> offlineSMoveImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getMovedImagesList(inspection.getInspectionId(), "true", "true", 2);

            if (offlineSMoveImageList != null && offlineSMoveImageList.size() > 0) {
                movePImageToSImageOnline(inspection, offlineSMoveImageList, 1);
            }
        }
    }

    /**
     * Sends one batched update for all given images. Ids, layout ids, object ids and section ids
     * travel as parallel comma-separated strings in a PropertyImage that serves only as the
     * parameter holder. Example: image 11 (layout 3, section 8) and image 12 (layout 4, section 9)
     * give ids "11,12", layouts "3,4" and sectionIds "8,9".
     */
    private void movePImageToSImageOnline(final InspectionData inspection, final ArrayList<PropertyImage> offlineMovedImageList, final int moveImg) {
        String ids = "", layouts = "", objectIds = "", sectionIds = "";

        for (int i = 0; i < offlineMovedImageList.size(); i++) {
            PropertyImage image = offlineMovedImageList.get(i);

            // A comma follows every entry; the substring calls below drop the last one from each
            // string.
            ids = ids + image.getId() + ",";
            layouts = layouts + image.getLayoutId() + ",";
            objectIds = objectIds + image.getObjectId() + ",";
            sectionIds = sectionIds + image.getSectionId() + ",";
        }
        // An empty list leaves ids empty, so no request is sent and no follow-up runs.
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
            layouts = layouts.substring(0, layouts.length() - 1);
            objectIds = objectIds.substring(0, objectIds.length() - 1);
            sectionIds = sectionIds.substring(0, sectionIds.length() - 1);

            PropertyImage param = new PropertyImage();
            param.setInspectionId(String.valueOf(inspection.getInspectionId()));
            param.setLayoutId(layouts);
            param.setObjectId(objectIds);
            param.setSectionId(sectionIds);
            param.setId(ids);

            // On success the local rows switch to type 3 when moveImg is 0, or to type 2 when it
            // is 1. A failure leaves every image of the batch as it was locally.
            new ApiCallingMethods(context).callUpdatePropertyLayoutImages(false, param, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object result) {
                    if (isSuccess) {
                        if (moveImg == 0) {
                            movePImagesToSImage(inspection, offlineMovedImageList);
                        } else {
                            moveSImagesToPImage(inspection, offlineMovedImageList);
                        }
                    }
                    // Runs for moveImg 0 whether or not the call succeeded, and chains the type 2
                    // batch. moveImg 1 ends the recursion because this check does not pass again.
                    if (moveImg == 0) {
                        ArrayList<PropertyImage> offlineSMoveImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getMovedImagesList(inspection.getInspectionId(), "true", "true", 2);
                        if (offlineSMoveImageList != null && offlineSMoveImageList.size() > 0) {
                            movePImageToSImageOnline(inspection, offlineSMoveImageList, 1);
                        }
                    }
                }
            });
        }
    }

    /**
     * Writes each moved row locally with its own section id, two "false" flags and image type 3,
     * then refreshes the inspection flag once.
     */
    private void movePImagesToSImage(final InspectionData inspection, ArrayList<PropertyImage> offlineMovedImageList) {
        for (int i = 0; i < offlineMovedImageList.size(); i++) {
            PropertyImage image = offlineMovedImageList.get(i);

            // The image's inspection id is parsed with Long.parseLong, so it has to be numeric
            // text.
            AppDataBase.getAppDatabase(context).generalImageDao().updatePImageToSImage(Long.parseLong(image.getInspectionId()), image.getId(), image.getSectionId(), "false", "false", 3);
        }
        Utility.updateInspectionDataIsOfflineValue(context, Long.parseLong(String.valueOf(inspection.getInspectionId())));
    }

    /**
     * Works the other way round from movePImagesToSImage: each row is written back as type 2 with
     * an empty section id and the same two "false" flags.
     */
    private void moveSImagesToPImage(final InspectionData inspection, ArrayList<PropertyImage> offlineMovedImageList) {
        for (int i = 0; i < offlineMovedImageList.size(); i++) {
            PropertyImage image = offlineMovedImageList.get(i);

            AppDataBase.getAppDatabase(context).generalImageDao().updateSImageToPImage(Long.parseLong(image.getInspectionId()), image.getId(), "", "false", "false", 2);
        }
        Utility.updateInspectionDataIsOfflineValue(context, Long.parseLong(String.valueOf(inspection.getInspectionId())));
    }

    /**
     * Uploads the answers for one layout and object as a multipart SavePropertyLayout request. The
     * JSON comes from createSyncLayoutQuestionnaireRequest, and signature or file answers whose
     * path exists on disk are attached as extra parts. On a 200 response with status true, the
     * options and questions in the request are stored as no longer offline, and returned images
     * become type 2 rows. Exceptions while building the request are printed, and the upload is
     * skipped.
     */
    private void syncLayoutQuestionnare(int index, final InspectionQuestionOption optionNotSync) {
        try {
            final String templateLayoutId = optionNotSync.getLayoutUId();
            final ArrayList<PropertyImage> offlineSectionImages = new ArrayList<>();
            ArrayList<String> sectionOfflineImageFilePath = new ArrayList<>();
            ArrayList<Integer> sectionOfflineImageOrder = new ArrayList<>();
            ArrayList<String> sectionOfflineImageCaption = new ArrayList<>();
            ArrayList<String> sectionOfflineImageIsCamera = new ArrayList<>();
            ArrayList<Integer> sectionOfflineImageIsFavorate = new ArrayList<>();

            for (PropertyImage image : offlineSectionImages) {
                File file = new File(image.getImageName());
                if (file.exists()) {
                    sectionOfflineImageFilePath.add(image.getImageName());
                    sectionOfflineImageCaption.add(Utility.checkAndGetNotNullString(image.getImageData()));
                    sectionOfflineImageIsFavorate.add(image.getIsFavoutrite());
                    sectionOfflineImageIsCamera.add(image.getIsCameraImage());
                    sectionOfflineImageOrder.add(image.getOrder());
                }
            }
            ArrayList<String> signurePath = new ArrayList<>();

            // Both lists are read for the option's inspection, layout and object with the flag
            // "true". One request therefore covers all of them, not only the question that
            // triggered it.
            final ArrayList<InspectionQuestionOption> optionsListMain = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(context).inspectionQuestionOptionDao().getAllQuestionOptions(optionNotSync.getInspectionId(), optionNotSync.getLayoutId(), optionNotSync.getObjectId(), "true");
            final ArrayList<InspectionQuestion> questionArrayList = (ArrayList<InspectionQuestion>) AppDataBase.getAppDatabase(context).inspectionQuestionDao().getQuestionListNotSynced(optionNotSync.getInspectionId(), optionNotSync.getLayoutId(), optionNotSync.getObjectId(), "true");


            final JsonObject requestParameters = createSyncLayoutQuestionnaireRequest(optionNotSync, questionArrayList);
            for (InspectionQuestion question : questionArrayList) {

                // Signature and file answers are stored as local paths. Only existing files are
                // attached, and both input methods share the part-naming rule in sendToServer.
                if (question.getAnswer() != null && new File(question.getAnswer()).exists() && question.getInputMethod() != null && question.getInputMethod().equals("signature")) {
                    signurePath.add(question.getAnswer());
                } else if (question.getAnswer() != null && new File(question.getAnswer()).exists() && question.getInputMethod() != null && question.getInputMethod().equals("file")) {
                    signurePath.add(question.getAnswer());
                }
            }
            if (requestParameters == null) {
                return;
            }

            if (sectionOfflineImageCaption.size() > 0)
                requestParameters.addProperty("caption", new Gson().toJsonTree(sectionOfflineImageCaption).getAsJsonArray().toString());
            if (sectionOfflineImageIsCamera.size() > 0)
                requestParameters.addProperty("is_camera", new Gson().toJsonTree(sectionOfflineImageIsCamera).getAsJsonArray().toString());
            if (sectionOfflineImageIsFavorate.size() > 0)
                requestParameters.addProperty("marked_as_important", new Gson().toJsonTree(sectionOfflineImageIsFavorate).getAsJsonArray().toString());
            if (sectionOfflineImageOrder.size() > 0)
                requestParameters.addProperty("display_order", new Gson().toJsonTree(sectionOfflineImageOrder).getAsJsonArray().toString());


            // The JSON is wrapped as name SavePropertyLayout plus body, and is sent as the form
            // field json next to the file parts.
            RequestBody fbody = sendToServer(sectionOfflineImageFilePath, createRequestMultipart("SavePropertyLayout", requestParameters).toString(), "layout_images", signurePath);

            ServiceGenerator.createService(FileUploadService.class).postSaveLayoutQuestionnaire(fbody).enqueue(new Callback<ClsSavePropertyLayout>() {
                @Override
                public void onResponse(Call<ClsSavePropertyLayout> call, Response<ClsSavePropertyLayout> response) {
                    // A non-200 status returns before the inspection flag is refreshed and leaves
                    // all rows as they were.
                    if (response.code() != 200) {
                        return;
                    }
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().getStatus()) {
                            for (String filePath : sectionOfflineImageFilePath) {
                                File file = new File(filePath);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }

                            // Every option row loaded for the request is reinserted with isSynced
                            // "true" and isOffline "false", including rows whose answers did not
                            // change.
                            for (InspectionQuestionOption optionsAnswers : optionsListMain) {
                                optionsAnswers.setIsSynced("true");
                                optionsAnswers.setIsOffline("false");
                                AppDataBase.getAppDatabase(context).inspectionQuestionOptionDao().insert(optionsAnswers);
                            }


                            // Questions are reinserted with isOffline "false" only; unlike
                            // options, they get no synced flag here.
                            for (InspectionQuestion question : questionArrayList) {
                                question.setIsOffline("false");
                                AppDataBase.getAppDatabase(context).inspectionQuestionDao().insert(question);
                            }

                            ArrayList<ClsPropertyLayoutImages> clsPropertyLayoutImages = (ArrayList<ClsPropertyLayoutImages>) response.body().getImages();

                            if (clsPropertyLayoutImages.size() != 0) {
                                if (offlineSectionImages != null && offlineSectionImages.size() > 0) {
                                    for (int i = 0; i < offlineSectionImages.size(); i++) {
                                        AppDataBase.getAppDatabase(context).generalImageDao().deleteImages(offlineSectionImages.get(i).getId(), "false", "true", 2);
                                    }
                                }
                                // Each returned image becomes a type 2 row tied to the option's
                                // layout UId, the same value sent as section_id, with the server's
                                // caption and display order.
                                for (int i = 0; i < clsPropertyLayoutImages.size(); i++) {
                                    PropertyImage image = new PropertyImage();
                                    image.setId(clsPropertyLayoutImages.get(i).getId());
                                    image.setImageName(clsPropertyLayoutImages.get(i).getImageName());
                                    image.setImageData(clsPropertyLayoutImages.get(i).getImageCaption());
                                    image.setCaption(clsPropertyLayoutImages.get(i).getImageCaption());
                                    image.setStatus(clsPropertyLayoutImages.get(i).getStatus());
                                    image.setInspectionId(optionNotSync.getInspectionId());
                                    image.setLayoutId(optionNotSync.getLayoutUId());
                                    image.setObjectId(optionNotSync.getObjectId());
                                    image.setIsOffline("false");
                                    image.setOrder(clsPropertyLayoutImages.get(i).getDisplay_order());
                                    image.setImageType(2);
                                    AppDataBase.getAppDatabase(context).generalImageDao().insert(image);
                                }
                            }

                        }
                    }
                    // Reached for every 200 response, even when the status is false.
                    Utility.updateInspectionDataIsOfflineValue(context, Long.parseLong(optionNotSync.getInspectionId()));
                }

                @Override
                public void onFailure(Call<ClsSavePropertyLayout> call, Throwable t) {
                    // The failure is only read into a local message; the rows stay flagged for a
                    // later sync.
                    String msg = t.getLocalizedMessage();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the SavePropertyLayout body from the inspection, the user, the layout UId as section
     * id, the object id and the inspection type. It adds a questions array in which each entry
     * carries the template layout id, the important and hidden flags as "1" or "0", the comment
     * and the answer read fresh from the database. The inspection row and each question row are
     * dereferenced without checks, so they have to exist.
     */
    private JsonObject createSyncLayoutQuestionnaireRequest(InspectionQuestionOption questionnaireData, ArrayList<InspectionQuestion> questionList) {
        QuestionnaireSavePropertyLayoutRequest requestParameters = new QuestionnaireSavePropertyLayoutRequest();
        requestParameters.setInspectionId(questionnaireData.getInspectionId());
        requestParameters.setUserId(ApplicationBIMS.getLoggedInUserId());
        InspectionData inspectionData = AppDataBase.getAppDatabase(context).inspectionDao().getInspectionFromInspectionID(questionnaireData.getInspectionId());

        requestParameters.setSectionId(questionnaireData.getLayoutUId());
        requestParameters.setObjectEntityId(questionnaireData.getObjectId());
        requestParameters.setTypeOfInspection(inspectionData.getInspectionType());
        List<SaveLayoutRequestQuestion> questionsList = new ArrayList<>();

        for (InspectionQuestion question : questionList) {
            SaveLayoutRequestQuestion questions = new SaveLayoutRequestQuestion();
            questions.setTemplateLayoutId(question.getId());
            // getIsForImportant is compared with equals, so it must not be null. "true" maps to
            // "1" and anything else to "0".
            if (question.getIsForImportant().equals("true"))
                questions.setIsMarkedAsImportant("1");
            else
                questions.setIsMarkedAsImportant("0");

            if (question.getInputMethod() != null) {
                // Dropdown, checkbox and radio answers are sent as non-date fields with the stored
                // answer text.
                if (question.getInputMethod().equalsIgnoreCase("dropdown") || question.getInputMethod().equalsIgnoreCase("checkbox") || question.getInputMethod().equalsIgnoreCase("radio")) {
                    questions.setIsDateField("0");
                    questions.setAnswer(Utility.checkAndGetNotNullString(AppDataBase.getAppDatabase(context).inspectionQuestionDao().getAnswer(question.getInspectionId(), question.getLayoutId(), question.getObjectId(), question.getSectionId(), question.getId())));
                    questions.setAnswerModifiedDate(question.getAnswerModifiedDate());

                } else if (question.getInputMethod().equalsIgnoreCase("calendar")) {
                    // Calendar answers are flagged as date fields and converted from the display
                    // pattern MMMM d, yyyy to yyyy-MM-dd. A value that Utility.isValueNull flags
                    // is sent unconverted.
                    questions.setIsDateField("1");
                    String date = AppDataBase.getAppDatabase(context).inspectionQuestionDao().getAnswer(question.getInspectionId(), question.getLayoutId(), question.getObjectId(), question.getSectionId(), question.getId());
                    if (!Utility.isValueNull(date)) {
                        date = Utility.convertDateFormat("MMMM d, yyyy", "yyyy-MM-dd", date);
                    }
                    questions.setAnswer(date);
                    questions.setAnswerModifiedDate(question.getAnswerModifiedDate());

                } else {
                    // Every other input method, signature and file included, sends the stored
                    // answer text. For those two it is the local path checked in
                    // syncLayoutQuestionnare.
                    String answer = AppDataBase.getAppDatabase(context).inspectionQuestionDao().getAnswer(question.getInspectionId(), question.getLayoutId(), question.getObjectId(), question.getSectionId(), question.getId());
                    questions.setIsDateField("0");
                    questions.setAnswer(Utility.checkAndGetNotNullString(answer));
                    questions.setAnswerModifiedDate(question.getAnswerModifiedDate());
                }
            } else {
                // A question with no input method sends its stored answer as a non-date field.
                String answer = AppDataBase.getAppDatabase(context).inspectionQuestionDao().getAnswer(question.getInspectionId(), question.getLayoutId(), question.getObjectId(), question.getSectionId(), question.getId());
                questions.setIsDateField("0");
                questions.setAnswer(Utility.checkAndGetNotNullString(answer));
                questions.setAnswerModifiedDate(question.getAnswerModifiedDate());
                if (question.getInputMethod() != null && (question.getInputMethod().equalsIgnoreCase("signature") || question.getInputMethod().equalsIgnoreCase("file"))) {
                    File file = new File(answer);
                    if (file.exists()) {
                        questions.setAnswer(Utility.checkAndGetNotNullString(file.getName()));
                        questions.setAnswer("");
                        questions.setAnswerModifiedDate(question.getAnswerModifiedDate());
                    }
                }

            }
            // The comment and hidden state come from a fresh lookup of the question row, not from
            // the list entry. "false" maps to "0" and any other value to "1".
            InspectionQuestion inspectionQuestion = AppDataBase.getAppDatabase(context).inspectionQuestionDao().getInspectionQuestion(question.getInspectionId(), question.getLayoutId(), question.getObjectId(), question.getSectionId(), question.getId());
            questions.setComment(inspectionQuestion.getComment());
            String hiddenValue = inspectionQuestion.getIsHidden().equals("false") ? "0" : "1";
            questions.setIsHidden(hiddenValue);
            questionsList.add(questions);
        }
        Gson gson = new Gson();
        // The questions array is serialized to a JSON string and stored in a string field, so the
        // body nests JSON text rather than an array.
        requestParameters.setQuestions(gson.toJsonTree(questionsList).getAsJsonArray().toString());

        JsonObject jsonObject = gson.toJsonTree(requestParameters).getAsJsonObject();
        Logger.e("SyncLayout > JSON ", jsonObject.toString());
        return jsonObject;
    }

    /**
     * Wraps a body as name plus body, the same shape that createRequest builds.
     */
    private JsonObject createRequestMultipart(String service, JsonObject request) {
        JsonObject requestParameter = new JsonObject();
        try {
            requestParameter.addProperty("name", service);
            requestParameter.add("body", request);

        } catch (Exception e) {
            Utility.logError(e);
        }

        Utility.appLog("Final Request >>>>>>>>>>>>>>>>::::", requestParameter.toString());
        return requestParameter;
    }

    /**
     * First syncs asset categories through callAddAssetCategories. In its callback, whatever its
     * result, it saves each asset category row flagged "true" for this inspection and moves on to
     * general images. The per-category saves are only queued, so general images start before they
     * finish.
     */
    public void callSaveAssetsAPI(final InspectionData inspection, final boolean showVariance) {

        if (Utility.isNetworkAvailable(context)) {
            new ApiCallingMethods(context).callAddAssetCategories(false, 0, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object responseData) {
                    final ArrayList<InspectionAssetCategory> offlineSyncAssetCategoryList = (ArrayList<InspectionAssetCategory>) AppDataBase.getAppDatabase(context).inspectionAssetCategoryDao().getOfflineInspectionAddAssetCategory(String.valueOf(inspection.getInspectionId()), "true");

                    for (int index = 0; index < offlineSyncAssetCategoryList.size(); index++) {

                        // Each save is keyed by layout, object and category id, and passes the
                        // inspection creator's company id.
                        callSaveAssets(inspection.getInspectionCreatorCompanyId(), inspection.getInspectionId(), offlineSyncAssetCategoryList.get(index).getLayoutId(), offlineSyncAssetCategoryList.get(index).getObjectId(), offlineSyncAssetCategoryList.get(index).getAssetsID(), offlineSyncAssetCategoryList.get(index).getCategoryId());

                    }
                    callGeneralImagesWS(inspection.getInspectionId());
                }
            });
        }
    }

    /**
     * Uploads one asset category with its answers and images as a multipart SaveAsset request. The
     * category row's auto-increment id ties together its notes, inspect-asset rows, question
     * answers and type 4 images; on success each of these loses its offline flag, and the server's
     * asset id is stored on the category. An exception while building the request ends this save
     * without a call. Any response refreshes the inspection flag.
     */
    private void callSaveAssets(String inspectionCompanyId, long inspectionId, long layoutId, long objectId, String assetsId, String categoryId) {

        try {

            InspectionAssetCategory inspectionAssetsCategories = AppDataBase.getAppDatabase(context).inspectionAssetCategoryDao().getInspectionAddAssetCategory(String.valueOf(inspectionId), String.valueOf(layoutId), String.valueOf(objectId), String.valueOf(categoryId));
            final String autoIncrementID = String.valueOf(inspectionAssetsCategories.getTableAssetCategoryID());
            JsonObject requestParameters = RequestGenerator.createSyncAssetsQuestionnaireRequest(context, inspectionAssetsCategories, assetsId, autoIncrementID, String.valueOf(inspectionId), String.valueOf(layoutId), String.valueOf(objectId));

            if (requestParameters == null) {
                return;
            }

            //----------------------- Asset Images -------------------------//

            ArrayList<PropertyImage> propertyAssetsImagesArrayList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getImageListFromAutoId(String.valueOf(inspectionAssetsCategories.getTableAssetCategoryID()));
            ArrayList<String> sectionOfflineImageFilePath = new ArrayList<>();
            ArrayList<String> sectionOfflineImageCaption = new ArrayList<>();

            // Only images whose file still exists are attached. Captions are collected in the same
            // order, so caption i belongs to file i.
            for (PropertyImage image : propertyAssetsImagesArrayList) {
                File file = new File(image.getImageName());
                if (file.exists()) {
                    sectionOfflineImageFilePath.add(image.getImageName());
                    sectionOfflineImageCaption.add(Utility.checkAndGetNotNullString(image.getImageData()));
                }
            }

            // company_id and inspection_id are added to the inner body built by RequestGenerator,
            // while caption goes on the outer wrapper object.
            requestParameters.addProperty("company_id", inspectionCompanyId);
            requestParameters.addProperty("inspection_id", inspectionId);

            JsonObject finalObject = RequestGenerator.createRequest("SaveAsset", requestParameters);
            if (sectionOfflineImageCaption.size() > 0)
                finalObject.addProperty("caption", new Gson().toJsonTree(sectionOfflineImageCaption).getAsJsonArray().toString());
            // The files go out under asset_image parts built by RequestGenerator.sendToServer, not
            // by this class's sendToServer.
            RequestBody fbody = RequestGenerator.sendToServer(sectionOfflineImageFilePath, finalObject.toString(), "asset_image");

            ServiceGenerator.createService(FileUploadService.class).postSaveAssetsQuestionnaire(fbody).enqueue(new Callback<ClsSaveAssetResponse>() {
                @Override
                public void onResponse(Call<ClsSaveAssetResponse> call, Response<ClsSaveAssetResponse> response) {
                    // Only a 200 with a body whose status is true clears the flags. Other
                    // responses still reach the refresh below.
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().getStatus()) {

                            for (int i = 0; i < sectionOfflineImageFilePath.size(); i++) {
                                File file = new File(sectionOfflineImageFilePath.get(i));
                                file.delete();
                            }
                            String asset_id = String.valueOf(response.body().getAssetId());

                            AppDataBase.getAppDatabase(context).inspectionAssetCategoryDao().updateInspectionAssetIsOffline(asset_id, autoIncrementID, String.valueOf(inspectionId), String.valueOf(layoutId), String.valueOf(objectId), "false");

                            AppDataBase.getAppDatabase(context).inspectionAssetNotesDao().updateNotesIsOffline(autoIncrementID, String.valueOf(inspectionId), String.valueOf(layoutId), String.valueOf(objectId), "false");

                            AppDataBase.getAppDatabase(context).inspectionInspectAssetsDao().removeDeletedInspectAssets("true");

                            AppDataBase.getAppDatabase(context).inspectionInspectAssetsDao().updateInspectAssetsIsOfflineCreatorOnly(String.valueOf(autoIncrementID), String.valueOf(inspectionId), String.valueOf(layoutId), String.valueOf(objectId), "false");

                            AppDataBase.getAppDatabase(context).inspectionAssetQuestionAnswerDao().updateQueAnsIsOffline(autoIncrementID, String.valueOf(inspectionId), String.valueOf(layoutId), String.valueOf(objectId), "false");

                            // Asset images are the type 4 rows linked by the same auto-increment
                            // id.
                            AppDataBase.getAppDatabase(context).generalImageDao().updateImageIsOffline(autoIncrementID, Long.parseLong(String.valueOf(inspectionId)), 4, "false");

                        }
                    }
                    Utility.updateInspectionDataIsOfflineValue(context, inspectionId);
                }

                @Override
                public void onFailure(Call<ClsSaveAssetResponse> call, Throwable t) {
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Handles type 1 images. Pending uploads go out in one callAddSectionImagesWS call, whose
     * response handling continues with deletions and captions. With nothing to upload, it goes to
     * deletions when the DAO lists deleted type 1 images, and otherwise straight to captions. Each
     * path leads on to attachments and the invoice.
     */
    private void callGeneralImagesWS(long inspectionId) {
        if (Utility.isNetworkAvailable(context)) {
            ArrayList<PropertyImage> offlineGeneralImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getImageListFromInspectionId(inspectionId, "true", "false", 1);

            if (offlineGeneralImageList == null || offlineGeneralImageList.size() == 0) {

                if(Utility.isNetworkAvailable(context)){
                    ArrayList<String> deletedImageList = (ArrayList<String>) AppDataBase.getAppDatabase(context).generalImageDao().getDeletedImagesList(inspectionId, "true", 1);
                    if (deletedImageList.size() > 0)
                        callDeletedImagesWS(String.valueOf(inspectionId), true);
                    else
                        updateImageCaption(String.valueOf(inspectionId), true);
                }

            } else {
                // The inspection row is reloaded by id because callAddSectionImagesWS needs an
                // InspectionData for its callbacks.
                callAddSectionImagesWS(1, AppDataBase.getAppDatabase(context).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspectionId)), null, null, null, null, false, offlineGeneralImageList, true);
            }
        }
    }

    /**
     * Uploads offline attachments one at a time. It sends the first one, and the success callback
     * calls back into this method so the next one is picked up from the database. When none are
     * left, or an upload fails, it sends the reorder request and then handles deleted attachments.
     */
    private void callAttachmentWS(final String inspectionid) {
        if (Utility.isNetworkAvailable(context)) {
            List<Attachment> offlineAttachments = AppDataBase.getAppDatabase(context).getAttachmentDao().getOfflineAttachmentsFromInspectionId(Long.parseLong(inspectionid), "true");
            if (offlineAttachments != null && offlineAttachments.size() != 0) {
                InspectionData inspectionData = AppDataBase.getAppDatabase(context).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspectionid));
                Log.e("BIMS", "callAttachmentWS: " + inspectionid);
                // Only the first offline attachment is sent here; the rest follow one by one
                // through the success callback.
                callAddAttachmentWS(offlineAttachments.get(0), inspectionid);
            } else {
                Log.e("BIMS", "DeleteAttachmen: " + inspectionid);
                // Reorder and deletion start together without waiting for each other.
                callReOrderAttachmentsWS(inspectionid);
                callDeleteAttachment(inspectionid);
            }
        }
    }

    /**
     * Deletes the attachments the DAO lists for "true", "false". When there are none, the invoice
     * step runs, so this branch submits the invoice only when nothing had to be deleted. The list
     * is queried a second time for the delete call instead of reusing the first result.
     */
    private void callDeleteAttachment(String inspectionid) {
        List<Attachment> deletedAttachmentsList = AppDataBase.getAppDatabase(context).getAttachmentDao().getOfflineDeletedAttachmentsByInspectionId(Long.parseLong(inspectionid), "true", "false");
        if (deletedAttachmentsList.size() > 0)
            callDeleteAttachmentsWS(AppDataBase.getAppDatabase(context).getAttachmentDao().getOfflineDeletedAttachmentsByInspectionId(Long.parseLong(inspectionid), "true", "false"), inspectionid);
        else
            callInvoiceAPI(Long.parseLong(inspectionid));


    }

    /**
     * Uploads one attachment file. On success it deletes the local file and, if the server
     * returned attachments, replaces the local row with the first one returned, then looks for the
     * next offline attachment. The inspection id is parsed with Integer.parseInt here, so an id
     * beyond the int range throws NumberFormatException.
     */
    private void callAddAttachmentWS(final Attachment attachment, final String inspectionid) {
        Log.e("BIMS", "callAddAttachmentWS: " + attachment.localId + " : " + attachment.getId());
        new ApiCallingMethods(context).callAddAttachmentWS(false, attachment.getFileName(), 3, 0, Integer.parseInt(inspectionid), new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object responseData) {
                if (isSuccess) {
                    Log.e("BIMS", "callAddAttachmentWS: onApiCallDone");
                    File file = new File(attachment.getFileName());
                    file.delete();
                    AddAttachmentsResponse addAttachmentsResponse = (AddAttachmentsResponse) responseData;
                    // getData has to be non-null on success. An empty attachments list keeps the
                    // local row as it was.
                    List<Attachment> attachments = addAttachmentsResponse.getData().getAttachments();
                    if (!attachments.isEmpty()) {
                        AppDataBase.getAppDatabase(context).getAttachmentDao().deleteAttachment(attachment.getId());
                        AppDataBase.getAppDatabase(context).getAttachmentDao().insert(attachments.get(0));
                    }
                    callAttachmentWS(inspectionid);

                } else {
                    callReOrderAttachmentsWS(inspectionid);
                    callDeleteAttachment(inspectionid);
                }
            }
        });

    }

    /**
     * Issues one delete request per attachment without waiting, and each success removes that
     * attachment's local row. finalI copies the loop index because the callback can only capture
     * an effectively final variable. Nothing follows these calls.
     */
    private void callDeleteAttachmentsWS(final List<Attachment> attachments, final String inspectionid) {
        for (int i = 0; i < attachments.size(); i++) {
            int finalI = i;
            new ApiCallingMethods(context).callDeleteAttachmentWS(false, attachments.get(i).getId(), new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object responseData) {
                    if (isSuccess) {
                        AppDataBase.getAppDatabase(context).getAttachmentDao().deleteAttachment(attachments.get(finalI).getId());
                    }
                }
            });
        }

    }

    /**
     * Sends the inspection's full attachment list in the DAO's sorted order. On success the
     * inspection's reordered-offline flag is cleared.
     */
    private void callReOrderAttachmentsWS(final String inspectionid) {
        List<Attachment> attachments = AppDataBase.getAppDatabase(context).getAttachmentDao().getInspectionAttachmentsSorted(Long.parseLong(inspectionid));
        new ApiCallingMethods(context).callReOrderAttachmentsWS(false, attachments, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object responseData) {
                if (isSuccess) {
                    AppDataBase.getAppDatabase(context).getAttachmentDao().setIsReorderedOffline(Long.parseLong(inspectionid), "false");
                }
            }
        });
    }

    //----------------------------------------------------------------------//
    //----------------------Add Section Images------------------------------//
    //----------------------------------------------------------------------//
    public void callAddSectionImagesWS(final int imageType, final InspectionData inspectionData, String sectionId, final String objectEntityId, final String layoutId, PropertyImage image, final boolean isFromEdit, ArrayList<PropertyImage> offlineSectionImageListChk, final boolean isFinish) {
        // Uploads images of one type in a single multipart AddSectionImages request, built from
        // the single image or, when that is null, from the whole list. Captions, important flags,
        // camera flags and display orders go as parallel JSON array strings; for example, captions
        // a and b become the text ["a","b"]. After a 200 response, type 2 stops after refreshing
        // the flag, type 3 continues with deleteSectionImages, and other types with
        // addAddImagesToSectionRequestCompleted. Transport failures and build exceptions jump
        // ahead to attachments and the invoice.
        if (Utility.isNetworkAvailable(context)) {
            try {

                ArrayList<String> sectionOfflineImageCaption = new ArrayList<>();
                ArrayList<String> sectionOfflineImageIsCamera = new ArrayList<>();
                ArrayList<String> sectionOfflineImageFilePath = new ArrayList<>();
                ArrayList<String> sectionOfflineImageIsFavorate = new ArrayList<>();
                ArrayList<Integer> sectionOfflineImageOrder = new ArrayList<>();

                // Utility.isValueNull decides whether the single-image path is used. Otherwise
                // offlineSectionImageListChk has to be non-null, because its size is read.
                if (!Utility.isValueNull(image)) {
                    sectionOfflineImageFilePath.add(image.getImageName());
                    sectionOfflineImageCaption.add(Utility.checkAndGetNotNullString(image.getImageData()));
                    sectionOfflineImageIsFavorate.add(String.valueOf(image.getIsFavoutrite()));
                    sectionOfflineImageIsCamera.add(image.getIsCameraImage());
                    sectionOfflineImageOrder.add(image.getOrder());
                } else if (offlineSectionImageListChk.size() > 0) {

                    // All five lists are filled in the same order, so index k in every array
                    // describes the k-th file.
                    for (int k = 0; k < offlineSectionImageListChk.size(); k++) {
                        sectionOfflineImageFilePath.add(offlineSectionImageListChk.get(k).getImageName());
                        sectionOfflineImageCaption.add(Utility.checkAndGetNotNullString(offlineSectionImageListChk.get(k).getImageData()));
                        sectionOfflineImageIsFavorate.add(String.valueOf(offlineSectionImageListChk.get(k).getIsFavoutrite()));
                        sectionOfflineImageOrder.add(offlineSectionImageListChk.get(k).getOrder());
                        sectionOfflineImageIsCamera.add(offlineSectionImageListChk.get(k).getIsCameraImage());
                    }
                }

                String caption = "";
                if (sectionOfflineImageCaption.size() > 0) {
                    JsonArray array = new Gson().toJsonTree(sectionOfflineImageCaption).getAsJsonArray();
                    caption = array.toString();
                }
                String isCamera = "";
                if (sectionOfflineImageIsCamera.size() > 0) {
                    JsonArray array = new Gson().toJsonTree(sectionOfflineImageIsCamera).getAsJsonArray();
                    isCamera = array.toString();
                }

                String isImportant = "";
                if (sectionOfflineImageIsFavorate.size() > 0) {
                    JsonArray array = new Gson().toJsonTree(sectionOfflineImageIsFavorate).getAsJsonArray();
                    isImportant = array.toString();
                }

                String order = "";
                if (sectionOfflineImageOrder.size() > 0) {
                    JsonArray array = new Gson().toJsonTree(sectionOfflineImageOrder).getAsJsonArray();
                    order = array.toString();
                }


                // With no image and an empty list, the body stays null and the wrapper sends body
                // as JSON null.
                JsonObject requestParameters = null;
                if (!Utility.isValueNull(image))
                    requestParameters = createAddSectionImagesRequest(imageType, image, caption, isImportant, isCamera, order);
                else if (offlineSectionImageListChk.size() > 0)
                    requestParameters = createAddSectionImagesRequest(imageType, offlineSectionImageListChk.get(0), caption, isImportant, isCamera, order);

                // Images go as section_images[j] parts, where j is the position in the list, so a
                // missing file leaves a gap in the numbering. No extra file parts are sent.
                RequestBody fbody = sendToServer(sectionOfflineImageFilePath, createRequest("AddSectionImages", requestParameters).toString(), "section_images", new ArrayList<String>());
                ServiceGenerator.createService(FileUploadService.class).postAddSectionImages(fbody).enqueue(new Callback<ClsAddSectionImagesResponse>() {
                    @Override
                    public void onResponse(Call<ClsAddSectionImagesResponse> call, Response<ClsAddSectionImagesResponse> response) {
                        // A non-200 response returns without starting any further step, so this
                        // branch ends until the next sync.
                        if (response.code() != 200) {
                            return;
                        }
                        if (response.code() == 200) {
                            if (imageType == 2) {
                                ArrayList<ClsAddSectionImagesData> imageList = (ArrayList<ClsAddSectionImagesData>) response.body().getImages();
                                if (imageList != null && imageList.size() != 0) {
                                    // Local rows are removed only when the server returned at
                                    // least one image, so an empty result keeps them pending.
                                    if (image != null) {
                                        AppDataBase.getAppDatabase(context).generalImageDao().deletePropertyImages(image.getId(), "false", "true", "false", 2);
                                    } else if (offlineSectionImageListChk != null && offlineSectionImageListChk.size() > 0) {
                                        for (int j = 0; j < offlineSectionImageListChk.size(); j++) {
                                            AppDataBase.getAppDatabase(context).generalImageDao().deletePropertyImages(offlineSectionImageListChk.get(j).getId(), "false", "true", "false", 2);
                                        }
                                    }


                                    for (int i = 0; i < imageList.size(); i++) {
                                        PropertyImage localImage = new PropertyImage();
                                        localImage.setId(imageList.get(i).getId());
                                        localImage.setImageName(imageList.get(i).getImageName());
                                        localImage.setCaption(imageList.get(i).getImageCaption());
                                        localImage.setIsFavoutrite(imageList.get(i).getIsImageImporatant());
                                        localImage.setImageData(imageList.get(i).getImageCaption());
                                        localImage.setInspectionId(String.valueOf(inspectionData.getInspectionId()));
                                        List<InspectionQuestion> layoutID = AppDataBase.getAppDatabase(context).inspectionQuestionDao().getLayoutUId(String.valueOf(inspectionData.getInspectionId()), layoutId);
                                        // The layout and object ids come from the call arguments,
                                        // not from the response.
                                        localImage.setLayoutId(layoutId);
                                        localImage.setObjectId(objectEntityId);
                                        localImage.setIsOffline("false");
                                        localImage.setStatus("1");
                                        localImage.setOrder(imageList.get(i).getDisplay_order());
                                        localImage.setIsMove("false");
                                        localImage.setImageType(2);
                                        AppDataBase.getAppDatabase(context).generalImageDao().insert(localImage);
                                    }
                                }

                                // Type 2 handling ends here; no further step is started from this
                                // response.
                                Utility.updateInspectionDataIsOfflineValue(context, inspectionData.getInspectionId());

                            } else if (imageType == 3) {
                                ArrayList<ClsAddSectionImagesData> imageList = (ArrayList<ClsAddSectionImagesData>) response.body().getImages();
                                if (imageList != null && imageList.size() != 0) {
                                    if (image != null) {
                                        AppDataBase.getAppDatabase(context).generalImageDao().deleteSectionImages(image.getId(), "false", "true", "false", 3);
                                    } else if (offlineSectionImageListChk != null && offlineSectionImageListChk.size() > 0) {
                                        for (int j = 0; j < offlineSectionImageListChk.size(); j++) {
                                            AppDataBase.getAppDatabase(context).generalImageDao().deleteSectionImages(offlineSectionImageListChk.get(j).getId(), "false", "true", "false", 3);
                                        }
                                    }


                                    for (int i = 0; i < imageList.size(); i++) {
                                        PropertyImage localImage = new PropertyImage();
                                        localImage.setId(imageList.get(i).getId());
                                        localImage.setImageName(imageList.get(i).getImageName());
                                        localImage.setImageData(imageList.get(i).getImageCaption());
                                        localImage.setCaption(imageList.get(i).getImageCaption());
                                        localImage.setIsMove("false");
                                        localImage.setInspectionId(String.valueOf(inspectionData.getInspectionId()));
                                        List<InspectionQuestion> layoutID = AppDataBase.getAppDatabase(context).inspectionQuestionDao().getLayoutUId(String.valueOf(inspectionData.getInspectionId()), layoutId);
                                        localImage.setLayoutId(layoutId);
                                        localImage.setObjectId(objectEntityId);
                                        // Type 3 rows also keep the section id passed by the
                                        // caller.
                                        localImage.setSectionId(sectionId);
                                        localImage.setIsOffline("false");
                                        localImage.setIsFavoutrite(imageList.get(i).getIsImageImporatant());
                                        localImage.setIsMove("false");
                                        localImage.setOrder(imageList.get(i).getDisplay_order());
                                        localImage.setImageType(3);
                                        AppDataBase.getAppDatabase(context).generalImageDao().insert(localImage);
                                        Utility.updateInspectionDataIsOfflineValue(context, inspectionData.getInspectionId());
                                    }
                                }

                                Utility.updateInspectionDataIsOfflineValue(context, inspectionData.getInspectionId());
                                // Runs after every type 3 response with code 200, even when no
                                // images came back.
                                deleteSectionImages(inspectionData);
                            } else {
                                // Type 1, and any other value, lands here. The local rows flagged
                                // "true" are removed by id before the returned images are stored.
                                if (image != null) {
                                    AppDataBase.getAppDatabase(context).generalImageDao().deleteImagesByImageIdOfGeneralImages(image.getId(), String.valueOf(inspectionData.getInspectionId()), "true", 1);
                                } else if (offlineSectionImageListChk.size() > 0) {
                                    for (int j = 0; j < offlineSectionImageListChk.size(); j++) {
                                        AppDataBase.getAppDatabase(context).generalImageDao().deleteImagesByImageIdOfGeneralImages(offlineSectionImageListChk.get(j).getId(), String.valueOf(inspectionData.getInspectionId()), "true", 1);
                                    }
                                }

                                // isFinish is forwarded and decides how the deletion step
                                // continues.
                                addAddImagesToSectionRequestCompleted(inspectionData.getInspectionId(), response.body(), isFinish);

                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ClsAddSectionImagesResponse> call, Throwable t) {
                        Log.e("BIMS", "onFailure: ");
                        // On a transport failure the images stay pending, and the chain skips
                        // ahead to attachments and the invoice for every image type.
                        callAttachmentWS(String.valueOf(inspectionData.getInspectionId()));
                        callInvoiceAPI(inspectionData.getInspectionId());
                    }
                });
            } catch (Exception e) {
                // An exception from building the request is logged and shown as a short toast,
                // followed by the same jump to attachments and the invoice.
                Utility.logError(e);
                Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                Log.e("BIMS", "Exception: ");
                callAttachmentWS(String.valueOf(inspectionData.getInspectionId()));
                callInvoiceAPI(inspectionData.getInspectionId());
            }
        }
    }

    /**
     * Deletes one section image on the server by id. On success its row is removed from the
     * deleted-image table for type 3. A failure leaves the row for a later run.
     */
    private void callDeleteSectionImageWS(final DeleteImage image) {
        new ApiCallingMethods(context).callDeleteSectionImageWS(false, image.getId(), new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object responseData) {
                if (isSuccess) {
                    AppDataBase.getAppDatabase(context).deletedImageDao().deleteImage(image.getId(), 3);

                }
            }
        });
    }

    /**
     * Builds the AddSectionImages body for an image type. Type 1 sends zeros for section, object,
     * sub-section and serial number. Type 2 sends the layout and object ids with a zero
     * sub-section and serial. Type 3 also works out the sub-section and serial number from the
     * inspection type. Any other type yields an empty object.
     */
    private JsonObject createAddSectionImagesRequest(int imageType, PropertyImage propertyImages, String caption, String sectionImageList_MarkAsImportant, String sectionImageList_IsCameraImage, String sectionImageList_DisplayOrder) {
        JsonObject requestParameter = new JsonObject();

        if (imageType == 1) {
            try {
                // Only type 1 includes user_id.
                requestParameter.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());
                requestParameter.addProperty("inspection_id", propertyImages.getInspectionId());
                requestParameter.addProperty("section_id", "0");
                requestParameter.addProperty("object_entity_id", "0");
                requestParameter.addProperty("sub_section_id", "0");
                requestParameter.addProperty("serial_number", "0");

                requestParameter.addProperty("caption", caption);
                requestParameter.addProperty("marked_as_important", sectionImageList_MarkAsImportant);
                requestParameter.addProperty("is_camera", sectionImageList_IsCameraImage);
                requestParameter.addProperty("display_order", sectionImageList_DisplayOrder);

            } catch (Exception ex) {
                Utility.logError(ex);
            }
        } else if (imageType == 3) {
            requestParameter.addProperty("inspection_id", propertyImages.getInspectionId());
            requestParameter.addProperty("section_id", propertyImages.getLayoutId());
            requestParameter.addProperty("object_entity_id", propertyImages.getObjectId());

            InspectionData inspectionData = AppDataBase.getAppDatabase(context).inspectionDao().getInspectionFromInspectionID(propertyImages.getInspectionId());

            // For inspection type "2", the sub-section is the image's question id and its serial
            // number is sent. Any other type sends its section id and serial "0".
            if (inspectionData.getInspectionType().equalsIgnoreCase("2")) {
                requestParameter.addProperty("sub_section_id", propertyImages.getQuestionId());
                requestParameter.addProperty("serial_number", propertyImages.getSerialNumber());
            } else {
                requestParameter.addProperty("sub_section_id", propertyImages.getSectionId());
                requestParameter.addProperty("serial_number", "0");
            }
            // type_of_inspection is sent only for type 3.
            requestParameter.addProperty("type_of_inspection", inspectionData.getInspectionType());
            requestParameter.addProperty("caption", caption);
            requestParameter.addProperty("marked_as_important", sectionImageList_MarkAsImportant);
            requestParameter.addProperty("is_camera", sectionImageList_IsCameraImage);
            requestParameter.addProperty("display_order", sectionImageList_DisplayOrder);

        } else if (imageType == 2) {
            requestParameter.addProperty("inspection_id", propertyImages.getInspectionId());
            requestParameter.addProperty("section_id", propertyImages.getLayoutId());
            requestParameter.addProperty("object_entity_id", propertyImages.getObjectId());
            requestParameter.addProperty("caption", caption);

            requestParameter.addProperty("sub_section_id", "0");
            requestParameter.addProperty("serial_number", "0");

            requestParameter.addProperty("marked_as_important", sectionImageList_MarkAsImportant);
            requestParameter.addProperty("is_camera", sectionImageList_IsCameraImage);
            requestParameter.addProperty("display_order", sectionImageList_DisplayOrder);
        }

        return requestParameter;
    }

    /**
     * Builds the same wrapper as createRequestMultipart, name plus body; a null request becomes
     * JSON null.
     */
    private JsonObject createRequest(String service, JsonObject request) {
        JsonObject requestParameter = new JsonObject();
        try {
            requestParameter.addProperty("name", service);
            requestParameter.add("body", request);
        } catch (Exception e) {
            Utility.logError(e);
        }
        Utility.appLog("Final Request >>>>>>>>>>>>>>>>::::", requestParameter.toString());
        return requestParameter;
    }

    private RequestBody sendToServer(ArrayList<String> imagesPath, String json, String fileName, ArrayList<String> signurePath) {
        RequestBody fbody = null;
        final MediaType MEDIA_TYPE = MediaType.parse("image/*");

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        try {
            if (imagesPath != null) {
                for (int j = 0; j < imagesPath.size(); j++) {
                    final File file = new File(imagesPath.get(j));
                    if (file.exists()) {
                        RequestBody fileBody = RequestBody.create(MEDIA_TYPE, file);
                        // Example: with fileName section_images, the second path becomes the part
                        // section_images[1], carrying the file's own name as its filename.
                        builder.addFormDataPart(fileName + "[" + j + "]", file.getName(), fileBody); //Adding Image
                    }

                }
            }
            if (signurePath != null) {
                for (int j = 0; j < signurePath.size(); j++) {
                    final File file = new File(signurePath.get(j));
                    if (file.exists()) {
                        RequestBody fileBody = RequestBody.create(MEDIA_TYPE, file);

                        // part name is built from the file name without its last "_" segment
                        String[] spliNames = file.getName().replaceAll(".png", "").split("_");
                        String paramName = "";
                        for (int i = 0; i < spliNames.length - 1; i++) {
                            if (paramName.length() == 0)
                                paramName += spliNames[i];
                            else
                                paramName += "_" + spliNames[i];
                        }
                        // Example: a file named answer_12_3.png splits into answer, 12 and 3;
                        // dropping the last segment gives answer_12, and this line makes the part
                        // name answer_12].
                        paramName += "]";
                        builder.addFormDataPart(paramName, file.getName(), fileBody); //Adding File
                        Log.d(">>>File>> Upload time", paramName + " >>> " + file.getName());
                    }
                }
            }
            // The json part comes after the files. If no file exists, the body holds only json.
            builder.addFormDataPart("json", json);
            fbody = builder.build();
        } catch (Exception ex) {
            Utility.logError(ex);
        }

        return fbody;

    }

    /**
     * Stores the type 1 images returned by AddSectionImages as rows with isOffline and isMove
     * "false" and the server's caption and display order, then refreshes the inspection flag. It
     * then sends pending type 1 deletions when the network is up and there are any, and otherwise
     * goes to caption updates. A null response or a false status ends the branch without further
     * calls, and any exception jumps to attachments and the invoice.
     */
    private void addAddImagesToSectionRequestCompleted(long inspectionId, ClsAddSectionImagesResponse responseData, boolean isFinish) {
        try {

            if (responseData == null) {
                return;
            } else {
                if (responseData.getStatus()) {
                    ArrayList<ClsAddSectionImagesData> imageList = (ArrayList<ClsAddSectionImagesData>) responseData.getImages();
                    // getImages is cast to ArrayList, and each returned image becomes a type 1 row
                    // for this inspection.
                    for (int i = 0; i < imageList.size(); i++) {
                        PropertyImage localImage = new PropertyImage();
                        localImage.setId(imageList.get(i).getId());
                        localImage.setImageName(imageList.get(i).getImageName());
                        localImage.setImageData(imageList.get(i).getImageCaption());
                        localImage.setCaption(imageList.get(i).getImageCaption());
                        localImage.setIsOffline("false");
                        localImage.setOrder(imageList.get(i).getDisplay_order());

                        localImage.setIsMove("false");

                        localImage.setInspectionId(String.valueOf(inspectionId));
                        localImage.setImageType(1);

                        AppDataBase.getAppDatabase(context).generalImageDao().insert(localImage);
                    }
                    Utility.updateInspectionDataIsOfflineValue(context, inspectionId);


                    // When the deletion step is skipped, captions are called with isFinish true;
                    // the deletion path forwards the caller's isFinish.
                    if (Utility.isNetworkAvailable(context) && AppDataBase.getAppDatabase(context).generalImageDao().getDeletedImagesList(inspectionId, "true", 1).size() > 0)
                        callDeletedImagesWS(String.valueOf(inspectionId), isFinish);
                    else
                        updateImageCaption(String.valueOf(inspectionId), true);
                }
            }
        } catch (Exception ex) {
            Utility.logError(ex);
            Log.e("BIMS", "addAddImagesToSectionRequestCompleted Exception: ");
            callAttachmentWS(String.valueOf(inspectionId));
            callInvoiceAPI(inspectionId);
        }
    }

    /**
     * Asks the server to delete the inspection's type 1 images that are marked deleted, and on
     * success purges the local rows flagged "true". The inspection flag is refreshed, and captions
     * follow whether or not the delete succeeded. Without network nothing runs, and this branch
     * ends.
     */
    private void callDeletedImagesWS(final String inspectionId, final boolean isFinish) {
        if (Utility.isNetworkAvailable(context)) {
            new ApiCallingMethods(context).callDeleteImagesByIdWS(false, 1, inspectionId, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object responseData) {
                    if (isSuccess) {
                        AppDataBase.getAppDatabase(context).generalImageDao().deleteDeletedImagesByInspectionId(inspectionId, "true", 1);
                    }
                    Utility.updateInspectionDataIsOfflineValue(context, Long.parseLong(inspectionId));
                    updateImageCaption(inspectionId, isFinish);
                }
            });
        }
    }

    /**
     * Sends caption changes for the type 1 images the DAO lists. On success, each listed row's
     * caption is written from its image data and its offline flag is cleared. Both outcomes, and
     * the case with no captions, then start attachments and the invoice side by side.
     */
    private void updateImageCaption(final String inspectionId, final boolean isFinish) {
        if (Utility.isNetworkAvailable(context)) {

            final ArrayList<PropertyImage> offlineImageCaptionList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getCaptionsList(inspectionId, "true", 1);
            if (offlineImageCaptionList != null && offlineImageCaptionList.size() > 0) {
                new ApiCallingMethods(context).callImagesCaptionWS(false, inspectionId, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object responseData) {
                        if (isSuccess) {
                            for (int j = 0; j < offlineImageCaptionList.size(); j++) {
                                // Rows are updated from the list read before the request, one DAO
                                // call per image.
                                AppDataBase.getAppDatabase(context).generalImageDao().updateCaptionToImage(offlineImageCaptionList.get(j).getId(), offlineImageCaptionList.get(j).getImageData(), "false", 1);
                            }
                        }
                        Utility.updateInspectionDataIsOfflineValue(context, Long.parseLong(inspectionId));
                        Log.e("BIMS", "updateImageCaption onApiCallDone: ");
                        callAttachmentWS(inspectionId);
                        callInvoiceAPI(Long.parseLong(inspectionId));
                    }
                });
            } else {
                Log.e("BIMS", " updateImageCaption else");
                callAttachmentWS(inspectionId);
                callInvoiceAPI(Long.parseLong(inspectionId));
            }
        }
    }

    //----------------------------------------------------------------------//
    //----------------------Invoice API-------------------------------------//
    //----------------------------------------------------------------------//

    private void callInvoiceAPI(long inspectionId) {
        // Sends image reorder, important flags, narratives and section renames without waiting,
        // then submits the invoice while it is still flagged offline. Several paths in the chain
        // call this method, so it can run more than once per sync.
        if (Utility.isNetworkAvailable(context)) {
            // Reorder is fire and forget and covers image types 1, 2 and 3 together.
            reOrderOnline(context, inspectionId);

            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);

            // The type 3 images of the inspection go to makeImageAsImportant, whose result is
            // neither awaited nor checked.
            ArrayList<PropertyImage> importantImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(context).generalImageDao().getImageListOfInspectionId(Long.valueOf(inspectionId), 3);

            apiCallingMethods.makeImageAsImportant(importantImageList, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object responseData) {
                }
            });

            // Narrative sync starts on every invoice call and receives no inspection id.
            new NarrativeUtility(context).syncNarrtive();

            // Section renames for this inspection go out through a static helper, again without
            // waiting.
            SyncInstectionUtility.callRenameHighLevelSection(String.valueOf(inspectionId), context);

            // The invoice is submitted only when getIsOffline finds a row for the flag "true".
            // With none, the method stops after the calls above.
            if (AppDataBase.getAppDatabase(context).invoiceInformationDao().getIsOffline(inspectionId, "true") == null)
                return;
            apiCallingMethods.callSubmitInvoiceFormWS(false, String.valueOf(inspectionId), new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object report) {
                    if (isSuccess) {
                        // After success the local invoice row is reloaded and saved back with
                        // isOffline "false", together with its other charges.
                        InvoiceInformation invoiceInformation = AppDataBase.getAppDatabase(context).invoiceInformationDao().getInvoiceInformationFromInspectionID(String.valueOf(inspectionId));
                        updateLocalDataWithServerData(false, String.valueOf(inspectionId), invoiceInformation);
                    }
                }
            });
        }

    }

    /**
     * Sends the display order of all type 1, 2 and 3 images of the inspection in one request,
     * without checking the result.
     */
    private void reOrderOnline(final Context context, long inspectionId) {
        ArrayList<Integer> imagesList = new ArrayList<>();
        imagesList.add(1);
        imagesList.add(2);
        imagesList.add(3);
        List<PropertyImage> propertyImageList = AppDataBase.getAppDatabase(context).generalImageDao().getImageListOfInspectionId(inspectionId, imagesList);
        new ApiCallingMethods(context).callReorderWS(false, propertyImageList, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object responseData) {
            }
        });
    }

    /**
     * Calls deleteAllOtherCharges for this inspection first, then reinserts this invoice's charges
     * tagged with the inspection id and the given flag.
     */
    private void updateLocalDataWithServerData(boolean isOfflineValue, String mInspectionId, InvoiceInformation invoiceInformation) {
        // String.valueOf(false) stores "false", the same text the rest of the class uses for the
        // flag.
        invoiceInformation.setIsOffline(String.valueOf(isOfflineValue));

        AppDataBase.getAppDatabase(context).invoiceInformationDao().insert(invoiceInformation);
        AppDataBase.getAppDatabase(context).invoiceOtherChargesDao().deleteAllOtherCharges(mInspectionId);
        // The list is cast to ArrayList. A null or empty list leaves the inspection with no charge
        // rows after the delete above.
        ArrayList<OtherCharges> otherCharges = (ArrayList<OtherCharges>) invoiceInformation.getOtherCharges();

        if (otherCharges != null && otherCharges.size() > 0)
            for (OtherCharges other : otherCharges) {
                other.setInspectionId(mInspectionId);
                other.setIsOffline(String.valueOf(isOfflineValue));
                AppDataBase.getAppDatabase(context).invoiceOtherChargesDao().insert(other);
            }

        // Last step of the invoice branch: the inspection flag is recomputed once the invoice and
        // its charges are stored.
        Utility.updateInspectionDataIsOfflineValue(context, Long.valueOf(mInspectionId));
    }
}
