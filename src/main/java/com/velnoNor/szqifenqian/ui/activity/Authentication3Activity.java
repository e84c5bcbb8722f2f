/*
 * Final step of the authentication sequence. Its confirm handler posts a freshly created
 * CertificationApplyRequest asynchronously through OkHttpsManager and reacts to the reply. A
 * SUCCESS return code shows a toast and closes the screen. Any other code shows the server's
 * message and leaves the screen open for another try.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.CertificationApplyRequest;
import com.velnoNor.szqifenqian.model.CertificationApplyResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

public class Authentication3Activity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication3);
    }
    /**
     * 确认：提交认证申请
     */
    public void onClickConment(View v){
        OkHttpsManager.postAsyn(this, new OkHttpsManager.ResultCallback<CertificationApplyResponse>() {
            // Network failures are ignored here: no toast is shown and the screen stays open.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(CertificationApplyResponse response) {
                // The literal is on the left, so a null return code falls into the failure branch
                // instead of throwing.
                if ("SUCCESS".equals(response.getReturnCode())) {
                    ToastUtil.showShort(Authentication3Activity.this, "提交成功");
                    finish();
                } else {
                    ToastUtil.showShort(Authentication3Activity.this, "提交失败：" + response.getReturnMessage());
                }
            }
        }, new CertificationApplyRequest());
    }
}
