package com.dormetro.onLineSignApp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dormetro.onLineSignApp.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.robot.base.configs.PrefsManager;
import com.robot.base.model.LoginBean;
import com.robot.base.model.UserInfoBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.BaseActivity;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the screen tests: a stored login, finding and clicking views by text, started screens, the picker. */
final class Ui {

    static final String PHONE = "13800138000";

    /** Stores a login for the seed driver as LoginViewModel does; returns the token. */
    static String logIn(String token) {
        LoginBean login = new LoginBean();
        login.setAccessToken(token);
        PrefsManager.saveUserLoginInfo(login);
        UserInfoBean user = new UserInfoBean();
        user.setDriverName("王师傅");
        user.setDriverPhone(PHONE);
        PrefsManager.saveUserInfo(user);
        PrefsManager.saveLoginType("dlld");
        return token;
    }

    /** MainActivity started, its first answers in, with the Mine tab selected. */
    static MainActivity mine() {
        return mine(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    static MainActivity mine(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_mine);
        AppRule.waitFor(() -> true);
        return main;
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown TextViews whose text (or hint) is exactly this text, in order. */
    static List<TextView> find(View view, String text) {
        List<TextView> out = new ArrayList<>();
        if (!view.isShown()) return out;
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(find(((ViewGroup) view).getChildAt(i), text));
        }
        return out;
    }

    /** The first shown TextView whose text (or hint) is exactly this text, or null. */
    static TextView view(View root, String text) {
        List<TextView> found = find(root, text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Clicks the first view showing this text that is, or lies in, a clickable view; runs the main looper. */
    static void click(View root, String text) {
        for (View view : find(root, text)) {
            while (view != null && !view.hasOnClickListeners()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                view.performClick();
                AppRule.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("nothing clickable shows " + text + " in " + AppRule.texts(root));
    }

    /** The text of the latest toast, or null (Blankj's ToastUtils shows it in its own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The next screen the app started (ARouter and startActivity go through the Application). */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type) {
        Intent intent = next();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppRule.waitFor(() -> true);
        return activity;
    }

    /** The data binding of an MVVMHabit screen. */
    @SuppressWarnings("unchecked")
    static <B> B binding(BaseActivity<?, ?> activity) throws Exception {
        Field field = BaseActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (B) field.get(activity);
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

    /** A small file standing for a video the driver recorded, its content taken from its name. */
    static File video(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), ("video " + name).getBytes());
        return file;
    }

    /** Taps the image or video slot, chooses the album and answers the picker that opens (its result listener) with the file. */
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
        media.setMimeType(file.getName().endsWith(".mp4") ? "video/mp4" : "image/png");
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    /** Waits until the picker's screen is started. */
    static void awaitPicker() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        settle(() -> app.peekNextStartedActivity() != null && String.valueOf(app.getNextStartedActivity().getComponent())
                .contains("PictureSelectorSupporterActivity"));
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
