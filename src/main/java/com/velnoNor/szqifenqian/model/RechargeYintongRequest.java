/*
 * Recharge request that holds a customer id, a charge type and an amount. The id and the amount
 * have @Check patterns, while chargeType has none. The customer id accessors override BaseRequest
 * so that they use this class's annotated field.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

import java.math.BigDecimal;

/*
* 银通充值接口
* */

public class RechargeYintongRequest extends BaseRequest {

    private String chargeType;

    @Check(message = "客户编号为空", regex = ".+")
    private String custId;

    @Override
    public String getCustId() {
        return custId;
    }

    @Override
    public void setCustId(String custId) {
        this.custId = custId;
    }

    /*充值金额*/
    @Check(message = "充值金额格式非法", regex = "\\d{1,12}(\\.\\d{1,2})?")
    private BigDecimal chargeAmt;

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * The amount pattern allows 1 to 12 integer digits and up to two decimals. For example, 25.50
     * passes and 25.505 fails.
     */
    public BigDecimal getChargeAmt() {
        return chargeAmt;
    }

    public void setChargeAmt(BigDecimal chargeAmt) {
        this.chargeAmt = chargeAmt;
    }
}
