/*
 * Shows the dashboard: a two-column grid of feature tiles, header counters for today, week,
 * unscheduled and quotes, and an offline-mode banner. When the host sets shouldLoadSyncMaster
 * before attach, it first asks the server about the app version, may show a blocking update
 * dialog, and then starts a master data sync whose completion rebuilds the tiles. Header counts
 * are drawn at once from a JSON response cached in preferences and redrawn after a fresh fetch
 * overwrites that cache. Tile visibility and the quotes counter depend on the logged-in user's
 * role id, with roles "6" and "8" getting fewer items.
 */
package com.app.bims.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.DashBoardAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.ClsDashBoard;
import com.app.bims.api.models.dashboardcounts.ClsDashboardCountResponse;
import com.app.bims.api.models.dashboardcounts.DashboardCounts;
import com.app.bims.api.models.dashboardcounts.Data;
import com.app.bims.customviews.SpanningGridLayoutManager;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnAllInspectionUpdate;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.retrofietnetwork.RequestGenerator;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.InspectionListFragment;
import com.app.bims.utility.SyncMasterData;
import com.app.bims.utility.SyncMasterOnlyData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * Fragment to display the Dashboard options
 */
public class DashboardFragment extends Fragment implements KeyInterface {

    /**
     * Fields up to recyclerViewDashBord and txtOfflineModeBanner are filled by the generated view
     * binder during onCreateView and are null before that.
     */
    protected View content;
    protected TextView txtTodayCount;
    protected TextView txtWeekCount;
    protected TextView txtUnscheduledCount;
    protected TextView txtQuotesCount;
    protected View llQuotesCount;
    protected View lineQuotesCount;
    /**
     * Read only in onAttach, so it must be set before the fragment is attached to take effect.
     */
    private boolean shouldLoadSyncMaster;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Navigation drawer fragment found in the host activity; it is refreshed whenever the tile
     * list is rebuilt after a sync.
     */
    private Fragment fragNavigation;
    /**
     * Tile data for the grid; setDataInArrayListOfDashBoard replaces this reference with a new
     * list on each rebuild.
     */
    private ArrayList<ClsDashBoard> dashBoardArrayList = new ArrayList<>();
    protected RecyclerView recyclerViewDashBord;
    TextView txtOfflineModeBanner;

    public DashboardFragment() {

    }

    public void setShouldLoadSyncMaster(boolean shouldLoadSyncMaster) {
        this.shouldLoadSyncMaster = shouldLoadSyncMaster;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without the flag, neither the version check nor the master data sync runs from this
        // fragment.
        if (shouldLoadSyncMaster) {
            checkForLatestAppVersion();
        }
    }

    private void checkForLatestAppVersion() {
        Log.e("BIMS", "SyncMasterData:  checkForLatestAppVersion api call start.");
        String parentModuleID = String.valueOf(105);
        ((MainFragmentActivity) getActivity()).setProgressText("Checking for latest app version");
        // On success the dashboard sync waits until the user closes the version dialog; on failure
        // it starts right away. If the activity is gone when a success arrives, no dialog is shown
        // and no sync starts.
        new ApiCallingMethods(getActivity())
                .callGetAppVersionWS(RequestGenerator.createGetAppVersionRequest("A",
                                "2.0", parentModuleID),
                        new OnApiCallCompleted() {
                            @Override
                            public void onApiCallDone(boolean isSuccess, Object obj) {
                                Log.e("BIMS", "SyncMasterData:  checkForLatestAppVersion api call done.");
                                if (isSuccess) {
                                    if (getActivity() != null) {
                                        ((MainFragmentActivity) getActivity()).setProgressText("");
                                        openAppVersionDialog((BlankWsResponse) obj);
                                    }
                                } else {
                                    callDashboardApi();
                                }
                            }
                        });
    }

