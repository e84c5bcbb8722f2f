/*
 * Builds a paged query for the recharge records of one buyer, with a recharge type field. buyerId
 * is the only field with a @Check rule.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class PrechargeBillListQueryRequest extends BaseRequest {
    @Check(message = "买家客户id不能为空", regex = ".+")
    private String buyerId;
    /**
     * pageSize starts at 10 unless a setter changes it, while lastOrderId and currPage start at 0.
     */
    private int pageSize = 10;
    /**
     * These are int, so 0 is both the default and a value a caller could set.
     * PrechargeBillListQueryResponse holds lastOrderId as a String, which must be parsed before it
     * can be passed to setLastOrderId.
     */
    private int lastOrderId;
    private int currPage;
    private String rechargeType;

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getLastOrderId() {
        return lastOrderId;
    }

    public void setLastOrderId(int lastOrderId) {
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
