/*
 * Exercises the merchant login screens end to end against the test server the base class provides.
 * Password login must store the session keys and open MainActivity, and bad input is refused in a
 * fixed order with one toast per rule. A one-time code fetched for one number works only for that
 * number and only once. Login still goes through without the phone-state permission, while an
 * offline platform gives a network toast and keeps the screen open. Each test registers phone
 * numbers of its own, so accounts never clash between tests.
 */
package com.velnoNor.szqifenqian;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnoNor.szqifenqian.ui.MainActivity;
import com.velnoNor.szqifenqian.ui.activity.LoginActivity;
import com.velnoNor.szqifenqian.ui.activity.VCodeLoginActivity;
import com.velnoNor.szqifenqian.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1 (password login) and the code rules that both logins rest on. */
public class LoginTest extends AppTestCase {

    @Test
    public void passwordLoginSavesTheSessionAndOpensTheHomeScreen() throws Exception {
        String custId = registerMerchant("13900000001", "abc123").getString("custId");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edit_account, "13900000001");
        type(login, R.id.edit_password, "abc123");

        assertEquals("登录成功", clickForToast(labelled(login, "登录")));
        Context ctx = RuntimeEnvironment.getApplication();
        // The custId is saved under both the CUST_ID and MCH_NO keys, so either key yields the
        // merchant's id afterwards.
        assertEquals(custId, SharePreUtil.getString(ctx, "DXCFG_SEVENPAY_CUST_ID"));
        assertEquals(custId, SharePreUtil.getString(ctx, "DXCFG_SEVENPAY_MCH_NO"));
        assertEquals("13900000001", SharePreUtil.getString(ctx, "DXCFG_SEVENPAY_ACCOUNT"));
        assertFalse(SharePreUtil.getString(ctx, "DXCFG_SEVENPAY_LOGIN_TOKEN").isEmpty());
        // Success both starts MainActivity and finishes the login screen, so the login screen is
        // not left beneath home.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginIsRefusedOnAWrongPasswordOrBadInput() throws Exception {
        registerMerchant("13900000002", "abc123");
        LoginActivity login = start(LoginActivity.class);
        View button = labelled(login, "登录");

        // The checks fire in order: an empty number, then a 10-digit number such as 1390000000,
        // then a 5-character password against the 6-20 range. Each click shows the first rule
        // still broken.
        assertEquals("请输入手机号", clickForToast(button));
        type(login, R.id.edit_account, "1390000000");
        assertEquals("请输入正确的手机号", clickForToast(button));
        type(login, R.id.edit_account, "13900000002");
        type(login, R.id.edit_password, "abc12");
        assertEquals("请输入6-20位字符之间密码", clickForToast(button));
        type(login, R.id.edit_password, "abc124");
        // A well-formed but wrong password reaches the server; the toast is "登录失败：" followed by a
        // non-empty reason.
        String toast = clickForToast(button);
        assertTrue(toast, toast.startsWith("登录失败：") && toast.length() > "登录失败：".length());
        // Drains every intent the screen started: none may name a component, so a refused login
        // never opens another screen.
        for (Intent started; (started = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
        // No login token is left in preferences after the refusals.
        assertEquals("", SharePreUtil.getString(RuntimeEnvironment.getApplication(), "DXCFG_SEVENPAY_LOGIN_TOKEN"));
    }

    @Test
    public void aLoginCodeIsGoodOnceAndOnlyForItsNumber() throws Exception {
        registerMerchant("13900000003", "abc123");
        registerMerchant("13900000004", "abc123");
        VCodeLoginActivity screen = start(VCodeLoginActivity.class);
        View login = labelled(screen, "登录");
        type(screen, R.id.edit_account, "13900000003");
        assertEquals("获取成功", clickForToast(screen.findViewById(R.id.text_vcode)));
        // Reads the code the server issued to 13900000003, the number the code button was pressed
        // for.
        String code = server.lastCode("13900000003");

        // The same code typed with another registered number is refused.
        type(screen, R.id.edit_account, "13900000004");
        type(screen, R.id.edit_vcode, code);
        assertTrue(clickForToast(login).startsWith("登录失败："));

        type(screen, R.id.edit_account, "13900000003");
        assertEquals("登录成功", clickForToast(login));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // A fresh screen with the right number and the already used code is refused, so a code is
        // good once.
        VCodeLoginActivity again = start(VCodeLoginActivity.class);
        type(again, R.id.edit_account, "13900000003");
        type(again, R.id.edit_vcode, code);
        assertTrue(clickForToast(labelled(again, "登录")).startsWith("登录失败："));
    }

    @Test
    public void loginGoesOnWithoutThePhoneStatePermissionAndSaysWhenThePlatformIsOut() throws Exception {
        registerMerchant("13900000005", "abc123");
        Context ctx = RuntimeEnvironment.getApplication();
        // Withdrawing READ_PHONE_STATE shows password login does not depend on reading the phone's
        // state.
        shadowOf((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edit_account, "13900000005");
        type(login, R.id.edit_password, "abc123");
        assertEquals("登录成功", clickForToast(labelled(login, "登录")));

        VCodeLoginActivity screen = start(VCodeLoginActivity.class);
        type(screen, R.id.edit_account, "13900000005");
        type(screen, R.id.edit_vcode, "123456");
        // The input is valid before going offline, so the network failure is the only cause of the
        // toast, and the screen stays open.
        offline();
        assertEquals("登录失败，请检查网络", clickForToast(labelled(screen, "登录")));
        assertFalse(screen.isFinishing());
    }
}
