/*
 * Adds a new store or edits an existing one, depending on whether the launching intent carries a
 * Shop under the "shop" extra. onCreate reads that extra once into shop, and onClickSave later
 * branches on it: null builds a ShopAddRequest with a newly generated store number, otherwise a
 * ShopEditRequest keyed by the shop's id. A listener keeps store_state in step with the
 * open/closed switch, and store_state is the status both requests send.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.Shop;
import com.velnoNor.szqifenqian.model.ShopAddRequest;
import com.velnoNor.szqifenqian.model.ShopAddResponse;
import com.velnoNor.szqifenqian.model.ShopEditRequest;
import com.velnoNor.szqifenqian.model.ShopEditResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StoreDetailsActivity extends BaseActivity {

    private Context ctx;
    private EditText edit_store_name, edit_store_phone, edit_store_address;
    private Switch switch_store_state;
    /**
     * Status sent on save, "1" for open and "0" for closed; it starts as "1", so a new store is
     * saved as open unless the listener records a change to unchecked.
     */
    private String store_state = "1";
    private Shop shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_store_details);
        edit_store_name = (EditText) findViewById(R.id.edit_store_name);
        edit_store_phone = (EditText) findViewById(R.id.edit_store_phone);
        edit_store_address = (EditText) findViewById(R.id.edit_store_address);
        switch_store_state = (Switch) findViewById(R.id.switch_store_state);
        // Each toggle rewrites store_state, so the saved status follows the switch's last change
        // rather than being read from the switch at save time.
        switch_store_state.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    store_state = "1";
                } else {
                    store_state = "0";
                }
            }
        });

        // StoreManagerActivity puts a Shop here when a row is tapped; its add button passes no
        // extra, which leaves shop null and selects add mode.
        shop = (Shop) getIntent().getSerializableExtra("shop");
        if (shop != null) {
            // store_state is seeded from the shop first; setChecked below calls the listener only
            // if it actually changes the switch, and then the listener overwrites store_state with
            // "1" or "0".
            store_state = shop.getStatus();
            edit_store_name.setText(shop.getShopName());
            edit_store_phone.setText(shop.getContact());
            edit_store_address.setText(shop.getAddr());
            switch_store_state.setChecked(shop.getStatus().equals("1"));
        }
    }

    public void onClickSave(View view) {
        if (shop == null) {
            final String store_name = edit_store_name.getText().toString();
            final String store_phone = edit_store_phone.getText().toString();
            final String store_address = edit_store_address.getText().toString();

            // The store number is a C followed by the 14-digit local time to the second, and it is
            // built on every add click, including ones that then fail the checks below.
            final String shopNo = "C" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());

            // Checks run name, then phone, then address; the first empty field shows its toast and
            // stops the save, so one click shows at most one message.
            if (TextUtils.isEmpty(store_name)) {
                ToastUtil.showShort(ctx, "门店名称不能为空");
                return;
            }

            if (TextUtils.isEmpty(store_phone)) {
                ToastUtil.showShort(ctx, "门店电话不能为空");
                return;
            }

            if (TextUtils.isEmpty(store_address)) {
                ToastUtil.showShort(ctx, "门店地址不能为空");
                return;
            }
            ShopAddRequest shopAddRequest = new ShopAddRequest();
            // The merchant id comes from AppUtil.getCustId, and the shop number sent is the one
            // generated on the client above.
            shopAddRequest.setMchId(AppUtil.getCustId(ctx));
            shopAddRequest.setShopNo(shopNo);
            shopAddRequest.setShopName(store_name);
            shopAddRequest.setContact(store_phone);
            shopAddRequest.setAddr(store_address);
            shopAddRequest.setStatus(store_state);

            // A network error says so and a non-SUCCESS reply shows the server message; the screen
            // stays open either way.
            OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<ShopAddResponse>() {
                @Override
                public void onError(Request request, Exception e) {
                    ToastUtil.showShort(ctx, "保存失败，请检查网络");
                }

                @Override
                public void onResponse(ShopAddResponse response) {
                    if ("SUCCESS".equals(response.getReturnCode())) {
                        ToastUtil.showShort(ctx, "保存成功");
                    } else {
                        ToastUtil.showShort(ctx, "保存失败" + response.getReturnMessage());
                    }
                }
            }, shopAddRequest);
        } else {
            final String store_name = edit_store_name.getText().toString();
            final String store_phone = edit_store_phone.getText().toString();
            final String store_address = edit_store_address.getText().toString();

            if (TextUtils.isEmpty(store_name)) {
                ToastUtil.showShort(ctx, "门店名称不能为空");
                return;
            }

            if (TextUtils.isEmpty(store_phone)) {
                ToastUtil.showShort(ctx, "门店电话不能为空");
                return;
            }

            if (TextUtils.isEmpty(store_address)) {
                ToastUtil.showShort(ctx, "门店地址不能为空");
                return;
            }
            ShopEditRequest shopEditRequest = new ShopEditRequest();
            shopEditRequest.setMchId(AppUtil.getCustId(ctx));
            // Edits address the store by the passed Shop's id and generate no store number; name,
            // contact, address and status are all resent from the form.
            shopEditRequest.setShopId(shop.getShopId());
            shopEditRequest.setShopName(store_name);
            shopEditRequest.setContact(store_phone);
            shopEditRequest.setAddr(store_address);
            shopEditRequest.setStatus(store_state);

            // The screen stays open and shop keeps the values it was opened with, so saving again
            // posts another edit for the same shop id.
            OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<ShopEditResponse>() {
                @Override
                public void onError(Request request, Exception e) {
                    ToastUtil.showShort(ctx, "保存失败，请检查网络");
                }

                @Override
                public void onResponse(ShopEditResponse response) {
                    if ("SUCCESS".equals(response.getReturnCode())) {
                        ToastUtil.showShort(ctx, "保存成功");
                    } else {
                        ToastUtil.showShort(ctx, "保存失败" + response.getReturnMessage());
                    }
                }
            }, shopEditRequest);
        }

    }

    /**
     * Leaves without saving; StoreManagerActivity reloads its list in onRestart once this screen
     * closes.
     */
    public void onClickBack(View view) {
        finish();
    }
}
