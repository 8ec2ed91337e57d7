// Stand-in for the Baidu trace SDK (鹰眼): coordinate types.
package com.baidu.trace.model;

public enum CoordType {
    bd09ll
}
