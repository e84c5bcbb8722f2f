/*
 * Resets a login password with an SMS verification code. onClickGetVCode validates the phone
 * number, locks the get-code label and requests a code. After a SUCCESS reply it starts timeCount,
 * which is bound to that label. onClickModifyPassword validates the phone number, the code and the
 * new password, then posts a LoginPwdFindRequest. The submit button stays locked and a wait dialog
 * shows until a reply or an error arrives. On success it returns to LoginActivity. onDestroy
 * cancels the countdown.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.GetVerifyCodeRequest;
import com.velnoNor.szqifenqian.model.GetVerifyCodeResponse;
import com.velnoNor.szqifenqian.model.LoginPwdFindRequest;
import com.velnoNor.szqifenqian.model.LoginPwdFindResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.TextUtil;
import com.velnoNor.szqifenqian.utils.TimeCount;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

public class ModifyPasswordActivity extends BaseActivity {

    private Context ctx;
    private EditText edit_account;
    private EditText edit_password;
    private EditText edit_vcode;
    private TextView text_vcode;
    private Button but_modify_password;
    /**
     * Created in onCreate with 60000 and 1000 and attached to text_vcode; started only after a
     * successful code request and cancelled in onDestroy.
     */
    private TimeCount timeCount;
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
        setContentView(R.layout.activity_modify_password);
        edit_account = (EditText) findViewById(R.id.edit_account);
        edit_password = (EditText) findViewById(R.id.edit_password);
        edit_vcode = (EditText) findViewById(R.id.edit_vcode);
        text_vcode = (TextView) findViewById(R.id.text_vcode);
        but_modify_password = (Button) findViewById(R.id.but_modify_password);
        timeCount = new TimeCount(60000, 1000);
        timeCount.setTimeCountView(text_vcode);
        // 权限检查
        checkPermission(this, perms);
    }

    /**
     * 修改密码
     * @param view
     */
    public void onClickModifyPassword(View view) {
        String account = edit_account.getText().toString();
        String password = edit_password.getText().toString();
        String vcode = edit_vcode.getText().toString();
        // 判断账号格式
        if (TextUtils.isEmpty(account)){
            ToastUtil.showLong(ctx, "请输入手机号");
            return;
        } else if (!TextUtil.isMobilePhone(account)) {
            ToastUtil.showLong(ctx, "请输入正确的手机号");
            return;
        }
        // 判断验证码格式
        if (TextUtils.isEmpty(vcode)) {
            ToastUtil.showLong(ctx, "请输入验证码");
            return;
        } else if (!TextUtils.isEmpty(vcode) && vcode.length() != 6) {
            ToastUtil.showLong(ctx, "请输入6位数验证码");
            return;
        }
        // 判断密码格式
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showLong(ctx, "请设置密码");
            return;
        } else if (!TextUtils.isEmpty(password) && (password.length() < 6 || password.length() > 20)) {
            ToastUtil.showLong(ctx, "请设置6-20位字符之间密码");
            return;
        }
        // 请求修改密码接口
        final LoginPwdFindRequest request = new LoginPwdFindRequest();
        request.setAccount(account);
        request.setVerifyFlag("1");
        request.setVerifyCode(vcode);
        request.setNewPwd(password);
        // The form has a single password input, so the same value fills both the new and the
        // repeated password.
        request.setReNewPwd(password);
        // Locking the button and showing the wait dialog stops a second submission; both onError
        // and onResponse undo the lock before anything else.
        but_modify_password.setClickable(false);
        showWaitDialog();
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<LoginPwdFindResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network error unlocks the form without any message to the user.
                but_modify_password.setClickable(true);
                dismissWaitDialog();
            }

            @Override
            public void onResponse(LoginPwdFindResponse response) {
                but_modify_password.setClickable(true);
                dismissWaitDialog();
                if ("SUCCESS".equals(response.getReturnCode())) {
                    ToastUtil.showShort(ctx, "密码修改成功，请登录");
                    // Opening LoginActivity and finishing here takes the reset form off the back
                    // stack after a successful change.
                    startActivity(new Intent(ctx, LoginActivity.class));
                    finish();
                } else {
                    ToastUtil.showShort(ctx, "密码修改失败:" + response.getReturnMessage());
                }
            }
        }, request);
    }

    /**
     * 获取验证码
     * @param view
     */
    public void onClickGetVCode(View view) {
        // The phone check matches the one in onClickModifyPassword, so a code is only requested
        // for a number that would also pass on submit.
        String account = edit_account.getText().toString();
        // 判断格式
        if (TextUtils.isEmpty(account)){
            ToastUtil.showLong(ctx, "请输入手机号");
            return;
        } else if (!TextUtil.isMobilePhone(account)) {
            ToastUtil.showLong(ctx, "请输入正确的手机号");
            return;
        }
        // The get-code label stays unclickable while the request is pending. onError or a non-SUCCESS
        // reply restore it; after a successful send the countdown does, when it ends.
        text_vcode.setClickable(false);
        showWaitDialog();
        final GetVerifyCodeRequest request = new GetVerifyCodeRequest();
        request.setMsgId("web.act.find.lpwd");
        request.setMobile(account);
        request.setUsage("account");
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<GetVerifyCodeResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                text_vcode.setClickable(true);
                dismissWaitDialog();
            }

            @Override
            public void onResponse(GetVerifyCodeResponse response) {
                dismissWaitDialog();
                if ("SUCCESS".equals(response.getReturnCode())) {
                    ToastUtil.showShort(ctx, "获取成功");
                    timeCount.start();
                } else {
                    text_vcode.setClickable(true);
                    ToastUtil.showShort(ctx, "获取失败:" + response.getReturnMessage());
                }
            }
        }, request);
    }

    @Override
    protected void onDestroy() {
        // 离开页面时停止倒计时，计时器不再持有本页的控件
        timeCount.cancel();
        super.onDestroy();
    }
}
