// Stand-in for com.google.android.gms.maps.model.Polyline of play-services-maps (not on the class path: its map cannot
// run here without Google Play services). A line kept by the stand-in GoogleMap; remove() takes it off the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points;
    private final int color;
    private boolean visible = true;
    private final Runnable onChange;

    /** Made by GoogleMap.addPolyline; onChange redraws the map that owns the line. */
    public Polyline(PolylineOptions options, Runnable onChange) {
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.onChange = onChange;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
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
