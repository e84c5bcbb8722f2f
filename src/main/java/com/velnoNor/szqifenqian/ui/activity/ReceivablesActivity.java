/*
 * Opens the receivables screen and, in onCreate, posts a CreateOrderRequest with no fields set
 * through OkHttpsManager; both callbacks are empty.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.CreateOrderRequest;
import com.velnoNor.szqifenqian.model.CreateOrderResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.squareup.okhttp.Request;

public class ReceivablesActivity extends BaseActivity {

    private Context ctx;

    /**
     * 生命周期
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_receivables);
        // 创建订单
        CreateOrderRequest req = new CreateOrderRequest();
        // The post runs on every onCreate, so recreating the activity, for example after a
        // rotation, sends another order request.
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<CreateOrderResponse>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(CreateOrderResponse response) {

            }
        }, req);

    }
}
