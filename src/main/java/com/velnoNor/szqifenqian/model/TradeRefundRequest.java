/*
 * Asks for one refund's details by refund id; its Check pattern needs the id to be non-empty.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 退款详情查询
 */
public class TradeRefundRequest extends BaseRequest {

    @Check(regex = ".+", message = "退款编号不能为空")
    private String refundId;//退款编号

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
