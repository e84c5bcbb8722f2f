/*
 * Request bean for binding a card and creating a recharge order. It holds the card number, the
 * amount and the order id, and each is tagged with a @Check pattern and the message tied to it.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

import java.math.BigDecimal;

/**
 * 银行卡充值(利用银联银行卡进行绑定并创建发卡行充值订单)
 */

public class UnionPayBankCardBindAndRechargeRequest extends BaseRequest {
    @Check(regex = ".+",message = "银行卡号为空")
    private String bankCardNo;/*银行卡号*/
    /**
     * The amount pattern allows up to twelve integer digits and an optional fraction of one or two
     * digits, so 100.5 fits and 100.555 does not.
     */
    @Check(regex = "\\d{1,12}(\\.\\d{1,2})?",message = "充值金额格式非法")
    private BigDecimal chargeAmt;/*充值金额*/
    @Check(regex = ".+",message = "订单号不能为空")
    private String orderId;/*订单号*/

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public BigDecimal getChargeAmt() {
        return chargeAmt;
    }

    public void setChargeAmt(BigDecimal chargeAmt) {
        this.chargeAmt = chargeAmt;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
