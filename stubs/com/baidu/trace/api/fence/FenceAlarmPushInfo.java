// Stand-in for the Baidu trace SDK (鹰眼): a pushed fence alarm.
package com.baidu.trace.api.fence;

import com.baidu.trace.api.track.TrackPoint;

public class FenceAlarmPushInfo {
    private String fenceName;
    private MonitoredAction monitoredAction;
    private TrackPoint currentPoint;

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
