/*
 * Shows a list of inspections and opens the next screen for a tapped one. View modes 0 to 3 filter
 * the list by dates chosen in an embedded calendar, while modes 4 and 5 show it whole. Rows come
 * from the local database, narrowed to the ids stored as a JSON list under the
 * "display_inspections" preference; with a network, local rows are shown first and loaded again
 * once a server sync completes. checkForDisplayInspections fills the shared inspectionsList,
 * initControls builds the calendar and adapter, and calendar selections update currentDate and
 * selectedDates before refreshAdapter filters and sorts again. setSelection routes a chosen row
 * through redirectFragment, which fetches the inspection detail from the server first in mode 5 or
 * when the template or property information is not stored locally.
 */
package com.app.bims.ui.fragment.inspection;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.InspectionListAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.customviews.calendarview.CalendarConstants;
import com.app.bims.customviews.calendarview.CalendarHelper;
import com.app.bims.customviews.calendarview.CalendarListener;
import com.app.bims.customviews.calendarview.CalendarViewFragment;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.DashboardFragment;
import com.app.bims.ui.fragment.NavigationDrawerFragment;
import com.app.bims.ui.fragment.dashboard.EditOrderFormFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;
import com.app.bims.utility.NarrativeUtility;
import com.app.bims.utility.SyncAllData;
import com.app.bims.utility.SyncMasterOnlyData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import hirondelle.date4j.DateTime;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class InspectionListFragment extends Fragment implements KeyInterface {
    private final String TAG = InspectionListFragment.class.getSimpleName();
    /**
     * These three views are assigned by the generated binder during onCreateView; they are null
     * before that and after unbind.
     */
    RecyclerView recyclerView;
    ScrollToTopClass scrollToTopView;
    SwipeRefreshLayout swipeToRefresh;
    /**
     * Last date reported by the calendar. While it is null and selectedDates is empty,
     * refreshAdapter builds an empty date range and matches no inspections in any calendar mode.
     */
    private DateTime currentDate;
    /**
     * Starts as day mode; setupCurrentMode replaces it in onCreate and setSelectedPopupId replaces
     * it on a popup choice.
     */
    private int calendarMode = CalendarConstants.MODE_DAY;
    /**
     * Default of 2 applies only when the arguments carry no "viewMode".
     */
    private int viewMode = 2;
    private String title = "";
    /**
     * Inspections cleared for display in the current mode. getDataFromLocalDb clears and refills
     * this same object, and it is passed to the calendar fragment as its event list.
     */
    private ArrayList<InspectionData> inspectionsList = new ArrayList<>();
    private CalendarViewFragment calendarFragment;
    /**
     * Dates picked in the calendar; when non-empty they take precedence over the range that
     * refreshAdapter derives from calendarMode.
     */
    private ArrayList<DateTime> selectedDates = new ArrayList<>();


    /**
     * Android recreates fragments through this public no-argument constructor, so any setup must
     * come from the arguments Bundle set by newInstance.
     */
    public InspectionListFragment() {
    }

    /**
     * Creates a new instance of {@link InspectionListFragment}.
     *
     * @param viewMode indicates what data is requested to display.<br/>
     *                 0, 1 and 2 are getting as Calender Inspection List.<br/>
     *                 3 is getting as New Inspection List.<br/>
     *                 4 is getting as Continue Inspection List.<br/>
     *                 5 is getting as Report Finishing Inspection List.<br/>
     * @param isFromMenu is came from menu.
     */
    public static InspectionListFragment newInstance(boolean isFromMenu, int viewMode) {

        Bundle args = new Bundle();
        args.putInt("viewMode", viewMode);
        args.putBoolean("isFromMenu", isFromMenu);
        // An empty title makes setUpHeaderOption choose a header title from viewMode.
        args.putString("title", "");
        InspectionListFragment fragment = new InspectionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a new instance of {@link InspectionListFragment}.
     *
     * @param viewMode indicates what data is requested to display.
     *                 0, 1 and 2 are getting as Calender Inspection List.
     *                 3 is getting as New Inspection List.
     *                 4 is getting as Continue Inspection List.
     *                 5 is getting as Report Finishing Inspection List.
     * @param isFromMenu is came from menu.
     * @param headerTitle title shown in the header.
     * @param date date to select in the calendar, as "yyyy-MM-dd HH:mm:ss".
     */
    public static InspectionListFragment newInstance(boolean isFromMenu, int viewMode, String headerTitle, String date) {

        Bundle args = new Bundle();
        args.putInt("viewMode", viewMode);
        args.putBoolean("isFromMenu", isFromMenu);
        args.putString("title", headerTitle);
        // Read by the calendar listener's onCalendarViewCreated, which scrolls to this day and
        // selects it once the calendar exists.
        args.putString("date", date);
        InspectionListFragment fragment = new InspectionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the field defaults stay in place: viewMode 2 and an empty title.
        if (getArguments() != null && getArguments().containsKey("viewMode"))
            viewMode = getArguments().getInt("viewMode");

        if (getArguments() != null && getArguments().containsKey("title"))
            title = getArguments().getString("title");

        // Must run here, before setupCalenderView, so the calendar is created with the mode that
        // matches viewMode.
        setupCurrentMode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_inspection_list, null);
        // Binding fills recyclerView, scrollToTopView and swipeToRefresh; loadData and setAdapter
        // dereference them without null checks.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts here rather than in onCreate because it uses swipeToRefresh and the
        // RecyclerView, which exist only after binding.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(InspectionListFragment.class.getSimpleName(), "onResume() method call.");
    }

    /**
     * Load data into RecycleView.
     */
    public void loadData() {

        // Only modes 0 to 5 fetch data here; any other value still gets the refresh listener
        // below, which fetches on pull.
        if (viewMode == 3 || viewMode == 5 || viewMode == 4 || viewMode == 0 || viewMode == 1 || viewMode == 2) {

            if (viewMode == 0 || viewMode == 1 || viewMode == 2)
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCALENDAR, AnalyticsConstant.EventAttribLAUNCH_CALENDAR_SCREEN);
            else if (viewMode == 3)
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION, AnalyticsConstant.EventAttribLAUNCH_NEW_INSPECTION_LIST);
            else if (viewMode == 4)
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION, AnalyticsConstant.EventAttribLAUNCH_CONTINUE_INSPECTION);
            else if (viewMode == 5)
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyREPORT_FINISHING, AnalyticsConstant.EventAttribLAUNCH_RF_INSPECTION_LISTING);

            // The online path calls getDataFromLocalDb itself before syncing, so both paths show
            // local rows right away.
            if (getContext() != null) {
                if (Utility.isNetworkAvailable(getContext()))
                    callGetInspectionListWS();
                else
                    getDataFromLocalDb();
            }
        }

        // Pull-to-refresh stops the spinner at once and repeats the same online or offline choice,
        // without the analytics event.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared immediately; the reload itself does not drive it.
                swipeToRefresh.setRefreshing(false);
                if (getContext() != null) {
                    if (Utility.isNetworkAvailable(getContext()))
                        callGetInspectionListWS();
                    else
                        getDataFromLocalDb();
                }
            }
        });
    }

    /**
     * Reads the logged-in user's company inspections from the local database, picks the query by
     * view mode, and hands the rows to checkForDisplayInspections. It also runs inside the sync
     * callback, so it can execute after the fragment has lost its activity.
     */
    private void getDataFromLocalDb() {
        swipeToRefresh.setRefreshing(false);
        ArrayList<InspectionData> inspectionDataArrayList = new ArrayList<>();
        // Cleared in place because checkForDisplayInspections only appends; without this, each
        // reload would add duplicates.
        if (inspectionsList != null)
            inspectionsList.clear();
        else
            inspectionsList = new ArrayList<>();

        if (viewMode == 3 || viewMode == 5 || viewMode == 4) {
            String inspectionStatus;

            // Status filter per mode: 3 gives "0", 5 gives "2", 4 gives "1". redirectFragment
            // treats "0" as not started and "1" as already started.
            if (viewMode == 3)
                inspectionStatus = "0";
            else if (viewMode == 5)
                inspectionStatus = "2";
            else
                inspectionStatus = "1";

            // Falls back to the application-wide context when the fragment has no activity; if
            // both are null, the list stays empty and the no-data path follows.
            Context context = getActivity();
            if (context == null)
                context = ApplicationBIMS.mContext;
            if (context != null)
                if (viewMode == 5) {
                    // Mode 5 uses the overload with an extra "false" argument. The company id
                    // comes from the user row found by the stored "user_id" preference.
                    inspectionDataArrayList = (ArrayList<InspectionData>) AppDataBase.getAppDatabase(context).inspectionDao().getAllInspection("false", inspectionStatus, AppDataBase.getAppDatabase(context).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
                } else
                    inspectionDataArrayList = (ArrayList<InspectionData>) AppDataBase.getAppDatabase(context).inspectionDao().getAllInspection(inspectionStatus, AppDataBase.getAppDatabase(context).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
        } else {
            Context context = getActivity();
            if (context == null)
                context = ApplicationBIMS.mContext;
            // Calendar modes take every inspection of the company, with no status filter.
            if (context != null)
                inspectionDataArrayList = (ArrayList<InspectionData>) AppDataBase.getAppDatabase(context).inspectionDao().getAllInspection(AppDataBase.getAppDatabase(context).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
        }

        checkForDisplayInspections(inspectionDataArrayList);
    }

    /**
     * Method to checking for display inspections or not.
     */
    private void checkForDisplayInspections(ArrayList<InspectionData> allInspections) {

        // Gson returns null for a missing or empty stored value; that case is treated below as an
        // empty id list, which hides every row.
        String data = ApplicationBIMS.preferenceData.getValueFromKey("display_inspections");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> display_inspections = new Gson().fromJson(data, type);
        if (display_inspections == null)
            display_inspections = new ArrayList<>();

        // The result follows the order of the preference ids, not the database order. The break
        // adds at most one row per id, and ids with no matching row are skipped. For example, ids
        // ["12","7"] against rows 7, 9 and 12 give [12, 7].
        for (int i = 0; i < display_inspections.size(); i++) {
            for (int j = 0; j < allInspections.size(); j++) {
                if (display_inspections.get(i).equals(String.valueOf(allInspections.get(j).getInspectionId()))) {
                    inspectionsList.add(allInspections.get(j));
                    break;
                }
            }
        }

        // An empty result shows a mode-specific alert and asks the activity to go back, yet
        // initControls below still runs on this fragment.
        if (inspectionsList == null || inspectionsList.size() == 0) {
            if (getActivity() != null) {
                if (viewMode == 3)
                    Utility.openAlertDialog(getActivity(), getActivity().getString(R.string.no_schduled_inspection), 0, true);
                else
                    Utility.openAlertDialog(getActivity(), getActivity().getString(R.string.no_data_found), 0, true);
                if (getActivity() != null)
                    ((MainFragmentActivity) getActivity()).goBack();
            }
        }
        // Builds the calendar and adapter from the freshly filled list; it runs on every reload,
        // including the one after a sync.
        initControls();
        testForDisplayInspections(inspectionsList);
    }

    /**
     * For checking or getting correct inspections.
     *
     * @param inspectionData inspections.
     */
    private void testForDisplayInspections(ArrayList<InspectionData> inspectionData) {

        // Only writes a log line saying whether every listed id appears in the
        // "display_inspections" preference; it changes no state.
        ArrayList<String> inspections = new ArrayList<>();
        // Starts true, so an empty list logs as correct.
        boolean isAvailable = true;
        for (int i = 0; i < inspectionData.size(); i++) {
            inspections.add(String.valueOf(inspectionData.get(i).getInspectionId()));
        }

        String data = ApplicationBIMS.preferenceData.getValueFromKey("display_inspections");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> display_inspections = new Gson().fromJson(data, type);
        if (display_inspections == null)
            display_inspections = new ArrayList<>();

        for (int i = 0; i < inspections.size(); i++) {

            if (display_inspections.contains(inspections.get(i)))
                isAvailable = true;
            else {
                isAvailable = false;
                break;
            }
        }

        if (isAvailable)
            Log.e("Inspections Checker -> ", "Getting correct inspections.");
        else
            Log.e("Inspections Checker -> ", "Getting wrong inspections.");

    }

    @Override
    public void onStart() {
        super.onStart();
        // The header is set up again on every start, so returning to this fragment from a later
        // screen restores its title and icons.
        setUpHeaderOption();
    }

    /**
     * Configures the host's header for this screen. The host must be a MainFragmentActivity, or
     * the cast throws ClassCastException.
     */
    private void setUpHeaderOption() {
        if (getActivity() != null) {
            MainFragmentActivity activity = (MainFragmentActivity) getActivity();
            activity.setCurrentTopFragment(INSPECTION_LIST_FRAGMENT);

            // A given title wins; otherwise mode 4 shows the continue title, mode 3 the
            // new-inspections title, and every other mode the generic inspection title.
            if (title.isEmpty()) {
                if (viewMode == 4)
                    activity.setHeaderTitle(getString(R.string.continue_inspections));
                else if (viewMode == 3)
                    activity.setHeaderTitle(getString(R.string.new_inspections));
                else
                    activity.setHeaderTitle(getString(R.string.inspection));
            } else
                activity.setHeaderTitle(title);
            activity.hideAllHeaderItems();

            // Opened from the menu: the menu icon is shown, the drawer is enabled, and no back
            // icon is set here.
            if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
                activity.setMenuIconVisible(true);
                ((MainFragmentActivity) getActivity()).setDrawerState(true);
            } else {
                // Otherwise calendar modes and mode 5 lock the drawer, while modes 3 and 4 keep it
                // enabled; every non-menu case shows both the menu and back icons.
                if (viewMode == 0 || viewMode == 5 || viewMode == 1 || viewMode == 2) {
                    activity.setMenuIconVisible(true);
                    ((MainFragmentActivity) getActivity()).setDrawerState(false);
                } else {
                    activity.setMenuIconVisible(true);
                    ((MainFragmentActivity) getActivity()).setDrawerState(true);
                }
                activity.setBackIconVisible(true);
            }

            // Modes 3 to 5 start with the right icon hidden; mode 3 may show it again just below
            // with a plus image.
            if (viewMode == 3 || viewMode == 4 || viewMode == 5) {
                activity.setRightIconVisible(false);
            } else {
                activity.setRightIconVisible(true);
            }

            if (viewMode == 3) {
                // Roles "6" and "8" cannot create a new order form.
                if (ApplicationBIMS.getLoginUser(getActivity()).getRoleId().equalsIgnoreCase("6") || ApplicationBIMS.getLoginUser(getActivity()).getRoleId().equalsIgnoreCase("8")) {
                    activity.setRightIconVisible(false);
                } else {
                    activity.setRightIconVisible(true);
                    activity.setRightBtnImageResource(R.drawable.ic_plus_text);
                }
            }
        }
    }

    /**
     * Mode 5 always refreshes the inspection detail from the server before navigating; other modes
     * navigate from local data at once.
     */
    public void setSelection(InspectionData inspectionData, boolean isPerformInspection) {
        if (viewMode == 5)
            getTemplate(inspectionData, isPerformInspection);
        else
            redirectFragment(inspectionData, isPerformInspection);
    }

    /**
     * Downloads the inspection detail through SyncAllData and navigates only when the status is
     * true. On failure, data is cast to String and shown, so the callback must supply a message
     * there.
     */
    private void getTemplate(InspectionData inspectionData, boolean isPerformInspection) {
        if (getContext() != null) {
            SyncAllData syncAllData = new SyncAllData(getContext());
            syncAllData.callGetInspectionDetail(true, String.valueOf(inspectionData.getInspectionId()), new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean status, Object data) {
                    // Success re-enters redirectFragment, which repeats its local lookups against
                    // the downloaded data.
                    if (status) {
                        redirectFragment(inspectionData, isPerformInspection);
                    } else {
                        Utility.openAlertDialog(getContext(), (String) data, 0, true);
                    }
                }
            });
        }
    }

    /**
     * Chooses the next screen for a tapped inspection from viewMode, isPerformInspection, the
     * inspection's status and notes, and whether its template and property information exist
     * locally.
     */
    public void redirectFragment(InspectionData inspectionData, boolean isPerformInspection) {
        if (getActivity() != null && getContext() != null) {
            // getTemplateId must hold a numeric string, or Long.parseLong throws
            // NumberFormatException. Both records must exist locally for the branches inside this
            // if; otherwise the final else handles the tap.
            Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.parseLong(inspectionData.getTemplateId()));
            PropertyInformation propertyInformation = AppDataBase.getAppDatabase(getContext()).inspectionPropertyInformationDao().getPropertyInformation(Long.valueOf(inspectionData.getInspectionId()));
            if (templete != null && propertyInformation != null) {
                // If the stored template is the master template itself, every mode except 5 stops
                // here. Calendar taps without perform open the order form, and all other taps show
                // a wait message and return.
                if (!Utility.isValueNull(inspectionData.getMasterTemplateId()) && String.valueOf(templete.templateId).equals(inspectionData.getMasterTemplateId())) {
                    if (viewMode != 5) {
                        if ((viewMode == 0 || viewMode == 2 || viewMode == 1) && !isPerformInspection) {
                            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCALENDAR, AnalyticsConstant.EventAttribON_TAP_GO_TO_INSPECTION_DETAIL);
                            ((MainFragmentActivity) getActivity()).switchContent(
                                    EditOrderFormFragment.newInstance(String.valueOf(inspectionData.getInspectionId()), null, false, false, String.valueOf(inspectionData.getOrderFormId()), false, inspectionData.getInspectionCreatorCompanyId()), true,
                                    String.valueOf(EDIT_ORDER_FORM_FRAGMENT));
                        } else {
                            Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(inspectionData.getDateOfInspection()), "MMMM d, yyyy");
                            Utility.openErrorAlertDialog(getContext(), getString(R.string.please_wait_a_couple_of_minutes_to_create_the_template), 0, true);
                        }
                        return;
                    }
                }
                if (String.valueOf(inspectionData.getInspectionId()) != null) {
                    // Modes 3 and 4 first show any non-blank internal note and continue only on
                    // the positive button. Mode 3 then opens the address screen, and mode 4 opens
                    // the next screen of a started inspection.
                    if (viewMode == 3 || viewMode == 5 || viewMode == 4) {
                        if (viewMode == 3 || viewMode == 4) {
                            String internalNote = inspectionData.getNotes();
                            if (internalNote != null && internalNote.trim().length() > 0) {
                                Utility.openAlertDialogWithContinueCancel(requireActivity(), "Internal Note", internalNote, 200, new OnDialogClick() {
                                    @Override
                                    public void onDialogPositiveClick(int requestCode) {
                                        if (viewMode == 3)
                                            ((MainFragmentActivity) getActivity()).switchContent(InspectionAddressFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true, String.valueOf(INSPECTION_ADDRESS_FRAGMENT));
                                        if (viewMode == 4)
                                            bypassPropertyInformationFragmentBasedOnCondition(inspectionData);
                                    }

                                    @Override
                                    public void onDialogNegativeClick(int requestCode) {
                                    }
                                });
                            } else {
                                if (viewMode == 3)
                                    ((MainFragmentActivity) getActivity()).switchContent(InspectionAddressFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true, String.valueOf(INSPECTION_ADDRESS_FRAGMENT));
                                if (viewMode == 4)
                                    bypassPropertyInformationFragmentBasedOnCondition(inspectionData);
                            }
                        }
                        // Mode 5 goes straight to the address screen, with no note dialog.
                        if (viewMode == 5)
                            ((MainFragmentActivity) getActivity()).switchContent(InspectionAddressFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true, String.valueOf(INSPECTION_ADDRESS_FRAGMENT));
                    } else if (isPerformInspection) {
                        // Calendar modes with perform requested route by status: "0" opens the
                        // address screen, "1" continues a started inspection, and any other status
                        // leaves the screen unchanged. A note, if present, is shown first as a
                        // confirmation.
                        final String inspectionStatus = inspectionData.getStatus();
                        String internalNote = inspectionData.getNotes();
                        if (internalNote != null && internalNote.trim().length() > 0) {
                            Utility.openAlertDialogWithContinueCancel(requireActivity(), "Internal Note", internalNote, 200, new OnDialogClick() {
                                @Override
                                public void onDialogPositiveClick(int requestCode) {
                                    if (inspectionStatus.equalsIgnoreCase("0")) {
                                        ((MainFragmentActivity) getActivity()).switchContent(InspectionAddressFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true, String.valueOf(INSPECTION_ADDRESS_FRAGMENT));
                                    } else if (inspectionStatus.equalsIgnoreCase("1")) {
                                        bypassPropertyInformationFragmentBasedOnCondition(inspectionData);
                                    }
                                }

                                @Override
                                public void onDialogNegativeClick(int requestCode) {
                                }
                            });
                        } else if (inspectionStatus.equalsIgnoreCase("0")) {
                            ((MainFragmentActivity) getActivity()).switchContent(InspectionAddressFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true, String.valueOf(INSPECTION_ADDRESS_FRAGMENT));
                        } else if (inspectionStatus.equalsIgnoreCase("1")) {
                            bypassPropertyInformationFragmentBasedOnCondition(inspectionData);
                        }
                    } else
                        ((MainFragmentActivity) getActivity()).switchContent(
                                EditOrderFormFragment.newInstance(String.valueOf(inspectionData.getInspectionId()), null, false, false, String.valueOf(inspectionData.getOrderFormId()), false, inspectionData.getInspectionCreatorCompanyId()), true,
                                String.valueOf(EDIT_ORDER_FORM_FRAGMENT));
                }
            } else {
                // Template or property information is missing locally. Calendar taps without
                // perform still open the order form; every other tap tries to download the detail.
                if ((viewMode == 0 || viewMode == 2 || viewMode == 1) && !isPerformInspection) {
                    ((MainFragmentActivity) getActivity()).switchContent(
                            EditOrderFormFragment.newInstance(String.valueOf(inspectionData.getInspectionId()), null, false, false, String.valueOf(inspectionData.getOrderFormId()), false, inspectionData.getInspectionCreatorCompanyId()), true,
                            String.valueOf(EDIT_ORDER_FORM_FRAGMENT));
                } else {
                    // Offline mode is a stored flag that defaults to false; when it is set, the
                    // download is replaced by an explanatory alert.
                    if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false))
                        Utility.openAlertDialog(getContext(), getString(R.string.cant_download_template_due_to_offile_mode), 0, true);
                    else
                        getTemplate(inspectionData, isPerformInspection);
                }
            }
        }
    }

    /**
     * Redirects user to the next screen of a started inspection.
     * Property information and inspection info screens are skipped when the inspection bypasses them,
     * in which case the property layouts screen is opened.
     *
     * @param inspectionData InspectionData class type object.
     */
    private void bypassPropertyInformationFragmentBasedOnCondition(InspectionData inspectionData) {
        // Reads the database copy of the inspection rather than the tapped item, so the bypass
        // flags reflect what was last stored.
        if (getContext() != null) {
            InspectionData data = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspectionData.getInspectionId()));
            // Property bypass "1" with inspection bypass "1" opens property layouts; property
            // bypass "1" alone opens inspection info; anything else opens property information.
            if (data.getBypassPropertyInformation().equals("1")) {
                if (data.getBypassInspectionInformation().equals("1")) {

                    Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(data.getTemplateId()));
                    // Defaults to a house layout when the template is not stored; only an explicit
                    // "0" turns it off.
                    boolean isHouseLayout = true;
                    if (templete != null) {
                        if (templete.getIsHouseLayout().equalsIgnoreCase("0")) {
                            isHouseLayout = false;
                        }
                    }

                    if (getActivity() != null)
                        ((MainFragmentActivity) getActivity()).switchContent(
                                PropertyLayoutsFragment.newInstance(isHouseLayout, "false", String.valueOf(inspectionData.getInspectionId())), true,
                                String.valueOf(PROPERTY_LAYOUTS_FRAGMENT));
                } else {
                    if (getActivity() != null)
                        ((MainFragmentActivity) getActivity()).switchContent(InspectionInfoFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true,
                                String.valueOf(INSPECTION_INFORMATION_FRAGMENT));
                }
            } else {
                if (getActivity() != null)
                    ((MainFragmentActivity) getActivity()).switchContent(PropertyInformationFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true,
                            String.valueOf(INSPECTION_PROPERTY_FRAGMENT));
            }
        }
    }

    /**
     * The calendar is built from the list that was just filled, refreshAdapter then fills the
     * bound RecyclerView, and the scroll-to-top view is pointed at that same RecyclerView.
     */
    private void initControls() {
        setupCalenderView();
        refreshAdapter();
        scrollToTopView.setData(this, recyclerView);
    }

    private void setupCurrentMode() {

        // Maps viewMode to a mode index read by getCurrentMode (0 day, 1 week, 2 month). Mode 0
        // uses the saved "calender_mode" preference, modes 1 and 4 use week, and modes 2 and 3 use
        // day. Mode 5 and unknown values keep 0, which means day.
        int mode = 0;
        if (getArguments() != null && getArguments().containsKey("viewMode")) {
            viewMode = getArguments().getInt("viewMode");
            switch (viewMode) {
                case 0:
                    mode = ApplicationBIMS.preferenceData.getValueIntFromKeyCalendar("calender_mode");
                    break;
                case 1:
                    mode = 1;
                    break;
                case 2:
                    mode = 0;
                    break;
                case 3:
                    mode = 0;
                    break;
                case 4:
                    mode = 1;
                    break;
            }
        } else {
            mode = ApplicationBIMS.preferenceData.getValueIntFromKeyCalendar("calender_mode");
        }

        getCurrentMode(mode);
    }

    private void getCurrentMode(int mode) {
        // An index other than 0, 1 or 2 leaves calendarMode unchanged.
        if (mode == 0) {
            calendarMode = CalendarConstants.MODE_DAY;
        } else if (mode == 1) {
            calendarMode = CalendarConstants.MODE_WEEK;
        } else if (mode == 2) {
            calendarMode = CalendarConstants.MODE_MONTH;
        }
    }

    private void setupCalenderView() {
        try {
            // Modes 4 and 5 get no calendar, so calendarFragment stays null there and the listener
            // never updates the dates.
            if (viewMode == 4 || viewMode == 5)
                return;
            // Each call builds a fresh calendar fragment, including on every popup choice, and
            // replaces the previous one in R.id.layoutCalendar.
            calendarFragment = new CalendarViewFragment();
            calendarFragment.setCalenderMode(calendarMode);
            calendarFragment.setEventList(inspectionsList);

            Bundle extraData = new Bundle();
            // Opens on currentDate when one exists, otherwise on today. Calendar months are
            // 0-based, so March reads as 2 and is passed as 3.
            Calendar cal = Calendar.getInstance();
            if (currentDate != null)
                cal.setTimeInMillis(currentDate.getMilliseconds(TimeZone.getDefault()));

            extraData.putInt("month", cal.get(Calendar.MONTH) + 1);
            extraData.putInt("year", cal.get(Calendar.YEAR));
            extraData.putInt("dayOfMonth", cal.get(Calendar.DAY_OF_MONTH));
            extraData.putBoolean("enableSwipe", true);
            extraData.putBoolean("sixWeeksInCalendar", true);
            calendarFragment.setArguments(extraData);

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.layoutCalendar, calendarFragment);
            transaction.commit();

            // commit() only schedules the transaction, so the listener is attached before the
            // child fragment runs its lifecycle.
            calendarFragment.setCalendarListener(listener);

        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Ids other than the three navigation items keep the current mode, but the calendar is still
     * rebuilt.
     */
    public void setSelectedPopupId(int selectedId) {
        switch (selectedId) {
            case R.id.navigation_item_1:
                calendarMode = CalendarConstants.MODE_DAY;
                break;

            case R.id.navigation_item_2:
                calendarMode = CalendarConstants.MODE_WEEK;
                break;

            case R.id.navigation_item_3:
                calendarMode = CalendarConstants.MODE_MONTH;
                break;
        }
        setupCalenderView();
    }

    /*--------------------------------------------------
       |             C A L L B A C K S                 |
       =================================================*/

    private CalendarListener listener = new CalendarListener() {
        @Override
        public void onSelectDate(DateTime selectedDate) {
            // Stores the tapped date and the calendar's full selection, then filters again;
            // refreshAdapter prefers the selection over the range derived from calendarMode.
            currentDate = selectedDate;
            selectedDates = calendarFragment.getSelectedDates();
            refreshAdapter();
        }

        @Override
        public void onLongClickDate(Date date, View view) {

        }

        @Override
        public void onChangeDate(int month, int year, int day) {
        }

        @Override
        public void onCalendarViewCreated() {

            try {

                // Applies only when the fragment was created with a "date" argument. It clears any
                // selection, moves to that day and selects it; an unparsable value is printed and
                // the calendar keeps its default date.
                if (getArguments() != null && getArguments().containsKey("date")) {
                    calendarFragment.clearSelectedDates();
                    calendarFragment.moveToDate(CalendarHelper.getDateFromString(getArguments().getString("date"), "yyyy-MM-dd HH:mm:ss"));
                    calendarFragment.setSelectedDate(CalendarHelper.getDateFromString(getArguments().getString("date"), "yyyy-MM-dd HH:mm:ss"));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };
    /*--------------------------------------------------
     |         F I L T E R   A D A P T E R             |
     =================================================*/

    private void refreshAdapter() {
        // Modes 4 and 5 skip date filtering and pass inspectionsList itself to setAdapter, which
        // sorts that list in place.
        if (viewMode == 4 || viewMode == 5) {
            ArrayList<InspectionData> filteredList = inspectionsList;
            setAdapter(filteredList);
        } else {
            ArrayList<InspectionData> filteredList = new ArrayList<>();
            ArrayList<DateTime> selectedDatesList = new ArrayList<>();

            // Explicit calendar selections come first. The clone copies the list, so later changes
            // to the calendar's list do not affect this pass.
            if (selectedDates != null && selectedDates.size() != 0)
                selectedDatesList = (ArrayList<DateTime>) selectedDates.clone();
            else {
                // Without a selection, the range follows calendarMode: day uses currentDate alone,
                // week uses its Sunday-to-Saturday week, and month uses every day of its month.
                if (calendarMode == CalendarConstants.MODE_DAY) {
                    if (currentDate != null)
                        selectedDatesList.add(currentDate);
                } else if (calendarMode == CalendarConstants.MODE_WEEK) {
                    selectedDatesList.addAll(getDatesOfWeek());
                } else {
                    selectedDatesList.addAll(getDatesOfMonth());
                }
            }

            if (inspectionsList != null && selectedDatesList != null) {
                for (int i = 0; i < inspectionsList.size(); i++) {
                    // The stored GMT timestamp is converted to a local day before matching, so an
                    // inspection near midnight GMT can land on the neighbouring local day.
                    DateTime startDateTime = convertStringToDateTime(Utility.checkAndGetNotNullString(inspectionsList.get(i).getDateOfInspection()));
                    for (int j = 0; j < selectedDatesList.size(); j++) {
                        // break adds each inspection only once, even when several selected dates
                        // fall on its day.
                        if (selectedDatesList.get(j).isSameDayAs(startDateTime)) {
                            filteredList.add(inspectionsList.get(i));
                            break;
                        }
                    }
                }
            }
            setAdapter(filteredList);
        }
    }

    /**
     * Returns every day of currentDate's month as date-only values, or an empty list when no date
     * is set.
     */
    private ArrayList<DateTime> getDatesOfMonth() {
        ArrayList<DateTime> dates = new ArrayList<>();
        if (currentDate == null)
            return dates;

        // getNumDaysInMonth accounts for month length and leap years; a 30-day month yields 30
        // values, day 1 to day 30.
        for (int i = 1; i <= currentDate.getNumDaysInMonth(); i++) {
            dates.add(DateTime.forDateOnly(currentDate.getYear(), currentDate.getMonth(), i));
        }
        return dates;
    }

    /**
     * Returns the seven days from the Sunday on or before currentDate through the following
     * Saturday, or an empty list when no date is set.
     */
    private ArrayList<DateTime> getDatesOfWeek() {
        ArrayList<DateTime> dates = new ArrayList<>();
        if (currentDate == null)
            return dates;

        Calendar calendar = Calendar.getInstance();
        // clear() drops the time fields, and the month is shifted to Calendar's 0-based numbering.
        calendar.clear();
        calendar.set(currentDate.getYear(), currentDate.getMonth() - 1, currentDate.getDay());
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        int sunday = 1;
        int difference;
        // Calendar.SUNDAY is 1, so difference ranges from 0 to -6. A Wednesday (4) steps back 3
        // days to its Sunday.
        if (dayOfWeek == sunday) {
            difference = 0;
        } else {
            difference = sunday - dayOfWeek;
        }

        calendar.add(Calendar.DAY_OF_MONTH, difference);

        for (int i = 0; i < 7; i++) {
            // The month is converted back to 1-based for DateTime, and Calendar.add rolls over
            // month and year boundaries within the week.
            dates.add(DateTime.forDateOnly(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)));
            calendar.add(Calendar.DATE, +1);
        }
        return dates;
    }

    /**
     * Turns a GMT timestamp string into the local calendar day it falls on, with no time part.
     */
    public static DateTime convertStringToDateTime(String dateString) {
        // The lines below read the converted value back as "yyyy-MM-dd HH:mm:ss", so that is the
        // shape this call must return when given a null format.
        String publishDate = Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(dateString), null);
        String date = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd", publishDate);
        String month = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MM", publishDate);
        String year = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "yyyy", publishDate);

        // Integer.parseInt throws NumberFormatException if any conversion returned an empty or
        // non-numeric string.
        return DateTime.forDateOnly(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(date));
    }

    /*--------------------------------------------------
      |             C A L L   S Y N C   M E T H O D S   |
      =================================================*/

    private void callGetInspectionListWS() {
        // Shows local data at once, then starts a server sync for this viewMode; the callback
        // reloads the local rows whatever the status.
        if (getActivity() != null) {
            // Shows current local rows before the network call, so the screen is not empty while
            // the sync runs.
            getDataFromLocalDb();
            SyncMasterOnlyData syncAllDataUtility = new SyncMasterOnlyData(getActivity());
            syncAllDataUtility.callGetAllInspectionWS(false, false, false, viewMode, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean status, Object data) {
                    Utility.logTime("onLocalDataEnd Time");
                    // Refreshes the dashboard fragment and navigation drawer counts after the
                    // sync, before the list is reloaded.
                    updateLeadsQuotesTextIssue();
                    getDataFromLocalDb();
                }
            });
            // The narrative sync is started separately; nothing here waits for it.
            NarrativeUtility narrativeUtility = new NarrativeUtility(requireActivity());
            narrativeUtility.syncNarrtive();
        }
    }

    /**
     * Asks the dashboard fragment found by tag, and the navigation drawer fragment found by id, to
     * refresh their data; each is skipped when absent or of another type, and exceptions are
     * logged rather than thrown.
     */
    private void updateLeadsQuotesTextIssue() {
        try {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(String.valueOf(DASHBOARD_FRAGMENT));
            if (fragment != null && fragment instanceof DashboardFragment)
                ((DashboardFragment) fragment).setDataInArrayListOfDashBoard(true);
            Fragment naviagtionFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.fragNavigation);
            if (naviagtionFragment != null && naviagtionFragment instanceof NavigationDrawerFragment) {
                ((NavigationDrawerFragment) naviagtionFragment).setLeadsQuotesText();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }


    /*--------------------------------------------------
      |             S E T   A D A P T E R               |
      =================================================*/

    private void setAdapter(ArrayList<InspectionData> filteredList) {
        // Modes 3 to 5 sort by local day, newest first, with ties broken by earliest time.
        // Calendar modes sort by timestamp ascending, with ties broken by owner last name.
        if (getContext() != null && filteredList != null) {
            if (viewMode == 3 || viewMode == 5 || viewMode == 4)
                Collections.sort(filteredList, new StringDateSyncComparator());
            else
                Collections.sort(filteredList, new CalenderDateComparator());
            // A new adapter and layout manager are attached on every refresh; the adapter receives
            // this fragment and viewMode.
            InspectionListAdapter adapter = new InspectionListAdapter(this, getContext(), filteredList, viewMode);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Mode 3 opens a new order form; every other mode shows the day, week and month popup with the
     * current mode checked.
     */
    public void showPopUpInspectionList(ImageButton btnRightOption2) {

        if (getActivity() != null) {
            if (viewMode == 3) {
                ((MainFragmentActivity) getActivity()).switchContent(OrderFormFragment.newInstance(false, null, true), true, String.valueOf(ORDER_FORM_FRAGMENT));
            } else {
                PopupMenu popupMenu = new PopupMenu(getActivity(), btnRightOption2);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.pop_up_menu_calender, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        setSelectedPopupId(item.getItemId());
                        return true;
                    }
                });


                // The menu position follows calendarMode (0 day, 1 week, 2 month), so the menu
                // resource must list its items in that order.
                int index = 0;
                if (calendarMode == CalendarConstants.MODE_WEEK) {
                    index = 1;
                } else if (calendarMode == CalendarConstants.MODE_MONTH) {
                    index = 2;
                }

                popupMenu.getMenu().getItem(index).setChecked(true);
                popupMenu.show();
            }
        }
    }


    /**
     * Orders by full timestamp, then by owner last name. Any exception, such as a parse failure or
     * a null field, makes the pair compare as equal.
     */
    class CalenderDateComparator implements Comparator<InspectionData> {
        /**
         * Both sides are parsed in the device's default time zone, so their relative order matches
         * the stored strings.
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        @Override
        public int compare(InspectionData leftInspection, InspectionData rightInspection) {

            try {
                Date leftDateResponse = dateFormat.parse(leftInspection.getDateOfInspection());
                Date rightDateResponse = dateFormat.parse(rightInspection.getDateOfInspection());

                int result = leftDateResponse.compareTo(rightDateResponse);

                if (result == 0) {
                    return leftInspection.getOwnerLastname().compareTo(rightInspection.getOwnerLastname());
                } else {
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            return 0;

        }
    }


    /**
     * Compares by local calendar day with newer days first, then by raw timestamp with earlier
     * times first. For example, an inspection on a later day sorts ahead, and two on the same day
     * sort 08:00 before 09:00. A failure makes the pair compare as equal.
     */
    class StringDateSyncComparator implements Comparator<InspectionData> {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        @Override
        public int compare(InspectionData leftInspection, InspectionData rightInspection) {

            try {
                // Each GMT timestamp is reformatted to "MMMM d, yyyy" in the default zone and
                // parsed back, which drops the time so only the local day is compared.
                Date leftDateResponse = dateFormat.parse(Utility.changeDateFormat(leftInspection.getDateOfInspection(), "yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy", TimeZone.getTimeZone("UTC"), TimeZone.getDefault()));
                Date rightDateResponse = dateFormat.parse(Utility.changeDateFormat(rightInspection.getDateOfInspection(), "yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy", TimeZone.getTimeZone("UTC"), TimeZone.getDefault()));

                int result = rightDateResponse.compareTo(leftDateResponse);

                if (result == 0) {
                    // For same-day ties, the full strings are parsed in one zone and compared
                    // ascending, giving time-of-day order.
                    leftDateResponse = dateFormat1.parse(leftInspection.getDateOfInspection());
                    rightDateResponse = dateFormat1.parse(rightInspection.getDateOfInspection());
                    return leftDateResponse.compareTo(rightDateResponse);
                } else {
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            return 0;

        }
    }
}
