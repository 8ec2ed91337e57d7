// Stand-in for the Baidu trace SDK (鹰眼): a message pushed by the trace service.
package com.baidu.trace.model;

import com.baidu.trace.api.fence.FenceAlarmPushInfo;

public class PushMessage {
    private String message;
    private FenceAlarmPushInfo fenceAlarmPushInfo;

    public String getMessage() {
        return message;
    }

    public FenceAlarmPushInfo getFenceAlarmPushInfo() {
        return fenceAlarmPushInfo;
    }
}
