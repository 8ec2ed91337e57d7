// Stand-in for the Baidu trace SDK (鹰眼): the entity's latest gathered point.
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;

public class LatestPoint extends TrackPoint {
    public LatestPoint(LatLng location, long locTime) {
        super(location, locTime);
    }
}
