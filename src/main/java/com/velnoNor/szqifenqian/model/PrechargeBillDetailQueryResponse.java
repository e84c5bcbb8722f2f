/*
 * Holds one recharge order in a response: its identifiers, creation time, phone number and
 * operator, face and paid amounts, pay channel, status, recharge type and goods name. These are
 * added to BaseResponse as plain properties with no checks or conversion, so each field stays null
 * until a setter or deserializer fills it.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.math.BigDecimal;

public class PrechargeBillDetailQueryResponse extends BaseResponse {

    /**
     * orderId, orderSn and merOrderId are three separate string identifiers, and none is derived
     * from another here.
     */
    private String orderId;
    private String orderSn;
    /**
     * createTime is kept as text in whatever format the source sends, and nothing here parses it.
     */
    private String createTime;
    private String phoneOperatorId;
    private String phoneNo;
    /**
     * The amounts are BigDecimal, so scale matters to equals: 10.0 and 10.00 differ there, yet
     * compareTo returns 0 for them.
     */
    private BigDecimal parAmt;
    private BigDecimal payAmt;
    private String payChannel;
    /**
     * currStatus is free text, and this class enforces no set of allowed values.
     */
    private String currStatus;
    private String merOrderId;
    private String rechargeType;
    private String goodsName;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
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

    public String getMerOrderId() {
        return merOrderId;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }
}
