package com.app.bims.retrofietnetwork;

import android.content.Context;
import android.text.TextUtils;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.getAsset.ClsGetAssetData;
import com.app.bims.api.models.getAsset.ClsGetAssetResponse;
import com.app.bims.api.models.inspection.ClsCreateNewFieldRequest;
import com.app.bims.api.models.inspection.ClsCreateNewFieldResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionAssetCategory;
import com.app.bims.database.modal.InspectionAssetNotes;
import com.app.bims.database.modal.InspectionAssetQuestionAnswer;
import com.app.bims.database.modal.InspectionInspectAssets;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit calls whose results reach callers through OnApiCallCompleted. The flag tells success;
 * the second argument is an error message or a result.
 */
public class ApiCallingMethods implements KeyInterface {

    private Context mContext;

    // Web data is stored when it has a date and the local copy has none or an older one.
    private boolean needToStoreWebData(String webDate, String localDate) {
        if (!Utility.isValueNull(webDate)) {
            if (Utility.isValueNull(localDate)) {
                return true;
            }
            if (getMillisOfStringDate(webDate) > getMillisOfStringDate(localDate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dates are read as "yyyy-MM-dd HH:mm:ss" in the device's default time zone. A ParseException
     * returns 0 instead of throwing. A new SimpleDateFormat is built on each call, since that
     * class keeps state while parsing.
     */
    private long getMillisOfStringDate(String date) {
        long time;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getDefault());
            time = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void callCreateNewFieldWS(final boolean showProgress, ClsCreateNewFieldRequest clsCreateNewFieldRequest,
                                     final OnApiCallCompleted onApiCallCompleted) {
        // The catch covers only the synchronous setup. onResponse and onFailure run later from
        // enqueue, so their exceptions do not reach this block.
        try {
            if (!Utility.isNetworkAvailable(mContext)) {
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            } else {
                if (showProgress) {
                    Utility.showProgress(null, mContext);
                }
                RetrofitInterface.getRestApiMethods().postCreateNewField(createRequest("CreateNewField", RequestGenerator.createCreateNewFieldRequest(clsCreateNewFieldRequest)))
                        .enqueue(new Callback<ClsCreateNewFieldResponse>() {
                            @Override
                            public void onResponse(Call<ClsCreateNewFieldResponse> call, Response<ClsCreateNewFieldResponse> response) {
                                // Progress is cancelled before the callback, in every path that
                                // showed it, so the caller can start new UI without a spinner
                                // still up.
                                if (showProgress) {
                                    Utility.cancelProgress();
                                }
                                // Any code other than 200, including other 2xx codes, goes to
                                // getErrorMessage. On 200 the body is used without a null check.
                                if (response.code() != 200) {
                                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                } else if (response.code() == 200) {
                                    ClsCreateNewFieldResponse wsResponse = response.body();
                                    if (!wsResponse.getStatus()) {
                                        onApiCallCompleted.onApiCallDone(false, wsResponse.getMessage());
                                    } else {
                                        // On success the caller receives the whole response body.
                                        onApiCallCompleted.onApiCallDone(true, response.body());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ClsCreateNewFieldResponse> call, Throwable t) {
                                if (showProgress) {
                                    Utility.cancelProgress();
                                }
                                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                            }
                        });
            }
        } catch (Exception ignore) {
            if (showProgress) {
                Utility.cancelProgress();
            }
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
        }
    }

    public void callDeleteAssetImageWS(final String assetImageId, String assetId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        } else {
            // Unlike callCreateNewFieldWS, this always shows progress, and both callbacks always
            // cancel it.
            Utility.showProgress(null, mContext);
            RetrofitInterface.getRestApiMethods().postDeleteAssetImage(createRequest("DeleteAssetImage", RequestGenerator.createDeleteAssetImageRequest(assetImageId, assetId)))
                    .enqueue(new Callback<BlankWsResponse>() {
                        @Override
                        public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                            Utility.cancelProgress();
                            if (response.code() != 200) {
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            } else if (response.code() == 200) {
                                BlankWsResponse wsResponse = response.body();
                                if (!wsResponse.getStatus()) {
                                    onApiCallCompleted.onApiCallDone(false, wsResponse.getMessage());
                                } else {
                                    // On success the caller receives the deleted image id, not the
                                    // response body.
                                    onApiCallCompleted.onApiCallDone(true, assetImageId);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                            Utility.cancelProgress();
                            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                        }
                    });
        }
    }

    public void callGetAssetWS(final String assetId, String propertyId, final String inspectionId, final String sectionId, final String objectId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        } else {

            Utility.showProgress(null, mContext);
            RetrofitInterface.getRestApiMethods().postGetAsset(createRequest("GetAsset", RequestGenerator.createGetAsset(assetId, propertyId, inspectionId, sectionId, objectId)))
                    .enqueue(new Callback<ClsGetAssetResponse>() {
                        @Override
                        public void onResponse(Call<ClsGetAssetResponse> call, Response<ClsGetAssetResponse> response) {
                            Utility.cancelProgress();
                            if (response.code() != 200) {
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            } else if (response.code() == 200) {
                                ClsGetAssetResponse wsResponse = response.body();
                                if (!wsResponse.getStatus()) {
                                    // When the server status is false, failure is reported with an
                                    // empty message. Unlike the other calls, the server message is
                                    // not passed on.
                                    onApiCallCompleted.onApiCallDone(false, "");
                                } else {
                                    insertAssetsCategoryDataIntoDB(wsResponse);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ClsGetAssetResponse> call, Throwable t) {
                            Utility.cancelProgress();
                            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                        }

                        private void insertAssetsCategoryDataIntoDB(ClsGetAssetResponse wsResponse) {
                            // Each count is of rows still flagged offline for this inspection. Any
                            // non-zero count blocks the server copy from overwriting local edits.
                            int categoryRecord = AppDataBase.getAppDatabase(mContext).inspectionAssetCategoryDao().getNoOfIsOfflineRecord(inspectionId, "true");
                            int notesRecord = AppDataBase.getAppDatabase(mContext).inspectionAssetNotesDao().getNoOfIsOfflineRecord(inspectionId, "true");
                            int conditionRecord = AppDataBase.getAppDatabase(mContext).inspectionInspectAssetsDao().getNoOfIsOfflineRecord(inspectionId, "true");
                            int questionRecord = AppDataBase.getAppDatabase(mContext).inspectionAssetQuestionAnswerDao().getNoOfIsOfflineRecord(inspectionId, "true");
                            int imageRecord = AppDataBase.getAppDatabase(mContext).generalImageDao().getNoOfIsOfflineRecord(inspectionId, 4, "true");

                            // Server data is only stored when there are no unsynced offline records for this inspection
                            if (categoryRecord > 0 || notesRecord > 0 || conditionRecord > 0 || questionRecord > 0 || imageRecord > 0) {
                                // Blocked by offline data: failure is reported with an empty
                                // message rather than a text to show.
                                onApiCallCompleted.onApiCallDone(false, "");
                            } else {
                                List<ClsGetAssetData> assetData = wsResponse.getAssetData();
                                // This list is created once, before the asset loop, not once per
                                // asset.
                                List<InspectionAssetQuestionAnswer> inspectionAssetQuestionAnswerList = new ArrayList<>();
                                for (int i = 0; i < assetData.size(); i++) {

                                    // By default, rows are placed under the section and object
                                    // passed in. When the template is not a house layout, the
                                    // asset's own object ids are used instead.
                                    String section_id = sectionId, propertyInfoId = objectId;

                                    // The inspection must exist locally and its template id must
                                    // be numeric. Otherwise this line throws inside the callback,
                                    // and no result is reported.
                                    InspectionData inspectionFromInspectionID = AppDataBase.getAppDatabase(mContext).inspectionDao().getInspectionFromInspectionID(inspectionId);
                                    Templete templete = AppDataBase.getAppDatabase(mContext).templateDao().getTemplateInformation(Long.valueOf(inspectionFromInspectionID.getTemplateId()));
                                    // With no template found, the ids passed in are kept.
                                    if (templete != null) {
                                        if (templete.getIsHouseLayout().equalsIgnoreCase("0")) {
                                            section_id = assetData.get(i).getObjectId();
                                            propertyInfoId = assetData.get(i).getObjectEntityId();
                                        }
                                    }

                                    InspectionAssetCategory inspectionAssetCategory = new InspectionAssetCategory();
                                    inspectionAssetCategory.setAssetsID(assetData.get(i).getId());
                                    // inspectionId, section_id and propertyInfoId must be numeric
                                    // strings. A NumberFormatException here is not caught inside
                                    // the callback.
                                    inspectionAssetCategory.setInspectionId(Long.parseLong(inspectionId));
                                    inspectionAssetCategory.setLayoutId(Long.parseLong(section_id));
                                    inspectionAssetCategory.setObjectId(Long.parseLong(propertyInfoId));
                                    inspectionAssetCategory.setCategoryId(assetData.get(i).getCategoryId());
                                    inspectionAssetCategory.setCategoryName(assetData.get(i).getCategoryName());
                                    // The category type from the server must parse as an int.
                                    inspectionAssetCategory.setCategoryType(Integer.parseInt(assetData.get(i).getCategoryType()));
                                    inspectionAssetCategory.setAssetName(assetData.get(i).getName());
                                    inspectionAssetCategory.setIsOffline("false");
                                    inspectionAssetCategory.setAutoId(inspectionAssetCategory.getAutoId());

                                    long assetsCategoryId;

                                    // The lookup is by inspection, layout, object and server asset
                                    // id. A new row takes the id returned by insert; an existing
                                    // row keeps its local id. All child rows below are keyed on
                                    // this local id, not on the server asset id.
                                    InspectionAssetCategory recordInDB = AppDataBase.getAppDatabase(mContext).inspectionAssetCategoryDao().checkRecordInDB(inspectionId, section_id, propertyInfoId, assetData.get(i).getId());
                                    if (recordInDB == null) {
                                        assetsCategoryId = AppDataBase.getAppDatabase(mContext).inspectionAssetCategoryDao().insert(inspectionAssetCategory);
                                    } else {
                                        AppDataBase.getAppDatabase(mContext).inspectionAssetCategoryDao().updateRecord(inspectionId, section_id, propertyInfoId, assetData.get(i).getId(),
                                                assetData.get(i).getCategoryId(), assetData.get(i).getCategoryName(), assetData.get(i).getCategoryType(), assetData.get(i).getName(), "false", String.valueOf(inspectionAssetCategory.getAutoId()));
                                        assetsCategoryId = recordInDB.getTableAssetCategoryID();
                                    }

                                    // Notes are cleared and rebuilt from the server for this
                                    // asset. Local notes are not merged. This is only reached when
                                    // no offline records exist for the inspection.
                                    AppDataBase.getAppDatabase(mContext).inspectionAssetNotesDao().clearAllInspectionNotes(inspectionId, section_id, propertyInfoId, String.valueOf(assetsCategoryId));
                                    if (assetData.get(i).getAssetNotes().size() > 0) {
                                        List<InspectionAssetNotes> inspectionAssetNotesList = new ArrayList<>();
                                        for (int i1 = 0; i1 < assetData.get(i).getAssetNotes().size(); i1++) {
                                            InspectionAssetNotes inspectionAssetNotes = new InspectionAssetNotes();
                                            inspectionAssetNotes.setAssetsID(String.valueOf(assetsCategoryId));
                                            inspectionAssetNotes.setInspectionId(Long.parseLong(inspectionId));
                                            inspectionAssetNotes.setLayoutId(Long.parseLong(section_id));
                                            inspectionAssetNotes.setObjectId(Long.parseLong(propertyInfoId));
                                            // Note ids are 1-based within this asset, since the
                                            // size is read before the add: the first note gets 1,
                                            // the second 2, and so on.
                                            inspectionAssetNotes.setNotesId(inspectionAssetNotesList.size() + 1);
                                            inspectionAssetNotes.setNotesText(assetData.get(i).getAssetNotes().get(i1).getNote());
                                            inspectionAssetNotes.setIsOffline("false");
                                            inspectionAssetNotesList.add(inspectionAssetNotes);

                                            AppDataBase.getAppDatabase(mContext).inspectionAssetNotesDao().insert(inspectionAssetNotes);
                                        }
                                    }

                                    AppDataBase.getAppDatabase(mContext).inspectionInspectAssetsDao().clearAllInspectionInspectAssets(inspectionId, section_id, propertyInfoId, String.valueOf(assetsCategoryId));
                                    if (assetData.get(i).getConditionsOfAssets().size() > 0) {
                                        List<InspectionInspectAssets> inspectionInspectAssetsList = new ArrayList<>();
                                        for (int i1 = 0; i1 < assetData.get(i).getConditionsOfAssets().size(); i1++) {
                                            InspectionInspectAssets inspectionInspectAssets = new InspectionInspectAssets();
                                            inspectionInspectAssets.setAssetsID(String.valueOf(assetsCategoryId));

                                            inspectionInspectAssets.setInspectionId(Long.parseLong(inspectionId));
                                            // The creator inspection id comes from the server,
                                            // while the inspection id is the local one being
                                            // synced.
                                            inspectionInspectAssets.setCreatorInspectionId(assetData.get(i).getConditionsOfAssets().get(i1).getInspectionId());

                                            inspectionInspectAssets.setLayoutId(Long.parseLong(section_id));
                                            inspectionInspectAssets.setObjectId(Long.parseLong(propertyInfoId));
                                            inspectionInspectAssets.setInspectAssetsId(Long.parseLong(assetData.get(i).getConditionsOfAssets().get(i1).getId()));
                                            // The asset condition id from the server must parse as
                                            // an int.
                                            inspectionInspectAssets.setAssetCondition(Integer.parseInt(assetData.get(i).getConditionsOfAssets().get(i1).getAssetConditionId()));
                                            inspectionInspectAssets.setAssetConditionValue(assetData.get(i).getConditionsOfAssets().get(i1).getAssetCondition());
                                            inspectionInspectAssets.setNotesText(assetData.get(i).getConditionsOfAssets().get(i1).getNote());
                                            inspectionInspectAssets.setIsOffline("false");
                                            inspectionInspectAssets.setIsDeleted("false");
                                            inspectionInspectAssets.setModified(assetData.get(i).getConditionsOfAssets().get(i1).getModified());
                                            inspectionInspectAssets.setCreatedBy(assetData.get(i).getConditionsOfAssets().get(i1).getCreatedBy());
                                            inspectionInspectAssetsList.add(inspectionInspectAssets);

                                            AppDataBase.getAppDatabase(mContext).inspectionInspectAssetsDao().insert(inspectionInspectAssets);
                                        }
                                    }

                                    AppDataBase.getAppDatabase(mContext).inspectionAssetQuestionAnswerDao().clearAllInspectionQueAns(inspectionId, section_id, propertyInfoId, String.valueOf(assetsCategoryId));

                                    String[] field_data = {assetData.get(i).getName(), assetData.get(i).getBrand(), assetData.get(i).getModel(), assetData.get(i).getSerialNumber(), assetData.get(i).getPurchasePrice(), assetData.get(i).getPlaceOfPurchase(), assetData.get(i).getDateOfPurchase(), assetData.get(i).getWarrantyExpirationDate()};
                                    String[] field_name = {mContext.getString(R.string.name), mContext.getString(R.string.brand), mContext.getString(R.string.model), mContext.getString(R.string.serial_number), mContext.getString(R.string.purchase_price), mContext.getString(R.string.place_of_purchase), mContext.getString(R.string.date_of_purchase), mContext.getString(R.string.warranty_expiration_date)};


                                    // The eight fixed asset fields are stored as questions with ids -8 to -1
                                    int i_count = 0;
                                    // field_name and field_data are index-aligned, and i_count
                                    // walks them in step with i2. So question -8 is index 0 (name)
                                    // and question -1 is index 7 (warranty expiration date). Keep
                                    // the three in the same order.
                                    for (int i2 = -8; i2 < 0; i2++) {
                                        InspectionAssetQuestionAnswer inspectionAssetQuestionAnswer = new InspectionAssetQuestionAnswer();
                                        inspectionAssetQuestionAnswer.setAssetsID(String.valueOf(assetsCategoryId));
                                        inspectionAssetQuestionAnswer.setInspectionId(Long.parseLong(inspectionId));
                                        inspectionAssetQuestionAnswer.setLayoutId(Long.parseLong(section_id));
                                        // The category id "-1" marks these rows as the fixed asset
                                        // fields, apart from the additional fields below, which
                                        // carry the server's own category id.
                                        inspectionAssetQuestionAnswer.setCategoryId("-1");
                                        inspectionAssetQuestionAnswer.setObjectId(Long.parseLong(propertyInfoId));
                                        inspectionAssetQuestionAnswer.setQuestionId(String.valueOf(i2));
                                        inspectionAssetQuestionAnswer.setQuestionText(field_name[i_count]);
                                        // TextUtils.isEmpty covers null as well, so a missing
                                        // value is stored as "".
                                        inspectionAssetQuestionAnswer.setAnswer(TextUtils.isEmpty(field_data[i_count]) ? "" : field_data[i_count]);
                                        inspectionAssetQuestionAnswer.setIsOffline("false");
                                        inspectionAssetQuestionAnswerList.add(inspectionAssetQuestionAnswer);
                                        i_count++;
                                    }

                                    // Notes, conditions and additional fields are read without a
                                    // null check, so the server must send them, even if empty.
                                    // Upload data is the only list checked for null, at the
                                    // upload-data check below.
                                    if (assetData.get(i).getAsstesAdditionalFieldsData().size() > 0) {
                                        for (int i2 = 0; i2 < assetData.get(i).getAsstesAdditionalFieldsData().size(); i2++) {
                                            InspectionAssetQuestionAnswer inspectionAssetQuestionAnswer = new InspectionAssetQuestionAnswer();
                                            inspectionAssetQuestionAnswer.setAssetsID(String.valueOf(assetsCategoryId));
                                            inspectionAssetQuestionAnswer.setInspectionId(Long.parseLong(inspectionId));
                                            inspectionAssetQuestionAnswer.setLayoutId(Long.parseLong(section_id));
                                            inspectionAssetQuestionAnswer.setObjectId(Long.parseLong(propertyInfoId));
                                            inspectionAssetQuestionAnswer.setCategoryId(assetData.get(i).getAsstesAdditionalFieldsData().get(i2).getCategoryId());
                                            inspectionAssetQuestionAnswer.setQuestionId(assetData.get(i).getAsstesAdditionalFieldsData().get(i2).getFieldId());
                                            inspectionAssetQuestionAnswer.setQuestionText(assetData.get(i).getAsstesAdditionalFieldsData().get(i2).getFieldText());
                                            inspectionAssetQuestionAnswer.setAnswer(TextUtils.isEmpty(assetData.get(i).getAsstesAdditionalFieldsData().get(i2).getAnswer()) ? "" : assetData.get(i).getAsstesAdditionalFieldsData().get(i2).getAnswer());
                                            inspectionAssetQuestionAnswer.setIsOffline("false");
                                            inspectionAssetQuestionAnswerList.add(inspectionAssetQuestionAnswer);
                                        }
                                    }
                                    for (int i2 = 0; i2 < inspectionAssetQuestionAnswerList.size(); i2++) {
                                        AppDataBase.getAppDatabase(mContext).inspectionAssetQuestionAnswerDao().insert(inspectionAssetQuestionAnswerList.get(i2));
                                    }

                                    // Images of type 4 that belong to this asset row are removed
                                    // before the server's images are inserted. The same type 4 is
                                    // counted for offline records at the start.
                                    AppDataBase.getAppDatabase(mContext).generalImageDao().deleteImagesByImageIdOfGeneralImages(String.valueOf(assetsCategoryId), Long.parseLong(inspectionId), 4);
                                    if (assetData.get(i).getAsstesUploadData() != null) {
                                        for (PropertyImage propertyImage : assetData.get(i).getAsstesUploadData()) {
                                            propertyImage.setImageType(4);
                                            propertyImage.setInspectionId(inspectionId);
                                            propertyImage.setLayoutId(section_id);
                                            propertyImage.setObjectId(propertyInfoId);
                                            propertyImage.setSectionId(propertyImage.getSectionId());
                                            propertyImage.setPropertyInfoId(String.valueOf(assetsCategoryId));
                                            propertyImage.setIsOffline("false");
                                            AppDataBase.getAppDatabase(mContext).generalImageDao().insert(propertyImage);
                                        }
                                    }
                                    onApiCallCompleted.onApiCallDone(true, "");
                                }
                            }
                            // This runs whether or not the server data was stored.
                            Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));
                        }
                    });
        }
    }
}
