/*
 * Carries a merchant order number, trade password, verification code and pay type, each guarded by
 * a @Check regex of .+ that asks for at least one character. Unlike MobileBindRequest, it does not
 * override the custId or token accessors, so those come unchanged from BaseRequest.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class PaymentYintongRequest extends BaseRequest {

    /**
     * merchantOrderId : string	商户订单号
     * tradePwd : string	交易密码
     * verifyCode : string	验证码
     */

    @Check(message = "商户订单号为空", regex = ".+")
    private String merchantOrderId;
    @Check(message = "交易密码为空", regex = ".+")
    private String tradePwd;
    @Check(message = "验证码为空", regex = ".+")
    private String verifyCode;
    /**
     * In Java, . does not match line breaks, so a value made only of line breaks gives .+ nothing
     * to match.
     */
    @Check(message = "支付类型为空", regex = ".+")
    private String payType;

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public void setMerchantOrderId(String merchantOrderId) {
        this.merchantOrderId = merchantOrderId;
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

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
