/*
 * Stores one cashier's id, shop, name, mobile and refund flag in a Serializable type, so it can be
 * written with Java serialization, for example into an Intent extra.
 */
package com.velnoNor.szqifenqian.model;

import java.io.Serializable;

/**
 * 收银员信息
 */
public class CashierInfo implements Serializable {

    /**
     * AddCashierRequest has no such field; only this type carries the cashier id.
     */
    private String onlyId;//收银员id
    private String shopId;//门店id
    private String cashierName;//收银员名称
    private String cashierMobile;//收银员手机号
    /**
     * A string flag, 0 or 1 as noted, and not a boolean; compare it with equals.
     */
    private String refundAuth;//是否有退款权限 0：无 1：有

    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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
}
