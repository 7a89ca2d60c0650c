package com.app.bims.retrofietnetwork;

import android.content.Context;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.State;
import com.app.bims.api.models.contacts.PhoneNumber;
import com.app.bims.api.models.getInspections.ClsGetInspectionsResponse;
import com.app.bims.api.models.inspection.addressinfo.AddressInformation;
import com.app.bims.api.models.inspection.addressinfo.ClsGetAddressInformationResponse;
import com.app.bims.api.models.inspection.inspectiondetails.ClsGetInspectionDetailsResponse;
import com.app.bims.api.models.login.ClsLoginResponse;
import com.app.bims.api.models.unscheduledinspection.ClsGetUnscheduledInspectionResponse;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each public method sends one request and always reports back through onApiCallDone. It passes
 * true with the body or data on success, and false with a message string on no network, a non-200
 * status, a body status of false or a transport failure.
 */
public class ApiCallingMethods implements KeyInterface {
    private Context mContext;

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

}
