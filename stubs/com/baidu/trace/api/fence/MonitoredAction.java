// Stand-in for the Baidu trace SDK (鹰眼): the action of a fence alarm (entering the fence; the app reads any other as leaving).
package com.baidu.trace.api.fence;

public enum MonitoredAction {
    enter
}
