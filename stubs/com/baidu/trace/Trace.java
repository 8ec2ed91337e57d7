// Stand-in for the Baidu trace SDK (鹰眼): one trace service: service id, the tracked entity and its foreground notification.
package com.baidu.trace;

import android.app.Notification;

public class Trace {
    private final long serviceId;
    private final String entityName;
    Notification notification; // shown by LBSTraceClient while the trace runs

    public Trace(long serviceId, String entityName) {
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
