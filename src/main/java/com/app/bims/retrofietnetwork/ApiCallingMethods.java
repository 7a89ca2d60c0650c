package com.app.bims.retrofietnetwork;

import android.content.Context;
import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.dashboardcounts.ClsDashboardCountResponse;
import com.app.bims.api.models.inspection.allinspections.ClsGetAllInspectionResponse;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.ClsAssetsFixturesQuestionnaireResponse;
import com.app.bims.api.models.inspection.questionnaire.ClsGetInspectionQuestionnaireResponse;
import com.app.bims.api.models.inspection.questionnaire.Data;
import com.app.bims.api.models.login.ClsLoginResponse;
import com.app.bims.api.models.orderform.paymenttype.ClsGetPaymentTypeListingResponse;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.HashMapDataResponse;
import com.app.bims.api.models.contracttemplate.ClsGetContractTemplatesResponse;
import com.app.bims.api.models.dropdownoptions.ClsAllDropDownOptions;
import com.app.bims.api.models.dropdownoptions.DropdownOptions;
import com.app.bims.api.models.inspection.allinspections.gettemplate.GetTemplateData;
import com.app.bims.api.models.messages.ClsInboxResponse;
import com.app.bims.api.models.messages.ClsSentMessageResponse;
import com.app.bims.api.models.messages.Inbox;
import com.app.bims.api.models.messages.contacts.ClsGetMessageContactsResponse;
import com.app.bims.api.models.messages.contacts.MessageContact;
import com.app.bims.api.models.orderform.completedinspections.ClsGetCompletedInspectionsResponse;
import com.app.bims.api.models.orderform.contactlisting.ClsGetContactListingForOrderFormResponse;
import com.google.gson.internal.LinkedTreeMap;
import java.util.ArrayList;
import java.util.Map;
import com.app.bims.api.models.State;
import com.app.bims.api.models.UpdateInspection.ClsUpdateInspectionResponse;
import com.app.bims.api.models.cancelinspection.ClsCancelInspectionResponse;
import com.app.bims.api.models.contacts.ClsGetContactsResponse;
import com.app.bims.api.models.inspection.inspectordetails.ClsGetInspectorDetailsResponse;
import com.app.bims.api.models.orderform.editorderform.ClsEditOrderFormResponse;
import com.app.bims.api.models.orderform.editorderform.OrderFormDetail;
import com.app.bims.api.models.orderform.inspectiontype.ClsGetInspectionTypeResponse;
import com.app.bims.api.models.orderform.inspectionworkflowtemplate.ClsGetInspectionWorkFlowTemplateResponse;
import com.app.bims.api.models.orderform.propertyrelationship.ClsGetPropertyRelationShipResponse;
import com.app.bims.api.models.orderform.services.ClsGetServicesForOrderFormResponse;
import com.app.bims.api.models.addcontactnote.ClsAddContactNoteResponse;
import com.app.bims.api.models.contacthistory.ClsGetClientContactDetailResponse;
import com.app.bims.api.models.contactnotes.ClsGetContactNotesResponse;
import com.app.bims.api.models.contactnotes.ContactNote;
import com.app.bims.api.models.contacts.saveContact.ClsSaveContactResponse;
import com.app.bims.api.models.contacts.saveContact.SaveContactDetail;
import com.app.bims.api.models.quotes.ClsGetQuotesRequestResponse;
import com.app.bims.api.models.quotes.orderformstatuscounts.ClsGetOrderFormStatusCountsResponse;
import com.app.bims.api.models.statistics.inspectordetials.ClsGetStatisticsInspectorDetailsResponse;
import com.app.bims.api.models.statistics.inspectorlisting.ClsGetStatisticsInspectorListResponse;
import com.app.bims.api.models.statistics.propertylisting.ClsGetStatisticsPropertyListResponse;
import com.app.bims.api.models.statistics.statisticsmain.ClsGetStatisticsResponse;
import com.app.bims.api.models.contacts.PhoneNumber;
import com.app.bims.api.models.getInspections.ClsGetInspectionsResponse;
import com.app.bims.api.models.inspection.addressinfo.AddressInformation;
import com.app.bims.api.models.inspection.addressinfo.ClsGetAddressInformationResponse;
import com.app.bims.api.models.inspection.inspectiondetails.ClsGetInspectionDetailsResponse;
import com.app.bims.api.models.unscheduledinspection.ClsGetUnscheduledInspectionResponse;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.app.bims.api.models.inspection.dropdownoptions.ClsGetDropDownOptionResponse;
import com.app.bims.api.models.inspection.inspectiondetails.ClsSaveInspectionDetailsRequest;
import com.app.bims.api.models.inspection.inspectioninfo.ClsGetInspectionInformationResponse;
import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;
import com.app.bims.api.models.inspection.layoutsbyproperty.ClsGetLayoutByPropertyResponse;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.ClsGetPropertyInformationResponse;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.utility.SyncInstectionUtility;
import java.net.HttpURLConnection;
import java.util.List;
import com.app.bims.api.models.inspection.allinspections.ClsGetCompletedSectionResponse;
import com.app.bims.api.models.inspection.invoicedetails.ClsGetInvoiceDetailsResponse;
import com.app.bims.api.models.inspection.invoicedetails.InvoiceInformation;
import com.app.bims.api.models.inspection.invoicedetails.OtherCharges;
import com.app.bims.api.models.reportfinishing.getreportsections.ClsGetReportSectionsResponse;
import com.app.bims.api.models.reportfinishing.getreportsettings.ClsGetReportSettingsResponse;
import com.app.bims.api.models.reportfinishing.inspectorlist.ClsGetInspectorListResponse;
import com.app.bims.api.models.reportfinishing.submitreportsettings.ClsSubmitReportSettingsRequest;
import com.app.bims.utility.SyncAllData;
import com.app.bims.api.models.customfields.CustomFields;
import com.app.bims.api.models.generatedrequest.ClsGetGeneratedRequestIDResponse;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.ClsGetPropertyLayoutAnswersResponse;
import com.app.bims.api.models.reportfinishing.generatepdf.ClsGeneratePDFResponse;
import com.app.bims.api.models.reportfinishing.saveeditedimage.ClsSaveEditedImageResponse;
import com.app.bims.database.modal.InspectionQuestion;
import android.util.Log;
import androidx.fragment.app.FragmentActivity;
import com.app.bims.api.models.UpdatePropertyLayoutImages;
import com.app.bims.api.models.inspection.addimagestosection.ClsAddImagesToSectionResponse;
import com.app.bims.api.models.inspection.getsectionimages.ClsGetSectionImagesResponse;
import android.os.Handler;
import android.os.Looper;
import com.app.bims.api.models.inspection.questionnaire.Question;
import com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.PropertyLayoutAnswer;
import com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.PropertyLayoutImage;
import com.app.bims.database.modal.InspectionQuestionOption;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import android.text.TextUtils;
import com.app.bims.api.models.getAsset.ClsGetAssetData;
import com.app.bims.api.models.getAsset.ClsGetAssetResponse;
import com.app.bims.api.models.inspection.ClsCreateNewFieldRequest;
import com.app.bims.api.models.inspection.ClsCreateNewFieldResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.database.modal.InspectionAssetCategory;
import com.app.bims.database.modal.InspectionAssetNotes;
import com.app.bims.database.modal.InspectionAssetQuestionAnswer;
import com.app.bims.database.modal.InspectionInspectAssets;
import com.app.bims.database.modal.Templete;
import java.text.ParseException;
import java.util.TimeZone;
import com.app.bims.api.models.getAsset.ClsGetQRAssetResponse;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.ClsSaveAssetResponse;
import com.app.bims.api.models.attachments.getattchments.response.Attachment;
import com.app.bims.api.models.attachments.getattchments.response.ClsAttachmentsResponse;
import com.app.bims.api.models.attachments.reorderattachments.response.ClsReOrderAttachmentsResponse;
import com.app.bims.api.models.inspection.questionnaire.ClsSavePropertyLayout;
import com.app.bims.api.models.inspection.questionnaire.savelayoutrequest.QuestionnaireSavePropertyLayoutRequest;
import com.app.bims.api.models.inspection.questionnaire.savelayoutrequest.SaveLayoutRequestQuestion;
import com.app.bims.api.models.tasklist.TaskListData;
import com.app.bims.helper.logger.Logger;
import com.google.gson.JsonArray;
import com.app.bims.api.models.Narrative.ClsGetMasterTemplateWithNarrativeResponse;
import com.app.bims.api.models.addcategory.AddAssetCategoryRespone;
import com.app.bims.api.models.addcategory.DatabaseId;
import com.app.bims.api.models.attachments.addattachments.AddAttachmentsResponse;
import com.app.bims.api.models.customfields.ClsAddLspTaskResponse;
import com.app.bims.api.models.customfields.FileldAnswer;
import com.app.bims.api.models.prepurchasedinspectionsdetails.ClsPrepurchasedInspectionsDetailsResponse;
import com.app.bims.database.modal.AssetQuestionsNew;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetCategoryResponseDone;

public class ApiCallingMethods implements KeyInterface {

    private Context mContext;
    private String tempLayoutId;

    public ApiCallingMethods(Context context) {
        if (context != null)
            mContext = context;
        else
            mContext = ApplicationBIMS.mContext;
    }

    /* wraps the body as {"json": {"name": serviceCode, "body": body}} */
    private static JsonObject createRequest(String serviceCode, JsonObject body) {
        JsonObject mainObject = new JsonObject();
        try {
            JsonObject mJsonObject = new JsonObject();
            mJsonObject.addProperty("name", serviceCode);
            mJsonObject.add("body", body);
            mainObject.add("json", mJsonObject);
        } catch (Exception e) {
            Utility.logError(e);
        }
        Utility.appLog("Final Request >>>>>>>>>>>>>>>>::::", mainObject.toString());
        return mainObject;
    }

