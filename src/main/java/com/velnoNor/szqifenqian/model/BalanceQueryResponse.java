/*
 * Keeps the balance list as raw fastjson JSONObjects and turns it into BalanceQueryBean objects
 * only when it is read.
 */
package com.velnoNor.szqifenqian.model;

import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.model.base.BaseResponse;
import com.velnoNor.szqifenqian.utils.JSONHelper;

import java.util.List;

public class BalanceQueryResponse  extends BaseResponse {

    //余额列表
    private List<JSONObject> balanceQueryList;

    /**
     * Conversion goes through JSONHelper on every call and nothing is cached, so the setter takes
     * JSON objects while the getter returns beans.
     */
    public List<BalanceQueryBean> getBalanceQueryList() {
        return JSONHelper.getListFromJSON(balanceQueryList,BalanceQueryBean.class);
    }

    public void setBalanceQueryList(List<JSONObject> balanceQueryList) {
        this.balanceQueryList = balanceQueryList;
    }
}
