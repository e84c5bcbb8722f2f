/*
 * Holds the fields sent with every request. OkHttpsManager.postAsyn always overwrites the token
 * and fills the customer number only when it is empty.
 */
package com.velnoNor.szqifenqian.model.base;

/**
 * 请求报文基类：客户编号和会话token随每个请求发送
 */
public class BaseRequest {

    private String custId;//客户编号
    private String token;//会话token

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
}
