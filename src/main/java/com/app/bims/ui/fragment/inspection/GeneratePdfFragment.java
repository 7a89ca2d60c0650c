package com.app.bims.ui.fragment.inspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.adapter.GeneratePdfListAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.reportfinishing.getreportsections.ReportSection;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.utility.dragrecyclerviewhelper.OnStartDragListener;
import com.app.bims.utility.dragrecyclerviewhelper.SimpleItemTouchHelperCallback;

import java.util.ArrayList;

/**
 * Shows all the generate PDF screen.
 */
public class GeneratePdfFragment extends Fragment implements KeyInterface, OnStartDragListener {

    /**
     * These fields are set directly by the generated view binder in the same package, so they must
     * not become private; they are null after unbind.
     */
    RecyclerView recyclerView;
    LinearLayout layoutHeader;
    RelativeLayout relNote;
    CheckBox chkSelectAll;
    View viewEdit;
    View viewSave;
    RadioGroup radGrpIncludeAsset;

    private GeneratePdfListAdapter generatePdfListAdapter;
    /**
     * This list is cleared and refilled in place, never reassigned, so the instance handed to the
     * adapter stays the one read when generating.
     */
    private ArrayList<ReportSection> reportSectionList = new ArrayList<>();

    private String inspectionId;

    /**
     * The id is stored under "inspectionId", the same key onCreateView reads back; without it no
     * report sections are ever requested.
     */
    public static GeneratePdfFragment newInstance(String inspectionId) {
        Bundle args = new Bundle();
        args.putString("inspectionId", inspectionId);
        GeneratePdfFragment fragment = new GeneratePdfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This method will show the Header on the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        mainFragmentActivity.setCurrentTopFragment(GENERATE_PDF_FRAGMENT);
        mainFragmentActivity.setHeaderTitle(getString(R.string.report_header));
        mainFragmentActivity.hideAllHeaderItems();
        mainFragmentActivity.setRightTextButtonText(getString(R.string.generate));
        mainFragmentActivity.setBackIconVisible(true);
    }

    /**
     * This method is used to initial all view and set click listener of buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_only_recyclerview_generate_pdf, null);
        // Binding has to happen before initControls, which uses the bound views.
        ButterKnife.bind(this, view);
        initControls();
        // Sections load only when an id was passed and the inspection exists in the local
        // database; otherwise the adapter is never created.
        if (getArguments() != null && getArguments().containsKey("inspectionId")) {
            inspectionId = getArguments().getString("inspectionId");

            InspectionData data = AppDataBase.getAppDatabase(getContext()).inspectionDao()
                    .getInspectionFromInspectionID(inspectionId);
            if (data != null)
                callGetReportSectionsWS(inspectionId, data.getInspectionCreatorCompanyId(), false);
        }

        // Add analytics
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyREPORT_FINISHING,
                AnalyticsConstant.EventAttribLAUNCH_GENERATE_PDF_SCREEN);
        return view;
    }

    /**
     * This is click listener of all the button click of header.
     *
     * @param view View on which click happen.
     */
    public void buttonClick(View view) {
        // Edit and Save swap visibility so only one of them shows; both do nothing until the
        // adapter exists.
        switch (view.getId()) {
            case R.id.viewEdit:
                if (generatePdfListAdapter != null) {
                    ((MainFragmentActivity) getActivity()).setRightTextButtonVisible(false);
                    viewEdit.setVisibility(View.GONE);
                    viewSave.setVisibility(View.VISIBLE);
                    generatePdfListAdapter.setForEdit(true);
                }
                break;

            case R.id.viewSave:
                if (generatePdfListAdapter != null) {
                    ((MainFragmentActivity) getActivity()).setRightTextButtonText(getString(R.string.generate));
                    viewSave.setVisibility(View.GONE);
                    viewEdit.setVisibility(View.VISIBLE);
                    generatePdfListAdapter.setForEdit(false);
                }
                break;
        }
    }

    /**
     * This method is used for the initialization of all controlls.
     */
    private void initControls() {
        layoutHeader.setVisibility(View.VISIBLE);
        relNote.setVisibility(View.VISIBLE);
        chkSelectAll.setOnCheckedChangeListener(chkSelectAllOnCheckedChangeListener);
    }

