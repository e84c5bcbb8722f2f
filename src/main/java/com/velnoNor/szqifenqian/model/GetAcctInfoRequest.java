/*
 * Asks for one customer's account information. The customer id must be non-empty and is read
 * through the overridden BaseRequest accessors.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 获取账户信息
 */
public class GetAcctInfoRequest extends BaseRequest {

    @Check(regex = ".+", message = "客户号不能为空")
    private String custId;

    @Override
    public String getCustId() {
        return custId;
    }

    @Override
    public void setCustId(String custId) {
        this.custId = custId;
    }
}
