/*
 * Shows a contact's history as either inspection contracts or inspection orders. newInstance
 * stores the detail object and a title. onCreateView uses the title to choose which of the two
 * RecyclerViews to make visible and also as the header text, then hands the detail to
 * initControls. initControls converts contract creation dates to local time and fills both lists,
 * though onCreateView makes only the chosen one visible.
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
import com.app.bims.adapter.HistoryContractDetailListAdapter;
import com.app.bims.adapter.HistoryOrderDetailListAdapter;
import com.app.bims.api.models.contacthistory.ContactAllDetail;
import com.app.bims.api.models.contacthistory.InspectionContractDetail;
import com.app.bims.api.models.contacthistory.InspectionOrderdDetail;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.util.List;

public class HistoryFragment extends Fragment implements KeyInterface {

    RecyclerView recyclerViewContract;
    RecyclerView recyclerViewOrder;
    private ContactAllDetail contactAllDetail;

    public HistoryFragment() {
        // Required empty public constructor
    }

    /**
     * The title doubles as the mode switch: it is compared, ignoring case, with the inspection
     * contract details string, and any other value selects the order list.
     */
    public static HistoryFragment newInstance(ContactAllDetail contactAllDetail, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("contactAllDetail", contactAllDetail);
        bundle.putString("type", title);
        HistoryFragment historyFragment = new HistoryFragment();
        historyFragment.setArguments(bundle);
        return historyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_history, null);
        ButterKnife.bind(this, rootView);
        // Any exception here, such as a null title value, is logged and the inflated view is still
        // returned. A failure in the title step skips loading the detail that follows it.
        try {
            if (getArguments() != null && getArguments().containsKey("type")) {
                String value = getArguments().getString("type");
                if (value.equalsIgnoreCase(getString(R.string.inspection_contract_details))) {
                    recyclerViewContract.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewOrder.setVisibility(View.VISIBLE);
                }
                ((MainFragmentActivity) getActivity()).setHeaderTitle(value);
            }

            if (getArguments() != null && getArguments().containsKey("contactAllDetail")) {
                contactAllDetail = (ContactAllDetail) getArguments().getSerializable("contactAllDetail");
                initControls();
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        return rootView;
    }

    /**
     * Rewrites contract dates in place in the list returned by getInspectionContractDetail. Each
     * created time is converted from GMT to the device's local format, and the original text is
     * kept when isValueNull flags the result. Order details are passed through unformatted, and
     * each adapter setter does nothing for a null list.
     */
    private void initControls() {
        List<InspectionContractDetail> inspectionContractDetails = contactAllDetail.getInspectionContractDetail();

        //format dates in device's locale..
        if (inspectionContractDetails != null) {
            for (int i = 0; i < inspectionContractDetails.size(); i++) {
                String formattedPostedDate = Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(inspectionContractDetails.get(i).getCreated()), null);
                if (!Utility.isValueNull(formattedPostedDate)) {
                    inspectionContractDetails.get(i).setCreated(formattedPostedDate);
                }
            }
        }


        setContractAdapter(inspectionContractDetails);
        setOrderDetailAdapter(contactAllDetail.getInspectionOrderdDetail());

    }


    /**
     * Creates a new adapter, vertical linear layout manager and default animator on each call,
     * passing the fragment itself to the adapter.
     */
    private void setContractAdapter(List<InspectionContractDetail> inspectionContractDetails) {
        if (inspectionContractDetails != null) {
            HistoryContractDetailListAdapter adapter = new HistoryContractDetailListAdapter(this, inspectionContractDetails);
            recyclerViewContract.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewContract.setItemAnimator(new DefaultItemAnimator());
            recyclerViewContract.setAdapter(adapter);
        }

    }

    private void setOrderDetailAdapter(List<InspectionOrderdDetail> inspectionOrderdDetails) {
        if (inspectionOrderdDetails != null) {
            HistoryOrderDetailListAdapter adapter = new HistoryOrderDetailListAdapter(this, inspectionOrderdDetails);
            recyclerViewOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewOrder.setItemAnimator(new DefaultItemAnimator());
            recyclerViewOrder.setAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the notes screens, onStart sets no header title here; the title comes from the
        // type argument in onCreateView.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setCurrentTopFragment(HISTORY_FRAGMENT);
        activity.hideAllHeaderItems();
        ((MainFragmentActivity) getActivity()).setDrawerState(false);
        activity.setBackIconVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
