/*
 * Stores the trade list as raw JSONObject items and turns them into TradeListBean objects through
 * JSONHelper each time getList is called.
 */
package com.velnoNor.szqifenqian.model;

import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.model.base.BaseResponse;
import com.velnoNor.szqifenqian.utils.JSONHelper;

import java.util.List;

public class TradeListResponse extends BaseResponse {
    private List<JSONObject> list;

    public List<TradeListBean> getList() {
        return JSONHelper.getListFromJSON(list, TradeListBean.class);
    }

    public void setList(List<JSONObject> list) {
        this.list = list;
    }
}
