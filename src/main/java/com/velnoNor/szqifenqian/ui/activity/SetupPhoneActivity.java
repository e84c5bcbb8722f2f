/*
 * Changes the account's mobile number. The current number is shown masked, a verification code is
 * requested for the newly entered number, and the change is posted with the new number, the code
 * and a password. Both handlers validate the number the same way before any request.
 * onClickModifyPhone adds checks for a 6-character code and a non-empty password. The 60-second
 * countdown on the get-code label starts only after a SUCCESS reply and is cancelled in onDestroy.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.GetVerifyCodeRequest;
import com.velnoNor.szqifenqian.model.GetVerifyCodeResponse;
import com.velnoNor.szqifenqian.model.MobileChangeRequest;
import com.velnoNor.szqifenqian.model.MobileChangeResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.SharePreUtil;
import com.velnoNor.szqifenqian.utils.TextUtil;
import com.velnoNor.szqifenqian.utils.TimeCount;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

/**
 * 修改手机号
 */
public class SetupPhoneActivity extends BaseActivity {


    private EditText edit_phone, edit_vcode, edit_password;
    private TextView text_phone, text_vcode;
    private TimeCount timeCount;
    private Context ctx;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_setup_phone);


        //初始化账号
        String account = SharePreUtil.getString(ctx, "DXCFG_SEVENPAY_ACCOUNT");

        text_phone = (TextView) findViewById(R.id.text_phone);
        // Same masking as the login-password screen, so "13812345678" becomes "138****5678".
        text_phone.setText(account.substring(0, 3) + "****" + account.substring(account.length() - 4, account.length()));

        text_vcode = (TextView) findViewById(R.id.text_vcode);
        edit_phone = (EditText) findViewById(R.id.edit_phone);
        edit_vcode = (EditText) findViewById(R.id.edit_vcode);
        edit_password = (EditText) findViewById(R.id.edit_password);

        // 60000 ms in total with 1000 ms ticks, which gives 60 updates of text_vcode.
        timeCount = new TimeCount(60000L, 1000L);
        timeCount.setTimeCountView(text_vcode);
    }

    /**
     * 获取验证码
     *
     * @param view
     */
    public void onClickGetVCode(View view) {
        String phone = edit_phone.getText().toString();
        // The code goes to the newly entered number, so it passes the same checks used on submit.
        // An empty field and a malformed number get separate messages.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showLong(ctx, "请输入手机号");
            return;
        } else if (!TextUtil.isMobilePhone(phone)) {
            ToastUtil.showLong(ctx, "请输入正确的手机号");
            return;
        }
        GetVerifyCodeRequest request = new GetVerifyCodeRequest();

        // Unlike the login-password screen, the code is sent to the new number and no roleId is
        // set.
        request.setMsgId("web.act.edit.mobile.new");
        request.setMobile(phone);
        request.setUsage("account");

        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<GetVerifyCodeResponse>() {
            @Override
            public void onResponse(GetVerifyCodeResponse response) {
                if ("SUCCESS".equals(response.getReturnCode())) {
                    ToastUtil.showShort(ctx, "获取成功");
                    // Starting the countdown only on SUCCESS leaves the label usable for a retry
                    // after a rejected request.
                    timeCount.start();

                } else {
                    // Makes the label clickable again so the user can request another code.
                    text_vcode.setClickable(true);
                    ToastUtil.showShort(ctx, "获取失败:" + response.getReturnMessage());
                }

            }

            @Override
            public void onError(Request request, Exception e) {
                text_vcode.setClickable(true);
            }


        }, request);
    }


    /**
     * 修改手机号
     *
     * @param view
     */
    public void onClickModifyPhone(View view) {
        String phone = edit_phone.getText().toString();
        String vcode = edit_vcode.getText().toString();
        String password = edit_password.getText().toString();

        // Number checks come first, then the code, then the password; the first failure shows its
        // toast and returns.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showLong(ctx, "请输入手机号");
            return;
        } else if (!TextUtil.isMobilePhone(phone)) {
            ToastUtil.showLong(ctx, "请输入正确的手机号");
            return;
        } else if (TextUtils.isEmpty(vcode)) {
            ToastUtil.showLong(ctx, "请输入验证码");
            return;
        } else if (!TextUtils.isEmpty(vcode) && vcode.length() != 6) {
            ToastUtil.showLong(ctx, "请输入6位数验证码");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showLong(ctx, "请输入密码");
            return;
        }

        MobileChangeRequest request = new MobileChangeRequest();
        request.setMobile(phone);
        request.setVerifyCode(vcode);
        // The password typed on this screen goes into the trade-password field of the request.
        request.setTradePwd(password);


        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<MobileChangeResponse>() {
            @Override
            public void onResponse(MobileChangeResponse response) {
                if ("SUCCESS".equals(response.getReturnCode())) {
                    ToastUtil.showShort(ctx, "修改成功");
                    // Only SUCCESS closes the screen. This handler does not update the account
                    // stored in preferences.
                    finish();
                } else {
                    ToastUtil.showShort(ctx, "修改失败，" + response.getReturnMessage());
                }
            }

            @Override
            public void onError(Request request, Exception e) {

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
