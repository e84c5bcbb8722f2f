/*
 * Asks for a trade password and then requests a full refund of one order. onCreate reads orderId,
 * orderAmt, proDesc and mchId from the detail screen. The confirm button opens the
 * TradePwdPopUtils password window, whose callback reaches callBackTradePwd and then toRefund when
 * six characters were entered. A SUCCESS response opens RefundDetailsActivity for the new refund
 * and closes this screen.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.library.paykeyboard.TradePwdPopUtils;
import com.velnoNor.szqifenqian.model.RefundRequest;
import com.velnoNor.szqifenqian.model.RefundResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.LogUtil;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

/**
 * 收款记录详情退款
 */
public class RecordRefundActivity extends BaseActivity implements TradePwdPopUtils.CallBackTradePwd {

    private TextView text_refund_term;
    private TextView text_refund_sum;
    private TextView text_refund_mode;
    private LinearLayout container;
    private Context ctx;
    private String orderId = "";
    private String orderAmt = "";
    private String proDesc = "";
    private String mchId = "";
    private TradePwdPopUtils pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_record_refund);
        container = (LinearLayout) findViewById(R.id.container);
        text_refund_term = (TextView) findViewById(R.id.text_refund_term);
        text_refund_sum = (TextView) findViewById(R.id.text_refund_sum);
        text_refund_mode = (TextView) findViewById(R.id.text_refund_mode);

        proDesc = getIntent().getStringExtra("proDesc");
        orderId = getIntent().getStringExtra("orderId");
        orderAmt = getIntent().getStringExtra("orderAmt");
        mchId = getIntent().getStringExtra("mchId");
        text_refund_term.setText(proDesc);
        text_refund_sum.setText(orderAmt);

        pop = new TradePwdPopUtils();
        // Registers this activity so the password typed in the pop-up comes back through
        // callBackTradePwd.
        pop.setCallBackTradePwd(this);
    }

    /**
     * 确认退款
     */
    public void onClickConmentRefund(View view) {
        // Anchored to container; nothing is sent until the pop-up returns a password.
        pop.showPopWindow(this, RecordRefundActivity.this, container);
    }

    @Override
    public void callBackTradePwd(String pwd) {
        // An entry of any length other than six is ignored with no message and no request.
        if (pwd.length() == 6) {
            LogUtil.d("RefundRequest", "trade password entered");
            toRefund(pwd);
        }
    }

    /**
     * 退款
     */
    private void toRefund(String pwd) {
        RefundRequest refundRequest = new RefundRequest();
        // The merchant id fills both custId and mchId, and the refund amount is the whole orderAmt
        // from the detail screen, so this screen only requests full refunds.
        refundRequest.setCustId(mchId);
        refundRequest.setMchId(mchId);
        refundRequest.setOrderId(orderId);
        refundRequest.setRefundAmt(orderAmt);
        refundRequest.setTradePwd(pwd);

        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<RefundResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(ctx, "退款失败，请检查网络");
            }

            @Override
            public void onResponse(RefundResponse refundResponse) {
                // On success the refund id from the response opens that refund's detail page. Any
                // other return code only shows a toast and keeps this screen open for another try.
                if ("SUCCESS".equals(refundResponse.getReturnCode())) {
                    ToastUtil.showShort(ctx, "退款成功");
                    Intent intent = new Intent(RecordRefundActivity.this, RefundDetailsActivity.class);
                    intent.putExtra("refundId", refundResponse.getRefund().getRefundId());
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showShort(ctx, "退款失败");
                }
            }
        }, refundRequest);
    }

    /**
     * 返回键
     */
    public void onClickBack(View view) {
        finish();
    }
}
