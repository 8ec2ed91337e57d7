/*
 * Opens the Mine tab while logged out and checks that it shows no phone number. It then checks
 * that each of the three entries ("登录", "意见反馈", "设置") starts its own activity, identified by the
 * class name of the next started intent.
 */
package com.dormetro.onLineSignApp;

import android.view.View;

import com.dormetro.onLineSignApp.ui.FeedBackActivity;
import com.dormetro.onLineSignApp.ui.LoginActivity;
import com.dormetro.onLineSignApp.ui.SettingActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    @Before
    public void setUp() throws Exception {
        AppRule.reset();
    }

    @Test
    public void loggedOutOffersLoginAndEachEntryOpensItsScreen() {
        // After AppRule.reset() no login is stored, so the phone line must be absent.
        View mine = Ui.root(Ui.mine());
        assertFalse(AppRule.texts(mine).contains("手机号：" + Ui.PHONE));
        Ui.click(mine, "登录");
        assertEquals(LoginActivity.class.getName(), Ui.next().getComponent().getClassName());
        Ui.click(mine, "意见反馈");
        assertEquals(FeedBackActivity.class.getName(), Ui.next().getComponent().getClassName());
        Ui.click(mine, "设置");
        assertEquals(SettingActivity.class.getName(), Ui.next().getComponent().getClassName());
    }
}
