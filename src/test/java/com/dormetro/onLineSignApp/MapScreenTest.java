/*
 * Opens MapActivity with the extras a Home row's navigation button supplies and checks what it
 * draws and where it sends the driver. The open helper builds the intent, and pick taps "去导航",
 * selects an entry in the map-app chooser and returns the started intent. The first test checks
 * the addresses, duration, distance, the five-point route with two markers, and the destination
 * coordinates in each app's URI. The second uses an address the geocoder cannot resolve, so the
 * selection starts nothing and a toast explains why. Every test logs in with a token the server
 * issues for Ui.PHONE.
 */
package com.dormetro.onLineSignApp;

import android.app.AlertDialog;
import android.content.Intent;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.dormetro.onLineSignApp.ui.MapActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map screen with the extras a Home row's nav button puts (HomeFragment). */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {

    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    @Before
    public void setUp() throws Exception {
        Ui.logIn(AppRule.reset().newToken(Ui.PHONE));
    }

    /**
     * Only the order id and the two addresses vary. The times are epoch milliseconds 12,600,000
     * apart, which is the 3 h 30 min the screen shows as "3小时30分钟".
     */
    private MapActivity open(String id, String factory, String pro) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("status", "0").putExtra("order_id", id).putExtra("arriveStatus", "1")
                .putExtra("startTime", 1717718400000L).putExtra("endTime", 1717731000000L)
                .putExtra("proAddress", pro).putExtra("factoryAddress", factory)
                .putExtra("proManagerName", "王仓管").putExtra("proManagerPhone", "13900000003");
        return Robolectric.buildActivity(MapActivity.class, intent).setup().get();
    }

    /** Taps the title bar's "去导航", picks the map app at the index and returns the intent it started. */
    private Intent pick(MapActivity activity, int which) {
        // The title bar's button is found by its text inside the window's decor view, not by id.
        Ui.view(activity.getWindow().getDecorView(), "去导航").performClick();
        AppRule.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(which);
        // The condition is already true, so this call exists only for the processing
        // AppRule.waitFor performs before it checks.
        AppRule.waitFor(() -> true);
        // Clearing the shadow's dialog record means the next pick waits for a newly shown chooser
        // rather than matching this one.
        ShadowAlertDialog.reset();
        // Returns null when the selection started no activity, which the failed-lookup test relies
        // on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTrackAndOpensEachMapAppOnTheDestination() {
        // 1007: 杭州 → 苏州 星湖街328号 (31.2790, 120.7380), arrived after 3 h 30 min, 5 recorded points.
        MapActivity activity = open("1007", "浙江省杭州市西湖区文三路90号", "江苏省苏州市工业园区星湖街328号");
        MapView map = activity.findViewById(R.id.mapView);
        // The route is drawn only after the track data arrives, so the checks below wait for the
        // first polyline.
        AppRule.waitFor(() -> !map.polylines.isEmpty());
        List<String> texts = AppRule.texts(activity.getWindow().getDecorView());
        for (String s : new String[]{"浙江省杭州市西湖区文三路90号", "江苏省苏州市工业园区星湖街328号", "王仓管  13900000003",
                "共行驶时长：", "3小时30分钟", "共行驶路程：", "123.7km"}) {
            assertTrue(s + " in " + texts, texts.contains(s));
        }
        // Exactly one polyline holds all five points. The first point's latitude and the last
        // point's longitude are checked, and the two markers are the start and the end.
        assertEquals(1, map.polylines.size());
        List<LatLng> line = map.polylines.get(0);
        assertEquals(5, line.size());
        assertEquals(30.279, line.get(0).latitude, 1e-9);
        assertEquals(120.738, line.get(4).longitude, 1e-9);
        assertEquals(2, map.markers.size());

        // Baidu takes the geocoder's bd09ll; Amap and Tencent take it converted to GCJ-02 (31.27270, 120.73159).
        String[][] apps = {{"baidumap://", "latlng:31.279,120.738|"}, {"amapuri://", "&dlat=31.2727046", "&dlon=120.7315895"},
                {"qqmap://", "&tocoord=31.2727046", ",120.7315895"}};
        for (int i = 0; i < 3; i++) {
            Intent started = pick(activity, i);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            String uri = started.getDataString();
            for (String part : apps[i]) assertTrue(uri, uri.contains(part));
        }
    }

    @Test
    public void unknownAddressShowsLookupFailedToast() {
        // Item 0 is picked, but the unresolved address means no intent is started and only the
        // toast appears.
        MapActivity activity = open("1007", "浙江省杭州市西湖区文三路90号", "火星基地1号");
        Intent started = pick(activity, 0);
        assertNull(started);
        assertEquals("目的地检索失败，无法导航!请确认地址填写是否正确!", Ui.toast());
    }
}
