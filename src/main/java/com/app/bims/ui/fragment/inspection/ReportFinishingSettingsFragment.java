/*
 * Loads, edits and submits the report-finishing settings for one inspection. Creating the view
 * starts a chain of callbacks: fetch the report settings, then the inspector list, then sync the
 * dropdowns and read the font options from the local database, and only then fill the form in
 * initControls. Click handlers open pickers that write into the shared selection fields fontOption
 * and selectedInspector, or add inflated custom-section rows to lnCustomSection.
 * headerRightButtonClick validates the form, builds a submit request from the fields and rows, and
 * leaves the screen when the server accepts it.
 */
package com.app.bims.ui.fragment.inspection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.inspectiondetails.InspectorDetail;
import com.app.bims.api.models.reportfinishing.getreportsettings.CustomSection;
import com.app.bims.api.models.reportfinishing.getreportsettings.Settings;
import com.app.bims.api.models.reportfinishing.submitreportsettings.ClsSubmitReportSettingsRequest;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.customviews.imageeditor.colorpicker.ColorPickerDialog;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.GenericDropDown;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.utility.SyncOtherData;

import java.util.ArrayList;
import java.util.List;

public class ReportFinishingSettingsFragment extends Fragment implements KeyInterface {
    /**
     * Replaced by the inspector-list response; positions returned by the inspector dialog index
     * straight into this list.
     */
    private List<InspectorDetail> inspectorDetailArrayList = new ArrayList<InspectorDetail>();
    /**
     * Font options read from the local dropdown table; the font dialog's positions index into this
     * list.
     */
    private ArrayList<GenericDropDown> dropdownList = new ArrayList<GenericDropDown>();
    EditText edtReportTitle;
    EditText edtInspectionNumber;
    TextView edtColor;
    TextView txtFont;
    EditText edtFontSize;
    TextView txtPrimaryInspector;
    ImageButton imgAddSection;
    LinearLayout lnCustomSection;
    ScrollView scrollViewRFSettings;
    ScrollToTopClass scrollToTopView;
    /**
     * Server settings, null until the get-settings call succeeds; initControls dereferences it
     * without a check.
     */
    private Settings reportSettings;
    private InspectorDetail selectedInspector;
    /**
     * Current font choice; on submit its key, not the displayed text, is sent as the header font.
     */
    private GenericDropDown fontOption;
    /**
     * Used as the view id of each added section row; it only increases, so deleting a row never
     * frees its id for reuse.
     */
    private int sectionCount;
    private String inspectionId;

    public ReportFinishingSettingsFragment() {

    }

