/*
 * Drives the settings screen and the screens its rows open under Robolectric, checking both what
 * the user sees and what the server holds afterwards. Each test stores a logged-in session with
 * loggedIn or loggedInWithoutPayPassword before starting any screen, since the screens read the
 * token and account from shared preferences. Outcomes are checked through toasts, refused messages
 * and isFinishing, then confirmed by posting to the server directly: logging in again, or checking
 * the pay password. Log out is checked through the STCAlertDialog it opens, the preferences it
 * clears and the LoginActivity intent it starts.
 */
package com.velnoNor.szqifenqian;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.ui.activity.LoginActivity;
import com.velnoNor.szqifenqian.ui.activity.SetupActivity;
import com.velnoNor.szqifenqian.ui.activity.SetupLoginPswdActivity;
import com.velnoNor.szqifenqian.ui.activity.SetupModifyPayPswdActivity;
import com.velnoNor.szqifenqian.ui.activity.SetupPayPswdActivity;
import com.velnoNor.szqifenqian.ui.activity.SetupPhoneActivity;
import com.velnoNor.szqifenqian.ui.widget.STCAlertDialog;
import com.velnoNor.szqifenqian.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static com.velnoNor.szqifenqian.AccountTest.pref;
import static com.velnoNor.szqifenqian.AccountTest.refused;
import static com.velnoNor.szqifenqian.AccountTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5: the settings screen and the screens its rows open, and log out (with STCAlertDialog). */
public class SettingsTest extends AppTestCase {

