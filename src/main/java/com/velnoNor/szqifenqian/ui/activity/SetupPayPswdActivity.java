/*
 * Sets a first payment password; SetupActivity opens this screen when the server reports that none
 * exists. The click handler posts both entries as typed, with no local checks. The screen closes
 * only on a SUCCESS reply, and any other reply shows the server's message.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.ChangeTradePwdRequest;
import com.velnoNor.szqifenqian.model.ChangeTradePwdResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

/**
 * 设置支付密码
 */
public class SetupPayPswdActivity extends BaseActivity {

    private EditText edit_password, edit_password_again;
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_setup_pay_pswd);
        edit_password = (EditText) findViewById(R.id.edit_password);
        edit_password_again = (EditText) findViewById(R.id.edit_password_again);

    }

    /**
     * 设置密码
     *
     * @param view
     */
    public void onClickSetupPassword(View view) {
        // No empty, length or match check runs before sending, unlike the modify screen, which
        // checks the old and new passwords first.
        ChangeTradePwdRequest request = new ChangeTradePwdRequest();
        request.setNewTradePwd(edit_password.getText().toString());
        request.setReNewTradePwd(edit_password_again.getText().toString());

        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<ChangeTradePwdResponse>() {
            @Override
            public void onResponse(ChangeTradePwdResponse response) {
                if ("SUCCESS".equals(response.getReturnCode())) {
                    ToastUtil.showShort(ctx, "支付密码设置成功");
                    // SetupActivity runs its trade-password check only in onCreate, so its label
                    // is not refreshed by this finish.
                    finish();
                } else {
                    ToastUtil.showShort(ctx, "设置失败" + response.getReturnMessage());
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        }, request);
    }


}
