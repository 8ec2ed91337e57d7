/*
 * Robolectric tests of the feedback screen's image grid and its submit. Each setUp resets the
 * server, logs in, opens the screen and waits until the grid has laid out its first slot. One test
 * picks two images, removes the newest and checks that the server got the typed content and only
 * the kept image's file id. The other test picks the album option without permission. It checks
 * that an explanation dialog comes before any system request. It checks that cancelling that
 * dialog requests nothing and shows a toast. It checks that confirming requests only the file
 * permission, and that granting it leads on to the picker.
 */
package com.dormetro.onLineSignApp;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dormetro.onLineSignApp.ui.FeedBackActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import static com.dormetro.onLineSignApp.Ui.fileId;
import static com.dormetro.onLineSignApp.Ui.image;
import static com.dormetro.onLineSignApp.Ui.pickFor;
import static com.dormetro.onLineSignApp.Ui.settle;
import static com.dormetro.onLineSignApp.Ui.toast;
import static com.dormetro.onLineSignApp.Ui.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Feedback with images, and the permission explanation before the system asks. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private FeedBackActivity activity;
    private View screen;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        Ui.logIn(AppRule.reset().newToken(Ui.PHONE));
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        screen = activity.getWindow().getDecorView();
        grid = screen.findViewById(R.id.imgList);
        // RecyclerView lays out after setup, so slot holders exist only once this wait succeeds.
        settle(() -> grid.findViewHolderForAdapterPosition(0) != null);
    }

    /**
     * Works only for positions that are already laid out; callers settle first, or the holder is
     * null.
     */
    private View slot(int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void uploadedImagesShowFirstCloseRemovesSubmitSends() throws Exception {
        // Both permissions are granted up front, so no permission step comes between a tap and the
        // pick.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        File kept = image("kept.png");
        File removed = image("removed.png");
        pickFor(slot(0), kept);
        // The grid has one slot per image plus one add slot, so one image gives a count of 2.
        settle(() -> grid.getAdapter().getItemCount() == 2);
        pickFor(slot(1), removed);
        settle(() -> grid.getAdapter().getItemCount() == 3);
        // The two images fill slots 0 and 1 and the add slot is last; the add slot's image view is
        // hidden.
        assertEquals(Arrays.asList(true, true, false), Arrays.asList(slot(0).findViewById(R.id.img).isShown(),
                slot(1).findViewById(R.id.img).isShown(), slot(2).findViewById(R.id.img).isShown()));

        slot(0).findViewById(R.id.ic_close).performClick();  // the newest, first in the grid
        // Closing the newest image drops the count from 3 to 2.
        settle(() -> grid.getAdapter().getItemCount() == 2);
        ((EditText) view(screen, "请输入您的意见或建议")).setText("导航偏离路线");
        view(screen, "提交").performClick();

        // Submitting finishes the screen, so waiting for isFinishing ensures the server already
        // holds the feedback.
        settle(activity::isFinishing);
        JSONObject feedback = AppRule.server().feedbacks().get(0);
        assertEquals("导航偏离路线", feedback.getString("content"));
        // Only the kept image's id is sent, because the removed image has left the list.
        assertEquals(Collections.singletonList(fileId(kept)), feedback.getJSONArray("fileIds"));
    }

    @Test
    public void permissionExplanationThenCancelOrAsk() throws Exception {
        // Tapping the empty add slot opens the chooser dialog.
        slot(0).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);  // album: the file permission only, not the camera
        Dialog explain = ShadowDialog.getLatestDialog();
        // The explanation dialog shows its message and the two buttons, in that order, before any
        // system prompt.
        assertEquals(Arrays.asList("「示例应用」 需要访问您的文件存储，用于上传意见反馈相关照片", "取消", "确定"),
                AppRule.texts(explain.getWindow().getDecorView()));
        view(explain.getWindow().getDecorView(), "取消").performClick();
        settle(() -> true);
        // Cancelling shows the no-permission toast.
        assertEquals("无文件读写权限!", toast());
        // After a cancel, no system permission request was made.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        slot(0).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only MANAGE_EXTERNAL_STORAGE is requested, not CAMERA, for the album.
        assertEquals(Arrays.asList(Manifest.permission.MANAGE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        app.grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Robolectric does not answer the request by itself, so the test passes the result; 0 is
        // PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        Ui.awaitPicker();
    }
}
