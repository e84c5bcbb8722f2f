/*
 * Lists a shop's payment and refund records for a date range, grouped under one header per day.
 * onCreate sets the filter fields (shop from preferences, the last 30 days) and calls
 * getRecordData. Its asynchronous response goes to ReceivablesRecordAdapter.setNotifyData, which
 * flattens the records into header and item rows that ViewHolder binds. The dialog opened by
 * onClickSelector rewrites the same filter fields and fetches again, and onActivityResult passes
 * dates picked on another screen into that open dialog. Tapping a row opens RecordDetailsActivity
 * for trades or RefundDetailsActivity for refunds.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.OrderCommon;
import com.velnoNor.szqifenqian.model.QueryTradeInfoRequest;
import com.velnoNor.szqifenqian.model.QueryTradeInfoResponse;
import com.velnoNor.szqifenqian.model.RecordItem;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.ui.widget.RecordDialog;
import com.velnoNor.szqifenqian.utils.LogUtil;
import com.velnoNor.szqifenqian.utils.SharePreUtil;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 收款记录
 * alipay 支付宝  wx 微信
 */
public class ReceivablesRecordActivity extends BaseActivity {

    private Context ctx;
    private RecyclerView recycler_record;
    private ReceivablesRecordAdapter recordAdapter;
    private TextView text_tab;
    /**
     * Sent as the page size on every query; lastTradeTime is always sent empty, so each fetch asks
     * only for a first page of this size.
     */
    private int pageSize = 100;
    /**
     * Filter state shared by onCreate, the dialog callback and getRecordData; each fetch sends
     * whatever these hold at that moment. channel and status stay empty until the dialog submits
     * values.
     */
    private String startDate = "";
    private String endDate = "";
    private String status = "";
    private String channel = "";
    private String shopId = "";
    /**
     * Null until onClickSelector first runs; onActivityResult writes dates into it.
     */
    private RecordDialog recordDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_record);
        ctx = this;
        text_tab = (TextView) findViewById(R.id.text_tab);
        // The title starts as the shop name stored in preferences; the dialog callback replaces it
        // when a shop is submitted.
        text_tab.setText(SharePreUtil.getString(ctx, "ShopName"));
        recycler_record = (RecyclerView) findViewById(R.id.recycler_record);
        recycler_record.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new ReceivablesRecordAdapter();
        recycler_record.setAdapter(recordAdapter);

        Date date = new Date();//当前日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        endDate = dateFormat.format(date);//当前时间格式化
        // The default range runs from 30 days ago to today, both as yyyy-MM-dd strings.
        startDate = getDateBefore(date, 30);//30天前
        shopId = SharePreUtil.getString(ctx, "ShopId");
        getRecordData();
    }

    /**
     * 得到指定天数之前的日期
     */
    public static String getDateBefore(Date d, int day) {
        // Subtracts from the day-of-month and lets the lenient Calendar roll back across months;
        // on the 5th with day 30 the field becomes -25, which normalizes to exactly 30 days
        // earlier in the previous month.
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) - day);
        return new SimpleDateFormat("yyyy-MM-dd").format(now.getTime());
    }

    /**
     * 数据拉取
     */
    private void getRecordData() {

        QueryTradeInfoRequest queryTradeInfoRequest = new QueryTradeInfoRequest();
        queryTradeInfoRequest.setCustId(SharePreUtil.getString(ctx, "DXCFG_SEVENPAY_MCH_NO"));
        queryTradeInfoRequest.setShopId(shopId);
        queryTradeInfoRequest.setPageSize(pageSize);//每页条数
        queryTradeInfoRequest.setQueryStartDate(startDate);//查询起始日期
        queryTradeInfoRequest.setQueryEndDate(endDate);//查询结束日期
        queryTradeInfoRequest.setLastTradeTime("");//上次最后一条记录的交易时间（下拉时传递）
        queryTradeInfoRequest.setChannel(channel);
        queryTradeInfoRequest.setOrderState(status);

        // The call is asynchronous, so the filters may change before it answers; each response
        // replaces the list, so the last one to arrive is what stays on screen.
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<QueryTradeInfoResponse>() {

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(QueryTradeInfoResponse queryTradeInfoResponse) {
                // Only a SUCCESS return code replaces the rows; any other code leaves the previous
                // fetch's rows showing.
                if ("SUCCESS".equals(queryTradeInfoResponse.getReturnCode())) {
                    recordAdapter.setNotifyData(queryTradeInfoResponse.getList());
                }
            }
        }, queryTradeInfoRequest);
    }

    /**
     * 返回键
     */
    public void onClickBack(View view) {
        finish();
    }

    /**
     * 右上角进入筛选条件
     */
    public void onClickSelector(View view) {

        // The dialog opens with the current filter values. Only when dia_isSubmit is true are its
        // selections copied into the filter fields and a new fetch started.
        recordDialog = new RecordDialog(ctx, new RecordDialog.DialogCheckedListener() {
            @Override
            public void dialogListener(String dia_shopId, String dia_shopName, String dia_channel, String dia_status, String dia_startDate, String dia_endDate, boolean dia_isSubmit) {

                LogUtil.d("dialogListener", "dia_shopId: " + dia_shopId + "dia_shopName:" + dia_shopName + "dia_channel: " + dia_channel + "dia_status: " + dia_status + "dia_startDate: " + dia_startDate + "dia_endDate: " + dia_endDate + "dia_isSubmit: " + dia_isSubmit);

                if (dia_isSubmit) {
                    text_tab.setText(dia_shopName);
                    shopId = dia_shopId;
                    channel = dia_channel;
                    status = dia_status;
                    startDate = dia_startDate;
                    endDate = dia_endDate;
                    getRecordData();
                }
            }

        }, shopId, channel, status, startDate, endDate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For result code 123 the startDate and endDate extras go into the dialog created by
        // onClickSelector, not into the filter fields, which change only when the dialog is
        // submitted.
        if (resultCode == 123) {

            String menu_startDate = data.getStringExtra("startDate");
            String menu_endDate = data.getStringExtra("endDate");
            recordDialog.setDialogDate(menu_startDate, menu_endDate);
        }
    }

    /**
     * 收款记录适配器
     */
    private class ReceivablesRecordAdapter extends RecyclerView.Adapter<ViewHolder> {

        //Section type block handling
        private List<RecordItem> itemList = new ArrayList<>(); // all data
        /**
         * Keys are "yyyy年MM月dd日" strings, so the TreeMap sorts them by date across years; the
         * headers show them without the year.
         */
        private TreeMap<String, ArrayList<OrderCommon>> groupBills = new TreeMap<>();//Group data by date

        private LayoutInflater inflater = LayoutInflater.from(ctx);
        private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

        /**
         * Replaces all rows: both collections are cleared first, so a null list leaves the screen
         * empty. Each record is keyed by the day of its createTime, and one that fails to parse is
         * logged and left out. Groups are then emitted newest day first, each as a header row
         * followed by its records in the order received.
         */
        public void setNotifyData(List<OrderCommon> dataList) {

            itemList.clear();
            groupBills.clear();

            if (dataList != null) {
                for (OrderCommon orderCommon : dataList) {

                    try {
                        // DateFormat.parse reads only the leading yyyy-MM-dd, so a createTime that
                        // also holds a time still parses. The Date is then reformatted into the
                        // year-month-day key.
                        String groupName = sdf.format(convertToDateGroupName(orderCommon.getCreateTime()));
                        if (groupBills.containsKey(groupName)) {//Have a group
                            groupBills.get(groupName).add(orderCommon);
                        } else {
                            ArrayList<OrderCommon> billList = new ArrayList<>();
                            billList.add(orderCommon);
                            groupBills.put(groupName, billList);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // 1 = section header, 0 = record item
                for (Map.Entry<String, ArrayList<OrderCommon>> entry : groupBills.descendingMap().entrySet()) {
                    // The key starts with a four-digit year plus 年, five characters in all, so
                    // substring(5) leaves the MM月dd日 part.
                    itemList.add(new RecordItem(1, entry.getKey().substring(5)));
                    for (OrderCommon order : entry.getValue()) {
                        itemList.add(new RecordItem(0, order));
                    }
                }
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Type 1 gets the header layout; any other type, including 0, gets the record layout.
            if (viewType == 1) {
                return new ViewHolder(inflater.inflate(R.layout.item_recycler_record_sectton, parent, false));
            } else {
                return new ViewHolder(inflater.inflate(R.layout.item_recycler_record_item, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Reads the same type as getItemViewType, so each holder is bound with the method that
            // matches its layout.
            if (getItemViewType(position) == 1) {
                holder.bindDataSection(itemList.get(position));

            } else {
                holder.bindDataItem(itemList.get(position));

            }
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The type stored in each RecordItem doubles as the RecyclerView view type: 1 for
            // headers, 0 for records.
            return itemList.get(position).getType();
        }
    }

    /**
     * Parse a yyyy-MM-dd date used for grouping by date
     */
    public static Date convertToDateGroupName(String sourceDate) throws Exception {
        // Builds a new formatter on each call and throws ParseException when the text does not
        // start with a yyyy-MM-dd date; setNotifyData catches this and skips that record.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.parse(sourceDate);
    }

    /**
     * 收款记录条目
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * One holder class serves both layouts; child views are looked up again on each bind.
         */
        private View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        private void bindDataSection(RecordItem item) {
            TextView textSectionTime = (TextView) view.findViewById(R.id.text_sectton_time);
            TextView textSectionTotal = (TextView) view.findViewById(R.id.text_sectton_total);
            textSectionTime.setText(item.getGroupName());
        }

        private void bindDataItem(RecordItem item) {
            ImageView imageIcon = (ImageView) view.findViewById(R.id.image_icon);
            TextView textRecordType = (TextView) view.findViewById(R.id.text_record_type);
            TextView textRecordSum = (TextView) view.findViewById(R.id.text_record_sum);
            TextView textRecordTime = (TextView) view.findViewById(R.id.text_record_time);
            TextView textState = (TextView) view.findViewById(R.id.text_record_state);

            String channel = item.getChannel();//收款渠道
            String createTime;//创建时间
            String state = "";//状态
            final String orderState = item.getOrderState();//订单状态
            String refundState = item.getRefundState();//退款状态
            // 复用的条目先恢复默认的图标、名称和状态颜色
            imageIcon.setImageDrawable(null);
            textRecordType.setText("");
            textState.setTextColor(getResources().getColor(R.color.text_gray));

            //获取收款渠道
            if (channel != null && channel.equals("wx")) {
                textRecordType.setText("微信收款");
                imageIcon.setImageResource(R.mipmap.icon_wxpay);
            } else if (channel != null && channel.equals("alipay")) {
                textRecordType.setText("支付宝收款");
                imageIcon.setImageResource(R.mipmap.icon_alipay);
            }
            //===================获取创建时间========================
            createTime = item.getCreateTime();
            // Drops the first five characters. For a createTime that was grouped under a day these
            // are the year and its dash, so the row shows the month, day and any time part.
            createTime = createTime.substring(5, createTime.length());
            textRecordTime.setText(createTime);

            //===================获取金额============================
            if (orderState != null && orderState.equals("00")) {//支付成功
                textRecordSum.setText("+" + item.getTradeAmt().toString());
            } else {
                textRecordSum.setText(item.getTradeAmt().toString());
            }
            //===================获取状态============================
            if (orderState != null && orderState.equals("00")) {//支付成功
                state = "支付成功";
                textState.setTextColor(getResources().getColor(R.color.text_gray2));
            } else if (orderState != null && orderState.equals("01")) {//创建订单
                state = "创建订单";
            } else if (orderState != null && orderState.equals("02")) {//支付处理中
                state = "支付处理中";
            } else if (refundState != null && refundState.equals("2")) {//退款中
                state = "退款中";
                textRecordSum.setText("-" + item.getRefundAmt().toString());
                textState.setTextColor(getResources().getColor(R.color.text_orange));
            } else if (refundState != null && refundState.equals("0")) {//退款成功
                state = "退款成功";
                textRecordSum.setText("-" + item.getRefundAmt().toString());
                textState.setTextColor(getResources().getColor(R.color.text_red3));
            } else if (refundState != null && refundState.equals("9")) {//退款失败
                state = "退款失败";
                textRecordSum.setText("-" + item.getRefundAmt().toString());
            } else if (orderState != null && orderState.equals("09")) {//支付失败
                state = "支付失败";
            } else if (orderState != null && orderState.equals("99")) {//取消
                state = "取消";
            }
            textState.setText(state);

            // Set again on each bind, replacing the listener left on a reused row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A null or trade order type opens RecordDetailsActivity with the order id, a
                    // refund type opens RefundDetailsActivity with the refund id, and any other
                    // type does nothing. Both screens get createTime under the key creatTime.
                    if (item.getOrderType() != null && !item.getOrderType().equals("trade")) {//非交易记录
                        if (item.getOrderType() != null && item.getOrderType().equals("refund")) {//退款记录
                            Intent intent = new Intent(ReceivablesRecordActivity.this, RefundDetailsActivity.class);
                            intent.putExtra("refundId", item.getRefundId());
                            intent.putExtra("creatTime", item.getCreateTime());
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(ReceivablesRecordActivity.this, RecordDetailsActivity.class);
                        intent.putExtra("orderId", item.getOrderId());
                        intent.putExtra("creatTime", item.getCreateTime());
                        startActivity(intent);
                    }

                }
            });


        }
    }
}
