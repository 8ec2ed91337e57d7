// Stand-in for the Baidu Navi SDK: its managers. The navigation manager initialises at once and
// reports ready; there is no cruiser running and no routing engine, so route planning answers the
// handler with the failure message (what = 1003).
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;

public class BaiduNaviManagerFactory {
    private static final NaviManager NAVI_MANAGER = new NaviManager();
    private static final CruiserManager CRUISER_MANAGER = new CruiserManager();
    private static final RoutePlanManager ROUTE_PLAN_MANAGER = new RoutePlanManager();

    public static NaviManager getBaiduNaviManager() {
        return NAVI_MANAGER;
    }

    public static CruiserManager getCruiserManager() {
        return CRUISER_MANAGER;
    }

    public static RoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN_MANAGER;
    }

    public static class NaviManager {
        private boolean inited;

        public void init(Context context) {
            inited = true;
        }

        public boolean isInited() {
            return inited;
        }
    }

    public static class CruiserManager {
        private boolean started;

        public boolean isCruiserStarted() {
            return started;
        }

        public void stopCruise() {
            started = false;
        }
    }

    public static class RoutePlanManager {
        public void routePlanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle bundle, Handler handler) {
            handler.obtainMessage(1003).sendToTarget(); // route planning failed
        }
    }
}
