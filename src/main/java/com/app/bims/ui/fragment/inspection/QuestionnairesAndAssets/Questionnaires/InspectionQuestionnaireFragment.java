package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.GeneralImageGridAdapter;
import com.app.bims.adapter.InspectionPropertyImageGridAdapter;
import com.app.bims.adapter.QuestionImageGridAdapter;
import com.app.bims.adapter.SectionImageGridAdapter;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.api.models.prepurchasedinspectionsdetails.PrePurchasedInspectionsDetail;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionSectionList;
import com.app.bims.database.modal.QuestionOptionBothModel;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.interfaces.OnMultiItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.MoveImagesClass;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import java.util.ArrayList;

/**
 * Shows the questionnaire for one layout and object of an inspection. Each edit is either sent to
 * the server or stored locally, depending on whether the inspection is synced, the network is up
 * and the "offline_mode" preference is set.
 */
public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {
    /**
     * Request code passed to callCreateNewFieldWS when a field is added from a section's add
     * button.
     */
    private static final int GET_SECTION_IMAGE_LIST = 101;
    Button btnSave;
    MoveImagesClass classMoveImagesGeneral;
    private int currentImagePosition;
    private GeneralImageGridAdapter generalImageGridviewAdaper;
    private ArrayList<PropertyImage> generalImageList;
    ExpandableHeightGridView gridview;
    ExpandableHeightGridView gridviewGeneralImages;
    private InspectionPropertyImageGridAdapter imageGridviewAdaper;
    private ArrayList<PropertyImage> imageList;
    ImageView imgUploadQuestions_local;
    private String inspectionId;
    InspectionQuestion inspectionQuestionUpload_local;
    private String layoutId;
    private LinearLayout.LayoutParams layoutParams;
    LinearLayout layoutUploadEmpty_local;
    private ArrayList<Layout> layoutsList;
    View llGeneralImages;
    LinearLayout mainLayout;
    private String mainLayoutId;
    MoveImagesClass moveImagesClass;
    private String objectID;
    private String objectName;
    private OnItemSelected onItemSelected;
    private String questionId;
    private QuestionImageGridAdapter questionImageGridAdapter;
    RelativeLayout relPropertyImagesHeader;
    ScrollToTopClass scrollToTopView;
    ScrollView scrollView;
    private String sectionId;
    private SectionImageGridAdapter sectionImageGridAdapter;
    private ArrayList<InspectionSectionList> sectionList;
    private String serialNumber;
    SwipeRefreshLayout swipeToRefresh;
    private Templete templateDetails;
    TextView txtMoveToLayout;
    TextView txtPropertyImages;
    TextView txtSectionTitle;
    /**
     * "2" routes section images through the per-question grid in setGridviewAdapterSectionImages.
     * Any other value uses the per-section grid.
     */
    private String typeOfInspection = "1";
    private ArrayList<PropertyImage> imageSectionList = new ArrayList<>();
    private boolean isMainFragment = true;
    private boolean isInspectionSynced = false;
    private boolean onAPIsCalled = false;
    private boolean isEnvironmentalLayouts = false;
    private int fromPicSelection = 0;
    private View.OnClickListener narrativeAddOnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            // The button's tag must hold the InspectionQuestion. With no tag, nothing opens.
            final InspectionQuestion question = (InspectionQuestion) view.getTag();
            if (question == null)
                return;
            NarrativeListDialogFragment narrativeListDialogFragment = NarrativeListDialogFragment.newInstance(layoutsList, inspectionId, layoutId, question.getSectionId());
            narrativeListDialogFragment.setOnItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    // A null result means the dialog closed without a choice, so the text is left
                    // as it was. The text view is found by the tag sectionId + id + serialNumber,
                    // concatenated with no separator. It must match the tag given when the row was
                    // built.
                    if (object != null)
                        ((TextView) mainLayout.findViewWithTag(question.getSectionId() + question.getId() + question.getSerialNumber())).setText((String) object);
                }
            });
            narrativeListDialogFragment.show(getChildFragmentManager(), "");
        }
    };
    private View.OnClickListener btnImpOnClickListener = new View.OnClickListener() {

        public void onClick(final View view) {
            try {
                final InspectionQuestion question = (InspectionQuestion) view.getTag();
                if (question != null) {
                    // The current state is read from the database, not from the icon, so a tap
                    // always flips the stored value.
                    boolean isForImp = AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getQuestionIsForImportant(inspectionId, layoutId, objectID,
                            String.valueOf(question.getSectionId()), question.getId(), question.getSerialNumber(), "true").size() > 0;

                    if (isForImp) {//selected
                        question.setIsForImportant("false");

                    } else {
                        question.setIsForImportant("true");
                        // The company message is shown only when marking, never when unmarking.
                        String strImpMessage = checkCompanyImporatntFlag();
                        if (strImpMessage.length() != 0)
                            Toast.makeText(requireActivity(), strImpMessage, Toast.LENGTH_LONG).show();

                    }
                    // The question is set as offline first. The online path clears this only after
                    // the server accepts the change.
                    question.setIsOffline("true");

                    // A synced inspection always goes to the server, even with no network.
                    // Otherwise the "offline_mode" preference overrides a live connection.
                    if (isInspectionSynced) {//update now no matter online or ofline
                        handleSaveAsImpOnline(view, question);
                    } else if (Utility.isNetworkAvailable(getContext())) {//network connected
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false))//offline mode
                            handleSaveAsImpOffline(view, question);
                        else
                            handleSaveAsImpOnline(view, question);
                    } else {
                        //offline,net not connected
                        handleSaveAsImpOffline(view, question);
                    }
                }
            } catch (Exception e) {
                // Any failure is only logged, for example a non-numeric inspectionId reaching
                // Long.parseLong. The icon and database are then left as they were.
                Utility.logError(e);
            }
        }
    };
    private View.OnClickListener btnAddCommentOnClickListener = new View.OnClickListener() {

        public void onClick(View view) {

            InspectionQuestion inspectionQuestion = (InspectionQuestion) view.getTag();
            // The button's parent's parent must be the question row's LinearLayout.
            // AddCommentViewOnStar relies on the same layout.
            LinearLayout layout = (LinearLayout) view.getParent().getParent();
            addCommentView(layout, inspectionQuestion);
            // The button is disabled and dimmed so a row gets only one comment box.
            view.setEnabled(false);
            view.setAlpha(0.5f);
        }
    };
    private View.OnClickListener commentAddOnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            try {
                InspectionQuestion inspectionQuestion = (InspectionQuestion) view.getTag();
                if (inspectionQuestion != null) {
                    InspectionQuestion duplicateObj;
                    // The copy keeps every field of the question except the cleared id and the
                    // values set below.
                    duplicateObj = (InspectionQuestion) inspectionQuestion.clone();
                    duplicateObj.setId(null);
                    //highest serial Number+1
                    int serialNumber = AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getMaxCountSerialNumber(inspectionId, layoutId, objectID, String.valueOf(inspectionQuestion.getSectionId()), inspectionQuestion.getId(), inspectionQuestion.getSerialNumber(), "false") + 1;
                    duplicateObj.setSerialNumber(String.valueOf(serialNumber));
                    duplicateObj.setInspectionId(inspectionId);
                    duplicateObj.setObjectId(objectID);
                    duplicateObj.setLayoutId(layoutId);
                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(duplicateObj);
                    // Flags the inspection as changed offline. A non-numeric inspectionId throws
                    // here, and only CloneNotSupportedException is caught.
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                    //add question to view
                    addQuestion(duplicateObj);
                }
            } catch (CloneNotSupportedException e) {
                Utility.logError(e);
            }
        }
    };
    private View.OnClickListener detailsAddOnClickListener = new View.OnClickListener() {

        public void onClick(View view) {

            // Only the section list's add button is handled. Its tag must be the
            // InspectionSectionList.
            if (view.getId() == R.id.btnAddQuestionDetails) {//add button for section list

                InspectionSectionList inspectionSectionList = (InspectionSectionList) view.getTag();
                FragmentManager childFragmentManager = getChildFragmentManager();
                AddQuestionQuestionnaireFragment addField = AddQuestionQuestionnaireFragment.newInstance(inspectionSectionList, inspectionId,
                        layoutId, objectID);
                addField.setOnItemSelected(new OnMultiItemSelected() {
                    @Override
                    public void onItemSelect(QuestionOptionBothModel questionOptionBothModel) {
                        // A null model means the dialog was cancelled, so no field is created.
                        if (questionOptionBothModel != null) {//if not cancelled
                            callCreateNewFieldWS(false, GET_SECTION_IMAGE_LIST, questionOptionBothModel, 0, 0, false, false, false);

                        }
                    }
                });
                addField.show(childFragmentManager, "");

            }
        }
    };
    private Runnable runnable = new Runnable() {
        public void run() {
            setSections();

        }
    };
    /**
     * Both buttons clear the shared Utility.dialogClick and report null to the listener, so the
     * caller can't tell them apart.
     */
    private OnDialogClick onDialogClickOfInternetConnection = new OnDialogClick() {
        @Override
        public void onDialogPositiveClick(int dialogID) {
            Utility.dialogClick = null;
            if (onItemSelected != null)
                onItemSelected.onItemSelected(null);
        }

        @Override
        public void onDialogNegativeClick(int dialogID) {
            Utility.dialogClick = null;
            if (onItemSelected != null)
                onItemSelected.onItemSelected(null);
        }
    };
    /**
     * Returns the message of the first pre-purchase entry whose company is the inspection
     * creator's company and whose flag is "1". Returns "" when the preference is absent, parses to
     * null or has no match. Callers test the length, so "" means nothing is shown.
     */
    private String checkCompanyImporatntFlag(){
        String prePurchasedInspection = ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details");
        if (!Utility.isValueNull(prePurchasedInspection)) {
            Data data = new Gson().fromJson(prePurchasedInspection, Data.class);
            if (data != null) {
                String inspectionCreatorCoId = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId).getInspectionCreatorCompanyId();
                for (PrePurchasedInspectionsDetail p: data.getPrePurchasedInspectionsDetails()) {
                    if (p.getCompanyId().equals(inspectionCreatorCoId) && p.getMark_as_important_flag().equals("1") )
                        return p.getMark_as_important_message();
                }
            }
        }
        return "";
    }

    private void handleSaveAsImpOnline(final View view, final InspectionQuestion question) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
        // On success the offline flag is cleared, and then the question is saved and its icon
        // updated as in the offline path. On failure only the server's response is shown. Nothing
        // is saved and the icon stays as it was.
        apiCallingMethods.callMarkAsImportantWS(true, question, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {
                if (isSuccess) {
                    question.setIsOffline("false");
                    handleSaveAsImpOffline(view, question);
                }
                else{
                    Utility.openAlertDialog(getActivity(),(String)response,0,true);
                }
            }
        });
    }

    /**
     * The view must be the important ImageButton. The saved isForImportant value decides the icon,
     * and a null value counts as not important.
     */
    private void handleSaveAsImpOffline(View view, InspectionQuestion question) {
        //save and show
        AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        if (question.getIsForImportant() != null && question.getIsForImportant().equalsIgnoreCase("true")) {
            ((ImageButton) view).setImageResource(R.drawable.ic_imp_selected);
            AddCommentViewOnStar(view, question);
        } else
            ((ImageButton) view).setImageResource(R.drawable.ic_imp_deselected);
    }

    private void AddCommentViewOnStar(View view, InspectionQuestion question) {
        LinearLayout layout = (LinearLayout) view.getParent().getParent();
        EditText editText = layout.findViewById(R.id.edtTextLineComment);
        // A comment box is added only when the row has none, so marking a row again does not stack
        // boxes. The add-comment button is then disabled, as a tap on it would do.
        if (editText == null) {
            addCommentView(layout, question);
            ImageButton btnAddComment = layout.findViewById(R.id.btnAddComment);
            if (btnAddComment != null) {
                btnAddComment.setEnabled(false);
                btnAddComment.setAlpha(0.5f);
            }
        }
    }

    /**
     * Argument keys must match the ones read back when the fragment restores its state.
     */
    public static InspectionQuestionnaireFragment newInstance(ArrayList<Layout> layoutsList, String typeOfInspection, String inspectionId, String layoutId, String objectID, String objectName) {
        InspectionQuestionnaireFragment fragment = new InspectionQuestionnaireFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("layoutsList", layoutsList);
        args.putString("typeOfInspection", typeOfInspection);
        args.putString("inspectionId", inspectionId);
        args.putString("layoutId", layoutId);
        args.putString("objectID", objectID);
        args.putString("objectName", objectName);
        fragment.setArguments(args);
        return fragment;
    }

    public void setMainFragment(boolean isMainFragment) {
        this.isMainFragment = isMainFragment;
    }

    /**
     * @param imagesList set Adapter of ImageGridview
     */
    private void setGridviewAdapter(ArrayList<PropertyImage> imagesList) {
        // Each new image is stamped with mainLayoutId, not layoutId, and given image type 2 before
        // it joins imageList. A synced inspection uploads them at once.
        if (imagesList != null && imagesList.size() != 0) {
            for (int i = 0; i < imagesList.size(); i++) {
                imagesList.get(i).setLayoutId(mainLayoutId);
                imagesList.get(i).setObjectId(objectID);
                imagesList.get(i).setInspectionId(inspectionId);
                imagesList.get(i).setImageType(2);
                imageList.add(imagesList.get(i));
            }
            if (isInspectionSynced)
                callAddSectionImagesWS(2, imagesList, null, true);
        }
        // Images are appended only to an existing adapter. With an empty list, or no adapter yet,
        // a new adapter is built over the whole imageList. Editing is allowed only while the
        // inspection is not synced.
        if (imagesList != null && imagesList.size() != 0 && imageGridviewAdaper != null) {
            for (int i = 0; i < imagesList.size(); i++)
                imageGridviewAdaper.addImage(imagesList.get(i));
        } else {
            imageGridviewAdaper = new InspectionPropertyImageGridAdapter(getContext(), InspectionQuestionnaireFragment.this, imageList, !isInspectionSynced, 2);
            imageGridviewAdaper.setInspectionSynced(isInspectionSynced);
            imageGridviewAdaper.setShowDefaultCheckBox(false);
            imageGridviewAdaper.setOnDeleteItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    // Deletes are routed the same way as the important toggle.
                    if (object != null) {
                        PropertyImage propertyImage = (PropertyImage) object;
                        if(isInspectionSynced){
                            deleteGeneralOrPropertyImage(propertyImage);
                        }else if (Utility.isNetworkAvailable(getActivity())) {//online off mode
                            if(ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode",false))
                                handleDeleteGeneralPropertyImageOffline(propertyImage);
                            else
                                deleteGeneralOrPropertyImage(propertyImage);
                        }
                        else {//network not connected
                            handleDeleteGeneralPropertyImageOffline(propertyImage);
                        }
                        // The move and reorder buttons are refreshed after every delete path.
                        updateMoveAndReorderButton();
                    }
                }
            });
            imageGridviewAdaper.setShowDefaultCheckBox(false);
            gridview.setAdapter(imageGridviewAdaper);
        }
        // The section image buttons are shown once the property grid holds at least one image.
        // They are never hidden here.
        if(sectionList!=null){
            for (InspectionSectionList item: sectionList) {
                ImageButton btnImgAddSectionImages=mainLayout.findViewWithTag("ImgBtn"+String.valueOf(item.getSectionId()));
                if(btnImgAddSectionImages!=null) {
                    if (imageGridviewAdaper.getCount() > 0)
                        btnImgAddSectionImages.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void handleDeleteGeneralPropertyImageOffline(final PropertyImage propertyImage) {
        // Both branches do the same thing. The row is kept but flagged as deleted and offline, so
        // the deletion can be synced later.
        if(!propertyImage.getImageName().contains("http") && !propertyImage.getImageName().contains("https")) {
            //image not saved on server: mark as deleted offline
            propertyImage.setIsDeleted("true");
            propertyImage.setIsOffline("true");
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        }else {
            //image already on server: mark as deleted offline as well
            propertyImage.setIsDeleted("true");
            propertyImage.setIsOffline("true");
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        }
        // The image is removed from both grids, since it may be shown in either one.
        if(imageGridviewAdaper!=null)
            imageGridviewAdaper.remove(propertyImage);
        if(generalImageGridviewAdaper!=null)
            generalImageGridviewAdaper.remove(propertyImage);
    }

    private void setGridviewAdapterSectionImages(ArrayList<PropertyImage> imagesList) {
        // For type "2" the images belong to one question (questionId, serialNumber). For any other
        // type they belong to sectionId.
        if(typeOfInspection.equalsIgnoreCase("2")){
            if (imagesList != null && imagesList.size() != 0) {
                for (int i = 0; i < imagesList.size(); i++)
                    AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(imagesList.get(i));
                // This branch skips the offline flag for an empty list. The other branch sets it
                // for any non-null list.
                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
            }
            if (imagesList != null && questionImageGridAdapter != null) {
                for (int i = 0; i < imagesList.size(); i++)
                    questionImageGridAdapter.addImage(imagesList.get(i));
            }
            else {
                // A new adapter is backed by imageSectionList. The images passed in are not added
                // to it here.
                questionImageGridAdapter = new QuestionImageGridAdapter(getContext(),InspectionQuestionnaireFragment.this,  questionId, serialNumber,imageSectionList, !isInspectionSynced);
                questionImageGridAdapter.setInspectionSynced(isInspectionSynced);
                questionImageGridAdapter.setOnDeleteItemSelected(new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if (object != null) {
                            PropertyImage propertyImage = (PropertyImage) object;
                            if(isInspectionSynced){
                                deleteSectionImage(propertyImage);
                            }else if (Utility.isNetworkAvailable(getActivity())) {//online  off mode
                                if(ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode",false))
                                    handleDeleteSecImageOffline(propertyImage);
                                else
                                    deleteSectionImage(propertyImage);
                            }
                            else {//network not connected
                                handleDeleteSecImageOffline(propertyImage);
                            }
                        }
                    }
                });
            }
            // Get the reference to the ExpandableHeightGridView for question details
            ExpandableHeightGridView gridViewImg = mainLayout.findViewWithTag("questionImage" + questionId + "," + serialNumber);
            // The grid is found by the tag "questionImage" + questionId + "," + serialNumber. For
            // question 12 with serial 3 that is "questionImage12,3".
            setQuestionGridView(questionId, serialNumber, gridViewImg);
            if(sectionList!=null){
                for (InspectionSectionList item: sectionList) {
                    ImageButton btnImgAddSectionImages=mainLayout.findViewWithTag("ImgBtn"+String.valueOf(item.getSectionId()));
                    if(btnImgAddSectionImages!=null) {
                        if (imageGridviewAdaper.getCount() > 0)
                            btnImgAddSectionImages.setVisibility(View.VISIBLE);
                    }
                }
            }
            }
        else {
            if (imagesList != null){
                for (int i = 0; i < imagesList.size(); i++)
                    AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(imagesList.get(i));
                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
            }
            if (imagesList != null && sectionImageGridAdapter != null) {
                for (int i = 0; i < imagesList.size(); i++)
                    sectionImageGridAdapter.addImage(imagesList.get(i));
            }
            else {
                sectionImageGridAdapter = new SectionImageGridAdapter(getContext(), InspectionQuestionnaireFragment.this, sectionId, imageSectionList, !isInspectionSynced);
                sectionImageGridAdapter.setInspectionSynced(isInspectionSynced);
                sectionImageGridAdapter.setOnDeleteItemSelected(new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if (object != null) {
                            PropertyImage propertyImage = (PropertyImage) object;
                            if(isInspectionSynced){
                                deleteSectionImage(propertyImage);
                            }else if (Utility.isNetworkAvailable(getActivity())) {//online  off mode
                                // Offline deletes in this branch go to
                                // handleDeleteSecImageCommentOffline, not
                                // handleDeleteSecImageOffline.
                                if(ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode",false))
                                    handleDeleteSecImageCommentOffline(propertyImage);
                                else
                                    deleteSectionImage(propertyImage);
                            }
                            else {//network not connected
                                handleDeleteSecImageCommentOffline(propertyImage);
                            }
                        }
                    }
                });
            }

            // Get the reference to the ExpandableHeightGridView for section images
            ExpandableHeightGridView gridViewGeneralImages = mainLayout.findViewWithTag("sectionImage" + sectionId);
            // The grid is found by the tag "sectionImage" + sectionId. It must match the tag set
            // when the section was built.
            setSectionGridView(sectionId, gridViewGeneralImages);
            if(sectionList!=null){
                for (InspectionSectionList item: sectionList) {
                    ImageButton btnImgAddSectionImages=mainLayout.findViewWithTag("ImgBtn"+String.valueOf(item.getSectionId()));
                    if(btnImgAddSectionImages!=null) {
                        if (imageGridviewAdaper.getCount() > 0)
                            btnImgAddSectionImages.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
