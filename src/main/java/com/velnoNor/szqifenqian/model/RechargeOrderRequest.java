/*
 * Recharge order request with a customer id, a charge type and an amount, each marked with a
 * @Check pattern. The customer id accessors override BaseRequest's so that they read and write
 * this class's own annotated field.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

import java.math.BigDecimal;

/**
 * 充值
 *
 */
public class RechargeOrderRequest extends BaseRequest {
    /**
     * 客户编号
     **/
    @Check(message = "客户编号不能为空", regex = ".+")
    private String custId;

    /**
     * Returns this class's custId, not any value that BaseRequest itself may hold.
     */
    @Override
    public String getCustId() {
        return custId;
    }

    @Override
    public void setCustId(String custId) {
        this.custId = custId;
    }

    /**
     * The .+ pattern matches any non-empty type string; this class does not enforce a set of
     * allowed types.
     */
    @Check(message = "充值类型不能为空", regex = ".+")
    private String chargeType;

    /**
     * The decimals are optional, one or two: 12, 0.5 and 12.34 pass, while 01.5 fails.
     */
    @Check(message = "充值金额不能为空或格式不正确", regex = "^(([1-9]\\d*)|\\d)(\\.\\d{1,2})?$")
    private BigDecimal chargeAmt;

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public BigDecimal getChargeAmt() {
        return chargeAmt;
    }

    public void setChargeAmt(BigDecimal chargeAmt) {
        this.chargeAmt = chargeAmt;
    }
}