    /**
     * Stores the id under "inspectionId", the same key onCreateView reads back.
     */
    public static ReportFinishingSettingsFragment newInstance(String inspectionId) {
        Bundle args = new Bundle();
        args.putString("inspectionId", inspectionId);
        ReportFinishingSettingsFragment sectionListFragment = new ReportFinishingSettingsFragment();
        sectionListFragment.setArguments(args);
        return sectionListFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the host is a MainFragmentActivity; any other host fails here.
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        mainFragmentActivity.setCurrentTopFragment(REPORT_FINISHING_SETTINGS_FRAGMENT);
        mainFragmentActivity.hideAllHeaderItems();
        mainFragmentActivity.setHeaderTitle(getString(R.string.settings));
        mainFragmentActivity.setBackIconVisible(true);
        mainFragmentActivity.setRightTextButtonText(getString(R.string.done));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_report_finishing_settings, null);
        // Binding has to happen before any code below touches the view fields.
        ButterKnife.bind(this,rootView);
        ((MainFragmentActivity)getActivity()).setDrawerState(false);
        // Without an id, or without a locally stored inspection for it, the loading chain never
        // starts, so initControls does not run and the form keeps its inflated defaults.
        if(getArguments()!=null && getArguments().containsKey("inspectionId")) {
            inspectionId = getArguments().getString("inspectionId");
            if (inspectionId != null) {
                // The local inspection record supplies the creator company id that the settings
                // request needs.
                InspectionData inspectionDetailsData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
                if (inspectionDetailsData != null) {
                    callGetReportSettingsWS(inspectionId, inspectionDetailsData.getInspectionCreatorCompanyId());
                }
            }
        }
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyREPORT_FINISHING, AnalyticsConstant.EventAttribON_TAP_SAVE_RF_SETTINGS);
        return  rootView;
    }

    /**
     * Runs only at the end of the loading chain, once reportSettings, the inspector list and the
     * font options are set.
     */
    private void initControls(){
        scrollToTopView.setData(this,scrollViewRFSettings);
        edtReportTitle.setText(Utility.checkAndGetNotNullString(reportSettings.getReportTitle()));
        edtInspectionNumber.setText(Utility.checkAndGetNotNullString(reportSettings.getInspectionNumber()));
        edtColor.setText(Utility.checkAndGetNotNullString(reportSettings.getFrontOutlineCover()));
        edtFontSize.setText(Utility.checkAndGetNotNullString(reportSettings.getHeaderFontSize()));
        // Rebuilding fontOption from the saved key and display value means a save without opening
        // the font dialog sends the saved key back.
        fontOption=new GenericDropDown();
        fontOption.setKey(reportSettings.getHeaderFont());
        fontOption.setValue(reportSettings.getHeaderFontValue());
        txtFont.setText(Utility.checkAndGetNotNullString(fontOption.getValue()));

        txtPrimaryInspector.setText(Utility.checkAndGetNotNullString(reportSettings.getPrimaryInspector()));
        // Likewise seeds the inspector selection from the saved id and name, so this object is
        // non-null after loading.
        selectedInspector=new InspectorDetail();
        selectedInspector.setInspectorId(reportSettings.getPrimaryInspectorId());
        selectedInspector.setInspectorName(reportSettings.getPrimaryInspector());
        if(reportSettings.getCustomSectionArrayList()!=null){
            // Existing rows are cleared before re-adding so a second fill does not duplicate
            // sections; with a null list the current rows are kept.
            lnCustomSection.removeAllViews();
            for(CustomSection customSection:reportSettings.getCustomSectionArrayList()){
                addCustomSection(customSection);
            }
        }
    }

    /**
     * Single click target for the four bound views, dispatched by resource id; other ids are
     * ignored.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.edtColor:
                openColorPicker();
                break;
            case R.id.txtFont:
                // Focus is cleared from the text inputs before a picker dialog opens.
                clearEdtFocus();
                showFontDialog();
                break;
            case R.id.txtPrimaryInspector:
                clearEdtFocus();
                showInspectorListDialog();
                break;
            case R.id.imgAddSection:
                addCustomSection(null);
                break;
            default:
                break;
        }
    }

    /**
     * A null section adds a blank row for the user; a non-null one restores a saved section into
     * the row.
     */
    private void addCustomSection(CustomSection customSection){
        sectionCount++;
        final View child = getLayoutInflater().inflate(R.layout.row_add_section, null);
        child.setId(sectionCount);
        // Each delete button removes only its own row, captured as the final child.
        child.findViewById(R.id.imgDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lnCustomSection.removeView(child);
            }
        });
        Utility.AddAstictSymbolInTetView((TextView) child.findViewById(R.id.ttTitle));
        // Saved descriptions are stored as HTML and shown as styled text in the body field.
        if(customSection!=null){
            ((EditText)child.findViewById(R.id.edtTitle)).setText(customSection.getTitle());
            ((EditText)child.findViewById(R.id.edtBody)).setText(Html.fromHtml(customSection.getDescription()));
            // Only the exact string "1" ticks the box; any other value leaves the checkbox at its
            // layout default.
            if(customSection.getUse_section().equals("1")) {
                ((CheckBox) child.findViewById(R.id.chkUseSection)).setChecked(true);
            }
            // The tag carries the saved section id into the submit request; a new row is tagged
            // "0".
            child.setTag(customSection.getId());
        }else{
            child.setTag("0");
        }
        lnCustomSection.addView(child);
    }

    private void clearEdtFocus() {
        edtReportTitle.clearFocus();
        edtColor.clearFocus();
        edtFontSize.clearFocus();
        edtInspectionNumber.clearFocus();
    }

    /**
     * The dialog reports the chosen position as an Object, which the callers cast to int and use
     * to index their own lists.
     */
    public void showDialog(ArrayList<String> list, OnItemSelected onItemSelected) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment editNameDialogFragment = SingleSelectDialogFragment.newInstance(list);
        editNameDialogFragment.setOnItemSelected(onItemSelected);
        editNameDialogFragment.show(fragmentManager, "");
    }

    private void openColorPicker() {
        ColorPickerDialog dialog = new ColorPickerDialog(getActivity(), Color.BLACK, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                // Masks off the alpha byte so only RGB is shown, e.g. 0xFF00FF00 gives temp
                // 0x00FF00 and the text "#00FF00".
                int temp = color & 0x00ffffff;
                String hex = String.format("#%06X", (0xffffff & temp));
                edtColor.setText(hex);
            }
        }, new ColorPickerDialog.OnColorDeSelectedListener() {

            @Override
            public void onDeColorSelected() {

            }
        });
        // Only the dialog's own controls can close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showInspectorListDialog(){
        ArrayList<String>list=new ArrayList<String>();
        // Labels are built in list order so that a dialog position maps directly to an
        // inspectorDetailArrayList index.
        for(int i=0;i<inspectorDetailArrayList.size();i++){
            list.add(Utility.checkAndGetNotNullString(inspectorDetailArrayList.get(i).getInspectorName()));
        }
        showDialog(list, new OnItemSelected() {
            @Override
            public void onItemSelected(Object value) {
                // A null value means nothing was chosen, and the current inspector is kept.
                if(value!=null) {
                    int selectedIndex = (int) value;
                    selectedInspector=inspectorDetailArrayList.get(selectedIndex);
                    txtPrimaryInspector.setText(selectedInspector == null ? "" : Utility.checkAndGetNotNullString(selectedInspector.getInspectorName()));
                }
            }
        });
    }

    private void showFontDialog(){
        final ArrayList<String>list=new ArrayList<String>();
        // Labels follow dropdownList order so the selected index maps back to the matching option.
        for(int i=0;i<dropdownList.size();i++){
            list.add(Utility.checkAndGetNotNullString(dropdownList.get(i).getValue()));
        }
        showDialog(list, new OnItemSelected() {
            @Override
            public void onItemSelected(Object value) {
                if(value!=null) {
                    int selectedIndex = (int) value;
                    fontOption = dropdownList.get(selectedIndex);
                    // The shown text comes from the label list, so a null option value shows as
                    // the empty string that checkAndGetNotNullString returned.
                    txtFont.setText(list.get(selectedIndex));
                }
            }
        });
    }

    /**
     * Collects every problem into one message and submits only when none were found.
     */
    public void headerRightButtonClick() {
        String strReportTitle = edtReportTitle.getText().toString().trim();
        String strInspectionNumber = edtInspectionNumber.getText().toString().trim();
        String strColorOfOutline = edtColor.getText().toString().trim();
        String strFontBothHeader = txtFont.getText().toString().trim();
        // Once a font option exists, its key replaces the displayed text for both the empty check
        // and the request.
        if(fontOption!=null){
            strFontBothHeader=fontOption.getKey();
        }
        String strFontSizeForBothHeaders = edtFontSize.getText().toString().trim();
        String validationMessage = "";
        // Inspector problems are listed first, then the empty-field checks follow in form order.
        if(selectedInspector==null){
            validationMessage=validationMessage+getString(R.string.select_any_inspector)+".\n";
        }
        if (Utility.isValueNull(strReportTitle)) {
            validationMessage = validationMessage + getString(R.string.enter_)+ getString(R.string.report_title)+".\n";
        }
        if (Utility.isValueNull(strInspectionNumber)) {
            validationMessage = validationMessage + getString(R.string.enter_) + getString(R.string.inspection_number)+".\n";
        }
        if (Utility.isValueNull(strColorOfOutline)) {
            validationMessage = validationMessage + getString(R.string.enter_) + getString(R.string.color_of_outline_on_front_cover)+".\n";
        }
        if (Utility.isValueNull(strFontBothHeader)) {
            validationMessage = validationMessage + getString(R.string.enter_) + getString(R.string.font_for_both_headers_and_general_text)+".\n";
        }
        if (Utility.isValueNull(strFontSizeForBothHeaders)) {
            validationMessage = validationMessage + getString(R.string.enter_) + getString(R.string.font_size_for_both_headers_and_general_text)+".\n";
        }else{
            // Allowed sizes run from 10 to 30 inclusive: 10 and 30 pass, while 9.5 and 31 each add
            // the limit message.
            if(Double.parseDouble(strFontSizeForBothHeaders)<10||Double.parseDouble(strFontSizeForBothHeaders)>30){
                validationMessage= validationMessage+getString(R.string.font_size_limit_message)+"\n";
            }
        }
        boolean isAnyEmptyCustomSection = false;
        try {
            // Any custom row with a blank title flags the whole check, and one message is added
            // however many rows are blank.
            for(int i=0;i<lnCustomSection.getChildCount();i++){
                EditText edtTitle = (EditText)lnCustomSection.getChildAt(i).findViewById(R.id.edtTitle);
                if(edtTitle.getText().toString().trim().length()==0){
                    isAnyEmptyCustomSection=true;
                }
            }
            if(isAnyEmptyCustomSection){
                validationMessage = validationMessage + getString(R.string.enter_) + "Enter each section title..\n";
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A non-empty message stops the save and is shown to the user in one alert.
        if (validationMessage.length() != 0) {
            Utility.openAlertDialog(getActivity(), validationMessage, 0, true);
        } else {
            if(reportSettings==null){
                reportSettings=new Settings();
            }
            // The company id stays empty if the inspection is not in the local database.
            String companyId="";
            InspectionData inspectionDetailsData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            if(inspectionDetailsData!=null){
                companyId=inspectionDetailsData.getInspectionCreatorCompanyId();
            }
            ClsSubmitReportSettingsRequest submitReportSettingsRequest=new ClsSubmitReportSettingsRequest();
            submitReportSettingsRequest.setInspectionId(inspectionId);
            submitReportSettingsRequest.setCompanyId(companyId);
            submitReportSettingsRequest.setReportTitle(strReportTitle);
            submitReportSettingsRequest.setInspectionNumber(strInspectionNumber);
            submitReportSettingsRequest.setFrontOutlineCover(strColorOfOutline);
            submitReportSettingsRequest.setHeaderFont(strFontBothHeader);
            // The introduction letter, definitions and disclaimer are sent as empty strings.
            submitReportSettingsRequest.setIsEncoded("1");
            submitReportSettingsRequest.setHeaderFontSize(strFontSizeForBothHeaders);
            submitReportSettingsRequest.setIntroductionLetter("");
            submitReportSettingsRequest.setDefinitions("");
            submitReportSettingsRequest.setDisclaimer("");
            // The inspector id comes from the seeded or picked selection.
            submitReportSettingsRequest.setPrimaryInspectorId(selectedInspector.getInspectorId());

            // If building the rows throws, the exception is printed and the request is still sent
            // without custom sections.
            try{
                ArrayList<CustomSection> customSectionArrayList = new ArrayList<CustomSection>();
                for(int i=0;i<lnCustomSection.getChildCount();i++){
                    CustomSection customSection=new CustomSection();
                    View childAt = lnCustomSection.getChildAt(i);
                    // The row tag sent here is the saved section id, or "0" for rows added on this
                    // screen.
                    customSection.setId((String)childAt.getTag());
                    customSection.setTitle(((EditText)childAt.findViewById(R.id.edtTitle)).getText().toString().trim());
                    customSection.setDescription(((EditText)childAt.findViewById(R.id.edtBody)).getText().toString().trim());
                    customSection.setInspection_id(inspectionId);
                    String useSection="0";
                    // A ticked box maps to "1" and an unticked one to "0", matching the value read
                    // when loading.
                    if(((CheckBox)childAt.findViewById(R.id.chkUseSection)).isChecked()){
                        useSection="1";
                    }
                    customSection.setUse_section(useSection);
                    customSectionArrayList.add(customSection);
                }
                submitReportSettingsRequest.setCustom_sections(customSectionArrayList);
            }catch (Exception e){
                e.printStackTrace();
            }
            callSubmitReportSettingsWS(submitReportSettingsRequest);
        }
    }

    /**
     * First step of the loading chain; success stores the settings and moves to the inspector
     * list, while failure shows the message and stops the chain.
     */
    public void callGetReportSettingsWS(final String inspectionId,String companyId) {
        new ApiCallingMethods(getActivity()).callGetReportSettingsWS(inspectionId,companyId,new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object model) {
                if(status){
                    // On failure the model is treated as an error string rather than a Settings
                    // object.
                    reportSettings=(Settings)model;
                    callGetInspectorListWS(inspectionId);
                }else{
                    Utility.openAlertDialog(getActivity(), (String) model, 0, true);
                }
            }
        });
    }

    /**
     * Second step; on success it stores the inspectors and moves on to the dropdown sync.
     */
    public void callGetInspectorListWS(final String inspectionId) {
        new ApiCallingMethods(getActivity()).callGetInspectorListWS(inspectionId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object model) {
                if(status){
                    inspectorDetailArrayList=(List<InspectorDetail>)model;
                    callGetGetDropdownOptionsWS();
                }else{
                    Utility.openAlertDialog(getActivity(), (String) model, 0, true);
                }
            }
        });
    }

    public void callGetGetDropdownOptionsWS() {
        // The callback ignores status, so initControls runs after the sync whether or not it
        // succeeded, using whatever dropdowns are stored locally.
        new SyncOtherData(getActivity()).callAllDropDownWebservice(true, false, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object model) {
                // Ends the progress display before the form is filled.
                Utility.cancelProgress();
                // Dropdown type 4 holds the font options
                dropdownList = (ArrayList<GenericDropDown>) AppDataBase.getAppDatabase(getActivity()).genericDropDownDao().getGenericDropdownByType(4);
                initControls();
            }
        });
    }

    /**
     * On success it returns to the previous screen, and on failure it shows the error and keeps
     * the form open for another try.
     */
    public void callSubmitReportSettingsWS(final ClsSubmitReportSettingsRequest submitReportSettingsRequest) {
        new ApiCallingMethods(getActivity()).callSubmitReportSettingsWS(submitReportSettingsRequest,new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object model) {
                if(status){
                    // The response can arrive after the fragment is detached, when getActivity
                    // returns null.
                    if(getActivity()!=null) {
                        ((MainFragmentActivity) getActivity()).goBack();
                    }
                }else{
                    Utility.openAlertDialog(getActivity(), (String) model, 0, true);
                }
            }
        });
    }
}
