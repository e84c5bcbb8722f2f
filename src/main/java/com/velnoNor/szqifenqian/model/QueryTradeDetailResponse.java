/*
 * Trade detail reply with states, merchant, product, amount, channel and three transaction ids.
 * Every field is a string, including orderAmt, unlike OrderCommon, which keeps amounts as
 * BigDecimal. Any arithmetic therefore needs parsing first.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 交易详情 返回报文
 */
public class QueryTradeDetailResponse extends BaseResponse {

    /**
     * Both states are raw strings, and no codes are defined in this class.
     */
    private String orderState;//订单状态
    private String refundState;//退款状态
    /**
     * mchId and mchName describe the merchant that made the trade.
     */
    private String mchId;//商户号
    private String mchName;//交易商户
    private String prodDesc;//交易商品
    /**
     * Text, not a number: convert it with new BigDecimal(orderAmt) before comparing, and note that
     * this throws on empty or non-numeric text.
     */
    private String orderAmt;//交易金额
    private String channel;//交易渠道
    /**
     * Three separate serial numbers follow: the cashier's, the platform's own, and the payment
     * channel's. orderId has the same name as the field QueryTradeDetailRequest sends.
     */
    private String zxOrderId;//收银交易流水
    private String orderId;//七分钱交易流水
    private String channelOrderId;//第三方交易流水

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getZxOrderId() {
        return zxOrderId;
    }

    public void setZxOrderId(String zxOrderId) {
        this.zxOrderId = zxOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getChannelOrderId() {
        return channelOrderId;
    }

    public void setChannelOrderId(String channelOrderId) {
        this.channelOrderId = channelOrderId;
    }
}
