/*
 * Lets the user view and edit, for one inspection, how many objects each home or non-home layout
 * has. onViewCreated reads the arguments, finds the property id and sync status in the local
 * database, and fills the list through setListData and getLayout, possibly after or alongside a
 * server fetch in callGetLayoutByPropertyWS. On save, setIdsOfUpdatedLayouts compares the
 * adapter's edited clones with the baseline layoutsList. saveLayoutDataIntoSqlite then validates
 * the rows and rewrites the stored object rows. After that it either navigates at once (offline
 * save) or posts the layouts through callSaveLayoutByPropertyWS and navigates when the call
 * completes.
 */
package com.app.bims.ui.fragment.inspection;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.PropertyLayoutsListAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;
import com.app.bims.api.models.inspection.layoutsbyproperty.ClsGetLayoutByPropertyResponse;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.Questions;
import com.app.bims.database.modal.Section;
import com.app.bims.database.modal.Templete;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnSyncCompleted;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsQuestionnaireFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PropertyLayoutsFragment extends Fragment implements KeyInterface {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.scrollToTopView)
    ScrollToTopClass scrollToTopView;
    @Bind(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Built by setAdapter from clones of layoutsList. saveLayoutDataIntoSqlite does nothing while
     * this is null, so a list must have been loaded before Save has any effect.
     */
    private PropertyLayoutsListAdapter adapter;
    /**
     * isFromAsset holds the text "true" or "false" and is compared with equalsIgnoreCase, so it
     * must be set from the arguments before a save or a successful fetch reads it.
     */
    private String propertyId, inspectionId, isFromAsset;
    /**
     * Set in onViewCreated when the stored inspection status is "2". It selects the server-only
     * load path and the online save path.
     */
    private boolean isInspectionSynced = false;
    /**
     * Baseline rows as loaded from the database. The adapter edits clones, so these keep the
     * pre-edit counts and ids that setIdsOfUpdatedLayouts compares against.
     */
    private ArrayList<Layout> layoutsList = new ArrayList<>();
    /**
     * Lets the layout-lost alert in callGetLayoutByPropertyWS appear at most once per fragment
     * instance.
     */
    private boolean showAlert = true;
    /**
     * Chooses the home tables (true) or the non-home tables (false) for loading, saving and the
     * header title. It is overwritten from the arguments in onViewCreated.
     */
    boolean isRequiredHome = true;

    /**
     * Always puts "inspectionId", so the argument block in onViewCreated runs for instances built
     * here.
     */
    public static PropertyLayoutsFragment newInstance(boolean isRequiredHome, String isFromAsset, String inspectionId) {
        Bundle bundle = new Bundle();
        bundle.putString("isFromAsset", isFromAsset);
        bundle.putBoolean("isRequiredHome", isRequiredHome);
        bundle.putString("inspectionId", inspectionId);
        PropertyLayoutsFragment propertyLayoutsFragment = new PropertyLayoutsFragment();
        propertyLayoutsFragment.setArguments(bundle);
        return propertyLayoutsFragment;
    }

    /**
     * Reconfigures the host activity's header each time the fragment starts, and assumes the host
     * is a MainFragmentActivity. The title depends on isRequiredHome, which onViewCreated has
     * already read from the arguments, because onViewCreated runs before onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            ((MainFragmentActivity) getActivity()).setCurrentTopFragment(PROPERTY_LAYOUTS_FRAGMENT);
            ((MainFragmentActivity) getActivity()).setHeaderTitle(getString((!isRequiredHome) ? R.string.non_home_layouts : R.string.property_layouts));
            ((MainFragmentActivity) getActivity()).hideAllHeaderItems();
            // The menu icon and drawer are re-enabled only for unsynced inspections. onCreateView
            // locks the drawer, so synced inspections keep it locked.
            if (!isInspectionSynced) {
                ((MainFragmentActivity) getActivity()).setMenuIconVisible(true);
                ((MainFragmentActivity) getActivity()).setDrawerState(true);
            }
            ((MainFragmentActivity) getActivity()).setBackIconVisible(true);
            ((MainFragmentActivity) getActivity()).setRightIconVisible(true);
            ((MainFragmentActivity) getActivity()).setRightBtnImageResource(R.drawable.menu_attachment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent. ButterKnife.bind then fills recyclerView,
        // scrollToTopView and swipeToRefresh and wires the save button.
        ViewGroup inflatedView = (ViewGroup) inflater.inflate(R.layout.fragment_property_layouts, null);
        ButterKnife.bind(this, inflatedView);
        if (getActivity() != null) {
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        }
        return inflatedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // inspectionId must be a numeric string, because it is parsed as a long for the lookup.
        // propertyId stays null when no information record exists.
        if (getArguments() != null && getArguments().containsKey("inspectionId")) {
            isFromAsset = getArguments().getString("isFromAsset");
            inspectionId = getArguments().getString("inspectionId");
            isRequiredHome = getArguments().getBoolean("isRequiredHome");

            if (getActivity() != null) {
                InspectionInformation inspectionWheaterInformation = AppDataBase.getAppDatabase(getActivity())
                        .inspectionWheaterInformationDao()
                        .getInspectionInformation(Long.parseLong(inspectionId));

                if (inspectionWheaterInformation != null) {
                    propertyId = inspectionWheaterInformation.getPropertyId();
                }
            }
        }

        if (getActivity() != null) {
            // Only status "2" counts as synced. A missing inspection record is treated as
            // unsynced.
            InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            isInspectionSynced = inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2");

            // A synced inspection only fetches from the server, and the list is filled in that
            // call's success callback. Otherwise local rows are shown first, and the server is
            // also asked only when the network is up and the offline_mode preference is false.
            if (isInspectionSynced) {
                // call layout - property WS
                callGetLayoutByPropertyWS(true, inspectionId, propertyId);
            } else {

                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION, AnalyticsConstant.EventAttribLAUNCH_HOME_LAYOUT_SCREEN);

                if (Utility.isNetworkAvailable(getActivity())) {
                    if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                        setListData();
                    } else {
                        setListData();
                        // call layout - property WS
                        callGetLayoutByPropertyWS(false, inspectionId, propertyId);
                    }
                } else {
                    setListData();
                }
            }

            // A pull-to-refresh repeats the same synced, online or offline choice as the initial
            // load.
            swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner is stopped at once instead of being held while the fetch runs.
                    swipeToRefresh.setRefreshing(false);
                    if (isInspectionSynced) {
                        callGetLayoutByPropertyWS(true, inspectionId, propertyId);
                    } else {
                        if (Utility.isNetworkAvailable(getActivity())) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                setListData();
                            } else {
                                setListData();
                                callGetLayoutByPropertyWS(false, inspectionId, propertyId);
                            }
                        } else {
                            setListData();
                        }
                    }
                }
            });
        }
    }

    /***
     * Call API to get layout property details
     */
    public void callGetLayoutByPropertyWS(boolean isSynced, String inspectionId, String propertyId) {
        // On a successful, non-null response the list is rebuilt from the database through
        // setListData. The server's layout data is not read directly here.
        if (getActivity() != null) {
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
            apiCallingMethods.callGetLayoutByPropertyWS(isSynced, inspectionId, propertyId, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object object) {
                    if (isSuccess && object != null) {
                        setListData();
                        // Only for the non-asset flow: any emptyLayout value other than "0" clears
                        // showAlert. Example: a first response with "0" shows the
                        // layout_lost_error alert and clears the flag, so no later response shows
                        // it again.
                        if (isFromAsset.equalsIgnoreCase("false")) {
                            ClsGetLayoutByPropertyResponse clsGetLayoutByPropertyResponse = (ClsGetLayoutByPropertyResponse) object;
                            if (!clsGetLayoutByPropertyResponse.getData().getEmptyLayout().equalsIgnoreCase("0")) {
                                showAlert = false;
                            }
                            if (showAlert) {
                                showAlert = false;
                                Utility.openAlertDialog(getActivity(), getActivity().getString(R.string.layout_lost_error), 0, true);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Refills the baseline list in place and then rebuilds the adapter from it. Any edits not yet
     * saved in the old adapter are discarded.
     */
    private void setListData() {
        // Attaches the scroll-to-top control to this fragment's recycler view.
        scrollToTopView.setData(this, recyclerView);
        layoutsList.clear();
        layoutsList.addAll(getLayout(isRequiredHome));
        if (layoutsList != null) {
            setAdapter();
        }
    }

    /**
     * Builds display rows for the fragment's inspectionId from the home or non-home tables; the
     * parameter picks the side. For each layout it joins the ids and names of its object rows,
     * comma-separated, skipping rows whose ids Utility.isValueNull flags. Example: object rows (id
     * "3", name "Bed A") and (id "5", name "Bed B") give ids "3,5" and names "Bed A,Bed B". The
     * names of kept rows are appended unchecked, so ids and names stay at matching positions.
     * Returns an empty list when the fragment has no context.
     */
    public ArrayList<Layout> getLayout(boolean isRequiredHome) {
        ArrayList<Layout> layoutList = new ArrayList<>();
        if (getContext() == null) {
            return layoutList;
        }

        if (isRequiredHome) {
            ArrayList<InspectionHomeLayout> inspectionHomeLayoutList = (ArrayList<InspectionHomeLayout>) AppDataBase.getAppDatabase(getContext())
                    .inspectionLayoutHomeDao()
                    .getInspectionHomeLayoutListFromInspectionID(inspectionId);
            if (inspectionHomeLayoutList != null) {
                for (int i = 0; i < inspectionHomeLayoutList.size(); i++) {
                    InspectionHomeLayout inspectionHomeLayout = inspectionHomeLayoutList.get(i);
                    ArrayList<InspectionHomeObjectLayout> inspectionHomeObjectListLayoutList = (ArrayList<InspectionHomeObjectLayout>) AppDataBase.getAppDatabase(getContext())
                            .inspectionLayoutHomeObjectDao()
                            .getInspectionHomeObjectListLayoutFromInspectionID(inspectionHomeLayout.getInspectionId(), inspectionHomeLayout.getLayoutId());
                    Layout layout = new Layout();
                    layout.setLayoutId(inspectionHomeLayout.getLayoutId());
                    layout.setLayoutName(inspectionHomeLayout.getLayoutName());
                    layout.setNoOfObjects(inspectionHomeLayout.getNoOfObjects());
                    String strObjects = "";
                    String strObjectNames = "";
                    for (int j = 0; j < inspectionHomeObjectListLayoutList.size(); j++) {
                        if (!Utility.isValueNull((inspectionHomeObjectListLayoutList.get(j)).getObjectIds())) {
                            if (strObjects.length() == 0) {
                                strObjects = inspectionHomeObjectListLayoutList.get(j).getObjectIds();
                                strObjectNames = inspectionHomeObjectListLayoutList.get(j).getObjectName();
                            } else {
                                strObjects = strObjects + "," + inspectionHomeObjectListLayoutList.get(j).getObjectIds();
                                strObjectNames = strObjectNames + "," + inspectionHomeObjectListLayoutList.get(j).getObjectName();
                            }
                        }
                    }
                    layout.setObjectIds(strObjects);
                    layout.setObjectName(strObjectNames);
                    layout.setInspectionId(inspectionHomeLayout.getInspectionId());
                    layout.setOffline(inspectionHomeLayout.getIsOffline());
                    // Home rows pass false to needToShowLayout, so their sections are found
                    // through the template layout record.
                    if (needToShowLayout(layout, false)) {
                        layoutList.add(layout);
                    }
                }
            }
        } else {
            ArrayList<InspectionNonHomeLayout> inspectionNonHomeLayoutList = (ArrayList<InspectionNonHomeLayout>) AppDataBase.getAppDatabase(getContext())
                    .inspectionLayoutNonHomeDao()
                    .getInspectionNonHomeLayoutListFromInspectionID(inspectionId);

            if (inspectionNonHomeLayoutList != null) {
                for (int i = 0; i < inspectionNonHomeLayoutList.size(); i++) {
                    InspectionNonHomeLayout inspectionNonHomeLayout = inspectionNonHomeLayoutList.get(i);
                    ArrayList<InspectionNonHomeObjectLayout> inspectionNonHomeObjectListLayoutList = (ArrayList<InspectionNonHomeObjectLayout>) AppDataBase.getAppDatabase(getContext())
                            .inspectionLayoutNonHomeObjectDao()
                            .getInspectionNonHomeObjectListLayoutFromInspectionID(inspectionNonHomeLayout.getInspectionId(), inspectionNonHomeLayout.getLayoutId());
                    Layout layout = new Layout();
                    layout.setLayoutId(inspectionNonHomeLayout.getLayoutId());
                    layout.setLayoutName(inspectionNonHomeLayout.getLayoutName());
                    layout.setNoOfObjects(inspectionNonHomeLayout.getNoOfObjects());
                    String strObjects = "";
                    String strObjectNames = "";
                    for (int j = 0; j < inspectionNonHomeObjectListLayoutList.size(); j++) {
                        if (!Utility.isValueNull((inspectionNonHomeObjectListLayoutList.get(j)).getObjectIds())) {
                            if (strObjects.length() == 0) {
                                strObjects = inspectionNonHomeObjectListLayoutList.get(j).getObjectIds();
                                strObjectNames = inspectionNonHomeObjectListLayoutList.get(j).getObjectName();
                            } else {
                                strObjects = strObjects + "," + inspectionNonHomeObjectListLayoutList.get(j).getObjectIds();
                                strObjectNames = strObjectNames + "," + inspectionNonHomeObjectListLayoutList.get(j).getObjectName();
                            }
                        }
                    }
                    layout.setObjectIds(strObjects);
                    layout.setObjectName(strObjectNames);
                    layout.setInspectionId(inspectionNonHomeLayout.getInspectionId());
                    layout.setOffline(inspectionNonHomeLayout.getIsOffline());
                    // Non-home rows pass true, so their sections are looked up by layoutId
                    // directly.
                    if (needToShowLayout(layout, true)) {
                        layoutList.add(layout);
                    }
                }
            }
        }

        return layoutList;
    }

    //check and get template setting for show empty layout
    public boolean getTemplateSetting() {
        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao()
                .getInspectionFromInspectionID(inspectionId);

        if (inspectionData != null) {
            if (!Utility.isValueNull(inspectionData.getHideEmptySection()) && inspectionData.getHideEmptySection().equals("1")) {
                return true;
            }
        }
        return false;
    }

    /**
     * When empty layouts are not hidden, every layout is shown. Otherwise a home layout is first
     * matched to its template layout by the inspection's template id and the layoutId, and it is
     * shown when no such record exists. A non-home layout's sections are looked up by layoutId. A
     * layout with no sections is hidden. Both parsed values must be numeric strings.
     */
    private boolean needToShowLayout(Layout layout, boolean isFromNonHomeLayout) {
        if (getTemplateSetting() && getContext() != null) {
            if (layout != null) {
                String inspId = layout.getInspectionId();
                String layId = layout.getLayoutId();

                InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspId);
                com.app.bims.database.modal.Layout dbLayout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutListLa(Long.parseLong(inspectionData.getTemplateId()), Long.parseLong(layId));
                List<Section> sectionList = new ArrayList<>();

                if (!isFromNonHomeLayout) {
                    if (dbLayout != null) {
                        sectionList = AppDataBase.getAppDatabase(getContext()).sectionDao().getSectionList(dbLayout.uID);
                    } else {
                        return true;
                    }
                } else {
                    sectionList = AppDataBase.getAppDatabase(getContext()).sectionDao().getSectionList(Long.parseLong(layId));
                }

                boolean isShow = sectionList.size() != 0;
                if (isShow) {
                    // The layout is shown if any section has a question and hidden if none has.
                    for (Section s : sectionList) {
                        List<Questions> questionList = AppDataBase.getAppDatabase(getContext()).questionDao().getQuestionList(s.sectionId);
                        if (questionList.size() > 0) {
                            return true;
                        }
                    }
                    return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Gives the adapter separate objects from clone(), so edits in the list do not change
     * layoutsList and the two can be compared on save. A row whose clone fails is logged and left
     * out of the adapter list.
     */
    private void setAdapter() {
        if (getContext() != null && layoutsList != null) {
            ArrayList<Layout> layoutList = new ArrayList<>(layoutsList.size());
            for (Layout species : layoutsList)
                try {
                    layoutList.add((Layout) species.clone());
                } catch (CloneNotSupportedException e) {
                    Utility.logError(e);
                }

            // Passing this fragment lets the adapter call back into it.
            adapter = new PropertyLayoutsListAdapter(getContext(), PropertyLayoutsFragment.this, layoutList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
    }

    @OnClick({R.id.btnSave})
    public void buttonClick(View view) {
        // Only btnSave is bound to this handler, so any other id falls through with no action.
        switch (view.getId()) {
            case R.id.btnSave:
                saveDetails();
                break;
        }
    }

    /**
     * A synced inspection always takes the online path (isOfflineSave false). An unsynced one
     * saves offline when there is no network or the offline_mode preference is set, and goes
     * online otherwise.
     */
    private void saveDetails() {
        if (isInspectionSynced) {
            saveLayoutDataIntoSqlite(false);
        } else {
            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION, AnalyticsConstant.EventAttribON_TAP_SAVE_HOME_LAYOUT);

            if (getActivity() != null) {
                if (Utility.isNetworkAvailable(getActivity())) {
                    if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                        saveLayoutDataIntoSqlite(true);
                    } else {
                        // Call WS
                        saveLayoutDataIntoSqlite(false);
                    }
                } else {
                    saveLayoutDataIntoSqlite(true);
                }
            }
        }
    }

    /**
     * Returns true for an empty list or when every entry equals the first. Example: ["2","2","2"]
     * gives true and ["2","3"] gives false. Strings are compared, so "2" and "02" count as
     * different.
     */
    public boolean verifyAllEqualUsingFrequency(List<String> list) {
        return list.isEmpty() || Collections.frequency(list, list.get(0)) == list.size();
    }

    /**
     * Needs a context and a built adapter, otherwise it does nothing. The order is: recompute ids,
     * run the template-specific count rules, reject blank names, fill default names and rewrite
     * the stored rows, update the inspection's offline value, then navigate or post to the server.
     * Any failed check returns before anything is written.
     */
    private void saveLayoutDataIntoSqlite(boolean isOfflineSave) {
        if (getContext() != null && adapter != null) {
            // Holds the adapter's edited rows, with ids adjusted for changed counts. Everything
            // below saves and sends this list, not layoutsList.
            ArrayList<Layout> layoutList = setIdsOfUpdatedLayouts();

            //region :: set object_name if null for object list type layout

            if (layoutsList != null && layoutList != null) {
                // layout count rules for a company-specific template
                InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao()
                        .getInspectionFromInspectionID(inspectionId);

                // Requires a stored inspection with a numeric template id.
                Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.parseLong(inspectionData.getTemplateId()));
                if (templete != null) {
                    // Applies only when the company id is "622" and the template title starts with
                    // that form name. The three named layouts must have a count of "1" or "0", and
                    // all other layouts must share one count. Example: other counts "2","2","3"
                    // fail the equality check, and the save stops after the alert.
                    if (ApplicationBIMS.getCompanyId().equals("622") && templete.getTitle().startsWith("NYS DEC - PBS Inspection Form")) {
                        boolean layoutsValidated = true;
                        List<String> listItems = new ArrayList<String>();

                        for (Layout layout : layoutList) {
                            if (layout.getLayoutName().equalsIgnoreCase("Information") ||
                                    layout.getLayoutName().equalsIgnoreCase("Facility-Level Information") ||
                                    layout.getLayoutName().equalsIgnoreCase("Notes/Comments")) {
                                if (!(layout.getNoOfObjects().equalsIgnoreCase("1") || layout.getNoOfObjects().equalsIgnoreCase("0"))) {
                                    layoutsValidated = false;
                                    if (getActivity() != null) {
                                        Utility.openAlertDialog(getActivity(), "You can't set no. of layout greater than 1 for 'Information', 'Facility-Level Information' & 'Notes/Comments'", 0, false);
                                    }
                                    // Stops at the first offending layout. Because
                                    // layoutsValidated is now false, the equal-count check below
                                    // is skipped and only this alert appears.
                                    break;
                                }
                            } else {
                                listItems.add(layout.getNoOfObjects());
                            }
                        }
                        if (layoutsValidated && !verifyAllEqualUsingFrequency(listItems)) {
                            layoutsValidated = false;
                            if (getActivity() != null) {
                                Utility.openAlertDialog(getActivity(), "You have to set same number of all layout expect 'Information', 'Facility-Level Information' & 'Notes/Comments'.", 0, false);
                            }
                        } else if (layoutsValidated) {
                            Log.d("S>>>>>>>>>>>>>>>>>>>>>>", "All are same");
                        }

                        if (!layoutsValidated) {
                            return;
                        }
                    }
                }

                // All layouts are validated before any is written, so a blank name aborts the save
                // with nothing written.
                for (Layout layout : layoutList) {
                    // Only layouts whose count is not "0" are checked. The limit -1 keeps trailing
                    // empty entries, so names "Room 1,,Room 3" fail at index 1. The alert then
                    // ends with the layout name and "2".
                    String noOfObjects = Utility.checkAndGetNotNullString(layout.getNoOfObjects());
                    if (!noOfObjects.equalsIgnoreCase("0")) {
                        String objNames = Utility.checkAndGetNotNullString(layout.getObjectName());
                        String[] arrNames = objNames.split(",", -1);
                        for (int j = 0; j < arrNames.length; j++) {
                            if (Utility.isValueNull(arrNames[j])) {
                                if (getActivity() != null)
                                    Utility.openAlertDialog(getActivity(), getString(R.string.enter_) + layout.getLayoutName() + " " + String.valueOf(j + 1), 0, false);
                                return;
                            }
                        }
                    }
                }

                // Blank entries are replaced with "<layout name> <position>". After the check
                // above, only layouts with count "0" can still hold blanks here. Example: a
                // count-0 layout "Garage" with empty names splits to one empty entry and is saved
                // as "Garage 1".
                for (Layout layout : layoutList) {
                    String objNames = Utility.checkAndGetNotNullString(layout.getObjectName());
                    String[] arrNames = objNames.split(",", -1);
                    String strFilledValue = "";
                    for (int j = 0; j < arrNames.length; j++) {
                        if (Utility.isValueNull(arrNames[j])) {
                            arrNames[j] = layout.getLayoutName() + " " + String.valueOf(j + 1);
                        }
                        strFilledValue += arrNames[j] + ",";
                    }

                    if (strFilledValue.length() > 0) {
                        strFilledValue = strFilledValue.substring(0, strFilledValue.length() - 1);
                    }
                    layout.setObjectName(strFilledValue);

                    layout.setInspectionId(inspectionId);
                    layout.setOffline(layout.isOffline());

                    /***
                     *
                     *
                     * Insert in SQLite
                     *
                     *
                     * */
                    if (!isRequiredHome) {
                        // Non Home
                        if (getActivity() != null) {
                            // The stored count is updated first, then every stored object row of
                            // this layout is deleted. The rows below are re-inserted from the
                            // current ids, so objects dropped by a smaller count do not remain.
                            AppDataBase.getAppDatabase(getActivity()).inspectionLayoutNonHomeDao().updateNoOfObjectsCount(layout.getInspectionId(),
                                    layout.getLayoutId(),
                                    layout.getNoOfObjects(),
                                    "true");
                            // Delete all old entry of layout and insert new
                            AppDataBase.getAppDatabase(getActivity()).inspectionLayoutNonHomeObjectDao()
                                    .deleteInspectionNonHomeObjectLayoutFromInspectionID(layout.getInspectionId(), layout.getLayoutId());
                        }
                        // Names are read at the same index as ids, so each id position needs a
                        // name entry. Blank id entries insert no row.
                        String[] strObjectIds = layout.getObjectIds().split(",");
                        String[] strObjectNames = layout.getObjectName().split(",");

                        if (strObjectIds.length > 0) {
                            for (int i = 0; i < strObjectIds.length; i++) {
                                if (!Utility.isValueNull(strObjectIds[i])) {
                                    InspectionNonHomeObjectLayout inspectionNonHomeObjectLayout = new InspectionNonHomeObjectLayout();
                                    inspectionNonHomeObjectLayout.setLayoutId(layout.getLayoutId());
                                    inspectionNonHomeObjectLayout.setInspectionId(layout.getInspectionId());
                                    inspectionNonHomeObjectLayout.setObjectIds(strObjectIds[i]);
                                    inspectionNonHomeObjectLayout.setObjectName(strObjectNames[i]);
                                    inspectionNonHomeObjectLayout.setIsOffline("true");
                                    AppDataBase.getAppDatabase(getContext()).inspectionLayoutNonHomeObjectDao()
                                            .insert(inspectionNonHomeObjectLayout);
                                }
                            }
                        }
                    } else {
                        // Home
                        if (getActivity() != null) {
                            // The same count update, delete and re-insert as the non-home branch,
                            // against the home tables.
                            AppDataBase.getAppDatabase(getActivity()).inspectionLayoutHomeDao().updateNoOfObjectsCount(layout.getInspectionId(),
                                    layout.getLayoutId(),
                                    layout.getNoOfObjects(),
                                    "true");
                            // Delete all old entry of layout and insert new
                            AppDataBase.getAppDatabase(getActivity()).inspectionLayoutHomeObjectDao()
                                    .deleteInspectionHomeObjectLayoutFromInspectionID(layout.getInspectionId(), layout.getLayoutId());
                        }
                        String[] strObjectIds = layout.getObjectIds().split(",");
                        String[] strObjectNames = layout.getObjectName().split(",");

                        if (strObjectIds.length > 0) {
                            for (int i = 0; i < strObjectIds.length; i++) {
                                if (!Utility.isValueNull(strObjectIds[i])) {
                                    InspectionHomeObjectLayout inspectionHomeObjectLayout = new InspectionHomeObjectLayout();
                                    inspectionHomeObjectLayout.setLayoutId(layout.getLayoutId());
                                    inspectionHomeObjectLayout.setInspectionId(layout.getInspectionId());
                                    inspectionHomeObjectLayout.setObjectIds(strObjectIds[i]);
                                    inspectionHomeObjectLayout.setObjectName(strObjectNames[i]);
                                    inspectionHomeObjectLayout.setIsOffline("true");
                                    AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeObjectDao()
                                            .insert(inspectionHomeObjectLayout);
                                }
                            }
                        }
                    }
                }

                //endregion
            }
            // Runs on both save paths once the local rows are written and before any navigation or
            // server call.
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));

            // An offline save navigates without contacting the server. In the asset flow the
            // edited list goes to the assets questionnaire fragment found by its tag, and the
            // screen goes back. Otherwise LayoutListFragment opens with the list.
            if (isOfflineSave) {
                // Set data for asset
                if (isFromAsset.equalsIgnoreCase("true")) {
                    Fragment fragment = getFragmentManager().findFragmentByTag(String.valueOf(ASSETS_QUESTIONNAIRE_FRAGMENT));
                    if (fragment != null && fragment instanceof AssetsQuestionnaireFragment) {
                        ((AssetsQuestionnaireFragment) fragment).setLayoutList(layoutList);
                    }

                    if (getActivity() != null) {
                        ((MainFragmentActivity) getActivity()).goBack();
                    }
                } else {
                    if (getActivity() != null) {
                        ((MainFragmentActivity) getActivity()).switchContent(LayoutListFragment.newInstance(layoutList, inspectionId), true, String.valueOf(LAYOUT_LIST_FRAGMENT));
                    }
                }
            } else {
                // In the non-asset flow the property information sync runs first, and the layouts
                // are posted only from its completion callback. In the asset flow they are posted
                // at once.
                if (isFromAsset.equalsIgnoreCase("false")) {
                    // call property information WS
                    // for calling layout
                    SyncInspectionUtility syncInspectionUtility = new SyncInspectionUtility(false, getContext(), inspectionId, 4, new OnSyncCompleted() {
                        @Override
                        public void syncCompleted() {
                            // call layout - property WS
                            callSaveLayoutByPropertyWS(layoutList, propertyId, inspectionId, true);
                        }
                    });
                    syncInspectionUtility.callPropertyInformationAPI();
                } else {
                    // Call WS
                    callSaveLayoutByPropertyWS(layoutList, propertyId, inspectionId, true);
                }
            }
        }
    }

    /***
     * Set object ids and names if new no of object is greater than previous no of objects
     *  1,2,3 - 1 - 1
     *  1,2,3 - 2 - 1,2
     *  1,2,3 - 4 - 1,2,3,4
     *  1,2,3 - 6 - 1,2,3,4,5,6
     *  1,3,5 - 6 - 1,3,5,6,7,8
     *  4,8,10 - 6 - 4,8,10,11,12,13
     */
    private ArrayList<Layout> setIdsOfUpdatedLayouts() {
        // Compares each row of layoutsList, the baseline loaded from the database, with the
        // adapter's edited copy at the same index. It relies on both lists having the same order
        // and size, which holds because setAdapter builds the adapter list by cloning layoutsList.
        // Only rows whose count changed get new ids and names. An exception in one row is logged
        // and the remaining rows are still handled.
        ArrayList<Layout> tempLayoutList = adapter.getLayoutList();
        // Non-numeric counts are logged. Counts not yet parsed keep their default of 0.
        try {
            if (layoutsList != null && tempLayoutList != null) {
                for (int i = 0; i < layoutsList.size(); i++) {
                    try {
                    Layout oldLayoutObject = layoutsList.get(i);
                    Layout newLayoutObject = tempLayoutList.get(i);

                    if (!oldLayoutObject.getNoOfObjects().equalsIgnoreCase(newLayoutObject.getNoOfObjects())) {

                        int iTempCount = 0, iNewCount = 0;

                        try {
                            if (!Utility.isValueNull(oldLayoutObject.getNoOfObjects())) {
                                iTempCount = Integer.parseInt(oldLayoutObject.getNoOfObjects());
                            } else {
                                iTempCount = 0;
                            }
                            iNewCount = Utility.isValueNull(newLayoutObject.getNoOfObjects()) ? 0 : Integer.parseInt(newLayoutObject.getNoOfObjects());
                        } catch (NumberFormatException exception) {
                            Utility.logError(exception);
                        }


                        // The limit -1 keeps empty entries, so positions match the stored ids.
                        String[] oldLayoutObjectIds;
                        oldLayoutObjectIds = new String[0];
                        if (oldLayoutObject.getObjectIds() != null) {
                            oldLayoutObjectIds = oldLayoutObject.getObjectIds().split(",", -1);
                        }

                        ArrayList<String> newIds = new ArrayList<>();

                        // A smaller count keeps the first iNewCount old ids. Example: "1,2,3"
                        // reduced to 2 gives "1,2".
                        if (iTempCount > iNewCount) {
                            for (int index = 0; index < iNewCount; index++) {
                                newIds.add(oldLayoutObjectIds[index]);
                            }
                        } else if (iTempCount < iNewCount) {
                            // A larger count copies every old id, then numbers new ones from the
                            // last old id plus one. With an old count of 0, numbering starts at 1,
                            // so 0 to 2 gives "1,2".
                            int lastObjectId = 0;

                            for (int count = 0; count < iNewCount; count++) {
                                if (count < iTempCount) {
                                    newIds.add(oldLayoutObjectIds[count]);
                                } else {
                                    // The last old id is read once, at the first new slot. If it
                                    // is blank or not a number, lastObjectId stays 0 and new ids
                                    // restart at 1.
                                    if (iTempCount != 0 && count == iTempCount) {
                                        try {
                                            if (!Utility.isValueNull(oldLayoutObjectIds[iTempCount - 1])) {
                                                lastObjectId = Integer.parseInt(oldLayoutObjectIds[iTempCount - 1]);
                                            }
                                        } catch (NumberFormatException exception) {
                                            Utility.logError(exception);
                                        }
                                    }
                                    lastObjectId = lastObjectId + 1;
                                    newIds.add(String.valueOf(lastObjectId));
                                }
                            }
                        }

                        // set object name
                        String strObjectNames = Utility.checkAndGetNotNullString(newLayoutObject.getObjectName());
                        // Names are taken by position from the edited row and cut to the new id
                        // count. Example: names "A,B,C" with two new ids give "A,B". With fewer
                        // names than ids the name list is shorter.
                        String[] arrObjectNames = strObjectNames.split(",", -1);

                        String strNewIds = "";
                        String strObjName = "";
                        for (int objId = 0; objId < newIds.size(); objId++) {
                            strNewIds += String.valueOf(newIds.get(objId)) + ",";
                            if (objId < arrObjectNames.length) {
                                strObjName += String.valueOf(arrObjectNames[objId]) + ",";
                            }
                        }
                        if (strNewIds.length() > 0) {
                            strNewIds = strNewIds.substring(0, strNewIds.length() - 1);
                        }
                        if (strObjName.length() > 0) {
                            strObjName = strObjName.substring(0, strObjName.length() - 1);
                        }
                        newLayoutObject.setObjectName(strObjName);
                        newLayoutObject.setObjectIds(strNewIds);
                        // Rows whose count did not change are returned untouched. Changed rows
                        // take the offline flag from the baseline.
                        newLayoutObject.setOffline(oldLayoutObject.isOffline());
                    }
                    } catch (Exception rowEx) {
                        Utility.logError(rowEx);
                    }
                }
            } else {
                return tempLayoutList;
            }
        } catch (Exception ex) {
            Utility.logError(ex);
        }
        return tempLayoutList;
    }

    /**
     * The server call takes both home and non-home lists. The edited list fills the side shown in
     * this fragment, and the other side is re-read from the database through getLayout. On success
     * it navigates like an offline save. On failure the returned object is shown as the alert
     * text, so it must be a String.
     */
    public void callSaveLayoutByPropertyWS(ArrayList<Layout> layoutList, String propertyId, String inspectionId, boolean isAllowOfflineSave) {
        if (getActivity() != null) {
            ArrayList<Layout> arrayListHomeLayout = new ArrayList<>();
            ArrayList<Layout> arrayListNonHomeLayout = new ArrayList<>();
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());

            if (!isRequiredHome) {
                arrayListNonHomeLayout.addAll(layoutList);
                arrayListHomeLayout.addAll(getLayout(true));
            } else {
                arrayListHomeLayout.addAll(layoutList);
                arrayListNonHomeLayout.addAll(getLayout(false));
            }
            apiCallingMethods.callSaveLayoutByPropertyWS(arrayListHomeLayout, arrayListNonHomeLayout, propertyId, inspectionId, true,
                    new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean isSuccess, Object object) {
                            if (isSuccess) {
                                // Set data for asset
                                if (isFromAsset.equalsIgnoreCase("true")) {
                                    Fragment fragment = getFragmentManager() != null ? getFragmentManager().findFragmentByTag(String.valueOf(ASSETS_QUESTIONNAIRE_FRAGMENT)) : null;
                                    if (fragment != null && fragment instanceof AssetsQuestionnaireFragment) {
                                        ((AssetsQuestionnaireFragment) fragment).setLayoutList(arrayListHomeLayout);
                                    }

                                    if (getActivity() != null) {
                                        ((MainFragmentActivity) getActivity()).goBack();
                                    }
                                } else if (getActivity() != null) {
                                    ((MainFragmentActivity) getActivity()).switchContent(LayoutListFragment.newInstance(layoutList, inspectionId), true, String.valueOf(LAYOUT_LIST_FRAGMENT));
                                }
                            } else {
                                Utility.openAlertDialog(getActivity(), (String) object, 0, true);
                            }
                        }
                    });
        }
    }

    /**
     * Starts the property information sync with true as its first argument and an empty completion
     * callback, so nothing on this screen changes when it finishes.
     */
    public void syncOfflineDataOnDrawerMenuButtonClick() {
        if (getContext() != null) {
            SyncInspectionUtility syncInspectionUtility = new SyncInspectionUtility(true, getContext(), inspectionId, 4, new OnSyncCompleted() {
                @Override
                public void syncCompleted() {
                }
            });
            syncInspectionUtility.callPropertyInformationAPI();
        }
    }

    public void headerRightButtonClick(View view) {
        // Passes the first layout, so nothing opens when the list is empty.
        if (getActivity() != null && !layoutsList.isEmpty()) {
            ((MainFragmentActivity) getActivity()).switchContent(InspectionAttachmentFragment.newInstance(layoutsList.get(0)),
                    true, String.valueOf(INSPECTION_ATTACHMENT_FRAGMENT));
        }
    }
}
