/*
 * Logs a merchant in with a mobile number and an SMS verification code. onClickGetVCode checks the
 * number, posts a code request and, on success, starts the countdown bound to text_vcode;
 * onClickVCodeLogin checks number and code, posts a LoginRequest with device details, and on
 * success stores the session values in preferences and opens MainActivity. The countdown is
 * created in onCreate and cancelled in onDestroy, so it exists before either click handler can
 * run. Two more handlers switch to the password login or register screen and close this one.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.GetLoginVerifyCodeRequest;
import com.velnoNor.szqifenqian.model.GetLoginVerifyCodeResponse;
import com.velnoNor.szqifenqian.model.LoginRequest;
import com.velnoNor.szqifenqian.model.LoginResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.MainActivity;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.velnoNor.szqifenqian.utils.SharePreUtil;
import com.velnoNor.szqifenqian.utils.TextUtil;
import com.velnoNor.szqifenqian.utils.TimeCount;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VCodeLoginActivity extends BaseActivity {

    private Context ctx;
    private EditText edit_account, edit_vcode;
    private TextView text_vcode, text_register;
    private TimeCount timeCount;
    /**
     * Requested through checkPermission in onCreate, before any login; the login request later
     * reads the device IMEI through AppUtil.
     */
    private String[] perms = {"android.permission.READ_PHONE_STATE", "android.permission.READ_SMS", "android.permission.READ_PHONE_NUMBERS"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_vcode_login);
        edit_account = (EditText) findViewById(R.id.edit_account);
        edit_vcode = (EditText) findViewById(R.id.edit_vcode);
        text_vcode = (TextView) findViewById(R.id.text_vcode);
        text_register = (TextView) findViewById(R.id.text_register);

        // Only the second half of the prompt is tinted, using an HTML font tag.
        text_register.setText(Html.fromHtml("还没有账号？<font color='#339EE9'>立即注册</font>"));

        // One countdown object serves every code request; it is bound to text_vcode here and
        // started only after a successful code request.
        timeCount = new TimeCount(60000, 1000);
        timeCount.setTimeCountView(text_vcode);
        checkPermission(this,perms);
    }

    public void onClickVCodeLogin(View view) {
        final String account = edit_account.getText().toString();
        String verifyCode = edit_vcode.getText().toString();

        // Checks run in order: empty number, number format through TextUtil.isMobilePhone, empty
        // code, then code length; a 5-character code passes the first three and is rejected by the
        // length check.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showLong(ctx, "请输入手机号");
            return;
        }

        if (!TextUtil.isMobilePhone(account)) {
            ToastUtil.showLong(ctx, "请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showLong(ctx, "请输入验证码");
            return;
        }

        if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() != 6) {
            ToastUtil.showLong(ctx, "请输入6位数验证码");
            return;
        }
        // Final because the success callback reads the account back from it when storing
        // preferences.
        final LoginRequest loginRequest = new LoginRequest();

        loginRequest.setAccount(account);
        loginRequest.setVerifyCode(verifyCode);
        // Besides the credentials, the request carries the IMEI and client info from AppUtil, a
        // fixed ANDROID client type, the ent role and the local login time as yyyy-MM-dd HH:mm:ss.
        loginRequest.setMac(AppUtil.getIMEI(ctx));
        loginRequest.setClientType("ANDROID");
        loginRequest.setClientInfo(AppUtil.getInfo(ctx));
        loginRequest.setRoleId("ent");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        loginRequest.setLoginTime(formatter.format(new Date()));

        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<LoginResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(ctx, "登录失败，请检查网络");
            }

            @Override
            public void onResponse(LoginResponse loginResponse) {
                if ("SUCCESS".equals(loginResponse.getReturnCode())) {
                    // Preferences are cleared before the new values are written; in the other
                    // order, the clear would wipe this session.
                    SharePreUtil.cleanSharedPreference(ctx);
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_CUST_ID", loginResponse.getCustId());
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_LOGIN_TOKEN", loginResponse.getToken());
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_LOGIN_ID", loginResponse.getLoginId());
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_CUST_NAME", loginResponse.getCustName());
                    // The stored account is the number typed into the form, taken from the
                    // request, not a field of the response.
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_ACCOUNT", loginRequest.getAccount());
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_ACCT_ID", loginResponse.getAcctId());

                    // Merchant keys are written only for the ent role, and the merchant number
                    // stored is the same custId saved above.
                    if (loginResponse.getRoleId().equals("ent")) {
                        SharePreUtil.saveString(ctx, "DXCFG_MERCHANT_MOBILE", loginResponse.getMobile());
                        SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_MCH_NO", loginResponse.getCustId());
                        SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_MCH_NAME", loginResponse.getCustName());
                    }
                    // finish removes this screen, so Back from MainActivity does not return to the
                    // login form.
                    startActivity(new Intent(ctx, MainActivity.class));
                    finish();
                    ToastUtil.showShort(ctx, "登录成功");
                } else {
                    ToastUtil.showShort(ctx, "登录失败：" + loginResponse.getReturnMessage());
                }
            }
        }, loginRequest);
    }

    public void onClickGetVCode(View view) {
        String account = edit_account.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showLong(ctx, "请输入手机号");
            return;
        }

        if (!TextUtil.isMobilePhone(account)) {
            ToastUtil.showLong(ctx, "请输入正确的手机号");
            return;
        }
        // text_vcode stays unclickable while the code request is pending. An error or a non-SUCCESS
        // reply re-enables it; after a success the countdown does, when it ends.
        text_vcode.setClickable(false);
        showWaitDialog();
        final GetLoginVerifyCodeRequest getLoginVerifyCodeRequest = new GetLoginVerifyCodeRequest();
        getLoginVerifyCodeRequest.setMobile(account);
        getLoginVerifyCodeRequest.setMsgId("web.act.load.verify");
        getLoginVerifyCodeRequest.setRoleId("ent");

        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<GetLoginVerifyCodeResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network error re-enables the button with no toast, so the user can simply tap
                // again.
                text_vcode.setClickable(true);
                dismissWaitDialog();
            }

            @Override
            public void onResponse(GetLoginVerifyCodeResponse getLoginVerifyCodeResponse) {
                // The wait dialog is dismissed before branching, so both outcomes close it.
                dismissWaitDialog();
                if ("SUCCESS".equals(getLoginVerifyCodeResponse.getReturnCode())) {
                    ToastUtil.showShort(ctx, "获取成功");
                    timeCount.start();
                } else {
                    text_vcode.setClickable(true);
                    ToastUtil.showShort(ctx, "获取失败:" + getLoginVerifyCodeResponse.getReturnMessage());
                }
            }
        }, getLoginVerifyCodeRequest);
    }

    /**
     * Switches to the password login and finishes this screen so the two login screens don't
     * stack.
     */
    public void onClickMainLogin(View view) {
        startActivity(new Intent(ctx, LoginActivity.class));
        finish();
    }

    /**
     * Like the password switch, register replaces this screen rather than stacking on it.
     */
    public void onClickRegister(View view) {
        startActivity(new Intent(ctx, RegisterActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // 离开页面时停止倒计时，计时器不再持有本页的控件
        timeCount.cancel();
        super.onDestroy();
    }
}
