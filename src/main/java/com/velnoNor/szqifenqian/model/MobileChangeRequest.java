/*
 * Holds the same five string fields as the binding request: customer id, token, new mobile number,
 * trade password and verification code. Each field is checked by a @Check regex, and the custId
 * and token accessors override BaseRequest's.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class MobileChangeRequest extends BaseRequest {



    /**
     * custId : string
     * token : string
     * mobile : string
     * tradePwd : string
     * verifyCode : string
     */
    @Check(message = "客户编号不能为空", regex = ".+")
    private String custId;
    @Check(message = "token不能为空", regex = ".+")
    private String token;
    /**
     * Same mobile shape as the binding request: 15912345678 fits, but 12345678901 fails because
     * its second digit is 2, and a ten-digit number fails because it is one digit short.
     */
    @Check(message = "手机号码不能为空或格式错误", regex = "^[1][358][0-9]{9}$")
    private String mobile;
    @Check(message = "支付密码不能为空", regex = ".+")
    private String tradePwd;
    @Check(message = "验证码不能为空", regex = ".+")
    private String verifyCode;

    /**
     * Through this override, code holding a BaseRequest reaches this class's annotated custId
     * field, not a separate copy.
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
