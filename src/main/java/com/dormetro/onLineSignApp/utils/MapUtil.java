package com.dormetro.onLineSignApp.utils;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.model.SortType;
import com.dormetro.onLineSignApp.map.CurrentLocation;

import java.util.List;

/**
 * Drives the screen's MapView: centre, lifecycle and the drawn track. Coordinates are bd09ll
 * throughout.
 */
public class MapUtil {
    private static MapUtil INSTANCE;

    private MapView mapView;

    public static MapUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (MapUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MapUtil();
                }
            }
        }
        return INSTANCE;
    }

    private MapUtil() {
    }

    public void init(MapView view) {
        mapView = view;
    }

    /** Centres the map on the current location, when one is known. */
    public void setCenter() {
        if (mapView != null && !CommonUtil.isZeroPoint(CurrentLocation.latitude, CurrentLocation.longitude)) {
            mapView.setCenter(new LatLng(CurrentLocation.latitude, CurrentLocation.longitude));
        }
    }

    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /** Removes the overlays and destroys the map view. */
    public void clear() {
        if (mapView != null) {
            mapView.clear();
            mapView.onDestroy();
            mapView = null;
        }
    }

    /**
     * Replaces what is drawn with the track: a polyline with a start and an end marker (a single
     * point gets one marker), and centres the map on the track's bounds. Points come in the given
     * order (SortType.asc: oldest first).
     */
    public void drawHistoryTrack(List<LatLng> points, SortType sortType) {
        if (mapView == null) {
            return;
        }
        mapView.clear();
        if (points == null || points.isEmpty()) {
            return;
        }
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        mapView.setCenter(new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2));
        mapView.addMarker(points.get(0));
        if (points.size() > 1) {
            mapView.addPolyline(points);
            mapView.addMarker(points.get(points.size() - 1));
        }
    }

    public static LatLng convertTrace2Map(com.baidu.trace.model.LatLng traceLatLng) {
        return new LatLng(traceLatLng.getLatitude(), traceLatLng.getLongitude());
    }
}
