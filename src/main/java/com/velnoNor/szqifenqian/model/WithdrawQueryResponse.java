/*
 * Response for the withdrawal query, wrapping the list of WithdrawQueryBean rows on top of the
 * base response fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.util.List;

/**
 * 提现查询
 */

public class WithdrawQueryResponse extends BaseResponse {
    private List<WithdrawQueryBean> queryList;//提现查询清单

    public List<WithdrawQueryBean> getQueryList() {
        return queryList;
    }

    public void setQueryList(List<WithdrawQueryBean> queryList) {
        this.queryList = queryList;
    }
}
