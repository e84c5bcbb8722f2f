/*
 * Refund reply that returns the new refund as an OrderCommon, the same record shape used in the
 * payment list.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 交易退款 返回报文
 */
public class RefundResponse extends BaseResponse {

    private OrderCommon refund;//退款记录

    public OrderCommon getRefund() {
        return refund;
    }

    public void setRefund(OrderCommon refund) {
        this.refund = refund;
    }
}
