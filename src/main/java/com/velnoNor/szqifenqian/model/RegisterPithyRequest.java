/*
 * Carries a short sign-up form as plain strings with getters and setters: nickname, account, SMS
 * code, login password, agreement flag, and a payment password typed twice. The validation rules
 * sit on the fields as @Check annotations, each pairing a pattern with the message to show. The
 * accessors store any value without checking it, so the rules apply only where those annotations
 * are read.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class RegisterPithyRequest extends BaseRequest {
    private String clientInfo;//终端登录信息
    private String clientType;//客户端类型
    private String loginTime;//终端登录时间

    @Check(regex = ".+", message = "用户昵称不能为空")
    private String custName;//昵称
    @Check(regex = ".+", message = "账号为空")
    private String account;//账号
    /**
     * The pattern describes exactly six digits, so 123456 fits while 12345 and 12a456 do not.
     */
    @Check(regex = "\\d{6}", message = "验证码格式非法")
    private String verifyCode;//手机验证码
    @Check(regex = ".+", message = "密码为空")
    private String password;//登录密码
    /**
     * The pattern only asks for non-empty text, so any non-empty value fits, not just a yes value.
     */
    @Check(regex = ".+", message = "请勾选是否同意协议")
    private String isAgree;//是否同意协议

    /**
     * Both payment password fields only need to be non-empty, and nothing in this class compares
     * tradePwd with reTradePwd.
     */
    @Check(regex = ".+", message = "支付密码不能为空")
    private String tradePwd;//支付密码
    @Check(regex = ".+", message = "支付密码不能为空")
    private String reTradePwd;//重复支付密码

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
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

    public String getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(String isAgree) {
        this.isAgree = isAgree;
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
}
