// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (not served: Places 6.x, the
// only version on Central, has no Autocomplete widget).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
