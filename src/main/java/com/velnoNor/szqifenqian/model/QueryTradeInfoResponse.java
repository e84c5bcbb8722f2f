/*
 * Response that stores its trade list as raw fastjson JSONObject entries. JSONHelper turns them
 * into OrderCommon objects each time getList is read, so the setter and the getter use different
 * element types.
 */
package com.velnoNor.szqifenqian.model;

import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.model.base.BaseResponse;
import com.velnoNor.szqifenqian.utils.JSONHelper;

import java.util.List;

public class QueryTradeInfoResponse extends BaseResponse {


    private List<JSONObject> list;

    /**
     * The conversion runs again on every call, using whatever entries setList last stored.
     */
    public List<OrderCommon> getList() {
        return JSONHelper.getListFromJSON(list, OrderCommon.class);
    }

    public void setList(List<JSONObject> list) {
        this.list = list;
    }
}
