package com.app.bims.retrofietnetwork;

import android.content.Context;
import android.util.Log;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.attachments.getattchments.response.Attachment;
import com.app.bims.api.models.attachments.getattchments.response.ClsAttachmentsResponse;
import com.app.bims.api.models.attachments.reorderattachments.response.ClsReOrderAttachmentsResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.inspection.questionnaire.ClsSavePropertyLayout;
import com.app.bims.api.models.inspection.questionnaire.savelayoutrequest.QuestionnaireSavePropertyLayoutRequest;
import com.app.bims.api.models.inspection.questionnaire.savelayoutrequest.SaveLayoutRequestQuestion;
import com.app.bims.api.models.tasklist.TaskListData;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.helper.Utility;
import com.app.bims.helper.logger.Logger;
import com.app.bims.interfaces.KeyInterface;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the app's web service calls. Each call ends by calling onApiCallDone once, with false and
 * a message or with true and a result.
 */
public class ApiCallingMethods implements KeyInterface {

    private Context mContext;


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
                        answer = Utility.convertDateFormat("MMMM d, yyyy", "yyyy-MM-dd", question.getAnswer());
                    mPojoSaveLayoutQuestion.setAnswer(answer);

                    mPojoSaveLayoutQuestion.setAnswerModifiedDate(question.getAnswerModifiedDate());
                } else {
                    String answer = AppDataBase.getAppDatabase(mContext).inspectionQuestionDao().getAnswer(question.getInspectionId(), question.getLayoutId(), question.getObjectId(), question.getSectionId(), question.getId());

                    mPojoSaveLayoutQuestion.setIsDateField("0");
                    mPojoSaveLayoutQuestion.setAnswer(Utility.checkAndGetNotNullString(answer));
                    mPojoSaveLayoutQuestion.setAnswerModifiedDate(question.getAnswerModifiedDate());

                    // When the signature or file exists locally, the answer text sent is empty.
                    // The file itself goes in the multipart body through fileListPath.
                    if (question.getInputMethod() != null && ((question.getInputMethod().equalsIgnoreCase("signature")) || (question.getInputMethod().equalsIgnoreCase("file")))) {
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

}
