/*
 * A form section for an inspection site's address and property details, inflated from its own
 * layout, that works inside either OrderFormFragment or EditOrderFormFragment. The host calls
 * setContext first. After that, clicks on the country, state or search-address views are routed to
 * the host's dialogs or to the Places autocomplete screen. Data enters from an OrderFormDetail, a
 * CompletedInspectionListing or a geocoded point, and it leaves through getAllPropertyInfoDetails.
 * setCheckValidation marks empty required fields red and returns the joined error messages. The
 * host hands in the country and state lists through setters.
 */
package com.app.bims.ui.fragment.orederform;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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
import com.app.bims.api.models.orderform.editorderform.OrderFormDetail;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.fragment.dashboard.EditOrderFormFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PropertyDetailsCustomClass extends LinearLayout implements KeyInterface {

    /**
     * Set by setContext. Every path that shows dialogs, scrolls, reads strings or starts
     * activities dereferences it, so those calls fail with NullPointerException before setContext.
     * Any host that is not an OrderFormFragment is cast to EditOrderFormFragment.
     */
    private Fragment fragment;
    private static final String TAG = PropertyDetailsCustomClass.class.getSimpleName();

    /**
     * These view fields are assigned by the view binder during init and cleared by its unbind.
     */
    TextView txtInspectionCountry;
    public LinearLayout linSearchAddress;
    public TextView autoSearchAddress;

    EditText edtInspectionSiteAddress1;

    EditText edtInspectionSiteAddress2;

    EditText edtInspectionSiteCity;

    TextView txtInspectionState;

    EditText edtInspectionSiteZip;

    EditText edtEstimatedSquareFootage;


    EditText edtAlarmInfo;

    EditText edtKeyLocation;

    /**
     * Both lists are replaced by reference through the setters and may become null. onClick checks
     * for null and for emptiness before showing a dialog.
     */
    private ArrayList<Country> countryArrayList = new ArrayList<>();
    private ArrayList<State> stateList = new ArrayList<>();
    /**
     * Country code passed to the autocomplete intent's setCountry. setUPAutoCompleteFilter sets
     * it, and both setContext and clearAllFiels reset it to "US".
     */
    private String selectedCountry;

    private static final int GOOGLE_API_CLIENT_ID = 1;
    private static final LatLngBounds BOUNDS_MOUNTAIN_VIEW = new LatLngBounds(
            new LatLng(37.398160, -122.180831), new LatLng(37.430610, -121.972090));

    private GoogleApiClient mGoogleApiClient;

//    region Initializer Methods

    public PropertyDetailsCustomClass(Context context) {
        super(context);
        init(context);
    }

    public PropertyDetailsCustomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PropertyDetailsCustomClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates into this view itself, so the layout's root children become children of this
     * LinearLayout. The labels are looked up first and passed to Utility.AddAstictSymbolInTetView.
     * Any exception there is printed and swallowed, so binding still runs. ButterKnife.bind comes
     * last because it needs the inflated views.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.order_form_property_details, this);
        try {
            TextView txtCountry = v.findViewById(R.id.txtCountry);
            Utility.AddAstictSymbolInTetView(txtCountry);
            TextView txtAddress1 = v.findViewById(R.id.txtAddress1);
            Utility.AddAstictSymbolInTetView(txtAddress1);
            TextView txtCity = v.findViewById(R.id.txtCity);
            Utility.AddAstictSymbolInTetView(txtCity);
            TextView txtState = v.findViewById(R.id.txtState);
            Utility.AddAstictSymbolInTetView(txtState);
            TextView txtZip = v.findViewById(R.id.txtZip);
            Utility.AddAstictSymbolInTetView(txtZip);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ButterKnife.bind(this, v);
    }
