package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.util.List;

/**
 * Response that returns the recharge records of a query as a list of RechargeQueryBean entries,
 * stored and returned as given, next to the BaseResponse fields.
 */
public class RechargeQueryResponse extends BaseResponse {

    /**更多记录**/
    private List<RechargeQueryBean> queryList;

    public List<RechargeQueryBean> getQueryList() {
        return queryList;
    }

    public void setQueryList(List<RechargeQueryBean> queryList) {
        this.queryList = queryList;
    }
}
