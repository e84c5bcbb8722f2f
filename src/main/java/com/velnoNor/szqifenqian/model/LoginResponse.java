/*
 * Login reply that carries the session token and the ids for the customer, the login and the
 * account, plus role, name and mobile. All values are strings set through setters with no
 * validation.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 商户登录 返回报文
 */
public class LoginResponse extends BaseResponse {

    private String custId;//客户编号
    /**
     * The session token as returned; this class neither stores it elsewhere nor checks it.
     */
    private String token;//会话token
    private String loginId;//登录编号
    private String custName;//客户名称
    private String acctId;//账户编号
    /**
     * A role id string, the same kind of value that LoginRequest and the verification code
     * requests send as roleId.
     */
    private String roleId;//角色
    private String mobile;//手机号

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
