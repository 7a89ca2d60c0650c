package com.app.bims.retrofietnetwork;

import android.content.Context;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.customfields.CustomFields;
import com.app.bims.api.models.generatedrequest.ClsGetGeneratedRequestIDResponse;
import com.app.bims.api.models.inspection.allinspections.ClsGetCompletedSectionResponse;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.inspection.questionnaire.Data;
import com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.ClsGetPropertyLayoutAnswersResponse;
import com.app.bims.api.models.reportfinishing.generatepdf.ClsGeneratePDFResponse;
import com.app.bims.api.models.reportfinishing.saveeditedimage.ClsSaveEditedImageResponse;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.utility.SyncAllData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
Class responsible for calling web services. Each method of this class will call web service and return data in success to registered listeners.

* NOTE *
All Requests model classes are not created using modals, these requests too are generated using JsonObject.
*/
public class ApiCallingMethods implements KeyInterface{


    /**
     * Every method reads strings from this context, checks connectivity with it and uses it for
     * the progress dialog, so it must be non-null before any call. Each call reports exactly once
     * through onApiCallDone: either (false, message) or (true, payload).
     */
    private Context mContext;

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
}
