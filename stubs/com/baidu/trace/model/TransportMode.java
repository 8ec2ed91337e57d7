// Stand-in for the Baidu trace SDK (鹰眼): transport modes for track correction.
package com.baidu.trace.model;

public enum TransportMode {
    driving
}
