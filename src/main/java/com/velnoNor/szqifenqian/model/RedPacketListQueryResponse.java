/*
 * Response that stores its red-packet records as raw fastjson JSONObject entries. JSONHelper
 * converts them into RedPacketBill objects on every getRedPacketList call, so the setter and the
 * getter use different element types.
 */
package com.velnoNor.szqifenqian.model;

import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.model.base.BaseResponse;
import com.velnoNor.szqifenqian.utils.JSONHelper;

import java.util.List;

/**
 * 红包查询响应
 *
 */
public class RedPacketListQueryResponse extends BaseResponse {

    /**
     * 红包记录
     */
    private List<JSONObject> redPacketList;

    public List<RedPacketBill> getRedPacketList() {
        return JSONHelper.getListFromJSON(redPacketList, RedPacketBill.class);
    }

    public void setRedPacketList(List<JSONObject> redPacketList) {
        this.redPacketList = redPacketList;
    }

}
