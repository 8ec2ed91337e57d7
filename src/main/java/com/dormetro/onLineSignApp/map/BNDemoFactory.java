package com.dormetro.onLineSignApp.map;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.blankj.utilcode.util.ToastUtils;
import com.dormetro.onLineSignApp.utils.CommonUtil;

/**
 * Route nodes for the navigation SDK, and hand-over of a route to the Baidu, Amap or Tencent map
 * app. Coordinates are bd09ll (Amap and Tencent get them as GCJ-02); a start of (0, 0) means "from the
 * current position".
 */
public class BNDemoFactory {
    private static BNDemoFactory INSTANCE;

    private BNRoutePlanNode startNode;
    private BNRoutePlanNode endNode;

    public static synchronized BNDemoFactory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BNDemoFactory();
        }
        return INSTANCE;
    }

    /** The navigation stand-in has no vehicle settings (plate, type) to set. */
    public void initCarInfo() {
    }

    /** The route starts at the current location. */
    public void initRoutePlanNode() {
        startNode = getCurrentNode(null, 0f);
    }

    /** The current location as a node, or null when no location is known. */
    public BNRoutePlanNode getCurrentNode(Context context, float accuracy) {
        if (CommonUtil.isZeroPoint(CurrentLocation.latitude, CurrentLocation.longitude)) {
            return null;
        }
        return new BNRoutePlanNode(CurrentLocation.latitude, CurrentLocation.longitude, "我的位置");
    }

    public BNRoutePlanNode getStartNode(Context context) {
        if (startNode == null) {
            startNode = new BNRoutePlanNode(CurrentLocation.latitude, CurrentLocation.longitude, "我的位置");
        }
        return startNode;
    }

    /** The destination last handed to a map app. */
    public BNRoutePlanNode getEndNode(Context context) {
        return endNode;
    }

    public void goBaiduMap(Activity activity, double lat, double lng, String name, String address) {
        endNode = new BNRoutePlanNode(lat, lng, name);
        open(activity, "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(name)
                + "&coord_type=bd09ll&mode=driving", "百度地图");
    }

    public void goMinimap(Activity activity, double sLat, double sLng, String sName, double dLat, double dLng, String dName) {
        endNode = new BNRoutePlanNode(dLat, dLng, dName);
        double[] s = toGcj02(sLat, sLng), d = toGcj02(dLat, dLng);
        String start = CommonUtil.isZeroPoint(sLat, sLng) ? "" : "&slat=" + s[0] + "&slon=" + s[1] + "&sname=" + Uri.encode(sName);
        open(activity, "amapuri://route/plan/?sourceApplication=" + activity.getPackageName() + start
                + "&dlat=" + d[0] + "&dlon=" + d[1] + "&dname=" + Uri.encode(dName) + "&dev=0&t=0", "高德地图");
    }

    public void openTencentMap(Activity activity, double sLat, double sLng, String sName, double dLat, double dLng, String dName) {
        endNode = new BNRoutePlanNode(dLat, dLng, dName);
        double[] s = toGcj02(sLat, sLng), d = toGcj02(dLat, dLng);
        String start = CommonUtil.isZeroPoint(sLat, sLng) ? "" : "&from=" + Uri.encode(sName) + "&fromcoord=" + s[0] + "," + s[1];
        open(activity, "qqmap://map/routeplan?type=drive" + start + "&to=" + Uri.encode(dName)
                + "&tocoord=" + d[0] + "," + d[1] + "&referer=" + activity.getPackageName(), "腾讯地图");
    }

    /** bd09ll to GCJ-02, the coordinates Amap and Tencent take: {latitude, longitude}. */
    private static double[] toGcj02(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    private void open(Activity activity, String uri, String appName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装" + appName);
        }
    }
}
