// Stand-in for com.google.android.libraries.places.widget.Autocomplete (not served: Places 6.x, the only version on
// Central, has no Autocomplete widget). Builds the Intent for the stand-in AutocompleteActivity and reads its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_COUNTRY = "places/country";
    static final String EXTRA_PLACE = "places/selected_place";
    static final String EXTRA_STATUS = "places/status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    public static class IntentBuilder {
        private final List<Place.Field> fields;
        private String country;

        /** The stand-in activity looks the same in both modes. */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        /** Restricts the search to one country (ISO 3166-1 alpha-2 code). */
        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            Intent intent = new Intent(context, AutocompleteActivity.class);
            intent.putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
            intent.putExtra(EXTRA_COUNTRY, country);
            return intent;
        }
    }
}
