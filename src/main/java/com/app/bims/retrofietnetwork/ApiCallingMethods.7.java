package com.app.bims.retrofietnetwork;

import android.content.Context;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.inspection.allinspections.ClsGetCompletedSectionResponse;
import com.app.bims.api.models.inspection.invoicedetails.ClsGetInvoiceDetailsResponse;
import com.app.bims.api.models.inspection.invoicedetails.InvoiceInformation;
import com.app.bims.api.models.inspection.invoicedetails.OtherCharges;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.reportfinishing.getreportsections.ClsGetReportSectionsResponse;
import com.app.bims.api.models.reportfinishing.getreportsettings.ClsGetReportSettingsResponse;
import com.app.bims.api.models.reportfinishing.inspectorlist.ClsGetInspectorListResponse;
import com.app.bims.api.models.reportfinishing.submitreportsettings.ClsSubmitReportSettingsRequest;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.utility.SyncAllData;
import com.app.bims.utility.SyncInstectionUtility;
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
 * Wraps each web service call behind the same pattern. It checks connectivity, optionally shows a
 * progress dialog, enqueues the Retrofit call, and reports through OnApiCallCompleted with a
 * success flag plus either a payload or a message. Failure messages come from three places: a
 * non-200 HTTP code goes through getErrorMessage, a 200 whose body status is false uses the
 * server's message, and a transport failure uses the default error string.
 */
public class ApiCallingMethods implements KeyInterface {

    private Context mContext;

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

}
