/*
 * Wraps a list of QfbAmtQueryBean records on top of BaseResponse. The getter returns the stored
 * list itself, which is null until set.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.util.List;

public class QfbAmtQueryResponse extends BaseResponse {

    private List<QfbAmtQueryBean> queryList;

    public List<QfbAmtQueryBean> getQueryList() {
        return queryList;
    }

    public void setQueryList(List<QfbAmtQueryBean> queryList) {
        this.queryList = queryList;
    }
}
