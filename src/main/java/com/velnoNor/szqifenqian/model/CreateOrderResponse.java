/*
 * Reply to order creation, adding only the new order id to the BaseResponse fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 创建订单 返回报文
 */
public class CreateOrderResponse extends BaseResponse {

    private String orderId;//订单编号

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
