/*
 * Request body for a trade summary query. It carries a shop number and a start and end date, plus
 * the customer number and token that it inherits from BaseRequest.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 交易概要查询
 */
public class TradeSummaryRequest extends BaseRequest {

    private String shopId;//门店号
    /**
     * Both dates are plain strings. Nothing here checks their format or that the start date comes
     * before the end date.
     */
    private String queryStartDate;//查询起始日期
    private String queryEndDate;//查询结束日期

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getQueryStartDate() {
        return queryStartDate;
    }

    public void setQueryStartDate(String queryStartDate) {
        this.queryStartDate = queryStartDate;
    }

    public String getQueryEndDate() {
        return queryEndDate;
    }

    public void setQueryEndDate(String queryEndDate) {
        this.queryEndDate = queryEndDate;
    }
}
