/*
 * Carries the filters for a paged trade list query as strings: service, merchant, shop, customer
 * and channel ids, page size, order state, a last-trade-time value, and start and end dates. Only
 * pageSize has a @Check rule, so every other filter may be left null. custId is held in this
 * class's own field through overriding accessors.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class TradeListRequest extends BaseRequest {
    private String service;//业务编号
    private String mchId;//商户号
    private String shopId;//门店号
    private String custId;//客户编号
    private String channelId;//渠道号
    /**
     * One or more digits, so 20 fits while an empty string or 2o does not.
     */
    @Check(regex = "\\d+", message = "每页显示条数不能为空")
    private String pageSize;//每页显示条数
    private String orderState;//订单状态
    private String lastTradeTime;
    private String queryEndDate;
    private String queryStartDate;

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Overriding the BaseRequest accessors sends every custId read and write, even one made
     * through a BaseRequest reference, to the field declared here.
     */
    @Override
    public String getCustId() {
        return custId;
    }

    @Override
    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getQueryStartDate() {
        return queryStartDate;
    }

    public void setQueryStartDate(String queryStartDate) {
        this.queryStartDate = queryStartDate;
    }

    public String getLastTradeTime() {
        return lastTradeTime;
    }

    public void setLastTradeTime(String lastTradeTime) {
        this.lastTradeTime = lastTradeTime;
    }

    public String getQueryEndDate() {
        return queryEndDate;
    }

    public void setQueryEndDate(String queryEndDate) {
        this.queryEndDate = queryEndDate;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }
}
