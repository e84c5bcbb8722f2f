/*
 * Sends a cashier mobile number in order to fetch that cashier's shop information, and only
 * requires that the number be non-empty.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 获取收银员门店信息
 */
public class CashierShopInfoRequest extends BaseRequest {

    @Check(message = "\u6536\u94f6\u5458\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String cashierMobile;

    /**
     * Returns the value as it was set, or null until the setter runs.
     */
    public String getCashierMobile() {
        return cashierMobile;
    }

    public void setCashierMobile(String cashierMobile) {
        this.cashierMobile = cashierMobile;
    }
}
