// Stand-in for com.google.android.gms.maps.model.Marker of play-services-maps (not on the class path: its map cannot
// run here without Google Play services). A marker kept by the stand-in GoogleMap; changes redraw the map.
package com.google.android.gms.maps.model;

public final class Marker {

    private LatLng position;
    private boolean visible = true;
    private final Runnable onChange;

    /** Made by GoogleMap.addMarker; onChange redraws the map that owns the marker. */
    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.getPosition();
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        onChange.run();
    }

    /** False once removed: the map no longer draws it. */
    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        visible = false;
        onChange.run();
    }
}
