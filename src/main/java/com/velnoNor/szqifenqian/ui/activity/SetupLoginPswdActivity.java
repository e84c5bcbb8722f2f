/*
 * Changes the login password with an SMS verification code sent to the stored account number.
 * onCreate masks the account for display and binds a 60-second countdown to the get-code label.
 * onClickGetVCode requests a code and starts the countdown only on SUCCESS. onClickModifyPassword
 * validates the inputs locally before posting the change with the stored merchant number.
 * onDestroy cancels the countdown so it stops touching this screen's views.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.ChangeLoginPwdRequest;
import com.velnoNor.szqifenqian.model.GetVerifyCodeRequest;
import com.velnoNor.szqifenqian.model.GetVerifyCodeResponse;
import com.velnoNor.szqifenqian.model.LoginPwdFindResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.SharePreUtil;
import com.velnoNor.szqifenqian.utils.TimeCount;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

/**
 * 修改登陆密码
 */
public class SetupLoginPswdActivity extends BaseActivity {


    /**
     * Mobile number read from preferences under the account key; it is used both for the masked
     * display and as the number the code is sent to.
     */
    private String account;
    private TextView text_phone, text_vcode;
    private EditText edit_vcode, edit_password, edit_password_again;
    private TimeCount timeCount;
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_setup_login_pswd);



        //初始化账号
        account = SharePreUtil.getString(ctx, "DXCFG_SEVENPAY_ACCOUNT");

        text_phone = (TextView) findViewById(R.id.text_phone);
        // Keeps the first three and the last four characters. For example, "13812345678" gives
        // substring(0,3) = "138" and substring(7,11) = "5678", shown as "138****5678".
        text_phone.setText(account.substring(0, 3) + "****" + account.substring(account.length() - 4, account.length()));
        text_vcode = (TextView) findViewById(R.id.text_vcode);
        edit_vcode = (EditText) findViewById(R.id.edit_vcode);
        edit_password = (EditText) findViewById(R.id.edit_password);
        edit_password_again = (EditText) findViewById(R.id.edit_password_again);

        // Counts down 60000 ms in 1000 ms ticks, which gives 60 updates of text_vcode.
        timeCount = new TimeCount(60000L, 1000L);
        timeCount.setTimeCountView(text_vcode);
    }

    /**
     * 获取验证码
     *
     * @param view
     */
    public void onClickGetVCode(View view) {
        GetVerifyCodeRequest request = new GetVerifyCodeRequest();

        // The msgId, usage and roleId values tell the server which flow this code belongs to. The
        // phone screen sends a different msgId and no roleId.
        request.setMsgId("web.act.edit.lpwd");

        request.setMobile(account);
        request.setUsage("account");
        request.setRoleId("ent");

        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<GetVerifyCodeResponse>() {
            @Override
            public void onResponse(GetVerifyCodeResponse response) {
                if ("SUCCESS".equals(response.getReturnCode())) {
                    ToastUtil.showShort(ctx, "获取成功");
                    // The countdown starts only after the server accepts the request, so a
                    // rejected request does not lock the label for a minute.
                    timeCount.start();

                } else {
                    // Makes the label clickable again so the user can retry after a rejected
                    // request.
                    text_vcode.setClickable(true);
                    ToastUtil.showShort(ctx, "获取失败:" + response.getReturnMessage());
                }

            }

            @Override
            public void onError(Request request, Exception e) {
                // Same retry path for network failures, but no message is shown.
                text_vcode.setClickable(true);
            }
        }, request);
    }

    /**
     * 修改密码
     *
     * @param view
     */
    public void onClickModifyPassword(View view) {
        String vcode = edit_vcode.getText().toString();
        String password = edit_password.getText().toString();
        String password_again = edit_password_again.getText().toString();

        // Checks run in order and stop at the first failure with a toast. For example, a 5-digit
        // code stops at the length check before the password is examined.
        if (TextUtils.isEmpty(vcode)) {
            ToastUtil.showLong(ctx, "请输入验证码");
            return;
        } else if (!TextUtils.isEmpty(vcode) && vcode.length() != 6) {
            ToastUtil.showLong(ctx, "请输入6位数验证码");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showLong(ctx, "请设置密码");
            return;
        } else if (!TextUtils.isEmpty(password) && (password.length() < 6 || password.length() > 20)) {
            ToastUtil.showLong(ctx, "请设置6-20位字符之间密码");
            return;
        } else if (!password.equals(password_again)) {
            ToastUtil.showLong(ctx, "两次输入的密码不一致，请重新输入");
            return;
        }
        ChangeLoginPwdRequest request = new ChangeLoginPwdRequest();
        // The customer is identified by the merchant number from preferences, not by the account
        // number the code was sent to.
        request.setCustId(SharePreUtil.getString(ctx, "DXCFG_SEVENPAY_MCH_NO"));
        request.setVerifyCode(vcode);
        request.setNewPwd(password);
        // The confirmation is sent as typed, alongside the new password.
        request.setReNewPwd(password_again);

        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<LoginPwdFindResponse>() {
            @Override
            public void onResponse(LoginPwdFindResponse response) {
                if ("SUCCESS".equals(response.getReturnCode())) {
                    ToastUtil.showShort(ctx, "修改成功");
                    // The screen closes only on SUCCESS. A network error says so and keeps the
                    // typed input.
                    finish();
                } else {
                    ToastUtil.showShort(ctx, "修改失败，" + response.getReturnMessage());
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(ctx, "修改失败，请检查网络");
            }
        }, request);
    }


    public void onClickBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // 离开页面时停止倒计时，计时器不再持有本页的控件
        timeCount.cancel();
        super.onDestroy();
    }
}
