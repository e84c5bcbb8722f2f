/*
 * Holds the fields for adding a cashier to a shop, sent as a BaseRequest. Five fields carry Check
 * rules whose pattern .+ needs at least one character. createTime and password have no rule and
 * may be left null.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 添加收银员
 */
public class AddCashierRequest extends BaseRequest {

    @Check(regex = ".+", message = "门店id不能为空")
    private String shopId;//门店id
    @Check(regex = ".+", message = "商户编号不能为空")
    private String merchantCustId;//商户号
    @Check(regex = ".+", message = "收银员名称不能为空")
    private String cashierName;//收银员名称
    /**
     * The pattern checks only that a value is present; it does not check the format of a phone
     * number.
     */
    @Check(regex = ".+", message = "收银员手机号不能为空")
    private String cashierMobile;//收银员手机号
    /**
     * Held as a string flag rather than a boolean, and its pattern accepts any non-empty text, not
     * only 0 or 1.
     */
    @Check(regex = ".+", message = "是否有退款权限不能为空")
    private String refundAuth;//是否有退款权限 0：无 1：有
    /**
     * No Check rule, so this may stay unset.
     */
    private String createTime;//创建日期
    /**
     * No Check rule, so this may stay unset; the value is plain text in this object.
     */
    private String password;//密码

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

    public String getCashierMobile() {
        return cashierMobile;
    }

    public void setCashierMobile(String cashierMobile) {
        this.cashierMobile = cashierMobile;
    }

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
