/*
 * Asks for a new order for one shop; both fields are required by Check patterns that accept any
 * non-empty text.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 创建订单
 */
public class CreateOrderRequest extends BaseRequest {

    @Check(regex = ".+", message = "门店号不能为空")
    private String shopId;//门店号
    /**
     * Sent as text in yuan, so the pattern accepts values such as 12.50 and also non-numeric text;
     * no numeric check happens here.
     */
    @Check(regex = ".+", message = "订单金额不能为空")
    private String orderAmt;//订单金额（元）

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }
}
