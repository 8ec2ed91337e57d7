// Stand-in for the Baidu trace SDK (鹰眼): whether a fence alarm was raised on entering or leaving the fence.
package com.baidu.trace.api.fence;

public enum MonitoredAction {
    enter, exit
}
