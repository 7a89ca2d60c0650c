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


}
