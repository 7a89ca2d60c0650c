package com.app.bims.retrofietnetwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.inspection.questionnaire.Question;
import com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.ClsGetPropertyLayoutAnswersResponse;
import com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.PropertyLayoutAnswer;
import com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.PropertyLayoutImage;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.google.gson.internal.LinkedTreeMap;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps Retrofit calls. Every call reports through OnApiCallCompleted, passing false with a
 * message string, or true with the response body.
 */
public class ApiCallingMethods implements KeyInterface {

    /**
     * Used for network checks, strings, progress dialogs and the database. It must be non-null
     * before any call.
     */
    private Context mContext;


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

}
