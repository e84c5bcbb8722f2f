/*
 * Changes an existing payment password. It sends the old password and the new one twice, with
 * transaction type "1". The click handler checks that the old password is present and that the new
 * one is exactly 6 characters, then posts the request. The screen closes only when the server
 * returns SUCCESS; otherwise a toast shows the server's message.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.ChangeOrSetTradePwdRequest;
import com.velnoNor.szqifenqian.model.ChangeOrSetTradePwdResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

/**
 * 修改支付密码
 */
public class SetupModifyPayPswdActivity extends BaseActivity {


    private EditText edit_password_old, edit_password, edit_password_again;
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_setup_modify_pay_pswd);
        edit_password_old = (EditText) findViewById(R.id.edit_password_old);
        edit_password = (EditText) findViewById(R.id.edit_password);
        edit_password_again = (EditText) findViewById(R.id.edit_password_again);
    }

    /**
     * 修改密码
     *
     * @param view
     */
    public void onClickModifyPayPassword(View view) {
        String password_old = edit_password_old.getText().toString();
        String password = edit_password.getText().toString();
        String password_again = edit_password_again.getText().toString();

        // Checks stop at the first failure. An empty new password and one of the wrong length
        // share the same message, so "" and "12345" both show the 6-digit prompt.
        if (TextUtils.isEmpty(password_old)) {
            ToastUtil.showLong(ctx, "请输入原支付密码");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showLong(ctx, "请输入6位新的支付密码");
            return;
        } else if (!TextUtils.isEmpty(password) && password.length() != 6) {
            ToastUtil.showLong(ctx, "请输入6位新的支付密码");
            return;
        } else if (TextUtils.isEmpty(password_again)) {
            ToastUtil.showLong(ctx, "请再次输入6位新的支付密码");
            return;
        }
        ChangeOrSetTradePwdRequest request = new ChangeOrSetTradePwdRequest();
        request.setTransType("1");  // 1为修改
        request.setCurrentTradePwd(password_old);
        request.setNewTradePwd(password);
        request.setReNewTradePwd(password_again);

        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<ChangeOrSetTradePwdResponse>() {
            @Override
            public void onResponse(ChangeOrSetTradePwdResponse response) {
                // On SUCCESS, finish returns to the screen that started this one.
                if ("SUCCESS".equals(response.getReturnCode())) {
                    ToastUtil.showShort(ctx, "支付密码修改成功");
                    finish();
                } else {

                    // The server message is appended directly after the failure text, with no
                    // separator.
                    ToastUtil.showShort(ctx, "修改失败" + response.getReturnMessage());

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


}
