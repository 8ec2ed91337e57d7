// Stand-in for the Baidu trace SDK (鹰眼): the answer to a HistoryTrackRequest (status 0 = success; distances in metres).
package com.baidu.trace.api.track;

import java.util.List;

public class HistoryTrackResponse {
    private final int status;
    private final String message;
    private final List<TrackPoint> trackPoints;
    private final double distance;

    public HistoryTrackResponse(int status, String message, List<TrackPoint> trackPoints, double distance) {
        this.status = status;
        this.message = message;
        this.trackPoints = trackPoints;
        this.distance = distance;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return trackPoints.size();
    }

    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }

    public double getDistance() {
        return distance;
    }

    /** No toll roads are known here. */
    public double getTollDistance() {
        return 0;
    }

    /** Speeds are not recorded here. */
    public double getLowSpeedDistance() {
        return 0;
    }
}
