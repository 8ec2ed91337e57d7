package com.dormetro.onLineSignApp;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.robot.base.configs.PrefsManager;
import com.robot.base.model.LoginBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test support for the order screens: a logged-in driver, settling the screen, finding views, feeding the picker. */
final class OrdersUi {

    static void login() throws Exception {
        LoginBean login = new LoginBean();
        login.setAccessToken(AppRule.reset().newToken("13800138000"));
        PrefsManager.saveUserLoginInfo(login);
    }

    /** Runs the main looper and its clock (frames, for layout) until the condition holds, then a little more. */
    static void settle(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    /** The shown view below root whose text (or hint) is exactly text. */
    static View text(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && (text.equals(((TextView) root).getText().toString())
                || text.equals(String.valueOf(((TextView) root).getHint())))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the list's row views with this id, in adapter order. */
    static ArrayList<String> column(RecyclerView list, int id) {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            out.add(holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 1000 + dy, 0));
    }

    /** A small real PNG file, its colour taken from its name. */
    static File image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(name.hashCode() | 0xff000000);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the image slot, chooses the album and answers the picker that opens (its result listener) with the file. */
    static void pickFor(View slot, File file) throws Exception {
        // the picker ignores an open within 600 ms of its last one (a static time, kept from earlier tests)
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        slot.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        awaitPicker();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setFileName(file.getName());
        media.setMimeType("image/png");
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    /** Waits until the picker's screen is started. */
    static void awaitPicker() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        settle(() -> app.peekNextStartedActivity() != null && String.valueOf(app.getNextStartedActivity().getComponent())
                .contains("PictureSelectorSupporterActivity"));
    }

    /** The text of the latest toast (Blankj's ToastUtils shows its own view). */
    static String toast() throws InterruptedException {
        settle(() -> true);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The id under which the stand-in keeps the file's content. */
    static String fileId(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        for (Map.Entry<String, byte[]> e : AppRule.server().files().entrySet()) {
            if (Arrays.equals(bytes, e.getValue())) return e.getKey();
        }
        return null;
    }
}
