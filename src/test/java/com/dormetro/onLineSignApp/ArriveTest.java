/*
 * Robolectric test of the arrive flow on the order detail screen. A helper puts a fake last GPS
 * fix in place and opens the detail for one order. It then waits until the arrive button is shown
 * and the tracker holds that order's shipNo, taps the button and returns the dialog that appears.
 * The test checks the dialog's text for a near place and a far one, and after cancel or confirm it
 * checks arriveStatus on the server and which orders are still tracked. Before each test the
 * server is reset, the app logs in and location permission is granted; after each test the screens
 * are finished.
 */
package com.dormetro.onLineSignApp;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.dormetro.onLineSignApp.ui.LogisticsDetailActivity;
import com.dormetro.onLineSignApp.utils.TrackManager;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import signapi.SignApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The arrive dialog on the order detail, from the device's place to the geocoded destination. */
@RunWith(RobolectricTestRunner.class)
public class ArriveTest {

    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    private SignApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRule.reset();
        Ui.logIn(server.newToken(Ui.PHONE));
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted so the detail screen can read the fake fix without
        // a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Opens the order's detail with the device at (lat, lng), taps "点击到达" and returns the dialog. */
    private Dialog arriveDialog(String id, String shipNo, double lat, double lng) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix is set before the activity is built, so it is already in place when the screen
        // starts.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsDetailActivity.class).putExtra("order_id", id);
        LogisticsDetailActivity activity = Robolectric.buildActivity(LogisticsDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The test waits for both conditions so it can later show that tracking of this shipNo
        // ends after arrival.
        AppRule.waitFor(() -> Ui.view(root, "点击到达") != null && TrackManager.getInstance().getOrderId().contains(shipNo));
        Ui.view(root, "点击到达").performClick();
        // The dialog appears asynchronously after the click, so the test waits for one that is
        // showing.
        AppRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void nearShowsNearTextAndCancelsFarShowsKilometresAndConfirmingArrivesAndStopsTracking() throws Exception {
        // 1006 goes to 上海 张江路100号 (31.2040, 121.5960); the device is about 1 km from it.
        Dialog dialog = arriveDialog("1006", "SN20240006", 31.213, 121.596);
        TextView des = dialog.findViewById(R.id.tv_dialog_des);
        // A latitude offset of 0.009 degrees is about 1 km, close enough that the near-arrival
        // text resource is shown instead of a kilometre count.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_en_tips_98), des.getText().toString());
        // Cancel must close the dialog without reporting arrival.
        dialog.findViewById(R.id.tv_dialog_negative).performClick();
        assertFalse(dialog.isShowing());
        // The sleep and one idle pass give any request the cancel might have sent time to reach
        // the server before the check.
        Thread.sleep(300);
        AppRule.waitFor(() -> true);
        // The server still has arriveStatus 0, so cancelling sent no arrival.
        assertEquals("0", server.order("1006").getString("arriveStatus"));

        // 1005 goes to 杭州 文三路90号 (30.2790, 120.1300); half a degree of latitude north is 55.6 km.
        dialog = arriveDialog("1005", "SN20240005", 30.779, 120.13);
        des = dialog.findViewById(R.id.tv_dialog_des);
        // 0.5 degrees at about 111.2 km per degree is 55.6 km, shown as 55, so the fraction is
        // dropped rather than rounded.
        assertEquals("距离目的地还有55公里，确认到达？", des.getText().toString());
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        // Confirming sets arriveStatus to 1 on the server.
        AppRule.waitFor(() -> "1".equals(server.order("1005").getString("arriveStatus")));
        AppRule.waitFor(() -> !TrackManager.getInstance().getOrderId().contains("SN20240005"));
        // Only the arrived order leaves tracking; the cancelled order 1006 is still tracked.
        assertTrue(TrackManager.getInstance().getOrderId().contains("SN20240006"));
    }
}
