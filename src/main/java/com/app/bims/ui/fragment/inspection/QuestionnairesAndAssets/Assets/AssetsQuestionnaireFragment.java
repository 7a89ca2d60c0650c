/*
 * Builds the screen that creates or edits one asset of an inspection: a category from a flattened
 * category tree, an asset or fixture type, a room when the template is not a house layout,
 * questions drawn by input method, notes, condition history entries and images. Arguments fill the
 * shared ids in onViewCreated, and initControls loads a stored record by those ids, which switches
 * on edit mode. Answer widgets are tagged with their field or entry id so the save path finds them
 * again with findViewWithTag. Saving validates the choices, rewrites the local rows in a fixed
 * order, then returns or uploads through chained web calls.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.AssetCategoryAdapter;
import com.app.bims.adapter.AssetQuestionnaireCheckBoxGridAdapter;
import com.app.bims.adapter.AssetQuestionnaireRadioButtonGridAdapter;
import com.app.bims.adapter.CustomAdapter;
import com.app.bims.adapter.InspectionPropertyImageGridAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.login.User;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.AssetCategory;
import com.app.bims.database.modal.AssetQuestionsNew;
import com.app.bims.database.modal.AssetQuestionsOptions;
import com.app.bims.database.modal.GenericDropDown;
import com.app.bims.database.modal.InspectionAssetCategory;
import com.app.bims.database.modal.InspectionAssetNotes;
import com.app.bims.database.modal.InspectionAssetQuestionAnswer;
import com.app.bims.database.modal.InspectionInspectAssets;
import com.app.bims.database.modal.Templete;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.helper.ImageFilePath;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.interfaces.OnSyncCompleted;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.ui.fragment.inspection.PropertyLayoutsFragment;
import com.app.bims.ui.fragment.inspection.SyncInspectionUtility;
import com.app.bims.utility.SyncOtherData;
import com.baoyz.actionsheet.ActionSheet;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Constants used unqualified here, such as CATEGORY_TYPE_ASSETS and the fragment tags, reach this
 * class through KeyInterface. The ActionSheet listener methods near the end receive the camera or
 * gallery choice made in the sheet from openActionSheet.
 */
public class AssetsQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {
    /**
     * Full-width, wrap-content parameters created in initControls and passed to every question,
     * note and condition row added later, so none of those rows may be built before initControls
     * has run.
     */
    private LinearLayout.LayoutParams layoutParams;

    /**
     * ButterKnife fills the annotated fields below in onCreateView, so they stay null until then.
     * The category field is an auto-complete box backed by assetSubCategories rather than a plain
     * spinner.
     */
    @Bind(R.id.txtSpinnerCategoryName)
    AutoCompleteTextView txtSpinnerCategoryName;
    @Bind(R.id.linAddRoom)
    LinearLayout linAddRoom;
    @Bind(R.id.txtSelectRoom)
    TextView txtSelectRoom;
    @Bind(R.id.mainLayoutCategoryQuestions)
    LinearLayout mainLayoutCategoryQuestions;
    @Bind(R.id.mainLayoutNotes)
    LinearLayout mainLayoutNotes;
    @Bind(R.id.mainLayoutInspectAssets)
    LinearLayout mainLayoutInspectAssets;
    @Bind(R.id.linContainer)
    LinearLayout linContainer;
    @Bind(R.id.scrollView)
    ScrollView scrollViewAssetQuestions;
    /**
     * Given this fragment and the question scroll view in initControls so it can scroll the list
     * back to the top.
     */
    @Bind(R.id.scrollToTopView)
    ScrollToTopClass scrollToTopView;

    /**
     * Image grid whose adapter is created by setGridviewAdapter; updateImageDataInDB later reads
     * the final image list back from that adapter.
     */
    @Bind(R.id.gridview)
    ExpandableHeightGridView gridview;
    /**
     * The two type buttons are kept mutually exclusive by radioCheckedChangeListener, which also
     * stores the chosen type in setCategoryTypeID.
     */
    @Bind(R.id.radioAssets)
    RadioButton radioAssets;
    @Bind(R.id.radioFixture)
    RadioButton radioFixture;
    /**
     * Container for the room row; handleRoomVisibility shows it only for templates whose
     * house-layout flag is "0".
     */
    @Bind(R.id.linRoomLayout)
    LinearLayout linRoomLayout;

    /**
     * Every category below the top level, flattened depth-first by getCategoryList, each with a
     * display label and a selected flag; the auto-complete adapter and every selection loop work
     * on this same list.
     */
    private ArrayList<AssetCategory> assetSubCategories;
    /**
     * Rooms grouped per layout, rebuilt by getLayoutGroupList; while it is empty the room picker
     * does nothing.
     */
    private ArrayList<LayoutGroup> groupList;
    /**
     * One entry per layout whose objectIds and objectName hold comma-joined values; it can be
     * handed in through setLayoutList, otherwise setListData fills it from local tables.
     */
    private ArrayList<Layout> layoutsList;


    /**
     * In-memory notes of the record; the rows under mainLayoutNotes mirror it and each row carries
     * its note as tag, so adding or deleting a note must change both.
     */
    private ArrayList<InspectionAssetNotes> inspectionAssetNotesArrayList;
    /**
     * Condition history entries of the record, including entries created by other inspections;
     * entries removed after an upload stay here, flagged as deleted.
     */
    private ArrayList<InspectionInspectAssets> inspectionInspectAssetsArrayList;

    /**
     * Filled only during save by setAnswerTextInList and then inserted row by row.
     */
    private ArrayList<InspectionAssetQuestionAnswer> inspectionAssetQuestionAnswerArrayList;

    /**
     * Ids are kept as strings and parsed with Long.parseLong or Long.valueOf during save, so a
     * non-numeric value throws NumberFormatException there.
     */
    private String inspectionId;
    /**
     * Empty until a room is picked or passed as argument; the note and condition buttons refuse to
     * add entries while it is empty, because those entries are stored under it.
     */
    private String layoutId;
    private String objectId, propertyId;
    /**
     * categoryId must be non-null because initControls calls equals on it; autoId is the stored
     * record's autoId, written back unchanged when saving in edit mode.
     */
    private String categoryId, assetId, autoId;
    /**
     * Category loaded from the categoryId argument; a non-null value means an existing asset is
     * being edited.
     */
    private AssetCategory category;
    /**
     * Category currently chosen by the user; null blocks saving and leaves the question section
     * empty.
     */
    private AssetCategory selectedCategory;
    private String selectedCategoryName;
    private Layout selectedRoom;
    /**
     * Database id of the saved category record, set by updateCategoryDataInDB and written as the
     * parent id of answers, notes, condition entries and images.
     */
    private long tableAssetCategoryID;
    /**
     * Either CATEGORY_TYPE_ASSETS or CATEGORY_TYPE_FIXTURES, stored with the category record.
     */
    private int setCategoryTypeID = CATEGORY_TYPE_ASSETS;
    /**
     * Questions of the chosen category in display order; validation, the asset name and the answer
     * rows are all read by walking this list.
     */
    private ArrayList<AssetQuestionsNew> selectedCategoryQuestionList;
    /**
     * True when the stored inspection status is "2"; it picks the analytics event key, drops the
     * red required star, makes room loading use the web service, and sends saves to the upload
     * path.
     */
    private boolean isInspectionSynced;
    /**
     * True once a stored category was found at start; getAnswerFromQue returns stored answers only
     * then, and updateCategoryDataInDB updates instead of inserting.
     */
    private boolean isEditMode = false;
    /**
     * String form of the stored record's table id, set only in edit mode when the record is found;
     * the queries for answers, notes, condition entries and images are keyed by it and receive
     * null in add mode.
     */
    private String tableId;
    private InspectionPropertyImageGridAdapter imageGridviewAdaper;
    private ArrayList<PropertyImage> imageList;
    /**
     * 0 for no choice yet, 1 for camera and 2 for gallery, set by onOtherButtonClick and read by
     * getPhotoFromSelection and checkSelection.
     */
    private int fromPicSelection = 0;

    /**
     * Replaces the layout list; a non-empty list present when handleRoomVisibility runs is grouped
     * directly, and the database or network load is skipped.
     */
    public void setLayoutList(ArrayList<Layout> list) {
        this.layoutsList = list;
    }

