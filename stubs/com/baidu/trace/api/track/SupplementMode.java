// Stand-in for the Baidu trace SDK (鹰眼): how gaps in a track are filled when its mileage is computed.
package com.baidu.trace.api.track;

public enum SupplementMode {
    driving
}
