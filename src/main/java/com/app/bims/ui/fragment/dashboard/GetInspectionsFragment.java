/*
 * Shows the inspections list, filled from the local database first and refreshed from the
 * inspections web service when online. On web success, insertDataInTable replaces the cached
 * inspections and colours in one transaction, and setData rebuilds the list. setData passes the
 * cached rows to the header view for counts and sorting, builds an adapter over rows whose status
 * is not "3", and re-applies the tab in selectedInspectionTab. Tapping a row opens the order form;
 * tapping perform loads the stored InspectionData, and redirectFragment picks the next screen from
 * the template, property information, status and bypass flags, fetching inspection detail first
 * when the template or property information is missing. The header popup and the search view call
 * back into this fragment to sort and filter the adapter.
 */
package com.app.bims.ui.fragment.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.GetInspectionsAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.getInspections.ClsGetInspectionsResponse;
import com.app.bims.api.models.getInspections.ClsInspection;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnInspectionTap;
import com.app.bims.interfaces.OnInspectionsPerformTap;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.GetInspectionsHeaderCustomClass;
import com.app.bims.ui.fragment.SearchViewCustomClass;
import com.app.bims.ui.fragment.inspection.InspectionAddressFragment;
import com.app.bims.ui.fragment.inspection.InspectionInfoFragment;
import com.app.bims.ui.fragment.inspection.PropertyInformationFragment;
import com.app.bims.ui.fragment.inspection.PropertyLayoutsFragment;
import com.app.bims.utility.SyncAllData;

import java.util.ArrayList;
import java.util.List;

public class GetInspectionsFragment extends Fragment implements KeyInterface {


    /**
     * These five view fields are assigned by the generated view binder in onCreateView and set
     * back to null on unbind, so they are only usable while the view exists.
     */
    GetInspectionsHeaderCustomClass getInspectionsHeaderView;

    SearchViewCustomClass searchView;

    RecyclerView rvGetInspections;

    ScrollToTopClass scrollToTopView;


    SwipeRefreshLayout swipeToRefresh;


    /**
     * Created only when setAdapter finds at least one row whose status is not "3"; while it is
     * null, setAdapterList and onSearchTextChanged do nothing.
     */
    private GetInspectionsAdapter getInspectionsAdapter;
    /**
     * Index of the chosen sort option, 0 to 4, used on every tab except tab 1. Tab 1 uses
     * selectedMenuItemForToSchedule instead, which only items one to three can set, because items
     * four and five are hidden there.
     */
    private int selectedItemMenu = 0;
    private int selectedMenuItemForToSchedule = 0;

    /**
     * Takes effect the next time setData runs setCurrentPage, so it must be called before the view
     * is created to choose the tab shown first.
     */
    public void setSelectedInspectionTab(int selectedInspectionTab) {
        this.selectedInspectionTab = selectedInspectionTab;
    }

    /**
     * Tab index 0 to 4, mapped to header tabs in setCurrentPage; any other value selects no tab.
     */
    private int selectedInspectionTab = 0;