    /**
     * Because the dialog cannot be cancelled by back or outside touch, the close icon is the only
     * way to dismiss it and continue to the sync. Update Now opens the response URL but leaves the
     * dialog open.
     */
    private void openAppVersionDialog(BlankWsResponse response) {
        Dialog dialog = new Dialog(getContext());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.app_version_dialog);
        TextView txtDescription = dialog.findViewById(R.id.txtDescription);
        txtDescription.setText(response.getMessage());
        dialog.findViewById(R.id.imgClose)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        callDashboardApi();
                    }
                });
        dialog.findViewById(R.id.btnUpdateNow)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utility.openURLInBrowser(getActivity(), response.getUrl());
                    }
                });
        dialog.show();
    }

    /**
     * Calls the host's handleSync first, then runs the master data sync. When the sync reports
     * back, whatever its result, the host is marked as synced, the tiles are rebuilt and pushed to
     * the grid, and the drawer's quotes text is refreshed. Exceptions in that callback are caught
     * and ignored.
     */
    private void callDashboardApi() {
        if (getActivity() != null) {
            ((MainFragmentActivity) getActivity()).handleSync();
        }
        SyncMasterData syncMasterData = new SyncMasterData(getContext());
        Log.e("BIMS", "SyncMasterData:  start api Calling in dashboard");
        syncMasterData.callMasterData(new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object obj) {
                try {
                    if (getActivity() != null) {
                        ((MainFragmentActivity) getActivity()).isSyncDone = true;
                    }
                    setDataInArrayListOfDashBoard(true);

                    if (fragNavigation != null) {
                        if (fragNavigation instanceof NavigationDrawerFragment)
                            ((NavigationDrawerFragment) fragNavigation).setLeadsQuotesText();
                    }
                } catch (Exception e) {
                }
            }
        }, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view does not exist yet, so the list is built without an adapter; initControls
        // attaches one once the view is bound.
        setDataInArrayListOfDashBoard(false);
    }

    @Override
    public void onStart() {
        // Runs on every start, so returning to the dashboard restores its title, header items and
        // menu icon in the host activity.
        super.onStart();
        ((MainFragmentActivity) getActivity()).setCurrentTopFragment(DASHBOARD_FRAGMENT);
        ((MainFragmentActivity) getActivity()).setHeaderTitle(getString(R.string.dashboard));
        ((MainFragmentActivity) getActivity()).hideAllHeaderItems();
        ((MainFragmentActivity) getActivity()).setMenuIconVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_dashboard_manager, null);
        // Binding has to come before initControls, which reads the bound views for the grid, role
        // visibility, counts and banner.
        ButterKnife.bind(this, v);
        ((MainFragmentActivity) getActivity()).setDrawerState(true);
        initControls();
        AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyDASHBOARD,
                AnalyticsConstant.EventAttribLAUNCH_DASHBOARD_SCREEN);
        // The fresh count request runs after initControls has already drawn the cached counts, so
        // stale numbers show until the response arrives.
        callGetDashboardCountsWS();
        return v;
    }

    public void manageOfflineModeBanner() {
        // Defaults to hidden when the "offline_mode" preference has never been stored.
        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
            txtOfflineModeBanner.setVisibility(View.VISIBLE);
        } else {
            txtOfflineModeBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Handle button click of the dashboard panels
     */
    public void buttonClick(View v) {
        // The ids match the four panels wired in the view binder. Today and week both open the
        // inspection list, with 2 and 1 as the second argument respectively; unscheduled and
        // quotes use dedicated switch methods on the host.
        switch (v.getId()) {

            case R.id.llTodayCount:
                ((MainFragmentActivity) getActivity()).switchContent(
                        InspectionListFragment.newInstance(false, 2),
                        true, String.valueOf(INSPECTION_LIST_FRAGMENT));
                break;
            case R.id.llWeekCount:
                ((MainFragmentActivity) getActivity()).switchContent(
                        InspectionListFragment.newInstance(false, 1),
                        true, String.valueOf(INSPECTION_LIST_FRAGMENT));
                break;
            case R.id.llUnscheduledCount:
                ((MainFragmentActivity) getActivity()).switchToUnscheduledInspectionListFragment();
                break;

            case R.id.llQuotesCount:
                ((MainFragmentActivity) getActivity()).switchToQuotesFragment(false);
                break;
        }
    }

    private void initControls() {
        // Cached here so later sync callbacks can refresh the drawer without looking it up again.
        fragNavigation = getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.fragNavigation);

        if (fragNavigation != null) {
            if (fragNavigation instanceof NavigationDrawerFragment)
                ((NavigationDrawerFragment) fragNavigation).setLeadsQuotesText();
        }

        Utility.hideKeyboard(getActivity());
        // The grid is filled only when onCreate has produced tiles; an empty list leaves the
        // RecyclerView without an adapter.
        if (dashBoardArrayList != null && dashBoardArrayList.size() > 0) {
            setAdapterForDashItem();
        }
        manageRole();
        setHeaderCounts();
        manageOfflineModeBanner();
    }

    /**
     * Rebuilds the tiles in a fixed order. Every user gets six tiles: perform inspection, report
     * finishing, calendar, inspections and reports, contacts and messages. Users whose role id is
     * neither "6" nor "8" also get create inspection after report finishing and a quotes tile
     * after calendar, for eight in total. With isChange false only the list is rebuilt; with true
     * a new adapter is installed as well. Any exception, including one from a null activity, is
     * caught silently.
     */
    public void setDataInArrayListOfDashBoard(boolean isChange) {
        try {
            // The list is emptied in place before the field gets a new list, so an adapter still
            // holding the old reference sees it emptied.
            dashBoardArrayList.clear();
            dashBoardArrayList = new ArrayList<>();

            setDashItem(R.drawable.dashboard_img1, R.drawable.dashboard_search_logo,
                    getActivity().getString(R.string.perform_ninspection));
            setDashItem(R.drawable.dashboard_img2, R.drawable.dashboard_report1_logo,
                    getActivity().getString(R.string.report_finishing));

            if (!ApplicationBIMS.getLoginUser(getActivity()).getRoleId().equalsIgnoreCase("6")
                    && !ApplicationBIMS.getLoginUser(getActivity()).getRoleId().equalsIgnoreCase("8")) {
                setDashItem(R.drawable.dashboard_img3, R.drawable.dashboard_order_form,
                        getActivity().getString(R.string.create_inspection));
            }

            setDashItem(R.drawable.dashboard_img5, R.drawable.dashboard_calender_logo,
                    getActivity().getString(R.string.calender));

            if (!ApplicationBIMS.getLoginUser(getActivity()).getRoleId().equalsIgnoreCase("6")
                    && !ApplicationBIMS.getLoginUser(getActivity()).getRoleId().equalsIgnoreCase("8")) {
                setLeadsQuotesText();
            }

            setDashItem(R.drawable.dashboard_img8, R.drawable.dashboard_template_logo,
                    getActivity().getString(R.string.inspection_and_reports));
            setDashItem(R.drawable.dashboard_img6, R.drawable.dashboard_contacts_logo,
                    getActivity().getString(R.string.contacts));
            setDashItem(R.drawable.dashboard_img7, R.drawable.dashboard_management_logo,
                    getActivity().getString(R.string.messages));

            if (isChange) {
                if (dashBoardArrayList != null && dashBoardArrayList.size() > 0)
                    setAdapterForDashItem();
            }
            manageOfflineModeBanner();
        } catch (Exception e) {
        }
    }

    /**
     * Appends one tile, so the order of calls decides the order in the grid.
     */
    private void setDashItem(int res, int res2, String dashText) {
        ClsDashBoard dashBoard = new ClsDashBoard();
        dashBoard.setImgBackRes(res);
        dashBoard.setImgIconRes(res2);
        dashBoard.setTxtTitleItemDash(dashText);
        dashBoardArrayList.add(dashBoard);
    }

    /**
     * Appends the quotes tile each time it is called; both branches add the same resource and
     * title.
     */
    public void setLeadsQuotesText() {
        Boolean useQuoteProcess = ApplicationBIMS.getUseQuoteProcess();
        Log.e("test", "setLeadsQuotesText: " + useQuoteProcess);
        if (useQuoteProcess) {
            setDashItem(R.drawable.dashboard_img4, R.drawable.dashboard_report_logo,
                    getActivity().getString(R.string.rfp_quotes));
        } else {
            setDashItem(R.drawable.dashboard_img4, R.drawable.dashboard_report_logo,
                    getActivity().getString(R.string.rfp_quotes));
        }
    }

    /**
     * The adapter receives the list together with a count one greater than the list size. If
     * recyclerViewDashBord is not bound yet, nothing is attached.
     */
    private void setAdapterForDashItem() {
        // two columns
        layoutManager = new SpanningGridLayoutManager(getActivity(), 2);

        if (recyclerViewDashBord != null) {
            recyclerViewDashBord.setLayoutManager(layoutManager);
            recyclerViewDashBord.setAdapter(new DashBoardAdapter(getActivity(),
                    dashBoardArrayList, dashBoardArrayList.size() + 1, new OnAllInspectionUpdate() {
                @Override
                public void onAllInspectionUpdate() {
                    // The adapter's update callback starts a full inspection sync from here.
                    updateAllInspections();
                }
            }));
        }
    }


    private void updateAllInspections() {
        SyncMasterOnlyData syncMasterOnlyData = new SyncMasterOnlyData(requireActivity());
        // Whether the sync succeeds or fails, the tiles and drawer text are refreshed afterwards;
        // success only adds a log line.
        syncMasterOnlyData.callOnlyGetAllInspectionWS(4, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object obj) {
                if (isSuccess) {
                    Log.v("Sync Now", "Inspections sync successfully.");
                }
                updateLeadsQuotesTextIssue();
            }
        });
    }

    private void updateLeadsQuotesTextIssue() {
        // The drawer is looked up again here instead of using the cached field, and only while the
        // fragment still has an activity.
        setDataInArrayListOfDashBoard(true);
        if (getActivity() != null) {
            Fragment fragNavigationTemp = getActivity().getSupportFragmentManager().findFragmentById(
                    R.id.fragNavigation);
            if (fragNavigationTemp != null) {
                if (fragNavigationTemp instanceof NavigationDrawerFragment)
                    ((NavigationDrawerFragment) fragNavigationTemp).setLeadsQuotesText();
            }
        }
    }

    private void manageRole() {
        // Roles "6" and "8" hide both the quotes header panel and its divider; every other role
        // shows them again.
        if (ApplicationBIMS.getLoginUser(getActivity()).getRoleId().equalsIgnoreCase("6")
                || ApplicationBIMS.getLoginUser(getActivity()).getRoleId().equalsIgnoreCase("8")) {
            llQuotesCount.setVisibility(View.GONE);
            lineQuotesCount.setVisibility(View.GONE);
        } else {
            llQuotesCount.setVisibility(View.VISIBLE);
            lineQuotesCount.setVisibility(View.VISIBLE);
        }
    }

    private void setHeaderCounts() {
        try {
            Gson gson = new Gson();
            // Reads the last stored counts response. When nothing has been stored, the header is
            // left as the layout drew it.
            String dashboardResponseStr = ApplicationBIMS.preferenceData.getValueFromKey("dashboard_count_response");
            if (dashboardResponseStr != null) {
                ClsDashboardCountResponse response = gson.fromJson(dashboardResponseStr,
                        ClsDashboardCountResponse.class);
                if (response != null) {
                    Data data = response.getData();
                    if (data != null) {
                        DashboardCounts counts = data.getDashboardCounts();
                        if (counts != null) {
                            txtUnscheduledCount.setText(Utility.checkAndGetNotNullString(counts.getUnscheduledInspectionsCount()));
                            txtWeekCount.setText(Utility.checkAndGetNotNullString(counts.getCurrentWeekInspectionsCount()));
                            // Shows requests and quotes as one fraction: 3 requests and 5 quotes
                            // give "3/5".
                            txtQuotesCount.setText(Utility.checkAndGetNotNullString(counts.getInspectionRequestCount())
                                    + "/" + Utility.checkAndGetNotNullString(counts.getQuotesCount()));
                            txtTodayCount.setText(Utility.checkAndGetNotNullString(counts.getDailyInspectionsCount()));
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            // Malformed cached JSON is only logged, and the header keeps its earlier values.
            Utility.logError(e);
        }
    }

    private void callGetDashboardCountsWS() {
        // The cache is overwritten only when the response is non-null and reports a true status.
        // setHeaderCounts still runs after any successful call, so a false status redraws the
        // previously cached counts. A failed call changes nothing.
        new ApiCallingMethods(getActivity()).callGetDashboardCountsWS(new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object obj) {
                if (isSuccess) {
                    if (obj != null && ((ClsDashboardCountResponse) obj).getStatus()) {
                        Gson gson = new Gson();
                        String result = gson.toJson(obj);
                        ApplicationBIMS.preferenceData.setValue("dashboard_count_response",
                                result);
                    }
                    setHeaderCounts();
                }
            }
        });
    }
}
