/*
 * Refund detail reply with merchant, order, amount, channel, id, state, time and type, all held as
 * strings. refundAmt here is text, while OrderCommon holds its refund amount as BigDecimal, so it
 * must be converted before the two are compared.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 退款详情 返回报文
 */
public class TradeRefundResponse extends BaseResponse {

    private String mchId;//商户号
    private String mchName;//商户名称
    private String orderId;//订单编号
    /**
     * Convert with new BigDecimal(refundAmt) before any arithmetic; that constructor throws on
     * empty or non-numeric text.
     */
    private String refundAmt;//退款金额
    private String refundChannel;//退款渠道
    private String refundId;//退款编号
    /**
     * Compare as strings, for example "0".equals(refundState); since 0 is the success code here, a
     * numeric default of 0 would read as success.
     */
    private String refundState;//退款状态 2：退款中 0：退款成功 9：退款失败 99：取消
    /**
     * Text; this class fixes no format.
     */
    private String refundTime;//退款时间
    /**
     * Kept as raw text, with no codes defined in this class.
     */
    private String refundType;//退款类型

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }

    public String getRefundChannel() {
        return refundChannel;
    }

    public void setRefundChannel(String refundChannel) {
        this.refundChannel = refundChannel;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }
}
