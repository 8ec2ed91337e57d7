// Stand-in for the Baidu trace SDK (鹰眼): track correction options of a query.
package com.baidu.trace.model;

public class ProcessOption {
    private boolean needDenoise;
    private int radiusThreshold;
    private TransportMode transportMode;
    private boolean needMapMatch;

    public void setNeedDenoise(boolean needDenoise) {
        this.needDenoise = needDenoise;
    }

    public void setRadiusThreshold(int radiusThreshold) {
        this.radiusThreshold = radiusThreshold;
    }

    public void setTransportMode(TransportMode transportMode) {
        this.transportMode = transportMode;
    }

    public void setNeedMapMatch(boolean needMapMatch) {
        this.needMapMatch = needMapMatch;
    }
}
