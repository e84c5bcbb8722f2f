/*
 * Request for creating an issuing-bank recharge order that carries only the amount. The amount
 * uses the same pattern as the bind-and-recharge request: up to twelve integer digits and an
 * optional two-digit fraction.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

import java.math.BigDecimal;

/**
 * 银联银行卡充值创建发卡行订单
 */

public class UnionPayBankCardRechargeOrderRequest extends BaseRequest {
    @Check(regex = "\\d{1,12}(\\.\\d{1,2})?",message = "充值金额格式非法")
    private BigDecimal chargeAmt;/*充值金额*/

    public BigDecimal getChargeAmt() {
        return chargeAmt;
    }

    public void setChargeAmt(BigDecimal chargeAmt) {
        this.chargeAmt = chargeAmt;
    }
}
