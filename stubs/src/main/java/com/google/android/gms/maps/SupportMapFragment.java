// Stand-in for com.google.android.gms.maps.SupportMapFragment of play-services-maps (not on the class path: its map
// never becomes ready here without Google Play services). Shows a plain view that draws the stand-in GoogleMap, and
// calls back onMapReady (posted on the main looper) once its view has been created.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private final GoogleMap map = new GoogleMap();
    private boolean mapReady;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /** The callback runs on the main thread once the map's view exists (at once, posted, if it already does). */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapReady) {
            deliver(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mapView = new MapView(requireContext(), map);
        map.setView(mapView);
        return mapView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapReady = true;
        for (OnMapReadyCallback callback : pendingCallbacks) {
            deliver(callback);
        }
        pendingCallbacks.clear();
    }

    @Override
    public void onDestroyView() {
        map.setView(null);
        super.onDestroyView();
    }

    private void deliver(final OnMapReadyCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    /** The plain map view: draws the map's background, lines and markers. */
    private static final class MapView extends View {
        private final GoogleMap map;

        MapView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            map.draw(canvas, getWidth(), getHeight());
        }
    }
}
