/*
 * Carries the id of an earlier transaction and its business type for a result lookup. Both fields
 * must be non-empty under their @Check rules.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class TradeResultQueryRequest extends BaseRequest {
    @Check(regex = ".+", message = "管理交易号不能为空")
    private String transId;//交易ID, 原交易流水号
    @Check(regex = ".+", message = "业务类型不能为空")
    private String busiType;//交易类型

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }
}
