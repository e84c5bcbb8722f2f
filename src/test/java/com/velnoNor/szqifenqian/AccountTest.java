/*
 * Robolectric tests that drive registration, SMS-code login and password reset through their own
 * screens, against the PlatformServer that AppTestCase starts once for the class. Each test types
 * into fields, clicks, and compares the toast text. Verification codes are read with
 * server.lastCode after the get-code click, and server state is checked by posting directly to its
 * endpoints. Each test uses its own phone number, because the server keeps merchants across tests
 * and a second registration of a number fails.
 */
package com.velnoNor.szqifenqian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnoNor.szqifenqian.ui.MainActivity;
import com.velnoNor.szqifenqian.ui.activity.LoginActivity;
import com.velnoNor.szqifenqian.ui.activity.ModifyPasswordActivity;
import com.velnoNor.szqifenqian.ui.activity.RegisterActivity;
import com.velnoNor.szqifenqian.ui.activity.VCodeLoginActivity;
import com.velnoNor.szqifenqian.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2-4: registration, SMS-code login and the forgotten password, each from its own screen. */
public class AccountTest extends AppTestCase {

    /**
     * Registers a number, logs in on the login screen that registration opens, then tries to
     * register the same number again.
     */
    @Test
    public void registerThenLogIn() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.edit_account, "13900000001");
        TextView getCode = (TextView) register.findViewById(R.id.text_vcode);
        assertEquals("获取成功", clickForToast(getCode));
        // The get-code click starts the countdown, so the label shows the remaining seconds and
        // clicks are off.
        assertTrue(getCode.getText().toString().startsWith("重新获取("));
        assertFalse(getCode.isClickable());
        // lastCode only holds a code once the get-code click has reached the server, so this must
        // come after the click.
        type(register, R.id.edit_vcode, server.lastCode("13900000001"));
        type(register, R.id.edit_password, "abc123");
        assertEquals("注册成功,请登录", clickForToast(register.findViewById(R.id.but_register)));
        // On success, the register screen finishes, and its next started intent is the login
        // screen, which next() builds.
        assertTrue(register.isFinishing());

        LoginActivity login = next(register, LoginActivity.class);
        type(login, R.id.edit_account, "13900000001");
        type(login, R.id.edit_password, "abc123");
        assertEquals("登录成功", clickForToast(labelled(login, "登录")));
        started(login, MainActivity.class);
        // Login stored the token under this key; posting it to the server proves the session is
        // valid there.
        String token = SharePreUtil.getString(RuntimeEnvironment.getApplication(), "DXCFG_SEVENPAY_LOGIN_TOKEN");
        assertEquals("no pay password until the merchant sets one", "false",
                post("/isSetTradePwd.do", "token", token).getString("returnMessage"));

        RegisterActivity again = start(RegisterActivity.class);
        type(again, R.id.edit_account, "13900000001");
        // This toast is not checked; only the registration answer matters here.
        clickForToast(again.findViewById(R.id.text_vcode));
        type(again, R.id.edit_vcode, server.lastCode("13900000001"));
        type(again, R.id.edit_password, "other123");
        assertEquals("注册失败：该手机号已注册", clickForToast(again.findViewById(R.id.but_register)));
        // A refused registration leaves the screen open for another try.
        assertFalse(again.isFinishing());
    }

    /**
     * refused() asserts that exactly one toast appears and no second one follows, so each of these
     * checks stops on the screen before any answer arrives.
     */
    @Test
    public void registerRefusesBadInput() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        View getCode = register.findViewById(R.id.text_vcode), submit = register.findViewById(R.id.but_register);
        assertEquals("请输入手机号", refused(getCode));
        assertEquals("请输入手机号", refused(submit));
        // A second digit of 2 fails the mobile pattern, and lastCode stays null, so no code was
        // requested.
        type(register, R.id.edit_account, "12900000002");
        assertEquals("请输入正确的手机号", refused(getCode));
        assertNull(server.lastCode("12900000002"));
        type(register, R.id.edit_account, "13900000002");
        // Five digits fail the six-digit code rule, even with a valid password.
        type(register, R.id.edit_vcode, "12345");
        type(register, R.id.edit_password, "abc123");
        assertEquals("请输入6位数验证码", refused(submit));
        type(register, R.id.edit_vcode, "123456");
        // Five characters fall below the 6 to 20 password range.
        type(register, R.id.edit_password, "abc12");
        assertEquals("请设置6-20位字符之间密码", refused(submit));
        // A login attempt returning FAIL confirms that no merchant was created for the number.
        assertEquals("FAIL", post("/loginmch.do", "account", "13900000002", "password", "abc12").getString("returnCode"));
    }

    /**
     * The merchant is registered straight on the server, then logs in with a texted code; the
     * session must land in preferences and be accepted by the server.
     */
    @Test
    public void codeLogin() throws Exception {
        registerMerchant("13900000003", "abc123");
        VCodeLoginActivity screen = start(VCodeLoginActivity.class);
        type(screen, R.id.edit_account, "13900000003");
        TextView getCode = (TextView) screen.findViewById(R.id.text_vcode);
        assertEquals("获取成功", clickForToast(getCode));
        assertTrue(getCode.getText().toString().startsWith("重新获取("));
        type(screen, R.id.edit_vcode, server.lastCode("13900000003"));
        assertEquals("登录成功", clickForToast(labelled(screen, "登录")));
        // A successful code login closes this screen and opens MainActivity.
        assertTrue(screen.isFinishing());
        started(screen, MainActivity.class);
        assertEquals("13900000003", pref("DXCFG_SEVENPAY_ACCOUNT"));
        assertEquals("SUCCESS", post("/isSetTradePwd.do", "token", pref("DXCFG_SEVENPAY_LOGIN_TOKEN")).getString("returnCode"));
    }

    /**
     * A merchant is registered so that the right number can reach the code check, while another
     * number tests the unregistered case.
     */
    @Test
    public void codeLoginRefusesBadInput() throws Exception {
        registerMerchant("13900000004", "abc123");
        VCodeLoginActivity screen = start(VCodeLoginActivity.class);
        View getCode = screen.findViewById(R.id.text_vcode), login = labelled(screen, "登录");
        assertEquals("请输入手机号", refused(login));
        // Ten digits fail the pattern.
        type(screen, R.id.edit_account, "1390000000");
        assertEquals("请输入正确的手机号", refused(getCode));
        // A well-formed but unregistered number passes the local check and the server refuses it,
        // so clickForToast is used here rather than refused().
        type(screen, R.id.edit_account, "13900000005");
        assertEquals("获取失败:该账号未注册", clickForToast(getCode));
        type(screen, R.id.edit_account, "13900000004");
        type(screen, R.id.edit_vcode, "1234567");
        assertEquals("请输入6位数验证码", refused(login));
        // Six digits the server never sent pass locally but fail on the server, and no token is
        // stored.
        type(screen, R.id.edit_vcode, "000000");
        assertEquals("登录失败：验证码错误", clickForToast(login));
        assertEquals("", pref("DXCFG_SEVENPAY_LOGIN_TOKEN"));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        registerMerchant("13900000006", "abc123");
        LoginActivity login = start(LoginActivity.class);
        // The forgotten-password link opens the reset screen; next() reads it from the login
        // screen's started intent.
        labelled(login, "忘记密码？").performClick();
        ModifyPasswordActivity reset = next(login, ModifyPasswordActivity.class);
        type(reset, R.id.edit_account, "13900000006");
        assertEquals("获取成功", clickForToast(reset.findViewById(R.id.text_vcode)));
        type(reset, R.id.edit_vcode, server.lastCode("13900000006"));
        type(reset, R.id.edit_password, "new456");
        assertEquals("密码修改成功，请登录", clickForToast(reset.findViewById(R.id.but_modify_password)));

        // After the reset, the old password fails and the new one logs in.
        LoginActivity again = next(reset, LoginActivity.class);
        type(again, R.id.edit_account, "13900000006");
        type(again, R.id.edit_password, "abc123");
        assertEquals("登录失败：密码错误", clickForToast(labelled(again, "登录")));
        type(again, R.id.edit_password, "new456");
        assertEquals("登录成功", clickForToast(labelled(again, "登录")));
    }

    /**
     * Local checks on the reset screen: the number first, then the password length, then the code
     * length.
     */
    @Test
    public void resetRefusesBadInput() throws Exception {
        registerMerchant("13900000007", "abc123");
        ModifyPasswordActivity reset = start(ModifyPasswordActivity.class);
        View getCode = reset.findViewById(R.id.text_vcode), submit = reset.findViewById(R.id.but_modify_password);
        assertEquals("请输入手机号", refused(getCode));
        // A first digit of 2 fails the pattern, and submit checks the number before anything else.
        type(reset, R.id.edit_account, "23900000007");
        assertEquals("请输入正确的手机号", refused(submit));
        type(reset, R.id.edit_account, "13900000007");
        clickForToast(getCode);
        type(reset, R.id.edit_vcode, server.lastCode("13900000007"));
        // Even with a real code, a five-character password is refused.
        type(reset, R.id.edit_password, "new45");
        assertEquals("请设置6-20位字符之间密码", refused(submit));
        // With a good password, a five-digit code is refused.
        type(reset, R.id.edit_vcode, "12345");
        type(reset, R.id.edit_password, "new456");
        assertEquals("请输入6位数验证码", refused(submit));
        // The old password still logs in, so no reset reached the server.
        assertEquals("SUCCESS", post("/loginmch.do", "account", "13900000007", "password", "abc123").getString("returnCode"));
    }

    // ---------------------------------------------------------------- helpers (also SettingsTest's)

    /** Clicks, returns the screen's own toast, and checks that no server answer follows it. */
    static String refused(View view) throws Exception {
        // Counts toasts before the click, so the check at the end can require exactly one new
        // toast.
        int before = ShadowToast.shownToastCount();
        String toast = clickForToast(view);
        // After the first toast, the main looper runs for 300 ms more, so a late server answer
        // would show a second toast and fail the count.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("nothing sent after " + toast, before + 1, ShadowToast.shownToastCount());
        return toast;
    }

    /** The activity the screen started next, started from that intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // setup() runs create, start and resume, using the intent the screen passed on, so its
        // extras reach the new activity.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The intent of the activity the screen started next, checked for its class. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        // Each call takes the next intent from the shadow's queue; when nothing was started, the
        // intent is null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * An unset key reads as "", which the failed-login check relies on.
     */
    static String pref(String key) {
        return SharePreUtil.getString(RuntimeEnvironment.getApplication(), key);
    }
}
