package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.GeneralImageGridAdapter;
import com.app.bims.adapter.InspectionPropertyImageGridAdapter;
import com.app.bims.api.models.inspection.allinspections.CompletedSection;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.api.models.prepurchasedinspectionsdetails.PrePurchasedInspectionsDetail;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.database.modal.InspectionSectionList;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Saves questionnaire answers and images for one inspection, layout and object, either to the
 * local database or to the sync web service.
 */
public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

    //region ==================== Variables =========================================================
    private String inspectionId, layoutId, objectID, mainLayoutId;
    private ArrayList<InspectionSectionList> sectionList;
    private InspectionPropertyImageGridAdapter imageGridviewAdaper;
    private ArrayList<PropertyImage> imageList;
    private GeneralImageGridAdapter generalImageGridviewAdaper;
    private ArrayList<PropertyImage> generalImageList;
    //endregion

    //region ==================== Other Variables ===================================================
    private boolean isInspectionSynced = false, isEnvironmentalLayouts = false;
    LinearLayout mainLayout;
    //endregion


    //region ========= setUpCreateTaskButton ========
    private void setUpCreateTaskButton(InspectionQuestion inspectionQuestion, TextView btn_createTask) {
        try {
            if (Utility.isNetworkAvailable(requireContext())) {
                if (!ApplicationBIMS.getLoginUser(getActivity()).getRoleId().equalsIgnoreCase("8")) {
                    Data preDict = new Gson().fromJson(ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details"), Data.class);
                    if (preDict != null) {
                        PrePurchasedInspectionsDetail prePurchasedInspectionsDetail = null;
                        for (PrePurchasedInspectionsDetail prePurchasedInspectionsDetail1 : preDict.getPrePurchasedInspectionsDetails()) {
                            // The numeric company id is turned into a trimmed string for the
                            // comparison. The first matching entry wins.
                            if (prePurchasedInspectionsDetail1.getCompanyId().equals(String.valueOf(ApplicationBIMS.getLoginUser(getActivity()).getCompanyId()).trim())) {
                                prePurchasedInspectionsDetail = prePurchasedInspectionsDetail1;
                                break;
                            }
                        }
                        if (prePurchasedInspectionsDetail != null) {
                            if (prePurchasedInspectionsDetail.getLspCompanyEmail() != null && prePurchasedInspectionsDetail.getLspCompanyEmail().length() > 0 && prePurchasedInspectionsDetail.getLspCompanyId() != null && prePurchasedInspectionsDetail.getLspCompanyId().length() > 0) {
                                // A null requested list hides the button. An empty list shows it.
                                if (LayoutListFragment.lipToLspRequestedQuestionID != null) {
                                    if (checkContaisOrNot(inspectionQuestion)) {
                                        btn_createTask.setVisibility(View.GONE);
                                    } else {
                                        btn_createTask.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    btn_createTask.setVisibility(View.GONE);
                                }
                            } else {
                                btn_createTask.setVisibility(View.GONE);
                            }
                        } else {
                            btn_createTask.setVisibility(View.GONE);
                        }
                    } else {
                        btn_createTask.setVisibility(View.GONE);
                    }
                } else {
                    btn_createTask.setVisibility(View.GONE);
                }
            } else {
                btn_createTask.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            btn_createTask.setVisibility(View.GONE);
        }
    }
    //endregion

    //region ========= Check is Question Contain or Not ========
    public boolean checkContaisOrNot(InspectionQuestion inspectionQuestion) {
        boolean Is_contain = false;
        for (int i = 0; i < LayoutListFragment.lipToLspRequestedQuestionID.size(); i++) {
            if (LayoutListFragment.lipToLspRequestedQuestionID.get(i).getTemplate_layout_id().equalsIgnoreCase(inspectionQuestion.getId()) && LayoutListFragment.lipToLspRequestedQuestionID.get(i).getObject_entity_id().equalsIgnoreCase(inspectionQuestion.getObjectId()) && LayoutListFragment.lipToLspRequestedQuestionID.get(i).getCategory_id().equalsIgnoreCase(inspectionQuestion.getLayoutUId()) && LayoutListFragment.lipToLspRequestedQuestionID.get(i).getSection_id().equalsIgnoreCase(inspectionQuestion.getSectionId())) {
                Is_contain = true;
            }
        }
        return Is_contain;
    }
    //endregion

    //region ========= checkSectionCompleteOrNot ==========
    public boolean checkSectionCompleteOrNot(){
        Boolean status=false;
        CompletedSection completedSection= AppDataBase.getAppDatabase(getContext()).getCompletedSectionDao().getCompletedSectionOFInspectionByLayout(Long.parseLong(inspectionId),Long.parseLong(layoutId),Long.parseLong(objectID));
        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        if (completedSection!=null && !inspectionData.getStatus().equalsIgnoreCase("2")) {
            if (completedSection.getCompletedStatus() == 1) {
                status=true;
            } else {
                status= false;
            }
        }
        return status;
    }
    //endregion

    //region ========= saveInDb ========

    /**
     * save inspection to database
     */
    public void saveInDb(boolean message, boolean showProgress, boolean showConform, boolean finalFlag) {

        if (showProgress) {
            Utility.showProgress(null, getActivity());
        }
        if (isEnvironmentalLayouts) {

            String environmentalLayoutId = "";
            // Only the first section's id is used to find the general questions.
            if (sectionList != null && sectionList.size() != 0) {
                environmentalLayoutId += sectionList.get(0).getSectionId();
            }
            ArrayList<InspectionQuestion> generalInspectionQuestionList = new ArrayList<>();
            boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);
            generalInspectionQuestionList = (ArrayList<InspectionQuestion>) AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao().
                    getOfflineQuestionListFromInspectionQuestionTable(inspectionId, layoutId, objectID, environmentalLayoutId, "true", "false", "false");

            if (generalInspectionQuestionList.size() > 0) {
                // Offline means no network, or offline mode on for an inspection not yet synced.
                // Stored options are added before the create calls.
                if (!Utility.isNetworkAvailable(getActivity()) || (isOfflineMode && !isInspectionSynced)) {
                    addOptionsInOffline();
                }
                for (int i = 0; i < generalInspectionQuestionList.size(); i++) {
                    callCreateNewFieldWS(message, 102, generalInspectionQuestionList.get(i), i, generalInspectionQuestionList.size(), showProgress, showConform, true);
                }
            } else {
                syncSaveData(message, showProgress, showConform);
            }
        } else {
            syncSaveData(message, showProgress, showConform);
        }
    }
    //endregion

    //region ========= SyncSaveData ========
    private void syncSaveData(boolean message, boolean showProgress, boolean showConform) {
        // Type 2 images for this inspection, layout and object are replaced, not merged: all are
        // deleted, then the adapter's current list is inserted. When the adapter is null, the
        // existing imageList is reinserted and must not be null.
        AppDataBase.getAppDatabase(getActivity()).generalImageDao().deleteImages(inspectionId, layoutId, objectID, 2, "false", "false", "false", "false");
        if (imageGridviewAdaper != null) {
            imageList = imageGridviewAdaper.getImagesList();
        }
        for (PropertyImage inspectionImage : imageList) {
            AppDataBase.getAppDatabase(getActivity()).generalImageDao().insert(inspectionImage);
        }
        Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));


        // General images are refreshed only for synced inspections whose general grid exists.
        if (isInspectionSynced && generalImageGridviewAdaper != null) {
            AppDataBase.getAppDatabase(getActivity()).generalImageDao()
                    .deleteDeletedImagesByInspectionId(inspectionId, "false", 1);
            generalImageList = generalImageGridviewAdaper.getImagesList();
            for (PropertyImage inspectionImage : generalImageList) {
                AppDataBase.getAppDatabase(getActivity()).generalImageDao()
                        .insert(inspectionImage);
            }
            Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));
        }


        //Getting all questions of a section
        if (sectionList != null) {
            List<InspectionQuestionOption> questionOptionList = new ArrayList<>();
            ArrayList<InspectionQuestion> inspectionQuestionArrayList;
            // Non-environmental layouts clear their stored options once, before any question is
            // read.
            if (!isEnvironmentalLayouts) {
                AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao()
                        .deleteQuestionOption(inspectionId, layoutId, objectID, "false", "false");
            }
            for (InspectionSectionList section : sectionList) {
                inspectionQuestionArrayList = (ArrayList<InspectionQuestion>) AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao()
                        .getQuestionsList(inspectionId, layoutId, objectID, String.valueOf(section.getSectionId()));


                if (inspectionQuestionArrayList != null) {
                    for (InspectionQuestion Question : inspectionQuestionArrayList) {
                        if (Question != null && Question.getInputMethod() != null) {
                            //region Questionnaires text box, text area, number, calendar, currency and percentage value get
                            List<InspectionQuestionOption> answer_questionOptionList = new ArrayList<>();
                            // For environmental layouts the stored options are deleted again
                            // before each question, with the same arguments as the single delete
                            // done up front for other layouts. Either way, the delete runs before
                            // any text answer is inserted below.
                            if (isEnvironmentalLayouts) {
                                AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao()
                                        .deleteQuestionOption(inspectionId, layoutId, objectID, "false", "false");
                            }
                            if (Question.getInputMethod().equalsIgnoreCase("textbox") || Question.getInputMethod().equalsIgnoreCase("textarea") || Question.getInputMethod().equalsIgnoreCase("number") ||
                                    Question.getInputMethod().equalsIgnoreCase("calendar") || Question.getInputMethod().equalsIgnoreCase("currency") || Question.getInputMethod().equalsIgnoreCase("percentage")) {

                                if (mainLayout != null) {
                                    View view = null;
                                    // Currency and percentage rows keep their value in an inner
                                    // field, so the tagged container is looked up first and then
                                    // the field by id.
                                    if (Question.getInputMethod().equalsIgnoreCase("currency")) {
                                        // The tag is the concatenation of section id, question id
                                        // and serial number, e.g. "5" + "12" + "3" gives "5123".
                                        // It must match the tag set on the question view when it
                                        // was built, otherwise the answer is skipped.
                                        View question_view = (View) mainLayout.findViewWithTag(Question.getSectionId() + Question.getId() + Question.getSerialNumber());
                                        if (question_view != null) {
                                            view = question_view.findViewById(R.id.currencyText);
                                        }
                                    } else if (Question.getInputMethod().equalsIgnoreCase("percentage")) {
                                        View question_view = (View) mainLayout.findViewWithTag(Question.getSectionId() + Question.getId() + Question.getSerialNumber());
                                        if (question_view != null) {
                                            view = question_view.findViewById(R.id.percentageText);
                                        }
                                    } else {
                                        view = (View) mainLayout.findViewWithTag(Question.getSectionId() + Question.getId() + Question.getSerialNumber());
                                    }
                                    if (view != null) {
                                        InspectionQuestionOption cInspectionQuestionOption;
                                        boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);
                                        // Online, and either not in offline mode or already
                                        // synced: a new option with no id is built here and stored
                                        // in the second loop. Otherwise the stored option for this
                                        // question is reused, or a new one gets a generated id.
                                        if (Utility.isNetworkAvailable(getActivity()) && (!isOfflineMode || isInspectionSynced)) {
                                            cInspectionQuestionOption = new InspectionQuestionOption();
                                        } else {
                                            if (AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao()
                                                    .checkQuestionOptionsExists(inspectionId, layoutId, objectID, Question.getSectionId()
                                                            , Question.getId()) != null) {
                                                cInspectionQuestionOption = AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao()
                                                        .checkQuestionOptionsExists(inspectionId, layoutId, objectID, Question.getSectionId()
                                                                , Question.getId());
                                            } else {
                                                cInspectionQuestionOption = new InspectionQuestionOption();
                                                //region ========= Generate the primary key for Edit Text Inspection Question ========
                                                String primaryKey = String.format("%04d", new Random().nextInt(1000000));
                                                while (true) {
                                                    InspectionQuestionOption inspectionQuestionOption = AppDataBase.getAppDatabase(getActivity())
                                                            .inspectionQuestionOptionDao()
                                                            .checkGeneralImageIDExists(primaryKey);
                                                    if (inspectionQuestionOption == null) {
                                                        break;
                                                    } else {
                                                        primaryKey = String.format("%04d", new Random().nextInt(1000000));
                                                    }
                                                }
                                                //endregion
                                                cInspectionQuestionOption.setId(primaryKey);
                                            }
                                        }
                                        // Only EditText and TextView supply text. Any other view
                                        // leaves the option text unset.
                                        if (view instanceof EditText) {
                                            cInspectionQuestionOption.setOptionText(((EditText) view).getText().toString().trim());
                                        } else if (view instanceof TextView) {
                                            cInspectionQuestionOption.setOptionText(((TextView) view).getText().toString().trim());
                                        }
                                        cInspectionQuestionOption.setInspectionId(inspectionId);
                                        cInspectionQuestionOption.setLayoutId(layoutId);
                                        cInspectionQuestionOption.setLayoutUId(mainLayoutId);
                                        cInspectionQuestionOption.setObjectId(objectID);
                                        cInspectionQuestionOption.setSectionId(Question.getSectionId());
                                        cInspectionQuestionOption.setQuestionId(Question.getId());
                                        // Offline path: the answer is written now and marked
                                        // offline and unsynced. The online path writes it later,
                                        // after merging.
                                        if (!Utility.isNetworkAvailable(getActivity()) || (isOfflineMode && !isInspectionSynced)) {
                                            cInspectionQuestionOption.setIsSelected("false");
                                            cInspectionQuestionOption.setInspectionId(inspectionId);
                                            cInspectionQuestionOption.setLayoutId(layoutId);
                                            cInspectionQuestionOption.setLayoutUId(mainLayoutId);
                                            cInspectionQuestionOption.setObjectId(objectID);
                                            cInspectionQuestionOption.setSectionId(Question.getSectionId());
                                            cInspectionQuestionOption.setQuestionId(Question.getId());
                                            cInspectionQuestionOption.setIsDefault("false");
                                            cInspectionQuestionOption.setIsSynced("false");
                                            cInspectionQuestionOption.setIsFromMasterTable("false");
                                            cInspectionQuestionOption.setTemp("");
                                            cInspectionQuestionOption.setIsOffline("true");
                                            AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao()
                                                    .insert(cInspectionQuestionOption);
                                        }
                                        answer_questionOptionList.add(cInspectionQuestionOption);
                                    }
                                }
                            }

                            //endregion

                            if (isInspectionSynced) {
                                if (Utility.isNetworkAvailable(getContext())) {
                                    questionOptionList = mergeOptionList(Question, answer_questionOptionList, questionOptionList);
                                } else {
                                    questionOptionList.addAll(answer_questionOptionList);
                                }
                            } else {
                                if (Utility.isNetworkAvailable(getContext())) {
                                    if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                        questionOptionList.addAll(answer_questionOptionList);
                                    } else {
                                        questionOptionList = mergeOptionList(Question, answer_questionOptionList, questionOptionList);
                                    }
                                } else {
                                    questionOptionList.addAll(answer_questionOptionList);
                                }
                            }

                        }
                    }
                }

            }

            Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));
            boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);
            // Only online options are inserted here; offline ones were already inserted above.
            // Every option's text is still copied into its question's answer, so a question row
            // must exist for each option.
            for (InspectionQuestionOption option : questionOptionList) {
                if (isInspectionSynced) {
                    if (Utility.isNetworkAvailable(getActivity())) {
                        option.setIsSynced("false");
                        option.setIsOffline("true");
                        AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao()
                                .insert(option);
                    }

                } else {
                    if (Utility.isNetworkAvailable(getActivity()) && !isOfflineMode) {
                        option.setIsSynced("false");
                        option.setIsOffline("true");
                        AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao()
                                .insert(option);
                    }
                }


                InspectionQuestion ques = AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getQuestion(option.getInspectionId(), option.getLayoutId(), option.getObjectId(), option.getSectionId(), option.getQuestionId());
                ques.setAnswer(option.getOptionText());
                ques.setIsOffline("true");
                AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao()
                        .insert(ques);
                Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));

            }


            //region Gallery Menu value set here
            for (int i = 0; i < imageList.size(); i++) {
                // [START] - QUESTION OPTION FOR GALLERY IMAGE
                ArrayList<InspectionQuestionOption> questionOptionList1 = new ArrayList<>();
                // The body does not use i. It runs once per gallery image, and only when no
                // question options were collected, inserting the mergeOptionList1 result each
                // time.
                if (questionOptionList.size() == 0) {
                    for (InspectionQuestionOption inspectionQuestionOption : mergeOptionList1(questionOptionList1)) {
                        AppDataBase.getAppDatabase(getActivity()).
                                inspectionQuestionOptionDao().insert(inspectionQuestionOption);
                    }
                    Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));
                }
            }
            //endregion

            if (!isInspectionSynced) {
                for (int j = 0; j < sectionList.size(); j++) {
                    AppDataBase.getAppDatabase(getActivity()).generalImageDao()
                            .getImageListOfSectionId(inspectionId, layoutId
                                    , objectID, String.valueOf(sectionList.get(j).getSectionId()), "false", 3).size();
                }
            }


            // Synced inspections always take the online path. Unsynced ones go online only when
            // there is network and offline mode is off.
            if (isInspectionSynced) {
                handleSyncQuestionsOnline(message, showConform,questionOptionList);
            } else if (Utility.isNetworkAvailable(getActivity())) {
                if (isOfflineMode) {
                    handleSyncQuestionsOffline(showConform);
                } else {
                    handleSyncQuestionsOnline(message, showConform,questionOptionList);
                }
            } else {
                handleSyncQuestionsOffline(showConform);
            }


        }

        // The progress dialog is dismissed on the UI thread, and only while the fragment is
        // attached.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(Utility::cancelProgress);
    }
    //endregion

    //region ========= handleSyncQuestionsOffline ========
    private void handleSyncQuestionsOffline(boolean showConform) {
        // The offline path sends nothing. It only navigates back, and only when showConform is
        // set.
        if (showConform)
            if (getActivity() != null) {
                ((MainFragmentActivity) getActivity()).goBack();
            }
    }
    //endregion

    //region ========= handleSyncQuestionsOnline ========
    private void handleSyncQuestionsOnline(boolean message, boolean showConform,List<InspectionQuestionOption> questionOptionList) {
        // An empty list is filled from mergeOptionList1 before the web service call. This changes
        // the caller's list in place.
        if (questionOptionList.size() == 0) {
            List<InspectionQuestionOption> questionOptionList1 = new ArrayList<>();
            if (questionOptionList.size() == 0) {
                questionOptionList1 = mergeOptionList1(questionOptionList1);
            }
            questionOptionList.addAll(questionOptionList1);
        }
        callSyncLayoutQuestionnaireWS(message, questionOptionList, showConform);
    }
    //endregion
}
