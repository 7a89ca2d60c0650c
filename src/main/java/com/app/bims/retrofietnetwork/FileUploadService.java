/*
 * Declares the Retrofit endpoints that post JSON bodies and uploaded files;
 * ServiceGenerator.createService turns the interface into a working client. Each method returns an
 * unexecuted Call whose reply Gson converts into the named response type. Relative paths resolve
 * against the generator's base URL, and the methods that give a full URL use it in place of the
 * base.
 */
package com.app.bims.retrofietnetwork;

import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.attachments.addattachments.AddAttachmentsResponse;
import com.app.bims.api.models.customfields.ClsAddLspTaskResponse;
import com.app.bims.api.models.inspection.addSectionImages.ClsAddSectionImagesResponse;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.ClsSaveAssetResponse;
import com.app.bims.api.models.inspection.questionnaire.ClsSavePropertyLayout;
import com.app.bims.api.models.login.ClsLoginResponse;
import com.app.bims.api.models.reportfinishing.saveeditedimage.ClsSaveEditedImageResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileUploadService
{


    /**
     * Plain POST: the caller builds the whole RequestBody, media type included, and no multipart
     * framing is added.
     */
    @POST("SaveAsset")
    Call<ClsSaveAssetResponse> postSaveAssetsQuestionnaire(@Body RequestBody params);

    @POST("SavePropertyLayout")
    Call<ClsSavePropertyLayout>
    postSaveLayoutQuestionnaire(@Body RequestBody params);

    /**
     * Multipart POST: a part named "json" carries the request data, and the file part supplies its
     * own name and filename through MultipartBody.Part; Retrofit leaves a null part out of the
     * request.
     */
    @Multipart
    @POST("EditProfile")
    Call<ClsLoginResponse> postEditProfile(@Part("json") RequestBody json,
                                           @Part MultipartBody.Part file);

    @Multipart
    @POST("https://api.service-host.example/api_v4/AddAttachment")
    Call<AddAttachmentsResponse> postAddAttachment(@Part("json") RequestBody json,
                                                   @Part MultipartBody.Part file);

    /**
     * Sends two file parts after the JSON part, in parameter order.
     */
    @Multipart
    @POST("https://api.service-host.example/api_v4/SubmitInvoiceForm")
    Call<BlankWsResponse> createSubmitInvoiceFormRequest(@Part("json") RequestBody json,
                                                         @Part MultipartBody.Part file,
                                                         @Part MultipartBody.Part W9Document);

    @Multipart
    @POST("SubmitPropertyInformationForm")
    Call<BlankWsResponse> postSubmitPropertyInformationForm(@Part("json") RequestBody json,
                                                            @Part MultipartBody.Part file);

    @Multipart
    @POST("SaveEditedImage")
    Call<ClsSaveEditedImageResponse> saveEditedImage(@Part("json") RequestBody json,
                                                     @Part MultipartBody.Part file);

    @POST("https://api.service-host.example/api_v4/AddSectionImages")
    Call<ClsAddSectionImagesResponse> postAddSectionImages(@Body RequestBody params);

    @POST("https://api.service-host.example/api_v4/SubmitLspLeadRequest")
    Call<ClsAddLspTaskResponse> postAddLSPTask(@Body RequestBody params);

    @POST("SaveGeneralPictures")
    Call<BlankWsResponse> postSaveGeneralPictures(@Body RequestBody params);

    @Multipart
    @POST("ConfirmAddress")
    Call<BlankWsResponse> postConfirmAddress(@Part("json") RequestBody json,
                                             @Part MultipartBody.Part file);

    /**
     * Has the same multipart shape as postConfirmAddress but targets the UpdateInspectionMapImage
     * endpoint.
     */
    @Multipart
    @POST("UpdateInspectionMapImage")
    Call<BlankWsResponse> postConfirmAddressImage(@Part("json") RequestBody json,
                                                  @Part MultipartBody.Part file);
}
