package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.database.modal.InspectionSectionList;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

/**
 * Builds the input view for each inspection question, stores the answers and option rows in the
 * local database, and hands them to the web services when the network and offline mode allow.
 */
public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

    private String layoutId, objectID, inspectionId, sectionId, questionId, mainLayoutId;
    LinearLayout mainLayout;
    private ArrayList<InspectionSectionList> sectionList;
    private boolean isInspectionSynced = false;
    private ArrayList<PropertyImage> imageList;

    ImageView imgUploadQuestions_local;
    LinearLayout layoutUploadEmpty_local;
    InspectionQuestion inspectionQuestionUpload_local;

    private boolean isEnvironmentalLayouts = false;

    /**
     * Reads the text-type answers from the views under mainLayout and stores them both as option
     * rows and as question answers. Does nothing when sectionList is null.
     */
    private void addOptionsInOffline() {
        if (null != sectionList) {
            List<InspectionQuestionOption> finalOptionList = new ArrayList<>();

            // For ordinary layouts, options with isSelected and isDefault both "false" are deleted
            // once, before any question is read. Environmental layouts repeat the same delete
            // before each question.
            if (!isEnvironmentalLayouts)
                AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().deleteQuestionOption(inspectionId, layoutId, objectID, "false", "false");

            for (InspectionSectionList list : sectionList) {
                List<InspectionQuestion> questionList = AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao().getQuestionsList(inspectionId, layoutId, objectID, String.valueOf(list.getSectionId()));

                if (null != questionList) {
                    for (InspectionQuestion question : questionList) {
                        if (null != question && null != question.getInputMethod()) {
                            List<InspectionQuestionOption> optionsList = new ArrayList<>();

                            if (isEnvironmentalLayouts)
                                AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().deleteQuestionOption(inspectionId, layoutId, objectID, "false", "false");

                            if (question.getInputMethod().equalsIgnoreCase("textbox") || question.getInputMethod().equalsIgnoreCase("textarea") || question.getInputMethod().equalsIgnoreCase("number") || question.getInputMethod().equalsIgnoreCase("calendar") || question.getInputMethod().equalsIgnoreCase("currency") || question.getInputMethod().equalsIgnoreCase("percentage")) {

                                if (null != mainLayout) {
                                    View v = null;
                                    if (question.getInputMethod().equalsIgnoreCase("currency")) {
                                        // The key is sectionId + id + serialNumber, the same tag
                                        // each question row gets when it is built (see
                                        // addFileUpload), so both sides must change together.
                                        // Currency and percentage rows keep their text in a child
                                        // view, found by id under the tagged row.
                                        View currencyView = mainLayout.findViewWithTag(question.getSectionId() + question.getId() + question.getSerialNumber());
                                        if (currencyView != null)
                                            v = currencyView.findViewById(R.id.currencyText);

                                    } else if (question.getInputMethod().equalsIgnoreCase("percentage")) {
                                        View currencyView = mainLayout.findViewWithTag(question.getSectionId() + question.getId() + question.getSerialNumber());
                                        if (currencyView != null)
                                            v = currencyView.findViewById(R.id.percentageText);
                                    } else
                                        v = mainLayout.findViewWithTag(question.getSectionId() + question.getId() + question.getSerialNumber());

                                    InspectionQuestionOption questionOption;
                                    if (null != v) {
                                        questionOption = new InspectionQuestionOption();
                                        // offline_mode defaults to false when the preference has
                                        // never been set.
                                        boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);

                                        // When online and either offline mode is off or the
                                        // inspection is already synced, the option starts blank.
                                        // Otherwise an option already stored for this question is
                                        // reused so its row's fields carry over. The DAO lookup
                                        // runs twice when it finds a row.
                                        if (Utility.isNetworkAvailable(getActivity()) && (!isOfflineMode || isInspectionSynced)) {
                                            questionOption = new InspectionQuestionOption();
                                        } else if (AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().checkQuestionOptionsExists(inspectionId, layoutId, objectID, question.getSectionId(), question.getId()) != null) {
                                            questionOption = AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().checkQuestionOptionsExists(inspectionId, layoutId, objectID, question.getSectionId(), question.getId());
                                        } else {
                                            questionOption = new InspectionQuestionOption();
                                        }

                                        // EditText is a subclass of TextView, so it has to be
                                        // tested first. Both branches read the same trimmed text,
                                        // and any other view type leaves the option text unset.
                                        if (v instanceof EditText) {
                                            questionOption.setOptionText(((EditText) v).getText().toString().trim());
                                        } else if (v instanceof TextView) {
                                            questionOption.setOptionText(((TextView) v).getText().toString().trim());
                                        }
                                        questionOption.setInspectionId(inspectionId);
                                        questionOption.setLayoutId(layoutId);
                                        questionOption.setLayoutUId(mainLayoutId);
                                        questionOption.setObjectId(objectID);
                                        questionOption.setSectionId(question.getSectionId());
                                        questionOption.setQuestionId(question.getId());

                                        // This is the exact negation of the check above. The
                                        // offline branch reuses the stored option row and writes
                                        // it at once with isOffline "true". The online branch
                                        // inserts nothing here.
                                        if (!Utility.isNetworkAvailable(getActivity()) || (isOfflineMode && !isInspectionSynced)) {
                                            questionOption.setIsSelected("false");
                                            questionOption.setInspectionId(inspectionId);
                                            questionOption.setLayoutId(layoutId);
                                            questionOption.setLayoutUId(mainLayoutId);
                                            questionOption.setObjectId(objectID);
                                            questionOption.setSectionId(question.getSectionId());
                                            questionOption.setQuestionId(question.getId());
                                            questionOption.setIsDefault("false");
                                            questionOption.setIsSynced("false");
                                            questionOption.setIsFromMasterTable("false");
                                            questionOption.setIsOffline("true");
                                            questionOption.setTemp("");
                                            AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().insert(questionOption);
                                        }
                                        optionsList.add(questionOption);
                                    }
                                }
                            }

                            // Called for every question with an input method, including non-text
                            // ones whose list is empty. Each call rewrites the id and shared
                            // fields of every option already collected, not only the new ones.
                            finalOptionList = mergeOptionList(question, optionsList, finalOptionList);
                        }
                    }
                }
            }


            // inspectionId must be numeric text. Long.parseLong throws NumberFormatException
            // otherwise, and nothing in this method catches it.
            Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));

            boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);

            // For a synced inspection the option is stored only when online. Otherwise it is
            // stored only when online and offline mode is off. The answer on the question row
            // below is updated in every case.
            for (InspectionQuestionOption option : finalOptionList) {
                if (isInspectionSynced) {
                    if (Utility.isNetworkAvailable(getActivity())) {
                        option.setIsSynced("false");
                        option.setIsOffline("true");
                        AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().insert(option);
                    }
                } else {
                    if (Utility.isNetworkAvailable(getActivity()) && !isOfflineMode) {
                        option.setIsSynced("false");
                        option.setIsOffline("true");
                        AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().insert(option);
                    }

                }

                // The question's answer mirrors the option text, so both tables hold the same
                // value for text-type questions.
                InspectionQuestion question = AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao().getQuestion(option.getInspectionId(), option.getLayoutId(), option.getObjectId(), option.getSectionId(), option.getQuestionId());
                question.setAnswer(option.getOptionText());
                // The timestamp uses yyyy-MM-dd HH:mm:ss fixed to UTC, so it does not depend on
                // the device time zone.
                SimpleDateFormat simpleResponseDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleResponseDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                question.setAnswerModifiedDate(simpleResponseDate.format(new Date(System.currentTimeMillis())));
                question.setIsOffline("true");
                AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao().insert(question);
                Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));
            }

            // This runs only when no text option was collected. It then inserts one placeholder
            // option per entry of imageList, all tied to the fragment's own sectionId and
            // questionId. imageList must not be null here.
            for (int i = 0; i < imageList.size(); i++) {
                ArrayList<InspectionQuestionOption> optionList = new ArrayList<>();
                if (finalOptionList.size() == 0) {
                    for (InspectionQuestionOption option : mergeOptionList1(optionList)) {
                        AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().insert(option);
                    }
                    Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));
                }
            }
        }

    }

    /**
     * A synced inspection always goes through the online caption upload. Otherwise the upload
     * needs both a network and offline mode off; in every other case the screen simply closes.
     */
    private void updateImageCaption(String inspectionId) {
        if (isInspectionSynced) {
            handleUpdateImageCaptionOnline(inspectionId);
        } else if (Utility.isNetworkAvailable(getContext())) {
            boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);

            if (!isOfflineMode) {
                handleUpdateImageCaptionOnline(inspectionId);
            } else {
                if (getActivity() != null)
                    ((MainFragmentActivity) getActivity()).goBack();
            }
        } else {
            if (getActivity() != null)
                ((MainFragmentActivity) getActivity()).goBack();
        }
    }

    /**
     * Two caption lists are read from the general image table, with the same "true" flag and the
     * type values 3 and 2.
     */
    private void handleUpdateImageCaptionOnline(String inspectionId) {
        ArrayList<PropertyImage> arrayListCaptions = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getCaptionsList(inspectionId, "true", 3);
        ArrayList<PropertyImage> propertyForImageCaption = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getCaptionsList(inspectionId, "true", 2);

        // When neither list holds entries, no request is made and the screen closes directly.
        if (arrayListCaptions.size() > 0 || propertyForImageCaption.size() > 0) {
            new ApiCallingMethods(getActivity())
                    .callImagesCaptionWS(true, inspectionId, new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean status, Object data) {
                            // A success with null data leaves the screen open. Only a success with
                            // data writes the captions back and closes.
                            if (status) {
                                if (data != null) {
                                    // Only the entries of arrayListCaptions are written back, each
                                    // with its flag set to "false".
                                    for (int i = 0; i < arrayListCaptions.size(); i++) {
                                        AppDataBase.getAppDatabase(getContext()).generalImageDao()
                                                .updateCaptionToImage(arrayListCaptions.get(i).getId(), arrayListCaptions.get(i).getImageData(), "false");
                                    }
                                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                                    if (getActivity() != null)
                                        ((MainFragmentActivity) getActivity()).goBack();
                                }
                            } else {
                                // On failure data is cast to String, so the API layer must deliver
                                // the error message as a String.
                                Utility.openAlertDialog(getActivity(), (String) data, 0, true);
                            }

                        }
                    });
        } else {
            if (getActivity() != null)
                ((MainFragmentActivity) getActivity()).goBack();
        }

    }


    /**
     * handleSyncQuestionsOffline runs before the request and may run again in the callback. Only
     * the first option of the list is passed to the web service.
     */
    private void callSyncLayoutQuestionnaireWS(boolean showProgress, List<InspectionQuestionOption> optionsList, boolean shouldGoBack) {
        // With showProgress false, any open progress dialog is dismissed first, and a failed call
        // then shows no alert.
        if (!showProgress)
            Utility.cancelProgress();

        handleSyncQuestionsOffline(shouldGoBack);

        if (optionsList.size() > 0) {
            new ApiCallingMethods(getActivity())
                    .callSyncLayoutQuestionnaireWS(false, optionsList.get(0), showProgress, false, new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean status, Object data) {
                            if (status) {
                                if (data != null) {
                                    // The result is ignored when the fragment is detached or
                                    // shouldGoBack is false.
                                    if (getActivity() != null && shouldGoBack) {
                                        if (!isInspectionSynced) {
                                            if (Utility.isNetworkAvailable(getActivity())) {
                                                movePropertyImageToSection();
                                            } else {
                                                handleSyncQuestionsOffline(shouldGoBack);
                                            }
                                        } else {
                                            handleSyncQuestionsOffline(shouldGoBack);
                                        }
                                    }
                                }
                            } else {
                                if (showProgress)
                                    Utility.openAlertDialog(getActivity(), (String) data, 0, true);
                            }
                        }
                    });
        } else {
            // With nothing to send, the next step depends on the network state alone.
            if (Utility.isNetworkAvailable(getActivity()))
                movePropertyImageToSection();
            else {
                handleSyncQuestionsOffline(shouldGoBack);
            }
        }
    }

    /**
     * Appends the new options, then stamps every option in the combined list with a fresh id and
     * this fragment's inspection, layout and object ids, flagged unsynced and offline. Section and
     * question ids are kept as they are.
     */
    private List<InspectionQuestionOption> mergeOptionList(InspectionQuestion question, List<InspectionQuestionOption> questionOptionsList, List<InspectionQuestionOption> finalOptionList) {
        finalOptionList.addAll(questionOptionsList);
        for (InspectionQuestionOption option : finalOptionList) {
            // nextInt(1000000) gives 0 to 999999, and %04d pads to at least four digits: 42
            // becomes "0042", while 123456 stays "123456". A new Random is created for each draw.
            String qId = String.format("%04d", new Random().nextInt(1000000));

            // pick a random id that is not used yet
            while (AppDataBase.getAppDatabase(getActivity())
                    .inspectionQuestionOptionDao().checkGeneralImageIDExists(qId) != null) {
                qId = String.format("%04d", new Random().nextInt(1000000));
            }
            option.setId(qId);
            option.setOptionText(option.getOptionText());
            option.setIsSelected("false");
            option.setInspectionId(inspectionId);
            option.setLayoutId(layoutId);
            option.setLayoutUId(mainLayoutId);
            option.setObjectId(objectID);

            option.setSectionId(option.getSectionId());
            option.setQuestionId(option.getQuestionId());


            option.setIsDefault("false");
            option.setIsSynced("false");
            option.setIsFromMasterTable("false");
            option.setTemp("");
            option.setIsOffline("true");
        }
        return finalOptionList;

    }

    /**
     * Builds one placeholder option with empty text, a fresh random id, and the fragment's own
     * section and question ids, then appends it to the given list. Unlike mergeOptionList, it
     * marks the row synced and not offline, and temp is a single space rather than empty.
     */
    private List<InspectionQuestionOption> mergeOptionList1(List<InspectionQuestionOption> finalOptionList) {
        InspectionQuestionOption option = new InspectionQuestionOption();
        String qId = String.format("%04d", new Random().nextInt(1000000));

        // pick a random id that is not used yet
        while (AppDataBase.getAppDatabase(getContext())
                .inspectionQuestionOptionDao().checkGeneralImageIDExists(qId) != null) {
            qId = String.format("%04d", new Random().nextInt(1000000));
        }
        option.setId(qId);
        option.setOptionText("");
        option.setIsSelected("false");
        option.setInspectionId(inspectionId);
        option.setLayoutId(layoutId);
        option.setLayoutUId(mainLayoutId);
        option.setObjectId(objectID);
        option.setSectionId(sectionId);
        option.setQuestionId(questionId);
        option.setIsDefault("false");
        option.setIsSynced("true");
        option.setTemp(" ");
        option.setIsOffline("false");
        option.setIsFromMasterTable("false");
        finalOptionList.add(option);
        return finalOptionList;
    }

    /**
     * The switch matches input method names exactly, while addOptionsInOffline compares them
     * ignoring case, so a value like "TextBox" gets no input view here. An unknown method adds no
     * input view, but a comment view is still added when the question has a comment.
     */
    private void setViewDependsOnInputType(LinearLayout contentView, InspectionQuestion question) {
        if (null != question.getInputMethod()) {
            Log.e("BIMS", "setViewDependsOnInputType: " + question.getInputMethod() + " answer " + question.getAnswer());
            switch (question.getInputMethod()) {
                case "calendar":
                    addCalenderView(contentView, question);
                    break;
                case "textbox":
                    addEditText(contentView, question);
                    break;
                case "number":
                    addNumberEditText(contentView, question);
                    break;
                case "currency":
                    addCurrencyText(contentView, question);
                    break;
                case "percentage":
                    addPercetageText(contentView, question);
                    break;
                case "textarea":
                    addEditTextMultiLine(contentView, question);
                    break;
                case "dropdown":
                    addSpinner(contentView, question);
                    break;
                case "checkbox":
                    addCheckBoxes(contentView, question);
                    break;
                case "radio":
                    addRadioButtons(contentView, question);
                    break;
                case "signature":
                    addSignaturePad(contentView, question);
                    break;
                case "file":
                    addFileUpload(contentView, question);
                    break;

            }
            if (!TextUtils.isEmpty(question.getComment())) {
                addCommentView(contentView, question);
            }
        }
    }

    /**
     * Only the first path is used. Nothing happens unless both imgUploadQuestions_local and
     * inspectionQuestionUpload_local are set.
     */
    private void setUploadImages(ArrayList<String> filePaths, String
            imagesDirectory, boolean forGallery, boolean isMultiple, String imagesPath) {
        if (null != filePaths && filePaths.size() > 0) {
            if (imgUploadQuestions_local != null && inspectionQuestionUpload_local != null) {

                try {
                    String imagePath = filePaths.get(0);


                    String outputPath = QUESTION_UPLOAD_BASE_PATH;
                    String fileName = "inspection_images[input_" + System.currentTimeMillis() + "].png";

                    // For a pending question with id "12" and object id "7", the name becomes
                    // inspection_images[input_12_7_<millis>].png. The timestamp keeps repeated
                    // picks for one question apart.
                    if (null != inspectionQuestionUpload_local)
                        fileName = "inspection_images[input_" + inspectionQuestionUpload_local.getId() + "_" + inspectionQuestionUpload_local.getObjectId() + "_" + System.currentTimeMillis() + "].png";

                    File file = new File(outputPath);
                    if (!file.exists())
                        file.mkdirs();
                    file = new File(file, fileName);
                    // A file with the same name is replaced. A failed copy is only logged, and the
                    // answer below still points at the destination path.
                    if (file.exists()) {
                        file.delete();
                    }

                    try {
                        FileUtils.copyFile(imagePath, file.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    imgUploadQuestions_local.setVisibility(View.VISIBLE);
                    layoutUploadEmpty_local.setVisibility(View.GONE);
                    Glide.with(requireActivity()).load(file.getAbsolutePath()).placeholder(R.color.caldroid_white).dontAnimate().into(imgUploadQuestions_local);
                    inspectionQuestionUpload_local.setIsOffline("true");

                    if (!TextUtils.isEmpty(file.getAbsolutePath())) {
                        inspectionQuestionUpload_local.setAnswer(file.getAbsolutePath());

                        SimpleDateFormat simpleResponseDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        simpleResponseDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                        @SuppressLint("SimpleDateFormat") String stringDate = simpleResponseDate.format(new Date(System.currentTimeMillis()));

                        inspectionQuestionUpload_local.setAnswerModifiedDate(stringDate);
                        AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(inspectionQuestionUpload_local);

                    } else {
                        inspectionQuestionUpload_local.setAnswer("");

                        SimpleDateFormat simpleResponseDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        simpleResponseDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                        @SuppressLint("SimpleDateFormat") String stringDate = simpleResponseDate.format(new Date(System.currentTimeMillis()));

                        inspectionQuestionUpload_local.setAnswerModifiedDate(stringDate);
                        AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(inspectionQuestionUpload_local);
                    }
                    // inspectionId is parsed as a long. A non-numeric value throws after the
                    // question row has been stored, and the catch below swallows it.
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionQuestionUpload_local.getInspectionId()));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The pending target is cleared after every attempt, success or failure, so each
                // pick applies to at most one question.
                imgUploadQuestions_local = null;
                inspectionQuestionUpload_local = null;
            }
        }
    }

    /**
     * Builds the upload row for a file question. It shows the stored image when there is an
     * answer, or the empty placeholder otherwise, and tapping either opens the single-image action
     * sheet.
     */
    private void addFileUpload(LinearLayout contentView, InspectionQuestion question) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_upload, contentView, false);
        ImageView imgUploadQuestions = view.findViewById(R.id.imgUploadQuestions);
        LinearLayout layoutEmpty = view.findViewById(R.id.layoutEmpty);
        // The answer holds either a local file path or anything else Glide can load, such as a
        // URL.
        if (question.getAnswer() != null && question.getAnswer().length() > 0) {
            layoutEmpty.setVisibility(View.GONE);
            imgUploadQuestions.setVisibility(View.VISIBLE);

            File file = new File(question.getAnswer());
            if (file.exists()) {
                Glide.with(requireActivity()).load(question.getAnswer()).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target
                            <Drawable> target, boolean isFirstResource) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        imgUploadQuestions.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its default failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable>
                            target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).dontAnimate().into(imgUploadQuestions);
            } else {
                // When the answer is not an existing local file, a failed load also clears the
                // answer on this question object. Nothing here writes that change to the database.
                Glide.with(requireActivity()).load(question.getAnswer()).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target
                            <Drawable> target, boolean isFirstResource) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        imgUploadQuestions.setVisibility(View.GONE);
                        question.setAnswer(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable>
                            target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).dontAnimate().into(imgUploadQuestions);
            }

        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
            imgUploadQuestions.setVisibility(View.GONE);
        }

        layoutEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSingleImageActionSheet(imgUploadQuestions, question, layoutEmpty);
            }
        });
        imgUploadQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSingleImageActionSheet(imgUploadQuestions, question, layoutEmpty);
            }
        });
        // This is the same tag key that addOptionsInOffline searches for.
        view.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        contentView.addView(view);
    }

}
