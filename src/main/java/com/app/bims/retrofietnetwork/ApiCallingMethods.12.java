package com.app.bims.retrofietnetwork;

import android.content.Context;
import android.text.TextUtils;
import com.app.bims.R;
import com.app.bims.api.models.getAsset.ClsGetAssetData;
import com.app.bims.api.models.getAsset.ClsGetQRAssetResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.ClsSaveAssetResponse;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionAssetCategory;
import com.app.bims.database.modal.InspectionAssetNotes;
import com.app.bims.database.modal.InspectionAssetQuestionAnswer;
import com.app.bims.database.modal.InspectionInspectAssets;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the asset web-service calls. Each call reports its result through OnApiCallCompleted as a
 * success flag plus a message string.
 */
public class ApiCallingMethods implements KeyInterface {

    private Context mContext;

    /**
     * Fetches an asset by QR code, then replaces the local copies of its category row, notes,
     * conditions, questionnaire answers and images for this inspection. Offline, it returns false
     * with the no_connection text before any progress dialog is shown.
     */
    public void callQRGetAssetWS(String qrCode, String companyID, String inspectionID, String propertyInfoId, OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        Call<ClsGetQRAssetResponse> call = RetrofitInterface.getRestApiMethods().postGetQRAsset(
                createRequest("GetQRCodeAssetDetailById",
                        RequestGenerator.createGetQRAsset(qrCode, companyID, inspectionID, propertyInfoId)));

        call.enqueue(new Callback<ClsGetQRAssetResponse>() {
            @Override
            public void onResponse(Call<ClsGetQRAssetResponse> call, Response<ClsGetQRAssetResponse> response) {
                // Progress is cancelled first so the dialog closes on every response path,
                // including errors.
                Utility.cancelProgress();

                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }

                if (response.code() == 200) {
                    ClsGetQRAssetResponse data = response.body();
                    // A 200 reply whose status is false is reported with an empty message.
                    if (!data.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, "");
                        return;
                    }

                    insertAssetsCategoryDataIntoDB(data);
                }
            }

            @Override
            public void onFailure(Call<ClsGetQRAssetResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }

            // Expects the inspection to already exist locally with a numeric template id. The
            // inspection, layout, object and category type ids must be numeric strings, because
            // Long.parseLong and Integer.parseInt throw NumberFormatException otherwise.
            private void insertAssetsCategoryDataIntoDB(ClsGetQRAssetResponse data) {
                ClsGetAssetData getAssetsCategoryInfo = data.getData().getAssetData();
                ArrayList<InspectionAssetQuestionAnswer> listAllInspectionQuesAnsData = new ArrayList<>();
                InspectionData inspectionData = AppDataBase.getAppDatabase(mContext).inspectionDao().getInspectionFromInspectionID(inspectionID);
                String getInspectiomTemplateID = inspectionData.getTemplateId();
                Templete getInspectionMainTemplte = AppDataBase.getAppDatabase(mContext).templateDao().getTemplateInformation(Long.valueOf(getInspectiomTemplateID));
                String layoutId;
                String objectId;
                if (!(getInspectionMainTemplte == null) && getInspectionMainTemplte.getIsHouseLayout().equalsIgnoreCase("0")) {
                    layoutId = getAssetsCategoryInfo.getObjectId();
                    objectId = getAssetsCategoryInfo.getObjectEntityId();
                } else {
                    layoutId = getAssetsCategoryInfo.getObjectId();
                    objectId = getAssetsCategoryInfo.getObjectEntityId();
                }
                InspectionAssetCategory inspectionAssetCategory = new InspectionAssetCategory();
                inspectionAssetCategory.setAssetsID(getAssetsCategoryInfo.getId());
                inspectionAssetCategory.setInspectionId(Long.parseLong(inspectionID));
                inspectionAssetCategory.setLayoutId(Long.parseLong(layoutId));
                inspectionAssetCategory.setObjectId(Long.parseLong(objectId));
                inspectionAssetCategory.setCategoryId(getAssetsCategoryInfo.getCategoryId());
                inspectionAssetCategory.setCategoryName(getAssetsCategoryInfo.getCategoryName());
                inspectionAssetCategory.setCategoryType(Integer.parseInt(getAssetsCategoryInfo.getCategoryType()));
                inspectionAssetCategory.setAssetName(getAssetsCategoryInfo.getName());
                inspectionAssetCategory.setIsOffline("false");
                inspectionAssetCategory.setAutoId(inspectionAssetCategory.getAutoId());

                long tableID;

                // The lookup key is inspection, layout, object and asset id. Scanning the same QR
                // code again updates the existing row instead of inserting a second one.
                InspectionAssetCategory getInspectionAssetCategory = AppDataBase.getAppDatabase(mContext).inspectionAssetCategoryDao()
                        .checkRecordInDB(inspectionID, layoutId, objectId, getAssetsCategoryInfo.getId());

                if (getInspectionAssetCategory == null) {
                    tableID = AppDataBase.getAppDatabase(mContext).inspectionAssetCategoryDao().insert(inspectionAssetCategory);
                } else {
                    // tableID is the local row id of the asset category. It is the key that ties
                    // every note, condition, answer and image below to this asset.
                    tableID = getInspectionAssetCategory.getTableAssetCategoryID();

                    AppDataBase.getAppDatabase(mContext).inspectionAssetCategoryDao().updateRecord(inspectionID, layoutId, objectId,
                            getAssetsCategoryInfo.getId(), getAssetsCategoryInfo.getCategoryId(), getAssetsCategoryInfo.getCategoryName(),
                            getAssetsCategoryInfo.getCategoryType(), getAssetsCategoryInfo.getName(), "false", String.valueOf(inspectionAssetCategory.getAutoId()));
                }

                // Notes are cleared before reinserting, so the server copy replaces local notes.
                // Without the clear, each rescan would duplicate them.
                AppDataBase.getAppDatabase(mContext).inspectionAssetNotesDao().clearAllInspectionNotes(inspectionID, layoutId, objectId,
                        String.valueOf(tableID));

                if (getAssetsCategoryInfo.getAssetNotes().size() > 0) {
                    List<InspectionAssetNotes> inspectionAssetNotesList = new ArrayList<>();
                    for (int i = 0; i < getAssetsCategoryInfo.getAssetNotes().size(); i++) {
                        InspectionAssetNotes inspectionAssetNotes = new InspectionAssetNotes();
                        inspectionAssetNotes.setAssetsID(String.valueOf(tableID));
                        inspectionAssetNotes.setInspectionId(Long.parseLong(inspectionID));
                        inspectionAssetNotes.setLayoutId(Long.parseLong(layoutId));
                        inspectionAssetNotes.setObjectId(Long.parseLong(objectId));
                        // Note ids are 1-based positions taken from the list size before adding,
                        // so three notes get ids 1, 2 and 3.
                        inspectionAssetNotes.setNotesId(inspectionAssetNotesList.size() + 1);
                        inspectionAssetNotes.setNotesText(getAssetsCategoryInfo.getAssetNotes().get(i).getNote());
                        inspectionAssetNotes.setIsOffline("false");
                        inspectionAssetNotesList.add(inspectionAssetNotes);
                        AppDataBase.getAppDatabase(mContext).inspectionAssetNotesDao().insert(inspectionAssetNotes);
                    }
                }

                // Conditions follow the same clear-then-insert rule as notes.
                AppDataBase.getAppDatabase(mContext).inspectionInspectAssetsDao().
                        clearAllInspectionInspectAssets(inspectionID, layoutId, objectId, String.valueOf(tableID));

                if (getAssetsCategoryInfo.getConditionsOfAssets().size() > 0) {
                    List<InspectionInspectAssets> inspectionAssetConditionList = new ArrayList<>();
                    for (int i = 0; i < getAssetsCategoryInfo.getConditionsOfAssets().size(); i++) {
                        InspectionInspectAssets inspectionInspectAssets = new InspectionInspectAssets();
                        inspectionInspectAssets.setAssetsID(String.valueOf(tableID));
                        inspectionInspectAssets.setInspectionId(Long.parseLong(inspectionID));
                        inspectionInspectAssets.setCreatorInspectionId(getAssetsCategoryInfo.getConditionsOfAssets().get(i).getInspectionId());
                        inspectionInspectAssets.setLayoutId(Long.parseLong(layoutId));
                        inspectionInspectAssets.setObjectId(Long.parseLong(objectId));
                        inspectionInspectAssets.setInspectAssetsId(Long.parseLong(getAssetsCategoryInfo.getConditionsOfAssets().get(i).getId()));
                        inspectionInspectAssets.setAssetCondition(Integer.parseInt(getAssetsCategoryInfo.getConditionsOfAssets().get(i).getAssetConditionId()));
                        inspectionInspectAssets.setAssetConditionValue(getAssetsCategoryInfo.getConditionsOfAssets().get(i).getAssetCondition());
                        inspectionInspectAssets.setNotesText(getAssetsCategoryInfo.getConditionsOfAssets().get(i).getNote());
                        inspectionInspectAssets.setIsOffline("false");
                        inspectionInspectAssets.setIsDeleted("false");
                        inspectionInspectAssets.setModified(getAssetsCategoryInfo.getConditionsOfAssets().get(i).getModified());
                        inspectionInspectAssets.setCreatedBy(getAssetsCategoryInfo.getConditionsOfAssets().get(i).getCreatedBy());
                        inspectionAssetConditionList.add(inspectionInspectAssets);
                        AppDataBase.getAppDatabase(mContext).inspectionInspectAssetsDao().insert(inspectionInspectAssets);
                    }
                }

                // start get inspection questionnaire bind category data
                AppDataBase.getAppDatabase(mContext).inspectionAssetQuestionAnswerDao().clearAllInspectionQueAns(inspectionID, layoutId, objectId,
                        String.valueOf(tableID));

                // This array and questionArrayHeader must keep the same order and length of eight,
                // because the loop below reads both with the same index i. For example, j = -8
                // gives i = 0, which pairs Name with getName(), and j = -1 gives i = 7, which
                // pairs the warranty expiration date.
                String[] questionArray = {
                        getAssetsCategoryInfo.getName(), getAssetsCategoryInfo.getBrand(),
                        getAssetsCategoryInfo.getModel(), getAssetsCategoryInfo.getSerialNumber(),
                        getAssetsCategoryInfo.getPurchasePrice(), getAssetsCategoryInfo.getPlaceOfPurchase(),
                        getAssetsCategoryInfo.getDateOfPurchase(), getAssetsCategoryInfo.getWarrantyExpirationDate()
                };

                int i = 0;
                String[] questionArrayHeader = {
                        mContext.getString(R.string.name), mContext.getString(R.string.brand),
                        mContext.getString(R.string.model), mContext.getString(R.string.serial_number),
                        mContext.getString(R.string.purchase_price), mContext.getString(R.string.place_of_purchase),
                        mContext.getString(R.string.date_of_purchase), mContext.getString(R.string.warranty_expiration_date)
                };
                // the fixed asset fields are stored as questions with ids -8 to -1
                for (int j = -8; j < 0; j++) {
                    InspectionAssetQuestionAnswer inspectionAssetQuestionAnswer = new InspectionAssetQuestionAnswer();
                    inspectionAssetQuestionAnswer.setAssetsID(String.valueOf(tableID));
                    inspectionAssetQuestionAnswer.setInspectionId(Long.parseLong(inspectionID));
                    inspectionAssetQuestionAnswer.setLayoutId(Long.parseLong(layoutId));
                    // Category id "-1" separates the eight fixed fields from the additional
                    // fields, which carry the server's category id.
                    inspectionAssetQuestionAnswer.setCategoryId("-1");
                    inspectionAssetQuestionAnswer.setObjectId(Long.parseLong(objectId));
                    inspectionAssetQuestionAnswer.setQuestionId(String.valueOf(j));
                    inspectionAssetQuestionAnswer.setQuestionText(questionArrayHeader[i]);
                    // TextUtils.isEmpty treats null as empty, so missing values are stored as "".
                    inspectionAssetQuestionAnswer.setAnswer(TextUtils.isEmpty(questionArray[i]) ? "" : questionArray[i]);
                    inspectionAssetQuestionAnswer.setIsOffline("false");
                    listAllInspectionQuesAnsData.add(inspectionAssetQuestionAnswer);
                    i++;
                }

                if (getAssetsCategoryInfo.getAsstesAdditionalFieldsData().size() > 0) {
                    for (int k = 0; k < getAssetsCategoryInfo.getAsstesAdditionalFieldsData().size(); k++) {
                        InspectionAssetQuestionAnswer inspectionAssetQuestionAnswer = new InspectionAssetQuestionAnswer();
                        inspectionAssetQuestionAnswer.setAssetsID(String.valueOf(tableID));
                        inspectionAssetQuestionAnswer.setInspectionId(Long.parseLong(inspectionID));
                        inspectionAssetQuestionAnswer.setLayoutId(Long.parseLong(layoutId));
                        inspectionAssetQuestionAnswer.setObjectId(Long.parseLong(objectId));
                        inspectionAssetQuestionAnswer.setCategoryId(getAssetsCategoryInfo.getAsstesAdditionalFieldsData().get(k).getCategoryId());
                        inspectionAssetQuestionAnswer.setQuestionId(getAssetsCategoryInfo.getAsstesAdditionalFieldsData().get(k).getFieldId());
                        inspectionAssetQuestionAnswer.setQuestionText(getAssetsCategoryInfo.getAsstesAdditionalFieldsData().get(k).getFieldText());
                        inspectionAssetQuestionAnswer.setAnswer(!TextUtils.isEmpty(getAssetsCategoryInfo.getAsstesAdditionalFieldsData().get(k).getAnswer()) ?
                                getAssetsCategoryInfo.getAsstesAdditionalFieldsData().get(k).getAnswer() : "");
                        inspectionAssetQuestionAnswer.setIsOffline("false");
                        listAllInspectionQuesAnsData.add(inspectionAssetQuestionAnswer);
                    }
                }

                // Answers are inserted only after the full list is built, with the fixed fields
                // first and the additional fields after them in server order.
                for (int k = 0; k < listAllInspectionQuesAnsData.size(); k++) {
                    AppDataBase.getAppDatabase(mContext).inspectionAssetQuestionAnswerDao().insert(listAllInspectionQuesAnsData.get(k));
                }
                // end get inspection questionnaire bind category data end

                AppDataBase.getAppDatabase(mContext).generalImageDao().deleteImagesByImageIdOfGeneralImages(String.valueOf(tableID),
                        Long.parseLong(inspectionID), 4);

                // Image type 4 matches the delete just above, so only this asset's images, keyed
                // by tableID, are replaced. propertyInfoId holds the local asset row id, not a
                // property id.
                if (getAssetsCategoryInfo.getAsstesUploadData() != null) {
                    for (PropertyImage image : getAssetsCategoryInfo.getAsstesUploadData()) {
                        image.setImageType(4);
                        image.setInspectionId(inspectionID);
                        image.setLayoutId(layoutId);
                        image.setObjectId(objectId);
                        image.setSectionId(image.getSectionId());
                        image.setPropertyInfoId(String.valueOf(tableID));
                        image.setIsOffline("false");
                        AppDataBase.getAppDatabase(mContext).generalImageDao().insert(image);
                    }
                }

                // The caller is notified before the inspection's offline flag is refreshed.
                onApiCallCompleted.onApiCallDone(true, "");

                Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionID));
            }
        });
    }

    /**
     * Uploads one asset's questionnaire and images as a single request. On success, the message
     * argument of onApiCallDone carries the server's asset id rather than text, and the uploaded
     * image files are deleted from disk.
     */
    public void callSaveAssets(String assetID, String assetAutoID, String inspectionID, String companyID, String layoutId,
                               String levelId, String templeteID, boolean showProgress, OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        // When showProgress is false, no dialog is opened here, though the callbacks still call
        // cancelProgress.
        if (showProgress)
            Utility.showProgress(null, mContext);

        InspectionAssetCategory inspectionAssetCategory = AppDataBase.getAppDatabase(mContext).inspectionAssetCategoryDao().getInspectionAssetCategory(inspectionID, layoutId, levelId, assetID);

        JsonObject jsonBody = RequestGenerator.createSyncAssetsQuestionnaireRequest(mContext,
                inspectionAssetCategory, assetID, assetAutoID, inspectionID, layoutId, levelId);
        // When no request body can be built, the method returns without calling
        // onApiCallCompleted.
        if (jsonBody == null) {
            return;
        }

        // collect the asset images that still exist on disk, with their captions
        ArrayList<PropertyImage> assetsImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(mContext).generalImageDao().getImageListFromAutoId(assetAutoID);
        ArrayList<String> assetsImageArrayList = new ArrayList<>();
        ArrayList<String> assetsImageCaptionArrayList = new ArrayList<>();
        // Images whose file no longer exists are skipped. A caption is added only for a kept file,
        // so the path list and the caption list stay index-aligned.
        for (PropertyImage image : assetsImageList) {
            File f = new File(image.getImageName());
            if (f.exists()) {
                assetsImageArrayList.add(image.getImageName());
                assetsImageCaptionArrayList.add(Utility.checkAndGetNotNullString(image.getImageData()));
            }
        }

        // These ids are added to the payload after RequestGenerator builds it, and before it is
        // wrapped as a "SaveAsset" request.
        jsonBody.addProperty("company_id", companyID);
        jsonBody.addProperty("inspection_id", inspectionID);

        JsonObject postObject = RequestGenerator.createRequest("SaveAsset", jsonBody);

        // Captions are sent as one JSON array string, for example ["front","",""] for three
        // images. The field is left out when no image file exists.
        if (assetsImageCaptionArrayList.size() > 0)
            postObject.addProperty("caption", new Gson().toJsonTree(assetsImageCaptionArrayList).getAsJsonArray().toString());

        RequestBody body = RequestGenerator.sendToServer(assetsImageArrayList, postObject.toString(), "asset_image");

        FileUploadService uploadService = ServiceGenerator.createService(FileUploadService.class);
        Call<ClsSaveAssetResponse> call = uploadService.postSaveAssetsQuestionnaire(body);

        call.enqueue(new Callback<ClsSaveAssetResponse>() {
            @Override
            public void onResponse(Call<ClsSaveAssetResponse> call, Response<ClsSaveAssetResponse> response) {
                Utility.cancelProgress();

                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }

                if (response.code() == 200) {
                    ClsSaveAssetResponse data = response.body();
                    if (data != null && data.getStatus()) {
                        // Local files are deleted only after the server reports status true. On
                        // any failure they stay on disk, so a later call reads them again through
                        // getImageListFromAutoId.
                        for (int i = 0; i < assetsImageArrayList.size(); i++) {
                            File file = new File(assetsImageArrayList.get(i));
                            file.delete();
                        }
                        onApiCallCompleted.onApiCallDone(true, data.getAssetId());
                    }
                }
            }

            @Override
            public void onFailure(Call<ClsSaveAssetResponse> call, Throwable t) {
                Utility.cancelProgress();
                // Transport failures report the generic error text. A non-200 reply uses
                // getErrorMessage instead.
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }
}
