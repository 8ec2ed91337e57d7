// Stand-in for the Baidu trace SDK (鹰眼): the trace client. It runs on the device alone: start/stop
// trace and gather succeed (code 0) and answer on the main thread; the trace's notification is shown
// while the trace runs; while gathering it records the device's last known location and asks the
// custom-attribute listener every gather interval; queries answer from the points this client recorded.
package com.baidu.trace;

import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.OnCustomAttributeListener;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.ProtocolType;
import com.baidu.trace.model.TraceLocation;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {
    private static final int NOTIFICATION_ID = 0x7ace;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Queries answer only from this in-memory list of this instance's points, while the real trace
     * SDK asks its service for the uploaded points; nothing is uploaded here, and packInterval and
     * protocolType are stored but unused.
     */
    private final List<TrackPoint> points = new ArrayList<>();
    private int gatherInterval = 5;
    private int packInterval = 30;
    private ProtocolType protocolType;
    private OnCustomAttributeListener attributeListener;

    private final Runnable gatherTask = new Runnable() {
        @Override
        public void run() {
            long locTime = System.currentTimeMillis() / 1000;
            // Each tick reuses the device's last known fix, so an unchanged fix is recorded again,
            // and the listener's returned attributes are dropped; the real SDK locates the device
            // itself and attaches them to the point.
            Location location = lastKnownLocation();
            if (location != null) {
                points.add(new TrackPoint(new LatLng(location.getLatitude(), location.getLongitude()), locTime));
            }
            if (attributeListener != null) {
                attributeListener.onTrackAttributeCallback(locTime);
            }
            handler.postDelayed(this, Math.max(1, gatherInterval) * 1000L);
        }
    };

    public LBSTraceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** gatherInterval: seconds between gathered points; packInterval: seconds between uploads. */
    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
        this.packInterval = packInterval;
    }

    public void setProtocolType(ProtocolType protocolType) {
        this.protocolType = protocolType;
    }

    public void setOnCustomAttributeListener(OnCustomAttributeListener listener) {
        this.attributeListener = listener;
    }

    public void startTrace(Trace trace, OnTraceListener listener) {
        if (trace != null && trace.notification != null) {
            notificationManager().notify(NOTIFICATION_ID, trace.notification);
        }
        handler.post(() -> {
            if (listener != null) listener.onStartTraceCallback(0, "成功");
        });
    }

    public void stopTrace(Trace trace, OnTraceListener listener) {
        handler.removeCallbacks(gatherTask);
        notificationManager().cancel(NOTIFICATION_ID);
        handler.post(() -> {
            if (listener != null) listener.onStopTraceCallback(0, "成功");
        });
    }

    public void startGather(OnTraceListener listener) {
        handler.removeCallbacks(gatherTask);
        handler.postDelayed(gatherTask, Math.max(1, gatherInterval) * 1000L);
        handler.post(() -> {
            if (listener != null) listener.onStartGatherCallback(0, "成功");
        });
    }

    public void stopGather(OnTraceListener listener) {
        handler.removeCallbacks(gatherTask);
        handler.post(() -> {
            if (listener != null) listener.onStopGatherCallback(0, "成功");
        });
    }

    /** queryRealTimeLoc answers once, so there is nothing running to stop. */
    public void stopRealTimeLoc() {
    }

    /** Answers with the device's last known location, or (0, 0) when there is none. */
    public void queryRealTimeLoc(LocRequest request, OnEntityListener listener) {
        Location location = lastKnownLocation();
        TraceLocation result = location == null ? new TraceLocation(0, 0)
                : new TraceLocation(location.getLatitude(), location.getLongitude());
        handler.post(() -> listener.onReceiveLocation(result));
    }

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
        LatestPoint latest = null;
        if (!points.isEmpty()) {
            TrackPoint last = points.get(points.size() - 1);
            latest = new LatestPoint(last.getLocation(), last.getLocTime());
        }
        LatestPointResponse response = new LatestPointResponse(0, latest);
        handler.post(() -> listener.onLatestPointCallback(response));
    }

    /** Answers with the recorded points between the request's start and end time, oldest first. */
    public void queryHistoryTrack(HistoryTrackRequest request, OnTrackListener listener) {
        // Paging, sort and correction options are ignored here; distance is just the sum of
        // haversine legs between consecutive points in the inclusive time window.
        List<TrackPoint> found = new ArrayList<>();
        double distance = 0;
        for (TrackPoint point : points) {
            if (point.getLocTime() < request.getStartTime() || point.getLocTime() > request.getEndTime()) {
                continue;
            }
            if (!found.isEmpty()) {
                distance += DistanceUtil.getDistance(toMap(found.get(found.size() - 1)), toMap(point));
            }
            found.add(point);
        }
        HistoryTrackResponse response = new HistoryTrackResponse(0, found.isEmpty() ? "没有轨迹点" : "成功", found, distance);
        handler.post(() -> listener.onHistoryTrackCallback(response));
    }

    private static com.baidu.mapapi.model.LatLng toMap(TrackPoint point) {
        return new com.baidu.mapapi.model.LatLng(point.getLocation().getLatitude(), point.getLocation().getLongitude());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
