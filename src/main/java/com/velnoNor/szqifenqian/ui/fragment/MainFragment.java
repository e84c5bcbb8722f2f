/*
 * Home tab that shows the current shop, today's trade totals, and entry points to scanning,
 * collection records and verification. onViewCreated binds the views and calls queryShopList. That
 * method loads the merchant's shops and picks the shop saved in shared preferences; if none is
 * saved, it picks and saves the first shop returned. It then calls getTradeSummary for that shop,
 * which requests totals for today and writes the sum, average and count into three labels. A
 * LOGIN_FAIL return code clears saved preferences and sends the user back to login.
 */
package com.velnoNor.szqifenqian.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.QueryShopListRequest;
import com.velnoNor.szqifenqian.model.QueryShopListResponse;
import com.velnoNor.szqifenqian.model.Shop;
import com.velnoNor.szqifenqian.model.TradeSummaryRequest;
import com.velnoNor.szqifenqian.model.TradeSummaryResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.activity.AuthenticationActivity;
import com.velnoNor.szqifenqian.ui.activity.LoginActivity;
import com.velnoNor.szqifenqian.ui.activity.ReceivablesRecordActivity;
import com.velnoNor.szqifenqian.ui.activity.ScanActivity;
import com.velnoNor.szqifenqian.ui.widget.StoreDialog;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.velnoNor.szqifenqian.utils.LogUtil;
import com.velnoNor.szqifenqian.utils.SharePreUtil;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 类描述：首页
 */
public class MainFragment extends Fragment implements View.OnClickListener {

    private ImageView image_stort_switch;
    /**
     * The host activity captured in onCreate; it is used for intents, requests, toasts and
     * preference access.
     */
    private Context ctx;
    private TextView text_authentication, text_total, text_average_price, text_number, text_shop;
    private LinearLayout lin_scan, lin_record;

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        text_authentication = (TextView) view.findViewById(R.id.text_authentication);
        // Html.fromHtml renders the font tag, so only the trailing link text is coloured, while
        // the whole label is clickable.
        text_authentication.setText(Html.fromHtml("您还未认证，认证通过后即可享受平台优质服务，点击即可<font color='#339EE9'>去认证</font>"));
        text_authentication.setOnClickListener(this);
        //总额
        text_total = (TextView) view.findViewById(R.id.text_total);
        //平均金额
        text_average_price = (TextView) view.findViewById(R.id.text_average_price);
        //笔数
        text_number = (TextView) view.findViewById(R.id.text_number);
        //扫一扫
        lin_scan = (LinearLayout) view.findViewById(R.id.lin_scan);
        lin_scan.setOnClickListener(this);
        //收款记录
        lin_record = (LinearLayout) view.findViewById(R.id.lin_record);
        lin_record.setOnClickListener(this);
        //门店名称
        text_shop = (TextView) view.findViewById(R.id.text_shop);
        //门店切换
        image_stort_switch = (ImageView) view.findViewById(R.id.image_stort_switch);
        image_stort_switch.setOnClickListener(this);

        //获取门店列表
        queryShopList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**
             * 门店切换
             */
            case R.id.image_stort_switch:
                new StoreDialog(ctx, new StoreDialog.DialogCheckedClickListener() {
                    @Override
                    public void checkedClickItem(int position, String item) {
                        text_shop.setText(item);
                        // 重新查询，今日收款跟随所选门店
                        queryShopList();
                    }
                });
                break;
            /**
             * 扫一扫
             */
            case R.id.lin_scan:
                // Opens the scanner with no extras.
                Intent intent = new Intent(ctx, ScanActivity.class);
                startActivity(intent);
                break;
            /**
             * 去认证
             */
            case R.id.text_authentication:
                startActivity(new Intent(ctx, AuthenticationActivity.class));
                break;
            /**
             * 收款记录
             */
            case R.id.lin_record:
                startActivity(new Intent(ctx, ReceivablesRecordActivity.class));
                break;
        }
    }

    /**
     * 获取门店列表信息
     */
    public void queryShopList() {
        QueryShopListRequest request = new QueryShopListRequest();
        // Shops are listed by the customer id from AppUtil.getCustId.
        request.setMchId(AppUtil.getCustId(ctx));
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<QueryShopListResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                // On error only a toast is shown, and the shop label and totals keep their current
                // text.
                ToastUtil.showShort(ctx, "加载失败，请检查网络");
            }

            @Override
            public void onResponse(QueryShopListResponse response) {
                // Return codes other than SUCCESS and LOGIN_FAIL change nothing.
                if ("SUCCESS".equals(response.getReturnCode())) {
                    final String shopName = SharePreUtil.getString(ctx, "ShopName");
                    final String shopId = SharePreUtil.getString(ctx, "ShopId");
                    // A saved shop name takes priority over the returned list, which is only used
                    // when no name is stored.
                    if (TextUtils.isEmpty(shopName)) {
                        // 还没有门店时没有可选的门店
                        if (response.getList() == null || response.getList().isEmpty()) {
                            // A null or empty list leaves the label unchanged and skips the trade
                            // summary.
                            return;
                        }
                        // The first shop becomes the default and is saved, so later calls take the
                        // else branch.
                        final Shop shop = response.getList().get(0);
                        text_shop.setText(shop.getShopName());
                        SharePreUtil.saveString(ctx, "ShopName", shop.getShopName());
                        SharePreUtil.saveString(ctx, "ShopId", shop.getShopId());
                        getTradeSummary(shop.getShopId());
                    } else {
                        text_shop.setText(shopName);
                        getTradeSummary(shopId);
                    }
                } else if ("LOGIN_FAIL".equals(response.getReturnCode())) {
                    //会话超时
                    SharePreUtil.cleanSharedPreference(ctx);
                    startActivity(new Intent(ctx, LoginActivity.class));
                    // finish() closes the host activity so that back from the login screen does
                    // not return here.
                    getActivity().finish();
                }
            }
        }, request);
    }

    /**
     * 交易概要查询
     *
     * @param shopId 门店id
     */
    private void getTradeSummary(String shopId) {
        // Start and end are both today, so the totals cover the current day only.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        TradeSummaryRequest request = new TradeSummaryRequest();
        // The merchant number comes from this preference key, not from AppUtil.getCustId.
        request.setCustId(SharePreUtil.getString(ctx, "DXCFG_SEVENPAY_MCH_NO"));   // 商户号
        request.setShopId(shopId);   //门店号
        request.setQueryStartDate(today);
        request.setQueryEndDate(today);
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<TradeSummaryResponse>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(TradeSummaryResponse response) {
                LogUtil.d("TradeSummaryRequest", "true");
                if (response.getReturnCode().equals("SUCCESS")) {
                    text_total.setText(response.getSumTradeAmt() + "");// 总额
                    // The average is the sum divided by the count, e.g. 300 over 3 trades shows
                    // 100. A count of 0 shows 0 instead of dividing by zero.
                    text_average_price.setText((response.getCountTrade() == 0 ? 0 : response.getSumTradeAmt() / response.getCountTrade()) + "");// 平均金额
                    // Appending "" turns the numeric value into label text.
                    text_number.setText(response.getCountTrade()+"");// 笔数
                }
            }
        }, request);
    }
}
