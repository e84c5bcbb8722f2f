/*
 * Registration request with the account, a code, the password entered twice and an agreement flag.
 * Check patterns require account, both passwords and isAgree to be non-empty, and verifyCode has
 * no rule. Nothing in this class checks that password and rePassword match.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 带验证码的注册
 */
public class RegisterVerifyRequest extends BaseRequest {

    @Check(regex = ".+", message = "账号为空")
    private String account;//账号
    private String verifyCode;//手机验证码
    @Check(regex = ".+", message = "密码为空")
    private String password;//登录密码
    /**
     * Uses the same message as password, so an empty value in either field reports the same text.
     */
    @Check(regex = ".+", message = "密码为空")
    private String rePassword;//重复确认登录密码
    /**
     * The pattern only checks for text, so any non-empty value, such as 0, satisfies it.
     */
    @Check(regex = ".+", message = "请勾选是否同意协议")
    private String isAgree;//是否同意协议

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
}
