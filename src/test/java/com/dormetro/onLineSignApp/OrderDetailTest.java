/*
 * Exercises LogisticsDetailActivity against orders held by the SignApiServer, with a tall screen
 * qualifier so that all rows are laid out. The open helpers build the screen from an intent and
 * wait until the order number appears. home builds MainActivity first, so the list and tracking
 * config are loaded as they are for a driver. The tests cover display, copying, folding and
 * calling on a waiting order. They also cover loading with photos, a video and a remark, a
 * location prompt shown once per order, signing with a receipt photo, and refusal of face sign or
 * signing before arrival. Each check reads the server's stored order afterwards.
 */
package com.dormetro.onLineSignApp;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormetro.onLineSignApp.ui.LogisticsDetailActivity;
import com.dormetro.onLineSignApp.ui.MainActivity;
import com.dormetro.onLineSignApp.utils.TrackManager;
import com.robot.base.configs.PrefsManager;
import com.robot.base.view.CommonDialog;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import signapi.SignApiServer;

import static com.dormetro.onLineSignApp.Ui.column;
import static com.dormetro.onLineSignApp.Ui.fileId;
import static com.dormetro.onLineSignApp.Ui.image;
import static com.dormetro.onLineSignApp.Ui.pickFor;
import static com.dormetro.onLineSignApp.Ui.settle;
import static com.dormetro.onLineSignApp.Ui.toast;
import static com.dormetro.onLineSignApp.Ui.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order detail screen, loading and signing against the sign-api stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class OrderDetailTest {

    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private SignApiServer server;
    /**
     * Set by every open call and read by later waits and permission calls, so tests must call open
     * before using it.
     */
    private LogisticsDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Ui.logIn(AppRule.reset().newToken(Ui.PHONE));
        server = AppRule.server();
    }

    private View open(Intent intent) throws Exception {
        activity = Robolectric.buildActivity(LogisticsDetailActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        String id = intent.getStringExtra("order_id");
        // Ids are four digits and the order number drops the first two: "1001" gives "01" and
        // "DD20240001". The wait ends once that text exists, meaning the detail has loaded.
        settle(() -> view(screen, "订单号：DD202400" + id.substring(2)) != null);
        return screen;
    }

    private View open(String id) throws Exception {
        return open(new Intent(app, LogisticsDetailActivity.class).putExtra("order_id", id));
    }

    /** MainActivity on Home, with the tracking config loaded, as the driver sees it before opening an order. */
    private RecyclerView home() throws Exception {
        // The tracking config is part of the wait because the load test opens its order from this
        // list and expects tracking to be set up.
        RecyclerView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recyclerView);
        settle(() -> list.getAdapter().getItemCount() > 0 && TrackManager.getInstance().getBdEyesConfigBean() != null);
        return list;
    }

    @Test
    public void waitingOrderShowsItsDataCopiesFoldsAndCalls() throws Exception {
        View screen = open("1001");
        assertTrue(AppRule.texts(screen).containsAll(Arrays.asList("待配送", "上海市浦东新区张江路100号",
                "江苏省苏州市工业园区星湖街328号", "张经理  13900000001", "运单号：YD20240001", "订单号：DD20240001",
                "钢卷", "宝钢", "冷轧钢", "上海", "20")));

        ((ViewGroup) view(screen, "运单号：YD20240001").getParent()).getChildAt(1).performClick();
        // The copy button is the sibling at index 1 of the waybill text's parent, and the
        // clipboard must hold the bare number without its label.
        assertEquals("YD20240001", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());

        View section = screen.findViewById(R.id.rl_order_detail_collapse_layout);
        View fold = (View) screen.findViewById(R.id.iv_order_detail_collapse).getParent();
        // Each click toggles the detail section, so two clicks check that it both hides and shows
        // again.
        fold.performClick();
        settle(() -> !section.isShown());
        fold.performClick();
        settle(section::isShown);

        ((ViewGroup) view(screen, "张经理  13900000001").getParent()).getChildAt(1).performClick();
        // Tapping call first shows an explanation dialog; the permission request starts only after
        // its "确定" is tapped.
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(AppRule.texts(explain.getWindow().getDecorView()).contains("「示例应用」 需要获取您的电话，用于拨打电话的功能"));
        view(explain.getWindow().getDecorView(), "确定").performClick();
        settle(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(request.requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is applied to the shadow application and then reported by calling the callback
        // directly. A grant result of 0 is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        settle(() -> true);
        // The call intent is taken from the application shadow, not the activity's, and must dial
        // the manager's number directly.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    @Test
    public void loadSendsPhotosAndRemarkThenHomeRefreshes() throws Exception {
        // Camera, storage and location are all granted, so submitting neither prompts for location
        // nor blocks the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        RecyclerView home = home();
        // The first Home row is order 1001, and the tap starts the detail screen whose intent is
        // then built here.
        home.findViewHolderForAdapterPosition(0).itemView.performClick();
        View screen = open(shadowOf(app).getNextStartedActivity());
        RecyclerView slots = screen.findViewById(R.id.imgList);
        File store = image("store.png");
        File head = image("head.png");
        // Slots 0, 1 and 3 are the store, truck-head and truck-tail photos. The tail photo is
        // picked and then removed, so its list must reach the server empty.
        pickFor(slots.findViewHolderForAdapterPosition(0).itemView, store);
        settle(() -> slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).isShown());
        pickFor(slots.findViewHolderForAdapterPosition(1).itemView, head);
        settle(() -> slots.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img).isShown());
        pickFor(slots.findViewHolderForAdapterPosition(3).itemView, image("tail.png"));
        settle(() -> slots.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img).isShown());
        slots.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ic_close).performClick();  // not sent
        settle(() -> !slots.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img).isShown());
        RecyclerView videos = screen.findViewById(R.id.videoList);
        File video = Ui.video("load.mp4");
        pickFor(videos.findViewHolderForAdapterPosition(0).itemView, video);
        // The video slot counts as filled once its fl_video view is shown.
        settle(() -> videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_video).isShown());
        ((EditText) view(screen, "请输入备注")).setText("两卷已装车");
        view(screen, "提交").performClick();

        settle(activity::isFinishing);
        JSONObject order = server.order("1001");
        // After loading, the server stores status "0" with the remark and one file id in each
        // filled list. Home then shows "配送中" in its first row without being reopened.
        assertEquals("0", order.getString("status"));
        assertEquals("两卷已装车", order.getString("shipRemark"));
        assertEquals(fileId(store), order.getJSONArray("loadingStoreImageList").getJSONObject(0).getString("fileId"));
        assertEquals(fileId(head), order.getJSONArray("loadingCarHeadImageList").getJSONObject(0).getString("fileId"));
        assertTrue(order.getJSONArray("loadingCarTailImageList").isEmpty());
        assertEquals(fileId(video), order.getJSONArray("loadingVideoList").getJSONObject(0).getString("fileId"));
        settle(() -> "配送中".equals(column(home, R.id.tv_order_status).get(0)));
    }

    /**
     * Order 1002 is loaded with no location permission granted.
     */
    @Test
    public void loadWithoutLocationPermissionPromptsOncePerOrder() throws Exception {
        home();
        View screen = open("1002");
        view(screen, "提交").performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppRule.texts(prompt.getWindow().getDecorView()).contains(app.getString(R.string.app_location_content)));
        // Tapping this button in the prompt records a location check for "1002" but submits
        // nothing, so the server still has status "10".
        view(prompt.getWindow().getDecorView(), app.getString(R.string.app_en_tips_47)).performClick();
        assertTrue(PrefsManager.getLocationCheck("1002"));
        assertEquals("10", server.order("1002").getString("status"));

        // The second submit skips the prompt because the check is already recorded, and it loads
        // the order. Across both submits only one CommonDialog was ever shown.
        view(screen, "提交").performClick();
        settle(activity::isFinishing);
        assertEquals("0", server.order("1002").getString("status"));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CommonDialog).count());
    }

    @Test
    public void signWithPhotoOnArrivedOrder() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);  // the camera refused: the album still opens
        View screen = open("1007");
        // Signing uses its own list, imgListSign, separate from the loading photo slots.
        RecyclerView slots = screen.findViewById(R.id.imgListSign);
        File receipt = image("receipt.png");
        pickFor(slots.findViewHolderForAdapterPosition(0).itemView, receipt);
        settle(() -> slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).isShown());
        ((EditText) view(screen, "请输入备注")).setText("货物完好");
        view(screen, "提交").performClick();

        settle(activity::isFinishing);
        JSONObject order = server.order("1007");
        // A signed order moves to status "1", and the receipt and remark are stored in their own
        // fields.
        assertEquals("1", order.getString("status"));
        assertEquals("货物完好", order.getString("signRemark"));
        assertEquals(fileId(receipt), order.getJSONArray("signReceiptImageList").getJSONObject(0).getString("fileId"));
    }

    @Test
    public void faceSignAndSignBeforeArrivalAreRefused() throws Exception {
        // Order 1005 has not arrived, so face sign and submit both give the app_error_14 toast.
        // Face sign stays unselected and the server keeps status "0".
        View screen = open("1005");
        view(screen, "人脸签收").performClick();
        settle(() -> true);
        assertEquals(app.getString(R.string.app_error_14), toast());
        assertFalse(view(screen, "人脸签收").isSelected());
        // Clearing the toasts means the next read comes from the submit and not from the face-sign
        // tap.
        ShadowToast.reset();
        view(screen, "提交").performClick();
        settle(() -> true);
        assertEquals(app.getString(R.string.app_error_14), toast());
        assertEquals("0", server.order("1005").getString("status"));
    }
}
