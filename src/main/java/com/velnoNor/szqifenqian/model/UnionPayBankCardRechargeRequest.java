/*
 * Request for completing a card recharge. It pairs an order id and a card id with the SMS code and
 * the SMS transaction id that code belongs to.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 银联银行卡充值
 */

public class UnionPayBankCardRechargeRequest extends BaseRequest {
    /**
     * Each of the four fields uses the pattern .+, which needs at least one character, and each
     * message names the field that is blank.
     */
    @Check(regex = ".+",message = "订单号为空")
    private String orderId;/*订单号*/
    @Check(regex = ".+",message = "银行卡ID为空")
    private String cardId;/*银行卡ID*/
    @Check(regex = ".+",message = "短信验证码不能为空")
    private String smsCode;/*短信验证码*/
    @Check(regex = ".+",message = "短信验证码ID不能为空")
    private String smsTransId;/*短信验证码ID*/

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsTransId() {
        return smsTransId;
    }

    public void setSmsTransId(String smsTransId) {
        this.smsTransId = smsTransId;
    }
}
