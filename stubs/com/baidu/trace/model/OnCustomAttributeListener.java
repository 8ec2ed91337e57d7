// Stand-in for the Baidu trace SDK (鹰眼): asked for custom attributes to attach to each gathered point.
package com.baidu.trace.model;

import java.util.Map;

public interface OnCustomAttributeListener {
    Map<String, String> onTrackAttributeCallback();

    /** locTime: the point's time in seconds. */
    Map<String, String> onTrackAttributeCallback(long locTime);
}
