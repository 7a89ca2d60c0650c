/*
 * Refreshes local reference data from the server and stores it in the app database.
 * callAllDropDownWebservice is the entry point: on a normal call it only replaces drop-down
 * options, while a master sync chains four requests in a fixed order (drop-downs, asset category
 * upload, asset fixtures questionnaire, payment types) through nested callbacks. The caller's
 * OnApiCallCompleted fires only at the end of that chain. Database writes either run inside Room
 * transactions or are passed to AsyncTask subclasses so bulk inserts happen on a background
 * thread.
 */
package com.app.bims.utility;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.app.bims.ApplicationBIMS;
import com.app.bims.api.models.dropdownoptions.DirectionHomeFacesOption;
import com.app.bims.api.models.dropdownoptions.DropdownOptions;
import com.app.bims.api.models.dropdownoptions.FontTypeOption;
import com.app.bims.api.models.dropdownoptions.GroundCoverOption;
import com.app.bims.api.models.dropdownoptions.InspectAssetsOption;
import com.app.bims.api.models.dropdownoptions.WeatherConditionOption;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.AssetFieldsDetail;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.AssetsCategories;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.AssetsField;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.AssetsFixtureCategory;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.ClsAssetsFixturesQuestionnaireResponse;
import com.app.bims.api.models.orderform.paymenttype.PaymentType;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.AssetCategory;
import com.app.bims.database.modal.AssetQuestionsNew;
import com.app.bims.database.modal.AssetQuestionsOptions;
import com.app.bims.database.modal.GenericDropDown;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;

import java.util.List;

public class SyncOtherData {
    /**
     * Context used for every ApiCallingMethods instance and every AppDataBase lookup made by this
     * class.
     */
    Context mContext;

