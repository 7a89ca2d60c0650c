package com.app.bims.retrofietnetwork;

import android.content.Context;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.inspection.dropdownoptions.ClsGetDropDownOptionResponse;
import com.app.bims.api.models.inspection.inspectiondetails.ClsSaveInspectionDetailsRequest;
import com.app.bims.api.models.inspection.inspectioninfo.ClsGetInspectionInformationResponse;
import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;
import com.app.bims.api.models.inspection.layoutsbyproperty.ClsGetLayoutByPropertyResponse;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.ClsGetPropertyInformationResponse;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.utility.SyncInstectionUtility;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the inspection web-service calls. Each method checks connectivity, may show a progress
 * dialog, posts a request built by RequestGenerator and reports once through onApiCallDone. On
 * success it passes true with a payload. On failure it passes false with a message string.
 */
public class ApiCallingMethods implements KeyInterface {

    private Context mContext;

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

}
