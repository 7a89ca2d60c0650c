/*
 * Builds a vertical compound view for editing one contact address: a read-only address field
 * filled from a place search, a country picker and a property type picker. The host must call
 * setActivity before setData or any click, because network calls, dialogs and the place search all
 * go through the host fragment's activity. setData starts an asynchronous country fetch and
 * prefills the fields. The chosen country then triggers a fetch of its states. getMyAddress
 * reverse-geocodes coordinates into the same fields. getContactAddress gathers the shared
 * contactAddressSubmit object and adds ids taken from the current selections.
 */
package com.app.bims.customviews;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.HashMapDataResponse;
import com.app.bims.api.models.State;
import com.app.bims.api.models.contacts.ContactAddress;
import com.app.bims.api.models.contacts.PropertyType;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.ui.fragment.contact.AddContactDetailFragment;
import com.app.bims.ui.fragment.dashboard.ContactsFragment;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContactAddressView extends LinearLayout {

    private Context context = null;

    /**
     * Replaced by countryItemSelected when the countries response arrives. Until then it is empty,
     * so the country dialog opens with no entries.
     */
    private ArrayList<Country> countryList = new ArrayList<>();
    /**
     * States of the current country, replaced on each states response. It becomes null when that
     * request fails or returns a false status, which is why getContactAddress checks it for null.
     */
    private ArrayList<State> stateListWs = new ArrayList<>();

    private TextView txtCountryAC, txtPropertyAC;
    private TextView autoSearchAddressAC;

    /**
     * Country whose id getContactAddress sends. showCountryDialog compares it by reference to
     * decide whether the address must be cleared and the states reloaded.
     */
    private Country selectedCountryHiringPerson;
    /**
     * Read by getContactAddress. When it is null, the state id is found by matching the stored
     * state name against stateListWs.
     */
    private State selectedStateHiringPerson;
    /**
     * Property type whose id getContactAddress sends. setData and the property dialog both set it
     * from ContactsFragment's static list.
     */
    private PropertyType selectedPropertyTpe;
    /**
     * Address passed to setData, or null for a new one. Its id and country id are reused when the
     * address is submitted and when the country is preselected.
     */
    private ContactAddress contactAddress;
    /**
     * Two-letter region code that limits the place search. It is "CA" only when the chosen
     * country's name is Canada, and "US" in every other case.
     */
    private String selectedCountry;
    /**
     * Index written to AddContactDetailFragment.selectedAddressPosition before a place search
     * starts, marking which address view launched it.
     */
    private int viewID;

    /**
     * Every constructor stores the context and runs init, so the layout and listeners are the same
     * however the view is created.
     */
    public ContactAddressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public ContactAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ContactAddressView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Place searches are limited to the US until setData or the country dialog picks Canada.
        selectedCountry = "US";
        // Inflates the item layout and attaches it as children of this view, so the findViewById
        // calls below resolve inside it.
        inflate(getContext(), R.layout.item_conatct_address, this);

        txtCountryAC = findViewById(R.id.txtCountryAC);
        txtPropertyAC = findViewById(R.id.txtPropertyAC);
        autoSearchAddressAC = findViewById(R.id.autoSearchAddressAC);

        autoSearchAddressAC.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchAddressField();
            }
        });

        txtCountryAC.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountryDialog(true);
            }
        });

        txtPropertyAC.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showPropertyTypeDialoge();
            }
        });

        // Only the dark theme switches the address text and hint to white. Every other theme,
        // including an unknown value, uses black text.
        int selectedTheme = ApplicationBIMS.getSelectedTheme();

        if (selectedTheme == R.style.AppThemeDefault) {
            autoSearchAddressAC.setTextColor(getResources().getColor(R.color.caldroid_black));
        } else if (selectedTheme == R.style.AppThemeDark) {
            autoSearchAddressAC.setTextColor(getResources().getColor(R.color.caldroid_white));
            autoSearchAddressAC.setHintTextColor(getResources().getColor(R.color.caldroid_white));
        } else if (selectedTheme == R.style.AppThemeLight) {
            autoSearchAddressAC.setTextColor(getResources().getColor(R.color.caldroid_black));
        } else {
            autoSearchAddressAC.setTextColor(getResources().getColor(R.color.caldroid_black));
        }

    }

    View child;
    /**
     * Host fragment set by setActivity and null before that. Every network, dialog and search
     * method dereferences it.
     */
    AddContactDetailFragment addContactDetailFragment;

    /**
     * Must run before setData or any click. viewID tells the host fragment which address view a
     * search result belongs to.
     */
    public void setActivity(AddContactDetailFragment addContactDetailFragment, int viewID) {
        this.addContactDetailFragment = addContactDetailFragment;
        this.viewID = viewID;
    }

    /**
     * The country fetch starts first and finishes asynchronously, so the text fields below are
     * filled before the country list exists. The display string joins the parts, for example "12
     * Main St" + ", Apt 4" + ", Springfield" + ", IL" + " 62701". Null or empty parts are skipped.
     */
    public void setData(ContactAddress contactAddress1) {
        contactAddress = contactAddress1;
        callGetCountriesWS();

        if (contactAddress1 != null) {

            String address = Utility.checkAndGetNotNullString(contactAddress1.getAddress1());

            if (!Utility.isValueNull(contactAddress1.getAddress2())) {
                address += ", " + contactAddress1.getAddress2();
            }
            if (!Utility.isValueNull(contactAddress1.getCity())) {
                address += ", " + contactAddress1.getCity();
            }

            if (!Utility.isValueNull(contactAddress1.getState_code())) {
                address += ", " + contactAddress1.getState_code();
            }

            if (!Utility.isValueNull(contactAddress1.getZipcode())) {
                address += " " + contactAddress1.getZipcode();
            }

            // Copies the stored parts so that an unchanged address reaches getContactAddress as it
            // is. The state goes in by name, not by code, because getContactAddress resolves the
            // id from that name.
            contactAddressSubmit.setAddress1(contactAddress1.getAddress1());
            contactAddressSubmit.setAddress2(contactAddress1.getAddress2());
            contactAddressSubmit.setCity(contactAddress1.getCity());
            contactAddressSubmit.setZipcode(contactAddress1.getZipcode());
            contactAddressSubmit.setState_name(contactAddress1.getState_name());

            autoSearchAddressAC.setText(address);
            txtCountryAC.setText(contactAddress1.getCountry_name());

            // The country name must be non-null here. Canada maps to "CA", and any other name
            // falls back to "US".
            if (contactAddress1.getCountry_name().equalsIgnoreCase("Canada")) {
                selectedCountry = "CA";
            } else {
                selectedCountry = "US";
            }

            // Matches the stored property type id against the static list. If several entries
            // match, the last one wins. If none matches, the label is blank and
            // selectedPropertyTpe keeps its earlier value.
            if (ContactsFragment.propertyTypeConatctAddressList != null && ContactsFragment.propertyTypeConatctAddressList.size() > 0) {
                String propertyTitle = "";
                for (int k = 0; k < ContactsFragment.propertyTypeConatctAddressList.size(); k++) {
                    if (ContactsFragment.propertyTypeConatctAddressList.get(k).getId().equals(contactAddress1.getProperty_type_id())) {
                        propertyTitle = ContactsFragment.propertyTypeConatctAddressList.get(k).getTitle();
                        selectedPropertyTpe = ContactsFragment.propertyTypeConatctAddressList.get(k);
                    }
                }
                txtPropertyAC.setText(propertyTitle);
            }
        } else {
            // For a new address, the submit fields are reset to empty strings and the first
            // property type in the list becomes the default.
            contactAddressSubmit.setAddress1("");
            contactAddressSubmit.setAddress2("");
            contactAddressSubmit.setCity("");
            contactAddressSubmit.setZipcode("");
            contactAddressSubmit.setState_name("");
            if (ContactsFragment.propertyTypeConatctAddressList != null && ContactsFragment.propertyTypeConatctAddressList.size() > 0) {
                txtPropertyAC.setText(ContactsFragment.propertyTypeConatctAddressList.get(0).getTitle());
                selectedPropertyTpe = ContactsFragment.propertyTypeConatctAddressList.get(0);
            }
        }
    }

    /**
     * Launches the full-screen Places Autocomplete activity, limited to selectedCountry, and asks
     * only for place id, name and coordinates.
     */
    private void openSearchAddressField() {
        AddContactDetailFragment.selectedAddressPosition = viewID;

        // Set the fields to specify which types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).setCountry(selectedCountry).build(addContactDetailFragment.requireActivity());

        // The result goes to the fragment's onActivityResult under request code 125, not to this
        // view.
        addContactDetailFragment.startActivityForResult(intent, 125);
    }

    /**
     * Reverse-geocodes the coordinates and uses only the first result. For example, feature "221"
     * and thoroughfare "Baker St" give "221,Baker St". Then ", sublocality", ", admin area" and a
     * space with the postal code are appended when each is present.
     */
    public void getMyAddress(String strAddress, double LAT, double LANG) {

        Geocoder geocoder;
        List<Address> addresses;

        try {
            geocoder = new Geocoder(addContactDetailFragment.requireActivity(), Locale.getDefault());

            // getFromLocation can throw, for example when no geocoder backend is reachable. The
            // catch below then only prints the trace, and every field stays as it was.
            addresses = geocoder.getFromLocation(LAT, LANG, 1); // Here 1 represent max location result to returned

            if (addresses != null && addresses.size() > 0) {

                // The display text changes only when both feature name and thoroughfare exist. The
                // country, city, state and zip below are still updated from the same result
                // without it.
                if (addresses.get(0).getFeatureName() != null && addresses.get(0).getThoroughfare() != null) {
                    String address = Utility.checkAndGetNotNullString(addresses.get(0).getFeatureName() + "," + addresses.get(0).getThoroughfare());

                    if (!Utility.isValueNull(addresses.get(0).getSubLocality())) {
                        address += ", " + addresses.get(0).getSubLocality();
                    }

                    if (!Utility.isValueNull(addresses.get(0).getAdminArea())) {
                        address += ", " + addresses.get(0).getAdminArea();
                    }

                    if (!Utility.isValueNull(addresses.get(0).getPostalCode())) {
                        address += " " + addresses.get(0).getPostalCode();
                    }

                    autoSearchAddressAC.setText(address);
                }
                if (addresses.get(0).getCountryName() != null) {
                    txtCountryAC.setText(addresses.get(0).getCountryName());
                }

                if (addresses.get(0).getFeatureName() != null && addresses.get(0).getThoroughfare() != null) {
                    contactAddressSubmit.setAddress1(addresses.get(0).getFeatureName() + "," + addresses.get(0).getThoroughfare());
                }

                addresses.get(0).getLocality();

                // City falls back to the sublocality when the locality is missing. If both are
                // null, the previous city is kept.
                if (addresses.get(0).getLocality() != null) {
                    contactAddressSubmit.setCity(addresses.get(0).getLocality());
                } else if (addresses.get(0).getSubLocality() != null) {
                    contactAddressSubmit.setCity(addresses.get(0).getSubLocality());
                }
                if (addresses.get(0).getAdminArea() != null) {
                    contactAddressSubmit.setState_name(addresses.get(0).getAdminArea());
                }

                if (addresses.get(0).getPostalCode() != null) {
                    contactAddressSubmit.setZipcode(addresses.get(0).getPostalCode());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When offline, it reports "no countries", so countryItemSelected ignores the call, and shows
     * an alert whose positive button navigates the activity back. When online, the response goes
     * to getCountriesRequestCompleted, and a failure response is shown as its message string.
     */
    public void callGetCountriesWS() {
        // check network availability
        if (!Utility.isNetworkAvailable(addContactDetailFragment.requireActivity())) {
            countryItemSelected.onItemSelected(null);
            // The static dialog hook clears itself inside its own positive callback, so the back
            // navigation runs once and does not leak into later alerts.
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int dtPckrForSelectedDate) {
                    Utility.dialogClick = null;
                    if (addContactDetailFragment.requireActivity() != null)
                        ((MainFragmentActivity) addContactDetailFragment.requireActivity()).goBack();
                }

                @Override
                public void onDialogNegativeClick(int id) {

                }
            };
            Utility.openAlertDialog(addContactDetailFragment.requireActivity(), addContactDetailFragment.requireActivity().getString(R.string.no_connection), 0, true);
            return;
        }
        try {
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(addContactDetailFragment.requireActivity());
            apiCallingMethods.callGetCountriesKartkWS(false, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccessResponse, Object response) {
                    if (isSuccessResponse) {
                        getCountriesRequestCompleted((HashMapDataResponse) response);
                    } else {
                        countryItemSelected.onItemSelected(null);
                        Utility.openAlertDialog(addContactDetailFragment.requireActivity(), (String) response, 0, true);
                    }
                }
            });
        } catch (Exception e) {
            // If setting up the request throws, any progress indicator is cancelled and the error
            // is logged, so the screen is not left blocked.
            Utility.cancelProgress();
            countryItemSelected.onItemSelected(null);
            Utility.logError(e);
        }
    }

    /**
     * Expects data under "countries" as a map of id to name. Each entry becomes a Country, in map
     * order. When the status is false, the server's message is shown and no list is delivered.
     */
    private void getCountriesRequestCompleted(HashMapDataResponse response) {
        if (response == null) {
            countryItemSelected.onItemSelected(null);
            return;
        }
        try {
            if (response.getStatus()) {
                ArrayList<Country> arrCountries = new ArrayList<>();
                try {

                    // A value that is not a String throws a ClassCastException. It is caught here,
                    // so the countries already added are still delivered.
                    LinkedTreeMap<String, Object> mapCountries = (LinkedTreeMap<String, Object>) response.getData().get("countries");
                    Country country;

                    if (mapCountries != null) {
                        for (Map.Entry<String, Object> entry : mapCountries.entrySet()) {
                            String key = entry.getKey();
                            String value = (String) entry.getValue();
                            country = new Country();
                            country.setCountryId(key);
                            country.setCountryName(value);
                            arrCountries.add(country);
                        }
                    }
                } catch (Exception e) {
                    Utility.logError(e);
                }

                countryItemSelected.onItemSelected(arrCountries);
            } else {
                countryItemSelected.onItemSelected(null);
                Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
            }

        } catch (Exception e) {
            countryItemSelected.onItemSelected(null);
            Utility.logError(e);
        }
    }

    /**
     * A null list is ignored. Otherwise it selects the country whose id equals the stored
     * address's country id, or for a new address the entry at index 1. It then fetches that
     * country's states and shows its name.
     */
    OnItemSelected countryItemSelected = new OnItemSelected() {
        @Override
        public void onItemSelected(Object object) {
            if (object != null) {
                countryList = (ArrayList<Country>) object;

                if (contactAddress != null) {
                    for (int i = 0; i < countryList.size(); i++) {
                        // If no id matches, selectedCountryHiringPerson keeps its previous value.
                        if (countryList.get(i).getCountryId().equals(contactAddress.getCountry_id())) {
                            selectedCountryHiringPerson = countryList.get(i);
                            break;
                        }
                    }
                } else {
                    selectedCountryHiringPerson = countryList.get(1);
                }

                callGetStatesWS(selectedCountryHiringPerson, true);
                txtCountryAC.setText(selectedCountryHiringPerson.getCountryName());
            }
        }
    };

    /**
     * A null country is skipped. When offline, only an alert is shown, without navigating back. A
     * successful response is parsed together with the country so that each state can be tagged
     * with its country id.
     */
    private void callGetStatesWS(final Country country, boolean isForHiringPerson) {
        // check network availability
        if (country != null) {
            try {
                if (!Utility.isNetworkAvailable(getContext())) {
                    Utility.openAlertDialog(getContext(), getContext().getString(R.string.no_connection), 0, true);
                    return;
                }

                ApiCallingMethods apiCallingMethods = new ApiCallingMethods(addContactDetailFragment.requireActivity());
                apiCallingMethods.callGetStatesWS(false, country, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccessResponse, Object response) {
                        if (isSuccessResponse) {
                            getStatesRequestCompleted((HashMapDataResponse) response, country);
                        } else {
                            stateItemSelected.onItemSelected(null);
                            Utility.openAlertDialog(addContactDetailFragment.requireActivity(), (String) response, 0, true);
                        }
                    }
                });

            } catch (Exception e) {
                Utility.logError(e);
            }
        }
    }

    /**
     * Each entry of the "states" map, state id to name, becomes a State tagged with the country's
     * id. A parse error is logged and still delivers the states added before it.
     */
    private void getStatesRequestCompleted(HashMapDataResponse response, Country country) {
        if (response == null) {
            stateItemSelected.onItemSelected(null);
            return;
        }
        if (response.getStatus()) {
            ArrayList<State> arrState = new ArrayList<>();
            try {
                LinkedTreeMap<String, Object> mapStates = (LinkedTreeMap<String, Object>) response.getData().get("states");
                State state;
                if (mapStates != null) {
                    for (Map.Entry<String, Object> entry : mapStates.entrySet()) {
                        String key = entry.getKey();
                        String value = (String) entry.getValue();
                        state = new State();
                        state.setCountryId(country.getCountryId());
                        state.setStateId(key);
                        state.setStateName(value);
                        arrState.add(state);
                    }
                }
            } catch (Exception e) {
                Utility.logError(e);
            }

            stateItemSelected.onItemSelected(arrState);
        } else {
            stateItemSelected.onItemSelected(null);
            Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
        }
    }

    /**
     * Replaces stateListWs with the delivered list, or with null.
     */
    OnItemSelected stateItemSelected = new OnItemSelected() {
        @Override
        public void onItemSelected(Object object) {
            stateListWs = (ArrayList<State>) object;
        }
    };

    /**
     * Labels are built in list order, so the position the dialog returns indexes the same static
     * list. If the list is null, the dialog opens empty.
     */
    private void showPropertyTypeDialoge() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (ContactsFragment.propertyTypeConatctAddressList != null) {
            for (int i = 0; i < ContactsFragment.propertyTypeConatctAddressList.size(); i++) {
                stringArrayList.add("" + ContactsFragment.propertyTypeConatctAddressList.get(i).getTitle());
            }
        }
        showDialog(stringArrayList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    int position = (Integer) object;
                    txtPropertyAC.setText(ContactsFragment.propertyTypeConatctAddressList.get(position).getTitle());
                    selectedPropertyTpe = ContactsFragment.propertyTypeConatctAddressList.get(position);
                }
            }
        });
    }

    /**
     * Names are listed in countryList order, so the returned position maps back to the same
     * Country object.
     */
    private void showCountryDialog(final boolean isForHiringPerson) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < countryList.size(); i++) {
            stringArrayList.add("" + countryList.get(i).getCountryName());
        }
        showDialog(stringArrayList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    int position = (Integer) object;
                    if (isForHiringPerson) {
                        // Reference comparison: picking a different Country clears the address
                        // text and the submit fields and reloads states. Picking the current one
                        // keeps them.
                        if (selectedCountryHiringPerson != countryList.get(position)) {
                            // clear
                            autoSearchAddressAC.setText("");
                            contactAddressSubmit.setAddress1("");
                            contactAddressSubmit.setAddress2("");
                            contactAddressSubmit.setCity("");
                            contactAddressSubmit.setZipcode("");
                            contactAddressSubmit.setState_name("");
                            callGetStatesWS(countryList.get(position), true);
                        }
                        // Keeps the place-search region in step with the picked country: Canada
                        // gives "CA" and anything else gives "US".
                        if (countryList.get(position).getCountryName().equalsIgnoreCase("Canada")) {
                            selectedCountry = "CA";
                        } else {
                            selectedCountry = "US";
                        }
                        selectedCountryHiringPerson = countryList.get(position);
                        txtCountryAC.setText("" + (selectedCountryHiringPerson != null ? selectedCountryHiringPerson.getCountryName() : ""));
                    }
                }
            }
        });
    }

    /**
     * Shows a single-choice dialog of the given labels on the host activity. The callers cast the
     * listener's argument to an Integer position.
     */
    public void showDialog(ArrayList<String> data, OnItemSelected listener) {
        FragmentManager fragmentManager = addContactDetailFragment.requireActivity().getSupportFragmentManager();
        SingleSelectDialogFragment alertFragment = SingleSelectDialogFragment.newInstance(data);
        alertFragment.setOnItemSelected(listener);
        alertFragment.show(fragmentManager, "");
    }

    /**
     * The single object that setData, getMyAddress and the country dialog all change.
     * getContactAddress returns this same instance every time.
     */
    ContactAddress contactAddressSubmit = new ContactAddress();

    /**
     * The id is "" for a new address, otherwise the stored address's id. Property type and country
     * ids are set only when a selection exists, and otherwise keep earlier values.
     */
    public ContactAddress getContactAddress() {

        if (contactAddress == null) {
            contactAddressSubmit.setId("");
        } else {
            contactAddressSubmit.setId(contactAddress.getId());
        }

        if (selectedPropertyTpe != null)
            contactAddressSubmit.setProperty_type_id(selectedPropertyTpe.getId());
        if (selectedCountryHiringPerson != null)
            contactAddressSubmit.setCountry_id(selectedCountryHiringPerson.getCountryId());

        // Use the selected state, otherwise look the state up by its name
        String stateId = "";
        if (Utility.isValueNull(selectedStateHiringPerson)) {
            if (contactAddressSubmit.getState_name() != null && stateListWs != null) {
                for (int i = 0; i < stateListWs.size(); i++) {
                    // The match ignores case and trims the stored name. For example, " ontario "
                    // matches an "Ontario" entry and takes its id. If several entries match, the
                    // last one wins, and no match leaves "".
                    if (stateListWs.get(i).getStateName().equalsIgnoreCase(contactAddressSubmit.getState_name().trim())) {
                        stateId = stateListWs.get(i).getStateId();
                    }
                }
            }
        } else {
            stateId = selectedStateHiringPerson.getStateId();
        }
        contactAddressSubmit.setState_id(stateId);

        return contactAddressSubmit;
    }

}
