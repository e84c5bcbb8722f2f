/*
 * Gathers the fields for editing a bound bank card on top of BaseRequest. It overrides the
 * customer-id and token accessors, so base-class callers use this class's own fields. Unlike the
 * add request, it adds an account id and checks less: the card number only has to be non-empty,
 * and bankCode, isAgree and quickPass have no Check at all.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class BankCardEditRequest extends BaseRequest {

    //客户编号
    @Check(message = "\u5ba2\u6237\u7f16\u53f7\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String custId;

    //登录令牌
    @Check(message = "\u767b\u9646\u4ee4\u724c\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String token;

    //银行账户id
    @Check(message = "\u8d26\u6237\u7f16\u53f7\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String acctId;

    //银行代码
    private String bankCode;

    //卡号
    @Check(message = "\u94f6\u884c\u5361\u53f7\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String acctNo;

    //手机号
    @Check(message = "\u94f6\u884c\u624b\u673a\u53f7\u683c\u5f0f\u975e\u6cd5",regex = "\\d{11}")
    private String phone;

    //验证码
    @Check(message = "\u9a8c\u8bc1\u7801\u683c\u5f0f\u975e\u6cd5",regex = "\\d{6}")
    private String verifyCode;

    //是否同意协议
    private String isAgree;

    //业务用途
    @Check(message = "\u4e1a\u52a1\u7528\u9014\u683c\u5f0f\u975e\u6cd5",regex = ".+")
    private String msgTypeUse;

    //是否开通快捷支付
    private String quickPass;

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

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    /**
     * bankCode has no Check annotation, so no pattern constrains it here and it may stay null.
     */
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * acctNo is checked only with ".+", so a value with letters or spaces still matches, unlike
     * the digits-only rule used when adding a card.
     */
    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    /**
     * phone must be exactly 11 ASCII digits and verifyCode exactly 6; as whole-value matches, 11
     * digits pass while 10 or 12 fail.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * isAgree and quickPass have no Check, so an edit may leave them null.
     */
    public String getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(String isAgree) {
        this.isAgree = isAgree;
    }

    public String getMsgTypeUse() {
        return msgTypeUse;
    }

    public void setMsgTypeUse(String msgTypeUse) {
        this.msgTypeUse = msgTypeUse;
    }

    public String getQuickPass() {
        return quickPass;
    }

    public void setQuickPass(String quickPass) {
        this.quickPass = quickPass;
    }
}
