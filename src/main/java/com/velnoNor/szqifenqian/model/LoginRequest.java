/*
 * Login request for signing in either by password or by verification code. Only account has a
 * Check rule. The code here requires neither password nor verifyCode, so deciding which one to
 * fill is left to whoever builds the request.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 商户登录 请求报文（密码登录或验证码登录）
 */
public class LoginRequest extends BaseRequest {

    /**
     * The pattern .+ accepts any non-empty text, whether or not it is a phone number.
     */
    @Check(regex = ".+", message = "账号为空")
    private String account;//账号
    /**
     * Held as plain text in this object; this class does no hashing.
     */
    private String password;//登录密码
    private String verifyCode;//手机验证码
    /**
     * The client fields mac, clientType, clientInfo and roleId are plain strings with no enforced
     * format and no Check rule.
     */
    private String mac;//终端标识
    private String clientType;//客户端类型
    private String clientInfo;//终端登录信息
    private String roleId;//角色
    /**
     * Text whose format this class does not fix; nothing here fills it in automatically.
     */
    private String loginTime;//终端登录时间

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(String clientInfo) {
        this.clientInfo = clientInfo;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