    /*call api for login*/
    public void callLoginWS(JsonObject jsObjectBody, final OnApiCallCompleted onApiCallCompleted) {
        Utility.showProgress(null, mContext);
        RetrofitInterface
                .getRestApiMethods()
                .postLogin(createRequest("Login", jsObjectBody))
                .enqueue(new Callback<ClsLoginResponse>() {
                    @Override
                    public void onResponse(Call<ClsLoginResponse> call, Response<ClsLoginResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsLoginResponse mClsLoginResponse = response.body();
                            if (!mClsLoginResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, mClsLoginResponse.getMessage());
                                return;
                            } else {
                                String jsonString = new Gson().toJson(mClsLoginResponse);
                                ApplicationBIMS.preferenceData.setValue("login_response", jsonString);
                                Utility.appLog("== Response ", " :: :: " + jsonString);
                                if (ApplicationBIMS.getRememberMe()) {
                                    ApplicationBIMS.preferenceData.setValueBoolean("is_logged_in", true);
                                }
                                ApplicationBIMS.preferenceData.setValue("user_id", mClsLoginResponse.getData().getUserId());
                                onApiCallCompleted.onApiCallDone(true, mClsLoginResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsLoginResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /*call api for Forget Password*/
    public void callForgetPasswordWS(JsonObject jsObjectBody, final OnApiCallCompleted onApiCallCompleted) {
        try {
            if (!Utility.isNetworkAvailable(mContext)) {
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
                return;
            }
            Utility.showProgress(null, mContext);
            RetrofitInterface
                    .getRestApiMethods()
                    .postForgotPassword(createRequest("ForgotPassword", jsObjectBody))
                    .enqueue(new Callback<BlankWsResponse>() {
                        @Override
                        public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                            Utility.cancelProgress();
                            if (response.code() != 200) {
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                return;
                            }
                            if (response.code() == 200) {
                                onApiCallCompleted.onApiCallDone(true, response.body().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                            Utility.cancelProgress();
                            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                        }
                    });
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    // getApp version
    public void callGetAppVersionWS(JsonObject jsObjectBody, final OnApiCallCompleted onApiCallCompleted) {
        try {
            if (!Utility.isNetworkAvailable(mContext)) {
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
                return;
            }
            RetrofitInterface
                    .getRestApiMethods()
                    .postGetAppVersion(createRequest("GetAppVersion", jsObjectBody))
                    .enqueue(new Callback<BlankWsResponse>() {
                        @Override
                        public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                            if (response.code() != 200) {
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                return;
                            }
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    boolean status = response.body().getStatus();
                                    if (status) {
                                        onApiCallCompleted.onApiCallDone(true, response.body());
                                    } else {
                                        onApiCallCompleted.onApiCallDone(false, response.body().getMessage());
                                    }
                                    try {
                                        BlankWsResponse blankWsResponse = response.body();
                                        if (blankWsResponse.getMasterPassword() != null) {
                                            ApplicationBIMS.preferenceData.setValue("master_password",blankWsResponse.getMasterPassword());
                                        }
                                    } catch (Exception e){
                                        e.printStackTrace();
                                    }
                                } else {
                                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                        }
                    });
        } catch (Exception e) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
        }
    }

    /*call api for logout*/
    public void callLogoutFromApplicationWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(true, "");
            return;
        }
        Utility.showProgress(null,mContext);
        RetrofitInterface
                .getRestApiMethods()
                .postLogout(createRequest("Logout", RequestGenerator.createLogoutRequest(mContext)))
                .enqueue(new Callback<BlankWsResponse>() {
                    @Override
                    public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /*call api for get DashboardCounts*/
    public void callGetDashboardCountsWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        RetrofitInterface
                .getRestApiMethods()
                .postGetDashboardCounts(createRequest("GetDashboardCounts", RequestGenerator.createDashboardCountsRequest(mContext)))
                .enqueue(new Callback<ClsDashboardCountResponse>() {
                    @Override
                    public void onResponse(Call<ClsDashboardCountResponse> call, Response<ClsDashboardCountResponse> response) {
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsDashboardCountResponse> call, Throwable t) {
                    }
                });
    }

    /*call api for get getInspectionQuestionnaire*/
    public void callGetInspectionQuestionnaireWS(final boolean showProgress, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "");
            return;
        }
        if (showProgress)
            Utility.showProgress(null, mContext);
        RetrofitInterface
                .getRestApiMethods()
                .postGetInspectionQuestionnaire(createRequest("GetInspectionQuestionnaire", RequestGenerator.createGetInspectionQuestionnaireRequest(mContext)))
                .enqueue(new Callback<ClsGetInspectionQuestionnaireResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetInspectionQuestionnaireResponse> call, Response<ClsGetInspectionQuestionnaireResponse> response) {
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetInspectionQuestionnaireResponse clsGetInspectionQuestionnaireResponse = response.body();
                            if (!clsGetInspectionQuestionnaireResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                return;
                            }

                            Data data = clsGetInspectionQuestionnaireResponse.getData();
                            setDateOFApiCalling(data);
                            onApiCallCompleted.onApiCallDone(true, data.getLayoutData());

                        }
                    }

                    /* stores "companyId,yyyy-MM-dd" of the current user as the last questionnaire load date */
                    private void setDateOFApiCalling(Data data) {
                        if (data != null) {
                            Date tday = new Date();
                            String strDate = "";
                            try {
                                strDate = new SimpleDateFormat("yyyy-MM-dd").format(tday.getTime());
                            } catch (Exception e) {
                                Utility.logError(e);
                            }
                            if (Utility.isValueNull(strDate)) strDate = "2015-01-01";
                            String user_id = ApplicationBIMS.preferenceData.getValueFromKey("user_id");
                            ApplicationBIMS.preferenceData.setValue("questionnaire_last_load_date",
                                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(user_id).getCompanyId() + "," + strDate);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetInspectionQuestionnaireResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    private static String getErrorMessage(Context context, Response response) {
        String message = "";
        message = context.getString(R.string.default_error_messge);
        try {
            if (response.errorBody() != null) {
                Gson gson = new GsonBuilder().create();
                String errorString = response.errorBody().string();
                Utility.appLog(" :: Response ERROR :: ", errorString);
                BlankWsResponse mError = gson.fromJson(errorString, BlankWsResponse.class);
                if (mError != null) {
                    message = mError.getMessage();
                } else
                    message = context.getString(R.string.default_error_messge) + "(" + response.raw().message() + ")";
            } else {
                message = context.getString(R.string.default_error_messge) + "(" + response.raw().message() + ")";
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        return message;
    }

    /*call api for get GetAssetsFixturesQuestionnaire*/
    public void callGetAssetsFixturesQuestionnaireWS(final boolean showProgress, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "");
            return;
        }
        if (showProgress)
            Utility.showProgress(null, mContext);
        RetrofitInterface
                .getRestApiMethods()
                .getAssetsFixturesQuestionnaire(createRequest("GetAssetsFixturesQuestionnaire", RequestGenerator.createGetAssetsFixturesQuestionnaireRequest(mContext)))
                .enqueue(new Callback<ClsAssetsFixturesQuestionnaireResponse>() {
                    @Override
                    public void onResponse(Call<ClsAssetsFixturesQuestionnaireResponse> call, Response<ClsAssetsFixturesQuestionnaireResponse> response) {
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsAssetsFixturesQuestionnaireResponse clsGetAssetsFixturesQuestionnaireResponse = response.body();
                            if (!clsGetAssetsFixturesQuestionnaireResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                return;
                            }

                            clsGetAssetsFixturesQuestionnaireResponse.getData();
                            onApiCallCompleted.onApiCallDone(true, response.body());

                        }
                    }

                    @Override
                    public void onFailure(Call<ClsAssetsFixturesQuestionnaireResponse> call,
                                          Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /*call api for get GetAssetsFixturesCategoriesList*/
    public void callGetAssetsFixturesWS(final boolean showProgress, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "");
            return;
        }
        if (showProgress)
            Utility.showProgress(null, mContext);
        RetrofitInterface
                .getRestApiMethods()
                .getAssetsFixtures(createRequest("GetAssetsFixturesCategoriesList", RequestGenerator.createGetAssetsFixturesQuestionnaireRequest(mContext)))
                .enqueue(new Callback<ClsAssetsFixturesQuestionnaireResponse>() {
                    @Override
                    public void onResponse(Call<ClsAssetsFixturesQuestionnaireResponse> call, Response<ClsAssetsFixturesQuestionnaireResponse> response) {
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsAssetsFixturesQuestionnaireResponse clsGetAssetsFixturesQuestionnaireResponse = response.body();
                            if (!clsGetAssetsFixturesQuestionnaireResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                return;
                            }

                            onApiCallCompleted.onApiCallDone(true, response.body());

                        }
                    }

                    @Override
                    public void onFailure(Call<ClsAssetsFixturesQuestionnaireResponse> call,
                                          Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /*call api for get getPaymentTypeListing*/
    public void callGetPaymentTypeWS(final boolean showProgress, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "");
            return;
        }
        if (showProgress)
            Utility.showProgress(null, mContext);
        RetrofitInterface
                .getRestApiMethods()
                .getPaymentTypeListing()
                .enqueue(new Callback<ClsGetPaymentTypeListingResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetPaymentTypeListingResponse> call, Response<ClsGetPaymentTypeListingResponse> response) {
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }

                        Utility.cancelProgress();
                        if (response.code() == 200) {

                            ClsGetPaymentTypeListingResponse clsGetPaymentTypeListingResponse = response.body();
                            if (!clsGetPaymentTypeListingResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                return;
                            }

                            com.app.bims.api.models.orderform.paymenttype.Data data = clsGetPaymentTypeListingResponse.getData();
                            onApiCallCompleted.onApiCallDone(true, data.getPaymentType());

                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetPaymentTypeListingResponse> call,
                                          Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /*call api for get getAllInspection*/
    public void callGetAllInspectionWS(final boolean isRefresh, final boolean showProgress, int mLastPageVisit, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (showProgress)
            Utility.showProgress(null, mContext);
        RetrofitInterface
                .getRestApiMethods()
                .postgetAllInspectionsForOffline(createRequest("GetAllInspectionsList", RequestGenerator.createGetAllInspectionRequest(isRefresh, mLastPageVisit, mContext)))
                .enqueue(new Callback<ClsGetAllInspectionResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetAllInspectionResponse> call, Response<ClsGetAllInspectionResponse> response) {
                        if (response.code() != 200) {
                            if (showProgress)
                                Utility.cancelProgress();
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetAllInspectionResponse clsGetAllInspectionResponse = response.body();
                            if (!clsGetAllInspectionResponse.getStatus()) {
                                if (showProgress)
                                    Utility.cancelProgress();
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                return;
                            }

                            com.app.bims.api.models.inspection.allinspections.Data data = clsGetAllInspectionResponse.getData();
                            onApiCallCompleted.onApiCallDone(true, data);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetAllInspectionResponse> call, Throwable t) {
                        if (showProgress)
                            Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /*call api for get get inspection list*/
    public void callGetAllInspectionListWS(final boolean isRefresh, final boolean showProgress, int mLastPageVisit, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (showProgress)
            Utility.showProgress(null, mContext);
        RetrofitInterface
                .getRestApiMethods()
                .postgetAllInspectionsForOfflineOnlyList(createRequest("GetInspectionsData", RequestGenerator.createGetAllInspectionRequest(isRefresh, mLastPageVisit, mContext)))
                .enqueue(new Callback<ClsGetAllInspectionResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetAllInspectionResponse> call, Response<ClsGetAllInspectionResponse> response) {
                        if (response.code() != 200) {
                            if (showProgress)
                                Utility.cancelProgress();
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetAllInspectionResponse clsGetAllInspectionResponse = response.body();
                            if (!clsGetAllInspectionResponse.getStatus()) {
                                if (showProgress)
                                    Utility.cancelProgress();
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                return;
                            }

                            com.app.bims.api.models.inspection.allinspections.Data data = clsGetAllInspectionResponse.getData();
                            onApiCallCompleted.onApiCallDone(true, data);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetAllInspectionResponse> call, Throwable t) {
                        if (showProgress)
                            Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }





    /*********************************************************************************************************
     *                                                                                                        *
     *                                    INSPECTIONS AND TEMPLATES WS                                        *
     *                                                                                                        *
     **********************************************************************************************************/

    public void callGetInspectionDetail(final boolean showProgress, String inspectionID,
                                        final OnApiCallCompleted onApiCallCompleted) {
        // The offline check runs before any progress is shown. In that case the callback fires
        // synchronously, before this method returns.
        if (!Utility.isNetworkAvailable(mContext)) {
            // Template download uses its own hard-coded offline text rather than the shared
            // no_connection string.
            onApiCallCompleted.onApiCallDone(false, "Template unable to be downloaded while offline, please try again when you have an internet connection");
            return;
        }

        if (showProgress)
            Utility.showProgress(null, mContext);

        Call<ClsGetAllInspectionResponse> call = RetrofitInterface.getRestApiMethods().getInspectionDetail(
                createRequest("GetInspectionDetailById", RequestGenerator.createGetInspectionDetail(mContext, inspectionID)));

        call.enqueue(new Callback<ClsGetAllInspectionResponse>() {
            @Override
            public void onResponse(Call<ClsGetAllInspectionResponse> call, Response<ClsGetAllInspectionResponse> response) {
                // Cancels only when this call showed the progress indicator, matching the
                // showProgress check before the request.
                if (showProgress)
                    Utility.cancelProgress();

                // Only exactly 200 counts as success. Any other code, including other 2xx codes,
                // goes to the error path.
                if (response.code() == 200) {
                    ClsGetAllInspectionResponse responseBean = response.body();
                    // An HTTP 200 can still carry a false status flag, meaning the server rejected
                    // the request. That case is reported as a failure, with the message taken from
                    // the response.
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }

                   com.app.bims.api.models.inspection.allinspections.Data data=responseBean.getData();

                    // On success the callback gets the inspection Data object, not the whole
                    // response.
                    onApiCallCompleted.onApiCallDone(true, data);


                }  else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsGetAllInspectionResponse> call, Throwable t) {
                if (showProgress)
                    Utility.cancelProgress();
                // onFailure covers network errors and body conversion failures. The Throwable is
                // not forwarded, and callers only get the generic message.
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetTemplateOldWS(final boolean showProgress, final String templateId, final String inspectionId,
                                     final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        if (showProgress)
            Utility.showProgress(null, mContext);

        // Both the template id and the inspection id go into the request.
        Call<GetTemplateData> call = RetrofitInterface.getRestApiMethods().postGetTemplateByTemplateId(
                createRequest("GetTemplateByTemplateID", RequestGenerator.createGetTemplateByTemplateIdRequest(mContext, templateId, inspectionId)));

        call.enqueue(new Callback<GetTemplateData>() {
            @Override
            public void onResponse(Call<GetTemplateData> call, Response<GetTemplateData> response) {
                // Cancels progress only if it was shown, so a caller-owned indicator stays up when
                // showProgress is false.
                if (showProgress)
                    Utility.cancelProgress();

                if (response.code() == 200) {
                    GetTemplateData responseBean = response.body();
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }
                   // On success the callback gets the template Data object, not the whole
                   // response.
                   com.app.bims.api.models.inspection.allinspections.gettemplate.Data data=responseBean.getData();

                    onApiCallCompleted.onApiCallDone(true, data);


                }  else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<GetTemplateData> call, Throwable t) {
                if (showProgress)
                    Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callAllDropDownWebservice(boolean isShowLoader,
                                final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            // Offline is reported with an empty message, so callers of this method get no text to
            // display.
            onApiCallCompleted.onApiCallDone(false, "");
            return;
        }

        if (isShowLoader)
            Utility.showProgress(null, mContext);

        // The drop-down options endpoint takes no request body.
        Call<ClsAllDropDownOptions> call = RetrofitInterface.getRestApiMethods().getAllDropDownMenuOptions();
        call.enqueue(new Callback<ClsAllDropDownOptions>() {
            @Override
            public void onResponse(Call<ClsAllDropDownOptions> call,
                    Response<ClsAllDropDownOptions> response) {
                if (response.code() == 200) {
                    ClsAllDropDownOptions responseBean = response.body();
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false,getErrorMessage(mContext, response));
                        return;
                    }

                    // On success only the nested DropdownOptions are passed on, not the enclosing
                    // data object.
                    DropdownOptions dropdownOptions = responseBean.getData()
                            .getDropdownOptions();

                    onApiCallCompleted.onApiCallDone(true, dropdownOptions);
                }  else {
                    onApiCallCompleted.onApiCallDone(false,getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsAllDropDownOptions> call, Throwable t) {
                Utility.cancelProgress();

                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }


    /*********************************************************************************************************
     *                                                                                                        *
     *                                             MESSAGES WS                                                *
     *                                                                                                        *
     **********************************************************************************************************/

    public void callGetSentMessageWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        // Message calls always show progress. There is no flag to suppress it.
        Utility.showProgress(null, mContext);

        Call<ClsSentMessageResponse> call = RetrofitInterface.getRestApiMethods().postGetSentMessages(
                createRequest("SentMessages", RequestGenerator.createGetUserIDRequest(mContext)));

        call.enqueue(new Callback<ClsSentMessageResponse>() {
            @Override
            public void onResponse(Call<ClsSentMessageResponse> call, Response<ClsSentMessageResponse> response) {
                // No status flag is checked here. The whole response bean is handed on as success,
                // so callers must inspect its status and contents themselves.
                if (response.code() == 200) {
                    ClsSentMessageResponse responseBean = response.body();

                    onApiCallCompleted.onApiCallDone(true, responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsSentMessageResponse> call, Throwable t) {
                Utility.cancelProgress();

                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetInboxWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            // Dismisses any progress indicator already on screen before reporting offline, because
            // this method returns before showing its own.
            Utility.cancelProgress();

            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        // The inbox request is built from the user id only, the same as sent messages and
        // contacts.
        Utility.showProgress(null, mContext);

        Call<ClsInboxResponse> call = RetrofitInterface.getRestApiMethods().postGetInbox(
                createRequest("Inbox", RequestGenerator.createGetUserIDRequest(mContext)));

        call.enqueue(new Callback<ClsInboxResponse>() {
            @Override
            public void onResponse(Call<ClsInboxResponse> call, Response<ClsInboxResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    // Like sent messages, the raw inbox bean is passed through without a status
                    // check.
                    ClsInboxResponse responseBean = response.body();

                    onApiCallCompleted.onApiCallDone(true, responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsInboxResponse> call, Throwable t) {
                Utility.cancelProgress();

                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetMessageContactsWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);

        Call<ClsGetMessageContactsResponse> call = RetrofitInterface.getRestApiMethods().postGetMessageContacts(
                createRequest("GetMessageContacts", RequestGenerator.createGetUserIDRequest(mContext)));

        call.enqueue(new Callback<ClsGetMessageContactsResponse>() {
            @Override
            public void onResponse(Call<ClsGetMessageContactsResponse> call, Response<ClsGetMessageContactsResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    // The raw contacts bean is passed through. A false server status still arrives
                    // as success.
                    ClsGetMessageContactsResponse responseBean = response.body();

                    onApiCallCompleted.onApiCallDone(true, responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsGetMessageContactsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callReplyMessageWS(ArrayList<MessageContact> messageContactsList, Inbox inboxBean, String subject, String body,
                                                final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);

        // The reply request includes the original inbox message along with the chosen recipients,
        // subject and body.
        Call<BlankWsResponse> call = RetrofitInterface.getRestApiMethods().postReplyMessage(
                createRequest("ReplyMessage", RequestGenerator.createReplyMessageRequest(mContext, messageContactsList, inboxBean, subject, body)));

        call.enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    // Reply success depends only on HTTP 200. The blank response is passed on so
                    // callers can read any status it carries.
                    BlankWsResponse responseBean = response.body();
                    onApiCallCompleted.onApiCallDone(true, responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                Utility.cancelProgress();

                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callSendNewMessageWS(ArrayList<MessageContact> messageContactsList, String subject, String body,
                                            final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);

        Call<BlankWsResponse> call = RetrofitInterface.getRestApiMethods().postSendNewMessage(
                createRequest("SendMessage", RequestGenerator.createSendNewMessageRequest(mContext, messageContactsList,
                        subject, body)));

        call.enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    // Sending a new message follows the same rule as reply: HTTP 200 means
                    // success, whatever the body's status.
                    BlankWsResponse responseBean = response.body();

                    onApiCallCompleted.onApiCallDone(true, responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                Utility.cancelProgress();

                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }


    /*********************************************************************************************************
     *                                                                                                        *
     *                                             ORDER FORM WS                                              *
     *                                                                                                        *
     **********************************************************************************************************/

    public void callGetCompletedInspectionsWS(String orderFormID, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        // Progress is shown unconditionally for order form calls.
        Utility.showProgress(null, mContext);

        // The order form id scopes the completed inspections that are returned.
        Call<ClsGetCompletedInspectionsResponse> call = RetrofitInterface.getRestApiMethods().postGetCompletedInspections(
                createRequest("GetCompletedInspectionForOrderForm", RequestGenerator.createGetCompletedInspectionRequest(mContext, orderFormID)));

        call.enqueue(new Callback<ClsGetCompletedInspectionsResponse>() {
            @Override
            public void onResponse(Call<ClsGetCompletedInspectionsResponse> call,
                                   Response<ClsGetCompletedInspectionsResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    ClsGetCompletedInspectionsResponse responseBean = response.body();
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }
                    com.app.bims.api.models.orderform.completedinspections.Data data = responseBean.getData();

                    // On success the callback receives just the completed-inspection listing, not
                    // the Data wrapper.
                    onApiCallCompleted.onApiCallDone(true, data.getCompletedInspectionListing());
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsGetCompletedInspectionsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetContactListingOrderFormWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);

        // Contact listing is requested by company id, not user id.
        Call<ClsGetContactListingForOrderFormResponse> call = RetrofitInterface.getRestApiMethods().postGetContactListingOrderForm(
                createRequest("GetContactListingForOrderForm", RequestGenerator.createGetCompanyIdRequest(mContext)));

        call.enqueue(new Callback<ClsGetContactListingForOrderFormResponse>() {
            @Override
            public void onResponse(Call<ClsGetContactListingForOrderFormResponse> call,
                                   Response<ClsGetContactListingForOrderFormResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    ClsGetContactListingForOrderFormResponse responseBean = response.body();
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }
                    com.app.bims.api.models.orderform.contactlisting.Data data = responseBean.getData();

                    // On success only the contacts collection from Data is passed on.
                    onApiCallCompleted.onApiCallDone(true, data.getContacts());
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsGetContactListingForOrderFormResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetContractTemplatesWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);

        // Contract templates are also requested by company id.
        Call<ClsGetContractTemplatesResponse> call = RetrofitInterface.getRestApiMethods().postGetContractTemplates(
                createRequest("GetContractTemplates", RequestGenerator.createGetCompanyIdRequest(mContext)));

        call.enqueue(new Callback<ClsGetContractTemplatesResponse>() {
            @Override
            public void onResponse(Call<ClsGetContractTemplatesResponse> call,
                                   Response<ClsGetContractTemplatesResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    ClsGetContractTemplatesResponse responseBean = response.body();
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }
                    com.app.bims.api.models.contracttemplate.Data data = responseBean.getData();

                    // On success only the contract template collection from Data is passed on.
                    onApiCallCompleted.onApiCallDone(true, data.getContractTemplates());
                }  else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsGetContractTemplatesResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetCountriesWS(boolean showLoader, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        // The loader is optional here. Callers that pass false must manage any indicator
        // themselves.
        if(showLoader)
            Utility.showProgress(null, mContext);

        // The countries endpoint takes no request body, unlike the createRequest-based calls.
        Call<HashMapDataResponse> call = RetrofitInterface.getRestApiMethods().getCountries();

        call.enqueue(new Callback<HashMapDataResponse>() {
            @Override
            public void onResponse(Call<HashMapDataResponse> call,
                                   Response<HashMapDataResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    HashMapDataResponse responseBean = response.body();
                    // No status flag is checked for countries. Any 200 body goes straight to map
                    // parsing.
                    getCountriesRequestCompleted(responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            // Defined inside the anonymous callback so it can reach the final onApiCallCompleted
            // parameter.
            private void getCountriesRequestCompleted(HashMapDataResponse mResponse) {
                ArrayList<Country> countries = new ArrayList<>();
                try {
                    // The countries object arrives as Gson's generic map, keyed by country id with
                    // the display name as value. Gson's LinkedTreeMap iterates in insertion order,
                    // so the list keeps the order the server sent.
                    LinkedTreeMap<String, String> mCountry = (LinkedTreeMap<String, String>) mResponse.getData().get("countries");
                    // A response without a "countries" key is not an error. It yields an empty
                    // list passed as success.
                    if (mCountry != null) {

                        for (Map.Entry<String, String> entry : mCountry.entrySet()) {

                            String key = entry.getKey();
                            String value = entry.getValue();
                            Country country = new Country();
                            // The map key becomes the country id and the value becomes the country
                            // name.
                            country.setCountryId(key);
                            country.setCountryName(value);
                            countries.add(country);
                        }
                    }
                } catch (Exception e1) {
                    Utility.logError(e1);
                }

                // The success payload is always an ArrayList of Country, never null. Callers
                // cannot tell a parse failure from an empty server list.
                onApiCallCompleted.onApiCallDone(true, countries);
            }

            @Override
            public void onFailure(Call<HashMapDataResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }





    /**
     * this method is being used to make get inspection type
     * api call
     *
     * @param onApiCallCompleted listener
     */
    public void callGetInspectionTypeWS(final OnApiCallCompleted onApiCallCompleted) {
        // With no connection the listener is called synchronously and no progress dialog has been
        // opened, so nothing needs cancelling.
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
            return;
        }
        // Shown before enqueue. Both onResponse and onFailure cancel it before notifying the
        // listener, so the listener can start its own UI.
        Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods()
                .getInspectionType()
                .enqueue(new Callback<ClsGetInspectionTypeResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetInspectionTypeResponse> call, Response<ClsGetInspectionTypeResponse> response) {
                        Utility.cancelProgress();
                        // Any code other than 200, including other 2xx codes, is treated as
                        // failure. The message text comes from getErrorMessage for the response.
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetInspectionTypeResponse obj = response.body();
                            // The server can answer 200 with status false. That case is also a
                            // failure, with the error text taken from the response.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }

                            com.app.bims.api.models.orderform.inspectiontype.Data data = obj.getData();
                            // Only the inspection type list reaches the listener, not the Data
                            // wrapper.
                            onApiCallCompleted.onApiCallDone(true, data.getInspectionTypes());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetInspectionTypeResponse> call, Throwable t) {
                        // Transport and conversion errors end here. The Throwable is dropped and
                        // the listener gets the generic default error text.
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to make get inspection work flow template
     * api call
     *
     * @param inspectionId       the inspection id
     * @param onApiCallCompleted listener
     */
    public void callGetInspectionWorkFlowTemplateWS(String inspectionId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetInspectionWorkFlowTemplate(
                        createRequest("GetInspectionWorkFlowTemplate",
                                RequestGenerator.createInspectionWorkFlowTemplateRequest(mContext, inspectionId))
                )
                .enqueue(new Callback<ClsGetInspectionWorkFlowTemplateResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetInspectionWorkFlowTemplateResponse> call,
                                           Response<ClsGetInspectionWorkFlowTemplateResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetInspectionWorkFlowTemplateResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }

                            com.app.bims.api.models.orderform.inspectionworkflowtemplate.Data data = obj.getData();
                            // Only the workflow template list is passed on success.
                            onApiCallCompleted.onApiCallDone(true, data.getInspectionWorkflowTemplateList());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetInspectionWorkFlowTemplateResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to make get inspector details
     * api call
     *
     * @param inspectorId        the inspector id
     * @param onApiCallCompleted listener
     */
    public void callGetInspectorDetailsWS(String inspectorId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetInspectorDetails(
                        createRequest("GetInspectorDetail",
                                RequestGenerator.createGetInspectorDetailsRequest(mContext, inspectorId))
                )
                .enqueue(new Callback<ClsGetInspectorDetailsResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetInspectorDetailsResponse> call,
                                           Response<ClsGetInspectorDetailsResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetInspectorDetailsResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }

                            com.app.bims.api.models.inspection.inspectordetails.Data data = obj.getData();
                            // Only the inspectors list is passed on success.
                            onApiCallCompleted.onApiCallDone(true, data.getInspectors());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetInspectorDetailsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call get order form ws
     *
     * @param inspectionId       the inspection id
     * @param companyId          the company id
     * @param onApiCallCompleted listener
     */
    public void callGetOrderFormWS(final String inspectionId, final String companyId,
                                   final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetOrderForm(
                        createRequest("GetOrderFormDetail",
                                RequestGenerator.createGetOrderFormRequest(mContext, inspectionId, companyId))
                )
                .enqueue(new Callback<ClsEditOrderFormResponse>() {
                    @Override
                    public void onResponse(Call<ClsEditOrderFormResponse> call,
                                           Response<ClsEditOrderFormResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsEditOrderFormResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }

                            com.app.bims.api.models.orderform.editorderform.Data data = obj.getData();
                            // Unlike the list calls, the whole Data object is passed so the caller
                            // gets the full order form detail.
                            onApiCallCompleted.onApiCallDone(true, data);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsEditOrderFormResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call cancel inspection ws
     *
     * @param inspectionId       the inspection id
     * @param onApiCallCompleted listener
     */
    public void callCancelInspectionWS(String inspectionId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .cancelInspection(
                        createRequest("UpdateInspectionStatus",
                                RequestGenerator.createCancelInspectionRequest(inspectionId))
                )
                .enqueue(new Callback<ClsCancelInspectionResponse>() {
                    @Override
                    public void onResponse(Call<ClsCancelInspectionResponse> call,
                                           Response<ClsCancelInspectionResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsCancelInspectionResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }
                            // On success the listener gets the server message string rather than a
                            // data object.
                            onApiCallCompleted.onApiCallDone(true, obj.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsCancelInspectionResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call get property relationship ws
     *
     * @param onApiCallCompleted listener
     */
    public void callGetPropertyRelationshipsWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods()
                .getPropertyRelationships()
                .enqueue(new Callback<ClsGetPropertyRelationShipResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetPropertyRelationShipResponse> call,
                                           Response<ClsGetPropertyRelationShipResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetPropertyRelationShipResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }
                            com.app.bims.api.models.orderform.propertyrelationship.Data data = obj.getData();
                            // Only the property relationship list is passed on success.
                            onApiCallCompleted.onApiCallDone(true, data.getPropertyRelationshipList());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetPropertyRelationShipResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call get services ws
     *
     * @param onApiCallCompleted listener
     */
    public void callGetServicesOrderFormWS(boolean showLoader, String companyId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        // With showLoader false no dialog is opened. The cancelProgress calls below still run on
        // every response and failure.
        if (showLoader)
            Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetServicesOrderForm(
                        createRequest("GetServicesForOrderForm",
                                RequestGenerator.createGetInspectionCompanyIdRequest(mContext, companyId))
                )
                .enqueue(new Callback<ClsGetServicesForOrderFormResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetServicesForOrderFormResponse> call,
                                           Response<ClsGetServicesForOrderFormResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetServicesForOrderFormResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }
                            com.app.bims.api.models.orderform.services.Data data = obj.getData();
                            // Only the services list is passed on success.
                            onApiCallCompleted.onApiCallDone(true, data.getServices());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetServicesForOrderFormResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call get states ws
     *
     * @param country            the country for which states are to be fetched
     * @param onApiCallCompleted listener
     */
    public void callGetStatesWS(Country country, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetStates(
                        createRequest("GetStates",
                                RequestGenerator.createGetStateRequest(country))
                )
                .enqueue(new Callback<HashMapDataResponse>() {
                    @Override
                    public void onResponse(Call<HashMapDataResponse> call,
                                           Response<HashMapDataResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        // Unlike the other typed calls, no status field is checked here. The raw
                        // body goes straight to the parser.
                        if (response.code() == 200) {
                            getStatesRequestCompleted(country, response.body());
                        }
                    }


                    @Override
                    public void onFailure(Call<HashMapDataResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }

                    // Turns the "states" entry of the response data into State objects. Each map
                    // key becomes a state id and each value a state name. Every State gets the id
                    // of the country that was requested, so the list can be matched back to that
                    // country.
                    private void getStatesRequestCompleted(Country countryForStates,
                                                           HashMapDataResponse statesResponse) {
                        ArrayList<State> states = new ArrayList<>();
                        try {
                            // The unchecked cast assumes Gson parsed "states" as a JSON object of
                            // string pairs. If the data is absent or has another shape, the
                            // exception is caught below and the list stays empty. Gson's
                            // LinkedTreeMap keeps insertion order, so states come out in the order
                            // the server sent them.
                            LinkedTreeMap<String, String> statesMap = (LinkedTreeMap<String, String>) statesResponse.getData().get("states");
                            if (statesMap != null) {
                                for (Map.Entry<String, String> entry : statesMap.entrySet()) {
                                    String stateId = entry.getKey();
                                    String stateName = entry.getValue();
                                    State state = new State();
                                    state.setCountryId(countryForStates.getCountryId());
                                    state.setStateId(stateId);
                                    state.setStateName(stateName);
                                    states.add(state);
                                }
                            }
                        } catch (Exception e) {
                            Utility.logError(e);
                        }
                        // Success is reported without reading any status flag. An empty list can
                        // therefore mean either no states or a reply that could not be parsed.
                        onApiCallCompleted.onApiCallDone(true, states);
                    }
                });
    }

    /**
     * this method is being used to call submit order form ws
     *
     * @param orderFormDetail    the order form detail
     * @param companyId          the company id
     * @param onApiCallCompleted listener
     */
    public void callSubmitOrderFormWS(OrderFormDetail orderFormDetail, String companyId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postSubmitOrderForm(
                        createRequest("SubmitOrderForm",
                                RequestGenerator.createSubmitOrderFormRequest(mContext, companyId, orderFormDetail))
                )
                .enqueue(new Callback<BlankWsResponse>() {
                    @Override
                    public void onResponse(Call<BlankWsResponse> call,
                                           Response<BlankWsResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        // A 200 counts as success without checking a status in the body. The whole
                        // BlankWsResponse is passed on so the caller can inspect it.
                        if (response.code() == 200) {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }


    /**
     * this method is being used to call Update inspection
     *
     * @param orderFormDetail    the order form detail
     * @param companyId          the company id
     * @param onApiCallCompleted listener
     */
    public void callUpdateInspection(OrderFormDetail orderFormDetail, String companyId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postUpdateInspection(
                        createRequest("UpdateInspection",
                                RequestGenerator.createSubmitOrderFormRequest(mContext, companyId, orderFormDetail))
                )
                .enqueue(new Callback<ClsUpdateInspectionResponse>() {
                    @Override
                    public void onResponse(Call<ClsUpdateInspectionResponse> call,
                                           Response<ClsUpdateInspectionResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            // No status field in the body is consulted. On any 200 the listener
                            // receives the server message as a success.
                            onApiCallCompleted.onApiCallDone(true, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsUpdateInspectionResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call save service ws
     *
     * @param companyId          the company id
     * @param updatedServiceData the updated data of service that array of services
     * @param onApiCallCompleted listener
     */
    public void callSaveServiceOrderFormWS(String companyId, String updatedServiceData, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postSaveNewService(
                        createRequest("SaveNewService",
                                RequestGenerator.createSaveServiceRequest(mContext, companyId, updatedServiceData))
                )
                .enqueue(new Callback<BlankWsResponse>() {
                    @Override
                    public void onResponse(Call<BlankWsResponse> call,
                                           Response<BlankWsResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            // As with order form submission, a 200 alone means success and the
                            // whole body is handed over.
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }
    /**
     * *************************************************************************
     * GET ALL CONTACTS
     * *************************************************************************
     */

    public void callGetAllContactsWS(boolean showLoader, final OnApiCallCompleted onApiCallCompleted) {
        // Offline is reported as failure with an empty message instead of the no_connection text
        // used by every other call here. Callers should not expect a displayable message in this
        // case.
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "");
            return;
        }
        // With showLoader false no dialog is opened. The cancelProgress calls below still run on
        // every response and failure.
        if (showLoader)
            Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetContacts(
                        createRequest("GetContacts", RequestGenerator.createContactsRequest())
                )
                .enqueue(new Callback<ClsGetContactsResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetContactsResponse> call,
                                           Response<ClsGetContactsResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            // A 200 alone means success. The whole ClsGetContactsResponse is
                            // handed over without a status check.
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetContactsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        // Transport and conversion errors give the generic default error text even
                        // though the offline case above uses an empty message.
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }



    /**
     * Used for the connectivity check, progress display, string resources and error messages.
     * Several paths call mContext.getString directly, so it has to be set before any method runs.
     */


    /**
     * Fetches the detail of one client contact by clientNo. On a 200 the caller receives a
     * ClsGetClientContactDetailResponse.
     */
    public void callGetClientContactDetailsWS(final boolean isProgressEnable, final String clientNo,
                                              final OnApiCallCompleted onApiCallCompleted) {
        // The offline check runs before any progress is shown, so this early return leaves nothing
        // to cancel. This callback fires synchronously, before the method returns. The success and
        // error callbacks fire later, from Retrofit.
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createGetClientContactDetailsRequest(clientNo);
        // The operation name is a plain string, so the compiler does not check its spelling. It
        // must be kept in step with the server by hand; the same holds for every createRequest
        // call below.
        JsonObject jsonObject = createRequest("GetClientContactDetail", body);

        final Call<ClsGetClientContactDetailResponse> callGetClientContactDetail = RetrofitInterface.getRestApiMethods()
                .postGetClientContactDetails(jsonObject);
        // enqueue runs the request asynchronously. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, so onApiCallDone may update views directly.
        callGetClientContactDetail.enqueue(new Callback<ClsGetClientContactDetailResponse>() {
            @Override
            public void onResponse(Call<ClsGetClientContactDetailResponse> call,
                                   Response<ClsGetClientContactDetailResponse> response) {
                // Progress is cancelled on every outcome, even when isProgressEnable was false and
                // this call showed nothing.
                Utility.cancelProgress();
                // Any status other than exactly 200 counts as failure, including other 2xx codes
                // such as 201 or 204. Once this check fails, the else branch always matches. So
                // each response produces exactly one callback.
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetClientContactDetailResponse> call, Throwable t) {
                Utility.cancelProgress();
                // The Throwable is dropped. Timeouts, connection errors and body conversion
                // errors, which Retrofit also routes to onFailure, all reach the caller as the
                // same default message.
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });

    }

    /*
     * Get Contact Notes
     * */

    public void callGetContactNotesWS(final boolean isProgressEnable, final String leadsUms,
                                      final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createGetContactNotesRequest(leadsUms);
        final JsonObject jsonObject = createRequest("GetContactNotes", body);

        Call<ClsGetContactNotesResponse> callGetContactNotes = RetrofitInterface.getRestApiMethods()
                .postGetContactNotes(jsonObject);
        callGetContactNotes.enqueue(new Callback<ClsGetContactNotesResponse>() {
            @Override
            public void onResponse(Call<ClsGetContactNotesResponse> call,
                                   Response<ClsGetContactNotesResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetContactNotesResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Sends DeleteContactNotes for one note id. A 200 yields a BlankWsResponse, so the caller
     * learns only success or failure.
     */
    public void callDeleteNoteWS(final boolean isProgressEnable, final String contractNoteId,
                                 final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            // From here through callGetStatesWS and callChangePasswordWS, the offline message
            // comes from R.string.no_connection. The contact-detail, contact-notes, statistics,
            // quotes and order-form calls instead pass the hard-coded English literal.
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject request = RequestGenerator.createDeleteContractsRequest(contractNoteId);
        JsonObject jsonObject = createRequest("DeleteContactNotes", request);

        Call<BlankWsResponse> deleteContactNotes = RetrofitInterface.getRestApiMethods()
                .postDeleteContactNotes(jsonObject);
        deleteContactNotes.enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Sends AddEditContactNotes built from the note, leadsUms and description. On a 200 the caller
     * receives a ClsAddContactNoteResponse.
     */
    public void callAddEditContactNotesWS(final boolean isProgressEnable, final ContactNote contactNote,
                                          final String leadsUms, final String description,
                                          final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject request = RequestGenerator.createAddEditContactNotesRequest(contactNote, leadsUms, description);
        JsonObject jsonObject = createRequest("AddEditContactNotes", request);

        Call<ClsAddContactNoteResponse> addEditContactNotes = RetrofitInterface.getRestApiMethods()
                .postAddEditContactNotes(jsonObject);
        addEditContactNotes.enqueue(new Callback<ClsAddContactNoteResponse>() {
            @Override
            public void onResponse(Call<ClsAddContactNoteResponse> call, Response<ClsAddContactNoteResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsAddContactNoteResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Sends SaveContact built from saveContact. On a 200 the caller receives a
     * ClsSaveContactResponse.
     */
    public void callWebserviceForSaveContact(final boolean isProgressEnable, final SaveContactDetail saveContact,
                                             final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject request = RequestGenerator.createSaveContactRequest(saveContact);
        JsonObject jsonObject = createRequest("SaveContact", request);

        Call<ClsSaveContactResponse> saveContactCall = RetrofitInterface.getRestApiMethods()
                .postSaveContact(jsonObject);
        saveContactCall.enqueue(new Callback<ClsSaveContactResponse>() {
            @Override
            public void onResponse(Call<ClsSaveContactResponse> call, Response<ClsSaveContactResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsSaveContactResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetCountriesKartkWS(final boolean isProgressEnable, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            // When offline this call reports failure with an empty string as the message, so a
            // caller that displays it shows nothing. Other methods pass either the literal "No
            // internet connection" or R.string.no_connection.
            onApiCallCompleted.onApiCallDone(false, "");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        // Countries are fetched with no request body and without going through createRequest,
        // unlike every other call here.
        final Call<HashMapDataResponse> countriesCall = RetrofitInterface.getRestApiMethods()
                .getCountries();
        countriesCall.enqueue(new Callback<HashMapDataResponse>() {
            @Override
            public void onResponse(Call<HashMapDataResponse> call, Response<HashMapDataResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    HashMapDataResponse countriesResponse = response.body();
                    // A 200 reply is not enough here. The body's status flag must also be true, or
                    // the caller gets a failure with the text from getErrorMessage. This is the
                    // only method in the class that checks a status flag. Every other method hands
                    // the body on for any 200, so their callers must inspect the body themselves.
                    if (!countriesResponse.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    } else {
                        onApiCallCompleted.onApiCallDone(true, countriesResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<HashMapDataResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * This also returns a HashMapDataResponse, but unlike the countries call, a 200 reply is
     * passed on without checking the body's status flag.
     */
    public void callGetStatesWS(final boolean isProgressEnable, final Country country,
                                final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createGetStateRequest(country);
        JsonObject jsonObject = createRequest("GetStates", body);
        Call<HashMapDataResponse> getStateCall = RetrofitInterface.getRestApiMethods()
                .postGetStates(jsonObject);
        getStateCall.enqueue(new Callback<HashMapDataResponse>() {
            @Override
            public void onResponse(Call<HashMapDataResponse> call, Response<HashMapDataResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<HashMapDataResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Sends ChangePassword with both passwords. A 200 yields a BlankWsResponse, so the caller
     * learns only success or failure.
     */
    public void callChangePasswordWS(final String oldPassword, final String newPassword,
                                     final OnApiCallCompleted onApiCallCompleted) {
        try {
            if (!Utility.isNetworkAvailable(mContext)) {
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
                return;
            }
            // Unlike every other method here, the progress indicator is always shown, since this
            // method takes no isProgressEnable parameter.
            Utility.showProgress(null, mContext);

            JsonObject body = RequestGenerator.createChangePwdRequest(oldPassword, newPassword);
            JsonObject jsonObject = createRequest("ChangePassword", body);

            Call<BlankWsResponse> changePwdCall = RetrofitInterface.getRestApiMethods()
                    .postChangePassword(jsonObject);
            changePwdCall.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    Utility.cancelProgress();
                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    } else if (response.code() == 200) {
                        onApiCallCompleted.onApiCallDone(true, response.body());
                    }
                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        } catch (Exception e) {
            // Any exception thrown while building or enqueueing the request is only logged.
            // onApiCallDone is not called in that case, so a caller of this method cannot count on
            // always getting a callback. Exceptions thrown later inside onResponse or onFailure
            // are not caught by this block, because those run after this method has returned.
            Utility.logError(e);
        }
    }

    /*
     * Statistics webservice
     * */

    public void callGetStatisticsWS(final boolean isProgressEnable, final String fromDate, final String toDate,
                                    final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createStatisticsRequest(fromDate, toDate);
        // The operation name sent for statistics is "Statistics_new", exactly as written. fromDate
        // and toDate are passed to RequestGenerator as given, with no format check in this method.
        JsonObject jsonObject = createRequest("Statistics_new", body);

        final Call<ClsGetStatisticsResponse> getStatisticsCall = RetrofitInterface.getRestApiMethods()
                .postGetStatistics(jsonObject);
        getStatisticsCall.enqueue(new Callback<ClsGetStatisticsResponse>() {
            @Override
            public void onResponse(Call<ClsGetStatisticsResponse> call,
                                   Response<ClsGetStatisticsResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetStatisticsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });

    }

    /**
     * Fetches the inspector list for statistics. The request takes no arguments from the caller.
     */
    public void callGetStatisticsInspectorsWS(final boolean isProgressEnable,
                                              final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createStatisticsInspectorListRequest();
        JsonObject jsonObject = createRequest("StatisticsInspectorListing", body);

        final Call<ClsGetStatisticsInspectorListResponse> getInspectorsCall = RetrofitInterface.getRestApiMethods()
                .postGetStatisticsInspectorListing(jsonObject);
        getInspectorsCall.enqueue(new Callback<ClsGetStatisticsInspectorListResponse>() {
            @Override
            public void onResponse(Call<ClsGetStatisticsInspectorListResponse> call,
                                   Response<ClsGetStatisticsInspectorListResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetStatisticsInspectorListResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Fetches statistics for a single inspector, identified by inspectorId.
     */
    public void callGetStatisticsInspectorDetailsWS(final boolean isProgressEnable, final String inspectorId,
                                                    final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createStatisticsInspectorDetailsRequest(inspectorId);
        JsonObject jsonObject = createRequest("StatisticsInspectorDetail", body);

        final Call<ClsGetStatisticsInspectorDetailsResponse> getInspectorsCall = RetrofitInterface.getRestApiMethods()
                .postGetStatisticsInspectorDetails(jsonObject);
        getInspectorsCall.enqueue(new Callback<ClsGetStatisticsInspectorDetailsResponse>() {
            @Override
            public void onResponse(Call<ClsGetStatisticsInspectorDetailsResponse> call,
                                   Response<ClsGetStatisticsInspectorDetailsResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetStatisticsInspectorDetailsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Fetches the property list for statistics. The request takes no arguments from the caller.
     */
    public void callGetStatisticsPropertyListingWS(final boolean isProgressEnable,
                                                   final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createStatisticsPropertyListingRequest();
        JsonObject jsonObject = createRequest("StatisticsPropertyListing", body);

        final Call<ClsGetStatisticsPropertyListResponse> getPropertiesCall = RetrofitInterface.getRestApiMethods()
                .postGetStatisticsPropertyListing(jsonObject);
        getPropertiesCall.enqueue(new Callback<ClsGetStatisticsPropertyListResponse>() {
            @Override
            public void onResponse(Call<ClsGetStatisticsPropertyListResponse> call,
                                   Response<ClsGetStatisticsPropertyListResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetStatisticsPropertyListResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * requestType goes straight into the request with no range check in this method. Its meaning
     * is left to RequestGenerator and the server.
     */
    public void callGetQuotesRequestWS(final boolean isProgressEnable, final int requestType,
                                       final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createGetQuotesRequestRequest(requestType);
        JsonObject jsonObject = createRequest("GetRequestsAndQuotes", body);

        final Call<ClsGetQuotesRequestResponse> getPropertiesCall = RetrofitInterface.getRestApiMethods()
                .postGetQuotesRequest(jsonObject);
        getPropertiesCall.enqueue(new Callback<ClsGetQuotesRequestResponse>() {
            @Override
            public void onResponse(Call<ClsGetQuotesRequestResponse> call,
                                   Response<ClsGetQuotesRequestResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetQuotesRequestResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Fetches order form counts per status. The request takes no arguments from the caller.
     */
    public void callGetOrderFormStatusCountsWS(final boolean isProgressEnable,
                                               final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createGetOrderFormStatusCountsRequest();
        JsonObject jsonObject = createRequest("GetOrderFormStatusCounts", body);

        final Call<ClsGetOrderFormStatusCountsResponse> getOrderFormsCall = RetrofitInterface.getRestApiMethods()
                .postGetOrderFormStatusCounts(jsonObject);
        getOrderFormsCall.enqueue(new Callback<ClsGetOrderFormStatusCountsResponse>() {
            @Override
            public void onResponse(Call<ClsGetOrderFormStatusCountsResponse> call,
                                   Response<ClsGetOrderFormStatusCountsResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetOrderFormStatusCountsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }




    /**
     * Sending Inspection contract
     */
    public void callSendInspectionContract(final boolean isProgressShow, String inspectionId, final OnApiCallCompleted onApiCallCompleted) {
        // The network check comes before the progress dialog, so the early return never leaves a
        // dialog open. This message is a literal English string, whereas most other methods use
        // R.string.no_connection.
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressShow)
            Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods()
                .postSendInspectionContract(createRequest("SendInspectionContract", RequestGenerator.createSendInspectionContractRequest(inspectionId)))
                .enqueue(new Callback<BlankWsResponse>() {
                    @Override
                    public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                        Utility.cancelProgress();

                        // Any code other than 200 is a failure, including other 2xx codes such as
                        // 201 or 204.
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        // BlankWsResponse bodies are passed through as they are. Success depends
                        // only on the HTTP status, and no status flag in the body is checked.
                        if (response.code() == 200) {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        // onFailure covers I/O errors and responses that could not be converted.
                        // The Throwable is dropped, and the caller always gets the same localized
                        // default message.
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * Sending order form status to server
     */
    public void callChangeOrderFormStatus(final boolean isProgressShow, String inspectionId, String status, String declineReason, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressShow)
            Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods()
                .postChangeOrderFormStatus(createRequest("ChangeOrderFormStatus", RequestGenerator.createChangeOrderFormStatusRequest(inspectionId, status, declineReason)))
                .enqueue(new Callback<BlankWsResponse>() {
                    @Override
                    public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * Edit Profile Method
     */
    public void callEditProfileWS(final boolean isProgressShow, String imagePath, String firstName, String lastName,
                                  String emailId, String cellPhone, String fax, State state, Country country,
                                  String otherDetails, String zip, ArrayList<PhoneNumber> arrContactInfo, final OnApiCallCompleted onApiCallCompleted) {

        // Connectivity is not checked first. Without network the call ends in onFailure with the
        // default error message.
        if (isProgressShow)
            Utility.showProgress(null, mContext);

        MultipartBody.Part body;
        // The profile_picture part is always sent. An empty or null path sends it as an empty form
        // field with no file.
        if (imagePath != null && imagePath.length() > 0) {
            File file = new File(imagePath);
            RequestBody reqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            try {
                // The file name is URL-encoded with UTF-8 before it becomes the part's filename,
                // for example "my photo.jpg" becomes "my+photo.jpg".
                body = MultipartBody.Part.createFormData("profile_picture", URLEncoder.encode(file.getName(), "utf-8"), reqBody);

            } catch (UnsupportedEncodingException e) {
                // If encoding fails, the file is still uploaded, but with an empty filename.
                body = MultipartBody.Part.createFormData("profile_picture", "", reqBody);
                e.printStackTrace();
            }
        } else {
            // Placeholder part, so the multipart request always has the same two parts.
            body = MultipartBody.Part.createFormData("profile_picture", "");
        }
        // The request JSON goes as its own multipart/form-data part, next to the image part, built
        // with createRequestMultipart rather than createRequest.
        JsonObject jsonObject = createRequestMultipart("EditProfile", RequestGenerator.createEditProfileRequest(firstName, lastName, emailId, cellPhone, fax, state, country, otherDetails, zip, arrContactInfo));
        RequestBody reqBody = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
        // Multipart uploads go through FileUploadService. The plain JSON calls use the default API
        // interface.
        Call<ClsLoginResponse> obj = RetrofitInterface.getRestApiMethods(FileUploadService.class).postEditProfile(reqBody, body);
        obj.enqueue(new Callback<ClsLoginResponse>() {
            @Override
            public void onResponse(Call<ClsLoginResponse> call, retrofit2.Response<ClsLoginResponse> response) {
                Utility.cancelProgress();

                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
                if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsLoginResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Get all list of inspections
     */
    public void callGetInspectionsWS(final boolean isProgressShow, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (isProgressShow)
            Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetInspections(createRequest("GetInspections", RequestGenerator.createGetInspectionsRequest(mContext)))
                .enqueue(new Callback<ClsGetInspectionsResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetInspectionsResponse> call, Response<ClsGetInspectionsResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetInspectionsResponse clsGetInspectionsResponse = response.body();
                            // A 200 is not enough here. If the body's status is false, the call is
                            // reported as failed, with the message built from the response.
                            if (!clsGetInspectionsResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                return;
                            }
                            onApiCallCompleted.onApiCallDone(true, clsGetInspectionsResponse);
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetInspectionsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * Schedules an inspection for a branch. Progress is always shown, because there is no
     * isProgressShow flag.
     */
    public void callScheduleInspectionWs(int branchId, String selectedDate, String time, String notes, OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods()
                .postScheduleInspection(createRequest("ScheduleInspection", RequestGenerator.createScheduleInspectionRequest(branchId, selectedDate, time, notes)))
                .enqueue(new Callback<BlankWsResponse>() {
                    @Override
                    public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * Reschedules an existing inspection to the given date and time. Progress is always shown.
     */
    public void callReScheduleInspectionWs(String inspectionId, String currentDate, String time, OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods()
                .postReScheduleInspection(createRequest("RescheduleInspection", RequestGenerator.createReScheduleInspectionRequest(inspectionId, currentDate, time)))
                .enqueue(new Callback<BlankWsResponse>() {
                    @Override
                    public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * Method to get address information
     */
    public void callGetAddressInfoWS(final boolean isProgressShow, String inspectionId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (isProgressShow)
            Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods()
                .postGetAddressInformation(createRequest("GetAddressInformation", RequestGenerator.createAddressInfoRequest(inspectionId)))
                .enqueue(new Callback<ClsGetAddressInformationResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetAddressInformationResponse> call, Response<ClsGetAddressInformationResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetAddressInformationResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * Method to confirm address
     */
    public void callConfirmAddressWS(final boolean isProgressShow, Context mContext, String inspectionId, String imagePath, final OnApiCallCompleted onApiCallCompleted) {
        // The parameter mContext shadows the field. The database read below uses the parameter,
        // while the write, connectivity check, progress and messages use this.mContext, so both
        // contexts need to be valid.
        try {
            // The local record is read and saved before connectivity is checked. Without network
            // the image path and offline mark are still stored, and the caller then gets
            // no_connection. A non-numeric inspectionId or a missing record throws here, and the
            // outer catch reports the default error message.
            AddressInformation addreessInformation = AppDataBase.getAppDatabase(mContext).inspectionAddreessInformationDao().getAddreessInformation(Long.valueOf(inspectionId));
            addreessInformation.setInspectionId(Long.valueOf(inspectionId));
            addreessInformation.setImage(imagePath);
            // The offline mark is stored as the string "true", not a boolean. Nothing in this
            // method sets it back after a successful upload.
            addreessInformation.setIsOffline("true");

            AppDataBase.getAppDatabase(this.mContext).inspectionAddreessInformationDao().insert(addreessInformation);

            // Runs after the address record is saved, with the same id, so both updates are in
            // place before any upload starts.
            Utility.updateInspectionDataIsOfflineValue(mContext, Long.valueOf(inspectionId));

            if (!Utility.isNetworkAvailable(this.mContext)) {
                onApiCallCompleted.onApiCallDone(false, this.mContext.getString(R.string.no_connection));
                return;
            }

            if (isProgressShow)
                Utility.showProgress(null, this.mContext);

            MultipartBody.Part body;
            if (imagePath != null && imagePath.length() > 0) {
                File file = new File(imagePath);
                RequestBody reqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                try {
                    body = MultipartBody.Part.createFormData("address_image", URLEncoder.encode(file.getName(), "utf-8"), reqBody);

                } catch (UnsupportedEncodingException e) {
                    body = MultipartBody.Part.createFormData("address_image", "", reqBody);
                    // The rethrown exception is caught by the outer catch, and the caller gets the
                    // default error message. UTF-8 is always supported in Java, so this branch is
                    // not expected to run.
                    throw new RuntimeException(e);
                }
            } else {
                body = MultipartBody.Part.createFormData("address_image", "");
            }
            // The request carries only the inspection id. The image travels in the separate part
            // built above.
            JsonObject jsonObject = createRequestMultipart("ConfirmAddress", RequestGenerator.createInspectionIDRequest(inspectionId));
            RequestBody reqBody = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
            Call<BlankWsResponse> obj = RetrofitInterface.getRestApiMethods(FileUploadService.class).postConfirmAddress(reqBody, body);
            obj.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, retrofit2.Response<BlankWsResponse> response) {
                    // The progress is cancelled only when it was shown. Most other methods here
                    // cancel it unconditionally.
                    if (isProgressShow)
                        Utility.cancelProgress();

                    if (response.code() != 200) {
                        // The qualified this is needed because the method parameter mContext
                        // shadows the field inside this method.
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(ApiCallingMethods.this.mContext, response));
                        return;
                    }
                    if (response.code() == 200) {
                        onApiCallCompleted.onApiCallDone(true, response.body());
                        return;
                    }
                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    if (isProgressShow)
                        Utility.cancelProgress();

                    onApiCallCompleted.onApiCallDone(false, ApiCallingMethods.this.mContext.getString(R.string.default_error_messge));
                }
            });
        } catch (Exception ex) {
            if (isProgressShow)
                Utility.cancelProgress();

            onApiCallCompleted.onApiCallDone(false, this.mContext.getString(R.string.default_error_messge));
        }
    }

    /**
     * Uploads the address image for an inspection under the UpdateInspectionMapImage request. It
     * uses the same address_image part as callConfirmAddressWS.
     */
    public void callConfirmAddressImageUploadWS(final boolean isProgressShow, Context mContext, String inspectionId, String imagePath, final OnApiCallCompleted onApiCallCompleted) {
        try {
            // Unlike callConfirmAddressWS, connectivity is checked first, so without network
            // nothing is written locally.
            if (!Utility.isNetworkAvailable(this.mContext)) {
                onApiCallCompleted.onApiCallDone(false, this.mContext.getString(R.string.no_connection));
                return;
            }

            AddressInformation addreessInformation = AppDataBase.getAppDatabase(mContext).inspectionAddreessInformationDao().getAddreessInformation(Long.valueOf(inspectionId));
            addreessInformation.setInspectionId(Long.valueOf(inspectionId));
            addreessInformation.setImage(imagePath);
            // The record is saved with the string "false" before the upload is sent, so it stays
            // "false" even if the request later fails.
            addreessInformation.setIsOffline("false");

            AppDataBase.getAppDatabase(this.mContext).inspectionAddreessInformationDao().insert(addreessInformation);

            // Uses the context parameter, like the read above, not this.mContext.
            Utility.updateInspectionDataIsOfflineValue(mContext, Long.valueOf(inspectionId));


            if (isProgressShow)
                Utility.showProgress(null, this.mContext);

            MultipartBody.Part body;
            if (imagePath != null && imagePath.length() > 0) {
                File file = new File(imagePath);
                RequestBody reqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                try {
                    body = MultipartBody.Part.createFormData("address_image", URLEncoder.encode(file.getName(), "utf-8"), reqBody);

                } catch (UnsupportedEncodingException e) {
                    body = MultipartBody.Part.createFormData("address_image", "", reqBody);
                    throw new RuntimeException(e);
                }
            } else {
                body = MultipartBody.Part.createFormData("address_image", "");
            }
            JsonObject jsonObject = createRequestMultipart("UpdateInspectionMapImage", RequestGenerator.createInspectionIDRequest(inspectionId));
            RequestBody reqBody = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
            Call<BlankWsResponse> obj = RetrofitInterface.getRestApiMethods(FileUploadService.class).postConfirmAddressImage(reqBody, body);
            obj.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, retrofit2.Response<BlankWsResponse> response) {
                    if (isProgressShow)
                        Utility.cancelProgress();

                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(ApiCallingMethods.this.mContext, response));
                        return;
                    }
                    if (response.code() == 200) {
                        onApiCallCompleted.onApiCallDone(true, response.body());
                        return;
                    }
                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    if (isProgressShow)
                        Utility.cancelProgress();

                    onApiCallCompleted.onApiCallDone(false, ApiCallingMethods.this.mContext.getString(R.string.default_error_messge));
                }
            });
        } catch (Exception ex) {
            if (isProgressShow)
                Utility.cancelProgress();

            onApiCallCompleted.onApiCallDone(false, this.mContext.getString(R.string.default_error_messge));
        }
    }

    /**
     * Fetches unscheduled inspections. Progress is always shown and always cancelled in both
     * callbacks.
     */
    public void callGetUnscheduledInspectionWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetUnscheduledInspection(createRequest("GetUnscheduleInspections", RequestGenerator.createGetUnscheduledInspectionsRequest(mContext)))
                .enqueue(new Callback<ClsGetUnscheduledInspectionResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetUnscheduledInspectionResponse> call, retrofit2.Response<ClsGetUnscheduledInspectionResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetUnscheduledInspectionResponse getUnscheduledInspectionResponse = response.body();
                            if (!getUnscheduledInspectionResponse.getStatus()) {
                                // Here the failure message comes from the body's own message, not
                                // from getErrorMessage.
                                onApiCallCompleted.onApiCallDone(false, getUnscheduledInspectionResponse.getMessage());
                                return;
                            }
                            com.app.bims.api.models.unscheduledinspection.Data data = getUnscheduledInspectionResponse.getData();
                            // On success the caller receives the unscheduled inspection list from
                            // data, not the whole response.
                            onApiCallCompleted.onApiCallDone(true, data.getUnscheduledInspections());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetUnscheduledInspectionResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }


    /**
     * Fetches one inspection's details. Progress is always shown, and success requires both HTTP
     * 200 and a true body status.
     */
    public void callGetInspectionDetailsWS(String inspectionId, OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods()
                .postGetInspectionDetails(createRequest("GetInspectionDetail", RequestGenerator.createInspectionIDRequest(inspectionId)))
                .enqueue(new Callback<ClsGetInspectionDetailsResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetInspectionDetailsResponse> call, retrofit2.Response<ClsGetInspectionDetailsResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetInspectionDetailsResponse getInspectionDetailsResponse = response.body();
                            if (!getInspectionDetailsResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                return;
                            }
                            // On success only the data part is passed on, not the response
                            // wrapper.
                            onApiCallCompleted.onApiCallDone(true, getInspectionDetailsResponse.getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetInspectionDetailsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }





    public void callSaveInspectionDetailsWS(ClsSaveInspectionDetailsRequest detailsRequest, final OnApiCallCompleted onApiCallCompleted) {
        // Connectivity is checked before any progress dialog is shown, so the offline path never
        // leaves a dialog open.
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);
        Call<BlankWsResponse> call = RetrofitInterface.getRestApiMethods().postSaveInspectionDetails(createRequest("SaveInspectionDetail", RequestGenerator.createSaveInspectionDetailsRequest(detailsRequest)));
        call.enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> passwordResponse) {
                Utility.cancelProgress();
                // Any status other than 200, including other 2xx codes, is reported as a failure
                // with a message taken from the response.
                if (passwordResponse.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, passwordResponse));
                    return;
                }
                if (passwordResponse.code() == HttpURLConnection.HTTP_OK) {
                    BlankWsResponse response = passwordResponse.body();
                    // A 200 reply can still carry status false; the server's own message is then
                    // passed on as the error.
                    if (!response.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, response.getMessage());
                        return;
                    }
                    onApiCallCompleted.onApiCallDone(true, passwordResponse.body());

                }
            }

            @Override
            public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                Utility.cancelProgress();
                // Transport or parsing failures give only the generic error text; the Throwable is
                // not passed on.
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetPropertyInfoWS(boolean isShowProgress, String inspectionId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        // With isShowProgress false no dialog is shown here, but cancelProgress still runs when
        // the call completes.
        if (isShowProgress)
            Utility.showProgress(null, mContext);
        Call<ClsGetPropertyInformationResponse> call = RetrofitInterface.getRestApiMethods().postGetPropertyInformation(createRequest("GetPropertyInformation", RequestGenerator.createInspectionIDRequest(inspectionId)));
        call.enqueue(new Callback<ClsGetPropertyInformationResponse>() {
            @Override
            public void onResponse(Call<ClsGetPropertyInformationResponse> call, Response<ClsGetPropertyInformationResponse> passwordResponse) {
                Utility.cancelProgress();
                if (passwordResponse.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, passwordResponse));
                    return;
                }
                if (passwordResponse.code() == HttpURLConnection.HTTP_OK) {
                    // The body is passed without checking its status flag, so the caller must
                    // inspect it.
                    onApiCallCompleted.onApiCallDone(true, passwordResponse.body());

                }
            }

            @Override
            public void onFailure(Call<ClsGetPropertyInformationResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetGetDropdownOptionsWS(String optionName, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);
        Call<ClsGetDropDownOptionResponse> call = RetrofitInterface.getRestApiMethods().postGetDropdownOptions(createRequest("GetDropdownOptions", RequestGenerator.createGetDropdownOptionsRequest(optionName)));
        call.enqueue(new Callback<ClsGetDropDownOptionResponse>() {
            @Override
            public void onResponse(Call<ClsGetDropDownOptionResponse> call, Response<ClsGetDropDownOptionResponse> passwordResponse) {
                Utility.cancelProgress();
                if (passwordResponse.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, passwordResponse));
                    return;
                }
                if (passwordResponse.code() == HttpURLConnection.HTTP_OK) {
                    // The body is passed without checking its status flag, so the caller must
                    // inspect it.
                    onApiCallCompleted.onApiCallDone(true, passwordResponse.body());

                }
            }

            @Override
            public void onFailure(Call<ClsGetDropDownOptionResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callSubmitPropertyInformationFormWS(boolean isShowProgress, final PropertyInformation propertyInformation, final OnApiCallCompleted onApiCallCompleted) {

        String imagePath = propertyInformation.getPropertyImage();
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        if (isShowProgress)
            Utility.showProgress(null, mContext);

        // A path to a file that no longer exists is treated as no image.
        if (imagePath != null) {
            File file = new File(imagePath);
            if (!file.exists()) {
                imagePath = null;
            }
        }

        MultipartBody.Part body;
        if (imagePath != null && imagePath.length() > 0) {
            File file = new File(imagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            try {
                // The file name is URL-encoded as UTF-8, so "my photo.jpg" is sent as
                // "my+photo.jpg".
                body = MultipartBody.Part.createFormData("property_images", URLEncoder.encode(file.getName(), "utf-8"), requestFile);
            } catch (UnsupportedEncodingException e) {
                body = MultipartBody.Part.createFormData("property_images", "", requestFile);
                throw new RuntimeException(e);
            }
        } else {
            // The property_images part is sent even without an image, with an empty value, so the
            // form always carries that field.
            body = MultipartBody.Part.createFormData("property_images", "");
        }

        // The JSON envelope travels as a multipart part next to the image rather than as the
        // request body.
        JsonObject gsonObject = createRequestMultipart("SubmitPropertyInformationForm", RequestGenerator.createSubmitPropertyInformationFormRequest(propertyInformation));
        RequestBody jsonObject = RequestBody.create(MediaType.parse("multipart/form-data"), gsonObject.toString());
        FileUploadService fileUploadService = RetrofitInterface.getRestApiMethods(FileUploadService.class);
        Call<BlankWsResponse> response = fileUploadService.postSubmitPropertyInformationForm(jsonObject, body);
        response.enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                // The dialog is dismissed only if this call showed it, so a dialog owned by the
                // caller stays open.
                if (isShowProgress)
                    Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // The body is passed without checking its status flag, so the caller must
                    // inspect it.
                    onApiCallCompleted.onApiCallDone(true, response.body());

                }
            }

            @Override
            public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                if (isShowProgress)
                    Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }


    /**
     * Builds the envelope {"name": requestName, "body": requestBody}. Errors while building are
     * logged and the partly filled object is still returned.
     */
    private JsonObject createRequestMultipart(String requestName, JsonObject requestBody) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("name", requestName);
            jsonObject.add("body", requestBody);
        } catch (Exception ex) {
            Utility.logError(ex);
        }
        // The full request, including form values, is written to the app log.
        Utility.appLog("Final Request >>>>>>>>>>>>>>>>::::", jsonObject.toString());
        return jsonObject;
    }

    public void callGetLayoutByPropertyWS(boolean isShowProgress, final String inspectionId, String propertyId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        // With isShowProgress false no dialog is shown here, but cancelProgress still runs when
        // the call completes.
        if (isShowProgress)
            Utility.showProgress(null, mContext);
        Call<ClsGetLayoutByPropertyResponse> call = RetrofitInterface.getRestApiMethods().postGetLayoutByProperty(createRequest("GetLayoutByProperty", RequestGenerator.createGetLayoutByPropertyRequest(propertyId, inspectionId)));
        call.enqueue(new Callback<ClsGetLayoutByPropertyResponse>() {
            @Override
            public void onResponse(Call<ClsGetLayoutByPropertyResponse> call, Response<ClsGetLayoutByPropertyResponse> passwordResponse) {
                Utility.cancelProgress();
                if (passwordResponse.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, passwordResponse));
                    return;
                }
                if (passwordResponse.code() == HttpURLConnection.HTTP_OK) {
                    final ClsGetLayoutByPropertyResponse response = passwordResponse.body();
                    // A 200 reply with status false stops before any database work, so local
                    // layouts stay as they are.
                    if (!response.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, response.getMessage());
                        return;
                    }

                    //check if local data is offline mode
                    InspectionNonHomeLayout inspectionNonHomeLayout = AppDataBase.getAppDatabase(mContext).inspectionLayoutNonHomeDao().getInspectionNonHomeLayoutFromInspectionID(inspectionId);

                    // The object row is looked up by the layout's id, so it stays null whenever no
                    // layout row exists.
                    InspectionNonHomeObjectLayout inspectionNonHomeObjectLayout = null;
                    if(inspectionNonHomeLayout!=null){
                        inspectionNonHomeObjectLayout =  AppDataBase.getAppDatabase(mContext).inspectionLayoutNonHomeObjectDao().getInspectionNonHomeObjectLayoutFromInspectionID(inspectionId,inspectionNonHomeLayout.getLayoutId());
                    }

                    // Server layouts overwrite local ones when there is no local layout or object
                    // row, or when either row has no offline flag. Flags are stored as the strings
                    // "true"/"false". If both rows hold "false" the overwrite also happens; any
                    // other value keeps the local data untouched.
                    if(inspectionNonHomeLayout==null || inspectionNonHomeObjectLayout==null || Utility.isValueNull(inspectionNonHomeLayout.getIsOffline()) || Utility.isValueNull(inspectionNonHomeObjectLayout.getIsOffline())){
                        updateNonHomeLocalDataWithServerData(response);
                    }else if(inspectionNonHomeLayout.getIsOffline().equals(String.valueOf(false)) && inspectionNonHomeObjectLayout.getIsOffline().equals(String.valueOf(false))){
                        updateNonHomeLocalDataWithServerData(response);
                    }


                    InspectionHomeLayout inspectionHomeLayout = AppDataBase.getAppDatabase(mContext).inspectionLayoutHomeDao().getInspectionHomeLayoutFromInspectionID(inspectionId);
                    InspectionHomeObjectLayout inspectionHomeObjectLayout = null;
                    if(inspectionHomeLayout!=null){
                        inspectionHomeObjectLayout =  AppDataBase.getAppDatabase(mContext).inspectionLayoutHomeObjectDao().getInspectionHomeObjectLayoutFromInspectionID(inspectionId,inspectionHomeLayout.getLayoutId());
                    }

                    // Same merge rule as for non-home layouts. The home and non-home sets are
                    // decided independently, so one can be refreshed while the other keeps local
                    // edits.
                    if(inspectionHomeLayout==null || inspectionHomeObjectLayout==null || Utility.isValueNull(inspectionHomeLayout.getIsOffline()) || Utility.isValueNull(inspectionHomeObjectLayout.getIsOffline())){
                        updateHomeLocalDataWithServerData(response);
                    }else if(inspectionHomeLayout.getIsOffline().equals(String.valueOf(false)) && inspectionHomeObjectLayout.getIsOffline().equals(String.valueOf(false))){
                        updateHomeLocalDataWithServerData(response);
                    }

                    // The callback gets the full server response even when local layouts were
                    // kept.
                    onApiCallCompleted.onApiCallDone(true, response);

                }
            }

            //sync non home details in db coming from server
            private void updateNonHomeLocalDataWithServerData(ClsGetLayoutByPropertyResponse response) {
                com.app.bims.api.models.inspection.layoutsbyproperty.Data data = response.getData();
                if(data!=null && data.getLayouts()!=null){
                    // Only the non-home list is written here; home layouts go through
                    // updateHomeLocalDataWithServerData.
                    List<Layout> layoutList = data.getLayouts().getNonHomeLayouts();
                    // Each server layout is stamped with this inspection and offline "false". That
                    // way a later fetch treats it as server-owned and may replace it.
                    for (int i = 0; i < layoutList.size(); i++) {
                        layoutList.get(i).setInspectionId(inspectionId);
                        layoutList.get(i).setOffline(String.valueOf(false));
                    }
                    // Long.valueOf throws NumberFormatException if inspectionId is not numeric.
                    SyncInstectionUtility.updateNonHomeLayoutData(mContext,layoutList,Long.valueOf(inspectionId));
                }
            }

            //sync home details in db coming from server
            private void updateHomeLocalDataWithServerData(ClsGetLayoutByPropertyResponse response) {
                com.app.bims.api.models.inspection.layoutsbyproperty.Data data = response.getData();
                if(data!=null && data.getLayouts()!=null){
                    List<Layout> layoutList = data.getLayouts().getHomeLayouts();
                    // Each server layout is stamped with this inspection and offline "false". That
                    // way a later fetch treats it as server-owned and may replace it.
                    for (int i = 0; i < layoutList.size(); i++) {
                        layoutList.get(i).setInspectionId(inspectionId);
                        layoutList.get(i).setOffline(String.valueOf(false));
                    }

                    SyncInstectionUtility.updateHomeLayoutData(mContext,layoutList,Long.valueOf(inspectionId));

                }
            }


            @Override
            public void onFailure(Call<ClsGetLayoutByPropertyResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetInspectionInfoWS(String inspectionId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);
        Call<ClsGetInspectionInformationResponse> call = RetrofitInterface.getRestApiMethods().postGetInspectionInformation(createRequest("GetInspectionInformation", RequestGenerator.createInspectionIDRequest(inspectionId)));
        call.enqueue(new Callback<ClsGetInspectionInformationResponse>() {
            @Override
            public void onResponse(Call<ClsGetInspectionInformationResponse> call, Response<ClsGetInspectionInformationResponse> passwordResponse) {
                Utility.cancelProgress();
                if (passwordResponse.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, passwordResponse));
                    return;
                }
                if (passwordResponse.code() == HttpURLConnection.HTTP_OK) {
                    final ClsGetInspectionInformationResponse response = passwordResponse.body();
                    // A 200 reply with status false stops before any database work or signature
                    // deletion.
                    if (!response.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, response.getMessage());
                        return;
                    }

                    // Local data wins whenever its offline flag is set to something other than
                    // "false". In that case the server response is dropped and the stored record
                    // is handed back instead.
                    InspectionInformation localData = AppDataBase.getAppDatabase(mContext).inspectionWheaterInformationDao().getInspectionInformation(Long.parseLong(inspectionId));
                    if(!Utility.isValueNull(localData.getIsOffline())){
                        if(localData.getIsOffline().equals(String.valueOf(false))){
                            com.app.bims.api.models.inspection.inspectioninfo.Data resposneData = updateLocadDataWithServerData(response);
                            // The caller receives the server's information, which was just written
                            // to the database.
                            onApiCallCompleted.onApiCallDone(true, resposneData.getInspectionInformation());
                        }else {
                            // The caller receives the stored record, which still holds offline
                            // edits.
                            onApiCallCompleted.onApiCallDone(true, localData);
                            return;
                        }
                    }else{
                        com.app.bims.api.models.inspection.inspectioninfo.Data resposneData = updateLocadDataWithServerData(response);
                        onApiCallCompleted.onApiCallDone(true, resposneData.getInspectionInformation());
                    }
                }
            }

            //sync inspection information in db coming from server
            private com.app.bims.api.models.inspection.inspectioninfo.Data updateLocadDataWithServerData(ClsGetInspectionInformationResponse response) {
                com.app.bims.api.models.inspection.inspectioninfo.Data data = response.getData();
                InspectionInformation info = data.getInspectionInformation();

                //delete inspector signature img
                File imgFile = new File(KeyInterface.SIGNATURE_BASE_PATH + "/" + info.getInspectionId() + "inspector_signature" + ".png");
                if (imgFile.exists()) {
                    imgFile.delete();
                }
                //delete owner signature img
                imgFile = new File(KeyInterface.SIGNATURE_BASE_PATH + "/" + info.getInspectionId() + "owner_signature" + ".png");
                if (imgFile.exists()) {
                    imgFile.delete();
                }

                // Marks the record as synced, so the next fetch may overwrite it with server data
                // again.
                info.setIsOffline(String.valueOf(false));
                AppDataBase.getAppDatabase(mContext).inspectionWheaterInformationDao().insert(info);
                // Long.valueOf throws NumberFormatException if inspectionId is not numeric.
                Utility.updateInspectionDataIsOfflineValue(mContext,Long.valueOf(inspectionId));
                return data;
            }

            @Override
            public void onFailure(Call<ClsGetInspectionInformationResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callSubmitInspectionInformationFormWS(final InspectionInformation information, final boolean isShowProgress, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (isShowProgress)
            Utility.showProgress(null, mContext);
        Call<BlankWsResponse> call = RetrofitInterface.getRestApiMethods().postSubmitInspectionInformationForm(createRequest("SubmitInspectionInformationForm", RequestGenerator.createSubmitInspectionInformationFormRequest(information)));
        call.enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> passwordResponse) {
                // The dialog is dismissed only if this call showed it, so a dialog owned by the
                // caller stays open.
                if (isShowProgress)
                    Utility.cancelProgress();
                if (passwordResponse.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, passwordResponse));
                    return;
                }
                if (passwordResponse.code() == HttpURLConnection.HTTP_OK) {
                    BlankWsResponse response = passwordResponse.body();
                    // A 200 reply with status false is reported with the server's message.
                    if (!response.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, response.getMessage());
                        return;
                    }
                    onApiCallCompleted.onApiCallDone(true, passwordResponse.body());

                }
            }

            @Override
            public void onFailure(Call<BlankWsResponse> call, Throwable t) {

                if (isShowProgress)
                    Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }





    // Save home and non-home layouts by property
    public void callSaveLayoutByPropertyWS(final ArrayList<Layout> layoutListHome,
                                           final ArrayList<Layout> layoutListNonHome,
                                           final String propertyId,
                                           final String inspectionId,
                                           final boolean showProgress,
                                           final OnApiCallCompleted
                                                   onApiCallCompleted) {
        // Connectivity is checked before anything else. When offline, the callback runs
        // synchronously with the no_connection message, no request is built and no progress is
        // shown.
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
        } else {
            if (showProgress)
                Utility.showProgress(null, mContext);
            // The "SaveHomeAndNonHomePropertyLayout" name passed to createRequest selects the
            // server operation; the payload carries both layout lists, the property id and the
            // inspection id.
            Call<BlankWsResponse>
                    call = RetrofitInterface.getRestApiMethods().postSaveLayoutByProperty(
                    createRequest("SaveHomeAndNonHomePropertyLayout",
                            RequestGenerator.createSaveLayoutByPropertyRequest(layoutListHome,
                                    layoutListNonHome, propertyId, inspectionId)));
            // Retrofit delivers these callbacks on the Android main thread, so the progress dialog
            // and the callback can touch the UI directly.
            call.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    // The dialog is dismissed only when showProgress is true, matching the
                    // condition under which it was shown.
                    if (showProgress)
                        Utility.cancelProgress();
                    // An HTTP 200 can still carry an application-level failure, so only a 200 goes
                    // on to check the status flag in the body.
                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false,
                                ApiCallingMethods.getErrorMessage(mContext, response));
                    } else if (response.code() == 200) {
                        BlankWsResponse clsBaseResponse = response.body();
                        if (!clsBaseResponse.getStatus())
                            onApiCallCompleted.onApiCallDone(false,
                                    clsBaseResponse.getMessage());
                        else {
                            // Layouts are stamped with the inspection id and marked not offline
                            // only after the server reports status true. The local update below
                            // therefore stores them as synced; on any failure they keep their
                            // offline state.
                            for (int i = 0; i < layoutListHome.size(); i++) {
                                layoutListHome.get(i).setInspectionId(inspectionId);
                                layoutListHome.get(i).setOffline("false");
                            }
                            // The non-home list gets the same stamping. An empty list simply skips
                            // its loop.
                            for (int i = 0; i < layoutListNonHome.size(); i++) {
                                layoutListNonHome.get(i).setInspectionId(inspectionId);
                                layoutListNonHome.get(i).setOffline("false");
                            }
                            // The inspection id must parse as a long, e.g. "42" gives 42L; any
                            // other text makes Long.valueOf throw here, after the server has
                            // already accepted the save. Non-home layouts are written before home
                            // layouts, and the callback runs only after both writes.
                            SyncInstectionUtility.updateNonHomeLayoutData(mContext, layoutListNonHome, Long.valueOf(inspectionId));
                            SyncInstectionUtility.updateHomeLayoutData(mContext, layoutListHome, Long.valueOf(inspectionId));
                            // The success payload is the raw response body, not the stamped lists.
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    // Transport failures such as timeouts report the generic message only; the
                    // Throwable is not passed to the caller.
                    if (showProgress)
                        Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false,
                            mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Renames home and non-home layouts for a property. Unlike the save call, any HTTP 200 counts
     * as success here and the body is handed over without its status flag being checked.
     */
    public void callRenameLayoutByPropertyWS(final ArrayList<InspectionHomeObjectLayout> renameHomeLayoutListId,
                                             final ArrayList<InspectionNonHomeObjectLayout> renameNonHomeLayoutListId,
                                               final String propertyId,
                                               final boolean showProgress,
                                               final OnApiCallCompleted
                                                       onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
        } else {
            if (showProgress)
                Utility.showProgress(null, mContext);
            Call<BlankWsResponse>
                    call = RetrofitInterface.getRestApiMethods().postRenameLayout(
                    createRequest("UpdateLayoutName",
                            RequestGenerator.createReNameLayoutByPropertyRequest(renameHomeLayoutListId,
                                    renameNonHomeLayoutListId, propertyId)));
            call.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    if (showProgress)
                        Utility.cancelProgress();
                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false,
                                ApiCallingMethods.getErrorMessage(mContext, response));
                    } else if (response.code() == 200) {
                        onApiCallCompleted.onApiCallDone(true, response.body());
                    }
                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    if (showProgress)
                        Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false,
                            mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Fetches invoice details for one inspection. The progress dialog is always shown here and
     * always dismissed in both callbacks. On success the payload is the InvoiceInformation taken
     * from the response data.
     */
    public void callGetInvoiceDetailsWS(final String inspectionId,
                                        final OnApiCallCompleted
                                                onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
        } else {
            Utility.showProgress(null, mContext);
            Call<ClsGetInvoiceDetailsResponse>
                    call = RetrofitInterface.getRestApiMethods().postGetInvoiceDetails(
                    createRequest("GetInvoiceDetails",
                            RequestGenerator.createInspectionIDRequest(inspectionId)));
            call.enqueue(new Callback<ClsGetInvoiceDetailsResponse>() {
                @Override
                public void onResponse(Call<ClsGetInvoiceDetailsResponse> call, Response<ClsGetInvoiceDetailsResponse> response) {
                    Utility.cancelProgress();
                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false,
                                ApiCallingMethods.getErrorMessage(mContext, response));
                    } else if (response.code() == 200) {
                        ClsGetInvoiceDetailsResponse clsGetInvoiceDetailsResponse = response.body();
                        if (!clsGetInvoiceDetailsResponse.getStatus())
                            onApiCallCompleted.onApiCallDone(false,
                                    clsGetInvoiceDetailsResponse.getMessage());
                        else {
                            com.app.bims.api.models.inspection.invoicedetails.Data data = clsGetInvoiceDetailsResponse.getData();
                            onApiCallCompleted.onApiCallDone(true,
                                    data.getInvoiceInformation());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClsGetInvoiceDetailsResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false,
                            mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Submits the locally stored invoice for an inspection as a multipart request, including
     * signature images when present.
     */
    public void callSubmitInvoiceFormWS(final boolean isShowProgress,
                                        final String inspectionId,
                                        final OnApiCallCompleted onApiCallCompleted) {
        // Both Room reads run on the calling thread, before the connectivity check.
        InvoiceInformation invoiceInformation = AppDataBase.getAppDatabase(mContext).invoiceInformationDao().getInvoiceInformationFromInspectionID(inspectionId);
        List<OtherCharges> otherChargesList = AppDataBase.getAppDatabase(mContext).invoiceOtherChargesDao().getInvoiceOtherChargesFromInspectionID(inspectionId);
        // The other charges are attached before the request is built so they are included in it.
        if (invoiceInformation != null)
            invoiceInformation.setOtherCharges(otherChargesList);
        // With no invoice stored for this inspection, the method returns without invoking the
        // callback at all, so the caller receives no completion.
        if (invoiceInformation == null) {
            return;
        }
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
        } else {
            if (isShowProgress)
                Utility.showProgress(null, mContext);
            // These two parts stay null when a signature has no value.
            MultipartBody.Part body2 = null, body3 = null;
            // The JSON request is built before the signature parts and later sent as its own
            // multipart body.
            JsonObject requestString = createRequestMultipart("SubmitInvoiceForm", RequestGenerator.createSubmitInvoiceFormRequest(invoiceInformation));
            File file1 = null;
            // A signature value that names an existing file is uploaded as a file part under its
            // file name. A non-empty value with no file behind it is sent as a plain form field
            // under the same part name. A null or empty value sends no part.
            if (invoiceInformation.getSignatureInspectorImage() != null) {
                if (invoiceInformation.getSignatureInspectorImage().length() > 0) {
                    file1 = new File(invoiceInformation.getSignatureInspectorImage());
                }
            }
            if (file1 != null && file1.exists()) {
                RequestBody attachmentEmpty = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                body2 = MultipartBody.Part.createFormData("signature_inspector_image", file1.getName(), attachmentEmpty);
            } else {
                if (!Utility.isValueNull(invoiceInformation.getSignatureInspectorImage()))
                    body2 = MultipartBody.Part.createFormData("signature_inspector_image", invoiceInformation.getSignatureInspectorImage());
            }
            // Held in a final local so the callback can delete the uploaded file after a confirmed
            // success.
            File inspectorImageFile = file1;
            File file2 = null;
            if (invoiceInformation.getSignatureOwnerImage() != null) {
                if (invoiceInformation.getSignatureOwnerImage().length() > 0) {
                    file2 = new File(invoiceInformation.getSignatureOwnerImage());
                }
            }
            // The owner signature follows the same three cases as the inspector signature.
            if (file2 != null && file2.exists()) {
                RequestBody attachmentEmpty = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
                body3 = MultipartBody.Part.createFormData("signature_owner_image", file2.getName(), attachmentEmpty);
            } else {
                if (!Utility.isValueNull(invoiceInformation.getSignatureOwnerImage()))
                    body3 = MultipartBody.Part.createFormData("signature_owner_image", invoiceInformation.getSignatureOwnerImage());
            }
            File ownerImageFile = file2;
            // The whole JSON request travels as a single string body with the multipart media
            // type.
            RequestBody invoiceBody = RequestBody.create(MediaType.parse("multipart/form-data"), requestString.toString());
            // This call goes through ServiceGenerator and FileUploadService rather than the shared
            // rest API used by the other calls.
            ServiceGenerator.createService(FileUploadService.class)
                    .createSubmitInvoiceFormRequest(invoiceBody, body2, body3).enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    if (isShowProgress)
                        Utility.cancelProgress();
                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false,
                                ApiCallingMethods.getErrorMessage(mContext, response));
                    } else if (response.code() == 200) {
                        BlankWsResponse clsBaseResponse = response.body();
                        if (!clsBaseResponse.getStatus())
                            onApiCallCompleted.onApiCallDone(false,
                                    clsBaseResponse.getMessage());
                        else {
                            // Local signature files are deleted only after the server reports
                            // status true. On any failure path they stay on disk and can be sent
                            // again.
                            if (inspectorImageFile != null)
                                inspectorImageFile.delete();
                            if (ownerImageFile != null)
                                ownerImageFile.delete();
                            // Success carries a null payload, so callers must not read one.
                            onApiCallCompleted.onApiCallDone(true,
                                    null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    if (isShowProgress)
                        Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false,
                            mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Fetches the report settings for an inspection and report. On success the payload is the
     * settings object from the response data.
     */
    public void callGetReportSettingsWS(final String inspectionId,
                                        final String reportId,
                                        final OnApiCallCompleted
                                                onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
        } else {
            Utility.showProgress(null, mContext);
            Call<ClsGetReportSettingsResponse>
                    call = RetrofitInterface.getRestApiMethods().postGetReportSettings(
                    createRequest("GetReportSettings",
                            RequestGenerator.createGetReportSettingsRequest(inspectionId, reportId)));
            call.enqueue(new Callback<ClsGetReportSettingsResponse>() {
                @Override
                public void onResponse(Call<ClsGetReportSettingsResponse> call, Response<ClsGetReportSettingsResponse> response) {
                    Utility.cancelProgress();
                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false,
                                ApiCallingMethods.getErrorMessage(mContext, response));
                    } else if (response.code() == 200) {
                        ClsGetReportSettingsResponse getReportSettingsResponse = response.body();
                        if (!getReportSettingsResponse.getStatus())
                            onApiCallCompleted.onApiCallDone(false,
                                    getReportSettingsResponse.getMessage());
                        else {
                            com.app.bims.api.models.reportfinishing.getreportsettings.Data data = getReportSettingsResponse.getData();
                            onApiCallCompleted.onApiCallDone(true,
                                    data.getSettings());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClsGetReportSettingsResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false,
                            mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Fetches the inspector list for an inspection. On success the payload is the list from the
     * response data.
     */
    public void callGetInspectorListWS(final String inspectionId,
                                          final OnApiCallCompleted
                                                  onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
        } else {
            Utility.showProgress(null, mContext);
            Call<ClsGetInspectorListResponse>
                    call = RetrofitInterface.getRestApiMethods().getInspectorList(
                    createRequest("GetInspectorList",
                            RequestGenerator.createInspectionIDRequest(inspectionId)));
            call.enqueue(new Callback<ClsGetInspectorListResponse>() {
                @Override
                public void onResponse(Call<ClsGetInspectorListResponse> call, Response<ClsGetInspectorListResponse> response) {
                    Utility.cancelProgress();
                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false,
                                ApiCallingMethods.getErrorMessage(mContext, response));
                    } else if (response.code() == 200) {
                        ClsGetInspectorListResponse getInspectorListResponse = response.body();
                        if (!getInspectorListResponse.getStatus())
                            onApiCallCompleted.onApiCallDone(false,
                                    getInspectorListResponse.getMessage());
                        else {
                            com.app.bims.api.models.reportfinishing.inspectorlist.Data data = getInspectorListResponse.getData();
                            onApiCallCompleted.onApiCallDone(true,
                                    data.getInspectorList());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClsGetInspectorListResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false,
                            mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Sends report settings built from the given request object. On success the payload is an
     * empty string, not the response body.
     */
    public void callSubmitReportSettingsWS(final ClsSubmitReportSettingsRequest submitReportSettingsRequest,
                                         final OnApiCallCompleted
                                                 onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
        } else {
            Utility.showProgress(null, mContext);
            Call<BlankWsResponse>
                    call = RetrofitInterface.getRestApiMethods().postSubmitReportSettings(
                    createRequest("SubmitReportSettings",
                            RequestGenerator.createSubmitReportSettingsRequest(submitReportSettingsRequest)));
            call.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    Utility.cancelProgress();
                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false,
                                ApiCallingMethods.getErrorMessage(mContext, response));
                    } else if (response.code() == 200) {
                        BlankWsResponse clsBaseResponse = response.body();
                        if (!clsBaseResponse.getStatus())
                            onApiCallCompleted.onApiCallDone(false,
                                    clsBaseResponse.getMessage());
                        else {
                            onApiCallCompleted.onApiCallDone(true,
                                    "");
                        }
                    }
                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false,
                            mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Fetches report sections. The request is built by the same generator as the settings call,
     * from the same inspection id and report id.
     */
    public void callGetReportSectionsWS(final String inspectionId,
                       final String reportId,
                       final OnApiCallCompleted
                               onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
        } else {
            Utility.showProgress(null, mContext);
            Call<ClsGetReportSectionsResponse>
                    call = RetrofitInterface.getRestApiMethods().postGetReportSections(
                    createRequest("GetReportSections",
                            RequestGenerator.createGetReportSettingsRequest(inspectionId, reportId)));
            call.enqueue(new Callback<ClsGetReportSectionsResponse>() {
                @Override
                public void onResponse(Call<ClsGetReportSectionsResponse> call, Response<ClsGetReportSectionsResponse> response) {
                    Utility.cancelProgress();
                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false,
                                ApiCallingMethods.getErrorMessage(mContext, response));
                    } else if (response.code() == 200) {
                        ClsGetReportSectionsResponse reportSectionsResponse = response.body();
                        if (!reportSectionsResponse.getStatus())
                            onApiCallCompleted.onApiCallDone(false,
                                    reportSectionsResponse.getMessage());
                        else {
                            com.app.bims.api.models.reportfinishing.getreportsections.Data data = reportSectionsResponse.getData();
                            onApiCallCompleted.onApiCallDone(true,
                                    data.getReportSections());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClsGetReportSectionsResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false,
                            mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Fetches completed sections without showing a progress dialog. The request body comes from
     * createGetInspectionDetail, which also takes the context.
     */
    public void callGetCompletedSectionsWS(final String inspectionId,
                                          final OnApiCallCompleted
                                                  onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
        } else {
            Call<ClsGetCompletedSectionResponse>
                    call = RetrofitInterface.getRestApiMethods().postGetCompletedSections(
                    createRequest("GetCompletedSection",
                            RequestGenerator.createGetInspectionDetail(mContext, inspectionId)));
            call.enqueue(new Callback<ClsGetCompletedSectionResponse>() {
                @Override
                public void onResponse(Call<ClsGetCompletedSectionResponse> call, Response<ClsGetCompletedSectionResponse> response) {
                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false,
                                ApiCallingMethods.getErrorMessage(mContext, response));
                    } else if (response.code() == 200) {
                        ClsGetCompletedSectionResponse completedSectionResponse = response.body();
                        if (!completedSectionResponse.getStatus())
                            onApiCallCompleted.onApiCallDone(false,
                                    completedSectionResponse.getMessage());
                        else {
                            // Completed sections are written to Room before the callback runs, so
                            // a listener that reads the database sees the same data it receives as
                            // the payload.
                            SyncAllData.insertDataInTableCompletedRoom(mContext, inspectionId, completedSectionResponse.getCompletedSections());
                            onApiCallCompleted.onApiCallDone(true, completedSectionResponse.getCompletedSections());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClsGetCompletedSectionResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false,
                            mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }




    /**
     * Every method reads strings from this context, checks connectivity with it and uses it for
     * the progress dialog, so it must be non-null before any call. Each call reports exactly once
     * through onApiCallDone: either (false, message) or (true, payload).
     */


    /**
     * Requests the generated LSP request id for an inspection. The payload on success is the
     * response's data. Without a connection, the listener is called at once and nothing is
     * enqueued.
     */
    public void callGetCreatedTaskQuestionID(String inspectionId,final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        } else {
            RetrofitInterface apiService = RetrofitInterface.getRestApiMethods();
            Call<ClsGetGeneratedRequestIDResponse> call = apiService.postGetGeneratedLSPRequestID(createRequest("GetGeneratedLspRequestId", RequestGenerator.createGetInspectionDetail(mContext, inspectionId)));
            call.enqueue(new Callback<ClsGetGeneratedRequestIDResponse>() {
                @Override
                public void onResponse(Call<ClsGetGeneratedRequestIDResponse> call, Response<ClsGetGeneratedRequestIDResponse> response) {
                    // Only status 200 counts as a reply from the server. Any other code, including
                    // other 2xx codes such as 201, goes to the error-message path.
                    if (response.code() == 200) {
                        ClsGetGeneratedRequestIDResponse getGeneratedRequestIDResponse = response.body();
                        // A 200 reply can still carry a false status. In that case the server's
                        // own message is passed to the listener as the failure text.
                        if (!getGeneratedRequestIDResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, getGeneratedRequestIDResponse.getMessage());
                        } else {
                            onApiCallCompleted.onApiCallDone(true, getGeneratedRequestIDResponse.getData());
                        }
                    } else {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    }
                }

                @Override
                public void onFailure(Call<ClsGetGeneratedRequestIDResponse> call, Throwable t) {
                    // Retrofit calls onFailure when no HTTP reply was processed, for example on a
                    // network or I/O error. The listener then gets the generic error text.
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Fetches the LSP custom field list. The request carries both inspection_id and the question's
     * own inspection id, so question must be non-null.
     */
    public void callGetlspTaskCustomField(String inspection_id, InspectionQuestion question, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        } else{
            Utility.showProgress(null, mContext);
            RetrofitInterface apiService = RetrofitInterface.getRestApiMethods();
            Call<CustomFields> call = apiService.postGetLspCustomField(createRequest("GetLspCustomFieldsList", RequestGenerator.createGetLSPCustomFieldRequest(mContext,inspection_id,question.getInspectionId())));
            call.enqueue(new Callback<CustomFields>() {
                @Override
                public void onResponse(Call<CustomFields> call, Response<CustomFields> response) {
                    Utility.cancelProgress();
                    if (response.code() == 200) {
                        CustomFields customFieldResponse = response.body();
                        if (!customFieldResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, customFieldResponse.getMessage());
                        } else {
                            onApiCallCompleted.onApiCallDone(true, customFieldResponse.getData());
                        }
                    } else {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    }
                }

                @Override
                public void onFailure(Call<CustomFields> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });

        }
    }

    /**
     * Asks the server for the completed sections of an inspection. On success it stores them
     * locally and passes the same list to the listener.
     */
    public void callUpdateCompletedSectionsWS(String inspectionId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        } else {
            RetrofitInterface apiService = RetrofitInterface.getRestApiMethods();
            Call<ClsGetCompletedSectionResponse> call = apiService.postUpdateCompletedSections(createRequest("UpdateCompletedSection", RequestGenerator.createUpdateRoomCompletedStuatus(mContext,inspectionId)));
            call.enqueue(new Callback<ClsGetCompletedSectionResponse>() {
                @Override
                public void onResponse(Call<ClsGetCompletedSectionResponse> call, Response<ClsGetCompletedSectionResponse> response) {
                    if(response.code() == 200) {
                        ClsGetCompletedSectionResponse completedRoomResponse = response.body();
                        if (!completedRoomResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, completedRoomResponse.getMessage());
                        } else {
                            // The completed sections are written to the local table before the
                            // listener is told. Anything the listener reads from that table
                            // already holds the new rows.
                            SyncAllData.insertDataInTableCompletedRoom(mContext, inspectionId, completedRoomResponse.getCompletedSections());
                            onApiCallCompleted.onApiCallDone(true, completedRoomResponse.getCompletedSections());
                        }
                    }else{
                        onApiCallCompleted.onApiCallDone(false,getErrorMessage(mContext, response));
                    }
                }

                @Override
                public void onFailure(Call<ClsGetCompletedSectionResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Requests PDF generation and passes the PDF file value from the response data to the
     * listener. Non-200 replies and transport failures both report the timeout text, not the
     * generic error.
     */
    public void callGeneratePDFWS(String property_owner, String inspectionId, String isSavedPDF, final String isUpdatedToServer, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        } else {
            Utility.showProgress(null, mContext);
            RetrofitInterface apiService = RetrofitInterface.getRestApiMethods();
            Call<ClsGeneratePDFResponse> call = apiService.postGeneratePDF(createRequest("GeneratePDF", RequestGenerator.createGeneratePDFRequest(property_owner, inspectionId, isSavedPDF, isUpdatedToServer)));
            call.enqueue(new Callback<ClsGeneratePDFResponse>() {
                @Override
                public void onResponse(Call<ClsGeneratePDFResponse> call, Response<ClsGeneratePDFResponse> response) {
                    Utility.cancelProgress();
                    if(response.code() == 200) {
                        ClsGeneratePDFResponse generatePDFResponse = response.body();
                        if (!generatePDFResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, generatePDFResponse.getMessage());
                        } else {
                            com.app.bims.api.models.reportfinishing.generatepdf.Data data = generatePDFResponse.getData();
                            onApiCallCompleted.onApiCallDone(true, data.getPdfFile());
                        }
                    }else{
                        onApiCallCompleted.onApiCallDone(false, getErrorMessagePdfGenerate(mContext, response));
                    }
                }

                @Override
                public void onFailure(Call<ClsGeneratePDFResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    // A transport failure here also reports the timeout text, which matches the
                    // PDF error helper above.
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.time_out_error));
                }
            });
        }
    }
    /**
     * Builds the message shown for a failed GeneratePDF reply. It falls back to the timeout text
     * rather than the generic error used elsewhere. The error body can be read only once, so it is
     * read into a string before logging and parsing. If reading or parsing throws, the timeout
     * text set on the first line is returned.
     */
    private static String getErrorMessagePdfGenerate(Context mContext, Response response) {
        String errormsg = mContext.getString(R.string.time_out_error);
        try {
            if (response.errorBody() != null) {
                Gson gson = new GsonBuilder().create();
                String string = response.errorBody().string();
                Utility.appLog(" :: Response ERROR :: ", string);
                BlankWsResponse responces = gson.fromJson(string, BlankWsResponse.class);

                if (responces != null) {
                    // When the body parses, the server's message is used as it stands, whatever it
                    // holds.
                    errormsg = responces.getMessage();
                } else {
                    // An error body that parses to null, such as an empty body, gives the timeout
                    // text followed by the HTTP reason phrase, for example "...(Internal Server
                    // Error)".
                    errormsg = mContext.getString(R.string.time_out_error) + "(" + response.raw().message() + ")";
                }
            } else {
                errormsg = mContext.getString(R.string.time_out_error) + "(" + response.raw().message() + ")";
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        return errormsg;
    }

    /**
     * Deletes one image on the server. isServerServiceCall decides whether a progress dialog is
     * shown for this call.
     */
    public void callDeleteImageWS( final boolean isServerServiceCall,String imageId, String propertyInspectionId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        } else {
            if(isServerServiceCall){
                Utility.showProgress(null, mContext);
            }
            RetrofitInterface apiService = RetrofitInterface.getRestApiMethods();
            Call<BlankWsResponse> call = apiService.postDeleteImage(createRequest("DeleteImage", RequestGenerator.createDeleteImageRequest(imageId, propertyInspectionId)));
            call.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    // Progress is hidden only under the same flag that showed it. Both callbacks
                    // must keep this pairing with the check before the request.
                    if(isServerServiceCall){
                        Utility.cancelProgress();
                    }
                    if(response.code() == 200) {
                        BlankWsResponse DeleteImageResponse = response.body();
                        if (!DeleteImageResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, DeleteImageResponse.getMessage());
                        } else {
                            // On success the listener gets back the imageId that was passed in,
                            // not the response body, so the caller can tell which image was
                            // removed.
                            onApiCallCompleted.onApiCallDone(true, imageId);
                        }
                    }else{
                        onApiCallCompleted.onApiCallDone(false,getErrorMessage(mContext, response));
                    }
                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    if(isServerServiceCall){
                        Utility.cancelProgress();
                    }
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Fetches saved property layout answers. On success the listener gets the whole response
     * object, not only its data.
     */
    public void callPropertyLayoutAnswers(String inspection_id,String user_id, String company_id, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        } else {
            Utility.showProgress(null, mContext);
            RetrofitInterface apiService = RetrofitInterface.getRestApiMethods();
            Call<ClsGetPropertyLayoutAnswersResponse> call = apiService.postGetPropertyLayoutAnswers(createRequest("GetPropertyLayoutAnswers", RequestGenerator.createGetPropertyLayoutAnswers(inspection_id,user_id,company_id)));
            call.enqueue(new Callback<ClsGetPropertyLayoutAnswersResponse>() {
                @Override
                public void onResponse(Call<ClsGetPropertyLayoutAnswersResponse> call, Response<ClsGetPropertyLayoutAnswersResponse> response) {
                    Utility.cancelProgress();
                    if(response.code() == 200) {
                        ClsGetPropertyLayoutAnswersResponse propertyLayoutAnswersResponse = response.body();
                        if (!propertyLayoutAnswersResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, propertyLayoutAnswersResponse.getMessage());
                        } else {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }else{
                        onApiCallCompleted.onApiCallDone(false,getErrorMessage(mContext, response));
                    }
                }

                @Override
                public void onFailure(Call<ClsGetPropertyLayoutAnswersResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Deletes images by id. The progress dialog appears only when isShowProgress is true, and the
     * listener gets the full response body on success.
     */
    public void callDeleteImagesByIdWS(boolean isShowProgress, int iMageId, String propertyInspectionId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        } else {
            if(isShowProgress){
                Utility.showProgress(null, mContext);
            }
            RetrofitInterface apiService = RetrofitInterface.getRestApiMethods();
            Call<BlankWsResponse> call = apiService.postDeleteImagesById(createRequest("DeleteImagesByIds", RequestGenerator.createDeleteImagesByIdRequest(mContext,iMageId, propertyInspectionId)));
            call.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    // Hiding the progress follows isShowProgress as it was when the request
                    // started. The flag is captured by the callback, so it must stay effectively
                    // final.
                    if(isShowProgress){
                        Utility.cancelProgress();
                    }
                    if(response.code() == 200) {
                        BlankWsResponse DeleteImageResponse = response.body();
                        if (!DeleteImageResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, DeleteImageResponse.getMessage());
                        } else {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }else{
                        onApiCallCompleted.onApiCallDone(false,getErrorMessage(mContext, response));
                    }
                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    if(isShowProgress){
                        Utility.cancelProgress();
                    }
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Sends image captions for the given property inspection. The caption content is gathered by
     * RequestGenerator from the context.
     */
    public void callImagesCaptionWS(boolean isShowProgress,String property_inspection_id, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        } else {
            if(isShowProgress){
                Utility.showProgress(null, mContext);
            }
            RetrofitInterface apiService = RetrofitInterface.getRestApiMethods();
            Call<BlankWsResponse> call = apiService.postUpdateImagesCaption(createRequest("UpdateImageCaption", RequestGenerator.createImagesCaptionRequest(mContext,property_inspection_id)));
            call.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    if(isShowProgress){
                        Utility.cancelProgress();
                    }
                    if(response.code() == 200) {
                        BlankWsResponse updateImageCaptionResponse = response.body();
                        if (!updateImageCaptionResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, updateImageCaptionResponse.getMessage());
                        } else {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }else{
                        onApiCallCompleted.onApiCallDone(false,getErrorMessage(mContext, response));
                    }
                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    if(isShowProgress){
                        Utility.cancelProgress();
                    }
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }

    /**
     * Adds a caption to a general image identified by entity_id. A progress dialog is always shown
     * for this call.
     */
    public void callAddGeneralImageCaptionWS(String entity_id,String caption, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        } else {
                Utility.showProgress(null, mContext);
            RetrofitInterface apiService = RetrofitInterface.getRestApiMethods();
            Call<BlankWsResponse> call = apiService.postAddGeneralImageCaption(createRequest("AddgeneralImageCaption", RequestGenerator.createAddGeneralImageCaptionRequest(entity_id,caption)));
            call.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    Utility.cancelProgress();

                    if(response.code() == 200) {
                        BlankWsResponse AddGeneralImageCaptionResponse = response.body();
                        if (!AddGeneralImageCaptionResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, AddGeneralImageCaptionResponse.getMessage());
                        } else {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }else{
                        onApiCallCompleted.onApiCallDone(false,getErrorMessage(mContext, response));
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

    /**
     * Adds a caption to a single image identified by image_id.
     */
    public void callAddCaptionWS(String image_id,String caption, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        } else {
            Utility.showProgress(null, mContext);
            RetrofitInterface apiService = RetrofitInterface.getRestApiMethods();
            Call<BlankWsResponse> call = apiService.postAddCaptionToImage(createRequest("AddCaptionToImage", RequestGenerator.createAddCaptionRequest(image_id,caption)));
            call.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    Utility.cancelProgress();

                    if(response.code() == 200) {
                        BlankWsResponse AddCaptionToImageResponse = response.body();
                        if (!AddCaptionToImageResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, AddCaptionToImageResponse.getMessage());
                        } else {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }else{
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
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

    /**
     * Uploads an edited property image together with its metadata as multipart form data. path may
     * be null or empty when there is no image file to send.
     */
    public void callEditPropertyImageWS(boolean isCoverImage,String id,String inspectionId,PropertyImage propertyImage,
                                        String path,final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        } else {
            Utility.showProgress(null, mContext);
            FileUploadService uploadService = ServiceGenerator.createService(FileUploadService.class);

            MultipartBody.Part body = null;
            RequestBody editImageInfo;
            // A file part is attached only when path is non-empty. Otherwise the branch below
            // sends an empty field with the same name.
            if (path != null && path.length() > 0) {
                File originalFile = new File(path);
                RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), originalFile);
                try {
                    // The file name is URL-encoded as UTF-8 before it goes into the part header,
                    // so "my photo.jpg" is sent as "my+photo.jpg".
                    body = MultipartBody.Part.createFormData("edited_section_image", URLEncoder.encode(originalFile.getName(), "utf-8"), filePart);
                } catch (UnsupportedEncodingException e) {
                    body = MultipartBody.Part.createFormData("edited_section_image", "", filePart);
                    // The form part is built with an empty file name before the exception is
                    // rethrown, so the upload is never sent when the encoding step fails.
                    throw new RuntimeException(e);
                }
            } else {
                // With no path, the part is still sent as an empty form field named
                // edited_section_image. The multipart body always has the same two parts, whether
                // or not an image is attached.
                body = MultipartBody.Part.createFormData("edited_section_image", "");
            }

            // The request metadata travels as a second multipart part holding the JSON text, not
            // as a JSON body. That is why createRequestMultipart is used here instead of
            // createRequest.
            JsonObject json = createRequestMultipart("SaveEditedImage", RequestGenerator.createEditPropertyImageRequest(mContext,inspectionId, isCoverImage, propertyImage));
            editImageInfo = RequestBody.create(MediaType.parse("multipart/form-data"), json.toString());
            Call<ClsSaveEditedImageResponse> call = uploadService.saveEditedImage(editImageInfo, body);
            call.enqueue(new Callback<ClsSaveEditedImageResponse>() {
                @Override
                public void onResponse(Call<ClsSaveEditedImageResponse> call, Response<ClsSaveEditedImageResponse> response) {
                    Utility.cancelProgress();
                    if(response.code() == 200) {
                        ClsSaveEditedImageResponse SaveEditedImageResponse = response.body();
                        if (!SaveEditedImageResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, SaveEditedImageResponse.getMessage());
                        } else {
                            // The local file at path is deleted only after the server confirms the
                            // save. A non-200 reply or a false status leaves the file on disk. A
                            // transport failure deletes it as well (see onFailure).
                            if (path != null && path.length() > 0) {
                                File cmp_files = new File(path);
                                if (cmp_files.exists()) {
                                    cmp_files.delete();
                                }
                            }
                            Utility.appLog("SaveEditedImageResponse", "" + response.body());
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }else{
                        onApiCallCompleted.onApiCallDone(false,getErrorMessage(mContext, response));
                    }
                }

                @Override
                public void onFailure(Call<ClsSaveEditedImageResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    // The file is deleted on transport failure too, so the edited image is not
                    // kept for a retry once the request could not reach the server.
                    if (path != null && path.length() > 0) {
                        File cmp_files = new File(path);
                        if (cmp_files.exists()) {
                            cmp_files.delete();
                        }
                    }
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        }
    }



    /**
     * Used for network checks, strings, progress dialogs and database access, so it must be set
     * before any method here is called.
     */


    /*
     * This method is used to send the important flags of the given images to the server.
     */
    public void makeImageAsImportant(ArrayList<PropertyImage> imagesList, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        // Only building and enqueueing the request are guarded. An exception there is logged and
        // the callback never fires.
        try {
            RetrofitInterface.getRestApiMethods().markAsImportant(
                    createRequest("MarkImageAsImportant",
                            RequestGenerator.createMarkImageAsImportantRequest(imagesList)))
                    .enqueue(new Callback<BlankWsResponse>() {
                        @Override
                        public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                            // No progress is shown here, so this dismisses whatever progress the
                            // caller is displaying, such as the one in callGetSectionImagesWS.
                            Utility.cancelProgress();
                            // Any status other than 200 is reported with the server's error
                            // message. A 200 body is passed on without checking its status flag,
                            // unlike the other calls in this class.
                            if (response.code() != 200) {
                                onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            } else if (response.code() == 200) {
                                onApiCallCompleted.onApiCallDone(true, response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                            Utility.cancelProgress();
                            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                        }
                    });
        } catch (Exception ex) {
            Utility.logError(ex);
        }
    }


    /*
     *
     * Update Image with Image Caption Data
     *
     * */

    public void callEditSectionImageWS(String inspectionType, String inspectionId,
                                       PropertyImage mImage, String uploadImagePath, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);
        MultipartBody.Part body;
        if (uploadImagePath != null && uploadImagePath.length() > 0) {
            File mFile = new File(uploadImagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
            try {
                // The file name is URL-encoded before it is sent, so "my photo.jpg" goes out as
                // "my+photo.jpg".
                body =
                        MultipartBody.Part.createFormData("edited_section_image", URLEncoder.encode(mFile.getName(), "utf-8"), requestFile);
            } catch (UnsupportedEncodingException e) {
                MultipartBody.Part.createFormData("edited_section_image", "", requestFile);
                throw new RuntimeException(e);
            }
        } else {
            // Without a path an empty field is still sent under the same name, so the request
            // always carries this part.
            body = MultipartBody.Part.createFormData("edited_section_image", "");
        }
        JsonObject jsonObject = createRequestMultipart("SaveEditedImage",
                RequestGenerator.createEditSectionImageRequest(mImage));

        // The JSON request travels as its own part next to the image part.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), jsonObject.toString());
        ServiceGenerator.createService(FileUploadService.class).saveEditedImage(requestBody, body)
                .enqueue(new Callback<ClsSaveEditedImageResponse>() {
                    @Override
                    public void onResponse(Call<ClsSaveEditedImageResponse> call, Response<ClsSaveEditedImageResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        } else if (response.code() == 200) {
                            ClsSaveEditedImageResponse mResponse = response.body();
                            if (!mResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                            } else {
                                Utility.appLog("SaveEditedImageResponse", "" + response.body());
                                onApiCallCompleted.onApiCallDone(true, response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsSaveEditedImageResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        // The local edited file is removed only on a transport failure. An HTTP
                        // error or a false status keeps it.
                        if (uploadImagePath != null && uploadImagePath.length() > 0) {
                            File mFile1 = new File(uploadImagePath);
                            if (mFile1.exists()) {
                                mFile1.delete();
                            }
                        }
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });

    }


    /**
     * Progress is always shown here, unlike the calls that take a showProgress flag.
     */
    public void callDeleteAssetCategoryWS(String categoryId,
                                          final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods().postDeleteAssetCategory(
                createRequest("DeleteAsset",
                        RequestGenerator.createDeleteAssetCategoryRequest(categoryId)))
                .enqueue(new Callback<BlankWsResponse>() {
                    @Override
                    public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        } else if (response.code() == 200) {
                            BlankWsResponse mResponse = response.body();
                            if (!mResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                            } else {
                                // On success the callback receives the server message string
                                // rather than the response object.
                                onApiCallCompleted.onApiCallDone(true, mResponse.getMessage());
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


    /*
     *
     *    Delete a Section Image on the WS
     *
     * */
    public void callDeleteSectionImageWS(final boolean showProgress, String imageId,
                                         final OnApiCallCompleted onApiCallCompleted) {

        // When showProgress is false and there is no connection, the method returns without
        // calling the callback.
        if (!Utility.isNetworkAvailable(mContext)) {
            if (showProgress) {
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            }
            return;
        }

        if (showProgress)
            Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods().postDeleteSectionImage(
                createRequest("DeleteSectionImage",
                        RequestGenerator.createDeleteSectionImageRequest(imageId)))
                .enqueue(new Callback<BlankWsResponse>() {
                    @Override
                    public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                        if (showProgress)
                            Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        } else if (response.code() == 200) {
                            BlankWsResponse mResponse = response.body();
                            if (!mResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                            } else {
                                // On success the callback receives the deleted image id, not the
                                // response body.
                                onApiCallCompleted.onApiCallDone(true, imageId);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                        if (showProgress)
                            Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }


    /**
     * On success the callback receives the whole ClsAddImagesToSectionResponse.
     */
    public void callAddImagesToSectionWS(final boolean showProgress, PropertyImage image,
                                         final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        if (showProgress)
            Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods().postAddImagesToSection(
                createRequest("AddImagesToSection",
                        RequestGenerator.createAddImagesToSectionRequest(mContext, image)))
                .enqueue(new Callback<ClsAddImagesToSectionResponse>() {
                    @Override
                    public void onResponse(Call<ClsAddImagesToSectionResponse> call, Response<ClsAddImagesToSectionResponse> response) {
                        if (showProgress)
                            Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        } else if (response.code() == 200) {
                            ClsAddImagesToSectionResponse mResponse = response.body();
                            if (!mResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                            } else {
                                onApiCallCompleted.onApiCallDone(true, mResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsAddImagesToSectionResponse> call, Throwable t) {
                        if (showProgress)
                            Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }


    /*
     *
     *    Move Images on the WS
     *
     * */
    public void callMoveImagesWS(final boolean showProgress, PropertyImage image,
                                 final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        if (showProgress)
            Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods().postmoveImages(
                createRequest("MoveImages",
                        RequestGenerator.createMoveImagesRequest(mContext, image)))
                .enqueue(new Callback<ClsAddImagesToSectionResponse>() {
                    @Override
                    public void onResponse(Call<ClsAddImagesToSectionResponse> call, Response<ClsAddImagesToSectionResponse> response) {
                        if (showProgress)
                            Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        } else if (response.code() == 200) {
                            ClsAddImagesToSectionResponse mResponse = response.body();
                            if (!mResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                            } else {
                                onApiCallCompleted.onApiCallDone(true, mResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsAddImagesToSectionResponse> call, Throwable t) {
                        if (showProgress)
                            Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }


    /*
     *
     *    Update Property Layout Images on the WS
     *
     * */
    public void callUpdatePropertyLayoutImages(final boolean showProgress, PropertyImage mImage,
                                               final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        if (showProgress)
            Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods().postUpdatePropertyLayoutImages(
                createRequest("UpdatePropertyLayoutImages",
                        RequestGenerator.createUpdatePropertyLayoutImagesRequest(mContext, mImage)))
                .enqueue(new Callback<UpdatePropertyLayoutImages>() {
                    @Override
                    public void onResponse(Call<UpdatePropertyLayoutImages> call, Response<UpdatePropertyLayoutImages> response) {
                        if (showProgress)
                            Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        } else if (response.code() == 200) {
                            UpdatePropertyLayoutImages mResponse = response.body();
                            if (!mResponse.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                            } else {
                                onApiCallCompleted.onApiCallDone(true, mResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdatePropertyLayoutImages> call, Throwable t) {
                        if (showProgress)
                            Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /*
     *
     * Build a multipart body from the existing image files and the json part
     *
     * */
    private RequestBody sendToServer(ArrayList<String> temp_array_upload_images,
                                     String fileUploadObjectLocal,
                                     String str_file_name,
                                     ArrayList<String> tempLocalBareMinimum) {

        MediaType mediaType = MediaType.parse("image/*");
        MultipartBody requestBody = null;
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            if (temp_array_upload_images != null) {
                for (int i = 0; i < temp_array_upload_images.size(); i++) {
                    File file = new File(temp_array_upload_images.get(i));
                    if (file.exists()) {
                        RequestBody requestBody1 = RequestBody.create(mediaType, file);
                        // The index is the position in the input list, so skipped missing files
                        // leave gaps. With three paths where the second is missing, the parts are
                        // name[0] and name[2].
                        builder.addFormDataPart(str_file_name + "[" + i + "]", file.getName(), requestBody1);
                    }
                }
            }

            // Unlike the list above, parts here take their name from the file name, not from
            // str_file_name and an index.
            if (tempLocalBareMinimum != null) {
                for (int i = 0; i < tempLocalBareMinimum.size(); i++) {
                    File file = new File(tempLocalBareMinimum.get(i));
                    if (file.exists()) {
                        RequestBody requestBody1 = RequestBody.create(mediaType, file);

                        // Part name is the file name without its last "_" segment, followed by "]"
                        String imageName = file.getName().replaceAll(".png", "");
                        String arr[] = imageName.split("_");
                        String partName = "";
                        for (int j = 0; j < arr.length - 1; j++) {
                            if (partName.length() == 0) {
                                partName = partName + arr[j];
                            } else {
                                partName = partName + "_" + arr[j];
                            }
                        }
                        partName = partName + "]";
                        builder.addFormDataPart(partName, file.getName(), requestBody1);
                        Log.d(">>>File>> Upload time", "" + partName + " >>> " + file.getName());
                    }
                }

            }

            // The JSON payload is added last, after every file part, as a plain form field.
            builder.addFormDataPart("json", fileUploadObjectLocal);
            requestBody = builder.build();
        } catch (Exception ex) {
            Utility.logError(ex);
        }
        // The result is null if building the body threw.
        return requestBody;
    }

    /*
     *
     * Send the important images first, then fetch the Section Images from the WS
     * */
    public void callGetSectionImagesWS(final FragmentActivity mActivity,
                                       final String inspectionType, final String inspectionId,
                                       final String layout_id, final String object_id,
                                       final OnApiCallCompleted onApiCallCompleted) {
        try {
            if (!Utility.isNetworkAvailable(mContext)) {
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
                return;
            }
            Utility.showProgress(null, mContext);
            AppDataBase db = AppDataBase.getAppDatabase(mActivity);
            // Long.valueOf throws on a non-numeric inspectionId. The catch at the end then cancels
            // progress and reports the default error. Image type 3 is the same type written to the
            // rows inserted after the fetch.
            ArrayList<PropertyImage> importantImagesList = (ArrayList<PropertyImage>) db.generalImageDao().getImageListOfInspectionId(Long.valueOf(inspectionId), 3);

            // The section fetch starts only after the mark-important call finishes, and it runs
            // whether that call succeeded or failed. Its callbacks cancel the progress shown above
            // before this request is sent.
            makeImageAsImportant(importantImagesList, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean success, Object result) {
                    RetrofitInterface.getRestApiMethods().postGetSectionImages(
                            createRequest("GetSectionImages",
                                    RequestGenerator.createGetSectionImagesRequest(inspectionType, inspectionId, layout_id, object_id)))
                            .enqueue(new Callback<ClsGetSectionImagesResponse>() {
                                @Override
                                public void onResponse(Call<ClsGetSectionImagesResponse> call, Response<ClsGetSectionImagesResponse> response) {
                                    Utility.cancelProgress();
                                    if (response.code() != 200) {
                                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                                    } else if (response.code() == 200) {
                                        ClsGetSectionImagesResponse mResponse = response.body();
                                        if (!mResponse.getStatus()) {
                                            onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                                        } else {
                                            getSectionImagesRequestCompleted(response.body(), inspectionType, inspectionId, layout_id, object_id, onApiCallCompleted);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<ClsGetSectionImagesResponse> call, Throwable t) {
                                    Utility.cancelProgress();
                                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                                }
                            });
                }
            });
        } catch (Exception ex) {
            // mContext may be null on this path, so the callback is skipped when it is.
            Utility.cancelProgress();
            if (mContext != null)
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
        }
    }


    /*
 *
 * Fetched All Section Images data attach with database
 *
 * */
    private void getSectionImagesRequestCompleted(ClsGetSectionImagesResponse mResponse,
                                                  String inspectionType, String inspectionId,
                                                  String layoutId, String objectId,
                                                  OnApiCallCompleted onApiCallCompleted) {
        // A null response produces no callback at all, so the caller must not wait on one in that
        // case.
        if (mResponse != null) {
            try {
                if (!mResponse.getStatus()) {
                    onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                } else {
                    if (mResponse.getData() != null && mResponse.getData().getSectionImages() != null) {

                        // Server copies for this layout and object are deleted before the new list
                        // is parsed. If parsing later throws, those rows stay deleted and nothing
                        // is inserted in their place. The arguments "false" and 3 match the
                        // isOffline and image type values written below.
                        AppDataBase.getAppDatabase(mContext)
                                .generalImageDao()
                                .deleteSectionImagesForOfflineContent(inspectionId, layoutId, objectId, "false", 3);

                        Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));

                        // If sectionImages arrives as anything other than a JSON object, this cast
                        // throws and the catch below reports failure. Gson turns an untyped JSON
                        // object into a LinkedTreeMap, and an empty JSON array would not be one.
                        LinkedTreeMap treeMap = (LinkedTreeMap) mResponse.getData().getSectionImages();
                        if (treeMap != null) {
                            ArrayList<PropertyImage> imagesList = new ArrayList<>();

                            for (Object entry : treeMap.entrySet()) {
                                // The key is the question id when inspectionType is "2" and the
                                // section id otherwise. See the branch below.
                                String key = (String) ((Map.Entry) entry).getKey();
                                ArrayList<LinkedTreeMap> valueList = (ArrayList<LinkedTreeMap>) ((Map.Entry) entry).getValue();
                                for (LinkedTreeMap treeMap1 : valueList) {
                                    PropertyImage mImage = new PropertyImage();
                                    mImage.setId((String) treeMap1.get("id"));
                                    mImage.setIsOffline("false");
                                    // The caption is stored both as image data and as caption.
                                    mImage.setImageData((String) treeMap1.get("caption"));
                                    mImage.setCaption((String) treeMap1.get("caption"));
                                    mImage.setImageName((String) treeMap1.get("image_name"));
                                    // marked_as_important must be a numeric string. A missing
                                    // value or text throws, which aborts the whole batch rather
                                    // than skipping one image.
                                    mImage.setIsFavoutrite(Integer.parseInt((String) treeMap1.get("marked_as_important")));
                                    mImage.setInspectionId(inspectionId);
                                    mImage.setLayoutId(layoutId);
                                    mImage.setObjectId(objectId);
                                    mImage.setImageType(3);
                                    // A missing or null display_order is stored as 0. Any other
                                    // value must parse as an integer.
                                    if (Utility.isValueNull(treeMap1.get("display_order"))) {
                                        mImage.setOrder(0);
                                    } else {
                                        mImage.setOrder(Integer.parseInt((String) treeMap1.get("display_order")));
                                    }

                                    // inspectionType must not be null. Only "2", in any case,
                                    // stores the key as a question id and pins the section id to
                                    // "0".
                                    if (inspectionType.equalsIgnoreCase("2")) {
                                        mImage.setQuestionId(key);
                                        mImage.setSectionId("0");
                                    } else {
                                        mImage.setSectionId(key);
                                    }

                                    mImage.setSerialNumber((String) treeMap1.get("serial_number"));
                                    imagesList.add(mImage);
                                }
                                // The offline flag for the inspection is refreshed after each
                                // section's images are read, and again after the inserts.
                                Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));
                            }
                            // Skip images that were deleted locally
                            ArrayList<String> imagesNames = (ArrayList<String>) AppDataBase.getAppDatabase(mContext)
                                    .generalImageDao()
                                    .getDeletedImagesList(Long.valueOf(inspectionId), "true", 3);
                            // Each locally deleted id removes at most one matching image, because
                            // of the break. Ids are compared case-insensitively, and a server
                            // image with a null id would throw here.
                            for (int a = 0; a < imagesNames.size(); a++) {
                                for (int b = 0; b < imagesList.size(); b++) {
                                    if (imagesList.get(b).getId().equalsIgnoreCase(imagesNames.get(a))) {
                                        imagesList.remove(b);
                                        break;
                                    }
                                }
                            }
                            // Images are inserted one at a time, each through its own database
                            // lookup.
                            for (PropertyImage imageObj : imagesList) {
                                AppDataBase.getAppDatabase(mContext)
                                        .generalImageDao()
                                        .insert(imageObj);
                            }
                            Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));
                        }
                    }
                    // Success is reported even when data or sectionImages is null, in which case
                    // the database is left untouched.
                    onApiCallCompleted.onApiCallDone(true, mResponse);
                }
            } catch (Exception ex) {
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                Utility.logError(ex);
            }
        }
    }



    /**
     * Used for network checks, strings, progress dialogs and the database. It must be non-null
     * before any call.
     */



    /**
     * Without network the call ends at once with the no-connection message, and no progress is
     * shown.
     */
    public void callMarkAsImportantWS(final boolean showProgress, InspectionQuestion question, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (showProgress) {
            Utility.showProgress(null, mContext);
        }

        final Call<BlankWsResponse> call = RetrofitInterface.getRestApiMethods().postMarkAsImportant(createRequest("MarkAsImportant", RequestGenerator.createMarkAsImportantRequest(question)));
        call.enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                // Progress is dismissed before the callback on every path, so a listener that
                // shows its own dialog is not covered by this one.
                if (showProgress) {
                    Utility.cancelProgress();
                }
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BlankWsResponse blankWsResponse = response.body();
                    // A 200 response is expected to carry a body. A false status is passed on as a
                    // failure with the server's message.
                    if (!blankWsResponse.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, blankWsResponse.getMessage());
                        return;
                    }
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                if (showProgress) {
                    Utility.cancelProgress();
                }
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }


    public void callGetPropertyLayoutAnswersWS(final String inspectionId, final String layoutId, final String layoutUUId, final String objectId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        // Unlike the mark-as-important call, progress is always shown here.
        Utility.showProgress(null, mContext);
        final Call<ClsGetPropertyLayoutAnswersResponse> call = RetrofitInterface.getRestApiMethods().postGetPropertyLayoutAnswers(createRequest("GetPropertyLayoutAnswers", RequestGenerator.createGetPropertyLayoutAnswers(inspectionId, layoutUUId, objectId)));

        call.enqueue(new Callback<ClsGetPropertyLayoutAnswersResponse>() {
            @Override
            public void onResponse(Call<ClsGetPropertyLayoutAnswersResponse> call, Response<ClsGetPropertyLayoutAnswersResponse> response) {
                Utility.cancelProgress();
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    ClsGetPropertyLayoutAnswersResponse clsGetPropertyLayoutAnswersResponse = response.body();
                    if (!clsGetPropertyLayoutAnswersResponse.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, clsGetPropertyLayoutAnswersResponse.getMessage());
                        return;
                    }
                    // The check above already confirmed the body has a true status. The helper
                    // then does the heavy storage work before reporting success.
                    getPropertyLayoutAnswersRequestCompleted(response.body(), inspectionId, layoutId, layoutUUId, objectId, onApiCallCompleted);
                }
            }

            @Override
            public void onFailure(Call<ClsGetPropertyLayoutAnswersResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Replaces this layout's locally stored images, custom questions, answers and options with
     * server data. Local answers are kept when needToStoreWebData rejects the server's modified
     * date. Reports failure with the default error message when the response has no data.
     */
    private void getPropertyLayoutAnswersRequestCompleted(final ClsGetPropertyLayoutAnswersResponse response, final String inspectionId, final String layoutId, final String layoutUUId, final String objectId, final OnApiCallCompleted onApiCallCompleted) {
        try {
            if (response != null) {

                final com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.Data data = response.getData();

                if (data != null) {

                    Utility.showProgress(null, mContext);

                    // All database work runs on this worker thread. The result is posted back to
                    // the main thread at the end. Exceptions thrown inside run() are not caught by
                    // the surrounding try, which only covers the setup on the calling thread.
                    Thread t1 = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //Store general image
                            List<PropertyLayoutImage> generalImages = data.getGeneralPictures();

                            // delete general images from db where id == 0
                            AppDataBase.getAppDatabase(mContext).generalImageDao().deleteGeneralImagesForIdZero(inspectionId, "false", "false", 1);
                            // inspectionId must be a numeric string. Long.parseLong throws on
                            // anything else. The offline value is refreshed after every batch of
                            // writes in this thread.
                            Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));

                            ArrayList<PropertyImage> generalImageList = new ArrayList<>();
                            PropertyImage generalImage;

                            // getGeneralPictures and getPropertyLayoutImages must return non-null
                            // lists, since both are iterated without a check.
                            for (PropertyLayoutImage image : generalImages) {
                                generalImage = new PropertyImage();
                                generalImage.setId(image.getId());
                                generalImage.setInspectionId(inspectionId);
                                generalImage.setLayoutId(layoutUUId);
                                generalImage.setObjectId(objectId);
                                generalImage.setImageName(image.getImageName());
                                generalImage.setImageData(image.getCaption());
                                generalImage.setCaption(image.getCaption());
                                generalImage.setStatus(image.getStatus());
                                generalImage.setIsFavoutrite(image.getIsImportant());
                                generalImage.setIsOffline("false");
                                generalImage.setOrder(image.getDisplay_order());
                                generalImage.setImageType(1);
                                generalImageList.add(generalImage);
                            }

                            for (PropertyImage image : generalImageList) {
                                AppDataBase.getAppDatabase(mContext).generalImageDao().insert(image);
                            }

                            Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));

                            //Store question images
                            List<PropertyLayoutImage> questionImages = data.getPropertyLayoutImages();

                            // delete Layout images from db
                            AppDataBase.getAppDatabase(mContext).generalImageDao().deleteImages(inspectionId, layoutUUId, objectId, 2, "false", "false", "false");
                            Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));

                            //Adding data to arraylist so this can be used to remove data from arraylist for images already marked as deleted in the app
                            ArrayList<PropertyImage> questionImagesList = new ArrayList<>();

                            for (PropertyLayoutImage image : questionImages) {
                                generalImage = new PropertyImage();
                                generalImage.setId(image.getId());
                                generalImage.setInspectionId(inspectionId);
                                generalImage.setLayoutId(layoutUUId);
                                generalImage.setObjectId(objectId);
                                generalImage.setImageName(image.getImageName());
                                generalImage.setImageData(image.getCaption());
                                generalImage.setCaption(image.getCaption());
                                generalImage.setStatus(image.getStatus());
                                generalImage.setIsFavoutrite(image.getIsImportant());
                                generalImage.setOrder(image.getDisplay_order());
                                generalImage.setIsOffline("false");
                                generalImage.setImageType(2);

                                questionImagesList.add(generalImage);
                            }

                            // Ids of images the app has flagged deleted for this inspection.
                            ArrayList<String> imageIdsDeletedList = (ArrayList<String>) AppDataBase.getAppDatabase(mContext).generalImageDao().getDeletedImagesList(Long.parseLong(inspectionId), "true");

                            String imageID;
                            // Each deleted id removes at most one entry, the first whose id
                            // matches ignoring case. Images the app already marked as deleted are
                            // therefore not re-inserted from server data.
                            for (int i = 0; i < imageIdsDeletedList.size(); i++) {
                                imageID = imageIdsDeletedList.get(i);

                                for (int j = 0; j < questionImagesList.size(); j++) {
                                    if (questionImagesList.get(j).getId().equalsIgnoreCase(imageID)) {
                                        questionImagesList.remove(j);
                                        break;
                                    }
                                }
                            }

                            for (PropertyImage image : questionImagesList) {
                                AppDataBase.getAppDatabase(mContext).generalImageDao().insert(image);
                            }

                            Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));

                            //Store questions options and answer
                            ArrayList<InspectionQuestionOption> allOptionList = new ArrayList<>();
                            // Keys are section ids and each value holds that section's questions.
                            // Every question is stored with serial number "1", offline "false" and
                            // not from the master table.
                            LinkedTreeMap<String, ArrayList<Question>> customQMap = data.getCustomQuestions();
                            if (customQMap != null) {
                                ArrayList<InspectionQuestion> customQList = new ArrayList<>();

                                InspectionQuestion customQ;
                                Set<Map.Entry<String, ArrayList<Question>>> entrySet = customQMap.entrySet();
                                Iterator<Map.Entry<String, ArrayList<Question>>> it = entrySet.iterator();
                                ArrayList<Question> currentSectionQuestionsList;

                                while (it.hasNext()) {
                                    Map.Entry<String, ArrayList<Question>> entry = it.next();

                                    String sectionId = entry.getKey();

                                    currentSectionQuestionsList = entry.getValue();

                                    for (Question question : currentSectionQuestionsList) {
                                        customQ = new InspectionQuestion();
                                        customQ.setInspectionId(inspectionId);
                                        customQ.setLayoutId(layoutId);
                                        customQ.setLayoutUId(layoutUUId);
                                        customQ.setObjectId(objectId);
                                        customQ.setSectionId(sectionId);
                                        customQ.setIsForImportant("false");
                                        customQ.setId(question.getTemplateLayoutId());
                                        customQ.setSerialNumber("1");
                                        customQ.setSectionText(question.getSectionText());
                                        customQ.setInputMethod(question.getInputMethod());
                                        customQ.setInputMethodType(question.getInputMethodType());
                                        customQ.setNoOfOptions(question.getNoOfOptions());
                                        customQ.setIsOffline("false");
                                        customQ.setIsFromMasterTable("false");

                                        customQList.add(customQ);

                                        List<String> optionText = question.getOptionText();
                                        List<String> optionid = question.getOptionids();
                                        // Text and ids are paired by index. optionid must have at
                                        // least as many entries as optionText, or get(i) throws.
                                        if (optionText != null && optionid != null) {
                                            for (int i = 0; i < optionText.size(); i++) {
                                                InspectionQuestionOption customOption = new InspectionQuestionOption();
                                                customOption.setId(optionid.get(i));
                                                customOption.setOptionText(optionText.get(i));
                                                customOption.setIsSelected(customOption.getIsSelected());
                                                customOption.setInspectionId(inspectionId);
                                                customOption.setLayoutId(layoutId);
                                                customOption.setLayoutUId(layoutUUId);
                                                customOption.setObjectId(objectId);
                                                customOption.setSectionId(sectionId);
                                                customOption.setQuestionId(question.getTemplateLayoutId());
                                                customOption.setIsDefault("false");
                                                customOption.setIsSynced("true");
                                                customOption.setIsFromMasterTable("false");
                                                customOption.setIsOffline("false");

                                                // Collected but not written here. Choice questions
                                                // with no stored options fall back to this list
                                                // below, matched by question id.
                                                allOptionList.add(customOption);

                                            }
                                        }
                                    }
                                }

                                // Custom questions are written before the answers loop so that
                                // getSectionId and getQuestion below can find rows for questions
                                // that only arrive in this response.
                                for (InspectionQuestion question : customQList) {
                                    AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().insert(question);
                                }
                                Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));
                            }

                            List<PropertyLayoutAnswer> questionAnswers = data.getPropertyLayoutAnswers();

                            InspectionQuestion currentQuestion;
                            List<InspectionQuestionOption> optionsList = new ArrayList<>();

                            for (PropertyLayoutAnswer question : questionAnswers) {
                                // Looks up the section this template question was stored under, so
                                // the answer is attached to the same row as the stored question.
                                String sectionID = String.valueOf(AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().getSectionId(inspectionId, layoutId, objectId, Long.parseLong(question.getTemplateLayoutId())));
                                currentQuestion = AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().getQuestion(inspectionId, layoutId, objectId, sectionID, question.getTemplateLayoutId());

                                // An answer with no stored question still creates a row. It has no
                                // input method, so no options follow for it.
                                if (currentQuestion == null) {
                                    currentQuestion = new InspectionQuestion();
                                }

                                // Captured before any field is overwritten. needToStoreWebData
                                // compares the server's modified date with this stored value to
                                // decide whether the server answer, comment and date replace local
                                // ones. On a newly created question it sees whatever a fresh
                                // InspectionQuestion holds.
                                String storedAnswerModifiedDate;
                                storedAnswerModifiedDate = currentQuestion.getAnswerModifiedDate();

                                currentQuestion.setInspectionId(inspectionId);
                                currentQuestion.setLayoutId(layoutId);
                                currentQuestion.setLayoutUId(layoutUUId);
                                currentQuestion.setObjectId(objectId);
                                currentQuestion.setSectionId(sectionID);

                                // "1" from the server means important. Any other value, including
                                // "0", stores "false". getMarkedAsImportant and getIsHide must be
                                // non-null.
                                if (question.getMarkedAsImportant().equals("1")) {
                                    currentQuestion.setIsForImportant("true");
                                } else {
                                    currentQuestion.setIsForImportant("false");
                                }

                                currentQuestion.setId(question.getTemplateLayoutId());
                                currentQuestion.setSerialNumber("1");
                                currentQuestion.setIsOffline("false");

                                boolean isDataToBeStored = needToStoreWebData(question.getAnswerModifiedDate(), storedAnswerModifiedDate);

                                if (isDataToBeStored) {
                                    currentQuestion.setAnswer(question.getAnswer());
                                    currentQuestion.setComment(question.getComment());
                                    currentQuestion.setAnswerModifiedDate(question.getAnswerModifiedDate());
                                }

                                if (question.getIsHide().equals("1")) {
                                    currentQuestion.setIsHidden("true");
                                } else {
                                    currentQuestion.setIsHidden("false");
                                }

                                currentQuestion.setMarkedAsImportant(question.getMarkedAsImportant());

                                AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().insert(currentQuestion);
                                Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));

                                // Re-read after the insert so the input method, section text and
                                // option count come from the stored row. These may have been
                                // stored by the custom question pass above or by earlier data. A
                                // question with no stored input method gets no option handling.
                                currentQuestion = AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().getQuestion(inspectionId, layoutId, objectId, sectionID, question.getTemplateLayoutId());

                                if (currentQuestion != null && !Utility.isValueNull(currentQuestion.getInputMethod())) {
                                    switch (currentQuestion.getInputMethod()) {
                                        case "calendar":
                                        case "textbox":
                                        case "number":
                                        case "textarea":
                                        case "currency":
                                        case "percentage":
                                        case "signature":
                                        case "file":
                                            try {
                                                // A copy of the re-read row is written again. The
                                                // server answer and its modified date are applied
                                                // only when the server data wins, and the comment is
                                                // not touched on this copy. If cloning fails, the
                                                // error is logged and option handling still runs.
                                                InspectionQuestion newCurrentQuestion = (InspectionQuestion) currentQuestion.clone();

                                                newCurrentQuestion.setInspectionId(inspectionId);
                                                newCurrentQuestion.setLayoutId(layoutId);
                                                newCurrentQuestion.setLayoutUId(layoutUUId);
                                                newCurrentQuestion.setObjectId(objectId);
                                                newCurrentQuestion.setSectionId(sectionID);
                                                if (question.getMarkedAsImportant().equals("1")) {
                                                    newCurrentQuestion.setIsForImportant("true");
                                                } else {
                                                    newCurrentQuestion.setIsForImportant("false");
                                                }
                                                newCurrentQuestion.setId(currentQuestion.getId());
                                                newCurrentQuestion.setSerialNumber("1");
                                                newCurrentQuestion.setSectionText(currentQuestion.getSectionText());
                                                newCurrentQuestion.setInputMethod(currentQuestion.getInputMethod());
                                                newCurrentQuestion.setInputMethodType(currentQuestion.getInputMethodType());
                                                newCurrentQuestion.setNoOfOptions(currentQuestion.getNoOfOptions());
                                                newCurrentQuestion.setIsOffline("false");

                                                if (needToStoreWebData(question.getAnswerModifiedDate(), storedAnswerModifiedDate)) {
                                                    newCurrentQuestion.setAnswer(question.getAnswer());
                                                    newCurrentQuestion.setAnswerModifiedDate(question.getAnswerModifiedDate());
                                                }

                                                newCurrentQuestion.setMarkedAsImportant(question.getMarkedAsImportant());

                                                AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().insert(newCurrentQuestion);
                                                Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));
                                            } catch (CloneNotSupportedException e) {
                                                Utility.logError(e);
                                            }

                                            // Free-text style questions keep their answer as the
                                            // text of a single option row, never selected.
                                            List<InspectionQuestionOption> tempOptionList = new ArrayList<>();
                                            InspectionQuestionOption currentOption = new InspectionQuestionOption();

                                            // Calendar answers arrive as yyyy-MM-dd and are stored
                                            // as option text in the "MMMM d, yyyy" pattern. The
                                            // result passes through checkAndGetNotNullString
                                            // before being reused.
                                            if (!(Utility.isValueNull(question.getAnswer())) && currentQuestion.getInputMethod().equalsIgnoreCase("calendar")) {
                                                question.setAnswer(Utility.checkAndGetNotNullString(Utility.convertDateFormat("yyyy-MM-dd", "MMMM d, yyyy", question.getAnswer())));
                                            }

                                            List<InspectionQuestionOption> tempList = AppDataBase.getAppDatabase(mContext).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, objectId, currentQuestion.getSectionId(), question.getTemplateLayoutId());

                                            // Reusing the first stored option keeps its id stable
                                            // across refreshes, so a free-text answer keeps
                                            // updating the same row instead of adding a new one.
                                            if (tempList != null && tempList.size() > 0) {
                                                currentOption = tempList.get(0);
                                            } else {
                                                Random random = new Random();

                                                //Generating a random, not yet used id, padded to at least 4 digits
                                                String optionId = String.format("%04d", random.nextInt(1000000));


                                                // Draws again until checkGeneralImageIDExists finds
                                                // no row for the id. random.nextInt(1000000) gives 0
                                                // to 999999, so ids run from 4 to 6 digits, e.g. 42
                                                // becomes "0042" and 123456 stays "123456".
                                                while (AppDataBase.getAppDatabase(mContext).inspectionQuestionOptionDao().checkGeneralImageIDExists(optionId) != null) {
                                                    optionId = String.format("%04d", random.nextInt(1000000));
                                                }
                                                currentOption.setId(optionId);
                                            }

                                            if (needToStoreWebData(question.getAnswerModifiedDate(), storedAnswerModifiedDate)) {
                                                currentOption.setOptionText(Utility.checkAndGetNotNullString(question.getAnswer()));
                                            }

                                            currentOption.setIsSelected("false");
                                            currentOption.setInspectionId(inspectionId);
                                            currentOption.setLayoutId(layoutId);
                                            currentOption.setLayoutUId(layoutUUId);
                                            currentOption.setObjectId(objectId);
                                            currentOption.setSectionId(sectionID);
                                            currentOption.setQuestionId(currentQuestion.getId());
                                            currentOption.setIsDefault("false");
                                            currentOption.setIsSynced("true");
                                            currentOption.setIsFromMasterTable("false");
                                            currentOption.setIsOffline("false");

                                            tempOptionList.add(currentOption);

                                            // The option is collected here and written in the
                                            // insert loop at the end of each answer.
                                            optionsList.addAll(tempOptionList);

                                            break;
                                        case "dropdown":
                                        case "checkbox":
                                        case "radio":
                                            // This overload is called with an extra "false"
                                            // argument. When it finds nothing, options come from
                                            // this response's custom questions whose question id
                                            // matches, ignoring case. tempList must be non-null
                                            // for the size check.
                                            tempList = AppDataBase.getAppDatabase(mContext).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, objectId, currentQuestion.getSectionId(), question.getTemplateLayoutId(), "false");
                                            if (tempList.size() == 0) {
                                                tempList = new ArrayList<>();
                                                for (InspectionQuestionOption tempOption : allOptionList) {
                                                    if (question.getTemplateLayoutId().equalsIgnoreCase(tempOption.getQuestionId())) {
                                                        tempList.add(tempOption);
                                                    }
                                                }
                                            }

                                            for (int i = 0; i < tempList.size(); i++) {
                                                InspectionQuestionOption currentOption1 = tempList.get(i);

                                                // Read the stored selection before the reset below,
                                                // so that when the server data does not win, the
                                                // selection the app already held is put back in the
                                                // else branch.
                                                String storedIsSelected = "false";
                                                if (currentOption1.getIsSelected().equals("true")) {
                                                    storedIsSelected = "true";
                                                }

                                                currentOption1.setInspectionId(inspectionId);
                                                currentOption1.setLayoutId(layoutId);
                                                currentOption1.setObjectId(objectId);
                                                currentOption1.setLayoutUId(layoutUUId);
                                                currentOption1.setSectionId(sectionID);
                                                currentOption1.setQuestionId(currentQuestion.getId());
                                                currentOption1.setIsSelected("false");
                                                currentOption1.setIsDefault("false");
                                                currentOption1.setIsOffline("false");
                                                currentOption1.setIsSynced("true");
                                                currentOption1.setIsFromMasterTable(currentOption1.getIsFromMasterTable());

                                                // Option selections are only recomputed when the
                                                // server data wins, otherwise the stored selection
                                                // stays in place.
                                                if (needToStoreWebData(question.getAnswerModifiedDate(), storedAnswerModifiedDate)) {
                                                    if (!Utility.isValueNull(question.getAnswer())) {
                                                        // The answer holds the comma separated positions of the selected options
                                                        String[] answers = question.getAnswer().split(",");

                                                        for (int j = 0; j < answers.length; j++) {
                                                            // The answer lists option positions, not option ids.
                                                            // Position i is the index in tempList, so "0,2"
                                                            // selects the first and third options, and every
                                                            // other option stays "false" after the reset above.
                                                            if (answers[j].equalsIgnoreCase(String.valueOf(i))) {
                                                                currentOption1.setIsSelected("true");
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    currentOption1.setIsSelected(storedIsSelected);
                                                }

                                                tempList.set(i, currentOption1);
                                            }
                                            optionsList.addAll(tempList);
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // optionsList is declared outside the answers loop and never
                                // cleared, so each pass writes again the options collected by
                                // earlier answers, always flagged synced and online.
                                for (InspectionQuestionOption option : optionsList) {
                                    option.setIsSynced("true");
                                    option.setIsOffline("false");
                                    AppDataBase.getAppDatabase(mContext).inspectionQuestionOptionDao().insert(option);
                                }
                                Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionId));
                            }

                            // The callback is posted to the main looper so listeners can update
                            // the UI. It receives the whole response object.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    onApiCallCompleted.onApiCallDone(true, response);
                                }
                            });
                        }
                    });
                    t1.start();

                } else {
                    // A response whose data is null is reported as a failure, even though its
                    // status was true.
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            }
        } catch (Exception e) {
            // Any exception during setup reports the default error message and is logged.
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            Utility.logError(e);
        }

    }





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






    /**
     * Uploads the saved answers of one layout and object of an inspection, together with their
     * image and file attachments. On a 200 reply whose status is true, the local rows are marked
     * as no longer offline. isFromSync switches both database reads to the variant that takes an
     * extra "true" argument. isFromSyncUtility also deletes the uploaded image files after that
     * success.
     */
    public void callSyncLayoutQuestionnaireWS(final boolean isFromSync, InspectionQuestionOption inspectionQuestionOption, final boolean showProgress, final boolean isFromSyncUtility, final OnApiCallCompleted onApiCallCompleted) {

        ArrayList<InspectionQuestionOption> optionsListMain;
        ArrayList<InspectionQuestion> questionListMain;
        try {
            if (Utility.isNetworkAvailable(mContext)) {

                ArrayList<PropertyImage> listOfImagesFromDbWith64Images = new ArrayList<>();
                ArrayList<String> listOfImagesPathsToUpload = new ArrayList<>();
                final ArrayList<String> listOfImageCaptionNamesMain = new ArrayList<>();

                ArrayList<Integer> order = new ArrayList<>();
                ArrayList<Integer> isFavouriteMain = new ArrayList<>();
                ArrayList<String> isCameraMain = new ArrayList<>();


                for (PropertyImage imgData : listOfImagesFromDbWith64Images) {
                    File file = new File(imgData.getImageName());
                    // A missing file is skipped for all five lists at once. This keeps caption,
                    // is_camera, marked_as_important and display_order aligned by index with the
                    // uploaded paths.
                    if (file.exists()) {
                        listOfImagesPathsToUpload.add(imgData.getImageName());
                        listOfImageCaptionNamesMain.add(Utility.checkAndGetNotNullString(imgData.getImageData()));
                        isFavouriteMain.add(imgData.getIsFavoutrite());
                        order.add(imgData.getOrder());
                        isCameraMain.add(imgData.getIsCameraImage());
                    }
                }
                ArrayList<String> fileListPath = new ArrayList<>();

                // The DAO results are cast to ArrayList. If a cast fails, the catch block at the
                // end reports the default error and nothing is sent.
                if (isFromSync) {
                    optionsListMain = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(mContext).inspectionQuestionOptionDao().getAllQuestionOptions(inspectionQuestionOption.getInspectionId(), inspectionQuestionOption.getLayoutId(), inspectionQuestionOption.getObjectId(), "true");
                    questionListMain = (ArrayList<InspectionQuestion>) AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().getQuestionListNotSynced(inspectionQuestionOption.getInspectionId(), inspectionQuestionOption.getLayoutId(), inspectionQuestionOption.getObjectId(), "true");
                } else {
                    optionsListMain = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(mContext).inspectionQuestionOptionDao().getAllQuestionOptions(inspectionQuestionOption.getInspectionId(), inspectionQuestionOption.getLayoutId(), inspectionQuestionOption.getObjectId());
                    questionListMain = (ArrayList<InspectionQuestion>) AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().getQuestionsList(inspectionQuestionOption.getInspectionId(), inspectionQuestionOption.getLayoutId(), inspectionQuestionOption.getObjectId());
                }

                // Signature and file answers are local file paths that are uploaded with the request
                for (InspectionQuestion question : questionListMain) {
                    // Only answers that are an existing local path count here. The input method
                    // must be exactly "signature" or "file", compared case-sensitively.
                    if (question.getAnswer() != null && new File(question.getAnswer()).exists() && question.getInputMethod() != null && question.getInputMethod().equals("signature")) {
                        fileListPath.add(question.getAnswer());
                    } else if (question.getAnswer() != null && new File(question.getAnswer()).exists() && question.getInputMethod() != null && question.getInputMethod().equals("file"))
                        fileListPath.add(question.getAnswer());
                }

                // Returning here means no request is sent and no local row is touched.
                JsonObject request = createSyncLayoutQuestionnaireRequest(inspectionQuestionOption, questionListMain);
                if (request == null) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    return;
                }

                // Each list is stored as a JSON string property, not as a nested array. For
                // example, display orders 3 and 1 are sent as the string "[3,1]". An empty list
                // adds no key at all.
                if (listOfImageCaptionNamesMain.size() > 0) {
                    JsonArray array = new Gson().toJsonTree(listOfImageCaptionNamesMain).getAsJsonArray();
                    request.addProperty("caption", array.toString());
                }
                if (isCameraMain.size() > 0) {
                    JsonArray array = new Gson().toJsonTree(isCameraMain).getAsJsonArray();
                    request.addProperty("is_camera", array.toString());
                }


                if (isFavouriteMain.size() > 0) {
                    JsonArray array = new Gson().toJsonTree(isFavouriteMain).getAsJsonArray();
                    request.addProperty("marked_as_important", array.toString());
                }

                if (order.size() > 0) {
                    JsonArray array = new Gson().toJsonTree(order).getAsJsonArray();
                    request.addProperty("display_order", array.toString());
                }

                // The request is turned into a string at this point. Every property must already
                // be added above, or it will not be sent.
                RequestBody body = sendToServer(listOfImagesPathsToUpload, createRequestMultipart("SavePropertyLayout", request).toString(), "layout_images", fileListPath);

                // The progress dialog appears only after the body is built. Earlier failures
                // therefore have no dialog to close, though the catch path still cancels it.
                if (showProgress) {
                    Utility.showProgress(null, mContext);
                }

                final ArrayList<InspectionQuestionOption> finalOptionsListMain = optionsListMain;
                final ArrayList<InspectionQuestion> finalQuestionListMain = questionListMain;

                ServiceGenerator.createService(FileUploadService.class).postSaveLayoutQuestionnaire(body).enqueue(new Callback<ClsSavePropertyLayout>() {
                    @Override
                    public void onResponse(Call<ClsSavePropertyLayout> call, Response<ClsSavePropertyLayout> response) {

                        if (showProgress) {
                            Utility.cancelProgress();
                        }
                        // Any non-200 code reports the server's error message and leaves every
                        // local row unchanged.
                        if (response.code() != HttpURLConnection.HTTP_OK) {
                            onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                            return;
                        }

                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            // A missing body or a false status is reported as the default error,
                            // and local rows stay marked offline.
                            if (response.body() != null && response.body().getStatus()) {

                                // The image files are removed only after the server has confirmed
                                // the upload, so a failed upload keeps them for a retry.
                                if (isFromSyncUtility) {
                                    //deleting images when sync done from utility.
                                    for (String imagPath : listOfImagesPathsToUpload) {
                                        File file = new File(imagPath);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                }

                                // Options become synced and not offline. Questions only have their
                                // offline flag cleared. The rows are written back before the
                                // caller is notified, so the caller sees the updated state.
                                for (InspectionQuestionOption questionOption : finalOptionsListMain) {
                                    questionOption.setIsSynced("true");
                                    questionOption.setIsOffline("false");
                                    AppDataBase.getAppDatabase(mContext).inspectionQuestionOptionDao().insert(questionOption);
                                }
                                for (InspectionQuestion question : finalQuestionListMain) {
                                    question.setIsOffline("false");
                                    AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().insert(question);
                                }
                                // This runs later, in the callback, outside the try block above. A
                                // non-numeric inspection id would throw NumberFormatException here
                                // and would not be turned into an onApiCallDone call.
                                Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionQuestionOption.getInspectionId()));

                                if (onApiCallCompleted != null) {
                                    Utility.updateInspectionDataIsOfflineValue(mContext, Long.parseLong(inspectionQuestionOption.getInspectionId()));
                                    onApiCallCompleted.onApiCallDone(true, response.body());
                                }

                            } else {
                                if (onApiCallCompleted != null) {
                                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                                }
                            }
                        }
                    }

                    // Transport failures, such as a timeout or no route, get the generic message.
                    // Local data stays as it was.
                    @Override
                    public void onFailure(Call<ClsSavePropertyLayout> call, Throwable t) {
                        if (showProgress) {
                            Utility.cancelProgress();
                        }

                        onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                    }
                });
            } else {
                // Without a network nothing is built or sent, and no progress dialog is shown.
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            }
        } catch (Exception e) {
            // Reached only for exceptions thrown while the request is being built or enqueued. The
            // dialog is cancelled only if this call opened it.
            if (showProgress) {
                Utility.cancelProgress();
            }
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
        }
    }

    /**
     * Retrofit request to save layout. *
     */
    private JsonObject createSyncLayoutQuestionnaireRequest(InspectionQuestionOption inspectionQuestionOption, ArrayList<InspectionQuestion> questions) {

        // Each answer is re-read from the database by inspection, layout, object, section and
        // question id. The fields of the passed question objects are not used for the answer.
        QuestionnaireSavePropertyLayoutRequest request = new QuestionnaireSavePropertyLayoutRequest();

        request.setInspectionId(inspectionQuestionOption.getInspectionId());
        request.setUserId(ApplicationBIMS.getLoggedInUserId());

        // The inspection type comes from the stored inspection. If there is no such row, the
        // exception reaches the caller's catch block.
        InspectionData inspectionData = AppDataBase.getAppDatabase(mContext).inspectionDao().getInspectionFromInspectionID(inspectionQuestionOption.getInspectionId());

        request.setSectionId(inspectionQuestionOption.getLayoutUId());
        request.setObjectEntityId(inspectionQuestionOption.getObjectId());
        request.setTypeOfInspection(inspectionData.getInspectionType());

        List<SaveLayoutRequestQuestion> list = new ArrayList<>();
        SaveLayoutRequestQuestion mPojoSaveLayoutQuestion;
        for (InspectionQuestion question : questions) {

            mPojoSaveLayoutQuestion = new SaveLayoutRequestQuestion();

            mPojoSaveLayoutQuestion.setTemplateLayoutId(question.getId());


            // Choice-type questions are never date fields. A null stored answer is sent as a
            // non-null string.
            if (question.getInputMethod() != null && (question.getInputMethod().equalsIgnoreCase("dropdown") || question.getInputMethod().equalsIgnoreCase("checkbox") || question.getInputMethod().equalsIgnoreCase("radio"))) {
                mPojoSaveLayoutQuestion.setIsDateField("0");

                mPojoSaveLayoutQuestion.setAnswer(Utility.checkAndGetNotNullString(AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().getAnswer(question.getInspectionId(), question.getLayoutId(), question.getObjectId(), question.getSectionId(), question.getId())));

                mPojoSaveLayoutQuestion.setAnswerModifiedDate(question.getAnswerModifiedDate());
            } else {
                // Calendar answers are flagged as date fields. They are converted from a written
                // month-name date ("MMMM d, yyyy") to the numeric "yyyy-MM-dd" form. An answer
                // that isValueNull treats as empty is sent without conversion.
                if (question.getInputMethod() != null && (question.getInputMethod().equalsIgnoreCase("calendar"))) {
                    mPojoSaveLayoutQuestion.setIsDateField(("1"));
                    String answer = AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().getAnswer(question.getInspectionId(), question.getLayoutId(), question.getObjectId(), question.getSectionId(), question.getId());


                    if (!Utility.isValueNull(answer))
                        answer = Utility.convertDateFormat("MMMM d, yyyy", "yyyy-MM-dd", answer);
                    mPojoSaveLayoutQuestion.setAnswer(answer);

                    mPojoSaveLayoutQuestion.setAnswerModifiedDate(question.getAnswerModifiedDate());
                } else {
                    String answer = AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().getAnswer(question.getInspectionId(), question.getLayoutId(), question.getObjectId(), question.getSectionId(), question.getId());

                    mPojoSaveLayoutQuestion.setIsDateField("0");
                    mPojoSaveLayoutQuestion.setAnswer(Utility.checkAndGetNotNullString(answer));
                    mPojoSaveLayoutQuestion.setAnswerModifiedDate(question.getAnswerModifiedDate());

                    // When the signature or file exists locally, the answer text sent is empty.
                    // The file itself goes in the multipart body through fileListPath.
                    if (answer != null && question.getInputMethod() != null && ((question.getInputMethod().equalsIgnoreCase("signature")) || (question.getInputMethod().equalsIgnoreCase("file")))) {
                        File file = new File(answer);
                        if (file.exists()) {
                            mPojoSaveLayoutQuestion.setAnswer(Utility.checkAndGetNotNullString(file.getName()));
                            mPojoSaveLayoutQuestion.setAnswer("");
                            mPojoSaveLayoutQuestion.setAnswerModifiedDate(question.getAnswerModifiedDate());
                            Log.d(">>>File>> Local Sent", file.getName());
                        }
                    }
                }
            }

            // The comment and the hidden flag come from the stored row. Only the exact string
            // "false" maps to "0"; every other value maps to "1".
            InspectionQuestion inspectionQuestion = AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().getInspectionQuestion(question.getInspectionId(), question.getLayoutId(), question.getObjectId(), question.getSectionId(), question.getId());
            mPojoSaveLayoutQuestion.setComment(inspectionQuestion.getComment());

            if (inspectionQuestion.getIsHidden().equals("false")) {
                mPojoSaveLayoutQuestion.setIsHidden("0");
            } else {
                mPojoSaveLayoutQuestion.setIsHidden("1");
            }


            list.add(mPojoSaveLayoutQuestion);
        }

        // The questions are embedded as a JSON string inside the request object, so the
        // "questions" field holds text rather than an array.
        Gson gson = new Gson();
        JsonArray array = gson.toJsonTree(list).getAsJsonArray();
        request.setQuestions(array.toString());
        JsonObject object = gson.toJsonTree(request).getAsJsonObject();

        Logger.e("SyncLayout > JSON ", object.toString());

        return object;
    }


    /**
     * Fetches the attachment list, always with a progress dialog. On success it passes the
     * response's Data; when the status is false it passes the server's message.
     */
    public void callGetAttachmentsWS(final OnApiCallCompleted onApiCallCompleted) {

        if (Utility.isNetworkAvailable(mContext)) {
            Utility.showProgress(null, mContext);
            RetrofitInterface.getRestApiMethods().postGetAttachments(createRequest("GetAttachmentListing", RequestGenerator.createGetAttachmentsRequest())).enqueue(new Callback<ClsAttachmentsResponse>() {
                @Override
                public void onResponse(Call<ClsAttachmentsResponse> call, Response<ClsAttachmentsResponse> response) {
                    Utility.cancelProgress();
                    if (response.code() != HttpURLConnection.HTTP_OK) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }

                    if (response.code() == HttpURLConnection.HTTP_OK) {

                        ClsAttachmentsResponse mResponse = response.body();
                        if (!mResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                            return;
                        }
                        com.app.bims.api.models.attachments.getattchments.response.Data mData = mResponse.getData();
                        onApiCallCompleted.onApiCallDone(true, mData);
                    }

                }

                @Override
                public void onFailure(Call<ClsAttachmentsResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        } else {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        }
    }

    /**
     * Fetches the task list the same way. It passes the Data on success, or the server message
     * when the status is false.
     */
    public void callTaskListWS(final OnApiCallCompleted onApiCallCompleted) {

        if (Utility.isNetworkAvailable(mContext)) {
            Utility.showProgress(null, mContext);
            RetrofitInterface.getRestApiMethods().postGetTaskList(createRequest("GetTaskList", RequestGenerator.createGetAttachmentsRequest())).enqueue(new Callback<TaskListData>() {
                @Override
                public void onResponse(Call<TaskListData> call, Response<TaskListData> response) {
                    Utility.cancelProgress();
                    if (response.code() != HttpURLConnection.HTTP_OK) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }

                    if (response.code() == HttpURLConnection.HTTP_OK) {

                        TaskListData mResponse = response.body();
                        if (!mResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                            return;
                        }
                        com.app.bims.api.models.tasklist.Data mData = mResponse.getData();
                        onApiCallCompleted.onApiCallDone(true, mData);
                    }

                }

                @Override
                public void onFailure(Call<TaskListData> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        } else {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        }
    }

    /**
     * Sends the new attachment order. The dialog is shown and cancelled only when showProgress is
     * true, so the caller controls both ends.
     */
    public void callReOrderAttachmentsWS(final boolean showProgress, List<Attachment> mList, final OnApiCallCompleted onApiCallCompleted) {

        if (Utility.isNetworkAvailable(mContext)) {
            if (showProgress)
                Utility.showProgress(null, mContext);
            RetrofitInterface.getRestApiMethods().postReOrderAttachments(createRequest("ReordereAttachments", RequestGenerator.createReOrderAttachmentsRequest(mList))).enqueue(new Callback<ClsReOrderAttachmentsResponse>() {
                @Override
                public void onResponse(Call<ClsReOrderAttachmentsResponse> call, Response<ClsReOrderAttachmentsResponse> response) {
                    // The dialog is closed before any result is reported, on every path.
                    if (showProgress)
                        Utility.cancelProgress();

                    if (response.code() != HttpURLConnection.HTTP_OK) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }

                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        ClsReOrderAttachmentsResponse mResponse = response.body();
                        if (!mResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                            return;
                        }
                        onApiCallCompleted.onApiCallDone(true, mResponse);
                    }

                }

                @Override
                public void onFailure(Call<ClsReOrderAttachmentsResponse> call, Throwable t) {
                    if (showProgress)
                        Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        } else {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        }
    }


    /**
     * Deletes one attachment by id. It reuses the reorder response type for the reply.
     */
    public void callDeleteAttachmentWS(final boolean showProgress, String id, final OnApiCallCompleted onApiCallCompleted) {

        if (Utility.isNetworkAvailable(mContext)) {
            if (showProgress)
                Utility.showProgress(null, mContext);
            RetrofitInterface.getRestApiMethods().postDeleteAttachments(createRequest("DeleteAttachments", RequestGenerator.createDeleteAttachmentsRequest(id))).enqueue(new Callback<ClsReOrderAttachmentsResponse>() {
                @Override
                public void onResponse(Call<ClsReOrderAttachmentsResponse> call, Response<ClsReOrderAttachmentsResponse> response) {
                    if (showProgress)
                        Utility.cancelProgress();
                    if (response.code() != HttpURLConnection.HTTP_OK) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }

                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        ClsReOrderAttachmentsResponse mResponse = response.body();
                        if (!mResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                            return;
                        }
                        onApiCallCompleted.onApiCallDone(true, mResponse);
                    }

                }

                @Override
                public void onFailure(Call<ClsReOrderAttachmentsResponse> call, Throwable t) {
                    if (showProgress)
                        Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        } else {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        }
    }


    /**
     * Deletes one task by id. It always shows a progress dialog and cancels it before reporting.
     */
    public void callDeleteTaskWS(String id, final OnApiCallCompleted onApiCallCompleted) {

        if (Utility.isNetworkAvailable(mContext)) {
            Utility.showProgress(null, mContext);
            RetrofitInterface.getRestApiMethods().postDeleteTask(createRequest("DeleteTask", RequestGenerator.createDeleteTaskRequest(id))).enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    Utility.cancelProgress();
                    if (response.code() != HttpURLConnection.HTTP_OK) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }

                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        BlankWsResponse mResponse = response.body();
                        if (!mResponse.getStatus()) {
                            onApiCallCompleted.onApiCallDone(false, mResponse.getMessage());
                            return;
                        }
                        onApiCallCompleted.onApiCallDone(true, mResponse);
                    }

                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        } else {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
        }
    }




    // =============================================================================================
    // Method for Add/Edit Tasks For Inspection
    // =============================================================================================
    public void callAddEditTask(String Id, String _Task, String _Category, String _AssignDate, String Notes, String _Status, final OnApiCallCompleted onApiCallCompleted) {
        // The network check comes before the progress dialog, so an offline call never shows the
        // dialog and gets the no_connection message straight away.
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);
        JsonObject clsLogoutRequest = RequestGenerator.createEdiTaskRequest(Id, _Task, _Category, _AssignDate, Notes, _Status);
        JsonObject requestBody = createRequest("AddEditTask", clsLogoutRequest);
        // enqueue returns at once. Retrofit on Android delivers onResponse and onFailure on the
        // main thread, so the callback and the progress cancel happen there.
        RetrofitInterface.getRestApiMethods().postAddEdit(requestBody).enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                Utility.cancelProgress();
                // Any status other than 200 is turned into a message by getErrorMessage and ends
                // the call. Below this point only a 200 body is read.
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BlankWsResponse resObj = response.body();
                    // A 200 reply can still be a failure. The body's status flag decides, and its
                    // message goes to the caller.
                    if (!resObj.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, resObj.getMessage());
                    } else {
                        onApiCallCompleted.onApiCallDone(true, resObj);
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

    // =============================================================================================
    // Method for Add Attachments
    // =============================================================================================
    public void callAddAttachmentWS(final boolean showProgress, String imgPath, int ownerId, int parentId, int isProperty, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        // showProgress must match in both callbacks, so the dialog is only cancelled when this
        // call opened it.
        if (showProgress) {
            Utility.showProgress(null, mContext);
        }
        MultipartBody.Part fileToUpload = null;
        // A null path and an empty path are handled the same way.
        if (imgPath != null && imgPath.length() > 0) {
            File file = new File(imgPath);

            RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            try {
                // The file name is URL-encoded as UTF-8 so spaces and non-ASCII characters can go
                // in the part header. For example, "a b.jpg" is sent as "a+b.jpg".
                fileToUpload = MultipartBody.Part.createFormData("attachment[]", URLEncoder.encode(file.getName(), "utf-8"), filePart);
            } catch (UnsupportedEncodingException e) {
                fileToUpload = MultipartBody.Part.createFormData("attachment[]", "", filePart);
                throw new RuntimeException(e);
            }
        } else {
            // With no file, an empty "attachment[]" part is still sent, so the request always has
            // the same parts.
            fileToUpload = MultipartBody.Part.createFormData("attachment[]", "");
        }

        JsonObject jsonObject = RequestGenerator.createAddAttachmentRequest(ownerId, parentId, isProperty, mContext);
        jsonObject = createRequestMultipart("AddAttachment", jsonObject);
        // The JSON request travels as a multipart text part next to the file part.
        RequestBody RequestData = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
        Call<AddAttachmentsResponse> call = RetrofitInterface.getRestApiMethods(FileUploadService.class).postAddAttachment(RequestData, fileToUpload);
        call.enqueue(new Callback<AddAttachmentsResponse>() {
            @Override
            public void onResponse(Call<AddAttachmentsResponse> call, Response<AddAttachmentsResponse> response) {
                if (showProgress) {
                    Utility.cancelProgress();
                }
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    AddAttachmentsResponse resObj = response.body();
                    if (!resObj.getStatus()) {
                        // Unlike the other calls, a false status here passes the whole response
                        // object rather than its message, so callers must handle both types.
                        onApiCallCompleted.onApiCallDone(false, resObj);
                    } else {
                        onApiCallCompleted.onApiCallDone(true, resObj);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddAttachmentsResponse> call, Throwable t) {
                if (showProgress) {
                    Utility.cancelProgress();
                }
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    // =============================================================================================
    /**
     * Method for LSP Task
     */
    public void callAddLSPTaskWS(InspectionQuestion item, String name, String phoneNo, String notes, ArrayList<FileldAnswer> fileldAnswerArrayList, ArrayList<PropertyImage> arrImages, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        JsonObject jsonObject = RequestGenerator.createAddLSPTaskRequest(mContext, item, name, phoneNo, notes, fileldAnswerArrayList);
        if (jsonObject == null) {
            return;
        }
        ArrayList<String> arrAttachments = new ArrayList<>();
        // Only images whose file still exists on disk are attached. Missing files are dropped
        // without notice.
        for (PropertyImage image : arrImages) {
            if (new File(image.getImageName()).exists()) {
                arrAttachments.add(image.getImageName());
            }
        }
        jsonObject = RequestGenerator.createRequest("SubmitLspLeadRequest", jsonObject);
        // The remaining files go under the "images" field, and the JSON goes alongside them.
        RequestBody requestType = RequestGenerator.sendToServer(arrAttachments, jsonObject.toString(), "images");
        Call<ClsAddLspTaskResponse> call = ServiceGenerator.createService(FileUploadService.class).postAddLSPTask(requestType);
        call.enqueue(new Callback<ClsAddLspTaskResponse>() {
            @Override
            public void onResponse(Call<ClsAddLspTaskResponse> call, Response<ClsAddLspTaskResponse> response) {
                Utility.cancelProgress();
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            // Local image files are deleted only after the server reports success.
                            // On any other outcome they stay on disk.
                            for (int i = 0; i < arrAttachments.size(); i++) {
                                new File(arrAttachments.get(i)).delete();
                            }

                            // On success this call passes the server's message string, not the
                            // response object.
                            onApiCallCompleted.onApiCallDone(true, response.body().getMessage());
                        }
                    }
                } else {
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            }

            @Override
            public void onFailure(Call<ClsAddLspTaskResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    // =============================================================================================
    /**
     * Method for Get Prepurchased Inspection Details
     */
    public void callGetPrePurchasedInspectionsDetailsWS(final boolean showProgress, final OnApiCallCompleted onApiCallCompleted) {
        // There is no network check here. An offline device reaches onFailure instead of getting
        // the no_connection message.
        if (showProgress) {
            Utility.showProgress(null, mContext);
        }

        Call<ClsPrepurchasedInspectionsDetailsResponse> call = RetrofitInterface.getRestApiMethods().postGetPrePurchasedInspectionsDetails();
        call.enqueue(new Callback<ClsPrepurchasedInspectionsDetailsResponse>() {
            @Override
            public void onResponse(Call<ClsPrepurchasedInspectionsDetailsResponse> call, Response<ClsPrepurchasedInspectionsDetailsResponse> response) {
                if (showProgress) {
                    Utility.cancelProgress();
                }
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    ClsPrepurchasedInspectionsDetailsResponse resObj = response.body();
                    if (!resObj.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, resObj.getMessage());
                    } else {
                        onApiCallCompleted.onApiCallDone(true, resObj.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<ClsPrepurchasedInspectionsDetailsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    // =============================================================================================
    // Method for Re-Order the Images
    // =============================================================================================
    public void callReorderWS(final boolean showProgress, final List<PropertyImage> arrImages, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (showProgress) {
            Utility.showProgress(null, mContext);
        }
        // Images are sent in the order of arrImages, so the caller must pass them already in the
        // new order.
        Call<BlankWsResponse> call = RetrofitInterface.getRestApiMethods().postReorderImage(createRequest("ReorderImages", RequestGenerator.createReOrderImagesRequest(mContext, arrImages)));
        call.enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                if (showProgress) {
                    Utility.cancelProgress();
                }
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BlankWsResponse resObj = response.body();
                    if (!resObj.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, resObj.getMessage());
                    } else {
                        onApiCallCompleted.onApiCallDone(true, resObj);
                    }
                }
            }

            @Override
            public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                if (showProgress) {
                    Utility.cancelProgress();
                }
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    // =============================================================================================
    // Method for getting Narratives with Master Categories
    // =============================================================================================
    public void callGetNarrativesAndMasterCategories(final boolean showProgress, final OnApiCallCompleted onApiCallCompleted) {
        if (showProgress) {
            Utility.showProgress(null, mContext);
        }
        Call<ClsGetMasterTemplateWithNarrativeResponse> call = RetrofitInterface.getRestApiMethods().postGetNarrativeWithMasterCategories(createRequest("GetNarrativesWithMasterCategories", RequestGenerator.creategetNarrativeBasedOnMasterTemplate(mContext)));
        call.enqueue(new Callback<ClsGetMasterTemplateWithNarrativeResponse>() {
            @Override
            public void onResponse(Call<ClsGetMasterTemplateWithNarrativeResponse> call, Response<ClsGetMasterTemplateWithNarrativeResponse> response) {
                if (showProgress) {
                    Utility.cancelProgress();
                }
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // This call does not read a status flag. Any 200 reply is reported as success
                    // with the body's data.
                    onApiCallCompleted.onApiCallDone(true, response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ClsGetMasterTemplateWithNarrativeResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    // =============================================================================================
    /**
     * Method for Add Asset Categories's
     */
    public void callAddAssetCategories(final boolean showProgress, final int selectedSubCategoriesID, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            // Every outcome wraps its message with a category ID, so the caller can tell which
            // category it refers to. On failure this is the ID that was passed in.
            onApiCallCompleted.onApiCallDone(false, new AssetCategoryResponseDone(mContext.getString(R.string.no_connection), selectedSubCategoriesID));
            return;
        }

        if (showProgress) {
            Utility.showProgress(null, mContext);
        }
        Call<AddAssetCategoryRespone> call = RetrofitInterface.getRestApiMethods().postAddCategory(createRequest("AddAssetCategory", RequestGenerator.creategetAddCategoryRequet(mContext)));
        call.enqueue(new Callback<AddAssetCategoryRespone>() {
            @Override
            public void onResponse(Call<AddAssetCategoryRespone> call, Response<AddAssetCategoryRespone> response) {
                if (showProgress) {
                    Utility.cancelProgress();
                }
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    onApiCallCompleted.onApiCallDone(false, new AssetCategoryResponseDone(getErrorMessage(mContext, response), selectedSubCategoriesID));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    AddAssetCategoryRespone resObj = response.body();
                    if (!resObj.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, new AssetCategoryResponseDone(resObj.getMessage(), selectedSubCategoriesID));
                    } else {
                        // This starts as the ID the caller passed. It changes only if the server
                        // maps that local ID to a server ID.
                        int currentCategoryID = selectedSubCategoriesID;
                        // These two calls run once, before the loop, whatever IDs come back.
                        AppDataBase.getAppDatabase(mContext).assetCategoryDao().updateisSync(false);
                        AppDataBase.getAppDatabase(mContext).assetCategoryDao().updatedAutoID(0);
                        if (resObj.getDatabaseIds() != null && resObj.getDatabaseIds().size() > 0) {
                            for (DatabaseId clsDatabaseIds : resObj.getDatabaseIds()) {
                                // Example: if the caller passed local ID 5 and the server returns
                                // the pair local 5 → server 42, the callback reports 42.
                                if (clsDatabaseIds.getLocalId() == currentCategoryID) {
                                    currentCategoryID = clsDatabaseIds.getServerId();
                                }
                                // Each step below is keyed by the local ID. updateCategoryID
                                // changes the category's own ID, and it comes after the lookups
                                // that still use the local ID.
                                AppDataBase.getAppDatabase(mContext).assetCategoryDao().update(false, clsDatabaseIds.getLocalId());
                                AppDataBase.getAppDatabase(mContext).assetCategoryDao().updateAutoID(0, clsDatabaseIds.getLocalId());
                                AppDataBase.getAppDatabase(mContext).assetCategoryDao().updateParentCategoryID(clsDatabaseIds.getServerId(), clsDatabaseIds.getLocalId());
                                // The questions under the local ID are removed. Below, they are
                                // replaced by copies of the common questions saved under the
                                // server ID.
                                AppDataBase.getAppDatabase(mContext).assetQuestionsDao().deleteItemFromTableID(clsDatabaseIds.getLocalId());
                                AppDataBase.getAppDatabase(mContext).assetCategoryDao().updateCategoryID(clsDatabaseIds.getServerId(), clsDatabaseIds.getLocalId());

                                // The common list is read again for every mapping entry. The cast
                                // only works if the DAO returns an ArrayList; otherwise it throws
                                // ClassCastException.
                                ArrayList<AssetQuestionsNew> assetCommonQuestions = (ArrayList<AssetQuestionsNew>) AppDataBase.getAppDatabase(mContext).assetQuestionsDao().getCommonQuestionListFromCategoryId(String.valueOf(1), 0);
                                for (AssetQuestionsNew aqn : assetCommonQuestions) {
                                    AppDataBase.getAppDatabase(mContext).assetQuestionsDao().insert(getAssetQuestion(clsDatabaseIds.getServerId(), aqn));
                                }
                                // Inspection asset category rows are moved from the local ID to
                                // the server ID as well.
                                AppDataBase.getAppDatabase(mContext).inspectionAssetCategoryDao().update(clsDatabaseIds.getServerId(), clsDatabaseIds.getLocalId());
                            }
                        }
                        // All database work above runs inside the response callback, before the
                        // caller hears of success.
                        onApiCallCompleted.onApiCallDone(true, new AssetCategoryResponseDone("Success", currentCategoryID));
                    }
                }
            }

            @Override
            public void onFailure(Call<AddAssetCategoryRespone> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, new AssetCategoryResponseDone(mContext.getString(R.string.default_error_messge), selectedSubCategoriesID));
            }
        });
    }

    /**
     * Builds a fresh question from a common one, bound to serverId and with originalCategoryID set
     * to 0. Only the fields set here are copied. All others keep the defaults of a new
     * AssetQuestionsNew.
     */
    public AssetQuestionsNew getAssetQuestion(int serverId, AssetQuestionsNew aqn) {
        AssetQuestionsNew assetCategory = new AssetQuestionsNew();
        assetCategory.setCategoryID(serverId);
        assetCategory.fieldId = aqn.getFieldId();
        assetCategory.fieldText = aqn.getFieldText();
        assetCategory.inputMethodType = aqn.getInputMethodType();
        assetCategory.inputMethod = aqn.getInputMethod();
        assetCategory.setOriginalCategoryID(0);
        assetCategory.isRequired = aqn.isRequired;
        return assetCategory;
    }
}
