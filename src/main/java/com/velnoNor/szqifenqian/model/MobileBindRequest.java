/*
 * Carries the fields for binding a mobile number to a customer. Each field is a plain string
 * paired with a @Check annotation that holds a regex and an error message. The custId and token
 * accessors override those of BaseRequest.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class MobileBindRequest extends BaseRequest {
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
     * The pattern describes 11 digits: a 1, then a 3, 5 or 8, then nine more. So 13812345678 fits,
     * while 17012345678 does not because its second digit is 7.
     */
    @Check(message = "手机号码不能为空或格式错误", regex = "^[1][358][0-9]{9}$")
    private String mobile;
    @Check(message = "支付密码不能为空", regex = ".+")
    private String tradePwd;
    @Check(message = "验证码不能为空", regex = ".+")
    private String verifyCode;

    /**
     * Overriding sends reads and writes of custId and token made through a BaseRequest reference
     * to the annotated fields of this class.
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
