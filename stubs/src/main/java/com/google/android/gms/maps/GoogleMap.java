// Stand-in for com.google.android.gms.maps.GoogleMap of play-services-maps (not on the class path: its map never
// becomes ready here without Google Play services). A plain map: it keeps its markers, lines, camera and map type,
// draws them on the SupportMapFragment's view, and its snapshot is a placeholder picture: one solid background colour
// per map type, markers as small filled circles and lines as plain strokes, projected linearly around the camera target.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 480;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final float MARKER_RADIUS = 12f;
    private static final float LINE_WIDTH = 10f;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable redraw = this::redraw;
    private int mapType = MAP_TYPE_NORMAL;
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = MIN_ZOOM;
    /** The view the owning SupportMapFragment shows, or null while it has none. */
    private View view;

    GoogleMap() {
    }

    void setView(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, redraw);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, redraw);
        polylines.add(polyline);
        redraw();
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        redraw();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        redraw();
    }

    /** Delivers the placeholder picture (the size of the map view, if it has one) on the main thread. */
    public void snapshot(final SnapshotReadyCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                int width = view != null && view.getWidth() > 0 ? view.getWidth() : DEFAULT_WIDTH;
                int height = view != null && view.getHeight() > 0 ? view.getHeight() : DEFAULT_HEIGHT;
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                draw(new Canvas(bitmap), width, height);
                callback.onSnapshotReady(bitmap);
            }
        });
    }

    /** Draws the map into a width x height area: background, then lines, then markers. */
    void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(backgroundColor());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(LINE_WIDTH);
        for (Polyline polyline : polylines) {
            if (!polyline.isVisible()) continue;
            paint.setColor(polyline.getColor());
            float[] previous = null;
            for (LatLng point : polyline.getPoints()) {
                float[] xy = project(point, width, height);
                if (previous != null) {
                    canvas.drawLine(previous[0], previous[1], xy[0], xy[1], paint);
                }
                previous = xy;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffe53935);
        for (Marker marker : markers) {
            if (!marker.isVisible()) continue;
            float[] xy = project(marker.getPosition(), width, height);
            canvas.drawCircle(xy[0], xy[1], MARKER_RADIUS, paint);
        }
    }

    /** Linear projection around the camera target: 256 px per world width at zoom 0, doubling per zoom level. */
    private float[] project(LatLng point, int width, int height) {
        double pxPerDegree = 256.0 * Math.pow(2, cameraZoom) / 360.0;
        double dLng = point.longitude - cameraTarget.longitude;
        if (dLng >= 180) dLng -= 360;
        if (dLng < -180) dLng += 360;
        double dLat = point.latitude - cameraTarget.latitude;
        double cos = Math.max(0.01, Math.cos(Math.toRadians(cameraTarget.latitude)));
        float x = (float) (width / 2.0 + dLng * pxPerDegree);
        float y = (float) (height / 2.0 - dLat * pxPerDegree / cos);
        return new float[]{x, y};
    }

    private int backgroundColor() {
        switch (mapType) {
            case MAP_TYPE_SATELLITE:
                return 0xff3b4a35;
            case MAP_TYPE_HYBRID:
                return 0xff4a5a44;
            case MAP_TYPE_TERRAIN:
                return 0xffdfe6cf;
            case MAP_TYPE_NONE:
                return 0xfff5f5f5;
            default:
                return 0xffe8e4da;
        }
    }

    private void redraw() {
        markers.removeIf(marker -> !marker.isVisible());
        polylines.removeIf(polyline -> !polyline.isVisible());
        if (view != null) {
            view.postInvalidate();
        }
    }
}
