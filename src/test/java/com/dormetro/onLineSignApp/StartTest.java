/*
 * Checks the start of MainActivity for a logged-in driver. The tracking entity is named after the
 * phone, the view model's job stays active, and Home shows while Mine is not yet created.
 * Switching to Mine swaps the visible fragment, and the tracking config gives an upload time of
 * 60. It also checks that the shared OkHttp client refuses a server whose certificate names
 * another host, and that an unknown token clears the stored login and the Mine screen.
 */
package com.dormetro.onLineSignApp;

import com.dormetro.onLineSignApp.fragment.HomeFragment;
import com.dormetro.onLineSignApp.fragment.MineFragment;
import com.dormetro.onLineSignApp.ui.MainActivity;
import com.dormetro.onLineSignApp.utils.TrackManager;
import com.dormetro.onLineSignApp.vm.MainViewModel;
import com.robot.base.common.api.GlBaseApi;
import com.robot.base.configs.PrefsManager;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

import javax.net.ssl.SSLPeerUnverifiedException;

import me.goldze.mvvmhabit.base.BaseActivity;
import okhttp3.Request;

import signapi.SignApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The start (tabs, tracking config; the update offer is in UpdateTest) and an expired session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    private SignApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRule.reset();
    }

    @Test
    public void startsOnHomeSwitchesToMineAndNamesTheTrackingEntity() throws Exception {
        Ui.logIn(server.newToken(Ui.PHONE));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.waitFor(() -> Ui.PHONE.equals(TrackManager.getInstance().getEntityName()));
        // The view model is private in BaseActivity, so reflection is the only way to reach its
        // job.
        Field model = BaseActivity.class.getDeclaredField("viewModel");
        model.setAccessible(true);
        assertTrue(((MainViewModel) model.get(main)).getJob().isActive());  // the upload timer is kept, so it runs once
        assertTrue(fragment(main, HomeFragment.class).isVisible());
        // MineFragment is created only when its tab is first opened, so before that it is absent,
        // not hidden.
        assertNull(fragment(main, MineFragment.class));

        Ui.mine(main);
        assertTrue(fragment(main, MineFragment.class).isVisible());
        assertFalse(fragment(main, HomeFragment.class).isVisible());
        assertEquals(60, TrackManager.getInstance().getBdEyesConfigBean().getUploadTime());
    }

    @Test
    public void aServerWhoseCertificateNamesAnotherHostIsRefused() {
        // The activity is built only so that the client can be set up.
        Robolectric.buildActivity(MainActivity.class).setup();  // the client reads its certificate through the top screen
        // The same server is addressed by a different host name, so the name check on its
        // certificate fails and the call must throw SSLPeerUnverifiedException.
        Request other = new Request.Builder().url(server.url().replace("127.0.0.1", "sign-api.other.test") + "sign-api/agreements").build();
        assertThrows(SSLPeerUnverifiedException.class, () -> GlBaseApi.getOkhttpInstance().newCall(other).execute());
    }

    @Test
    public void unknownTokenClearsTheLogin() {
        // The server has never issued "expired", so the first request with it is rejected and the
        // app drops the whole login, including the phone.
        Ui.logIn("expired");
        MainActivity main = Ui.mine();
        AppRule.waitFor(() -> PrefsManager.getLoginType().isEmpty());
        assertNull(PrefsManager.getUserLoginInfo().getAccessToken());
        assertNull(PrefsManager.getUserInfo().getDriverPhone());
        AppRule.waitFor(() -> !AppRule.texts(Ui.root(main)).contains("姓名：王师傅"));
        assertTrue(AppRule.texts(Ui.root(main)).contains("登录"));
    }

    /**
     * Returns the first attached fragment of the given type, or null when none has been added yet.
     */
    private static Fragment fragment(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }
}
