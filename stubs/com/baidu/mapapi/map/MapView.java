// Stand-in for the Baidu Map SDK's map view: it draws no tiles and keeps what is put on it
// (polylines, markers, centre) in public fields.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    public final List<List<LatLng>> polylines = new ArrayList<>();
    public final List<LatLng> markers = new ArrayList<>();
    public LatLng center;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPolyline(List<LatLng> points) {
        polylines.add(new ArrayList<>(points));
    }

    public void addMarker(LatLng point) {
        markers.add(point);
    }

    public void setCenter(LatLng point) {
        center = point;
    }

    /** Removes every overlay (polylines and markers). */
    public void clear() {
        polylines.clear();
        markers.clear();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
