/*
 * Carries the bank card id to unbind and the payment password. Neither field has a @Check rule, so
 * no pattern constrains them here.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class UnbindCardRequest extends BaseRequest {

    private String bankCardId;//银行卡ID
    private String tradePwd;//支付密码

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }
}
