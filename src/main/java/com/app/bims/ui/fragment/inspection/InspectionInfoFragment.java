/*
 * Loads, edits and saves an inspection's weather information: temperature in Fahrenheit and
 * Celsius, recent rain or snow, persons present, weather condition and ground cover. On first view
 * creation it reads the inspection row, then fills the form from the web service or the local
 * database, chosen by sync status, network and the offline_mode preference. Two text watchers keep
 * the temperature fields converted into each other. Save validates every field, stores the record
 * locally, then either submits it online or goes straight to the property layout screen. The same
 * online/offline choice repeats for refresh, dropdown loading and submission.
 */
package com.app.bims.ui.fragment.inspection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.GenericDropDown;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.interfaces.OnSyncCompleted;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.utility.SyncOtherData;

import java.util.ArrayList;

/**
 * Screen for entering weather condition, ground cover, recent rain or snow,
 * temperature and persons present during an inspection.
 */
public class InspectionInfoFragment extends Fragment implements KeyInterface {

    EditText edtTempFahrenheit;
    EditText edtTempCelsius;
    RadioButton radYesRecent;
    RadioButton radNoRecent;
    EditText edtAllPersons;
    TextView txtWeatherCondition;
    TextView txtGroundCover;
    Button btnSave;
    ScrollToTopClass scrollToTopView;
    ScrollView scrollViewInspectionInfo;
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Cleared after the first load so a recreated view (returning from the back stack) reuses the
     * kept inspectionInfo instead of loading again.
     */
    private boolean isFirstTime = true;

    private String inspectionId;
    private InspectionInformation inspectionInfo;
    private GenericDropDown selectedWeatherCondition;
    private GenericDropDown selectedGroundCover;
    /**
     * Filled lazily on the first tap of the matching field; a non-empty list is reused on later
     * taps without another lookup.
     */
    private ArrayList<GenericDropDown> dropdownListWeather, dropdownListGroundCover;
    /**
     * Set once from the inspection's status; when true every load, refresh, dropdown fetch and
     * save goes online regardless of network or offline_mode.
     */
    private boolean isInspectionSynced = false;
    /**
     * Only read on the first load; setAvailablePersons takes the inspector names from it.
     */
    private InspectionData inspection;

