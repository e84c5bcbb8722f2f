/*
 * Returns an outside order id, a memo and a pay amount on top of BaseResponse, all plain
 * properties that stay null until set.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.math.BigDecimal;

public class PrechargeOrderApplyResponse extends BaseResponse {
    private String outOrderId;
    private String orderMemo;
    /**
     * payAmt is a BigDecimal, so use compareTo rather than equals to compare it when scales may
     * differ.
     */
    private BigDecimal payAmt;

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public String getOrderMemo() {
        return orderMemo;
    }

    public void setOrderMemo(String orderMemo) {
        this.orderMemo = orderMemo;
    }

    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(BigDecimal payAmt) {
        this.payAmt = payAmt;
    }
}
