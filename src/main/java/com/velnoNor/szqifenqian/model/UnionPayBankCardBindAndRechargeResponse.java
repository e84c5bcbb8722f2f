/*
 * Response to a bind-and-recharge call. It extends the base response with an SMS transaction id, a
 * status string, the form result HTML and the bound card's details.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 前端静默绑定快捷支付bean
 */

public class UnionPayBankCardBindAndRechargeResponse extends BaseResponse {
    private String smsTransId;/*短信ID*/
    private String status;/*状态*/
    //表单提交的结果
    private String payHtml;
    /**
     * Holds a single UnionBankCard, the same type that UnionPayBankCardListResponse returns as a
     * list.
     */
    private UnionBankCard bankCard;//银行卡信息

    public String getSmsTransId() {
        return smsTransId;
    }

    public void setSmsTransId(String smsTransId) {
        this.smsTransId = smsTransId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayHtml() {
        return payHtml;
    }

    public void setPayHtml(String payHtml) {
        this.payHtml = payHtml;
    }

    public UnionBankCard getBankCard() {
        return bankCard;
    }

    public void setBankCard(UnionBankCard bankCard) {
        this.bankCard = bankCard;
    }
}
