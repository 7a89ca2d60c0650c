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
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuInflater;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.propertyinfo.DeleteImage;
import com.app.bims.database.DatabaseAsyncTask;
import com.app.bims.database.DatabaseAsyncTaskCompleteListener;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.InspectionAttachmentFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.interfaces.MoveImagesCallable;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model.MoveImagesWithIdsModel;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui.SelectImageSectionFragment;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import butterknife.Bind;
import butterknife.ButterKnife;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.database.modal.InspectionQuestionOption;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.app.bims.api.models.inspection.ClsCreateNewFieldRequest;
import com.app.bims.api.models.inspection.ClsCreateNewFieldResponse;
import com.app.bims.api.models.inspection.questionnaire.QuestionOptionNew;
import com.app.bims.helper.Boast;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import com.app.bims.ui.fragment.inspection.addtask.AddTaskFragment;
import com.daimajia.swipe.SwipeLayout;
import com.app.bims.api.models.inspection.allinspections.CompletedSection;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;
import java.util.Random;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import androidx.annotation.Nullable;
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
import java.util.Date;
import java.util.TimeZone;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import com.app.bims.adapter.QuestionnaireCheckBoxGridAdapter;
import com.app.bims.adapter.QuestionnaireRadioButtonGridAdapter;
import com.app.bims.customviews.signatureview.SignatureCaptureQuestionFragment;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.DatePicker;
import java.util.Calendar;
import java.util.Locale;
import android.app.Dialog;
import android.os.Build;
import com.app.bims.helper.ImageFilePath;
import com.app.bims.api.models.inspection.addSectionImages.ClsAddSectionImagesData;
import com.app.bims.api.models.inspection.addSectionImages.ClsAddSectionImagesResponse;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.retrofietnetwork.FileUploadService;
import com.app.bims.retrofietnetwork.ServiceGenerator;
import com.app.bims.utility.SyncInstectionUtility;
import com.google.gson.JsonObject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

    /**
     * Passed to callCreateNewFieldWS as viewType to mark obj as a QuestionOptionBothModel, which
     * carries both the question and its options. saveInDb passes 102 instead, with a bare
     * InspectionQuestion, and no option texts are sent in that case.
     */
    private static final int GET_SECTION_IMAGE_LIST = 101;
    /**
     * Save button. setQuestionView dims and disables it whenever checkSectionCompleteOrNot reports
     * this layout and object as completed, and enables it again otherwise.
     */
    Button btnSave;
    /**
     * Move-images control for the inspection's general images. Both general-image setup methods
     * configure it with only the inspection id and the "GENERAL" tag, and
     * updateMoveAndReorderButton refreshes it only for a synced inspection.
     */
    MoveImagesClass classMoveImagesGeneral;
    private int currentImagePosition;
    /**
     * Grid adapter for the inspection-wide general images (image type 1). It stays null until one
     * of the two general-image setup methods builds it. While it is null, every add goes through
     * the rebuild branch instead of addImage.
     */
    private GeneralImageGridAdapter generalImageGridviewAdaper;
    /**
     * Backing list of general images. It is reloaded from the database by inspection id and type 1
     * when a synced inspection is created, after the image fetch and after every move, and
     * syncSaveData writes it back.
     */
    private ArrayList<PropertyImage> generalImageList;

    /**
     * Shows generalImageGridviewAdaper. It sits inside llGeneralImages, so it is visible only when
     * that container is.
     */
    ExpandableHeightGridView gridviewGeneralImages;
    /**
     * Adapter of the property image grid (type 2) for mainLayoutId and objectID. Its getCount
     * decides whether the per-section "ImgBtn" buttons appear, and addImageToSection reads its
     * images. It must therefore be built, by initControls through setGridviewAdapter, before
     * either runs.
     */
    private InspectionPropertyImageGridAdapter imageGridviewAdaper;
    /**
     * Property images of this layout and object, loaded by getImageList. setGridviewAdapter
     * appends new images here and builds the adapter over this list. syncSaveData replaces it with
     * the adapter's list before writing every entry to the database.
     */
    private ArrayList<PropertyImage> imageList;
    /**
     * This field and the two *_local fields below hold the target of a file-upload question
     * between openSingleImageActionSheet and setUploadImages: the preview image, the question and
     * the empty placeholder. setUploadImages clears the image and question after storing the
     * picked file, so a later image result without a new selection is ignored.
     */
    ImageView imgUploadQuestions_local;
    /**
     * Inspection id kept as a string. It is parsed with Long.parseLong in many places, for example
     * when refreshing the inspection's offline value, so it must hold only digits.
     */
    private String inspectionId;
    InspectionQuestion inspectionQuestionUpload_local;
    /**
     * Layout id from the arguments. Questions and options are queried by this id, while images are
     * queried by mainLayoutId, which can differ from it.
     */
    private String layoutId;
    /**
     * Full-width, wrap-content parameters used when adding section, question and input views.
     * initControls and setSections create it, so it exists before any of those views is added.
     */
    private LinearLayout.LayoutParams layoutParams;
    LinearLayout layoutUploadEmpty_local;
    /**
     * Layouts from the arguments. They are handed to the narrative dialog and the layout list
     * popup, and the attachment menu entry opens element 0, so that entry needs a non-empty list.
     */
    private ArrayList<Layout> layoutsList;
    /**
     * Container of the general images grid. It is shown only for a synced inspection that has
     * general images, and it is hidden whenever the general list is empty.
     */
    View llGeneralImages;

    /**
     * Layout id used by every image query and stamped on new image rows. onCreate starts it as
     * layoutId. For non-environmental (house) layouts it is replaced with the uID of the template
     * layout found for layoutId, when such a layout exists.
     */
    private String mainLayoutId;

    /**
     * Object id from the arguments. Question and option rows are matched to it numerically with
     * Integer.parseInt, so it must be an integer string.
     */
    private String objectID;
    /**
     * Header title. onResume takes it from the arguments on every resume, and editTitleClick
     * replaces it with the name the user enters.
     */
    private String objectName;
    /**
     * Optional listener. addAddImagesToSectionRequestCompleted reports true after a successful
     * upload response and null when the response status is false. The no-connection dialog reports
     * null from either button. Each notification is skipped while the listener is null.
     */
    private OnItemSelected onItemSelected;
    /**
     * Together with serialNumber, identifies the question instance that receives question images
     * when typeOfInspection is "2". openActionSheet_ sets it before the picker opens and
     * getSectionImageList seeds it. setImage, mergeOptionList1 and the upload result handler read
     * it.
     */
    private String questionId;
    /**
     * Adapter for the current question's images, built by setGridviewAdapterSectionImages and
     * exposed through getQuestionImageGridAdapter.
     */
    private QuestionImageGridAdapter questionImageGridAdapter;



    /**
     * Section that receives new section images. openActionSheet_1 and the edited-image result set
     * it before setImage reads it, and getSectionImageList seeds it from stored images.
     */
    private String sectionId;
    /**
     * Adapter over imageSectionList for the current section. setGridviewAdapterSectionImages
     * builds it when typeOfInspection is not "2".
     */
    private SectionImageGridAdapter sectionImageGridAdapter;
    /**
     * Sections of this layout and object in display order, loaded by setSections. It is null until
     * then, which the save, image-button and property-area code checks for. addQuestion needs it
     * to be loaded already.
     */
    private ArrayList<InspectionSectionList> sectionList;
    /**
     * Serial number paired with questionId. Copies made by commentAddOnClickListener differ from
     * the original only in this value, so answer views and question image grids include it in
     * their tags.
     */
    private String serialNumber;

    /**
     * Template of the inspection. An isHouseLayout value of "0" marks the layout as environmental,
     * which switches section titles to breadcrumbs and changes how the layout record and options
     * are looked up.
     */
    private Templete templateDetails;
    TextView txtMoveToLayout;


    /**
     * Defaults to "1" when the argument is missing. With "2", images attach to individual
     * questions instead of sections: section image areas stay hidden, question image grids and the
     * copy-question button appear, and uploads send the question id and serial number.
     */
    private String typeOfInspection = "1";
    /**
     * Images of the current section or question (type 3). getSectionImageList fills it in the
     * background, uploads refill it, and the adapter built by setGridviewAdapterSectionImages
     * shows it.
     */
    private ArrayList<PropertyImage> imageSectionList = new ArrayList<>();
    /**
     * When false, onResume leaves the activity's drawer, menu and back icons alone and sets only
     * the title and the right-hand button.
     */
    private boolean isMainFragment = true;
    /**
     * True when the stored inspection status is "2". It selects the online path for edits, is
     * passed negated to every image adapter constructor except the one in setQuestionGridView, and
     * keeps hidden questions on screen in orange instead of dropping them.
     */
    private boolean isInspectionSynced = false;
    /**
     * Set when the answer and image fetch finishes while no view exists. onCreateView then runs
     * initControls for the next view, and initControls clears the flag again.
     */
    private boolean onAPIsCalled = false;
    /**
     * True when the template's isHouseLayout is "0". It changes how the layout record and the
     * required image count are found, when stored options are cleared during a save, and whether
     * pending custom questions are created before saving.
     */
    private boolean isEnvironmentalLayouts = false;
    /**
     * Records which picker the user chose. The image sheet sets 1 or 2 for its two camera entries
     * and 3 for the gallery. The upload question sheet sets 11 for camera and 31 for gallery. 0
     * means nothing is chosen. getPhotoFromSelection picks the permission request from this value,
     * and checkSelection picks the picker.
     */
    private int fromPicSelection = 0;
    /**
     * Opens the narrative list for a textbox or textarea question, which setQuestionView stores in
     * the button's tag. A chosen text goes into the answer view tagged section id + question id +
     * serial number; for example, section "12", question "345" and serial "1" give the tag
     * "123451". saveInDb later reads the answer from that view.
     */
    private View.OnClickListener narrativeAddOnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            final InspectionQuestion question = (InspectionQuestion) view.getTag();
            if (question == null)
                return;
            NarrativeListDialogFragment narrativeListDialogFragment = NarrativeListDialogFragment.newInstance(layoutsList, inspectionId, layoutId, question.getSectionId());
            narrativeListDialogFragment.setOnItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    // A null result means the dialog closed without a choice, so the field keeps
                    // its current text.
                    if (object != null)
                        ((TextView) mainLayout.findViewWithTag(question.getSectionId() + question.getId() + question.getSerialNumber())).setText((String) object);
                }
            });
            narrativeListDialogFragment.show(getChildFragmentManager(), "");
        }
    };
    /**
     * Toggles a question's important flag. The current state is read from the database rather than
     * from the question object, and the inspection creator company's message is shown only when
     * the question is being marked. The change is then stored locally or sent to the server first,
     * following the synced, network and offline-mode rules.
     */
    private View.OnClickListener btnImpOnClickListener = new View.OnClickListener() {

        public void onClick(final View view) {
            try {
                final InspectionQuestion question = (InspectionQuestion) view.getTag();
                if (question != null) {
                    // A non-empty result means a row for this section, question and serial number
                    // is already stored as important, so this tap unmarks it.
                    boolean isForImp = AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getQuestionIsForImportant(inspectionId, layoutId, objectID,
                            String.valueOf(question.getSectionId()), question.getId(), question.getSerialNumber(), "true").size() > 0;

                    if (isForImp) {//selected
                        question.setIsForImportant("false");

                    } else {
                        question.setIsForImportant("true");
                        String strImpMessage = checkCompanyImporatntFlag();
                        if (strImpMessage.length() != 0)
                            Toast.makeText(requireActivity(), strImpMessage, Toast.LENGTH_LONG).show();

                    }
                    // The question is flagged offline before routing. A successful server call in
                    // handleSaveAsImpOnline resets the flag to "false" before the question is
                    // stored.
                    question.setIsOffline("true");

                    if (isInspectionSynced) {//update now no matter online or ofline
                        handleSaveAsImpOnline(view, question);
                    } else if (Utility.isNetworkAvailable(getContext())) {//network connected
                        // Offline mode keeps the change local even when a network is available.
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
                Utility.logError(e);
            }
        }
    };
    /**
     * Adds an empty comment box under the question. The button sits two levels inside the
     * question's LinearLayout, hence the two getParent calls. The button is then disabled and
     * dimmed so each question gets at most one comment box.
     */
    private View.OnClickListener btnAddCommentOnClickListener = new View.OnClickListener() {

        public void onClick(View view) {

            InspectionQuestion inspectionQuestion = (InspectionQuestion) view.getTag();
            LinearLayout layout = (LinearLayout) view.getParent().getParent();
            addCommentView(layout, inspectionQuestion);
            view.setEnabled(false);
            view.setAlpha(0.5f);
        }
    };
    /**
     * Adds another instance of the question. setQuestionView shows this button only for unsynced
     * inspections of type "2". The copy is stored with the next free serial number for that
     * question and drawn into its section.
     */
    private View.OnClickListener commentAddOnClickListener = new View.OnClickListener() {

        public void onClick(View view) {
            try {
                InspectionQuestion inspectionQuestion = (InspectionQuestion) view.getTag();
                if (inspectionQuestion != null) {
                    InspectionQuestion duplicateObj;
                    // The copy keeps every field of the question except its cleared row key
                    // (Room then stores a new row) and the values set below.
                    duplicateObj = (InspectionQuestion) inspectionQuestion.clone();
                    duplicateObj.setMainId(0);
                    //highest serial Number+1
                    int serialNumber = AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getMaxCountSerialNumber(inspectionId, layoutId, objectID, String.valueOf(inspectionQuestion.getSectionId()), inspectionQuestion.getId(), inspectionQuestion.getSerialNumber(), "false") + 1;
                    // Example: when the highest stored serial number for this question is 3, the
                    // copy gets "4". Its answer view tag and question image grid tag then differ
                    // from the original's.
                    duplicateObj.setSerialNumber(String.valueOf(serialNumber));
                    duplicateObj.setInspectionId(inspectionId);
                    duplicateObj.setObjectId(objectID);
                    duplicateObj.setLayoutId(layoutId);
                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(duplicateObj);
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                    //add question to view
                    addQuestion(duplicateObj);
                }
            } catch (CloneNotSupportedException e) {
                Utility.logError(e);
            }
        }
    };
    /**
     * Handles only the section header's add-question button. The dialog returns a
     * QuestionOptionBothModel, or null when cancelled. A result is passed to callCreateNewFieldWS
     * with GET_SECTION_IMAGE_LIST as the view type; that call stores the question, registers it
     * with the server on the online path, and draws it into its section.
     */
    private View.OnClickListener detailsAddOnClickListener = new View.OnClickListener() {

        public void onClick(View view) {

            if (view.getId() == R.id.btnAddQuestionDetails) {//add button for section list

                InspectionSectionList inspectionSectionList = (InspectionSectionList) view.getTag();
                FragmentManager childFragmentManager = getChildFragmentManager();
                AddQuestionQuestionnaireFragment addField = AddQuestionQuestionnaireFragment.newInstance(inspectionSectionList, inspectionId,
                        layoutId, objectID);
                addField.setOnItemSelected(new OnMultiItemSelected() {
                    @Override
                    public void onItemSelect(QuestionOptionBothModel questionOptionBothModel) {
                        if (questionOptionBothModel != null) {//if not cancelled
                            callCreateNewFieldWS(false, GET_SECTION_IMAGE_LIST, questionOptionBothModel, 0, 0, false, false, false);

                        }
                    }
                });
                addField.show(childFragmentManager, "");

            }
        }
    };
    /**
     * initControls posts this through a Handler, so the section views are built after initControls
     * has returned, on the thread that posted it.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            setSections();

        }
    };
    /**
     * Both buttons of the no-connection dialog opened by callAddSectionImagesWS clear the shared
     * Utility.dialogClick hook and report null to onItemSelected. This is the same report as an
     * upload answered with a false status.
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
     * Parses the pre-purchased inspection details stored as a JSON preference. It returns the
     * mark-as-important message of the first entry whose company id equals the company that
     * created this inspection and whose flag is "1". An empty string means there is no message,
     * and the caller then shows no toast.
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

    /**
     * Sends the flag to the server first. Only on success is the question stored, with isOffline
     * "false", and the icon switched. On failure an alert shows the server's text and the stored
     * row and the icon stay as they were.
     */
    private void handleSaveAsImpOnline(final View view, final InspectionQuestion question) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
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
     * Stores the question, refreshes the inspection's offline value and sets the star icon from
     * the question's flag. Marking a question as important also opens a comment box unless the
     * question already has one.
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

    /**
     * Searches the question's LinearLayout for an existing comment field. A comment box is added,
     * and the add-comment button disabled, only when none is found, so marking a question again
     * never stacks comment boxes.
     */
    private void AddCommentViewOnStar(View view, InspectionQuestion question) {
        LinearLayout layout = (LinearLayout) view.getParent().getParent();
        EditText editText = layout.findViewById(R.id.edtTextLineComment);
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
     * onCreate reads these arguments back, except objectName, which onResume reads on every
     * resume.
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
        // With a non-empty list, each image is stamped with mainLayoutId, objectID, inspectionId
        // and type 2 and appended to imageList. A synced inspection uploads the images at once;
        // unsynced callers store them themselves. The images are then added to the existing
        // adapter. A null or empty list, or a missing adapter, rebuilds the adapter over imageList
        // instead, and callers rely on this to refresh the grid after reloading imageList.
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
        if (imagesList != null && imagesList.size() != 0 && imageGridviewAdaper != null) {
            for (int i = 0; i < imagesList.size(); i++)
                imageGridviewAdaper.addImage(imagesList.get(i));
        } else {
            // The delete listener set below sends a removal to the server when the inspection is
            // synced, or when a network is available with offline mode off. Otherwise it marks the
            // image deleted locally. The move and reorder buttons are refreshed afterwards in
            // every case.
            imageGridviewAdaper = new InspectionPropertyImageGridAdapter(getContext(), InspectionQuestionnaireFragment.this, imageList, !isInspectionSynced, 2);
            imageGridviewAdaper.setInspectionSynced(isInspectionSynced);
            imageGridviewAdaper.setShowDefaultCheckBox(false);
            imageGridviewAdaper.setOnDeleteItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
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
                        updateMoveAndReorderButton();
                    }
                }
            });
            imageGridviewAdaper.setShowDefaultCheckBox(false);
            gridview.setAdapter(imageGridviewAdaper);
        }
        // Section image-add buttons are tagged "ImgBtn" plus the section id. This class only ever
        // makes them visible, never hides them, and does so once the property grid holds at least
        // one image.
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
        // Both branches do the same thing: the row is kept with isDeleted and isOffline set to
        // "true" so a later sync can act on it. The image is then removed from whichever of the
        // two grids holds it. The test only separates names containing "http" from local file
        // paths.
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
        if(imageGridviewAdaper!=null)
            imageGridviewAdaper.remove(propertyImage);
        if(generalImageGridviewAdaper!=null)
            generalImageGridviewAdaper.remove(propertyImage);
    }

    private void setGridviewAdapterSectionImages(ArrayList<PropertyImage> imagesList) {
        // Type "2" inspections keep these images per question, under the grid tag "questionImage"
        // + question id + "," + serial. Other inspections keep them per section, under
        // "sectionImage" + section id. In both cases a given list is inserted into the database
        // first and then added to the existing adapter. A null list or a missing adapter builds a
        // fresh adapter over imageSectionList.
        if(typeOfInspection.equalsIgnoreCase("2")){
            if (imagesList != null && imagesList.size() != 0) {
                for (int i = 0; i < imagesList.size(); i++)
                    AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(imagesList.get(i));
                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
            }
            if (imagesList != null && questionImageGridAdapter != null) {
                for (int i = 0; i < imagesList.size(); i++)
                    questionImageGridAdapter.addImage(imagesList.get(i));
            }
            else {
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
            // Rebuilds the question grid straight from the database. For example, question "345"
            // with serial "2" is found under the tag "questionImage345,2". Nothing happens when
            // that grid is not on screen.
            setQuestionGridView(questionId, serialNumber, gridViewImg);
            if(sectionList!=null){
                for (InspectionSectionList item: sectionList) {
                    ImageButton btnImgAddSectionImages=mainLayout.findViewWithTag("ImgBtn"+String.valueOf(item.getSectionId()));
                    if(btnImgAddSectionImages!=null) {
                        // Same rule as in setGridviewAdapter: section image-add buttons appear
                        // once the property grid has images. This reads imageGridviewAdaper, so
                        // the property grid must already exist.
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
                // This adapter's delete listener uses handleDeleteSecImageCommentOffline on the
                // offline path. That handler marks the stored row deleted instead of moving it to
                // the deleted-image table.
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
            // The section grid is rebuilt from the database for the section id remembered in
            // sectionId.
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























    private void handleDeleteSecImageCommentOffline(PropertyImage propertyImage) {
        // Both branches set isDeleted to "true" on the stored row in the same way. The section's
        // grid is then rebuilt from the database, and the image is also removed from
        // sectionImageGridAdapter, which must exist.
        if (propertyImage.getImageName().contains("http") || propertyImage.getImageName().contains("https")) {
            propertyImage.setIsDeleted("true");
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        } else {
            propertyImage.setIsDeleted("true");
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(propertyImage);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        }

        ExpandableHeightGridView gridView = (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + propertyImage.getSectionId());
        setSectionGridView(propertyImage.getSectionId(), gridView);
        sectionImageGridAdapter.remove(propertyImage);
    }


    private void handleDeleteSecImageOffline(PropertyImage propertyImage) {
        // Both branches copy the image into the deleted-image table as type 3, flagged deleted and
        // offline; the caption column receives the image data. They then remove the section-image
        // row by id, so only the deleted-image record remains for a later sync. Afterwards the
        // section grid is rebuilt and the image is removed from questionImageGridAdapter, which
        // must exist.
        if (!propertyImage.getImageName().contains("http") && !propertyImage.getImageName().contains("https")) {
            DeleteImage deleteImage = new DeleteImage();
            deleteImage.setId(propertyImage.getId());//local DB Id
            deleteImage.setImageName(propertyImage.getImageName());
            deleteImage.setCaption(propertyImage.getImageData());
            deleteImage.setImageData(propertyImage.getImageData());
            deleteImage.setInspectionId(propertyImage.getInspectionId());
            deleteImage.setLayoutId(propertyImage.getLayoutId());
            deleteImage.setObjectId(propertyImage.getObjectId());
            deleteImage.setSectionId(propertyImage.getSectionId());
            deleteImage.setIsDeleted("true");
            deleteImage.setIsOffline("true");
            deleteImage.setImageType(3);
            deleteImage.setIsEdited(propertyImage.getIsEdited());
            deleteImage.setIsMove(propertyImage.getIsMove());
            deleteImage.setSelected(propertyImage.isSelected());
            deleteImage.setIsCaptionAdded(propertyImage.getIsCaptionAdded());
            AppDataBase.getAppDatabase(getContext()).deletedImageDao().insert(deleteImage);
            AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImage(propertyImage.getId(), 3);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        } else {
            DeleteImage deleteImage = new DeleteImage();
            deleteImage.setId(propertyImage.getId());//local DB Id
            deleteImage.setImageName(propertyImage.getImageName());
            deleteImage.setCaption(propertyImage.getImageData());
            deleteImage.setImageData(propertyImage.getImageData());
            deleteImage.setInspectionId(propertyImage.getInspectionId());
            deleteImage.setLayoutId(propertyImage.getLayoutId());
            deleteImage.setObjectId(propertyImage.getObjectId());
            deleteImage.setSectionId(propertyImage.getSectionId());
            deleteImage.setIsDeleted("true");
            deleteImage.setIsOffline("true");
            deleteImage.setImageType(3);
            deleteImage.setIsEdited(propertyImage.getIsEdited());
            deleteImage.setIsMove(propertyImage.getIsMove());
            deleteImage.setSelected(propertyImage.isSelected());
            deleteImage.setIsCaptionAdded(propertyImage.getIsCaptionAdded());
            AppDataBase.getAppDatabase(getContext()).deletedImageDao().insert(deleteImage);
            AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImage(propertyImage.getId(), 3);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        }

        ExpandableHeightGridView gridView = (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + propertyImage.getSectionId());
        setSectionGridView(propertyImage.getSectionId(), gridView);
        questionImageGridAdapter.remove(propertyImage);
    }

    private void setGridviewAdapterForGeneralImages(ArrayList<PropertyImage> imageList) {
        // Stamps each new general image with layoutId (not mainLayoutId), objectID, inspectionId
        // and type 1, and appends it to generalImageList. It is then sent by the usual rules: a
        // synced inspection uploads with a progress dialog; online without offline mode stores
        // locally and uploads without progress; every other case stores locally only.
        if (imageList != null) {
            if (imageList.size() != 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    imageList.get(i).setLayoutId(layoutId);
                    imageList.get(i).setObjectId(objectID);
                    imageList.get(i).setInspectionId(inspectionId);
                    imageList.get(i).setImageType(1);
                    generalImageList.add(imageList.get(i));
                }
                if (isInspectionSynced) {
                    callAddSectionImagesWS(1, imageList, null, true);
                } else {
                    if (Utility.isNetworkAvailable(getContext())) {
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                            handleAddSectionImagesOffline(imageList);
                        } else {
                            handleAddSectionImagesOffline(imageList);
                            callAddSectionImagesWS(1, imageList, null, false);
                        }
                    } else {
                        handleAddSectionImagesOffline(imageList);
                    }
                }
            }
        }
        // As with property images, new images go into an existing adapter. A null or empty list,
        // or a missing adapter, rebuilds everything, including the general move control and its
        // callback.
        if (imageList != null && imageList.size() != 0 && generalImageGridviewAdaper != null) {
            for (int i = 0; i < imageList.size(); i++) {
                generalImageGridviewAdaper.addImage(imageList.get(i));
            }
        } else {
            // llGeneralImages is hidden when there are no general images. When there are some, it
            // is shown only for a synced inspection.
            if (generalImageList != null && generalImageList.size() != 0) {
                if (isInspectionSynced) {
                    llGeneralImages.setVisibility(View.VISIBLE);
                }
            } else {
                llGeneralImages.setVisibility(View.GONE);
            }
            classMoveImagesGeneral.setIds(inspectionId, "", "", "");
            // After a move, the general list is reloaded. If the images went to the property
            // header or to a section of this same layout and object, that grid is refreshed too.
            // The general grid is then rebuilt and the move buttons refreshed. The getContext
            // check skips all of this once the fragment is detached.
            classMoveImagesGeneral.setData(this, isInspectionSynced, new MoveImagesCallable() {
                @Override
                public void onMove(MoveImagesWithIdsModel moveImagesWithIdsModel) {
                    if (getContext() != null) {
                        generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.valueOf(inspectionId), "false", 1);
                        if (moveImagesWithIdsModel != null) {
                            if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_HEADER) {
                                if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                                    getImageList();
                                    setGridviewAdapter(null);
                                }
                            } else if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_ITEM) {
                                if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                                    ExpandableHeightGridView gridView = (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + moveImagesWithIdsModel.getMoveImageLayout().getSectionId());
                                    setSectionGridView(moveImagesWithIdsModel.getMoveImageLayout().getSectionId(), gridView);
                                }
                            }
                        }
                        setGridviewAdapterGeneralImages(null);
                        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
                        updateMoveAndReorderButton();
                    }
                }
            }, "GENERAL");
            generalImageGridviewAdaper = new GeneralImageGridAdapter(getContext(), this, generalImageList, !isInspectionSynced);
            generalImageGridviewAdaper.setInspectionSynced(isInspectionSynced);
            generalImageGridviewAdaper.setShowDefaultCheckBox(false);
            generalImageGridviewAdaper.setOnDeleteItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    if (object != null) {
                        PropertyImage propertyImage = (PropertyImage) object;
                        if (isInspectionSynced) {
                            deleteGeneralOrPropertyImage(propertyImage);
                        } else if (Utility.isNetworkAvailable(getActivity())) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                handleDeleteGeneralPropertyImageOffline(propertyImage);
                            } else {
                                deleteGeneralOrPropertyImage(propertyImage);
                            }
                        } else {
                            handleDeleteGeneralPropertyImageOffline(propertyImage);
                        }
                    }
                    updateMoveAndReorderButton();
                }
            });
            gridviewGeneralImages.setAdapter(generalImageGridviewAdaper);
        }
    }

    /**
     * Used for general images by setGridviewAdapterForGeneralImages. Each image is flagged offline
     * ("true", from String.valueOf(true)) and inserted, and the inspection's offline value is
     * refreshed once after all inserts.
     */
    private void handleAddSectionImagesOffline(ArrayList<PropertyImage> imageList) {
        for (int index = 0; index < imageList.size(); index++) {
            imageList.get(index).setIsOffline(String.valueOf(true));
        }
        for (int i = 0; i < imageList.size(); i++) {
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(imageList.get(i));
        }
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
    }

    private void setGridviewAdapterGeneralImages(PropertyImage generalImage) {
        // Single-image variant of the general grid setup. A non-null image is appended to the
        // existing adapter. Null rebuilds the grid and the move control from generalImageList,
        // which the move callback below relies on to redraw after reloading that list.
        if (generalImage != null && generalImageGridviewAdaper != null) {
            generalImageGridviewAdaper.addImage(generalImage);
        } else {
            if (generalImageList != null && generalImageList.size() != 0) {
                if (isInspectionSynced) {
                    llGeneralImages.setVisibility(View.VISIBLE);
                }
            } else {
                llGeneralImages.setVisibility(View.GONE);
            }
            classMoveImagesGeneral.setIds(inspectionId, "", "", "");
            classMoveImagesGeneral.setData(this, isInspectionSynced, new MoveImagesCallable() {
                @Override
                public void onMove(MoveImagesWithIdsModel moveImagesWithIdsModel) {
                    if (getContext() != null) {
                        generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.valueOf(inspectionId), "false", 1);
                        if (moveImagesWithIdsModel != null) {
                            if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_HEADER) {
                                if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                                    getImageList();
                                    setGridviewAdapter(null);
                                }
                            } else if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_ITEM) {
                                if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                                    ExpandableHeightGridView gridView = (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + moveImagesWithIdsModel.getMoveImageLayout().getSectionId());
                                    setSectionGridView(moveImagesWithIdsModel.getMoveImageLayout().getSectionId(), gridView);
                                }
                            }
                        }
                        setGridviewAdapterGeneralImages(null);
                        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
                        updateMoveAndReorderButton();
                    }
                }
            }, "GENERAL");
            generalImageGridviewAdaper = new GeneralImageGridAdapter(getContext(), this, generalImageList, !isInspectionSynced);
            generalImageGridviewAdaper.setInspectionSynced(isInspectionSynced);
            generalImageGridviewAdaper.setShowDefaultCheckBox(false);
            generalImageGridviewAdaper.setOnDeleteItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    if (object != null) {
                        if (isInspectionSynced) {
                            deleteGeneralOrPropertyImage((PropertyImage) object);
                        } else if (Utility.isNetworkAvailable(getActivity())) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                handleDeleteGeneralPropertyImageOffline((PropertyImage) object);
                            } else {
                                deleteGeneralOrPropertyImage((PropertyImage) object);
                            }
                        } else {
                            handleDeleteGeneralPropertyImageOffline((PropertyImage) object);
                        }
                    }
                }
            });
            gridviewGeneralImages.setAdapter(generalImageGridviewAdaper);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        // Header icons are reset only when this is the main fragment. The title and the edit, QR
        // and right-hand menu buttons are set in every case.
        if (isMainFragment) {
            mainFragmentActivity.setCurrentTopFragment(INSPECTION_QUESTIONNAIRE_FRAGMENT);
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
            mainFragmentActivity.hideAllHeaderItems();
            mainFragmentActivity.setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
            mainFragmentActivity.setBackIconVisible(true);
        }

        // objectName is read from the arguments on every resume, replacing any name editTitleClick
        // set since the last resume.
        if (getArguments() != null && getArguments().containsKey("objectName")) {
            objectName = getArguments().getString("objectName");
        }

        mainFragmentActivity.setEditButtonVisible(false);
        mainFragmentActivity.setHeaderTitle(objectName);
        mainFragmentActivity.setQRCodeIconVisible(false);
        mainFragmentActivity.setRightIconVisible(true);
        mainFragmentActivity.setRightBtnImageResource(R.drawable.menu_vertical);
    }

    public void headerRightButtonClick(View view) {
        if (getActivity() != null) {
            // The overflow menu offers attachments for the first layout in layoutsList, QR, the
            // layout list popup and edit. For QR and edit, the current fragment is handed to the
            // activity.
            PopupMenu popup = new PopupMenu(requireContext(), view);

            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.questionary_menu, popup.getMenu());

            // registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    Fragment fragment = ((MainFragmentActivity) getActivity()).getCurrentFragment();
                    if (item.getItemId() == R.id.nav_add_attachment) {
                        InspectionAttachmentFragment inspectionAttachmentFragment = InspectionAttachmentFragment.newInstance(layoutsList.get(0));
                        ((MainFragmentActivity) getActivity()).switchContent(inspectionAttachmentFragment, true, String.valueOf(INSPECTION_ATTACHMENT_FRAGMENT));
                    } else if (item.getItemId() == R.id.nav_qr) {
                        ((MainFragmentActivity) getActivity()).OnQRIconButtonClick(fragment);
                    } else if (item.getItemId() == R.id.nav_header) {
                        headerPopUpClick(view);
                    } else if (item.getItemId() == R.id.nav_edit) {
                        ((MainFragmentActivity) getActivity()).OnEditButtonClick(fragment);
                    }
                    return true;
                }
            });
            popup.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each argument is read only when present; typeOfInspection keeps "1" when its argument is
        // missing.
        if (getArguments() != null && getArguments().containsKey("layoutsList")) {
            layoutsList = getArguments().getParcelableArrayList("layoutsList");
        }
        if (getArguments() != null && getArguments().containsKey("typeOfInspection")) {
            typeOfInspection = getArguments().getString("typeOfInspection");
        }
        if (getArguments() != null && getArguments().containsKey("inspectionId")) {
            inspectionId = getArguments().getString("inspectionId");
        }
        if (getArguments() != null && getArguments().containsKey("layoutId")) {
            layoutId = getArguments().getString("layoutId");
        }
        if (getArguments() != null && getArguments().containsKey("objectID")) {
            objectID = getArguments().getString("objectID");
        }

        // The inspection must exist locally. Its template id is read immediately to load the
        // template, and its status later decides isInspectionSynced.
        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        templateDetails = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));
        if (templateDetails.getIsHouseLayout().equalsIgnoreCase("0")) {
            isEnvironmentalLayouts = true;
        }
        // Example: for a house layout with layoutId "15" whose template layout has uID 200,
        // mainLayoutId becomes "200". An environmental layout, or one without a template layout
        // record, keeps "15".
        com.app.bims.database.modal.Layout layout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutListLa(templateDetails.getTemplateId(), Long.parseLong(layoutId));
        mainLayoutId = String.valueOf(layoutId);
        if (layout != null && !isEnvironmentalLayouts) {
            mainLayoutId = String.valueOf(layout.uID);
        }

        // Loads property images by mainLayoutId, so it must run after mainLayoutId is resolved.
        getImageList();

        if (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2")) {
            isInspectionSynced = true;
            generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.valueOf(inspectionId), "false", 1);
        }
        // Section or question images load in the task's background step under source key "101".
        // getSectionImageList touches only fields and the database, never views.
        DatabaseAsyncTask task = new DatabaseAsyncTask(getActivity());
        task.setDatabaseCallback(new DatabaseAsyncTaskCompleteListener() {
            @Override
            public void doDatabaseBackGround(String sourceKey) {
                if (Integer.parseInt(sourceKey) == 101) {
                    getSectionImageList();
                }
            }

            @Override
            public void onDatabaseTaskComplete(String sourceKey) {
                Integer.parseInt(sourceKey);
            }
        });
        task.execute(String.valueOf(101));

        // Online calls run for a synced inspection with a network, or an unsynced one with a
        // network and offline mode off. They chain callSyncLayoutQuestionnaireWSFirst,
        // callGetPropertyLayoutAnswersWS and callGetSectionImagesWS, which ends in initControls.
        // For a synced inspection, initControls runs only at the end of this chain.
        if (isInspectionSynced) {
            if (Utility.isNetworkAvailable(getActivity())) {
                callGetNarrativeListingWS();
                callSyncLayoutQuestionnaireWSFirst();
            }
        } else {
            if (Utility.isNetworkAvailable(getActivity())) {
                if (!ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    callGetNarrativeListingWS();
                    callSyncLayoutQuestionnaireWSFirst();
                }
            }
        }
    }

    private void SetTextViewBasedOnRequiremen(TextView textView, int minImages, String text) {
        // Example: minImages 3 and the text "Section Images" give "Section Images * (min. 3
        // images) ", with only the " *" (characters 14 to 16) in red. Zero or a negative count
        // shows the plain text.
        if (minImages > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            builder.append(Utility.checkAndGetNotNullString(text));
            int start = builder.length();
            builder.append(" *");
            int end = builder.length();
            builder.append(" (min. " + minImages + " images) ");
            builder.setSpan(new ForegroundColorSpan(Color.RED), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        } else {
            textView.setText(Utility.checkAndGetNotNullString(text));
        }
    }



    /**
     * Property image grid. setGridviewAdapter rebuilds its adapter, and onActivityResult reads
     * that adapter back for edited property images.
     */
    @Bind(R.id.gridview)
    ExpandableHeightGridView gridview;
    /**
     * Holds every section view. Views are found in it by tag (the "section", "sectionImage" and
     * "questionImage" prefixes and the answer tags), so it is the root of every lookup.
     */
    @Bind(R.id.mainLayout)
    LinearLayout mainLayout;
    @Bind(R.id.txtPropertyImages)
    TextView txtPropertyImages;
    /**
     * Move control for property images, set up by handlePropertyMoveImages with the "PROPERTY"
     * tag.
     */
    @Bind(R.id.moveImagesClass)
    MoveImagesClass moveImagesClass;
    /**
     * Scroll-to-top control, wired to scrollView in onCreateView.
     */
    @Bind(R.id.scrollToTopView)
    ScrollToTopClass scrollToTopView;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Pull-to-refresh re-runs the online fetch chain. setQuestionView disables it while the layout
     * is marked complete.
     */
    @Bind(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
























    private void callGetPropertyLayoutAnswersWS() {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
        // The section image fetch follows whether or not the answer fetch succeeded.
        apiCallingMethods.callGetPropertyLayoutAnswersWS(inspectionId, layoutId, mainLayoutId, objectID, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean flag, Object obj) {
                callGetSectionImagesWS();
            }
        });
    }

    private void callGetSectionImagesWS() {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
        apiCallingMethods.callGetSectionImagesWS(getActivity(), typeOfInspection, inspectionId, mainLayoutId, objectID, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean flag, Object obj1) {
                // Property and general images are reloaded from the database once the fetch
                // finishes.
                getImageList();

                generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.parseLong(inspectionId), "false", 1);

                // The view may be gone by now; initControls runs again from onCreateView
                if (getActivity() == null || getView() == null) {
                    onAPIsCalled = true;
                    return;
                }

                // Draws the screen with the refreshed data. For a synced inspection this is the
                // first drawing.
                initControls();
            }
        });
    }

    private void getImageList() {
        // Non-deleted property images (type 2) of mainLayoutId, inspectionId and objectID replace
        // imageList. Callers rebuild the grid afterwards.
        imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(mainLayoutId, inspectionId, objectID, "false", 2);

    }

    private void getSectionImageList() {

        // Scans every stored section image (type 3) and, for each one, the rows that share its
        // file name. The last scanned image that has matches decides the current question or
        // section. This runs on the background task started in onCreate.
        ArrayList<PropertyImage> imagesList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getAllDetails("false", 3);
        ArrayList<PropertyImage> imagesPath = new ArrayList<>();

        if (typeOfInspection.equalsIgnoreCase("2")) {
            for (int i = 0; i < imagesList.size(); i++) {
                imagesPath = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getDetailsFromImageName(imagesList.get(i).getImageName(), 3);
                if (imagesPath.size() > 0) {
                    // Question inspections take the question id and serial number from the first
                    // matching row, then load that question's images into imageSectionList.
                    questionId = imagesPath.get(0).getQuestionId();
                    serialNumber = imagesPath.get(0).getSerialNumber();
                }
            }
            Utility.appLog("Size", "" + imagesPath.size());
            imageSectionList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfQuestion(inspectionId, mainLayoutId, objectID, questionId, serialNumber, "false", 3);
        } else {
            for (int i = 0; i < imagesList.size(); i++) {
                imagesPath = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getDetailsFromImageName(imagesList.get(i).getImageName(), 3);
                if (imagesPath.size() > 0) {
                    // Example: if the rows for a name have section ids "0" and "7", sectionId
                    // becomes "7". A single row with "0" gives "0".
                    if (imagesPath.get(0).getSectionId().equalsIgnoreCase("0") && imagesPath.size() > 1) {
                        sectionId = imagesPath.get(1).getSectionId();
                    } else {
                        sectionId = imagesPath.get(0).getSectionId();
                    }
                }
            }
            Utility.appLog("Size", "" + imagesPath.size());
            // The section list loads only when the last lookup found rows. Otherwise
            // imageSectionList keeps its earlier content.
            if (imagesPath.size() != 0) {
                imageSectionList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, mainLayoutId, objectID, sectionId, "false", 3);
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled. Each request code carries the edited image path and
        // its grid position, which is -1 when missing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5000) {
                final String imagePath = data.getStringExtra("imagePath");
                int position = data.getIntExtra("position", -1);
                // Request code 5000 returns an edited property image. The property grid's adapter
                // applies it, and on success the property list is reloaded and the grid rebuilt.
                InspectionPropertyImageGridAdapter adapter = (InspectionPropertyImageGridAdapter) gridview.getAdapter();
                adapter.onImageUpdated(typeOfInspection, mainLayoutId, imagePath, position, new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if (object != null) {
                            getImageList();
                            setGridviewAdapter(null);
                        }
                    }
                });
            } else if (requestCode == 444) {
                // Request code 444 returns an edited section image together with its section id
                // and camera flag.
                final String imagePath = data.getStringExtra("imagePath");
                String sectionId = data.getStringExtra("sectionId");
                String isCameraImage = data.getStringExtra("isCameraImage");
                int position = data.getIntExtra("position", -1);
                SectionImageGridAdapter adapter = (SectionImageGridAdapter) ((ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage"+sectionId)).getAdapter();
                adapter.onImageUpdated(typeOfInspection, layoutId, imagePath, position, new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if (object != null) {

                            // The field is set before setImage, whose section branch reads
                            // sectionId to tag the new image row. The section grid is then rebuilt
                            // from the database.
                            InspectionQuestionnaireFragment.this.sectionId = sectionId;
                            ArrayList<String> images = new ArrayList<>();
                            images.add(imagePath);
                            setImage(images, "false", false,false, isCameraImage);

                            ExpandableHeightGridView gridView = mainLayout.findViewWithTag("sectionImage" + InspectionQuestionnaireFragment.this.sectionId);
                            setSectionGridView(InspectionQuestionnaireFragment.this.sectionId, gridView);
                        }
                    }
                });
            } else if (requestCode == 555) {
                // Request code 555 returns an edited question image. After setImage stores it,
                // both the property grid and that question's grid are refreshed.
                final String imagePath = data.getStringExtra("imagePath");
                String questionId = data.getStringExtra("questionId");
                String serialNumber = data.getStringExtra("serialNumber");
                String isCameraImage = data.getStringExtra("isCameraImage");
                int position = data.getIntExtra("position", -1);
                QuestionImageGridAdapter adapter = (QuestionImageGridAdapter) ((ExpandableHeightGridView) mainLayout.findViewWithTag("questionImage" + questionId + "," + serialNumber)).getAdapter();
                adapter.onImageUpdated(typeOfInspection, layoutId, imagePath, position, new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if (object != null) {
                            getImageList();
                            setGridviewAdapter(null);
                            ArrayList<String> images = new ArrayList<>();
                            images.add(imagePath);
                            setImage(images, "false", false,false, isCameraImage);

                            ExpandableHeightGridView gridView = mainLayout.findViewWithTag("questionImage" + questionId + "," + serialNumber);
                            setQuestionGridView(questionId, serialNumber, gridView);
                        }
                    }
                });
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // Inflated without a parent. ButterKnife then binds the annotated fields to this view,
        // which must happen before any bound view is used.
        view = inflater.inflate(R.layout.fragment_inspection_questionnaire, null);
        ButterKnife.bind(this, view);
        setButtonBgColors();

        scrollToTopView.setData(this, scrollView);

        // An unsynced inspection draws at once from local data. A synced one waits for
        // callGetSectionImagesWS, unless that call already finished while no view existed.
        if (!isInspectionSynced || onAPIsCalled) {
            initControls();
        }

        // Logs the layout-questions launch event each time the view is created.
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKey, AnalyticsConstant.EventAttribLAUNCH_LAYOUT_QUESTIONS);

        return view;
    }

    private void initControls() {
        // Cleared so that a later view recreation redraws only if the fetch again completes
        // without a view.
        onAPIsCalled = false;

        ((MainFragmentActivity) getActivity()).setHeaderTitle(objectName);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A null list builds the property grid adapter over imageList.
        setGridviewAdapter(null);


        // The general images area is set up here only for synced inspections.
        if (isInspectionSynced) {
            llGeneralImages.setVisibility(View.VISIBLE);
            setGridviewAdapterGeneralImages(null);
        }


        handlePropertyMoveImages();

        // Section views are built 50 ms later through the Handler, after initControls has
        // returned.
        new Handler().postDelayed(runnable, 50);

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is stopped at once. The refresh then runs without an
                // indicator and redraws through initControls when the chain completes.
                swipeToRefresh.setRefreshing(false);

                if (isInspectionSynced) {
                    if (Utility.isNetworkAvailable(getActivity())) {
                        callGetNarrativeListingWS();
                        callSyncLayoutQuestionnaireWSFirst();
                    }
                } else if (Utility.isNetworkAvailable(getActivity()) && !ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    callGetNarrativeListingWS();
                    callSyncLayoutQuestionnaireWSFirst();
                }
            }
        });


    }

    private void callSyncLayoutQuestionnaireWSFirst() {
        // Loads options not yet synced (the "false" filter) for this layout and object. If any
        // exist, only the first is handed to the sync call. Either way the chain continues with
        // the answer fetch.
        ArrayList<InspectionQuestionOption> questionOptionsToSync = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getAllQuestionOptions(inspectionId, layoutId, objectID, "false");
        if (questionOptionsToSync.size() > 0) {
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
            apiCallingMethods.callSyncLayoutQuestionnaireWS(true, questionOptionsToSync.get(0), true, false, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean flag, Object obj1) {
                    callGetPropertyLayoutAnswersWS();
                }
            });
        } else {
            callGetPropertyLayoutAnswersWS();
        }
    }

    private void handlePropertyMoveImages() {

        moveImagesClass.setIds(inspectionId, mainLayoutId, objectID, "");
        // Configured with this layout and object. After images move out of the property grid, the
        // target section's grid is refreshed when it belongs to this layout and object, and then
        // the property grid is reloaded. A synced inspection also reloads its general images.
        moveImagesClass.setData(this, isInspectionSynced, new MoveImagesCallable() {
            @Override
            public void onMove(MoveImagesWithIdsModel moveImagesWithIdsModel) {
                if (moveImagesWithIdsModel != null) {
                    int type = moveImagesWithIdsModel.getMoveImageLayout().getLayoutType();
                    if (type != SelectImageSectionFragment.TYPE_HEADER && type == SelectImageSectionFragment.TYPE_ITEM) {
                        // Images were moved into a section of this layout and object
                        if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                            ExpandableHeightGridView gridView = mainLayout.findViewWithTag("sectionImage" + moveImagesWithIdsModel.getMoveImageLayout().getSectionId());
                            setSectionGridView(moveImagesWithIdsModel.getMoveImageLayout().getSectionId(), gridView);
                        }
                    }
                    getImageList();
                    setGridviewAdapter(null);

                    if (isInspectionSynced) {
                        generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.parseLong(inspectionId), "false", 1);
                        setGridviewAdapterGeneralImages(null);
                    }
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
                    updateMoveAndReorderButton();
                }
            }
        }, "PROPERTY");
    }

    private void setSections() {
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every section view is dropped and rebuilt, so after each call the views and their tags
        // reflect the database.
        mainLayout.removeAllViews();
        sectionList = (ArrayList<InspectionSectionList>) AppDataBase.getAppDatabase(getContext()).inspectionSectionDao().getSectionList(inspectionId, layoutId, objectID);
        // Sorts by the is_hidden string in descending order, so hidden ("1") sections come before
        // "0" ones; for example, ["0","1","0"] becomes ["1","0","0"]. Sections with equal values
        // keep their query order because Collections.sort is stable.
        Collections.sort(sectionList, new Comparator<InspectionSectionList>() {
            @Override
            public int compare(InspectionSectionList lhs, InspectionSectionList rhs) {
                return rhs.getIs_hidden().compareTo(lhs.getIs_hidden());
            }

        });
        if (sectionList != null) {
            for (InspectionSectionList section : sectionList) {
                setSectionView(section);
            }
        }

        // The property images label gets the red required marker when the layout requires images.
        SetTextViewBasedOnRequiremen(txtPropertyImages, getRequiredPropertyImageCount(), "Property Images");
        // Visibility of the property image area depends on sectionList, so it is decided after the
        // sections are loaded.
        handlePropertyImageSection();

        Utility.appLog("child count","" + mainLayout.getChildCount());
    }


    private int getRequiredPropertyImageCount() {

        int imageCount = 0;
        InspectionData inspectionDetails = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        com.app.bims.database.modal.Layout inspectionLayout = null;

        // Environmental layouts look up the layout by its uID (layoutId); other layouts by
        // template id and layoutId. An empty or non-numeric imageCount, or a missing record, gives
        // 0.
        if (isEnvironmentalLayouts) {
            inspectionLayout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutFromUId(Long.parseLong(String.valueOf(layoutId)));
        } else {
            inspectionLayout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutListLa(Long.parseLong(inspectionDetails.getTemplateId()), Long.parseLong(layoutId));
        }

        if (inspectionLayout != null && inspectionLayout != null && inspectionLayout.imageCount != null) {
            if (inspectionLayout.imageCount.length() != 0) {
                try {
                    imageCount = Integer.parseInt(inspectionLayout.imageCount);
                } catch (Exception e) {

                }
            }
        }
        return imageCount;
    }


    private void setSectionView(final InspectionSectionList sectionList) {
        // Returns without drawing when the fragment is detached, because inflating needs the
        // activity.
        if(getActivity() == null) return;
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        LinearLayout sectionView = (LinearLayout) layoutInflater.inflate(R.layout.item_questionnaire_section_title, mainLayout, false);
        TextView textSectionTitle = sectionView.findViewById(R.id.txtSectionText);
        // Environmental templates (isHouseLayout "0") title sections with their breadcrumb; other
        // templates use the section name.
        if (templateDetails != null && templateDetails.getIsHouseLayout() != null && templateDetails.getIsHouseLayout().equalsIgnoreCase("0")) {
            textSectionTitle.setText(Utility.checkAndGetNotNullString(sectionList.getSectionBreadcrumb()));
        } else {
            textSectionTitle.setText(Utility.checkAndGetNotNullString(sectionList.getSectionName()));
        }
        // Only unsynced inspections of type "1" get the add-question button. The section record
        // travels in the button's tag to detailsAddOnClickListener.
        if (isInspectionSynced == false) {
            if (typeOfInspection.equalsIgnoreCase("1")) {
                View btnAddDescription = sectionView.findViewById(R.id.btnAddQuestionDetails);
                btnAddDescription.setVisibility(View.VISIBLE);
                btnAddDescription.setTag(sectionList);
                btnAddDescription.setOnClickListener(detailsAddOnClickListener);
            }
        }
        LinearLayout llQuestion = sectionView.findViewById(R.id.llSectionQuestions);
        // addQuestion finds this container by the tag "section" plus the section id.
        llQuestion.setTag("section" + sectionList.getSectionId());
        RelativeLayout relSectionImagesHeader = sectionView.findViewById(R.id.relSectionImagesHeader);
        TextView txtSectionImages = sectionView.findViewById(R.id.txtSectionImages);
        ExpandableHeightGridView gridviewSection = sectionView.findViewById(R.id.gridviewSection);
        // setSectionGridView, the move callbacks and the delete handlers find this grid by
        // "sectionImage" plus the section id.
        gridviewSection.setTag("sectionImage" + sectionList.getSectionId());

        // Section images are not shown for inspection type 2
        if (!typeOfInspection.equalsIgnoreCase("2")) {
            relSectionImagesHeader.setVisibility(View.VISIBLE);
            txtSectionImages.setVisibility(View.VISIBLE);
            setSectionGridView(String.valueOf(sectionList.getSectionId()), gridviewSection);
        }

        // The move control is set up even for type "2" inspections, whose section image area stays
        // hidden.
        handleMoveSectionImagesView(sectionView, gridviewSection, String.valueOf(sectionList.getSectionId()));

        int imagesCount = 0;

        // Required image count. Empty or non-numeric values give 0, which shows no marker.
        if (sectionList.getNumberOfImageRequired() != null && sectionList.getNumberOfImageRequired().length() != 0) {
            try {
                imagesCount = Integer.parseInt(sectionList.getNumberOfImageRequired());
            } catch (Exception e) {

            }
        }

        // Section is hidden or not
        int sectionhidden = 0;

        if (sectionList.getIs_hidden() != null && sectionList.getIs_hidden().length() != 0) {
            try {
                sectionhidden = Integer.parseInt(sectionList.getIs_hidden());
            } catch (Exception e) {

            }
        }
        View lnMainLayoutForSectionTitle = sectionView.findViewById(R.id.lnMainLayoutForSectionTitle);
        // is_hidden "1" hides the section's title row while its questions are still drawn. Any
        // other or unreadable value shows the title.
        if (sectionhidden == 1) {
            textSectionTitle.setVisibility(View.INVISIBLE);
            lnMainLayoutForSectionTitle.setVisibility(View.GONE);
        } else {
            textSectionTitle.setVisibility(View.VISIBLE);
            lnMainLayoutForSectionTitle.setVisibility(View.VISIBLE);
        }

        SetTextViewBasedOnRequiremen(txtSectionImages, imagesCount, "Section Images");

        mainLayout.addView(sectionView, layoutParams);

        List<InspectionQuestion> inspectionQuestionListDefault = new ArrayList<>();

        // Default questions of the section are kept only when their object id equals objectID
        // numerically; both branches apply the same test. For example, "07" matches "7".
        ArrayList<InspectionQuestion> inspectionQuestionList1 = (ArrayList<InspectionQuestion>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getDefaultQuestionsList(inspectionId, layoutId, String.valueOf(sectionList.getSectionId()));
        for (int i = 0; i < inspectionQuestionList1.size(); i++) {

            if (inspectionQuestionList1.get(i).getIsFromMasterTable().equalsIgnoreCase("true") ) {
                if(Integer.parseInt(inspectionQuestionList1.get(i).getObjectId()) == Integer.parseInt(objectID))
                {
                    inspectionQuestionListDefault.add(inspectionQuestionList1.get(i));
                }
            } else {
                if(Integer.parseInt(inspectionQuestionList1.get(i).getObjectId()) == Integer.parseInt(objectID))
                {
                    inspectionQuestionListDefault.add(inspectionQuestionList1.get(i));
                }
            }
        }

        // Unsynced inspections skip hidden questions. Synced inspections draw them, and
        // setQuestionView colours them orange.
        if (inspectionQuestionList1 != null) {
            for (InspectionQuestion inspectionQuestion : inspectionQuestionListDefault) {
                if (inspectionQuestion != null) {
                    if (isInspectionSynced) {
                        setQuestionView(llQuestion, inspectionQuestion);
                    } else {
                        if (inspectionQuestion.getIsHidden().equals("false")) {
                            setQuestionView(llQuestion, inspectionQuestion);
                        }
                    }
                }
            }
        }

    }













    private void handleMoveSectionImagesView(LinearLayout sectionLayout, ExpandableHeightGridView mAdapterView, String sectionId) {
        MoveImagesClass moveImagesClass = sectionLayout.findViewById(R.id.classMoveImages);
        // Each section has its own move control, configured with that section's id and the
        // "SECTION" tag.
        moveImagesClass.setIds(inspectionId, mainLayoutId, objectID, sectionId);
        moveImagesClass.setData(InspectionQuestionnaireFragment.this, isInspectionSynced, new MoveImagesCallable() {
            @Override
            public void onMove(MoveImagesWithIdsModel moveImagesWithIdsModel) {
                if (moveImagesWithIdsModel != null) {
                    // A move to the property header refreshes the property grid when the header
                    // belongs to this layout and object. A move to a section item refreshes that
                    // section's grid under the same check. Any other target type refreshes the
                    // grid tagged with its section id. The source section's grid is refreshed in
                    // every case.
                    if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_HEADER) {
                        if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                            getImageList();
                            setGridviewAdapter(null);
                        }
                    } else if (moveImagesWithIdsModel.getMoveImageLayout().getLayoutType() == SelectImageSectionFragment.TYPE_ITEM){
                        if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                            ExpandableHeightGridView oldMainLayoutgridView = mainLayout.findViewWithTag("sectionImage" + moveImagesWithIdsModel.getMoveImageLayout().getSectionId());
                            setSectionGridView(moveImagesWithIdsModel.getMoveImageLayout().getSectionId(), oldMainLayoutgridView);
                        }
                    } else {
                        ExpandableHeightGridView oldMainLayoutgridView = mainLayout.findViewWithTag("sectionImage" + moveImagesWithIdsModel.getMoveImageLayout().getSectionId());
                        setSectionGridView(moveImagesWithIdsModel.getMoveImageLayout().getSectionId(), oldMainLayoutgridView);
                    }
                    setSectionGridView(sectionId, mAdapterView);
                    if (isInspectionSynced) {
                        generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.valueOf(inspectionId), "false", 1);
                        setGridviewAdapterGeneralImages(null);
                    }

                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
                    updateMoveAndReorderButton();
                }
            }
        }, "SECTION");
    }

    private void callCreateNewFieldWS(boolean fromLayoutSync, int viewType, Object obj, int noOfQuestionAdded, int totalCustomQuestionAdded, boolean nextScreen, boolean shouldGoBack, boolean TemplateAPIFailed) {
        QuestionOptionBothModel questionOptionBothModel = null;
        InspectionQuestion newQuestion;

        // View type 101 (GET_SECTION_IMAGE_LIST) carries a QuestionOptionBothModel from the
        // add-question dialog. Any other value carries a bare question from saveInDb, in which
        // case an empty option list is sent.
        if (viewType == 101) {
            questionOptionBothModel = (QuestionOptionBothModel) obj;
            newQuestion = questionOptionBothModel.getInspectionQuestion();
        } else {
            newQuestion = (InspectionQuestion) obj;
        }

        final InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao()
                .getInspectionFromInspectionID(inspectionId);

        ClsCreateNewFieldRequest clsCreateNewFieldRequest = new ClsCreateNewFieldRequest();
        // The request describes the question: its section as the category, its layout as the
        // parent category, the inspection's creator company, the input method and method type ("0"
        // when null), the option count, the object, the template and the question text.
        clsCreateNewFieldRequest.setCategoryId(newQuestion.getSectionId());
        clsCreateNewFieldRequest.setParentCategoryId(newQuestion.getLayoutId());
        clsCreateNewFieldRequest.setCompanyId(inspectionData.getInspectionCreatorCompanyId());
        clsCreateNewFieldRequest.setInputMethod(newQuestion.getInputMethod());
        clsCreateNewFieldRequest.setInputMethodType(newQuestion.getInputMethodType() == null ? "0" : newQuestion.getInputMethodType());
        clsCreateNewFieldRequest.setInspectionId(newQuestion.getInspectionId());
        clsCreateNewFieldRequest.setNoOfOptions(newQuestion.getNoOfOptions());
        clsCreateNewFieldRequest.setObjectEntityId(newQuestion.getObjectId());
        clsCreateNewFieldRequest.setTemplateId(String.valueOf(templateDetails.getTemplateId()));
        clsCreateNewFieldRequest.setSectionText(newQuestion.getSectionText());
        clsCreateNewFieldRequest.setUserId(ApplicationBIMS.getLoggedInUserId());

        List<String> optionList = new ArrayList<>();

        if (questionOptionBothModel != null) {
            if (questionOptionBothModel.getInspectionQuestionOptions() != null) {
                for (InspectionQuestionOption option : questionOptionBothModel.getInspectionQuestionOptions()) {
                    optionList.add(option.getOptionText());
                }
            }
        }

        clsCreateNewFieldRequest.setOptionText(optionList);

        final QuestionOptionBothModel finalQuestionOptionBothModel = questionOptionBothModel;
        final InspectionQuestion finalNewQuestion = newQuestion;

            // On the online path (synced, or a network with offline mode off) the question is
            // registered with the server first. Otherwise it is stored locally.
            if (isInspectionSynced) {
                handleCreateNewFieldOnline(fromLayoutSync, noOfQuestionAdded, totalCustomQuestionAdded, nextScreen, shouldGoBack, finalQuestionOptionBothModel, finalNewQuestion, clsCreateNewFieldRequest);
            } else if (Utility.isNetworkAvailable(getActivity())) {
                if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    handleCreateNewFieldOffline(fromLayoutSync, noOfQuestionAdded, totalCustomQuestionAdded, shouldGoBack, TemplateAPIFailed, finalQuestionOptionBothModel, finalNewQuestion);
                } else {
                    handleCreateNewFieldOnline(fromLayoutSync, noOfQuestionAdded, totalCustomQuestionAdded, nextScreen, shouldGoBack, finalQuestionOptionBothModel, finalNewQuestion, clsCreateNewFieldRequest);
                }
            } else {
                handleCreateNewFieldOffline(fromLayoutSync, noOfQuestionAdded, totalCustomQuestionAdded, shouldGoBack, TemplateAPIFailed, finalQuestionOptionBothModel, finalNewQuestion);
            }

        // Runs right after dispatch, before any online response can arrive.
        Utility.cancelProgress();
    }

    private void handleCreateNewFieldOffline(boolean fromLayoutSync, int noOfQuestionAdded, int totalCustomQuestionAdded, boolean shouldGoBack, boolean TemplateAPIFailed, QuestionOptionBothModel finalQuestionOptionBothModel, InspectionQuestion finalNewQuestion) {
        // saveInDb passes TemplateAPIFailed as true for questions that are already stored. Those
        // are not written again; only the drawing and batch counting below run. Otherwise the
        // question and its options are stored as offline rows, not from the master table and not
        // custom-from-server.
        if (!TemplateAPIFailed) {
            finalNewQuestion.setIsOffline("true");
            finalNewQuestion.setLayoutUId(mainLayoutId);
            finalNewQuestion.setMarkedAsImportant("0");
            finalNewQuestion.setIsFromMasterTable(Boolean.FALSE.toString());
            finalNewQuestion.setIsCustomQuestionFromServer(Boolean.FALSE.toString());
            AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao().insert(finalNewQuestion);

            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));

            if (finalQuestionOptionBothModel != null) {
                if (finalQuestionOptionBothModel.getInspectionQuestionOptions() != null && finalQuestionOptionBothModel.getInspectionQuestionOptions().size() > 0) {
                    for (InspectionQuestionOption option : finalQuestionOptionBothModel.getInspectionQuestionOptions()) {
                        option.setIsOffline("true");
                        option.setIsSynced("false");
                        option.setLayoutUId(mainLayoutId);
                        option.setIsFromMasterTable(Boolean.FALSE.toString());
                        AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().insert(option);
                    }

                    Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));
                }
            }
        }

        // Questions created with fromLayoutSync set are not drawn again.
        if (!fromLayoutSync)
            addQuestion(finalNewQuestion);

        // Batch end test: saveInDb calls once per pending question with indexes 0 to total-1. With
        // 3 questions, only the call with index 2 finishes the batch and may go back.
        if (totalCustomQuestionAdded != 0) {
            if (((totalCustomQuestionAdded - 1) == noOfQuestionAdded)) {
                Utility.cancelProgress();
                handleSyncQuestionsOffline(shouldGoBack);
            }
        }
    }

    private void handleCreateNewFieldOnline(boolean fromLayoutSync, int noOfQuestionAdded, int totalCustomQuestionAdded, boolean nextScreen, boolean shouldGoBack, QuestionOptionBothModel finalQuestionOptionBothModel, InspectionQuestion finalNewQuestion, ClsCreateNewFieldRequest clsCreateNewFieldRequest) {
        new ApiCallingMethods(getActivity()).callCreateNewFieldWS(true, clsCreateNewFieldRequest, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object clsResponseModel) {
                if (status) {
                    ClsCreateNewFieldResponse clsCreateNewFieldResponse = (ClsCreateNewFieldResponse) clsResponseModel;
                    if (clsCreateNewFieldResponse != null) {
                        // The server's template layout id becomes both the question id and the id
                        // its options point to, and the serial number is reset to "1".
                        finalNewQuestion.setId(clsCreateNewFieldResponse.getTemplateLayoutId());
                        finalNewQuestion.setIsOffline("false");
                        finalNewQuestion.setLayoutUId(mainLayoutId);
                        finalNewQuestion.setIsFromMasterTable(Boolean.FALSE.toString());
                        finalNewQuestion.setSerialNumber("1");
                        finalNewQuestion.setMarkedAsImportant("0");
                        finalNewQuestion.setIsCustomQuestionFromServer(Boolean.TRUE.toString());
                        AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao().insert(finalNewQuestion);

                        Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));

                        if (finalQuestionOptionBothModel != null) {
                            if (finalQuestionOptionBothModel.getInspectionQuestionOptions() != null && finalQuestionOptionBothModel.getInspectionQuestionOptions().size() > 0) {

                                for (int i = 0; i < finalQuestionOptionBothModel.getInspectionQuestionOptions().size(); i++) {
                                    InspectionQuestionOption option = finalQuestionOptionBothModel.getInspectionQuestionOptions().get(i);
                                    // Option ids are taken from the response by position, so the
                                    // response must list one id per option, in the order the
                                    // option texts were sent.
                                    option.setId(((QuestionOptionNew) clsCreateNewFieldResponse.getOptionIds().get(i)).getInputId());
                                    option.setIsOffline("false");
                                    option.setIsSynced("true");
                                    option.setLayoutUId(mainLayoutId);
                                    option.setQuestionId(clsCreateNewFieldResponse.getTemplateLayoutId());
                                    option.setIsFromMasterTable(Boolean.FALSE.toString());

                                    AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().insert(option);
                                }

                                Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));
                            }
                        }

                        if (!fromLayoutSync)
                            addQuestion(finalNewQuestion);

                        // On the online path, the last question of a batch triggers syncSaveData
                        // to send the answers.
                        if (totalCustomQuestionAdded != 0) {
                            if (((totalCustomQuestionAdded - 1) == noOfQuestionAdded)) {
                                syncSaveData(fromLayoutSync, nextScreen, shouldGoBack);
                            }
                        }
                    }
                } else {
                    // An alert is shown only for questions added from the dialog; failures with
                    // fromLayoutSync set show nothing.
                    if (!fromLayoutSync)
                        Utility.openAlertDialog(getActivity(), (String) clsResponseModel, 0, true);
                }
            }
        });
    }

    private void addQuestion(InspectionQuestion newQuestion){
        // The section container must be on screen; when its tag is not found, setQuestionView does
        // not attach the row. sectionList must already be loaded by setSections.
        setQuestionView((LinearLayout) mainLayout.findViewWithTag("section" + newQuestion.getSectionId()), newQuestion);

        for (InspectionSectionList sectionList : sectionList) {
            if (Utility.checkAndGetNotNullString(String.valueOf(sectionList.getSectionId())).equalsIgnoreCase(newQuestion.getSectionId())) {
                AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getQuestionsList(inspectionId, layoutId, objectID, String.valueOf(sectionList.getSectionId())).add(newQuestion);
            }
        }
    }

    public boolean isInspectionSynced() {
        return isInspectionSynced;
    }

    /**
     * Shows a section's images in a picker. The chosen images become property images of this
     * layout and object through moveImagesFromSectionToProperty. An empty section only shows a
     * toast.
     */
    public void showSectionImagesPopup(SectionImageGridAdapter mSectionImageAdapter, String sectionId) {
        ArrayList<PropertyImage> sectionImagesList = mSectionImageAdapter.getImagesList();
        if (sectionImagesList == null || sectionImagesList.size() == 0)
            Boast.showText(getActivity(), getString(R.string.no_sectionImages));
        else {
            FragmentManager fm = getChildFragmentManager();
            SectionImagesFragment sectionImagesFragment = SectionImagesFragment.newInstance(sectionImagesList);
            sectionImagesFragment.setOnItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    if (object != null) {
                        ArrayList<PropertyImage> selectedList = (ArrayList<PropertyImage>) object;
                        moveImagesFromSectionToProperty(selectedList, mainLayoutId, objectID, sectionId);
                    }
                }
            });
            sectionImagesFragment.show(fm, "popupFragment");
        }
    }

    /**
     * Usual routing: synced, or online without offline mode, updates the server first; otherwise
     * the rows change locally with the offline flags set.
     */
    private void moveImagesFromSectionToProperty(ArrayList<PropertyImage> selectedList, String layoutID, String objectId, String sectionId) {
        if (isInspectionSynced)
            MoveSImageToPImageOnline(selectedList, layoutID, objectId, sectionId);
        else if (Utility.isNetworkAvailable(getContext())) {
            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false))
                MoveSImageToPImageOffline(selectedList, layoutID, objectId, sectionId);
            else
                MoveSImageToPImageOnline(selectedList, layoutID, objectId, sectionId);
        } else MoveSImageToPImageOffline(selectedList, layoutID, objectId, sectionId);

    }

    /**
     * Converts a section image into a property image. The type 3 row with that id is deleted, and
     * a new type 2 row with the same id, name, caption and the source's layout and object is
     * inserted as offline and not deleted. Both grids are then refreshed.
     */
    public void moveSectionToLayout(PropertyImage sectionImageData) {
        PropertyImage propertyImage = new PropertyImage();
        propertyImage.setId(sectionImageData.getId());
        propertyImage.setImageName(sectionImageData.getImageName());
        propertyImage.setImageData(sectionImageData.getImageData());
        propertyImage.setCaption(sectionImageData.getCaption());
        propertyImage.setLayoutId(sectionImageData.getLayoutId());
        propertyImage.setObjectId(sectionImageData.getObjectId());
        propertyImage.setInspectionId(sectionImageData.getInspectionId());
        propertyImage.setPropertyInfoId("");
        propertyImage.setStatus("1");
        propertyImage.setImageType(2);
        propertyImage.setIsEdited("false");
        propertyImage.setIsOffline("true");
        propertyImage.setIsDeleted("false");

        AppDataBase.getAppDatabase(requireActivity()).generalImageDao().deleteImagesByImageIdOfGeneralImages(sectionImageData.getId(), 3);
        AppDataBase.getAppDatabase(requireActivity()).generalImageDao().insert(propertyImage);
        ExpandableHeightGridView oldMainLayoutgridView = mainLayout.findViewWithTag("sectionImage" + sectionImageData.getSectionId());
        setSectionGridView(sectionImageData.getSectionId(), oldMainLayoutgridView);
        imageList.add(propertyImage);
        setGridviewAdapter(null);

    }

    /**
     * Same conversion as moveSectionToLayout, except that the new row takes this fragment's
     * layoutId and its deleted flag is left unset.
     */
    public void moveImageSectionToLayout(PropertyImage sectionImageData) {
        PropertyImage propertyImage = new PropertyImage();
        propertyImage.setId(sectionImageData.getId());
        propertyImage.setImageName(sectionImageData.getImageName());
        propertyImage.setImageData(sectionImageData.getImageData());
        propertyImage.setCaption(sectionImageData.getCaption());
        propertyImage.setLayoutId(layoutId);
        propertyImage.setObjectId(sectionImageData.getObjectId());
        propertyImage.setInspectionId(sectionImageData.getInspectionId());
        propertyImage.setPropertyInfoId("");
        propertyImage.setStatus("1");
        propertyImage.setImageType(2);
        propertyImage.setIsEdited("false");
        propertyImage.setIsOffline("true");

        AppDataBase.getAppDatabase(requireActivity()).generalImageDao().deleteImagesByImageIdOfGeneralImages(sectionImageData.getId(), 3);
        AppDataBase.getAppDatabase(requireActivity()).generalImageDao().insert(propertyImage);
        ExpandableHeightGridView oldMainLayoutgridView = mainLayout.findViewWithTag("sectionImage" + sectionImageData.getSectionId());
        setSectionGridView(sectionImageData.getSectionId(), oldMainLayoutgridView);
        imageList.add(propertyImage);
        setGridviewAdapter(null);
    }

    public void addImageToSection(final String sectionId) {
        // Needs the property grid adapter that initControls builds. An empty property grid only
        // shows a toast; otherwise the chosen property images move to the given section by the
        // usual routing.
        ArrayList<PropertyImage> propertyImageList = imageGridviewAdaper.getImagesList();

        if (propertyImageList == null || propertyImageList.size() == 0)
            Boast.showText(getActivity(), getString(R.string.no_propertyImage));
        else {
            FragmentManager fm = getChildFragmentManager();
            PropertyImagesFragment propertyImagesFragment = PropertyImagesFragment.newInstance(propertyImageList);
            propertyImagesFragment.setOnItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    if (object != null) {
                        ArrayList<PropertyImage> selectedImageList = (ArrayList<PropertyImage>) object;

                        if (isInspectionSynced) {
                            MovePImageToSImageOnline(selectedImageList, sectionId);
                        } else if (Utility.isNetworkAvailable(getContext())) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                MovePImageToSImageOffline(selectedImageList, sectionId);
                            } else {
                                MovePImageToSImageOnline(selectedImageList, sectionId);
                            }
                        } else {
                            MovePImageToSImageOffline(selectedImageList, sectionId);
                        }
                    }
                }
            });
            propertyImagesFragment.show(fm, "popupFragment");
        }
    }

    private void MovePImageToSImageOnline(final ArrayList<PropertyImage> imagePathList, final String sectionId) {
        String imageIDs = "";
        String layoutIDs = "";
        String objectIDs = "";
        String sectionIDs = "";

        // Builds parallel comma lists with one entry per image. For example, images "11" and "12"
        // moved to section "7" of layout "200", object "5" give "11,12", "200,200", "5,5" and
        // "7,7" once the trailing comma is cut.
        for (int i = 0; i < imagePathList.size(); i++) {
            imageIDs += imagePathList.get(i).getId() + ",";
            layoutIDs += mainLayoutId + ",";
            objectIDs += objectID + ",";
            sectionIDs += sectionId + ",";
        }

        // An empty selection sends nothing.
        if (imageIDs.length() > 0) {
            imageIDs = imageIDs.substring(0, imageIDs.length() - 1);
            layoutIDs = layoutIDs.substring(0, layoutIDs.length() - 1);
            objectIDs = objectIDs.substring(0, objectIDs.length() - 1);
            sectionIDs = sectionIDs.substring(0, sectionIDs.length() - 1);

            PropertyImage propertyImage = new PropertyImage();
            propertyImage.setInspectionId(inspectionId);
            propertyImage.setLayoutId(layoutIDs);
            propertyImage.setObjectId(objectIDs);
            propertyImage.setSectionId(sectionIDs);
            propertyImage.setId(imageIDs);

            new ApiCallingMethods(getContext()).callUpdatePropertyLayoutImages(true, propertyImage, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean status, Object clsResponseModel) {
                    // Local rows change only after the server accepts the move. On failure the
                    // server's message is shown.
                    if (status) {
                        movePImagesToSImage(imagePathList, sectionId);
                    } else {
                        Utility.openAlertDialog(getContext(), (String) clsResponseModel, 0, true);
                    }
                }
            });
        }
    }

    private void MoveSImageToPImageOnline(final ArrayList<PropertyImage> imagePathList, String layoutId, String objectId, final String sectionId) {
        String imageIDs = "";
        String layoutIDs = "";
        String objectIDs = "";
        String sectionIDs = "";
        for (int i = 0; i < imagePathList.size(); i++) {
            imageIDs += imagePathList.get(i).getId() + ",";
            layoutIDs += layoutId + ",";
            objectIDs += objectId + ",";
            sectionIDs += sectionId + ",";
        }

        if (imageIDs.length() > 0) {
            imageIDs = imageIDs.substring(0, imageIDs.length() - 1);
            layoutIDs = layoutIDs.substring(0, layoutIDs.length() - 1);
            objectIDs = objectIDs.substring(0, objectIDs.length() - 1);
            sectionIDs = sectionIDs.substring(0, sectionIDs.length() - 1);
            // The request carries the single section id "0", the same value moveSImagesToPImage
            // writes locally for images leaving a section.
            String newSectionId = "0";
            PropertyImage propertyImage = new PropertyImage();
            propertyImage.setInspectionId(inspectionId);
            propertyImage.setLayoutId(layoutIDs);
            propertyImage.setSectionId(newSectionId);
            propertyImage.setObjectId(objectIDs);
            propertyImage.setId(imageIDs);

            new ApiCallingMethods(getContext()).callUpdatePropertyLayoutImages(true, propertyImage, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean status, Object clsResponseModel) {
                    if (status) {
                        moveSImagesToPImage(imagePathList, sectionId);
                    } else {
                        Utility.openAlertDialog(getContext(), (String) clsResponseModel, 0, true);
                    }
                }
            });
        }
    }

    private void movePImagesToSImage(ArrayList<PropertyImage> imageList, String sectionId) {
        for (int i = 0; i < imageList.size(); i++) {
            PropertyImage pImageModel = imageList.get(i);
            // Each moved row gets the new section id and type 3, with both the move and offline
            // flags "false" because the server already has the change.
            AppDataBase.getAppDatabase(getContext()).generalImageDao().updatePImageToSImage(Long.parseLong(pImageModel.getInspectionId()), pImageModel.getId(), sectionId, "false", "false", 3);
        }

        updatePIGridSIGrid(sectionId);
    }

    private void moveSImagesToPImage(ArrayList<PropertyImage> imageList, String sectionId) {
        for (int i = 0; i < imageList.size(); i++) {
            PropertyImage pImageModel = imageList.get(i);
            // Each row gets section "0" and type 2, with both flags "false".
            AppDataBase.getAppDatabase(getContext()).generalImageDao().updateSImageToPImage(Long.parseLong(pImageModel.getInspectionId()), pImageModel.getId(),  "0", "false", "false", 2);
        }

        updateSIGridPIGrid(sectionId);
    }
















    // Method to refresh the SI Grid and the PI Grid
    private void updatePIGridSIGrid(String sectionID) {
        // imageList is reloaded before setGridviewAdapter(null) because the rebuilt adapter shows
        // imageList.
        setSectionGridView(sectionID, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + sectionID));
        getImageList();
        setGridviewAdapter(null);
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
    }

    //Method to refresh the SI Grid and the PI Grid
    private void updateSIGridPIGrid(String sectionID) {
        // Same refresh sequence as updatePIGridSIGrid, for images leaving a section.
        setSectionGridView(sectionID, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + sectionID));
        getImageList();
        setGridviewAdapter(null);
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
    }

    //Method to move images from PI to SI offline
    private void MovePImageToSImageOffline(ArrayList<PropertyImage> imagePathList, String sectionID) {

        // Enforces a limit of 1000 images per section. For example, with 995 images already there
        // and 8 selected, only the first 5 move and a toast explains the limit. With 1000 or more
        // already there, the count is zero or negative and nothing moves.
        ArrayList<PropertyImage> imageListsOptions = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, mainLayoutId, objectID, sectionID, "false", 3);
        int remainingSIImages = 1000 - imageListsOptions.size();

        int remainingImageAdjust = 0;
        remainingImageAdjust = imagePathList.size();
        if (imagePathList.size() > remainingSIImages) {
            Boast.showText(getActivity(), getString(R.string.limit_images));
            remainingImageAdjust = remainingSIImages;
        }
        for (int counter = 0; counter < remainingImageAdjust; counter++) {
            PropertyImage propertyImage = imagePathList.get(counter);

            String isMove = "false";
            // isMove is "true" only for names starting with "http", that is, images whose name is
            // a URL; local files keep "false". The offline flag is "true" either way.
            if (propertyImage.getImageName().startsWith("http") || propertyImage.getImageName().startsWith("https")) {
                isMove = "true";
            }
            AppDataBase.getAppDatabase(getContext()).generalImageDao().updatePImageToSImage(Long.parseLong(propertyImage.getInspectionId()), propertyImage.getId(), sectionID, isMove, "true", 3);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));

            setSectionGridView(sectionID, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + sectionID));
            // Removes the moved image from imageList by id, walking backwards so a removal does
            // not skip entries, and then rebuilds the property grid from that list.
            for (int i = imageList.size() - 1; i >= 0; i--) {
                PropertyImage propertyImage1 = imageList.get(i);
                if (propertyImage1.getId().equalsIgnoreCase(propertyImage.getId())) {
                    imageList.remove(propertyImage1);
                }
            }
            setGridviewAdapter(null);
        }
    }

    //Method to move images from SI to PI offline
    private void MoveSImageToPImageOffline(ArrayList<PropertyImage> imagePathList, String layoutId, String objectId, String sectionId) {

        // Same limit of 1000, counted against this layout's and object's property images.
        ArrayList<PropertyImage> imageListsOptions = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfLayoutId(inspectionId, layoutId, objectId, "false", 2);
        int remainingPIImages = 1000 - imageListsOptions.size();

        int remainingImageAdjust = 0;
        remainingImageAdjust = imagePathList.size();
        if (imagePathList.size() > remainingPIImages) {
            Boast.showText(getActivity(), getString(R.string.limit_images));
            remainingImageAdjust = remainingPIImages;
        }

        for (int counter = 0; counter < remainingImageAdjust; counter++) {
            PropertyImage propertyImage = imagePathList.get(counter);

            String isMove = "false";
            if (propertyImage.getImageName().startsWith("http") || propertyImage.getImageName().startsWith("https")) {
                isMove = "true";
            }
            // Update the image record in the DB
            AppDataBase.getAppDatabase(getContext()).generalImageDao().updateSImageToPImage(Long.parseLong(propertyImage.getInspectionId()), propertyImage.getId(), "0", isMove, "true", 2);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));

            setSectionGridView(sectionId, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + sectionId));

            // The in-memory copy is updated to match the stored row before it joins imageList, so
            // the rebuilt property grid shows it at once.
            propertyImage.setSectionId("0");
            propertyImage.setIsMove(isMove);
            propertyImage.setIsOffline("true");
            propertyImage.setImageType(2);
            imageList.add(propertyImage);
            setGridviewAdapter(null);
        }
    }

    // Method to move SI to another SI
    private void moveSIToSI(ArrayList<PropertyImage> imagePathList, String layoutId, String objectId, String sectionId) {

        // Usual routing between the server call and the local update.
        if (isInspectionSynced) {
            this.moveSIToSIOnline(imagePathList, layoutId, objectId, sectionId);
        } else if (Utility.isNetworkAvailable(getContext())) {
            // if user is on offline mode
            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                this.MoveSIToSImageOffline(imagePathList, layoutId, objectId, sectionId);
            } else {
                this.moveSIToSIOnline(imagePathList, layoutId, objectId, sectionId);
            }
        } else {
            this.MoveSIToSImageOffline(imagePathList, layoutId, objectId, sectionId);
        }
    }

    //Method to move images from SI to SI through the web service
    private void moveSIToSIOnline(final ArrayList<PropertyImage> imagePathList, String layoutId, String objectId, String sectionId) {
        String imageIds = "";
        String layoutID = "";
        // This local objectID shadows the field of the same name; within this method it holds the
        // comma list.
        String objectID = "";
        String sectionID = "";

        for (int i = 0; i < imagePathList.size(); i++) {
            imageIds += imagePathList.get(i).getId() + ",";
            layoutID += layoutId + ",";
            objectID += objectId + ",";
            sectionID += sectionId + ",";
        }
        if (imageIds.length() > 0) {
            imageIds = imageIds.substring(0, imageIds.length() - 1);
            layoutID = layoutID.substring(0, layoutID.length() - 1);
            objectID = objectID.substring(0, objectID.length() - 1);
            sectionID = sectionID.substring(0, sectionID.length() - 1);
            PropertyImage deleteImage = new PropertyImage();
            deleteImage.setInspectionId(inspectionId);
            // An empty target layout id sends "0" for layout, object and section.
            // moveSIToSICompleted and the offline variant then store the images as type 1, the
            // type used for general images.
            if (!TextUtils.isEmpty(layoutId)) {
                deleteImage.setLayoutId(layoutID);
                deleteImage.setObjectId(objectID);
                deleteImage.setSectionId(sectionID);
            } else {
                deleteImage.setLayoutId("0");
                deleteImage.setObjectId("0");
                deleteImage.setSectionId("0");
            }
            deleteImage.setId(imageIds);
            new ApiCallingMethods(getContext()).callAddImagesToSectionWS(true, deleteImage, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object obj) {
                    if (isSuccess) {
                        moveSIToSICompleted(imagePathList, layoutId, objectId, sectionId);
                    } else {
                        Utility.openAlertDialog(getContext(), (String) obj, 0, true);
                    }
                }
            });
        }
    }

    //Method to update image type
    private void moveSIToSICompleted(ArrayList<PropertyImage> imageList, String layoutId, String objectId, String sectionId) {
        for (int i = 0; i < imageList.size(); i++) {
            PropertyImage image = imageList.get(i);
            // A target with a layout keeps the rows as type 3; without a layout the rows become
            // type 1.
            if (!TextUtils.isEmpty(layoutId)) {
                AppDataBase.getAppDatabase(getContext()).generalImageDao().updateSIToSI(Long.parseLong(image.getInspectionId()), image.getId(), "false", "false", 3);
            } else {
                AppDataBase.getAppDatabase(getContext()).generalImageDao().updateSIToSI(Long.parseLong(image.getInspectionId()), image.getId(), "false", "false", 1);
            }

        }
        updateSIToSIGrid(imageList, layoutId, objectId, sectionId);
    }


    private void updateSIToSIGrid(ArrayList<PropertyImage> imageList, String layoutId, String objectId, String sectionId) {
        // The source layout and section are read from the first image, so the list must not be
        // empty. The target grid is refreshed only when the target layout equals the images'
        // layout; the source grid is always refreshed.
        String imageLayoutId = imageList.get(0).getLayoutId();
        String imageSectionId = imageList.get(0).getSectionId();
        if (!TextUtils.isEmpty(layoutId)) {
            if (imageLayoutId.equalsIgnoreCase(layoutId)) {
                setSectionGridView(sectionId, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + sectionId));
            }
        }
        setSectionGridView(imageSectionId, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + imageSectionId));
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
    }

    //Move images from SI to SI offline
    private void MoveSIToSImageOffline(ArrayList<PropertyImage> imagePathList, final String layoutId, String objectId, String sectionId) {
        // Type "3" (section) when a layout is given, otherwise "1" (general). The limit of 1000 is
        // counted against the matching target list.
        String imageType = "";
        if (!TextUtils.isEmpty(layoutId)) {
            imageType = "3";
        } else {
            imageType = "1";
        }
        ArrayList<PropertyImage> imageListsOptions = new ArrayList<>();
        if (imageType.equalsIgnoreCase("3")) {
            imageListsOptions = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, layoutId, objectId, sectionId, "false", 3);
        } else {
            imageListsOptions = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(inspectionId, "false", 1);
        }
        int remainingSIImages = 1000 - imageListsOptions.size();

        int remainingImageAdjust = 0;
        remainingImageAdjust = imagePathList.size();
        if (imagePathList.size() > remainingSIImages) {
            Boast.showText(getActivity(), getString(R.string.limit_images));
            remainingImageAdjust = remainingSIImages;
        }
        for (int counter = 0; counter < remainingImageAdjust; counter++) {
            PropertyImage propertyImage = imagePathList.get(counter);

            String isMove = "false";
            if (propertyImage.getImageName().startsWith("http") || propertyImage.getImageName().startsWith("https")) {
                isMove = "true";
            }
            // Update the image record in the DB
            AppDataBase.getAppDatabase(getContext()).generalImageDao().updateSIToSI(Long.parseLong(propertyImage.getInspectionId()), propertyImage.getId(), isMove, "true", Integer.parseInt(imageType));
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
            // Refreshes the grids after each image, reading the source from the first image of the
            // whole list.
            updateSIToSIGrid(imagePathList, layoutId, objectId, sectionId);
        }
    }

    // Method to set Questions Images GridView
    private void setQuestionGridView(String questionId, String questionSr, ExpandableHeightGridView gridView) {
        // Does nothing when there is no grid on screen.
        if (gridView == null)
            return;
        ArrayList<PropertyImage> imageList;
        imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfQuestion(inspectionId, mainLayoutId, objectID, questionId, questionSr, "false", 3);

        // Builds a fresh adapter over the database rows. Deletes go through deleteQuestionImage,
        // which chooses between server and local by isInspectionSynced alone.
        QuestionImageGridAdapter imageGridAdapter = new QuestionImageGridAdapter(getContext(), this, questionId, questionSr, imageList, true);
        imageGridAdapter.setInspectionSynced(isInspectionSynced);
        imageGridAdapter.setOnDeleteItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    PropertyImage propertyImage = (PropertyImage) object;
                    deleteQuestionImage(propertyImage);
                }
            }
        });
        gridView.setAdapter(imageGridAdapter);
    }

    // Method to set Section Images GridView
    private void setSectionGridView(String sectionId, ExpandableHeightGridView gridView) {
        // A missing grid, for example for a section not on screen, means there is nothing to
        // refresh.
        if (gridView == null)
            return;

        ArrayList<PropertyImage> imageList;
        imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, mainLayoutId, objectID, sectionId, "false", 3);

        // Each call builds a new adapter from the database, so the grid reflects the stored state.
        // The adapter itself is passed to the offline delete so that this exact adapter drops the
        // image.
        final SectionImageGridAdapter imageGridAdapter = new SectionImageGridAdapter(getContext(), this, sectionId, imageList, !isInspectionSynced);
        imageGridAdapter.setInspectionSynced(isInspectionSynced);
        imageGridAdapter.setOnDeleteItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    PropertyImage propertyImage = (PropertyImage) object;
                    // A synced inspection always deletes on the server. An unsynced one does so
                    // only when a network is available and offline mode is off; otherwise it
                    // records the deletion locally.
                    if (isInspectionSynced) {
                        deleteSectionImage(propertyImage);
                    } else {
                        PropertyImage deletedImage = propertyImage;
                        if (Utility.isNetworkAvailable(getActivity())) {
                            // if user is on offline mode
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                handleDeleteSectionImageOffline(propertyImage, deletedImage, imageGridAdapter);
                            } else {
                                deleteSectionImage(propertyImage);
                            }
                        } else {
                            handleDeleteSectionImageOffline(propertyImage, deletedImage, imageGridAdapter);
                        }
                    }
                    updateMoveAndReorderButton();
                }
            }
        });
        gridView.setAdapter(imageGridAdapter);
    }

    //Method to delete SI offline
    private void handleDeleteSectionImageOffline(PropertyImage propertyImage, PropertyImage deletedImage, SectionImageGridAdapter imageGridAdapter) {
        // Both branches write the same deleted-image record (type 3, deleted and offline, with the
        // image data also stored as the caption) and then remove the section-image row by id. When
        // called from setSectionGridView, propertyImage and deletedImage are the same object.
        if (deletedImage.getImageName().contains("http") || deletedImage.getImageName().contains("https")) {
            DeleteImage deleteImage = new DeleteImage();
            deleteImage.setId(deletedImage.getId());
            deleteImage.setImageName(deletedImage.getImageName());
            deleteImage.setCaption(deletedImage.getImageData());
            deleteImage.setImageData(deletedImage.getImageData());
            deleteImage.setInspectionId(deletedImage.getInspectionId());
            deleteImage.setLayoutId(deletedImage.getLayoutId());
            deleteImage.setObjectId(deletedImage.getObjectId());
            deleteImage.setSectionId(deletedImage.getSectionId());
            deleteImage.setIsDeleted("true");
            deleteImage.setIsOffline("true");
            deleteImage.setImageType(3);
            deleteImage.setIsEdited(deletedImage.getIsEdited());
            deleteImage.setIsMove(deletedImage.getIsMove());
            deleteImage.setSelected(deletedImage.isSelected());
            deleteImage.setIsCaptionAdded(deletedImage.getIsCaptionAdded());
            AppDataBase.getAppDatabase(getContext()).deletedImageDao().insert(deleteImage);
            AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImage(deletedImage.getId(), 3);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        } else {
            DeleteImage deleteImage = new DeleteImage();
            deleteImage.setId(deletedImage.getId());
            deleteImage.setImageName(deletedImage.getImageName());
            deleteImage.setCaption(deletedImage.getImageData());
            deleteImage.setImageData(deletedImage.getImageData());
            deleteImage.setInspectionId(deletedImage.getInspectionId());
            deleteImage.setLayoutId(deletedImage.getLayoutId());
            deleteImage.setObjectId(deletedImage.getObjectId());
            deleteImage.setSectionId(deletedImage.getSectionId());
            deleteImage.setIsDeleted("true");
            deleteImage.setIsOffline("true");
            deleteImage.setImageType(3);
            deleteImage.setIsEdited(deletedImage.getIsEdited());
            deleteImage.setIsMove(deletedImage.getIsMove());
            deleteImage.setSelected(deletedImage.isSelected());
            deleteImage.setIsCaptionAdded(deletedImage.getIsCaptionAdded());

            AppDataBase.getAppDatabase(getContext()).deletedImageDao().insert(deleteImage);
            AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImage(deletedImage.getId(), 3);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        }
        imageGridAdapter.remove(propertyImage);
    }

    /**
     * Builds one question row: the important star, the create-task action, swipe-to-hide, the
     * comment button, the question text with a red asterisk when required, a question image grid
     * for type "2", the copy button and the narrative picker, and finally the input view for the
     * question's method. The row is attached only when its section container exists. Each call
     * also re-checks whether the layout is complete and locks or unlocks the screen accordingly.
     */
    private void setQuestionView(LinearLayout llSectionParent, InspectionQuestion inspectionQuestion) {
        final LinearLayout llQuestionParent = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_new, mainLayout, false);
        if (llQuestionParent == null)
            return;
        final SwipeLayout swipe = (SwipeLayout) llQuestionParent.findViewById(R.id.swipe);
        TextView txtAddTask = (TextView) llQuestionParent.findViewById(R.id.txtAddTask);
        TextView txtHiideTextView = (TextView) llQuestionParent.findViewById(R.id.txtHiideTextView);
        LinearLayout questionLayout = llQuestionParent.findViewById(R.id.llQuestionParent);

        final InspectionQuestion question = inspectionQuestion;
        final ImageButton btnImp = (ImageButton) questionLayout.findViewById(R.id.btnImp);
        btnImp.setVisibility(View.VISIBLE);
        btnImp.setTag(question);
        btnImp.setOnClickListener(btnImpOnClickListener);
        boolean isQuestionImportant;
        // The star's state comes from the database, matching what btnImpOnClickListener toggles.
        isQuestionImportant = AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getQuestionIsForImportant(inspectionId, layoutId, objectID, String.valueOf(question.getSectionId()), question.getId(), question.getSerialNumber(), "true").size() > 0;

        if (isQuestionImportant) {
            btnImp.setImageResource(R.drawable.ic_imp_selected);
        } else {
            btnImp.setImageResource(R.drawable.ic_imp_deselected);
        }
        setUpCreateTaskButton(question, txtAddTask);
        txtAddTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replace Fragment
                ((MainFragmentActivity) getActivity()).switchContent(new AddTaskFragment(question), true, String.valueOf(ADD_LIP_LSP_TASK_FRAGMENT));
            }
        });

        // Synced inspections also show hidden questions, in orange and not swipeable. For unsynced
        // inspections, setSectionView passes only visible questions, so swiping stays on.
        if (isInspectionSynced) {
            if (question.getIsHidden().equals("false")) {
                swipe.setSwipeEnabled(true);
            } else {
                swipe.setSwipeEnabled(false);
                llQuestionParent.setBackgroundColor(getResources().getColor(R.color.orange));
            }
        } else {
            swipe.setSwipeEnabled(true);
        }
        txtHiideTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding stores isHidden "true". A synced inspection keeps the row in orange with
                // swiping off; an unsynced one removes the swipe layout from the row.
                question.setIsOffline("true");
                question.setIsHidden("true");
                AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);
                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));
                if (isInspectionSynced) {
                    swipe.close();
                    swipe.setSwipeEnabled(false);
                    llQuestionParent.setBackgroundColor(getResources().getColor(R.color.orange));
                } else {
                    llQuestionParent.removeView(swipe);
                }
            }
        });

        final ImageButton btnAddComment = (ImageButton) questionLayout.findViewById(R.id.btnAddComment);
        btnAddComment.setVisibility(View.VISIBLE);
        btnAddComment.setTag(question);
        btnAddComment.setOnClickListener(btnAddCommentOnClickListener);

        // A question that already has a comment gets its comment box from
        // setViewDependsOnInputType, so its add-comment button starts disabled.
        if (TextUtils.isEmpty(question.getComment())) {
            btnAddComment.setEnabled(true);
            btnAddComment.setAlpha(1f);
        } else {
            btnAddComment.setEnabled(false);
            btnAddComment.setAlpha(0.5f);
        }
        TextView txtQuestion = (TextView) questionLayout.findViewById(R.id.txtQuestion);
        if (!isInspectionSynced) {
            // For unsynced inspections, the value questionDao().getQuestion returns for the
            // question id decides the marker. Any non-empty value other than "false" adds a red "
            // *" and disables swiping, so such questions cannot be hidden. The question id must be
            // numeric.
            String requiredFieldValue = AppDataBase.getAppDatabase(getContext()).questionDao().getQuestion(Long.parseLong(question.getId()));
            if (!TextUtils.isEmpty(requiredFieldValue)) {
                if (requiredFieldValue.equals("false")) {
                    txtQuestion.setText("" + inspectionQuestion.getSectionText());
                } else {
                    SpannableStringBuilder spannable = new SpannableStringBuilder();
                    spannable.append(Utility.checkAndGetNotNullString(inspectionQuestion.getSectionText()));
                    int lengthBefore = spannable.length();
                    spannable.append(" *");
                    int lengthAfter = spannable.length();
                    spannable.setSpan(new ForegroundColorSpan(Color.RED), lengthBefore, lengthAfter, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtQuestion.setText(spannable);
                    swipe.setSwipeEnabled(false);
                }
            } else {
                txtQuestion.setText("" + inspectionQuestion.getSectionText());
            }
        } else {
            txtQuestion.setText("" + inspectionQuestion.getSectionText());
        }

        // Question images gridview
        if (typeOfInspection.equalsIgnoreCase("2")) {
            // Question image header and grid for type "2". The grid's tag, such as
            // "questionImage345,2", is how question images are refreshed later.
            RelativeLayout relativeLayout = (RelativeLayout) llQuestionParent.findViewById(R.id.relSectionImagesHeader);
            TextView textView = (TextView) llQuestionParent.findViewById(R.id.txtSectionImages);
            MoveImagesClass moveImagesClass = (MoveImagesClass) llQuestionParent.findViewById(R.id.classMoveImages);
            textView.setText(inspectionQuestion.getSectionText() + " " + getString(R.string.images));
            ExpandableHeightGridView expandableHeightGridView = (ExpandableHeightGridView) llQuestionParent.findViewById(R.id.gridviewSection);
            expandableHeightGridView.setTag("questionImage" + inspectionQuestion.getId() + "," + inspectionQuestion.getSerialNumber());

            relativeLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);

            setQuestionGridView(inspectionQuestion.getId(), inspectionQuestion.getSerialNumber(), expandableHeightGridView);
        }

        // Add question button
        if (!isInspectionSynced && typeOfInspection.equalsIgnoreCase("2")) {
            // Copy button, shown only for unsynced type "2" inspections.
            View btnAddQuestion = questionLayout.findViewById(R.id.btnAddQuestion);
            btnAddQuestion.setVisibility(View.VISIBLE);
            btnAddQuestion.setTag(question);
            btnAddQuestion.setOnClickListener(commentAddOnClickListener);
        }
        // The narrative picker appears only for textbox and textarea questions.
        if (question.getInputMethod() != null) {
            if (question.getInputMethod().equalsIgnoreCase("textbox")
                    || question.getInputMethod().equalsIgnoreCase("textarea")) {
                View imgNarratives = questionLayout.findViewById(R.id.imgNarratives);
                imgNarratives.setVisibility(View.VISIBLE);
                imgNarratives.setTag(question);
                imgNarratives.setOnClickListener(narrativeAddOnClickListener);
            }
        }
        // Without the section container, the row is not attached and no input view is built.
        if (llSectionParent != null) {

            // Hide the row controls for note questions
            if (question.getInputMethod().equals("note")) {
                // Note questions show only their text, in italics, without star, comment,
                // narrative or hide controls; getInputMethod must be non-null here. An unsynced
                // note whose input method type is "1" is hidden entirely.
                View imgNarratives = questionLayout.findViewById(R.id.imgNarratives);
                btnImp.setVisibility(View.GONE);
                btnAddComment.setVisibility(View.GONE);
                imgNarratives.setVisibility(View.GONE);
                txtHiideTextView.setVisibility(View.GONE);
                txtQuestion.setTypeface(txtQuestion.getTypeface(), Typeface.ITALIC);

                swipe.setSwipeEnabled(false);

                if (!isInspectionSynced) {
                    if (question.getInputMethodType().equalsIgnoreCase("1")) {
                        questionLayout.setVisibility(View.GONE);
                        txtQuestion.setVisibility(View.GONE);
                        swipe.setVisibility(View.GONE);
                    }
                }
            }
            // The row is attached before the input view is built; input views go into
            // questionLayout.
            llSectionParent.addView(llQuestionParent, layoutParams);

            // Set up Input View
            setViewDependsOnInputType(questionLayout, question);
        }
        // Evaluated for every question drawn. When the layout is complete, pull-to-refresh is
        // disabled through Utility.disableViews, Save is dimmed and disabled, and the disableView
        // overlay is shown. getView() must be non-null here.
        if (checkSectionCompleteOrNot()) {
            Utility.disableViews(true, swipeToRefresh);
            btnSave.setAlpha(0.5f);
            btnSave.setEnabled(false);
            getView().findViewById(R.id.disableView).setVisibility(View.VISIBLE);
        } else {
            Utility.disableViews(false, swipeToRefresh);
            btnSave.setAlpha(1f);
            btnSave.setEnabled(true);
            getView().findViewById(R.id.disableView).setVisibility(View.GONE);
        }
    }



    //region ==================== Variables =========================================================






    //endregion

    //region ==================== Other Variables ===================================================


    //endregion


    //region ========= setUpCreateTaskButton ========
    private void setUpCreateTaskButton(InspectionQuestion inspectionQuestion, TextView btn_createTask) {
        // The create-task action is shown only when all of these hold: the device is online, the
        // user's role id is not "8", the pre-purchased details have an entry for the user's
        // company with both LSP email and LSP company id filled, the requested-question list
        // exists, and this question is not already in it. Every other case, including any
        // exception, hides it.
        try {
            if (Utility.isNetworkAvailable(requireContext())) {
                if (!ApplicationBIMS.getLoginUser(getActivity()).getRoleId().equalsIgnoreCase("8")) {
                    Data preDict = new Gson().fromJson(ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details"), Data.class);
                    if (preDict != null) {
                        PrePurchasedInspectionsDetail prePurchasedInspectionsDetail = null;
                        for (PrePurchasedInspectionsDetail prePurchasedInspectionsDetail1 : preDict.getPrePurchasedInspectionsDetails()) {
                            if (prePurchasedInspectionsDetail1.getCompanyId().equals(String.valueOf(ApplicationBIMS.getLoginUser(getActivity()).getCompanyId()).trim())) {
                                prePurchasedInspectionsDetail = prePurchasedInspectionsDetail1;
                                break;
                            }
                        }
                        if (prePurchasedInspectionsDetail != null) {
                            if (prePurchasedInspectionsDetail.getLspCompanyEmail() != null && prePurchasedInspectionsDetail.getLspCompanyEmail().length() > 0 && prePurchasedInspectionsDetail.getLspCompanyId() != null && prePurchasedInspectionsDetail.getLspCompanyId().length() > 0) {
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
        // True when any requested entry matches all four pairs, ignoring case: template layout id
        // with question id, object entity id with object id, category id with layout uID, and
        // section id with section id.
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
        // Returns true only when a completed-section record with status 1 exists for this layout
        // and object and the inspection status is not "2", so synced inspections are never locked.
        // The ids must be numeric.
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

        // The parameters are passed on: message becomes fromLayoutSync and the sync call's
        // progress flag, showProgress shows a progress dialog and becomes nextScreen, and
        // showConform decides whether the screen goes back at the end.
        if (showProgress) {
            Utility.showProgress(null, getActivity());
        }
        // Environmental layouts first create their pending custom questions; when offline, the
        // typed answers are stored before that. The last question of the batch then continues with
        // syncSaveData or goes back. Other layouts go straight to syncSaveData.
        if (isEnvironmentalLayouts) {

            String environmentalLayoutId = "";
            if (sectionList != null && sectionList.size() != 0) {
                // The first section's id is used as the environmental layout's section filter.
                environmentalLayoutId += sectionList.get(0).getSectionId();
            }
            ArrayList<InspectionQuestion> generalInspectionQuestionList = new ArrayList<>();
            boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);
            generalInspectionQuestionList = (ArrayList<InspectionQuestion>) AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao().
                    getOfflineQuestionListFromInspectionQuestionTable(inspectionId, layoutId, objectID, environmentalLayoutId, "true", "false", "false");

            if (generalInspectionQuestionList.size() > 0) {
                if (!Utility.isNetworkAvailable(getActivity()) || (isOfflineMode && !isInspectionSynced)) {
                    addOptionsInOffline();
                }
                for (int i = 0; i < generalInspectionQuestionList.size(); i++) {
                    // Passing the index and the total lets only the final call finish the batch.
                    // TemplateAPIFailed set to true keeps the offline path from storing these
                    // questions a second time.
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
        // Clears the stored property image rows that match these flag values and then writes the
        // adapter's list back, so the table mirrors the grid.
        AppDataBase.getAppDatabase(getActivity()).generalImageDao().deleteImages(inspectionId, layoutId, objectID, 2, "false", "false", "false", "false");
        if (imageGridviewAdaper != null) {
            imageList = imageGridviewAdaper.getImagesList();
        }
        for (PropertyImage inspectionImage : imageList) {
            AppDataBase.getAppDatabase(getActivity()).generalImageDao().insert(inspectionImage);
        }
        Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));


        // Synced inspections also rewrite their general images from the general adapter.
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
            if (!isEnvironmentalLayouts) {
                // Non-environmental layouts clear the stored options of this layout and object
                // once, before collecting. Environmental layouts do the same before every question
                // below.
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
                            if (isEnvironmentalLayouts) {
                                AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao()
                                        .deleteQuestionOption(inspectionId, layoutId, objectID, "false", "false");
                            }
                            // These six input methods keep their answer in a text view found by
                            // the tag section id + question id + serial number. The other methods
                            // store their answers as soon as they change.
                            if (Question.getInputMethod().equalsIgnoreCase("textbox") || Question.getInputMethod().equalsIgnoreCase("textarea") || Question.getInputMethod().equalsIgnoreCase("number") ||
                                    Question.getInputMethod().equalsIgnoreCase("calendar") || Question.getInputMethod().equalsIgnoreCase("currency") || Question.getInputMethod().equalsIgnoreCase("percentage")) {

                                if (mainLayout != null) {
                                    View view = null;
                                    // For currency and percentage the tag sits on a wrapper
                                    // layout, so the EditText inside it is found by id.
                                    if (Question.getInputMethod().equalsIgnoreCase("currency")) {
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
                                        // With a network and either offline mode off or a synced
                                        // inspection, collection starts from a new option.
                                        // Otherwise the stored option for this question is reused,
                                        // or a new one gets a fresh random id.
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
                                                // The id is a random number from 0 to 999999, padded
                                                // to at least four digits: 42 gives "0042" and
                                                // 123456 gives "123456". A new number is drawn until
                                                // no stored option uses it.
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
                                        // EditText is tested first because it is also a TextView;
                                        // the calendar answer is a plain TextView.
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
                                        // When offline, the option is stored at once, marked
                                        // unsynced and offline.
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
                                // With a network (and offline mode off, for unsynced inspections),
                                // mergeOptionList gives every collected option a fresh id and
                                // resets its flags. Otherwise the options are appended unchanged,
                                // with the ids they already have.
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
            // Options are written only when a network is available and, for unsynced inspections,
            // offline mode is off. In every case the question's answer is set to the option text
            // and the question is stored, so the question must exist.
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
                // When no text answers were collected, one placeholder option is stored per
                // property image. For example, 3 property images give 3 placeholder rows, each
                // with its own random id.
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


            // Usual routing: the online sync sends the options; otherwise the screen only goes
            // back when requested.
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

        // The progress dialog is cancelled on the UI thread, which is skipped when the fragment is
        // detached.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(Utility::cancelProgress);
    }
    //endregion

    //region ========= handleSyncQuestionsOffline ========
    private void handleSyncQuestionsOffline(boolean showConform) {
        // Goes back only when requested and still attached to an activity.
        if (showConform)
            if (getActivity() != null) {
                ((MainFragmentActivity) getActivity()).goBack();
            }
    }
    //endregion

    //region ========= handleSyncQuestionsOnline ========
    private void handleSyncQuestionsOnline(boolean message, boolean showConform,List<InspectionQuestionOption> questionOptionList) {
        // An empty list receives one placeholder option, so the sync call always has an element to
        // send.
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















    private void addOptionsInOffline() {
        // Collects the text answers the same way syncSaveData does, but every collected option
        // passes through mergeOptionList, which gives it a fresh id. Each answer is stored with a
        // UTC modification time in "yyyy-MM-dd HH:mm:ss" format. saveInDb calls this before
        // creating pending environmental questions when offline.
        if (null != sectionList) {
            List<InspectionQuestionOption> finalOptionList = new ArrayList<>();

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
                                        boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);

                                        if (Utility.isNetworkAvailable(getActivity()) && (!isOfflineMode || isInspectionSynced)) {
                                            questionOption = new InspectionQuestionOption();
                                        } else if (AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().checkQuestionOptionsExists(inspectionId, layoutId, objectID, question.getSectionId(), question.getId()) != null) {
                                            questionOption = AppDataBase.getAppDatabase(getActivity()).inspectionQuestionOptionDao().checkQuestionOptionsExists(inspectionId, layoutId, objectID, question.getSectionId(), question.getId());
                                        } else {
                                            questionOption = new InspectionQuestionOption();
                                        }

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

                            finalOptionList = mergeOptionList(question, optionsList, finalOptionList);
                        }
                    }
                }
            }


            Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));

            boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);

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

                InspectionQuestion question = AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao().getQuestion(option.getInspectionId(), option.getLayoutId(), option.getObjectId(), option.getSectionId(), option.getQuestionId());
                question.setAnswer(option.getOptionText());
                SimpleDateFormat simpleResponseDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleResponseDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                question.setAnswerModifiedDate(simpleResponseDate.format(new Date(System.currentTimeMillis())));
                question.setIsOffline("true");
                AppDataBase.getAppDatabase(getActivity()).inspectionQuestionDao().insert(question);
                Utility.updateInspectionDataIsOfflineValue(getActivity(), Long.parseLong(inspectionId));
            }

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

    private void updateImageCaption(String inspectionId) {
        // Captions are uploaded under the usual online conditions; otherwise the screen just goes
        // back.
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

    private void handleUpdateImageCaptionOnline(String inspectionId) {
        // Loads the rows getCaptionsList returns with "true" for section (type 3) and property
        // (type 2) images. When both lists are empty, the screen goes back without a server call.
        ArrayList<PropertyImage> arrayListCaptions = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getCaptionsList(inspectionId, "true", 3);
        ArrayList<PropertyImage> propertyForImageCaption = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getCaptionsList(inspectionId, "true", 2);

        if (arrayListCaptions.size() > 0 || propertyForImageCaption.size() > 0) {
            new ApiCallingMethods(getActivity())
                    .callImagesCaptionWS(true, inspectionId, new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean status, Object data) {
                            if (status) {
                                if (data != null) {
                                    // After a successful upload, only the section rows collected
                                    // first are passed to updateCaptionToImage, with their image
                                    // data and "false". The screen then goes back.
                                    for (int i = 0; i < arrayListCaptions.size(); i++) {
                                        AppDataBase.getAppDatabase(getContext()).generalImageDao()
                                                .updateCaptionToImage(arrayListCaptions.get(i).getId(), arrayListCaptions.get(i).getImageData(), "false");
                                    }
                                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                                    if (getActivity() != null)
                                        ((MainFragmentActivity) getActivity()).goBack();
                                }
                            } else {
                                Utility.openAlertDialog(getActivity(), (String) data, 0, true);
                            }

                        }
                    });
        } else {
            if (getActivity() != null)
                ((MainFragmentActivity) getActivity()).goBack();
        }

    }


    private void callSyncLayoutQuestionnaireWS(boolean showProgress, List<InspectionQuestionOption> optionsList, boolean shouldGoBack) {
        // When no progress dialog is wanted, any visible one is cancelled first.
        if (!showProgress)
            Utility.cancelProgress();

        // Called before the request, so with shouldGoBack set the screen is left before the
        // response arrives. The callback checks getActivity() before acting.
        handleSyncQuestionsOffline(shouldGoBack);

        // Only the first option is passed to the sync call. With no options, the method moves
        // straight to the next step.
        if (optionsList.size() > 0) {
            new ApiCallingMethods(getActivity())
                    .callSyncLayoutQuestionnaireWS(false, optionsList.get(0), showProgress, false, new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean status, Object data) {
                            if (status) {
                                if (data != null) {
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
            if (Utility.isNetworkAvailable(getActivity()))
                movePropertyImageToSection();
            else {
                handleSyncQuestionsOffline(shouldGoBack);
            }
        }
    }

    private List<InspectionQuestionOption> mergeOptionList(InspectionQuestion question, List<InspectionQuestionOption> questionOptionsList, List<InspectionQuestionOption> finalOptionList) {
        // Appends the question's new options, then gives every option in the combined list a fresh
        // unused random id (the same format as in syncSaveData). Each option is reset to
        // unselected, unsynced, offline and not from the master table, for this layout and object.
        // The combined list is changed in place and returned.
        finalOptionList.addAll(questionOptionsList);
        for (InspectionQuestionOption option : finalOptionList) {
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

    private List<InspectionQuestionOption> mergeOptionList1(List<InspectionQuestionOption> finalOptionList) {
        // Builds one placeholder option with empty text, marked synced and not offline, and
        // attached to the current sectionId and questionId fields. It is appended to the list,
        // which is returned.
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

    private void setViewDependsOnInputType(LinearLayout contentView, InspectionQuestion question) {
        // Builds the input view for the question's method; methods not listed, such as "note", get
        // none. A stored comment adds its comment box after the input view, so findViewWithTag
        // finds the answer view, which has the same tag and comes first.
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

    private void setUploadImages(ArrayList<String> filePaths, String
            imagesDirectory, boolean forGallery, boolean isMultiple, String imagesPath) {
        if (null != filePaths && filePaths.size() > 0) {
            if (imgUploadQuestions_local != null && inspectionQuestionUpload_local != null) {

                try {
                    String imagePath = filePaths.get(0);


                    String outputPath = QUESTION_UPLOAD_BASE_PATH;
                    String fileName = "inspection_images[input_" + System.currentTimeMillis() + "].png";

                    if (null != inspectionQuestionUpload_local)
                        fileName = "inspection_images[input_" + inspectionQuestionUpload_local.getId() + "_" + inspectionQuestionUpload_local.getObjectId() + "_" + System.currentTimeMillis() + "].png";

                    File file = new File(outputPath);
                    if (!file.exists())
                        file.mkdirs();
                    file = new File(file, fileName);
                    if (file.exists()) {
                        file.delete();
                    }

                    try {
                        FileUtils.copyFile(imagePath, file.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The preview shows the copy, and the copy's absolute path becomes the answer,
                    // with a UTC modification time.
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
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionQuestionUpload_local.getInspectionId()));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The targets are cleared so the next image result is not taken for this question.
                imgUploadQuestions_local = null;
                inspectionQuestionUpload_local = null;
            }
        }
    }

    private void addFileUpload(LinearLayout contentView, InspectionQuestion question) {
        // The preview is loaded whether the answer is a local file or not. Only when the answer is
        // not a file does a failed load also clear the answer, and only in memory; nothing is
        // stored. Tapping either the placeholder or the preview opens the action sheet.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_upload, contentView, false);
        ImageView imgUploadQuestions = view.findViewById(R.id.imgUploadQuestions);
        LinearLayout layoutEmpty = view.findViewById(R.id.layoutEmpty);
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
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable>
                            target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).dontAnimate().into(imgUploadQuestions);
            } else {
                Glide.with(requireActivity()).load(question.getAnswer()).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target
                            <Drawable> target, boolean isFirstResource) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        imgUploadQuestions.setVisibility(View.GONE);
                        // Clears the answer on the in-memory question only; no database write
                        // happens here.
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
        // Tagged the same way as the other answer views.
        view.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        contentView.addView(view);
    }












    private void addSignaturePad(LinearLayout llQuestionnaire, final InspectionQuestion question) {
        // Shows the stored signature and opens the capture dialog on tap. A returned path becomes
        // the answer, and an empty string stores "", both with a UTC time. The dialog is shown
        // through the activity's platform FragmentManager.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_signature, llQuestionnaire, false);
        final ImageView imgSignatureQuestions = v.findViewById(R.id.imgSignatureQuestions);

        if (question.getAnswer() != null && question.getAnswer().length() > 0) {
            File file = new File(question.getAnswer());
            if (file.exists()) {
                Glide.with(requireActivity()).load(question.getAnswer()).dontAnimate().into(imgSignatureQuestions);
            } else {
                Glide.with(requireActivity()).load(question.getAnswer()).dontAnimate().into(imgSignatureQuestions);
            }
        }

        imgSignatureQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignatureCaptureQuestionFragment signatureCaptureQuestionFragment = SignatureCaptureQuestionFragment.newInstance(question);
                signatureCaptureQuestionFragment.setOnItemSelected(new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if (object != null) {
                            try {
                                Glide.with(requireActivity())
                                        .load(object)
                                        .placeholder(R.color.caldroid_white)
                                        .dontAnimate()
                                        .into(imgSignatureQuestions);
                                question.setIsOffline("true");

                                if (!TextUtils.isEmpty((String) object)) {
                                    question.setAnswer(((String) object));
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                                    question.setAnswerModifiedDate(date);
                                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);
                                } else {
                                    question.setAnswer("");
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                                    question.setAnswerModifiedDate(date);
                                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);
                                }
                                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                signatureCaptureQuestionFragment.show(getActivity().getFragmentManager(), "");
            }
        });

        v.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        llQuestionnaire.addView(v);
    }


    /**
     * Keeps the question's options whose object id equals objectID numerically and shows them
     * through the radio grid adapter, which handles selection. The grid is tagged with the section
     * id only.
     */
    private void addRadioButtons(LinearLayout llQuestionnaire, InspectionQuestion question) {
        ArrayList<InspectionQuestionOption> questionOptionsListTemp = new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());

        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            } else {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            }
        }

        ExpandableHeightGridView expandableHeightGridView = (ExpandableHeightGridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_grid, llQuestionnaire, false);
        QuestionnaireRadioButtonGridAdapter questionnaireRadioButtonGridAdapter = new QuestionnaireRadioButtonGridAdapter(this, questionOptionsListTemp, question);
        expandableHeightGridView.setAdapter(questionnaireRadioButtonGridAdapter);
        expandableHeightGridView.setTag("" + question.getSectionId());
        llQuestionnaire.addView(expandableHeightGridView);
    }

    /**
     * Same filtering as addRadioButtons, shown through the check box adapter.
     */
    private void addCheckBoxes(LinearLayout llQuestionnaire, InspectionQuestion
            question) {
        ArrayList<InspectionQuestionOption> questionOptionsListTemp = new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());

        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            } else {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            }
        }

        ExpandableHeightGridView expandableHeightGridView = (ExpandableHeightGridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_grid, llQuestionnaire, false);
        QuestionnaireCheckBoxGridAdapter qustionnaireCheckBoxSDGridAdapter = new QuestionnaireCheckBoxGridAdapter(this, questionOptionsListTemp, question);
        expandableHeightGridView.setAdapter(qustionnaireCheckBoxSDGridAdapter);
        expandableHeightGridView.setTag("" + question.getSectionId());
        llQuestionnaire.addView(expandableHeightGridView);
    }

    /**
     * Shows the selected options as text and opens a picker on a short tap. Master-table options
     * match the question's object id numerically, custom ones as case-insensitive strings, so "07"
     * and "7" match only for master-table options.
     */
    private void addSpinner(LinearLayout llQuestionnaire, InspectionQuestion question) {
        final TextView txtSpinner = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_dropdown, llQuestionnaire, false);
        txtSpinner.setTag("" + question.getSectionId());
        ArrayList<InspectionQuestionOption> questionOptionsListTemp = new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());

        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(question.getObjectId())) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            } else {
                if (questionOptionsList.get(k).getObjectId().equalsIgnoreCase(question.getObjectId())) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            }
        }
        // Selected option texts are joined with newlines and the trailing newline is cut; for
        // example, A and C selected give "A\nC".
        String selectedValue = "";
        for (int k = 0; k < questionOptionsListTemp.size(); k++) {
            if (questionOptionsListTemp.get(k).getIsSelected().equalsIgnoreCase("true")) {
                if (selectedValue.equalsIgnoreCase("")) {
                    selectedValue = questionOptionsListTemp.get(k).getOptionText() + "\n";
                } else {
                    selectedValue = selectedValue + questionOptionsListTemp.get(k).getOptionText() + "\n";
                }
            }
        }
        if (selectedValue.length() > 0) {
            selectedValue = selectedValue.substring(0, selectedValue.length() - 1);
        }

        txtSpinner.setText(selectedValue);

        // A touch counts as a click only when it is released within 200 ms of going down. Every
        // event is consumed, so long presses do nothing. Input method type "1" opens the
        // multi-select dialog; anything else opens the single-select one.
        txtSpinner.setOnTouchListener(new View.OnTouchListener() {
            private int CLICK_ACTION_THRESHOLD = 200;
            private long lastTouchDown;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case android.view.MotionEvent.ACTION_DOWN:
                        lastTouchDown = System.currentTimeMillis();
                        return true;

                    case android.view.MotionEvent.ACTION_UP:
                        // A short press counts as a click and opens the option dialog
                        if (System.currentTimeMillis() - lastTouchDown < CLICK_ACTION_THRESHOLD) {
                            clearFocus();
                            Utility.hideKeyboard(getActivity());
                            v.requestFocus();
                            if (question.getInputMethodType() != null && question.getInputMethodType().equalsIgnoreCase("1")) {
                                showMultiSelectDialog(question, txtSpinner);
                            } else {
                                showSingleSelectDialog(question, txtSpinner);
                            }
                        }
                }
                return true;
            }
        });
        llQuestionnaire.addView(txtSpinner, layoutParams);
    }

    /**
     * Removes focus from the current field, so text watchers that save only while their field is
     * focused stop saving.
     */
    private void clearFocus() {
        View view = getActivity().getCurrentFocus();
        if (view != null) view.clearFocus();
    }


    private void showSingleSelectDialog(final InspectionQuestion question, final TextView txtSpinner) {
        // Index 0 is a placeholder so that positions line up with the dialog's "select option" entry
        final ArrayList<InspectionQuestionOption> questionOptionsListFinal = new ArrayList<>();
        questionOptionsListFinal.add(null);
        ArrayList<InspectionQuestionOption> questionOptionsList;
        // Master-table questions and custom questions read their options through different
        // queries; both results are then filtered by object id.
        if (question.getIsFromMasterTable().equalsIgnoreCase("true")) {
            questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsListBasedOnAutoId(inspectionId, layoutId, question.getSectionId(), question.getId());
        } else {
            questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsListBasedOnAutoIdCustomQuestion(inspectionId, layoutId, question.getSectionId(), question.getId());
        }


        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListFinal.add(questionOptionsList.get(k));
                }
            } else {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListFinal.add(questionOptionsList.get(k));
                }
            }
        }


        final ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(getContext().getString(R.string.select_option));
        for (int k = 0; k < questionOptionsListFinal.size(); k++) {
            if (questionOptionsListFinal.get(k) != null) {
                arrayList.add(Utility.checkAndGetNotNullString(questionOptionsListFinal.get(k).getOptionText()));
            }
        }

        showDialog(arrayList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    // The dialog reports the clicked row as an Integer. All options are unselected
                    // first, then the chosen one is marked selected, offline and unsynced, and
                    // every option is stored.
                    int index = (int) object;
                    for (int k = 0; k < questionOptionsListFinal.size(); k++) {
                        if (questionOptionsListFinal.get(k) != null) {
                            questionOptionsListFinal.get(k).setIsSelected("false");
                        }
                    }
                    String str = arrayList.get(index);
                    if (index != 0) {
                        questionOptionsListFinal.get(index).setIsSelected("true");
                        questionOptionsListFinal.get(index).setIsOffline("true");
                        questionOptionsListFinal.get(index).setIsSynced("false");
                    }


                    for (InspectionQuestionOption inspectionQuestionOption : questionOptionsListFinal) {
                        if (inspectionQuestionOption != null) {
                            AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().insert(inspectionQuestionOption);
                        }
                    }

                    question.setIsOffline("true");

                    // The answer stores the option's position among the filtered options: the
                    // second real option (dialog row 2) stores "1". Row 0 clears both the answer
                    // and the text.
                    if (index == 0) {
                        question.setAnswer("");
                    } else {
                        question.setAnswer((index - 1) + "");
                    }

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                    question.setAnswerModifiedDate(date);
                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);

                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));

                    if (index == 0) {
                        txtSpinner.setText("");
                    } else {
                        txtSpinner.setText(Utility.checkAndGetNotNullString(str));
                    }
                }
            }
        });
    }

    public void showDialog(ArrayList<String> stringArrayList, OnItemSelected onItemSelected) {
        // Shown through the activity's support FragmentManager; the callback receives the chosen
        // position.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment singleSelectDialogFragment = SingleSelectDialogFragment.newInstance(stringArrayList);
        singleSelectDialogFragment.setOnItemSelected(onItemSelected);
        singleSelectDialogFragment.show(fm, "");
    }

    /**
     * Saves on each change only while the field has focus, so filling in the stored text below
     * does not write to the database. The text comes from the first option matching objectID.
     */
    private void addEditTextMultiLine(LinearLayout llQuestionnaire, final InspectionQuestion question) {
        final EditText txtTextLine = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext_multiline, llQuestionnaire, false);
        txtTextLine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtTextLine.hasFocus()) {
                    saveTextInLocalDB(question, txtTextLine.getText().toString().trim());
                }
            }
        });
        ArrayList<InspectionQuestionOption> questionOptionsListTemp = new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            } else {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            }
        }

        if (questionOptionsListTemp.size() > 0) {
            txtTextLine.setText(Utility.checkAndGetNotNullString(questionOptionsListTemp.get(0).getOptionText()));
        }
        txtTextLine.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        llQuestionnaire.addView(txtTextLine, layoutParams);
    }

    /**
     * The text is filled in before the watcher is attached, so the prefill is not saved. After
     * that, every change stores the comment with a UTC time, without any focus check. The tag is
     * the same as the answer view's tag.
     */
    private void addCommentView(LinearLayout llQuestionnaire, final InspectionQuestion question) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext_multiline_comment, llQuestionnaire, false);
        final EditText edtComment = v.findViewById(R.id.edtTextLineComment);
        edtComment.setText(Utility.checkAndGetNotNullString(question.getComment()));
        edtComment.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        llQuestionnaire.addView(v, layoutParams);

        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                question.setIsOffline("true");

                String str = edtComment.getText().toString();

                if (!TextUtils.isEmpty(str)) {
                    question.setComment(str);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                    question.setAnswerModifiedDate(date);
                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);
                } else {
                    question.setComment("");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                    question.setAnswerModifiedDate(date);
                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);
                }
                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));

            }
        });

    }

    /**
     * Single-line answer, with the same focus-gated saving and prefill as addEditTextMultiLine.
     */
    private void addEditText(LinearLayout llQuestionnaire, final InspectionQuestion question) {
        final EditText txtText = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext, llQuestionnaire, false);

        txtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtText.hasFocus()) {
                    saveTextInLocalDB(question, txtText.getText().toString().trim());
                }
            }
        });

        ArrayList<InspectionQuestionOption> questionOptionsListTemp = new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int k = 0; k < questionOptionsList.size(); k++) {
            if (questionOptionsList.get(k).getIsFromMasterTable().equalsIgnoreCase("true")) {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            } else {
                if (Integer.parseInt(questionOptionsList.get(k).getObjectId()) == Integer.parseInt(objectID)) {
                    questionOptionsListTemp.add(questionOptionsList.get(k));
                }
            }
        }

        if (questionOptionsListTemp.size() > 0) {
            txtText.setText(Utility.checkAndGetNotNullString(questionOptionsListTemp.get(0).getOptionText()));
        }
        txtText.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        llQuestionnaire.addView(txtText, layoutParams);
    }














    /**
     * Same as addEditText, but with decimal number input.
     */
    private void addNumberEditText(LinearLayout linearLayout, InspectionQuestion question) {


        final EditText txtText = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_edittext, linearLayout, false);

        txtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (txtText.hasFocus())
                saveTextInLocalDB(question, txtText.getText().toString().trim());

            }
        });

        ArrayList<InspectionQuestionOption> questionOptionsList=new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsListFinal=new ArrayList<>();
        questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());

        for (int i=0;i<questionOptionsList.size();i++){

            if (questionOptionsList.get(i).getIsFromMasterTable().equalsIgnoreCase("true")){

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
            else {

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
        }

        // Accepts digits and a decimal point.
        txtText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);

        if (questionOptionsListFinal.size() > 0) {
            txtText.setText(Utility.checkAndGetNotNullString(questionOptionsListFinal.get(0).getOptionText()));
        }
        txtText.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());

        linearLayout.addView(txtText, layoutParams);


    }

    /**
     * Currency field inside a wrapper layout. The tag goes on the wrapper, so saveInDb finds the
     * wrapper and then the currencyText field by id.
     */
    private void addCurrencyText(LinearLayout linearLayout, InspectionQuestion question) {
        LinearLayout newLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_currencytext, linearLayout, false);
        final EditText txtText = newLayout.findViewById(R.id.currencyText);

        txtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (txtText.hasFocus())
                saveTextInLocalDB(question, txtText.getText().toString().trim());
            }
        });

        ArrayList<InspectionQuestionOption> questionOptionsList=new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsListFinal=new ArrayList<>();
        questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int i=0;i<questionOptionsList.size();i++){

            if (questionOptionsList.get(i).getIsFromMasterTable().equalsIgnoreCase("true")){

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
            else {

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
        }
        if (questionOptionsListFinal.size() > 0) {
            txtText.setText(Utility.checkAndGetNotNullString(questionOptionsListFinal.get(0).getOptionText()));
        }
        newLayout.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());

        linearLayout.addView(newLayout, layoutParams);

    }

    /**
     * Same pattern as addCurrencyText, using percentageText.
     */
    private void addPercetageText(LinearLayout linearLayout, InspectionQuestion question) {
        LinearLayout newLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_percentagetext, linearLayout, false);
        final EditText txtText = newLayout.findViewById(R.id.percentageText);

        txtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (txtText.hasFocus())
                    saveTextInLocalDB(question, txtText.getText().toString().trim());
            }
        });

        ArrayList<InspectionQuestionOption> questionOptionsList=new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsListFinal=new ArrayList<>();
        questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int i=0;i<questionOptionsList.size();i++){

            if (questionOptionsList.get(i).getIsFromMasterTable().equalsIgnoreCase("true")){

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
            else {

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
        }
        if (questionOptionsListFinal.size() > 0) {
            txtText.setText(Utility.checkAndGetNotNullString(questionOptionsListFinal.get(0).getOptionText()));
        }
        newLayout.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());

        linearLayout.addView(newLayout, layoutParams);

    }

    /**
     * Stores the answer text with a UTC time in "yyyy-MM-dd HH:mm:ss" format, flags the question
     * offline and refreshes the inspection's offline value.
     */
    private void saveTextInLocalDB(InspectionQuestion question, String editable) {
        question.setIsOffline("true");
        question.setAnswer(editable);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String stringDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        question.setAnswerModifiedDate(stringDate);

        AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);

        //update offline in local inspection
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));
    }


    /**
     * Date answer shown in a TextView; tapping it opens the date picker, which saves the chosen
     * date.
     */
    private void addCalenderView(LinearLayout linearLayout, InspectionQuestion question) {
        final TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_calender, linearLayout, false);

        ArrayList<InspectionQuestionOption> questionOptionsList=new ArrayList<>();
        ArrayList<InspectionQuestionOption> questionOptionsListFinal=new ArrayList<>();
        questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsList(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int i=0;i<questionOptionsList.size();i++){

            if (questionOptionsList.get(i).getIsFromMasterTable().equalsIgnoreCase("true")){

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
            else {

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
        }
        if (questionOptionsListFinal.size() > 0) {
            textView.setText(Utility.checkAndGetNotNullString(questionOptionsListFinal.get(0).getOptionText()));
        }
        textView.setTag(question.getSectionId() + question.getId() + question.getSerialNumber());
        linearLayout.addView(textView, layoutParams);


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDatePickerDialog((TextView) view, question);
            }
        });
    }

    private void showDatePickerDialog(final TextView edtText, final InspectionQuestion question) {

        // The dialog starts at the field's current date when the text parses in "MMMM d, yyyy"
        // format, otherwise at the current date.
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        String date = edtText.getText().toString().trim();

        if (!Utility.isValueNull(date)) {
            Date mDate = Utility.convertStringDateToDate("MMMM d, yyyy", (date));
            if (mDate != null)
                calendar.setTime(mDate);
        }
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                Calendar cal = Calendar.getInstance(TimeZone.getDefault());
                // The chosen date is formatted back into "MMMM d, yyyy" with the default locale,
                // then shown and saved. The picker's month is zero-based, as Calendar.set expects.
                cal.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

                String selectedDateString = simpleDateFormat.format(cal.getTime());

                edtText.setText(Utility.checkAndGetNotNullString(selectedDateString));

                saveTextInLocalDB(question, edtText.getText().toString().trim());
            }
        };

        // show Date Picker and let the user choose the desired date
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The dialog cannot be dismissed by tapping outside it or pressing back.
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.select_date));
        dialog.show();

    }

    /**
     * Loads the question's options through the master-table query and filters them by object id.
     * Their stored selection pre-checks the list, and only OK applies the changes.
     */
    private void showMultiSelectDialog(final InspectionQuestion question, final TextView txtSpinner) {


        ArrayList<InspectionQuestionOption> questionOptionsList=new ArrayList<>();
        final ArrayList<InspectionQuestionOption> questionOptionsListFinal = new ArrayList<>();
        questionOptionsList = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getQuestionOptionsListBasedOnAutoId(inspectionId, layoutId, question.getSectionId(), question.getId());
        for (int i=0;i<questionOptionsList.size();i++){

            if (questionOptionsList.get(i).getIsFromMasterTable().equalsIgnoreCase("true")){

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
            else {

                if (Integer.parseInt(questionOptionsList.get(i).getObjectId()) == Integer.parseInt(objectID))
                    questionOptionsListFinal.add(questionOptionsList.get(i));
            }
        }

            final CharSequence[] options = new CharSequence[questionOptionsListFinal.size()];
            final boolean[] selectedArray = new boolean[questionOptionsListFinal.size()];
            for (int i = 0; i < questionOptionsListFinal.size(); i++) {
                options[i] = "" + questionOptionsListFinal.get(i).getOptionText();
                selectedArray[i] = questionOptionsListFinal.get(i).getIsSelected() != null && questionOptionsListFinal.get(i).getIsSelected().equalsIgnoreCase(String.valueOf(true));
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMultiChoiceItems(options, selectedArray, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                    selectedArray[i] = b;
                }
            });

            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    try {
                        String value = "";
                        String selectedIds = "";
                        for (int j = 0; j < questionOptionsListFinal.size(); j++) {
                            InspectionQuestionOption mTempQuestionOption = questionOptionsListFinal.get(j);
                            if (selectedArray[j]) {
                                mTempQuestionOption.setIsSelected("true");
                                value += value.length() == 0 ? "" : "\n";
                                value += mTempQuestionOption.getOptionText();

                                // The answer lists the positions of the selected options separated
                                // by commas, and the shown text lists their names on separate
                                // lines.
                                if (j == 0 || Utility.isValueNull(selectedIds)) {
                                    selectedIds = String.valueOf(j);
                                } else {
                                    selectedIds += "," + j;
                                }

                            } else {
                                mTempQuestionOption.setIsSelected("false");
                            }

                            // Every option is stored with its new selection, and the question is
                            // stored after each option, ending with the full answer.
                            AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().insert(mTempQuestionOption);

                            question.setIsOffline("true");

                            question.setAnswer(String.valueOf(selectedIds));

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            String stringDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));

                            question.setAnswerModifiedDate(stringDate);
                            AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);

                            //update offline in local inspection
                            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));

                        }
                        txtSpinner.setText(value);
                    } catch (NumberFormatException e) {
                        Utility.logError(e);
                    }
                }
            });
            builder.create().show();

    }


    /**
     * Save stores everything with a progress dialog and goes back afterwards.
     */
    public void buttonClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSave) {
            //save all the data present on screen
            saveInDb(false, true, true, true);
        } else if (id == R.id.txtMoveToLayout) {
            openGeneralImagePopupDialog();
        }
    }

    private void moveGeneralImagesToLayout() {
        generalImageList = generalImageGridviewAdaper.getImagesList();
        PropertyImage mPropertyImage;
        String imageIds = "";
        for (int i = 0; i < generalImageList.size(); i++) {
            mPropertyImage = generalImageList.get(i);
            if (mPropertyImage.getDefault() != null && mPropertyImage.getDefault().
                    equalsIgnoreCase("1")) imageIds += mPropertyImage.getId() + ",";
        }


    }

    /**
     * Saves first, with progress and without going back, then opens the layout list as a popup
     * anchored at the view's screen position, or at 0,0 when there is no view.
     */
    public void headerPopUpClick(View view) {

        saveInDb(false, true, false, false);
        FragmentManager fm = getChildFragmentManager();
        LayoutListFragment inspectionLayoutList = LayoutListFragment.newInstance(layoutsList, inspectionId);
        int pos[] = new int[2];
        if (view != null) {
            view.getLocationOnScreen(pos);
        }
        inspectionLayoutList.setForPopup(true, pos);
        inspectionLayoutList.show(fm, "popupFragment");

    }

    /**
     * Remembers the grid position and opens the image source sheet.
     */
    public void addImage(int position) {
        this.currentImagePosition = position;
        openActionSheet();
        ((MainFragmentActivity) getActivity()).setModelClass(1);
    }

    public QuestionImageGridAdapter getQuestionImageGridAdapter() {
        return questionImageGridAdapter;
    }






















    /**
     * Turns picked image paths into image rows according to the activity's index: 0 for section or
     * question images, 1 for property images, 4 for the upload question, and anything else for
     * general images. Each row gets a fresh random id and an order one past the last stored
     * image's; a last order of 6 gives 7. If that lookup throws, the order is left unset.
     */
    public void setImage(ArrayList<String> imageNames, String isEdited, boolean showImagePath,boolean openDailogue,String isCameraImage) {
        // With openDailogue set, the camera opens again for another picture.
        if(openDailogue){
            ImageFilePath.takePicture(getContext(), inspectionId, new ImageFilePath.OnImageChosen() {
                @Override
                public void onImageChosen(String imgPath) {

                }
            }, false);
        }
        if (((MainFragmentActivity) getActivity()).getIndex() == 0) {
            //section images
            ArrayList<PropertyImage> imageArrayList=new ArrayList<>();

            for (int i = 0; i < imageNames.size(); i++) {
                String imageID = String.format("%04d", new Random().nextInt(1000000));
                while (AppDataBase.getAppDatabase(getContext()).generalImageDao().checkGeneralImageIDExists(imageID) != null) {
                    imageID = String.format("%04d", new Random().nextInt(1000000));
                }
                PropertyImage propertyImage = new PropertyImage();
                propertyImage.setId(imageID);
                propertyImage.setDefault("0");
                propertyImage.setImageName(imageNames.get(i));
                propertyImage.setImageType(3);
                // Question inspections attach the image to the current question and serial number
                // with section "0". Others attach it to the current section with question and
                // serial "0".
                if(typeOfInspection.equalsIgnoreCase("2")){
                    propertyImage.setInspectionId(inspectionId);
                    propertyImage.setLayoutId(mainLayoutId);
                    propertyImage.setObjectId(objectID);
                    propertyImage.setSectionId("0");
                    propertyImage.setQuestionId(questionId);
                    propertyImage.setSerialNumber(serialNumber);
                }else{
                    propertyImage.setInspectionId(inspectionId);
                    propertyImage.setLayoutId(mainLayoutId);
                    propertyImage.setObjectId(objectID);
                    propertyImage.setSectionId(sectionId);
                    propertyImage.setQuestionId("0");
                    propertyImage.setSerialNumber("0");
                }
                try{
                    ArrayList<PropertyImage> tempSectionImages = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao()
                            .getImageListOfSectionId(inspectionId,mainLayoutId,objectID,sectionId, "false",3);
                    if(tempSectionImages!=null&& tempSectionImages.size()>0){
                        int order = tempSectionImages.get(tempSectionImages.size()-1).getOrder()+1;
                        propertyImage.setOrder(order);
                    }
                }catch (Exception e){

                }
                propertyImage.setIsMove("false");
                propertyImage.setIsFavoutrite(0);
                propertyImage.setIsCameraImage(isCameraImage);
                imageArrayList.add(propertyImage);

            }
            // A synced inspection uploads with progress. Online without offline mode stores
            // locally and uploads silently. Every other case stores locally only.
            if(isInspectionSynced) {
                        //call api
                        callAddSectionImagesWS(3,null,imageArrayList,true);
            } else {
                if(Utility.isNetworkAvailable(getContext())){
                    if(ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode",false)){
                        addSectionIMageOffline(imageArrayList);
                    }else {
                       addSectionIMageOffline(imageArrayList);
                       callAddSectionImagesWS(3,null,imageArrayList,false);
                    }
                }else {
                    addSectionIMageOffline(imageArrayList);
                }
            }
            updateMoveAndReorderButton();
        } else if(((MainFragmentActivity) getActivity()).getIndex() == 1) {
            //property images
            ArrayList<PropertyImage> imageArrayList=new ArrayList<>();
            for (int i = 0; i < imageNames.size(); i++) {
                String imageID = String.format("%04d", new Random().nextInt(1000000));
                while (AppDataBase.getAppDatabase(getContext()).generalImageDao().checkGeneralImageIDExists(imageID) != null) {
                    imageID = String.format("%04d", new Random().nextInt(1000000));
                }
                PropertyImage propertyImage = new PropertyImage();
                propertyImage.setId(imageID);
                propertyImage.setDefault("0");
                propertyImage.setImageName(imageNames.get(i));
                propertyImage.setIsEdited(isEdited);
                propertyImage.setIsOffline("false");
                propertyImage.setLayoutId(mainLayoutId);
                propertyImage.setObjectId(objectID);
                propertyImage.setInspectionId(inspectionId);
                propertyImage.setIsFavoutrite(0);
                propertyImage.setIsCameraImage(isCameraImage);
                propertyImage.setIsMove("false");
                propertyImage.setImageType(2);
                // Status is "1" only for edited images when showImagePath is set, and "0"
                // otherwise.
                if(isEdited.equalsIgnoreCase("true") && showImagePath){
                    propertyImage.setStatus("1");
                }else {
                    propertyImage.setStatus("0");
                }
                try{
                    ArrayList<PropertyImage> tempImgList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(mainLayoutId,inspectionId,objectID,"false",2);
                    if(tempImgList!=null&& tempImgList.size()>0){
                        int order = tempImgList.get(tempImgList.size()-1).getOrder()+1;
                        propertyImage.setOrder(order);
                    }
                }catch (Exception e){

                }
                imageArrayList.add(propertyImage);

            }
            if(isInspectionSynced) {
                //call api
                callAddSectionImagesWS(2,imageArrayList,null,true);
            } else {
                if(Utility.isNetworkAvailable(getContext())){
                    if(ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode",false)){
                        handleAddPropertyImageOffline(imageArrayList);
                    }else {
                        handleAddPropertyImageOffline(imageArrayList);
                        imageList.addAll(imageArrayList);
                        callAddSectionImagesWS(2,imageArrayList,null,false);
                    }
                }else {
                    handleAddPropertyImageOffline(imageArrayList);
                }
            }
            updateMoveAndReorderButton();
        } else if(((MainFragmentActivity) getActivity()).getIndex() == 4){
            //upload image questions
            setUploadImages(imageNames,isEdited,showImagePath,openDailogue,isCameraImage);
        } else {
            //inspection images
            ArrayList<PropertyImage> imageArrayList=new ArrayList<>();
            for (int i = 0; i < imageNames.size(); i++) {
                String imageID = String.format("%04d", new Random().nextInt(1000000));
                while (AppDataBase.getAppDatabase(getContext()).generalImageDao().checkGeneralImageIDExists(imageID) != null) {
                    imageID = String.format("%04d", new Random().nextInt(1000000));
                }
                PropertyImage propertyImage = new PropertyImage();
                propertyImage.setIsMove("false");
                propertyImage.setId(imageID);
                propertyImage.setDefault("0");
                propertyImage.setImageName(imageNames.get(i));
                propertyImage.setIsCameraImage(isCameraImage);
                propertyImage.setImageType(1);
                try{
                    ArrayList<PropertyImage> tem = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao()
                            .getImageListOfInspectionId(Long.valueOf(inspectionId),"false",1);
                    if(tem!=null&& tem.size()>0){
                        int order = tem.get(tem.size()-1).getOrder()+1;
                        propertyImage.setOrder(order);
                    }
                }catch (Exception e){

                }
                imageArrayList.add(propertyImage);

            }
            // General images are stamped, routed and drawn by setGridviewAdapterForGeneralImages.
            setGridviewAdapterForGeneralImages(imageArrayList);
            updateMoveAndReorderButton();
        }
    }
    /**
     * Refreshes the move buttons of the general control (synced inspections only), the property
     * control and each section's control. Failures are caught one at a time, so one failing
     * control does not stop the rest.
     */
    public void updateMoveAndReorderButton() {
        try {
            if(classMoveImagesGeneral!=null) {
                //general
                if (isInspectionSynced) {
                    classMoveImagesGeneral.manageMovedButton();
                }
            }
        } catch (Exception e){

        }
        //property images
        try {
            if(moveImagesClass!=null) {
                moveImagesClass.manageMovedButton();
            }
        } catch (Exception e){

        }
        //sections
        try {
            if(mainLayout!=null) {
                for (int i = 0; i < mainLayout.getChildCount(); i++) {
                    try {
                        MoveImagesClass moveImagesClass = mainLayout.getChildAt(i).findViewById(R.id.classMoveImages);
                        if(moveImagesClass!=null){
                            moveImagesClass.manageMovedButton();
                        }
                    }catch (Exception e){

                    }
                }
            }
        } catch (Exception e){

        }
    }


    /**
     * Marks the images as offline, shows them and stores them in the local database.
     *
     * @param imageArrayList images to add
     */
    private void handleAddPropertyImageOffline(ArrayList<PropertyImage> imageArrayList) {
        for(int i=0;i<imageArrayList.size();i++){
            imageArrayList.get(i).setIsOffline("true");
        }
        // The grid is set up before the inserts because setGridviewAdapter stamps layout, object,
        // inspection and type 2 on each image, so the stored rows carry those values.
        setGridviewAdapter(imageArrayList);
        for (int i = 0; i < imageArrayList.size(); i++) {
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(imageArrayList.get(i));
        }
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
    }

    public void addSectionIMageOffline(ArrayList<PropertyImage> imageArrayList) {
        for (int i = 0; i < imageArrayList.size(); i++) {
            imageArrayList.get(i).setIsOffline("true");
        }
        // The images join imageSectionList before setGridviewAdapterSectionImages stores them and
        // adds them to the grid.
        imageSectionList.addAll(imageArrayList);
        setGridviewAdapterSectionImages(imageArrayList);
    }

    private void openSingleImageActionSheet(ImageView imgUploadQuestions, InspectionQuestion inspectionQuestionUpload, LinearLayout layoutUploadEmpty) {
        String[] items = null;
        // "View image" is offered only when the question already has an answer. Camera sets
        // selection 11 and gallery 31; both remember the preview, question and placeholder for
        // setUploadImages.
        if(inspectionQuestionUpload.getAnswer()!=null&&!inspectionQuestionUpload.getAnswer().isEmpty()){
            items = new String[]{getString(R.string.camera),getString(R.string.gallery), getString(R.string.view_image)};
        }else {
            items = new String[]{getString(R.string.camera),getString(R.string.gallery)};
        }
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles(items)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {

                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if (index == 0) {
                            fromPicSelection = 11;
                            imgUploadQuestions_local=imgUploadQuestions;
                            inspectionQuestionUpload_local =inspectionQuestionUpload;
                            layoutUploadEmpty_local =layoutUploadEmpty;
                            ((MainFragmentActivity) getActivity()).setModelClass(4);
                            getPhotoFromSelection();
                        }else if (index == 1) {
                            imgUploadQuestions_local=imgUploadQuestions;
                            inspectionQuestionUpload_local =inspectionQuestionUpload;
                            layoutUploadEmpty_local =layoutUploadEmpty;
                            ((MainFragmentActivity) getActivity()).setModelClass(4);
                            fromPicSelection = 31;
                            getPhotoFromSelection();
                        }
                        else if (index == 2) {
                            if(inspectionQuestionUpload.getAnswer()==null&&inspectionQuestionUpload.getAnswer().isEmpty()){
                            }else {
                                showDialog(inspectionQuestionUpload.getAnswer());
                            }
                        }
                    }



                }).show();
    }

    /**
     * Full-screen viewer for the upload answer. The edit, delete and caption controls of the
     * shared layout are hidden.
     */
    private void showDialog(String images) {
        final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.image_full_screen_dialoge);
        final ImageView imViewedImage = dialog.findViewById(R.id.imViewedImage);
        ImageView IvClose = dialog.findViewById(R.id.ic_close);
        IvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (images != null) {
            Glide.with(getContext()).load(images).
                    placeholder(R.color.caldroid_white)
                    .dontAnimate()
                    .into(imViewedImage);
        }
        View imgEdit = dialog.findViewById(R.id.imgEdit);
        View btnDelete = dialog.findViewById(R.id.btnDelete);
        View imgCaption = dialog.findViewById(R.id.imgCaption);
        imgEdit.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        imgCaption.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * @Method opens the camera / gallery action sheet
     */
    private void openActionSheet() {
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles(getString(R.string.camera_s), getString(R.string.camera_m), getString(R.string.gallery))
                .setCancelableOnTouchOutside(true).setListener(this).show();
    }

    /**
     * @Method opens the camera / gallery action sheet for a question
     */
    public void openActionSheet_(String questionId, String serialNo) {
        // Remembers the question instance that will receive the images; both branches open the
        // same three-button sheet.
        this.questionId=questionId;
        this.serialNumber=serialNo;
        if (getPropertyImageViewVisibility() == View.VISIBLE) {
            ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                  .setCancelButtonTitle(getString(R.string.cancel))
                  .setOtherButtonTitles(getString(R.string.camera_s), getString(R.string.camera_m), getString(R.string.gallery))
                  .setCancelableOnTouchOutside(true).setListener(this).show();
        } else {
            ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                  .setCancelButtonTitle(getString(R.string.cancel))
                  .setOtherButtonTitles(getString(R.string.camera_s), getString(R.string.camera_m), getString(R.string.gallery))
                  .setCancelableOnTouchOutside(true).setListener(this).show();
        }
    }
