package com.dormetro.onLineSignApp;

import com.dormetro.onLineSignApp.fragment.HomeFragment;
import com.dormetro.onLineSignApp.fragment.MineFragment;
import com.dormetro.onLineSignApp.ui.MainActivity;
import com.dormetro.onLineSignApp.utils.TrackManager;
import com.robot.base.configs.PrefsManager;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.fragment.app.Fragment;

import signapi.SignApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 1 (start: tabs, tracking config; the update offer is in UpdateTest) and job 18 (an expired session). */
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
        assertTrue(fragment(main, HomeFragment.class).isVisible());
        assertNull(fragment(main, MineFragment.class));

        Ui.mine(main);
        assertTrue(fragment(main, MineFragment.class).isVisible());
        assertFalse(fragment(main, HomeFragment.class).isVisible());
        assertEquals(60, TrackManager.getInstance().getBdEyesConfigBean().getUploadTime());
    }

    @Test
    public void unknownTokenClearsTheLogin() {
        Ui.logIn("expired");
        MainActivity main = Ui.mine();
        AppRule.waitFor(() -> PrefsManager.getLoginType().isEmpty());
        assertNull(PrefsManager.getUserLoginInfo().getAccessToken());
        assertNull(PrefsManager.getUserInfo().getDriverPhone());
        AppRule.waitFor(() -> !AppRule.texts(Ui.root(main)).contains("姓名：王师傅"));
        assertTrue(AppRule.texts(Ui.root(main)).contains("登录"));
    }

    private static Fragment fragment(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }
}