//    endregion

    public void onPause() {
        if (mGoogleApiClient != null) {
            if (fragment instanceof OrderFormFragment) {
                mGoogleApiClient.stopAutoManage(fragment.getActivity());
            } else {
                mGoogleApiClient.stopAutoManage(fragment.getActivity());
            }
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Receives clicks from the binder's listeners and switches on the view id. The two dialog
     * branches first call the host's clearAllEdtFocus.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.autoSearchAddress:
                openSearchAddressField();
                break;
            case R.id.txtInspectionCountry:
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).clearAllEdtFocus();
                    // With a non-empty country list, the host shows its dialog directly. A null or
                    // empty list makes the host call callGetCountriesWS instead. Both calls pass
                    // false.
                    if (countryArrayList != null && countryArrayList.size() > 0) {
                        ((OrderFormFragment) fragment).showCountryDialog(false);
                    } else {
                        ((OrderFormFragment) fragment).callGetCountriesWS(false);
                    }
                } else {
                    ((EditOrderFormFragment) fragment).clearAllEdtFocus();
                    if (countryArrayList != null && countryArrayList.size() > 0) {
                        ((EditOrderFormFragment) fragment).showCountryDialog(false);
                    } else {
                        ((EditOrderFormFragment) fragment).callGetCountriesWS(false);
                    }
                }
                break;
            case R.id.txtInspectionState:
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).clearAllEdtFocus();
                    // There is no fallback here: with a null or empty state list, a click on the
                    // state view does nothing.
                    if (stateList != null && stateList.size() > 0) {
                        ((OrderFormFragment) fragment).showStateDialog(stateList, false);
                    }
                } else {
                    ((EditOrderFormFragment) fragment).clearAllEdtFocus();
                    if (stateList != null && stateList.size() > 0) {
                        ((EditOrderFormFragment) fragment).showStateDialog(stateList, false);
                    }
                }
                break;
        }
    }

    //    region Autocomplete Menthods
    private void openSearchAddressField() {
        // Requests only the id, name and coordinates of the chosen place, limited to
        // selectedCountry.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .setCountry(selectedCountry)
                .build(fragment.getActivity());
        // The result is delivered to the host fragment's onActivityResult under request code 124,
        // not to this view, so handling it belongs to the host.
        fragment.startActivityForResult(intent, 124);

    }

    /**
     * Clears focus from only the three free-text fields below the address block. The address
     * fields are not touched.
     */
    public void clearEdtFocus() {
        edtEstimatedSquareFootage.clearFocus();
        edtAlarmInfo.clearFocus();
        edtKeyLocation.clearFocus();

    }

    /**
     * Must be called before any click, validation or geocoding call, because those all use the
     * fragment. It also resets the autocomplete country to "US" and sets the search text colors
     * for the current theme.
     */
    public void setContext(Fragment fragment) {
        this.fragment = fragment;
        setAutoSearchField();
    }

    private AdapterView.OnItemClickListener mAutocompleteClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    };

    /**
     * A null country clears the text rather than showing "null". The "" prefix turns the name into
     * a String.
     */
    public void setCountry(Country country) {
        txtInspectionCountry.setText(country != null ? "" + country.getCountryName() : "");
    }

    public void setStateText(State state) {
        // A null state gives empty text. A null state name goes through
        // Utility.checkAndGetNotNullString.
        txtInspectionState.setText(state == null ? "" : Utility.checkAndGetNotNullString(state.getStateName()));
    }

    /**
     * A null listing clears the country, the address fields and the search text, and resets the
     * autocomplete country to "US". Otherwise the listing's values are copied in.
     */
    public void setPropertyCompleteInspectionDetails(CompletedInspectionListing clsCompletedInspectionListing) {

        if (clsCompletedInspectionListing != null)
            setDetails(clsCompletedInspectionListing);
        else
            clearAllFiels();
    }

    /**
     * Overwrites the search text, country, zip, city, both address lines and state. Square
     * footage, alarm and key location keep whatever they held.
     */
    public void setDetails(CompletedInspectionListing clsCompletedInspectionListing) {

        autoSearchAddress.setText(Utility.checkAndGetNotNullString(clsCompletedInspectionListing.getInspectionSearchAddress()));
        txtInspectionCountry.setText(Utility.checkAndGetNotNullString(clsCompletedInspectionListing.getInspectionSiteCountryName()));
        edtInspectionSiteZip.setText(Utility.checkAndGetNotNullString(clsCompletedInspectionListing.getInspectionSiteZipcode()));
        edtInspectionSiteCity.setText(Utility.checkAndGetNotNullString(clsCompletedInspectionListing.getInspectionSiteCity()));
        edtInspectionSiteAddress1.setText(Utility.checkAndGetNotNullString(clsCompletedInspectionListing.getInspectionSiteAddress1()));
        edtInspectionSiteAddress2.setText(Utility.checkAndGetNotNullString(clsCompletedInspectionListing.getInspectionSiteAddress2()));
        txtInspectionState.setText(Utility.checkAndGetNotNullString(clsCompletedInspectionListing.getInspectionSiteStateName()));
    }

    /**
     * Leaves square footage, alarm information and key location as they were.
     */
    public void clearAllFiels() {
        txtInspectionCountry.setText("");
        setUPAutoCompleteFilter("US");
        clearPropertyDetail();

    }

    public void clearPropertyDetail() {
        edtInspectionSiteZip.setText("");
        edtInspectionSiteCity.setText("");
        autoSearchAddress.setText("");
        edtInspectionSiteAddress1.setText("");
        edtInspectionSiteAddress2.setText("");
        txtInspectionState.setText("");
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up in
     * onClick's emptiness checks.
     */
    public void setCountryArrayList(ArrayList<Country> countryArrayList) {
        this.countryArrayList = countryArrayList;
    }

    public void setStateList(ArrayList<State> stateList) {
        this.stateList = stateList;
    }

    /**
     * Country and state text change only when the order has a non-null id for them. In that case
     * the matching selected object must be non-null, because its name is read without a check. All
     * other fields are overwritten on every call, with their values passed through
     * Utility.checkAndGetNotNullString.
     */
    public void setPropertyDetails(OrderFormDetail orderFormDetail, Country mSelectedCountry, State mSelectedState) {
        if (!Utility.isValueNull(orderFormDetail.getInspectionCountryId())) {
            txtInspectionCountry.setText(Utility.checkAndGetNotNullString(mSelectedCountry.getCountryName()));
        }
        edtInspectionSiteAddress1.setText(Utility.checkAndGetNotNullString(orderFormDetail.getInspectionAddress1()));
        edtInspectionSiteAddress2.setText(Utility.checkAndGetNotNullString(orderFormDetail.getInspectionAddress2()));
        edtInspectionSiteCity.setText(Utility.checkAndGetNotNullString(orderFormDetail.getInspectionCity()));
        edtInspectionSiteZip.setText(Utility.checkAndGetNotNullString(orderFormDetail.getInspectionZipcode()));
        edtEstimatedSquareFootage.setText(Utility.checkAndGetNotNullString(orderFormDetail.getEstimatedSquareFootage()));
        edtKeyLocation.setText(Utility.checkAndGetNotNullString(orderFormDetail.getKeyLocation()));
        if (!Utility.isValueNull(orderFormDetail.getInspectionStateId())) {
            txtInspectionState.setText(Utility.checkAndGetNotNullString(mSelectedState.getStateName()));
        }
        edtAlarmInfo.setText(Utility.checkAndGetNotNullString(orderFormDetail.getAlarmInformation()));
    }

    public void setDrawable(int edtBgWhite) {
        Utility.setViewBackgroundWithoutResettingPadding(edtInspectionSiteAddress1, edtBgWhite);
        Utility.setViewBackgroundWithoutResettingPadding(edtInspectionSiteZip, edtBgWhite);
        Utility.setViewBackgroundWithoutResettingPadding(edtInspectionSiteCity, edtBgWhite);
        Utility.setViewBackgroundWithoutResettingPadding(edtEstimatedSquareFootage, edtBgWhite);
        Utility.setViewBackgroundWithoutResettingPadding(txtInspectionCountry, edtBgWhite);
        Utility.setViewBackgroundWithoutResettingPadding(txtInspectionState, edtBgWhite);
    }

    /**
     * Builds a fresh OrderFormDetail from trimmed field text. Country, ids and the search-address
     * text are not set on it, and the state is stored as its displayed name.
     */
    public OrderFormDetail getAllPropertyInfoDetails() {
        OrderFormDetail clsEditOrderFormData = new OrderFormDetail();
        clsEditOrderFormData.setInspectionAddress1(edtInspectionSiteAddress1.getText().toString().trim());
        clsEditOrderFormData.setInspectionAddress2(edtInspectionSiteAddress2.getText().toString().trim());
        clsEditOrderFormData.setInspectionCity(edtInspectionSiteCity.getText().toString().trim());
        clsEditOrderFormData.setInspectionZipcode(edtInspectionSiteZip.getText().toString().trim());
        clsEditOrderFormData.setEstimatedSquareFootage(edtEstimatedSquareFootage.getText().toString().trim());
        clsEditOrderFormData.setAlarmInformation(edtAlarmInfo.getText().toString().trim());
        clsEditOrderFormData.setKeyLocation(edtKeyLocation.getText().toString().trim());
        clsEditOrderFormData.setInspectionStateName(txtInspectionState.getText().toString().trim());
        return clsEditOrderFormData;
    }

    public String setCheckValidation(Country mSelectedCountry, State mSelectedState) {
        String mStrError = "";
        if (mSelectedCountry == null) {
            if (fragment instanceof OrderFormFragment) {
                ((OrderFormFragment) fragment).scrollToView(txtInspectionCountry);
            } else {
                ((EditOrderFormFragment) fragment).scrollToView(txtInspectionCountry);
            }
            Utility.setViewBackgroundWithoutResettingPadding(txtInspectionCountry, R.drawable.edt_bg_red);
            mStrError = fragment.getActivity().getString(R.string.select_inspection_country) + "\n";
        }
        if (Utility.isValueNull(edtInspectionSiteAddress1.getText().toString().trim())) {
            if (mStrError.length() == 0) {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).scrollToView(edtInspectionSiteAddress1);
                } else {
                    ((EditOrderFormFragment) fragment).scrollToView(edtInspectionSiteAddress1);
                }
            }
            Utility.setViewBackgroundWithoutResettingPadding(edtInspectionSiteAddress1, R.drawable.edt_bg_red);
            mStrError = mStrError + fragment.getActivity().getString(R.string.enter_inspection_site_address1) + "\n";
        }

        if (Utility.isValueNull(edtInspectionSiteCity.getText().toString().trim())) {
            if (mStrError.length() == 0) {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).scrollToView(edtInspectionSiteCity);
                } else {
                    ((EditOrderFormFragment) fragment).scrollToView(edtInspectionSiteCity);
                }
            }
            Utility.setViewBackgroundWithoutResettingPadding(edtInspectionSiteCity, R.drawable.edt_bg_red);
            mStrError = mStrError + fragment.getActivity().getString(R.string.enter_inspection_site_city) + "\n";
        }
        // State passes if a State object was chosen or if the label already holds text, such as a
        // name set by getMyAddress. The text is not trimmed here.
        if (mSelectedState == null && Utility.isValueNull(txtInspectionState.getText().toString())) {
            if (mStrError.length() == 0) {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).scrollToView(txtInspectionState);
                } else {
                    ((EditOrderFormFragment) fragment).scrollToView(txtInspectionState);
                }
            }
            Utility.setViewBackgroundWithoutResettingPadding(txtInspectionState, R.drawable.edt_bg_red);
            mStrError = mStrError + fragment.getActivity().getString(R.string.select_inspection_state) + "\n";
        }

        if (Utility.isValueNull(edtInspectionSiteZip.getText().toString().trim())) {
            if (mStrError.length() == 0) {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).scrollToView(edtInspectionSiteZip);
                } else {
                    ((EditOrderFormFragment) fragment).scrollToView(edtInspectionSiteZip);
                }
            }
            Utility.setViewBackgroundWithoutResettingPadding(edtInspectionSiteZip, R.drawable.edt_bg_red);
            mStrError = mStrError + fragment.getActivity().getString(R.string.enter_inspection_site_zip) + "\n";
        } else {
            // A non-empty zip shorter than three characters after trimming, such as "12", gets the
            // invalid-zip message. "123" passes, and no upper limit or digit check is applied.
            if (edtInspectionSiteZip.getText().toString().trim().length() < 3) {
                if (mStrError.length() == 0) {
                    if (fragment instanceof OrderFormFragment) {
                        ((OrderFormFragment) fragment).scrollToView(edtInspectionSiteZip);
                    } else {
                        ((EditOrderFormFragment) fragment).scrollToView(edtInspectionSiteZip);
                    }
                }
                Utility.setViewBackgroundWithoutResettingPadding(edtInspectionSiteZip, R.drawable.edt_bg_red);
                mStrError = mStrError + fragment.getActivity().getString(R.string.enter_valid_inspection_site_zip) + "\n";
            }
        }
        return mStrError;
    }

    /**
     * Resets the autocomplete country, then picks the search text color from the app theme. The
     * dark theme gets white text and a white hint; every other theme value gets black text with
     * the hint color unchanged.
     */
    private void setAutoSearchField() {
        setUPAutoCompleteFilter("US");
        int mSelectedTheme = ApplicationBIMS.getSelectedTheme();
        if (mSelectedTheme == R.style.AppThemeDefault)
            autoSearchAddress.setTextColor(getResources().getColor(R.color.caldroid_black));
        else if (mSelectedTheme == R.style.AppThemeDark) {
            autoSearchAddress.setTextColor(getResources().getColor(R.color.caldroid_white));
            autoSearchAddress.setHintTextColor(getResources().getColor(R.color.caldroid_white));
        } else if (mSelectedTheme == R.style.AppThemeLight)
            autoSearchAddress.setTextColor(getResources().getColor(R.color.caldroid_black));
        else
            autoSearchAddress.setTextColor(getResources().getColor(R.color.caldroid_black));
    }

    /**
     * Only stores the code. It takes effect the next time openSearchAddressField builds the
     * autocomplete intent.
     */
    public void setUPAutoCompleteFilter(String code) {
        selectedCountry = code;
    }

    public void getMyAddress(String subLocality, double latitude, double longitude) {
        Geocoder geocoder;
        List<Address> addresses;
        try {
            geocoder = new Geocoder(fragment.getActivity(), Locale.getDefault());
            addresses = geocoder.getFromLocation(latitude, longitude, 1); // Here 1 represent max location result to returned
            if (addresses != null && addresses.size() > 0) {
                if (!TextUtils.isEmpty(subLocality)) {
                    autoSearchAddress.setText(subLocality);
                }
                if (addresses.get(0).getCountryName() != null) {
                    txtInspectionCountry.setText(addresses.get(0).getCountryName());
                }
                if (addresses.get(0).getFeatureName() != null && addresses.get(0).getThoroughfare() != null) {
                    edtInspectionSiteAddress1.setText(addresses.get(0).getFeatureName() + " " + addresses.get(0).getThoroughfare());
                }
                if (addresses.get(0).getLocality() != null) {
                    edtInspectionSiteCity.setText(addresses.get(0).getLocality());
                } else if (addresses.get(0).getSubLocality() != null) {
                    edtInspectionSiteCity.setText(addresses.get(0).getSubLocality());
                }
                if (addresses.get(0).getAdminArea() != null) {
                    txtInspectionState.setText(addresses.get(0).getAdminArea());
                }
                if (addresses.get(0).getPostalCode() != null) {
                    edtInspectionSiteZip.setText(addresses.get(0).getPostalCode());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlaceFilter() {

    }
}
