package com.dormetro.onLineSignApp;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.ActivityUtils;
import com.dormetro.onLineSignApp.utils.TrackManager;
import com.robot.base.util.LiveDataBus;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import signapi.SignApiServer;

import static org.robolectric.Shadows.shadowOf;

/** Test support: one sign-api stand-in for the whole run, and waiting for the app's background work. */
public final class AppRule {

    private static SignApiServer server;

    /** The running sign-api stand-in; the app is pointed at it through the setting sign.api.url. */
    public static synchronized SignApiServer server() throws Exception {
        if (server == null) {
            server = new SignApiServer();
            server.start();
            System.setProperty("sign.api.url", server.url());
        }
        return server;
    }

    /**
     * Each test starts from the seed data. Singletons that keep the Application of an earlier test in
     * this sandbox (TrackManager, ARouter's context) are pointed at this test's Application.
     */
    public static SignApiServer reset() throws Exception {
        SignApiServer s = server();
        s.reset();
        Field track = TrackManager.class.getDeclaredField("INSTANCE");
        track.setAccessible(true);
        track.set(null, null);
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.get())).clear(); // no event of an earlier test is replayed
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, RuntimeEnvironment.getApplication());
        return s;
    }

    /**
     * Ends the screens the test started (their view models dispose their requests), so that no answer
     * arriving after the test changes their views while the next test is being set up.
     */
    public static void finishScreens() {
        for (Activity activity : ActivityUtils.getActivityList()) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            activity.getWindowManager().removeViewImmediate(activity.getWindow().getDecorView());
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts of the shown TextViews below the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
