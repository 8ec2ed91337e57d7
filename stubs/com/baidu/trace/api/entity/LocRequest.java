// Stand-in for the Baidu trace SDK (鹰眼): a real-time location request.
package com.baidu.trace.api.entity;

public class LocRequest {
    private final long serviceId;

    public LocRequest(long serviceId) {
        this.serviceId = serviceId;
    }
}
