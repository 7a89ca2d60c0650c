// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (not served: Places 6.x, the only
// version on Central, has no Autocomplete widget, and the real one needs Google's Places service). A plain screen built
// in code: the user types an address and presses Search; it returns RESULT_OK with a Place whose name/address is the
// typed text and whose LatLng comes from android.location.Geocoder (first match in the requested country). Like the
// real widget, it never returns a Place without the coordinates it was asked for: when the geocoder fails or finds
// nothing, it returns RESULT_ERROR with a Status. Back returns RESULT_CANCELED.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        input = new EditText(this);
        input.setHint("Search");
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((view, actionId, event) -> {
            search();
            return true;
        });
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button searchButton = new Button(this);
        searchButton.setText("Search");
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        root.addView(searchButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    /** Looks the typed text up (if coordinates were requested) and finishes with the Place. Empty text does nothing. */
    private void search() {
        final String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        final List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        if (!fields.contains(Place.Field.LAT_LNG.name())) {
            finishWithPlace(text, fields, null);
            return;
        }
        final String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
        Geocoder geocoder = new Geocoder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(text, 5, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> finishWithMatch(text, fields, firstMatch(addresses, country)));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> finishWithError(errorMessage));
                }
            });
        } else {
            try {
                @SuppressWarnings("deprecation")
                List<Address> addresses = geocoder.getFromLocationName(text, 5);
                finishWithMatch(text, fields, firstMatch(addresses, country));
            } catch (IOException e) {
                finishWithError(e.getMessage());
            }
        }
    }

    /** First address with coordinates in the given country (any country if null), or null. */
    private static LatLng firstMatch(List<Address> addresses, String country) {
        if (addresses == null) {
            return null;
        }
        for (Address address : addresses) {
            if (address.hasLatitude() && address.hasLongitude()
                    && (country == null || country.equalsIgnoreCase(address.getCountryCode()))) {
                return new LatLng(address.getLatitude(), address.getLongitude());
            }
        }
        return null;
    }

    /** The Place with the coordinates found, or RESULT_ERROR when none were found. */
    private void finishWithMatch(String text, List<String> fields, LatLng latLng) {
        if (latLng == null) {
            finishWithError("No place found for \"" + text + "\"");
        } else {
            finishWithPlace(text, fields, latLng);
        }
    }

    /** RESULT_OK with a Place holding the requested fields: id and name/address from the text, the coordinates found. */
    private void finishWithPlace(String text, List<String> fields, LatLng latLng) {
        if (isFinishing()) {
            return;
        }
        String id = UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString();
        Place place = new Place(
                fields.contains(Place.Field.ID.name()) ? id : null,
                fields.contains(Place.Field.NAME.name()) ? text : null,
                fields.contains(Place.Field.ADDRESS.name()) ? text : null,
                latLng);
        Intent result = new Intent();
        result.putExtra(Autocomplete.EXTRA_PLACE, place);
        setResult(RESULT_OK, result);
        finish();
    }

    /** RESULT_ERROR with a network-error Status carrying the geocoder's message. */
    private void finishWithError(String message) {
        if (isFinishing()) {
            return;
        }
        Intent error = new Intent();
        error.putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.NETWORK_ERROR, message));
        setResult(RESULT_ERROR, error);
        finish();
    }
}
