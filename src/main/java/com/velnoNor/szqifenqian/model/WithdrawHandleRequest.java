/*
 * Request for a bank card withdrawal. It carries the customer, the login token, the account and
 * card identifiers, the amount, the arrival-time type and the trade password, each with a @Check
 * pattern. custId and token override the BaseRequest accessors, so code working through the base
 * type reads this class's own fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

import java.math.BigDecimal;

/**
 * 银行卡转账
 */

public class WithdrawHandleRequest extends BaseRequest {
    @Check(regex = ".+",message = "客户编号为空")
    private String custId;/*客户编号*/
    @Check(regex = ".+", message = "登陆令牌为空")
    private String token;/* 登陆令牌*/
    @Check(regex = ".+", message = "七分钱账户编号为空")
    private String qfqAcctId;/* 七分钱账号ID*/
    /**
     * The card account id must be six to twenty digits, so letters or a five-digit value do not
     * fit.
     */
    @Check(regex = "\\d{6,20}", message = "银行卡账户编号为空")
    private String cardAcctId;/*银行账户编号*/
    @Check(regex = ".+", message = "银行卡卡号为空")
    private String acctNo;/*银行卡卡号*/
    /**
     * Same amount shape as the recharge requests: up to twelve integer digits and at most two
     * decimal places, so 50.25 fits and 50.255 does not.
     */
    @Check(regex = "\\d{1,12}(\\.\\d{1,2})?", message = "提现金额格式非法")
    private BigDecimal withdrawAmt;/*提现金额*/
    /**
     * The pattern names only two arrival-time types, MORROW and TWO_HOUR.
     */
    @Check(regex = "MORROW|TWO_HOUR", message = "到账时间类型格式非法")
    private String feeType;/*到账时间类型*/
    /**
     * The trade password here must be exactly six digits, a stricter shape than the .+ used in
     * VerifyTradePwdRequest.
     */
    @Check(regex = "\\d{6}", message = "交易码格式非法")
    private String tradePwd;/*交易密码*/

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

    public String getQfqAcctId() {
        return qfqAcctId;
    }

    public void setQfqAcctId(String qfqAcctId) {
        this.qfqAcctId = qfqAcctId;
    }

    public String getCardAcctId() {
        return cardAcctId;
    }

    public void setCardAcctId(String cardAcctId) {
        this.cardAcctId = cardAcctId;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public BigDecimal getWithdrawAmt() {
        return withdrawAmt;
    }

    public void setWithdrawAmt(BigDecimal withdrawAmt) {
        this.withdrawAmt = withdrawAmt;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }
}
