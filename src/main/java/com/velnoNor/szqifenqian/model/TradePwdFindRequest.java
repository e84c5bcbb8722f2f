/*
 * Carries a payment-password reset: customer id, token, new payment password and its repeat, each
 * with a .+ @Check pattern.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class TradePwdFindRequest extends BaseRequest {
    @Check(regex = ".+", message = "客户编号不能为空")
    private String custId;
    @Check(regex = ".+", message = "token不能为空")
    private String token;
    @Check(regex = ".+", message = "新支付密码不能为空")
    private String newTradePwd;
    /**
     * The repeat only has to be non-empty, and nothing here compares it with newTradePwd.
     */
    @Check(regex = ".+", message = "确认新支付密码不能为空")
    private String reNewTradePwd;

    /**
     * These accessors override BaseRequest's, so calls made through the parent type read and write
     * the fields declared here.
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

    public String getNewTradePwd() {
        return newTradePwd;
    }

    public void setNewTradePwd(String newTradePwd) {
        this.newTradePwd = newTradePwd;
    }

    public String getReNewTradePwd() {
        return reNewTradePwd;
    }

    public void setReNewTradePwd(String reNewTradePwd) {
        this.reNewTradePwd = reNewTradePwd;
    }
}
