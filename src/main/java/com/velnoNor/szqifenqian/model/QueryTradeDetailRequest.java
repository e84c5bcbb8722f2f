/*
 * Asks for one trade's details by order id; its Check pattern needs the id to be non-empty.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 交易详情查询
 */
public class QueryTradeDetailRequest extends BaseRequest {

    @Check(regex = ".+", message = "订单编号不能为空")
    private String orderId;//订单编号

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
