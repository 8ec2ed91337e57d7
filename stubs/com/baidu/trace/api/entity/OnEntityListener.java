// Stand-in for the Baidu trace SDK (鹰眼): answers real-time location requests.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.TraceLocation;

public interface OnEntityListener {
    void onReceiveLocation(TraceLocation location);
}
