/*
 * Starting screen for inspections with two choices, starting a new one or continuing one; each
 * choice opens the inspection list. onCreateView inflates the layout, has ButterKnife attach the
 * click handlers and logs a launch analytics event. onStart runs each time the screen becomes
 * visible and configures the host activity's header and side drawer. buttonClick logs the tap and
 * swaps in an InspectionListFragment whose second argument is 3 for a new inspection and 4 for
 * continuing one.
 */
package com.app.bims.ui.fragment.inspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;

/**
 * Shows the options to start a new inspection or continue one.
 */
public class PerformInspectionMainFragment extends Fragment implements KeyInterface {

    /**
     * The flag goes into the argument bundle, which the framework keeps when it re-creates the
     * fragment.
     */
    public static PerformInspectionMainFragment newInstance(boolean isFromMenu) {
        Bundle args = new Bundle();
        args.putBoolean("isFromMenu", isFromMenu);
        PerformInspectionMainFragment fragment = new PerformInspectionMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspection, null);
        // Must follow inflation, because the binder looks up llNewIns and llContinueIns inside
        // this view to attach the clicks.
        ButterKnife.bind(this, view);
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION,
                AnalyticsConstant.EventAttribLAUNCH_PERFORM_INSPECTION);
        return view;
    }

    /**
     * This method will allow to fetch other list page.
     *
     * @param view View on which is performed click operation.
     */
    public void buttonClick(View view) {
        // Only the two ids wired by the binder reach here; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.llNewIns:
                // Both branches log their own analytics event and then open the same list fragment
                // under the INSPECTION_LIST_FRAGMENT tag, differing only in the value passed.
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION,
                        AnalyticsConstant.EventAttribON_TAP_INSPECTION);
                ((MainFragmentActivity) getActivity()).switchContent(InspectionListFragment.newInstance(false,
                        3), true, String.valueOf(INSPECTION_LIST_FRAGMENT));
                break;

            case R.id.llContinueIns:
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION,
                        AnalyticsConstant.EventAttribON_TAP_CONTINUE_INSPECTION);
                ((MainFragmentActivity) getActivity()).switchContent(InspectionListFragment.newInstance(false,
                        4), true, String.valueOf(INSPECTION_LIST_FRAGMENT));
                break;
        }
    }

    /**
     * This method will call on each time when fragment shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the host is always MainFragmentActivity; any other host throws
        // ClassCastException here.
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        mainFragmentActivity.setCurrentTopFragment(INSPECTION_FRAGMENT);
        mainFragmentActivity.setHeaderTitle(getString(R.string.perform_inspection));
        // Runs before the setters in the try block, so the menu icon, drawer and back icon are
        // applied after the header is reset.
        mainFragmentActivity.hideAllHeaderItems();

        /** The below try-catch block set the header and side menu controls.*/
        try {
            mainFragmentActivity.setMenuIconVisible(true);
            (((MainFragmentActivity) getActivity())).setDrawerState(true);
            mainFragmentActivity.setBackIconVisible(true);
        } catch (Exception e) {
            Utility.logError(e);
        }
    }
}
