// Stand-in for the Baidu trace SDK (鹰眼): a pushed fence alarm.
package com.baidu.trace.api.fence;

import com.baidu.trace.api.track.TrackPoint;

public class FenceAlarmPushInfo {
    private final String fenceName;
    private final MonitoredAction monitoredAction;
    private final TrackPoint currentPoint;

    public FenceAlarmPushInfo(String fenceName, MonitoredAction monitoredAction, TrackPoint currentPoint) {
        this.fenceName = fenceName;
        this.monitoredAction = monitoredAction;
        this.currentPoint = currentPoint;
    }

    public String getFenceName() {
        return fenceName;
    }

    public MonitoredAction getMonitoredAction() {
        return monitoredAction;
    }

    public TrackPoint getCurrentPoint() {
        return currentPoint;
    }
}
