/*
 * Signs a user in with a phone number and password. onCreate inflates the layout, binds the input
 * fields, colours the register prompt and passes the permission list to BaseActivity's
 * checkPermission. onClickLogin validates the input locally, builds a LoginRequest with the device
 * identifier, client info, role and current time, and posts it asynchronously. On a SUCCESS reply
 * it stores the session values in shared preferences and switches to MainActivity. The other
 * public (View) handlers move to another screen and finish this one.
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
import com.velnoNor.szqifenqian.model.LoginRequest;
import com.velnoNor.szqifenqian.model.LoginResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.MainActivity;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.velnoNor.szqifenqian.utils.SharePreUtil;
import com.velnoNor.szqifenqian.utils.TextUtil;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LoginActivity extends BaseActivity {

    /**
     * Set in onCreate and used by every handler and callback for toasts, preferences and intents,
     * so onCreate must run before any click handler.
     */
    private Context ctx;
    private EditText edit_account;
    private EditText edit_password;
    private TextView text_register;
    /**
     * Handed to checkPermission in onCreate; what happens with each entry is decided in
     * BaseActivity.
     */
    private String[] perms = {
            "android.permission.READ_PHONE_STATE",
            "android.permission.READ_SMS",
            "android.permission.READ_PHONE_NUMBERS",};

    /**
     * 生命周期
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_login);
        edit_account = (EditText) findViewById(R.id.edit_account);
        edit_password = (EditText) findViewById(R.id.edit_password);
        text_register = (TextView) findViewById(R.id.text_register);
        // Html.fromHtml turns the font tag into styling, so only the trailing "立即注册" is drawn in
        // blue and the rest keeps the default colour.
        text_register.setText(Html.fromHtml("还没有账号？<font color='#339EE9'>立即注册</font>"));
        // 权限检查
        checkPermission(this, perms);
    }

    /**
     * 点击登录
     * @param view
     */
    public void onClickLogin(View view) {
        String account = edit_account.getText().toString();
        String password = edit_password.getText().toString();
        // 判断格式
        if (TextUtils.isEmpty(account)){
            ToastUtil.showLong(ctx, "请输入手机号");
            return;
        } else if (!TextUtil.isMobilePhone(account)) {
            ToastUtil.showLong(ctx, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showLong(ctx, "请输入密码");
            return;
        } else if (!TextUtils.isEmpty(password) && (password.length() < 6 || password.length() > 20)) {
            ToastUtil.showLong(ctx, "请输入6-20位字符之间密码");
            return;
        }
        // 请求登录接口
        final LoginRequest request = new LoginRequest();
        request.setAccount(account);
        request.setPassword(password);
        // The identifier from AppUtil.getIMEI is sent in the mac field.
        request.setMac(AppUtil.getIMEI(ctx));
        request.setClientType("ANDROID");
        request.setClientInfo(AppUtil.getInfo(ctx));
        request.setRoleId("ent");
        // SimpleDateFormat uses the device's default time zone and locale, so the login time is
        // local wall-clock time in the pattern shown.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        request.setLoginTime(format.format(new Date()));
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<LoginResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(ctx, "登录失败，请检查网络");
            }

            @Override
            public void onResponse(LoginResponse response) {
                // Calling equals on the literal keeps a null return code on the failure branch
                // instead of throwing.
                if ("SUCCESS".equals(response.getReturnCode())) {
                    // cleanSharedPreference runs before the writes, so whatever it removes cannot
                    // take the new session values with it.
                    SharePreUtil.cleanSharedPreference(ctx);
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_CUST_ID", response.getCustId());
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_LOGIN_TOKEN", response.getToken());
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_LOGIN_ID", response.getLoginId());
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_CUST_NAME", response.getCustName());
                    // Here request is the final LoginRequest captured from onClickLogin; only
                    // onError has a parameter of that name, so the account saved is the one typed
                    // in.
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_ACCOUNT", request.getAccount());
                    SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_ACCT_ID", response.getAcctId());
                    // For role "ent" the reply's custId and custName are also stored as merchant
                    // number and merchant name, next to the merchant mobile.
                    if (response.getRoleId().equals("ent")) {
                        SharePreUtil.saveString(LoginActivity.this, "DXCFG_MERCHANT_MOBILE", response.getMobile());
                        SharePreUtil.saveString(LoginActivity.this, "DXCFG_SEVENPAY_MCH_NO", response.getCustId());
                        SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_MCH_NAME", response.getCustName());
                    }
                    startActivity(new Intent(ctx, MainActivity.class));
                    // Finishing after starting MainActivity takes the login screen off the back
                    // stack, so Back from the main screen does not return here.
                    finish();
                    ToastUtil.showShort(ctx, "登录成功");
                } else {
                    ToastUtil.showShort(ctx, "登录失败：" + response.getReturnMessage());
                }
            }
        }, request);
    }

    /**
     * 点击验证码登录
     *
     * @param view
     */
    public void onClickVCodeLogin(View view) {
        // Each navigation handler finishes this activity, so the target screen replaces login in
        // the back stack.
        startActivity(new Intent(ctx, VCodeLoginActivity.class));
        finish();
    }
    /**
     * 点击忘记密码
     * @param view
     */
    public void onClickForgetPassword(View view) {startActivity(new Intent(ctx, ModifyPasswordActivity.class));
        finish();
    }

    public void onClickRegister(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
        finish();
    }
}
