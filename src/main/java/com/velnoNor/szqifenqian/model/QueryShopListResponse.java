/*
 * Keeps the shop list as raw fastjson objects and passes them, with Shop.class, to JSONHelper each
 * time getList is called.
 */
package com.velnoNor.szqifenqian.model;

import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.model.base.BaseResponse;
import com.velnoNor.szqifenqian.utils.JSONHelper;

import java.util.List;

/**
 * 查询门店列表 返回报文
 */
public class QueryShopListResponse extends BaseResponse {

    private List<JSONObject> list;//门店列表

    public List<Shop> getList() {
        return JSONHelper.getListFromJSON(list, Shop.class);
    }

    public void setList(List<JSONObject> list) {
        this.list = list;
    }
}
