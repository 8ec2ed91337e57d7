/*
 * Follows TrackManager's trace from start to stop against the server. With location granted and a
 * last known position of 31.1, 121.2, starting MainActivity starts the trace and gathering for
 * three orders and logs "开启采集". The trace's single notification opens TrackActivity centred on
 * that position, and leaving that screen keeps gathering running. Stopping each order id in turn
 * keeps the trace on until the last one. The stop then removes the flags and the notification and
 * logs "结束采集". Finally, the track screen's trace button starts the trace again. Progress is read
 * from the "track_conf" shared preferences flags and the server's track logs.
 */
package com.dormetro.onLineSignApp;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.dormetro.onLineSignApp.ui.MainActivity;
import com.dormetro.onLineSignApp.ui.TrackActivity;
import com.dormetro.onLineSignApp.utils.TrackManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import signapi.SignApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** TrackManager starts the trace for the first active order, logs to the server, stops with the last. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    @Test
    public void traceRunsWhileOrdersAreActiveAndItsNotificationOpensTrackActivity() throws Exception {
        SignApiServer server = AppRule.reset();
        Ui.logIn(server.newToken(Ui.PHONE));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.1);
        here.setLongitude(121.2);
        // The last known GPS fix is what TrackActivity later centres its map on, so its latitude
        // must match the check below.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // The start: the config names the entity, Home's check adds the status-"0" orders not yet arrived.
        Robolectric.buildActivity(MainActivity.class).setup();
        TrackManager track = TrackManager.getInstance();
        SharedPreferences conf = app.getSharedPreferences("track_conf", Context.MODE_PRIVATE);
        AppRule.waitFor(() -> conf.getBoolean("is_trace_started", false) && conf.getBoolean("is_gather_started", false));
        // Only orders with status "0" that have not arrived are tracked, in this order, which is
        // why 1001 and the arrived 1007 are absent.
        assertEquals(Arrays.asList("SN20240005", "SN20240006", "SN20240008"), track.getOrderId());
        AppRule.waitFor(() -> logged(server, "开启采集"));

        // The trace's notification opens TrackActivity, which shows its map at the device's place.
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Exactly one notification must exist. Its content intent is read back as the intent
        // TrackActivity is started with.
        assertEquals(1, shown.size());
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(TrackActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<TrackActivity> screen = Robolectric.buildActivity(TrackActivity.class, open).setup();
        MapView map = screen.get().findViewById(R.id.track_query_mapView);
        assertTrue(map.isShown());
        assertEquals(31.1, map.center.latitude, 1e-9);
        // Leaving the screen stops its real-time location only; the order's route is still gathered.
        screen.pause().stop();
        // The condition is already true, so this call only lets pending work run before the flags
        // and notifications are checked again.
        AppRule.waitFor(() -> true);
        assertTrue(conf.getBoolean("is_gather_started", false));
        assertEquals(1, shadowOf(nm).getAllNotifications().size());

        // Tracking goes on until the last order's id goes.
        for (String id : new ArrayList<>(track.getOrderId())) {
            AppRule.waitFor(() -> true);
            // Before every stop, including the last, the trace flag must still be true.
            assertTrue(conf.getBoolean("is_trace_started", false));
            track.stopTrack(id);
        }
        // Stopping the last order removes both keys rather than setting them to false, so contains
        // is checked instead of the value.
        AppRule.waitFor(() -> !conf.contains("is_trace_started") && !conf.contains("is_gather_started"));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        AppRule.waitFor(() -> logged(server, "结束采集"));

        // The track screen's trace button starts the service again.
        Robolectric.buildActivity(TrackActivity.class, open).setup().get().findViewById(R.id.btn_trace).performClick();
        AppRule.waitFor(() -> conf.getBoolean("is_trace_started", false));
    }

    /**
     * Only a log with this message and the driver's phone as entity counts, so logs for another
     * entity never satisfy the wait.
     */
    private static boolean logged(SignApiServer server, String msg) {
        for (JSONObject log : server.trackLogs()) {
            if (msg.equals(log.getString("logMsg")) && Ui.PHONE.equals(log.getString("entityName"))) return true;
        }
        return false;
    }
}
