/*
 * Carries the details for editing a cashier: cashier, shop and merchant ids, mobile, name and
 * refund permission, plus an optional creation time, password and status. Six fields carry a Check
 * with ".+", so each of them must be non-empty, while createTime, password and status have none.
 * The class does not override the customer id or token accessors of BaseRequest.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class EditCashierRequest extends BaseRequest {

    // 收银员id
    @Check(regex = ".+", message = "收银员ID不能为空")
    private String onlyId;
    // 门店id
    @Check(regex = ".+", message = "门店id不能为空")
    private String shopId;
    // 商户号
    @Check(regex = ".+", message = "商户编号不能为空")
    private String merchantCustId;
    //收银员手机号
    @Check(regex = ".+", message = "收银员手机号不能为空")
    private String cashierMobile;
    //收银员名称
    @Check(regex = ".+", message = "收银员名称不能为空")
    private String cashierName;
    //创建日期
    private String createTime;
    //密码
    private String password;
    //是否有退款权限
    @Check(regex = ".+", message = "是否有退款权限不能为空")
    private String refundAuth;
    //状态
    private String status;

    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public String getCashierMobile() {
        return cashierMobile;
    }

    public void setCashierMobile(String cashierMobile) {
        this.cashierMobile = cashierMobile;
    }

    /**
     * status has no Check and may be null.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMerchantCustId() {
        return merchantCustId;
    }

    public void setMerchantCustId(String merchantCustId) {
        this.merchantCustId = merchantCustId;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    /**
     * refundAuth is free text; only its presence is checked, not which values it may take.
     */
    public String getRefundAuth() {
        return refundAuth;
    }

    public void setRefundAuth(String refundAuth) {
        this.refundAuth = refundAuth;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The password is optional here: it has no Check, so an edit can leave it unset.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