    /**
     * This method will listen all the checked/unchecked event of select all.
     */
    CompoundButton.OnCheckedChangeListener chkSelectAllOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The adapter is null until the first section list arrives, so early taps are ignored.
            if (generatePdfListAdapter != null)
                generatePdfListAdapter.selectAll(isChecked);
        }
    };

    /**
     * This method is used to check select all check box without changing event.
     */
    public void setChkSelectAll(boolean isForSelectAll) {
        // The listener is detached so setting the state here does not call selectAll and overwrite
        // the individual selections.
        chkSelectAll.setOnCheckedChangeListener(null);
        chkSelectAll.setChecked(isForSelectAll);
        chkSelectAll.setOnCheckedChangeListener(chkSelectAllOnCheckedChangeListener);
    }

    /**
     * This is interface method of OnStartDragListener and is fired
     * when item start dragging.
     *
     * @param viewHolder ViewHolder of start dragging item.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // The touch helper is created together with the adapter, so a drag can only start after
        // setAdapter has run.
        mItemTouchHelper.startDrag(viewHolder);
    }

    private ItemTouchHelper mItemTouchHelper;

    /**
     * This method will add data into adapter.
     *
     * @param isFromRefreah If true then its call from refresh else normal call.
     */
    private void setAdapter(boolean isFromRefreah) {
        // The first load creates the adapter and drag helper once; a refresh only redraws the
        // existing adapter.
        if (!isFromRefreah) {
            if (reportSectionList != null) {
                generatePdfListAdapter = new GeneratePdfListAdapter(this, reportSectionList, this);
                recyclerView.setNestedScrollingEnabled(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(generatePdfListAdapter);

                ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(generatePdfListAdapter);
                mItemTouchHelper = new ItemTouchHelper(callback);
                mItemTouchHelper.attachToRecyclerView(recyclerView);
                // With the listener attached, this calls selectAll(true) so every section starts
                // selected, but only if the box was not already checked.
                chkSelectAll.setChecked(true);
            }
        } else {
            if (generatePdfListAdapter != null)
                generatePdfListAdapter.notifyDataSetChanged();
            // Setting the same state fires no event, so unchecking first forces selectAll(true) to
            // run after every refresh.
            chkSelectAll.setChecked(false);
            chkSelectAll.setChecked(true);
        }
    }

    /**
     * This method is used for the header button.
     */
    public void headerRightButtonClick() {
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyREPORT_FINISHING,
                AnalyticsConstant.EventAttribON_TAP_SAVE_AND_GENERATE_PDF);
        // Builds the selected section ids in list order, comma separated, e.g. selected 3, 7 and
        // -8 give "3,7,-8".
        String sectionId = "";
        if (reportSectionList != null) {
            for (int index = 0; index < reportSectionList.size(); index++) {
                if (reportSectionList.get(index).isSelected()) {
                    sectionId = sectionId + (sectionId.length() == 0 ? "" : ",")
                            + Utility.checkAndGetNotNullString(String.valueOf(reportSectionList.get(index).getSectionId()));
                }
            }
        }
        // Nothing is sent when no section is selected or the inspection is missing locally.
        if (sectionId.length() > 0) {
            InspectionData data = AppDataBase.getAppDatabase(getContext()).inspectionDao()
                    .getInspectionFromInspectionID(inspectionId);
            if (data != null) {
                // Assumes one radio button is checked and carries a tag; that tag's text is sent
                // as the include-asset value.
                RadioButton rbSelected = (RadioButton) radGrpIncludeAsset.findViewById(radGrpIncludeAsset.getCheckedRadioButtonId());
                callGeneratePDFWS(inspectionId, data.getInspectionCreatorCompanyId(), sectionId, rbSelected.getTag().toString());
            }
        }
    }

    /**
     * This calls the "getReportSectionsWS" webservice.
     *
     * @param companyId     Selected companyId.
     * @param inspectionId  Inspection Id of inspection.
     * @param isFromRefreah If true then the call is from refresh else false.
     */
    public void callGetReportSectionsWS(String inspectionId, String companyId, final boolean isFromRefreah) {
        new ApiCallingMethods(getActivity()).callGetReportSectionsWS(inspectionId, companyId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object data) {
                if (status) {
                    // On success the data is expected to be the section list; on failure it is the
                    // error message shown below.
                    ArrayList<ReportSection> reportSections = (ArrayList<ReportSection>) data;
                    addItemsIntoMainList(reportSections, isFromRefreah);
                } else {
                    Utility.openAlertDialog(getActivity(), (String) data, 0, true);
                }
            }
        });
    }

    /**
     * This is used to add the item into list.
     *
     * @param isFromRefreah If true the call is from refresh else normal call.
     */
    private void addItemsIntoMainList(ArrayList<ReportSection> reportSections, boolean isFromRefreah) {
        ArrayList<ReportSection> allSectionList = new ArrayList<>();
        ArrayList<ReportSection> otherSectionList = new ArrayList<>();
        reportSectionList.clear();
        for (int index = 0; index < reportSections.size(); index++) {
            ReportSection reportSection = reportSections.get(index);
            // Sections with id "-8" are moved to the end of the list
            if (reportSection.getSectionId().equalsIgnoreCase("-8"))
                otherSectionList.add(reportSection);
            else
                allSectionList.add(reportSection);
        }
        // The split keeps the original order within each group, e.g. [-8, A, B] becomes [A, B,
        // -8].
        reportSectionList.addAll(allSectionList);
        reportSectionList.addAll(otherSectionList);
        setAdapter(isFromRefreah);
    }

    /**
     * This calls the "callGeneratePDFWS" webservice.
     *
     * @param companyId        Selected companyId.
     * @param inspectionId     Inspection Id of inspection.
     * @param replacedSections Replaced section list with comma separate.
     * @param includeAsset     flag id asset will include.
     */
    public void callGeneratePDFWS(String inspectionId, String companyId, String replacedSections, String includeAsset) {
        new ApiCallingMethods(getActivity()).callGeneratePDFWS(inspectionId, companyId, replacedSections, includeAsset, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object data) {
                if (status) {
                    // On success the result is treated as a URL: the screen is popped first, then
                    // the link is opened; an empty result does nothing.
                    if (!Utility.isValueNull(data) && getActivity() != null) {
                        ((MainFragmentActivity) getActivity()).goBack();
                        Utility.openURLInBrowser(getActivity(), (String) data);
                    }
                } else
                    Utility.openAlertDialog(getActivity(), (String) data, 0, true);
            }
        });
    }
}
