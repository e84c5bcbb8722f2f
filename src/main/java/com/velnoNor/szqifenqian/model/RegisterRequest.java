/*
 * Holds the full registration form as a bean: account and SMS code, a login password and its
 * repeat, the agreement flag, name, certificate type and number, a payment password and its
 * repeat, and a security question number, text and answer. Each required field carries a @Check
 * annotation with a pattern and the message to report. The getters and setters store values
 * unchanged, so any checking happens wherever those annotations are read. Fields without @Check,
 * such as the terminal details and headImgId, carry no annotation rule.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class RegisterRequest extends BaseRequest {
    private String clientInfo;//终端登录信息
    private String clientType;//客户端类型
    private String loginTime;//终端登录时间
    @Check(regex = ".+", message = "账号为空")
    private String account;//账号
    /**
     * Exactly six digits, so 004512 fits and 4512 does not.
     */
    @Check(regex = "\\d{6}", message = "验证码格式非法")
    private String verifyCode;//手机验证码
    @Check(regex = ".+", message = "密码为空")
    private String password;//登录密码
    /**
     * rePassword only has to be non-empty, and this class never compares it with password.
     */
    @Check(regex = ".+", message = "密码为空")
    private String rePassword;//重复确认登录密码
    @Check(regex = ".+", message = "请勾选是否同意协议")
    private String isAgree;//是否同意协议
    /**
     * headImgId is not constrained by any annotation rule.
     */
    private String headImgId;
    @Check(regex = ".+", message = "名称不能为空")
    private String custName;
    /**
     * Certificate type and number only need to be non-empty, and no format is described for the
     * number.
     */
    @Check(regex = ".+", message = "证件类型不能为空")
    private String certifyType;
    @Check(regex = ".+", message = "证件号码不能为空")
    private String certifyNo;
    @Check(regex = ".+", message = "支付密码不能为空")
    private String tradePwd;
    @Check(regex = ".+", message = "支付密码不能为空")
    private String reTradePwd;
    /**
     * questNo is a short, unlike the string fields, so it always holds a number (0 by default)
     * within -32768 to 32767.
     */
    @Check(regex = ".+", message = "问题编号不能为空")
    private short questNo;//问题编号
    @Check(regex = ".+", message = "问题内容不能为空")
    private String questContent;//问题内容
    /**
     * The question text and its answer are each checked only for being non-empty.
     */
    @Check(regex = ".+", message = "问题答案不能为空")
    private String questAnswer;//问题答案

    public String getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(String clientInfo) {
        this.clientInfo = clientInfo;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRePassword() {
        return rePassword;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }

    public String getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(String isAgree) {
        this.isAgree = isAgree;
    }

    public String getHeadImgId() {
        return headImgId;
    }

    public void setHeadImgId(String headImgId) {
        this.headImgId = headImgId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCertifyType() {
        return certifyType;
    }

    public void setCertifyType(String certifyType) {
        this.certifyType = certifyType;
    }

    public String getCertifyNo() {
        return certifyNo;
    }

    public void setCertifyNo(String certifyNo) {
        this.certifyNo = certifyNo;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }

    public String getReTradePwd() {
        return reTradePwd;
    }

    public void setReTradePwd(String reTradePwd) {
        this.reTradePwd = reTradePwd;
    }

    public short getQuestNo() {
        return questNo;
    }

    public void setQuestNo(short questNo) {
        this.questNo = questNo;
    }

    public String getQuestContent() {
        return questContent;
    }

    public void setQuestContent(String questContent) {
        this.questContent = questContent;
    }

    public String getQuestAnswer() {
        return questAnswer;
    }

    public void setQuestAnswer(String questAnswer) {
        this.questAnswer = questAnswer;
    }

}
