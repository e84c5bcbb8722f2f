/*
 * Settings screen that routes to the login-password, payment-password and phone screens and
 * handles logout. onCreate asks the server whether a trade password exists. The asynchronous reply
 * updates both the label and isSetOrEdit, and onClick later reads that flag to choose between the
 * modify screen and the first-time setup screen. Logout clears the stored preferences and restarts
 * at the login screen in a fresh task.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.IsSetTradePwdRequest;
import com.velnoNor.szqifenqian.model.IsSetTradePwdResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.ui.widget.STCAlertDialog;
import com.velnoNor.szqifenqian.utils.SharePreUtil;
import com.squareup.okhttp.Request;

/**
 * 设置界面
 *
 */
public class SetupActivity extends BaseActivity {


    private Context ctx;
    private TextView text_modify_pay_pswd;
    private STCAlertDialog appOutDialog;
    /**
     * Starts as true, so the label and the click route default to modify until the server replies.
     * If the reply is not SUCCESS or never arrives, it stays true.
     */
    private boolean isSetOrEdit = true; //true为修改 ， false为设置新的支付密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_setup);



        text_modify_pay_pswd = (TextView) findViewById(R.id.text_modify_pay_pswd);
        // Shown before the asynchronous check returns, matching the default value of isSetOrEdit.
        text_modify_pay_pswd.setText("修改支付密码");

        IsSetTradePwdRequest request = new IsSetTradePwdRequest();
        OkHttpsManager.postAsyn(this, new OkHttpsManager.ResultCallback<IsSetTradePwdResponse>() {
            @Override
            public void onResponse(IsSetTradePwdResponse response) {
                if ("SUCCESS".equals(response.getReturnCode())) {
                    // A SUCCESS reply whose message is exactly "true" means a trade password
                    // exists. Any other message, for example "false", switches the label to setup
                    // and clears the flag.
                    if (response.getReturnMessage().equals("true")) {
                        text_modify_pay_pswd.setText("修改支付密码");
                        isSetOrEdit = true;
                    } else {
                        text_modify_pay_pswd.setText("设置支付密码");
                        isSetOrEdit = false;
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }

        }, request);


    }


    /**
     * 点击事件
     *
     * @param view
     */
    public void onClick(View view) {
        // Dispatches on the clicked row's id; a row whose id is not listed does nothing.
        switch (view.getId()) {
            case R.id.rel_modify_login_pswd://点击跳转到登陆密码修改界面
                startActivity(new Intent(ctx, SetupLoginPswdActivity.class));
                break;
            case R.id.rel_modify_pay_pswd://点击跳转到支付密码修改界面
                // Reads the flag set by the asynchronous check in onCreate. A tap before the reply
                // arrives follows the default, which is the modify screen.
                if (isSetOrEdit) {
                    startActivity(new Intent(ctx, SetupModifyPayPswdActivity.class));
                } else {
                    startActivity(new Intent(ctx, SetupPayPswdActivity.class));


                }


                break;
            case R.id.rel_modify_phone://点击跳转到手机号修改界面
                startActivity(new Intent(ctx, SetupPhoneActivity.class));
                break;

        }


    }


    /**
     * 退出当前Activity
     * @param view
     */
    public void onClickBack(View view) {
        finish();
    }

    /**
     * 退出登录：确认后清除会话，回到登录界面，返回键不再回到已登录的界面
     * @param view
     */
    public void onClickAppOut(View view) {
        // The dialog is kept in a field so its own listener can cancel it before running the
        // logout steps.
        appOutDialog = new STCAlertDialog(ctx, "退出登录", "确定退出当前账号吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appOutDialog.cancel();
                // Clears the stored preferences, which hold the account and merchant number read
                // by the other setup screens.
                SharePreUtil.cleanSharedPreference(ctx);
                Intent intent = new Intent(ctx, LoginActivity.class);
                // NEW_TASK combined with CLEAR_TASK removes every activity of the task, so
                // pressing back from login cannot return to signed-in screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