    public SyncOtherData(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * isForSyncMaster picks between a single drop-down refresh and the full chained sync;
     * isShowLoader is passed on to the drop-down, fixtures and payment type requests.
     */
    public void callAllDropDownWebservice(boolean isShowLoader, boolean isForSyncMaster, OnApiCallCompleted onApiCallCompleted) {
        new ApiCallingMethods(mContext).callAllDropDownWebservice(isShowLoader, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object iObjectResponse) {
                // On a master sync the drop-down rows are written by a background task, and the
                // next request starts without waiting for it. Otherwise they are written directly
                // on the callback's thread.
                if (isSuccess) {
                    if (isForSyncMaster)
                        new AsyncTaskDropDown((DropdownOptions) iObjectResponse).execute();
                    else
                        dropDownDataManagement((DropdownOptions) iObjectResponse);
                }

                // A plain refresh reports the drop-down request's own success flag to the caller.
                // A master sync moves on to the asset steps whether or not this request succeeded,
                // so the caller hears back only after the payment types step.
                if (!isForSyncMaster)
                    onApiCallCompleted.onApiCallDone(isSuccess, "");
                else
                    callGetAssetsFixturesWS(isShowLoader, onApiCallCompleted);
            }
        });
    }

    /**
     * Background wrapper used only on the master sync path; it holds the parsed response and runs
     * dropDownDataManagement in doInBackground. The pre and post hooks do nothing.
     */
    private class AsyncTaskDropDown extends AsyncTask<String, String, String> {
        private DropdownOptions dropdownOptions;

        AsyncTaskDropDown(DropdownOptions dropdownOptions) {
            this.dropdownOptions = dropdownOptions;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            dropDownDataManagement(dropdownOptions);
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }

    /**
     * Flattens the five option lists of one response into GenericDropDown rows. The type field
     * records which list a row came from: 1 direction the home faces, 2 weather condition, 3
     * ground cover, 4 font type, 5 inspect assets.
     */
    private void dropDownDataManagement(final DropdownOptions dropdownOptions) {
        // Everything below runs in one Room transaction, so an exception partway through rolls
        // back the delete as well as the inserts, and the table keeps its earlier rows.
        AppDataBase.getAppDatabase(mContext).runInTransaction(new Runnable() {
            @Override
            public void run() {
                // The DAO's delete runs before any insert so that old options are replaced rather
                // than added to on every refresh.
                AppDataBase.getAppDatabase(mContext).genericDropDownDao().delete();

                List<DirectionHomeFacesOption> directionHomeFacesOption = dropdownOptions.getDirectionHomeFacesOption();
                // A null or empty list is skipped, and that type then has no rows after the
                // delete. The same check guards each of the other four lists.
                if (directionHomeFacesOption != null && directionHomeFacesOption.size() > 0) {
                    for (DirectionHomeFacesOption option : directionHomeFacesOption) {
                        GenericDropDown genericDropDown = new GenericDropDown();
                        genericDropDown.key = option.getKey();
                        genericDropDown.value = option.getValue();
                        // For example, a response with two direction options and three weather
                        // options produces two rows of type 1 and three rows of type 2.
                        genericDropDown.type = 1;
                        AppDataBase.getAppDatabase(mContext).genericDropDownDao().insert(genericDropDown);
                    }
                }

                List<WeatherConditionOption> weatherConditionOptions = dropdownOptions.getWeatherConditionOptions();
                if (weatherConditionOptions != null && weatherConditionOptions.size() > 0) {
                    for (WeatherConditionOption option : weatherConditionOptions) {
                        GenericDropDown genericDropDown = new GenericDropDown();
                        genericDropDown.key = option.getKey();
                        genericDropDown.value = option.getValue();
                        genericDropDown.type = 2;
                        AppDataBase.getAppDatabase(mContext).genericDropDownDao().insert(genericDropDown);
                    }
                }

                List<GroundCoverOption> groundCoverOption = dropdownOptions.getGroundCoverOption();
                if (groundCoverOption != null && groundCoverOption.size() > 0) {
                    for (GroundCoverOption option : groundCoverOption) {
                        GenericDropDown genericDropDown = new GenericDropDown();
                        genericDropDown.key = option.getKey();
                        genericDropDown.value = option.getValue();
                        genericDropDown.type = 3;
                        AppDataBase.getAppDatabase(mContext).genericDropDownDao().insert(genericDropDown);
                    }
                }

                List<FontTypeOption> fontTypeOption = dropdownOptions.getFontTypeOption();
                if (fontTypeOption != null && fontTypeOption.size() > 0) {
                    for (FontTypeOption option : fontTypeOption) {
                        GenericDropDown genericDropDown = new GenericDropDown();
                        genericDropDown.key = option.getKey();
                        genericDropDown.value = option.getValue();
                        genericDropDown.type = 4;
                        AppDataBase.getAppDatabase(mContext).genericDropDownDao().insert(genericDropDown);
                    }
                }

                List<InspectAssetsOption> inspectAssetsOptions = dropdownOptions.getInspectAssetsOptions();
                if (inspectAssetsOptions != null && inspectAssetsOptions.size() > 0) {
                    for (InspectAssetsOption option : inspectAssetsOptions) {
                        GenericDropDown genericDropDown = new GenericDropDown();
                        genericDropDown.key = option.getKey();
                        genericDropDown.value = option.getValue();
                        genericDropDown.type = 5;
                        AppDataBase.getAppDatabase(mContext).genericDropDownDao().insert(genericDropDown);
                    }
                }
            }
        });
    }

    /**
     * The category upload's result is ignored: the fixtures request is made in its callback
     * whether it succeeded or not. That upload always uses true and 0 as its arguments rather than
     * the caller's isShowLoader.
     */
    private void callGetAssetsFixturesWS(boolean isShowLoader, OnApiCallCompleted onApiCallCompleted) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(mContext);
        apiCallingMethods.callAddAssetCategories(true, 0, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object iObjectResponse) {
                apiCallingMethods.callGetAssetsFixturesWS(isShowLoader, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object iObjectResponse) {
                        if (isSuccess) {
                            AppDataBase.getAppDatabase(mContext).runInTransaction(new Runnable() {
                                @Override
                                public void run() {
                                    // The response is cast without a check, so this step depends
                                    // on ApiCallingMethods passing a
                                    // ClsAssetsFixturesQuestionnaireResponse when isSuccess is
                                    // true.
                                    ClsAssetsFixturesQuestionnaireResponse clsAssetsFixturesQuestionnaireResponse = (ClsAssetsFixturesQuestionnaireResponse) iObjectResponse;
                                    String lastSyncTime = clsAssetsFixturesQuestionnaireResponse.getData().getLastSyncTime();
                                    // A null or empty sync time is stored as "" in the
                                    // last_sync_time preference, so that key is always given a
                                    // string value here.
                                    if (TextUtils.isEmpty(lastSyncTime)) {
                                        ApplicationBIMS.preferenceData.setValue("last_sync_time", "");
                                    } else {
                                        ApplicationBIMS.preferenceData.setValue("last_sync_time", lastSyncTime);
                                    }
                                    // The category and question inserts are started as a
                                    // background task, so they run outside the transaction opened
                                    // above.
                                    new AsyncTaskRunner(clsAssetsFixturesQuestionnaireResponse.getData().getAssetsCategories()).execute();
                                }
                            });
                        }

                        // Payment types are requested next whatever the fixtures result was, which
                        // keeps the chain going to the caller's callback.
                        callGetPaymentTypeWS(isShowLoader, onApiCallCompleted);
                    }
                });
            }
        });
    }

    /**
     * Runs insertCategory on a background thread for the AssetsCategories taken from the fixtures
     * response.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        AssetsCategories assetsCategories;

        AsyncTaskRunner(AssetsCategories assetsCategories) {
            this.assetsCategories = assetsCategories;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            insertCategory(assetsCategories);
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }

    /**
     * Final step of the master sync. It inserts each returned PaymentType in one transaction and
     * does not delete existing rows first.
     */
    private void callGetPaymentTypeWS(boolean isShowLoader, OnApiCallCompleted onApiCallCompleted) {
        new ApiCallingMethods(mContext).callGetPaymentTypeWS(isShowLoader, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object iObjectResponse) {
                if (isSuccess) {
                    AppDataBase.getAppDatabase(mContext).runInTransaction(new Runnable() {
                        @Override
                        public void run() {
                            // Unchecked cast to a list; a null or empty list writes nothing.
                            List<PaymentType> paymentTypeResponse = (List<PaymentType>) iObjectResponse;

                            if (paymentTypeResponse != null && paymentTypeResponse.size() > 0) {
                                for (PaymentType paymentType : paymentTypeResponse) {
                                    AppDataBase.getAppDatabase(mContext).paymentTypeDao().insert(paymentType);
                                }
                            }
                        }
                    });
                }

                // The caller always receives true and an empty response object, whatever isSuccess
                // was here or in earlier steps.
                if (onApiCallCompleted != null)
                    onApiCallCompleted.onApiCallDone(true, "");
            }
        });
    }

    /**
     * Writes three kinds of records in order: categories, then questions for each field, then the
     * option lists for fields. Questions with category "0" are copied into each category from the
     * same response, so categories are read first.
     */
    private void insertCategory(AssetsCategories assetsCategories) {
        for (AssetsFixtureCategory assetsFixtureCategory : assetsCategories.getAssetsCategories()) {
            AssetCategory assetCategory = new AssetCategory();
            assetCategory.categoryId = assetsFixtureCategory.getCategoryId();
            assetCategory.categoryName = assetsFixtureCategory.getCategoryName();
            // The company id is read from the stored user whose id is in the user_id preference,
            // once per category, and parsed as an int; a non-numeric value throws
            // NumberFormatException.
            assetCategory.companyID = Integer.parseInt(AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
            // A parent id that is not a valid integer string throws NumberFormatException and
            // stops the loop, leaving the categories already written in place.
            assetCategory.parentCategoryID = Integer.parseInt(assetsFixtureCategory.getParentId());
            assetCategory.setSelected(false);
            assetCategory.setSync(false);

            // Deleting by categoryId before inserting replaces each category, so a repeated sync
            // never leaves two rows for one id.
            AppDataBase.getAppDatabase(mContext).assetCategoryDao().deleteAssetCategory(assetCategory.categoryId);
            AppDataBase.getAppDatabase(mContext).assetCategoryDao().insert(assetCategory);
            Log.e("Main Category Id : ", assetCategory.categoryId + "");
        }

        for (AssetsField assetsField : assetsCategories.getAssetsFields()) {
            // A field with category "0" is added as a question to every category
            if(assetsField.getCategoryId().equalsIgnoreCase("0")) {

                // For example, with three categories in the response, one field with category "0"
                // becomes three AssetQuestionsNew rows sharing its fieldId, one per categoryID.
                // Each keeps originalCategoryID 0 to mark it as shared.
                for(int i = 0 ; i < assetsCategories.getAssetsCategories().size() ; i++){
                    AssetQuestionsNew assetQuestionsNew = new AssetQuestionsNew();
                    assetQuestionsNew.fieldId = Long.parseLong(assetsField.getFieldId());
                    assetQuestionsNew.categoryID = assetsCategories.getAssetsCategories().get(i).getCategoryId();
                    assetQuestionsNew.fieldText = assetsField.getFieldText();
                    assetQuestionsNew.inputMethodType = assetsField.getInputMethodType();
                    assetQuestionsNew.inputMethod = assetsField.getInputMethod();
                    assetQuestionsNew.setOriginalCategoryID(0);
                    // Only the exact string "1" marks a question as required; null, "0" or any
                    // other value stores "false".
                    if (assetsField.getIsRequired() != null && assetsField.getIsRequired().equals("1"))
                        assetQuestionsNew.isRequired = "true";
                    else
                        assetQuestionsNew.isRequired = "false";
                    AppDataBase.getAppDatabase(mContext).assetQuestionsDao().insert(assetQuestionsNew);
                }
            }else {
                AssetQuestionsNew assetQuestionsNew = new AssetQuestionsNew();
                assetQuestionsNew.fieldId = Long.parseLong(assetsField.getFieldId());
                // The category id string must parse as an int here, or NumberFormatException stops
                // the remaining inserts.
                assetQuestionsNew.categoryID = Integer.parseInt(assetsField.getCategoryId());
                assetQuestionsNew.fieldText = assetsField.getFieldText();
                assetQuestionsNew.inputMethodType = assetsField.getInputMethodType();
                assetQuestionsNew.inputMethod = assetsField.getInputMethod();
                // originalCategoryID keeps the field's own category, unlike the shared questions
                // above, which keep 0.
                if (assetsField.getCategoryId() != null && assetsField.getCategoryId().length() > 0)
                    assetQuestionsNew.setOriginalCategoryID(Integer.parseInt(assetsField.getCategoryId()));
                else
                    assetQuestionsNew.setOriginalCategoryID(0);
                if (assetsField.getIsRequired() != null && assetsField.getIsRequired().equals("1"))
                    assetQuestionsNew.isRequired = "true";
                else
                    assetQuestionsNew.isRequired = "false";
                AppDataBase.getAppDatabase(mContext).assetQuestionsDao().insert(assetQuestionsNew);
            }
            Log.e("Question Category Id : ", assetsField.getCategoryId());
        }

        // All old options for every listed field are deleted before any are inserted. If deletes
        // and inserts alternated, a second detail with the same fieldId would delete the option
        // just inserted for the first, leaving only the last option of each field.
        if (assetsCategories.getAssetFieldsDetails() != null) {
            for (AssetFieldsDetail assetFieldsDetail : assetsCategories.getAssetFieldsDetails()) {
                AppDataBase.getAppDatabase(mContext).assetQuestionOptionsDao().deleteAssetQuestionOptions(assetFieldsDetail.getFieldId());
            }
            for (AssetFieldsDetail assetFieldsDetail : assetsCategories.getAssetFieldsDetails()) {
                // Each detail becomes one option row pairing its fieldId with its option text, so
                // a field with four details ends up with four options.
                AppDataBase.getAppDatabase(mContext).assetQuestionOptionsDao().insert(new
                        AssetQuestionsOptions(assetFieldsDetail.getFieldId(), assetFieldsDetail.getOptionText()));
            }
        }
    }

}
