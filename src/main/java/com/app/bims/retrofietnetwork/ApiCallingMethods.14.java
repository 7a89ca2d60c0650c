package com.app.bims.retrofietnetwork;

import android.content.Context;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.Narrative.ClsGetMasterTemplateWithNarrativeResponse;
import com.app.bims.api.models.addcategory.AddAssetCategoryRespone;
import com.app.bims.api.models.addcategory.DatabaseId;
import com.app.bims.api.models.attachments.addattachments.AddAttachmentsResponse;
import com.app.bims.api.models.customfields.ClsAddLspTaskResponse;
import com.app.bims.api.models.customfields.FileldAnswer;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.prepurchasedinspectionsdetails.ClsPrepurchasedInspectionsDetailsResponse;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.AssetQuestionsNew;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetCategoryResponseDone;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the app's web-service calls. Every method reports back through OnApiCallCompleted with a
 * success flag and a payload. On failure the payload is usually a message string. On success it is
 * the response object or its data, and the type depends on the method.
 */
public class ApiCallingMethods implements KeyInterface{
    private Context mContext;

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
