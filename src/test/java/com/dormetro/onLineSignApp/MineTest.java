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

import java.util.List;

import signapi.SignApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 11: the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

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
    public void loggedOutOffersLoginAndEachEntryOpensItsScreen() {
        View mine = Ui.root(Ui.mine());
        assertFalse(AppRule.texts(mine).contains("手机号：" + Ui.PHONE));
        Ui.click(mine, "登录");
        assertEquals(LoginActivity.class.getName(), Ui.next().getComponent().getClassName());
        Ui.click(mine, "意见反馈");
        assertEquals(FeedBackActivity.class.getName(), Ui.next().getComponent().getClassName());
        Ui.click(mine, "设置");
        assertEquals(SettingActivity.class.getName(), Ui.next().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheDriver() {
        Ui.logIn(server.newToken(Ui.PHONE));
        List<String> texts = AppRule.texts(Ui.root(Ui.mine()));
        assertTrue(texts.toString(), texts.contains("姓名：王师傅") && texts.contains("手机号：" + Ui.PHONE));
        assertFalse(texts.contains("登录"));
    }
}