/**
     * @Method opens the camera / gallery action sheet for a section
     */
    public void openActionSheet_1(String sectionId) {
        // Remembers the section that will receive the images; both branches open the same sheet.
        this.sectionId=sectionId;
        if (getPropertyImageViewVisibility() == View.VISIBLE) {
            ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                    .setCancelButtonTitle(getString(R.string.cancel))
                    .setOtherButtonTitles(getString(R.string.camera_s), getString(R.string.camera_m), getString(R.string.gallery))
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        } else {
            ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                    .setCancelButtonTitle(getString(R.string.cancel))
                    .setOtherButtonTitles(getString(R.string.camera_s), getString(R.string.camera_m), getString(R.string.gallery))
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        }
    }
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // The first two buttons both take a camera picture (selections 1 and 2), and the third
        // opens the gallery (selection 3).
        if (index == 0) {
            // Camera
            fromPicSelection = 1;
            getPhotoFromSelection();
        } else if (index == 1) {
            // Camera
            fromPicSelection = 2;
            getPhotoFromSelection();
        }else if (index == 2) {
            // Gallery
            fromPicSelection = 3;
            getPhotoFromSelection();
        }else if(index==3){
            if(typeOfInspection.equalsIgnoreCase("2")){
                addImageToQuestion(questionId,serialNumber);
            }else {
                addImageToSection(sectionId);
            }
        }

    }


    /**
     * Requests the needed permission, or picks the photo directly on older versions.
     */
    private void getPhotoFromSelection() {
        // On API 23 and above, the camera selections (1, 2 and 11) request camera permission
        // through the activity and the others request storage permission. Older versions go
        // straight to checkSelection.
        if (fromPicSelection == 0) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(fromPicSelection==1 || fromPicSelection==2 || fromPicSelection==11){
                ((MainFragmentActivity) getActivity()).requestCameraPermission();
            }else {
                ((MainFragmentActivity) getActivity()).requestReadExternalStoragePermission();
            }
        } else {
            checkSelection();
        }
    }

    public int getFromPicSelection() {
        return fromPicSelection;
    }

    public void checkSelection() {
        // Gallery selection 3 calls choosePicture with true and selection 31 with false. The
        // camera selections check that the device has a camera and show an alert otherwise.
        if (fromPicSelection != 11 && fromPicSelection != 31) {
            if (fromPicSelection == 3) {
                ImageFilePath.choosePicture(getContext(), inspectionId,true, new ImageFilePath.OnImageChosen() {
                    @Override
                    public void onImageChosen(String imgPath) {

                    }
                });
            } else if (Utility.isCameraAvailable(getActivity())) {
                ImageFilePath.takePicture(getContext(), inspectionId, new ImageFilePath.OnImageChosen() {
                    @Override
                    public void onImageChosen(String imgPath) {

                    }
                }, false);
            } else {
                Utility.openAlertDialog(getActivity(), getString(R.string.device_does_not_support_camera), 0, true);
            }
        }else if (fromPicSelection == 11){
            if (Utility.isCameraAvailable(getActivity())) {
                ImageFilePath.takePicture(getContext(), inspectionId, new ImageFilePath.OnImageChosen() {
                    @Override
                    public void onImageChosen(String imgPath) {

                    }
                }, false);
            } else {
                Utility.openAlertDialog(getActivity(), getString(R.string.device_does_not_support_camera), 0, true);
            }
        }
        else {
            ImageFilePath.choosePicture(getContext(), inspectionId,false, new ImageFilePath.OnImageChosen() {
                @Override
                public void onImageChosen(String imgPath) {

                }
            });
        }
    }

    /**
     *
     * @param propertyImage : delete General or Property Image
     */

    public void deleteGeneralOrPropertyImage(final PropertyImage propertyImage) {

        // Needs a network. The server's response is the id of the row to delete locally, and the
        // image is then removed from both the property and general grids.
        if (Utility.isNetworkAvailable(getActivity())) {
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
            apiCallingMethods.callDeleteImageWS(true, propertyImage.getId(), propertyImage.getImageName(), new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean status, Object response) {
                    if (status) {
                        AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImagesByImageIdOfGeneralImages((String) response);
                        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));

                        if(generalImageGridviewAdaper!=null){
                            generalImageGridviewAdaper.remove(propertyImage);
                        }
                        if(imageGridviewAdaper!=null){
                            imageGridviewAdaper.remove(propertyImage);
                        }
                        updateMoveAndReorderButton();
                    } else {
                        String BODY= (String) response;
                        Utility.openAlertDialog(getActivity(),BODY,0,true);
                    }
                }
            });
        }else {
            Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0, true);
        }
    }

    /**
     * Deletes a section image on the server, then locally, and refreshes the section's grid.
     *
     * @param generalImages section image to delete
     */
    public void deleteSectionImage(PropertyImage generalImages) {
        // Deletes on the server only. After success, the row with the returned id is removed
        // locally and the section's grid is rebuilt.
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
        apiCallingMethods.callDeleteSectionImageWS(true, generalImages.getId(), new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object response) {
                if (status) {
                    AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImagesByImageIdOfGeneralImages((String)response, 3);
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                    //refresh the section images
                    ExpandableHeightGridView grdviewSectionImage=mainLayout.findViewWithTag("sectionImage" + generalImages.getSectionId());
                    setSectionGridView(generalImages.getSectionId(),grdviewSectionImage);
                    updateMoveAndReorderButton();
                }else {
                    String BODY= (String) response;
                    Utility.openAlertDialog(getActivity(),BODY,0,true);
                }
            }
        });

    }









    @Bind(R.id.relPropertyImagesHeader)
    RelativeLayout relPropertyImagesHeader;



    @Bind(R.id.txtSectionTitle)
    TextView txtSectionTitle;









    public void addImageToQuestion(String imageName, String imagePath) {
    }

    public void deleteQuestionImage(PropertyImage sectionImage) {
        // A synced inspection deletes on the server and then locally. An unsynced one marks the
        // row deleted and stores it, then rebuilds the question grid from the database.
        if (isInspectionSynced) {
            new ApiCallingMethods(getContext()).callDeleteSectionImageWS(true, sectionImage.getId(), new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object mObject) {
                    if (isSuccess) {
                        AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImagesByImageIdOfGeneralImages((String) mObject, 3);
                        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                        ExpandableHeightGridView gridView = mainLayout.findViewWithTag("questionImage" + sectionImage.getQuestionId() + "," + sectionImage.getSerialNumber());
                        setQuestionGridView(sectionImage.getQuestionId(), sectionImage.getSerialNumber(), gridView);
                    } else {
                        Utility.openAlertDialog(getActivity(), (String) mObject, 0, true);
                    }
                }
            });
        } else {
            sectionImage.setIsDeleted("true");
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(sectionImage);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
            ExpandableHeightGridView gridView = mainLayout.findViewWithTag("questionImage" + sectionImage.getQuestionId() + "," + sectionImage.getSerialNumber());
            setQuestionGridView(sectionImage.getQuestionId(), sectionImage.getSerialNumber(), gridView);
        }
    }

    private void setButtonBgColors() {
    }

    private void addNoteText(LinearLayout quesionsGridview, InspectionQuestion question) {
    }

    private void callDeletedImagesWS(String imageIds) {
    }

    public void addQuestionImageToLayout(QuestionImageGridAdapter adapter, String questionId, String serialNo) {
    }

    /**
     * Uploads new images as one multipart request. From the images it builds JSON array strings of
     * captions, important flags, display orders and camera flags, for example captions
     * ["","Roof"]. Without a network it opens the no-connection dialog instead.
     */
    public void callAddSectionImagesWS(int flagData, ArrayList<PropertyImage> imagesList, ArrayList<PropertyImage> sectionImages, boolean showProgress) {
        try {
            if (!Utility.isNetworkAvailable(getContext())) {
                Utility.dialogClick = onDialogClickOfInternetConnection;
                Utility.openAlertDialog(getContext(), getContext().getString(R.string.no_connection), 0, true);
            } else {
                if (showProgress)
                    Utility.showProgress(null, getContext());
                JsonObject requestObject = null;
                ArrayList<String> filePathList = new ArrayList<>();
                ArrayList<String> imageDataList = new ArrayList<>();
                ArrayList<String> cameraImageList = new ArrayList<>();
                ArrayList<String> isImportantList = new ArrayList<>();
                ArrayList<Integer> displayOrderList = new ArrayList();
                // Section images take precedence over imagesList when both are given.
                if (sectionImages != null && sectionImages.size() != 0) {
                    for (int i = 0; i < sectionImages.size(); i++) {
                        filePathList.add(sectionImages.get(i).getImageName());
                        imageDataList.add(Utility.checkAndGetNotNullString(sectionImages.get(i).getImageData()));
                        isImportantList.add(String.valueOf(sectionImages.get(i).getIsFavoutrite()));
                        displayOrderList.add(sectionImages.get(i).getOrder());
                        cameraImageList.add(sectionImages.get(i).getIsCameraImage());
                    }
                } else if (imagesList != null && imagesList.size() != 0) {
                    for (int i = 0; i < imagesList.size(); i++) {
                        filePathList.add(imagesList.get(i).getImageName());
                        imageDataList.add(Utility.checkAndGetNotNullString(imagesList.get(i).getImageData()));
                        isImportantList.add(String.valueOf(imagesList.get(i).getIsFavoutrite()));
                        displayOrderList.add(imagesList.get(i).getOrder());
                        cameraImageList.add(imagesList.get(i).getIsCameraImage());
                    }
                }
                String imageNames = "", isImportant = "", cameraImage = "", displayOrder = "";
                if (imageDataList.size() > 0) {
                    imageNames = new Gson().toJsonTree(imageDataList).getAsJsonArray().toString();
                }
                if (cameraImageList.size() > 0) {
                    cameraImage = new Gson().toJsonTree(cameraImageList).getAsJsonArray().toString();
                }
                if (isImportantList.size() > 0) {
                    isImportant = new Gson().toJsonTree(isImportantList).getAsJsonArray().toString();
                }
                if (displayOrderList.size() > 0) {
                    displayOrder = new Gson().toJsonTree(displayOrderList).getAsJsonArray().toString();
                }
                // The request body is built from the first image; the server gets the per-image
                // values through the arrays.
                if (sectionImages != null && sectionImages.size() != 0) {
                    requestObject = createAddSectionImagesRequest(null, sectionImages.get(0), imageNames, isImportant, cameraImage, displayOrder);

                } else if (imagesList != null && imagesList.size() != 0) {
                    requestObject = createAddSectionImagesRequest(imagesList.get(0), null, imageNames, isImportant, cameraImage, displayOrder);
                }
                // Wrapped as {"name":"AddSectionImages","body":...} and sent as the "json" part
                // next to the files.
                JsonObject body = createRequest("AddSectionImages", requestObject);
                RequestBody requestBody = sendToServer(filePathList, body.toString(), "section_images");
                Call<ClsAddSectionImagesResponse> responseCall = ServiceGenerator.createService(FileUploadService.class).postAddSectionImages(requestBody);
                responseCall.enqueue(new Callback<ClsAddSectionImagesResponse>() {
                    @Override
                    public void onResponse(Call<ClsAddSectionImagesResponse> call, Response<ClsAddSectionImagesResponse> response) {
                        // On HTTP 200, the locally stored rows for the uploaded image ids are
                        // removed according to flagData before the server's rows are saved. Any
                        // other code only cancels the progress dialog.
                        if (response.code() == 200) {
                            if (showProgress) Utility.cancelProgress();
                            // 2: property images, 3: section images, otherwise general images
                            if (flagData == 2) {
                                // flagData 2 removes property rows, 3 removes section rows, and
                                // any other value removes general rows; that last branch needs
                                // imagesList.
                                if (imagesList != null && imagesList.size() > 0)
                                    for (int i = 0; i < imagesList.size(); i++) {
                                        AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().deletePropertyImages(imagesList.get(i).getId(), "false", "true", "false", 2);
                                    }
                            } else if (flagData == 3) {
                                if (sectionImages != null && sectionImages.size() > 0)
                                    for (int i = 0; i < sectionImages.size(); i++) {
                                        AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().deleteSectionImages(sectionImages.get(i).getId(), "false", "true", "false", 3);
                                    }
                            } else {
                                if (imagesList.size() > 0)
                                    for (int i = 0; i < imagesList.size(); i++) {
                                        AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().deleteImagesByImageIdOfGeneralImages(imagesList.get(i).getId(), String.valueOf(inspectionId), "true", 1);
                                    }
                            }
                            Utility.appLog("RESPONSE_CODE_SUCCESS", "RESPONSE_CODE_SUCCESS");
                            // The server's rows are saved and the grids rebuilt from them.
                            addAddImagesToSectionRequestCompleted(response.body());
                        } else {
                            if (showProgress) Utility.cancelProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsAddSectionImagesResponse> call, Throwable t) {
                        if (showProgress) Utility.cancelProgress();
                        // The failure alert uses the application context, so it does not depend on
                        // the fragment still being attached.
                        Utility.openAlertDialog(ApplicationBIMS.mContext, ApplicationBIMS.mContext.getString(R.string.default_error_messge), 0, true);
                    }
                });
            }
        } catch (
                Exception ex) {
            if (showProgress) Utility.cancelProgress();
            Utility.logError(ex);
        }

    }

    /**
     * The fields depend on the activity's index. Index 1 sends property images with the layout id
     * as section_id. Index 0 sends section images: question id and serial number for inspection
     * type "2", otherwise section id and display order. Index 2 sends general images with zeros
     * for section, object and sub-section. Any other index, or a null model, leaves only user_id;
     * exceptions are logged and the body built so far is returned.
     */
    private JsonObject createAddSectionImagesRequest(PropertyImage imageModel, PropertyImage sectionImage, String captionList, String isImportantList, String isCameraType, String orderList) {
        JsonObject bodyObject = new JsonObject();
        try {
            bodyObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());
            if (((MainFragmentActivity) getActivity()).getIndex() == 1 && imageModel != null) {
                bodyObject.addProperty("inspection_id", imageModel.getInspectionId());
                bodyObject.addProperty("section_id", imageModel.getLayoutId());
                bodyObject.addProperty("object_entity_id", imageModel.getObjectId());
                bodyObject.addProperty("caption", captionList);
                bodyObject.addProperty("sub_section_id", "0");
                bodyObject.addProperty("serial_number", "0");
                bodyObject.addProperty("marked_as_important", isImportantList);
                bodyObject.addProperty("is_camera", isCameraType);
                bodyObject.addProperty("display_order", orderList);
            } else if (((MainFragmentActivity) getActivity()).getIndex() == 0 && sectionImage != null) {

                bodyObject.addProperty("inspection_id", sectionImage.getInspectionId());
                bodyObject.addProperty("section_id", sectionImage.getLayoutId());
                bodyObject.addProperty("object_entity_id", sectionImage.getObjectId());
                InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(sectionImage.getInspectionId());
                if (inspectionData.getInspectionType().equalsIgnoreCase("2")) {
                    bodyObject.addProperty("sub_section_id", sectionImage.getQuestionId());
                    bodyObject.addProperty("serial_number", sectionImage.getSerialNumber());
                } else {
                    bodyObject.addProperty("sub_section_id", sectionImage.getSectionId());
                    bodyObject.addProperty("serial_number", "0");
                    bodyObject.addProperty("display_order", orderList);
                }
                bodyObject.addProperty("type_of_inspection", inspectionData.getInspectionType());
                bodyObject.addProperty("caption", captionList);
                bodyObject.addProperty("marked_as_important", isImportantList);
                bodyObject.addProperty("is_camera", isCameraType);

            } else if (((MainFragmentActivity) getActivity()).getIndex() == 2 && imageModel != null) {
                bodyObject.addProperty("inspection_id", imageModel.getInspectionId());
                bodyObject.addProperty("section_id", "0");
                bodyObject.addProperty("object_entity_id", "0");
                bodyObject.addProperty("sub_section_id", "0");
                bodyObject.addProperty("serial_number", "0");
                bodyObject.addProperty("caption", captionList);
                bodyObject.addProperty("marked_as_important", isImportantList);
                bodyObject.addProperty("is_camera", isCameraType);
                bodyObject.addProperty("display_order", orderList);
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        return bodyObject;
    }

    /**
     * Produces {"name": methodName, "body": requestObject}.
     */
    private JsonObject createRequest(String methodName, JsonObject requestObject) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("name", methodName);
            jsonObject.add("body", requestObject);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Each existing file becomes a part named tagName plus its list index, so missing files leave
     * gaps: if only files 0 and 2 exist, the parts are section_images[0] and section_images[2].
     * Any exception returns null.
     */
    private RequestBody sendToServer(ArrayList<String> filePathList, String requestData, String tagName) {
        RequestBody fileBody = null;
        MediaType MEDIA_TYPE = MediaType.parse("image/*");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        try {
            if (filePathList != null) {
                for (int i = 0; i < filePathList.size(); i++) {
                    File file = new File(filePathList.get(i));
                    if (file.exists()) {
                        fileBody = RequestBody.create(MEDIA_TYPE, file);
                        builder.addFormDataPart(tagName + "[" + i + "]", file.getName(), fileBody);
                    }
                }
            }
            builder.addFormDataPart("json", requestData);
            fileBody = builder.build();
        } catch (Exception e) {
            Utility.logError(e);
            fileBody = null;
        }
        return fileBody;
    }

    /**
     * For each image the server returns, saves a row according to the activity's index (0 section
     * or question, 1 property, 2 general) and, when attached, rebuilds the matching grid from the
     * database. A false status notifies onItemSelected with null.
     */
    private void addAddImagesToSectionRequestCompleted(ClsAddSectionImagesResponse mObject) {
        if (mObject != null) {
            try {
                if (mObject.getStatus()) {
                    ArrayList<ClsAddSectionImagesData> imageResult = (ArrayList<ClsAddSectionImagesData>) mObject.getImages();
                    if (imageResult != null) {
                        for (int i = 0; i < imageResult.size(); i++) {
                            if (((MainFragmentActivity) getActivity()).getIndex() == 0) {
                                PropertyImage sectionImage = new PropertyImage();
                                sectionImage.setId(imageResult.get(i).getId());
                                sectionImage.setImageName(imageResult.get(i).getImageName());
                                sectionImage.setCaption(imageResult.get(i).getImageCaption());
                                sectionImage.setImageData(imageResult.get(i).getImageCaption());
                                sectionImage.setIsMove("false");
                                sectionImage.setImageType(3);
                                if (typeOfInspection.equalsIgnoreCase("2")) {
                                    sectionImage.setQuestionId(questionId);
                                    sectionImage.setSerialNumber(serialNumber);
                                } else
                                    sectionImage.setSectionId(sectionId);

                                sectionImage.setLayoutId(mainLayoutId);
                                sectionImage.setObjectId(objectID);
                                sectionImage.setInspectionId(inspectionId);
                                sectionImage.setIsOffline("false");
                                sectionImage.setIsFavoutrite(imageResult.get(i).getIsImageImporatant());
                                sectionImage.setOrder(imageResult.get(i).getDisplay_order());
                                AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().insert(sectionImage);
                                if (typeOfInspection.equalsIgnoreCase("2"))
                                    imageSectionList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().getImageListOfQuestion(inspectionId, mainLayoutId, objectID, questionId, serialNumber, "false", 3);
                                else
                                    imageSectionList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().getImageListOfSectionId(inspectionId, mainLayoutId, objectID, sectionId, "false", 3);
                                if (getContext() != null)
                                    setGridviewAdapterSectionImages(null);
                            } else if (((MainFragmentActivity) getActivity()).getIndex() == 1) {
                                PropertyImage propertyImage = new PropertyImage();
                                propertyImage.setId(imageResult.get(i).getId());
                                propertyImage.setImageName(imageResult.get(i).getImageName());
                                propertyImage.setCaption(imageResult.get(i).getImageCaption());
                                propertyImage.setImageData(imageResult.get(i).getImageCaption());
                                propertyImage.setLayoutId(mainLayoutId);
                                propertyImage.setObjectId(objectID);
                                propertyImage.setInspectionId(inspectionId);
                                propertyImage.setIsOffline("false");
                                propertyImage.setStatus("1");
                                propertyImage.setIsMove("false");
                                propertyImage.setOrder(imageResult.get(i).getDisplay_order());
                                propertyImage.setIsFavoutrite(0);
                                propertyImage.setImageType(2);
                                AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().insert(propertyImage);
                                imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().getImageListOfLayoutId(inspectionId, mainLayoutId, objectID, "false", 2);
                                if (getContext() != null)
                                    setGridviewAdapter(null);
                            } else if (((MainFragmentActivity) getActivity()).getIndex() == 2) {
                                PropertyImage propertyImage = new PropertyImage();
                                propertyImage.setId(imageResult.get(i).getId());
                                propertyImage.setImageName(imageResult.get(i).getImageName());
                                propertyImage.setImageData(imageResult.get(i).getImageCaption());
                                propertyImage.setCaption(imageResult.get(i).getImageCaption());
                                propertyImage.setInspectionId(inspectionId);
                                propertyImage.setIsMove("false");
                                propertyImage.setIsFavoutrite(0);
                                propertyImage.setOrder(imageResult.get(i).getDisplay_order());
                                propertyImage.setImageType(1);
                                AppDataBase.getAppDatabase(ApplicationBIMS.mContext).generalImageDao().insert(propertyImage);
                                if (getContext() != null)
                                    setGridviewAdapterForGeneralImages(null);
                            }
                        }
                        Utility.updateInspectionDataIsOfflineValue(ApplicationBIMS.mContext, Long.parseLong(inspectionId));
                        updateMoveAndReorderButton();
                    }
                    if (onItemSelected != null) {
                        onItemSelected.onItemSelected(true);
                    }
                } else {
                    if (onItemSelected != null) {
                        onItemSelected.onItemSelected(null);
                    }
                }
            } catch (Exception e) {
                Utility.logError(e);
            }
        }
    }

    public void movePropertyImageToSection() {
    }

    public void openLayoutImagePopupDialog(InspectionPropertyImageGridAdapter adapter) {
    }


    /**
     * The property image area is shown when the layout has no sections or requires property
     * images. For example, two sections with an image count of 0 hide it.
     */
    private void handlePropertyImageSection() {
        if (sectionList != null && sectionList.size() > 0) {
            if (getRequiredPropertyImageCount() > 0) {
                handlePropertyImageView(true);
            } else
                handlePropertyImageView(false);
        } else {
            handlePropertyImageView(true);
        }
    }

    private void handlePropertyImageView(boolean shouldShow) {
        if (shouldShow) {
            relPropertyImagesHeader.setVisibility(View.VISIBLE);
            txtSectionTitle.setVisibility(View.VISIBLE);
            txtPropertyImages.setVisibility(View.VISIBLE);
            gridview.setVisibility(View.VISIBLE);
        } else {
            relPropertyImagesHeader.setVisibility(View.GONE);
            txtSectionTitle.setVisibility(View.GONE);
            txtPropertyImages.setVisibility(View.GONE);
            gridview.setVisibility(View.GONE);
        }
    }

    /**
     * Reports GONE before the grid is bound.
     */
    private int getPropertyImageViewVisibility() {
        if (gridview != null) {
            return gridview.getVisibility();
        } else {
            return View.GONE;
        }
    }

    /**
     * Renames the object. Save sets the header title at once; an empty name then only shows a
     * toast and nothing is stored. Otherwise, environmental layouts store a non-home object row
     * flagged offline "true" and other layouts a home object row with "false", and then the rename
     * sync runs.
     */
    public void editTitleClick( ) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialoge_change_title, null, false);
        EditText txtText = dialogView.findViewById(R.id.edtText);
        txtText.setText("" + objectName);

        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        alertDialog.setMessage("Please enter new layout name");
        alertDialog.setTitle(getString(R.string.app_name));
        alertDialog.setCancelable(false);
        alertDialog.setView(dialogView);
        alertDialog.setPositiveButton("Save",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        objectName = txtText.getText().toString();
                        ((MainFragmentActivity) getActivity()).setHeaderTitle(objectName);
                        if (objectName.trim().length() == 0) {
                            Toast.makeText(requireActivity(), "Please enter layout name.", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (isEnvironmentalLayouts) {
                            InspectionNonHomeObjectLayout environmentalObjectList = new InspectionNonHomeObjectLayout();
                            environmentalObjectList.setLayoutId(layoutId);
                            environmentalObjectList.setInspectionId(inspectionId);
                            environmentalObjectList.setObjectIds(objectID);
                            environmentalObjectList.setObjectName(objectName);
                            environmentalObjectList.setIsOffline("true");
                            AppDataBase.getAppDatabase(getContext()).inspectionLayoutNonHomeObjectDao().insert(environmentalObjectList);
                        } else {
                            InspectionHomeObjectLayout environmentalObjectList = new InspectionHomeObjectLayout();
                            environmentalObjectList.setLayoutId(layoutId);
                            environmentalObjectList.setInspectionId(inspectionId);
                            environmentalObjectList.setObjectIds(objectID);
                            environmentalObjectList.setObjectName(objectName);
                            environmentalObjectList.setIsOffline("false");
                            AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeObjectDao().insert(environmentalObjectList);
                        }
                        SyncInstectionUtility.callRenameHighLevelSection(inspectionId, requireActivity());
                    }
                });
        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    private void callGetNarrativeListingWS() {
    }

    public void openGeneralImagePopupDialog() {
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
    }
}
