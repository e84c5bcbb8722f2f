/*
 * Adds, edits or deletes one cashier of the current merchant. The launching intent sets the mode:
 * a CashierInfo extra means edit mode, with name and phone locked and the delete icon shown.
 * Without it the screen adds a new cashier, starting from the storeId extra. Once the shop list
 * loads into the spinner, storeId and clerk_refund follow the user's spinner and switch choices,
 * and the save handler copies them into the add or edit request. Each request goes through
 * OkHttpsManager.postAsyn, and the screen closes only on a SUCCESS return code.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.AddCashierRequest;
import com.velnoNor.szqifenqian.model.AddCashierResponse;
import com.velnoNor.szqifenqian.model.CashierDeleteRequest;
import com.velnoNor.szqifenqian.model.CashierDeleteResponse;
import com.velnoNor.szqifenqian.model.CashierInfo;
import com.velnoNor.szqifenqian.model.EditCashierRequest;
import com.velnoNor.szqifenqian.model.EditCashierResponse;
import com.velnoNor.szqifenqian.model.QueryShopListRequest;
import com.velnoNor.szqifenqian.model.QueryShopListResponse;
import com.velnoNor.szqifenqian.model.Shop;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.velnoNor.szqifenqian.utils.TextUtil;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClerkDetailsActivity extends BaseActivity {
    private Context ctx;
    private Spinner spinner_clerk_store;
    private EditText edit_clerk_name;
    private EditText edit_clerk_phone;
    private EditText edit_clerk_pswd;
    private ImageView iamge_clerk_delete;
    private Switch switch_clerk_refund;

    /**
     * Sent as refundAuth, either "1" or "0"; after this default only the switch listener changes
     * it.
     */
    private String clerk_refund = "1";//是否有退款权限 默认有
    /**
     * Store id sent with the request. It is seeded from the intent, replaced by the cashier's shop
     * id in edit mode, and then overwritten by each spinner selection.
     */
    private String storeId = "";
    /**
     * Replaced by the server's list when shops load. Spinner positions index straight into it, so
     * it must stay in the same order as spinlist.
     */
    private List<Shop> shopList = new ArrayList<>();
    /**
     * Shop names shown by the spinner, appended in the same order as shopList.
     */
    private List<String> spinlist = new ArrayList<>();
    private CashierInfo cashierInfo = null;//本收银员信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_clerk_details);
        storeId = getIntent().getStringExtra("storeId");
        // Null when the screen is opened to add a cashier; a non-null value switches the whole
        // activity into edit mode.
        cashierInfo = (CashierInfo) getIntent().getSerializableExtra("cashierInfo");//传入的收银员信息
        spinner_clerk_store = findViewById(R.id.spinner_clerk_store);
        edit_clerk_name = findViewById(R.id.edit_clerk_name);
        edit_clerk_phone = findViewById(R.id.edit_clerk_phone);
        edit_clerk_pswd = findViewById(R.id.edit_clerk_pswd);
        iamge_clerk_delete = findViewById(R.id.iamge_clerk_delete);
        switch_clerk_refund = findViewById(R.id.switch_clerk_refund);
        // Registered before the edit-mode setChecked below, so loading an existing cashier's
        // permission goes through this listener whenever it changes the checked state.
        switch_clerk_refund.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    clerk_refund = "1";
                }else {
                    clerk_refund = "0";
                }
            }
        });

        // Each selection overwrites storeId with the shop at that position. The position is valid
        // in shopList because spinlist was built from it in order.
        spinner_clerk_store.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                storeId = shopList.get(position).getShopId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Edit mode shows name and phone but disables them, so the save request sends these loaded
        // values back unchanged.
        if (cashierInfo != null){
            storeId=cashierInfo.getShopId();
            edit_clerk_name.setText(cashierInfo.getCashierName());
            edit_clerk_name.setEnabled(false);
            edit_clerk_phone.setText(cashierInfo.getCashierMobile());
            edit_clerk_phone.setEnabled(false);
            // getRefundAuth is dereferenced directly, so edit mode expects a non-null refund value
            // on the passed cashier.
            switch_clerk_refund.setChecked(cashierInfo.getRefundAuth().equals("1"));
        }else {
            // With no existing cashier there is nothing to delete, so the delete icon is taken out
            // of the layout.
            iamge_clerk_delete.setVisibility(View.GONE);
        }

        // Called last, so storeId already holds the intent or cashier value when the reply chooses
        // the spinner position.
        queryShopList();
    }
    /**
     * Loads the merchant's shops, fills the spinner and selects the shop whose id equals storeId.
     * Example: with shops A, B and C and storeId equal to B's id, position becomes 1 and B is
     * shown. With no match, or an empty storeId, the first shop is selected. A failed request
     * shows a network toast and leaves the spinner empty.
     */
    private void queryShopList() {
        QueryShopListRequest request = new QueryShopListRequest();
        request.setMchId(AppUtil.getCustId(ctx));
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<QueryShopListResponse>() {
            @Override
            public void onResponse(QueryShopListResponse response) {
                if (response.SUCCESS.equals(response.getReturnCode())){
                    shopList = response.getList();
                    int i=0;
                    int position=0;
                    for (Shop shop:shopList){
                        spinlist.add(shop.getShopName());
                        // i counts each shop's index; if several shops share the id, the last
                        // match sets position.
                        if (storeId !="" && storeId.equals(shop.getShopId())){
                            position=i;
                        }
                        i++;
                    }
                    ArrayAdapter adapter = new ArrayAdapter<>(ctx,R.layout.item_spinner_clerk, R.id.textview,spinlist);
                    spinner_clerk_store.setAdapter(adapter);
                    // position stays 0 when nothing matched, so the first shop is chosen unless a
                    // match was found.
                    spinner_clerk_store.setSelection(storeId!="" ? position:0);
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(ctx,"加载失败，请检查网络");
            }
        },request);
    }

    /**
     * 保存按钮
     */
    public void onClickClerkSave(View v){
        String name = edit_clerk_name.getText().toString();
        String phone = edit_clerk_phone.getText().toString();
        String password = edit_clerk_pswd.getText().toString();

        // Fourteen digits: four for the year, then two each for month, day, hour, minute and
        // second, in the device's default time zone. It is sent with both add and edit requests.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String createTime = sdf.format(new Date());
        // Add mode checks in order and stops at the first failure with a toast: empty name, empty
        // phone, phone rejected by TextUtil.isMobilePhone, empty password, then a password that is
        // not exactly six characters. Length is the only password check made here.
        if (cashierInfo == null){//添加收银员
            if (TextUtils.isEmpty(name)){
                ToastUtil.showShort(ctx,"请输入昵称");
            }else if (TextUtils.isEmpty(phone)){
                ToastUtil.showShort(ctx,"请输入手机号");
            }else if (!TextUtil.isMobilePhone(phone)){
                ToastUtil.showLong(ctx, "请输入正确的手机号");
            }else if (TextUtils.isEmpty(password)){
                ToastUtil.showShort(ctx,"请设置6位数字密码");
            }else if (!TextUtils.isEmpty(password) && password.length() !=6){
                ToastUtil.showShort(ctx,"请设置6位数字密码");
            }else {
                final AddCashierRequest request = new AddCashierRequest();
                // storeId is the shop the spinner last selected, or the intent value if no
                // selection event has fired yet.
                request.setShopId(storeId);//*门店id
                request.setMerchantCustId(AppUtil.getCustId(ctx));//*商户id
                request.setCashierName(name);//*收银员姓名
                request.setCashierMobile(phone);//*收银员手机号
                request.setRefundAuth(clerk_refund);//*退款权限0：退款无权限，1：退款有权限
                request.setCreateTime(createTime);//创建时间
                request.setPassword(password);//密码
                OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<AddCashierResponse>() {
                    @Override
                    public void onResponse(AddCashierResponse response) {
                        if (response.SUCCESS.equals(response.getReturnCode())){
                            ToastUtil.showShort(ctx,"保存成功");
                            finish();
                        }else {
                            ToastUtil.showShort(ctx,"保存失败"+response.getReturnMessage());
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(ctx,"保存失败，请检查网络");
                    }
                },request);
            }
        }else {//编辑收银员
            // Edit mode accepts a blank password, which is sent as an empty string. A non-blank
            // one must be exactly six characters, so "12345" is rejected and nothing is sent.
            if (!TextUtils.isEmpty(password) && password.length() !=6){
                ToastUtil.showShort(ctx,"请设置6位数字密码");
                return;
            }
            // onlyId picks the cashier to update. Name and phone come from the disabled fields, so
            // they repeat the loaded values.
            EditCashierRequest request = new EditCashierRequest();
            request.setOnlyId(cashierInfo.getOnlyId());//*收银员id
            request.setShopId(storeId);//*门店id
            request.setMerchantCustId(AppUtil.getCustId(ctx));//*商户id
            request.setCashierName(name);//*收银员姓名
            request.setCashierMobile(phone);//*收银员手机号
            request.setRefundAuth(clerk_refund);//*退款权限0：退款无权限，1：退款有权限
            request.setCreateTime(createTime);//创建时间
            request.setPassword(password);//密码
            OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<EditCashierResponse>() {
                @Override
                public void onResponse(EditCashierResponse response) {
                    if (response.SUCCESS.equals(response.getReturnCode())){
                        ToastUtil.showShort(ctx,"保存成功");
                        finish();
                    }else {
                        ToastUtil.showShort(ctx,"保存失败"+response.getReturnMessage());
                    }
                }

                @Override
                public void onError(Request request, Exception e) {
                    ToastUtil.showShort(ctx,"保存失败，请检查网络");
                }
            },request);
        }

    }

    /**
     * 返回
     */
    public void onClickBack(View v){
        finish();
    }

    /**
     * 删除收银员
     */
    public void onClickClerkDelete(View v){
        // Depends on cashierInfo being set. The delete icon is hidden in add mode, so this handler
        // is expected to run only in edit mode.
        CashierDeleteRequest request = new CashierDeleteRequest();
        request.setOnlyId(cashierInfo.getOnlyId());//收银员唯一标识
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<CashierDeleteResponse>() {
            @Override
            public void onResponse(CashierDeleteResponse response) {
                if (response.SUCCESS.equals(response.getReturnCode())){
                    ToastUtil.showShort(ctx,"删除成功");
                    finish();
                }else {
                    ToastUtil.showShort(ctx,"删除失败"+response.getReturnMessage());
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(ctx,"删除失败，请检查网络");
            }
        },request);

    }
}
