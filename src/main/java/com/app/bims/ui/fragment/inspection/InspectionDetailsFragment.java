/*
 * Shows one inspection's property, contact, schedule and inspector details. When the user may
 * edit, it lets them set a date, start time, estimated length, cost and inspectors, and send these
 * to the server. onViewCreated decides from the arguments, the locally stored inspection and the
 * role id whether editing is allowed, then requests the details. The response fills
 * inspectionDetails and inspectorList, which the list, text fields and map then read. Picker
 * dialogs write into the selected fields, and saveInspectionDetails checks them and builds the
 * save request from them and the selected inspectors.
 */
package com.app.bims.ui.fragment.inspection;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.InspectorListAdapter;
import com.app.bims.api.models.getInspections.ClsInspection;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.inspectiondetails.ClsSaveInspectionDetailsRequest;
import com.app.bims.api.models.inspection.inspectiondetails.Data;
import com.app.bims.api.models.inspection.inspectiondetails.InspectionDetail;
import com.app.bims.api.models.inspection.inspectiondetails.InspectorDetail;
import com.app.bims.api.models.inspection.inspectordetails.Inspector;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.utility.OrderFormUtility;
import com.app.bims.utility.ScrollableRecyclerView;
import com.app.bims.utility.locationutilities.FusedLocationUtility;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import hirondelle.date4j.DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static com.app.bims.helper.Utility.checkAndGetNotNullString;
import static com.app.bims.helper.Utility.convertGMTStringDateToLocalDate;
import static com.app.bims.helper.Utility.convertLocalStringDateToGMTDate;
import static com.app.bims.helper.Utility.convertStringDateToDate;
import static com.app.bims.helper.Utility.formatPhoneNumberText;
import static com.app.bims.helper.Utility.getFormattedDecimalNumberString;
import static com.app.bims.helper.Utility.isValueNull;

/**
 * Receives the map through OnMapReadyCallback. The view fields are package-private so the binder
 * class in the same package can assign them.
 */
public class InspectionDetailsFragment extends Fragment implements KeyInterface, OnMapReadyCallback {

    TextView txtPhoneTenant;
    TextView txtNameTenant;
    TextView txtAddress;
    TextView txtEmailTenant;
    TextView txtNameOwner;
    TextView txtPhoneOwner;
    TextView txtEmailOwner;
    TextView txtNameHiringPerson;
    TextView txtAddressHiringPerson;
    TextView txtPhoneHiringPerson;
    TextView txtEmailHiringPerson;
    TextView txtNameSiteContact;
    TextView txtPhoneSiteContact;
    TextView txtNotesSiteContact;
    TextView txtPropertyRelationship;
    TextView txtEstimatedSquareFootage;
    TextView txtKeyLocation;
    TextView txtAlarmInfo;
    TextView txtDistanceFromCompany;
    EditText edtAmount;
    TextView txtDateOfInspection;
    TextView txtInspectionStartingTime;
    TextView txtEstimatedTime;
    ScrollableRecyclerView recyclerView;
    LinearLayout linButtons;
    Button btnSelectInspectors;
    Button btnSave;


    /**
     * Null until the details request succeeds. initControls checks for null; onMapReady reads it
     * directly.
     */
    private InspectionDetail inspectionDetails;


    /**
     * Every inspector the screen knows, each with a selected flag. Assigned ones come from the
     * details response, and others are appended from the inspector list request. Only entries
     * marked selected are listed and saved.
     */
    private ArrayList<InspectorDetail> inspectorList = new ArrayList<>();

    private FusedLocationUtility fusedLocationUtility;

    /**
     * The chosen day in the default time zone with its time fields cleared. It stays null until a
     * date is loaded or picked, and while null both the start time dialog and saving are blocked.
     */
    private Calendar selectedDateOfInspection;

    /**
     * selectedInspectionStartingTime holds 12-hour display text such as 09:30 AM, and
     * selectedEstimateTime holds HH:mm text such as 01:30. Saving parses both back.
     */
    private String selectedEstimateTime, selectedInspectionStartingTime, inspectionId;
    /**
     * True when the user may edit. It controls the save and select buttons, the amount field and
     * whether the three picker dialogs open.
     */
    private boolean showView = false;
    /**
     * Set once the inspector dialog has been shown, so later taps on the select button reuse
     * inspectorList instead of requesting the list again.
     */
    private boolean isGetInspectorWsCalled = false;

