/*
 * Holds a customer id, a login token and a currency code, each annotated with a @Check regex and
 * message. The custId and token accessors override BaseRequest's.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class OpenQfbAccountRequest extends BaseRequest {

    /**
     * custId : string
     * token : string
     * currCode : string
     */

    @Check(message = "客户编号为空", regex = ".+")
    private String custId;
    @Check(message = "登陆令牌为空", regex = ".+")
    private String token;
    /**
     * The pattern describes three word characters, meaning letters, digits or underscore, such as
     * USD. An empty string does not fit.
     */
    @Check(message = "币别格式非法", regex = "\\w{3}")
    private String currCode;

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

    public String getCurrCode() {
        return currCode;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }
}
