/*
 * Drives SMS-code login end to end under Robolectric. MainActivity opens logged out, the Mine
 * tab's "登录" entry leads to LoginActivity, and the test types Ui.PHONE, requests a code and reads
 * back the code the server issued. It then submits three times in a fixed order: with the
 * agreement unticked, with a wrong code, and with the right code. After the right code the token,
 * phone and login type are stored, and a rebuilt MainActivity shows the driver's orders and
 * profile.
 */
package com.dormetro.onLineSignApp;

import android.widget.EditText;
import android.widget.TextView;

import com.dormetro.onLineSignApp.databinding.AppActivityLoginBinding;
import com.dormetro.onLineSignApp.ui.LoginActivity;
import com.dormetro.onLineSignApp.ui.MainActivity;
import com.dormetro.onLineSignApp.utils.TrackManager;
import com.robot.base.configs.PrefsManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import signapi.SignApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging in by SMS code from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs after every test so no activity from this test stays alive into the next one.
     */
    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    private SignApiServer server;

    /**
     * Each test starts from AppRule.reset(), and the SignApiServer it returns is kept for reading
     * the issued code and checking tokens.
     */
    @Before
    public void setUp() throws Exception {
        server = AppRule.reset();
    }

    @Test
    public void smsCodeLogsInAfterTheAgreementIsTicked() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.waitFor(() -> Ui.view(Ui.root(main), "暂无数据") != null);
        Ui.mine(main);
        Ui.click(Ui.root(main), "登录");
        LoginActivity login = Ui.open(LoginActivity.class);
        AppActivityLoginBinding b = Ui.binding(login);
        // The code row holds the input at child 0 and the "get code" button at child 1, so a
        // change to that layout order breaks these casts.
        EditText code = (EditText) b.llCode.getChildAt(0);
        TextView getCode = (TextView) b.llCode.getChildAt(1);

        b.editPhone.setText(Ui.PHONE);
        getCode.performClick();
        // Once the request is sent, the button shows a countdown such as "59s" and is disabled;
        // the regex accepts only digits followed by "s".
        AppRule.waitFor(() -> getCode.getText().toString().matches("\\d+s"));
        assertFalse(getCode.isEnabled());
        String right = server.code(Ui.PHONE);
        assertNotNull(right);

        code.setText(right);
        b.tvConfirm.performClick();
        // The right code is entered here on purpose, so this toast can only come from the unticked
        // agreement and not from a bad code.
        assertEquals("请先阅读并同意用户协议和隐私协议", Ui.toast());

        b.ivPrompt.performClick();
        // Any code other than the issued one serves as the wrong code: "000000" was issued, so
        // "111111" is sent, otherwise "000000", and the two never match.
        code.setText(right.equals("000000") ? "111111" : "000000");
        b.tvConfirm.performClick();
        AppRule.waitFor(() -> "验证码错误".equals(Ui.toast()));
        assertNull(PrefsManager.getUserLoginInfo().getAccessToken());
        assertFalse(login.isFinishing());

        code.setText(right);
        b.tvConfirm.performClick();
        // Success is detected by LoginActivity finishing rather than by a toast.
        AppRule.waitFor(login::isFinishing);
        assertTrue(server.isTokenValid(PrefsManager.getUserLoginInfo().getAccessToken()));
        assertEquals(Ui.PHONE, PrefsManager.getUserInfo().getDriverPhone());
        assertEquals("dlld", PrefsManager.getLoginType());
        // The app starts afresh: the old screen is gone, the new one loads the config and the driver's orders.
        assertTrue(main.isFinishing());
        // The rebuilt MainActivity is read through Ui.open instead of a held reference, because
        // the old one is already finishing.
        MainActivity fresh = Ui.open(MainActivity.class);
        RecyclerView orders = fresh.findViewById(R.id.recyclerView);
        // 10 is the number of orders the server returns for Ui.PHONE; the tracking entity must
        // also be named after the phone before the Mine tab is checked.
        AppRule.waitFor(() -> orders.getAdapter().getItemCount() == 10 && Ui.PHONE.equals(TrackManager.getInstance().getEntityName()));
        List<String> mine = AppRule.texts(Ui.root(Ui.mine(fresh)));
        assertTrue(mine.toString(), mine.contains("姓名：王师傅") && mine.contains("手机号：" + Ui.PHONE));
    }
}
