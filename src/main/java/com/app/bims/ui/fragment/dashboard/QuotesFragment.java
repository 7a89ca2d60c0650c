/*
 * Shows a list of leads and quotes from the server for one of four status tabs, with per-status
 * counts on the tabs, client-side search and three sort orders. onCreateView binds the views and
 * starts the first fetch. onStart sets up the activity header and builds the tab strip, which
 * fetches again for type 0 when the quote process is off. Each successful list fetch also requests
 * the status counts, rewrites each requested-on date to local time, sorts by name and rebuilds the
 * adapter. Tab clicks, the sort popup and fetches share selectedType, selectedItemMenu and
 * quotesList.
 */
package com.app.bims.ui.fragment.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.QuotesAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.quotes.ClsGetQuotesRequestResponse;
import com.app.bims.api.models.quotes.Data;
import com.app.bims.api.models.quotes.Quote;
import com.app.bims.api.models.quotes.orderformstatuscounts.ClsGetOrderFormStatusCountsResponse;
import com.app.bims.api.models.quotes.orderformstatuscounts.OrderFormStatusCounts;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class QuotesFragment extends Fragment implements KeyInterface {

    /**
     * Alpha for the selected tab. Unselected tabs are reset to 1.0, so the selected tab is the
     * dimmed one.
     */
    private static final float TAB_ALPHA = 0.4f;

    // Bound by QuotesFragment$$ViewBinder
    View layoutTab;

    RecyclerView recyclerView;

    ScrollToTopClass scrollToTopView;

    /**
     * Tab strip inflated in setHeaderTabs and added to the activity header. setHeaderCounts reads
     * its count TextViews and returns early while it is null.
     */
    private View extraView;

    private View llTabHeader1;
    private View llTabHeader2;
    private View llTabHeader3;
    private View llTabHeader4;

    /**
     * Status code of the current tab: 0, 1, 2 and 5 map to the four tab views in order. It is sent
     * with each list request and written onto every shown quote by setQuotesAdapter.
     */
    private int selectedType = 0;
    /**
     * Index of the checked sort item: 0 is date old to new, 1 is date new to old, 2 is name. The
     * default of 2 matches the name sort applied after every fetch.
     */
    private int selectedItemMenu = 2;

    /**
     * Last fetched list. Search builds filtered copies from it, and the sorts reorder it in place.
     */
    private ArrayList<Quote> quotesList = new ArrayList<>();
    private OrderFormStatusCounts orderFormStatusCounts;
    /**
     * Assigned only in showPopUpQuotes, so it stays null until the sort menu is first opened.
     */
    private PopupMenu popupMenu;


    public QuotesFragment() {
        // Required empty public constructor
    }

    /**
     * The flag is kept in the arguments Bundle, so it survives recreation. onStart reads it to
     * choose between a drawer menu icon and a back icon.
     */
    public static QuotesFragment newInstance(boolean isFromMenu) {
        Bundle args = new Bundle();
        args.putBoolean("isFromMenu", isFromMenu);
        QuotesFragment fragment = new QuotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so no layout params from container are applied to the root
        // view.
        View view = inflater.inflate(R.layout.fragment_quotes, null);
        // Must come before any use of layoutTab, recyclerView or scrollToTopView, which are null
        // until bound.
        ButterKnife.bind(this, view);
        ((MainFragmentActivity) getActivity()).setDrawerState(false);

        // The tab area inside this layout stays hidden. The tabs shown are the ones setHeaderTabs
        // adds to the activity header.
        layoutTab.setVisibility(View.GONE);

        // First fetch uses the initial selectedType of 0. It sets an adapter on recyclerView
        // straight away, which is another reason binding must happen first.
        callGetQuotesRequestWS();

        AnalyticsConstant.AddEvent(requireActivity(),AnalyticsConstant.EventKeyLEADS_QUOTES,AnalyticsConstant.EventAttribLAUNCH_LEADS_QUOTES_SCREEN);
        return view;
    }

    /**
     * Runs on every onStart, inflating a new tab strip each time. It wires all four tabs to the
     * shared click listener, dims the tab for selectedType, and fills counts if they are already
     * loaded.
     */
    private void setHeaderTabs() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        extraView = layoutInflater.inflate(R.layout.layout_quotes_tab, null, false);

        llTabHeader1 = extraView.findViewById(R.id.llAllInspection);
        llTabHeader2 = extraView.findViewById(R.id.llToScheduledInspection);
        llTabHeader3 = extraView.findViewById(R.id.llScheduledInspection);
        llTabHeader4 = extraView.findViewById(R.id.llInProgressInspection);

        llTabHeader1.setOnClickListener(onClickListener);
        llTabHeader2.setOnClickListener(onClickListener);
        llTabHeader3.setOnClickListener(onClickListener);
        llTabHeader4.setOnClickListener(onClickListener);

        // Example: after the fourth tab is tapped, selectedType is 5, so llTabHeader4 is dimmed
        // when the screen starts again. Any other value leaves all four tabs at full alpha.
        if (selectedType == 0) {
            llTabHeader1.setAlpha(TAB_ALPHA);
        } else if (selectedType == 1) {
            llTabHeader2.setAlpha(TAB_ALPHA);
        } else if (selectedType == 2) {
            llTabHeader3.setAlpha(TAB_ALPHA);
        } else if (selectedType == 5) {
            llTabHeader4.setAlpha(TAB_ALPHA);
        }

        // Counts are shown here only if orderFormStatusCounts was already fetched. On the first
        // start they arrive later through getGetOrderFormStatusCountsCompleted.
        if (getActivity() != null) {
            ((MainFragmentActivity) getActivity()).addViewInHeaderLayoutExtra(extraView);
            setHeaderCounts();
        }

        // Must run after the four tab fields are assigned above, because it dereferences all of
        // them.
        handleForUseQuoteProcess();
    }

    /**
     * With the quote process on, all four tabs are shown. With it off, they are hidden and the
     * list is refetched with the tab state reset to type 0.
     */
    public void handleForUseQuoteProcess() {
        if (ApplicationBIMS.getUseQuoteProcess()) {
            llTabHeader1.setVisibility(View.VISIBLE);
            llTabHeader2.setVisibility(View.VISIBLE);
            llTabHeader3.setVisibility(View.VISIBLE);
            llTabHeader4.setVisibility(View.VISIBLE);
        } else {
            llTabHeader1.setVisibility(View.GONE);
            llTabHeader2.setVisibility(View.GONE);
            llTabHeader3.setVisibility(View.GONE);
            llTabHeader4.setVisibility(View.GONE);
            callGetQuotesRequestWSUse();
        }
    }

    /**
     * Unlike callGetQuotesRequestWS, it resets selectedType to 0 and the sort choice to name
     * (index 2), and re-checks that item if the popup exists. When offline, it only installs the
     * back-navigation dialog handler and opens no dialog.
     */
    public void callGetQuotesRequestWSUse() {
        try {
            if (Utility.isNetworkAvailable(getActivity())) {
                selectedType = 0;
                selectedItemMenu = 2;
                if (popupMenu != null)
                    popupMenu.getMenu().getItem(selectedItemMenu).setChecked(true);
                quotesList = new ArrayList<>();
                quotesList.clear();
                // The visible list is emptied at once, while the request is in flight.
                setQuotesAdapter(quotesList);
                new ApiCallingMethods(getActivity())
                    .callGetQuotesRequestWS(true, selectedType, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object response) {
                        if (isSuccess) {
                            // Counts are requested before the list is handled, so the tab labels
                            // refresh with every successful list load.
                            callGetOrderFormStatusCountsWS();
                            getQuotesRequestCompleted((ClsGetQuotesRequestResponse) response);
                        } else {
                            // On failure the response object is cast to a String and shown as the
                            // alert text.
                            Utility.openAlertDialog(getContext(), (String) response, 0, true);
                        }
                    }
                });
            } else {
                Utility.dialogClick = onDialogClickOfInternetConnection;
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * Needs the activity, the tab strip and fetched counts. If any is missing, nothing is written.
     * Leads, quotes, sent quotes and revise fill the first to fourth tab labels in that order.
     */
    private void setHeaderCounts() {
        if (getActivity() == null || extraView == null || orderFormStatusCounts == null)
            return;
        ((TextView) extraView.findViewById(R.id.txtAllInspection))
                .setText(Utility.checkAndGetNotNullString(orderFormStatusCounts.getLeads()));
        ((TextView) extraView.findViewById(R.id.txtToScheduledInspection))
                .setText(Utility.checkAndGetNotNullString(orderFormStatusCounts.getQuotes()));
        ((TextView) extraView.findViewById(R.id.txtScheduledInspection))
                .setText(Utility.checkAndGetNotNullString(orderFormStatusCounts.getSendQuotes()));
        ((TextView) extraView.findViewById(R.id.txtInProgressInspection))
                .setText(Utility.checkAndGetNotNullString(orderFormStatusCounts.getRevise()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // This cast, and the ones below, require the host activity to be MainFragmentActivity, or
        // a ClassCastException is thrown.
        MainFragmentActivity currentActivity = ((MainFragmentActivity) getActivity());
        // screen id of the quotes screen
        currentActivity.setCurrentTopFragment(QUOTES_FRAGMENT);
        // Links the scroll-to-top control to the list. recyclerView was bound in onCreateView.
        scrollToTopView.setData(this, recyclerView);
        if (ApplicationBIMS.getUseQuoteProcess())
            currentActivity.setHeaderTitle(getString(R.string.leads_quotes));
        else currentActivity.setHeaderTitle(getString(R.string.leads_quotes));
        currentActivity.hideAllHeaderItems();


        try {
            // Missing arguments, a missing key and a false flag all take the back-icon branch. Any
            // exception here is logged and the remaining header setup still runs.
            if (null != getArguments() && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
                ((MainFragmentActivity) getActivity()).setDrawerState(true);
                currentActivity.setMenuIconVisible(true);
            } else {
                ((MainFragmentActivity) getActivity()).setDrawerState(false);
                currentActivity.setBackIconVisible(true);
            }
        } catch (Exception e) {
            Utility.logError(e);
        }

        currentActivity.setSearchLayoutVisible(true);
        currentActivity.setRightIconVisible(true);
        // Runs after hideAllHeaderItems and the icon setup, so the tab strip is added to a header
        // that was just reconfigured.
        setHeaderTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stamps the current tab's status onto every quote in the given list, then attaches a new
     * layout manager, animator and adapter. Every list change, including fetch, search and sort,
     * goes through here.
     */
    private void setQuotesAdapter(ArrayList<Quote> list) {
        for (Quote quote : list) {
            quote.setStatus(selectedType);
        }
        QuotesAdapter quotesAdapter = new QuotesAdapter(QuotesFragment.this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(quotesAdapter);
    }

    /**
     * Matches case-insensitively against "first last" name, both address lines and city. Example:
     * the query "Oak" matches a quote with address1 "12 oak st". An empty query is contained in
     * every string, so it shows the whole list. quotesList itself is never changed here.
     */
    public void onSearchTextChanged(String query) {
        if (quotesList != null) {
            ArrayList<Quote> searchList = new ArrayList<>();
            for (int i = 0; i < quotesList.size(); i++) {
                String customerName = Utility.checkAndGetNotNullString(quotesList.get(i).getHiringPersonFirstName())
                        + " " + Utility.checkAndGetNotNullString(quotesList.get(i).getHiringPersonLastName());
                if (customerName.toLowerCase().contains(query.toLowerCase()) ||
                        Utility.checkAndGetNotNullString(quotesList.get(i).getAddress1()).toLowerCase().contains(query.toLowerCase()) ||
                        Utility.checkAndGetNotNullString(quotesList.get(i).getAddress2()).toLowerCase().contains(query.toLowerCase()) ||
                        Utility.checkAndGetNotNullString(quotesList.get(i).getCity()).toLowerCase().contains(query.toLowerCase()))
                    searchList.add(quotesList.get(i));
            }
            // The filtered list holds the same Quote objects as quotesList, so the status stamp
            // also touches them there.
            setQuotesAdapter(searchList);
        }
    }

    /**
     * Shared by all four tabs. It resets every tab to full alpha, dims the tapped one, logs an
     * analytics event for it and refetches for the new selectedType. An unknown id keeps the
     * previous type but still refetches.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Utility.hideKeyboard(getActivity());
            llTabHeader1.setAlpha(1.0f);
            llTabHeader2.setAlpha(1.0f);
            llTabHeader3.setAlpha(1.0f);
            llTabHeader4.setAlpha(1.0f);
            ((MainFragmentActivity) getActivity()).setSearchLayoutVisible(true);
            v.setAlpha(TAB_ALPHA);
            switch (v.getId()) {
                case R.id.llAllInspection:
                    AnalyticsConstant.AddEvent(requireActivity(),AnalyticsConstant.EventKeyLEADS_QUOTES,AnalyticsConstant.EventAttribLAUNCH_LEADS_LISTING);
                    selectedType = 0;
                    break;
                case R.id.llToScheduledInspection:
                    AnalyticsConstant.AddEvent(requireActivity(),AnalyticsConstant.EventKeyLEADS_QUOTES,AnalyticsConstant.EventAttribLAUNCH_QUOTES_LISTING);
                    selectedType = 1;
                    break;
                case R.id.llScheduledInspection:
                    AnalyticsConstant.AddEvent(requireActivity(),AnalyticsConstant.EventKeyLEADS_QUOTES,AnalyticsConstant.EventAttribLAUNCH_SENT_QUOTES_LISTING);
                    selectedType = 2;
                    break;
                case R.id.llInProgressInspection:
                    AnalyticsConstant.AddEvent(requireActivity(),AnalyticsConstant.EventKeyLEADS_QUOTES,AnalyticsConstant.EventAttribLAUNCH_REVISE_LISTING);
                    selectedType = 5;
                    break;
                default:
                    break;
            }

            // The fetch replaces the list with an empty one, then shows the new results sorted by
            // name.
            callGetQuotesRequestWS();
        }
    };

    /**
     * sort list by customer name A->Z
     */
    private void sortDataByName() {
        if (quotesList == null) quotesList = new ArrayList<>();
        // Builds the key "first last" and compares it ignoring case. The null check covers only
        // the first names, so a null last name is joined as the text "null". Example: "Ann null"
        // sorts after "Ann Lee", since 'n' > 'l'.
        Collections.sort(quotesList, new Comparator<Quote>() {
            @Override
            public int compare(Quote obj1, Quote obj2) {
                String name1 = Utility.checkAndGetNotNullString(obj1.getHiringPersonFirstName());
                String lastName1 = obj1.getHiringPersonLastName();
                String name2 = Utility.checkAndGetNotNullString(obj2.getHiringPersonFirstName());
                String lastName2 = obj2.getHiringPersonLastName();
                int result = 0;
                if (name1 != null && name2 != null) {
                    result = (name1 + " " + lastName1).compareToIgnoreCase(name2 + " " + lastName2);
                }
                return result;
            }
        });
        // quotesList was sorted in place, so later searches filter in this order.
        setQuotesAdapter(quotesList);
    }

    /**
     * sort list with date old to new
     */
    private void sortDataByDateOldToNew() {
        if (quotesList == null) quotesList = new ArrayList<>();
        // Parses requestedOn with the pattern yyyy-MM-dd HH:mm:ss and compares in ascending order.
        // A pair where either value fails isValueNull or fails to parse compares as 0.
        Collections.sort(quotesList, new Comparator<Quote>() {
            @Override
            public int compare(Quote obj1, Quote obj2) {
                String createdDate1 = obj1.getRequestedOn();
                String createdDate2 = obj2.getRequestedOn();
                int result = 0;
                if (!Utility.isValueNull(createdDate1) && !Utility.isValueNull(createdDate2)) {
                    Date date1 = Utility.convertStringDateToDate("yyyy-MM-dd HH:mm:ss", createdDate1);
                    Date date2 = Utility.convertStringDateToDate("yyyy-MM-dd HH:mm:ss", createdDate2);
                    if (date1 != null && date2 != null) {
                        result = date1.compareTo(date2);
                    }
                }
                return result;
            }
        });
        setQuotesAdapter(quotesList);
    }

    /**
     * sort list with date new to old
     */
    private void sortDataByDateNewToOld() {
        if (quotesList == null) quotesList = new ArrayList<>();
        Collections.sort(quotesList, new Comparator<Quote>() {
            @Override
            public int compare(Quote obj1, Quote obj2) {
                String createdDate1 = obj1.getRequestedOn();
                String createdDate2 = obj2.getRequestedOn();
                int result = 0;
                // Same parsing as the old-to-new sort, but with the operands swapped (date2
                // against date1) for descending order. Here only null, not isValueNull, is checked
                // before parsing.
                if (createdDate1 != null && createdDate2 != null) {
                    Date date1 = Utility.convertStringDateToDate("yyyy-MM-dd HH:mm:ss", createdDate1);
                    Date date2 = Utility.convertStringDateToDate("yyyy-MM-dd HH:mm:ss", createdDate2);
                    if (date1 != null && date2 != null) {
                        result = date2.compareTo(date1);
                    }
                }
                return result;
            }
        });
        setQuotesAdapter(quotesList);
    }

    /**
     * Records the chosen index so the popup can re-check it later, then applies the matching sort.
     * An unrecognised id changes nothing.
     */
    public void setSelectedPopupId(int selectedId) {
        if (selectedId == R.id.navigation_item_1) {
            selectedItemMenu = 0;
            sortDataByDateOldToNew();
        } else if (selectedId == R.id.navigation_item_2) {
            selectedItemMenu = 1;
            sortDataByDateNewToOld();
        } else if (selectedId == R.id.navigation_item_3) {
            selectedItemMenu = 2;
            sortDataByName();
        }
    }

    /**
     * A new PopupMenu is built each time it is opened. The item at index selectedItemMenu is
     * checked, so the item order in pop_up_menu_quotes must match 0 old to new, 1 new to old, 2
     * name.
     */
    public void showPopUpQuotes(View view) {
        popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.inflate(R.menu.pop_up_menu_quotes);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                setSelectedPopupId(menuItem.getItemId());
                // Returning true tells PopupMenu the click was handled.
                return true;
            }
        });
        popupMenu.getMenu().getItem(selectedItemMenu).setChecked(true);
        popupMenu.show();
    }

    /**
     * get quotes for the selected tab
     */
    public void callGetQuotesRequestWS() {
        try {
            if (Utility.isNetworkAvailable(getActivity())) {
                // A fresh empty list is shown at once, so the previous results disappear until the
                // response arrives.
                quotesList = new ArrayList<>();
                setQuotesAdapter(quotesList);
                new ApiCallingMethods(getActivity()).callGetQuotesRequestWS(true, selectedType, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object response) {
                        if (isSuccess) {
                            callGetOrderFormStatusCountsWS();
                            getQuotesRequestCompleted((ClsGetQuotesRequestResponse) response);
                        } else {
                            Utility.openAlertDialog(getContext(), (String) response, 0, true);
                        }
                    }
                });
            } else {
                Utility.dialogClick = onDialogClickOfInternetConnection;
                Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0,
                        true);
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * Returns early if the fragment has lost its activity. A false status with noRecords set
     * leaves the empty list shown with no alert, and any other false status shows the server's
     * message.
     */
    private void getQuotesRequestCompleted(ClsGetQuotesRequestResponse response) {
        if (response == null || getActivity() == null)
            return;
        if (response.getStatus()) {
            Data data = response.getData();
            // The cast requires getQuotes to return an ArrayList at runtime, or a
            // ClassCastException follows. A null list is replaced with an empty one on the next
            // line.
            if (data != null) quotesList = (ArrayList<Quote>) (data.getQuotes());
            if (quotesList == null) quotesList = new ArrayList<>();

            // Each requestedOn is rewritten from GMT to local form. The original text is kept when
            // the formatted result fails isValueNull.
            for (Quote quote : quotesList) {
                String formattedDate = Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(quote.getRequestedOn()), null);
                if (!Utility.isValueNull(formattedDate)) {
                    quote.setRequestedOn(formattedDate);
                }
            }
            // Each successful fetch is shown sorted by name, whatever sort item was chosen before.
            sortDataByName();
        } else if (!response.getNoRecords()) {
            Utility.openAlertDialog(getActivity(), response.getMessage(), 0, true);
        }
    }

    /**
     * Requests the per-status counts for the tab labels. When offline, its dialog handler goes
     * back only on the positive button; the negative button does nothing and leaves the handler
     * set.
     */
    public void callGetOrderFormStatusCountsWS() {
        try {
            if (Utility.isNetworkAvailable(getActivity())) {
                new ApiCallingMethods(getActivity()).callGetOrderFormStatusCountsWS(false,
                        new OnApiCallCompleted() {
                            @Override
                            public void onApiCallDone(boolean isSuccess, Object response) {
                                if (isSuccess) {
                                    getGetOrderFormStatusCountsCompleted((ClsGetOrderFormStatusCountsResponse) response);
                                } else {
                                    Utility.openAlertDialog(getContext(), (String) response, 0, true);
                                }
                            }
                        });
            } else {
                Utility.dialogClick = new OnDialogClick() {
                    @Override
                    public void onDialogPositiveClick(int buttonId) {
                        // Cleared first so the static handler no longer refers to this fragment.
                        Utility.dialogClick = null;
                        if (getActivity() != null)
                            ((MainFragmentActivity) getActivity()).goBack();
                    }

                    @Override
                    public void onDialogNegativeClick(int buttonId) {

                    }
                };
                Utility.openAlertDialog(getActivity(), getString(R.string.no_connection),
                        0, true);
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * Stores the counts and refreshes the tab labels. If data is null, the previous counts stay,
     * and a false status shows the server message.
     */
    private void getGetOrderFormStatusCountsCompleted(ClsGetOrderFormStatusCountsResponse response) {
        if (response == null || getActivity() == null)
            return;
        if (response.getStatus()) {
            com.app.bims.api.models.quotes.orderformstatuscounts.Data data = response.getData();
            if (data != null) {
                orderFormStatusCounts = data.getOrderFormStatusCounts();
                setHeaderCounts();
            }
        } else {
            Utility.openAlertDialog(getActivity(), response.getMessage(), 0, true);
        }
    }

    /**
     * Both buttons clear the shared static handler and leave the screen, so dismissing the
     * no-connection dialog either way goes back.
     */
    private OnDialogClick onDialogClickOfInternetConnection = new OnDialogClick() {
        @Override
        public void onDialogPositiveClick(int buttonId) {
            // Cleared before navigating so the static Utility.dialogClick stops referring to this
            // fragment.
            Utility.dialogClick = null;
            if (getActivity() != null)
                ((MainFragmentActivity) getActivity()).goBack();
        }

        @Override
        public void onDialogNegativeClick(int buttonId) {
            Utility.dialogClick = null;
            if (getActivity() != null)
                ((MainFragmentActivity) getActivity()).goBack();
        }
    };

}
