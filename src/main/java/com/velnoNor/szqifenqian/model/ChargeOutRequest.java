/*
 * Carries a transfer out of the customer's account: customer id and token, a type, account id and
 * number, the amount, a bank code and the trade password. Its fields and checks mirror
 * ChargeInRequest, with bankCode added and the amount named outAmt. The customer id and token
 * accessors override those of BaseRequest.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

import java.math.BigDecimal;

public class ChargeOutRequest extends BaseRequest {

    @Check(regex = ".+", message = "客户编号不能为空")
    private String custId;
    @Check(regex = ".+", message = "token不能为空")
    private String token;
    @Check(regex = ".+", message = "转入类型不能为空")
    private String outType;
    /**
     * acctId, acctNo and bankCode have no Check, so this class requires none of them.
     */
    private String acctId;
    private String acctNo;
    /**
     * This is the same amount pattern as in ChargeInRequest. It wants digits, optionally a point
     * and one or two decimals, so "100.00" and "100" match.
     */
    @Check(regex = "^(([1-9]\\d*)|\\d)(\\.\\d{1,2})?$",message = "转出金额不能为空或格式不正确")
    private BigDecimal outAmt;
    private String bankCode;
    /**
     * The ".+" pattern requires a non-empty trade password.
     */
    @Check(regex = ".+", message = "转入类型不能为空")
    private String tradePwd;

    /**
     * Overriding sends calls made through a BaseRequest reference to these fields.
     */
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

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public BigDecimal getOutAmt() {
        return outAmt;
    }

    public void setOutAmt(BigDecimal outAmt) {
        this.outAmt = outAmt;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }
}
