// Stand-in for the Baidu trace SDK (鹰眼): a real-time device location, as answered by LBSTraceClient.queryRealTimeLoc.
package com.baidu.trace.model;

public class TraceLocation {
    private final double latitude;
    private final double longitude;

    public TraceLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
