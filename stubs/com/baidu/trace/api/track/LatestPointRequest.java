// Stand-in for the Baidu trace SDK (鹰眼): a query for the entity's latest point.
package com.baidu.trace.api.track;

import com.baidu.trace.model.ProcessOption;

public class LatestPointRequest {
    private final int tag;
    private final long serviceId;
    private final String entityName;
    private ProcessOption processOption;

    public LatestPointRequest(int tag, long serviceId, String entityName) {
        this.tag = tag;
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public void setProcessOption(ProcessOption processOption) {
        this.processOption = processOption;
    }
}
