/*
 * Response to a card-binding call, adding the bind result page as an HTML string to the base
 * response.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 绑卡
 */

public class UnionPayBankCardBindResponse extends BaseResponse {
    private String resultHtml;//绑卡结果页面

    public String getResultHtml() {
        return resultHtml;
    }

    public void setResultHtml(String resultHtml) {
        this.resultHtml = resultHtml;
    }
}
