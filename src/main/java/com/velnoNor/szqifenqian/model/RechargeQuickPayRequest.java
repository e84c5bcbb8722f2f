/*
 * Quick-pay recharge request. It names the customer, the login token, a qfq account and a bank
 * card account, and adds the card number, the amount, a currency code and a trade password. Every
 * field has a @Check pattern. The customer id and token accessors override BaseRequest so that
 * they use this class's own annotated fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

import java.math.BigDecimal;

/**
 * 快捷充值
 *
 */
public class RechargeQuickPayRequest extends BaseRequest {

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

    @Check(message = "登陆编号为空", regex = ".+")
    private String token;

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

    /**
     * The pattern \d{6,20} accepts 6 to 20 digits. A 16-digit card number passes, while a 5-digit
     * number or one containing spaces fails.
     */
    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    /**
     * The pattern allows 1 to 12 integer digits and at most two decimals, so 100.5 passes and
     * 100.555 fails. Unlike the RechargeOrderRequest pattern, it also admits leading zeros such as
     * 007.
     */
    public BigDecimal getChargeAmt() {
        return chargeAmt;
    }

    public void setChargeAmt(BigDecimal chargeAmt) {
        this.chargeAmt = chargeAmt;
    }

    /**
     * The \d{6} pattern accepts exactly six digits: 123456 passes, while 12345 or a value
     * containing a letter fails.
     */
    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }

    /**
     * The \w{3} pattern accepts three letters, digits or underscores, which fits a code such as
     * CNY.
     */
    public String getChargeCurrCode() {
        return chargeCurrCode;
    }

    public void setChargeCurrCode(String chargeCurrCode) {
        this.chargeCurrCode = chargeCurrCode;
    }

    @Check(message = "七分钱账户为空", regex = ".+")
    private String qfqAcctId;  //七分钱账户

    @Check(message = "银行卡账户编号为空", regex = ".+")
    private String cardAcctId; //银行账户编号

    @Check(message = "银行卡卡号格式非法", regex = "\\d{6,20}")
    private String acctNo;  //银行卡卡号

    @Check(message = "充值金额格式非法", regex = "\\d{1,12}(\\.\\d{1,2})?")
    private BigDecimal chargeAmt; //充值金额

    @Check(message = "交易码格式非法", regex = "\\d{6}")
    private String tradePwd;

    @Check(message = "充值币别格式非法", regex = "\\w{3}")
    private String chargeCurrCode;
}
