/*
 * Refund request for an order. The merchant, shop, order id and refund amount each carry a .+
 * pattern and must be non-empty, while the verification code, trade password and mobile have no
 * checks and may be absent. The refund amount is a String, so its numeric format is not checked
 * here. toString masks the two secret fields in printed output.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 交易退款
 *
 */
public class RefundRequest extends BaseRequest {
    /**
     * 商户号
     */
    @Check(message = "商户号不能为空", regex = ".+")
    private String mchId;

    /**
     * 店铺号
     */
    @Check(message = "店铺号不能为空", regex = ".+")
    private String shopId;

    /**
     * 订单编号
     */
    @Check(message = "订单编号不能为空", regex = ".+")
    private String orderId;

    /**
     * 退款金额
     */
    @Check(message = "退款金额不能为空", regex = ".+")
    private String refundAmt;

    /* 验证码*/
    private String verifyCode;

    /**
     * 交易密码
     */
    private String tradePwd;

    private String mobile;

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Because the amount is text, a value such as "12.3x" still satisfies its .+ pattern.
     */
    public String getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }

    /**
     * Returns the raw password; only toString masks it.
     */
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Null fields print inside quotes as mobile='null', while an empty field prints as mobile=''.
     * The verification code and the trade password print masked.
     */
    @Override
    public String toString() {
        // Each ternary yields either null or the mask string. Concatenation turns null into the
        // text null, so an unset code shows as 'null', while any set code, even an empty one,
        // shows as '******'.
        return "RefundRequest{" +
                "mchId='" + mchId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", refundAmt='" + refundAmt + '\'' +
                ", verifyCode='" + (verifyCode == null ? null : "******") + '\'' +
                ", tradePwd='" + (tradePwd == null ? null : "******") + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
