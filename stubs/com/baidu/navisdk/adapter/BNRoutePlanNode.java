// Stand-in for the Baidu Navi SDK: one node (start, end) of a route to plan, bd09ll.
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode {
    private final double latitude;
    private final double longitude;
    private final String name;

    public BNRoutePlanNode(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }
}
