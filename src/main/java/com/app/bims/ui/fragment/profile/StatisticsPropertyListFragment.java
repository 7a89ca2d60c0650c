/*
 * Shows the property statistics list, following the same flow as the inspector list. onCreateView
 * binds the views, calls the property listing web service and logs an analytics event. A
 * successful response passes its listing to onItemSelected, which stores it and rebuilds the
 * adapter. Failed calls, status false and exceptions send null, which is ignored. With no network
 * a dialog is shown whose positive button goes back. selectProperty pushes the detail fragment for
 * a chosen listing.
 */
package com.app.bims.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.adapter.StatisticsPropertyListAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.statistics.propertylisting.ClsGetStatisticsPropertyListResponse;
import com.app.bims.api.models.statistics.propertylisting.Data;
import com.app.bims.api.models.statistics.propertylisting.PropertyListing;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class StatisticsPropertyListFragment extends Fragment implements KeyInterface {
    RecyclerView recyclerView;
    ScrollToTopClass scrollToTopView;

    /**
     * Holds the same list object the response returned, because onItemSelected assigns it
     * directly.
     */
    private List<PropertyListing> arrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_statistics_inspector_list, null);
        // Binding must come first, since the response path ends in setAdapter on recyclerView.
        ButterKnife.bind(this, v);

        callGetStatisticsPropertyListingWS();
        AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyUSER_STATISTICS, AnalyticsConstant.EventAttribLAUNCH_PROPERTY_STATISTICS_LISTING);
        return v;
    }

    public void callGetStatisticsPropertyListingWS() {
        try {
            if (!Utility.isNetworkAvailable(getContext())) {
                // The handler is stored in the shared static Utility.dialogClick; the positive
                // handler clears it and calls goBack on the host.
                Utility.dialogClick = new OnDialogClick() {
                    @Override
                    public void onDialogPositiveClick(int from) {
                        Utility.dialogClick = null;
                        ((MainFragmentActivity) getContext()).goBack();
                    }

                    @Override
                    public void onDialogNegativeClick(int from) {

                    }
                };
                Utility.openAlertDialog(getContext(), getContext().getString(R.string.no_connection), 0, true);
                return;
            }

            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
            // On success object is cast to the property list response; on failure it is cast to
            // String and shown in the dialog.
            apiCallingMethods.callGetStatisticsPropertyListingWS(true, new OnApiCallCompleted() {

                @Override
                public void onApiCallDone(boolean isSuccess, Object object) {
                    if (isSuccess) {
                        getStatisticsPropertyListingCompleted((ClsGetStatisticsPropertyListResponse) object);
                    } else {
                        // onItemSelected ignores null, so the current rows stay and only the error
                        // dialog appears.
                        onItemSelected.onItemSelected(null);
                        Utility.openAlertDialog(getActivity(), (String) object, 0, true);
                    }
                }
            });

        } catch (Exception e) {
            Utility.logError(e);
            onItemSelected.onItemSelected(null);
        }
    }

    private void getStatisticsPropertyListingCompleted(ClsGetStatisticsPropertyListResponse response) {
        // A null response is dropped without a dialog or a callback, outside the try block.
        if (response != null) {
            try {
                if (!response.getStatus()) {
                    onItemSelected.onItemSelected(null);
                    Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
                } else {
                    Data data = response.getData();
                    // Example: status true with data null gives null here, which onItemSelected
                    // ignores. Unlike the inspector list, the previous rows stay, or the list
                    // stays without an adapter on first load.
                    List<PropertyListing> arrayList = null;
                    if (data != null && data.getPropertyListing() != null) {
                        arrayList = data.getPropertyListing();
                    }
                    onItemSelected.onItemSelected(arrayList);
                }
            } catch (Exception e) {
                onItemSelected.onItemSelected(null);
                Utility.logError(e);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        // The details screen opened from here is pushed with STATISTICS_PROPERTY_DETAIL_FRAGMENT.
        activity.setCurrentTopFragment(STATISTICS_PROPERTY_LIST_FRAGMENT);
        activity.setHeaderTitle(getString(R.string.property) + " " + getString(R.string.statistics));
        activity.hideAllHeaderItems();
        ((MainFragmentActivity) getActivity()).setDrawerState(false);
        activity.setBackIconVisible(true);
        // Needs the views bound in onCreateView; it reconnects the scroll-to-top control on every
        // start.
        scrollToTopView.setData(this, recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This is the single place list results arrive. A non-null value must be a List of
     * PropertyListing because of the cast, and it replaces arrayList and rebuilds the adapter.
     */
    OnItemSelected onItemSelected = new OnItemSelected() {
        @Override
        public void onItemSelected(Object object) {
            if (object != null) {
                arrayList = (List<PropertyListing>) object;
                setAdapter();
            }
        }
    };

    private void setAdapter() {
        if (arrayList != null) {
            // A new adapter and layout manager are created on each call; the adapter receives this
            // fragment as its first argument.
            StatisticsPropertyListAdapter adapter = new StatisticsPropertyListAdapter(this, arrayList);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
    }

    // opens property detail fragment
    public void selectProperty(PropertyListing listing) {
        ((MainFragmentActivity) getActivity()).switchContent(StatisticsPropertyDetailFragment.newInstance(listing), true, String.valueOf(STATISTICS_PROPERTY_DETAIL_FRAGMENT));
    }
}
