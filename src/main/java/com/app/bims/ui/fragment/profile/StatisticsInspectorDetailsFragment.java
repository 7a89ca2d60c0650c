/*
 * Shows one inspector's statistics in collapsible sections: profit and loss figures, personal
 * details and a list of completed inspections. newInstance puts an InspectorListing into the
 * arguments, and onCreateView reads it back and requests details for its inspector id. A
 * successful response is unwrapped in getGetStatisticsInspectorDetailsCompleted and handed to the
 * onItemSelected callback. That callback stores the InspectorDetail and runs initControls, which
 * fills the views and builds the list adapter. Failure paths pass null to the callback, which
 * ignores it, and buttonClick expands or collapses sections using three boolean flags.
 */
package com.app.bims.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.adapter.StatisticsInspectorsDetailsListAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.statistics.inspectordetials.ClsGetStatisticsInspectorDetailsResponse;
import com.app.bims.api.models.statistics.inspectordetials.Data;
import com.app.bims.api.models.statistics.inspectordetials.InspectionDetail;
import com.app.bims.api.models.statistics.inspectordetials.InspectorDetail;
import com.app.bims.api.models.statistics.inspectordetials.InspectorPersonalDetail;
import com.app.bims.api.models.statistics.inspectordetials.ProfitLossData;
import com.app.bims.api.models.statistics.inspectorlisting.InspectorListing;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StatisticsInspectorDetailsFragment extends Fragment implements KeyInterface {
    /*
        declaretions
     */
    TextView txtTotalProfit;
    /**
     * These view fields are package-private because the generated ViewBinder in the same package
     * assigns them during bind and nulls them in unbind.
     */
    TextView txtTotalProfitInYear;
    TextView txtTotalDistanceTravelled;
    TextView txtTotalDistanceTravelledInYear;
    TextView txtTotalCompletedInspections;
    TextView txtAverageCostPerInspection;
    TextView txtAverageProfitPerInspection;
    CircleImageView imgInspector;
    TextView txtStatus;
    TextView txtName;
    TextView txtAddress;
    TextView txtEmail;
    TextView txtPhone;
    TextView txtFixed;
    TextView txtHourly;
    ImageView arrow1;
    ImageView arrow2;
    ImageView arrow3;
    /**
     * Content panels that buttonClick shows or hides when their headers are tapped.
     */
    View llProfitLossDetails;
    View llInspectorDetails;
    View llCompletedInspectionDetailsSection;
    RecyclerView recyclerView;
    /**
     * All flags start false. The first tap on the profit/loss or inspector header therefore hides
     * its panel, while the first tap on the completed-inspections header shows the list.
     */
    boolean isOpenSectionProfitLoss = false;
    boolean isOpenSectionInspectorDetails = false;
    boolean isOpenCompletedInspection = false;
    /**
     * This is the single place where a response reaches the screen. A null argument is ignored, so
     * every failure path leaves the views as inflated.
     */
    OnItemSelected onItemSelected = new OnItemSelected() {
        @Override
        public void onItemSelected(Object o) {
            if (o != null) {
                inspectorDetail = (InspectorDetail) o;
                initControls();
            }
        }
    };
    /**
     * Read from the arguments in onCreateView and used only for its inspector id.
     */
    private InspectorListing inspectorListing;
    /**
     * Set only by onItemSelected and read by initControls, which relies on it being non-null.
     */
    private InspectorDetail inspectorDetail;

    /**
     * The argument key "inspectorListing" must match the key onCreateView checks when it reads the
     * value back.
     */
    public static StatisticsInspectorDetailsFragment newInstance(InspectorListing inspectorListing) {

        Bundle args = new Bundle();
        args.putSerializable("inspectorListing", inspectorListing);
        StatisticsInspectorDetailsFragment fragment = new StatisticsInspectorDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_statistics_inspector_details, null);
        // bind view
        ButterKnife.bind(this, rootView);
/*
set parsed data
 */
        try {
            // The fragment must be created through newInstance, because getInspectorId below is
            // called with no null check.
            if (getArguments() != null && getArguments().containsKey("inspectorListing")) {
                inspectorListing = (InspectorListing) getArguments().getSerializable("inspectorListing");
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        // A fresh request is sent each time the view is created, for example when returning from
        // the back stack.
        callGetStatisticsInspectorDetailsWS(inspectorListing.getInspectorId());
        //add event
        AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyUSER_STATISTICS, AnalyticsConstant.EventAttribLAUNCH_INSPECTOR_STATISTICS_DETAIL_SCREEN);
        return rootView;
    }

    /**
     * With no network, a dialog is shown and no request is made. Otherwise the request is sent and
     * its result is routed to getGetStatisticsInspectorDetailsCompleted or to an error dialog.
     */
    public void callGetStatisticsInspectorDetailsWS(String inspectorID) {
        try {
            if (!Utility.isNetworkAvailable(getContext())) {
                // Utility.dialogClick is a static hook shared through Utility, so it is set just
                // before the alert opens.
                Utility.dialogClick = new OnDialogClick() {
                    @Override
                    public void onDialogPositiveClick(int flag) {
                        // The hook is cleared before navigating back so the dialog's handler does
                        // not stay referenced after this screen closes.
                        Utility.dialogClick = null;
                        // go back to the previous screen
                        ((MainFragmentActivity) getContext()).goBack();
                    }

                    @Override
                    public void onDialogNegativeClick(int flag) {

                    }
                };
                Utility.openAlertDialog(getContext(), getContext().getString(R.string.no_connection), 0, true);
                return;
            }
            // call get statistics inspector details WS
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
            // callback
            apiCallingMethods.callGetStatisticsInspectorDetailsWS(true, inspectorID, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object data) {
                    // On success the payload is the response object. On failure it is used as a
                    // String message.
                    if (isSuccess)
                        getGetStatisticsInspectorDetailsCompleted((ClsGetStatisticsInspectorDetailsResponse) data);
                    else {
                        // Passing null leaves the screen unfilled, and the dialog then explains
                        // why.
                        onItemSelected.onItemSelected(null);
                        Utility.openAlertDialog(getActivity(), (String) data, 0, true);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while setting up the call is logged and treated the same way as a
            // failed response.
            Utility.logError(e);
            onItemSelected.onItemSelected(null);
        }
    }

    /**
     * A null response is silently ignored. A false status shows the server message. A true status
     * extracts the InspectorDetail, which may itself be null.
     */
    private void getGetStatisticsInspectorDetailsCompleted(ClsGetStatisticsInspectorDetailsResponse response) {
        if (response != null) {
            try {
                if (response.getStatus()) {
                    Data data = response.getData();
                    // This local variable shadows the field, which is assigned only inside the
                    // callback.
                    InspectorDetail inspectorDetail = null;
                    if (data != null && data.getInspectorDetail() != null)
                        inspectorDetail = data.getInspectorDetail();
                    onItemSelected.onItemSelected(inspectorDetail);
                } else {
                    onItemSelected.onItemSelected(null);
                    Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
                }
            } catch (Exception e) {
                onItemSelected.onItemSelected(null);
                Utility.logError(e);
            }
        }
    }

    /**
     * Fills three independent blocks (profit/loss, personal details, inspection list), each
     * skipped when its data is missing.
     */
    private void initControls() {
        /*
        profit loss
         */
        ProfitLossData profitLossData = inspectorDetail.getProfitLossData();
        if (profitLossData != null) {


            try {
                // Missing values become "0" before parsing. A non-numeric value throws here,
                // skipping the rest of the profit/loss block, while the personal details and list
                // below still run.
                double totalProfit = Double.parseDouble(Utility.isValueNull(profitLossData.getTotalProfit()) ? "0" : profitLossData.getTotalProfit());
                double totalProfitYear = Double.parseDouble(Utility.isValueNull(profitLossData.getTotalProfitInYear()) ? "0" : profitLossData.getTotalProfitInYear());


                double totalClientAmount = Double.parseDouble(Utility.isValueNull(profitLossData.getTotalClientAmount()) ? "0" : profitLossData.getTotalClientAmount());
                double totalClientAmountYear = Double.parseDouble(Utility.isValueNull(profitLossData.getTotalClientAmountInYear()) ? "0" : profitLossData.getTotalClientAmountInYear());

                double totalCostOfInspector = Double.parseDouble(Utility.isValueNull(profitLossData.getTotalCostOfInspector()) ? "0" : profitLossData.getTotalCostOfInspector());
                double totalCompletedInspection = Double.parseDouble(Utility.isValueNull(profitLossData.getTotalCompletedInspection()) ? "0" : profitLossData.getTotalCompletedInspection());


                // The percentage is profit over client amount, so a profit of 250 on 1000 gives
                // "25.00". A zero amount keeps "0" instead of dividing, which with doubles would
                // yield Infinity or NaN.
                String totalProfitInPer = "0";

                if (totalClientAmount != 0)
                    totalProfitInPer = String.format(Locale.getDefault(), "%.2f", (totalProfit * 100) / totalClientAmount);
                totalProfitInPer = Utility.checkAndGetNotNullString(totalProfitInPer);
                String totalProfitInYearPer = "0";
                if (totalClientAmountYear != 0)
                    totalProfitInYearPer = String.format(Locale.getDefault(), "%.2f", (totalProfitYear * 100) / totalClientAmountYear);
                totalProfitInYearPer = Utility.checkAndGetNotNullString(totalProfitInYearPer);

                // totalProfit is concatenated as a raw double, so 250 shows as "250.0 (25.00%)".
                // Locale.getDefault may turn the percentage separator into a comma.
                txtTotalProfit.setText(totalProfit + " (" + totalProfitInPer + "%)");
                txtTotalProfitInYear.setText(totalProfitYear + " (" + totalProfitInYearPer + "%)");


                txtTotalDistanceTravelled.setText(Utility.checkAndGetNotNullString(profitLossData.getTotalDistanceTravelled()));
                txtTotalDistanceTravelledInYear.setText(Utility.checkAndGetNotNullString(profitLossData.getTotalDistanceTravelledInYear()));
                // This shows the raw count string. The averages below divide by the parsed count,
                // so a cost of 900 over 3 inspections shows "300.00", and a count of 0 shows "0".
                txtTotalCompletedInspections.setText(Utility.checkAndGetNotNullString(profitLossData.getTotalCompletedInspection()));
/*
average
 */
/*
 = total cost/total completed inspection
 */
                txtAverageCostPerInspection.setText(Utility.checkAndGetNotNullString(totalCompletedInspection == 0 ? "0" : Utility.checkAndGetNotNullString(String.format(Locale.getDefault(), "%.2f", totalCostOfInspector / totalCompletedInspection))));
                /*
                 = total profit/total completed inspection
                 */
                txtAverageProfitPerInspection.setText(Utility.checkAndGetNotNullString(totalCompletedInspection == 0 ? "0" : Utility.checkAndGetNotNullString(String.format(Locale.getDefault(), "%.2f", totalProfit / totalCompletedInspection))));

            } catch (NumberFormatException nfe) {
                // Catching only NumberFormatException means other exceptions from the block above
                // propagate out of initControls.
                Utility.logError(nfe);
            }
        }
        /*
        inspector details
         */
        InspectorPersonalDetail inspectorPersonalDetail = inspectorDetail.getInspectorPersonalDetail();
        // When the picture is missing, Glide is not called and the image keeps its layout default.
        if (inspectorPersonalDetail != null) {
            // load profile picture
            if (!Utility.isValueNull(inspectorPersonalDetail.getProfilePicture()))
                Glide.with(this)
                        .load(inspectorPersonalDetail.getProfilePicture())
                        .placeholder(R.drawable.profile_pic)
                        .dontAnimate()
                        .into(imgInspector);

            // Only "1", compared case-insensitively, counts as active, and any other status is
            // shown as inactive with a red background.
            if (Utility.checkAndGetNotNullString(inspectorPersonalDetail.getStatus()).equalsIgnoreCase("1")) {
                txtStatus.setText(getString(R.string.active));
                txtStatus.setBackgroundColor(Utility.getColor(getActivity(), R.color.green));
            } else {
                txtStatus.setText(getString(R.string.inactive));
                txtStatus.setBackgroundColor(Utility.getColor(getActivity(), R.color.caldroid_light_red));
            }

            txtName.setText(Utility.checkAndGetNotNullString(inspectorPersonalDetail.getInspectorName()));
            // The first two address lines and the city are combined by Utility.toCSVString into
            // one displayed string.
            String address = Utility.toCSVString(new String[]{inspectorPersonalDetail.getAddress1(), inspectorPersonalDetail.getAddress2(), inspectorPersonalDetail.getCity()});
            txtAddress.setText(address);
            txtEmail.setText(Utility.checkAndGetNotNullString(inspectorPersonalDetail.getEmail()));
            // format phone number
            txtPhone.setText(Utility.formatPhoneNumberText(inspectorPersonalDetail.getMobileNumber()));
            txtFixed.setText(Utility.checkAndGetNotNullString(inspectorPersonalDetail.getInspectorFixedRate()));
            txtHourly.setText(Utility.checkAndGetNotNullString(inspectorPersonalDetail.getInspectorHourlyRate()));
        }

/*
set adapter
 */
        List<InspectionDetail> list = inspectorDetail.getInspectionDetail();
        // A null list becomes empty so the loop below runs zero times and setAdapter leaves the
        // section untouched.
        if (list == null)
            list = new ArrayList<>();
// parse date
        for (int i = 0; i < list.size(); i++) {
            // Each date is converted from GMT to local time in place on the item. If conversion
            // returns an empty value, the original string is kept.
            String date = Utility.checkAndGetNotNullString(list.get(i).getDateOfInspection());
            String parsedDate = Utility.formatGMTDateToLocalDate(date, null);
            if (!Utility.isValueNull(parsedDate))
                list.get(i).setDateOfInspection(parsedDate);
        }
        setAdapter(list);
    }


    /**
     * Set adapter
     */
    private void setAdapter(List<InspectionDetail> inspectionDetails) {
        // The section is only made visible when there is at least one inspection, and the adapter
        // receives the fragment itself.
        if (inspectionDetails != null && inspectionDetails.size() > 0) {
            llCompletedInspectionDetailsSection.setVisibility(View.VISIBLE);
            StatisticsInspectorsDetailsListAdapter statisticsInspectorsDetailsListAdapter = new StatisticsInspectorsDetailsListAdapter(this, inspectionDetails);
            // The layout manager, animator and adapter are recreated on every call, replacing any
            // earlier ones.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(statisticsInspectorsDetailsListAdapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The header state is reapplied on every start, so returning to this fragment restores its
        // title and back icon and keeps the drawer locked.
        MainFragmentActivity mActivity = (MainFragmentActivity) getActivity();
        mActivity.setCurrentTopFragment(STATISTICS_INSPECTOR_DETAILS_FRAGMENT);
        mActivity.setHeaderTitle(getString(R.string.inspector) + " " + getString(R.string.statistics));
        mActivity.hideAllHeaderItems();
        // set drawer state
        ((MainFragmentActivity) getActivity()).setDrawerState(false);
        mActivity.setBackIconVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void buttonClick(View view) {

        // The ids match the three headers that the ViewBinder wires to this method, and any other
        // id falls through with no effect.
        switch (view.getId()) {
            case R.id.llProfiltLossDetailsSection:
                // For this header a true flag shows the panel and rotates the arrow to 90. The
                // flag is then flipped, so taps alternate between hide and show.
                if (isOpenSectionProfitLoss) {
                    arrow1.setRotation(90);
                    llProfitLossDetails.setVisibility(View.VISIBLE);
                } else {
                    arrow1.setRotation(0);
                    llProfitLossDetails.setVisibility(View.GONE);
                }
                isOpenSectionProfitLoss = !isOpenSectionProfitLoss;
                break;

            case R.id.llInspectorDetailsSection:
                // Same toggle as the profit/loss header, applied to the inspector-details panel
                // and arrow2.
                if (isOpenSectionInspectorDetails) {
                    arrow2.setRotation(90);
                    llInspectorDetails.setVisibility(View.VISIBLE);
                } else {
                    arrow2.setRotation(0);
                    llInspectorDetails.setVisibility(View.GONE);
                }
                isOpenSectionInspectorDetails = !isOpenSectionInspectorDetails;
                break;

            case R.id.llCompletedInspectionDetailsSection:
                // This case runs the opposite way: a true flag hides the list and resets the
                // arrow, while false shows it with the arrow at 90.
                if (isOpenCompletedInspection) {
                    arrow3.setRotation(0);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    arrow3.setRotation(90);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                isOpenCompletedInspection = !isOpenCompletedInspection;
                break;
        }
    }
}
