package com.dormetro.onLineSignApp;

import android.widget.EditText;
import android.widget.TextView;

import com.dormetro.onLineSignApp.databinding.AppActivityLoginBinding;
import com.dormetro.onLineSignApp.ui.LoginActivity;
import com.dormetro.onLineSignApp.ui.MainActivity;
import com.robot.base.configs.PrefsManager;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signapi.SignApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 2: logging in by SMS code from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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
    public void smsCodeLogsInAfterTheAgreementIsTicked() throws Exception {
        MainActivity main = Ui.mine();
        Ui.click(Ui.root(main), "登录");
        LoginActivity login = Ui.open(LoginActivity.class);
        AppActivityLoginBinding b = Ui.binding(login);
        EditText code = (EditText) b.llCode.getChildAt(0);
        TextView getCode = (TextView) b.llCode.getChildAt(1);

        b.editPhone.setText(Ui.PHONE);
        getCode.performClick();
        AppRule.waitFor(() -> getCode.getText().toString().matches("\\d+s"));
        assertFalse(getCode.isEnabled());
        String right = server.code(Ui.PHONE);
        assertNotNull(right);

        code.setText(right);
        b.tvConfirm.performClick();
        assertEquals("请先阅读并同意用户协议和隐私协议", Ui.toast());

        b.ivPrompt.performClick();
        code.setText(right.equals("000000") ? "111111" : "000000");
        b.tvConfirm.performClick();
        AppRule.waitFor(() -> "验证码错误".equals(Ui.toast()));
        assertNull(PrefsManager.getUserLoginInfo().getAccessToken());
        assertFalse(login.isFinishing());

        code.setText(right);
        b.tvConfirm.performClick();
        AppRule.waitFor(login::isFinishing);
        assertTrue(server.isTokenValid(PrefsManager.getUserLoginInfo().getAccessToken()));
        assertEquals(Ui.PHONE, PrefsManager.getUserInfo().getDriverPhone());
        assertEquals("dlld", PrefsManager.getLoginType());
        AppRule.waitFor(() -> AppRule.texts(Ui.root(main)).contains("姓名：王师傅"));
        assertTrue(AppRule.texts(Ui.root(main)).contains("手机号：" + Ui.PHONE));
    }
}
