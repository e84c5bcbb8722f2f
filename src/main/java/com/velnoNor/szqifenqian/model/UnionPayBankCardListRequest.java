/*
 * Request for listing bank cards, keyed by the customer id.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 查询银行卡列表
 */

public class UnionPayBankCardListRequest extends BaseRequest {
    private String custId;/*客户编号*/

    /**
     * Overrides the base accessor, so a caller holding a BaseRequest reference reads this class's
     * own custId field.
     */
    @Override
    public String getCustId() {
        return custId;
    }

    @Override
    public void setCustId(String custId) {
        this.custId = custId;
    }
}
