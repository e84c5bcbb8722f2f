/*
 * Lists the merchant's stores and opens the details screen to add or edit one. queryShopList posts
 * the merchant id and, on SUCCESS, swaps shopList for the returned list and tells the adapter to
 * redraw; the adapter reads shopList on every bind and count. A tapped row passes its Shop to
 * StoreDetailsActivity, while the add button passes none.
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
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.QueryShopListRequest;
import com.velnoNor.szqifenqian.model.QueryShopListResponse;
import com.velnoNor.szqifenqian.model.Shop;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class StoreManagerActivity extends BaseActivity {

    private Context ctx;
    private RecyclerView recycler_store_manager;
    private StoreRecyclerAdapter adapter;
    /**
     * Replaced wholesale by each successful load with whatever the response holds, including null,
     * which getItemCount treats as empty.
     */
    private List<Shop> shopList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_store_manager);
        recycler_store_manager = (RecyclerView) findViewById(R.id.recycler_store_manager);
        recycler_store_manager.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new StoreRecyclerAdapter();
        recycler_store_manager.setAdapter(adapter);
        // The list loads in onCreate, and again in onRestart.
        queryShopList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 回到本页时重新加载，新增、编辑的门店和上次没加载成功的列表都会显示
        queryShopList();
    }

    private void queryShopList() {
        QueryShopListRequest queryShopListRequest = new QueryShopListRequest();
        queryShopListRequest.setMchId(AppUtil.getCustId(ctx));

        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<QueryShopListResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(ctx, "加载失败，请检查网络");
            }

            @Override
            public void onResponse(QueryShopListResponse response) {
                if ("SUCCESS".equals(response.getReturnCode())) {
                    // The reference is replaced rather than filled in place, and the adapter reads
                    // the field, so the next bind sees the new rows; a non-SUCCESS reply leaves
                    // the previous list on screen.
                    shopList = response.getList();
                    adapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showShort(ctx,"您还没有门店信息，请去添加");
                }
            }
        },queryShopListRequest);
    }

    /**
     * No extra is passed, so the details screen starts in add mode.
     */
    public void onClickStoreAdd(View view) {
        startActivity(new Intent(ctx, StoreDetailsActivity.class));
    }

    public void onClickBack(View view) {
        finish();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView store_name, store_address, store_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            store_name = (TextView) itemView.findViewById(R.id.store_name);
            store_address = (TextView) itemView.findViewById(R.id.store_address);
            store_state = (TextView) itemView.findViewById(R.id.store_state);
        }
    }

    private class StoreRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with parent for its layout params but not attached, since RecyclerView
            // attaches the row itself.
            return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_recycler_store_manager,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Shop shop = shopList.get(position);
            holder.store_name.setText(shop.getShopName());
            holder.store_address.setText(shop.getAddr());
            // Status "1" shows green open text; any other value shows red closed text.
            holder.store_state.setTextColor(getResources().getColor(shop.getStatus().equals("1")?R.color.text_green:R.color.text_red));
            holder.store_state.setText(shop.getStatus().equals("1")?"营业中":"已停业");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's Shop travels as a Serializable extra under "shop", the key
                    // StoreDetailsActivity reads to choose edit mode.
                    startActivity(new Intent(ctx,StoreDetailsActivity.class).putExtra("shop",shop));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list from the response counts as zero rows instead of failing in size().
            return shopList == null ? 0 : shopList.size();
        }
    }
}
