/*
 * Response that returns the cashier entries found by a query as a list of CashierInfo, on top of
 * the BaseResponse fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.util.List;

public class QueryCashierListResponse extends BaseResponse {
    private List<CashierInfo> list;

    public List<CashierInfo> getList() {
        return list;
    }

    public void setList(List<CashierInfo> list) {
        this.list = list;
    }
}
