/*
 * Shows the unscheduled inspections fetched from the server and filters them as the user types in
 * the host activity's search box. onCreateView binds the views and starts the fetch. On success
 * the callback stores the full list and builds an adapter; on failure it shows the error and
 * navigates back. onSearchTextChanged always filters that stored full list and hands the matches
 * to setAdapter, which leaves the stored list untouched.
 */
package com.app.bims.ui.fragment.inspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.adapter.UnscheduledInspectionAdapter;
import com.app.bims.api.models.unscheduledinspection.UnscheduledInspection;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.util.ArrayList;

public class UnscheduledInspectionListFragment extends Fragment implements KeyInterface {

    RecyclerView recyclerView;

    View layoutTab;


    /**
     * Full result of the last successful fetch; the search filter reads it but never replaces it.
     */
    private ArrayList<UnscheduledInspection> inspectionList = new ArrayList<>();
    private UnscheduledInspectionAdapter adapter;

    @Override
    public void onStart() {
        super.onStart();
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        // This runs on every start, so the header, back icon and search box are set again whenever
        // the fragment returns to the top.
        activity.setCurrentTopFragment(UNSCHEDULED_LIST_FRAGMENT);
        activity.setHeaderTitle(getString(R.string.unscheduled));
        activity.hideAllHeaderItems();
        activity.setBackIconVisible(true);
        activity.setSearchLayoutVisible(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_quotes, null);
        ButterKnife.bind(this, root);
        // The shared layout's tab strip is hidden, the drawer is disabled, and a fresh fetch
        // starts each time the view is created.
        layoutTab.setVisibility(View.GONE);
        ((MainFragmentActivity) getActivity()).setDrawerState(false);
        callGetUnscheduledInspectionWS();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, and setAdapter returns early in that case.
        ButterKnife.unbind(this);
    }


    public void onSearchTextChanged(String query){
        // Before the first successful load the adapter is null, so searches typed meanwhile are
        // ignored.
        if(inspectionList==null || adapter==null) return;
        ArrayList<UnscheduledInspection> tmpList = new ArrayList<>();
        for(int i=0;i<inspectionList.size();i++){
            // Case-insensitive substring match on owner first and last name, both address lines
            // and city, each passed through checkAndGetNotNullString first; e.g. "MAIN" matches
            // "12 Main St", and an empty query keeps every row.
            if(Utility.checkAndGetNotNullString(inspectionList.get(i).getOwnerFirstname()).toLowerCase().contains(query.toLowerCase()) ||
                Utility.checkAndGetNotNullString(inspectionList.get(i).getOwnerLastname()).toLowerCase().contains(query.toLowerCase()) ||
                Utility.checkAndGetNotNullString(inspectionList.get(i).getAddress1()).toLowerCase().contains(query.toLowerCase()) ||
                Utility.checkAndGetNotNullString(inspectionList.get(i).getAddress2()).toLowerCase().contains(query.toLowerCase()) ||
                Utility.checkAndGetNotNullString(inspectionList.get(i).getCity()).toLowerCase().contains(query.toLowerCase())){
                tmpList.add(inspectionList.get(i));
            }
        }
        setAdapter(tmpList);
    }


    private void setAdapter(ArrayList<UnscheduledInspection> inspectionList){
        if (recyclerView == null) return;
        // A new adapter is built on every call, and the field keeps the latest one so searches
        // know a list has loaded.
        adapter = new UnscheduledInspectionAdapter(this, inspectionList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }


    private void callGetUnscheduledInspectionWS() {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
        apiCallingMethods.callGetUnscheduledInspectionWS(new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean success, Object o) {
                if (success) {
                    // On success the value is the inspection list; on failure it is the error
                    // message string.
                    inspectionList = (ArrayList<UnscheduledInspection>) o;
                    setAdapter(inspectionList);
                } else {
                    // A detached fragment has no activity to show the alert or navigate back with,
                    // so it stops here.
                    if(getActivity()==null) return;
                    Utility.openAlertDialog(getActivity(), (String) o, 0, true);
                    ((MainFragmentActivity) getActivity()).goBack();
                }
            }
        });
    }

}
