/*
 * Lists the merchant's cashiers with a store filter. On creation it shows a single all-stores tab,
 * then fetches the shops, appends one tab per shop, and loads cashiers across all stores.
 * Selecting a tab records storeId and reloads the list for that shop, and returning to the screen
 * reloads with the current storeId. Tapping a row opens ClerkDetailsActivity in edit mode with
 * that row's CashierInfo. The add button opens it in add mode, starting from the current store.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.CashierInfo;
import com.velnoNor.szqifenqian.model.GetCashierListRequest;
import com.velnoNor.szqifenqian.model.GetCashierListResponse;
import com.velnoNor.szqifenqian.model.QueryShopListRequest;
import com.velnoNor.szqifenqian.model.QueryShopListResponse;
import com.velnoNor.szqifenqian.model.Shop;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.ui.widget.TabScrollLayout;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class ClerkManagerActivity extends BaseActivity {
    private Context ctx;
    private TabScrollLayout tabScrollLayout;
    private RecyclerView recyclerView;
    private ClerkRecyclerAdapter recyclerAdapter;

    /**
     * Tab i, counted from 1, maps to shopList.get(i - 1), because tab 0 is the all-stores entry.
     */
    private List<Shop> shopList = new ArrayList<>();
    /**
     * Each successful reply replaces this field. The adapter reads it on every call, so
     * reassigning it and then calling notifyDataSetChanged refreshes the rows.
     */
    private List<CashierInfo> cashierInfoList = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();
    private String storeId = "";//当前选择的门店id ""为全部门店

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_clerk_manager);

        tabScrollLayout = findViewById(R.id.tabScrollLayout);
        // The all-stores entry must come first, since every shop tab position is offset by one
        // from shopList.
        tabs.add("全部门店");
        // Shows the all-stores tab right away; the same tabs list, extended with shop names, is
        // passed to addTab again once the shops load.
        tabScrollLayout.addTab(tabs);
        tabScrollLayout.setOnTabSelectListener(new TabScrollLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position, String title) {
                // Example: with shops A and B, tab 2 picks shopList.get(1), which is B, and loads
                // B's cashiers. Tab 0 sends an empty shop id, which requests cashiers from every
                // store.
                if (position == 0){
                    queryCashierList("");
                    storeId = "";
                }else {
                    storeId = shopList.get(position-1).getShopId();
                    queryCashierList(shopList.get(position-1).getShopId());
                }
            }
        });


        recyclerView = findViewById(R.id.clerk_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter is attached before any data arrives; getItemCount also tolerates a null
        // list.
        recyclerView.setAdapter(recyclerAdapter = new ClerkRecyclerAdapter());

        // The first cashier load waits for the shop reply, so the store names are known when the
        // rows bind.
        queryShopList();
    }


    //*******************************add******************************************/

    /**
     * 添加按钮
     */
    public void onClickClerkAdd(View v){
        Intent intent = new Intent(ctx,ClerkDetailsActivity.class);
        // On the all-stores tab this passes "", and the details screen then selects the first shop
        // in its spinner.
        intent.putExtra("storeId", storeId);
        startActivity(intent);
    }


    /**
     * 查询门店列表，作为门店标签
     */
    private void queryShopList() {
        QueryShopListRequest request = new QueryShopListRequest();
        request.setMchId(AppUtil.getCustId(ctx));
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<QueryShopListResponse>() {
            @Override
            public void onResponse(QueryShopListResponse response) {
                if (response.SUCCESS.equals(response.getReturnCode())){
                    shopList = response.getList();
                    for (Shop shop:shopList){
                        tabs.add(shop.getShopName());
                    }
                    // The full tab list, still starting with the all-stores entry, is handed over
                    // again after the shop names are appended.
                    tabScrollLayout.addTab(tabs);
                    // Loads cashiers only after shopList is set, so onBindViewHolder can look up
                    // store names.
                    queryCashierList("");
                }
            }

            // Errors are silent: only the all-stores tab remains and no cashier list is loaded.
            @Override
            public void onError(Request request, Exception e) {

            }
        },request);
    }

    /**
     * 查询收银员列表
     * @param shopId 门店ID
     */
    private void queryCashierList(String shopId) {
        GetCashierListRequest request = new GetCashierListRequest();
        request.setMerchantCustId(AppUtil.getCustId(ctx));//商户号
        request.setShopId(shopId);//门店id  如果为空，则查询全部门店下的收银员
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<GetCashierListResponse>() {
            @Override
            public void onResponse(GetCashierListResponse response) {
                if (response.SUCCESS.equals(response.getReturnCode())){
                    // Replacing the field is enough, because the adapter reads cashierInfoList
                    // each time it binds or counts rows.
                    cashierInfoList = response.getCashierInfoList();
                    recyclerAdapter.notifyDataSetChanged();
                }
            }

            // Errors leave the previous list on screen with no message.
            @Override
            public void onError(Request request, Exception e) {

            }
        },request);
    }

    /**
     * 返回
     */
    public void onClickBack(View v){
        finish();
    }

    /**
     * Refreshes after returning from ClerkDetailsActivity, where a cashier may have been added,
     * edited or deleted, and keeps the selected store's filter.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        queryCashierList(storeId);
    }
    //********************************适配器***********************************
    /**
     * 收银员适配器
     */
    private class ClerkRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {
        public ClerkRecyclerAdapter(){
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_recycler_clerk,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Declared final so the click listener below captures this row's cashier.
            final CashierInfo cashierInfo =cashierInfoList.get(position);
            holder.clerk_name.setText(cashierInfo.getCashierName());
            holder.clerk_phone.setText(cashierInfo.getCashierMobile());

            String shopName="";
            // Scans shopList for each bound row. With no matching shop id the store label stays
            // empty; with duplicates the last match wins.
            for (Shop shop:shopList){
                if (shop.getShopId().equals(cashierInfo.getShopId())){
                    shopName=shop.getShopName();
                }
            }
            holder.clerk_store.setText(shopName);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx,ClerkDetailsActivity.class);
                    // The details screen reads this back with getSerializableExtra, and its
                    // presence puts that screen into edit mode.
                    intent.putExtra("cashierInfo", cashierInfo);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A reply that sets the list to null shows zero rows instead of throwing.
            return cashierInfoList == null ? 0:cashierInfoList.size();
        }
    }

    /**
     * Caches each row's child views once per inflated row, so binding does not search the row
     * layout again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView clerk_iocn;
        private TextView clerk_name;
        private TextView clerk_phone;
        private TextView clerk_store;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            clerk_iocn = itemView.findViewById(R.id.clerk_iocn);
            clerk_name = itemView.findViewById(R.id.clerk_name);
            clerk_phone = itemView.findViewById(R.id.clerk_phone);
            clerk_store = itemView.findViewById(R.id.clerk_store);
        }
    }
}
