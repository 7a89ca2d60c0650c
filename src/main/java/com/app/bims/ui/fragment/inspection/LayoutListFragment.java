/*
 * Shows the rooms (objects) of an inspection's layouts as an expandable list built from the local
 * database, and opens the questionnaire or asset screens for a chosen room. onCreateView loads the
 * layouts for the inspection id in the arguments. It then sets flags for non-house
 * ("environmental") templates and for synced inspections, starts two network requests and builds
 * the list through setAdapter. setAdapter splits each layout's joined object ids into rooms and
 * computes a required-answer flag and a completion state for each room. Choosing a room first
 * copies the template's sections, questions and options into per-inspection tables, then switches
 * fragments. The same class serves as a top-right popup when setForPopup is called before the view
 * is created.
 */
package com.app.bims.ui.fragment.inspection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.LayoutExpandableAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.generatedrequest.Data;
import com.app.bims.api.models.generatedrequest.LeadRequestes;
import com.app.bims.api.models.inspection.allinspections.CompletedSection;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.database.modal.InspectionSectionList;
import com.app.bims.database.modal.Questions;
import com.app.bims.database.modal.QuestionsOptions;
import com.app.bims.database.modal.Section;
import com.app.bims.database.modal.Templete;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.interfaces.OnSyncCompleted;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsAndDetailFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsCategoryListFragment;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class LayoutListFragment extends DialogFragment implements KeyInterface {

    /**
     * Filled by the view binder in onCreateView. These fields are null before binding and again
     * after the binder's unbind.
     */
    RecyclerView recyclerView;

    ScrollToTopClass scrollToTopView;

    Button btnSave;
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Rebuilt from scratch by getLayoutGroupList on every setAdapter call. It holds one group per
     * layout that has a positive object count and passes the question check.
     */
    private ArrayList<LayoutGroup> groupList = new ArrayList<>();
    /**
     * Holds one summary Layout per stored inspection layout, with object ids and names joined by
     * commas. Element 0 supplies the inspection id for the report, invoice, menu and sync actions.
     */
    private ArrayList<Layout> layoutsList = new ArrayList<>();
    private LayoutExpandableAdapter adapter;
    /**
     * Set by setForPopup. onCreateView, onStart, setAdapter and selectLayout read it to switch to
     * dialog behaviour.
     */
    boolean isForPopup = false;
    /**
     * True when the template's house-layout flag is "0". Such layouts are looked up with their own
     * layout id used as the uID, not through the template id.
     */
    private boolean isEnvironmentalLayouts = false;
    /**
     * True when the inspection status is "2". It skips the required-answer checks, the
     * complete-button state and the room completion lookup.
     */
    private boolean isSyncedInspection;

    /**
     * Only the inspection id goes into the arguments, under the key "inspectonID". onCreateView
     * reads that same spelling and reloads the layouts from the database.
     */
    public static LayoutListFragment newInstance(ArrayList<Layout> listData, String inspectionId) {

        Bundle args = new Bundle();
        args.putString("inspectonID", inspectionId);
        LayoutListFragment resultFragment = new LayoutListFragment();
        resultFragment.setArguments(args);
        return resultFragment;
    }


    /**
     * Chooses the non-house or house table pair from the template flag and builds one Layout per
     * stored layout. Each Layout joins the non-null object ids of its object rows, and their
     * names, with commas. Example: object rows with ids 7, null, 9 and names Bed1, Hall, Bed3 give
     * ids "7,9" and names "Bed1,Bed3". The result is empty when there is no context or no stored
     * layouts.
     */
    public ArrayList<Layout> getLayoutListData(String inspectionId) {

        ArrayList<Layout> layoutArrayList = new ArrayList<>();
        // Without an attached context the database cannot be opened, so the empty list is
        // returned.
        if (getContext() != null) {
            layoutArrayList.clear();
            InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            // The inspection row's template id selects the template whose house-layout flag
            // decides which tables are read.
            Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));
            // A missing template, or any flag other than "0", falls through to the house tables.
            if (templete != null && templete.getIsHouseLayout().equalsIgnoreCase("0")) {
                ArrayList<InspectionNonHomeLayout> inspectionNonHomeLayouts = (ArrayList<InspectionNonHomeLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutNonHomeDao().getInspectionNonHomeLayoutListFromInspectionID(inspectionId);
                if (inspectionNonHomeLayouts != null) {
                    for (int i = 0; i < inspectionNonHomeLayouts.size(); i++) {
                        InspectionNonHomeLayout inspectionNonHomeLayout = inspectionNonHomeLayouts.get(i);
                        ArrayList<InspectionNonHomeObjectLayout> list = (ArrayList<InspectionNonHomeObjectLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutNonHomeObjectDao().getInspectionNonHomeObjectListLayoutFromInspectionID(inspectionNonHomeLayout.getInspectionId(), inspectionNonHomeLayout.getLayoutId());
                        Layout layout = new Layout();
                        layout.setLayoutId(inspectionNonHomeLayout.getLayoutId());
                        layout.setLayoutName(inspectionNonHomeLayout.getLayoutName());
                        layout.setNoOfObjects(inspectionNonHomeLayout.getNoOfObjects());
                        String strObjectId = "";
                        String strObjectName = "";
                        // Rows whose object id Utility.isValueNull rejects are skipped together
                        // with their names, so the n-th id and the n-th name come from the same
                        // row.
                        for (int j = 0; j < list.size(); j++) {
                            if (!Utility.isValueNull(list.get(j).getObjectIds())) {
                                // The first kept row starts both strings and later rows are
                                // appended after a comma, so the result has no leading comma.
                                if (TextUtils.isEmpty(strObjectId)) {
                                    strObjectId = list.get(j).getObjectIds();
                                    strObjectName = list.get(j).getObjectName();
                                } else {
                                    strObjectId = strObjectId + "," + list.get(j).getObjectIds();
                                    strObjectName = strObjectName + "," + list.get(j).getObjectName();
                                }
                            }
                        }
                        layout.setObjectIds(strObjectId);
                        layout.setObjectName(strObjectName);
                        layout.setInspectionId(inspectionNonHomeLayout.getInspectionId());
                        layout.setOffline(inspectionNonHomeLayout.getIsOffline());
                        layoutArrayList.add(layout);
                    }
                }
            } else {
                // This house branch mirrors the non-house branch but reads the home layout and
                // home object tables.
                ArrayList<InspectionHomeLayout> inspectionHomeLayouts = (ArrayList<InspectionHomeLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeDao().getInspectionHomeLayoutListFromInspectionID(inspectionId);
                if (inspectionHomeLayouts != null) {
                    for (int i = 0; i < inspectionHomeLayouts.size(); i++) {
                        InspectionHomeLayout inspectionHomeLayout = inspectionHomeLayouts.get(i);
                        ArrayList<InspectionHomeObjectLayout> list = (ArrayList<InspectionHomeObjectLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeObjectDao().getInspectionHomeObjectListLayoutFromInspectionID(inspectionHomeLayout.getInspectionId(), inspectionHomeLayout.getLayoutId());
                        Layout layout = new Layout();
                        layout.setLayoutId(inspectionHomeLayout.getLayoutId());
                        layout.setLayoutName(inspectionHomeLayout.getLayoutName());
                        layout.setNoOfObjects(inspectionHomeLayout.getNoOfObjects());
                        String strObjectId = "";
                        String strObjectName = "";
                        for (int j = 0; j < list.size(); j++) {
                            if (!Utility.isValueNull(list.get(j).getObjectIds())) {
                                if (TextUtils.isEmpty(strObjectId)) {
                                    strObjectId = list.get(j).getObjectIds();
                                    strObjectName = list.get(j).getObjectName();
                                } else {
                                    strObjectId = strObjectId + "," + list.get(j).getObjectIds();
                                    strObjectName = strObjectName + "," + list.get(j).getObjectName();
                                }
                            }
                        }
                        layout.setObjectIds(strObjectId);
                        layout.setObjectName(strObjectName);
                        layout.setInspectionId(inspectionHomeLayout.getInspectionId());
                        layout.setOffline(inspectionHomeLayout.getIsOffline());
                        layoutArrayList.add(layout);
                    }
                }

            }
        }
        return layoutArrayList;
    }

    /**
     * Static, so it is shared by every instance and reachable without one. It is replaced when the
     * created-task request starts and refilled from the request's response.
     */
    public static ArrayList<LeadRequestes> lipToLspRequestedQuestionID = new ArrayList<>();
    /**
     * Holds screen coordinates passed to setForPopup. onStart applies only index 1, as the popup
     * window's y position.
     */
    int[] location;
    private OnItemSelected onItemSelected;

    /**
     * The order matters: views are bound first, then layouts and flags are loaded, because
     * setAdapter reads isSyncedInspection and isEnvironmentalLayouts while it builds the rows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so the container's layout params are not applied
        // to the root view.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_property_layouts, null);
        ButterKnife.bind(this, view);
        if (getActivity() != null) {
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        }
        btnSave.setText(R.string.complete_inspection);
        // Without the inspection id argument no layouts load and no requests start. The list is
        // still built, but it is empty.
        if (getArguments() != null && getArguments().containsKey("inspectonID")) {
            String inspectionID = getArguments().getString("inspectonID");
            layoutsList = getLayoutListData(inspectionID);
            // Both flags come from the first layout's inspection. With no layouts they stay false.
            if (layoutsList != null && layoutsList.size() > 0) {
                String inspectionId = layoutsList.get(0).getInspectionId();
                InspectionData inspectionData = null;
                Templete templete = null;
                if (getContext() != null) {
                    inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
                    templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));
                }
                if (templete != null) {
                    // A template flag of "0" marks non-house layouts. Several helpers below then
                    // use the layout id directly as the uID.
                    if (templete.getIsHouseLayout().equalsIgnoreCase("0")) {
                        isEnvironmentalLayouts = true;
                    }
                }
                if (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2")) {
                    // its synced inspection
                    isSyncedInspection = true;
                }
            }

            // Both requests run asynchronously. The completed-sections callback rebuilds the list
            // on success, so the room completion states are read again afterwards.
            callgetCompletedSectionAPI(inspectionID);

            callgetLiptoLSPQuestionIdAPI(inspectionID);

        }
        // Popup mode hides the complete button, anchors the dialog at the top right and asks for a
        // window without a title.
        if (isForPopup) {
            btnSave.setVisibility(View.GONE);
            getDialog().getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // The list is built at once from local data; the completed-sections callback may rebuild
        // it again later.
        setAdapter();

        // Pull-to-refresh stops the spinner at once and rebuilds synchronously from the database.
        // It does not repeat either network request.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToRefresh.setRefreshing(false);
                setAdapter();
            }
        });

        return view;
    }


    /**
     * On success the list is rebuilt so completion rows stored since the first build are shown. On
     * failure the current list stays.
     */
    private void callgetCompletedSectionAPI(String inspectionId) {

        ApiCallingMethods mApp = new ApiCallingMethods(getActivity());
        mApp.callGetCompletedSectionsWS(inspectionId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object responseData) {
                if (isSuccess) {
                    setAdapter();
                }
            }
        });

    }

    /**
     * The shared list is replaced before the request, so ids from an earlier inspection are not
     * read while it is pending. On success the response's lead requests fill a fresh list; on
     * failure the list is emptied.
     */
    private void callgetLiptoLSPQuestionIdAPI(String inspectionId) {
        lipToLspRequestedQuestionID = new ArrayList<>();
        lipToLspRequestedQuestionID.clear();
        ApiCallingMethods mApp = new ApiCallingMethods(getActivity());
        mApp.callGetCreatedTaskQuestionID(inspectionId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object responseData) {
                if (isSuccess) {
                    lipToLspRequestedQuestionID = new ArrayList<>();
                    lipToLspRequestedQuestionID.clear();
                    // The response is cast to Data. A null Data object or a null lead list leaves
                    // the new list empty.
                    Data data = (Data) responseData;
                    if (data != null && data.getLead_requestes() != null) {
                        lipToLspRequestedQuestionID.addAll(data.getLead_requestes());
                    }
                } else {
                    lipToLspRequestedQuestionID.clear();
                }
            }
        });

    }

    /**
     * Call this before the view is created, because onCreateView and setAdapter read isForPopup
     * while building. location is expected as {x, y}.
     */
    public void setForPopup(boolean isForPopup, int[] location) {
        this.isForPopup = isForPopup;
        this.location = location;
    }

    /**
     * Opens the PDF report for the first layout's inspection. If there are no layouts or the host
     * is not a MainFragmentActivity, the exception is printed and nothing is shown.
     */
    public void showReport() {
        try {
            ((MainFragmentActivity) getActivity()).switchContent(GeneratePdfFragment.newInstance(String.valueOf(layoutsList.get(0).getInspectionId())), true, String.valueOf(GENERATE_PDF_FRAGMENT));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * In full-screen mode this sets up the host header. The Report button appears only for a
     * status "1" inspection that is not flagged offline and only while the network is available.
     * The vertical menu icon appears for any loaded inspection whose status is not "2". In popup
     * mode the dim is removed and the dialog is moved to the stored y position.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!isForPopup) {
            if (getActivity() != null) {
                MainFragmentActivity mainActivity = (MainFragmentActivity) getActivity();
                mainActivity.setCurrentTopFragment(LAYOUT_LIST_FRAGMENT);
                mainActivity.setHeaderTitle("Inspection");
                mainActivity.hideAllHeaderItems();
                mainActivity.setbtnRightIconButtonVisible(false);
                // With no loaded layouts there is no inspection data, so the Report and menu icons
                // stay hidden.
                String inspectionId = layoutsList.isEmpty() ? null : layoutsList.get(0).getInspectionId();
                InspectionData inspectionData = inspectionId == null ? null : AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
                if (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("1")) {
                    boolean isInspectionOfflineByData = false;
                    // The same inspection is read again by its id converted to a string, to check
                    // its offline flag.
                    InspectionData data = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspectionData.getInspectionId()));

                    if (data != null) {
                        // The inspection counts as offline when the flag is present and is not the
                        // literal "false". For example, "true" keeps the Report button hidden.
                        if (!Utility.isValueNull(data.getIsOffline()) && !data.getIsOffline().equals(String.valueOf(false))) {
                            isInspectionOfflineByData = true;
                        }
                    }
                    if (!isInspectionOfflineByData) {
                        if (Utility.isNetworkAvailable(getActivity())) {
                            mainActivity.setbtnRightIconButtonVisible(true);
                            mainActivity.setbtnRightIconTextButtonText("Report");
                        }
                    }
                }

                if (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2")) {
                    // its synced inspection
                }
                // The menu and back icons and the drawer are enabled for every full-screen visit,
                // even with no layouts loaded.
                mainActivity.setMenuIconVisible(true);
                ((MainFragmentActivity) getActivity()).setDrawerState(true);
                mainActivity.setBackIconVisible(true);
                // The inspection is read again, so its current status decides the vertical menu
                // icon; synced inspections (status "2") get none.
                if (getContext() != null && inspectionData != null && !AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId).getStatus().equalsIgnoreCase("2")) {
                    mainActivity.setRightIconVisible(true);
                    mainActivity.setRightBtnImageResource(R.drawable.menu_vertical);
                }
            }
        } else {
            // A dim amount of zero keeps the screen behind the popup fully visible.
            getDialog().getWindow().setDimAmount(0.0f);
            // Only a two-element location is applied. x is ignored, and the right gravity set in
            // onCreateView stays.
            if (location != null && location.length == 2) {
                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                params.y = location[1];
                getDialog().getWindow().setAttributes(params);
            }
        }
    }

    /**
     * Each call recreates the layout manager, the group list and the adapter, so the expand state
     * is replaced and all parents are expanded again. For editable inspections it also refreshes
     * the complete button and logs the layouts-listing launch event; for synced ones it logs only
     * the report-finishing event. Callers include onCreateView, pull-to-refresh, the
     * completed-sections callback and markAsCompleteRoom.
     */
    private void setAdapter() {
        if (getActivity() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Fills groupList from layoutsList and runs the per-room database checks
            // synchronously.
            getLayoutGroupList();

            // getLayoutGroupList assigns a new list before this check, so the adapter is created
            // whenever an activity is present.
            if (groupList != null) {
                adapter = new LayoutExpandableAdapter(LayoutListFragment.this, groupList, isSyncedInspection);
                recyclerView.setAdapter(adapter);
                adapter.expandAllParents();

                if (!isSyncedInspection) {
                    handleInvoiceBtnVisibility();
                    AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION, AnalyticsConstant.EventAttribLAUNCH_LAYOUTS_LISTING);
                } else {
                    AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyREPORT_FINISHING, AnalyticsConstant.EventAttribLAUNCH_RF_LAYOUTS_LISTING);
                }
            }
        }

        // This runs even without an activity, linking the scroll-to-top control to the list.
        scrollToTopView.setData(this, recyclerView);
    }

    /**
     * Disables the complete button and dims it to half opacity once any room reports a missing
     * required answer or image. The two breaks stop at the first such room. With no groups the
     * button is enabled at full opacity.
     */
    private void handleInvoiceBtnVisibility() {
        boolean isAnyQuestionIsNotAnsw = false;
        if (groupList != null) {
            for (LayoutGroup layoutGroup : groupList) {
                for (Layout childItem : layoutGroup.getChildItemList()) {
                    // The flag is the string set by handleRequiredTextVisibility; only the exact
                    // value "true" counts as missing.
                    if (childItem.isRequiredQuestionNotAnswered().equals("true")) {
                        isAnyQuestionIsNotAnsw = true;
                        break;
                    }
                }
                if (isAnyQuestionIsNotAnsw) {
                    break;
                }
            }
        }

        btnSave.setEnabled(!isAnyQuestionIsNotAnsw);
        if (isAnyQuestionIsNotAnsw) {
            btnSave.setAlpha(0.5f);
        } else {
            btnSave.setAlpha(1f);
        }
    }

    /**
     * Lets the expandable adapter save which groups are expanded.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (adapter != null) {
            adapter.onSaveInstanceState(outState);
        }
    }

    /**
     * Restores the saved state into the current adapter. A later setAdapter call creates a new
     * adapter and expands all groups again.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (adapter != null) {
            adapter.onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * Splits each layout's comma-joined object ids into one child Layout per room. Each room is
     * named by the object name at the same position or, when names run out, by the layout name
     * plus its 1-based position. Example: ids "4,5,6" with names "Kitchen,Pantry" give rooms named
     * Kitchen, Pantry and the layout name followed by " 3". Layouts with a zero, missing or
     * non-numeric object count are dropped.
     */
    private void getLayoutGroupList() {
        groupList = new ArrayList<>();
        if (layoutsList != null) {
            for (int i = 0; i < layoutsList.size(); i++) {
                Layout layout = layoutsList.get(i);
                int objectCount = 0;
                try {
                    if (!Utility.isValueNull(layout.getNoOfObjects())) {
                        // A non-numeric count is logged and treated as 0, which skips the layout.
                        objectCount = Integer.parseInt(layout.getNoOfObjects());
                    }
                } catch (NumberFormatException nfe) {
                    Utility.logError(nfe);
                }
                if (objectCount > 0) {
                    List<Layout> mainListUsers = new ArrayList<>();

                    // The -1 limit keeps empty entries. An empty id string therefore still yields
                    // one room with an empty object id, which handleRoomCompletedorNot reports as
                    // 0.
                    String[] multiplId = Utility.checkAndGetNotNullString(layout.getObjectIds()).split(",", -1);
                    String[] multipName = Utility.checkAndGetNotNullString(layout.getObjectName()).split(",", -1);
                    for (int j = 0; j < multiplId.length; j++) {
                        Layout secondLayout = new Layout();
                        secondLayout.setInspectionId(layout.getInspectionId());
                        secondLayout.setLayoutId(layout.getLayoutId());
                        // There can be fewer names than ids; the fallback keeps every room
                        // labelled.
                        if (j < multipName.length) {
                            secondLayout.setLayoutName(multipName[j]);
                        } else {
                            secondLayout.setLayoutName(layout.getLayoutName() + " " + (j + 1));
                        }
                        secondLayout.setNoOfObjects(layout.getNoOfObjects());
                        secondLayout.setObjectIds(multiplId[j]);
                        secondLayout.setObjectName(j < multipName.length ? multipName[j] : secondLayout.getLayoutName());
                        // For synced inspections the flag is left unset;
                        // handleInvoiceBtnVisibility is not run for them.
                        if (!isSyncedInspection) {
                            secondLayout.setRequiredQuestionNotAnswered(handleRequiredTextVisibility(secondLayout));
                        }
                        // Completion state: 1 means completed, 0 means not, -1 means popup or
                        // synced mode.
                        secondLayout.isRoomMarkAsComplete = handleRoomCompletedorNot(secondLayout);
                        mainListUsers.add(secondLayout);
                    }
                    // All rooms are built first, then the whole layout is dropped if
                    // checkLayoutHasQuestionOrNot returns false.
                    if (checkLayoutHasQuestionOrNot(layout)) {
                        groupList.add(new LayoutGroup(layout.getLayoutName(), mainListUsers));
                    }
                }
            }
        }
    }

    /**
     * Non-house layouts and asset inspections (assets enabled "1" and type "3") count as having
     * questions without a lookup. A house layout needs at least one question in one of its
     * template sections. Returns false when the context or the layout is missing.
     */
    private boolean checkLayoutHasQuestionOrNot(Layout layout) {

        if (getContext() != null && layout != null) {
            String inspectionId = layout.getInspectionId();
            String layoutId = layout.getLayoutId();
            InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            com.app.bims.database.modal.Layout dbLayout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutListLa(Long.parseLong(inspectionData.getTemplateId()), Long.parseLong(layoutId));
            ArrayList<Section> sections = new ArrayList<>();

            if (isEnvironmentalLayouts || (inspectionData.getAssetsEnable().equalsIgnoreCase("1") &&
                    inspectionData.getInspectionType().equalsIgnoreCase("3"))) {
                //environmental layouts and asset inspections are always shown
            } else {
                //for house layout
                sections = (ArrayList<Section>) AppDataBase.getAppDatabase(getContext()).sectionDao().getSectionList(dbLayout.uID);

                // Returns at the first section that has at least one question; a layout whose
                // sections are all empty, or which has none, returns false.
                for (Section section : sections) {
                    ArrayList<Questions> questions = (ArrayList<Questions>) AppDataBase.getAppDatabase(getContext()).questionDao().getQuestionList(section.sectionId);
                    if (questions.size() > 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the string "true" when the room lacks an answer to any required question or has
     * fewer stored images than a section's or the layout's imageCount. Otherwise it returns
     * "false". Non-house layouts are looked up by layout id as uID, and house layouts through the
     * template. Returns "false" without a context and "true" for a null layout.
     */
    private String handleRequiredTextVisibility(Layout currentLayout) {
        String isAnyQuestionIsNotAnswred = "false";
        if (getContext() != null) {
            if (currentLayout == null) {
                return "true";
            }
            String inspectionId = currentLayout.getInspectionId();
            String layoutId = currentLayout.getLayoutId();
            String objectId = currentLayout.getObjectIds();
            InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            com.app.bims.database.modal.Layout layout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutListLa(Long.parseLong(inspectionData.getTemplateId()), Long.parseLong(layoutId));
            ArrayList<Section> sectionArrayList = new ArrayList<>();
            ArrayList<PropertyImage> inspLayoutImageList = new ArrayList<>();

            if (isEnvironmentalLayouts) {
                //for environmental layout
                layout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutFromUId(Long.parseLong(String.valueOf(layoutId)));
                sectionArrayList = (ArrayList<Section>) AppDataBase.getAppDatabase(getContext()).sectionDao().getSectionList(Long.parseLong(layoutId));
                inspLayoutImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(layoutId, inspectionId, objectId, "false", 2);
            } else {
                //for house layout
                layout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutListLa(Long.parseLong(inspectionData.getTemplateId()), Long.parseLong(layoutId));
                sectionArrayList = (ArrayList<Section>) AppDataBase.getAppDatabase(getContext()).sectionDao().getSectionList(layout.uID);
                inspLayoutImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(String.valueOf(layout.uID), inspectionId, objectId, "false", 2);

            }
            // for question check
            for (Section section : sectionArrayList) {
                // Only questions flagged required ("true") in this section are checked. Their
                // answers are looked up by inspection, layout, object, section and question.
                ArrayList<Questions> questions = (ArrayList<Questions>) AppDataBase.getAppDatabase(getContext()).questionDao().getRequiredQuestionList(section.sectionId, "true");
                for (Questions question : questions) {
                    String anserText = AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getAnswer(inspectionId, layoutId, objectId, String.valueOf(section.sectionId), String.valueOf(question.questionsID));
                    // A null or empty answer marks the room. The break leaves only the question
                    // loop, so this section's image check below still runs.
                    if (TextUtils.isEmpty(anserText) || anserText.equals("")) {
                        isAnyQuestionIsNotAnswred = "true";
                        break;//question is not answered
                    }
                }

                // for section check
                int secImageCount = 0;
                ArrayList<PropertyImage> inspectionInternalImageList = new ArrayList<>();
                if (isEnvironmentalLayouts) {
                    //for environmental layout
                    inspectionInternalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, layoutId, objectId, String.valueOf(section.sectionId), "false", 3);
                } else {
                    //for house layout
                    inspectionInternalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, String.valueOf(layout.uID), objectId, String.valueOf(section.sectionId), "false", 3);
                }
                // A missing, empty or non-numeric imageCount means no section images are required.
                if (section.imageCount != null && section.imageCount.length() != 0) {
                    try {
                        secImageCount = Integer.parseInt(section.imageCount);
                    } catch (Exception e) {
                        secImageCount = 0;
                    }
                }

                // Example: imageCount "3" with two stored section images marks the room and stops
                // the section scan.
                if (secImageCount > inspectionInternalImageList.size()) {
                    isAnyQuestionIsNotAnswred = "true";//section images are not uploaded
                    break;
                }
                // Stops scanning the remaining sections once a missing answer has been found.
                if (isAnyQuestionIsNotAnswred.equals("true")) {
                    break;
                }
            }
            // for layout image check
            int layoutImageCount = 0;
            // A null layout row, or a missing or non-numeric imageCount, requires no layout
            // images.
            if (layout != null && layout.imageCount != null && layout.imageCount.length() != 0) {
                try {
                    layoutImageCount = Integer.parseInt(layout.imageCount);
                } catch (Exception e) {
                    layoutImageCount = 0;
                }

            }
            // The layout image shortfall is checked even when every section passed. Example:
            // imageCount "2" with one stored image returns "true".
            if (inspLayoutImageList != null && layoutImageCount > inspLayoutImageList.size()) {
                return "true";// layout images are not uploaded
            }
        }
        return isAnyQuestionIsNotAnswred;
    }

    /**
     * Returns -1 in popup or synced mode, and 1 when the completed-section row for this
     * inspection, layout and object has status 1. Otherwise it returns 0, which includes a missing
     * context, a null layout or an empty object id.
     */
    private int handleRoomCompletedorNot(Layout currentLayout) {
        if (isForPopup || isSyncedInspection) {
            return -1;
        }
        if (getContext() != null) {
            if (currentLayout == null) {
                return 0;
            }
            String inspectionId = currentLayout.getInspectionId();
            String layoutId = currentLayout.getLayoutId();
            String objectId = currentLayout.getObjectIds();
            // An empty object id cannot be parsed by Long.parseLong, so 0 is returned before the
            // lookup.
            if (TextUtils.isEmpty(objectId)) {
                return 0;
            }
            CompletedSection completedSection = AppDataBase.getAppDatabase(getContext()).getCompletedSectionDao()
                    .getCompletedSectionOFInspectionByLayout(Long.parseLong(inspectionId), Long.parseLong(layoutId), Long.parseLong(objectId));
            if (completedSection != null) {
                if (completedSection.getCompletedStatus() == 1) {
                    return 1;// room is completed
                }
            }
        }
        return 0;
    }

    /**
     * Toggles a room's completion after the user confirms. Unmarking is refused with an alert when
     * the stored completion row belongs to a different logged-in user. On confirmation the room's
     * row is deleted and replaced by one carrying the current user and the flipped status. The
     * list is then rebuilt and the inspection's completed sections are sent to the server, with
     * the result ignored.
     */
    public void markAsCompleteRoom(Layout currentLayout) {
        if (getContext() != null && currentLayout != null) {
            String inspectionId = currentLayout.getInspectionId();
            String layoutId = currentLayout.getLayoutId();
            String objectID = currentLayout.getObjectIds();
            String mesage = "Are you sure you want to mark room as complete?";
            // isRoomMarkAsComplete was set by handleRoomCompletedorNot when the list was built; 1
            // means this action unmarks the room.
            if (currentLayout.isRoomMarkAsComplete == 1) {
                CompletedSection loginAttachedUserData = AppDataBase.getAppDatabase(getContext()).getCompletedSectionDao()
                        .getCompletedSectionOFInspectionByLayout(Long.parseLong(inspectionId), Long.parseLong(layoutId), Long.parseLong(objectID));
                if (loginAttachedUserData != null) {
                    // The stored user id is compared with the logged-in user id parsed as an int.
                    if (loginAttachedUserData.getUserID() != Integer.parseInt(ApplicationBIMS.getLoggedInUserId())) {
                        Utility.openAlertDialog(requireActivity(), "You can not mark room as incomplete", 340, true);
                        return;
                    }
                }
                mesage = "Are you sure you want to mark room as incomplete?";
            }


            Utility.openAlertDialog(requireActivity(), mesage, 100, false, new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int positionView) {
                    // Deleting before inserting replaces any earlier row for this inspection,
                    // layout and object, so this path leaves one row per room.
                    AppDataBase.getAppDatabase(getContext()).getCompletedSectionDao().deleteCompletedSection(Integer.parseInt(inspectionId),
                            Integer.parseInt(layoutId), Integer.parseInt(objectID));
                    CompletedSection loginAttachedUserData = new CompletedSection(Integer.parseInt(ApplicationBIMS.getLoggedInUserId()),
                            Integer.parseInt(inspectionId), Integer.parseInt(layoutId), Integer.parseInt(objectID), "", 1);
                    // Flip: a completed room (1) gets status 0, and any other state gets 1.
                    if (currentLayout.isRoomMarkAsComplete == 1) {
                        loginAttachedUserData.setCompletedStatus(0);
                    } else {
                        loginAttachedUserData.setCompletedStatus(1);
                    }
                    AppDataBase.getAppDatabase(getContext()).getCompletedSectionDao().insert(loginAttachedUserData);

                    // The list is rebuilt before the server call, so the new state shows from the
                    // local row straight away.
                    setAdapter();

                    ApiCallingMethods mApp = new ApiCallingMethods(requireActivity());
                    mApp.callUpdateCompletedSectionsWS(inspectionId, new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean isSuccess, Object responseData) {
                        }
                    });

                }

                @Override
                public void onDialogNegativeClick(int positionView) {

                }
            });
        }
    }

    /**
     * Parent item of LayoutExpandableAdapter holding the objects of one layout.
     */
    public class LayoutGroup implements ParentListItem {
        private String name;
        /**
         * Child rooms in display order, as built by getLayoutGroupList.
         */
        private List<Layout> items;

        public LayoutGroup(String name, List<Layout> items) {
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

        /**
         * Parents start collapsed; setAdapter expands them all after attaching the adapter.
         */
        @Override
        public boolean isInitiallyExpanded() {
            return false;
        }
    }

    /**
     * Asset inspections (assets enabled "1", type "3") go straight to the asset category list.
     * Other inspections first close the popup when shown as one, then copy the questionnaire data.
     * Code 111 opens asset details for inspections whose isNew is not "2", with assets enabled and
     * type "1" or "2"; code 222 opens the questionnaire for all others.
     */
    public void selectLayout(Layout layout) {
        if (getContext() != null && layout != null) {
            String inspectionId = layout.getInspectionId();
            String layoutId = layout.getLayoutId();
            String objectID = layout.getObjectIds();
            String objectName = layout.getObjectName();
            InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);

            if (inspectionData.getAssetsEnable().equalsIgnoreCase("1") && inspectionData.getInspectionType().equalsIgnoreCase("3")) {
                // for assets flow for new asset entry
                if (getActivity() != null) {
                    ((MainFragmentActivity) getActivity()).switchContent(AssetsCategoryListFragment.newInstance(inspectionId, layoutId, objectID, ""), true, String.valueOf(ASSETS_CATEGORY_LIST_FRAGMENT));
                }
            } else {
                // In popup mode the host's goBack is called before the next screen is opened.
                if (getActivity() != null && isForPopup) {
                    ((MainFragmentActivity) getActivity()).goBack();
                }

                // for no asset is created but asset area is enable then want to go on asset
                if (!inspectionData.getIsNew().equalsIgnoreCase("2") && inspectionData.getAssetsEnable().equalsIgnoreCase("1") && (inspectionData.getInspectionType().equalsIgnoreCase("1") || inspectionData.getInspectionType().equalsIgnoreCase("2"))) {

                    storeQuestionnarrieDataIntoNewDB(111, inspectionId, layoutId, objectID, inspectionData, objectName);
                } else {
                    storeQuestionnarrieDataIntoNewDB(222, inspectionId, layoutId, objectID, inspectionData, objectName);
                }
            }
        }
    }

    // nextFragment 111 opens the asset details, any other value opens the questionnaire
    private void storeQuestionnarrieDataIntoNewDB(int nextFragment, String inspectionId, String layoutId, String objectId, InspectionData inspectionData, String objectName) {

        // Non-house layouts use the layout id itself as the section owner. House layouts first
        // resolve the template layout row to get its uID.
        if (isEnvironmentalLayouts) {
            saveDataForNonHomeLayout(nextFragment, inspectionId, layoutId, objectId, inspectionData, objectName);
        } else {
            if (getContext() != null) {
                com.app.bims.database.modal.Layout layout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutListLa(Long.parseLong(inspectionData.getTemplateId()), Long.parseLong(layoutId));
                saveDataForHomeLayout(nextFragment, inspectionId, layoutId, objectId, inspectionData, objectName, layout);
            }
        }
    }

    /**
     * For every template section of the layout this writes a per-inspection section row. For each
     * question and option it builds a default row (not important, unselected, from the master
     * table) or reuses the stored one, then passes it to insert. Afterwards it updates the
     * inspection's offline value and opens the screen chosen by nextFragment, passing the whole
     * layout list and the raw layout id.
     */
    private void saveDataForHomeLayout(int nextFragment, String inspectionId, String layoutId, String objectId, InspectionData inspectionData, String objectName, com.app.bims.database.modal.Layout layout) {
        if (getContext() != null) {
            ArrayList<Section> sections = (ArrayList<Section>) AppDataBase.getAppDatabase(getContext()).sectionDao().getSectionList(layout.uID);

            for (Section section : sections) {
                // Section rows carry the layout uID and the required image count copied from the
                // template section. isOffline is set to "false".
                InspectionSectionList sectionList = new InspectionSectionList();
                sectionList.setInspectionId(inspectionId);
                sectionList.setLayoutId(layoutId);
                sectionList.setLayoutUId(String.valueOf(layout.uID));
                sectionList.setObjectId(objectId);
                sectionList.setSectionId(section.sectionId);
                sectionList.setSectionName(section.categoryName);
                sectionList.setSectionBreadcrumb(section.sectionBreadcrumb);
                sectionList.setIsOffline("false");
                sectionList.setNumberOfImageRequired(section.imageCount);
                sectionList.setIs_hidden(section.is_hidden);
                AppDataBase.getAppDatabase(getContext()).inspectionSectionDao().insert(sectionList);

                ArrayList<Questions> questionArrayList = (ArrayList<Questions>) AppDataBase.getAppDatabase(getContext()).questionDao().getQuestionList(section.sectionId);
                for (Questions question : questionArrayList) {
                    InspectionQuestion inspectionQuestion = null;
                    // Existing rows are matched by inspection, layout, object, section and
                    // question. An already answered question is therefore taken from the stored
                    // row rather than rebuilt with defaults.
                    if (AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().checkQuestionIDExists(inspectionId, layoutId, objectId, String.valueOf(section.sectionId), String.valueOf(question.questionsID)) == null) {

                        inspectionQuestion = new InspectionQuestion();
                        inspectionQuestion.setInspectionId(inspectionId);
                        inspectionQuestion.setLayoutId(layoutId);
                        inspectionQuestion.setId(String.valueOf(question.questionsID));
                        inspectionQuestion.setLayoutUId(String.valueOf(layout.uID));
                        inspectionQuestion.setObjectId(objectId);
                        inspectionQuestion.setSectionId(String.valueOf(section.sectionId));
                        inspectionQuestion.setIsForImportant("false");
                        inspectionQuestion.setSerialNumber("0");
                        inspectionQuestion.setSectionText(question.sectionText);
                        inspectionQuestion.setInputMethod(question.inputMethod);
                        inspectionQuestion.setInputMethodType(question.inputMethodType);
                        inspectionQuestion.setNoOfOptions(question.noOfOptions);
                        inspectionQuestion.setIsOffline("false");
                        inspectionQuestion.setIsFromMasterTable("true");
                        inspectionQuestion.setIsCustomQuestionFromServer("true");
                    } else {
                        inspectionQuestion = AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getInspectionQuestion(inspectionId, layoutId, objectId, String.valueOf(section.sectionId), String.valueOf(question.questionsID));
                    }
                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(inspectionQuestion);
                    ArrayList<QuestionsOptions> questionsOptionsArrayList = (ArrayList<QuestionsOptions>) AppDataBase.getAppDatabase(getContext()).questionOptionsDao().getQuestionsOptionsList(question.questionsID);
                    for (QuestionsOptions options : questionsOptionsArrayList) {
                        InspectionQuestionOption inspectionQuestionOption = null;
                        // Options use the same keyed check, so earlier selections come from the
                        // stored rows.
                        if (AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().checkQuestionOptionsExists(inspectionId, layoutId, objectId, String.valueOf(section.sectionId), String.valueOf(question.questionsID), String.valueOf(options.optionId)) == null) {
                            inspectionQuestionOption = new InspectionQuestionOption();
                            inspectionQuestionOption.setId(String.valueOf(options.optionId));
                            inspectionQuestionOption.setOptionText(options.optionText);
                            inspectionQuestionOption.setIsSelected("false");
                            inspectionQuestionOption.setInspectionId(inspectionId);
                            inspectionQuestionOption.setLayoutId(layoutId);
                            inspectionQuestionOption.setLayoutUId(String.valueOf(layout.uID));
                            inspectionQuestionOption.setObjectId(objectId);
                            inspectionQuestionOption.setSectionId(String.valueOf(section.sectionId));
                            inspectionQuestionOption.setQuestionId(String.valueOf(question.questionsID));
                            inspectionQuestionOption.setIsDefault("false");
                            inspectionQuestionOption.setIsFromMasterTable("true");
                            inspectionQuestionOption.setIsSynced("true");
                            inspectionQuestionOption.setIsOffline("false");
                        } else {
                            inspectionQuestionOption = AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getOptionFromId(inspectionId, layoutId, objectId, String.valueOf(section.sectionId), String.valueOf(question.questionsID), String.valueOf(options.optionId));
                        }
                        AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().insert(inspectionQuestionOption);
                    }
                }
            }
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
            if (getActivity() != null) {
                // 111 opens asset details, and any other value opens the questionnaire.
                if (nextFragment == 111) {
                    ((MainFragmentActivity) getActivity()).switchContent(AssetsAndDetailFragment.newInstance(layoutsList, inspectionData.getInspectionType(), inspectionId, layoutId, objectId, objectName), true, String.valueOf(ASSETS_AND_DETAIL_FRAGMENT));
                } else {
                    ((MainFragmentActivity) getActivity()).switchContent(InspectionQuestionnaireFragment.newInstance(layoutsList, inspectionData.getInspectionType(), inspectionId, layoutId, objectId, objectName), true, String.valueOf(INSPECTION_QUESTIONNAIRE_FRAGMENT));
                }
            }
        }
    }

    /**
     * Performs the same copy as the house variant, but sections are read by the layout id itself.
     * That id is stored as both the layout id and the layout uID. The next screen receives the uID
     * of the layout row found by that id.
     */
    private void saveDataForNonHomeLayout(int nextFragment, String inspectionId, String layoutId, String objectId, InspectionData inspectionData, String objectName) {
        if (getContext() != null) {
            ArrayList<Section> sections = (ArrayList<Section>) AppDataBase.getAppDatabase(getContext()).sectionDao().getSectionList(Long.parseLong(layoutId));
            for (Section section : sections) {
                InspectionSectionList sectionList = new InspectionSectionList();
                sectionList.setInspectionId(inspectionId);
                sectionList.setLayoutId(String.valueOf(layoutId));
                sectionList.setLayoutUId(String.valueOf(layoutId));
                sectionList.setObjectId(objectId);
                sectionList.setSectionId(section.sectionId);
                sectionList.setSectionName(section.categoryName);
                sectionList.setSectionBreadcrumb(section.sectionBreadcrumb);
                sectionList.setIsOffline("false");
                sectionList.setNumberOfImageRequired(section.imageCount);
                sectionList.setIs_hidden(section.is_hidden);
                AppDataBase.getAppDatabase(getContext()).inspectionSectionDao().insert(sectionList);

                ArrayList<Questions> questionArrayList = (ArrayList<Questions>) AppDataBase.getAppDatabase(getContext()).questionDao().getQuestionList(section.sectionId);
                for (Questions question : questionArrayList) {
                    InspectionQuestion inspectionQuestion = null;
                    if (AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().checkQuestionIDExists(inspectionId, layoutId, objectId, String.valueOf(section.sectionId), String.valueOf(question.questionsID)) == null) {
                        inspectionQuestion = new InspectionQuestion();
                        inspectionQuestion.setInspectionId(inspectionId);
                        inspectionQuestion.setLayoutId(layoutId);
                        inspectionQuestion.setId(String.valueOf(question.questionsID));
                        inspectionQuestion.setLayoutUId(String.valueOf(layoutId));
                        inspectionQuestion.setObjectId(objectId);
                        inspectionQuestion.setSectionId(String.valueOf(section.sectionId));
                        inspectionQuestion.setIsForImportant("false");
                        inspectionQuestion.setSerialNumber("0");
                        inspectionQuestion.setSectionText(question.sectionText);
                        inspectionQuestion.setInputMethod(question.inputMethod);
                        inspectionQuestion.setInputMethodType(question.inputMethodType);
                        inspectionQuestion.setNoOfOptions(question.noOfOptions);
                        inspectionQuestion.setIsOffline("false");
                        inspectionQuestion.setIsFromMasterTable("true");
                        inspectionQuestion.setIsCustomQuestionFromServer("true");
                    } else {
                        inspectionQuestion = AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getInspectionQuestion(inspectionId, layoutId, objectId, String.valueOf(section.sectionId), String.valueOf(question.questionsID));
                    }
                    AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(inspectionQuestion);

                    ArrayList<QuestionsOptions> questionsOptionsArrayList = (ArrayList<QuestionsOptions>) AppDataBase.getAppDatabase(getContext()).questionOptionsDao().getQuestionsOptionsList(question.questionsID);
                    for (QuestionsOptions options : questionsOptionsArrayList) {
                        InspectionQuestionOption inspectionQuestionOption = null;
                        if (AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().checkQuestionOptionsExists(inspectionId, layoutId, objectId, String.valueOf(section.sectionId), String.valueOf(question.questionsID), String.valueOf(options.optionId)) == null) {

                            inspectionQuestionOption = new InspectionQuestionOption();
                            inspectionQuestionOption.setId(String.valueOf(options.optionId));
                            inspectionQuestionOption.setOptionText(options.optionText);
                            inspectionQuestionOption.setIsSelected("false");
                            inspectionQuestionOption.setInspectionId(inspectionId);
                            inspectionQuestionOption.setLayoutId(layoutId);
                            inspectionQuestionOption.setLayoutUId(layoutId);
                            inspectionQuestionOption.setObjectId(objectId);
                            inspectionQuestionOption.setSectionId(String.valueOf(section.sectionId));
                            inspectionQuestionOption.setQuestionId(String.valueOf(question.questionsID));
                            inspectionQuestionOption.setIsDefault("false");
                            inspectionQuestionOption.setIsFromMasterTable("true");
                            inspectionQuestionOption.setIsSynced("true");
                            inspectionQuestionOption.setIsOffline("false");
                        } else {
                            inspectionQuestionOption = AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getOptionFromId(inspectionId, layoutId, objectId, String.valueOf(section.sectionId), String.valueOf(question.questionsID), String.valueOf(options.optionId));
                        }
                        AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().insert(inspectionQuestionOption);
                    }
                }
            }
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));

            if (getActivity() != null) {
                // The layout row is found with the layout id used as uID; that row's uID is passed
                // to the next screen.
                com.app.bims.database.modal.Layout layout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutFromUId(Long.parseLong(String.valueOf(layoutId)));
                if (nextFragment == 111) {
                    ((MainFragmentActivity) getActivity()).switchContent(AssetsAndDetailFragment.newInstance(layoutsList, inspectionData.getInspectionType(), inspectionId, String.valueOf(layout.uID), objectId, objectName), true, String.valueOf(ASSETS_AND_DETAIL_FRAGMENT));
                } else {
                    ((MainFragmentActivity) getActivity()).switchContent(InspectionQuestionnaireFragment.newInstance(layoutsList, inspectionData.getInspectionType(), inspectionId, String.valueOf(layout.uID), objectId, objectName), true, String.valueOf(INSPECTION_QUESTIONNAIRE_FRAGMENT));
                }
            }
        }
    }


    /**
     * Opens the invoice for the first layout's inspection; does nothing when no layouts are loaded
     * or no activity is attached.
     */
    public void startInvoiceFragment() {
        if (layoutsList.size() > 0 && getActivity() != null) {
            ((MainFragmentActivity) getActivity()).switchContent(InvoiceFragment.newInstance(layoutsList.get(0).getInspectionId()), true, String.valueOf(INVOICE_FRAGMENT));
        }
    }


    /**
     * Click target wired by the view binder. Only the complete button id is handled, and other ids
     * are ignored.
     */
    public void buttonClick(View v) {

        switch (v.getId()) {
            case R.id.btnSave:
                startInvoiceFragment();
                break;
        }
    }

    /**
     * Shows the attachment and camera menu anchored at the header button. Both entries pass the
     * first layout, which carries the inspection id, to the next screen.
     */
    public void headerRightButtonClick(ImageButton v) {
        if (getActivity() != null) {
            final PopupMenu popup = new PopupMenu(requireContext(), v);//Creating the instance of PopupMenu
            popup.getMenuInflater().inflate(R.menu.inspection_report_menu, popup.getMenu()); //Inflating the Popup using xml file
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.nav_add_attachment) {
                        ((MainFragmentActivity) getActivity()).switchContent(InspectionAttachmentFragment.newInstance(layoutsList.get(0)), true, String.valueOf(INSPECTION_ATTACHMENT_FRAGMENT));
                    } else if (item.getItemId() == R.id.nav_camera) {
                        ((MainFragmentActivity) getActivity()).switchContent(GeneralImagesFragment.newInstance(layoutsList.get(0)), true, String.valueOf(GENERAL_IMAGES_FRAGMENT));
                    }
                    return true;
                }
            });
            popup.show();
        }
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /**
     * Builds a sync helper for the first layout's inspection with an empty completion callback. It
     * then starts the sync with the property information call.
     */
    public void syncOfflineDataOnDrawerMenuButtonClick() {
        if (getContext() != null) {
            SyncInspectionUtility syncInspUtility = new SyncInspectionUtility(true, getContext(), layoutsList.get(0).getInspectionId(), 5, new OnSyncCompleted() {
                @Override
                public void syncCompleted() {
                }

            });
            syncInspUtility.callPropertyInformationAPI();
        }
    }

}
