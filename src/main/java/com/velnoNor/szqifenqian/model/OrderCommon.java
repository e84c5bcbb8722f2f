/*
 * One payment record, either a trade or a refund as orderType says. Trade fields and refund fields
 * share the object, and any field that is not sent stays null. Amounts are BigDecimal so decimal
 * cents stay exact, while times and states stay strings. RecordItem wraps this type for list rows,
 * and RefundResponse returns one as its refund record.
 */
package com.velnoNor.szqifenqian.model;

import java.math.BigDecimal;

/**
 * 收款记录（交易或退款）
 */
public class OrderCommon {

    /**
     * Stored as text; because this pattern has fixed width, sorting the strings also orders them
     * by time.
     */
    private String createTime;//创建时间 yyyy-MM-dd HH:mm:ss
    private String channel;//收款渠道 wx 微信 alipay 支付宝
    private String orderId;//订单编号
    /**
     * A raw string; this class defines no state codes.
     */
    private String orderState;//订单状态
    private String orderType;//记录类型 trade 交易 refund 退款
    /**
     * BigDecimal keeps values such as 0.10 exact. Compare with compareTo, because equals also
     * compares scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal tradeAmt;//交易金额
    private String refundId;//退款编号
    /**
     * A raw string like orderState; its codes are not defined in this class.
     */
    private String refundState;//退款状态
    /**
     * The same type as tradeAmt, so a refund can be compared with the trade amount directly
     * through compareTo.
     */
    private BigDecimal refundAmt;//退款金额

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public BigDecimal getTradeAmt() {
        return tradeAmt;
    }

    public void setTradeAmt(BigDecimal tradeAmt) {
        this.tradeAmt = tradeAmt;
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

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }
}
