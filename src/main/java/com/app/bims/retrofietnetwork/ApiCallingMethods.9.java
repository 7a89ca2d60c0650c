package com.app.bims.retrofietnetwork;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.UpdatePropertyLayoutImages;
import com.app.bims.api.models.inspection.addimagestosection.ClsAddImagesToSectionResponse;
import com.app.bims.api.models.inspection.getsectionimages.ClsGetSectionImagesResponse;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.reportfinishing.saveeditedimage.ClsSaveEditedImageResponse;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * This is ApiCallingMethods class called for all the Rest APIs
 * */
public class ApiCallingMethods implements KeyInterface {

    /**
     * Used for network checks, strings, progress dialogs and database access, so it must be set
     * before any method here is called.
     */
    private Context mContext;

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

}
