/*
 * The constructor does all the setup in order: it looks up the LocationManager, checks permission,
 * shows the newest cached fix, adds a lifecycle observer and then requests updates. If any piece
 * is missing it returns early and leaves the object idle. Every fix, cached or live, passes
 * through onLocationChanged, which stores it in currentLocation and calls showCurrentLocation. The
 * map arrives separately through onMapReady, so the marker is drawn by whichever of the map and
 * the first fix comes last. getUrl does not use this state.
 */
package com.app.bims.utility.locationutilities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnItemSelected;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The device's location on the map of an inspection screen. The location comes from Android's
 * LocationManager: the last known fix and, when a listener is given, updates from the GPS and
 * network providers. Each fix moves the current-location marker and is passed to the listener as a
 * Location. Updates stop when the listener (if it has a lifecycle) or else the activity is
 * destroyed.
 */
public class FusedLocationUtility implements LocationListener {

    /**
     * Passed straight to requestLocationUpdates: callbacks come no more often than every 5,000 ms
     * and only after at least 5 m of movement.
     */
    private static final long MIN_UPDATE_TIME_MS = 5000;
    private static final float MIN_UPDATE_DISTANCE_M = 5;

    private final OnItemSelected onNewLocation;
    private LocationManager locationManager;
    private GoogleMap map;
    private Marker currentLocationMarker;
    private Location currentLocation;

    /**
     * @param onNewLocation told of each new Location; may be null
     */
    public FusedLocationUtility(FragmentActivity activity, OnItemSelected onNewLocation) {
        this.onNewLocation = onNewLocation;
        // Without an activity, or further down without a LocationManager or either location
        // permission, the object does nothing more. onMapReady still stores the map, but no marker
        // is drawn because currentLocation stays null.
        if (activity == null) {
            return;
        }
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || !hasLocationPermission(activity)) {
            return;
        }
        // The cached fix is handled even when onNewLocation is null, so currentLocation can be set
        // without live updates ever being started.
        showLastKnownLocation();
        if (onNewLocation != null) {
            // A listener that is itself a LifecycleOwner, such as a fragment, ties the updates to
            // its own lifetime; otherwise they last until the activity is destroyed.
            LifecycleOwner owner = onNewLocation instanceof LifecycleOwner ? (LifecycleOwner) onNewLocation : activity;
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        stopLocationUpdates();
                    }
                }
            });
            startLocationUpdates();
        }
    }

    public GoogleMap getMap() {
        return map;
    }

    /**
     * @return the marker at the device's position, or null until both the map and a fix exist
     */
    public Marker getCurrentLocationMarker() {
        return currentLocationMarker;
    }

    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Clearing the field makes showCurrentLocation add a marker on this map instead of moving
        // one that belongs to an earlier map.
        currentLocationMarker = null;
        showCurrentLocation();
    }

    /**
     * @return the Google Directions request for driving from origin to destination
     */
    public String getUrl(LatLng origin, LatLng destination) {
        // Coordinates are joined as Java prints doubles, e.g. origin (12.5, 77.25) gives
        // origin=12.5,77.25; no key or URL encoding is added here.
        return "https://maps.googleapis.com/maps/api/directions/json?origin=" + origin.latitude + "," + origin.longitude
                + "&destination=" + destination.latitude + "," + destination.longitude + "&mode=driving";
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null fix is ignored, so currentLocation keeps the last real one.
        if (location == null) {
            return;
        }
        currentLocation = location;
        showCurrentLocation();
        if (onNewLocation != null) {
            onNewLocation.onItemSelected(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Starts from the newest fix any enabled provider still holds.
     */
    private void showLastKnownLocation() {
        try {
            Location lastKnown = null;
            // getProviders(true) lists only enabled providers; among their cached fixes the one
            // with the largest getTime() wins, e.g. a network fix at time 2000 beats a GPS fix at
            // 1000.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                    lastKnown = location;
                }
            }
            if (lastKnown != null) {
                onLocationChanged(lastKnown);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // Either exception is logged and swallowed, and currentLocation stays as it was.
            Utility.logError(e);
        }
    }

    private void startLocationUpdates() {
        try {
            // Each of GPS and network is registered only if enabled at this moment, and both feed
            // the same onLocationChanged; a provider enabled later is not picked up, since
            // onProviderEnabled is empty.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_UPDATE_TIME_MS, MIN_UPDATE_DISTANCE_M,
                            this, Looper.getMainLooper());
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            Utility.logError(e);
        }
    }

    private void stopLocationUpdates() {
        if (locationManager != null) {
            // A single removeUpdates(this) unregisters both providers, because both were
            // registered with this same listener.
            locationManager.removeUpdates(this);
        }
    }

    private void showCurrentLocation() {
        if (map == null || currentLocation == null) {
            return;
        }
        LatLng position = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        // The first fix after a map exists adds the marker, and later fixes only move it, so this
        // class keeps a single marker on the map.
        if (currentLocationMarker == null) {
            currentLocationMarker = map.addMarker(new MarkerOptions().position(position).title("Current location"));
        } else {
            currentLocationMarker.setPosition(position);
        }
    }

    private static boolean hasLocationPermission(Context context) {
        // Either permission is enough, so coarse location alone passes this check.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
