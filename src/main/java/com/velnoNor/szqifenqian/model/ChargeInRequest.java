/*
 * Carries a transfer into the customer's account: customer id and token, a type, an optional
 * account number and id, the amount and the trade password. The amount is a BigDecimal, yet its
 * Check holds a text pattern for whole amounts or amounts with at most two decimals. The customer
 * id and token accessors override BaseRequest, so they read this class's own fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

import java.math.BigDecimal;

public class ChargeInRequest extends BaseRequest {

    @Check(regex = ".+", message = "客户编号不能为空")
    private String custId;
    @Check(regex = ".+", message = "token不能为空")
    private String token;
    @Check(regex = ".+", message = "转入类型不能为空")
    private String outType;
    /**
     * acctNo and acctId carry no Check, so they may stay unset.
     */
    private String acctNo;
    /**
     * The pattern takes a whole amount or one with one or two decimals, and no leading zero. "12",
     * "12.5" and "0.05" match; "012.5" and "1.234" do not.
     */
    @Check(regex = "^(([1-9]\\d*)|\\d)(\\.\\d{1,2})?$",message = "转出金额不能为空或格式不正确")
    private BigDecimal inAmt;
    /**
     * Under ".+", the trade password must have at least one character.
     */
    @Check(regex = ".+", message = "转入类型不能为空")
    private String tradePwd;
    private String acctId;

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

    public String getOutType() {
        return outType;
    }

    public void setOutType(String outType) {
        this.outType = outType;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public BigDecimal getInAmt() {
        return inAmt;
    }

    public void setInAmt(BigDecimal inAmt) {
        this.inAmt = inAmt;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }
}
