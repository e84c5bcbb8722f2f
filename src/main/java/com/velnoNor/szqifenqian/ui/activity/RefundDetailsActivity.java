/*
 * Shows the details of one refund, fetched from the server by the refund id this screen is started
 * with. onCreate binds the views, reads the "refundId" extra and sends a single asynchronous
 * request. The callback turns the state code into a label, fills the text views, and caches the
 * order id, merchant id, refund type and amount in fields. onClickReRefund hands those cached
 * fields to RecordRefundActivity. The code makes its button visible only when the state code is
 * "9", which happens only after a response has arrived.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.TradeRefundRequest;
import com.velnoNor.szqifenqian.model.TradeRefundResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

/**
 * 功能描述: 退款详情
 */
public class RefundDetailsActivity extends BaseActivity {
    private TextView text_details_gs;
    private TextView text_details_num;
    private TextView text_details_state;
    private TextView text_details_name;
    private TextView text_details_describe;
    private TextView text_details_time;
    private TextView text_details_order_cashier;
    private TextView text_details_order_channel;
    private Button but_re_refund;
    /**
     * Kept as the activity itself so the anonymous callback can pass it to the toast and to the
     * network call.
     */
    private Context ctx;
    /**
     * Read from the "refundId" extra; if the extra is absent this is null and is sent as is.
     */
    private String refundId;
    /**
     * These four stay null until a SUCCESS response arrives, and are read only when the user taps
     * re-refund.
     */
    private String orderAmt;
    private String mchId;
    private String proDesc;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_refund_details);

        text_details_gs = (TextView) findViewById(R.id.text_details_gs);
        text_details_num = (TextView) findViewById(R.id.text_details_num);
        text_details_state = (TextView) findViewById(R.id.text_details_state);
        text_details_name = (TextView) findViewById(R.id.text_details_name);
        text_details_describe = (TextView) findViewById(R.id.text_details_describe);
        text_details_time = (TextView) findViewById(R.id.text_details_time);
        text_details_order_cashier = (TextView) findViewById(R.id.text_details_order_cashier);
        text_details_order_channel = (TextView) findViewById(R.id.text_details_order_channel);
        but_re_refund = (Button) findViewById(R.id.but_re_refund);

        refundId = getIntent().getStringExtra("refundId");

        httpRefundDetail();
    }
    private void httpRefundDetail() {
        TradeRefundRequest refundRequest = new TradeRefundRequest();
        refundRequest.setRefundId(refundId);
        // Posted without a wait dialog; on failure only a toast appears and nothing retries, so
        // the views keep whatever the layout gave them.
        OkHttpsManager.postAsyn(ctx,new OkHttpsManager.ResultCallback<TradeRefundResponse> () {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(ctx, "加载失败，请检查网络");
            }

            @Override
            public void onResponse(TradeRefundResponse response) {
                // Any return code other than "SUCCESS" is ignored without a message, leaving the
                // screen unfilled.
                if ("SUCCESS".equals(response.getReturnCode())) {
                    String refundState = response.getRefundState();
                    // Maps "2" to in progress, "0" to success, "9" to failed and "99" to
                    // cancelled; any other code, or null, is shown unchanged.
                    if (refundState != null && refundState.equals("2")) {
                        refundState = "退款中";
                    } else if (refundState != null && refundState.equals("0")){
                        refundState = "退款成功";
                    } else if (refundState != null && refundState.equals("9")){
                        refundState = "退款失败";
                    } else if (refundState != null && refundState.equals("99")) {
                        refundState = "取消";
                    }
                    // The raw code is read again because refundState now holds the label; only a
                    // failed refund ("9") gets the re-refund button.
                    if (response.getRefundState() != null && response.getRefundState().equals("9")) {
                        but_re_refund.setVisibility(View.VISIBLE);
                    }
                    mchId = response.getMchId();
                    // proDesc is filled from the refund type, the same value shown in the
                    // description view.
                    proDesc = response.getRefundType();
                    orderAmt = response.getRefundAmt();
                    orderId = response.getOrderId();
                    text_details_state.setText(refundState);
                    text_details_gs.setText(response.getMchName());
                    text_details_num.setText(response.getRefundAmt());
                    text_details_name.setText(response.getRefundChannel());
                    text_details_describe.setText(response.getRefundType());
                    text_details_time.setText(response.getRefundTime());
                    text_details_order_cashier.setText(response.getOrderId());
                    text_details_order_channel.setText(response.getRefundId());
                }
            }
        } , refundRequest);
    }
    /**
     * 功能描述: 重新退款
     */
    public void onClickReRefund(View v){
        // Forwards the cached values under the keys orderId, mchId, proDesc and orderAmt, so the
        // next screen starts from the order behind this refund.
        Intent intent = new Intent(this,RecordRefundActivity.class);
        intent.putExtra("orderId" , orderId);
        intent.putExtra("mchId" , mchId);
        intent.putExtra("proDesc" , proDesc);
        intent.putExtra("orderAmt" , orderAmt);
        startActivity(intent);
        // Finishing here means pressing back on the next screen does not come back to this detail
        // page.
        finish();
    }
    /**
     * 功能描述: 点击返回
     */
    public void onClickBack(View v) {
        finish();
    }
}
