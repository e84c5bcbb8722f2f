/*
 * Registers an account from a phone number, an SMS code and a password. onClickGetVCode checks the
 * number and asks the server to send a code; when that succeeds, a 60-second TimeCount starts on
 * the code view. onClickRegister checks the three fields in a fixed order, then disables the
 * register button, shows the wait dialog and calls toRegister. toRegister's callback either opens
 * LoginActivity and closes this screen, or re-enables the button. Both requests follow the same
 * pattern: the tapped view is made unclickable before posting and clickable again on error or a
 * non-SUCCESS reply, which guards against a second tap sending a duplicate request while one is
 * pending.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.GetVerifyCodeRequest;
import com.velnoNor.szqifenqian.model.GetVerifyCodeResponse;
import com.velnoNor.szqifenqian.model.RegisterRequest;
import com.velnoNor.szqifenqian.model.RegisterResponse;
import com.velnoNor.szqifenqian.model.RegisterVerifyRequest;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.velnoNor.szqifenqian.utils.TextUtil;
import com.velnoNor.szqifenqian.utils.TimeCount;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RegisterActivity extends BaseActivity {

    private Context ctx;

    private EditText edit_account, edit_password, edit_vcode;
    private TextView text_vcode, text_register_agreement, text_login;
    private Button but_register;
    /**
     * Built in initView, started only after a code request succeeds, and cancelled in onDestroy.
     */
    private TimeCount timeCount;
    /**
     * Handed to checkPermission at the end of initView.
     */
    private String[] perms = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_PHONE_NUMBERS
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = RegisterActivity.this;
        setContentView(R.layout.activity_register);

        initView();
    }

    private void initView() {
        edit_account = (EditText) findViewById(R.id.edit_account);
        edit_password = (EditText) findViewById(R.id.edit_password);
        edit_vcode = (EditText) findViewById(R.id.edit_vcode);
        text_vcode = (TextView) findViewById(R.id.text_vcode);
        but_register = (Button) findViewById(R.id.but_register);
        text_register_agreement = (TextView) findViewById(R.id.text_register_agreement);
        text_login = (TextView) findViewById(R.id.text_login);

        // Html.fromHtml turns the font tag into a colour span, so only the last words of each line
        // are coloured.
        text_register_agreement.setText(Html.fromHtml("点击注册及表示您同意<font color='#339EE9'>服务协议</font>"));
        text_login.setText(Html.fromHtml("已有账号？<font color='#339EE9'>立即登录</font>"));

        // 60000 ms in total with a 1000 ms step gives 60 ticks; setTimeCountView ties the
        // countdown to the code view.
        timeCount = new TimeCount(60000L, 1000l);
        timeCount.setTimeCountView(text_vcode);

        checkPermission(this, perms);
    }

    /**
     * 功能描述: 点击注册
     */
    public void onClickRegister(View view) {
        String account = edit_account.getText().toString();
        String password = edit_password.getText().toString();
        String verifyCode = edit_vcode.getText().toString();
        // Checks run in order, and the first failure shows its toast and stops. For example, a
        // valid number with code "12345" stops at the six-digit message before the password is
        // looked at. A password of 6 to 20 characters passes, so lengths 5 or 21 are rejected.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showLong(this, "请输入手机号");
        } else if (!TextUtil.isMobilePhone(account)) {
            ToastUtil.showLong(this, "请输入正确的手机号");
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showLong(this, "请输入验证码");
        } else if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() != 6) {
            ToastUtil.showLong(this, "请输入6位数验证码");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showLong(this, "请设置密码");
        } else if (!TextUtils.isEmpty(password) && (password.length() < 6 || password.length() > 20)) {
            ToastUtil.showLong(this, "请设置6-20位字符之间密码");
        } else {
            RegisterVerifyRequest request = new RegisterVerifyRequest();
            request.setAccount(account);
            request.setVerifyCode(verifyCode);
            request.setPassword(password);
            request.setRePassword(password);
            request.setIsAgree("1");
            // Disabled before posting; both the error path and a non-SUCCESS reply in toRegister
            // turn it back on.
            but_register.setClickable(false);
            showWaitDialog();
            // Only the three strings are passed on; toRegister builds its own request object from
            // them.
            toRegister(account, password, verifyCode);
        }
    }

    /**
     * 注册请求
     */
    private void toRegister(final String account, String password, String verifyCode) {
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setAccount(account);
        registerRequest.setVerifyCode(verifyCode);
        registerRequest.setPassword(password);
        // The display name defaults to "用户" followed by the phone number as typed.
        registerRequest.setCustName("用户" + account);
        registerRequest.setIsAgree("1");
        registerRequest.setClientInfo(AppUtil.getInfo(this));
        registerRequest.setClientType("ANDROID");
        // Login time is the device's local clock written as 17 digits, year down to milliseconds,
        // with no separators.
        registerRequest.setLoginTime(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));

        OkHttpsManager.postAsyn(this, new OkHttpsManager.ResultCallback<RegisterResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network error shows no toast; it only re-enables the button and closes the
                // dialog.
                but_register.setClickable(true);
                dismissWaitDialog();
            }

            @Override
            public void onResponse(RegisterResponse response) {
                // Closed before branching so the dialog goes away on both success and failure.
                dismissWaitDialog();
                if ("SUCCESS".equals(response.getReturnCode())) {
                    ToastUtil.showShort(RegisterActivity.this, "注册成功,请登录");
                    // Finishing after starting login keeps the registration screen off the back
                    // stack.
                    startActivity(new Intent(ctx, LoginActivity.class));
                    finish();
                } else {
                    but_register.setClickable(true);
                    ToastUtil.showShort(RegisterActivity.this, "注册失败：" + response.getReturnMessage());
                }
            }
        }, registerRequest);
    }

    /**
     * 功能描述: 获取验证码
     */
    public void onClickGetVCode(View view) {
        String account = edit_account.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showLong(this, "请输入手机号");
        } else if (!TextUtil.isMobilePhone(account)) {
            ToastUtil.showLong(this, "请输入正确的手机号");
        } else {
            // Unclickable while the request is pending. After success it is not re-enabled here,
            // leaving the view to the running countdown.
            text_vcode.setClickable(false);
            showWaitDialog();
            GetVerifyCodeRequest request = new GetVerifyCodeRequest();

            // Fixed values sent with every code request from this screen, together with the number
            // being registered.
            request.setMsgId("web.act.reg");
            request.setMobile(account);
            request.setUsage("register");
            OkHttpsManager.postAsyn(this, new OkHttpsManager.ResultCallback<GetVerifyCodeResponse>() {
                @Override
                public void onError(Request request, Exception e) {
                    text_vcode.setClickable(true);
                    dismissWaitDialog();
                }

                @Override
                public void onResponse(GetVerifyCodeResponse response) {
                    dismissWaitDialog();
                    if ("SUCCESS".equals(response.getReturnCode())) {
                        ToastUtil.showShort(RegisterActivity.this, "获取成功");
                        // The countdown starts only once the server has accepted the request, so a
                        // failed request leaves the view usable at once.
                        timeCount.start();
                    } else {
                        text_vcode.setClickable(true);
                        ToastUtil.showShort(RegisterActivity.this, "获取失败:" + response.getReturnMessage());
                    }

                }
            }, request);
        }
    }

    /**
     * Goes to login and finishes, the same way a successful registration leaves this screen.
     */
    public void onClickLogin(View view) {
        startActivity(new Intent(ctx, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // 离开页面时停止倒计时，计时器不再持有本页的控件
        timeCount.cancel();
        super.onDestroy();
    }
}
