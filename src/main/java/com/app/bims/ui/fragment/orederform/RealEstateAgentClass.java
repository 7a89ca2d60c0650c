/*
 * A compound view for the real estate agent section of an order form: name, country, address,
 * email and phone. It inflates its layout into itself and binds the child views, and it must then
 * get its host fragment through setContext before clicks, validation or geocoding run, since those
 * go through that fragment. Agent data comes in from a saved OrderFormDetail or from a place
 * picked in the Places autocomplete screen and resolved by getMyAddress, and goes out through
 * getRealEstateAgentDetails. The street line, city, state and zip are never shown: private fields
 * hold them, those two inputs fill them, clearAgentInfoData resets them and the getter copies them
 * out.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.State;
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

public class RealEstateAgentClass extends LinearLayout implements KeyInterface {
    private static final String TAG = RealEstateAgentClass.class.getSimpleName();
    private final static LatLngBounds BOUNDS_MOUNTAIN_VIEW = new LatLngBounds(new LatLng(37.398160, -122.180831),
            new LatLng(37.430610, -121.972090));
    private static final int GOOGLE_API_CLIENT_ID = 0;
    public EditText edtAgentFirstName;
    public EditText edtAgentLastName;
    public TextView txtAgentCountry;
    public LinearLayout linAgentSearchAddress;
    public TextView autoSearchAgentAddress;
    public EditText edtAgentEmail;
    public EditText edtAgentPhone;
    /**
     * Set by setContext. onClick and setCheckValidation treat it as an OrderFormFragment when it
     * is one and otherwise as an EditOrderFormFragment, and its activity supplies strings, the
     * geocoder context and the autocomplete intent.
     */
    private Fragment fragment;
    /**
     * Country code passed to the autocomplete builder to limit suggestions; setContext sets it to
     * "US" and setUPAutoCompleteFilter can replace it.
     */
    private String selectedCountry;
    /**
     * Starts empty, so the country dialog is not offered until setCountryArrayList supplies a
     * non-empty list.
     */
    private List<Country> countryArrayList = new ArrayList<>();
    private ArrayList<State> stateList = new ArrayList<>();
    /**
     * Address parts with no view of their own; they start as empty strings, never null, so the
     * getter can copy them even when no place was picked.
     */
    private String address1 = "";
    private String address2 = "";
    private String city = "";
    private String stateName = "";
    private String zipCode = "";
    private boolean isFromEditOrderForm;

    public RealEstateAgentClass(Context context) {
        super(context);
        init(context);
    }

    public RealEstateAgentClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RealEstateAgentClass(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflating with this as root attaches the layout's children straight to this LinearLayout.
     * Binding must follow inflation, and initView must follow binding, because edtAgentPhone is
     * null until bind fills it.
     */
    private void init(Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        ButterKnife.bind(this, inflater.inflate(R.layout.real_estate_agent, this));
        initView();
    }

    private void initView() {
        edtAgentPhone.addTextChangedListener(edtAgentPhoneWatcher);
    }

    /**
     * Must run before any click or validation, since those use fragment. Calling it again resets
     * the search country to "US" and drops any code set earlier.
     */
    public void setContext(Fragment fragment, boolean isFromEditOrderForm) {
        this.fragment = fragment;
        this.isFromEditOrderForm = isFromEditOrderForm;
        setAutoSearchField();
    }

    private void setAutoSearchField() {
        setUPAutoCompleteFilter("US");
        // Only the dark theme switches to white text and a white hint; every other theme id,
        // unknown ones included, gets black text and keeps the layout's hint color.
        int key = ApplicationBIMS.getSelectedTheme();
        if (key == R.style.AppThemeDefault) {
            autoSearchAgentAddress.setTextColor(getResources().getColor(R.color.caldroid_black));
        } else if (key == R.style.AppThemeDark) {
            autoSearchAgentAddress.setTextColor(getResources().getColor(R.color.caldroid_white));
            autoSearchAgentAddress.setHintTextColor(getResources().getColor(R.color.caldroid_white));
        } else if (key == R.style.AppThemeLight) {
            autoSearchAgentAddress.setTextColor(getResources().getColor(R.color.caldroid_black));
        } else {
            autoSearchAgentAddress.setTextColor(getResources().getColor(R.color.caldroid_black));
        }

    }

    /* set order form row details */
    public void setAgentInfoOrderFromDetails(OrderFormDetail orderFormDetails, Country selectedCountry) {

        // The country label changes only when the record has a country id; otherwise it keeps what
        // setCountryArrayList or setCountry last put there.
        if (!Utility.isValueNull(orderFormDetails.getAgentCountryId())) {
            Country country = new Country();
            country.setCountryId(orderFormDetails.getAgentCountryId());
            country.setCountryName(orderFormDetails.getAgentCountryName());
            txtAgentCountry.setText(Utility.checkAndGetNotNullString(country.getCountryName()));
        }

        edtAgentFirstName.setText(Utility.checkAndGetNotNullString(orderFormDetails.getAgentFirstname()));
        edtAgentLastName.setText(Utility.checkAndGetNotNullString(orderFormDetails.getAgentLastname()));
        autoSearchAgentAddress.setText(Utility.checkAndGetNotNullString(orderFormDetails.getAgentAddress()));
        edtAgentEmail.setText(Utility.checkAndGetNotNullString(orderFormDetails.getAgentEmail()));
        edtAgentPhone.setText(Utility.checkAndGetNotNullString(orderFormDetails.getAgentPhoneNumber()));

        // Restoring the hidden parts means a record that is loaded and then read back through
        // getRealEstateAgentDetails keeps its address breakdown without the user picking the place
        // again.
        address1 = Utility.checkAndGetNotNullString(orderFormDetails.getAgentAddress1());
        address2 = Utility.checkAndGetNotNullString(orderFormDetails.getAgentAddress2());
        city = Utility.checkAndGetNotNullString(orderFormDetails.getAgentCity());
        stateName = Utility.checkAndGetNotNullString(orderFormDetails.getAgentStateName());
        zipCode = Utility.checkAndGetNotNullString(orderFormDetails.getAgentZipcode());

    }

    public void setDrawable(int id) {
        Utility.setViewBackgroundWithoutResettingPadding(edtAgentFirstName, id);
        Utility.setViewBackgroundWithoutResettingPadding(edtAgentLastName, id);
        Utility.setViewBackgroundWithoutResettingPadding(edtAgentEmail, id);
        Utility.setViewBackgroundWithoutResettingPadding(edtAgentPhone, id);
        Utility.setViewBackgroundWithoutResettingPadding(txtAgentCountry, id);
    }

    public void onClick(View view) {
        if ((R.id.txtAgentCountry == view.getId())) {
            // show the country picker dialog
            if (fragment instanceof OrderFormFragment) {
                ((OrderFormFragment) fragment).clearAllEdtFocus();
                // With an empty country list the click only clears focus and no dialog opens.
                if (countryArrayList != null && countryArrayList.size() > 0)
                    ((OrderFormFragment) fragment).showCountryForAgentDialog();
            } else {
                ((EditOrderFormFragment) fragment).clearAllEdtFocus();
                if (countryArrayList != null && countryArrayList.size() > 0)
                    ((EditOrderFormFragment) fragment).showCountryForAgentDialog();
            }
        } else if ((R.id.autoSearchAgentAddress == view.getId())) {
            openSearchAddressField();
        }
    }

    private void openSearchAddressField() {
        // Only id, name and coordinates are requested, so the street, city, state and zip
        // breakdown has to come from getMyAddress, which works from coordinates.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setCountry(selectedCountry)
                .build(fragment.getActivity());
        // Started from the fragment, so the result reaches that fragment's onActivityResult under
        // request code 126, not this view.
        fragment.startActivityForResult(intent, 126);
    }

    /**
     * Names, email, phone and country are kept; only the address label and its hidden parts are
     * reset.
     */
    public void clearAgentInfoData() {
        autoSearchAgentAddress.setText("");
        address1 = "";
        address2 = "";
        city = "";
        stateName = "";
        zipCode = "";

    }

    public void setUPAutoCompleteFilter(String code) {
        selectedCountry = code;
    }

    /**
     * A null country blanks the label instead of failing.
     */
    public void setCountry(Country country) {
        if (country != null) {
            txtAgentCountry.setText("" + country.getCountryName());

        } else {
            txtAgentCountry.setText("");

        }

    }

    public void clearEdtFocus() {
        edtAgentFirstName.clearFocus();
        edtAgentLastName.clearFocus();
        edtAgentEmail.clearFocus();
        edtAgentPhone.clearFocus();
    }

    /**
     * Visible fields are trimmed and the hidden parts are copied as stored. The country comes from
     * the label text, so only its name is set here, not an id.
     */
    public OrderFormDetail getRealEstateAgentDetails() {
        OrderFormDetail orderFormDetails = new OrderFormDetail();
        orderFormDetails.setAgentFirstname(edtAgentFirstName.getText().toString().trim());
        orderFormDetails.setAgentLastname(edtAgentLastName.getText().toString().trim());
        orderFormDetails.setAgentAddress(autoSearchAgentAddress.getText().toString().trim());
        orderFormDetails.setAgentCountryName(txtAgentCountry.getText().toString().trim());
        orderFormDetails.setAgentAddress1(address1);
        orderFormDetails.setAgentAddress2(address2);
        orderFormDetails.setAgentStateName(stateName);
        orderFormDetails.setAgentCity(city);
        orderFormDetails.setAgentZipcode(zipCode);
        orderFormDetails.setAgentEmail(edtAgentEmail.getText().toString().trim());
        orderFormDetails.setAgentPhoneNumber(edtAgentPhone.getText().toString().trim());
        return orderFormDetails;
    }

    /**
     * Returns newline-separated messages, or an empty string when every check passes, and gives
     * each failing field the red background. Name and email are optional as a group: if all three
     * are blank none is checked, but once any has text all three are required and the email must
     * also pass Utility.isEmailValid.
     */
    public String setCheckValidation() {
        String errors = "";

        if (!Utility.isValueNull(edtAgentFirstName.getText().toString().trim()) || !Utility.isValueNull(edtAgentLastName.getText().toString().trim()) ||
                !Utility.isValueNull(edtAgentEmail.getText().toString().trim())) {
            if (Utility.isValueNull(edtAgentFirstName.getText().toString().trim())) {
                Utility.setViewBackgroundWithoutResettingPadding(edtAgentFirstName, R.drawable.edt_bg_red);
                // Plain assignment is enough because errors is still empty here.
                errors = "" + fragment.getActivity().getString(R.string.enter_agaent_first_name) + "\n";
            }
            if (Utility.isValueNull(edtAgentLastName.getText().toString().trim())) {
                Utility.setViewBackgroundWithoutResettingPadding(edtAgentLastName, R.drawable.edt_bg_red);
                errors = errors + fragment.getActivity().getString(R.string.enter_agaent_last_name) + "\n";
            }
            if (Utility.isValueNull(edtAgentEmail.getText().toString().trim()) ||
                    !Utility.isEmailValid(edtAgentEmail.getText().toString().trim())) {
                Utility.setViewBackgroundWithoutResettingPadding(edtAgentEmail, R.drawable.edt_bg_red);
                errors = errors + fragment.getActivity().getString(R.string.enter_agaent_valid_email) + "\n";
            }
        }

        // The phone is checked whatever the name fields hold. Non-digits are stripped and the rest
        // must be exactly 10 digits: "(212) 555-01" leaves 9 digits and fails, while an empty
        // field passes.
        String agentPhone = edtAgentPhone.getText().toString().trim().replaceAll("[^0-9]", "");
        if (!Utility.isValueNull(agentPhone) && agentPhone.length() != 10) {
            // The view scrolls to the phone only when it is the first error, so an earlier failing
            // field stays in view.
            if (errors.length() == 0) {
                if (fragment instanceof OrderFormFragment)
                    ((OrderFormFragment) fragment).scrollToView(edtAgentPhone);
                else
                    ((EditOrderFormFragment) fragment).scrollToView(edtAgentPhone);
            }

            Utility.setViewBackgroundWithoutResettingPadding(edtAgentPhone, R.drawable.edt_bg_red);
            errors = errors + fragment.getActivity().getString(R.string.enter_agent_valid_phone) + "\n";
        }
        return errors;
    }

    /**
     * Reverse-geocodes the coordinates and uses only the first match. Each part is overwritten
     * only when the geocoder supplies it, so a missing value keeps the earlier one rather than
     * blanking it, and a blank address argument keeps the current label text.
     */
    public void getMyAddress(String address, double latitude, double longitude) {

        try {
            Geocoder geocoder = new Geocoder(fragment.getActivity(), Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                if (!TextUtils.isEmpty(address)) {
                    autoSearchAgentAddress.setText(address);
                }

                if (addresses.get(0).getCountryName() != null) {
                    txtAgentCountry.setText(addresses.get(0).getCountryName());
                }

                // address 1
                if (addresses.get(0).getFeatureName() != null && addresses.get(0).getThoroughfare() != null) {
                    // Needs both parts: feature "12" and thoroughfare "Main St" give "12 Main St",
                    // and with either missing address1 keeps its old value.
                    address1 = addresses.get(0).getFeatureName() + " " + addresses.get(0).getThoroughfare();
                }
                //city
                if (addresses.get(0).getLocality() != null) {
                    // Locality is preferred, with sub-locality as the fallback; if both are null,
                    // city is unchanged.
                    city = addresses.get(0).getLocality();
                } else if (addresses.get(0).getSubLocality() != null) {
                    city = addresses.get(0).getSubLocality();
                }

                //state Name
                if (addresses.get(0).getAdminArea() != null) {
                    stateName = addresses.get(0).getAdminArea();
                }
                //zip code
                if (addresses.get(0).getPostalCode() != null) {
                    String postalCode = addresses.get(0).getPostalCode();
                    zipCode = postalCode;
                }


            }
        } catch (Exception e) {
            // Geocoder failures, such as an IOException when no network is available, are only
            // printed, and any parts set before the failure stay as they are.
            e.printStackTrace();
        }
    }


    public void setCountryArrayList(List<Country> list) {
        countryArrayList = list;
        // Shows the entry at index 1 as the initial country, so the list passed in needs at least
        // two entries.
        txtAgentCountry.setText(countryArrayList.get(1).getCountryName());
    }

    /**
     * Reformats the phone as the user types by running the trimmed text through
     * Utility.formatPhoneNumberEditText. Clearing and then appending leaves the cursor at the end,
     * and the change calls this watcher again with the formatted value.
     */
    private TextWatcher edtAgentPhoneWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence current, int start, int before, int count) {
            String phoneString = Utility.formatPhoneNumberEditText
                    (edtAgentPhone.getText().toString().trim());
            // When the formatter result counts as null by Utility.isValueNull, the typed text is
            // left as it is.
            if (!Utility.isValueNull(phoneString)) {
                edtAgentPhone.setText("");
                edtAgentPhone.append(phoneString);
            }
        }

        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

    };

}
