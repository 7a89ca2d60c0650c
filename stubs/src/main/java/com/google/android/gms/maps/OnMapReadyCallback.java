// Stand-in for com.google.android.gms.maps.OnMapReadyCallback of play-services-maps (not on the class path: its map
// never becomes ready here without Google Play services).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
