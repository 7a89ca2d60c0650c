/*
 * A LinearLayout that shows the client (hiring person) part of an order form. It fills that part
 * from saved order details, from a Contact, or from a reverse-geocoded location, and reads it back
 * as Contact and CompletedInspectionListing objects. The host fragment set through setContext is
 * either an OrderFormFragment or an EditOrderFormFragment. Picker dialogs, scrolling, focus
 * clearing, radio-group checks and checkbox changes are all forwarded to that host after an
 * instanceof test, so setContext must run before any click, text change or validation. Country and
 * state lists supplied by the host gate the pickers. setCheckValidation turns failing fields red
 * and returns their messages, and setDrawable sets the background of those same fields.
 */
package com.app.bims.ui.fragment.orederform;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.State;
import com.app.bims.api.models.orderform.completedinspections.CompletedInspectionListing;
import com.app.bims.api.models.orderform.contactlisting.Contact;
import com.app.bims.api.models.orderform.editorderform.OrderFormDetail;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.fragment.dashboard.EditOrderFormFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ClientInformationCustomClass extends LinearLayout implements KeyInterface {
	private static final int GOOGLE_API_CLIENT_ID = 0;
	private static final String TAG = "ClientInformationCustom";
	private static final LatLngBounds BOUNDS_MOUNTAIN_VIEW = new LatLngBounds(new LatLng(37.39816, -122.180831),
			new LatLng(37.43061, -121.97209));
	//******************** Object ************************

	public EditText edtCompany;

	/**
	 * These public view fields are filled by the generated binder during init and set to null by
	 * its unbind.
	 */
	public EditText edtHiringFirstName;

	public EditText edtHiringLastName;

	public TextView txtHiringCountry;

	public LinearLayout linSearchAddress;

	public TextView autoSearchAddress;

	public EditText edtHiringAddress1;

	public EditText edtHiringAddress2;

	public EditText edtHiringCity;

	public TextView txtHiringState;

	public EditText edtHiringZip;

	public EditText edtHiringEmail;

	public EditText edtHiringPhone;

	/**
	 * Hidden by setContext in edit mode. Each change is sent to the host together with a snapshot
	 * of the address fields.
	 */
	public CheckBox chkAddressInspected;

	//******************** Variable Declaration ************************
	private Fragment fragment;
	/**
	 * Read only by setContext, to decide whether the inspected checkbox is hidden.
	 */
	private boolean isFromEditOrderForm;
	/**
	 * Country restriction for the Places autocomplete intent. setAutoSearchField sets it to "US"
	 * when setContext runs, and setUPAutoCompleteFilter can replace it.
	 */
	private String selectedCountry;

	//******************** ArrayList ************************
	private List<Country> countryArrayList = new ArrayList<>();
	/**
	 * setStateList replaces this reference; the list is not copied. The state picker opens only
	 * while this list has entries.
	 */
	private ArrayList<State> stateList = new ArrayList<>();

	/**
	 * Sent to the host on every checkbox change. setAddressInSpectedFalse updates it before
	 * unchecking, so the listener fired by that uncheck sees the new value.
	 */
	private boolean fromSearchAddressSameFalse=false;

	/**
	 * All three constructors hand off to init, so instances made in code and instances inflated
	 * from XML are set up the same way. Instance field initializers, including both text watchers,
	 * have run by the time init is called.
	 */
	public ClientInformationCustomClass(Context context) {
		super(context);
		init(context);
	}

	public ClientInformationCustomClass(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		init(context);
	}

	public ClientInformationCustomClass(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		init(paramContext);
	}

	/**
	 * Inflating with this as the root attaches the layout as children of this view. bind must come
	 * before initView, because initView uses fields that are null until bind fills them.
	 */
	private void init(Context paramContext) {
		LayoutInflater layoutInflater = (LayoutInflater) paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.order_form_client_information, this);
		ButterKnife.bind(this, view);
		initView();
	}

	/*****************************************************************************************
	 **************************          Initialise Views           **************************
	 ******************************************************************************************/
	private void initView() {

		// The phone field gets two watchers: the formatter and the shared watcher that rechecks
		// the host's radio groups.
		edtHiringPhone.addTextChangedListener(edtHiringPhoneWatcher);
		edtHiringFirstName.addTextChangedListener(edtHiringNameTextWatcher);
		edtHiringLastName.addTextChangedListener(edtHiringNameTextWatcher);
		edtHiringPhone.addTextChangedListener(edtHiringNameTextWatcher);
		edtHiringEmail.addTextChangedListener(edtHiringNameTextWatcher);

		// Builds a fresh address snapshot on every toggle. Any host that is not an
		// OrderFormFragment is cast to EditOrderFormFragment.
		chkAddressInspected.setOnCheckedChangeListener((buttonView, isChecked) -> {
				if (fragment instanceof OrderFormFragment){
					((OrderFormFragment)fragment).setPropertyDetailsOnISAddressInspected(fromSearchAddressSameFalse,isChecked,getCompletedInspectionListing());
				}else {
					((EditOrderFormFragment)fragment).setPropertyDetailsOnISAddressInspected(fromSearchAddressSameFalse,isChecked,getCompletedInspectionListing());
				}
			}
		);

		// Before the view is attached, getRootView returns this view itself, so these lookups
		// search only the inflated layout. Any exception from marking the labels is printed and
		// otherwise ignored.
		try {
			Utility.AddAstictSymbolInTetView((TextView) getRootView().findViewById(R.id.txtFirstName));
			Utility.AddAstictSymbolInTetView((TextView) getRootView().findViewById(R.id.txtEmail));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*****************************************************************************************
	 **************************             Button Click            **************************
	 ******************************************************************************************/
	public void onClick(View view) {
		// The binder attaches this method only to txtHiringCountry and autoSearchAddress. The
		// country and state branches clear focus first, then open a picker only when the matching
		// list has entries. A click before the lists arrive therefore only clears focus.
		switch (view.getId()) {

			case R.id.autoSearchAddress:
				openSearchAddressField();
				break;

			case R.id.txtHiringCountry:
				if (fragment instanceof OrderFormFragment){
					((OrderFormFragment)fragment).clearAllEdtFocus();
					if (countryArrayList != null && countryArrayList.size() > 0) {
						((OrderFormFragment)fragment).showCountryDialog(true);
					}
				}else {
					((EditOrderFormFragment)fragment).clearAllEdtFocus();
					if (countryArrayList != null && countryArrayList.size() > 0) {
						((EditOrderFormFragment)fragment).showCountryDialog(true);
					}
				}
				break;

			case R.id.txtHiringState:
				if (fragment instanceof OrderFormFragment){
					((OrderFormFragment)fragment).clearAllEdtFocus();
					if (stateList != null && stateList.size() > 0) {
						((OrderFormFragment)fragment).showStateDialog(stateList,true);
					}
				}else {
					((EditOrderFormFragment)fragment).clearAllEdtFocus();
					if (stateList != null && stateList.size() > 0) {
						((EditOrderFormFragment)fragment).showStateDialog(stateList,true);
					}
				}
				break;
		}
	}
	/**
	 * open search address dialog
	 */
	private void openSearchAddressField() {
		// Only the id, name and coordinates are requested, so the returned Place carries no
		// address parts.
		List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

		// Start the Intent.
		Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
				.setCountry(selectedCountry)
				.build(fragment.getActivity());
		// The activity is started from the fragment, so the result returns to that fragment's
		// onActivityResult with request code 123, not to this view.
		fragment.startActivityForResult(intent, 123);
	}


	/**
	 * Fills the section from saved order details. Country and state text are set only when a
	 * country id is present, so details without one leave those two views as they were. The
	 * Country and State objects built here are only used to read the names back.
	 */
	public void setClientInfoOrderFromDetails(OrderFormDetail orderFormDetail, Country country, State state){
		if (!Utility.isValueNull(orderFormDetail.getHiringPersonCountryId())) {
			Country country1=new Country();
			country1.setCountryId(orderFormDetail.getHiringPersonCountryId());
			country1.setCountryName(orderFormDetail.getHiringPersonCountryName());
            txtHiringCountry.setText(Utility.checkAndGetNotNullString(country1.getCountryName()));
        }
		edtHiringAddress1.setText(Utility.checkAndGetNotNullString(orderFormDetail.getHiringPersonAddress1()));
		edtHiringAddress2.setText(Utility.checkAndGetNotNullString(orderFormDetail.getHiringPersonAddress2()));
		edtHiringCity.setText(Utility.checkAndGetNotNullString(orderFormDetail.getHiringPersonCity()));
        edtHiringZip.setText(Utility.checkAndGetNotNullString(orderFormDetail.getHiringPersonZipcode()));

        edtHiringFirstName.setText(Utility.checkAndGetNotNullString(orderFormDetail.getHiringPersonFirstName()));
		edtHiringLastName.setText(Utility.checkAndGetNotNullString(orderFormDetail.getHiringPersonLastName()));
		
		if (!Utility.isValueNull(orderFormDetail.getHiringPersonCountryId())) {
			State state1=new State();
			state1.setCountryId(orderFormDetail.getHiringPersonCountryId());
			state1.setStateId(orderFormDetail.getHiringPersonStateId());
			state1.setStateName(orderFormDetail.getHiringPersonStateName());

            txtHiringState.setText(Utility.checkAndGetNotNullString(state1.getStateName()));
        }
		// Email and phone skip the checkAndGetNotNullString call used for the other fields.
		edtHiringEmail.setText(orderFormDetail.getHiringPersonEmail());
		edtHiringPhone.setText(orderFormDetail.getHiringPersonPhoneNumber());
		edtCompany.setText(Utility.checkAndGetNotNullString(orderFormDetail.getCompanyField()));
	}

	/**
	 * Stores the host that every later click, text change and validation casts. setAutoSearchField
	 * also runs here, which resets the search country to "US" each time setContext is called.
	 */
	public void setContext(Fragment fragment, boolean isFromEditOrder) {
		this.fragment = fragment;
		this.isFromEditOrderForm = isFromEditOrder;
		setAutoSearchField();

		if (isFromEditOrderForm){
			chkAddressInspected.setVisibility(GONE);
		}
	}
	/**
	 * A null state empties the text.
	 */
	public void setStateText(State state) {
		txtHiringState.setText((state == null) ? "" : Utility.checkAndGetNotNullString(state.getStateName()));
	}

	public void setShowSearchAddress(boolean isShow) {
		linSearchAddress.setVisibility(isShow ? VISIBLE : GONE);
	}

	/**
	 * Keeps the list by reference and shows the name at index 1 as the default country. The list
	 * needs at least two entries, or get throws IndexOutOfBoundsException.
	 */
	public void setCountryArrayList(List<Country> countryArrayList) {
		this.countryArrayList = countryArrayList;
		txtHiringCountry.setText(countryArrayList.get(1).getCountryName());
	}

	public void setStateList(ArrayList<State> stateList) {
		this.stateList = stateList;
	}

	public void setCountry(Country selectedcountry) {
		txtHiringCountry.setText(selectedcountry != null ? "" + selectedcountry.getCountryName() : "");
	}

	/**
	 * The flag must be stored before setChecked, because setChecked fires the checkbox listener
	 * synchronously when the state changes, and that listener reads the flag.
	 */
	public void setAddressInSpectedFalse(boolean fromSearchAddressSameFalse){
		this.fromSearchAddressSameFalse=fromSearchAddressSameFalse;
		chkAddressInspected.setChecked(false);
	}

	/**
	 * A null contact goes to clearAllClientInfoData, which leaves company, search text and
	 * checkbox as they are. A non-null contact overwrites the fields that setClientInfoDetails
	 * sets.
	 */
	public void setContactDetailsData(Contact contact) {
		if (contact != null) {
			setClientInfoDetails(contact);
		} else {
			clearAllClientInfoData();
		}
	}

	/**
	 * Clears only the address part plus the search text, then unchecks the inspected box with the
	 * flag false. Names, email, phone, company and country are kept.
	 */
	public void clearClientInfoData() {
		txtHiringState.setText("");
		autoSearchAddress.setText("");
		edtHiringAddress1.setText("");
		edtHiringAddress2.setText("");
		edtHiringCity.setText("");
		edtHiringZip.setText("");

		setAddressInSpectedFalse(false);

	}

	/**
	 * Clears names, contact details, address, country and state, but leaves the company, the
	 * search text and the inspected checkbox unchanged.
	 */
	public void clearAllClientInfoData(){
		edtHiringAddress1.setText("");
		edtHiringAddress2.setText("");
		edtHiringCity.setText("");
		edtHiringZip.setText("");
		txtHiringCountry.setText("");
		edtHiringFirstName.setText("");
		edtHiringLastName.setText("");
		edtHiringPhone.setText("");
		edtHiringEmail.setText("");
		txtHiringState.setText("");
	}

	/**
	 * Clear All EditText Focus
	 */
	public void clearEdtFocus() {
		// Only the five non-address text fields lose focus; address, city and zip fields keep
		// theirs.
		edtCompany.clearFocus();
		edtHiringFirstName.clearFocus();
		edtHiringLastName.clearFocus();
		edtHiringEmail.clearFocus();
		edtHiringPhone.clearFocus();
	}

	/**
	 * Overwrites eleven text views, leaving the search text and the checkbox alone. Country and
	 * state are shown as names only and are not matched against the picker lists.
	 */
	public void setClientInfoDetails(Contact contactDetails) {
		edtCompany.setText(Utility.checkAndGetNotNullString(contactDetails.getCompany()));
		edtHiringEmail.setText(Utility.checkAndGetNotNullString(contactDetails.getHiringPersonEmail()));
		edtHiringAddress1.setText(Utility.checkAndGetNotNullString(contactDetails.getHiringPersonAddress1()));
		edtHiringAddress2.setText(Utility.checkAndGetNotNullString(contactDetails.getHiringPersonAddress2()));
		edtHiringFirstName.setText(Utility.checkAndGetNotNullString(contactDetails.getHiringPersonFirstName()));
		edtHiringLastName.setText(Utility.checkAndGetNotNullString(contactDetails.getHiringPersonLastName()));
		edtHiringPhone.setText(Utility.checkAndGetNotNullString(contactDetails.getHiringPersonPhoneNumber()));
		edtHiringCity.setText(Utility.checkAndGetNotNullString(contactDetails.getHiringPersonCity()));
		edtHiringZip.setText(Utility.checkAndGetNotNullString(contactDetails.getHiringPersonZipcode()));
		txtHiringCountry.setText(Utility.checkAndGetNotNullString(contactDetails.getHiringPersonCountryName()));
		txtHiringState.setText(Utility.checkAndGetNotNullString(contactDetails.getHiringPersonStateName()));
	}

	/**
	 * Returns only name, email and phone, trimmed. Unlike getAllClientInfoContactDetails, the
	 * phone keeps its formatting characters.
	 */
	public Contact getClientInfoContactDetails() {
		Contact contactHiringPerson = new Contact();
		contactHiringPerson.setHiringPersonFirstName(edtHiringFirstName.getText().toString().trim());
		contactHiringPerson.setHiringPersonLastName(edtHiringLastName.getText().toString().trim());
		contactHiringPerson.setHiringPersonEmail(edtHiringEmail.getText().toString().trim());
		contactHiringPerson.setHiringPersonPhoneNumber(edtHiringPhone.getText().toString().trim());
		return contactHiringPerson;
	}

	/**
	 * Trimmed copy of the address part of this section, mapped onto inspection-site fields,
	 * including the search text. It is passed to the host's setPropertyDetailsOnISAddressInspected
	 * on each checkbox change.
	 */
	private CompletedInspectionListing getCompletedInspectionListing(){
		CompletedInspectionListing completedInspectionListing=new CompletedInspectionListing();
		completedInspectionListing.setInspectionSiteAddress1(edtHiringAddress1.getText().toString().trim());
		completedInspectionListing.setInspectionSiteAddress2(edtHiringAddress2.getText().toString().trim());
		completedInspectionListing.setInspectionSiteCity(edtHiringCity.getText().toString().trim());
		completedInspectionListing.setInspectionSiteZipcode(edtHiringZip.getText().toString().trim());
		completedInspectionListing.setInspectionSiteCountryName(txtHiringCountry.getText().toString().trim());
		completedInspectionListing.setInspectionSiteStateName(txtHiringState.getText().toString().trim());
		completedInspectionListing.setInspectionSearchAddress(autoSearchAddress.getText().toString().trim());
		return completedInspectionListing;
	}

	/**
	 * Everything but digits is stripped from the phone, so "(555) 123-4567" becomes "5551234567".
	 * The state name is included, but the country name and search text are not.
	 */
	public Contact getAllClientInfoContactDetails() {
		Contact contact = new Contact();
		contact.setHiringPersonAddress1(edtHiringAddress1.getText().toString().trim());
		contact.setHiringPersonAddress2(edtHiringAddress2.getText().toString().trim());
		contact.setHiringPersonCity(edtHiringCity.getText().toString().trim());
		contact.setHiringPersonZipcode(edtHiringZip.getText().toString().trim());
		contact.setHiringPersonFirstName(edtHiringFirstName.getText().toString().trim());
		contact.setHiringPersonLastName(edtHiringLastName.getText().toString().trim());
		contact.setHiringPersonEmail(edtHiringEmail.getText().toString().trim());
		contact.setHiringPersonPhoneNumber(edtHiringPhone.getText().toString().trim().replaceAll("[^0-9]", ""));
		contact.setCompany(edtCompany.getText().toString().trim());
		contact.setHiringPersonStateName(txtHiringState.getText().toString().trim());
		return contact;
	}


	/**
	 * Covers every field that setCheckValidation can turn red, plus city, address 1, country and
	 * state. Company and address 2 are not changed.
	 */
	public void setDrawable(int drawable) {
		Utility.setViewBackgroundWithoutResettingPadding(edtHiringAddress1, drawable);
		Utility.setViewBackgroundWithoutResettingPadding(edtHiringCity, drawable);
		Utility.setViewBackgroundWithoutResettingPadding(edtHiringZip, drawable);
		Utility.setViewBackgroundWithoutResettingPadding(edtHiringFirstName, drawable);
		Utility.setViewBackgroundWithoutResettingPadding(edtHiringLastName, drawable);
		Utility.setViewBackgroundWithoutResettingPadding(edtHiringPhone, drawable);

		Utility.setViewBackgroundWithoutResettingPadding(edtHiringEmail, drawable);
		Utility.setViewBackgroundWithoutResettingPadding(txtHiringCountry, drawable);
		Utility.setViewBackgroundWithoutResettingPadding(txtHiringState, drawable);
	}

	/**
	 * Returns an empty string when everything passes; otherwise it returns one message line per
	 * failing check. Only failing fields are restyled. Each check after the first scrolls only
	 * while the message is still empty, so the view lands on the first failure from top to bottom.
	 * Example: with first name blank and phone "12345", the view scrolls to first name, both
	 * fields turn red and two lines come back.
	 */
	public String setCheckValidation() {
		String strValidationMsg = "";

		if (Utility.isValueNull(edtHiringFirstName.getText().toString().trim())) {
			if (fragment instanceof OrderFormFragment){
				((OrderFormFragment)fragment).scrollToView(edtHiringFirstName);
			}else {
				((EditOrderFormFragment)fragment).scrollToView(edtHiringFirstName);
			}
			Utility.setViewBackgroundWithoutResettingPadding((EditText)edtHiringFirstName, R.drawable.edt_bg_red);
			strValidationMsg += fragment.getActivity().getString(R.string.enter_hiring_person_f_name) + ".\n";
		}

		if (Utility.isValueNull(edtHiringLastName.getText().toString().trim())) {
			if (strValidationMsg.length() == 0){
				if (fragment instanceof OrderFormFragment){
					((OrderFormFragment)fragment).scrollToView(edtHiringLastName);
				}else {
					((EditOrderFormFragment)fragment).scrollToView(edtHiringLastName);
				}
			}
			Utility.setViewBackgroundWithoutResettingPadding((EditText)edtHiringLastName, R.drawable.edt_bg_red);
			strValidationMsg += fragment.getActivity().getString(R.string.enter_hiring_person_l_name) + ".\n";
		}

		// Zip is optional. Empty passes, "12" fails for having fewer than three characters, and
		// "123" passes.
		if ((!Utility.isValueNull(edtHiringZip.getText().toString().trim()))) {
			if (edtHiringZip.getText().toString().trim().length()<3){
				if (strValidationMsg.length() == 0){
					if (fragment instanceof OrderFormFragment){
						((OrderFormFragment)fragment).scrollToView(edtHiringZip);
					}else {
						((EditOrderFormFragment)fragment).scrollToView(edtHiringZip);
					}
				}
				Utility.setViewBackgroundWithoutResettingPadding((EditText)edtHiringZip, R.drawable.edt_bg_red);
				strValidationMsg += fragment.getActivity().getString(R.string.enter_valid_hiring_person_zip) + "\n";
			}
		}

		// Email is required. A blank field gets the "enter" message, and any other value is
		// checked by Utility.isEmailValid and gets the "valid" message if it fails.
		if (Utility.isValueNull(edtHiringEmail.getText().toString().trim())) {
			if (strValidationMsg.length() == 0){
				if (fragment instanceof OrderFormFragment){
					((OrderFormFragment)fragment).scrollToView(edtHiringEmail);
				}else {
					((EditOrderFormFragment)fragment).scrollToView(edtHiringEmail);
				}
			}
			Utility.setViewBackgroundWithoutResettingPadding((EditText)edtHiringEmail, R.drawable.edt_bg_red);
			strValidationMsg += fragment.getActivity().getString(R.string.enter_hiring_person_email) + "\n";
		} else {
			if (!Utility.isEmailValid(edtHiringEmail.getText().toString().trim())) {
				if (strValidationMsg.length() == 0){
					if (fragment instanceof OrderFormFragment){
						((OrderFormFragment)fragment).scrollToView(edtHiringEmail);
					}else {
						((EditOrderFormFragment)fragment).scrollToView(edtHiringEmail);
					}
				}
				Utility.setViewBackgroundWithoutResettingPadding((EditText)edtHiringEmail, R.drawable.edt_bg_red);
				strValidationMsg += fragment.getActivity().getString(R.string.enter_hiring_person_valid_email) + "\n";
			}
		}

		// Formatting characters are removed before counting, so "(555) 123-4567" passes with 10
		// digits. "555-1234" fails with 7, and an empty phone is accepted.
		String strPhone = edtHiringPhone.getText().toString().trim().replaceAll("[^0-9]", "");
		if (!Utility.isValueNull(strPhone) && strPhone.length() != 10) {
			if (strValidationMsg.length() == 0){
				if (fragment instanceof OrderFormFragment){
					((OrderFormFragment)fragment).scrollToView(edtHiringPhone);
				}else {
					((EditOrderFormFragment)fragment).scrollToView(edtHiringPhone);
				}
			}
			Utility.setViewBackgroundWithoutResettingPadding((EditText)edtHiringPhone, R.drawable.edt_bg_red);
			strValidationMsg += fragment.getActivity().getString(R.string.enter_hiring_person_valid_phone) + "\n";
		}
		return strValidationMsg;
	}

	public void onPause() {
	}

	/**
	 * Sets the autocomplete country to "US" and picks the search text color from the selected
	 * theme. Only the dark theme also changes the hint color; every other theme gets black text.
	 */
	private void setAutoSearchField() {
		setUPAutoCompleteFilter("US");


		int theme = ApplicationBIMS.getSelectedTheme();
		if (theme == R.style.AppThemeDefault) {
			autoSearchAddress.setTextColor(getResources().getColor(R.color.caldroid_black));
		} else if (theme == R.style.AppThemeDark) {
			autoSearchAddress.setTextColor(getResources().getColor(R.color.caldroid_white));
			autoSearchAddress.setHintTextColor(getResources().getColor(R.color.caldroid_white));
		} else if (theme == R.style.AppThemeLight) {
			autoSearchAddress.setTextColor(getResources().getColor(R.color.caldroid_black));
		} else {
			autoSearchAddress.setTextColor(getResources().getColor(R.color.caldroid_black));
		}
	}

	/**
	 * Only stores the country code. It takes effect the next time openSearchAddressField builds an
	 * intent.
	 */
	public void setUPAutoCompleteFilter(String countryName) {
		selectedCountry = countryName;
	}

	/**
	 * get address of lat lon via Geo coder
	 *
	 * @param lat
	 * @param lon
	 */
	public void getMyAddress(String currentLocation, double lat, double lon) {
		// Reverse-geocodes the coordinates and reads only the first match. Each field is
		// overwritten only when that part of the address is non-null, so missing parts keep their
		// old text. The country name is written as the geocoder gives it, without checking the
		// country list. Any exception, including an IOException from the geocoder, is printed and
		// leaves every field unchanged.
		try {
			Geocoder geocoder = new Geocoder(fragment.getActivity(), Locale.getDefault());
			List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);

			if (addresses != null && addresses.size() > 0) {
				if (!TextUtils.isEmpty(currentLocation)) {
					autoSearchAddress.setText(currentLocation);
				}
				if (addresses.get(0).getCountryName() != null) {
					txtHiringCountry.setText(addresses.get(0).getCountryName());
				}

				// Both parts are needed. For example, feature "1600" and thoroughfare "Main St"
				// give "1600 Main St"; if either is null, address 1 stays as it was.
				if (addresses.get(0).getFeatureName() != null && addresses.get(0).getThoroughfare() != null) {
					edtHiringAddress1.setText(addresses.get(0).getFeatureName() + " " + addresses.get(0).getThoroughfare());
				}
				// Falls back to the sub-locality when there is no locality, and leaves the city
				// unchanged if both are null.
				if (addresses.get(0).getLocality() != null) {
					edtHiringCity.setText(addresses.get(0).getLocality());
				} else {
					if (addresses.get(0).getSubLocality() != null)
						edtHiringCity.setText(addresses.get(0).getSubLocality());
				}

				if (addresses.get(0).getAdminArea() != null) {
					txtHiringState.setText(addresses.get(0).getAdminArea());
				}

				if (addresses.get(0).getPostalCode() != null) {
					edtHiringZip.setText(addresses.get(0).getPostalCode());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//******************** Inspection Address field set text watcher **********************
	private TextWatcher edtHiringPhoneWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Reformats the whole field on every change. Clearing the field and then appending the
			// result puts the cursor after the formatted text. Both of those calls fire the phone
			// field's watchers again, this one included.
			String strPhone = Utility.formatPhoneNumberEditText(edtHiringPhone.getText().toString().trim());
			if (!Utility.isValueNull(strPhone)) {
				edtHiringPhone.setText("");
				edtHiringPhone.append(strPhone);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {}
	};

	/**
	 * Shared by first name, last name, phone and email. Any edit to them makes the host recheck
	 * its site-info and owner-info radio groups.
	 */
	private TextWatcher edtHiringNameTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Runs on every keystroke in those fields, so the host must be set through setContext
			// before the user can type.
			if (fragment instanceof OrderFormFragment){
				((OrderFormFragment)fragment).checkRadGrpSiteInfo();
				((OrderFormFragment)fragment).checkRadGrpOwnerInfo();
			}else {
				((EditOrderFormFragment)fragment).checkRadGrpSiteInfo();
				((EditOrderFormFragment)fragment).checkRadGrpOwnerInfo();
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

}
