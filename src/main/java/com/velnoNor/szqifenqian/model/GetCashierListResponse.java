/*
 * Returns the cashier list as CashierInfo objects. The field stays null until set, so readers
 * should not assume an empty list.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.util.List;

public class GetCashierListResponse extends BaseResponse {

    private List<CashierInfo> cashierInfoList;

    public List<CashierInfo> getCashierInfoList() {
        return cashierInfoList;
    }

    public void setCashierInfoList(List<CashierInfo> cashierInfoList) {
        this.cashierInfoList = cashierInfoList;
    }
}