    /**
     * The id travels as a string argument and is parsed with Long.parseLong wherever the database
     * or the saved record needs a number, so it must hold digits.
     */
    public static InspectionInfoFragment newInstance(String inspectionId) {
        Bundle bundle = new Bundle();
        bundle.putString("inspectionId", inspectionId);
        InspectionInfoFragment fragment = new InspectionInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so the drawer disabled there is enabled again here once
        // the screen is visible.
        if (getActivity() != null) {
            ((MainFragmentActivity) getActivity()).setCurrentTopFragment(INSPECTION_INFORMATION_FRAGMENT);
            ((MainFragmentActivity) getActivity()).setHeaderTitle(getString(R.string.inspection_info));
            ((MainFragmentActivity) getActivity()).hideAllHeaderItems();
            ((MainFragmentActivity) getActivity()).setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
            ((MainFragmentActivity) getActivity()).setBackIconVisible(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_inspection_info, null);
        // Must run before onViewCreated, which uses the bound text fields and swipe layout
        // straight away.
        ButterKnife.bind(this, rootView);
        if (getActivity() != null) {
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the six labels as required; the catch keeps a missing label from stopping the rest
        // of the setup.
        try {
            Utility.AddAstictSymbolInTetView((TextView) getView().findViewById(R.id.txtWheteherConditionAtTime));
            Utility.AddAstictSymbolInTetView((TextView) getView().findViewById(R.id.txtGroundCoverAtTime));
            Utility.AddAstictSymbolInTetView((TextView) getView().findViewById(R.id.txtRecentRain));
            Utility.AddAstictSymbolInTetView((TextView) getView().findViewById(R.id.txtAllPersonPresent));
            Utility.AddAstictSymbolInTetView((TextView) getView().findViewById(R.id.txtF));
            Utility.AddAstictSymbolInTetView((TextView) getView().findViewById(R.id.txtC));

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getArguments() != null && getArguments().containsKey("inspectionId"))
            inspectionId = getArguments().getString("inspectionId");

        // Watchers are attached before any data load, so values written by initControls also fill
        // the other temperature field.
        edtTempFahrenheit.addTextChangedListener(edtTempFahrenheitTextWatcher);
        edtTempCelsius.addTextChangedListener(edtTempCelsiusTextWatcher);
        if (getActivity() != null) {

            if (isFirstTime) {

                inspection = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
                // An inspection counts as synced only when its row exists and its status equals
                // "2", ignoring case; a missing row leaves it false.
                isInspectionSynced = inspection != null && inspection.getStatus().equalsIgnoreCase("2");

                // Routing: synced goes to the web service; otherwise network plus offline_mode off
                // goes to the web service, while offline_mode on or no network reads the local
                // database.
                if (isInspectionSynced) {
                    callGetInspectionInfoWS(inspectionId);
                } else {

                    AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION, AnalyticsConstant.EventAttribLAUNCH_PROPERTY_INFO_SCREEN);
                    if (Utility.isNetworkAvailable(getActivity())) {
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                            handleGetInspectionInfoOffline();
                        } else
                            callGetInspectionInfoWS(inspectionId);
                    } else {
                        handleGetInspectionInfoOffline();
                    }

                }

                // Cleared even if the load above is still waiting on the web service, so a later
                // recreated view takes the initControls branch.
                isFirstTime = false;
            } else {
                // Repopulates the new views from the inspectionInfo kept by the instance; when it
                // is null nothing is filled.
                initControls();
            }
        }

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner is stopped at once; any progress shown comes from the load calls
                // themselves.
                swipeToRefresh.setRefreshing(false);

                // Same routing as the first load, so a refresh reloads from wherever the first
                // load read.
                if (isInspectionSynced) {
                    callGetInspectionInfoWS(inspectionId);
                } else
                if (Utility.isNetworkAvailable(getActivity())) {
                    if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false))
                        handleGetInspectionInfoOffline();
                    else
                        callGetInspectionInfoWS(inspectionId);

                } else
                    handleGetInspectionInfoOffline();

            }
        });
    }


    private void handleGetInspectionInfoOffline() {

        // Reads the locally stored record by numeric inspection id.
        inspectionInfo = AppDataBase.getAppDatabase(getActivity()).inspectionWheaterInformationDao().getInspectionInformation(Long.parseLong(inspectionId));
        if (inspectionInfo != null) {
            initControls();
        } else {

            InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            // With no stored record, leaves the screen only when the inspection exists and its
            // status is not "0"; a status of "0" stays to fill a fresh form.
            if (getActivity() != null && inspectionData != null && !inspectionData.getStatus().equalsIgnoreCase("0"))
                ((MainFragmentActivity) getActivity()).goBack();
        }
        // Whatever the branch, inspectionInfo is non-null afterwards, so save can write into it.
        if (inspectionInfo == null)
            inspectionInfo = new InspectionInformation();

    }

    /**
     * Trims and truncates the Fahrenheit text, clamps it to the range -146 to 210, writes it back
     * and puts the converted value in the Celsius field.
     */
    TextWatcher edtTempFahrenheitTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {

            String strNewText = s.toString().trim();
            // At most three integer digits (plus a minus sign) and two decimals: "1234.567"
            // becomes "123.56".
            strNewText = getFormattedText(strNewText, 3);

            try {
                // Clamp example: "250" becomes "210" and "-150" becomes "-146"; text that does not
                // parse, such as "-" or ".", is left as typed.
                float numberFloat = Float.parseFloat((strNewText));
                if (numberFloat > 210.0F)
                    strNewText = "210";
                else if (numberFloat < -146.0F)
                    strNewText = "-146";
            } catch (NumberFormatException nfe) {
            }

            // The watcher is removed while rewriting its own field; without that, setText and
            // append would call it again in a loop.
            edtTempFahrenheit.removeTextChangedListener(edtTempFahrenheitTextWatcher);
            edtTempFahrenheit.setText("");
            // Clearing and then appending leaves the cursor at the end of the rewritten text.
            edtTempFahrenheit.append(strNewText);
            edtTempFahrenheit.addTextChangedListener(edtTempFahrenheitTextWatcher);

            String celsius = "";
            // Empty or unparsable text leaves celsius empty, which clears the other field instead
            // of leaving a stale value.
            if (strNewText.length() > 0) {
                try {
                    Float.parseFloat(strNewText);
                    // The conversion gets the value rounded to a whole number, so "98.6" is
                    // converted as 99.
                    celsius = Utility.convertFahrenheitToCelcius(Math.round(Float.parseFloat(strNewText)));
                } catch (NumberFormatException nfe) {
                }
            }
            edtTempCelsius.removeTextChangedListener(edtTempCelsiusTextWatcher);
            edtTempCelsius.setText(celsius);
            edtTempCelsius.addTextChangedListener(edtTempCelsiusTextWatcher);
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    TextWatcher edtTempCelsiusTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {

            String strNewText = s.toString().trim();
            // The Celsius field gets the same digit and decimal limits, but no range clamp.
            strNewText = getFormattedText(strNewText, 3);

            // Same remove, rewrite and re-add pattern as the Fahrenheit watcher, to avoid calling
            // itself.
            edtTempCelsius.removeTextChangedListener(edtTempCelsiusTextWatcher);
            edtTempCelsius.setText("");
            edtTempCelsius.append(strNewText);
            edtTempCelsius.addTextChangedListener(edtTempCelsiusTextWatcher);

            String fahrenheit = "";
            if (strNewText.length() > 0) {
                try {
                    Float.parseFloat(strNewText);
                    fahrenheit = Utility.convertCelciusToFahrenheit(Math.round(Float.parseFloat(strNewText)));
                } catch (NumberFormatException nfe) {
                }
            }
            // The Fahrenheit watcher is detached while its field is filled, so the two watchers
            // never trigger each other.
            edtTempFahrenheit.removeTextChangedListener(edtTempFahrenheitTextWatcher);
            edtTempFahrenheit.setText(fahrenheit);
            edtTempFahrenheit.addTextChangedListener(edtTempFahrenheitTextWatcher);

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * limits the integer part to the given number of digits (plus sign) and the decimal part to two digits
     */
    private String getFormattedText(String strNewText, int charLengthMinus) {
        try {
            if (strNewText.contains(".")) {
                // split drops trailing empty strings, so "12." gives ["12"] and the result keeps
                // the dot as "12."; a lone "." gives an empty array and is returned unchanged.
                String[] numbers = strNewText.split("\\.");

                if (numbers.length > 0) {
                    String number;
                    String decimalPart = "";
                    number = numbers[0];
                    if (numbers.length > 1)
                        decimalPart = numbers[1];

                    // The sign does not count toward the limit: with a limit of 3, "-1234" is cut
                    // to "-123" while "1234" is cut to "123".
                    if (number.startsWith("-") && number.length() > charLengthMinus + 1)
                        number = number.substring(0, charLengthMinus + 1);
                    else if (!number.startsWith("-") && number.length() > charLengthMinus)
                        number = number.substring(0, charLengthMinus);


                    if (decimalPart.length() > 2)
                        decimalPart = decimalPart.substring(0, 2);
                    // The dot is always put back, even with an empty decimal part, so the text the
                    // user is typing keeps its dot.
                    strNewText = number + "." + decimalPart;
                }
            } else {

                if (strNewText.startsWith("-") && strNewText.length() > charLengthMinus + 1)
                    strNewText = strNewText.substring(0, charLengthMinus + 1);
                else if (!strNewText.startsWith("-") && strNewText.length() > charLengthMinus)
                    strNewText = strNewText.substring(0, charLengthMinus);
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        // On any error the text is returned as it was after the last successful step.
        return strNewText;
    }

    /**
     * initliaze all controls
     */
    private void initControls() {
        if (inspectionInfo != null) {
            // Does nothing without a record; the scroll-to-top view is only wired up once data
            // exists.
            scrollToTopView.setData(this, scrollViewInspectionInfo);

            // Stored temperatures are shown rounded to whole numbers, so "72.6" displays as 73;
            // setting one field also runs its watcher, which refills the other.
            if (!Utility.isValueNull(inspectionInfo.getTempretureF()))
                edtTempFahrenheit.setText(Utility.checkAndGetNotNullString(String.valueOf(Math.round(Double.parseDouble(inspectionInfo.getTempretureF())))));
            if (!Utility.isValueNull(inspectionInfo.getTempretureC()))
                edtTempCelsius.setText(Utility.checkAndGetNotNullString(String.valueOf(Math.round(Double.parseDouble(inspectionInfo.getTempretureC())))));

            // An empty persons value falls back to the inspection's inspector names.
            if (Utility.isValueNull(inspectionInfo.getPersonsPresent()) || inspectionInfo.getPersonsPresent().isEmpty())
                setAvailablePersons();
            else
                edtAllPersons.setText(Utility.checkAndGetNotNullString(inspectionInfo.getPersonsPresent()));

            // Only the display text is stored, so it becomes both key and value; an empty stored
            // value therefore fails the save check on key and value length.
            selectedWeatherCondition = new GenericDropDown();
            selectedWeatherCondition.setKey(Utility.checkAndGetNotNullString(inspectionInfo.getWeatherCondition()));
            selectedWeatherCondition.setValue(Utility.checkAndGetNotNullString(inspectionInfo.getWeatherCondition()));
            txtWeatherCondition.setText(Utility.checkAndGetNotNullString(inspectionInfo.getWeatherCondition()));

            selectedGroundCover = new GenericDropDown();
            selectedGroundCover.setKey(Utility.checkAndGetNotNullString(inspectionInfo.getGroundCover()));
            selectedGroundCover.setValue(Utility.checkAndGetNotNullString(inspectionInfo.getGroundCover()));
            txtGroundCover.setText(Utility.checkAndGetNotNullString(inspectionInfo.getGroundCover()));

            // Any value not starting with "Y", including an empty one, checks No, so one of the
            // two buttons is always checked after loading.
            if (Utility.checkAndGetNotNullString(inspectionInfo.getRecentRainOrSnow()).startsWith("Y"))
                radYesRecent.setChecked(true);
            else
                radNoRecent.setChecked(true);
        }
    }

    /**
     * handle all click events
     *
     * @param view defines clicked view
     */
    public void buttonClick(View view) {
        // Focus is cleared first so an open text field stops editing before the save or the
        // dialog.
        clearFocus();
        switch (view.getId()) {
            case R.id.btnSave:
                saveDetails();
                break;

            case R.id.txtGroundCover:
                // A non-empty cached list opens the dialog at once; an empty or missing list
                // triggers a fetch that opens the dialog when done.
                if (dropdownListGroundCover != null && dropdownListGroundCover.size() > 0) {
                    showGroundCoverDialog();
                }
                else {
                    // Synced inspections always refresh dropdowns online; others follow the
                    // network and offline_mode rules, reading dropdown type 3 from the database
                    // when offline.
                    if(isInspectionSynced){
                        callGetGetDropdownOptionsWS(false);
                    }
                    else
                    if (Utility.isNetworkAvailable(getContext())) {
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                            // If the local list is empty no dialog opens and the tap has no
                            // visible effect.
                            dropdownListGroundCover = (ArrayList<GenericDropDown>) AppDataBase.getAppDatabase(getActivity()).genericDropDownDao().getGenericDropdownByType(3);
                            if (dropdownListGroundCover != null && dropdownListGroundCover.size() > 0) {
                                showGroundCoverDialog();
                            }
                        } else {
                            callGetGetDropdownOptionsWS(false);
                        }
                    } else {
                        dropdownListGroundCover = (ArrayList<GenericDropDown>) AppDataBase.getAppDatabase(getActivity()).genericDropDownDao().getGenericDropdownByType(3);
                        if (dropdownListGroundCover != null && dropdownListGroundCover.size() > 0) {
                            showGroundCoverDialog();
                        }
                    }
                }
                break;

            case R.id.txtWeatherCondition:
                // Same routing as ground cover, but with dropdown type 2 and the weather dialog.
                if (dropdownListWeather != null && dropdownListWeather.size() > 0)
                    showWeatherDialog();
                else
                {
                    if(isInspectionSynced){
                        callGetGetDropdownOptionsWS(true);
                    }
                    else
                    if (Utility.isNetworkAvailable(getContext())) {
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                            dropdownListWeather = (ArrayList<GenericDropDown>) AppDataBase.getAppDatabase(getActivity()).genericDropDownDao().getGenericDropdownByType(2);
                            if (dropdownListWeather != null && dropdownListWeather.size() > 0) {

                                showWeatherDialog();
                            }
                        } else {
                            callGetGetDropdownOptionsWS(true);
                        }
                    } else {
                        dropdownListWeather = (ArrayList<GenericDropDown>) AppDataBase.getAppDatabase(getActivity()).genericDropDownDao().getGenericDropdownByType(2);
                        if (dropdownListWeather != null && dropdownListWeather.size() > 0) {
                            showWeatherDialog();

                        }
                    }
                }
                break;
        }
    }

    private void clearFocus() {
        edtAllPersons.clearFocus();
        edtTempCelsius.clearFocus();
        edtTempFahrenheit.clearFocus();
    }

    /**
     * Resets every validated field to the normal background so only fields failing this save
     * attempt turn red.
     */
    private void setDefaultDrawableToViews() {
        Utility.setViewBackgroundWithoutResettingPadding(txtGroundCover, R.drawable.edt_bg);
        Utility.setViewBackgroundWithoutResettingPadding(txtWeatherCondition, R.drawable.edt_bg);
        Utility.setViewBackgroundWithoutResettingPadding(edtAllPersons, R.drawable.edt_bg);
        Utility.setViewBackgroundWithoutResettingPadding(edtTempCelsius, R.drawable.edt_bg);
        Utility.setViewBackgroundWithoutResettingPadding(edtTempFahrenheit, R.drawable.edt_bg);
    }

    /**
     * performed all validation and calls web service to submit form
     */
    private void saveDetails() {
        // Backgrounds are reset before validation, so a field fixed since the last attempt loses
        // its red border.
        setDefaultDrawableToViews();

        String txtAllPersons = edtAllPersons.getText().toString().trim();
        String txtTempCelsius = edtTempCelsius.getText().toString().trim();
        String txtTempFahrenheit = edtTempFahrenheit.getText().toString().trim();

        String strMessage = "";
        // Every check runs, so all missing fields turn red and their messages are joined into one
        // alert, one per line.
        if (selectedGroundCover == null || selectedGroundCover.key.length() == 0 || selectedGroundCover.value.length() == 0) {
            Utility.setViewBackgroundWithoutResettingPadding(txtGroundCover, R.drawable.edt_bg_red);
            strMessage = strMessage + getString(R.string.select_ground_cover) + "\n";
        }
        if (selectedWeatherCondition == null || selectedWeatherCondition.key.length() == 0 || selectedWeatherCondition.value.length() == 0) {
            Utility.setViewBackgroundWithoutResettingPadding(txtWeatherCondition, R.drawable.edt_bg_red);
            strMessage = strMessage + getString(R.string.select_weather_condition) + "\n";
        }
        if (Utility.isValueNull(txtAllPersons)) {
            Utility.setViewBackgroundWithoutResettingPadding(edtAllPersons, R.drawable.edt_bg_red);
            strMessage = strMessage + getString(R.string.enter_present_persons) + "\n";
        }
        if (Utility.isValueNull(txtTempCelsius)) {
            Utility.setViewBackgroundWithoutResettingPadding(edtTempCelsius, R.drawable.edt_bg_red);
            strMessage = strMessage + getString(R.string.enter_temp_c) + "\n";
        }
        if (Utility.isValueNull(txtTempFahrenheit)) {
            Utility.setViewBackgroundWithoutResettingPadding(edtTempFahrenheit, R.drawable.edt_bg_red);
            strMessage = strMessage + getString(R.string.enter_temp_f) + "\n";
        }

        // Any message blocks saving; the alert shows them all together.
        if (strMessage.length() != 0) {
            if (getActivity() != null)
                Utility.openAlertDialog(getActivity(), strMessage, 0, true);
        } else {
            if (getContext() == null) {
                return;
            }

            // Synced inspections, and unsynced ones while online with offline_mode off, first run
            // the property information sync and submit only after it completes; offline cases go
            // straight to submitInspectionInformationWS.
            if(isInspectionSynced) {
                handleSyncInspectionUtility(txtAllPersons, txtTempCelsius, txtTempFahrenheit);
            }
            else {

                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION, AnalyticsConstant.EventAttribON_TAP_SAVE_INSPECTION_INFO);
                if (Utility.isNetworkAvailable(getContext())) {
                    if (!ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false))
                        handleSyncInspectionUtility(txtAllPersons, txtTempCelsius, txtTempFahrenheit);
                    else
                        submitInspectionInformationWS(txtAllPersons, txtTempCelsius, txtTempFahrenheit);
                } else
                    submitInspectionInformationWS(txtAllPersons, txtTempCelsius, txtTempFahrenheit);

            }
        }

    }





    /**
     * Submission waits for the sync callback; if the sync never reports completion nothing is
     * stored or submitted.
     */
    private void handleSyncInspectionUtility(String txtAllPersons, String txtTempCelsius, String txtTempFahrenheit){
        new SyncInspectionUtility(false, getContext(), inspectionId, 3, new OnSyncCompleted() {
            @Override
            public void syncCompleted() {
                submitInspectionInformationWS(txtAllPersons, txtTempCelsius, txtTempFahrenheit);
            }
        }).callPropertyInformationAPI();

    }

    /**
     * store inspection information locally, then submit it or move on to the layout screen
     */
    private void submitInspectionInformationWS(String txtAllPersons, String txtTempCelsius, String txtTempFahrenheit) {
        // Creates the record if no load has filled it, then ties it to this inspection and, when a
        // local property record exists, to its property id.
        if (inspectionInfo == null)
            inspectionInfo = new InspectionInformation();
        inspectionInfo.setInspectionId(Long.parseLong(inspectionId));



        if (getActivity() != null) {
            PropertyInformation propertyinformation = AppDataBase.getAppDatabase(getActivity()).inspectionPropertyInformationDao().getPropertyInformation(Long.parseLong(inspectionId));
            if (propertyinformation != null) {
                inspectionInfo.setPropertyId(propertyinformation.getPropertyId());
            }
        }

        // Validation has already ensured both selections are non-null with non-empty values.
        inspectionInfo.setGroundCover(selectedGroundCover.getValue());
        inspectionInfo.setRecentRainOrSnow(radYesRecent.isChecked() ? "Y" : "N");
        inspectionInfo.setPersonsPresent(txtAllPersons);
        inspectionInfo.setTempretureC(txtTempCelsius);
        inspectionInfo.setTempretureF(txtTempFahrenheit);
        inspectionInfo.setWeatherCondition(selectedWeatherCondition.getValue());
        // Marked offline before storing, so the local copy counts as unsent until a successful
        // submit sets it back to false.
        inspectionInfo.setIsOffline(String.valueOf(true));

        if (getContext() != null) {
            AppDataBase.getAppDatabase(getContext()).inspectionWheaterInformationDao().insert(inspectionInfo);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
        }
        // The record is always stored locally first; then synced inspections or online with
        // offline_mode off submit it, while the remaining cases move straight to the layout
        // screen.
        if(isInspectionSynced) {
            callSubmitInspectionInformationFormWS(inspectionInfo, true);
        }
        else {
            if (getActivity() != null) {
                if (Utility.isNetworkAvailable(getActivity())) {
                    if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false))
                        switchToLayoutFragment(inspectionInfo);
                    else
                        callSubmitInspectionInformationFormWS(inspectionInfo, true);
                } else
                    switchToLayoutFragment(inspectionInfo);
            }
        }
    }


    /**
     * dispaly weather information dialog
     */
    private void showWeatherDialog() {
        // Dialog rows follow the list order, so the position handed back indexes straight into
        // dropdownListWeather.
        ArrayList<String> weatherconditionList = new ArrayList<>();
        for (int i = 0; i < dropdownListWeather.size(); i++) {
            weatherconditionList.add("" + Utility.checkAndGetNotNullString(dropdownListWeather.get(i).getValue()));
        }

        showDialog(weatherconditionList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object selectedItem) {
                // A null selection, such as a dismissed dialog, leaves the current choice
                // untouched.
                if (selectedItem != null) {
                    int position = (int) selectedItem;
                    selectedWeatherCondition = dropdownListWeather.get(position);
                    txtWeatherCondition.setText(selectedWeatherCondition == null ? "" : Utility.checkAndGetNotNullString(selectedWeatherCondition.getValue()));

                }
            }
        });
    }

    /**
     * dispaly ground cover dialog
     */
    private void showGroundCoverDialog() {
        ArrayList<String> groundCoverList = new ArrayList<>();
        for (int i = 0; i < dropdownListGroundCover.size(); i++) {
            groundCoverList.add(Utility.checkAndGetNotNullString(dropdownListGroundCover.get(i).getValue()));
        }
        showDialog(groundCoverList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object selectedItem) {
                if (selectedItem != null) {
                    int position = (int) selectedItem;
                    selectedGroundCover = dropdownListGroundCover.get(position);
                    txtGroundCover.setText(selectedGroundCover == null ? "" : Utility.checkAndGetNotNullString(selectedGroundCover.getValue()));
                }
            }
        });
    }

    /**
     * dispaly custom dialog
     *
     * @param itemList list of string to be dispaly
     * @param listener click listener to check selected item
     */
    public void showDialog(ArrayList<String> itemList, OnItemSelected listener) {
        // The dialog is shown only while the fragment is attached; otherwise the tap does nothing.
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            SingleSelectDialogFragment fragment = SingleSelectDialogFragment.newInstance(itemList);
            fragment.setOnItemSelected(listener);
            fragment.show(fragmentManager, "inspectionInfo");
        }
    }

    /**
     * this method calling webservice to refresh dropdown options, then shows the weather or ground cover dialog
     */
    public void callGetGetDropdownOptionsWS(boolean isForWeather) {
        if (getActivity() == null) return;
        // Refreshes all dropdowns and then reads the needed type back from the local database, so
        // the dialog opens whenever the database has entries, even if the call failed.
        new SyncOtherData(getActivity()).callAllDropDownWebservice(true, false, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object result) {
                // Progress is dismissed before reading the database in both the success and
                // failure cases.
                Utility.cancelProgress();
                if (isForWeather) {
                    dropdownListWeather = (ArrayList<GenericDropDown>) AppDataBase.getAppDatabase(getActivity()).genericDropDownDao().getGenericDropdownByType(2);
                    if (dropdownListWeather != null && dropdownListWeather.size() > 0) {
                        showWeatherDialog();
                    }
                } else {
                    dropdownListGroundCover = (ArrayList<GenericDropDown>) AppDataBase.getAppDatabase(getActivity()).genericDropDownDao().getGenericDropdownByType(3);
                    if (dropdownListGroundCover != null && dropdownListGroundCover.size() > 0) {
                        showGroundCoverDialog();
                    }
                }
            }
        });
    }

    /**
     * this method calling webservice to get inspection information
     *
     * @param inspectionId defines inspectionId to be requested
     */
    public void callGetInspectionInfoWS(String inspectionId) {
        // Skipped when detached, since the callback needs the activity for the database and
        // navigation.
        if (getActivity() == null) return;
        new ApiCallingMethods(getActivity()).callGetInspectionInfoWS(inspectionId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object result) {
                // On success this mirrors handleGetInspectionInfoOffline: populate, or leave the
                // screen when no record exists and the status is not "0", and always end with a
                // non-null record.
                if (isSuccess) {
                    inspectionInfo = (InspectionInformation) result;
                    if (inspectionInfo != null) {
                        initControls();
                    } else {
                        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
                        if (getActivity() != null && inspectionData != null && !inspectionData.getStatus().equalsIgnoreCase("0"))
                            ((MainFragmentActivity) getActivity()).goBack();
                    }
                    if (inspectionInfo == null)
                        inspectionInfo = new InspectionInformation();
                } else {
                    // On failure the form stays empty apart from persons present, filled from the
                    // inspectors.
                    setAvailablePersons();
                }

            }
        });
    }

    /**
     * fills persons present from saved information or, if empty, from the inspection's inspectors
     */
    private void setAvailablePersons() {
        // inspection is read in onViewCreated on the first load; when it is missing there are no inspectors.
        String persons= inspection != null ? inspection.getInspectors() : null;
        if(inspectionInfo!=null&&!Utility.isValueNull(inspectionInfo.getPersonsPresent()) && !inspectionInfo.getPersonsPresent().isEmpty())
            edtAllPersons.setText(Utility.checkAndGetNotNullString(inspectionInfo.getPersonsPresent()));
        else {
            // Inspector names are comma separated and shown one per line: "Ann,Bob" becomes "Ann"
            // and "Bob" on two lines; no inspectors leaves the field empty.
            StringBuilder availablePersonString = new StringBuilder();
            if (!Utility.isValueNull(persons) && persons.length() > 0) {
                String[] peahersList = persons.split(",");
                for (int i = 0; i < peahersList.length; i++) {
                    if (i == 0)
                        availablePersonString.append(peahersList[i]);
                    else {
                        availablePersonString.append("\n");
                        availablePersonString.append(peahersList[i]);
                    }
                }
            } else {
                availablePersonString.append("");
            }
            edtAllPersons.setText(availablePersonString);
        }
    }

    /**
     * this method calling webservice to submit inspection information form
     */
    public void callSubmitInspectionInformationFormWS(InspectionInformation inspectionInformation, boolean isOnline) {
        // Without an attached activity and context the submit is skipped and the record stays
        // marked offline.
        if (getActivity() == null || getContext() == null) return;
        new ApiCallingMethods(getActivity()).callSubmitInspectionInformationFormWS(inspectionInformation, isOnline, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object result) {
                // On success the stored record is read back, marked online and stored again, so
                // the local copy no longer counts as pending.
                if (isSuccess) {
                    InspectionInformation inspectionInfo = AppDataBase.getAppDatabase(getActivity()).inspectionWheaterInformationDao().getInspectionInformation(Long.parseLong(inspectionId));
                    inspectionInfo.setInspectionId(Long.valueOf(inspectionId));
                    inspectionInfo.setIsOffline(String.valueOf(false));
                    AppDataBase.getAppDatabase(getContext()).inspectionWheaterInformationDao().insert(inspectionInfo);
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
                    // Moves to the layout screen only when the response carries a result; a
                    // success without one stays here.
                    if (result != null)
                        switchToLayoutFragment(inspectionInfo);
                } else {
                    // On failure the result is shown as the alert message and the record stays
                    // marked offline.
                    Utility.openAlertDialog(getActivity(), (String) result, 0, true);
                }

            }
        });
    }

    /**
     * redirect and from inspection information screen to layout screen
     *
     * @param inspectionInformation defines inspection information
     */
    private void switchToLayoutFragment(InspectionInformation inspectionInformation) {
        // Navigation is skipped when the fragment has been detached by the time a callback
        // arrives.
        if (getActivity() == null || getContext() == null) return;

        InspectionData inspectionOffline = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionOffline.getTemplateId()));
        // A missing template counts as a house layout; otherwise any isHouseLayout value other
        // than "0" counts as one.
        boolean isHouseLayout = templete == null ? true : !templete.getIsHouseLayout().equalsIgnoreCase("0");
        ((MainFragmentActivity) getActivity()).switchContent(PropertyLayoutsFragment.newInstance(
                isHouseLayout,
                "false",
                String.valueOf(inspectionInformation.getInspectionId())), true, String.valueOf(PROPERTY_LAYOUTS_FRAGMENT));
    }

    /**
     * Runs the same property information sync as saving, but with true as the first argument and
     * no follow-up, so nothing is stored or submitted afterwards.
     */
    public void syncOfflineDataOnDrawerMenuButtonClick() {
        if (getContext() == null) return;
        new SyncInspectionUtility(true, getContext(), inspectionId, 3, new OnSyncCompleted() {
            @Override
            public void syncCompleted() {
            }
        }).callPropertyInformationAPI();
    }


}
