// Stand-in for the Baidu trace SDK (鹰眼): request protocols.
package com.baidu.trace.model;

public enum ProtocolType {
    HTTPS
}