    /**
     * Choices for the estimated length dialog. The list is empty until initControls fills it after
     * the details load.
     */
    private ArrayList<String> time24List = new ArrayList<>();


    public InspectionDetailsFragment() {
    }

    /**
     * Packs the values read in onViewCreated. A non-empty inspectionId wins over the serialized
     * inspection, whose id is used only when no id string is given.
     */
    public static InspectionDetailsFragment newInstance(String inspectionId, ClsInspection getInspectionData, boolean isUnscheduled) {
        Bundle bundle = new Bundle();
        bundle.putString("inspection_id_bundle", inspectionId);
        bundle.putSerializable("inspection_data", getInspectionData);
        bundle.putBoolean("is_Unscheduled", isUnscheduled);
        InspectionDetailsFragment inspectionDetailsFragment = new InspectionDetailsFragment();
        inspectionDetailsFragment.setArguments(bundle);
        return inspectionDetailsFragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes a MainFragmentActivity host. The header is set on every start, so
        // returning to this fragment restores its title and back icon.
        MainFragmentActivity baseFragmentActivity = (MainFragmentActivity) getActivity();
        if (baseFragmentActivity != null) {
            baseFragmentActivity.setCurrentTopFragment(INSPECTION_DETAILS_FRAGMENT);
            baseFragmentActivity.setHeaderTitle(getString(R.string.inspection_details));
            baseFragmentActivity.hideAllHeaderItems();
            baseFragmentActivity.setBackIconVisible(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the root element's layout parameters are not resolved
        // against the container. bind must run before any view field is used.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_inspection_details, null);
        ButterKnife.bind(this, viewGroup);
        if (getActivity() != null) {
            MainFragmentActivity baseActivity = (MainFragmentActivity) getActivity();
            baseActivity.setDrawerState(false);
        }
        return viewGroup;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a network connection nothing is loaded. showView stays false, and an alert is
        // shown instead.
        if (getActivity() != null && Utility.isNetworkAvailable(getActivity())) {

            // Raises the button bar above its siblings in the parent so it is drawn over the other
            // content.
            linButtons.bringToFront();

            if (getArguments() != null) {
                ClsInspection getInspectionsData = null;
                // The id string takes precedence. In that case getInspectionsData stays null, so
                // the checks below on the serialized inspection are skipped.
                if (!TextUtils.isEmpty(getArguments().getString("inspection_id_bundle"))) {
                    inspectionId = getArguments().getString("inspection_id_bundle");
                } else if (getArguments().containsKey("inspection_data")) {
                    getInspectionsData = ((ClsInspection) getArguments().getSerializable("inspection_data"));
                    if (getInspectionsData != null) {
                        inspectionId = String.valueOf(getInspectionsData.getId());
                    }
                }

                // The locally stored copy of the inspection. When it is null, editing can still be
                // enabled by the unscheduled flag or by the serialized inspection's own status.
                InspectionData data = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);

                // Role "6" never gets edit access
                if (getArguments().getBoolean("is_Unscheduled") &&
                        !ApplicationBIMS.getRoleId().equalsIgnoreCase("6")
                ) {
                    // Each branch here and below only sets showView to true, so any one passing
                    // check enables editing.
                    showView = true;
                } else if (data != null &&
                        data.getStatus().equalsIgnoreCase("0") &&
                        !ApplicationBIMS.getRoleId().equalsIgnoreCase("6")) {
                    showView = true;
                }

                if (getInspectionsData != null) {
                    // A serialized inspection with status 0 and an all-zero date time is editable.
                    // Failing that, a stored copy whose isNew is 0 is editable.
                    if (getInspectionsData.getStatus().equalsIgnoreCase("0") &&
                            getInspectionsData.getInspectionDateTime().equalsIgnoreCase("0000-00-00 00:00:00") &&
                            !ApplicationBIMS.getRoleId().equalsIgnoreCase("6")) {
                        showView = true;
                    } else if (data != null && (data.getIsNew().equalsIgnoreCase("0") && !ApplicationBIMS.getRoleId().equalsIgnoreCase("6"))) {
                        showView = true;
                    }
                }
                // Applied before the details arrive, so the controls already have their final
                // enabled state while loading.
                setViewDependOnRoleAndType();

                // Runs asynchronously. The list, text fields and map are filled only in its
                // callback.
                callGetInspectionDetailsWS(inspectionId);
                // onMapReady hands the map to this object, and both the marker code and
                // setMapViews read it back through getMap.
                fusedLocationUtility = new FusedLocationUtility(getActivity(), null);

            }
        } else {
            Utility.openInternetConnectionAlertDialog((MainFragmentActivity) getActivity(), getString(R.string.no_connection));
        }
    }

    /**
     * Hidden buttons use GONE, so they also take no space in the button bar.
     */
    private void setViewDependOnRoleAndType() {
        if (showView) {
            btnSave.setVisibility(View.VISIBLE);
            btnSelectInspectors.setVisibility(View.VISIBLE);
            edtAmount.setEnabled(true);
        } else {
            btnSave.setVisibility(View.GONE);
            btnSelectInspectors.setVisibility(View.GONE);
            edtAmount.setEnabled(false);
        }
    }


    /**
     * Lists only inspectors marked selected. It runs after the details load and when the inspector
     * dialog is confirmed. Example: three inspectors with the second unticked give a two-row list.
     */
    private void setAdapter() {
        ArrayList<InspectorDetail> dataList = new ArrayList<>();

        if (inspectorList != null)
            for (int i = 0; i < inspectorList.size(); i++) {
                if (inspectorList.get(i).isSelected())
                    dataList.add(inspectorList.get(i));
            }

        // A fresh adapter and layout manager are set on every call, replacing the previous list.
        InspectorListAdapter adapter = new InspectorListAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity())); // Layout
        recyclerView.setItemAnimator(new DefaultItemAnimator()); // Item Animator
        recyclerView.setAdapter(adapter); // Set Adapter
    }

    /**
     * Copies inspectionDetails into the text fields and seeds the selected fields from it. An
     * inspection that already has a schedule can therefore be saved without reopening the pickers.
     */
    private void initControls() {
        if (inspectionDetails != null) {
            txtAddress.setText(Utility.checkAndGetNotNullString(inspectionDetails.getPropertyAddress()));
            txtAddressHiringPerson.setText(Utility.checkAndGetNotNullString(inspectionDetails.getHiringPersonAddress1()));
            txtAlarmInfo.setText(Utility.checkAndGetNotNullString(inspectionDetails.getAlarmInformation()));
            // A value starting with 0000-00-00 means no date is set. The date, start time and
            // selectedDateOfInspection then stay empty, and saving asks for them.
            if (!isValueNull(inspectionDetails.getInspectionDateTime()) && !inspectionDetails.getInspectionDateTime().startsWith("0000-00-00")) {
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                // The stored value is GMT and is converted to local time before formatting.
                // Example: 14:30 GMT in a zone five hours behind shows as 02:30 PM becomes 09:30
                // AM.
                Date date = convertGMTStringDateToLocalDate("yyyy-MM-dd HH:mm:ss", Utility.checkAndGetNotNullString(inspectionDetails.getInspectionDateTime()));
                calendar.setTime(date);
                String displayDate = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(calendar.getTime());
                txtDateOfInspection.setText(displayDate != null ? displayDate : "");
                selectedInspectionStartingTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.getTime());
                txtInspectionStartingTime.setText(selectedInspectionStartingTime != null ? selectedInspectionStartingTime : "");
                // Keeps only the day. The start time is held separately in
                // selectedInspectionStartingTime, the same split the date and time pickers
                // produce.
                selectedDateOfInspection = Calendar.getInstance(TimeZone.getDefault());
                selectedDateOfInspection.clear();
                selectedDateOfInspection.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            }
            txtDistanceFromCompany.setText(inspectionDetails.getDistanceFromCompany());
            txtEmailHiringPerson.setText(Utility.checkAndGetNotNullString(inspectionDetails.getHiringPersonEmail()));
            txtEmailOwner.setText(Utility.checkAndGetNotNullString(inspectionDetails.getOwnerEmail()));
            txtEmailTenant.setText(Utility.checkAndGetNotNullString(inspectionDetails.getTenantEmail()));
            txtEstimatedSquareFootage.setText(Utility.checkAndGetNotNullString(inspectionDetails.getEstimatedSquareFootage()));
            // The server's HH:mm:ss is shortened to HH:mm, so 01:30:00 becomes 01:30, the form
            // used by both the estimated time dialog and saving.
            selectedEstimateTime = Utility.convertDateFormat("HH:mm:ss", "HH:mm", inspectionDetails.getEstimatedTime());
            txtEstimatedTime.setText(selectedEstimateTime);
            txtKeyLocation.setText(Utility.checkAndGetNotNullString(inspectionDetails.getKeyLocation()));
            txtNameHiringPerson.setText(Utility.checkAndGetNotNullString(inspectionDetails.getHiringPersonFirstName())
                    + " " + Utility.checkAndGetNotNullString(inspectionDetails.getHiringPersonLastName()));
            txtNameOwner.setText(Utility.checkAndGetNotNullString(inspectionDetails.getOwnerFirstName())
                    + " " + Utility.checkAndGetNotNullString(inspectionDetails.getOwnerLastName()));
            txtNameSiteContact.setText(Utility.checkAndGetNotNullString(inspectionDetails.getSiteContactFirstName())
                    + " " + Utility.checkAndGetNotNullString(inspectionDetails.getSiteContactLastName()));
            txtNameTenant.setText(Utility.checkAndGetNotNullString(inspectionDetails.getTenantFirstName())
                    + " " + Utility.checkAndGetNotNullString(inspectionDetails.getTenantLastName()));
            txtNotesSiteContact.setText(Utility.checkAndGetNotNullString(inspectionDetails.getSiteContactNotes()));
            txtPhoneHiringPerson.setText(formatPhoneNumberText(inspectionDetails.getHiringPersonPhoneNumber()));
            txtPhoneOwner.setText(formatPhoneNumberText(inspectionDetails.getOwnerPhoneNumber()));
            txtPhoneSiteContact.setText(formatPhoneNumberText(inspectionDetails.getSiteContactPhoneNumber()));
            txtPhoneTenant.setText(formatPhoneNumberText(inspectionDetails.getTenantPhoneNumber()));
            txtPropertyRelationship.setText(Utility.checkAndGetNotNullString(inspectionDetails.getPropertyRelationship()));
            // The amount is shown through the decimal formatting helper, and saving sends the
            // field's trimmed text back.
            edtAmount.setText(getFormattedDecimalNumberString(inspectionDetails.getAmount()));

        }
        // Loaded here, after the details response, so the estimated length dialog has choices only
        // once the details have arrived.
        time24List = OrderFormUtility.getTimeArray24();
    }

    /**
     * Puts a new map fragment into mapContainer on every call. getMapAsync later delivers the map
     * to onMapReady. The only caller is the details callback, which has already checked that
     * getActivity is non-null.
     */
    private void setMapFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(this);
        //show fragment into frame
        fm.beginTransaction().replace(R.id.mapContainer, mapFragment).commit();

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (fusedLocationUtility != null)
            fusedLocationUtility.onMapReady(googleMap);

        // Coordinates are read as latitude,longitude text. With fewer than two comma-separated
        // parts no marker is placed. Example: 40.7,-74.0 puts a marker there titled with the
        // address and zooms to level 20.
        if (inspectionDetails.getCoordinates() != null) {
            String coordinates[] = inspectionDetails.getCoordinates().split(",");
            if (coordinates.length >= 2) {
                double lati = Double.parseDouble(coordinates[0]);
                double longi = Double.parseDouble(coordinates[1]);
                LatLng location = new LatLng(lati, longi);
                // The marker is added to the map held by fusedLocationUtility rather than to the
                // parameter, so without that object no marker appears.
                GoogleMap googleMap1 = fusedLocationUtility != null ? fusedLocationUtility.getMap() : null;
                if (googleMap1 != null) {
                    googleMap1.addMarker(new MarkerOptions().position(location).title(inspectionDetails.getPropertyAddress()));
                    googleMap1.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 20));
                }
            }
        }
    }

    /**
     * One handler for every clickable view wired by the binder. The contact rows act on the text
     * currently shown, meaning the formatted values set by initControls.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {

            // The first tap fetches all inspectors and opens the dialog from that callback. Later
            // taps open it directly, because showInspectorsDialog sets the flag.
            case R.id.btnSelectInspectors: {
                if (isGetInspectorWsCalled)
                    showInspectorsDialog();
                else
                    callGetInspectorDetailsWS(inspectionId);
            }
            break;
            case R.id.linClientEmailId: {
                setMailIntent(txtEmailHiringPerson.getText().toString().trim());
            }
            break;
            case R.id.linClientPhoneNumber: {
                setCallIntent(txtPhoneHiringPerson.getText().toString().trim());
            }
            break;
            case R.id.linOwnerEmailId: {
                setMailIntent(txtEmailOwner.getText().toString().trim());
            }
            break;
            case R.id.linOwnerPhoneNumber: {
                setCallIntent(txtPhoneOwner.getText().toString().trim());
            }
            break;
            case R.id.linSiteContactPhoneNumber: {
                setCallIntent(txtPhoneSiteContact.getText().toString().trim());
            }
            break;
            case R.id.linTenantEmailId: {
                setMailIntent(txtEmailTenant.getText().toString().trim());
            }
            break;
            case R.id.linTenantPhoneNumber: {
                setCallIntent(txtPhoneTenant.getText().toString().trim());
            }
            break;
            case R.id.txtDateOfInspection: {
                // Focus leaves the amount field first. The fields stay tappable, but the picker
                // opens only when editing is allowed.
                edtAmount.clearFocus();
                if (showView)
                    showDatePickerDialog();
            }
            break;
            case R.id.txtInspectionStartingTime: {
                edtAmount.clearFocus();
                if (showView)
                    showInspectionTimeDialog();
            }
            break;
            case R.id.txtEstimatedTime: {
                edtAmount.clearFocus();
                if (showView)
                    showEstimatedTimeDialog();
            }
            break;

            case R.id.btnSave: {
                // This case does not check showView; the save button is reachable only when
                // setViewDependOnRoleAndType made it visible.
                saveInspectionDetails();
            }

            break;
        }
    }

    /**
     * Does nothing until fusedLocationUtility holds a map.
     */
    protected void setMapViews(View view) {
        GoogleMap mMap = null;
        if (fusedLocationUtility != null) mMap = fusedLocationUtility.getMap();
        if (mMap != null) {
            switch (view.getId()) {
                case R.id.btnMap:
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    break;
                case R.id.btnSatellite:
                    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    break;
            }
        }
    }

    /**
     * Opens a single-choice list. The callback receives the chosen index as result, which callers
     * cast to int to index the same list they passed in.
     */
    public void showDialog(ArrayList<String> list, OnItemSelected onItemSelected) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment singleSelectDialogFragment = SingleSelectDialogFragment.newInstance(list);
        singleSelectDialogFragment.setOnItemSelected(onItemSelected);
        singleSelectDialogFragment.show(fm, "");
    }


    private void showInspectionTimeDialog() {
        // The start time list depends on the day, so a date must be chosen first.
        if (selectedDateOfInspection == null) {
            Boast.showText(getActivity(), getString(R.string.select_date_of_inspection));
            return;
        }
        ArrayList<DateTime> timeArray;
        // Today's date uses getTimeArrayToday, and any other day uses getTimeArray.
        if (DateUtils.isToday(selectedDateOfInspection.getTimeInMillis()))
            timeArray = OrderFormUtility.getTimeArrayToday();
        else
            timeArray = OrderFormUtility.getTimeArray();

        ArrayList<String> strTimeList = new ArrayList<>();
        for (DateTime dateTime : timeArray) {
            // date4j's hh12 gives the 12-hour hour, producing text such as 09:30 AM that saving
            // later parses with hh:mm a.
            strTimeList.add(dateTime.format("hh12:mm a", Locale.getDefault()));
        }
        showDialog(strTimeList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object result) {
                if (result != null) {
                    // Stores the display text itself, not the DateTime it came from.
                    selectedInspectionStartingTime = strTimeList.get((int) result);
                    txtInspectionStartingTime.setText(Utility.checkAndGetNotNullString(selectedInspectionStartingTime));
                }
            }
        });
    }

    private void showEstimatedTimeDialog() {
        // Offers the list loaded by initControls and stores the chosen entry exactly as shown.
        showDialog(time24List, new OnItemSelected() {
            @Override
            public void onItemSelected(Object result) {
                if (result != null) {
                    selectedEstimateTime = time24List.get((int) result);
                    txtEstimatedTime.setText(selectedEstimateTime == null ? "" : selectedEstimateTime);
                }
            }
        });
    }

    /**
     * Opens on the current pick, or on today when there is none. The minimum date is the current
     * time minus one second, so today stays selectable and earlier days do not.
     */
    private void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        if (selectedDateOfInspection != null) {
            calendar = (Calendar) selectedDateOfInspection.clone();
        }
        DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Rebuilt with clear so every time field is zero, keeping only the day as
                // initControls does.
                selectedDateOfInspection = Calendar.getInstance(TimeZone.getDefault());
                selectedDateOfInspection.clear();
                selectedDateOfInspection.set(year, month, dayOfMonth);
                String displayDate = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(selectedDateOfInspection.getTime());
                txtDateOfInspection.setText(displayDate);
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), mDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.getDatePicker().setMinDate(Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis() - 1000);
        // Not cancelable, so the dialog can only be closed through its own buttons.
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.select_date));
        dialog.show();
    }

    /**
     * Opens a chooser to send an email to the address with an empty subject and body, using the
     * message/rfc822 type. Any exception, including no matching app, is only logged.
     */
    private void setMailIntent(String email) {
        try {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");

            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
            emailIntent.setType("message/rfc822");

            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
        } catch (Exception e) {
            Utility.logError(e);
        }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. A shown
     * number N becomes tel:N. Only ActivityNotFoundException is caught.
     */
    private void setCallIntent(String phoneNumber) {

        try {
            String num = "tel:" + Utility.checkAndGetNotNullString(phoneNumber).trim();
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(num));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utility.logError(e);
        }

    }

    /**
     * Shows every inspector with the current selections ticked. Each tick changes the selected
     * flag immediately, and OK rebuilds the list. Closing without OK keeps the changed flags, but
     * the shown list is not refreshed until the next setAdapter.
     */
    private void showInspectorsDialog() {
        if (inspectorList != null) {
            // Setting the flag here makes later select taps reuse the merged list without another
            // request.
            isGetInspectorWsCalled = true;
            CharSequence[] cs = new CharSequence[inspectorList.size()];
            boolean[] checked = new boolean[inspectorList.size()];
            for (int i = 0; i < inspectorList.size(); i++) {
                cs[i] = Utility.checkAndGetNotNullString(inspectorList.get(i).getInspectorName());
                checked[i] = inspectorList.get(i).isSelected();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMultiChoiceItems(cs, checked, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    inspectorList.get(which).setSelected(isChecked);

                }
            });
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    setAdapter();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Gathers every validation problem into one message, one per line, and sends the request only
     * when the message stays empty.
     */
    private void saveInspectionDetails() {
        String amount = edtAmount.getText().toString().trim();
        String rateType = "",
                rate = "",
                fixedRate = "",
                hourlyRate = "",
                inspectorId = "",
                message = isValueNull(amount) ? getString(R.string.enter_cost) + "\n" : "";

        if (selectedDateOfInspection == null)
            message += getString(R.string.select_date_of_inspection) + "\n";
        if (isValueNull(selectedInspectionStartingTime))
            message += getString(R.string.select_inspection_start_time) + "\n";
        if (isValueNull(selectedEstimateTime))
            message += getString(R.string.select_estimated_length) + "\n";

        // Builds parallel comma-joined lists from the selected inspectors. Example: ids 4 and 9
        // give 4,9 with rate types such as 1,2. A selected inspector with no rate adds a message
        // and ends the loop, so later inspectors are not checked.
        if (inspectorList != null)
            for (int i = 0; i < inspectorList.size(); i++) {
                if (inspectorList.get(i).isSelected()) {
                    inspectorId += inspectorList.get(i).getInspectorId() + ",";
                    rateType += inspectorList.get(i).getInspectorRateType() + ",";
                    if (isValueNull(inspectorList.get(i).getRate())) {
                        message += getString(R.string.enter_rate_of) + inspectorList.get(i).getInspectorName() + ".\n";
                        break;
                    }
                    rate += inspectorList.get(i).getRate() + ",";
                    fixedRate += inspectorList.get(i).getFixedRate() + ",";
                    hourlyRate += inspectorList.get(i).getHourlyRate() + ",";
                }
            }
        // Every list ends with a trailing comma, which is cut here, so 4,9, becomes 4,9.
        if (inspectorId.length() == 0)
            message += getString(R.string.select_any_inspector) + "\n";
        else {
            if (inspectorId.length() > 0)
                inspectorId = inspectorId.substring(0, inspectorId.length() - 1);
            if (rateType.length() > 0)
                rateType = rateType.substring(0, rateType.length() - 1);
            if (rate.length() > 0)
                rate = rate.substring(0, rate.length() - 1);
            if (fixedRate.length() > 0)
                fixedRate = fixedRate.substring(0, fixedRate.length() - 1);
            if (hourlyRate.length() > 0)
                hourlyRate = hourlyRate.substring(0, hourlyRate.length() - 1);
        }

        // The problems are shown in an alert and nothing is sent.
        if (message.length() != 0)
            Utility.openAlertDialog(getActivity(), message, 0, true);
        else {
            ClsSaveInspectionDetailsRequest clsSaveInspectionDetailsRequest = new ClsSaveInspectionDetailsRequest();
            clsSaveInspectionDetailsRequest.setInspectionId(inspectionId);
            clsSaveInspectionDetailsRequest.setAmount(amount);
            // The local date is reformatted as "yyyy-MM-dd" and passed through the GMT conversion
            // helper. A copy takes the result, so a second save starts again from the picked date.
            Date utcDate = convertLocalStringDateToGMTDate("yyyy-MM-dd", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedDateOfInspection.getTime()));
            // The clone keeps the picked calendar's settings while its instant is replaced by the
            // converted day.
            Calendar dateTimeOfInspection = (Calendar) selectedDateOfInspection.clone();
            dateTimeOfInspection.setTime(utcDate);

            String strDateOfInspection = "";
            if (!isValueNull(selectedInspectionStartingTime)) {
                // Parses the 12-hour text and adds its hour and minute to the converted day.
                // Example: 02:15 PM adds 14 hours and 15 minutes.
                Date dateInspectionStartingTime = convertStringDateToDate("hh:mm a", checkAndGetNotNullString(selectedInspectionStartingTime));

                Calendar calenderInspectionStartingTime = Calendar.getInstance();
                calenderInspectionStartingTime.setTime(dateInspectionStartingTime);

                dateTimeOfInspection.add(Calendar.HOUR_OF_DAY, calenderInspectionStartingTime.get(Calendar.HOUR_OF_DAY));
                dateTimeOfInspection.add(Calendar.MINUTE, calenderInspectionStartingTime.get(Calendar.MINUTE));

                // Formatted in the default zone with a 24-hour pattern. It would stay empty
                // without a start time, but validation above already requires one.
                strDateOfInspection = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(dateTimeOfInspection.getTime());
            }
            clsSaveInspectionDetailsRequest.setInspectionDateTime(strDateOfInspection);
            // HH:mm becomes HH:mm:ss for the server, so 01:30 is sent as 01:30:00.
            clsSaveInspectionDetailsRequest.setEstimatedTime(Utility.convertDateFormat("HH:mm", "HH:mm:ss", checkAndGetNotNullString(selectedEstimateTime)));
            clsSaveInspectionDetailsRequest.setInspectorsId(inspectorId);
            clsSaveInspectionDetailsRequest.setInspectorsRateType(rateType);
            clsSaveInspectionDetailsRequest.setInspectorsNewRate(rate);
            clsSaveInspectionDetailsRequest.setInspectorsFixedRate(fixedRate);
            clsSaveInspectionDetailsRequest.setInspectorsHourlyRate(hourlyRate);
            callSaveInspectionDetailsWS(clsSaveInspectionDetailsRequest);
        }
    }

    @Override
    public void onDestroy() {
        // Only drops the reference to the location helper; nothing else on it is called here.
        if (fusedLocationUtility != null)
            fusedLocationUtility = null;


        super.onDestroy();
    }

    /**
     * Fetches the details. On success, while still attached, it normalizes the assigned inspectors
     * before filling the screen. On failure nothing is filled.
     */
    public void callGetInspectionDetailsWS(String inspectionId) {
        new ApiCallingMethods(getActivity()).callGetInspectionDetailsWS(inspectionId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isTaskSuccessful, Object data) {
                if (isTaskSuccessful && getActivity() != null) {
                    Data dataz = (Data) data;

                    inspectionDetails = dataz.getInspectionDetail();
                    // When the response has no inspector list, the current list, empty at first,
                    // is kept.
                    if (dataz.getInspectorDetail() != null)
                        inspectorList = (ArrayList<InspectorDetail>) dataz.getInspectorDetail();
                    for (int i = 0; i < inspectorList.size(); i++) {
                        // Rate type text becomes a code: Fixed Rate maps to 1 and anything else to
                        // 2. An empty rate is filled from the matching fixed or hourly rate.
                        // Example: Hourly with no rate and an hourly rate of 40 gets rate 40 and
                        // type 2.
                        if (inspectorList.get(i).getInspectorRateType().equalsIgnoreCase("Fixed Rate")) {
                            if (isValueNull(inspectorList.get(i).getRate()))
                                inspectorList.get(i).setRate(checkAndGetNotNullString(inspectorList.get(i).getFixedRate()));

                            inspectorList.get(i).setInspectorRateType("1");
                        } else {
                            if (isValueNull(inspectorList.get(i).getRate()))
                                inspectorList.get(i).setRate(checkAndGetNotNullString(inspectorList.get(i).getHourlyRate()));

                            inspectorList.get(i).setInspectorRateType("2");
                        }
                        // Assigned inspectors start selected and marked default, unlike the ones
                        // appended later.
                        inspectorList.get(i).setDefault(true);
                        inspectorList.get(i).setSelected(true);
                    }
                    // setAdapter needs inspectorList and initControls needs inspectionDetails.
                    // setMapFragment comes last because onMapReady reads inspectionDetails.
                    setAdapter();
                    initControls();
                    setMapFragment();
                }
            }
        });


    }

    /**
     * Fetches all inspectors and appends any whose id is not already in inspectorList, then opens
     * the selection dialog with the merged list.
     */
    public void callGetInspectorDetailsWS(String inspectionId) {
        new ApiCallingMethods(getActivity()).callGetInspectorDetailsWS(inspectionId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isTaskSuccessful, Object data) {
                if (isTaskSuccessful && getActivity() != null) {
                    ArrayList<Inspector> allInspectorList = (ArrayList<Inspector>) data;
                    for (int i = 0; i < allInspectorList.size(); i++) {
                        boolean isExists = false;
                        if (inspectorList != null) {
                            for (int j = 0; j < inspectorList.size(); j++) {
                                // Ids are compared as strings, because the full list holds a
                                // numeric id while the details hold text.
                                if (String.valueOf(allInspectorList.get(i).getInspectorID()).equalsIgnoreCase(inspectorList.get(j).getInspectorId())) {
                                    isExists = true;
                                    break;
                                }
                            }
                            if (!isExists) {
                                InspectorDetail inspectorDetail = new InspectorDetail();
                                inspectorDetail.setFixedRate(allInspectorList.get(i).getFixedRate());
                                inspectorDetail.setHourlyRate(allInspectorList.get(i).getHourlyRate());
                                inspectorDetail.setInspectorId(String.valueOf(allInspectorList.get(i).getInspectorID()));
                                inspectorDetail.setInspectorName(allInspectorList.get(i).getFirstName() + " " + allInspectorList.get(i).getLastName());
                                // New entries default to type 1 with their fixed rate as the rate,
                                // and setDefault(false) marks them as added rather than assigned.
                                inspectorDetail.setInspectorRateType("1");
                                inspectorDetail.setRate(checkAndGetNotNullString(allInspectorList.get(i).getFixedRate()));
                                inspectorDetail.setDefault(false);
                                inspectorList.add(inspectorDetail);
                            }
                        }
                    }
                    showInspectorsDialog();
                }
            }
        });
    }

    /**
     * On success, copies the sent date time into the serialized inspection argument, writes it to
     * the local inspections table and goes back. Without that argument it only goes back. On
     * failure the screen stays as it is.
     */
    public void callSaveInspectionDetailsWS(final ClsSaveInspectionDetailsRequest inspectionDetailsRequest) {
        new ApiCallingMethods(getActivity()).callSaveInspectionDetailsWS(inspectionDetailsRequest, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isTaskSuccessful, Object data) {
                if (isTaskSuccessful) {
                    if (getArguments() != null && getArguments().containsKey("inspection_data") && getArguments().getSerializable("inspection_data") != null) {
                        ((ClsInspection) getArguments().getSerializable("inspection_data")).setInspectionDateTime(inspectionDetailsRequest.getInspectionDateTime());
                        AppDataBase.getAppDatabase(getActivity()).getAllInspectionsDao().insert(((ClsInspection) getArguments().getSerializable("inspection_data")));

                        if (getActivity() != null)
                            ((MainFragmentActivity) getActivity()).goBack();
                    } else if (getActivity() != null)
                        ((MainFragmentActivity) getActivity()).goBack();
                }
            }
        });
    }

}
