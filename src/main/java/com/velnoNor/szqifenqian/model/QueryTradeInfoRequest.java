/*
 * Paged query for a shop's payment records, filtered by date range, channel and order state. It
 * has no Check rules, so every filter may be left unset. Paging goes by lastTradeTime, the time of
 * the last record already shown, rather than by a page number.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 收款记录查询
 */
public class QueryTradeInfoRequest extends BaseRequest {

    private String shopId;//门店号
    /**
     * A primitive int, so it is 0 when never set, while the string fields here default to null.
     */
    private int pageSize;//每页条数
    private String queryStartDate;//查询起始日期
    private String queryEndDate;//查询结束日期
    /**
     * As its note says, set this to the trade time of the last record already shown, such as the
     * createTime of the last OrderCommon received.
     */
    private String lastTradeTime;//上次最后一条记录的交易时间
    /**
     * The same codes that OrderCommon.channel uses.
     */
    private String channel;//收款渠道 wx 微信 alipay 支付宝
    /**
     * A raw string with no codes defined here; it has no rule, so it may stay null.
     */
    private String orderState;//订单状态

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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

    public String getLastTradeTime() {
        return lastTradeTime;
    }

    public void setLastTradeTime(String lastTradeTime) {
        this.lastTradeTime = lastTradeTime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }
}
