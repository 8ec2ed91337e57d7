// Stand-in for the Baidu trace SDK (鹰眼): a query for the points gathered between two times (seconds).
package com.baidu.trace.api.track;

import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.SortType;

/**
 * The setters only store values; LBSTraceClient reads just start and end time, so the other
 * settings change nothing here, unlike the real service.
 */
public class HistoryTrackRequest {
    private ProcessOption processOption;
    private SupplementMode supplementMode;
    private SortType sortType;
    private CoordType coordTypeOutput;
    private boolean processed;
    private int tag;
    private long startTime;
    private long endTime;
    private int pageIndex;
    private long serviceId;
    private String entityName;
    private int pageSize;

    public void setProcessOption(ProcessOption processOption) {
        this.processOption = processOption;
    }

    public void setSupplementMode(SupplementMode supplementMode) {
        this.supplementMode = supplementMode;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    public void setCoordTypeOutput(CoordType coordTypeOutput) {
        this.coordTypeOutput = coordTypeOutput;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
