/*
 * Carries a transfer from the customer's account to a bank card: customer id and token, bank code
 * and card number, amount, arrival type, reason, SMS notice flag, payee mobile, payment password,
 * receiver name and two account ids. Twelve of its fourteen fields carry @Check patterns with the
 * message to show when they fail, while custName and transReason have none. The accessors store
 * values unchanged, and custId and token override BaseRequest's so they use the fields declared
 * here.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

import java.math.BigDecimal;

public class TransferToBankCardRequest extends BaseRequest {

    @Check(regex = ".+", message = "客户编号为空")
    private String custId;//客户编号
    @Check(regex = ".+", message = "登陆令牌为空")
    private String token;//登陆令牌
    /**
     * One to ten digits, so 102 fits while an empty string and 12345678901 do not.
     */
    @Check(regex = "\\d{1,10}?", message = "银行代码格式非法")
    private String bankCode;//银行代码
    /**
     * Ten to twenty digits, so a sixteen-digit card number fits and a nine-digit one does not.
     */
    @Check(regex = "\\d{10,20}", message = "银行卡号格式非法")
    private String acctNo;//汇入账号（银行卡号）
    private String custName;//该卡对应的姓名
    /**
     * Up to fifteen integer digits with an optional one- or two-digit fraction, so 100, 100.5 and
     * 100.50 fit while 100.505 and .5 do not.
     */
    @Check(regex = "\\d{1,15}(\\.\\d{1,2})?", message = "转账金额格式非法")
    private BigDecimal transAmt;//转账金额
    /**
     * Only the two words MORROW and TWO_HOUR are described, so any other arrival type fails with
     * this message.
     */
    @Check(regex = "MORROW|TWO_HOUR", message = "到账类型格式非法")
    private String feeType;//到账类型
    private String transReason;//转账原因
    /**
     * Only a single Y or N fits.
     */
    @Check(regex = "Y|N", message = "是否短信通知格式非法")
    private String isSmsNotice;//是否给汇入账户发送短信通知 Y 发送  N 不发送
    /**
     * Exactly eleven digits, so a shorter number or one starting with + does not fit.
     */
    @Check(regex = "\\d{11}?", message = "收款方手机号格式非法")
    private String payeeMobile;//收款方手机号码
    /**
     * Six digits, matching the six-digit length in the field note.
     */
    @Check(regex = "\\d{6}?", message = "支付密码格式非法")
    private String tradePwd;//支付密码(6位)
    @Check(regex = ".+", message = "收款人姓名为空")
    private String receiveName;//该卡对应的姓名
    @Check(regex = ".+", message = "七分钱账号为空")
    private String qfqAcctId;//选择的七分钱账户ID
    @Check(regex = ".+", message = "银行卡内部账号为空")
    private String cardAcctId;//卡账号ID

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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public BigDecimal getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(BigDecimal transAmt) {
        this.transAmt = transAmt;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getTransReason() {
        return transReason;
    }

    public void setTransReason(String transReason) {
        this.transReason = transReason;
    }

    public String getIsSmsNotice() {
        return isSmsNotice;
    }

    public void setIsSmsNotice(String isSmsNotice) {
        this.isSmsNotice = isSmsNotice;
    }

    public String getPayeeMobile() {
        return payeeMobile;
    }

    public void setPayeeMobile(String payeeMobile) {
        this.payeeMobile = payeeMobile;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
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
}