    @Test
    public void rowsOpenTheirScreensAndPayPasswordRowFollowsTheServer() throws Exception {
        loggedIn("13700000001");
        SetupActivity setup = start(SetupActivity.class);
        setup.findViewById(R.id.rel_modify_login_pswd).performClick();
        started(setup, SetupLoginPswdActivity.class);
        setup.findViewById(R.id.rel_modify_phone).performClick();
        started(setup, SetupPhoneActivity.class);
        setup.findViewById(R.id.rel_modify_pay_pswd).performClick();
        started(setup, SetupModifyPayPswdActivity.class);

        // This overwrites the stored session keys, so the SetupActivity started next belongs to
        // the account without a pay password.
        loggedInWithoutPayPassword("13700000002");
        final SetupActivity other = start(SetupActivity.class);
        // The label changes only after the server's answer arrives, so the test waits for the text
        // rather than clicking at once; a click made too early could still open the modify screen.
        waitFor("the pay-password answer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "设置支付密码".equals(((TextView) other.findViewById(R.id.text_modify_pay_pswd)).getText().toString());
            }
        });
        other.findViewById(R.id.rel_modify_pay_pswd).performClick();
        started(other, SetupPayPswdActivity.class);
    }

    @Test
    public void changeLoginPassword() throws Exception {
        loggedIn("13700000003");
        SetupLoginPswdActivity screen = start(SetupLoginPswdActivity.class);
        // The number is masked by keeping the first three and last four digits: 13700000003
        // becomes 137****0003.
        assertEquals("137****0003", ((TextView) screen.findViewById(R.id.text_phone)).getText().toString());
        // A code has to be requested before server.lastCode can give it back for that number.
        assertEquals("获取成功", clickForToast(screen.findViewById(R.id.text_vcode)));
        type(screen, R.id.edit_vcode, server.lastCode("13700000003"));
        type(screen, R.id.edit_password, "new456");
        type(screen, R.id.edit_password_again, "new456");
        assertEquals("修改成功", clickForToast(labelled(screen, "确认修改")));
        assertTrue(screen.isFinishing());
        // loggedIn accounts are registered with abc123, so after the change the old password must
        // fail and the new one succeed.
        assertEquals("FAIL", login("13700000003", "abc123").getString("returnCode"));
        assertEquals("SUCCESS", login("13700000003", "new456").getString("returnCode"));
    }

    @Test
    public void changeLoginPasswordRefusesBadInput() throws Exception {
        loggedIn("13700000004");
        SetupLoginPswdActivity screen = start(SetupLoginPswdActivity.class);
        View submit = labelled(screen, "确认修改");
        assertEquals("请输入验证码", refused(submit));
        type(screen, R.id.edit_vcode, "12345");
        assertEquals("请输入6位数验证码", refused(submit));
        type(screen, R.id.edit_vcode, "123456");
        type(screen, R.id.edit_password, "new456");
        type(screen, R.id.edit_password_again, "new457");
        assertEquals("两次输入的密码不一致，请重新输入", refused(submit));
        // No refusal may close the screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void changePhone() throws Exception {
        loggedIn("13700000005");
        SetupPhoneActivity screen = start(SetupPhoneActivity.class);
        assertEquals("137****0005", ((TextView) screen.findViewById(R.id.text_phone)).getText().toString());
        type(screen, R.id.edit_phone, "13700000006");
        assertEquals("获取成功", clickForToast(screen.findViewById(R.id.text_vcode)));
        type(screen, R.id.edit_vcode, server.lastCode("13700000006"));
        type(screen, R.id.edit_password, "123456");
        // A wrong pay password gets a failure toast from the round trip, and the screen stays open
        // so the same form can be sent again.
        assertEquals("修改失败，支付密码错误", clickForToast(labelled(screen, "确认修改")));
        type(screen, R.id.edit_password, "896889");
        assertEquals("修改成功", clickForToast(labelled(screen, "确认修改")));
        assertTrue(screen.isFinishing());
        // After the change the old number no longer logs in, while the new number logs in with the
        // unchanged password.
        assertEquals("FAIL", login("13700000005", "abc123").getString("returnCode"));
        assertEquals("SUCCESS", login("13700000006", "abc123").getString("returnCode"));
    }

    @Test
    public void changePhoneRefusesBadInput() throws Exception {
        loggedIn("13700000007");
        SetupPhoneActivity screen = start(SetupPhoneActivity.class);
        View getCode = screen.findViewById(R.id.text_vcode), submit = labelled(screen, "确认修改");
        // Requesting a code with no number is refused before anything else is checked.
        assertEquals("请输入手机号", refused(getCode));
        type(screen, R.id.edit_phone, "1370000000");
        // Ten digits is one short of a mobile number, so submit refuses it.
        assertEquals("请输入正确的手机号", refused(submit));
        type(screen, R.id.edit_phone, "13700000008");
        type(screen, R.id.edit_vcode, "123456");
        assertEquals("请输入密码", refused(submit));
        // None of the refused submits changed the account: it still logs in with its number and
        // password.
        assertEquals("SUCCESS", login("13700000007", "abc123").getString("returnCode"));
    }

    @Test
    public void setPayPassword() throws Exception {
        loggedInWithoutPayPassword("13700000009");
        SetupPayPswdActivity screen = start(SetupPayPswdActivity.class);
        type(screen, R.id.edit_password, "135790");
        type(screen, R.id.edit_password_again, "135791");
        assertEquals("设置失败两次输入的支付密码不一致", clickForToast(labelled(screen, "确定")));
        type(screen, R.id.edit_password_again, "135790");
        assertEquals("支付密码设置成功", clickForToast(labelled(screen, "确定")));
        assertTrue(screen.isFinishing());
        // The token comes from the preferences that loggedInWithoutPayPassword saved. The answer's
        // returnMessage reads "true" once a pay password exists.
        assertEquals("true", post("/isSetTradePwd.do", "token", pref("DXCFG_SEVENPAY_LOGIN_TOKEN")).getString("returnMessage"));
        assertEquals("SUCCESS", payPasswordIs("135790").getString("returnCode"));
    }

    @Test
    public void modifyPayPassword() throws Exception {
        loggedIn("13700000010");
        SetupModifyPayPswdActivity screen = start(SetupModifyPayPswdActivity.class);
        View submit = labelled(screen, "确认修改");
        assertEquals("请输入原支付密码", refused(submit));
        type(screen, R.id.edit_password_old, "896889");
        // Five digits, one short of the six required.
        type(screen, R.id.edit_password, "24680");
        assertEquals("请输入6位新的支付密码", refused(submit));
        type(screen, R.id.edit_password_old, "000000");
        type(screen, R.id.edit_password, "246801");
        type(screen, R.id.edit_password_again, "246801");
        assertEquals("修改失败原支付密码错误", clickForToast(submit));
        type(screen, R.id.edit_password_old, "896889");
        assertEquals("支付密码修改成功", clickForToast(submit));
        assertTrue(screen.isFinishing());
        // After the change the old pay password is rejected and the new one accepted.
        assertEquals("FAIL", payPasswordIs("896889").getString("returnCode"));
        assertEquals("SUCCESS", payPasswordIs("246801").getString("returnCode"));
    }

    @Test
    public void logOutAsksThenClearsTheSession() throws Exception {
        loggedIn("13700000011");
        SetupActivity setup = start(SetupActivity.class);
        labelled(setup, "退出登录").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("退出登录", ((TextView) dialog.findViewById(R.id.alert_common_title)).getText().toString());
        assertEquals("确定退出当前账号吗？", ((TextView) dialog.findViewById(R.id.alert_common_notice)).getText().toString());
        dialog.findViewById(R.id.alert_common_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", pref("DXCFG_SEVENPAY_LOGIN_TOKEN"));
        assertEquals("", pref("DXCFG_SEVENPAY_ACCOUNT"));
        Intent login = started(setup, LoginActivity.class);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with the two flags lets the intent carry other flags without failing the check.
        assertEquals(flags, login.getFlags() & flags);
        assertTrue(setup.isFinishing());

        // Without a listener (and a title) the dialog keeps the layout's title and confirm just closes it.
        SetupActivity other = start(SetupActivity.class);
        // With no title and no listener, the dialog keeps the title its layout gives. Confirm then
        // only dismisses it, which is why the activity must not be finishing afterwards.
        new STCAlertDialog(other, null, "通知", null);
        Dialog plain = ShadowDialog.getLatestDialog();
        assertEquals("提示", ((TextView) plain.findViewById(R.id.alert_common_title)).getText().toString());
        plain.findViewById(R.id.alert_common_confirm).performClick();
        assertFalse(plain.isShowing());
        assertFalse(other.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject login(String mobile, String password) throws Exception {
        // The returnCode of this answer shows whether the mobile and password pair is accepted.
        return post("/loginmch.do", "account", mobile, "password", password);
    }

    /** Asks the stand-in to keep the pay password as it is: SUCCESS only when it is this one. */
    private static JSONObject payPasswordIs(String tradePwd) throws Exception {
        // Current, new and repeated values are all the same, so a successful call leaves the pay
        // password as it was. The test can therefore call it repeatedly just to ask which password
        // holds.
        return post("/changeOrSetTradePwd.do", "token", pref("DXCFG_SEVENPAY_LOGIN_TOKEN"), "transType", "1",
                "currentTradePwd", tradePwd, "newTradePwd", tradePwd, "reNewTradePwd", tradePwd);
    }

    /** Registers a merchant with no pay password and stores its session as loggedIn does. */
    private static void loggedInWithoutPayPassword(String mobile) throws Exception {
        // The account is registered with abc123 and no tradePwd field, so it starts without a pay
        // password. The code sent for "register" is read back and used at once.
        post("/reg/getVerifyCode.do", "mobile", mobile, "usage", "register");
        post("/reg/registermch.do", "account", mobile, "verifyCode", server.lastCode(mobile), "password", "abc123");
        JSONObject login = login(mobile, "abc123");
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // The custId goes under both the CUST_ID and MCH_NO keys.
        SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_CUST_ID", login.getString("custId"));
        SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_LOGIN_TOKEN", login.getString("token"));
        SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_ACCOUNT", mobile);
        SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_MCH_NO", login.getString("custId"));
    }
}
