/*
 * Shows one trade's details fetched by its order id and offers a way to refund it. onCreate reads
 * the orderId and creatTime extras sent by the record list and calls httpTradeDetail once. Its
 * asynchronous response fills the labels and stores mchId, proDesc and orderAmt, which
 * onClickRefund forwards, so they are set only after a SUCCESS response.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.QueryTradeDetailRequest;
import com.velnoNor.szqifenqian.model.QueryTradeDetailResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.squareup.okhttp.Request;

/**
 * 收款记录详情
 */
public class RecordDetailsActivity extends BaseActivity {

    private TextView text_details_gs;
    private TextView text_details_num;
    private TextView text_details_state;
    private TextView text_details_name;
    private TextView text_details_describe;
    private TextView text_details_time;
    private TextView text_details_order_cashier;
    private TextView text_details_order_qfq;
    private TextView text_details_order_channel;
    private Button but_refund;
    private Context ctx;
    /**
     * Shown as the trade time exactly as the list screen passed it; the detail response is not
     * used for it.
     */
    private String creatTime;
    private String orderId;
    private String proDesc;
    private String orderAmt;
    private String mchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_record_details);
        text_details_gs = (TextView) findViewById(R.id.text_details_gs);
        text_details_num = (TextView) findViewById(R.id.text_details_num);
        text_details_state = (TextView) findViewById(R.id.text_details_state);
        text_details_name = (TextView) findViewById(R.id.text_details_name);
        text_details_describe = (TextView) findViewById(R.id.text_details_describe);
        text_details_time = (TextView) findViewById(R.id.text_details_time);
        text_details_order_cashier = (TextView) findViewById(R.id.text_details_order_cashier);
        text_details_order_qfq = (TextView) findViewById(R.id.text_details_order_qfq);
        text_details_order_channel = (TextView) findViewById(R.id.text_details_order_channel);
        but_refund = (Button) findViewById(R.id.but_refund);
        creatTime = getIntent().getStringExtra("creatTime");
        orderId = getIntent().getStringExtra("orderId");
        httpTradeDetail();
    }

    /**
     * 交易查询
     */
    private void httpTradeDetail() {
        QueryTradeDetailRequest queryTradeDetailRequest = new QueryTradeDetailRequest();
        queryTradeDetailRequest.setOrderId(orderId);

        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<QueryTradeDetailResponse>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(QueryTradeDetailResponse queryTradeDetailResponse) {

                if ("SUCCESS".equals(queryTradeDetailResponse.getReturnCode())) {
                    String state = queryTradeDetailResponse.getOrderState();
                    String refundState = queryTradeDetailResponse.getRefundState();
                    // The refund button is made visible only for a paid order (00) whose refund
                    // state is also 00. No branch hides it, so in every other case it keeps the
                    // visibility the layout gives it.
                    if (state != null && state.equals("00")) {    //支付成功情况下  退款状态00
                        if (refundState != null && refundState.equals("00")) {
                            but_refund.setVisibility(View.VISIBLE);
                        }
                    }

                    // Replaces the code with its label; a null code or one outside 01, 02, 00, 09
                    // and 99 is shown unchanged.
                    if (state != null && state.equals("01")) {    //创建订单
                        state = "创建订单";
                    } else if (state != null && state.equals("02")) {    //支付处理中
                        state = "支付处理中";
                    } else if (state != null && state.equals("00")) {    //支付成功
                        state = "支付成功";
                    } else if (state != null && state.equals("09")) {    //支付失败
                        state = "支付失败";
                    } else if (state != null && state.equals("99")) {    //取消
                        state = "取消";
                    }

                    // Stored for onClickRefund; text_details_num shows the same orderAmt string.
                    mchId = queryTradeDetailResponse.getMchId();
                    proDesc = queryTradeDetailResponse.getProdDesc();
                    orderAmt = queryTradeDetailResponse.getOrderAmt();
                    text_details_state.setText(state);
                    text_details_gs.setText(queryTradeDetailResponse.getMchName());//交易商户
                    text_details_num.setText(queryTradeDetailResponse.getOrderAmt());//交易金额
                    text_details_name.setText(queryTradeDetailResponse.getChannel());//交易渠道
                    text_details_describe.setText(queryTradeDetailResponse.getProdDesc());//交易商品
                    text_details_time.setText(creatTime);//交易时间
                    text_details_order_cashier.setText(queryTradeDetailResponse.getZxOrderId());//收银交易流水
                    text_details_order_qfq.setText(queryTradeDetailResponse.getOrderId());//七分钱交易流水
                    text_details_order_channel.setText(queryTradeDetailResponse.getChannelOrderId());//第三方交易流水
                }
            }
        }, queryTradeDetailRequest);
    }

    /**
     * 退款跳转
     */
    public void onClickRefund(View view) {
        // Passes the order fields from the last successful detail response. finish() then removes
        // this screen, so leaving the refund screen does not come back here.
        Intent intent = new Intent(RecordDetailsActivity.this, RecordRefundActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("mchId", mchId);
        intent.putExtra("proDesc", proDesc);
        intent.putExtra("orderAmt", orderAmt);
        startActivity(intent);
        finish();
    }

    /**
     * 返回键
     */
    public void onClickBack(View view) {
        finish();
    }
}
