// Stand-in for the Baidu trace SDK (鹰眼): sort orders of track points.
package com.baidu.trace.model;

public enum SortType {
    asc
}
