/*
 * Shows the inspection rows of one property. newInstance stores the PropertyListing as a
 * serializable argument, and onCreateView reads it back, binds the views and fills the
 * RecyclerView at once, with no network request, before logging an analytics launch event. Before
 * the adapter is built, each inspection date is converted from GMT to local time in place. onStart
 * sets the host activity's header with a back icon and the drawer disabled.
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
import com.app.bims.adapter.StatisticsPropertyDetailAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.statistics.propertylisting.PropertyInspectionDetail;
import com.app.bims.api.models.statistics.propertylisting.PropertyListing;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.util.List;

public class StatisticsPropertyDetailFragment extends Fragment implements KeyInterface {
    RecyclerView recyclerView;

    private PropertyListing propertyListing;

    /**
     * @param propertyListing
     *         : Pass property listing
     * @return a new fragment showing the inspection details of the given property
     */
    public static StatisticsPropertyDetailFragment newInstance(PropertyListing propertyListing) {
        Bundle args = new Bundle();
        // The key must match the one read in onCreateView.
        args.putSerializable("propertyListing", propertyListing);
        StatisticsPropertyDetailFragment fragment = new StatisticsPropertyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the inspector list layout, but only its recyclerView is bound here.
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_statistics_inspector_list, null);
        ButterKnife.bind(this, v);

        // The arguments are read before setAdapter, which reads propertyListing.
        if (getArguments() != null && getArguments().containsKey("propertyListing")) {
            this.propertyListing = (PropertyListing) getArguments().getSerializable("propertyListing");
        }

        setAdapter();
        AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyUSER_STATISTICS, AnalyticsConstant.EventAttribLAUNCH_PROPERTY_STATISTICS_DETAIL_SCREEN);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        // The title is built as the property string, a space, then the inspection details string.
        activity.setCurrentTopFragment(STATISTICS_PROPERTY_DETAIL_FRAGMENT);
        activity.setHeaderTitle(getString(R.string.property) + " " + getString(R.string.inspection_details));
        activity.hideAllHeaderItems();
        ((MainFragmentActivity) getActivity()).setDrawerState(false);
        activity.setBackIconVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setAdapter() {
        List<PropertyInspectionDetail> inspectionDetails = propertyListing.getPropertyInspectionDetail();
        // A null detail list leaves the RecyclerView without an adapter.
        if (inspectionDetails != null) {
            for (int i = 0; i < inspectionDetails.size(); i++) {
                // Each date is first turned into a non-null string, then formatted from GMT to
                // local. If the result counts as null by Utility.isValueNull, the original value
                // is kept. The list returned by getPropertyInspectionDetail is changed in place.
                String localDate = Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(inspectionDetails.get(i).getDateOfInspection()), null);
                if (!Utility.isValueNull(localDate))
                    inspectionDetails.get(i).setDateOfInspection(localDate);
            }
            StatisticsPropertyDetailAdapter adapter = new StatisticsPropertyDetailAdapter(this, inspectionDetails);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
    }
}
