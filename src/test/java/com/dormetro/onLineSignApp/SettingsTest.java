/*
 * Covers SettingActivity and LogoutActivity. It checks that the version is shown and that an
 * update check says the app is current. It checks that the two agreement entries open WebActivity
 * on the server's agreement pages, including when the pages were not yet loaded at the tap. It
 * also covers logging out from the Mine tab and account cancellation, which is first cancelled in
 * its dialog and then confirmed. assertWeb reads the next started intent, and dialog requires the
 * latest dialog to be a showing CommonDialog.
 */
package com.dormetro.onLineSignApp;

import android.content.Intent;
import android.view.View;

import com.dormetro.onLineSignApp.manager.AgreementsManager;
import com.dormetro.onLineSignApp.ui.LogoutActivity;
import com.dormetro.onLineSignApp.ui.MainActivity;
import com.dormetro.onLineSignApp.ui.SettingActivity;
import com.dormetro.onLineSignApp.ui.WebActivity;
import com.robot.base.configs.PrefsManager;
import com.robot.base.view.CommonDialog;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import signapi.SignApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings and account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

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
    public void showsTheVersionAndSaysUpToDate() {
        View setting = Ui.root(Robolectric.buildActivity(SettingActivity.class).setup().get());
        // The label is "v" followed by BuildConfig.VERSION_NAME, so it follows the build without
        // editing the test.
        assertTrue(AppRule.texts(setting).contains("v" + BuildConfig.VERSION_NAME));
        Ui.click(setting, "检查更新");
        AppRule.waitFor(() -> "您当前已是最新版本".equals(Ui.toast()));
    }

    @Test
    public void agreementsOpenTheServersPagesAndCancellationItsScreen() {
        Ui.logIn(server.newToken(Ui.PHONE));
        Robolectric.buildActivity(MainActivity.class).setup(); // the start loads the agreement pages
        // Tapping an agreement before the pages have loaded would test the other path, so the wait
        // for loadSuccess comes first.
        AppRule.waitFor(() -> AgreementsManager.INSTANCE.getLoadSuccess());
        View setting = Ui.root(Robolectric.buildActivity(SettingActivity.class).setup().get());
        Ui.click(setting, "用户协议");
        // The user agreement is page 3 and the privacy policy page 2, both under the server's
        // files URL.
        assertWeb(server.filesUrl() + "agreements/3.html");
        Ui.click(setting, "隐私政策");
        assertWeb(server.filesUrl() + "agreements/2.html");
        Ui.click(setting, "注销账户");
        assertEquals(LogoutActivity.class.getName(), Ui.next().getComponent().getClassName());
    }

    @Test
    public void userAgreementAskedBeforeThePagesLoadOpensOnceTheyHave() {
        // Clearing both the flag and the stored user agreement makes the tap happen with nothing
        // loaded. The test then waits until the pages load and the web screen opens.
        AgreementsManager.INSTANCE.setLoadSuccess(false);
        AgreementsManager.INSTANCE.setUserAgreements("");
        Ui.click(Ui.root(Robolectric.buildActivity(SettingActivity.class).setup().get()), "用户协议");
        AppRule.waitFor(AgreementsManager.INSTANCE::getLoadSuccess);
        assertWeb(server.filesUrl() + "agreements/3.html");
    }

    @Test
    public void logOutClearsTheLoginAndMineShowsIt() {
        Ui.logIn(server.newToken(Ui.PHONE));
        MainActivity main = Ui.mine();
        Ui.click(Ui.root(main), "设置");
        Ui.click(Ui.root(Ui.open(SettingActivity.class)), "退出登录");
        // Logging out empties the login type to "" and clears the token. The already open Mine
        // screen then shows "登录" and no longer shows the driver's name.
        assertEquals("", PrefsManager.getLoginType());
        assertNull(PrefsManager.getUserLoginInfo().getAccessToken());
        assertFalse(AppRule.texts(Ui.root(main)).contains("姓名：王师傅"));
        assertTrue(AppRule.texts(Ui.root(main)).contains("登录"));
    }

    @Test
    public void cancellationAsksThenEndsTheAccountOnTheServer() {
        // The token is kept so the test can check afterwards that the server no longer accepts it.
        String token = Ui.logIn(server.newToken(Ui.PHONE));
        View logout = Ui.root(Robolectric.buildActivity(LogoutActivity.class).setup().get());
        assertTrue(AppRule.texts(logout).contains(Ui.PHONE));

        Ui.click(logout, "注销账户");
        Ui.click(dialog(), "取消");
        // Cancelling the dialog leaves the login as it was, with type "dlld".
        assertEquals("dlld", PrefsManager.getLoginType());

        Ui.click(logout, "注销账户");
        Ui.click(dialog(), "确认注销");
        // The confirmed cancellation finishes asynchronously, so the test waits for the login type
        // to be emptied before checking the server and the stored token.
        AppRule.waitFor(() -> PrefsManager.getLoginType().isEmpty());
        assertFalse(server.isTokenValid(token));
        assertNull(PrefsManager.getUserLoginInfo().getAccessToken());
    }

    /**
     * Fails unless the newest dialog is a CommonDialog that is still showing, then returns its
     * decor view for clicking by text.
     */
    private static View dialog() {
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Both the target class and the URL extra must match, so a wrong page fails even when
     * WebActivity opens.
     */
    private static void assertWeb(String url) {
        Intent web = Ui.next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra(WebActivity.EXTRA_URL));
    }
}