    /**
     * Packs the five ids into arguments; onViewCreated reads each one back only if its key is
     * present, so a missing key leaves the field at its constructor default.
     */
    public static AssetsQuestionnaireFragment newInstance(String inspectionId, String layoutId, String objectId,
                                                          String categoryId, String assetId) {
        Bundle bundle = new Bundle();
        bundle.putString("inspectionId", inspectionId);
        bundle.putString("layoutId", layoutId);
        bundle.putString("objectId", objectId);
        bundle.putSerializable("categoryId", categoryId);
        bundle.putString("assetId", assetId);

        AssetsQuestionnaireFragment fragment = new AssetsQuestionnaireFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor to be recreated by the framework; it sets
     * add-mode defaults and the asset type and creates the notes, condition, answer, question,
     * room and layout lists before any view exists.
     */
    public AssetsQuestionnaireFragment() {
        assetId = "";
        selectedCategoryName = "";
        setCategoryTypeID = CATEGORY_TYPE_ASSETS;
        groupList = new ArrayList<>();
        layoutsList = new ArrayList<>();
        inspectionAssetNotesArrayList = new ArrayList<>();
        inspectionInspectAssetsArrayList = new ArrayList<>();
        inspectionAssetQuestionAnswerArrayList = new ArrayList<>();
        selectedCategoryQuestionList = new ArrayList<>();
        isEditMode = false;
        fromPicSelection = 0;
    }


    /**
     * Runs each time the fragment becomes visible and resets the host activity's header: menu and
     * back icons shown, drawer enabled, QR icon hidden and the right text button labelled Done.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Casting the host to MainFragmentActivity throws ClassCastException if this fragment is
        // shown in any other activity.
        MainFragmentActivity mActivity = (MainFragmentActivity) requireActivity();
        mActivity.setCurrentTopFragment(ASSETS_QUESTIONNAIRE_FRAGMENT);
        mActivity.hideAllHeaderItems();

        InspectionData inspectionData = AppDataBase.getAppDatabase(requireActivity()).inspectionDao().
                getInspectionFromInspectionID(inspectionId);
        if (inspectionData != null) {
            inspectionData.getStatus().equalsIgnoreCase("2");
        }

        mActivity.setMenuIconVisible(true);
        ((MainFragmentActivity) requireActivity()).setDrawerState(true);
        mActivity.setBackIconVisible(true);
        mActivity.setRightTextButtonText(getString(R.string.done));
        mActivity.setQRCodeIconVisible(false);
    }

    /**
     * Inflates the layout without a parent and lets ButterKnife bind the annotated fields to views
     * in that root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_assets_questionnaire, null);
        ButterKnife.bind(this, rootView);
        ((MainFragmentActivity) requireActivity()).setDrawerState(false);
        return rootView;
    }

    /**
     * Copies the arguments into fields and derives isInspectionSynced before initControls, because
     * initControls branches on the synced flag and needs categoryId, layoutId, objectId and
     * assetId already set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("inspectionId")) {
            inspectionId = getArguments().getString("inspectionId");
            InspectionData inspectionData = AppDataBase.getAppDatabase(requireActivity()).inspectionDao().
                    getInspectionFromInspectionID(inspectionId);
            // Status "2" on the stored inspection sets the synced flag; a missing inspection
            // leaves it false.
            this.isInspectionSynced = inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2");
        }

        if (getArguments() != null && getArguments().containsKey("layoutId")) {
            layoutId = getArguments().getString("layoutId");
        }

        if (getArguments() != null && getArguments().containsKey("objectId")) {
            objectId = getArguments().getString("objectId");
        }

        if (getArguments() != null && getArguments().containsKey("categoryId")) {
            categoryId = getArguments().getString("categoryId");
        }

        if (getArguments() != null && getArguments().containsKey("assetId")) {
            assetId = getArguments().getString("assetId");
        }

        initControls();
    }

    /**
     * Init method
     **/
    private void initControls() {

        if (requireActivity() == null) return;

        // The steps below run in an order that matters: the category list must exist before the
        // edit branch marks the stored category in it, tableId must be read before notes,
        // condition entries and images are loaded by it, and the radio listeners are attached only
        // after the stored type has been checked.
        scrollToTopView.setData(this, scrollViewAssetQuestions);

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Starts empty for add mode; edit mode replaces it with the stored images before the
        // adapter is built.
        imageList = new ArrayList<>();

        // An empty categoryId leaves category null, which selects add mode below.
        if (!categoryId.equals(""))
            category = AppDataBase.getAppDatabase(requireActivity()).assetCategoryDao().
                    getAssetCategoryByCategoryId(categoryId);

        // Builds assetSubCategories first, because the edit branch searches that list for the
        // stored category.
        getCategoryList();

        // Add mode: Add Asset title, asset type preselected, and a launch event sent under the key
        // for synced or not-yet-synced inspections.
        if (category == null) {
            ((MainFragmentActivity) requireActivity()).setHeaderTitle(getString(R.string.add_asset));
            isEditMode = false;
            setCategoryTypeID = CATEGORY_TYPE_ASSETS;
            if (isInspectionSynced) {
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyRF_ASSET_FLOW, AnalyticsConstant.EventAttribLAUNCH_CREATE_ASSET_SCREEN);
            } else {
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPI_ASSET_FLOW, AnalyticsConstant.EventAttribLAUNCH_CREATE_ASSET_SCREEN);
            }
        } else {

            if (isInspectionSynced) {
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyRF_ASSET_FLOW, AnalyticsConstant.EventAttribLAUNCH_EDIT_ASSET_SCREEN);
            } else {
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPI_ASSET_FLOW, AnalyticsConstant.EventAttribLAUNCH_EDIT_ASSET_SCREEN);
            }

            ((MainFragmentActivity) requireActivity()).setHeaderTitle(getString(R.string.edit_asset));
            isEditMode = true;

            // Looks the stored record up by inspection, layout, object, category and asset ids; if
            // none matches, tableId stays null, the type and category are not restored, and the
            // sections below load nothing by tableId.
            InspectionAssetCategory inspectionAssetCategory = AppDataBase.getAppDatabase(requireActivity()).inspectionAssetCategoryDao()
                    .getInspectionAddAssetCategory(inspectionId, layoutId, objectId, categoryId, assetId);

            if (inspectionAssetCategory != null) {
                tableId = String.valueOf(inspectionAssetCategory.getTableAssetCategoryID());
                autoId = String.valueOf(inspectionAssetCategory.getAutoId());
                // Restores the stored type by checking the matching radio; listeners are not
                // attached yet, so this does not clear the category the way a user click would.
                if (inspectionAssetCategory.getCategoryType() == CATEGORY_TYPE_ASSETS) {
                    setCategoryTypeID = CATEGORY_TYPE_ASSETS;
                    radioAssets.setChecked(true);
                    radioFixture.setChecked(false);
                } else {
                    setCategoryTypeID = CATEGORY_TYPE_FIXTURES;
                    radioFixture.setChecked(true);
                    radioAssets.setChecked(false);
                }
                // Marks the stored category as selected in the flattened list and stops at the
                // first id match.
                for (AssetCategory category : assetSubCategories) {
                    if (category.getCategoryId() == this.category.getCategoryId()) {
                        category.setSelected(true);
                        categoryId = String.valueOf(category.getCategoryId());
                        break;
                    }
                }
                txtSpinnerCategoryName.setText(inspectionAssetCategory.getCategoryName());
                selectedCategoryName = inspectionAssetCategory.getCategoryName();
                // selectedCategory points at the same object as category, the same swap
                // setCategoryQuestionsSectionView makes when ids match.
                selectedCategory = this.category;
            }
            // Notes and condition entries are reloaded by tableId; the question section shows
            // questions only when selectedCategory was restored above.
            setNotesQuestionsSectionView();
            setInspectAssetsQuestionsSectionView();
            setCategoryQuestionsSectionView();
            // Replaces the empty image list with the stored images of image type 4 for this record
            // and inspection; this must happen before setGridviewAdapter, which wraps whichever
            // list imageList holds at that moment.
            imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().
                    getImageListOfInspectionId(tableId, Long.valueOf(inspectionId), "false", 4);
        }

        // Attached last so the programmatic checks above do not reset the category selection.
        radioAssets.setOnCheckedChangeListener(radioCheckedChangeListener);
        radioFixture.setOnCheckedChangeListener(radioCheckedChangeListener);


        // A null model always creates a fresh adapter over imageList and binds it to the grid.
        setGridviewAdapter(null);

        handleRoomVisibility();
    }

    /**
     * Shows the room row only when the inspection's template has house-layout flag "0". The
     * inspection must be stored, since its template id is read without a null check.
     */
    private void handleRoomVisibility() {

        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));

        if (templete != null && templete.getIsHouseLayout().equalsIgnoreCase("0")) {
            linRoomLayout.setVisibility(View.VISIBLE);
            txtSelectRoom.setVisibility(View.VISIBLE);
            // A list handed in through setLayoutList is grouped directly; otherwise rooms are
            // loaded from the network or local tables.
            if (layoutsList != null && layoutsList.size() > 0) {
                getLayoutGroupList();
            } else {
                getDataForRoom();
            }
        } else {
            linRoomLayout.setVisibility(View.GONE);
            txtSelectRoom.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the property id from stored inspection information, refreshes the synced flag, and
     * chooses where rooms come from: a synced inspection always calls the web service, an online
     * device calls it unless the offline_mode preference is set, and in every other case the rooms
     * come from local tables.
     */
    public void getDataForRoom() {
        if (inspectionId != null) {
            InspectionInformation inspectionInformation = AppDataBase.getAppDatabase(requireActivity()).
                    inspectionWheaterInformationDao().getInspectionInformation(Long.parseLong(inspectionId));

            if (inspectionInformation != null) {
                propertyId = inspectionInformation.getPropertyId();
            }
        }

        InspectionData inspectionData = AppDataBase.getAppDatabase(requireActivity()).inspectionDao().
                getInspectionFromInspectionID(inspectionId);
        this.isInspectionSynced = inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2");

        if (isInspectionSynced) {
            callGetLayoutByPropertyWS(inspectionId, propertyId);
        } else if (Utility.isNetworkAvailable(requireActivity())) {
            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                setListData();
            } else {
                callGetLayoutByPropertyWS(inspectionId, propertyId);
            }
        } else {
            setListData();
        }
    }

    /**
     * Fetches layouts for the property; only a successful call with a non-null response rebuilds
     * the list from local tables, so a failed call leaves the room picker empty.
     */
    public void callGetLayoutByPropertyWS(String inspectionId, String propertyId) {
        new ApiCallingMethods(requireActivity()).callGetLayoutByPropertyWS(true,
                inspectionId, propertyId, (success, response) -> {
                    if (success) {
                        if (response != null) {
                            setListData();
                        }
                    }
                });
    }

    /**
     * Rebuilds layoutsList from local tables, one Layout per stored home layout, joining the ids
     * and names of its objects with commas and skipping objects whose id is null. For example,
     * objects (12, Bed A), (null id) and (15, Bed B) give ids "12,15" and names "Bed A,Bed B". The
     * list is then regrouped into rooms.
     */
    private void setListData() {
        layoutsList.clear();

        ArrayList<InspectionHomeLayout> inspectionHomeLayoutList;
        inspectionHomeLayoutList = (ArrayList<InspectionHomeLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeDao().
                getInspectionHomeLayoutListFromInspectionID(inspectionId);

        if (inspectionHomeLayoutList != null) {
            for (int i = 0; i < inspectionHomeLayoutList.size(); i++) {
                InspectionHomeLayout inspectionHomeLayout = inspectionHomeLayoutList.get(i);

                ArrayList<InspectionHomeObjectLayout> inspectionHomeObjectLayoutArrayList;
                inspectionHomeObjectLayoutArrayList = (ArrayList<InspectionHomeObjectLayout>) AppDataBase.getAppDatabase(getContext()).
                        inspectionLayoutHomeObjectDao().getInspectionHomeObjectListLayoutFromInspectionID(inspectionHomeLayout.getInspectionId(), inspectionHomeLayout.getLayoutId());

                Layout layout = new Layout();
                layout.setLayoutId(inspectionHomeLayout.getLayoutId());
                layout.setLayoutName(inspectionHomeLayout.getLayoutName());
                layout.setNoOfObjects(inspectionHomeLayout.getNoOfObjects());
                String objectId = "";
                String objectName = "";
                // Ids and names are appended in step, so the nth id and the nth name belong to the
                // same object, which getLayoutGroupList relies on when it splits them.
                for (int j = 0; j < inspectionHomeObjectLayoutArrayList.size(); j++) {

                    {
                        if (!(Utility.isValueNull(inspectionHomeObjectLayoutArrayList.get(j).getObjectIds()))) {
                            if (objectId.isEmpty()) {
                                objectId = inspectionHomeObjectLayoutArrayList.get(j).getObjectIds();
                                objectName = inspectionHomeObjectLayoutArrayList.get(j).getObjectName();
                            } else {
                                objectId = objectId + "," + inspectionHomeObjectLayoutArrayList.get(j).getObjectIds();
                                objectName = objectName + "," + inspectionHomeObjectLayoutArrayList.get(j).getObjectName();
                            }
                        }
                    }
                }

                layout.setObjectIds(objectId);
                layout.setObjectName(objectName);
                layout.setInspectionId(inspectionHomeLayout.getInspectionId());
                layout.setOffline(inspectionHomeLayout.getIsOffline());

                layoutsList.add(layout);
            }
        }
        if (layoutsList != null) {
            getLayoutGroupList();
        }
    }

    /**
     * Splits each layout with a positive object count into child rooms, one per comma-separated
     * object id, paired by position with the comma-separated names. A count that is missing or not
     * a number is logged and treated as zero, which drops that layout from the picker.
     */
    private void getLayoutGroupList() {
        groupList = new ArrayList<>();
        if (layoutsList != null) {
            for (int i = 0; i < layoutsList.size(); i++) {
                int noOfObjectsInt = 0;
                Layout layout = layoutsList.get(i);
                try {
                    if (!Utility.isValueNull(layout.getNoOfObjects())) {
                        noOfObjectsInt = Integer.parseInt(layout.getNoOfObjects());
                    }
                } catch (NumberFormatException e) {
                    Utility.logError(e);
                }

                if (noOfObjectsInt > 0) {
                    ArrayList<Layout> layoutChildList = new ArrayList<>();
                    // A limit of -1 keeps trailing empty parts, so "12," yields two children, and
                    // an empty id string still yields one child with an empty id.
                    String[] objIDs = Utility.checkAndGetNotNullString(layout.getObjectIds()).split(",", -1);
                    String[] objName = Utility.checkAndGetNotNullString(layout.getObjectName()).split(",", -1);
                    for (int j = 0; j < objIDs.length; j++) {
                        Layout childLayout = new Layout();
                        childLayout.setLayoutId(layout.getLayoutId());
                        // When there are fewer names than ids, the extra children are named after
                        // the layout plus their 1-based position: ids "12,15" with names "Bed A"
                        // in a layout named Bedroom give "Bed A" and "Bedroom 2".
                        if (j < objName.length) {
                            childLayout.setLayoutName(objName[j]);
                        } else {
                            childLayout.setLayoutName(layout.getLayoutName() + " " + (j + 1));
                        }
                        childLayout.setNoOfObjects(layout.getNoOfObjects());
                        childLayout.setObjectIds(objIDs[j]);
                        childLayout.setObjectName(j < objName.length ? objName[j] : childLayout.getLayoutName());
                        childLayout.setInspectionId(layout.getInspectionId());
                        layoutChildList.add(childLayout);
                    }
                    LayoutGroup layoutGroup = new LayoutGroup(layout.getLayoutName(), layoutChildList);
                    groupList.add(layoutGroup);
                }
            }

            // In edit mode the stored room is found by layout id, object id and inspection id and
            // written to the room field; the loops do not stop early, so the last match wins.
            if (isEditMode && groupList != null) {
                for (int i = 0; i < groupList.size(); i++) {
                    LayoutGroup layoutGroup = groupList.get(i);
                    ArrayList<Layout> layoutChild = (ArrayList<Layout>) layoutGroup.getChildItemList();
                    for (int j = 0; j < layoutChild.size(); j++) {
                        Layout layout = layoutChild.get(j);
                        if (layout.getLayoutId().equalsIgnoreCase(layoutId) && layout.getObjectIds().equalsIgnoreCase(objectId)
                                && layout.getInspectionId().equalsIgnoreCase(inspectionId)) {
                            selectedRoom = layout;
                            txtSelectRoom.setText(selectedRoom.getLayoutName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads categories whose parent id is "0" and then collects their descendants; the top-level
     * categories themselves are not added, only everything below them. The auto-complete adapter
     * is rebuilt afterwards so it shows the fresh list.
     */
    private void getCategoryList() {

        ArrayList<AssetCategory> categoryList = (ArrayList<AssetCategory>) AppDataBase.getAppDatabase(getContext()).assetCategoryDao()
                .getAssetCategoryByParentCategoryId("0");

        // A new list is created on every call, so the adapter must be replaced as well, which
        // handleAutoCompleteTextView does at the end.
        assetSubCategories = new ArrayList<>();

        if (categoryList != null && categoryList.size() > 0) {
            for (int i = 0; i < categoryList.size(); i++) {
                ArrayList<AssetCategory> categoryListByParentId = new ArrayList<>();

                categoryListByParentId = (ArrayList<AssetCategory>) AppDataBase.getAppDatabase(getContext()).assetCategoryDao()
                        .getAssetCategoryByParentCategoryId(String.valueOf(categoryList.get(i).getCategoryId()));

                getAllSubCategoryList(categoryListByParentId, categoryList.get(i).categoryName);
            }
        }

        handleAutoCompleteTextView();
    }

    /**
     * Adds each category and then recurses into its children before moving to the next sibling, so
     * a parent always precedes its own subtree. The parent ids must form a tree, because each
     * level queries the next one with no depth limit.
     */
    private void getAllSubCategoryList(ArrayList<AssetCategory> list, String parentCategoryName) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                AssetCategory item = list.get(i);
                // The label pairs the category with its immediate parent, for example "Fridge
                // (Kitchen)"; the plain categoryName is left untouched and is what the text field
                // shows after a pick.
                item.setParentCategoryName(item.categoryName + " (" + parentCategoryName + ")");
                assetSubCategories.add(item);

                ArrayList<AssetCategory> categoryListByParentId = new ArrayList<>();
                categoryListByParentId = (ArrayList<AssetCategory>) AppDataBase.getAppDatabase(getContext()).assetCategoryDao()
                        .getAssetCategoryByParentCategoryId(String.valueOf(item.getCategoryId()));

                if (categoryListByParentId != null && categoryListByParentId.size() > 0) {
                    getAllSubCategoryList(categoryListByParentId, item.getCategoryName());
                }

            }

        }
    }

    /**
     * Binds the category list to the auto-complete box and handles picks; a pick updates
     * categoryId, the selected flags and the question section.
     */
    private void handleAutoCompleteTextView() {

        AssetCategoryAdapter assetCategoryAdapter = new AssetCategoryAdapter(getContext(),
                R.layout.asset_category_actv, assetSubCategories);

        txtSpinnerCategoryName.setThreshold(1); //will start working from first character
        txtSpinnerCategoryName.setAdapter(assetCategoryAdapter);
        // A touch shows the whole list: when text is present, filtering with null clears the
        // current filter before the dropdown opens. Returning false lets the normal touch
        // handling, such as placing the cursor, continue.
        txtSpinnerCategoryName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (assetSubCategories.size() > 0) {
                    if (!txtSpinnerCategoryName.getText().toString().equals(""))
                        assetCategoryAdapter.getFilter().filter(null);
                    txtSpinnerCategoryName.showDropDown();
                }
                return false;
            }
        });
        txtSpinnerCategoryName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Utility.hideKeyboard(requireActivity());

                // The item is taken from the adapter view, which holds the filtered list, so the
                // position cannot index assetSubCategories directly.
                AssetCategory item = (AssetCategory) adapterView.getItemAtPosition(i);
                if (item != null) {
                    selectedCategory = item;

                    // Exactly one entry ends up selected, the one whose id matches the pick, and
                    // its id becomes categoryId.
                    for (AssetCategory asc : assetSubCategories) {
                        if (asc.getCategoryId() == selectedCategory.getCategoryId()) {
                            asc.setSelected(true);
                            categoryId = String.valueOf(asc.getCategoryId());
                        } else
                            asc.setSelected(false);
                    }
                    selectedCategoryName = selectedCategory.getCategoryName();
                    txtSpinnerCategoryName.setText(selectedCategory.getCategoryName());
                    // Moves the cursor to the end of the new text.
                    txtSpinnerCategoryName.setSelection(txtSpinnerCategoryName.getText().length());
                    // Rebuilds the questions for the new category, discarding any answers typed
                    // for the previous one.
                    setCategoryQuestionsSectionView();
                }
            }
        });

    }


    /**
     * Reloads the notes of this record from the database, replacing both the in-memory list and
     * its rows, and builds one row per note in list order.
     */
    private void setNotesQuestionsSectionView() {

        if (mainLayoutNotes != null)
            mainLayoutNotes.removeAllViews();

        if (inspectionAssetNotesArrayList.size() > 0) {
            inspectionAssetNotesArrayList.clear();
        }

        inspectionAssetNotesArrayList = (ArrayList<InspectionAssetNotes>)
                AppDataBase.getAppDatabase(requireActivity()).inspectionAssetNotesDao().getAllNotes(tableId,
                        inspectionId, layoutId, objectId);

        for (int i = 0; i < inspectionAssetNotesArrayList.size(); i++) {
            setNotesQuestionView(i);
        }
    }

    /**
     * Same reload for condition history entries; rows are added without requesting focus.
     */
    private void setInspectAssetsQuestionsSectionView() {

        if (mainLayoutInspectAssets != null)
            mainLayoutInspectAssets.removeAllViews();

        if (inspectionInspectAssetsArrayList.size() > 0) {
            inspectionInspectAssetsArrayList.clear();
        }

        inspectionInspectAssetsArrayList = (ArrayList<InspectionInspectAssets>)
                AppDataBase.getAppDatabase(requireActivity()).inspectionInspectAssetsDao().getAllINspectAssets(tableId,
                        inspectionId, layoutId, objectId, "false");

        for (int i = 0; i < inspectionInspectAssetsArrayList.size(); i++) {
            setInspectAssetsQuestionView(i, false);
        }
    }


    /**
     * Rebuilds the question section for selectedCategory. Questions are ordered in three passes:
     * required ones first, then those with a non-zero original category id, then the rest, each
     * question appearing once. For example A (original id 0), B (required, original id 0) and C
     * (original id 7) are shown as B, C, A. With no category chosen the section is only cleared.
     */
    private void setCategoryQuestionsSectionView() {

        mainLayoutCategoryQuestions.removeAllViews();

        if (selectedCategory != null) {

            // Uses the category loaded at start when the pick has the same id, so that stored
            // object stays the one in use.
            if (category != null && category.getCategoryId() == selectedCategory.getCategoryId()) {
                selectedCategory = category;
            }

            ArrayList<AssetQuestionsNew> questionList = (ArrayList<AssetQuestionsNew>)
                    AppDataBase.getAppDatabase(requireActivity()).assetQuestionsDao().getQuestionListFromCategoryId(String.valueOf(selectedCategory.getCategoryId()));

            selectedCategoryQuestionList.clear();

            for (AssetQuestionsNew aqn : questionList) {
                // Only the exact value "true" counts as required here and in checkAnswersIsEmpty.
                if (!TextUtils.isEmpty(aqn.isRequired) && aqn.isRequired.equals("true")) {
                    if (!selectedCategoryQuestionList.contains(aqn)) {
                        selectedCategoryQuestionList.add(aqn);
                    }
                }
            }

            for (AssetQuestionsNew aqn : questionList) {
                if (aqn.getOriginalCategoryID() != 0) {
                    if (!selectedCategoryQuestionList.contains(aqn)) {
                        selectedCategoryQuestionList.add(aqn);
                    }
                }
            }

            for (AssetQuestionsNew aqn : questionList) {
                if (aqn.getOriginalCategoryID() == 0) {
                    if (!selectedCategoryQuestionList.contains(aqn)) {
                        selectedCategoryQuestionList.add(aqn);
                    }
                }
            }

            for (AssetQuestionsNew aqn : selectedCategoryQuestionList) {
                if (aqn != null)
                    setQuestionView(aqn, mainLayoutCategoryQuestions);
            }
        }
    }

    /**
     * Adds the question label row to the container first and then appends the answer widget inside
     * that same row.
     */
    private void setQuestionView(AssetQuestionsNew aqn, LinearLayout linearLayout) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(requireActivity()).inflate(R.layout.item_questionnaire_question, linearLayout, false);
        TextView txtQuestion = (TextView) ll.findViewById(R.id.txtQuestion);
        setRequiredImageToQuestion(txtQuestion, aqn);

        linearLayout.addView(ll, layoutParams);
        setViewDependsOnInputType(ll, aqn);
    }

    /**
     * A synced inspection shows plain text. Otherwise the required value is read again from the
     * database by field id, and any non-empty value other than "false" appends a red " *": for
     * "Serial" the text becomes "Serial *", with the span running from position 6 up to 8, over
     * the space and the star.
     */
    private void setRequiredImageToQuestion(TextView questionText, AssetQuestionsNew aqn) {
        if (isInspectionSynced) {
            questionText.setText(aqn.getFieldText() + "");
        } else {
            String isRequired = AppDataBase.getAppDatabase(getContext()).assetQuestionsDao().getQuestion(aqn.getFieldId());

            if (!TextUtils.isEmpty(isRequired)) {
                if (isRequired.equals("false")) {
                    questionText.setText(aqn.getFieldText() + "");
                } else {
                    SpannableStringBuilder str = new SpannableStringBuilder();

                    str.append(Utility.checkAndGetNotNullString(aqn.getFieldText()));
                    int start = str.length();
                    str.append(" *");
                    int end = str.length();
                    str.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    questionText.setText(str);
                }
            } else {
                questionText.setText(aqn.getFieldText() + "");
            }
        }
    }

    /**
     * Picks the answer widget by input method; a null or unknown method adds no widget and leaves
     * only the label. Every widget is tagged with the field id so validation and save can find it
     * by tag.
     */
    private void setViewDependsOnInputType(LinearLayout linearLayout, AssetQuestionsNew aqn) {

        if (aqn.getInputMethod() != null) {

            switch (aqn.getInputMethod()) {

                case "textbox":
                    addEditText(linearLayout, aqn);
                    break;

                case "textarea":
                    addEditTextMultiLine(linearLayout, aqn);
                    break;
                case "number":
                    addNumberEditText(linearLayout, aqn);
                    break;
                case "dropdown":
                    addSpinner(linearLayout, aqn);
                    break;

                case "radio":
                    addRadioButtons(linearLayout, aqn);
                    break;
                case "checkbox":
                    addCheckBoxes(linearLayout, aqn);
                    break;
                case "calendar":
                    addCalenderView(linearLayout, aqn);
                    break;
                case "currency":
                    addCurrencyText(linearLayout, aqn);
                    break;
                case "percentage":
                    addPercentageText(linearLayout, aqn);
                    break;
            }
        }
    }

    /**
     * Stored answers for radio questions are comma-separated option indexes in database order:
     * "0,2" marks options 0 and 2. Parts that are not numbers or are out of range are skipped
     * silently, so an empty answer selects nothing. The grid holds the answer string, which the
     * adapter callback replaces on each selection and save reads back.
     */
    private void addRadioButtons(final LinearLayout linearLayout, final AssetQuestionsNew aqn) {
        ArrayList<AssetQuestionsOptions> optionList = (ArrayList<AssetQuestionsOptions>)
                AppDataBase.getAppDatabase(getContext()).assetQuestionOptionsDao().getAssetQuestionOptions(aqn.getFieldId());


        if (optionList == null)
            return;

        String selectedOptionValue = getAnswerFromQue(aqn);
        // Trimming and splitting an empty answer gives one empty part, which fails to parse and is
        // skipped.
        String[] indexStr = selectedOptionValue.trim().split(",");
        if (indexStr.length > 0) {
            for (int i = 0; i < indexStr.length; i++) {
                try {
                    optionList.get(Integer.parseInt(indexStr[i])).isSelected = true;
                } catch (Exception e) {
                }
            }
        }

        final ExpandableHeightGridView grid = (ExpandableHeightGridView)
                LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_grid, linearLayout, false);

        grid.setAdapter(new AssetQuestionnaireRadioButtonGridAdapter(AssetsQuestionnaireFragment.this, optionList, aqn,
                new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object obj) {
                        grid.setSelectedAnswer((String) obj);
                    }
                }));

        grid.setSelectedAnswer(selectedOptionValue);
        grid.setTag(aqn.getFieldId());
        linearLayout.addView(grid);

    }

    /**
     * Works like addRadioButtons with a checkbox adapter; the answer is again a comma-separated
     * index list held on the grid.
     */
    private void addCheckBoxes(final LinearLayout linearLayout, final AssetQuestionsNew aqn) {
        ArrayList<AssetQuestionsOptions> optionList = (ArrayList<AssetQuestionsOptions>)
                AppDataBase.getAppDatabase(getContext()).assetQuestionOptionsDao().getAssetQuestionOptions(aqn.getFieldId());


        if (optionList == null)
            return;

        String selectedOptionValue = getAnswerFromQue(aqn);
        String[] indexStr = selectedOptionValue.trim().split(",");
        if (indexStr.length > 0) {
            for (int i = 0; i < indexStr.length; i++) {
                try {
                    optionList.get(Integer.parseInt(indexStr[i])).isSelected = true;
                } catch (Exception e) {
                }
            }
        }


        final ExpandableHeightGridView grid = (ExpandableHeightGridView)
                LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_grid, linearLayout, false);

        grid.setAdapter(new AssetQuestionnaireCheckBoxGridAdapter(AssetsQuestionnaireFragment.this, optionList, aqn,
                new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object obj) {
                        grid.setSelectedAnswer((String) obj);
                    }
                }));

        grid.setSelectedAnswer(selectedOptionValue);
        grid.setTag(aqn.getFieldId());
        linearLayout.addView(grid);

    }

    /**
     * Shows the stored index list as option texts joined by newlines: with options Red, Blue,
     * Green, White the answer "1,3" displays Blue and White on two lines. The blank entry is
     * inserted at index 0 only after the text is built, so stored indexes refer to database order.
     * Save turns the text back into indexes through getIndexOfOption.
     */
    private void addSpinner(LinearLayout linearLayout, final AssetQuestionsNew question) {

        final TextView txtSpinner = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.item_questionnaire_question_dropdown, linearLayout, false);
        txtSpinner.setTag(question.getFieldId());

        String selectedOptionValue = getAnswerFromQue(question);

        ArrayList<AssetQuestionsOptions> optionList = (ArrayList<AssetQuestionsOptions>)
                AppDataBase.getAppDatabase(getContext()).assetQuestionOptionsDao().getAssetQuestionOptions(question.getFieldId());
        String selectedTextStr = "";
        String[] indexStr = selectedOptionValue.trim().split(",");
        if (indexStr.length > 0) {
            for (int i = 0; i < indexStr.length; i++) {
                try {
                    selectedTextStr = selectedTextStr + optionList.get(Integer.parseInt(indexStr[i])).optionText + "\n";
                } catch (Exception e) {
                }
            }
        }

        optionList.add(0, new AssetQuestionsOptions(0L, ""));
        // Drops the trailing newline left by the loop.
        txtSpinner.setText(selectedTextStr.length() > 0 ? selectedTextStr.substring(0, selectedTextStr.length() - 1) : selectedTextStr);

        // Opens the picker only for a quick tap, when touch-up comes less than the threshold after
        // touch-down. Returning true consumes every event, so the view gets no default click or
        // long-click.
        txtSpinner.setOnTouchListener(new View.OnTouchListener() {
            // this to limit onclick and longclick both
            long lastTouchDown;
            // Taps shorter than this many milliseconds count as clicks.
            private int CLICK_ACTION_THRESHOLD = 200;

            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchDown = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_UP:
                        if (System.currentTimeMillis() - lastTouchDown < CLICK_ACTION_THRESHOLD) {
                            clearFocus();
                            Utility.hideKeyboard(getActivity());
                            v.requestFocus();
                            // An input method type of "1" opens the multi-select dialog; any other
                            // value, including null, opens the single-select list.
                            if (question.getInputMethodType() != null && question.getInputMethodType().equalsIgnoreCase("1"))
                                showMultiSelectDialog(question, txtSpinner);
                            else {
                                showSingleSelectDialog(question, txtSpinner);
                            }
                        }
                        break;
                }

                return true;
            }
        });
        linearLayout.addView(txtSpinner, layoutParams);
    }

    /**
     * The picker list starts with a select-option label at position 0 followed by the option
     * texts; the null placeholder is skipped so positions line up with that list. Position 0
     * clears the field, and any other position writes the option text, not its index.
     */
    private void showSingleSelectDialog(AssetQuestionsNew aqn, TextView txtSpinner) {

        ArrayList<AssetQuestionsOptions> assetQuestionOptionsArrayList = new ArrayList<>();
        assetQuestionOptionsArrayList.add(null);

        ArrayList<AssetQuestionsOptions> optionList = (ArrayList<AssetQuestionsOptions>)
                AppDataBase.getAppDatabase(getContext()).assetQuestionOptionsDao().getAssetQuestionOptions(aqn.getFieldId());

        for (int i = 0; i < optionList.size(); i++) {
            assetQuestionOptionsArrayList.add(optionList.get(i));
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(getContext().getString(R.string.select_option));

        for (int i = 0; i < assetQuestionOptionsArrayList.size(); i++) {
            if (assetQuestionOptionsArrayList.get(i) != null)
                list.add(Utility.checkAndGetNotNullString(assetQuestionOptionsArrayList.get(i).optionText));
        }
        showDialog(list, new OnItemSelected() {
            @Override
            public void onItemSelected(Object obj) {
                if (obj != null) {
                    int position = (int) obj;
                    String propertyTypeId = list.get(position);
                    if (position == 0)
                        txtSpinner.setText("");
                    else
                        txtSpinner.setText(Utility.checkAndGetNotNullString(propertyTypeId));
                }
            }
        });
    }

    /**
     * Builds a checkbox dialog over all options, pre-checking those whose index appears in the
     * stored answer. On OK the checked option texts are joined with newlines in option order and
     * written to the field; closing the dialog any other way leaves the field unchanged.
     */
    private void showMultiSelectDialog(final AssetQuestionsNew aqn, final TextView txtSpinner) {

        //Display checkboxes for multiselect

        final ArrayList<AssetQuestionsOptions> questionOptionsListFinal = new ArrayList<>();

        final ArrayList<AssetQuestionsOptions> optionList = (ArrayList<AssetQuestionsOptions>)
                AppDataBase.getAppDatabase(getContext()).assetQuestionOptionsDao().getAssetQuestionOptions(aqn.getFieldId());


        for (int i = 0; i < optionList.size(); i++) {
            questionOptionsListFinal.add(optionList.get(i));
        }


        String answer = getAnswerFromQue(aqn);
        List<String> answerIndexes = Arrays.asList(answer.trim().split(","));

        final CharSequence[] items = new CharSequence[questionOptionsListFinal.size()];
        final boolean[] selected = new boolean[questionOptionsListFinal.size()];

        for (int i = 0; i < questionOptionsListFinal.size(); i++) {
            items[i] = "" + questionOptionsListFinal.get(i).optionText;
            // Indexes are compared as strings, so the stored answer "0,2" checks positions 0 and
            // 2.
            selected[i] = answerIndexes.contains(String.valueOf(i));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMultiChoiceItems(items, selected,
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which,
                                        boolean isChecked) {
                        selected[which] = isChecked; // save the position and selected state
                    }
                });

        // Set the action buttons
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {

                try {
                    String result = "";
                    for (int i = 0; i < questionOptionsListFinal.size(); i++) {
                        if (selected[i]) {
                            // The newline goes only between items, so one checked option gives its
                            // text alone.
                            result = result + (result.length() == 0 ? "" : "\n") + questionOptionsListFinal.get(i).optionText;
                        }
                    }
                    txtSpinner.setText(result);
                } catch (NumberFormatException e) {
                    Utility.logError(e);
                }
            }
        });
        builder.create().show();
    }


    /**
     * Shows the stored date: when online and not in offline mode it is converted from yyyy-MM-dd
     * to the month-name pattern the date picker reads, otherwise the stored text is shown as it
     * is. A tap opens the picker on this view.
     */
    private void addCalenderView(LinearLayout linearLayout, AssetQuestionsNew aqn) {

        TextView txtSelectDate = (TextView) LayoutInflater.from(requireActivity())
                .inflate(R.layout.item_questionnaire_question_calender, linearLayout, false);

        boolean offlineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);

        if (Utility.isNetworkAvailable(requireActivity()) && !offlineMode) {
            txtSelectDate.setText(Utility.convertDateFormat("yyyy-MM-dd", "MMMM d, yyyy", getAnswerFromQue(aqn)));
        } else {
            txtSelectDate.setText(getAnswerFromQue(aqn));
        }
        txtSelectDate.setTag(aqn.getFieldId());
        linearLayout.addView(txtSelectDate, layoutParams);

        txtSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog((TextView) v);

            }
        });
    }

    private void addEditTextMultiLine(LinearLayout linearLayout, AssetQuestionsNew aqn) {
        EditText editText = (EditText) LayoutInflater.from(requireActivity())
                .inflate(R.layout.item_questionnaire_question_edittext_multiline, linearLayout, false);

        editText.setText(getAnswerFromQue(aqn));
        editText.setTag(aqn.getFieldId());
        linearLayout.addView(editText, layoutParams);
    }

    /**
     * Single-line answer; only the purchase price field switches to a decimal number keyboard.
     */
    private void addEditText(LinearLayout linearLayout, AssetQuestionsNew aqn) {
        EditText editText = (EditText) LayoutInflater.from(requireActivity())
                .inflate(R.layout.item_questionnaire_question_edittext, linearLayout, false);

        editText.setText(getAnswerFromQue(aqn));
        if (String.valueOf(aqn.getFieldId()).equalsIgnoreCase(String.valueOf(ASSETS_QUESTION_FIELD_PURCHASE_PRICE))) {
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }
        editText.setTag(aqn.getFieldId());
        linearLayout.addView(editText, layoutParams);
    }

    /**
     * Every number question gets a decimal numeric keyboard, whatever its field id.
     */
    private void addNumberEditText(LinearLayout linearLayout, AssetQuestionsNew aqn) {
        EditText editText = (EditText) LayoutInflater.from(requireActivity())
                .inflate(R.layout.item_questionnaire_question_edittext, linearLayout, false);

        editText.setText(getAnswerFromQue(aqn));
        editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        editText.setTag(aqn.getFieldId());
        linearLayout.addView(editText, layoutParams);
    }

    /**
     * The tag goes on the wrapping layout, not the EditText, so validation and save first find the
     * layout by field id and then look up currencyText inside it.
     */
    private void addCurrencyText(LinearLayout linearLayout, AssetQuestionsNew aqn) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(requireActivity())
                .inflate(R.layout.item_questionnaire_question_currencytext, linearLayout, false);

        EditText editText = (EditText) ll.findViewById(R.id.currencyText);

        editText.setText(getAnswerFromQue(aqn));
        if (String.valueOf(aqn.getFieldId()).equalsIgnoreCase(String.valueOf(ASSETS_QUESTION_FIELD_PURCHASE_PRICE))) {
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }
        ll.setTag(aqn.getFieldId());
        linearLayout.addView(ll, layoutParams);
    }

    /**
     * Same layout-tag arrangement as currency, with the EditText found through percentageText.
     */
    private void addPercentageText(LinearLayout linearLayout, AssetQuestionsNew aqn) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(requireActivity())
                .inflate(R.layout.item_questionnaire_question_percentagetext, linearLayout, false);

        EditText editText = (EditText) ll.findViewById(R.id.percentageText);
        editText.setText(getAnswerFromQue(aqn));
        if (String.valueOf(aqn.getFieldId()).equalsIgnoreCase(String.valueOf(ASSETS_QUESTION_FIELD_PURCHASE_PRICE))) {
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }
        ll.setTag(aqn.getFieldId());
        linearLayout.addView(ll, layoutParams);
    }

    /**
     * Returns the stored answer for the field only in edit mode, keyed by tableId, inspection,
     * layout, object and field id; in every other case, including an empty stored answer, it
     * returns an empty string and never null, so callers can trim and split it directly.
     */
    private String getAnswerFromQue(AssetQuestionsNew aqn) {

        String answer = "";
        if (isEditMode) {
            InspectionAssetQuestionAnswer inspectionAssetQuestionAnswer;
            inspectionAssetQuestionAnswer = AppDataBase.getAppDatabase(requireActivity()).inspectionAssetQuestionAnswerDao().
                    getAnswer(tableId, inspectionId, layoutId, objectId, String.valueOf(aqn.getFieldId()));

            if (inspectionAssetQuestionAnswer != null) {
                if (!TextUtils.isEmpty(inspectionAssetQuestionAnswer.getAnswer())) {
                    answer = inspectionAssetQuestionAnswer.getAnswer();
                }
            }
        }
        return answer;
    }

    /**
     * Opens a date picker starting at the date shown in the field when it converts in the
     * month-name pattern, otherwise at today. The chosen date is written back in that same pattern
     * using the default locale. The field's tag, which is its field id, decides any extra limit.
     */
    private void showDatePickerDialog(final TextView edtText) {

        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        String strDate = edtText.getText().toString().trim();

        if (!Utility.isValueNull(strDate)) {
            Date date = Utility.convertStringDateToDate("MMMM d, yyyy", strDate);
            if (date != null) {
                cal.setTime(date);
            }
        }

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

                Calendar newCal = Calendar.getInstance(TimeZone.getDefault());
                // Calendar and DatePicker both use zero-based months, so the values pass through
                // unchanged.
                newCal.set(year, monthOfYear, dayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
                String dateStr = sdf.format(newCal.getTime());
                edtText.setText(Utility.checkAndGetNotNullString(dateStr));
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(requireActivity(),
                listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        // The dialog cannot be dismissed by back or an outside touch; it closes through its own
        // buttons.
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.select_date));

        // The date-of-purchase field cannot be set later than now.
        if (edtText.getTag().toString().equalsIgnoreCase(String.valueOf(ASSETS_QUESTION_FIELD_DATE_OF_PURCHASE))) {
            DatePicker datePicker = dialog.getDatePicker();
            Calendar calendar = Calendar.getInstance();
            datePicker.setMaxDate(calendar.getTimeInMillis());
        } else if (edtText.getTag().toString().equalsIgnoreCase(String.valueOf(ASSETS_QUESTION_FIELD_WARRANTY_EXPIRATION_DATE))) {
            String strDate1 = "";
            DatePicker datePicker = dialog.getDatePicker();
            if (!Utility.isValueNull(strDate1)) {
                Date date1 = Utility.convertStringDateToDate("MMMM d, yyyy", strDate1);
                if (date1 != null) {
                    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                    calendar.setTime(date1);
                    calendar.add(Calendar.DATE, 1);
                    datePicker.setMinDate(calendar.getTimeInMillis());
                }
            }

        }

        dialog.show();
    }


    /***
     * method for buttons click
     **/
    @OnClick({R.id.txtSpinnerCategoryName, R.id.txtSelectRoom, R.id.btnAddNotes, R.id.btnAddInspectAssets, R.id.txtAddNewCatgory, R.id.linAddRoom})
    public void buttonClick(View v) {

        // Dispatches the bound clicks; notes and condition entries need a room first, since they
        // are stored under layoutId.
        switch (v.getId()) {

            case R.id.btnAddInspectAssets:
                // Condition options are reused when already cached; otherwise they come from the
                // web service or the local table by the same synced, network and offline_mode
                // rules used for rooms.
                if (!TextUtils.isEmpty(layoutId)) {
                    if (dropdownListAssetsOption != null && dropdownListAssetsOption.size() > 0) {
                        clearFocus();
                        v.requestFocus();
                        createInspectAsset(null);
                    } else if (isInspectionSynced) {
                        getDropDownOptionsWS(v);
                    } else if (Utility.isNetworkAvailable(getContext())) {
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                            handleGetAssetConditionsOffline(v);
                        } else {
                            getDropDownOptionsWS(v);
                        }
                    } else {
                        handleGetAssetConditionsOffline(v);
                    }
                } else {
                    Utility.openAlertDialog(requireActivity(), getString(R.string.select_room), 0, true);
                }
                break;

            // A new note gets empty text and an id above those in use, and is added to the list
            // and shown at once; it reaches the database only on save.
            case R.id.btnAddNotes:
                if (!TextUtils.isEmpty(layoutId)) {
                    InspectionAssetNotes inspectionAssetNotes = new InspectionAssetNotes();
                    inspectionAssetNotes.setAssetsID(assetId);
                    inspectionAssetNotes.setInspectionId(Long.parseLong(inspectionId));
                    inspectionAssetNotes.setLayoutId(Long.parseLong(layoutId));
                    if (objectId != null)
                        inspectionAssetNotes.setObjectId(Long.valueOf(objectId));
                    else
                        inspectionAssetNotes.setObjectId(0L);
                    // New note ids are the list size plus 1, or above the highest id in use.
                    // setNotesAnswerTextInList renumbers them before saving.
                    long newNotesId = inspectionAssetNotesArrayList.size() + 1;
                    // With notes ids 1 and 4 in a list of two, the start value is 3 and the result
                    // is 5; with an empty list it is 1.
                    for (InspectionAssetNotes note : inspectionAssetNotesArrayList)
                        newNotesId = Math.max(newNotesId, note.getNotesId() + 1);
                    inspectionAssetNotes.setNotesId(newNotesId);
                    inspectionAssetNotes.setNotesText("");
                    // Flagged offline "true", like every row this screen writes, until a
                    // successful upload sets the flag to "false".
                    inspectionAssetNotes.setIsOffline("true");

                    inspectionAssetNotesArrayList.add(inspectionAssetNotes);
                    // Renders only the new last row, leaving existing rows and their typed text in
                    // place.
                    setNotesQuestionView(inspectionAssetNotesArrayList.size() - 1);

                } else {
                    Utility.openAlertDialog(requireActivity(), getString(R.string.select_room), 0, true);
                }

                break;

            // Opens the layouts screen for this inspection on the back stack so a room can be
            // added.
            case R.id.linAddRoom:
                ((MainFragmentActivity) requireActivity()).switchContent(PropertyLayoutsFragment.newInstance(true, "true", String.valueOf(inspectionId)), true, String.valueOf(PROPERTY_LAYOUTS_FRAGMENT));
                break;

            case R.id.txtAddNewCatgory:
                ShowAddCategoryDialoge();
                break;
            case R.id.txtSpinnerCategoryName:
                showCategoryDialog();
                break;

            // Room picker; it does nothing until rooms have been grouped.
            case R.id.txtSelectRoom:
                selectHomeLayoutRoom();
                break;
        }
    }

    /**
     * Opens the add-category dialog. When it returns a new category id, the list is reloaded first
     * so the new category is in assetSubCategories, and it is then selected the same way an
     * auto-complete pick is.
     */
    private void ShowAddCategoryDialoge() {
        AddAssetCategoryDialogFragment addCategoryFragment = AddAssetCategoryDialogFragment.newInstance(inspectionId);
        addCategoryFragment.setOnItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object obj) {
                if (obj != null) {

                    getCategoryList();
                    Utility.hideKeyboard(requireActivity());

                    // The dialog delivers the new id as an Integer, unboxed here to int.
                    int categoryID = (int) obj;
                    AssetCategory model = AppDataBase.getAppDatabase(getActivity()).assetCategoryDao().checCategoryIDExists(categoryID);

                    if (model != null) {
                        selectedCategory = model;
                        for (AssetCategory asc : assetSubCategories) {
                            if (asc.getCategoryId() == selectedCategory.getCategoryId()) {
                                asc.setSelected(true);
                                categoryId = String.valueOf(asc.getCategoryId());
                            } else
                                asc.setSelected(false);
                        }
                        selectedCategoryName = selectedCategory.getCategoryName();
                        txtSpinnerCategoryName.setText(selectedCategory.getCategoryName());
                        txtSpinnerCategoryName.setSelection(txtSpinnerCategoryName.getText().length());
                        setCategoryQuestionsSectionView();
                    }

                }
            }
        });
        addCategoryFragment.show(getActivity().getFragmentManager(), "");
    }

    /**
     * Downloads dropdown data when the network is up and then reads it from the local table;
     * offline it reads the local table directly.
     */
    private void getDropDownOptionsWS(View v) {
        if (Utility.isNetworkAvailable(getContext())) {
            callGetGetDropdownOptionsWS(v);
        } else {
            handleGetAssetConditionsOffline(v);
        }
    }

    /**
     * Shows the condition dialog. A null model creates a new entry on Create; a non-null model is
     * edited in place. The spinner starts at the model's condition, found by matching keys: with
     * option keys 1, 2, 3 and condition 3 the index is 2, and an unmatched condition falls back to
     * index 0. Option keys must be numeric strings.
     */
    private void createInspectAsset(InspectionInspectAssets model) {

        int editIndex = 0;
        if (model != null) {

            for (int i = 0; i < dropdownListAssetsOption.size(); i++) {
                if (model.getAssetCondition() == Integer.parseInt(dropdownListAssetsOption.get(i).getKey())) {
                    editIndex = i;
                    break;
                }
            }
        }

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.inspect_asset_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Clears the shared selection whenever the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog1) {
                selectedInspectAssetId = -1;
                selectedInspectAssetValue = "";
                if (getActivity() != null)
                    Utility.hideKeyboard(getActivity());
            }
        });

        // Spinner labels follow option order, so spinner position i maps to option entry i.
        ArrayList<String> dropdownListForSpinner = new ArrayList<>();
        for (GenericDropDown genericDropDown : dropdownListAssetsOption) {
            dropdownListForSpinner.add(genericDropDown.getValue());
        }

        Spinner spinnerInspectAsset = (Spinner) dialog.findViewById(R.id.spinnerInspectAsset);
        final CustomAdapter customAdapter = new CustomAdapter(requireContext(), dropdownListForSpinner);
        spinnerInspectAsset.setAdapter(customAdapter);
        // Set before the listener exists; the shared selection is seeded separately before the
        // dialog shows.
        spinnerInspectAsset.setSelection(editIndex);
        spinnerInspectAsset.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                selectedInspectAssetId = Integer.parseInt(dropdownListAssetsOption.get(i).getKey());
                selectedInspectAssetValue = dropdownListAssetsOption.get(i).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final EditText edtInspectAssetNote = (EditText) dialog.findViewById(R.id.edtInspectAssetNote);
        Button btnCreateInspectAsset = (Button) dialog.findViewById(R.id.btnCreateInspectAsset);
        btnCreateInspectAsset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dialog.dismiss delivers the dismiss listener through a posted message, so the
                // selection read below is still the chosen one and not the reset values.
                dialog.dismiss();

                if (getActivity() != null)
                    Utility.hideKeyboard(getActivity());

                if (model != null) {

                    // Editing changes the model object that the row's tag also holds, then puts it
                    // into the list at the position with the same id.
                    model.setAssetCondition(selectedInspectAssetId);
                    model.setAssetConditionValue(selectedInspectAssetValue);
                    model.setNotesText(edtInspectAssetNote.getText().toString().trim());
                    String modifiedDateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                    model.setModified(modifiedDateString);
                    for (int i = 0; i < inspectionInspectAssetsArrayList.size(); i++) {
                        if (inspectionInspectAssetsArrayList.get(i).getInspectAssetsId() == model.getInspectAssetsId()) {
                            inspectionInspectAssetsArrayList.set(i, model);
                            break;
                        }
                    }

                    // Updates the existing row through its tags, which are the entry id plus a
                    // suffix, for example "42View", "42Date" and "42Note".
                    View assetView = mainLayoutInspectAssets.findViewWithTag(model.getInspectAssetsId() + "View");
                    if (assetView != null && assetView instanceof View) {
                        assetView.requestFocus();
                        setInspectAssetViewColor(assetView, model.getAssetCondition());
                    }

                    View dateView = mainLayoutInspectAssets.findViewWithTag(model.getInspectAssetsId() + "Date");
                    if (dateView != null && dateView instanceof TextView) {
                        TextView dateText = (TextView) dateView;
                        // The stored yyyy-MM-dd HH:mm:ss stamp is shown as MM/dd/yyyy; an empty
                        // conversion shows N/A.
                        String date = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy", Utility.checkAndGetNotNullString(model.getModified()));
                        if (!Utility.isValueNull(date))
                            dateText.setText(date);
                        else
                            dateText.setText("N/A");
                    }

                    View noteView = mainLayoutInspectAssets.findViewWithTag(model.getInspectAssetsId() + "Note");
                    if (noteView != null && noteView instanceof TextView) {
                        TextView notes = (TextView) noteView;
                        notes.setText(model.getNotesText());
                    }
                } else {
                    // A new entry's id starts at the bitwise complement of the current list size
                    // and moves lower while another entry uses it, so it is always negative and
                    // cannot collide with a positive server id. For example, size 0 gives -1 and
                    // size 3 gives -4 when free. The view tags built from it
                    // then read like "-1View" or "-4Note".
                    InspectionInspectAssets newModel = new InspectionInspectAssets();
                    // A new entry is keyed to this inspection, layout and object, with this
                    // inspection as creator, so it gets edit and delete buttons and passes the
                    // creator filter at save.
                    newModel.setAssetsID(assetId);
                    newModel.setInspectionId(Long.parseLong(inspectionId));
                    newModel.setCreatorInspectionId(inspectionId);
                    newModel.setLayoutId(Long.parseLong(layoutId));
                    User user = ApplicationBIMS.getLoginUser(getContext());
                    // The creator name is the logged-in user's first and last name separated by a
                    // space; save later reads it back from the row's user text.
                    newModel.setCreatedBy(user.getFirstname() + " " + user.getLastname());
                    if (objectId != null)
                        newModel.setObjectId(Long.valueOf(objectId));
                    else
                        newModel.setObjectId(0L);

                    //keep app created model id as minus so that it can be differentiated for add
                    int newId = ~inspectionInspectAssetsArrayList.size();
                    while (isInspectAssetIdUsed(newId))
                        newId--;
                    newModel.setInspectAssetsId(newId);
                    // The new entry takes the condition the spinner last reported, or the seeded
                    // one when the spinner was not touched.
                    newModel.setAssetCondition(selectedInspectAssetId);
                    newModel.setAssetConditionValue(selectedInspectAssetValue);
                    newModel.setNotesText(edtInspectAssetNote.getText().toString().trim());
                    String modifiedDateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                    newModel.setModified(modifiedDateString);
                    newModel.setIsOffline("true");
                    newModel.setIsDeleted("false");
                    inspectionInspectAssetsArrayList.add(newModel);


                    // Renders the new last entry and gives its color strip focus.
                    setInspectAssetsQuestionView(inspectionInspectAssetsArrayList.size() - 1, true);
                }
            }
        });

        // Seeds the shared selection from the initial spinner position or from the model, so
        // pressing Create without touching the spinner still saves a condition.
        if (model == null) {
            selectedInspectAssetId = Integer.parseInt(dropdownListAssetsOption.get(editIndex).getKey());
            selectedInspectAssetValue = dropdownListAssetsOption.get(editIndex).getValue();
            edtInspectAssetNote.setText("");
        } else {
            selectedInspectAssetId = model.getAssetCondition();
            selectedInspectAssetValue = model.getAssetConditionValue();
            edtInspectAssetNote.setText(model.getNotesText());
        }


        dialog.show();

    }


    /**
     * Linear scan over all entries, including those flagged as deleted.
     */
    private boolean isInspectAssetIdUsed(long id) {
        for (InspectionInspectAssets item : inspectionInspectAssetsArrayList) {
            if (item.getInspectAssetsId() == id)
                return true;
        }
        return false;
    }

    /**
     * Selection shared between the condition dialog's spinner and its Create button; -1 and ""
     * mean none, and the dismiss listener resets them to those values.
     */
    int selectedInspectAssetId = -1;
    String selectedInspectAssetValue = "";

    /**
     * Does nothing until at least one room group exists.
     */
    private void selectHomeLayoutRoom() {
        if (groupList != null && groupList.size() > 0) {
            showRoomDialog();
        }
    }

    /**
     * Flattens all groups into parallel lists of names and rooms, skipping rooms without a name so
     * a picked position indexes both lists alike. The pick sets layoutId and the single object id
     * of that room.
     */
    private void showRoomDialog() {

        ArrayList<String> roomList = new ArrayList<>();
        ArrayList<Layout> layoutChildList = new ArrayList<>();

        for (int i = 0; i < groupList.size(); i++) {
            LayoutGroup layoutGroup = groupList.get(i);
            ArrayList<Layout> layoutChild = (ArrayList<Layout>) layoutGroup.getChildItemList();
            for (int j = 0; j < layoutChild.size(); j++) {
                if (!Utility.isValueNull(layoutChild.get(j).getLayoutName())) {
                    roomList.add(layoutChild.get(j).getLayoutName());
                    layoutChildList.add(layoutChild.get(j));
                }
            }
        }

        showDialog(roomList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object obj) {
                if (obj != null) {
                    int position = (int) obj;
                    selectedRoom = layoutChildList.get(position);
                    txtSelectRoom.setText(selectedRoom == null ? "" : Utility.checkAndGetNotNullString(selectedRoom.getLayoutName()));
                    layoutId = selectedRoom.getLayoutId();
                    objectId = selectedRoom.getObjectIds();
                    Utility.cancelProgress();
                }
            }
        });
    }


    /**
     * Shows a single-choice list in a SingleSelectDialogFragment; the callback receives the picked
     * position as an Integer.
     */
    public void showDialog(ArrayList<String> dataList, final OnItemSelected onItemSelected) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        SingleSelectDialogFragment dialogFragment = SingleSelectDialogFragment.newInstance(dataList);
        dialogFragment.setOnItemSelected(onItemSelected);
        dialogFragment.show(fm, "inspectionProperty");
    }


    /**
     * Builds one note row: the delete button's tag is the row and the row's tag is the note model,
     * so delete removes that exact model from the list and the row from the layout. The text box
     * is tagged with the note id for save.
     */
    private void setNotesQuestionView(final int pos) {
        final LinearLayout linearLayoutNotes = (LinearLayout) LayoutInflater.from(requireActivity()).inflate(R.layout.item_questionnaire_question, mainLayoutNotes, false);
        TextView txtQuestion = (TextView) linearLayoutNotes.findViewById(R.id.txtQuestion);
        View btnDelete = linearLayoutNotes.findViewById(R.id.btnRemoveQuestion);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    View parentView = (View) v.getTag();
                    InspectionAssetNotes models = (InspectionAssetNotes) parentView.getTag();
                    if (models != null)
                        inspectionAssetNotesArrayList.remove(models);
                    mainLayoutNotes.removeView(parentView);
                } catch (Exception e) {
                    Utility.logError(e);
                }
            }
        });
        btnDelete.setVisibility(View.VISIBLE);
        btnDelete.setTag(linearLayoutNotes);
        txtQuestion.setText(getString(R.string.notes));
        InspectionAssetNotes models = inspectionAssetNotesArrayList.get(pos);
        linearLayoutNotes.setTag(models);
        mainLayoutNotes.addView(linearLayoutNotes, layoutParams);
        addNotesEditTextMultiLine(linearLayoutNotes, models.getNotesId(), models.getNotesText());

    }

    /**
     * Tags the text box with the id boxed as a Long; findViewWithTag compares by equals, so save
     * must look it up with a Long of the same value.
     */
    private void addNotesEditTextMultiLine(final LinearLayout linearLayout, final long id, final String value) {
        EditText editText = (EditText) LayoutInflater.from(requireActivity())
                .inflate(R.layout.item_questionnaire_question_edittext_multiline, linearLayout, false);

        editText.setText(Utility.checkAndGetNotNullString(String.valueOf(value)));
        editText.setTag(id);
        linearLayout.addView(editText, layoutParams);


    }

    /**
     * Builds one condition row from the entry at pos. The options are re-read from the database
     * here, which also fills the cache the add button checks. Edit and delete appear only when
     * this inspection created the entry. The row's parts are tagged with the entry id plus View,
     * User, Date or Note, which createInspectAsset and save use to find them.
     */
    private void setInspectAssetsQuestionView(final int pos, boolean isRequestFocus) {

        final InspectionInspectAssets models = inspectionInspectAssetsArrayList.get(pos);
        dropdownListAssetsOption = (ArrayList<GenericDropDown>) AppDataBase.getAppDatabase(requireActivity()).genericDropDownDao()
                .getGenericDropdownByType(5);

        final LinearLayout linearLayoutInspectAssets = (LinearLayout) LayoutInflater.from(requireActivity()).inflate(R.layout.item_inspect_asset, mainLayoutInspectAssets, false);
        View btnDelete = linearLayoutInspectAssets.findViewById(R.id.imgInspectAssetDelete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is confirmed first; the row itself is found through the button's tag,
                // not through pos.
                showRemoveInspectAssetHistoryDialog(v, pos);
            }
        });
        if (inspectionId.equalsIgnoreCase(models.getCreatorInspectionId())) {
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.GONE);
        }
        btnDelete.setTag(linearLayoutInspectAssets);
        View btnEdit = linearLayoutInspectAssets.findViewById(R.id.imgInspectAssetEdit);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    View parentView = (View) v.getTag();
                    InspectionInspectAssets models = (InspectionInspectAssets) parentView.getTag();
                    if (models != null) {
                        clearFocus();
                        v.requestFocus();
                        createInspectAsset(models);
                    }

                } catch (Exception e) {
                    Utility.logError(e);
                }
            }
        });
        if (inspectionId.equalsIgnoreCase(models.getCreatorInspectionId())) {
            btnEdit.setVisibility(View.VISIBLE);
        } else {
            btnEdit.setVisibility(View.GONE);
        }
        btnEdit.setTag(linearLayoutInspectAssets);

        View viewInspectAsset = linearLayoutInspectAssets.findViewById(R.id.viewInspectAsset);

        if (isRequestFocus) {
            viewInspectAsset.requestFocus();
        }
        // Colors the strip by the entry's condition value.
        setInspectAssetViewColor(viewInspectAsset, models.getAssetCondition());
        viewInspectAsset.setTag(models.getInspectAssetsId() + "View");

        TextView txtInspectAssetUserName = (TextView) linearLayoutInspectAssets.findViewById(R.id.txtInspectAssetUserName);
        txtInspectAssetUserName.setText(models.getCreatedBy());
        txtInspectAssetUserName.setTag(models.getInspectAssetsId() + "User");

        TextView txtInspectAssetDate = (TextView) linearLayoutInspectAssets.findViewById(R.id.txtInspectAssetDate);
        String date = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy", Utility.checkAndGetNotNullString(models.getModified()));
        if (!Utility.isValueNull(date))
            txtInspectAssetDate.setText(date);
        else
            txtInspectAssetDate.setText("N/A");
        txtInspectAssetDate.setTag(models.getInspectAssetsId() + "Date");


        TextView notes = (TextView) linearLayoutInspectAssets.findViewById(R.id.txtInspectAssetNote);
        notes.setText(Utility.checkAndGetNotNullString(String.valueOf(models.getNotesText())));
        notes.setTag(models.getInspectAssetsId() + "Note");


        linearLayoutInspectAssets.setTag(models);
        mainLayoutInspectAssets.addView(linearLayoutInspectAssets, layoutParams);


    }


    /**
     * Asks for confirmation; only OK removes the entry.
     */
    private void showRemoveInspectAssetHistoryDialog(final View view, final int pos) {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.app_name))
                .setMessage(R.string.remove_history_message)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        removeInspectAssetHistory(view, pos);
                    }
                }).create();
        dialog.show();
    }


    /**
     * An entry still flagged offline "true" has never been uploaded and is dropped from the list;
     * any other entry stays and is flagged deleted, so save writes it with that flag and a
     * successful upload later purges flagged rows. The row view is removed in both cases.
     */
    private void removeInspectAssetHistory(View v, int pos) {
        try {
            View parentView = (View) v.getTag();
            InspectionInspectAssets models = (InspectionInspectAssets) parentView.getTag();
            if (models != null) {
                if (models.getIsOffline().equals("true"))
                    inspectionInspectAssetsArrayList.remove(models);
                else
                    models.setIsDeleted("true");
            }
            mainLayoutInspectAssets.removeView(parentView);
        } catch (Exception e) {
            Utility.logError(e);
        }
    }


    /**
     * Condition values 1 to 5 map to the inspectAssetGood, inspectAssetAcceptable,
     * inspectAssetPoor, inspectAssetReplace and inspectAssetNA colors; any other value, such as
     * -1, leaves the background unchanged.
     */
    private void setInspectAssetViewColor(View view, int assetCondition) {

        switch (assetCondition) {
            case 1:
                view.setBackgroundColor(getResources().getColor(R.color.inspectAssetGood));
                break;
            case 2:
                view.setBackgroundColor(getResources().getColor(R.color.inspectAssetAcceptable));
                break;
            case 3:
                view.setBackgroundColor(getResources().getColor(R.color.inspectAssetPoor));
                break;
            case 4:
                view.setBackgroundColor(getResources().getColor(R.color.inspectAssetReplace));
                break;
            case 5:
                view.setBackgroundColor(getResources().getColor(R.color.inspectAssetNA));
                break;
        }
    }


    /**
     * Refreshes all dropdown data from the server, then reads the condition options from the local
     * table whether or not the call succeeded; the dialog opens only if that table has options.
     */
    public void callGetGetDropdownOptionsWS(final View v) {

        new SyncOtherData(getActivity()).callAllDropDownWebservice(true, false, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object data) {

                Utility.cancelProgress();
                handleGetAssetConditionsOffline(v);

            }
        });

    }

    /**
     * Condition options, generic dropdown type 5, cached after the first load.
     */
    private ArrayList<GenericDropDown> dropdownListAssetsOption;

    /**
     * Reads condition options from the local table and opens the add dialog when any exist; with
     * none it does nothing.
     */
    private void handleGetAssetConditionsOffline(View v) {
        dropdownListAssetsOption = (ArrayList<GenericDropDown>)
                AppDataBase.getAppDatabase(requireActivity()).genericDropDownDao().getGenericDropdownByType(5);

        if (dropdownListAssetsOption != null && dropdownListAssetsOption.size() > 0) {
            clearFocus();
            v.requestFocus();
            createInspectAsset(null);
        }
    }

    private void showAssetsOptionDialog(TextView spinner, int pos) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < dropdownListAssetsOption.size(); i++) {
            list.add("" + Utility.checkAndGetNotNullString(dropdownListAssetsOption.get(i).getValue()));
        }
        showDialog(list, new OnItemSelected() {
            @Override
            public void onItemSelected(Object obj) {
                if (obj != null) {
                    int position = (int) obj;

                    GenericDropDown genericDropDown = null;
                    if (dropdownListAssetsOption != null) {
                        genericDropDown = dropdownListAssetsOption.get(position);
                        inspectionInspectAssetsArrayList.get(pos).setAssetCondition(Integer.parseInt(genericDropDown.getKey()));
                        inspectionInspectAssetsArrayList.get(pos).setAssetConditionValue(Utility.checkAndGetNotNullString(genericDropDown.getValue()));
                        spinner.setText(genericDropDown != null ? Utility.checkAndGetNotNullString(genericDropDown.getValue()) : "");
                    } else {
                        inspectionInspectAssetsArrayList.get(pos).setAssetCondition(-1);
                        inspectionInspectAssetsArrayList.get(pos).setAssetConditionValue("");
                    }
                }
            }
        });
    }


    /**
     * Removes focus from whichever view in the activity holds it, before the tapped control takes
     * focus.
     */
    private void clearFocus() {
        View viewG = requireActivity().getCurrentFocus();
        if (viewG != null) {
            viewG.clearFocus();
        }
    }

    private void clearAllChildrensFocus() {
        for (int x = 0; x < linContainer.getChildCount(); x++) {
            View viewTop = linAddRoom.getChildAt(x);
            if (viewTop != null)
                viewTop.clearFocus();
        }
    }


    /**
     * Save from the header's right button, with validation alerts shown on failure.
     */
    public void headerRightButtonClick() {
        updateSectionDetailsInDb(false);
    }

    /**
     * Saves the whole record after three checks: a category, a room with both layout and object
     * ids, and answers to the required text-style questions. A failed check shows an alert and
     * marks the field red, or, when called for back navigation, goes back without saving. After
     * all checks pass the writes run in order; the category goes before answers, notes and entries
     * because they store its id, and the image step ends in navigation or upload.
     */
    public void updateSectionDetailsInDb(boolean isBackPressed) {

        if (selectedCategory == null) {
            if (!isBackPressed) {
                Utility.openAlertDialog(requireActivity(), getString(R.string.select_category), 0, true);
                txtSpinnerCategoryName.setBackground(getContext().getResources().getDrawable(R.drawable.edt_bg_red));
            } else {
                if (requireActivity() != null)
                    ((MainFragmentActivity) requireActivity()).goBack();
            }
            return;
        } else
            txtSpinnerCategoryName.setBackground(getContext().getResources().getDrawable(R.drawable.edt_bg));

        if (Utility.isValueNull(layoutId) || Utility.isValueNull(objectId)) {
            if (!isBackPressed) {
                Utility.openAlertDialog(requireActivity(), getString(R.string.select_room), 0, true);
                txtSelectRoom.setBackground(getContext().getResources().getDrawable(R.drawable.edt_bg_red));
            } else {
                if (requireActivity() != null)
                    ((MainFragmentActivity) requireActivity()).goBack();
            }
            return;
        } else
            txtSelectRoom.setBackground(getContext().getResources().getDrawable(R.drawable.edt_bg));

        // checkAnswersIsEmpty returns true at the first blank required answer.
        if (selectedCategoryQuestionList != null && checkAnswersIsEmpty(selectedCategoryQuestionList, mainLayoutCategoryQuestions)) {
            if (!isBackPressed) {
                Utility.openAlertDialog(requireActivity(), "Please fill the required question with answer.", 300, true);
            } else {
                if (requireActivity() != null)
                    ((MainFragmentActivity) requireActivity()).goBack();
            }
            return;
        }

        // Old answers are deleted before the category write; notes and condition entries delete
        // their own old rows inside their steps.
        removeOldQueAns();
        // The returned id becomes the parent id of everything written next.
        tableAssetCategoryID = updateCategoryDataInDB();
        updateDynamicDataInDB();
        updateNotesDataInDB();
        updateInspectAssetsInDB();
        updateImageDataInDB();
    }

    /**
     * Deletes each stored answer of this record one at a time by question id; in add mode tableId
     * is null and is passed as such.
     */
    private void removeOldQueAns() {
        ArrayList<InspectionAssetQuestionAnswer> queAnsList = (ArrayList<InspectionAssetQuestionAnswer>)
                AppDataBase.getAppDatabase(requireActivity()).inspectionAssetQuestionAnswerDao()
                        .getAllQueAnsList(tableId, inspectionId, layoutId, objectId);

        for (int i = 0; i < queAnsList.size(); i++) {
            AppDataBase.getAppDatabase(requireActivity()).inspectionAssetQuestionAnswerDao()
                    .clearQueAns(tableId, inspectionId, layoutId, objectId,
                            queAnsList.get(i).getQuestionId());
        }
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
    }

    /**
     * Replaces the stored type-4 images of this record with the adapter's current list, each
     * re-keyed to the saved category id, inspection, layout, object and category and flagged
     * offline. It then picks the exit: a synced inspection uploads, an online device uploads
     * unless offline_mode is set, and otherwise the screen goes back.
     */
    private void updateImageDataInDB() {
        if (selectedCategory == null)
            return;
        AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImagesByImageIdOfGeneralImages(tableId,
                Long.valueOf(inspectionId), 4);

        // The adapter's list decides which images are kept, including ones added or removed on
        // screen.
        imageList = imageGridviewAdaper.getImagesList();

        if (imageList != null) {
            for (PropertyImage image : imageList) {
                image.setPropertyInfoId(String.valueOf(tableAssetCategoryID));
                image.setIsOffline(String.valueOf(true));
                image.setInspectionId(inspectionId);
                image.setLayoutId(layoutId);
                image.setObjectId(objectId);
                image.setSectionId(categoryId);
                AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(image);
            }
        }
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        if (isInspectionSynced) {
            handleSaveAllDataOnline();
        } else if (Utility.isNetworkAvailable(getContext())) {
            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                if (requireActivity() != null)
                    ((MainFragmentActivity) requireActivity()).goBack();
            } else {
                handleSaveAllDataOnline();
            }
        } else {
            if (requireActivity() != null)
                ((MainFragmentActivity) requireActivity()).goBack();
        }
    }

    /**
     * Uploading starts with the deleted images; without network the screen just goes back, leaving
     * the rows flagged offline.
     */
    private void handleSaveAllDataOnline() {
        if (Utility.isNetworkAvailable(getContext())) {
            callDeletedImagesWS(inspectionId);
        } else {
            if (requireActivity() != null)
                ((MainFragmentActivity) requireActivity()).goBack();
        }
    }

    /**
     * Writes the category record and returns its id. In add mode autoId is the value getMaxCount
     * returns plus one, for example 8 when it returns 7, and the insert's returned id is used. In
     * edit mode the stored autoId is kept; for non-house-layout templates the record is found by
     * asset id or, when that is empty, by tableId, and updated or inserted, while house-layout
     * templates update it directly. Every edit path returns tableId parsed as a long.
     */
    private long updateCategoryDataInDB() {

        InspectionAssetCategory category = new InspectionAssetCategory();

        category.setAssetsID(assetId);
        category.setInspectionId(Long.valueOf(inspectionId));
        category.setLayoutId(Long.valueOf(layoutId));
        category.setObjectId(Long.valueOf(objectId));
        category.setCategoryId(categoryId);
        category.setCategoryType(setCategoryTypeID);
        category.setCategoryName(selectedCategoryName);
        category.setIsOffline(String.valueOf(true));
        // The asset name is the answer to the question with field id 1, when that question is
        // shown.
        if (selectedCategoryQuestionList != null)
            category.setAssetName(getAssetName(selectedCategoryQuestionList, mainLayoutCategoryQuestions));

        if (!isEditMode) {
            category.setAutoId(AppDataBase.getAppDatabase(getContext()).inspectionAssetCategoryDao().getMaxCount() + 1);
            tableAssetCategoryID = AppDataBase.getAppDatabase(getContext()).inspectionAssetCategoryDao().insert(category);
        } else {
            category.setAutoId(Integer.valueOf(autoId));
            InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao()
                    .getInspectionFromInspectionID(inspectionId);

            Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao()
                    .getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));

            if (templete != null && templete.getIsHouseLayout().equalsIgnoreCase("0")) {
                if (!Utility.isValueNull(assetId)) {
                    InspectionAssetCategory dbCategory;
                    dbCategory = AppDataBase.getAppDatabase(getContext()).inspectionAssetCategoryDao()
                            .getInspectionAssetCategory(inspectionId, assetId);
                    if (dbCategory == null) {
                        AppDataBase.getAppDatabase(requireActivity()).inspectionAssetCategoryDao().insert(category);
                    } else {
                        AppDataBase.getAppDatabase(requireActivity()).inspectionAssetCategoryDao().
                                updateNonHomeRecord(inspectionId, layoutId, objectId, category.getAssetsID(), categoryId,
                                        category.getCategoryName(), String.valueOf(category.getCategoryType()),
                                        category.getAssetName(), category.getIsOffline(), String.valueOf(category.getAutoId()));
                        tableAssetCategoryID = Long.parseLong(tableId);
                    }
                } else {
                    InspectionAssetCategory dbCategory;
                    dbCategory = AppDataBase.getAppDatabase(getContext()).inspectionAssetCategoryDao()
                            .getInspectionAory(inspectionId, String.valueOf(tableId));
                    if (dbCategory == null) {
                        AppDataBase.getAppDatabase(requireActivity()).inspectionAssetCategoryDao().insert(category);
                    } else {
                        AppDataBase.getAppDatabase(requireActivity()).inspectionAssetCategoryDao().
                                updateNonHomeRecord(String.valueOf(tableId), inspectionId, layoutId, objectId, category.getAssetsID(), categoryId,
                                        category.getCategoryName(), String.valueOf(category.getCategoryType()),
                                        category.getAssetName(), category.getIsOffline(), String.valueOf(category.getAutoId()));
                        tableAssetCategoryID = Long.parseLong(tableId);
                    }
                }
            } else {
                AppDataBase.getAppDatabase(requireActivity()).inspectionAssetCategoryDao().
                        updateRecord(inspectionId, layoutId, objectId, category.getAssetsID(), categoryId,
                                category.getCategoryName(), String.valueOf(category.getCategoryType()),
                                category.getAssetName(), category.getIsOffline(), String.valueOf(category.getAutoId()));
            }
            tableAssetCategoryID = Long.parseLong(tableId);
        }
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));

        return tableAssetCategoryID;
    }

    /**
     * Deletes the stored notes of this record and reinserts the in-memory list, reading each
     * note's text from its row.
     */
    private void updateNotesDataInDB() {
        ArrayList<InspectionAssetNotes> notesList;
        notesList = (ArrayList<InspectionAssetNotes>) AppDataBase.getAppDatabase(requireActivity()).inspectionAssetNotesDao()
                .getAllNotes(tableId, inspectionId, layoutId, objectId);

        for (int i = 0; i < notesList.size(); i++) {
            AppDataBase.getAppDatabase(requireActivity()).inspectionAssetNotesDao().
                    clearInspectionNotes(tableId, inspectionId, layoutId, objectId,
                            notesList.get(i).getNotesId());
        }
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        if (inspectionAssetNotesArrayList != null) {
            setNotesAnswerTextInList(inspectionAssetNotesArrayList, mainLayoutNotes);
        }
    }

    /**
     * Deletes the stored entries returned by the creator-only query, then reinserts only entries
     * whose inspection id, as text, equals their creator id: for inspection 10 an entry with
     * creator "10" is saved and one with creator "7" is left out.
     */
    private void updateInspectAssetsInDB() {
        ArrayList<InspectionInspectAssets> inspectionConditions;
        inspectionConditions = (ArrayList<InspectionInspectAssets>) AppDataBase.getAppDatabase(requireActivity()).inspectionInspectAssetsDao()
                .getAllINspectAssetsCreatorOnly(tableId, inspectionId, layoutId, objectId, "false");

        for (int i = 0; i < inspectionConditions.size(); i++) {
            AppDataBase.getAppDatabase(requireActivity()).inspectionInspectAssetsDao().
                    clearInspectionInspectAssets(tableId, inspectionId, layoutId, objectId,
                            inspectionConditions.get(i).getInspectAssetsId());
        }
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));

        if (inspectionInspectAssetsArrayList != null) {
            ArrayList<InspectionInspectAssets> filteredInspectionInspectAssetsArrayList = new ArrayList<>();
            for (InspectionInspectAssets inspectAssets : inspectionInspectAssetsArrayList) {
                if (String.valueOf(inspectAssets.getInspectionId()).equals(inspectAssets.getCreatorInspectionId())) {
                    filteredInspectionInspectAssetsArrayList.add(inspectAssets);
                }
            }
            setInspectAssetsAnswerTextInList(filteredInspectionInspectAssetsArrayList, mainLayoutInspectAssets);
        }
    }

    /**
     * Re-keys each entry to the saved category id, inspection, layout and object, refreshes
     * creator, date and note from the row views found by tag, and inserts it. Entries whose rows
     * were removed keep their model values. The shown MM/dd/yyyy date is converted back to the
     * stored pattern.
     */
    private void setInspectAssetsAnswerTextInList(ArrayList<InspectionInspectAssets> list, LinearLayout linearLayout) {
        for (int i = 0; i < list.size(); i++) {
            InspectionInspectAssets parentModel = list.get(i);
            if (parentModel != null) {

                parentModel.setAssetsID(String.valueOf(tableAssetCategoryID));
                parentModel.setInspectionId(Long.parseLong(inspectionId));
                parentModel.setLayoutId(Long.parseLong(layoutId));
                parentModel.setObjectId(Long.parseLong(objectId));
                parentModel.setIsOffline("true");

                if (linearLayout != null) {

                    View userView = linearLayout.findViewWithTag(parentModel.getInspectAssetsId() + "User");
                    if (userView != null && userView instanceof TextView) {
                        TextView txtView = (TextView) userView;
                        String str = TextUtils.isEmpty(txtView.getText().toString().trim()) ? "" : txtView.getText().toString().trim();
                        parentModel.setCreatedBy(str);
                    }

                    View dateView = linearLayout.findViewWithTag(parentModel.getInspectAssetsId() + "Date");
                    if (dateView != null && dateView instanceof TextView) {
                        TextView txtView = (TextView) dateView;
                        String str = TextUtils.isEmpty(txtView.getText().toString().trim()) ? "" : txtView.getText().toString().trim();
                        String strDate = Utility.convertDateFormat("MM/dd/yyyy", "yyyy-MM-dd HH:mm:ss", str);
                        parentModel.setModified(strDate);
                    }

                    View noteView = linearLayout.findViewWithTag(parentModel.getInspectAssetsId() + "Note");
                    if (noteView != null && noteView instanceof TextView) {
                        TextView txtView = (TextView) noteView;
                        String str = TextUtils.isEmpty(txtView.getText().toString().trim()) ? "" : txtView.getText().toString().trim();
                        parentModel.setNotesText(str);

                    }

                }

                // A condition of -1 means no option was chosen, so the entry is not written.
                if (parentModel.getAssetCondition() != -1)
                    AppDataBase.getAppDatabase(requireActivity()).inspectionInspectAssetsDao().insert(parentModel);

            }
        }
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
    }

    /**
     * Collects one answer per question from the widgets and inserts them; the list is cleared
     * first so a repeated save does not insert earlier answers again.
     */
    private void updateDynamicDataInDB() {
        if (selectedCategoryQuestionList != null) {
            inspectionAssetQuestionAnswerArrayList.clear();
            setAnswerTextInList(selectedCategoryQuestionList, mainLayoutCategoryQuestions);

            for (int i = 0; i < inspectionAssetQuestionAnswerArrayList.size(); i++) {
                AppDataBase.getAppDatabase(requireActivity()).inspectionAssetQuestionAnswerDao()
                        .insert(inspectionAssetQuestionAnswerArrayList.get(i));
            }
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        }
    }

    /**
     * Returns true as soon as a required question with a text box, number, text area, calendar,
     * currency or percentage widget is blank after trimming. Dropdown, radio and checkbox
     * questions are not checked, and a widget that cannot be found counts as answered.
     */
    private boolean checkAnswersIsEmpty(ArrayList<AssetQuestionsNew> list, LinearLayout linearLayout) {
        for (AssetQuestionsNew aqn : list) {
            if (aqn != null && aqn.getInputMethod() != null && "true".equals(aqn.isRequired)) {
                View view = null;
                if (aqn.getInputMethod().equalsIgnoreCase("textbox") ||
                        aqn.getInputMethod().equalsIgnoreCase("number") ||
                        aqn.getInputMethod().equalsIgnoreCase("textarea") ||
                        aqn.getInputMethod().equalsIgnoreCase("calendar")) {

                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            if (view instanceof EditText) {
                                EditText et = (EditText) view;
                                String str = et.getText().toString().trim();
                                if (TextUtils.isEmpty(str)) {
                                    return true;
                                }
                            } else if (view instanceof TextView) {
                                TextView txtView = (TextView) view;
                                String str = txtView.getText().toString().trim();
                                if (TextUtils.isEmpty(str)) {
                                    return true;
                                }
                            }

                        }
                    }
                } else if (aqn.getInputMethod().equalsIgnoreCase("currency")) {

                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            view = view.findViewById(R.id.currencyText);
                            if (view != null) {
                                if (view instanceof EditText) {
                                    EditText et = (EditText) view;
                                    String str = et.getText().toString().trim();
                                    if (TextUtils.isEmpty(str)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                } else if (aqn.getInputMethod().equalsIgnoreCase("percentage")) {

                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            view = view.findViewById(R.id.percentageText);
                            if (view != null) {
                                if (view instanceof EditText) {
                                    EditText et = (EditText) view;
                                    String str = et.getText().toString().trim();
                                    if (TextUtils.isEmpty(str)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return false;
    }

    /**
     * Returns the trimmed answer of the question with field id 1, read from its widget the same
     * way as other text answers, or "" when that question or its widget is absent or uses another
     * input method.
     */
    private String getAssetName(ArrayList<AssetQuestionsNew> list, LinearLayout linearLayout) {
        for (AssetQuestionsNew aqn : list) {
            if (aqn != null && aqn.getInputMethod() != null && aqn.getFieldId() == 1L) {
                View view = null;
                if (aqn.getInputMethod().equalsIgnoreCase("textbox") ||
                        aqn.getInputMethod().equalsIgnoreCase("textarea") ||
                        aqn.getInputMethod().equalsIgnoreCase("number") ||
                        aqn.getInputMethod().equalsIgnoreCase("calendar")) {

                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            if (view instanceof EditText) {
                                EditText et = (EditText) view;
                                String str = et.getText().toString().trim();
                                return str;
                            } else if (view instanceof TextView) {
                                TextView txtView = (TextView) view;
                                String str = txtView.getText().toString().trim();
                                return str;
                            }

                        }
                    }
                } else if (aqn.getInputMethod().equalsIgnoreCase("currency")) {

                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            view = view.findViewById(R.id.currencyText);
                            if (view != null) {
                                if (view instanceof EditText) {
                                    EditText et = (EditText) view;
                                    String str = et.getText().toString().trim();
                                    return str;
                                }
                            }
                        }
                    }
                } else if (aqn.getInputMethod().equalsIgnoreCase("percentage")) {
                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            view = view.findViewById(R.id.percentageText);
                            if (view != null) {
                                if (view instanceof EditText) {
                                    EditText et = (EditText) view;
                                    String str = et.getText().toString().trim();
                                    return str;
                                }
                            }
                        }
                    }
                }
            }
        }
        return "";
    }


    /**
     * Builds one answer record per question with an input method, keyed to the saved category id,
     * and reads its value from the widget found by field id. Text-style widgets give their trimmed
     * text. A dropdown's newline-separated texts become option indexes, so Blue and White from
     * options Red, Blue, Green, White give "1,3". Radio and checkbox grids give their held answer
     * string. A missing widget leaves the answer unset.
     */
    private void setAnswerTextInList(ArrayList<AssetQuestionsNew> list, LinearLayout linearLayout) {

        for (AssetQuestionsNew aqn : list) {
            if (aqn != null && aqn.getInputMethod() != null) {

                InspectionAssetQuestionAnswer inspectionAssetQuestionAnswer = new InspectionAssetQuestionAnswer();
                inspectionAssetQuestionAnswer.setAssetsID(String.valueOf(tableAssetCategoryID));
                inspectionAssetQuestionAnswer.setInspectionId(Long.parseLong(inspectionId));
                inspectionAssetQuestionAnswer.setLayoutId(Long.parseLong(layoutId));
                inspectionAssetQuestionAnswer.setObjectId(Long.parseLong(objectId));
                inspectionAssetQuestionAnswer.setCategoryId(categoryId);
                inspectionAssetQuestionAnswer.setQuestionId(String.valueOf(aqn.getFieldId()));
                inspectionAssetQuestionAnswer.setQuestionText(aqn.getFieldText());
                inspectionAssetQuestionAnswer.setIsOffline("true");

                View view = null;
                if (aqn.getInputMethod().equalsIgnoreCase("textbox") ||
                        aqn.getInputMethod().equalsIgnoreCase("textarea") ||
                        aqn.getInputMethod().equalsIgnoreCase("number") ||
                        aqn.getInputMethod().equalsIgnoreCase("calendar")) {

                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            if (view instanceof EditText) {
                                EditText et = (EditText) view;
                                String str = et.getText().toString().trim();
                                str = TextUtils.isEmpty(str) ? "" : str;
                                inspectionAssetQuestionAnswer.setAnswer(str);
                            } else if (view instanceof TextView) {
                                TextView txtView = (TextView) view;
                                String str = txtView.getText().toString().trim();
                                str = TextUtils.isEmpty(str) ? "" : str;
                                inspectionAssetQuestionAnswer.setAnswer(str);
                            }
                        }
                    }
                } else if (aqn.getInputMethod().equalsIgnoreCase("currency")) {

                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            view = view.findViewById(R.id.currencyText);
                            if (view != null) {
                                if (view instanceof EditText) {
                                    EditText et = (EditText) view;
                                    String str = et.getText().toString().trim();
                                    str = TextUtils.isEmpty(str) ? "" : str;
                                    inspectionAssetQuestionAnswer.setAnswer(str);
                                }
                            }
                        }
                    }
                } else if (aqn.getInputMethod().equalsIgnoreCase("percentage")) {
                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            view = view.findViewById(R.id.percentageText);
                            if (view != null) {
                                if (view instanceof EditText) {
                                    EditText et = (EditText) view;
                                    String str = et.getText().toString().trim();
                                    str = TextUtils.isEmpty(str) ? "" : str;
                                    inspectionAssetQuestionAnswer.setAnswer(str);
                                }
                            }
                        }
                    }
                } else if (aqn.getInputMethod().equalsIgnoreCase("dropdown")) {
                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            view = view.findViewById(R.id.txtSpinner);
                            if (view != null) {
                                if (view instanceof TextView) {
                                    TextView et = (TextView) view;
                                    String str = et.getText().toString().trim();
                                    str = TextUtils.isEmpty(str) ? "" : str;
                                    String val = "";
                                    // Each non-empty line maps to its option index with a trailing
                                    // comma, which is removed below.
                                    String[] values = str.split("\n");
                                    if (values.length > 0) {
                                        for (int i = 0; i < values.length; i++) {
                                            if (values[i].length() > 0) {
                                                try {
                                                    val = val + getIndexOfOption(values[i], aqn.getFieldId()) + ",";
                                                } catch (Exception e) {
                                                }
                                            }
                                        }
                                    }

                                    if (val.length() > 0)
                                        val = val.substring(0, val.length() - 1);

                                    if (val.length() > 0)
                                        inspectionAssetQuestionAnswer.setAnswer(val);
                                    else
                                        inspectionAssetQuestionAnswer.setAnswer("");

                                }
                            }
                        }
                    }
                } else if (aqn.getInputMethod().equalsIgnoreCase("checkbox")) {
                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            // The grid's held answer string, such as "0,2", is stored as it is.
                            if (view != null && view instanceof ExpandableHeightGridView) {
                                ExpandableHeightGridView et = (ExpandableHeightGridView) view;
                                String str = et.getSelectedAnswer();
                                if (str.length() > 0)
                                    inspectionAssetQuestionAnswer.setAnswer(str);
                                else
                                    inspectionAssetQuestionAnswer.setAnswer("");
                            }
                        }
                    }
                } else if (aqn.getInputMethod().equalsIgnoreCase("radio")) {
                    if (linearLayout != null) {
                        view = linearLayout.findViewWithTag(aqn.getFieldId());
                        if (view != null) {
                            if (view != null && view instanceof ExpandableHeightGridView) {
                                ExpandableHeightGridView et = (ExpandableHeightGridView) view;
                                String str = et.getSelectedAnswer();
                                if (str.length() > 0)
                                    inspectionAssetQuestionAnswer.setAnswer(str);
                                else
                                    inspectionAssetQuestionAnswer.setAnswer("");

                            }
                        }
                    }
                }

                inspectionAssetQuestionAnswerArrayList.add(inspectionAssetQuestionAnswer);
            }
        }
    }

    /**
     * Finds the option text among the question's options, ignoring case; the last match wins, and
     * no match returns 0.
     */
    private int getIndexOfOption(String optionValue, long fieldId) {
        int indexOption = 0;
        ArrayList<AssetQuestionsOptions> optionLists = (ArrayList<AssetQuestionsOptions>)
                AppDataBase.getAppDatabase(getContext()).assetQuestionOptionsDao().getAssetQuestionOptions(fieldId);
        for (int i = 0; i < optionLists.size(); i++) {
            if (optionLists.get(i).optionText.equalsIgnoreCase(optionValue)) {
                indexOption = i;
            }
        }
        return indexOption;
    }

    private void setNotesAnswerTextInList(ArrayList<InspectionAssetNotes> list, LinearLayout linearLayout) {

        for (int i = 0; i < list.size(); i++) {
            InspectionAssetNotes parentModel = list.get(i);
            if (parentModel != null) {

                parentModel.setAssetsID(String.valueOf(tableAssetCategoryID));
                parentModel.setInspectionId(Long.parseLong(inspectionId));
                parentModel.setLayoutId(Long.parseLong(layoutId));
                parentModel.setObjectId(Long.parseLong(objectId));
                // Notes are renumbered 1..n in list order. The EditText is found by the tag it
                // was given when shown, which is the note's id before renumbering.
                long viewTag = parentModel.getNotesId();
                // Notes shown under ids 2 and 5 are saved as 1 and 2.
                parentModel.setNotesId(i + 1);
                parentModel.setIsOffline("true");

                View view = null;
                if (linearLayout != null) {
                    view = linearLayout.findViewWithTag(viewTag);
                    if (view != null) {
                        if (view instanceof EditText) {
                            EditText et = (EditText) view;
                            String str = et.getText().toString().trim();
                            str = TextUtils.isEmpty(str) ? "" : str;
                            parentModel.setNotesText(str);
                        } else if (view instanceof TextView) {
                            TextView txtView = (TextView) view;
                            String str = txtView.getText().toString().trim();
                            str = TextUtils.isEmpty(str) ? "" : str;
                            parentModel.setNotesText(str);
                        }
                    }
                }

                // Notes left blank are not stored; the note text must not be null here.
                if (!TextUtils.isEmpty(parentModel.getNotesText().trim())) {
                    AppDataBase.getAppDatabase(requireActivity()).inspectionAssetNotesDao().insert(parentModel);
                }
            }
        }
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
    }

    /*******************************
     * Image view related code
     *******************************/

    private void setGridviewAdapter(PropertyImage model) {
        // With a model and an existing adapter the image is appended. Otherwise a new adapter
        // wraps imageList as image type 4, without captions or default check boxes, and its delete
        // handler records the delete by the same synced, network and offline_mode rules used
        // elsewhere.
        if (model != null && imageGridviewAdaper != null) {
            imageGridviewAdaper.addImage(model);
        } else {
            imageGridviewAdaper = new InspectionPropertyImageGridAdapter(getContext(), this, imageList, true, 4);
            imageGridviewAdaper.setInspectionSynced(isInspectionSynced);
            imageGridviewAdaper.showCaption(false);
            imageGridviewAdaper.setShowDefaultCheckBox(false);
            imageGridviewAdaper.setOnDeleteItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object obj) {
                    if (obj != null) {
                        PropertyImage image = (PropertyImage) obj;
                        if (isInspectionSynced) {
                            handleDeleteAssetImageOnlineOffline(image);
                        } else if (Utility.isNetworkAvailable(getContext())) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                // In offline mode the image is only flagged deleted and written
                                // back, so the upload chain finds it in the deleted-images query
                                // later.
                                image.setIsDeleted("true");
                                AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(image);
                                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                            } else {
                                handleDeleteAssetImageOnlineOffline(image);
                            }
                        } else {
                            image.setIsDeleted("true");
                            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(image);
                            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                        }
                    }
                    if (imageGridviewAdaper != null) {
                        // The image leaves the grid in every branch, whether the delete went to
                        // the server or was only flagged.
                        imageGridviewAdaper.remove((PropertyImage) obj);
                        imageGridviewAdaper.notifyDataSetChanged();
                    }
                }
            });
            gridview.setAdapter(imageGridviewAdaper);
        }
    }


    private void handleDeleteAssetImageOnlineOffline(PropertyImage image) {
        // An image name containing "http" refers to a remote image and is deleted on the server
        // when online; a local image, or a remote one while offline, is flagged deleted and
        // written back.
        if (image.getImageName().contains("http") || image.getImageName().contains("https")) {

            if (Utility.isNetworkAvailable(getContext())) {
                deleteAssetsImage(image);
            } else {
                image.setIsDeleted("true");
                AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(image);
                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
            }
        } else {
            image.setIsDeleted("true");
            AppDataBase.getAppDatabase(getContext()).generalImageDao().insert(image);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        }
    }

    /**
     * Deletes a remote image through the web service; on success the local rows with the returned
     * id and image type 4 are removed, on failure the returned message is shown.
     */
    public void deleteAssetsImage(final PropertyImage propertyImage) {

        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(requireActivity());
        apiCallingMethods.callDeleteAssetImageWS(propertyImage.getId(), propertyImage.getImageName(), new OnApiCallCompleted() {

            @Override
            public void onApiCallDone(boolean isSuccess, Object data) {
                if (isSuccess) {
                    AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImagesByImageIdOfGeneralImages((String) data, 4);
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                    if (imageGridviewAdaper != null) {
                        imageGridviewAdaper.notifyDataSetChanged();
                    }
                } else {
                    Utility.openAlertDialog(requireActivity(), (String) data, 0, true);
                }
            }
        });
    }

    /**
     * Request code 5000 with RESULT_OK passes the imagePath extra to the adapter to replace the
     * edited image; the Intent must then be non-null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 5000) {
            String path = data.getStringExtra("imagePath");
            imageGridviewAdaper.updateEditedImage(path);
        }
    }


    /**
     * First step of the upload chain: when images flagged deleted exist for this inspection they
     * are deleted on the server first, and a failure shows the message and stops the chain. Asset
     * categories are sent next, and syncInspectionData runs after that call whatever it returns.
     */
    private void callDeletedImagesWS(String inspectionId) {
        ArrayList<String> delImages = (ArrayList<String>) AppDataBase.getAppDatabase(getContext()).generalImageDao().
                getDeletedImagesList(Long.valueOf(inspectionId), "true", 4);

        if (delImages.size() > 0) {
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(requireActivity());
            apiCallingMethods.callDeleteImagesByIdWS(true, 4, inspectionId,
                    new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean isSuccess, Object data) {
                            if (isSuccess) {
                                ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
                                // Sent only after the image deletes succeed.
                                apiCallingMethods.callAddAssetCategories(true, 0, new OnApiCallCompleted() {
                                    @Override
                                    public void onApiCallDone(boolean isSuccess, Object data) {
                                        syncInspectionData(inspectionId);
                                    }
                                });
                            } else {
                                Utility.openAlertDialog(requireActivity(), (String) data, 0, true);
                            }
                        }

                    });
        } else {
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
            apiCallingMethods.callAddAssetCategories(true, 0, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object data) {
                    syncInspectionData(inspectionId);
                }
            });
        }
    }


    /**
     * Runs the inspection sync with this record's ids and, once it completes, saves the asset. On
     * success the category, notes, the entries of the creator-only update, answers and images of
     * this record are flagged offline "false", entries flagged deleted are purged, a creation
     * event is logged and the screen goes back; on failure the message is shown and the screen
     * stays.
     */
    private void syncInspectionData(String inspectionId) {
        SyncInspectionUtility s = new SyncInspectionUtility(false, getContext(),
                inspectionId, layoutId, objectId, assetId, String.valueOf(categoryId), 6, new OnSyncCompleted() {
            @Override
            public void syncCompleted() {
                InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().
                        getInspectionFromInspectionID(inspectionId);
                // An inspection missing locally sends an empty creator company id.
                String creatorCompanyId = inspectionData != null ? inspectionData.getInspectionCreatorCompanyId() : "";
                ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
                apiCallingMethods.callSaveAssets(assetId, String.valueOf(tableAssetCategoryID), inspectionId,
                        creatorCompanyId, layoutId, objectId, categoryId, true, new OnApiCallCompleted() {
                            @Override
                            public void onApiCallDone(boolean isSuccess, Object object) {
                                if (isSuccess) {
                                    // The id returned by the server shadows the field assetId and
                                    // is what the category record is updated with; the field
                                    // itself is unchanged.
                                    String assetId = String.valueOf(object);
                                    AppDataBase.getAppDatabase(requireActivity()).inspectionAssetCategoryDao().
                                            updateInspectionAssetIsOffline(assetId, String.valueOf(tableAssetCategoryID),
                                                    inspectionId, layoutId, objectId, "false");

                                    AppDataBase.getAppDatabase(requireActivity()).inspectionAssetNotesDao().
                                            updateNotesIsOffline(String.valueOf(tableAssetCategoryID), inspectionId, layoutId, objectId, "false");

                                    // Purges entries by the deleted flag alone, across the table.
                                    AppDataBase.getAppDatabase(getContext()).inspectionInspectAssetsDao().
                                            removeDeletedInspectAssets("true");

                                    AppDataBase.getAppDatabase(requireActivity()).inspectionInspectAssetsDao().
                                            updateInspectAssetsIsOfflineCreatorOnly(String.valueOf(tableAssetCategoryID), inspectionId, layoutId, objectId, "false");

                                    AppDataBase.getAppDatabase(requireActivity()).inspectionAssetQuestionAnswerDao().
                                            updateQueAnsIsOffline(String.valueOf(tableAssetCategoryID), inspectionId, layoutId, objectId, "false");

                                    AppDataBase.getAppDatabase(requireActivity()).generalImageDao().
                                            updateImageIsOffline(String.valueOf(tableAssetCategoryID),
                                                    Long.parseLong(inspectionId), 4, "false");
                                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
                                    if (isInspectionSynced) {
                                        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyRF_ASSET_FLOW, AnalyticsConstant.EventAttribNEW_ASSET_CREATED);
                                    } else {
                                        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPI_ASSET_FLOW, AnalyticsConstant.EventAttribNEW_ASSET_CREATED);
                                    }
                                    if (requireActivity() != null)
                                        ((MainFragmentActivity) requireActivity()).goBack();


                                } else {
                                    Utility.openAlertDialog(requireActivity(), (String) object, 0, true);
                                }
                            }
                        });

            }
        });
        // Starts the sync; the completion callback above continues the chain.
        s.callPropertyInformationAPI();
    }

    /**
     * Opens the camera or gallery sheet.
     */
    public void addImage() {
        openActionSheet();
    }

    /**
     * Adds one grid image per path. Each gets a random id from 0 to 999999 formatted with at least
     * four digits, so 42 becomes "0042" and 123456 stays "123456", drawn again while the images
     * table already holds that id.
     */
    public void setImage(ArrayList<String> values, boolean isSelectFromCamera) {
        if (isSelectFromCamera)
            ImageFilePath.takePicture(getContext(), inspectionId, new ImageFilePath.OnImageChosen() {
                @Override
                public void onImageChosen(String filePath) {
                }
            }, false);

        for (int i = 0; i < values.size(); i++) {
            PropertyImage propertyImage = new PropertyImage();
            propertyImage.setDefault("0");
            propertyImage.setImageName(values.get(i));
            String id;
            do {
                id = String.format("%04d", new Random().nextInt(1000000));
            } while (AppDataBase.getAppDatabase(getContext()).generalImageDao().checkGeneralImageIDExists(id) != null);
            propertyImage.setId(id);
            propertyImage.setImageType(4);
            setGridviewAdapter(propertyImage);
        }
    }

    /**
     * Shows a sheet whose other buttons are Camera at index 0 and Gallery at index 1;
     * onOtherButtonClick receives that index.
     */
    private void openActionSheet() {
        ActionSheet.createBuilder(requireActivity(), getChildFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles(getString(R.string.camera), getString(R.string.gallery))
                .setCancelableOnTouchOutside(true)
                .setListener(this).show();
    }

    /**
     * Records the choice and continues through getPhotoFromSelection.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (index == 0) { // Camera
            fromPicSelection = 1;
            getPhotoFromSelection();
        } else if (index == 1) { // gallery
            fromPicSelection = 2;
            getPhotoFromSelection();
        }
    }

    /**
     * On API 23 and above the host activity is asked for camera or storage permission; on older
     * versions checkSelection runs at once. No choice, value 0, does nothing.
     */
    private void getPhotoFromSelection() {

        if (fromPicSelection == 0)
            return;

        if (Build.VERSION.SDK_INT >= 23) {// doing runtime permission check
            if (fromPicSelection == 1)
                ((MainFragmentActivity) requireActivity()).requestCameraPermission();
            else
                ((MainFragmentActivity) requireActivity()).requestReadExternalStoragePermission();
        } else {
            checkSelection();
        }
    }

    /**
     * Gallery for choice 2; any other value, including 0, takes the camera path, which shows an
     * alert when the device has no camera.
     */
    public void checkSelection() {
        if (fromPicSelection == 2) {// from gallery
            ImageFilePath.choosePicture(getContext(), inspectionId, true, new ImageFilePath.OnImageChosen() {
                @Override
                public void onImageChosen(String filePath) {

                }
            });
        } else {
            if (Utility.isCameraAvailable(requireActivity())) {
                ImageFilePath.takePicture(getContext(), inspectionId, new ImageFilePath.OnImageChosen() {
                    @Override
                    public void onImageChosen(String filePath) {
                    }
                }, false);
            } else {
                Utility.openAlertDialog(requireActivity(), getString(R.string.device_does_not_support_camera), 0, true);
            }
        }
    }

    /**
     * Nothing to do when the sheet closes.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean b) {

    }

    /**
     * Parent item for an expandable list: a layout name with its child rooms, collapsed at first.
     * getChildItemList returns the list it was built with, which getLayoutGroupList creates as an
     * ArrayList, so the casts in this class hold.
     */
    public class LayoutGroup implements ParentListItem {
        private String name;
        private List<Layout> items;

        LayoutGroup(String name, List<Layout> items) {
            this.name = name;
            this.items = items;
        }

        @Override
        public List<Layout> getChildItemList() {
            return items;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public boolean isInitiallyExpanded() {
            return false;
        }
    }


    private void showCategoryDialog() {
    }

    /**
     * On a check, unchecks the other button, stores the type, clears the category choice and its
     * text, and rebuilds the question section, which ends up empty. Uncheck events, including the
     * one caused by unchecking the other button, are ignored.
     */
    CompoundButton.OnCheckedChangeListener radioCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (isChecked) {
                if (buttonView.getId() == radioAssets.getId()) {
                    radioFixture.setChecked(false);
                    setCategoryTypeID = CATEGORY_TYPE_ASSETS;
                } else {
                    radioAssets.setChecked(false);
                    setCategoryTypeID = CATEGORY_TYPE_FIXTURES;
                }

                selectedCategory = null;
                for (AssetCategory asc : assetSubCategories) {
                    asc.setSelected(false);
                }
                txtSpinnerCategoryName.setText("");
                setCategoryQuestionsSectionView();
            }
        }
    };
}
