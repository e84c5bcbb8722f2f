/*
 * Carries a transfer to another account: target account, amount, reason, customer id, token and
 * payment password. Every field except transReason has a @Check rule. custId and token override
 * BaseRequest's accessors so they use the fields declared here.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

import java.math.BigDecimal;

public class TransferToPlatformRequest extends BaseRequest {

    @Check(regex = ".+", message = "对方账户未空")
    private String account;//            汇入账号
    /**
     * Up to twelve integer digits plus an optional one- or two-digit fraction, so 999999999999.99
     * fits while 1000000000000, with thirteen digits, does not.
     */
    @Check(regex = "\\d{1,12}(\\.\\d{1,2})?", message = "转账金额格式有误")
    private BigDecimal transAmt;//            金额
    private String transReason;//            转账原因
    @Check(regex = ".+", message = "客户编号为空")
    private String custId;//            客户编号
    @Check(regex = ".+", message = "登陆令牌为空")
    private String token;//            登陆令牌
    /**
     * Exactly six digits, so 12345 and 1234567 both fail.
     */
    @Check(regex = "\\d{6}", message = "支付密码格式非法")
    private String tradePwd;//            支付密码

    @Override
    public String getCustId() {
        return custId;
    }

    @Override
    public void setCustId(String custId) {
        this.custId = custId;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public BigDecimal getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(BigDecimal transAmt) {
        this.transAmt = transAmt;
    }

    public String getTransReason() {
        return transReason;
    }

    public void setTransReason(String transReason) {
        this.transReason = transReason;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }
}
