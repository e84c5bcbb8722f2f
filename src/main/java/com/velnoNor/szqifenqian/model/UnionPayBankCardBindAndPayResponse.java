/*
 * Carries the HTML produced by a bind-and-pay form submission back to the caller, adding one field
 * to the shared base response.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 前端静默绑定快捷支付bean
 */

public class UnionPayBankCardBindAndPayResponse extends BaseResponse {
    //表单提交的结果
    private String payHtml;

    public String getPayHtml() {
        return payHtml;
    }

    public void setPayHtml(String payHtml) {
        this.payHtml = payHtml;
    }
}
