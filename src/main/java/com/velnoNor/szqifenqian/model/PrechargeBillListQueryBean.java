/*
 * Represents one row of a recharge list: order id, time, amounts, phone data, status, channel,
 * type and goods name. An instance can be built empty, copied field by field from another
 * instance, or filled from nine values that leave goodsName unset.
 * PrechargeBillListQueryResponse.getRechargeList asks JSONHelper to build lists of this type from
 * JSON objects.
 */
package com.velnoNor.szqifenqian.model;

import java.math.BigDecimal;

public class PrechargeBillListQueryBean {

    /**
     * orderId is an int here, so a missing value reads as 0, while the detail response keeps its
     * order id as a string.
     */
    private int orderId;
    private String createTime;
    private BigDecimal payAmt;
    private String phoneOperatorId;
    private String phoneNo;
    private BigDecimal parAmt;
    private String currStatus;
    private String payChannel;
    private String rechargeType;
    private String goodsName;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * The empty constructor lets reflection-based mappers create an instance before calling the
     * setters.
     */
    public PrechargeBillListQueryBean() {
    }

    public PrechargeBillListQueryBean(PrechargeBillListQueryBean bean) {
        // A null source yields an instance with orderId 0 and every other field null, rather than
        // throwing a NullPointerException.
        if (bean == null) {
            return;
        }
        // Fields are read directly from the source object, which private access permits within the
        // same class.
        this.orderId = bean.orderId;
        this.createTime = bean.createTime;
        // The BigDecimal amounts are shared rather than cloned, and BigDecimal is immutable.
        this.payAmt = bean.payAmt;
        this.phoneOperatorId = bean.phoneOperatorId;
        this.phoneNo = bean.phoneNo;
        this.parAmt = bean.parAmt;
        this.currStatus = bean.currStatus;
        this.payChannel = bean.payChannel;
        this.rechargeType = bean.rechargeType;
        this.goodsName = bean.goodsName;
    }

    /**
     * goodsName is not a parameter, so it stays null until setGoodsName is called: after new
     * PrechargeBillListQueryBean(1, ...), getGoodsName() returns null.
     */
    public PrechargeBillListQueryBean(int orderId, String createTime, BigDecimal payAmt, String phoneOperatorId,
                                      String phoneNo, BigDecimal parAmt, String currStatus, String payChannel,
                                      String rechargeType) {
        this.orderId = orderId;
        this.createTime = createTime;
        this.payAmt = payAmt;
        this.phoneOperatorId = phoneOperatorId;
        this.phoneNo = phoneNo;
        this.parAmt = parAmt;
        this.currStatus = currStatus;
        this.payChannel = payChannel;
        this.rechargeType = rechargeType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPhoneOperatorId() {
        return phoneOperatorId;
    }

    public void setPhoneOperatorId(String phoneOperatorId) {
        this.phoneOperatorId = phoneOperatorId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public BigDecimal getParAmt() {
        return parAmt;
    }

    public void setParAmt(BigDecimal parAmt) {
        this.parAmt = parAmt;
    }

    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(BigDecimal payAmt) {
        this.payAmt = payAmt;
    }

    public String getCurrStatus() {
        return currStatus;
    }

    public void setCurrStatus(String currStatus) {
        this.currStatus = currStatus;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }
}
