/*
 * Holds one page of recharge records along with paging values and a recharge type. The list is
 * stored as raw fastjson JSONObjects and turned into PrechargeBillListQueryBean items when read.
 */
package com.velnoNor.szqifenqian.model;

import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.model.base.BaseResponse;
import com.velnoNor.szqifenqian.utils.JSONHelper;

import java.util.List;

public class PrechargeBillListQueryResponse extends BaseResponse {

    /**
     * lastOrderId is a String here, though the bean and request types hold order ids as int.
     */
    private String lastOrderId;

    private int currPage;

    private List<JSONObject> rechargeList;

    private String rechargeType;


    /**
     * Conversion runs through JSONHelper on every call, so reads yield beans while setRechargeList
     * takes JSONObjects.
     */
    public List<PrechargeBillListQueryBean> getRechargeList() {
        return JSONHelper.getListFromJSON(rechargeList, PrechargeBillListQueryBean.class);
    }

    public void setRechargeList(List<JSONObject> rechargeList) {
        this.rechargeList = rechargeList;
    }

    public String getLastOrderId() {
        return lastOrderId;
    }

    public void setLastOrderId(String lastOrderId) {
        this.lastOrderId = lastOrderId;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }
}