    /**
     * The isFromMenu argument decides in onStart whether the menu icon and drawer are enabled or
     * the back icon is shown with the drawer disabled.
     */
    public static GetInspectionsFragment newInstance(boolean isFromMenu) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromMenu", isFromMenu);
        GetInspectionsFragment getInspectionsFragment = new GetInspectionsFragment();
        getInspectionsFragment.setArguments(bundle);
        return getInspectionsFragment;
    }

    @Override
    public void onStart() {

        super.onStart();
        // The cast requires the host to be a MainFragmentActivity, otherwise it throws
        // ClassCastException.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setCurrentTopFragment(GET_INSPECTIONS_FRAGMENT);
        activity.setHeaderTitle(getString(R.string.inspections));
        activity.hideAllHeaderItems();

        try {
            // Missing arguments or a false flag take the back-icon branch. Any exception here is
            // logged and swallowed, so the right icon below is still shown.
            if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
                activity.setMenuIconVisible(true);
                ((MainFragmentActivity) getActivity()).setDrawerState(true);
            } else {
                ((MainFragmentActivity) getActivity()).setDrawerState(false);
                activity.setBackIconVisible(true);
            }
        } catch (Exception e) {
            Utility.logError(e);

        }


        activity.setRightIconVisible(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, then ButterKnife.bind fills the view fields that onViewCreated
        // uses right away.
        View view = inflater.inflate(R.layout.fragment_get_inspections, null);
        ButterKnife.bind(this, view);

        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyINSPECTIONS, AnalyticsConstant.EventAttribLAUNCH_INSPECTIONS_LISTING);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getInspectionsHeaderView.setContext(this);
        searchView.setContext(this);


        // Both branches call setData first so the cached rows appear at once; when online, the web
        // call refreshes them later through its callback.
        if (Utility.isNetworkAvailable(getActivity())) {
            setData();
            callGetInspectionsWS();
        } else {
            setData();
        }

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped immediately, not when the web call finishes.
                swipeToRefresh.setRefreshing(false);
                if (Utility.isNetworkAvailable(getActivity())) {
                    setData();
                    callGetInspectionsWS();
                } else {
                    setData();
                }
            }
        });

        scrollToTopView.setData(this, rvGetInspections);

    }

    private void setData() {
        // Both branches set header backgrounds and build the adapter. They differ only in how the
        // header gets its counts: getArrayListData when rows exist, setCountsInit when the cache
        // is empty.
        List<ClsInspection> allInspectionList = AppDataBase.getAppDatabase(getActivity()).getAllInspectionsDao().getAllInspectionListDB();

        if (allInspectionList.size() > 0) {
            getInspectionsHeaderView.getArrayListData();
            getInspectionsHeaderView.setHeaderBackgrounds();
            setAdapter(getInspectionsHeaderView.sortByName(allInspectionList));
        } else {
            getInspectionsHeaderView.setCountsInit();
            getInspectionsHeaderView.setHeaderBackgrounds();
            setAdapter(getInspectionsHeaderView.sortByName(allInspectionList));
        }
        // Re-applied after the adapter is rebuilt so the header's tab filter is applied to the new
        // list.
        setCurrentPage(selectedInspectionTab);

    }

    private void setCurrentPage(int currentPage) {
        switch (currentPage) {
            case 0:
                getInspectionsHeaderView.onAllTabCLick();
                break;
            case 1:
                getInspectionsHeaderView.onToScheduleTabClick();
                break;
            case 2:
                getInspectionsHeaderView.onScheduleTabClick();
                break;
            case 3:
                getInspectionsHeaderView.onInProgressTabClick();
                break;
            case 4:
                getInspectionsHeaderView.onCompletedTabClick();
                break;
        }
    }

    private void setAdapter(List<ClsInspection> filterArrayList) {

        // If the input, or the input after dropping status "3" rows, is empty, no new adapter is
        // set and the recycler keeps whatever adapter it already had.
        if (filterArrayList.size() > 0) {

            // Sorted again by name after filtering, because this method is also handed lists from
            // the header.
            List<ClsInspection> filterArrayList2 = getInspectionsHeaderView.sortByName(filterListDataForCancelInspections(filterArrayList));
            if (filterArrayList2.size()>0) {
                rvGetInspections.setLayoutManager(new LinearLayoutManager(getContext()));

                getInspectionsAdapter = new GetInspectionsAdapter(this, new OnInspectionTap() {
                    @Override
                    public void onInspectionTap(ClsInspection clsInspection) {

                        ((MainFragmentActivity) getActivity()).switchContent(EditOrderFormFragment.newInstance("", clsInspection, false, false, String.valueOf(clsInspection.getOrderFormId()), false, null), true,String.valueOf(EDIT_ORDER_FORM_FRAGMENT));
                        // Any open search is cancelled once the order form has been opened.
                        closeSearchView();
                    }
                }, new OnInspectionsPerformTap() {
                    @Override
                    public void onInspectionPerformTap(ClsInspection clsInspection) {

                        // The stored inspection is looked up by its id as text; if no row is
                        // found, a generic error dialog is shown instead of navigating.
                        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(String.valueOf(clsInspection.getId()));

                        if (inspectionData != null) {
                            redirectFragment(inspectionData);
                        } else {
                            Utility.openAlertDialog(getContext(), getString(R.string.default_error_messge), 0, true);
                        }
                    }
                },filterArrayList2);

                rvGetInspections.setAdapter(getInspectionsAdapter);
            }

        }
    }
    /**
     * Returns a new list without rows whose status equals "3", ignoring case, and leaves the input
     * unchanged. For example, statuses "1", "3", "0" give "1", "0".
     */
    private List<ClsInspection> filterListDataForCancelInspections(List<ClsInspection> filterArrayList){
        List<ClsInspection> filterArrayList1=new ArrayList<>();
        for(ClsInspection inspection:filterArrayList){
            if(!inspection.getStatus().equalsIgnoreCase("3")){
                filterArrayList1.add(inspection);
            }
        }
        return filterArrayList1;
    }

    /**
     * Decides the next screen for a tapped inspection. If both the template and the property
     * information are stored locally, it either shows a wait message or routes by status.
     * Otherwise it either refuses in offline mode or fetches the inspection detail.
     */
    public void redirectFragment(InspectionData inspectionData) {


        // A detached fragment does nothing, since the database and the navigation both need the
        // context and the activity.
        if (getActivity() != null && getContext() != null) {

            /**
             * code to check whether the template is available or not in database
             */
            Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.parseLong(inspectionData.getTemplateId()));
            // Both ids are parsed as numbers, so a non-numeric template or inspection id throws
            // NumberFormatException here.
            PropertyInformation propertyInformation = AppDataBase.getAppDatabase(getContext()).inspectionPropertyInformationDao().getPropertyInformation(Long.valueOf(inspectionData.getInspectionId()));
            if (templete != null && propertyInformation != null) {

                // When a master template id is set and equals the stored template's id, the user
                // is told to wait instead of being navigated anywhere.
                if (!Utility.isValueNull(inspectionData.getMasterTemplateId()) && String.valueOf(templete.templateId).equals(inspectionData.getMasterTemplateId())) {
                    String date =Utility.checkAndGetNotNullString(inspectionData.getDateOfInspection());
                    String message;
                    date = Utility.formatGMTDateToLocalDate(date, "MMMM d, yyyy");
                    message = getString(R.string.please_wait_a_couple_of_minutes_to_create_the_template);
                    Utility.openErrorAlertDialog(getContext(), message, 0, true);
                } else {

                    if (String.valueOf(inspectionData.getInspectionId()) != null) {
                        String status = inspectionData.getStatus();
                        // Status "0" or "2" opens the address screen, and status "1" goes through
                        // the bypass checks; any other status leaves the screen unchanged.
                        if (status.equalsIgnoreCase("0") || status.equalsIgnoreCase("2")) {
                            ((MainFragmentActivity) getActivity()).switchContent(InspectionAddressFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true,String.valueOf(INSPECTION_ADDRESS_FRAGMENT));
                        } else if (status.equalsIgnoreCase("1")) {
                            bypassPropertyInformationFragmentBasedOnCondition(inspectionData);
                        }
                    }
                }

            } else {
                /**
                 * Template or property information is missing locally; fetch it unless offline mode is on
                 */
                if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    // In offline mode no download is attempted, and only the dialog is shown.
                    Utility.openAlertDialog(getContext(), getString(R.string.cant_download_template_due_to_offile_mode), 0, true);
                } else {
                    /**
                     * API CAll to get redirected in inspection detail to download template if not available
                     */
                    getTemplate(inspectionData);
                }

            }

        }


    }

    /**
     * Fetches the inspection detail through SyncAllData. On success it calls redirectFragment
     * again, which re-reads the template and property information from the database.
     */
    private void getTemplate(InspectionData inspectionData) {
        if(getContext() != null) {
            Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.parseLong(inspectionData.getTemplateId()));
            Long tempId = Long.parseLong(inspectionData.getTemplateId());
            SyncAllData syncAllData =new SyncAllData(getContext());
            syncAllData.callGetInspectionDetail(true, String.valueOf(inspectionData.getInspectionId()),new OnApiCallCompleted(){
                @Override
                public void onApiCallDone(boolean isSuccess, Object requestCode) {
                    if (isSuccess){
                        redirectFragment(inspectionData);
                    }else {
                        // On failure the callback's second argument is cast to String and shown as
                        // the message.
                        Utility.openAlertDialog(getContext(),(String) requestCode,0,true);
                    }
                }
            });

        }
    }

    /**
     * Re-reads the inspection row. Bypassing both property and inspection information leads to the
     * layouts screen; bypassing only property information leads to inspection information;
     * otherwise the property information screen opens.
     */
    private void bypassPropertyInformationFragmentBasedOnCondition(InspectionData inspectionData) {
        if (getContext() != null) {
            InspectionData inspectionData1 = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspectionData.getInspectionId()));
            if (inspectionData1.getBypassPropertyInformation().equals("1")) {
                if (inspectionData1.getBypassInspectionInformation().equals("1")) {
                    boolean isHouseLayout = false;
                    Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData1.getTemplateId()));
                    if (templete != null) {
                        // The layouts screen opens in house-layout mode unless the template's flag
                        // is "0"; a missing template defaults to house layout.
                        isHouseLayout = !templete.getIsHouseLayout().equalsIgnoreCase("0");
                    } else {
                        isHouseLayout = true;
                    }
                    if (getActivity() != null)
                        ((MainFragmentActivity) getActivity()).switchContent(PropertyLayoutsFragment.newInstance(isHouseLayout, "false", String.valueOf(inspectionData.getInspectionId())), true,String.valueOf(PROPERTY_LAYOUTS_FRAGMENT));
                } else {

                    if (getActivity() != null)
                        ((MainFragmentActivity) getActivity()).switchContent(InspectionInfoFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true, String.valueOf(INSPECTION_INFORMATION_FRAGMENT));
                }
            } else {
                if (getActivity() != null)
                    ((MainFragmentActivity) getActivity()).switchContent(PropertyInformationFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true, String.valueOf(INSPECTION_PROPERTY_FRAGMENT));
            }
        }
    }


    /**
     * Replaces the adapter's rows with the given list minus status "3" rows, without sorting it
     * again; it does nothing before an adapter exists.
     */
    public void setAdapterList(List<ClsInspection> list) {
        if (getInspectionsAdapter != null) {
            List<ClsInspection> filterList = filterListDataForCancelInspections(list);
            getInspectionsAdapter.setInspectionsList(filterList);
            getInspectionsAdapter.notifyDataSetChanged();
        }
    }

    private PopupMenu popup;

    /**
     * Builds a new sort popup on each click. The chosen item updates the stored indices and
     * re-sorts the header's current list.
     */
    public void headerPopUpClick(View view) {
        if (getActivity() != null) {
            popup = new PopupMenu(getActivity(), view);
            //Inflating the Popup using xml file
            popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
            // The to-schedule tab (index 1) hides sort options four and five.
            if (selectedInspectionTab == 1) {
                popup.getMenu().findItem(R.id.four).setVisible(false);
                popup.getMenu().findItem(R.id.five).setVisible(false);
            }
            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {

                    // Items one to three set both indices; items four and five set only the
                    // general index, so the to-schedule choice keeps its last value of 0 to 2.
                    if (item.getItemId() == R.id.one) {
                        selectedItemMenu = 0;
                        selectedMenuItemForToSchedule = 0;
                    } else if (item.getItemId() == R.id.two) {
                        selectedItemMenu = 1;
                        selectedMenuItemForToSchedule = 1;
                    } else if (item.getItemId() == R.id.three) {
                        selectedItemMenu = 2;
                        selectedMenuItemForToSchedule = 2;
                    } else if (item.getItemId() == R.id.four) {
                        selectedItemMenu = 3;
                    } else if (item.getItemId() == R.id.five) {
                        selectedItemMenu = 4;
                    }

                    if (selectedInspectionTab == 1) {
                        getInspectionsHeaderView.setSortingType(selectedMenuItemForToSchedule, getInspectionsHeaderView.getClsInspectionArrayList());
                    } else {
                        getInspectionsHeaderView.setSortingType(selectedItemMenu, getInspectionsHeaderView.getClsInspectionArrayList());
                    }

                    return true;
                }
            });
            // Items are checked by position, which relies on the menu order matching the indices 0
            // to 4 set above.
            if (selectedInspectionTab == 1) {
                popup.getMenu().getItem(selectedMenuItemForToSchedule).setChecked(true);
            } else {
                popup.getMenu().getItem(selectedItemMenu).setChecked(true);
            }
            popup.show();//showing popup menu
        }
    }

    /**
     * Read by the header view so it can apply the current sort choice.
     */
    public int getSelectedItemMenu() {
        return selectedItemMenu;
    }

    public int getSelectedMenuItemForToSchedule() {
        return selectedMenuItemForToSchedule;
    }

    /**
     * Filtering is done by the adapter; before an adapter exists, the search text is ignored.
     */
    public void onSearchTextChanged(String text) {
        if (getInspectionsAdapter != null) {
            getInspectionsAdapter.filter(text);
        }
    }

    public void closeSearchView() {
        if (searchView != null) {
            searchView.onCancelBtnClick();
        }
    }
    /**
     * Replaces all cached inspections and colours in one transaction, so a failure leaves the old
     * rows. The exception is logged, and setData then shows the previous cache.
     */
    private void insertDataInTable(ClsGetInspectionsResponse getInspectionsResponse) {
        try {

            // requireActivity throws when the fragment is detached. The catch below logs that as
            // well as any failure inside the transaction.
            AppDataBase.getAppDatabase(requireActivity()).runInTransaction(new Runnable() {
                @Override
                public void run() {
                    // The old inspections and colours are deleted first, then the response's
                    // colours and each of its inspections are inserted.
                    AppDataBase.getAppDatabase(getActivity()).getAllInspectionsDao().deleteAllInspections();
                    AppDataBase.getAppDatabase(getActivity()).getInspectionColor().deleteAllColor();
                    AppDataBase.getAppDatabase(getActivity()).getInspectionColor().insertColor(getInspectionsResponse.getInspectionData().getColor());
                    for (int i = 0; i < getInspectionsResponse.getInspectionData().getInspections().size(); i++) {
                        AppDataBase.getAppDatabase(getActivity()).getAllInspectionsDao().insert(getInspectionsResponse.getInspectionData().getInspections().get(i));
                    }
                }
            });
        }catch (Exception e){
            Utility.logError(e);
        }
    }

    public void callGetInspectionsWS() {
        // On success the response object arrives as requestCode and replaces the cache before the
        // list is rebuilt. A failed call is ignored, so the cached list stays on screen.
        new ApiCallingMethods(getActivity()).callGetInspectionsWS(false, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object requestCode) {
                if (isSuccess) {
                    insertDataInTable((ClsGetInspectionsResponse) requestCode);
                    setData();
                }

            }
        });
    }
}
