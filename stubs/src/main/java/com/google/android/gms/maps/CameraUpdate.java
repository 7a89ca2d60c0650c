// Stand-in for com.google.android.gms.maps.CameraUpdate of play-services-maps (not on the class path: its map cannot
// run here without Google Play services). A camera move made by CameraUpdateFactory and applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    /** New camera target. */
    final LatLng target;
    /** New zoom level. */
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
