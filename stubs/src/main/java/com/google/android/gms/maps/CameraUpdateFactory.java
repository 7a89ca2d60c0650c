// Stand-in for com.google.android.gms.maps.CameraUpdateFactory of play-services-maps (not on the class path: its map
// cannot run here without Google Play services).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
