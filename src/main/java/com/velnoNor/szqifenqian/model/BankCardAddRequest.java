/*
 * Collects the fields for adding a bank card on top of BaseRequest, each guarded by a Check
 * pattern. It overrides the customer-id and token accessors, so any code calling them through a
 * BaseRequest reference reads and writes this class's own annotated fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class BankCardAddRequest extends BaseRequest {

    //客户编号
    @Check(message = "\u5ba2\u6237\u7f16\u53f7\u4e3a\u7a7a",regex = ".+")
    private String custId;

    //登录令牌
    @Check(message = "\u767b\u9646\u4ee4\u724c\u4e3a\u7a7a",regex = ".+")
    private String token;

    //银行代码
    @Check(message = "\u94f6\u884c\u4ee3\u7801\u683c\u5f0f\u975e\u6cd5",regex = "\\d+")
    private String bankCode;

    //卡号
    @Check(message = "\u94f6\u884c\u5361\u53f7\u683c\u5f0f\u975e\u6cd5",regex = "\\d{8,20}")
    private String acctNo;

    //手机号
    @Check(message = "\u9884\u7559\u624b\u673a\u53f7\u683c\u5f0f\u975e\u6cd5",regex = "\\d{11}")
    private String phone;

    //验证码
    @Check(message = "\u9a8c\u8bc1\u7801\u683c\u5f0f\u975e\u6cd5",regex = "\\d{6}")
    private String verifyCode;

    //是否同意协议
    @Check(message = "\u662f\u5426\u540c\u610f\u534f\u8bae\u683c\u5f0f\u975e\u6cd5",regex = "Y")
    private String isAgree;

    //业务用途
    @Check(message = "\u4e1a\u52a1\u7528\u9014\u4e3a\u7a7a",regex = ".+")
    private String msgTypeUse;

    //是否开通快捷支付
    @Check(message = "\u662f\u5426\u5f00\u901a\u5feb\u6377\u652f\u4ed8\u683c\u5f0f\u975e\u6cd5",regex = "Y|N")
    private String quickPass;

    /**
     * Overriding makes base-class callers of getCustId see this class's custId, the field that
     * carries the non-empty Check.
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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * acctNo must be all digits, 8 to 20 of them when read as a whole-value match: a 16-digit card
     * passes, while a 7-digit one or one with spaces fails.
     */
    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    /**
     * phone needs exactly 11 digits and verifyCode exactly 6; \d covers only ASCII digits by
     * default, so full-width digits fail.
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
     * isAgree's pattern is the literal Y, so only "Y" passes and "y", "N" or an empty value fail;
     * quickPass admits just "Y" or "N".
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
