package com.dormetro.onLineSignApp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dormetro.onLineSignApp.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.robot.base.configs.PrefsManager;
import com.robot.base.model.LoginBean;
import com.robot.base.model.UserInfoBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the screen tests: a stored login, finding and clicking views by text, started screens. */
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

    /** The shown TextViews with exactly this text. */
    static List<TextView> find(View view, String text) {
        List<TextView> out = new ArrayList<>();
        if (!view.isShown()) return out;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(find(((ViewGroup) view).getChildAt(i), text));
        }
        return out;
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

    /** The text of the last toast (ToastUtils shows it in its own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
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
        java.lang.reflect.Field field = BaseActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (B) field.get(activity);
    }
}
